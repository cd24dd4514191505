/*
 * Hosts the nearby-people screen: a search bar above a tabbed ViewPager of nearby fragments,
 * either one sponsor tab or two tabs for regular users and agents, chosen by the onlySponsor
 * extra. init reads the extra, sets the title, fills the fragment and title lists, attaches the
 * pager adapter, then asks for location permission and wires the search bar. Once permission is
 * held, a LocationManager reports fixes; a good fix is kept in amapLocation, saved in KV storage,
 * and the pager adapter is notified. getLocationPermission and getAmapLocation expose this state,
 * the latter falling back to the last saved fix.
 */
package com.lorletro.xinge.ui.activity.home;

import android.Manifest;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.location.LocationManager;
import com.lorletro.xinge.ui.fragment.home.NearbyFragment;
import com.lorletro.xinge.ui.fragment.home.NearbySponsorFragment;
import com.lorletro.xinge.utils.AndPermissionUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 鸽友 代理附近的人
 */
public class PeopleNearbyActivity
        extends BaseActivity {
  /**
   * Request code that both start overloads use when launching this screen for a result.
   */
  public static final int REQUESTCODE_ALLCLUBACTIVITY = 6;

  @BindView(R.id.edt_global_search)
  EditText         edtGlobalSearch;
  @BindView(R.id.ll_search_layout)
  ConstraintLayout mSearchLayout;
  @BindView(R.id.tv_search_start)
  TextView         tvSearchStart;
  @BindView(R.id.iv_search_input_delete)
  ImageView        ivInputDelete;
  @BindView(R.id.tb_title)
  TabLayout        tb_title;
  @BindView(R.id.vp_match_detail)
  ViewPager        mViewPager;

  /**
   * Pages and their tab titles are parallel lists matched by index; PagerAdapter reads both and
   * the tab listener looks titles up by tab position, so entries must always be added in pairs.
   */
  private ArrayList<Fragment> mFragments   = new ArrayList<>();
  private List<String>        mTitleList   = new ArrayList<>();
  private PagerAdapter        mPagerAdapter;
  /**
   * Starts at 16 and is replaced in init by the limit of the search field's first filter when that
   * filter is a LengthFilter.
   */
  private int                 MAX_LENGTH   = 16;
  private boolean             onlySponsor;
  private LocationManager     mLocationManager;
  /**
   * Latest successful fix; stays null until the first good fix arrives, and getAmapLocation then
   * reads the stored copy instead.
   */
  private AMapLocation        amapLocation;
  //是否获取实时定位权限
  private boolean haveLocationPermission = false;

  /**
   * The default entry shows the two-tab layout for regular users and agents.
   */
  public static void start(Activity mContext) {
    start(mContext,
          false);
  }

  public static void start(Activity mContext,
                           boolean onlySponsor) {
    Intent intent = new Intent(mContext,
                               PeopleNearbyActivity.class);
    intent.putExtra("onlySponsor",
                    onlySponsor);
    // Launches for a result, which is why the caller must be an Activity rather than any Context.
    mContext.startActivityForResult(intent,
                                    REQUESTCODE_ALLCLUBACTIVITY);
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    onlySponsor = getIntent().getBooleanExtra("onlySponsor",
                                              false);
    // Takes the length limit from the layout's filters; only the first filter is checked, so a
    // LengthFilter in any other position leaves the default of 16.
    InputFilter[] filters = edtGlobalSearch.getFilters();
    if (filters != null && filters.length > 0) {
      InputFilter filter = filters[0];
      if (filter instanceof InputFilter.LengthFilter) {
        MAX_LENGTH = ((InputFilter.LengthFilter) filter).getMax();
      }
    }
    ImageView back = findViewById(R.id.iv_back);
    TextView  tvTitle = findViewById(R.id.tv_title);
    // With only the sponsor page there is a single tab, so the tab strip is hidden.
    if (onlySponsor) {
      tvTitle.setText("附近的主办方");
      tb_title.setVisibility(View.GONE);
    } else {
      tvTitle.setText("附近的鸽友");
    }
    back.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        finish();
      }
    });

    // Fragments and titles must exist before initAdapter, because setupWithViewPager builds the
    // tabs from the adapter's count and page titles at that moment.
    initFragment();
    initAdapter();

    // Permission and location start after the pager is attached, because a good fix calls
    // mPagerAdapter.notifyDataSetChanged.
    requestPermission();
    initView();
    // The title follows the selected tab: selecting tab 1 in the two-tab layout reads mTitleList
    // at index 1, the agent entry, and formats it into the title.
    tb_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        tvTitle.setText(String.format("附近的%s",
                                      mTitleList.get(tab.getPosition())));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }


  public void requestPermission() {
    String[] mPermissionList = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    // When both location permissions are already granted, location starts at once; otherwise it
    // starts only from the success callback, and as no denial callback is given, a denial leaves
    // haveLocationPermission false and no location is requested.
    if (AndPermission.hasPermissions(this,
                                     mPermissionList)) {
      LogUtils.e("位置权限已获取");
      haveLocationPermission = true;
      getLocation();
    } else {
      LogUtils.e("位置权限未获取");
      AndPermissionUtils.requestPermissionList(this,
                                               mPermissionList,
                                               new AndPermissionUtils.RequestPermissionCall() {
                                                                 @Override
                                                                 public void isSucceed() {
                                                                   haveLocationPermission = true;
                                                                   LogUtils.e("权限获取成功");
                                                                   getLocation();
                                                                 }
                                                               });
    }
  }

  private void initFragment() {
    if (onlySponsor) {
      mFragments.add(NearbySponsorFragment.newInstance("1"));
      mTitleList.add("主办方");
    } else {
      // Each NearbyFragment gets the numeric form of its UserType; tab 0 is regular users and tab
      // 1 is agents, matching the titles added beside them.
      mFragments.add(NearbyFragment.newInstance(UserType.enum2Value(UserType.GENERALUSER)));
      mTitleList.add("鸽友");

      mFragments.add(NearbyFragment.newInstance(UserType.enum2Value(UserType.PIGEONAGENT)));
      mTitleList.add("代理");
    }
  }

  private void initAdapter() {
    mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(mPagerAdapter);
    // A limit of 2 keeps both neighbours of the current page alive, and since there are at most
    // two pages, no fragment is torn down while swiping.
    mViewPager.setOffscreenPageLimit(2);
    tb_title.setupWithViewPager(mViewPager);
    tb_title.setTabMode(TabLayout.MODE_AUTO);
  }

  private void initView() {
    edtGlobalSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s,
                                    int start,
                                    int count,
                                    int after) {
      }

      @Override
      public void onTextChanged(CharSequence s,
                                int start,
                                int before,
                                int count) {
        // The clear button is visible only while the field holds text.
        ivInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
      }

      @Override
      public void afterTextChanged(Editable s) {
        s.toString();
      }
    });
    edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v,
                                    int actionId,
                                    KeyEvent event) {
        // Search runs from the keyboard search key, or once per hardware Enter press. Returning
        // false leaves the editor's default handling in place.
        if (actionId == EditorInfo.IME_NULL ||
            actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (actionId == EditorInfo.IME_ACTION_SEARCH ||
              (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            search(v, edtGlobalSearch.getText()
                                     .toString()
                                     .trim());
          }
        }
        return false;
      }
    });
    tvSearchStart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        search(v, edtGlobalSearch.getText()
                                 .toString()
                                 .trim());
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
   * Callers pass trimmed text, so whitespace-only input counts as empty and gets a prompt toast;
   * otherwise the soft keyboard is hidden from view v.
   */
  private void search(View v,
                      String searchStr) {
    if (StringUtils.isEmpty(searchStr)) {
      toast("请输入搜索内容");
    } else {
      KeyboardUtils.hideSoftInput(v);
    }
  }

  public boolean getLocationPermission() {
    return haveLocationPermission;
  }

  /**
   * Returns the in-memory fix if one arrived during this screen's life; before that it decodes the
   * last fix saved under key_amaplocation, and returns null when neither exists.
   */
  public AMapLocation getAmapLocation() {
    if (amapLocation == null) {
      AMapLocation location = KVUtils.defaultKV()
                                     .decodeParcelable("key_amaplocation",
                                                       AMapLocation.class);
      if (location != null) {
        return location;
      }
    }
    return amapLocation;
  }

  private void getLocation() {
    // Each call creates a new manager and keeps it in the field so onDestroy can stop it.
    mLocationManager = new LocationManager(this, new AMapLocationListener() {
      @Override
      public void onLocationChanged(AMapLocation location) {
        if (location != null) {
          // Error code 0 marks a usable fix; only then is it kept, saved for getAmapLocation's
          // fallback, and the pager told to refresh, while other codes are only logged.
          if (location.getErrorCode() == 0) {
            amapLocation = location;
            KVUtils.defaultKV()
                   .encode("key_amaplocation",
                           amapLocation);
            //通知刷新下
            mPagerAdapter.notifyDataSetChanged();
            Logger.e("AmapResult-->" + location.toString());
          } else {
            //定位失败
            Logger.e("AmapError location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
          }
        }
      }
    });
    // 启动定位
    mLocationManager.startLocation();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The check covers the case where permission was never granted and getLocation never ran.
    if (mLocationManager != null) {
      mLocationManager.stopLocation();
    }
  }

  @Override
  protected int getResourcesId() {
    return R.layout.activity_people_nearby;
  }


  /**
   * Serves pages and titles straight from the outer lists, so its count, titles and items follow
   * mFragments and mTitleList by index.
   */
  private class PagerAdapter
          extends FragmentPagerAdapter {

    public PagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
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
}
