/*
 * Shows one club season's details: a header with the club name, season name and logo, a
 * pull-to-refresh list of the season's races, and two buttons for the pigeon collection list and
 * the user's own results. init reads the ClubBean handed over by start, wires the views, then
 * fires three requests keyed by user name, club id (ciid) and season id (sid). The season detail
 * fills the header and the count button, the race list fills the adapter, and the bound-master
 * lookup decides what the result button shows and opens. Pull-to-refresh reloads races and season
 * detail, while an EBMatchPigeonMaster event reloads only the bound masters.
 */
package com.lorletro.xinge.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.databinding.ActivitySeasonInfoBinding;
import com.lorletro.xinge.databinding.HeaderSeasonInfoBinding;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事详情
 *
 */
public class SeasonInfoActivity extends BaseViewBindActivity implements OnRefreshListener {

    private ActivitySeasonInfoBinding binding;
    private HeaderSeasonInfoBinding header;
    private ClubBean intentClubBean;
    private GlobalAdapter globalAdapter;
    /**
     * Null until the bound-master request returns; null or empty means no master is matched, and
     * both the button label and its click handler test it that way.
     */
    private List<ClubBean> masters;

    /**
     * Passes the club as a Parcelable under the key "data"; init reads that same key back and
     * finishes the screen if it is absent.
     */
    public static void start(Context context, ClubBean clubBean) {
        Intent i = new Intent(context, SeasonInfoActivity.class);
        i.putExtra("data", (Parcelable) clubBean);
        context.startActivity(i);
    }

