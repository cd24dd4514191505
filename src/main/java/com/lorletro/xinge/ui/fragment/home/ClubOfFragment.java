/*
 * Lists the clubs from an address-book request, grouped into sections by season name. Each section
 * shows its own nested list. getServiceData sends the user's role code and the club type from the
 * arguments. Its success callback folds the flat bean list into ClubContainerBean sections and
 * hands them to the outer adapter. Each section is collapsed to four clubs unless its expand flag
 * is set, and the "more" child click flips that flag and rebinds the row. A static helper that
 * filters special characters out of an EditText is also kept here.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClubOfFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerView rvList;
    private GlobalAdapter globalAdapter;
    private String clubtype;

    public static ClubOfFragment newInstance(String clubtype) {
        Bundle args = new Bundle();
        // The value is a String stored through putSerializable. Since it is still a String, init
        // can read it back with getString.
        args.putSerializable( "clubtype",clubtype);
        ClubOfFragment fragment = new ClubOfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_search_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        clubtype = getArguments().getString("clubtype");
        rvList = mRootView.findViewById(R.id.rv_list);
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used, because the whole address book arrives in one response.
        mRefreshLayout.setEnableLoadMore(false);
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_club, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> list, T t, BaseQuickAdapter quickAdapter) {
                ClubContainerBean containerBean = (ClubContainerBean) t;

                holder.setText(R.id.tv_title, containerBean.getSeasonname())
                        .addOnClickListener(R.id.tv_more);

                // The nested list is rebuilt on every bind from the slice chosen below.
                RecyclerView view = holder.getView(R.id.rv_list);
                List<ClubBean> clubBeans = containerBean.getClubBeans();
                //如果展开，则；
                if (containerBean.isExpand()) {
                    // Passing true to setGone makes the button visible. An expanded section shows
                    // every club together with the collapse label.
                    holder.setText(R.id.tv_more, "收起")
                            .setGone(R.id.tv_more, true);
                } else {
                    //否则，大于4个显示；
                    if (clubBeans.size() > 4) {
                        // subList is a view over the first four clubs. The container still holds
                        // the full list, so expanding later shows the rest.
                        clubBeans = clubBeans.subList(0, 4);
                        holder.setText(R.id.tv_more, "更多")
                                .setGone(R.id.tv_more, true);
                    } else {
                        //反之不显示；
                        holder.setGone(R.id.tv_more, false);
                    }
                }
                // A fresh inner adapter is attached to the nested RecyclerView each time the outer
                // row binds.
                RecyclerViewUtils.initLinerToAdapter(mContext, view, R.layout.item_of_club_sub, clubBeans, new OnGlobalListener() {
                            @Override
                            public <T> void logic(BaseViewHolder holder, List<T> list, T t, BaseQuickAdapter quickAdapter) {
                                ClubBean clubBean = (ClubBean) t;
                                holder.setText(R.id.tv_new_content,clubBean.getNickname());
                                GlideEngine.createGlideEngine().loadImage(mContext, clubBean.getImg(), (ImageView) holder.getView(R.id.iv_news_icon));

                            }

                        }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) return;
                        // Clicks on an inner row open the organizer screen for that club.
                        ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                        OrganizerDetailsActivity.start(mContext,clubBean);
                    }
                }, null);
            }

        }, null, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                switch (view.getId()) {
                    // Only the more/collapse button is registered as a clickable child, through
                    // addOnClickListener in the outer bind.
                    case R.id.tv_more: {
                        //展开/收起；
                        ClubContainerBean containerBean = (ClubContainerBean) adapter.getData().get(position);
                        // Flipping the flag and notifying the change rebinds just this row.
                        // Scrolling to it then keeps the section in view after it grows or
                        // shrinks.
                        containerBean.setExpand(!containerBean.isExpand());
                        adapter.notifyItemChanged(position);
                        rvList.scrollToPosition(position);
                    }
                    break;
                }
            }
        });
        getServiceData();
    }

    private void getServiceData() {
        // The pigeon-agent check comes first, so a user who is both an agent and a sponsor sends
        // "AC". A user who is neither sends "CU".
        String userType = userIsPigeonAgent() ?  "AC" : userIsSponsor()?
                "CC" : "CU";
        NewsSubscribe.viewSponsorAddressBook(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                //生成containner；
                ArrayList<ClubContainerBean> containerBeans = new ArrayList<>();
                if (beanList != null && beanList.size() > 0) {
                    // Beans are grouped by season name, keeping the order in which each season
                    // first appears. Example: A(S1, no label), B(S2), C(S1, labelled), D(S1,
                    // labelled) gives S1:[D, C, A] and S2:[B].
                    for (ClubBean clubBean : beanList) {
                        boolean isEmpty = true;
                        for (ClubContainerBean containerBean1 : containerBeans) {
                            if (TextUtils.equals(clubBean.getSeasonname(), containerBean1.getSeasonname())) {
                                isEmpty = false;
                                // Labelled clubs are inserted at the front of the section and
                                // unlabelled ones at the end. As a result, labelled clubs come
                                // first, in reverse arrival order.
                                if (TextUtils.isEmpty(clubBean.getLabelrela())) {
                                    containerBean1.getClubBeans().add(clubBean);
                                } else {
                                    containerBean1.getClubBeans().add(0, clubBean);
                                }
                            }
                        }
                        if (isEmpty) {
                            ArrayList<ClubBean> clubBeans = new ArrayList<>();
                            clubBeans.add(clubBean);
                            // A new section takes its season name and province from the first bean
                            // seen for that season.
                            ClubContainerBean containerBean = new ClubContainerBean();
                            containerBean.setSeasonname(clubBean.getSeasonname());
                            containerBean.setCiprovice(clubBean.getCiprovice());
                            containerBean.setClubBeans(clubBeans);
                            containerBeans.add(containerBean);
                        }
                    }
                    globalAdapter.setNewData(containerBeans);
                } else {
                    // A null or empty result clears the list and shows the "no information" empty
                    // view.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("没有相关信息"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String reason, int code) {
                // On failure any sections already shown are dropped, and the default empty view is
                // shown.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();

            }
        }, mContext, true),
                getUserName(),userType,clubtype);
    }

    private void refreshComplete() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the whole address book. The expand state is reset, because new
        // containers are built.
        getServiceData();
    }


    /**
     * Replaces any filters already on the EditText with a single filter that blocks special
     * characters.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // If any character in the inserted text is in the set, the whole insertion is
                // rejected, because an empty string is returned. Returning null keeps the text as
                // typed. Example: pasting "ab@c" inserts nothing.
                if (matcher.find()) return "";
                else return null;


            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

}
