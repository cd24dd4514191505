/*
 * Shows one club's matches for a pigeon master: a list of matches under a header that holds season
 * totals and at most three sponsor bylaw news items. The ClubBean passed to newInstance is read in
 * init, the views and the header are built, and then three separate requests fill the list, the
 * news and the totals. Each request's callback fills only its own part, so they can finish in any
 * order. Pull-to-refresh sends all three again. The binding is cleared when the view is destroyed,
 * and refreshComplete checks it so that a late callback does nothing.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.databinding.FragmentMasterMatchBinding;
import com.lorletro.xinge.databinding.HeaderMasterMatchBinding;
import com.lorletro.xinge.ui.activity.home.CollectPigeonActivity;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.MyPigeonActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * Load-more is switched off in initView, so only a pull-down refresh reaches this fragment as a
 * listener.
 */
public class MasterMatchFragment extends BaseViewBindFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Set in getRootView and nulled in onDestroyView, so it is null between view destruction and
     * the next inflate.
     */
    private FragmentMasterMatchBinding binding;
    /**
     * Every request reads its ciid or sid from this bean, so initData has to run before initView
     * and before any request.
     */
    private ClubBean intentClubBean;
    private GlobalAdapter globalAdapter;
    /**
     * Created in initView. setHeadData writes to it, which works because the totals request is
     * sent only after initView has run.
     */
    private HeaderMasterMatchBinding header;
    /**
     * Holds the header's sponsor news rows, which getClubNews fills with at most three items.
     */
    private BindSponsorAdapter competitionRegulations;

    /**
     * The bean is stored under the key "data", and initData reads it back with the same key.
     */
    public static MasterMatchFragment newInstance(ClubBean clubBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", clubBean);
        MasterMatchFragment fragment = new MasterMatchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = FragmentMasterMatchBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: data first, then views, because the request callbacks write into the
        // adapter and header that initView creates.
        initData();
        initView();
        doRequest();
        getClubNews();
        getAllInfo();
    }

    private void getAllInfo() {
        // Sends the user name, the club ciid as text, the sid and the pigeon master. On failure
        // nothing changes, so the header keeps the "--" placeholders set in initView.
        HomePageSubscribe.getMasterSeasonSum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // If the text does not parse to an object, bean is null and setHeadData shows
                // placeholders.
                MatchAmountBean bean = JSON.parseObject(result, MatchAmountBean.class);
                setHeadData(bean);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }), getUserName(), intentClubBean.getCiid() + "", intentClubBean.getSid(), intentClubBean.getPigeonmaster());
    }

    /**
     * Fills the six header cells. Each one gets a value, then a line break and a label, with gray
     * and size 14 passed for styling. A null bean shows "--" in all six. Otherwise only the entry
     * fee total, the rule fee total and the overall total come from the bean, and the other three
     * stay "--".
     */
    private void setHeadData(MatchAmountBean bean) {
        if (bean == null) {
            header.tvJoinNum.setText(SpannableUtils.colorSize("--", "\n参赛总羽数", Color.GRAY, 14));
            header.tvJoinFee.setText(SpannableUtils.colorSize("--", "\n参赛费总额", Color.GRAY, 14));
            header.tvAssignFee.setText(SpannableUtils.colorSize("--", "\n累计缴纳指定费", Color.GRAY, 14));
            header.tvAssignBonus.setText(SpannableUtils.colorSize("--", "\n累计指定奖金", Color.GRAY, 14));
            header.tvRakingBonus.setText(SpannableUtils.colorSize("--", "\n累计名次奖金", Color.GRAY, 14));
            header.tvAllBonus.setText(SpannableUtils.colorSize("--", "\n累计总奖金", Color.GRAY, 14));
        } else {
            header.tvJoinNum.setText(SpannableUtils.colorSize("--", "\n参赛总羽数", Color.GRAY, 14));
            header.tvJoinFee.setText(SpannableUtils.colorSize(bean.getPayentryamt(), "\n参赛费总额", Color.GRAY, 14));
            header.tvAssignFee.setText(SpannableUtils.colorSize(bean.getTotalruleamt(), "\n累计缴纳指定费", Color.GRAY, 14));
            header.tvAssignBonus.setText(SpannableUtils.colorSize("--", "\n累计指定奖金", Color.GRAY, 14));
            header.tvRakingBonus.setText(SpannableUtils.colorSize("--", "\n累计名次奖金", Color.GRAY, 14));
            header.tvAllBonus.setText(SpannableUtils.colorSize(bean.getTotalamt(), "\n累计总奖金", Color.GRAY, 14));
        }
    }

    private void getClubNews() {
        NewsSubscribe.getSponsorBylaws(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // On a null parse result the method returns early and the previous news list stays
                // in place.
                List<CommDynamic> bean = JSON.parseArray(result, CommDynamic.class);
                if (bean == null) {
                    return;
                }
                List<CommDynamic> list = bean;
                // Caps the header at three items: a list of 5 becomes indices 0 to 2. subList
                // returns a view backed by the parsed list.
                if (list.size() > 3) {
                    list = list.subList(0, 3);
                }
                competitionRegulations.setNewData(list);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName(), intentClubBean.getCiid() + "", "1");
    }

    private void initView() {
        // Each button's text is replaced only when its count is non-empty and not "0". For "12",
        // the text has the list label on one line and 12 on the next. In any other case the
        // layout's default text stays.
        String collectPigeomNum = intentClubBean.getCollectpigeonnum();
        if (!TextUtils.isEmpty(collectPigeomNum) && !TextUtils.equals("0", collectPigeomNum)) {
            binding.btnCollectNum.setText(String.format("收鸽清单\n%s羽", collectPigeomNum));
        }
        String payentrynum = intentClubBean.getPayentrynum();
        if (!TextUtils.isEmpty(payentrynum) && !TextUtils.equals("0", payentrynum)) {
            binding.btnPayNum.setText(String.format("缴费清单\n%s羽", payentrynum));
        }

        binding.viewRefresh.setOnRefreshListener(this);
        binding.viewRefresh.setEnableLoadMore(false);
        binding.btnCollectNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View viewId) {
                // The collect button passes 0 and the pay button below passes 1, so the same
                // activity opens on a different list.
                CollectPigeonActivity.start(mContext, intentClubBean, 0);
            }
        });

        binding.btnPayNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View viewId) {
                CollectPigeonActivity.start(mContext, intentClubBean, 1);
            }
        });

        binding.btnMyPigeon.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View viewId) {
                MyPigeonActivity.start(mContext, intentClubBean);
            }
        });

        // Builds a linear list with no initial data, a row binder and a click handler.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, binding.rvMasterMatch, R.layout.item_match_test_list, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder holder, List<T> dataList, T item, BaseQuickAdapter adapter) {
                        MatchAmountBean dataBean = (MatchAmountBean) item;
                        String riRacingStartTime = dataBean.getRIRacingStartTime();
                        // Reads the start time with the pattern yyyyMMddHHmmssSSS and turns it
                        // into a span relative to now.
                        String time = TimeUtils.getFriendlyTimeSpanByNow(riRacingStartTime, TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS"));
                        holder.setText(R.id.tv_match_name, dataBean.getRiracingname())
                                .setText(R.id.tv_match_index, holder.getAdapterPosition() + "")
                                .setText(R.id.tv_news_date, time)
                                .setText(R.id.tv_return_num, String.format("归巢：%d", dataBean.getReturnAmount()));
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A fast repeated tap is ignored, so the details page does not open twice.
                        if (ClickUtils.isFastClick()) return;
                        MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                        // Marks the bean before handing it to the details page. The item in the
                        // adapter's list is changed too.
                        bean.setShowBigData(true);
                        EventDetailsActivity.start(mContext, bean);
                    }
                }, null);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Keeps the header visible while the empty view is shown.
        globalAdapter.setHeaderAndEmpty(true);

        header = HeaderMasterMatchBinding.inflate(getLayoutInflater());
        header.tvNewsTip.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View viewId) {
                getTypeToOrganizer(intentClubBean);
            }

            // Asks for the user type for the club's ciid. A response without a bean or without a
            // usertype shows a toast. Otherwise the organizer page opens with the bean from the
            // response, not the club bean passed in.
            private void getTypeToOrganizer(ClubBean bean) {
                NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
                        if (bean == null || TextUtils.isEmpty(bean.getUsertype())) {
                            ToastHelper.showToast("用户信息有误");
                            return;
                        }
                        OrganizerDetailsActivity.start(mContext, bean);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {

                    }
                }), getUserName(), bean.getCiid() + "");
            }
        });
        // Shows placeholders until getAllInfo's response arrives.
        setHeadData(null);

        competitionRegulations = new BindSponsorAdapter();
        competitionRegulations.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                CommDynamic bean = (CommDynamic) adapter.getData().get(position);
                // An item opens only if it has a non-empty newstype. Its URL and title are used
                // both for display and for sharing, along with the item's ciid and sponsor user
                // name. Any other item shows a toast instead.
                if (bean != null && !TextUtils.isEmpty(bean.getNewstype())) {
                    WebViewInfoBean info = new WebViewInfoBean(bean.getNewstitle(), bean.getHttpurl());
                    info.setShareUrl(bean.getHttpurl()).setShareTitle(bean.getNewstitle()).setShareDes("青鸽网，查询好帮手")
                            .setCIIDStr(bean.getCiid() + "").setSponsorUsername(bean.getUsername());
                    NimWebViewActivity.start(mContext, info);
                } else {
                    toast("当前信息已过期");
                }
            }
        });
        // The news adapter is attached before the header is added to the match list.
        header.rcyNews.setAdapter(competitionRegulations);
        globalAdapter.addHeaderView(header.getRoot());
    }

    private void initData() {
        // getArguments is non-null only when the fragment was created through newInstance.
        intentClubBean = getArguments().getParcelable("data");
    }

    private void doRequest() {
        HomePageSubscribe.getMatchForClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failed request clears the list, shows the empty message and stops the refresh
                // spinner.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView("暂无比赛记录"));
                refreshComplete();
            }
        }, mContext, false), getUserName(), intentClubBean.getCiid() + "", intentClubBean.getSid());
    }

    private void updateUI(String result) {
        // A null or empty result shows the empty view in place of the rows.
        List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (beanList != null && beanList.size() > 0) {
            globalAdapter.setNewData(beanList);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView("暂无比赛记录"));
        }
        refreshComplete();
    }

    /**
     * Called from every callback that touches the list. The null check skips the spinner calls
     * once the view has been destroyed.
     */
    private void refreshComplete() {
        if (binding != null) {
            binding.viewRefresh.finishRefresh();
            binding.viewRefresh.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the match list, the header news and the header totals.
        doRequest();
        getClubNews();
        getAllInfo();
    }

    /**
     * Reloads the whole list with the same arguments. There is no page counter in this fragment.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    /**
     * Non-static inner adapter for the header's news rows.
     */
    class BindSponsorAdapter extends BaseQuickAdapter<CommDynamic, BaseViewHolder> {
        public BindSponsorAdapter() {
            super(R.layout.item_sponsor_news);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommDynamic item) {
            // An empty decoded title is shown as an empty string.
            helper.setText(R.id.tv_news_tittle, TextUtils.isEmpty(item.getDytitleDecode()) ? "" : item.getDytitleDecode());
            helper.setText(R.id.tv_date, item.getMonthDay(""));
            // setGone shows the top marker only when isTopinner is true and hides it with GONE
            // otherwise.
            helper.setGone(R.id.iv_top, item.isTopinner());
        }
    }
}
