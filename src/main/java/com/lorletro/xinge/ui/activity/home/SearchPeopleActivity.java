/*
 * Searches participant names by the text in the top field and pages the results into a refreshable
 * list, then, on a row tap, loads that pigeonmaster's season records into a popup where checked,
 * not-yet-bound rows can be submitted as one bind request. mPagenum holds the next result page and
 * every new search resets it to 1; mPersonnum plays the same role for the popup, deciding whether
 * a response opens it or appends to it. A second search dialog reuses the same request path and
 * also holds a year picker and a spring/autumn choice, which sets the season type sent with the
 * season-info request. Every list search reads the top field, so the dialog copies its text there
 * first.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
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
import com.lorletro.xinge.ui.view.HorizontalSelectedView;
import com.lorletro.xinge.ui.view.MatchingSponsorPop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPeopleActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the search results; page 1 replaces its data and later pages append to it.
     */
    private MatchingMatchAdapter mMatchAdapter;
    /**
     * Next page to request, sent as a string; it advances only after a non-empty response, e.g. a
     * first page with rows sets the list and makes it 2, so the next load-more asks for "2".
     */
    private int mPagenum = 1;
    /**
     * Reset to 1 on each row tap and advanced after each non-empty season response.
     */
    private int mPersonnum = 1; //匹配的鸽主的分页数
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

    /**
     * Created by showMatchListPop on the first non-empty season response; later appends, load-more
     * states and the bind result all go through it.
     */
    private MatchingSponsorPop MatchingPeoplePop;


    /**
     * Set only when the dialog is built in initDialogView, so the dialog's confirm path checks it
     * for null.
     */
    private EditText etSearch;

    private int MAX_LENGTH = 16;  //默认输入字符串不能超过16位

    /**
     * For current year Y this holds Y-10 through Y+1 as strings, twelve entries in all.
     */
    private List<String> yearsData; //前10年至明年
    private HorizontalSelectedView horizontalSelectedView;
    /**
     * Zero-based month from Calendar, so values above 8 mean October through December.
     */
    private int currMonth;
    /**
     * "S" or "A", set by the dialog's radio group and sent as the season type when loading a
     * pigeonmaster's records.
     */
    private String seasontypeDefalt;
    /**
     * Index into yearsData of the year shown as selected in the dialog picker; the picker's
     * rolling listener updates it.
     */
    int defaltSel = -1;

    /**
     * Opens with an empty field, so no search runs until the user enters text.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchPeopleActivity.class);
        context.startActivity(starter);
    }

    /**
     * The keyword travels as the "data" extra; initView puts it in the field and searches at once.
     */
    public static void start(Context context, String keyword) {
        Intent starter = new Intent(context, SearchPeopleActivity.class);
        starter.putExtra("data", keyword);
        context.startActivity(starter);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_search_people;
    }

    /**
     * Both ids are bound in the view binding; the search button needs non-blank trimmed text
     * before it resets to page 1 and re-enables load-more.
     */
    @OnClick({R.id.iv_search_back, R.id.tv_matching_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_matching_search:
                if (tvMatchingInput == null || TextUtils.isEmpty(tvMatchingInput.getText().toString().trim())) {
                    toast("请输入要搜索的参赛名");
                    return;
                }
                mPagenum = 1;
                mViewRefresh.setEnableLoadMore(true);
                doListRequest();

                // The keyboard is hidden after the request is sent, so the result list is not
                // covered by it.
                KeyboardUtils.hideSoftInput(tvMatchingInput);
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initYear();
        initView();
    }

    /**
     * Fills yearsData and currMonth from the current date and points defaltSel at the current
     * year.
     */
    private void initYear() {
        //年初始化
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//当前年
        currMonth = cal.get(Calendar.MONTH);

        yearsData = new ArrayList<>();
        for (int i = year - 10; i <= year + 1; i++) {
            yearsData.add(String.valueOf(i));
        }
        // The last entry is next year, so size minus 2 is the current year, index 10 of 12.
        defaltSel = yearsData.size() - 2;
    }

    private void initView() {
        // The activity itself handles both pull-to-refresh and load-more, and each of them goes
        // through doListRequest.
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);

        tvMatchingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text.
                mIvSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // Deletes from index MAX_LENGTH up to the end of the text, and the deletion
                    // fires afterTextChanged again.
                    if (s.length() > MAX_LENGTH) {
                        try {
                            s.delete(MAX_LENGTH, s.length());
                        } catch (Exception e) {
                        }
                    }

                }
            }
        });
        tvMatchingInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the search action, or when a KeyEvent comes with the action.
                // Returning false leaves the action to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mPagenum = 1;
                        mViewRefresh.setEnableLoadMore(true);
                        SearchPeopleActivity.this.doListRequest();
                    }
                }
                return false;
            }
        });
        mIvSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires onTextChanged, which hides the icon; the result list is left as
                // it is.
                tvMatchingInput.setText("");
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMatchAdapter = new MatchingMatchAdapter();
        mMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastClick reports are dropped, so one fast double tap
                // does not send two detail requests.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                doDetailRequest(position);
            }
        });
        mRecyclerView.setAdapter(mMatchAdapter);

        // A keyword from start(context, keyword) runs a search with mPagenum still at its initial
        // 1.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            tvMatchingInput.setText(data);
            doListRequest();
        }
    }


    private void showSearchPop() {
        // The confirm path copies the trimmed dialog text into the top field, because
        // doListRequest reads only that field.
        DialogPlus dialogPlus = GlobalDialogUtil.showCenter(this, R.layout.dialog_search_people, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    case R.id.btn_confirm:
                        if (etSearch == null || TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                            toast("请输入要搜索的参赛名");
                            return;
                        }
                        String input = etSearch.getText().toString().trim();
                        tvMatchingInput.setText(input);
                        mPagenum = 1;
                        mViewRefresh.setEnableLoadMore(true);
                        doListRequest();

                        dialog.dismiss();

                        KeyboardUtils.hideSoftInput(etSearch);

                        break;
                }

            }
        });
        // The dialog's views are wired before show, so etSearch is set before any click can reach
        // the handler above.
        initDialogView(dialogPlus);
        dialogPlus.show();
    }

    /**
     * Gives the dialog field the same length cap, clear icon and search action as the top field,
     * seeds it from the top field, and sets up the year picker and season choice.
     */
    private void initDialogView(DialogPlus dialogPlus) {
        if (dialogPlus == null) {
            return;
        }
        etSearch = (EditText) dialogPlus.findViewById(R.id.et_search);
        ImageView ivSearchInputDelete = (ImageView) dialogPlus.findViewById(R.id.iv_search_input_delete);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() > MAX_LENGTH) {
                        try {
                            s.delete(MAX_LENGTH, s.length());
                        } catch (Exception e) {
                        }
                    }

                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Copies the trimmed text into the top field first, since doListRequest
                        // takes its input from there.
                        tvMatchingInput.setText(etSearch.getText().toString().trim());
                        mPagenum = 1;
                        mViewRefresh.setEnableLoadMore(true);
                        SearchPeopleActivity.this.doListRequest();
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

        if (tvMatchingInput != null) {
            CharSequence text = tvMatchingInput.getText();
            etSearch.setText(text);
            // Puts the cursor after the copied text.
            etSearch.setSelection(text.length());
        }

        horizontalSelectedView = (HorizontalSelectedView) dialogPlus.findViewById(R.id.hsv);

        horizontalSelectedView.setData(yearsData);
        horizontalSelectedView.setSelectNum(defaltSel);
        // The picker gets the year list, starts at defaltSel and shows three entries at a time.
        horizontalSelectedView.setSeeSize(3);
        horizontalSelectedView.setOnRollingListener(new HorizontalSelectedView.OnRollingListener() {
            @Override
            public void onRolling(int num, String content) {
                // defaltSel is a field, so the chosen year carries over the next time the dialog
                // is built.
                defaltSel = num;
            }
        });

        RadioGroup group = (RadioGroup) dialogPlus.findViewById(R.id.rg_all);
        final RadioButton rb_spring = (RadioButton) dialogPlus.findViewById(R.id.rb_spring);
        final RadioButton rb_autum = (RadioButton) dialogPlus.findViewById(R.id.rb_autum);
        // The listener is registered before a button is checked below, so that first check already
        // sets seasontypeDefalt.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_spring:
                        seasontypeDefalt = "S";
                        break;
                    case R.id.rb_autum:
                        seasontypeDefalt = "A";
                        break;
                }
            }
        });

        // For example currMonth 9 (October) checks autumn and sets "A", and currMonth 3 checks
        // spring and sets "S".
        if (currMonth > 8) {
            rb_autum.setChecked(true);
        } else {
            rb_spring.setChecked(true);
        }
    }

    /**
     * Sends the user name, the field text and mPagenum; empty text skips the request, hides the
     * header and clears the list.
     */
    private void doListRequest() {

        // The search button checks trimmed text, but this sends the text exactly as typed.
        String input = tvMatchingInput.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ll_top.setVisibility(View.GONE);
            mMatchAdapter.setNewData(null);
            // Called here too, so a pull or load-more started on an empty field still stops its
            // indicator.
            refreshComplete();
            return;
        }


        HomePageSubscribe.searchPigeonmasterFrYear(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

                    @Override
                    public void onSuccess(String result, int code) {
                        List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                        // A non-empty page makes the header visible and advances mPagenum, so the
                        // next load-more fetches the page after it.
                        if (beanList != null && beanList.size() > 0) {
                            ll_top.setVisibility(View.VISIBLE);
                            if (mPagenum == 1) {
                                mMatchAdapter.setNewData(beanList);
                            } else {
                                mMatchAdapter.addData(beanList);
                            }
                            mPagenum++;
                        } else {
                            // An empty page clears the list and shows the empty view only on page
                            // 1; load-more is switched off on any empty page, so a search that
                            // runs out of results stops asking for more.
                            ll_top.setVisibility(View.GONE);
                            if (mPagenum == 1) {
                                mMatchAdapter.setNewData(null);
                                mMatchAdapter.setEmptyView(getmEmptyView("未找到您的参赛名，请检查后重新搜索"));
                            }
                            if (mViewRefresh != null) mViewRefresh.setEnableLoadMore(false);
                        }
                        refreshComplete();
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        // A failed first page turns load-more off; on later pages it stays on and
                        // mPagenum is unchanged, so the next load-more asks for the same page
                        // again.
                        if (mPagenum == 1 && mViewRefresh != null) {
                            mViewRefresh.setEnableLoadMore(false);
                        }
                        refreshComplete();
                    }
                }, this, true), getUserName(), input, String.valueOf(mPagenum));
    }

    /**
     * Stops both indicators, since either a refresh or a load-more may have started the request.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * Takes the tapped row's pigeonmaster name; if it is blank, an error toast is shown and no
     * request is sent.
     */
    private void doDetailRequest(int position) {
        MatchAmountBean matchAmountBean = mMatchAdapter.getData().get(position);
        final String pigeonmaster = matchAmountBean.getPigeonmaster();
        if (matchAmountBean == null || TextUtils.isEmpty(pigeonmaster)) {
            toast("鸽主信息有误");
            return;
        }

        // Reset so the first response opens a new popup instead of appending to an old one.
        mPersonnum = 1;
        getPigeonmaster(pigeonmaster);
    }

    /**
     * The request carries the user name, pigeonmaster and seasontypeDefalt but no page value;
     * mPersonnum only decides how a response is shown.
     */
    private void getPigeonmaster(final String pigeonMaster) {
        HomePageSubscribe.getPigeonMasterSeasonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (beanList != null && beanList.size() > 0) {
                    // The first non-empty response builds and shows the popup, and later ones
                    // append to it.
                    if (mPersonnum == 1) {
                        showMatchListPop(pigeonMaster, beanList);
                    } else {
                        MatchingPeoplePop.addData(beanList);
                    }
                    // Reached on both paths, so on the first one the popup has just been created
                    // by showMatchListPop.
                    MatchingPeoplePop.getAdapter().loadMoreComplete();
                    mPersonnum++;
                } else {
                    // An empty first response only shows a toast; an empty later response tells
                    // the popup's adapter there is no more data.
                    if (mPersonnum == 1) {
                        toast("无匹配信息");
                    } else {
                        MatchingPeoplePop.getAdapter().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure on the first response changes nothing on screen; on later ones the
                // popup's adapter shows load-more as failed.
                if (mPersonnum != 1) {
                    if (MatchingPeoplePop != null)
                        MatchingPeoplePop.getAdapter().loadMoreFail();
                }
            }
        }, this, true), getUserName(), pigeonMaster, seasontypeDefalt);
    }

    /**
     * Builds a new centered popup for this pigeonmaster each time; its commit button binds the
     * seasons the user checked.
     */
    private void showMatchListPop(final String pigeonMaster, List<MatchAmountBean> beans) {
        MatchingPeoplePop = new MatchingSponsorPop(this, pigeonMaster, beans);
        final BaseQuickAdapter adapter = MatchingPeoplePop.getAdapter();
        MatchingPeoplePop.getCommitBtn().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reads the adapter's current data, so rows appended by later responses are
                // included.
                List<MatchAmountBean> data = adapter.getData();
                List<InnerSID> seasonlist = new ArrayList<>();
                for (MatchAmountBean bean : data) {
                    // Rows already bound are skipped even if checked, so only new bindings go into
                    // the request.
                    if (!bean.isBinded() && bean.isChecked()) {
                        InnerSID innerSID = new InnerSID();
                        innerSID.setSid(bean.getSid());
                        seasonlist.add(innerSID);
                    }
                }
                // Nothing to bind shows a toast and sends no request.
                if (seasonlist.size() == 0) {
                    toast("请选择要绑定的主办方");
                    return;
                }

                PostData postData = new PostData();
                postData.setUsername(getUserName());
                postData.setPigeonmaster(pigeonMaster);
                postData.setSeasonlist(seasonlist);

                // fastjson serializes through the getters, giving username, pigeonmaster and a
                // seasonlist of objects with one sid each.
                String jsonString = JSON.toJSONString(postData);

                //绑定
                HomePageSubscribe.addBindMySeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // Posts EBMatchPigeonMaster on the default EventBus so other screens can
                        // react to the new binding, then closes the popup.
                        EventBus.getDefault().post(new EBMatchPigeonMaster());

                        toast("已匹配" + pigeonMaster);
                        if (MatchingPeoplePop != null)
                            MatchingPeoplePop.dismiss();
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        // On failure the popup stays open, so the user can press commit again.
                        toast("匹配失败,请重试");
                    }
                }, SearchPeopleActivity.this, true), jsonString);
            }
        });
        MatchingPeoplePop.setPopupGravity(Gravity.CENTER);
        MatchingPeoplePop.showPopupWindow();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPagenum = 1;
        mViewRefresh.setEnableLoadMore(true);
        doListRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doListRequest();
    }

    /**
     * Each row shows only the pigeonmaster name from its MatchAmountBean.
     */
    class MatchingMatchAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {
        public MatchingMatchAdapter() {
            super(R.layout.item_search_people);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {
            helper.setText(R.id.tv_matching_master, item.getPigeonmaster());
        }
    }


    /**
     * Request body for addBindMySeason, built from the user name, the pigeonmaster and the
     * selected seasons.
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
     * One selected season in the bind request, carrying only its sid.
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
