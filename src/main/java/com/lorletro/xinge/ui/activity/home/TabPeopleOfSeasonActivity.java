/*
 * Shows one bound entry's season results: a header with the total bonus and the selected name, and
 * a pull-to-refresh list with one row per race. Launch data arrives as a serialized
 * MatchAmountBean. init starts two requests: one for all entries bound to the user, and one for
 * the seasons that match the current sid and pigeonmaster pair held in searchSID and
 * searchPigeonMaster. That pair is the shared state. Launch data, the first bound entry, a popup
 * choice or the entry left after unbinding can replace it, and each replacement calls checkCache
 * to reload. Replies pass through updateUI, which fills the header, swaps the adapter data and
 * ends the refresh animation.
 */
package com.lorletro.xinge.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.popup.TabBindPeoplePop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class TabPeopleOfSeasonActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.tv_match_return)
    TextView tvMatchReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    private GlobalAdapter globalAdapter;
    /**
     * The current query pair. The two fields always change together, and both doRequest and
     * unbindSeason send them.
     */
    private String searchSID;
    private String searchPigeonMaster;
    /**
     * The bean the activity was launched with. It supplies the ciid for the bound-entry request
     * and decides whether the unbind button appears.
     */
    private MatchAmountBean intentDetailBean;

    /**
     * Stores the bean under the "data" key, which init reads back with getSerializableExtra.
     * MatchAmountBean therefore has to be Serializable for the cast in init to succeed.
     */
    public static void start(Context context, MatchAmountBean matchAmountBean) {
        Intent intent = new Intent(context, TabPeopleOfSeasonActivity.class);
        intent.putExtra("data", matchAmountBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_tab_people_season;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content from being drawn under the
        // status bar.
        llData.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        intentDetailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        // getAllBindPeople dereferences intentDetailBean for its ciid, so the extra must be
        // present before this call. Both requests run at the same time, and the bound-list reply
        // overrides the query only when launch data set no sid.
        getAllBindPeople();
        // checkCache posts to the message queue even with a zero delay. doRequest therefore runs
        // only after init returns and initView has created globalAdapter, which updateUI needs.
        setSearchData(intentDetailBean);
        initView();
    }

    /**
     * 设置搜索参数
     *
     * @param data
     */
    private void setSearchData(MatchAmountBean data) {
        // Without a sid the query pair stays unchanged and no request is made. In that case the
        // bound-entry reply supplies the first entry instead.
        if (null == data || TextUtils.isEmpty(data.getSid()))
            return;
        searchSID = data.getSid();
        searchPigeonMaster = data.getPigeonmaster();
        checkCache(0);
    }

    /**
     * All entries bound to the user. getAllBindPeople loads them, unbindSeason removes from them,
     * and the name popup lists them.
     */
    private List<MatchAmountBean> allBindPeoples;

    private void getAllBindPeople() {
        HomePageSubscribe.getClubEntryName(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                allBindPeoples = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                // An empty or unparseable reply shows a dialog that cannot be cancelled. Whichever
                // button is pressed closes the page, and the confirm button first opens
                // SearchPeopleActivity so the user can bind an entry.
                if (CollectionUtils.isEmpty(allBindPeoples)) {
                    DialogBean dialogBean = new DialogBean("您尚未绑定赛事信息", "马上去绑定？");
                    dialogBean.setCancelable(false);
                    GlobalDialogUtil.showNormalCenter(TabPeopleOfSeasonActivity.this, dialogBean, true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                SearchPeopleActivity.start(TabPeopleOfSeasonActivity.this);
                            }
                            dialog.dismiss();
                            finish();
                        }
                    });
                } else {
                    // Falls back to the first bound entry only when launch data left both query
                    // fields empty, so an explicit choice is never replaced.
                    if (TextUtils.isEmpty(searchSID) && TextUtils.isEmpty(searchPigeonMaster))
                        setSearchData(allBindPeoples.get(0));
                }
            }

            // A failure leaves allBindPeoples null. Tapping the name later retries this request.
            @Override
            public void onFault(String errorMsg, int code) {
            }
        }, this, false), getUserName(),intentDetailBean.getCiid()+"");
    }

    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns the query with the current pair. This can happen before any pair
        // is set, in which case both values are null.
        checkCache(0);
    }

    /**
     * 查询资料
     *
     * @param delay
     */
    private void checkCache(int delay) {
        // Each call creates a new Handler bound to the calling thread's looper. The delay is in
        // milliseconds, and every caller passes 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delay);
    }

    /**
     * 执行资料查询
     */
    private void doRequest() {
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the error is shown, and loadCacheData only stops the refresh
                // animation, so the list keeps whatever it showed before.
                toast(errorMsg);
                loadCacheData();
            }
        }, this, true);

        HomePageSubscribe.getUseSeasonList(subscriber, getUserName(), searchSID, searchPigeonMaster);
    }


    /**
     * 设置顶部信息
     *
     * @param data
     */

    private void setTopData(List<MatchAmountBean> data) {
        // Sums totalbonus over all rows for the header. Users who are not VIP see a masked value
        // instead. minranking starts at 999999, the value the other methods treat as having no
        // ranking.
        double totalbonus = 0;
        int minranking = 999999;
        for (MatchAmountBean bean : data) {
            minranking = Math.min(minranking, bean.getMinranking());
            totalbonus += bean.getTotalbonus();
            bean.getPrizecount();
            bean.getPassesbonus();
            bean.getRulebonus();
        }
        if (isUserVIP()) {
            tvMatchReturn.setText("总奖金：" + NumFormatUtils.d2Str(totalbonus));
        } else {
            tvMatchReturn.setText("总奖金：*****");
        }
        tvPigeonmaster.setText(searchPigeonMaster);

        // The listener is replaced on every setTopData call, but peoplePop is built only once and
        // then reused on later taps.
        tvPigeonmaster.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (null != allBindPeoples && allBindPeoples.size() > 0) {
                    if (null == peoplePop) {
                        peoplePop = new TabBindPeoplePop(TabPeopleOfSeasonActivity.this, allBindPeoples, new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                peoplePop.dismiss();
                                MatchAmountBean item = (MatchAmountBean) adapter.getData().get(position);
                                // Picking the entry that is already shown closes the popup without
                                // reloading. Any other entry becomes the new query pair and
                                // triggers a reload.
                                if (TextUtils.equals(searchSID, item.getSid()) && TextUtils.equals(searchPigeonMaster, item.getPigeonmaster())) {
                                    return;
                                }
                                searchSID = item.getSid();
                                searchPigeonMaster = item.getPigeonmaster();
                                checkCache(0);
                            }
                        });
                    }
                    peoplePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    peoplePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Aligns the popup to a side of the name view and positions it relative to
                    // that view, opening below it and to the right.
                    peoplePop.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                    peoplePop.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
                    peoplePop.showPopupWindow(tvPigeonmaster);
                } else {
                    // When the bound list never loaded, a tap retries getAllBindPeople and asks
                    // the user to try again instead of opening the popup.
                    getAllBindPeople();
                    toast("网络错误，请重试");
                }

            }
        });
    }


    /**
     * Builds a two-line label: the amount on the first line and the caption on the second. Bold
     * and an 18dp size apply only to the amount. The masked "*****" has five characters, which
     * matches the default spaceLength of 5. For a VIP, if d2Str returns a seven-character string,
     * spaceLength becomes 7 and the spans cover indices 0 to 7.
     */
    public SpannableStringBuilder getTotalBonusStr(double totalbonus, boolean isVip) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int spaceLength = 5;
        if (isVip) {
            String bonusStr = NumFormatUtils.d2Str(totalbonus);
            spannableStringBuilder.append(bonusStr);
            spaceLength = bonusStr.length();
        } else {
            spannableStringBuilder.append("*****");
        }
        spannableStringBuilder.append("\n总奖金");
        // The caption is already appended when the spans are set, so their end index stops before
        // the line break and the caption keeps its normal style.
        spannableStringBuilder.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD), //粗体
                0,
                spaceLength,
                SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(
                new AbsoluteSizeSpan(18, true), //字体大小
                0, spaceLength,
                SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Same two-line layout for a count. For example, 12 gives "12\n获奖次数", with indices 0 to 2 bold
     * and enlarged.
     */
    public SpannableStringBuilder getPrizenumStr(int prizenum) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("" + prizenum);
        int spaceLength = spannableStringBuilder.length();
        spannableStringBuilder.append("\n获奖次数");
        spannableStringBuilder.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD), //粗体
                0,
                spaceLength,
                SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(
                new AbsoluteSizeSpan(18, true), //字体大小
                0, spaceLength,
                SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    public SpannableStringBuilder getBestrankingStr(int bestranking) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // 999999 means no ranking and shows as "暂无". Any other value is printed as a number, and
        // the span length follows whichever text was appended.
        if (bestranking != 999999) {
            spannableStringBuilder.append("" + bestranking);
        } else {
            spannableStringBuilder.append("暂无");
        }
        int spaceLength = spannableStringBuilder.length();
        spannableStringBuilder.append("\n最佳排名");
        spannableStringBuilder.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD), //粗体
                0,
                spaceLength,
                SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(
                new AbsoluteSizeSpan(18, true), //字体大小
                0, spaceLength,
                SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    private TabBindPeoplePop peoplePop;

    /**
     * The binding's unbind sets the view fields to null. A network reply arriving after that skips
     * the refresh layout instead of dereferencing null. Load-more is finished as well, although
     * initView disables it.
     */
    private void refreshComplete() {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void initView() {
        tvTitle.setText("详情");
        // The unbind button appears only when the launch bean asks for it. A null bean hides the
        // button.
        if (null!=intentDetailBean&&intentDetailBean.isShowUntie()) {
            tvRight.setText("解除匹配");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    GlobalDialogUtil.showNormalCenter(TabPeopleOfSeasonActivity.this, new DialogBean("提示", "确定解绑当前赛季？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only the confirm button unbinds, but any button closes the dialog.
                            if (view.getId() == R.id.tv_determine) {
                                unbindSeason();
                            }
                            dialog.dismiss();
                        }
                    });

                }
            });
        }


        mSmartRefreshLayout.setOnRefreshListener(this);
        //上拉加载
        mSmartRefreshLayout.setEnableLoadMore(false);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
    }

    /**
     * 解绑当前匹配
     */
    private void unbindSeason() {
        HomePageSubscribe.removePigeonFanciers(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // On success, an EBMatchPigeonMaster event is posted through EventBus before the
                // local list is updated.
                EventBus.getDefault().post(new EBMatchPigeonMaster());
                toast("解除匹配成功");
                if (null != allBindPeoples && allBindPeoples.size() > 0) {
                    // Finds the first bound entry with the same pigeonmaster, comparing only the
                    // name and not the sid. Removing it and loading the next remaining entry keeps
                    // the page open. Removing the last entry, or having no loaded list, closes the
                    // page. If no entry matches, nothing is reloaded.
                    int i = -1;
                    for (int index = 0; index < allBindPeoples.size(); index++) {
                        if (TextUtils.equals(searchPigeonMaster, allBindPeoples.get(index).getPigeonmaster())) {
                            i = index;
                            break;
                        }
                    }
                    if (i != -1) {
                        allBindPeoples.remove(i);
                        if (allBindPeoples.size() > 0) {
                            setSearchData(allBindPeoples.get(0));
                        } else {
                            finish();
                        }
                    }

                } else {
                    finish();
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the query pair and the bound list are left as they were.
                toast("解除匹配失败,请重试");
            }
        }, this, false), getUserName(), searchSID, searchPigeonMaster);
    }

    private void initAdapter() {
        // The list starts with no data, and updateUI supplies the rows. Every bonus figure is
        // masked as "*****" for users who are not VIP. A minranking of 999999 shows "暂无" instead
        // of a number.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_tab_people_season, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> data,
                                  T item, BaseQuickAdapter adapter) {
                MatchAmountBean bean = (MatchAmountBean) item;
                String totalbonus = "*****", rulebonus = "*****", passesbonus = "*****";
                if (isUserVIP()) {
                    totalbonus = NumFormatUtils.d2Str(bean.getTotalbonus());
                    rulebonus = NumFormatUtils.d2Str(bean.getRulebonus());
                    passesbonus = NumFormatUtils.d2Str(bean.getPassesbonus());
                }
                int minranking = bean.getMinranking();
                String rankingStr;
                if (minranking != 999999) {
                    rankingStr = "最佳排名：No." + minranking;
                } else {
                    rankingStr = "最佳排名：暂无";
                }
                // Fills six views, in this order: best ranking, total bonus, rule bonus, prize
                // count, passes bonus and race name.
                helper
                        .setText(R.id.tv_pigeon_master, rankingStr)
                        .setText(R.id.tv_feather_color, "总奖金：" + totalbonus)
                        .setText(R.id.tv_best_num, "" + rulebonus)
                        .setText(R.id.tv_pigeon_season_num, "获奖次数：" + bean.getPrizecount())
                        .setText(R.id.tv_bonus, passesbonus)
                        .setText(R.id.tv_pigeon_loopno, "" + bean.getRiracingname());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens SeeBodyMatchActivity with the bean of the tapped row.
                MatchAmountBean item = (MatchAmountBean) adapter.getData().get(position);
                SeeBodyMatchActivity.start(TabPeopleOfSeasonActivity.this, item);
            }
        }, null);

        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);

    }

    /**
     * 将特殊时间转换成友好型时间
     *
     * @param dateText yyyyMMddHHmmss
     * @return
     */
    private String getFriendlyTimeSpanByNow(String dateText) {
        // Returns "" for empty input or for text that fails to parse as yyyyMMddHHmmss. Longer
        // strings are cut to the 14 characters of that pattern, so a 17-character value loses its
        // last three characters before parsing.
        if (TextUtils.isEmpty(dateText))
            return "";
        if (dateText.length() > 14) {
            dateText = dateText.substring(0, 14);
        }
        @SuppressLint("SimpleDateFormat")
        Date date = TimeUtils.string2Date(dateText, new SimpleDateFormat("yyyyMMddHHmmss"));
        if (null == date)
            return "";
        return TimeUtils.getFriendlyTimeSpanByNow(date);
    }

    /**
     * 更新缓存
     *
     * @param jsonStr
     */
    private void updateCache(String jsonStr) {
        if (!hasStoragePermission()) {
            return;
        }
    }


    /**
     * 加载缓存数据
     */
    private void loadCacheData() {
        refreshComplete();
    }

    /**
     * 更新UI
     *
     * @param jsonStr
     */
    private void updateUI(String jsonStr) {
        // A null, empty or unparseable reply clears the list and shows the empty view, leaving the
        // header as it was. In every case the refresh animation ends afterwards.
        List<MatchAmountBean> userMathSeasonBeans = FastJsonTools.getBeanList(jsonStr, MatchAmountBean.class);
        if (null != userMathSeasonBeans && userMathSeasonBeans.size() > 0) {
            setTopData(userMathSeasonBeans);
            globalAdapter.setNewData(userMathSeasonBeans);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }


}
