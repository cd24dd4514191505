/*
 * Shows a single-tab pager of followed sponsors under a search bar that is prefilled with a string
 * passed in by the caller. A caller opens it through one of the two start methods, which put the
 * string under the "value" extra and launch for a result with REQUESTCODE_ALLCLUBACTIVITY. init
 * reads that extra and reads the search box's length limit into MAX_LENGTH before filling the box.
 * It then wires the search controls in initView and builds the fragment and title lists that
 * PagerAdapter serves to the ViewPager and TabLayout. A search only checks for a non-blank keyword
 * and hides the soft keyboard.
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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.fragment.home.AllSponsorFragment;

import java.util.ArrayList;
import java.util.List;

public class AllClubActivity extends BaseActivity {

    //搜索刷新使用
    public final static int REQUESTCODE_ALLCLUBACTIVITY = 6 ;

    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;

    @BindView(R.id.ll_search_layout)
    ConstraintLayout mSearchLayout;
    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;
    @BindView(R.id.iv_search_input_delete)
    ImageView ivInputDelete;

    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private List<String> mTitleList = new ArrayList<String>();

    /**
     * Fallback limit of 16, kept when the search box has no LengthFilter in first position; init
     * otherwise overwrites it with the layout's own maximum.
     */
    private int MAX_LENGTH = 16;

    private String value;

    public static void start(Activity context, String value) {
        Intent intent = new Intent(context, AllClubActivity.class);
        intent.putExtra("value", value);
        context.startActivityForResult(intent, REQUESTCODE_ALLCLUBACTIVITY);
    }

    /**
     * Launching through the fragment instead of its host activity sends the result to the
     * fragment's own result callback.
     */
    public static void start(Fragment fr, String value) {
        Intent intent = new Intent(fr.getContext(), AllClubActivity.class);
        intent.putExtra("value", value);
        fr.startActivityForResult(intent, REQUESTCODE_ALLCLUBACTIVITY);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_all_club;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());

        value = getIntent().getStringExtra("value");

        // Captured so the anonymous back listener can finish this activity.
        AllClubActivity self = AllClubActivity.this;

        // 只读取第一个过滤器的长度限制
        InputFilter[] filters = edtGlobalSearch.getFilters();
        if (filters != null && filters.length > 0 && filters[0] instanceof InputFilter.LengthFilter) {
            // A LengthFilter placed at any index other than 0 is ignored, so MAX_LENGTH then stays
            // at 16.
            MAX_LENGTH = ((InputFilter.LengthFilter) filters[0]).getMax();
        }

        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("已关注的主办方");
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                self.finish();
            }
        });
        // Listeners are attached before the setText below, so the prefilled value already fires
        // onTextChanged and shows the delete icon when it is non-empty.
        initView();

        edtGlobalSearch.setText(value);

        // The cursor is moved to the end only when the text is within the limit. With max 16 and a
        // 20-char value, the filter keeps 16 chars, and setSelection(20) would throw. The catch
        // covers any remaining out-of-range case.
        if (value.length() <= MAX_LENGTH) {
            try {
                edtGlobalSearch.setSelection(value.length());
            } catch (Exception e) {
                Logger.e("edtGlobalSearch.setSelection ：" + e.getMessage());
            }
        }


        //往Fragment的List中赛入相应的Fragment
        mFragments.add(AllSponsorFragment.newInstance());
        //往TitleList中传入相应的String标题
        mTitleList.add("全部");

        // The two lists are read by the same position: position 0 gives the sponsor fragment and
        // the title 全部, and getCount follows mFragments, so each added fragment needs a title at
        // the same index.
        PagerAdapter mAdapter = new PagerAdapter(getSupportFragmentManager());

        //将适配器加入ViewPager
        mViewPager.setAdapter(mAdapter);
        //设置缓存数(limit)
        mViewPager.setOffscreenPageLimit(2);

        //将TabLayout和ViewPager关联起来
        tb_title.setupWithViewPager(mViewPager);
        //设置TabLayout的模式
        tb_title.setTabMode(TabLayout.MODE_AUTO);

    }

    private void initView() {

        edtGlobalSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon follows the text: it is visible for any text and gone at length
                // 0, which includes the moment the delete button clears the box.
                ivInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
            }
        });
        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key, which arrives with a KeyEvent; the soft
                // keyboard's search action may pass a null event instead.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // One Enter press gives both a down and an up event; accepting only the down
                    // event, or a null event, runs search once per press.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search(v, edtGlobalSearch.getText().toString().trim());
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
        tvSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, edtGlobalSearch.getText().toString().trim());
            }
        });

        ivInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtGlobalSearch.setText("");
            }
        });
    }


    /**
     * A blank keyword, already trimmed by both callers, only shows a prompt; otherwise the
     * keyboard attached to the given view is hidden and nothing else happens.
     */
    private void search(View view, String keyWord) {
        if (StringUtils.isEmpty(keyWord)) {
            toast("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideSoftInput(view);
    }


    /**
     * Pages come straight from mFragments and titles from mTitleList by position, so both lists
     * must be filled before setAdapter.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        //TabLayout根据getPageTitle确定每个tab的title。
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        //ViewPager根据getItem确定每个切换的页面。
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
