/*
 * Shows the current user's follow list and fan list as FocusPeopleFragment pages (index 0 and
 * index 1) in a ViewPager with a TabLayout, or only the fan page when started with onlyFans. init
 * builds mFragments and mTitleList side by side, hands them to the inner PagerAdapter, and then
 * asks HomePageSubscribe.getfansnumber for the two counts. On success the callback rewrites the
 * titles with the counts and binds the tabs to the pager again so they show the new text. The
 * search box only checks for an empty keyword and hides the keyboard.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.FocusFansNumBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.fragment.home.FocusPeopleFragment;

import java.util.ArrayList;
import java.util.List;

public class FoucsPeopleActivity extends BaseActivity {

    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;
    @BindView(R.id.iv_search_input_delete)
    ImageView ivInputDelete;
    /**
     * Request code passed to startActivityForResult in start, so the caller's onActivityResult
     * receives 6 when this screen returns.
     */
    public static final int REQUESTCODE_ALLCLUBACTIVITY = 6;
    @BindView(R.id.ll_search_layout)
    ConstraintLayout mSearchLayout;
    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;

    private PagerAdapter mPagerAdapter;
    /**
     * Kept index-aligned with mTitleList: position i in both lists is one page, and PagerAdapter
     * reads both by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Read from the intent in init and decides whether one page or two is built.
     */
    private boolean onlyFans;
    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;

    /**
     * Starts with onlyFans false, so both the follow page and the fan page are shown.
     */
    public static void start(Activity activity) {
        start(activity, false);
    }

    public static void start(Activity activity, boolean onlyFans) {
        Intent intent = new Intent(activity, FoucsPeopleActivity.class);
        intent.putExtra("onlyFans", onlyFans);
        activity.startActivityForResult(intent, REQUESTCODE_ALLCLUBACTIVITY);
    }

    public final String TIP_MY_FOCUS = "我的关注";
    public final String TIP_MY_FANS = "我的粉丝";

    /**
     * Defaults to 16 and is replaced in init by the maximum of the search box's first input filter
     * when that filter is a LengthFilter.
     */
    private int MAX_LENGTH = 16;

    @Override
    protected void init(Bundle savedInstanceState) {

        InputFilter[] filters = edtGlobalSearch.getFilters();
        if (filters != null && filters.length > 0) {
            // Only filters[0] is checked, so a LengthFilter in any later slot leaves the default
            // of 16.
            if (filters[0] instanceof InputFilter.LengthFilter) {
                MAX_LENGTH = ((InputFilter.LengthFilter) filters[0]).getMax();
            }
        }

        // Defaults to false when the caller leaves the extra out.
        onlyFans = getIntent().getBooleanExtra("onlyFans", false);

        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(onlyFans ? "粉丝" : "关注");
        iv_back.setOnClickListener((view) -> finish());

        // The order matters: the adapter's page count comes from mFragments, so the lists must be
        // filled first, and the count request comes last because its callback writes into
        // mTitleList by index.
        initFragment();
        initAdapter();
        initView();

        getFansAttentNum();
    }

    private void initFragment() {
        // With onlyFans the tab strip is hidden and only the fan page is added, so both lists hold
        // exactly one entry.
        if (onlyFans) {
            tb_title.setVisibility(View.GONE);
        } else {
            mFragments.add(FocusPeopleFragment.newInstance(0));
            mTitleList.add(TIP_MY_FOCUS);
        }
        // The fan page is always added last, so it sits at index 1 when there are two pages and at
        // index 0 when there is one.
        mFragments.add(FocusPeopleFragment.newInstance(1));
        mTitleList.add(TIP_MY_FANS);


    }


    private void initAdapter() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        //预加载
        mViewPager.setOffscreenPageLimit(2);
        // Builds one tab per adapter page and takes each tab's text from getPageTitle. The same
        // call is repeated after the counts arrive.
        tb_title.setupWithViewPager(mViewPager);
        tb_title.setTabMode(TabLayout.MODE_AUTO);
    }

    private void initView() {
        edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the box holds at least one character.
                ivInputDelete.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString();
            }
        });
        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts on the search action, or on an unspecified action that comes with a
                // key-down event. Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软键盘
                    String keyword = edtGlobalSearch.getText().toString().trim();
                    // The keyword is trimmed first, so input made only of spaces counts as empty
                    // and produces the prompt toast.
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
                // Setting empty text fires onTextChanged with length 0, which also hides this
                // icon.
                edtGlobalSearch.setText("");
            }
        });

    }

    /**
     * An empty keyword shows a prompt toast; any other keyword only hides the soft keyboard from
     * the view that triggered the search.
     */
    private void search(View v, String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            toast("请输入搜索内容");
        } else {
            KeyboardUtils.hideSoftInput(v);

        }
    }

    /**
     * Returns without a request when there is no stored user info, so the titles then keep their
     * plain text with no counts. Otherwise it sends the user name and user type.
     */
    public void getFansAttentNum() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }

        HomePageSubscribe.getfansnumber(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                FocusFansNumBean bean = FastJsonTools.getBean(result, FocusFansNumBean.class);
                // The page count decides which titles get counts. For example, with two pages,
                // attention number 3 and fans number 12, the titles become TIP_MY_FOCUS + "(3)"
                // and TIP_MY_FANS + "(12)"; with one page only the fan title at index 0 changes.
                if (mFragments.size() == 2) {
                    mTitleList.set(0, String.format("%s(%s)", TIP_MY_FOCUS, bean.getAttentionnumber()));
                    mTitleList.set(1, String.format("%s(%s)", TIP_MY_FANS, bean.getFansnumber()));
                } else if (mFragments.size() == 1) {
                    mTitleList.set(0, String.format("%s(%s)", TIP_MY_FANS, bean.getFansnumber()));
                }
                // The tabs are built again because the tab text was copied from the old titles
                // when the tabs were first set up.
                tb_title.setupWithViewPager(mViewPager);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }), getUserName(), userInfo.getUsertype());
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_focus_people;
    }

    /**
     * Serves pages straight from the activity's two lists. getCount uses mFragments, so mTitleList
     * must be at least as long for getPageTitle to work.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
