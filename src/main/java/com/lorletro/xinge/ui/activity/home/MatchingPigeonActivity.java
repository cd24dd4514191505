/*
 * Searches matches by an entry name typed into the field and pages them into a list whose header
 * shows the total count. The user then picks a match, then a pigeon master in it, to link the two.
 * List requests start from the search button, the keyboard search action, pull-to-refresh,
 * load-more, or a name passed in the intent. mPagenum holds the next list page and goes back to 1
 * for each fresh search. Tapping a row pages a second list, counted by mPersonnum, into a popup.
 * Tapping an unmatched entry there sends the match call and, on success, leaves this screen.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.adapter.home.MatchingMatchAdapter;
import com.lorletro.xinge.ui.view.MatchingListPop;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchingPigeonActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_matching)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.tv_matching_input)
    EditText mEdtInput;
    @BindView(R.id.iv_search_input_delete)
    ImageView ivSearchInputDelete;

    private MatchingMatchAdapter mMatchAdapter;

    /**
     * Input cap, enforced by trimming in afterTextChanged rather than by a length filter.
     */
    private int MAX_LENGTH = 16;
    /**
     * Next list page to request, starting at 1. It rises only after a non-empty page arrives, so
     * an empty or failed request leaves it on the same page.
     */
    private int mPagenum = 1;
    /**
     * Next page of the popup list, with the same rules as mPagenum; doDetailRequest resets it to 1
     * so the first response opens a new popup.
     */
    private int mPersonnum = 1;
    /**
     * Captured from the tapped row and the field in doDetailRequest and sent with every popup
     * page, so later pages query the same match and name even if the field is edited meanwhile.
     */
    private String beanSID, clickSeasonName, inputStr;
    /**
     * Created when the first popup page arrives; later pages are appended into it.
     */
    private MatchingListPop matchingListPop;
    /**
     * Lives in the list header, not in the activity layout, so it is looked up from the inflated
     * header view.
     */
    private TextView tvGameNum;

    /**
     * The name travels as the "data" extra; when it is non-empty, initView fills the field and
     * searches at once.
     */
    public static void start(Context context, String collectCardName) {
        Intent intent = new Intent(context, MatchingPigeonActivity.class);
        intent.putExtra("data", collectCardName);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_matching_pigeon;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mEdtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text.
                int visibility = View.VISIBLE;
                if (s.length() == 0) {
                    visibility = View.GONE;
                }
                ivSearchInputDelete.setVisibility(visibility);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // For a 17-character text this is delete(16, 17), which drops the last
                    // character, wherever the caret sits.
                    if (s.length() > MAX_LENGTH) {
                        try {
                            s.delete(MAX_LENGTH, s.length());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        mEdtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs for the keyboard action or on key down only. Returning false keeps
                // the default editor handling.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        mPagenum = 1;
                        doListRequest(true);
                    }
                }
                return false;
            }
        });

        // The field gets the punctuation filter after the watcher is attached.
        setEditTextInhibitInputSpeChat(mEdtInput);
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdtInput.setText("");
            }
        });
        mViewRefresh.setOnRefreshListener(this);// 刷新监听
        mViewRefresh.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mMatchAdapter = new MatchingMatchAdapter(R.layout.item_match_match);
        // The header is inflated without a parent and attached through the adapter, which places
        // it above the rows.
        View view = getLayoutInflater().inflate(R.layout.header_matching, null);
        tvGameNum = view.findViewById(R.id.tv_game_num);
        mRecyclerView.setAdapter(mMatchAdapter);
        mMatchAdapter.setHeaderView(view);

        mMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped so one tap sends one detail request.
                if (ClickUtils.isFastClick())
                    return;
                doDetailRequest(position);
            }
        });
        String dataStr = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(dataStr)) {
            mEdtInput.setText(dataStr);
            try {
                int length = dataStr.length();
                // A name of 16 or more characters is left without an explicit caret. For a
                // 20-character name the watcher trims the text to 16, so setSelection(20) would be
                // out of range.
                if (length < MAX_LENGTH) {
                    mEdtInput.setSelection(length);
                }
            } catch (Exception e) {
            }
            // mPagenum is still 1 here, so this loads the first page.
            doListRequest(true);
        }
    }

    @OnClick({R.id.iv_search_back, R.id.tv_matching_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_matching_search:
                mPagenum = 1;
                // A previous empty or failed search may have turned load-more off; a new search
                // turns it back on.
                mViewRefresh.setEnableLoadMore(true);
                doListRequest(true);
                break;
        }
    }

    /**
     * setFilters replaces any filters already on the field. Returning "" drops the whole inserted
     * chunk if any character in it is in the listed set, and null keeps the input as typed.
     * Example: pasting "ab#c" inserts nothing, while typing "abc" is kept.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * isRefresh is true only for explicit searches and the initial load; only then does an empty
     * field give a toast and a prompt view. Pull-to-refresh and load-more pass false and stop
     * quietly. The request sends the user name, the typed name and mPagenum as a string.
     */
    private void doListRequest(final boolean isRefresh) {
        String nameStr = mEdtInput.getText().toString();
        if (TextUtils.isEmpty(nameStr)) {
            if (isRefresh) {
                toast("请输入参赛名");
                mMatchAdapter.setEmptyView(getmEmptyView("请输入参赛名匹配赛事"));
            }
            // The indicators are finished even without a request so the refresh or load-more
            // spinner does not stay up.
            mViewRefresh.setEnableLoadMore(false);
            refreshComplete();
            return;
        }
        KeyboardUtils.hideSoftInput(mEdtInput);
        HomePageSubscribe.getAnotherBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                // The body is first decoded as a JSON string, then checked for both keys by
                // substring before it is parsed as an object.
                String json = JSON.parseObject(result, String.class);
                if (!json.contains("Returnsnum") || !json.contains("ciclubVOs")) {
                    // On page 1 a missing key clears the list and shows the default empty view; on
                    // a later page the rows stay and only load-more stops.
                    if (mPagenum == 1) {
                        mMatchAdapter.setNewData(null);
                        mMatchAdapter.setEmptyView(getmEmptyView());
                    }
                    if (mViewRefresh != null)
                        mViewRefresh.setEnableLoadMore(false);
                    refreshComplete();
                    return;
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int dataInt = Integer.valueOf(jsonObject.getString("Returnsnum"));
                        // The header shows the server's total count, not the number of rows loaded
                        // so far.
                        tvGameNum.setText("共搜索到" + dataInt + "场比赛");
                        String item = jsonObject.get("ciclubVOs").toString();
                        List<MatchAmountBean> mList = FastJsonTools.getBeanList(item, MatchAmountBean.class);
                        if (mList == null || mList.size() <= 0) {
                            if (mPagenum == 1) {
                                mMatchAdapter.setNewData(null);
                                mMatchAdapter.setEmptyView(getmEmptyView("未找到你的参赛名，请检查后继续搜索"));
                            }
                            if (mViewRefresh != null)
                                mViewRefresh.setEnableLoadMore(false);
                        } else {
                            MatchAmountBean bean = mList.get(0);
                            // Page 1 replaces the rows and later pages append them. Example: after
                            // the first page mPagenum becomes 2, so the next load-more requests
                            // "2".
                            if (mPagenum == 1) {
                                mMatchAdapter.setNewData(mList);
                            } else {
                                mMatchAdapter.addData(mList);
                            }
                            mPagenum++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached on both the parsed and the exception path; the early-return branch
                // finishes the indicators itself.
                refreshComplete();
            }

            @Override
            public void onFault(String errorType, int tag) {
                // A failed first page keeps load-more on so the user can retry by pulling; a
                // failed later page turns it off.
                if (mPagenum != 1) {
                    if (mViewRefresh != null)
                        mViewRefresh.setEnableLoadMore(false);
                }
                refreshComplete();
            }
        }, this, true), getUserName(), nameStr, String.valueOf(mPagenum));
    }

    /**
     * Finishes both indicators, whichever is active. The null check covers callbacks that arrive
     * after unbind has cleared the view field.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    private void doDetailRequest(int position) {
        inputStr = mEdtInput.getText().toString();
        MatchAmountBean bean = mMatchAdapter.getData().get(position);
        beanSID = bean.getSid();
        clickSeasonName = bean.getSeasonname();
        if (bean != null && !TextUtils.isEmpty(beanSID)) {
            mPersonnum = 1;
            getPigeonmaster();
        } else {
            toast("查询信息有误");
        }
    }

    /**
     * The response is parsed straight into a list. The first page builds the popup and later pages
     * append to it, with the adapter's load-more state updated to match.
     */
    private void getPigeonmaster() {
        HomePageSubscribe.getMatchingName(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(final String result, int tag) {
                List<MatchAmountBean> matchAmountBeanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (matchAmountBeanList == null || matchAmountBeanList.size() <= 0) {
                    // An empty first page only shows a toast and opens no popup; an empty later
                    // page marks the popup list as ended.
                    if (mPersonnum == 1) {
                        toast("无匹配信息");
                    } else {
                        matchingListPop.getAdapter().loadMoreEnd();
                    }
                    return;
                }
                if (mPersonnum == 1) {
                    // Only the first entry of the first page gets the season name of the tapped
                    // row.
                    MatchAmountBean matchAmountBean = matchAmountBeanList.get(0);
                    matchAmountBean.setSeasonname(clickSeasonName);
                    showMatchListPop(matchAmountBeanList);
                } else {
                    matchingListPop.addData(matchAmountBeanList);
                }
                // mPersonnum rises only after a non-empty page, so the next load-more asks for the
                // following page.
                matchingListPop.getAdapter().loadMoreComplete();
                mPersonnum++;
            }

            @Override
            public void onFault(String errorType, int tag) {
                // A failed first page is silent; a failed later page marks the popup's load-more
                // as failed.
                if (mPersonnum != 1) {
                    if (matchingListPop != null) {
                        matchingListPop.getAdapter().loadMoreFail();
                    }
                }
            }
        }, this, true), getUserName(), beanSID, inputStr, String.valueOf(mPersonnum));
    }

    /**
     * 匹配列表pop
     *
     * @param data
     */
    private void showMatchListPop(List<MatchAmountBean> data) {
        // A fresh popup is built on each first page, replacing any earlier reference.
        matchingListPop = new MatchingListPop(this, data);
        matchingListPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                final MatchAmountBean matchAmountBean = (MatchAmountBean) adapter.getData().get(position);
                // Entries already marked as matched ignore taps.
                if (matchAmountBean.ismatching()) {
                    return;
                }
                HomePageSubscribe.matchingPigeonFanciers(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int tag) {
                        // On success the chosen entry opens the season screen, an
                        // EBMatchPigeonMaster is posted for subscribers, and this screen closes.
                        SeeBodySeasonActivity.start(MatchingPigeonActivity.this, matchAmountBean);
                        EventBus.getDefault().post(new EBMatchPigeonMaster());
                        toast("已匹配" + matchAmountBean.getPigeonmaster());
                        finish();
                    }

                    @Override
                    public void onFault(String errorType, int tag) {
                        // On failure the popup stays open so the same entry can be tapped again.
                        toast("匹配失败,请重试");
                    }
                }, MatchingPigeonActivity.this, false), getUserName(), matchAmountBean.getSid(), matchAmountBean.getPigeonmaster());
            }
        });
        matchingListPop.setPopupGravity(Gravity.CENTER);
        matchingListPop.showPopupWindow();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull resets to page 1 and turns load-more back on. It passes false, so an empty field
        // stops without a toast.
        mPagenum = 1;
        mViewRefresh.setEnableLoadMore(true);
        doListRequest(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page mPagenum currently holds.
        doListRequest(false);
    }
}
