/*
 * A screen for finding users to add as agents. One SearchUserOfFragment, set up for the
 * PIGEONAGENT user type, sits in a ViewPager linked to a tab bar. The search button, the editor
 * search action and tab selection all lead to refreshFragment, which asks that first fragment to
 * reload. The query text is not passed along but is available through getSearchValue. init sets up
 * the back button and input listeners, then the fragments and titles, and only then the adapter,
 * so the pager sees its pages.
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
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.ui.fragment.home.SearchUserOfFragment;

import java.util.ArrayList;
import java.util.List;

public class AddAgentActivity extends BaseActivity {
    @BindView(R.id.edt_global_search) EditText edtGlobalSearch;
    @BindView(R.id.ll_search_layout) ConstraintLayout mSearchLayout;
    @BindView(R.id.tv_search_start) TextView tvSearchStart;
    @BindView(R.id.iv_search_input_delete) ImageView ivInputDelete;
    @BindView(R.id.vp_match_detail) ViewPager mViewPager;
    @BindView(R.id.tb_title) TabLayout tb_title;

    private List<ClubBean> agentList;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private int MAX_LENGTH = 16;

    /**
     * Starts this screen from the given activity, with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddAgentActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_agent;
    }

    private ACache aCache;

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        InputFilter[] filters = edtGlobalSearch.getFilters();
        // Only the first filter is checked: if it is a LengthFilter (as a layout maxLength gives),
        // its limit replaces the default 16; otherwise MAX_LENGTH stays 16.
        if (filters != null && filters.length > 0 && filters[0] instanceof InputFilter.LengthFilter) {
            MAX_LENGTH = ((InputFilter.LengthFilter) filters[0]).getMax();
        }
        ImageView back = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("添加代理");
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        initView();
        // Fragments and titles are added before the adapter is created because the adapter reads
        // both lists by position; the two lists must stay the same size or getPageTitle would go
        // out of bounds.
        mFragments.add(SearchUserOfFragment.newInstance(UserType.enum2Value(UserType.PIGEONAGENT), false));
        mTitleList.add("代理");
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With one page, a limit of 6 keeps every page in memory; it only changes anything if more
        // fragments are added.
        mViewPager.setOffscreenPageLimit(6);
        tb_title.setupWithViewPager(mViewPager);
        // Up to three tabs share the width and more would scroll; with the single title here the
        // mode is fixed.
        tb_title.setTabMode(mTitleList.size() <= 3 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        edtGlobalSearch.setHint("请输入昵称/手机号/ID");

        tb_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Whichever tab is chosen, refreshFragment reloads the first page.
                refreshFragment();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Pages and titles come straight from mFragments and mTitleList, so position n pairs the n-th
     * fragment with the n-th title.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private void refreshFragment() {
        // The index is fixed at 0, so only the first page is refreshed, and nothing happens if it
        // is not a SearchUserOfFragment.
        Fragment baseFragment = mFragments.get(0);
        if (baseFragment instanceof SearchUserOfFragment) {
            ((SearchUserOfFragment) baseFragment).refreshData();
        }
    }

    private void initView() {
        edtGlobalSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text and hides again once it is
                // emptied.
                ivInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
            }
        });

        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // A search runs on the search action, or when the action comes with a key event.
                // Returning false leaves the editor's default handling in place.
                if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                    // For example, IME_NULL with a null key event does nothing, while
                    // IME_ACTION_SEARCH searches even with no key event.
                    if (keyEvent != null || i == EditorInfo.IME_ACTION_SEARCH) {
                        search(view, edtGlobalSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });


        //点击搜索
        tvSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of trim, input of only spaces counts as empty and search rejects it with
                // a toast.
                search(view, edtGlobalSearch.getText().toString().trim());
            }
        });

        //清空输入框
        ivInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which hides this icon.
                edtGlobalSearch.setText("");
            }
        });
    }

    /**
     * Empty input shows a toast and stops. Otherwise the soft keyboard is hidden using the given
     * view, and the first page is reloaded.
     */
    private void search(View view, String searchKey) {
        if (StringUtils.isEmpty(searchKey)) {
            toast("请输入搜索内容");
            return;
        }

        KeyboardUtils.hideSoftInput(view);
        refreshFragment();
    }

    /**
     * Returns the trimmed search text, or an empty string once unbinding has nulled the field, so
     * callers never receive null.
     */
    public String getSearchValue() {
        if (edtGlobalSearch == null) {
            return "";
        }
        return edtGlobalSearch.getText().toString().trim();
    }


}
