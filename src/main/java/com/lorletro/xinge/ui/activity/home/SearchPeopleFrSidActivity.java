/*
 * Shows one club season passed in through the intent and lets the user search that season for an
 * entry name and bind a found name to their own account. init reads the ClubBean and fills the
 * header, then initView wires the input box, the list and pull-to-refresh. A search from the
 * button, the keyboard or a refresh all go through doListRequest, which sends the username, the
 * season sid and the typed text and fills MatchingMatchAdapter. Tapping a row not yet bound calls
 * doDetailRequest, which posts a JSON body built from PostData and InnerSID, marks the row bound
 * and posts an EventBus event. A separate button looks up the user's type by the club's ciid and
 * opens the organizer page.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.view.HorizontalSelectedView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnRefreshListener so that a pull on mViewRefresh reruns the same search as the search
 * button.
 */
public class SearchPeopleFrSidActivity extends BaseActivity implements OnRefreshListener {
    /**
     * These view fields are set by SearchPeopleFrSidActivity_ViewBinding and set back to null by
     * its unbind, so code that can run after the views are gone checks them for null.
     */
    @BindView(R.id.rv_matching)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.tv_matching_input)
    EditText tvMatchingInput;
    @BindView(R.id.iv_search_input_delete)
    ImageView mIvSearchInputDelete;

    @BindView(R.id.ll_top)
    RelativeLayout ll_top;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_into)
    TextView tvInto;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_season_name)
    TextView tvSeasonName;

    private EditText etSearch;
    private HorizontalSelectedView horizontalSelectedView;
    private MatchingMatchAdapter mMatchAdapter;
    /**
     * Set once in init and read by every request (getSid for search and bind, getCiid for the
     * user-type lookup); init finishes the activity before any request if it is null.
     */
    private ClubBean intentClubBean;

    /**
     * The bean is stored as a Parcelable under the key "data", which is the key and type init
     * reads back with getParcelableExtra.
     */
    public static void start(Context context, ClubBean clubBean) {
        Intent intent = new Intent(context, SearchPeopleFrSidActivity.class);
        intent.putExtra("data", (Parcelable) clubBean);
        context.startActivity(intent);
    }

    /**
     * The search button only runs a search when the trimmed text is non-empty, but doListRequest
     * sends the untrimmed text, so "  ab " passes this check and goes out with its spaces.
     */
    @OnClick({R.id.iv_search_back,R.id.tv_matching_search,R.id.tv_into})
    void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_into:
                getTypeToOrganizer();
                break;
            case R.id.tv_matching_search:
                if (tvMatchingInput != null && !TextUtils.isEmpty(tvMatchingInput.getText().toString().trim())) {
                    doListRequest();
                    // The keyboard is hidden only on this path; a search from the keyboard action
                    // leaves the editor's own handling to decide.
                    KeyboardUtils.hideSoftInput(tvMatchingInput);
                } else {
                    toast("请输入要搜索的参赛名");
                }
                break;
        }
    }

    /**
     * Opens OrganizerDetailsActivity with the ClubBean parsed from the response, not with
     * intentClubBean, and only when that bean has a non-empty usertype.
     */
    private void getTypeToOrganizer() {
        NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
                if(bean !=null &&!TextUtils.isEmpty(bean.getUsertype())){
                    OrganizerDetailsActivity.start(SearchPeopleFrSidActivity.this, bean);
                }else {
                    ToastHelper.showToast("用户信息有误");
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }), getUserName(),""+intentClubBean.getCiid());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Every later step dereferences intentClubBean, so a missing extra ends the activity here
        // before the header or listeners are set up.
        intentClubBean = getIntent().getParcelableExtra("data");
        if (intentClubBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }

        tvClubName.setText(intentClubBean.getCiclubname());
        tvSeasonName.setText(intentClubBean.getSeasonname());
        GlideEngine.createGlideEngine().loadImage(this, intentClubBean.getLogopath(), ivLogo);

        // initView runs after intentClubBean is set because it may start a search at once, and
        // doListRequest reads the sid from it.
        initView();
    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        // Only refresh is used; the search returns one full list, so there is no next page to
        // load.
        mViewRefresh.setEnableLoadMore(false);

        // Shows the clear icon whenever the box has text and cuts input to MAX_LENGTH characters.
        // Pasting 20 characters leaves the first 16; the delete fires the watcher again, but the
        // length is then 16, so the second pass changes nothing.
        tvMatchingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIvSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果是空的话 什么都不干
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                //如果编辑之后的字数大于最大的规定字数
                if (s.length() > MAX_LENGTH) {
                    try {
                        //删除超过的部分
                        s.delete(MAX_LENGTH, s.length());
                    } catch (Exception e) {

                    }

                }
            }
        });
        tvMatchingInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // A search runs for the keyboard search action, or when the action comes with
                    // a key event. Returning false leaves the editor's default handling in place.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        doListRequest();
                    }
                }
                return false;
            }
        });
        // Setting empty text goes through the watcher, which hides this clear icon again.
        mIvSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMatchingInput.setText("");
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMatchAdapter = new MatchingMatchAdapter();
        mMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap that comes too soon after the previous one, so one tap cannot send
                // two bind requests.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                doDetailRequest(position);

            }
        });
        mRecyclerView.setAdapter(mMatchAdapter);


        // Prefills the box and searches at once when the intent carries the "data" extra as a
        // string.
        String name = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(name)) {
            tvMatchingInput.setText(name);
            doListRequest();
        }
    }

    /**
     * Empty text clears the list and hides the ll_top header without a request, and still calls
     * refreshComplete so a pull-to-refresh spinner stops. Success with rows shows the header and
     * the rows; an empty or unparsable result hides the header and sets an empty view. Success and
     * fault both end the refresh.
     */
    private void doListRequest() {
        String name = tvMatchingInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ll_top.setVisibility(View.GONE);
            mMatchAdapter.setNewData(null);
            refreshComplete();
            return;
        }
        HomePageSubscribe.searchPigeonMasterFrSid(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (list != null && list.size() > 0) {
                    ll_top.setVisibility(View.VISIBLE);
                    mMatchAdapter.setNewData(list);
                } else {
                    ll_top.setVisibility(View.GONE);
                    mMatchAdapter.setNewData(null);
                    mMatchAdapter.setEmptyView(getmEmptyView("未找到您的参赛名，请检查后重新搜索"));
                }

                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {

                refreshComplete();

            }
        }, this, true), getUserName(),intentClubBean.getSid(),name);
    }

    /**
     * The null check covers a response that arrives after unbind has cleared mViewRefresh.
     * finishLoadMore is called as well as finishRefresh, although load-more is turned off in
     * initView.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * position is the clicked adapter index. Rows already bound or with no pigeonmaster stop here
     * with a toast. Otherwise the body sent is
     * {"username":…,"pigeonmaster":…,"seasonlist":[{"sid":…}]}, with one entry for the current
     * season. On success only the local item is updated and that single row is redrawn, and an
     * EBMatchPigeonMaster event is posted for EventBus subscribers.
     */
    private void doDetailRequest(int position) {
        MatchAmountBean item = mMatchAdapter.getData().get(position);
        if(item.isBinded()){
            toast("已匹配");
            return;
        }

        String pigeonmaster = item.getPigeonmaster();
        if (TextUtils.isEmpty(pigeonmaster)) {
            toast("参赛名有误");
            return;
        }
        List<InnerSID> list = new ArrayList<>();
        InnerSID innerSID = new InnerSID();

        innerSID.setSid(intentClubBean.getSid());
        list.add(innerSID);

        PostData postData = new PostData();
        postData.setUsername(getUserName());
        postData.setPigeonmaster(pigeonmaster);
        postData.setSeasonlist(list);
        // fastjson takes the JSON keys from the getters of PostData and InnerSID, so renaming a
        // getter changes the request body.
        String str = JSON.toJSONString(postData);
        HomePageSubscribe.addBindMySeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                item.setIsbinding("Y");
                mMatchAdapter.notifyItemChanged(position);

                EventBus.getDefault().post(new EBMatchPigeonMaster());
                toast("已匹配" + pigeonmaster);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast("匹配失败,请重试");
            }
        }, this, true), str);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doListRequest();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_search_people_fr_sid;
    }

    /**
     * Each row shows the pigeonmaster name and a button whose text, colour and background follow
     * isBinded: grey on rec40_eee when bound, white on rec40_da2a31 otherwise.
     */
    class MatchingMatchAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {
        public MatchingMatchAdapter() {
            super(R.layout.item_search_people);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {
            helper.setText(R.id.tv_matching_master, item.getPigeonmaster());

            if(item.isBinded()){
                helper.setText(R.id.tv_matching_num, "已匹配");
                helper.setTextColor(R.id.tv_matching_num,Color.GRAY);
                helper.setBackgroundRes(R.id.tv_matching_num,R.drawable.rec40_eee);
            }else {
                helper.setText(R.id.tv_matching_num, "匹配");
                helper.setTextColor(R.id.tv_matching_num,Color.WHITE);
                helper.setBackgroundRes(R.id.tv_matching_num,R.drawable.rec40_da2a31);
            }

        }
    }


    /**
     * Limit used by the input watcher. It is an instance field, so it is set before init runs even
     * though it is declared below the methods.
     */
    private int MAX_LENGTH = 16;
    int defaltSel = -1;


    /**
     * Request body for addBindMySeason, built in doDetailRequest and serialized by fastjson.
     */
    class PostData {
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

    /**
     * One season entry in PostData.seasonlist, holding only the sid; doDetailRequest always sends
     * a list with exactly one entry.
     */
    class InnerSID {
        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
