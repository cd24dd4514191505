/*
 * Shows a paged, searchable list of match entries, filtered by an optional province and by a sign
 * value passed in as an argument. init binds the views and wires the search box, the region picker
 * and the list adapter, then loads the first page through doRequest. doRequest sends the user
 * name, racingsign, ciprovice, the search text and mCurrentPage; updateUI parses the JSON reply,
 * replaces or appends rows and advances the page. refresh resets the page to 1 before requesting,
 * while load-more reuses the already advanced page, so the two share mCurrentPage as their only
 * cursor.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.module.pop.SelLocaInfoPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.fragment.live.MainFreshBaseFragment;
import com.lorletro.xinge.utils.RecyclerViewUtils;
import com.lorletro.xinge.view.CirclePercentView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MainMatchFragment extends MainFreshBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle key written by newInstance and read back in init; the value becomes racingsign, which
     * is sent with every request and stamped on tapped rows.
     */
    private static final String KEY_RACINGSIGN = "racingsign";

    private SmartRefreshLayout mViewRefresh;
    private RecyclerView rvList;
    private TextView tvAddress;
    private ImageView ivSel;
    private EditText editText;
    private ImageView ivSearchInputDelete;
    private TextView tvMatchingSearch;//搜索

    private GlobalAdapter mMatchBonusAdapter;
    /**
     * Backing list handed to the adapter when it is built; later pages reach the adapter through
     * setNewData and addData rather than through this field.
     */
    private ArrayList<MatchAmountBean> mList = new ArrayList<>();

    private String racingsign;
    /**
     * Stays null until a region is picked in clickSel, where the "全部" entry sets it to an empty
     * string; it is passed to the request unchanged either way.
     */
    private String ciprovice;//选中的省

    /**
     * Next page to fetch: starts at 1, goes up only after a non-empty page arrives and is set back
     * to 1 by refresh.
     */
    private int mCurrentPage = 1;//页号
    /**
     * Limit enforced in afterTextChanged by cutting the text back to this many characters.
     */
    private int MAX_LENGTH = 16;//输入框最大输入长度

    /**
     * init reads the argument back with getArguments(), so the fragment expects to be created
     * through this factory.
     */
    public static MainMatchFragment newInstance(String racingsign) {
        Bundle args = new Bundle();
        args.putString(KEY_RACINGSIGN, racingsign);
        MainMatchFragment fragment = new MainMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Jumps straight to the first row, unlike toTop, which scrolls smoothly; the null check covers
     * calls made before init has bound the views.
     */
    public void scrollTop() {
        if (rvList != null) {
            rvList.scrollToPosition(0);
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_match_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        racingsign = getArguments().getString(KEY_RACINGSIGN);

        mViewRefresh = mRootView.findViewById(R.id.view_refresh);
        rvList = mRootView.findViewById(R.id.rv_list);
        tvAddress = mRootView.findViewById(R.id.tv_address);
        ivSel = mRootView.findViewById(R.id.iv_sel);
        editText = mRootView.findViewById(R.id.et_search);
        ivSearchInputDelete = mRootView.findViewById(R.id.iv_search_input_delete);
        tvMatchingSearch = mRootView.findViewById(R.id.tv_matching_search);

        // On the keyboard search action, empty text first loses focus so the focus listener
        // restores the magnifier and hides the search button, then page 1 is reloaded. The
        // keyboard is hidden for any editor action, and returning false leaves the default
        // handling in place.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(tv.getText().toString())) {
                        tv.clearFocus();
                    }
                    refresh();
                }
                KeyboardUtils.hideSoftInput(editText);
                return false;
            }
        });
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text makes onTextChanged hide this icon; it does not reload the
                // list by itself.
                editText.setText("");
            }
        });
        // Same steps as the keyboard search action: clear focus when empty, reload from page 1,
        // hide the keyboard.
        tvMatchingSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.clearFocus();
                }
                refresh();
                KeyboardUtils.hideSoftInput(editText);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is shown only while there is text to delete.
                ivSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 超出最大长度的部分直接删除
                if (!TextUtils.isEmpty(s)) {
                    // Example: pasting 20 characters deletes positions 16 to 20 and keeps the
                    // first 16. The delete calls this watcher again, but the text is then exactly
                    // 16 long, so the branch is skipped and no loop follows.
                    if (s.length() > MAX_LENGTH) {
                        try {
                            // Cuts the text from MAX_LENGTH up to its end, so text past 16
                            // characters is dropped; any exception from delete is ignored and the
                            // text stays as it is.
                            s.delete(MAX_LENGTH, s.length());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
        // Gaining focus drops the left magnifier and shows the search button; losing focus
        // restores them only when the box is empty, so a typed query keeps the search layout.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);//去除左边放大镜
                    tvMatchingSearch.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.search_black), null, null, null);//设置左边放大镜
                    tvMatchingSearch.setVisibility(View.GONE);
                }
            }
        });

        tvAddress.setOnClickListener(v -> {
            clickSel(v);
        });
        ivSel.setOnClickListener(v -> {
            clickSel(v);
        });

        // Pull-to-refresh is off, so new data comes only from load-more, the search controls, the
        // region picker, init and onFragmentRefresh.
        mViewRefresh.setEnableRefresh(false);
        mViewRefresh.setOnLoadMoreListener(this);

        // The first callback binds one MatchAmountBean to each row; the lambda that follows
        // handles row taps.
        mMatchBonusAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList,
                R.layout.item_match_bonus, mList, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> beanlist, T bean, BaseQuickAdapter adapter) {
                        MatchAmountBean mClubDynamicBean = (MatchAmountBean) bean;
                        helper.setText(R.id.tv_clubname, "" + mClubDynamicBean.getCiclubname());
                        helper.setText(R.id.tv_season_name, "" + mClubDynamicBean.getRiracingname());
                        helper.setText(R.id.tv_sponsor, mClubDynamicBean.getReturnAmountOrange());
                        helper.setText(R.id.tv_date, "开笼：" + mClubDynamicBean.getRIRacingStartTimeMD());
                        CirclePercentView ciclePercentView = helper.getView(R.id.circle_percent_progress);
                        // Status order: "processing" wins, then "end", and anything else shows as
                        // not yet started; only the processing state draws the ring with a
                        // gradient.
                        if (mClubDynamicBean.isProcessing()) {
                            ciclePercentView.setGradient(true);
                            helper.setText(R.id.tv_season_state, "比赛中").setTextColor(R.id.tv_season_state, Color.WHITE).
                                    setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
                        } else {
                            ciclePercentView.setGradient(false);
                            if (mClubDynamicBean.isEnd()) {
                                helper.setText(R.id.tv_season_state, "已完结").setTextColor(R.id.tv_season_state, Color.parseColor("#AAAAAA")).
                                        setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
                            } else {
                                helper.setText(R.id.tv_season_state, "待开赛").setTextColor(R.id.tv_season_state, Color.WHITE).
                                        setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
                            }
                        }

                        // Rate is return over entry as a percentage, capped at 100. Example: entry
                        // 400 and return 150 give 37.5; return 500 gives 100. Entry 0 or below
                        // skips the division, shows "--" through a negative rate and draws an
                        // empty ring.
                        int entryAmount = mClubDynamicBean.getEntryAmount();
                        int returnAmount = mClubDynamicBean.getReturnAmount();
                        if (entryAmount > 0) {
                            float percentage = 0;
                            if (returnAmount >= entryAmount) {
                                percentage = 100f;
                            } else {
                                percentage = returnAmount * 1.0f / entryAmount * 100;
                            }
                            ciclePercentView.setPercentage(percentage);
                            helper.setText(R.id.tv_homing_rate, getHomingRateStr(percentage));
                        } else {
                            helper.setText(R.id.tv_homing_rate, getHomingRateStr(-1f));
                            ciclePercentView.setPercentage(0f);
                        }

                        String iconPath = mClubDynamicBean.getLogopath();
                        ImageView icView = helper.getView(R.id.iv_icon);
                        GlideEngine.createGlideEngine().loadImage(mContext, iconPath, icView);
                    }
                }, (adapter, view, position) -> {
                    // Taps that come too fast are dropped. The tapped bean is changed in place in
                    // the adapter data, with the big-data flag and racingsign as club type, before
                    // the details screen opens.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    MatchAmountBean matchAmountBean = (MatchAmountBean) adapter.getData().get(position);
                    matchAmountBean.setShowBigData(true);
                    matchAmountBean.setClubtype(racingsign);
                    EventDetailsActivity.start(mContext, matchAmountBean);
                }, null);

        // First load at page 1, the field's starting value.
        doRequest();
    }


    /**
     * Position chosen last in the region popup, handed back so the popup opens on it; 0 is the
     * "全部" entry.
     */
    int index = 0;

    /**
     * Builds the labels as "全部" followed by each club's province, so label k above 0 maps to club
     * k-1. When the parent is MainFragment but has no clubs, it toasts, asks the parent to reload
     * the areas and shows no popup; with any other parent the popup lists only "全部".
     */
    private void clickSel(View v) {
        ArrayList<String> sonsorAreaStrList = new ArrayList<>();
        sonsorAreaStrList.add("全部");
        List<ClubBean> clubList = new ArrayList<>();
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof MainFragment) {
            MainFragment mMainFragment = (MainFragment) parentFragment;
            clubList = mMainFragment.getSonsorAreaList();
            for (ClubBean clubBean : clubList) {
                sonsorAreaStrList.add(clubBean.getProvince());
            }
            if (clubList.isEmpty()) {
                toast("地区信息有误");
                mMainFragment.initSonsorArea();
                return;
            }
        }
        // Toggled here on open and again in onDismiss, so the arrow's selected state follows the
        // popup being open.
        ivSel.setSelected(!ivSel.isSelected());
        SelLocaInfoPop selLocaInfoPop = new SelLocaInfoPop(getContext(), sonsorAreaStrList, index);
        // Holds the list as it was when the popup opened, for the click lambda, since clubList is
        // reassigned above.
        List<ClubBean> selClubList = clubList;
        selLocaInfoPop.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            tvAddress.setText(sonsorAreaStrList.get(position));
            selLocaInfoPop.dismiss();
            if (position == 0) {
                ciprovice = "";
            } else {
                // Example: with clubs [A, B] the labels are ["全部", A, B]; tapping position 2 reads
                // selClubList.get(1), B's ciprovice. The label shows getProvince while the filter
                // uses getCiprovice.
                ciprovice = selClubList.get(position - 1).getCiprovice();
            }
            refresh();

        });
        selLocaInfoPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSel.setSelected(!ivSel.isSelected());
            }
        });
        selLocaInfoPop.setPopupGravity(Gravity.BOTTOM).showPopupWindow(tvAddress);
    }

    /**
     * Negative rates show "--". Rates between 0 and 1 keep 3, 2 or 1 decimals as they fall below
     * 0.01, below 0.1 or above. Everything else is cut to an int: 37.5 gives "37%", 0 gives "0%".
     */
    public SpannableStringBuilder getHomingRateStr(float per) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (per < 0) {
            spannableStringBuilder.append("--");
        } else if (per > 0 && per < 1) {
            if (per < 0.01) { // 千分位
                spannableStringBuilder.append(NumFormatUtils.d2StrDigits(per, 3, false));
            } else if (per < 0.1) { // 百分位
                spannableStringBuilder.append(NumFormatUtils.d2StrDigits(per, 2, false));
            } else {
                spannableStringBuilder.append(NumFormatUtils.d2StrDigits(per, 1, false));
            }
            spannableStringBuilder.append("%");
        } else {
            spannableStringBuilder.append(((int) per) + "%");
        }
        // Length is taken before the "归巢率" label is appended, so the black 16dp spans cover only
        // the rate text on the first line.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append("\n归巢率");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),
                0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true),
                0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }


    /**
     * Page 1 turns load-more back on, since updateUI turns it off once a later page comes back
     * empty. When the search box is not bound yet, only the loading indicators are stopped.
     */
    private void doRequest() {
        if (mCurrentPage == 1 && mViewRefresh != null) {
            mViewRefresh.setEnableLoadMore(true);
        }
        if (editText == null) {
            refreshComplete();
            return;
        }
        String inputText = editText.getText().toString();
        HomePageSubscribe.getMatchListFrSign(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String error, int errorCode) {
                // A failed first page clears the list and shows the default empty view. A failed
                // later page keeps the rows and mCurrentPage, so the next load-more asks for the
                // same page again.
                if (mCurrentPage == 1) {
                    if (mMatchBonusAdapter != null) {
                        mMatchBonusAdapter.setNewData(null);
                        mMatchBonusAdapter.setEmptyView(getmEmptyView());
                    }
                }
                refreshComplete();
            }
        }, mContext, true), getUserName(), racingsign, ciprovice, inputText, mCurrentPage + "");
    }

    /**
     * A null parse result counts as empty. Non-empty data replaces rows on page 1, or is appended
     * later, and moves the page on. An empty first page shows "当前没有赛事"; an empty later page turns
     * off load-more. Both loading indicators are stopped in every case.
     */
    private void updateUI(String result) {
        List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (list != null && list.size() > 0) {
            if (mCurrentPage == 1) {
                mMatchBonusAdapter.setNewData(list);
            } else {
                mMatchBonusAdapter.addData(list);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                mMatchBonusAdapter.setNewData(null);
                mMatchBonusAdapter.setEmptyView(getmEmptyView("当前没有赛事"));
            } else {
                mViewRefresh.setEnableLoadMore(false);
            }
        }
        refreshComplete();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // After detach nothing is requested; only the loading indicators are stopped.
        if (isDetached()) {
            refreshComplete();
            return;
        }
        mCurrentPage = 1;
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here: mCurrentPage already points past the last page received.
        doRequest();
    }

    /**
     * Both indicators are finished because the request may have come from either gesture.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * Smooth-scrolling counterpart of scrollTop.
     */
    @Override
    public void toTop() {
        if (rvList != null) {
            rvList.smoothScrollToPosition(0);
        }
    }

    /**
     * Runs the parent's refresh steps first, then reloads this list from page 1 with the current
     * search text and province.
     */
    @Override
    public void onFragmentRefresh() {
        super.onFragmentRefresh();
        refresh();
    }
}
