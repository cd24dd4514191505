/*
 * Lets a user search pigeon-master names within one season and bind a chosen name to their
 * account. start() passes a ClubBean; init() reads it, wires the views and opens a search dialog
 * at once. Confirming the dialog or pressing the search key copies the text into tvMatchingInput,
 * which doListRequest() reads as the query. The paged results fill MatchingMatchAdapter:
 * pull-to-refresh restarts at page 1, and load-more asks for the page mPagenum holds. Tapping a
 * row's bind label posts the name and season id, then marks the row bound and broadcasts an
 * EBMatchPigeonMaster event.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.databinding.ActivitySearchSidPeopleBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Deprecated
public class SearchSidPeopleActivity extends BaseViewBindActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivitySearchSidPeopleBinding binding;
    private MatchingMatchAdapter mMatchAdapter;
    private EditText etSearch;
    /**
     * Longest query the dialog's text box keeps; afterTextChanged trims anything past it.
     */
    private int MAX_LENGTH = 16;
    /**
     * Season passed by start(); its name titles the screen and its sid scopes every search and
     * bind.
     */
    private ClubBean intentBean;
    // 页码
    private int mPagenum = 1;
    SmartRefreshLayout mViewRefresh;
    RecyclerView mRecyclerView;
    TextView tvMatchingInput;
    private TextView tvGameNum;

    /**
     * Sends the bean as a Parcelable under "data", the key initData() reads it back from.
     */
    public static void start(Context context, ClubBean bean) {
        Intent intent = new Intent(context, SearchSidPeopleActivity.class);
        intent.putExtra("data", (Parcelable) bean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        binding = ActivitySearchSidPeopleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initData() must run first because initView() reads intentBean for the title.
        this.initData();
        this.initView();
    }

    private void initData() {
        this.intentBean = getIntent().getParcelableExtra("data");
    }

    private void initView() {
        this.binding.ivSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.binding.viewSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showSearchPop();
            }
        });
        this.mViewRefresh = this.binding.viewRefresh;
        this.mRecyclerView = this.binding.rvMatching;
        this.tvMatchingInput = this.binding.tvMatchingInput;

        // Throws if the activity was opened without a ClubBean extra; start() is the entry point
        // that supplies one.
        this.binding.tvTitle.setText(this.intentBean.getSeasonname());
        // 设置 事件监听
        this.mViewRefresh.setOnRefreshListener(this);
        this.mViewRefresh.setOnLoadMoreListener(this);

        // 设置布局管理器
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        this.mMatchAdapter = new MatchingMatchAdapter();

        // The header holds tvGameNum, which each parsed search result fills with the total count
        // the server reports.
        View headView = getLayoutInflater().inflate(R.layout.header_matching,null);
        this.tvGameNum = (TextView) headView.findViewById(R.id.tv_game_num);
        this.mRecyclerView.setAdapter(this.mMatchAdapter);
        this.mMatchAdapter.setHeaderView(headView);
        this.mMatchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastClick() flags are dropped before any bind request is
                // built.
                if (ClickUtils.isFastClick()) return;

                doDetailRequest(adapter, position);
            }
        });

        // A non-empty String extra under "data" prefills the query label, which initDialogView()
        // then copies into the dialog's text box.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            this.tvMatchingInput.setText(data);
        }
        this.showSearchPop();
    }

    private void showSearchPop() {
        // Each call builds a new dialog, and initDialogView() points etSearch at that dialog's
        // text box before show(), so the click handler reads the most recently built box.
        DialogPlus view = GlobalDialogUtil.showCenter(this, R.layout.dialog_search_people2,
                new OnMyDialogClick(){

                    @Override
                    public void onClick(DialogPlus view, View viewParent) {
                        if (ClickUtils.isFastClick()) return;

                        switch (viewParent.getId()) {
                            case R.id.btn_confirm:
                                // Blank or whitespace-only input gets a toast and leaves the
                                // dialog open.
                                if ( etSearch == null || TextUtils.isEmpty(etSearch.getText().toString().trim()) ) {
                                    toast("请输入要搜索的参赛名");
                                    return;
                                }
                                // 先设置搜索内容
                                String content  = etSearch.getText().toString().trim();
                                tvMatchingInput.setText(content);
                                // 再刷新和加载内容
                                mPagenum = 1;
                                mViewRefresh.setEnableLoadMore(true);
                                doListRequest();

                                view.dismiss();
                                KeyboardUtils.hideSoftInput(etSearch);
                                break;
                        }
                    }
                });
        initDialogView(view);
        view.show();
    }

    private void initDialogView(DialogPlus view) {
        if (view == null)
            return;
        this.etSearch = (EditText) view.findViewById(R.id.et_search);
        ImageView ivSearchInputDelete = (ImageView) view.findViewById(R.id.iv_search_input_delete);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text; this also fires for the
                // prefill at the end of this method.
                ivSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps at most 16 characters: everything from index 16 to the end is deleted,
                // wherever the cursor sits.
                if(!TextUtils.isEmpty(editable) && editable.length() > MAX_LENGTH) {
                    try {
                        editable.delete(MAX_LENGTH, editable.length());
                    } catch (Exception e) {
                        // 光标位置异常时忽略截断
                    }
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Requests with or without an accompanying KeyEvent (once per key press). The
                // typed text becomes the query label first. Returning false leaves default
                // handling in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        tvMatchingInput.setText(etSearch.getText().toString().trim());
                        mPagenum = 1;
                        mViewRefresh.setEnableLoadMore(true);
                        doListRequest();
                    }
                }
                return false;
            }
        });
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        // Prefills the box with the current query and puts the cursor after it, so reopening the
        // dialog edits the last search.
        if (tvMatchingInput != null) {
            CharSequence text = tvMatchingInput.getText();
            etSearch.setText(text);
            etSearch.setSelection(text.length());
        }
    }

    private void doListRequest() {
        // The label, not the text box, is the query source; both the confirm button and the search
        // key write to it first. An empty label sends nothing.
        String key = tvMatchingInput.getText().toString();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Arguments after the subscriber: user name, query, season sid and the page number as a
        // string.
        HomePageSubscribe.serachMasterFrSeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // A body missing either key skips parsing and leaves the list as it was;
                // refreshComplete() still runs.
                if (result.contains("PigeonMasternum") && result.contains("pigeonmasterlist")) {
                    try {
                        // 解析参赛名结果 列表
                        JSONObject jsonObject = new JSONObject(result);
                        tvGameNum.setText("共搜索到" + jsonObject.getString("PigeonMasternum") + "名鸽主");

                        // Example: page 1 with 10 items sets the list and moves mPagenum to 2; the
                        // next load-more asks for page 2, and if that comes back empty the list is
                        // kept and load-more is turned off.
                        List<MatchAmountBean> items = FastJsonTools.getBeanList(jsonObject.get("pigeonmasterlist").toString(), MatchAmountBean.class);
                        if(items == null || items.size() <= 0) {
                            if(mPagenum == 1) {
                                mMatchAdapter.setNewData(null);
                                mMatchAdapter.setEmptyView(getmEmptyView("未找到你的参赛名，请检查后重新搜索"));
                            }
                            if(mViewRefresh != null)
                                mViewRefresh.setEnableLoadMore(false);
                        } else {
                            // 装入适配
                            if(mPagenum == 1)
                                mMatchAdapter.setNewData(items);
                            else
                                mMatchAdapter.addData(items);
                            mPagenum ++ ;
                        }
                    } catch (Exception e) {
                        // A parse failure is handled like an empty page: only on page 1 is the
                        // list cleared with an error empty view, and load-more stops either way.
                        if(mPagenum == 1) {
                            mMatchAdapter.setNewData(null);
                            mMatchAdapter.setEmptyView(getmEmptyView("搜索失败"));
                        }
                        if(mViewRefresh != null)
                            mViewRefresh.setEnableLoadMore(false);
                    }
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // Load-more is disabled only after a failed page 1; a failed later page leaves
                // mPagenum unchanged, so the next load-more asks for the same page again.
                if (mPagenum == 1 && mViewRefresh != null)
                    mViewRefresh.setEnableLoadMore(false);
                refreshComplete();
            }
        }, this, true), this.getUserName(), key, this.intentBean.getSid(), String.valueOf(mPagenum));

    }

    /**
     * Stops both indicators because either a pull-to-refresh or a load-more may have started this
     * request.
     */
    private void refreshComplete() {
        if (this.mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    // 点击绑定
    private void doDetailRequest(BaseQuickAdapter adapter,
                                 int position) {
        MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
        final String pigeonMaster = bean.getPigeonmaster();
        if (TextUtils.isEmpty(pigeonMaster)) {
            toast("参赛名信息有误");
            return;
        }
        // A row already marked bound is not sent again.
        if (bean.ismatching()) {
            toast("已绑定");
            return;
        }
        // Builds a body of username, pigeonmaster and a one-entry seasonlist holding the row's
        // sid; fastjson takes the JSON keys from the getters of PostData and InnerSID.
        ArrayList<InnerSID> seasonList = new ArrayList<>();
        InnerSID sid = new InnerSID();
        sid.setSid(bean.getSid());
        seasonList.add(sid);
        PostData data = new PostData();
        data.setUsername(this.getUserName());
        data.setPigeonmaster(pigeonMaster);
        data.setSeasonlist(seasonList);
        String jsonString = JSON.toJSONString(data);

        HomePageSubscribe.addBindMySeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Marks the local row bound so convert() redraws its label, then posts
                // EBMatchPigeonMaster for subscribers elsewhere.
                bean.setMatching(true);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EBMatchPigeonMaster());
                toast("已匹配" + pigeonMaster);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast("匹配失败,请重试");
            }
        }, this, true), jsonString);
    }

    //region 辅助类
    class PostData {
        /**
         * Request body for addBindMySeason; each getter name becomes a JSON key.
         */
        private String username;
        private String pigeonmaster;
        private List<InnerSID> seasonlist;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPigeonmaster() {
            return pigeonmaster;
        }

        public void setPigeonmaster(String pigeonmaster) {
            this.pigeonmaster = pigeonmaster;
        }

        public List<InnerSID> getSeasonlist() {
            return seasonlist;
        }

        public void setSeasonlist(List<InnerSID> seasonlist) {
            this.seasonlist = seasonlist;
        }
    }

    class InnerSID {
        /**
         * One season entry in PostData.seasonlist; a bind request carries just one.
         */
        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * Row adapter for search results; the header view set in initView() sits above these rows.
     */
    class MatchingMatchAdapter extends BaseQuickAdapter<MatchAmountBean,
            BaseViewHolder> {

        public MatchingMatchAdapter() {
            super(R.layout.item_search_people);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {
            // 装载数据
            helper.setText(R.id.tv_matching_master, item.getPigeonmaster());
            // The label doubles as the bind button; addOnClickListener below routes its taps to
            // the onItemChildClick handler set in initView().
            helper.setText(R.id.tv_matching_num, item.ismatching() ? "已绑定" : "绑定");
            // 添加事件
            helper.addOnClickListener(R.id.tv_matching_num);
        }
    }
    //endregion 辅助类

    //region 事件监听
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page mPagenum holds, as advanced by the last non-empty page, with the
        // current query label.
        this.doListRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 如是刷新 从首页开始
        mPagenum = 1;
        // Re-enables load-more, which an empty or failed page may have turned off.
        mViewRefresh.setEnableLoadMore(true);
        this.doListRequest();
    }
    //endregion

}
