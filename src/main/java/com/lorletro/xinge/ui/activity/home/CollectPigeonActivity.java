/*
 * Shows a club's pigeon collection list (type 0) or payment list (type 1), split into pages of 500
 * rows. getMatchRecord builds a cache key from the club and the type, draws any cached copy at
 * once, then requests the list from the server and redraws and re-caches it on success. parseData
 * turns the JSON into allBeanList and the page labels in allPages. getpageData hands one slice of
 * allBeanList to PigeonAdapter and records pagenum, which the previous, next and page-picker
 * buttons all read.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.BarUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.databinding.ActivityCollectPigeonBinding;
import com.lorletro.xinge.ui.view.CommonListPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 收鸽清单 / 缴费清单
 */
public class CollectPigeonActivity extends BaseViewBindActivity {
    private ActivityCollectPigeonBinding vBinding;
    private PigeonAdapter pigeonAdapter;
    private ClubBean intentClubBean;//传进来的会数据
    /**
     * A value other than 0 or 1 passes the check in init but leads to no request in
     * getMatchRecord; -1 is the default that means the extra was absent.
     */
    private int intentType;//type 0收鸽；1缴费
    /**
     * The whole parsed list; each page shown is a subList view onto it, and parseData replaces the
     * list rather than changing it.
     */
    private List<MatchAmountBean> allBeanList;
    /**
     * One label per page, with each index matching its page number, shown in the page picker.
     */
    private ArrayList<String> allPages;
    /**
     * Zero-based index of the page on screen.
     */
    private int pagenum = 0;
    private int pagesize = 500;
    /**
     * Start time of the latest request, used only by the elapsed-time log lines.
     */
    private long l1;

