/*
 * Shows the organizers (clubs) of one club type, filtered by a search string and grouped into
 * collapsible sections by season name. getServiceData reads the search text, and an optional full
 * list, from the host activity. With a list it filters locally in searchLocal; without one it
 * queries the server. Either way, parseMyData groups the matches into ClubContainerBean sections
 * for globalAdapter. Each section row builds a nested list that shows four entries until its
 * more/collapse label is tapped. cacheStr holds the last requested search text, so repeated calls
 * with the same text do nothing.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.logger.Logger;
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
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.LookSponsorActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.PinYinUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchClubOfFragment extends BaseFragment implements OnRefreshListener {

    /**
     * The type is stored with putSerializable, and init reads it back with getString; this works
     * because the stored object is a String.
     */
    public static SearchClubOfFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putSerializable("clubtype", value);
        SearchClubOfFragment fragment = new SearchClubOfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        // Layout resource for this fragment's root view, from which init looks up the list, index
        // bar and letter overlay.
        return R.layout.fragment_of_search_club;
    }

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Type code from the arguments; local filtering compares it with each ClubBean's getClubtype,
     * and the server request sends it.
     */
    private String clubtype;
    private String searchValue = "";
    /**
     * Page number sent to the server; only refreshData sets it (back to 1), and load-more is
     * turned off.
     */
    private int mPagenum = 1;
    private GlobalAdapter globalAdapter;
    /**
     * Last search text a load was started for. It starts as a single space so that the first call,
     * even with an empty search, is not treated as unchanged.
     */
    private String cacheStr = " ";

    private RecyclerView rvList;

    private LetterIndexView livIndex;
    private ImageView imgBackLetter;
    private TextView lblLetterHit;

    /**
     * Maps an index letter to a data position in globalAdapter; onHit adds the header count before
     * scrolling.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        clubtype = getArguments().getString("clubtype");
        rvList = mRootView.findViewById(R.id.rv_list);
        livIndex = mRootView.findViewById(R.id.liv_index);
        imgBackLetter = mRootView.findViewById(R.id.img_hit_letter);
        lblLetterHit = mRootView.findViewById(R.id.tv_hit_letter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        // The outer list holds one ClubContainerBean per season; its row binder creates a nested
        // adapter for that season's clubs each time the row is bound.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_club, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> mDatas, T item, BaseQuickAdapter baseQuickAdapter) {
                        ClubContainerBean newsBean = (ClubContainerBean) item;
                        helper.setText(R.id.tv_title, newsBean.getSeasonname())
                                .addOnClickListener(R.id.tv_more);
                        RecyclerView view = (RecyclerView) helper.getView(R.id.rv_list);
                        List<ClubBean> clubBeans = newsBean.getClubBeans();

                        // An expanded section shows its full list with the collapse label. A
                        // collapsed section with more than four clubs shows only the first four,
                        // through a subList view, plus the more label. With four or fewer clubs
                        // the label is hidden, since there is nothing more to show.
                        if (newsBean.isExpand()) {
                            helper.setText(R.id.tv_more, "收起");
                            helper.setGone(R.id.tv_more, true);
                        } else {
                            if (clubBeans.size() > 4) {
                                clubBeans = clubBeans.subList(0, 4);
                                helper.setText(R.id.tv_more, "更多");
                                helper.setGone(R.id.tv_more, true);
                            } else {
                                helper.setGone(R.id.tv_more, false);
                            }
                        }

                        Logger.e("外部的展开" + newsBean.getSeasonname());

                        RecyclerViewUtils.initLinerToAdapter(mContext, view, R.layout.item_of_club_sub, clubBeans, new OnGlobalListener() {
                            @Override
                            public <T> void logic(BaseViewHolder helper, List<T> mDatas, T item, BaseQuickAdapter baseQuickAdapter) {
                                ClubBean clubBean = (ClubBean) item;
                                helper.setText(R.id.tv_new_content, clubBean.getNickname());
                                String clubtype1 = clubBean.getClubtype();
                                // Only the string codes "0", "1" and "2" map to a type. Any other
                                // value leaves -1, so no branch runs and the type label text ends
                                // up empty.
                                int type = -1;
                                StringBuilder builder = new StringBuilder();
                                // Rows are recycled, so the level label is hidden first and shown
                                // again only for a type-1 club that has a non-empty labelrela.
                                helper.setVisible(R.id.tv_level_type, false);

                                if (!TextUtils.isEmpty(clubtype1)) {
                                    switch (clubtype1) {
                                        case "0":
                                            type = 0;
                                            break;
                                        case "1":
                                            type = 1;
                                            break;
                                        case "2":
                                            type = 2;
                                            break;
                                    }

                                    switch (type) {
                                        case 0:
                                            builder.append("协会");
                                            helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_ff7d7c);
                                            break;
                                        case 1:
                                            String labelrela = clubBean.getLabelrela();
                                            // The season flags are checked in order: spring,
                                            // autumn, then spring-and-autumn. The first true one
                                            // picks the text and colours, and a club with none of
                                            // them falls to the last branch.
                                            if (clubBean.isSpringShed()) {   // 春季棚
                                                builder.append("春棚");
                                                helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_74d587);
                                                if (!TextUtils.isEmpty(labelrela)) {
                                                    helper.setVisible(R.id.tv_level_type, true)
                                                            .setText(R.id.tv_level_type, labelrela)
                                                            .setTextColor(R.id.tv_level_type, 0xFF74d587)
                                                            .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_74d587);
                                                }
                                            } else if (clubBean.isAutumnShed()) {    // 秋棚
                                                builder.append("秋棚");
                                                helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_ff9d4d);
                                                if (!TextUtils.isEmpty(labelrela)) {
                                                    helper.setVisible(R.id.tv_level_type, true)
                                                            .setText(R.id.tv_level_type, labelrela)
                                                            .setTextColor(R.id.tv_level_type, 0xFFFF9D4D)
                                                            .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ff9d4d);
                                                }
                                            } else if (clubBean.isSpringAutumnShed()) {  // 春秋棚
                                                builder.append("春/秋棚");
                                                helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_54);
                                                if (!TextUtils.isEmpty(labelrela)) {
                                                    helper.setVisible(R.id.tv_level_type, true)
                                                            .setText(R.id.tv_level_type, labelrela)
                                                            .setTextColor(R.id.tv_level_type, 0xFF2474FF)
                                                            .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ad);
                                                }
                                            } else {   //公棚
                                                builder.append("公棚");
                                                helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_54);
                                                if (!TextUtils.isEmpty(labelrela)) {
                                                    helper.setVisible(R.id.tv_level_type, true)
                                                            .setText(R.id.tv_level_type, labelrela)
                                                            .setTextColor(R.id.tv_level_type, 0xFF2474FF)
                                                            .setBackgroundRes(R.id.tv_level_type, R.drawable.rec8_s1_ad);
                                                }
                                            }
                                            break;
                                        case 2:
                                            builder.append("俱乐部");
                                            helper.setBackgroundRes(R.id.tv_sponsor_type, R.drawable.rec8_5c98ff);
                                            break;
                                    }
                                }

                                helper.setText(R.id.tv_sponsor_type, builder.toString());

                                GlideEngine.createGlideEngine().loadImage(mContext, clubBean.getImg(), (ImageView) helper.getView(R.id.iv_news_icon));
                            }
                        }, new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                // Ignores rapid repeat taps so the details screen is not opened
                                // twice.
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                // The data comes from the nested adapter, possibly the four-item
                                // subList, so position i indexes exactly the clubs shown in that
                                // row.
                                List<ClubBean> data = baseQuickAdapter.getData();
                                ClubBean bean = data.get(i);
                                Map<String, Object> map = new HashMap<>();
                                map.put("username", getUserName());
                                map.put("ciid", bean.getCiid());
                                // Records a statistics event with the current user name and the
                                // club's ciid before opening its details.
                                StatisticsTools.onEventObject(mContext, "check_organizer", map);
                                OrganizerDetailsActivity.start(mContext, bean);
                            }
                        }, null);

                    }
                }, null, new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.tv_more:
                                List<ClubContainerBean> data = baseQuickAdapter.getData();
                                ClubContainerBean clubContainerBean = data.get(i);
                                Logger.e("外部的0点击" + clubContainerBean.getSeasonname());
                                // Flips the section's expand flag and rebinds only that row, which
                                // rebuilds its nested list at the new length. Scrolling to it
                                // keeps the row in view after it shrinks or grows.
                                clubContainerBean.setExpand(!clubContainerBean.isExpand());
                                baseQuickAdapter.notifyItemChanged(i);
                                rvList.scrollToPosition(i);
                                Logger.e("外部的1点击" + clubContainerBean.getSeasonname());
                                break;
                        }
                    }
                });

        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(letter);

                int position;

                // The up-arrow entry always jumps to the top. A letter missing from mapABC gives
                // -1, and the method returns after showing the letter overlay, without scrolling.
                if ("↑".equals(letter)) {
                    position = 0;
                } else if (mapABC.containsKey(letter)) {
                    position = mapABC.get(letter);
                } else {
                    position = -1;
                }
                Logger.e("index->" + position);
                if (position < 0) {
                    return;
                }
                // Adapter positions count header views, so the data position is shifted by the
                // header count and then checked against getItemCount before scrolling.
                position += globalAdapter.getHeaderLayoutCount();
                if (position >= 0 && position < globalAdapter.getItemCount()) {
                    RecyclerView.LayoutManager layoutManager = rvList.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                    } else {
                        rvList.scrollToPosition(position);
                    }
                }
            }

            @Override
            public void onCancel() {
                // Hides the letter overlay that onHit showed when the finger leaves the index bar.
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });

        getServiceData();

    }

    private void getServiceData() {
        FragmentActivity activity = getActivity();
        // With no host activity there is nothing to read the search from, so the refresh indicator
        // is just stopped.
        if (activity == null) {
            refreshComplete();
            return;
        }
        List<ClubBean> allSponsor = null;

        // Only these two host activities supply the search text and an optional local list. With
        // any other host, searchValue keeps its previous value and allSponsor stays null, so the
        // server path is taken.
        if (activity instanceof AddUserActivity) {
            AddUserActivity activity1 = (AddUserActivity) activity;
            searchValue = activity1.getSearchValue();
            allSponsor = activity1.getAllSponsor();
        } else if (activity instanceof LookSponsorActivity) {
            LookSponsorActivity activity1 = (LookSponsorActivity) activity;
            searchValue = activity1.getSearchValue();
            allSponsor = activity1.getAllSponsor();
        }

        // An unchanged search does nothing, even on pull-to-refresh. cacheStr is updated before
        // any result arrives and cleared again on failure, so a failed request can be repeated.
        if (TextUtils.equals(cacheStr, searchValue)) {
            refreshComplete();
            return;
        }
        cacheStr = searchValue;
        // An empty search makes no server call. With a local list it shows every club of this
        // type, because every nickname contains "". Without one, the current list is left as it
        // is.
        if (TextUtils.isEmpty(searchValue)) {
            refreshComplete();
            if (allSponsor != null) {
                searchLocal(allSponsor, "");
            }
            return;
        }

        // A local list takes priority, so no network request is made while the host provides one.
        if (allSponsor != null) {
            searchLocal(allSponsor, searchValue);
        } else {
            OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    // A null or empty result clears the list and shows a not-found empty view
                    // rather than leaving earlier results on screen.
                    List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                    if (beanList != null && beanList.size() > 0) {
                        globalAdapter.setNewData(parseMyData(beanList));
                    } else {
                        globalAdapter.setNewData(null);
                        globalAdapter.setEmptyView(getmEmptyView("没找到主办方相关信息"));
                    }
                    refreshComplete();
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    // Nulling cacheStr makes the next call with the same text differ from it, so a
                    // retry or pull-to-refresh repeats the request. For example, "abc" fails,
                    // cacheStr becomes null, and TextUtils.equals(null, "abc") is false.
                    cacheStr = null;
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView());
                    refreshComplete();
                }
            };
            // The page number goes as a string; with mPagenum at 1 this sends "1".
            NewsSubscribe.searchSponsor(new OnSuccessAndFaultSub(listener, mContext, true), searchValue, clubtype, "" + mPagenum);
        }

    }

    /**
     * A club matches on two conditions: its type must equal clubtype, and the keyword must be in
     * its name. Clubs with stored pinyin are matched by looking for the keyword's pinyin inside
     * it; clubs without pinyin fall back to a substring check on the raw nickname.
     */
    private void searchLocal(List<ClubBean> source, String keyword) {
        ArrayList<ClubBean> list = new ArrayList<>();
        String pinyin = PinYinUtils.getPinyin(keyword, false);
        Logger.e("pinyin->" + pinyin);
        for (ClubBean bean : source) {
            String pinyin1 = bean.getPinyin();
            // Without stored pinyin the raw keyword is tested against the nickname instead, so a
            // club without pinyin can still be found by its name.
            if (TextUtils.isEmpty(pinyin1)) {
                String nickname = bean.getNickname();
                if (!TextUtils.isEmpty(nickname) && nickname.contains(keyword) && TextUtils.equals(bean.getClubtype(), clubtype)) {
                    list.add(bean);
                }
                continue;
            }
            if (pinyin1.contains(pinyin) && TextUtils.equals(bean.getClubtype(), clubtype)) {
                list.add(bean);
            }
        }
        // An empty match clears the adapter and shows the not-found view, as the server path does.
        if (list.size() > 0) {
            globalAdapter.setNewData(parseMyData(list));
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView("没找到主办方相关信息"));
        }
    }

    private void refreshComplete() {
        // mRefreshLayout is nulled when the bindings are cleared, so a late callback after that
        // must not touch it.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        refreshData();
    }

    /**
     * Resets to the first page and reloads. Because getServiceData skips an unchanged search,
     * calling this with the same text only stops the refresh indicator.
     */
    public void refreshData() {
        mPagenum = 1;
        getServiceData();
    }

    /**
     * Groups clubs into sections by season name, in the order each season first appears, comparing
     * through TextUtils.equals so null names form one group. Each club is checked against every
     * existing section. Within a section, clubs with a non-empty labelrela are inserted at the
     * front, and those without are appended. For example, A (no label), B (label), C (label) in
     * one season give [C, B, A]. A new section takes its province from its first club.
     */
    private List<ClubContainerBean> parseMyData(List<ClubBean> beanList) {
        boolean isExist;
        List<ClubContainerBean> containerBeans = new ArrayList<>();
        for (ClubBean bean : beanList) {
            isExist = false;
            for (ClubContainerBean entity : containerBeans) {
                if (TextUtils.equals(bean.getSeasonname(), entity.getSeasonname())) {
                    String labelrela = bean.getLabelrela();
                    if (TextUtils.isEmpty(labelrela)) {
                        entity.getClubBeans().add(bean);
                    } else {
                        entity.getClubBeans().add(0, bean);
                    }
                    isExist = true;
                }
            }
            if (!isExist) {
                ArrayList<ClubBean> clubBeans = new ArrayList<>();
                clubBeans.add(bean);
                ClubContainerBean containerBean = new ClubContainerBean();
                containerBean.setSeasonname(bean.getSeasonname());
                containerBean.setCiprovice(bean.getCiprovice());
                containerBean.setClubBeans(clubBeans);
                containerBeans.add(containerBean);
            }
        }
        return containerBeans;
    }

}
