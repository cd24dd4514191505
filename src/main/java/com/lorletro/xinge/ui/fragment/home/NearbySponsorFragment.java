/*
 * Shows nearby event organizers for the hosting PeopleNearbyActivity, grouped into one card per
 * club type, each card holding its own nested list of clubs. getServiceData fetches the whole list
 * in one request with no paging and groups it in onSuccess; the outer adapter builds each card's
 * title and inner adapter on every bind. A card with more than four clubs shows four plus a
 * toggle, and tapping the toggle flips the card's expand flag and rebinds it. Pull-to-refresh and
 * the retry button both call getServiceData, which checks location permission first.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.ClubContainerBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.PeopleNearbyActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * describe:附近赛事主办方
 */
public class NearbySponsorFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Host activity, cast in init; it supplies the permission check and the permission request.
     */
    private PeopleNearbyActivity nearbyActivity;
    private RecyclerView rvList;
    private GlobalAdapter globalAdapter;
    /**
     * Empty view with the retry button, made once in init and reused whenever permission is
     * missing.
     */
    private View emptyView;
    private Button btnAgain;

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;

    public static NearbySponsorFragment newInstance(String args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("args", args);
        NearbySponsorFragment fragment = new NearbySponsorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {

        return R.layout.fragment_of_search_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The cast throws ClassCastException unless the fragment is hosted by
        // PeopleNearbyActivity.
        nearbyActivity = (PeopleNearbyActivity) getActivity();

        emptyView = getmEmptyView("请开启位置权限后重试");
        btnAgain = emptyView.findViewById(R.id.btn_again);
        btnAgain.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without permission, asks the activity for it. With permission it loads directly,
                // and getServiceData re-enables the refresh gesture.
                if (!nearbyActivity.getLocationPermission()) {
                    nearbyActivity.requestPermission();
                } else {
                    getServiceData();
                }
            }
        });

        rvList = mRootView.findViewById(R.id.rv_list);

        mRefreshLayout.setOnRefreshListener(this);
        //无分页加载
        mRefreshLayout.setEnableLoadMore(false);

        // The outer adapter holds ClubContainerBean cards and listens only for child clicks; its
        // item-click slot is null.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext,
                rvList, R.layout.item_of_club, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> oldData, T item, BaseQuickAdapter adapter1) {
                        ClubContainerBean clubContainerBean = (ClubContainerBean) item;
                        StringBuilder sb = new StringBuilder();
                        // Card title from the group's type. Empty gives the generic organizer
                        // label; "0", "1" and "2" give the association, loft and club labels; any
                        // other value leaves the title empty.
                        String clubtype = clubContainerBean.getClubtype();
                        if (TextUtils.isEmpty(clubtype)) {
                            sb.append("主办方");
                        } else {
                            switch (clubtype) {
                                case "0":
                                    sb.append("协会");
                                    break;
                                case "1":
                                    sb.append("公棚");
                                    break;
                                case "2":
                                    sb.append("俱乐部");
                                    break;
                            }
                        }
                        // addOnClickListener sends taps on tv_more to the OnItemChildClickListener
                        // passed to this adapter.
                        helper.setText(R.id.tv_title, sb.toString())
                                .addOnClickListener(R.id.tv_more);//点击item内控件事件

                        RecyclerView rvClubList = helper.getView(R.id.rv_list);
                        List<ClubBean> clubBeans = clubContainerBean.getClubBeans();
                        // An expanded card shows all clubs with a collapse label. A collapsed card
                        // with more than four clubs shows the first four, e.g. 7 clubs give
                        // indices 0 to 3 and a "more" label. With four or fewer the toggle is
                        // hidden, so only cards over four can expand. subList is a view, so the
                        // bean's own list stays whole for the next bind.
                        if (clubContainerBean.isExpand()) {
                            helper.setText(R.id.tv_more, "收起").setGone(R.id.tv_more, true);
                        } else {
                            if (clubBeans.size() > 4) {
                                clubBeans = clubBeans.subList(0, 4);
                                helper.setText(R.id.tv_more, "更多").setGone(R.id.tv_more, true);
                            } else {
                                helper.setGone(R.id.tv_more, false);
                            }
                        }
                        // Each bind builds a fresh inner adapter on the card's nested RecyclerView
                        // with the full or trimmed list, so a rebind after toggling shows the
                        // other length.
                        RecyclerViewUtils.initLinerToAdapter(mContext,
                                rvClubList, R.layout.item_of_club_sub, clubBeans,
                                new OnGlobalListener() {
                                    @Override
                                    public <T> void logic(BaseViewHolder helper, List<T> oldData, T item, BaseQuickAdapter adapter2) {
                                        ClubBean clubBean = (ClubBean) item;
                                        helper.setText(R.id.tv_new_content, clubBean.getNickname());
                                        // tv_sponsor_type takes its text and background from the
                                        // club type. tv_level_type shows only for type "1" with a
                                        // non-empty labelrela. An empty or unknown type leaves the
                                        // badge text empty and hides the level tag.
                                        String clubtype = clubBean.getClubtype();
                                        StringBuilder sb = new StringBuilder();
                                        //0 协会，1 公棚，2 俱乐部
                                        if (TextUtils.isEmpty(clubtype)) {
                                            helper.setVisible(R.id.tv_level_type, false);
                                        } else {
                                            switch (clubtype) {
                                                case "0":
                                                    sb.append("协会");
                                                    helper.setVisible(R.id.tv_level_type, false)
                                                            .setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_ff7d7c);//粉色
                                                    break;
                                                case "1":
                                                    String labelrela = clubBean.getLabelrela();
                                                    // Checks run in order: spring, then autumn, then
                                                    // spring/autumn or generic loft. A bean reporting
                                                    // both spring and autumn gets the spring style.
                                                    if (clubBean.isSpringShed()) {
                                                        sb.append("春棚");
                                                        helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_74d587);//绿色
                                                        if (!TextUtils.isEmpty(labelrela)) {
                                                            // The level tag's text colour and outline drawable
                                                            // match the green spring badge; the colour is an
                                                            // opaque ARGB int.
                                                            helper.setVisible(R.id.tv_level_type, true)
                                                                    .setText(R.id.tv_level_type, labelrela)
                                                                    .setTextColor(R.id.tv_level_type, 0xff74d587)
                                                                    .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_74d587);
                                                        } else {
                                                            helper.setVisible(R.id.tv_level_type, false);
                                                        }
                                                    } else if (clubBean.isAutumnShed()) {
                                                        sb.append("秋棚");
                                                        helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_ff9d4d); //暖橙色
                                                        if (!TextUtils.isEmpty(labelrela)) {
                                                            helper.setVisible(R.id.tv_level_type, true)
                                                                    .setText(R.id.tv_level_type, labelrela)
                                                                    .setTextColor(R.id.tv_level_type, 0xffff9d4d)
                                                                    .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ff9d4d);
                                                        } else {
                                                            helper.setVisible(R.id.tv_level_type, false);
                                                        }
                                                    } else {
                                                        if (clubBean.isSpringAutumnShed()) {
                                                            sb.append("春/秋棚");
                                                        } else {
                                                            sb.append("公棚");
                                                        }
                                                        // Spring/autumn and generic lofts share one neutral
                                                        // badge background and a grey level tag.
                                                        helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_54);
                                                        if (!TextUtils.isEmpty(labelrela)) {
                                                            helper.setVisible(R.id.tv_level_type, true)
                                                                    .setText(R.id.tv_level_type, clubBean.getLabelrela())
                                                                    .setTextColor(R.id.tv_level_type, 0xffadadad)
                                                                    .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ad);
                                                        } else {
                                                            helper.setVisible(R.id.tv_level_type, false);
                                                        }
                                                    }
                                                    break;
                                                case "2":
                                                    sb.append("俱乐部");
                                                    helper.setVisible(R.id.tv_level_type, false)
                                                            .setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_5c98ff);//蓝色
                                                    break;
                                                default:
                                                    helper.setVisible(R.id.tv_level_type, false);
                                                    break;
                                            }
                                        }
                                        // Set after the switch so every path writes the badge
                                        // text, even when it stays empty.
                                        helper.setText(R.id.tv_sponsor_type, sb.toString());
                                        GlideEngine.createGlideEngine().loadImage(mContext, clubBean.getImg(), (ImageView) helper.getView(R.id.iv_news_icon));
                                    }
                                },
                                new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Drops the tap when ClickUtils.isFastClick() returns
                                        // true, then opens the organizer details for the tapped
                                        // ClubBean. This is the inner adapter, so position indexes
                                        // the card's possibly trimmed list.
                                        if (ClickUtils.isFastClick()) {
                                            return;
                                        }
                                        ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                                        OrganizerDetailsActivity.start(mContext, clubBean);
                                    }
                                }, null);
                    }
                }, null, new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Only the tv_more toggle is handled; other child ids are ignored.
                        int id = view.getId();
                        if (id == R.id.tv_more) {
                            ClubContainerBean containerBean = (ClubContainerBean) adapter.getData().get(position);
                            // Flipping the flag and notifying only this position rebinds just this
                            // card. That reruns the outer logic, which picks the full or trimmed
                            // list.
                            containerBean.setExpand(!containerBean.isExpand());
                            adapter.notifyItemChanged(position);
                            //展开/收起后刷新该项并滚动到该项
                            rvList.scrollToPosition(position);
                        }
                    }
                });

        getServiceData();
    }

    private void getServiceData() {
        // Missing permission: stop the spinners, disable both gestures, clear the list and show
        // the retry view.
        if (!nearbyActivity.getLocationPermission()) {
            refreshComplete();
            if (null != mRefreshLayout) {
                mRefreshLayout.setEnableRefresh(false);
                mRefreshLayout.setEnableLoadMore(false);
            }
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(emptyView);
            btnAgain.setVisibility(View.VISIBLE);
            return;
        }
        // Re-enabled here because the missing-permission branch may have turned it off; load-more
        // stays off as set in init.
        if (null != mRefreshLayout) {
            mRefreshLayout.setEnableRefresh(true);
        }
        // Sends only the user name, with no coordinates or page number.
        NewsSubscribe.getNearbySponsor(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Groups the flat list by clubtype, with cards in the order their type first
                // appears. Each club joins the card whose type equals its own, and
                // TextUtils.equals also matches two nulls. Clubs with a non-empty labelrela go to
                // the front, others to the end. Example: A(type 1), B(type 0), C(type 1,
                // labelled), D(type 1, labelled) gives cards [1: D, C, A] and [0: B], so labelled
                // clubs sit in reverse arrival order ahead of unlabelled ones.
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                ArrayList<ClubContainerBean> containerBeans = new ArrayList<>();
                if (null != beanList && beanList.size() > 0) {
                    for (ClubBean clubBean : beanList) {
                        boolean isAdd = false;
                        // Types are unique across cards, so at most one card matches each club
                        // even without a break.
                        for (ClubContainerBean containerBean : containerBeans) {
                            if (TextUtils.equals(clubBean.getClubtype(), containerBean.getClubtype())) {
                                isAdd = true;
                                if (TextUtils.isEmpty(clubBean.getLabelrela())) {
                                    containerBean.getClubBeans().add(clubBean);
                                } else {
                                    containerBean.getClubBeans().add(0, clubBean);
                                }
                            }
                        }
                        // The first club of a type starts a new card, appended after the earlier
                        // cards.
                        if (!isAdd) {
                            ArrayList<ClubBean> subClubBeans = new ArrayList<>();
                            subClubBeans.add(clubBean);
                            ClubContainerBean newClubContainerBean = new ClubContainerBean();
                            newClubContainerBean.setClubtype(clubBean.getClubtype());
                            newClubContainerBean.setClubBeans(subClubBeans);
                            containerBeans.add(newClubContainerBean);
                        }
                    }
                    // The whole list is replaced on each load; with no paging there is nothing to
                    // append.
                    globalAdapter.setNewData(containerBeans);
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("没有相关信息"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // Any failure clears the list, since each load is the full result.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName());
    }

    /**
     * Finishes both indicators; the null check covers a call after the binding has cleared
     * mRefreshLayout.
     */
    private void refreshComplete() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the whole list; there is no page state to reset.
        getServiceData();
    }

    /**
     * 禁止输入特殊字符
     *
     * @param mEditText 输入框 ,限制以下特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText mEditText) {
        // Drops an insertion by returning "" when it contains any listed ASCII or full-width
        // punctuation; returning null keeps it unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // setFilters replaces any filters already set on the field.
        mEditText.setFilters(new InputFilter[]{filter});
    }
}
