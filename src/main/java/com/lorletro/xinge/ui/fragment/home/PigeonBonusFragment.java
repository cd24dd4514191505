/*
 * Shows the user's pigeons as a paged list with pull-to-refresh and load-more. Every request goes
 * through checkCache, which posts doRequest to a Handler. The shared page counter mPagenum picks
 * the page to fetch and decides whether a response replaces the list or is appended to it. Refresh
 * and the EBMatchPigeon event reset mPagenum to 1 before reloading. An empty later page turns
 * load-more off until page 1 is loaded again. A row tap opens the pigeon's detail screen, and a
 * tap on a row's video cover plays its video.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.OrganizersBean;
import com.lorletro.xinge.bean.home.EBMatchPigeon;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.ui.activity.home.PigeonSearchActivity;
import com.lorletro.xinge.ui.activity.home.SeePigeonActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛鸽成绩列表
 */
public class PigeonBonusFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private TextView tvSearch;
    private Button btnSearch;
    /**
     * init uses these annotated views directly, so they must be bound before init runs.
     */
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private RecyclerView rvList;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    private GlobalAdapter globalAdapter;
    /**
     * Next page to request, starting at 1; doRequest's success callback increases it, and refresh
     * and the EBMatchPigeon event reset it to 1.
     */
    private int mPagenum = 1;

    /**
     * Read only through getAlpha, whose int cast truncates toward zero, so 12.9 gives 12.
     */
    private double mAlpha;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_pigeon_bonus;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered in init and unregistered in onDestroy, so the event handler runs only between
        // those two calls.
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        tvSearch = mRootView.findViewById(R.id.tv_search);
        btnSearch = mRootView.findViewById(R.id.btn_search);
        rvList = mRootView.findViewById(R.id.rv_list);
        GlideEngine.createGlideEngine().loadImage(mContext, "https://assets.example/image/souge.gif", ivSearch);
        ivSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                //搜索
                PigeonSearchActivity.start(mContext);
            }
        });

        // The logic callback binds one MatchAmountBean per row; the two listeners that follow
        // handle taps on the whole row and on its video icon.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_pigeon_bonus, null, new OnGlobalListener
                () {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> heads, T itemBean, BaseQuickAdapter adapter) {
                MatchAmountBean matchBean = (MatchAmountBean) itemBean;
                helper.setText(R.id.tv_speed, matchBean.getSeasonname());
                helper.setText(R.id.tv_pigeonmaster, matchBean.getPigeonmaster());
                // Appending "" turns the loop number into text, so a null value appears as "null".
                helper.setText(R.id.tv_loopno, matchBean.getRciloopno() + "");
                // Registers the icon for the child-click listener below, which plays the row's
                // video instead of opening the detail screen.
                helper.addOnClickListener(R.id.iv_icon);
                String logopath = matchBean.getVideocover();
                // Rows without a video cover hide both the cover and the play overlay, so only
                // rows with a cover show anything to tap.
                if (TextUtils.isEmpty(logopath)) {
                    helper.setGone(R.id.iv_icon, false).setGone(R.id.iv_play, false);
                } else {
                    helper.setGone(R.id.iv_icon, true).setGone(R.id.iv_play, true);
                    GlideEngine.createGlideEngine().loadImage(mContext, logopath, (ImageView) helper.getView(R.id.iv_icon));
                }
                // Any row that is not processing is shown as 已完结.
                if (matchBean.isProcessing()) {
                    helper.setText(R.id.tv_season_state, "比赛中");
                    helper.setTextColor(R.id.tv_season_state, 0xfffa862a);
                    helper.setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_fa862a);
                } else {
                    helper.setText(R.id.tv_season_state, "已完结");
                    helper.setTextColor(R.id.tv_season_state, 0xff666666);
                    helper.setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_666);
                }
                GlideEngine.createGlideEngine().loadImage(mContext, matchBean.getLogopath(), (ImageView) helper.getView(R.id.iv_logo));
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops taps that come too soon after a previous one, so a double tap opens only
                // one screen.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                MatchAmountBean matchAmountBean = (MatchAmountBean) adapter.getData().get(position);
                SeePigeonActivity.start(mContext, matchAmountBean);
            }
        }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean mab = (MatchAmountBean) adapter.getData().get(position);
                String videourl = mab.getVideourl();
                // A cover can be shown even when no video URL exists; that case shows a toast
                // instead of opening the player.
                if (TextUtils.isEmpty(videourl)) {
                    toast("未上传探视视频，详情请联系公棚");
                } else {
                    PlayerActivity.newIntentStartActivity(mContext, "", VideoThumbUtils.decodeVideoUrl(videourl, 120));
                }
            }
        });
        checkCache(0);
    }

    public int getAlpha() {
        return (int) mAlpha;
    }

    /**
     * Searches by loop number using the same page counter; unlike doRequest, it advances mPagenum
     * only when rows come back and never changes the load-more switch.
     */
    private void doSearchRequest(String rciloopno) {
        HashMap<String, String> map = new HashMap<>();
        map.put("rciloopno", rciloopno);
        map.put("username", getUserName());
        map.put("pagenum", String.valueOf(mPagenum));

        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int returnCode) {
                List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (null != beanList && beanList.size() > 0) {
                    // Page 1 replaces the list and later pages are appended; an empty later page
                    // leaves the existing rows unchanged.
                    if (mPagenum == 1) {
                        globalAdapter.setNewData(beanList);
                    } else {
                        globalAdapter.addData(beanList);
                    }
                    ++mPagenum;
                } else {
                    if (mPagenum == 1) {
                        globalAdapter.setNewData(null);
                        globalAdapter.setEmptyView(getmEmptyView("赛鸽成绩，一键搜索"));
                    }
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int returnCode) {
                if (mPagenum == 1) {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("赛鸽成绩，一键搜索"));
                }
                refreshComplete();
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(listener, mContext, false);
        HomePageSubscribe.getPigeonByName(onSuccessAndFaultSub, map);
    }

    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Reloads from page 1 whenever an EBMatchPigeon event is posted; the MAIN thread mode makes
     * the adapter updates run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeon ebMatchPigeon) {
        mPagenum = 1;
        checkCache(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts doRequest to a Handler instead of calling it directly; the delay is in milliseconds,
     * and with 0 the request runs on a later pass of the message loop, not inside the caller.
     */
    private void checkCache(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, time);
    }

    private void doRequest() {
        // Starting from page 1 turns load-more back on, because an earlier empty page may have
        // turned it off.
        if (mPagenum == 1) {
            mRefreshLayout.setEnableLoadMore(true);
        }

        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int returnCode) {
                List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (null != beanList && beanList.size() > 0) {
                    if (mPagenum == 1) {
                        globalAdapter.setNewData(beanList);
                    } else {
                        globalAdapter.addData(beanList);
                    }
                } else {
                    if (mPagenum == 1) {
                        globalAdapter.setNewData(null);
                        globalAdapter.setEmptyView(getmEmptyView("赛鸽成绩，一键搜索"));
                    } else {
                        // An empty page after the first means there is nothing more to fetch, so
                        // load-more is turned off.
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // The counter advances even after an empty page; if pages 1 and 2 have rows and
                // page 3 is empty, mPagenum ends at 4 with load-more off until a refresh resets it
                // to 1.
                ++mPagenum;
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int returnCode) {
                // On failure the counter is not advanced, so the next load-more asks for the same
                // page again; only a failed first page clears the list.
                if (mPagenum == 1) {
                    if (null != globalAdapter) {
                        globalAdapter.setNewData(null);
                        globalAdapter.setEmptyView(getmEmptyView("赛鸽成绩，一键搜索"));
                    }
                }
                refreshComplete();
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(listener, mContext, true);
        HomePageSubscribe.getUserPigeonList(onSuccessAndFaultSub, getUserName(), String.valueOf(mPagenum));
    }

    private void loadCache(OrganizersBean organizersBean) {
        // Returns early when the bean has no result info, and otherwise makes the list visible.
        if (organizersBean != null) {
            if (organizersBean.getResult_info() == null || organizersBean.getResult_info().size() == 0) {
                return;
            }
            rvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        checkCache(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the counter first makes the response replace the list rather than append to
        // it.
        mPagenum = 1;
        checkCache(0);
    }
}