    @Override
    protected View getRootView() {
        binding = ActivitySeasonInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Order matters here: initView must run before getSeasonInfo, because the season detail
     * callback writes into the header binding that initView creates. EventBus is registered before
     * the missing-extra check, so an instance finished early is still unregistered in onDestroy.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.WHITE, true);
        EventBus.getDefault().register(this);
        intentClubBean = getIntent().getParcelableExtra("data");
        if (null == intentClubBean) {
            toast("用户信息有误");
            finish();
            return;
        }
        binding.rlRoot.tvRight.setText("往期");
        binding.rlRoot.tvRight.setVisibility(View.VISIBLE);
        // The right-hand title text opens the club's earlier seasons, reusing the same ClubBean.
        binding.rlRoot.tvRight.setOnClickListener(v -> OtherSeasonActivity.start(SeasonInfoActivity.this, intentClubBean));
        initView();
        setData();
        getSeasonInfo();
        doRequest();
        getBindMaster();
    }

    /**
     * Runs on the main thread whenever an EBMatchPigeonMaster is posted; the payload is ignored
     * and the bound masters are simply fetched again so the button label follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeonMaster clubBean) {
        getBindMaster();
    }

    private void setData() {
        binding.rlRoot.ivBack.setOnClickListener(v -> finish());
        binding.rlRoot.tvTitle.setText("赛事详情");
    }

    /**
     * Fetches the pigeon masters bound to this user in this club and season. masters is assigned
     * before the binding check, so the click handler gets the new list even if the view is gone;
     * binding is null only after onDestroy. An empty result labels the button "立即匹配", otherwise
     * "我的成绩".
     */
    private void getBindMaster() {
        HeadSubscribe.getMasterForClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                masters = FastJsonTools.getBeanList(result, ClubBean.class);
                if (binding == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(masters)) {
                    binding.btnMyPigeon.setText("立即匹配");
                } else {
                    binding.btnMyPigeon.setText("我的成绩");
                }
            }

            // A failed request leaves both masters and the button label as they were.
            @Override
            public void onFault(String errMsg, int code) {
            }
        }, this, true), getUserName(), "" + intentClubBean.getCiid(), intentClubBean.getSid());
    }

    /**
     * Loads the season detail, fills the header's club name, season name and logo, and copies the
     * club name and logo path into intentClubBean so screens started later with it carry them. A
     * null parse result changes nothing.
     */
    private void getSeasonInfo() {
        HomePageSubscribe.getSeasonDetail(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
                if (null == bean) {
                    return;
                }
                header.tvClubName.setText(bean.getCiclubname());
                header.tvSeasonName.setText(bean.getSeasonname());
                intentClubBean.setCiclubname(bean.getCiclubname());
                intentClubBean.setLogopath(bean.getLogopath());
                String num = bean.getCollectpigeonnum();
                // The collect button keeps its layout text unless the count is non-empty and not
                // "0"; for example "12" gives the two-line label with 12 birds.
                if (binding != null && !TextUtils.isEmpty(num) && !TextUtils.equals("0", num)) {
                    binding.btnCollectNum.setText(String.format("收鸽清单\n%s羽", num));
                }
                GlideEngine.createGlideEngine().loadImage(SeasonInfoActivity.this, bean.getLogopath(), header.ivLogo);
            }

            @Override
            public void onFault(String errMsg, int code) {
            }
        }), getUserName(), "" + intentClubBean.getCiid(), intentClubBean.getSid());
    }

    /**
     * Sets up refresh without load-more, the two bottom buttons, and the race list adapter with
     * its header view.
     */
    private void initView() {
        binding.viewRefresh.setOnRefreshListener(this);
        binding.viewRefresh.setEnableLoadMore(false);
        binding.btnCollectNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                CollectPigeonActivity.start(SeasonInfoActivity.this, intentClubBean, 0);
            }
        });

        binding.btnMyPigeon.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Routing reads the latest masters: with none bound the user goes to search for
                // and match a master, otherwise to their own pigeons.
                if (CollectionUtils.isEmpty(masters)) {
                    SearchPeopleFrSidActivity.start(SeasonInfoActivity.this, intentClubBean);
                } else {
                    MyPigeonActivity.start(SeasonInfoActivity.this, intentClubBean);
                }
            }
        });

        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, binding.rvMasterMatch, R.layout.item_match_test_info, null, new OnGlobalListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter mAdapter) {
                MatchAmountBean bean = (MatchAmountBean) item;
                String riRacingStartTime = bean.getRIRacingStartTime();
                SimpleDateFormat simpleDateFormat;
                // Start times longer than 19 characters are treated as carrying milliseconds.
                // "yyyy-MM-dd HH:mm:ss" text is exactly 19 characters long, and anything beyond
                // that is parsed with the .SSS pattern.
                if (riRacingStartTime.length() > 19) {
                    simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                } else {
                    simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                }
                String str = TimeUtils.getFriendlyTimeSpanByNow(riRacingStartTime, simpleDateFormat);
                // The index uses getAdapterPosition, which counts the header as position 0, so the
                // first race is numbered 1.
                helper.setText(R.id.tv_match_name, bean.getRiracingname())
                        .setText(R.id.tv_match_index, "" + helper.getAdapterPosition())
                        .setText(R.id.tv_news_date, str)
                        .setText(R.id.tv_return_num, String.format("归巢：%d", bean.getReturnAmount()));
                // isProcessing takes precedence over isEnd; a race that is neither is shown as not
                // yet started, on a green background.
                if (bean.isProcessing()) {
                    helper.setText(R.id.tv_season_state, "比赛中").setTextColor(R.id.tv_season_state, 0xFFFFFFFF)
                            .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
                } else if (bean.isEnd()) {
                    helper.setText(R.id.tv_season_state, "已完结").setTextColor(R.id.tv_season_state, 0xFFAAAAAA)
                            .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
                } else {
                    helper.setText(R.id.tv_season_state, "待开赛").setTextColor(R.id.tv_season_state, 0xFFFFFFFF)
                            .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
                }
                // Stripes rows by adapter position, header included: the first race at position 1
                // is white and the second at position 2 is light pink.
                helper.setBackgroundColor(R.id.ll_news_item, helper.getAdapterPosition() % 2 == 0 ? 0xFFFFF8F8 : 0xFFFFFFFF);
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean detail = (MatchAmountBean) adapter.getData().get(position);
                // Flags the race for the big-data view and attaches the club name from
                // intentClubBean, which the season detail request may already have replaced.
                detail.setShowBigData(true);
                detail.setCiclubname(intentClubBean.getCiclubname());
                EventDetailsActivity.start(SeasonInfoActivity.this, detail);
            }
        }, null);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Keeps the header visible together with the empty view when no races come back.
        globalAdapter.setHeaderAndEmpty(true);
        header = HeaderSeasonInfoBinding.inflate(getLayoutInflater());
        header.tvInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                getTypeToOrganizer(intentClubBean);
            }

            /**
             * 获取用户类型，通过接口，是否是赛鸽管理者或者赛鸽服务者
             */
            private void getTypeToOrganizer(ClubBean itemBean) {
                // Looks up the user's type for this club. Only a bean with a non-empty usertype
                // opens the organizer page, any other result shows an error toast, and request
                // faults are silent.
                NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
                        if (null != bean && !TextUtils.isEmpty(bean.getUsertype())) {
                            OrganizerDetailsActivity.start(SeasonInfoActivity.this, bean);
                        } else {
                            ToastHelper.showToast("用户信息有误");
                        }
                    }

                    @Override
                    public void onFault(String errMsg, int code) {

                    }
                }), getUserName(), "" + itemBean.getCiid());
            }
        });
        globalAdapter.addHeaderView(header.getRoot());
    }

    /**
     * Loads the season's races. Both a fault and an empty result clear the list and show the
     * "暂无比赛记录" empty view, and every path ends the refresh animation.
     */
    private void doRequest() {
        HomePageSubscribe.getMatchForClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errMsg, int code) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView("暂无比赛记录"));
                refreshComplete();
            }
        }, this, true), getUserName(), "" + intentClubBean.getCiid(), intentClubBean.getSid());
    }

    /**
     * A null or empty parse result is treated the same as a failed request.
     */
    private void updateUI(String beanList) {
        List<MatchAmountBean> detailBeans = FastJsonTools.getBeanList(beanList, MatchAmountBean.class);
        if (null != detailBeans && detailBeans.size() > 0) {
            globalAdapter.setNewData(detailBeans);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView("暂无比赛记录"));
        }
        refreshComplete();
    }

    /**
     * binding is null after onDestroy, so a response arriving late skips the refresh layout.
     */
    private void refreshComplete() {
        if (binding != null) {
            binding.viewRefresh.finishRefresh();
            binding.viewRefresh.finishLoadMore();
        }
    }

    /**
     * Reloads races and season detail only; the bound masters are refreshed through the event
     * instead.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        doRequest();
        getSeasonInfo();
    }

    @Override
    protected void onDestroy() {
        // binding is cleared first so callbacks arriving after destruction take their null-checked
        // branches.
        binding = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
