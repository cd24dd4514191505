/*
 * Lets the user search for clubs by name, follow or unfollow them, and pick one to return to the
 * caller. The club list comes either from the intent or from NewsSubscribe.getClubList, whose JSON
 * is cached under "clublist" and read back when the request fails. doSearch filters whichever list
 * holds data by a substring of the club name, and updateUI hands the result to ClubDataAdapter or
 * shows an empty view. Typing, the search action and pull-to-refresh all lead into doSearch or
 * doRequest, and each path that reaches updateUI or a failed request ends the refresh animation
 * through refreshComplete.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnRefreshListener so that a pull on mViewRefresh calls onRefresh.
 */
public class GoFocusClubActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.rv_home_page)
    RecyclerView mRvHomePage;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;

    private ClubDataAdapter mOrganizerAdapter;
    @BindView(R.id.iv_search_input_delete)
    ImageView ivInputDelete;
    public static final int REQUESTCODE_ALLCLUBACTIVITY = 6;
    @BindView(R.id.ll_search_layout)
    ConstraintLayout mSearchLayout;
    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;

    /**
     * Clubs passed in by start. doSearch uses them only while clubBeanList is empty.
     */
    private ArrayList<ClubBean> intentClubList;
    private String value;
    private int MAX_LENGTH = 16;
    /**
     * True only around the setText call in init, so afterTextChanged skips the search that text
     * change would otherwise start.
     */
    private boolean mSettingInitialText;


    /**
     * Launches from a fragment, so the result goes to that fragment's onActivityResult with
     * request code 6. A null or empty list makes init fetch the clubs from the server.
     */
    public static void start(Fragment fragment, ArrayList<ClubBean> list, String value) {
        Intent intent = new Intent(fragment.getContext(), GoFocusClubActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("value", value);
        fragment.startActivityForResult(intent, REQUESTCODE_ALLCLUBACTIVITY);
    }

    /**
     * Null until a doRequest callback sets it from the response or from the cache. Once it is
     * filled, doSearch prefers it over intentClubList.
     */
    private List<ClubBean> clubBeanList;

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());

        // Must be assigned before any doRequest callback runs, because both callbacks read aCache.
        aCache = ACache.get(GoFocusClubActivity.this);
        intentClubList = getIntent().getParcelableArrayListExtra("list");
        value = getIntent().getStringExtra("value");

        InputFilter[] filters = edtGlobalSearch.getFilters();
        if (filters != null && filters.length > 0) {
            if (filters[0] instanceof InputFilter.LengthFilter) {
                MAX_LENGTH = ((InputFilter.LengthFilter) filters[0]).getMax();
            }
        }

        ImageView iv_back = findViewById(R.id.iv_back);
        TextView idTopTitle = findViewById(R.id.tv_title);
        idTopTitle.setText("搜索");
        iv_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        initView();
        initAdapter();

        // The TextWatcher is already attached by initView, but its search is skipped while the
        // text is set here; the branch below runs the first search. value must not be null, since
        // its length is read next.
        mSettingInitialText = true;
        edtGlobalSearch.setText(value);
        mSettingInitialText = false;
        // A LengthFilter can shorten value while setText applies it, so the cursor is moved to the
        // end only for shorter values. For example, with a maximum of 16, a 5-character value puts
        // the cursor at 5. Any failure is only logged.
        if (value.length() < MAX_LENGTH) {
            try {
                edtGlobalSearch.setSelection(value.length());
            } catch (Exception e) {
                Logger.e("edtGlobalSearch.setSelection ：" + e.getMessage());
            }
        }
        // A non-empty intent list is filtered at once, and because clubBeanList is still null
        // here, doSearch falls through to intentClubList. Otherwise the list is fetched first.
        if (intentClubList != null && intentClubList.size() > 0) {
            doSearch(value);
        } else {
            checkCache(0, true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Empty text fetches the full list again. Any other text re-filters the data already
        // loaded, without a new request.
        String editStr = edtGlobalSearch.getText().toString();
        if (TextUtils.isEmpty(editStr)) {
            checkCache(0, false);
        } else {
            doSearch(editStr);
        }
    }

    private void initView() {

        edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ivInputDelete.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After the initial text, every change re-filters immediately, including clearing
                // the box with the delete icon. The keyword is not trimmed on this path.
                String keyword = editable.toString();
                if (mSettingInitialText) {
                    return;
                }

                doSearch(keyword);
            }
        });
        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any non-null key event with an unspecified action counts, whether it is key-down
                // or key-up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    //隐藏软键盘
                    String keyword = edtGlobalSearch.getText().toString().trim();
                    search(v, keyword);
                }
                return false;
            }
        });

        tvSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = edtGlobalSearch.getText().toString().trim();
                search(v, keyword);
            }
        });

        ivInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtGlobalSearch.setText("");
            }
        });

        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvHomePage.setLayoutManager(layoutManager);

    }

    /**
     * An empty keyword shows a prompt toast. Otherwise the keyboard is hidden, load-more stays
     * off, and the trimmed keyword is filtered.
     */
    private void search(View v, String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            toast("请输入搜索内容");
        } else {
            KeyboardUtils.hideSoftInput(v);
            mViewRefresh.setEnableLoadMore(false);

            doSearch(keyword);
        }
    }

    private void initAdapter() {
        mOrganizerAdapter = new ClubDataAdapter();
        mOrganizerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A club that is not yet followed gets a follow request, which is not waited for.
                // The club is then returned under "extra" with RESULT_OK and the screen closes.
                // The cast works because ClubBean is Parcelable, as putParcelableArrayListExtra in
                // start already requires.
                ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                if (clubBean != null) {
                    if (!clubBean.ismFriend()) {
                        focus(clubBean.getCiid());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("extra", (Parcelable) clubBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    toast("网络错误，请重试");
                }

            }
        });

        mOrganizerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores taps that come too quickly after the previous one, so one press cannot
                // send two follow requests.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                int id = view.getId();

                if (id == R.id.btn_focus) {
                    // Without a network the request is not sent and the follow state stays as it
                    // is.
                    boolean netAvailable = NetworkUtil.isNetAvailable(GoFocusClubActivity.this);
                    if (!netAvailable) {
                        toast("没网了，请检查网络连接");
                        return;
                    }

                    if (clubBean.ismFriend()) {
                        cancelFocus(clubBean.getCiid());
                    } else {
                        focus(clubBean.getCiid());
                    }
                    // The flag flips right away without waiting for the request's result, and the
                    // row is redrawn so that convert shows the new button label.
                    clubBean.setmFriend(!clubBean.ismFriend());
                    adapter.notifyItemChanged(position);
                }
            }
        });

        mOrganizerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRvHomePage.setAdapter(mOrganizerAdapter);
    }

    private void refreshComplete() {
        // Ends both the refresh and the load-more animation on the refresh layout, if it is set.
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * Sends the club id as a string together with the user name. On success it posts EBFocusClub
     * on the default EventBus so subscribers can refresh; both outcomes show a toast and write a
     * log line.
     */
    private void focus(int id) {
        NewsSubscribe.userFocusClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                EventBus.getDefault().post(new EBFocusClub());
                toast("关注成功");
                Logger.e(getClass().getSimpleName() + "关注成功 -" + code);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast("关注失败");
                Logger.e(getClass().getSimpleName() + "关注失败 -" + errorCode);
            }
        }), getUserName(), "" + id);
    }

    /**
     * Mirrors focus with the unfollow request and posts the same EBFocusClub event on success.
     */
    private void cancelFocus(int id) {
        NewsSubscribe.userUnfollowClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                EventBus.getDefault().post(new EBFocusClub());
                toast("取消关注成功");
                Logger.e(getClass().getSimpleName() + "取关成功 -" + code);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast("取消关注失败");
                Logger.e(getClass().getSimpleName() + "取关失败 -" + errorCode);
            }
        }), getUserName(), "" + id);
    }

    /**
     * Posts doRequest to a Handler on the calling thread's looper after delay milliseconds. Every
     * call here passes 0, so the request starts on the next turn of the message loop rather than
     * inline.
     */
    private void checkCache(int delay, final boolean showProgress) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delay);
    }

    private ACache aCache;

    private void doRequest() {
        NewsSubscribe.getClubList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The raw JSON is cached before parsing, so a later failed request can rebuild
                // clubBeanList from it.
                aCache.put("clublist", result);
                clubBeanList = FastJsonTools.getBeanList(result, ClubBean.class);
                // Shows the full list, so a keyword typed before the response arrives is not
                // applied to this result.
                updateUI(clubBeanList);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // The cached list is loaded into clubBeanList but not displayed. Only the refresh
                // animation stops, and the next doSearch uses the cached data.
                String result = aCache.getAsString("clublist");
                clubBeanList = FastJsonTools.getBeanList(result, ClubBean.class);
                refreshComplete();
            }
        }, this, false), getUserName());
    }

    /**
     * Matching is a case-sensitive substring test on the club name, and an empty keyword keeps
     * every club. For example, the keyword "ab" keeps "abc" and "xab" but not "Ab". The source
     * list is clubBeanList when it has items, otherwise intentClubList.
     */
    private void doSearch(String keyword) {
        List<ClubBean> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(clubBeanList)) {
            if (TextUtils.isEmpty(keyword)) {
                list.addAll(clubBeanList);
            } else {
                for (ClubBean item : clubBeanList) {
                    if (item.getCiclubname().contains(keyword)) {
                        list.add(item);
                    }
                }
            }
        } else if (!CollectionUtils.isEmpty(intentClubList)) {
            if (TextUtils.isEmpty(keyword)) {
                list.addAll(intentClubList);
            } else {
                for (ClubBean item : intentClubList) {
                    if (item.getCiclubname().contains(keyword)) {
                        list.add(item);
                    }
                }
            }
        } else {
            // When neither list has data, a new request is scheduled and a toast shown, and
            // updateUI below shows the empty view until that request returns.
            checkCache(0, false);
            toast("网络错误，请重试");
        }
        updateUI(list);

    }

    private void updateUI(List<ClubBean> clubBeans) {
        // A null or empty list clears the adapter and shows the empty view. refreshComplete runs
        // after both branches.
        if (clubBeans != null && clubBeans.size() > 0) {
            mOrganizerAdapter.setNewData(clubBeans);
        } else {
            mOrganizerAdapter.setNewData(null);
            mOrganizerAdapter.setEmptyView(getmEmptyView("未找到相关公棚"));
        }
        refreshComplete();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_gofocus_club;
    }

    /**
     * Binds one row of item_focus_list for each club. It sets the club name, picks the button
     * label from mFriend, and loads the logo through GlideEngine.
     */
    public class ClubDataAdapter extends BaseQuickAdapter<ClubBean, BaseViewHolder> {

        public ClubDataAdapter() {
            super(R.layout.item_focus_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClubBean item) {
            helper.setText(R.id.tv_new_content, item.getCiclubname());

            if (item.ismFriend()) {
                helper.setText(R.id.btn_focus, "取消关注");
            } else {
                helper.setText(R.id.btn_focus, "+关注");
            }
            // Registers the button for child clicks. Without this, onItemChildClick in initAdapter
            // would never fire for btn_focus.
            helper.addOnClickListener(R.id.btn_focus);
            GlideEngine.createGlideEngine().loadImage(mContext, item.getLogopath(), (ImageView) helper.getView(R.id.iv_news_icon));
        }


    }
}
