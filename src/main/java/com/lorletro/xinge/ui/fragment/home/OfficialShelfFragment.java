/*
 * Lists the seasons of one club page by page, taking the club from the MatchAmountBean passed
 * under "data", and lets the user switch to a keyword search within that club. An empty search box
 * sends refresh and load-more to getLoftSeasonList; text in the box sends them to SearchLoftSeason
 * instead. Both modes share mCurrentPage and the same adapter. When storage permission is granted,
 * each successful reply is first stored as a MarchCache row through LitePal. It is then shown by
 * updateUI, which replaces page 1 or appends later pages and advances the counter. Tapping a row
 * opens SeasonInfoActivity with a ClubBean built from that season.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.db.MarchCache;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.ui.activity.home.SeasonInfoActivity;
import com.lorletro.xinge.utils.GsonUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.LitePal;

public class OfficialShelfFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Callback shape for handing a search key to a listener.
     */
    public interface onSearchListener {
        public void search(String key);
    }

    /**
     * Longest search text kept; afterTextChanged cuts anything beyond it.
     */
    private int MAX_LENGTH = 15;
    private RecyclerView mRecyclerView;
    private GlobalAdapter globalAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EditText mEdtSearch;
    private ImageView mIvDelete;
    /**
     * Next page to request, starting at 1. It is shared by the plain list and by search, so
     * refresh and each new search reset it to 1 first.
     */
    private int mCurrentPage = 1;
    /**
     * The club context. getCiid() selects the club, isShowOtherSeason() decides whether getSid()
     * is sent, and getClubtype() is copied onto tapped rows.
     */
    private MatchAmountBean detailBean;

    public static OfficialShelfFragment newInstance(MatchAmountBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        OfficialShelfFragment fragment = new OfficialShelfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_official_shelf;
    }

    @Override
    protected void init(Bundle bundle) {
        detailBean = (MatchAmountBean) getArguments().getSerializable("data");
        initView();
        // Loads the first page of the plain list, because the search box is still empty at this
        // point.
        checkCache(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The current box text picks the mode, so load-more continues either the plain list or the
        // search for that text.
        if (StringUtil.isEmpty(mEdtSearch.getText().toString())) {
            checkCache(0);
        } else {
            doSearchRequest(mEdtSearch.getText().toString(), false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts from page 1 and turns load-more back on, since updateUI disables it
        // after an empty later page.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        if (StringUtil.isEmpty(mEdtSearch.getText().toString())) {
            checkCache(0);
        } else {
            doSearchRequest(mEdtSearch.getText().toString(), false);
        }
    }

    private void checkCache(int type) {
        // Without a club bean nothing can be requested, so only the spinners are stopped.
        if (detailBean == null) {
            refreshComplete();
            return;
        }
        doRequest();
    }

    private void doRequest() {
        String sid = "";
        // The season id is sent only when the bean asks for other seasons; otherwise an empty sid
        // is passed.
        if (detailBean.isShowOtherSeason()) {
            sid = detailBean.getSid();
        }
        HomePageSubscribe.getLoftSeasonList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                                                                         @Override
                                                                         public void onSuccess(String result, int status) {
                                                                             updateCache(result);
                                                                             updateUI(result);
                                                                         }

                                                                         @Override
                                                                         public void onFault(String errorMsg, int status) {
                                                                             // loadCacheData only stops the spinners; the counter
                                                                             // and the list stay as they were.
                                                                             loadCacheData();
                                                                         }
                                                                     },
                        mContext, false),
                getUserName(), detailBean.getCiid() + "", sid, mCurrentPage + "");
    }

    private void doSearchRequest(String key, boolean show) {
        // Search replies go through the same cache step and updateUI as the plain list, so paging
        // behaves the same way. The key and the current page are sent with the club id.
        HomePageSubscribe.SearchLoftSeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                                                                        @Override
                                                                        public void onSuccess(String result, int status) {
                                                                            updateCache(result);
                                                                            updateUI(result);
                                                                        }

                                                                        @Override
                                                                        public void onFault(String errorMsg, int status) {
                                                                            loadCacheData();
                                                                        }
                                                                    },
                        mContext, false),
                getUserName(), detailBean.getCiid() + "", key, mCurrentPage + "");
    }

    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void updateCache(String result) {
        // Without storage permission the cache step is skipped, and updateUI still runs
        // afterwards.
        if (!hasStoragePermission()) {
            return;
        }
        // Deletes earlier rows matching this club id, type 1 and the current page, passed as
        // string arguments to the where clause. For example, club 7 on page 2 matches rid_id "7",
        // type "1" and page "2".
        LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?", detailBean.getCiid() + "", 1 + "", mCurrentPage + "");
        // The new row stores the raw JSON, the current time, type 1 and the page number. The page
        // is still the requested one, because updateUI advances the counter only after this step.
        MarchCache jd = new MarchCache();
        jd.setDate(new Date());
        jd.setData(result);
        jd.setType(1);
        jd.setPage(mCurrentPage);
        jd.save();
    }

    private void loadCacheData() {
        refreshComplete();
    }

    private void updateUI(String json) {
        List<MatchAmountBean> beanList = FastJsonTools.getBeanList(json, MatchAmountBean.class);
        // A non-empty reply replaces the list on page 1 and is appended on later pages, then the
        // counter moves on, for example from 2 to 3.
        if (beanList != null && beanList.size() > 0) {
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(beanList);
            } else {
                globalAdapter.addData(beanList);
            }
            mCurrentPage++;
        } else {
            // An empty reply on page 1 clears the list and shows the empty view. On a later page
            // it only turns load-more off and keeps the loaded rows.
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        refreshComplete();
    }

    private void initView() {
        mSmartRefreshLayout = mRootView.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mEdtSearch = mRootView.findViewById(R.id.edt_global_search);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                mIvDelete.setVisibility((s.length() == 0) ? View.GONE
                        : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // Text past MAX_LENGTH is cut back; for example, a 20-character paste keeps
                    // its first 15. The delete triggers this watcher again, which then sees 15
                    // characters and stops.
                    if (s.length() > MAX_LENGTH) {
                        s.delete(MAX_LENGTH, s.length());
                    }
                }
            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard's search action or Enter reported as IME_NULL starts a
                // search. When a key event comes with it, only ACTION_DOWN counts, so one Enter
                // press does not search twice.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search(v, mEdtSearch.getText().toString().trim());
                    }
                }
                // Returning false leaves the event to the editor's default handling.
                return false;
            }
        });
        // Installs the special-character filter, which replaces any filters the box had before.
        setEditTextInhibitInputSpeChat(mEdtSearch);
        mIvDelete = mRootView.findViewById(R.id.iv_search_input_delete);
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text hides the icon again through onTextChanged; it does not reload
                // the plain list by itself.
                mEdtSearch.setText("");
            }
        });
        mRootView.findViewById(R.id.tv_search_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, mEdtSearch.getText().toString().trim());
            }
        });
        mRecyclerView = mRootView.findViewById(R.id.rv_search_result_list);
        initAdapter();
    }

    private void initAdapter() {
        // Each row shows the season name, the entry fee formatted by NumFormatUtils, and a start
        // time given relative to now from getAddtime.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_official_shelf, null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> objectList, T item, BaseQuickAdapter adapter) {
                        MatchAmountBean dataCenterBean = (MatchAmountBean) item;
                        helper.setText(R.id.tv_company_name, dataCenterBean.getSeasonname())
                                .setText(R.id.tv_fee, "参赛费：" + NumFormatUtils.d2Str(dataCenterBean.getEntryFee()))
                                .setText(R.id.tv_game_date, "开始时间：" + dataCenterBean.getFriendlyTimeSpanByNow(dataCenterBean.getAddtime()));
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        MatchAmountBean item = (MatchAmountBean) adapter.getData().get(position);
                        // The tapped item takes the club type from the fragment's bean.
                        // SeasonInfoActivity then receives a ClubBean carrying the item's club id,
                        // season id, club name and season name.
                        item.setClubtype(detailBean.getClubtype());
                        ClubBean clubBean = new ClubBean();
                        clubBean.setCiid(item.getCiid());
                        clubBean.setSid(item.getSid());
                        clubBean.setCiclubname(item.getCiclubname());
                        clubBean.setSeasonname(item.getSeasonname());
                        SeasonInfoActivity.start(mContext, clubBean);
                    }
                }, null);
        globalAdapter.openLoadAnimation(1);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void search(View v, String key) {
        // A key that is blank after trimming only shows a prompt. Otherwise the search starts at
        // page 1 and the keyboard is hidden.
        if (!StringUtils.isEmpty(key)) {
            mCurrentPage = 1;
            doSearchRequest(key, false);
            KeyboardUtils.hideSoftInput(v);
        } else {
            toast("请输入搜索内容");
        }
    }

    /**
     * Keeps a JSON list of recent keys in SharedPreferences under SEARCH_HISTORY. A repeated key
     * moves to the end of the list. A new key is appended, or, once ten are stored, it overwrites
     * the first entry; for example, with ten saved, "abc" replaces index 0.
     */
    private void saveHistoryData(String key) {
        String json = SPUtils.getInstance().getString("SEARCH_HISTORY");
        if (!StringUtils.isEmpty(json)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> historyList = gson.fromJson(json, type);
            if (historyList.contains(key)) {
                historyList.remove(key);
                historyList.add(key);
            } else {
                if (historyList.size() >= 10) {
                    historyList.set(0, key);
                } else {
                    historyList.add(key);
                }
            }
            SPUtils.getInstance().put("SEARCH_HISTORY", GsonUtils.toJson(historyList));
        } else {
            List<String> historyList = new ArrayList<>(1);
            historyList.add(key);
            SPUtils.getInstance().put("SEARCH_HISTORY", GsonUtils.toJson(historyList));
        }
    }

    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Rejects a whole typed or pasted chunk if it contains any character from this ASCII and
        // full-width punctuation set, by returning an empty replacement. Returning null keeps the
        // input as typed.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find())
                    return "";
                else
                    return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

}
