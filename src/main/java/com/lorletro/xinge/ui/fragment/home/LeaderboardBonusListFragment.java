/*
 * Shows one bonus leaderboard as a list, with an ad banner carousel above it, for the menu entry
 * passed in through the fragment arguments. init wires the views first, then reads the menu bean,
 * then starts the list request and the banner request. doRequest reads the bean's createtime,
 * maintype and menutype, so initData has to run before it. The two requests are independent, and
 * each parses its JSON result with FastJsonTools into a bean list. Pull-to-refresh re-runs only
 * the list request. Tapping a row opens that row's match, and tapping a banner routes by the
 * banner's jump type.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.bean.home.LeaderboardMenuBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.loader.GlideImageLoader;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.SeeBodyMatchActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
* <p>
* 简述:赛绩单 奖金榜(通用)
* </p>
*/
public class LeaderboardBonusListFragment extends MainFreshBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle key that newInstance writes and initData reads; both sides must use this same string.
     */
    private static final String KEY_MENUBEAN="menubean";

    /**
     * Menu entry that picks which bonus list to request; it stays null until initData runs inside
     * init.
     */
    private LeaderboardMenuBean intentMenuBean;
    @BindView(R.id.rv_master_match)
    RecyclerView mRecyclerView;
    /**
     * 奖金榜列表
     */
    private LeaderboardBonusAdapter mainFragmentAdapter;
    /**
     * 下拉刷新
     */
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;



    @BindView(R.id.view_home_banner)
    Banner mViewBanner;
    /**
     * 轮播图数据
     */
    private List<AdInfoBean> mBannerBeanList;


    /**
     * The menu bean goes into the arguments Bundle as a Parcelable instead of a field, so it is
     * still there when Android recreates the fragment from its arguments.
     */
    public static LeaderboardBonusListFragment newInstance(LeaderboardMenuBean  menuBean) {
        Bundle args=new Bundle();
        args.putParcelable(KEY_MENUBEAN,menuBean);
        LeaderboardBonusListFragment fragment=new LeaderboardBonusListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_leaderboard_bonus_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views are set up before any request starts, so the network callbacks always find the
        // adapter and the banner listener in place.
        initView();
        initData();
        doRequest();
        getHomeBanner();
    }

    private void initView() {
        /**
         * 设置下拉刷新，关闭上拉加载
         */
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setEnableLoadMore(false);

        mainFragmentAdapter = new LeaderboardBonusAdapter();
        // The adapter data only ever comes from updateUI as MatchAmountBean items, so the cast in
        // the listener holds.
        mainFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When ClickUtils.isFastClick() returns true, the tap is dropped, so a quick
                // double tap opens one screen rather than two.
                if (ClickUtils.isFastClick()) return;
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                SeeBodyMatchActivity.start(mContext, bean);

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mainFragmentAdapter);


        // The carousel advances every 5000 ms.
        mViewBanner.setDelayTime(5000);
        mViewBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The size check drops a click whose position has no entry in the current list,
                // for example before the banner request has succeeded, while mBannerBeanList is
                // still null.
                if (mBannerBeanList != null && mBannerBeanList.size() > position) {


                    AdInfoBean bean = mBannerBeanList.get(position);


                    // A non-empty jump type picks the target screen; an empty one falls back to
                    // opening httpurl in the web view, and only if that URL is non-empty.
                    if (!TextUtils.isEmpty(bean.getJumptype())) {
                        switch (bean.getJumptype()) {
                            case "101":
                                // For jump type "101", the web view opens only when the banner
                                // carries a URL; otherwise the tap does nothing.
                                if (!TextUtils.isEmpty(bean.getHttpurl())) {
                                    NimWebViewActivity.start(mContext, new WebViewInfoBean(bean.getHttpurl()));
                                }
                                break;
                            case "102":
                                // ciid is turned into a String by concatenating it with an empty
                                // string, because the organizer screen takes it as text.
                                OrganizerDetailsActivity.start(mContext, bean.getCiid() + "", bean.getUsername());
                                break;
                            case "103":
                                // The event details screen gets a new MatchAmountBean that holds
                                // only ciid and riid from the banner.
                                MatchAmountBean eventBean = new MatchAmountBean();
                                eventBean.setCiid(bean.getCiid());
                                eventBean.setRiid(bean.getRiid());
                                EventDetailsActivity.start(mContext, eventBean);
                                // Any other non-empty jump type matches no case, so the tap does
                                // nothing.
                                break;
                        }

                    } else {
                        if (!TextUtils.isEmpty(bean.getHttpurl())) {
                            NimWebViewActivity.start(mContext, new WebViewInfoBean(bean.getHttpurl()));
                        }
                    }

                }



            }
        });

    }

    private void initData() {

        // This relies on the arguments set by newInstance; a fragment built any other way has no
        // menu bean here.
        intentMenuBean = getArguments().getParcelable(KEY_MENUBEAN);

    }

    private void doRequest() {

        // The request carries the user name plus the menu bean's createtime, maintype and
        // menutype, which together select the list that is shown.
        HeadSubscribe.getbonuslist(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // On failure, old rows are cleared and the empty view is shown, so stale data from
                // an earlier load is not left on screen.
                mainFragmentAdapter.setNewData(null);
                mainFragmentAdapter.setEmptyView(getmEmptyView());
                refreshComplete();

            }

        }, mContext, false), getUserName(), intentMenuBean.getCreatetime(), intentMenuBean.getMaintype(), intentMenuBean.getMenutype());


    }

    private void updateUI(String result) {


        List<MatchAmountBean> matchAmountBeans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        // A null or empty parse result is handled the same way as a failure: the list is cleared
        // and the empty view is shown.
        if (matchAmountBeans != null && matchAmountBeans.size() > 0) {

            mainFragmentAdapter.setNewData(matchAmountBeans);

        } else {
            mainFragmentAdapter.setNewData(null);
            mainFragmentAdapter.setEmptyView(getmEmptyView());
        }

        // This runs on both branches, so the refresh spinner stops after every successful
        // response.
        refreshComplete();


    }

    private void refreshComplete() {

        // unbind in the view binding sets mViewRefresh to null, so a network callback that arrives
        // after the view is gone has to check it.
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            // Both indicators are finished, so whichever gesture started the request is ended.
            mViewRefresh.finishLoadMore();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each refresh reloads the whole list; there is no page counter, so every request replaces
        // all rows.
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }


    /**
     * Scrolls the list back to its first row; the null check covers the case where the bindings
     * were already cleared.
     */
    @Override
    public void toTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 获取排行榜轮播图
     */
    private void getHomeBanner() {
        HeadSubscribe.getrankingadvertising(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

                // The whole list is replaced, so the click handler indexes the same list that
                // supplied the images.
                mBannerBeanList = FastJsonTools.getBeanList(result, AdInfoBean.class);
                if (mBannerBeanList != null && mBannerBeanList.size() > 0 && mViewBanner != null) {
                    List<String> urls = new ArrayList<>();
                    // One image URL is added per bean, in the same order, so banner position n
                    // maps to mBannerBeanList index n.
                    for (AdInfoBean bean : mBannerBeanList) {
                        urls.add(bean.getNoticeimg1());
                    }
                    mViewBanner.setImages(urls).setImageLoader(new GlideImageLoader()).start();
                }

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }), getUserName());

    }


    /**
     * Inner adapter that renders one ranked row per MatchAmountBean using the
     * item_leaderboard_bonus layout.
     */
    class LeaderboardBonusAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {

        public LeaderboardBonusAdapter() {
            super(R.layout.item_leaderboard_bonus);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {

            // Rows are striped by adapter position: positions 0, 2 and 4 get the light tint
            // 0xfff5f9ff, and positions 1, 3 and 5 get white.
            helper.setText(R.id.tv_pigeonmaster, item.getPigeonmaster())
                    .setText(R.id.tv_clubname, (item.getCiclubname() + ""))
                    .setText(R.id.tv_recharge_amount, NumFormatUtils.d2Str(item.getTotalbonus()))
                    .setBackgroundColor(R.id.constraintlayout, helper.getAdapterPosition() % 2 == 0 ? 0xfff5f9ff : Color.WHITE);

            // Rows 0 to 2 show a medal drawable with empty text. From row 3 on, the text is the
            // 1-based rank, so position 3 shows "4". The background is reset to 0 so a recycled
            // row does not keep an old medal.
            switch (helper.getLayoutPosition()) {
                case 0:
                    helper.setBackgroundRes(R.id.tv_master_level, R.drawable.mastertop1)
                            .setText(R.id.tv_master_level, "");
                    break;
                case 1:
                    helper.setBackgroundRes(R.id.tv_master_level, R.drawable.mastertop2)
                            .setText(R.id.tv_master_level, "");
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.tv_master_level, R.drawable.mastertop3)
                            .setText(R.id.tv_master_level, "");
                    break;
                default:
                    helper.setBackgroundRes(R.id.tv_master_level, 0)
                            .setText(R.id.tv_master_level, (helper.getLayoutPosition() + 1) + "");
                    break;
            }


        }
    }
}
