/*
 * Shows the sponsors returned for the current user as season groups, each group a row holding its
 * own inner list of sponsor cards. getServiceData runs on init and on each pull-to-refresh, picks
 * a role code from the user's type, and groups the response by season name into ClubContainerBean
 * rows, putting labelled sponsors first. The outer binder trims a collapsed group to four cards
 * and shows a toggle; clicking the toggle flips the row's expand flag and rebinds the row. The
 * inner binder maps the club type to a badge text and colour, and tapping a card opens its
 * organizer details.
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
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能：所有主办方
 */
public class AllSponsorFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Bound by AllSponsorFragment_ViewBinding and set back to null on unbind, so callbacks that
     * arrive later must check it first.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_into)
    Button btnInto;
    /**
     * Outer adapter whose items are ClubContainerBean groups; its data is replaced wholesale by
     * setNewData on every response.
     */
    private GlobalAdapter globalAdapter;
    /**
     * Looked up by hand in init rather than bound; also used to scroll a toggled group back into
     * view.
     */
    private RecyclerView rvList;


    public static AllSponsorFragment newInstance() {
        Bundle args = new Bundle();
        AllSponsorFragment fragment = new AllSponsorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_all_sponsor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_list);

        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AddUserActivity.start(getActivity(), true);
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // getServiceData sends no page number, so load-more is turned off and only pull-to-refresh
        // reloads the list.
        mRefreshLayout.setEnableLoadMore(false);
        // The outer list starts with no data and is filled by setNewData once the request answers;
        // the binder below runs once for each group row.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_all_sponsor, null, new OnGlobalListener() {


            @Override
            public <T> void logic(BaseViewHolder helper, List<T> listData, T data, BaseQuickAdapter adapter) {
                ClubContainerBean item = (ClubContainerBean) data;
                helper.setText(R.id.tv_title, item.getSeasonname()).addOnClickListener(R.id.tv_more);
                RecyclerView rvListTemp = (RecyclerView) helper.getView(R.id.rv_list);
                List<ClubBean> clubBeans = item.getClubBeans();
                // There are three cases. An expanded group shows every card with a collapse
                // toggle. A collapsed group with more than four cards shows the first four with a
                // more toggle. A group of four or fewer hides the toggle. For example, 6 cards
                // collapsed shows cards 0 to 3 and 更多, and expanded shows all 6 and 收起.
                if (item.isExpand()) {
                    helper.setText(R.id.tv_more, "收起").setGone(R.id.tv_more, true);
                } else {
                    if (clubBeans.size() > 4) {
                        // subList is only a view of the group's list, used for display; the group
                        // keeps all its cards, so expanding later can show them again.
                        clubBeans = clubBeans.subList(0, 4);
                        helper.setText(R.id.tv_more, "更多").setGone(R.id.tv_more, true);
                    } else {
                        helper.setGone(R.id.tv_more, false);
                    }

                }

                // Builds a fresh inner adapter on every bind of the row, so a rebind after
                // toggling picks up the new trimmed or full list.
                RecyclerViewUtils.initLinerToAdapter(mContext, rvListTemp, R.layout.item_of_all_sponsor_sub, clubBeans, new OnGlobalListener() {


                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> listData, T data, BaseQuickAdapter adapter) {
                        ClubBean item = (ClubBean) data;
                        /*0，表示协会，1，表示公棚类，2，表示俱乐部*/
                        int hallType = -1;
                        // Stays empty for a missing or unknown club type, so the badge text is
                        // cleared rather than left over from a recycled row.
                        StringBuilder hallName = new StringBuilder();
                        helper.setText(R.id.tv_new_content, item.getNickname());
                        String clubtype = item.getClubtype();
                        // Hidden up front because rows are recycled; only the public-loft branches
                        // with a non-empty label show it again.
                        helper.setVisible(R.id.tv_level_type, false);
                        if (!TextUtils.isEmpty(clubtype)) {
                            // Maps the string type to an int first. Anything other than 0, 1 or 2
                            // becomes -1, which the second switch ignores.
                            switch (clubtype) {
                                case "0":
                                    hallType = 0;
                                    break;
                                case "1":
                                    hallType = 1;
                                    break;
                                case "2":
                                    hallType = 2;
                                    break;
                                default:
                                    hallType = -1;
                                    break;

                            }
                            switch (hallType) {
                                case 0:
                                    hallName.append("协会");
                                    helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_ff7d7c);

                                    break;
                                case 1:
                                    // For public lofts the season flags pick the badge text and
                                    // colour, checked in the order spring, autumn, both, then
                                    // plain. The label, if present, is shown in a bordered tag of
                                    // matching colour.
                                    String labelrela = item.getLabelrela();
                                    if (item.isSpringShed()) {
                                        hallName.append("春棚");
                                        helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_74d587);
                                        if (!TextUtils.isEmpty(labelrela)) {
                                            helper.setVisible(R.id.tv_level_type, true)
                                                    .setText(R.id.tv_level_type, labelrela).setTextColor(R.id.tv_level_type, 0xFF74D587)
                                                    .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_74d587);

                                        }
                                    } else if (item.isAutumnShed()) {

                                        hallName.append("秋棚");
                                        helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_ff9d4d);
                                        if (!TextUtils.isEmpty(labelrela)) {
                                            helper.setVisible(R.id.tv_level_type, true)
                                                    .setText(R.id.tv_level_type, labelrela).setTextColor(R.id.tv_level_type, 0xFFff9d4d)
                                                    .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ff9d4d);

                                        }

                                    } else if (item.isSpringAutumnShed()) {
                                        hallName.append("春/秋棚");
                                        helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_54);

                                        if (!TextUtils.isEmpty(labelrela)) {
                                            helper.setVisible(R.id.tv_level_type, true)
                                                    .setText(R.id.tv_level_type, labelrela).setTextColor(R.id.tv_level_type, 0xFF2474FF)
                                                    .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ad);
                                        }


                                    } else {
                                        hallName.append("公棚");
                                        helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_54);

                                        if (!TextUtils.isEmpty(labelrela)) {


                                            helper.setVisible(R.id.tv_level_type, true)
                                                    .setText(R.id.tv_level_type, labelrela).setTextColor(R.id.tv_level_type, 0xFF2474FF)
                                                    .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ad);
                                        }
                                    }

                                    break;
                                case 2:
                                    hallName.append("俱乐部");
                                    helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_5c98ff);

                                    break;
                            }

                        }
                        // Set outside the type check so an empty or unknown type still overwrites
                        // the badge text.
                        helper.setText(R.id.tv_sponsor_type, hallName.toString());
                        GlideEngine.createGlideEngine().loadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_news_icon));


                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Drops taps that ClickUtils.isFastClick reports as too close to the
                        // previous one, so a double tap does not open the details screen twice.
                        if (ClickUtils.isFastClick()) return;
                        // Reads from the inner adapter's own data, which is the possibly trimmed
                        // list, so the position matches the visible card.
                        List<ClubBean> listData = adapter.getData();
                        ClubBean clubBean = listData.get(position);
                        OrganizerDetailsActivity.start(mContext, clubBean);
                    }
                }, null);
            }
        }, null, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                int id = view.getId();
                // The only child click registered is the more/collapse toggle, added by
                // addOnClickListener in the row binder.
                if (id == R.id.tv_more) {
                    List<ClubContainerBean> listData = adapter.getData();
                    ClubContainerBean clubBean = listData.get(position);
                    // Flipping the flag alone changes nothing on screen. notifyItemChanged rebinds
                    // this row so the binder reruns with the new state, and the scroll keeps the
                    // row visible after it shrinks or grows.
                    clubBean.setExpand(!clubBean.isExpand());
                    adapter.notifyItemChanged(position);
                    rvList.scrollToPosition(position);

                }
            }
        });
        globalAdapter.setFooterView(getFooterView(""));
        getServiceData();
    }

    /**
     * Sends the user name and a role code to viewSponsorAddressBook and rebuilds the grouped list
     * from the JSON result; both success and failure end the refresh animation.
     */
    private void getServiceData() {
        String roleID = "CU";/*用户标识*/
        // Agent status wins over sponsor status; a user who is neither keeps the first code.
        if (userIsPigeonAgent()) {
            roleID = "AC";
        } else {
            roleID = userIsSponsor() ? "CC" : "CU";
        }
        NewsSubscribe.viewSponsorAddressBook(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                List<ClubContainerBean> arrayList = new ArrayList<>();
                // Groups beans by season name in first-seen order. A bean with a non-empty
                // labelrela goes to the front of its group and others go to the back, so labelled
                // sponsors come first, with the latest labelled one at the very top. For example,
                // A(S1), B(S1, labelled), C(S2) gives [S1: B, A] and [S2: C].
                if (beanList != null && beanList.size() > 0) {
                    for (ClubBean item : beanList) {
                        boolean isAdd = false;
                        // Season names are unique among groups, because a group is created only
                        // when none matched, so at most one group takes the bean.
                        for (ClubContainerBean arrayItem : arrayList) {
                            if (TextUtils.equals(item.getSeasonname(), arrayItem.getSeasonname())) {
                                String labelrela = item.getLabelrela();
                                if (TextUtils.isEmpty(labelrela)) {
                                    arrayItem.getClubBeans().add(item);
                                } else {
                                    arrayItem.getClubBeans().add(0, item);

                                }
                                isAdd = true;
                            }
                        }
                        if (!isAdd) {
                            List<ClubBean> itemClubBeans = new ArrayList<>();
                            itemClubBeans.add(item);
                            // The group's province comes from the first bean seen for that season.
                            ClubContainerBean clubContainerBean = new ClubContainerBean();
                            clubContainerBean.setSeasonname(item.getSeasonname());
                            clubContainerBean.setCiprovice(item.getCiprovice());
                            clubContainerBean.setClubBeans(itemClubBeans);
                            arrayList.add(clubContainerBean);
                        }
                    }
                    globalAdapter.setNewData(arrayList);

                } else {
                    // An empty or null parse result clears the list and shows the not-following
                    // empty message.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("你还没有关注主办方"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the old list is cleared too, and the default empty view is shown.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName(), roleID, null);
    }

    private void refreshComplete() {
        // The response may arrive after the view is unbound, when the binding has already set this
        // field to null.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getServiceData();
    }


    /**
     * Installs a filter that rejects any inserted text containing one of the listed ASCII or
     * full-width punctuation marks. The check covers the whole inserted chunk: typing "a" passes,
     * but pasting "a#b" drops all three characters. setFilters replaces any filters already on the
     * field, such as a length limit.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        //禁止输入特殊字符
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // Returning an empty string discards the insertion; returning null keeps the
                // source as typed.
                if (matcher.find()) return "";
                else return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

}
