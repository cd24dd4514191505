/*
 * Shows the clubs that match a search, keeping only those whose club type equals the one passed to
 * newInstance. init builds the list adapter and a letter index, then loads data. Loading takes the
 * search text, area and an already loaded club list from the hosting SearchSponsorActivity: when
 * that list exists it is filtered locally, otherwise the server is queried. Both paths hand their
 * results to parseMyData, which drops other club types and rebuilds mapABC, so the letter index
 * always points into the list on screen. Pull-to-refresh reruns the same load from page 1.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lid.lib.LabelTextView;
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
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.SearchSponsorActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.PinYinUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索俱乐部
 */

public class SearchSponsorFragment extends BaseFragment implements OnRefreshListener {
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent with the server search; refreshData resets it to 1 and nothing here
     * advances it, since load more is disabled.
     */
    private int mPagenum = 1;
    //搜索的内容
    private String searchValue = "";
    private GlobalAdapter globalAdapter;
    private RecyclerView rvList;
    private LetterIndexView livIndex;
    private ImageView imgBackLetter;
    private TextView lblLetterHit;
    //缓存 搜索的内容
    private String cacheStr = " ";
    /**
     * Club type from the arguments; parseMyData shows only entries whose getClubtype() equals it
     * exactly.
     */
    private String clubtype;
    /**
     * Area from the host activity; empty or "全部" means no area filter in searchLocal, otherwise
     * getSeasonname() must equal it.
     */
    private String searchArea;
    /**
     * Maps an uppercase pinyin first letter to the index in the displayed list of the first entry
     * starting with that letter; rebuilt on every parseMyData call.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();

    /**
     * The type goes into the arguments Bundle so it survives fragment recreation; init reads it
     * back with getString, which works because a String is Serializable.
     */
    public static SearchSponsorFragment newInstance(String clubtype) {
        Bundle args = new Bundle();
        args.putSerializable("clubtype", clubtype);
        SearchSponsorFragment fragment = new SearchSponsorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_search_sponsor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        clubtype = getArguments().getString("clubtype");
        mRefreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.view_match_refresh);
        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_list);
        livIndex = (LetterIndexView) mRootView.findViewById(R.id.liv_index);
        imgBackLetter = (ImageView) mRootView.findViewById(R.id.img_hit_letter);
        lblLetterHit = (TextView) mRootView.findViewById(R.id.tv_hit_letter);
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is offered, so refreshComplete's finishLoadMore has nothing to
        // finish here.
        mRefreshLayout.setEnableLoadMore(false);
        // The adapter starts with no data; rows are filled later by setNewData from searchLocal or
        // the server callback.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_search_sponsor, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> mData, T item, BaseQuickAdapter baseQuickAdapter) {
                ClubBean info = (ClubBean) item;
                helper.setText(R.id.tv_new_content, info.getNickname());
                //俱乐部才有
                String clubType = info.getClubtype();
                StringBuilder lable = new StringBuilder();
                LabelTextView tvLevel = (LabelTextView) helper.getView(R.id.label_view);
                // With an empty club type this whole block is skipped, and the label keeps its
                // visibility from whatever row last used this holder.
                if (!TextUtils.isEmpty(clubType)) {
                    int result = -1;
                    // A string switch in hash-then-equals form: result becomes 0 only when
                    // clubType is exactly "1" (hash 49); any other value goes to default and hides
                    // the label.
                    switch (clubType.hashCode()) {
                        case 49:
                            if (clubType.equals("1")) {
                                result = 0;
                            }
                            break;
                    }
                    switch (result) {
                        case 0:
                            //俱乐部  显示标签
                            if (info.isSpringShed()) {
                                lable.append("春棚");
                                tvLevel.setLabelBackgroundColor(0xff74d587);
                            } else if (info.isAutumnShed()) {
                                lable.append("秋棚");
                                tvLevel.setLabelBackgroundColor(0xffff9d4d);
                            } else {
                                if (info.isSpringAutumnShed()) {
                                    lable.append("春/秋棚");
                                } else {
                                    lable.append("公棚");
                                }

                                tvLevel.setLabelBackgroundColor(0xffdddddd);
                            }
                            tvLevel.setVisibility(View.VISIBLE);
                            break;
                        default:
                            tvLevel.setVisibility(View.GONE);
                            break;
                    }
                }
                // Runs for every row, so an empty builder clears any label text left from a
                // recycled holder.
                tvLevel.setLabelText(lable.toString());
                GlideEngine.createGlideEngine().loadImage(mContext, info.getImg(),
                        helper.getView(R.id.iv_news_icon));
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated fast taps are dropped so the detail page is not opened twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ClubBean item = (ClubBean) adapter.getData().get(position);
                // A statistics event with the current user and the club's ciid is sent before the
                // detail page opens.
                Map<String, Object> map = new HashMap<>();
                map.put("username", getUserName());
                map.put("ciid", item.getCiid());
                StatisticsTools.onEventObject(mContext, "check_organizer", map);
                OrganizerDetailsActivity.start(mContext, item);
            }
        }, null);
        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {

            @Override
            public void onHit(String letter) {
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(letter);
                int index;
                // The arrow entry always jumps to the first row; other letters need an entry in
                // mapABC, and a missing letter gives -1 and no scroll.
                if ("↑".equals(letter)) {
                    index = 0;
                } else if (mapABC.containsKey(letter)) {
                    index = mapABC.get(letter);
                } else {
                    index = -1;
                }
                Logger.e("index->" + index);
                if (index < 0) {
                    return;
                }
                // mapABC holds data indices while the adapter counts header views too. Example:
                // "B" mapped to 3 with one header gives position 4, and the bounds check drops the
                // jump if the adapter has 4 or fewer items.
                index += globalAdapter.getHeaderLayoutCount();
                if ((index < 0) || (index >= globalAdapter.getItemCount())) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = rvList.getLayoutManager();
                // scrollToPositionWithOffset puts the entry at the top of the list, while
                // scrollToPosition would only bring it into view.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
                } else {
                    rvList.scrollToPosition(index);
                }
            }

            @Override
            public void onCancel() {
                // Hides the letter bubble and its background once the finger leaves the index.
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });
        getServiceData();
    }

    /**
     * Chooses between local filtering and a server search; every path ends in refreshComplete so
     * the refresh spinner stops.
     */
    private void getServiceData() {
        FragmentActivity activity = getActivity();
        List<ClubBean> allSponsor = null;
        // Without an activity there is nothing to read the search state from, so only the spinner
        // is stopped.
        if (activity == null) {
            refreshComplete();
            return;
        }
        // Only this host supplies values; under any other activity searchValue and searchArea keep
        // their previous values and no local list is used.
        if (activity instanceof SearchSponsorActivity) {
            SearchSponsorActivity sponsorActivity = (SearchSponsorActivity) activity;
            searchValue = sponsorActivity.getSearchValue();
            searchArea = sponsorActivity.getArea();
            allSponsor = sponsorActivity.getAllSponsor(clubtype);
        }
        // No text and no area: every club of this type is shown, since the empty query is
        // contained in every nickname; if there is no local list, the current rows are left
        // unchanged.
        if (TextUtils.isEmpty(searchArea) && TextUtils.isEmpty(searchValue)) {
            refreshComplete();
            if (allSponsor != null) {
                searchLocal(allSponsor, "");
            }
            return;
        }
        // A local list exists, so the query is answered from it without a network call.
        if (allSponsor != null) {
            searchLocal(allSponsor, searchValue);
            return;
        }

        OnSuccessAndFaultSub success = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                if (beanList != null && beanList.size() > 0) {
                    // Server results also go through parseMyData, so other club types are dropped
                    // and the letter index matches the new rows.
                    globalAdapter.setNewData(parseMyData(beanList));
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("没找到主办方相关信息"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                globalAdapter.setNewData(null);
                // On failure the rows are cleared and the default empty view is shown instead of
                // the no-match message.
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true);

        // The page number is sent as a string; the search text and club type are the other request
        // values.
        NewsSubscribe.searchSponsor(success, searchValue, clubtype, mPagenum + "");
    }

    /**
     * Matching: clubs with a stored pinyin match when it contains the pinyin of value, and clubs
     * without one match when their nickname contains value as typed; the area filter then applies
     * to either case.
     */
    private void searchLocal(List<ClubBean> clubList, String value) {
        ArrayList<ClubBean> finds = new ArrayList<>();
        // The query is converted once here and reused for every club in the loop.
        String pinyin = PinYinUtils.getPinyin(value, false);
        Logger.e("pinyin->" + pinyin);
        //如果是拼音就用拼音
        for (ClubBean club : clubList) {
            String pinyin1 = club.getPinyin();
            if (TextUtils.isEmpty(pinyin1)) {

                String nickname = club.getNickname();
                if (!TextUtils.isEmpty(nickname) && nickname.contains(value)) {
                    // Example: with area "全部" or empty every name match is kept; with any other
                    // area only clubs whose season name equals it exactly are kept.
                    if (!TextUtils.isEmpty(searchArea)&&!TextUtils.equals("全部",searchArea)){
                        if (TextUtils.equals(club.getSeasonname(),searchArea)){
                            finds.add(club);
                        }
                    }else {
                        finds.add(club);
                    }
                }
            } else {
                if (pinyin1.contains(pinyin)) {
                    if (!TextUtils.isEmpty(searchArea)&&!TextUtils.equals("全部",searchArea)){
                        if (TextUtils.equals(club.getSeasonname(),searchArea)){
                            finds.add(club);
                        }
                    }else {
                        finds.add(club);
                    }
                }
            }
        }
        // The type filter in parseMyData runs after this count, so matches of another club type
        // are counted here but not shown.
        if (finds.size() > 0) {
            globalAdapter.setNewData(parseMyData(finds));
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView("没找到主办方相关信息"));
        }
        refreshComplete();
    }

    /**
     * Guarded because the layout field may not be set yet when a load finishes.
     */
    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Public so the host can start a new search after the text changes; it goes through the same
     * path as pull-to-refresh.
     */
    public void refreshData() {
        mPagenum = 1;
        getServiceData();
    }

    /**
     * 主办方 终端user中 区分钟 社主俱乐部,主办方俱乐部
     */
    private List<ClubBean> parseMyData(List<ClubBean> beanList) {
        // Keeps input order. Example: pinyins "anshan", "aoyun", "beijing" give A→0 and B→2,
        // because only the first entry for a letter is recorded; entries with no pinyin are listed
        // but never indexed.
        List<ClubBean> list = new ArrayList<>();
        mapABC.clear();
        for (ClubBean bean : beanList) {
            if (TextUtils.equals(clubtype, bean.getClubtype())) {
                String py = bean.getPinyin();
                if (!TextUtils.isEmpty(py)) {
                    String letter = py.substring(0, 1).toUpperCase();
                    if (!mapABC.containsKey(letter)) {
                        mapABC.put(letter, list.size());
                    }
                }
                list.add(bean);
            }
        }
        return list;
    }
}
