/*
 * Shows, for the club passed in the launching intent, the pigeons tracked under a pigeon master
 * for one chosen season. On start it fetches the season list, selects the first entry, writes it
 * into the selector label and loads that season's pigeons. Pull-to-refresh, or picking another
 * season from a popup anchored on the label, reloads only the pigeon list. selSeasonBean is the
 * shared state: lookupPigeon, setSelText and the popup all read whatever it holds at that moment.
 * Each row shows a cover image, feather colour and ring number, and tapping the cover opens the
 * player when a video URL exists.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.PigeonBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.popup.TabBindSeasonPop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 主卖窝主赛季鸽子跟踪
 */
public class TabMasterOfSeasonActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {

    /**
     * Club taken from the "data" extra in init; its getCiid scopes the season request and its club
     * name becomes the title.
     */
    private ClubBean intentClubBean;

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Holds the "season(master)" label and serves as both the tap target and the anchor of the
     * season popup.
     */
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    /**
     * Created in initAdapter; updateUI replaces its data on every pigeon response.
     */
    private GlobalAdapter globalAdapter;

    /**
     * The cast selects the putExtra(String, Parcelable) overload, so init can read the club back
     * with getParcelableExtra under the same "data" key.
     */
    public static void start(Context context, ClubBean clubBean) {
        Intent intent = new Intent(context, TabMasterOfSeasonActivity.class);
        intent.putExtra("data", (Parcelable) clubBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_tab_master_season;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        intentClubBean = getIntent().getParcelableExtra("data");
        // Without a club both the season request and initView would dereference null, so the
        // activity closes and returns before either runs.
        if (null == intentClubBean) {
            toast("用户信息有误");
            finish();
            return;
        }
        getMasterVisitSeasonInfo();
        initView();
    }

    /**
     * Refresh reloads pigeons for the current season only; the season list itself is not fetched
     * again here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lookupPigeon();
    }

    /**
     * Stays null until a season response parses; the label's tap handler checks it to decide
     * between opening the popup and retrying.
     */
    private List<PigeonMasterBean> seasonBeanList;
    /**
     * Starts as an empty bean so its getters can be called before any season has been selected.
     */
    private PigeonMasterBean selSeasonBean = new PigeonMasterBean();

    /**
     * When the response holds at least one season, the first one is selected, labelled and loaded.
     * An empty result changes nothing on screen and attaches no tap handler.
     */
    private void getMasterVisitSeasonInfo() {
        MySubscribe.getMasterVisitSeasonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                seasonBeanList = FastJsonTools.getBeanList(result, PigeonMasterBean.class);
                if (seasonBeanList != null && seasonBeanList.size() > 0) {
                    selSeasonBean = seasonBeanList.get(0);
                    setSelText();
                    setTopData();
                    lookupPigeon();
                }
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast(errorMsg);
                // The tap handler is attached even on failure, so tapping the label with no
                // seasons loaded requests them again.
                setTopData();
            }
        }, this, true), getUserName(), "" + intentClubBean.getCiid());
    }

    /**
     * The club id sent here comes from the selected season, not from intentClubBean; on failure
     * the toast is shown and the refresh animation still ends.
     */
    private void lookupPigeon() {
        MySubscribe.getMasterVisitPigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast(errorMsg);
                refreshComplete();
            }
        }, this, true)
                , getUserName(), "" + selSeasonBean.getCiid(), selSeasonBean.getSid(), selSeasonBean.getVideomemberid());
    }

    /**
     * Built on the first tap with the season list held at that time, then reused by later taps.
     */
    private TabBindSeasonPop peoplePop;

    /**
     * Each call replaces the label's click listener, so calls from both the success and failure
     * paths leave exactly one handler.
     */
    private void setTopData() {
        tvPigeonmaster.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (seasonBeanList != null && seasonBeanList.size() > 0) {
                    if (peoplePop == null) {
                        peoplePop = new TabBindSeasonPop(TabMasterOfSeasonActivity.this, seasonBeanList,
                                new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        peoplePop.dismiss();
                                        PigeonMasterBean serviceBean = (PigeonMasterBean) adapter.getData().get(position);
                                        // Choosing the season already shown just closes the popup
                                        // without another request.
                                        if (TextUtils.equals(serviceBean.getSid(), selSeasonBean.getSid())) {
                                            return;
                                        }
                                        selSeasonBean = serviceBean;
                                        setSelText();
                                        lookupPigeon();
                                    }
                                });
                    }
                    // The popup is sized to its content and placed below the label, aligned to its
                    // right edge.
                    peoplePop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                    peoplePop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    peoplePop.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                    peoplePop.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
                    peoplePop.showPopupWindow(tvPigeonmaster);
                } else {
                    // No seasons are loaded yet, so the list is requested again and the user is
                    // told to retry.
                    getMasterVisitSeasonInfo();
                    toast("网络错误，请重试");
                }
            }
        });
    }

    /**
     * For example, season name "S1" and master "M" give "S1(M)"; a null value appears as the text
     * "null" through string concatenation.
     */
    private void setSelText() {
        String seasonname = selSeasonBean.getSeasonname();
        String pigeonmaster = selSeasonBean.getPigeonmaster();
        tvPigeonmaster.setText(seasonname + "(" + pigeonmaster + ")");
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Ends both the refresh and the load-more animations so neither stays stuck after a response.
     */
    private void refreshComplete() {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void initView() {
        tvTitle.setText(intentClubBean.getCiclubname());

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Load-more is off because one request returns the whole pigeon list.
        mSmartRefreshLayout.setEnableLoadMore(false);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_tab_master, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter adapter) {
                        // Every list passed to setNewData in updateUI holds PigeonBean items, so
                        // the cast matches.
                        final PigeonBean bean = (PigeonBean) item;

                        // Registers the cover as a child view so its taps reach onItemChildClick
                        // instead of onItemClick.
                        helper.addOnClickListener(R.id.iv_icon);

                        String videocover = bean.getVideocover();
                        // The play icon is visible only when a cover URL exists, and gone
                        // otherwise.
                        helper.setGone(R.id.iv_play, !TextUtils.isEmpty(videocover));
                        GlideEngine.createGlideEngine().loadImageHaveErr(TabMasterOfSeasonActivity.this, videocover,
                                R.drawable.pigeon_video_bg, (ImageView) helper.getView(R.id.iv_icon));

                        // Prefixing with "" turns a null value into the text "null" rather than
                        // passing null to setText.
                        helper.setText(R.id.tv_pigeon_master, "" + bean.getFeathercolor())
                                .setText(R.id.tv_pigeon_loopno, "" + bean.getRciloopno());
                    }
                },
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) return;
                        PigeonBean bean = (PigeonBean) adapter.getData().get(position);

                    }
                }, new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) return;
                        PigeonBean serviceBean = (PigeonBean) adapter.getData().get(position);

                        switch (view.getId()) {
                            case R.id.iv_icon:
                                // With no video URL the user gets a toast and no player opens;
                                // otherwise the decoded URL is passed with an empty title.
                                String videourl = serviceBean.getVideourl();
                                if (TextUtils.isEmpty(videourl)) {
                                    toast("未上传探视视频，详情请联系主办方");
                                    return;
                                }
                                PlayerActivity.newIntentStartActivity(TabMasterOfSeasonActivity.this, "",
                                        VideoThumbUtils.decodeVideoUrl(videourl, 120));
                                break;
                        }
                    }
                });
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * Input longer than 14 characters is cut to its first 14 so it matches yyyyMMddHHmmss exactly;
     * a 17-character value keeps only its leading 14. Empty input or text that fails to parse
     * returns "".
     */
    private String getFriendlyTimeSpanByNow(String reportTime) {
        if (TextUtils.isEmpty(reportTime)) {
            return "";
        }
        if (reportTime.length() > 14) {
            reportTime = reportTime.substring(0, 14);
        }
        Date date = TimeUtils.string2Date(reportTime, new SimpleDateFormat("yyyyMMddHHmmss"));
        String reportDateStr = "";
        if (null != date) {
            reportDateStr = TimeUtils.getFriendlyTimeSpanByNow(date);
        }
        return reportDateStr;
    }

    /**
     * A null or empty parse result clears the rows and shows the shared empty view; the refresh
     * animation ends in both cases.
     */
    private void updateUI(String result) {
        List<PigeonBean> pigeonBeans = FastJsonTools.getBeanList(result, PigeonBean.class);
        if (pigeonBeans != null && pigeonBeans.size() > 0) {
            globalAdapter.setNewData(pigeonBeans);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }
}
