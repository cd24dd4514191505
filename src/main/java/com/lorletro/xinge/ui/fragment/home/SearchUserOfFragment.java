/*
 * Searches users and lists the matches, with the user type passed through newInstance. For the
 * agent type, init first shows up to 30 agents from the ACache copy, then asks the server for the
 * agent list's update time and downloads and caches the whole list when that time changed or
 * nothing was cached. getServiceData reads the search text from AddUserActivity or
 * AddAgentActivity, skips empty or repeated queries, and for agents with a loaded list matches
 * locally by phone, by ID form or by nickname; every other search goes to the server. Agent-list
 * callbacks leave the rows alone while a search text is set, so they never overwrite search
 * results.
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

import androidx.fragment.app.FragmentActivity;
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
import com.lorletro.xinge.bean.SponsorUpdateInfoBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.RegExpUtils;
import com.lorletro.xinge.ui.activity.home.AddAgentActivity;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索用户
 */

public class SearchUserOfFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Sent as the page of the server search; refreshData resets it to 1 and load more is disabled.
     */
    private int mPagenum = 1;
    /**
     * Set by SearchUserOfFragment_ViewBinding; init uses it directly, so the binding must be done
     * before init runs.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    //搜索的内容
    private String searchValue;
    private GlobalAdapter globalAdapter;
    private RecyclerView rvList;
    //缓存 搜索的内容
    private String cacheStr = "";
    private String searchUserType;
    private ACache aCache;
    private boolean isfame;
    /**
     * Set only from the ACache copy during init; getAgentList refreshes the cache but not this
     * field, so local matching uses the list loaded at start.
     */
    private List<ClubBean> agentList;

    /**
     * Both values go into the arguments so init can read them back after the fragment is
     * recreated.
     */
    public static SearchUserOfFragment newInstance(String searchUserType, boolean isfame) {
        Bundle args = new Bundle();
        args.putString("searchUserType", searchUserType);
        args.putBoolean("isfame", isfame);
        SearchUserOfFragment fragment = new SearchUserOfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_search_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        aCache = ACache.get(mContext);
        //搜索类型
        Bundle arguments = getArguments();
        searchUserType = arguments.getString("searchUserType");
        isfame = arguments.getBoolean("isfame");
        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_list);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_search_user_sub, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> mData, T item, BaseQuickAdapter baseQuickAdapter) {
                ClubBean info = (ClubBean) item;
                helper.setText(R.id.tv_new_content, info.getNickname());
                GlideEngine.createGlideEngine().loadHeadImage(mContext, info.getImg(),
                        helper.getView(R.id.iv_news_icon));

                String labelrela = info.getLabelrela();
                // Hidden when empty because holders are reused, and an old label would otherwise
                // remain.
                if (TextUtils.isEmpty(labelrela)) {
                    helper.setVisible(R.id.tv_level_type, false);
                } else {
                    helper.setVisible(R.id.tv_level_type, true).setText(R.id.tv_level_type, labelrela);
                }
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ClubBean item = (ClubBean) adapter.getData().get(position);
                // Opens the person page by username; fast repeated taps are dropped first.
                PigeonPersonDetailsActivity.start(getActivity(), item.getUsername());
            }
        }, null);
        //用户搜索经纪人
        getAgentDataUpdateTion();
        // Runs after the agent preview is set, so a non-empty search text replaces the preview
        // rows in the same pass.
        getServiceData();
    }

    /**
     * Only for the agent type: shows the cached preview at once, then checks with the server
     * whether the cached list is out of date.
     */
    private void getAgentDataUpdateTion() {
        if (!isAgent()) {
            return;
        }
        String agents = aCache.getAsString("agentlist");
        if (!TextUtils.isEmpty(agents)) {
            agentList = FastJsonTools.getBeanList(agents, ClubBean.class);
            if (agentList != null) {
                // The preview is capped at 30 rows; subList is a view of agentList, not a separate
                // list.
                List<ClubBean> clubBeans = agentList.subList(0, Math.min(30, agentList.size()));
                globalAdapter.setNewData(clubBeans);
            }
        }
        OnSuccessAndFaultSub success = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result, int code) {
                SponsorUpdateInfoBean listBean = FastJsonTools.getBean(result, SponsorUpdateInfoBean.class);
                String newtime = listBean.getNewtime();
                // A fresh download is needed when the server time differs from the stored one or
                // nothing is cached. Example: stored "A", server "B" stores "B" and calls
                // getAgentList; when they match, the full cached list replaces the 30-row preview
                // unless a search is running.
                if (!TextUtils.equals(newtime, KVUtils.defaultKV().decodeString("key_agentupdate_newtime"))
                        || agentList == null || agentList.size() <= 0) {
                    KVUtils.defaultKV().encode("key_agentupdate_newtime", newtime);
                    getAgentList();
                } else if (TextUtils.isEmpty(searchValue)) {
                    globalAdapter.setNewData(agentList);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the full cached list is still shown, but only when there is one and
                // no search text is set.
                if (agentList != null && TextUtils.isEmpty(searchValue)) {
                    globalAdapter.setNewData(agentList);
                }
            }
        });
        NewsSubscribe.getAgentUpdateTion(success, getUserName());
    }

    /**
     * Agent mode is decided only by the argument's type mapping to PIGEONAGENT.
     */
    private boolean isAgent() {
        return UserType.value2Enum(searchUserType) == UserType.PIGEONAGENT;
    }

    private void getAgentList() {
        OnSuccessAndFaultSub success = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result, int code) {
                // Called first so the spinner stops even when the response is empty.
                refreshComplete();
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // The raw response is stored so the next init can show it without waiting for the
                // server.
                aCache.put("agentlist", result);
                // The cache is updated, but the rows are kept when a search is running so its
                // results are not replaced.
                if (!TextUtils.isEmpty(searchValue)) {
                    return;
                }
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                if (beanList != null && beanList.size() > 0) {
                    globalAdapter.setNewData(beanList);
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("没有相关信息"));
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        });
        NewsSubscribe.getAgentList(success, getUserName(), searchUserType);
    }

    /**
     * Host activity gives the search text; empty, repeated and one special literal query end
     * early, then agents are matched locally when a list is loaded and every other case asks the
     * server.
     */
    private void getServiceData() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof AddUserActivity) {
                AddUserActivity personActivity = (AddUserActivity) activity;
                searchValue = personActivity.getSearchValue();
            } else if (activity instanceof AddAgentActivity) {
                AddAgentActivity personActivity = (AddAgentActivity) activity;
                searchValue = personActivity.getSearchValue();
            }
        }
        // An empty text keeps whatever is shown, such as the agent preview.
        if (TextUtils.isEmpty(searchValue)) {
            refreshComplete();
            return;
        }
        if (TextUtils.equals(cacheStr, searchValue)) {
            refreshComplete();
            return;
        }
        // This exact literal gets an empty result without any request.
        if (TextUtils.equals("鸽友", searchValue)) {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView("没有相关信息"));
            refreshComplete();
            return;
        }
        // Stored before the search runs, so the same text is skipped later whether or not this
        // search finds anything.
        cacheStr = searchValue;
        if (isAgent()) {
            //本地寻找经纪人
            boolean isPhone = false;
            boolean isId = false;

            // Phone numbers are checked first; otherwise the text counts as an ID when it is "sg"
            // plus at least five digits (sg12345 yes, sg1234 no) or equals the one fixed literal.
            boolean matchPhone = RegExpUtils.matchPhone(cacheStr);
            if (matchPhone) {
                isPhone = true;
            } else {
                String reg = "^sg\\d{5,}$";
                boolean matchId = Pattern.matches(reg, cacheStr) || TextUtils.equals("88888888", cacheStr);
                if (matchId) {
                    isId = true;
                }
            }
            // Local matching only works on a non-empty cached list; when none was cached, agent
            // searches fall through to the server.
            if (agentList != null && agentList.size() > 0) {
                //存在数据
                ArrayList<ClubBean> clubBeans = new ArrayList<>();
                for (ClubBean clubBean : agentList) {
                    // A phone matches the phone field exactly, an ID matches the username exactly,
                    // and any other text matches a substring of the nickname.
                    if (isPhone) {
                        if (TextUtils.equals(clubBean.getPhone(), cacheStr)) {
                            clubBeans.add(clubBean);
                        }
                    } else if (isId) {
                        if (TextUtils.equals(clubBean.getUsername(), cacheStr)) {
                            clubBeans.add(clubBean);
                        }
                    } else {
                        String nickname = clubBean.getNickname();
                        if (nickname != null && nickname.contains(cacheStr)) {
                            clubBeans.add(clubBean);
                        }

                    }
                }
                if (clubBeans.size() > 0) {
                    globalAdapter.setNewData(clubBeans);
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("没有相关信息"));
                }
                refreshComplete();
                return;
            }
        }

        OnSuccessAndFaultSub success = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Results are shown as returned; unlike the agent path, no local filtering is
                // applied.
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                if (beanList != null && beanList.size() > 0) {
                    globalAdapter.setNewData(beanList);
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("没有相关信息"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the rows are cleared and the default empty view is shown.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true);

        // Uses the original searchValue, equal to cacheStr at this point, with the user type and
        // page number as a string.
        NewsSubscribe.searchUserForID(success, searchValue, searchUserType, mPagenum + "");
    }

    /**
     * Guarded because the bound field may be null once the binding has been cleared.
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
     * Public so the host can rerun the search after the text changes; the cacheStr check still
     * skips unchanged text.
     */
    public void refreshData() {
        mPagenum = 1;
        getServiceData();
    }

    /**
     * Static helper for an EditText: any inserted chunk that contains one of the listed ASCII or
     * full-width symbols is dropped as a whole, e.g. pasting "ab#c" inserts nothing. setFilters
     * replaces the field's existing filters, such as a length limit.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(charSequence.toString());
                // Returning "" discards the whole new text, and returning null keeps it unchanged.
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }

            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