    /**
     * Puts the club under "data" as a Parcelable and the list type under "type"; init reads both
     * back and closes the screen if either is missing.
     */
    public static void start(Context context, ClubBean clubBean, int type) {
        Intent starter = new Intent(context, CollectPigeonActivity.class);
        starter.putExtra("data", (Parcelable) clubBean);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected View getRootView() {
        vBinding = ActivityCollectPigeonBinding.inflate(getLayoutInflater());
        return vBinding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        intentClubBean = getIntent().getParcelableExtra("data");
        intentType = getIntent().getIntExtra("type", -1);
        // Both extras are required: without the club there is no cache key or request parameter,
        // so the screen shows a toast and closes before any view is wired.
        if (intentClubBean == null || intentType == -1) {
            toast("用户信息有误");
            finish();
            return;
        }
        vBinding.topBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vBinding.topBar.ivRight.setImageResource(R.drawable.search_black);
        vBinding.topBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the search screen the same key under which getMatchRecord caches the list.
                CollectPaySearchActivity.start(CollectPigeonActivity.this, resultKey);
            }
        });
        vBinding.btnNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup lists allPages, paints the entry at pagenum blue and the rest black,
                // and a tap jumps straight to the chosen page.
                CommonListPop commonListPop = new CommonListPop<String>(CollectPigeonActivity.this, allPages) {
                    @Override
                    public void convert(BaseViewHolder holder, String item) {
                        holder.setText(R.id.tv_text, item);
                        holder.setTextColor(R.id.tv_text, holder.getAdapterPosition() == pagenum ? 0xFF2474FF : 0xFF000000);
                    }
                };
                commonListPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        getpageData(position);
                        commonListPop.dismiss();
                    }
                });
                commonListPop.showPopupWindow();
            }
        });
        vBinding.btnPre.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (pagenum == 0) {
                    toast("当前已是第一页");
                } else {
                    getpageData(pagenum - 1);
                }
            }
        });
        vBinding.btnNext.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The last index is size - 1; with no pages loaded yet, the button only shows the
                // toast.
                if (allPages == null || allPages.size() == 0 || pagenum == allPages.size() - 1) {
                    toast("当前已是最后一页");
                    return;
                }
                getpageData(pagenum + 1);
            }
        });
        pigeonAdapter = new PigeonAdapter();
        vBinding.rcvPigeon.setLayoutManager(new LinearLayoutManager(this));
        vBinding.rcvPigeon.setAdapter(pigeonAdapter);
        vBinding.topBar.tvTitle.setText(intentType == 0 ? "收鸽清单" : "缴费清单");

        getMatchRecord();
    }

    /**
     * Sets the page label, pagenum and adapter rows for a zero-based page; for example, with 1200
     * rows page 2 gives from 1000 and to min(1500, 1200) = 1200, so it shows rows 1000 to 1199.
     */
    private void getpageData(int page) {
        vBinding.btnNum.setText(String.format("第%d页", page + 1));
        pagenum = page;
        // 当前页的数据区间，最后一页可能不满一页
        int from = page * pagesize;
        int to = Math.min(from + pagesize, allBeanList.size());
        pigeonAdapter.setNewData(allBeanList.subList(from, to));
    }

    /**
     * Cache key of the current list, set in getMatchRecord and empty until then.
     */
    String resultKey = "";

    /**
     * 获取缴费、收鸽清单
     */
    private void getMatchRecord() {
        l1 = System.currentTimeMillis();
        String ciid = intentClubBean.getCiid() + "";
        String name = intentClubBean.getSid();
        // The key joins club id, sid and type, so id 12, sid "A" and type 1 give "12A1", and the
        // two list types of one club are cached apart.
        resultKey = ciid + name + intentType;
        String cachData = KVUtils.defaultKV().decodeString(resultKey);
        // A cached copy is drawn at once so the screen is not blank while the request runs; a
        // later success overwrites it.
        if (!TextUtils.isEmpty(cachData)) {
            parseData(cachData);
        }
        // The last constructor argument is true only when no cached copy was found.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Logs the milliseconds from the start of the request to the response.
                Logger.e("testtime2->" + (System.currentTimeMillis() - l1));
                parseData(result);
                // The raw JSON is stored rather than parsed beans, so the next visit goes through
                // the same parseData path.
                KVUtils.defaultKV().encode(resultKey, result);// 把清单数据缓存到本地
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, TextUtils.isEmpty(cachData));
        // The type picks the endpoint; both calls get the same user name, club id and sid.
        if (intentType == 0) {
            HeadSubscribe.getCollectPigeon(onSuccessAndFaultSub, getUserName(), ciid, name);
        } else if (intentType == 1) {
            HeadSubscribe.getPayPigeon(onSuccessAndFaultSub, getUserName(), ciid, name);
        }
    }

    /**
     * 解析清单数据
     *
     * @param result
     */
    private void parseData(String result) {
        // Replaces the whole list; every call resets paging, either to page 0 through getpageData
        // or to an empty state.
        allBeanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (allBeanList != null && allBeanList.size() > 0) {
            allPages = new ArrayList<>();
            int size = allBeanList.size();
            // The page count is size divided by 500, plus one when there is a remainder: 1000 rows
            // give 2 labels, 1200 rows give 3, and 300 rows take the else branch with a single
            // label.
            if (size > pagesize) {
                if (size % pagesize == 0) {
                    for (int i = 0; i < size / pagesize; i++) {
                        allPages.add("第" + (i + 1) + "页");
                    }
                } else {
                    for (int i = 0; i <= size / pagesize; i++) {
                        allPages.add("第" + (i + 1) + "页");
                    }
                }
            } else {
                allPages.add("第1页");
            }
            getpageData(0);
            // The search icon is shown only when there are rows to search.
            vBinding.topBar.ivRight.setVisibility(View.VISIBLE);
        } else {
            // When parsing yields null or no rows, the list, page labels and page index are reset
            // and the empty view is shown.
            vBinding.topBar.ivRight.setVisibility(View.GONE);
            allPages = new ArrayList<>();
            pagenum = 0;
            pigeonAdapter.setNewData(null);
            pigeonAdapter.setEmptyView(getmEmptyView());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Draws one MatchAmountBean per row of the current page.
     */
    class PigeonAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {
        public PigeonAdapter() {
            super(R.layout.item_collect_pay_pigeon);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {
            // Logs the time from the start of the request to the binding of the first row.
            if (helper.getAdapterPosition() == 0) {
                Logger.e("testtime3->" + (System.currentTimeMillis() - l1));
            }
            // Each text field shows "--" when its value is empty.
            helper.setText(R.id.tv_idnum, TextUtils.isEmpty(item.getMasterid()) ? "--" : item.getMasterid());
            helper.setText(R.id.tv_master, item.getPigeonmaster() == null || TextUtils.isEmpty(item.getPigeonmaster() + "") ? "--" : item.getPigeonmaster() + "");
            helper.setText(R.id.tv_ringnum, TextUtils.isEmpty(item.getRciloopno() + "") ? "--" : item.getRciloopno() + "");
            helper.setText(R.id.tv_color, TextUtils.isEmpty(item.getFeathercolor()) ? "--" : item.getFeathercolor());
            helper.setText(R.id.tv_address, !TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "--");
            // Alternates row backgrounds by adapter position, light blue on even rows and white on
            // odd.
            if (helper.getAdapterPosition() % 2 == 0) {
                helper.getView(R.id.ll_div).setBackgroundColor(0xFFF5F9FF);
            } else {
                helper.getView(R.id.ll_div).setBackgroundColor(0xFFFFFFFF);
            }
        }
    }
}
