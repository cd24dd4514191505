/*
 * Sponsor search screen: a search box, an area picker and a hold-to-talk button feed three tabbed
 * SearchSponsorFragment pages, for club types "1", "2" and "0" in that order. The sponsor list is
 * shown from the ACache entry "sponsorlist" at once. It is refetched when the server's newtime
 * differs from the one saved in KVUtils, then split by clubtype into type0, type1 and type2, with
 * area labels built by initArea. A keyboard search, the search button, an area pick or a speech
 * result each end in refreshFragment on the selected tab. The public getters getArea,
 * getSearchValue and getAllSponsor expose the current area, text and per-type lists. Speech input
 * toggles a QCloudOneSentenceRecognizer on press and release, and TextToSpeech voices a retry
 * prompt when nothing was recognised.
 */
package com.lorletro.xinge.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.chatroom.weili.module.pop.SelLocaInfoPop;
import com.orhanobut.logger.Logger;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.SponsorUpdateInfoBean;
import com.lorletro.xinge.bean.VoiceBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.ui.fragment.home.SearchSponsorFragment;
import com.lorletro.xinge.utils.AndPermissionUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import razerdp.basepopup.BasePopupWindow;

/**
 * 查询主办方的
 */
public class SearchSponsorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Injected by SearchSponsorActivity_ViewBinding and set to null again on unbind, which is why
     * later callbacks check edtGlobalSearch for null.
     */
    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;
    @BindView(R.id.tb_title)
    TabLayout tb_title;
    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;
    @BindView(R.id.float_btn_main)
    FloatingActionButton floatBtnMain;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_sel)
    ImageView ivSel;
    /**
     * Kept parallel to mTitleList: index i of both lists is the same tab, and PagerAdapter reads
     * both by that position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    private ImageView ivSearchInputDelete;
    private TextView tvMatchingSearch;
    /**
     * Starts at 16 and is replaced in init by the maximum of a LengthFilter, but only when that
     * filter is the edit box's first filter.
     */
    private int MAX_LENGTH = 16;
    /**
     * Set to true only by the permission checks; while either is false, a press re-runs the check
     * instead of recording.
     */
    private boolean hasExternalPermiss, hasMicPermiss;
    private QCloudOneSentenceRecognizer recognizer;
    private TextToSpeech textToSpeech;
    /**
     * Mirrors the recorder through didStartRecord and didStopRecord; recognize() reads it to
     * decide between starting and stopping.
     */
    private boolean recording = false;
    /**
     * Source list for initArea and clickSel; null until the cache or the network supplies it.
     */
    private List<ClubBean> clubBeanList;
    private ACache aCache;

    public static void start(Activity context) {
        Intent intent = new Intent(context, SearchSponsorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_search_sponsor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.WHITE, true);
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        // aCache must be set before getSysDataUpdateTion, which reads it straight away.
        aCache = ACache.get(this);
        //初始化主办方信息
        getSysDataUpdateTion();
        // Example: a layout maxLength of 20 puts a LengthFilter first, so MAX_LENGTH becomes 20;
        // with no filters it stays 16.
        InputFilter[] filters = edtGlobalSearch.getFilters();
        if (filters != null && filters.length > 0 && filters[0] instanceof InputFilter.LengthFilter) {
            MAX_LENGTH = ((InputFilter.LengthFilter) filters[0]).getMax();
        }
        final ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("查询主办方");
        ivSearchInputDelete = findViewById(R.id.iv_search_input_delete);
        tvMatchingSearch = findViewById(R.id.tv_matching_search);
        ivSearchInputDelete.setOnClickListener(this);
        tvMatchingSearch.setOnClickListener(this);
        edtGlobalSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus removes the leading search icon and shows the search button;
                // losing focus restores them only when the box is empty, so typed text keeps the
                // button visible.
                if (hasFocus) {
                    edtGlobalSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tvMatchingSearch.setVisibility(View.VISIBLE);
                } else {
                    String searchStr = edtGlobalSearch.getText().toString();
                    if (TextUtils.isEmpty(searchStr)) {// 当输入框为空时，显示提示图标
                        Drawable drawable = getResources().getDrawable(R.drawable.search_black);
                        edtGlobalSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tvMatchingSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
        //为返回按钮设置监听器
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        initView();
        //语音
        initTTS();
        // The recognizer is built here, before the touch listener below can call recognize().
        initRecognizer();
        checkExternalPermiss();
        // With false the microphone is only checked, not requested; the prompt waits for the first
        // press on the button.
        checkMicphonePermiss(false);
        // Press starts recording and release stops it, as on AddUserActivity's voice button.
        floatBtnMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning false on ACTION_DOWN declines the gesture, so no ACTION_UP
                        // follows for it and no recording starts.
                        if (!hasExternalPermiss) {
                            checkExternalPermiss();
                            return false;
                        }
                        if (!hasMicPermiss) {
                            checkMicphonePermiss(true);
                            return false;
                        }
                        // Cuts off a retry prompt that is still being spoken before a new
                        // recording begins.
                        if (textToSpeech != null && textToSpeech.isSpeaking()) {
                            textToSpeech.stop();
                        }
                        // A press that ClickUtils reports as a fast repeat is declined like a
                        // missing permission.
                        if (ClickUtils.isFastClick()) {
                            return false;
                        }
                        // recording is false at this point, so this call starts the recorder.
                        recognize();
                        break;
                    case MotionEvent.ACTION_UP:
                        // recording only becomes true in didStartRecord; if that has not fired by
                        // the time of release, the release is ignored and returns false.
                        if (recording) {
                            recognize();
                        } else {
                            return false;
                        }
                        break;
                }
                // Returning true keeps the gesture, so the matching ACTION_UP reaches this
                // listener.
                return true;
            }
        });
        // Each argument is the clubtype its page stands for, matching the cases in initArea and
        // getAllSponsor: first tab "1", second "2", third "0".
        mFragments.add(SearchSponsorFragment.newInstance("1"));
        mTitleList.add("公棚");
        mFragments.add(SearchSponsorFragment.newInstance("2"));
        mTitleList.add("俱乐部");
        mFragments.add(SearchSponsorFragment.newInstance("0"));
        mTitleList.add("协会");
        final PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of 6 is more than the two neighbours a three-page pager can have, so every page
        // keeps its view while others are shown.
        mViewPager.setOffscreenPageLimit(6);
        tb_title.setupWithViewPager(mViewPager);
        // With the three titles added above the tabs are fixed-width; a fourth title would switch
        // them to scrolling.
        tb_title.setTabMode(mTitleList.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // Right after setupWithViewPager the selected position is 0, so the first hint uses the
        // first title.
        edtGlobalSearch.setHint(String.format("请输入%s名称", mTitleList.get(tb_title.getSelectedTabPosition())));
        //切换fragment 调用刷新数据的方法
        tb_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // Switching tabs reloads the newly shown page, and the hint below names its type.
                refreshFragment(position);
                if (edtGlobalSearch!=null){
                    edtGlobalSearch.setHint(String.format("请输入%s名称", mTitleList.get(position)));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //调用刷新数据的方法
    private void refreshFragment(int position) {
        // The bounds check lets any position be passed in; an index without a
        // SearchSponsorFragment is skipped.
        if (mFragments.size() > position) {
            final Fragment fragment = mFragments.get(position);
            if (fragment instanceof SearchSponsorFragment) {
                ((SearchSponsorFragment) fragment).refreshData();
            }
        }
    }

    private void initView() {
        edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text to clear.
                ivSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
            }
        });
        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search action runs a search; an enter key runs one on key down only.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // The trimmed text is passed, so input made only of spaces counts as empty
                        // in search.
                        search(v, edtGlobalSearch.getText().toString().trim());
                    }
                }
                // Returning false leaves the keyboard's default handling of the action in place.
                return false;
            }
        });
        // The area label and its arrow icon open the same picker.
        tvAddress.setOnClickListener(v -> clickSel(v));
        ivSel.setOnClickListener(v -> clickSel(v));
    }

    private void clickSel(View v) {
        // With no sponsor list there are no area labels to show, so it warns the user and starts
        // the load again instead of opening the picker.
        if(clubBeanList==null||clubBeanList.size()==0){
            toast("地区信息有误");
            getSysDataUpdateTion();
            return;
        }
        // Flipped here and flipped back in onDismiss, so ivSel shows as selected exactly while the
        // popup is open.
        ivSel.setSelected(!ivSel.isSelected());
        // strings and index come from initArea and the previous pick, so the popup opens on the
        // last chosen entry.
        SelLocaInfoPop popupWindow = new SelLocaInfoPop(this, strings, index);
        popupWindow.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            // Any pick, including the fixed first entry at index 0, sets ciprovice to a non-empty
            // label, so search then runs even with an empty text box.
            ciprovice = strings.get(position);
            tvAddress.setText(ciprovice);
            popupWindow.dismiss();
            search(v, edtGlobalSearch.getText().toString().trim());
        });
        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSel.setSelected(!ivSel.isSelected());
            }
        });
        popupWindow.setPopupGravity(Gravity.BOTTOM).showPopupWindow(tvAddress);
    }


    /**
     * Needs an area or some text. Example: before any pick ciprovice is null, so an empty box only
     * shows a toast; after a pick the same empty box refreshes the selected tab.
     */
    private void search(View v, String s) {
        int currentItem = tb_title.getSelectedTabPosition();
        if (StringUtils.isEmpty(ciprovice) && StringUtils.isEmpty(s)) {
            toast("请输入搜索内容");
            return;
        }
        // Hides the keyboard through v's window token before the page reloads.
        KeyboardUtils.hideSoftInput(v);
        refreshFragment(currentItem);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_input_delete:
                // Setting empty text fires onTextChanged, which hides this clear icon again.
                edtGlobalSearch.setText("");
                break;
            case R.id.tv_matching_search:
                search(v, edtGlobalSearch.getText().toString().trim());
                break;
            default:
                break;
        }
    }


    //ViewPager适配器
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // mFragments and mTitleList are both filled in init before setAdapter, so the count is
            // 3 and getPageTitle stays in range.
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


    /**
     * Area label chosen in the picker; null until the first pick, and read by search and getArea.
     */
    private String ciprovice;

    /**
     * Returns null until the user has picked an area.
     */
    public String getArea() {
        return ciprovice;
    }

    public String getSearchValue() {
        // Returns an empty string instead of failing once unbind has cleared the field.
        if (edtGlobalSearch == null) {
            return "";
        }
        return edtGlobalSearch.getText().toString().trim();
    }

    /**
     * 验证主办方信息是否需要去拉取
     */
    private void getSysDataUpdateTion() {
        // Cached data is used first so the picker works straight away; the server check below may
        // then replace it.
        String sponsorlist = aCache.getAsString("sponsorlist");
        if (!TextUtils.isEmpty(sponsorlist)) {
            //先使用本地数据
            clubBeanList = FastJsonTools.getBeanList(sponsorlist, ClubBean.class);
            initArea();
        }
        NewsSubscribe.getSysDataUpdateTion(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                SponsorUpdateInfoBean bean = FastJsonTools.getBean(result, SponsorUpdateInfoBean.class);
                String newtime = bean.getNewtime();
                String lastTime = KVUtils.defaultKV().decodeString("key_datatype_newtime");
                // Refetches when the newtimes differ or no usable list is loaded. Example: stored
                // "A", server "B" stores "B" and refetches; both "A" with a cached list keeps the
                // cache.
                if (!TextUtils.equals(newtime, lastTime) || clubBeanList == null || clubBeanList.size() <= 0) {
                    // The new time is stored before the fetch; the fetch's failure path resets it,
                    // so a failed fetch is retried on a later check.
                    KVUtils.defaultKV().encode("key_datatype_newtime", newtime);
                    requestAllSponsor();
                }
            }

            // A failed check changes nothing, so any cached list stays in use.
            @Override
            public void onFault(String errorMag, int code) {

            }
        }), this.getUserName());
    }

    private void requestAllSponsor() {
        HomePageSubscribe.getClubInfoList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The raw response is cached under the same key that getSysDataUpdateTion reads
                // first.
                aCache.put("sponsorlist", result);
                clubBeanList = FastJsonTools.getBeanList(result, ClubBean.class);
                initArea();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // Clearing the stored time makes the next comparison differ for any non-empty
                // newtime, so the full list is fetched again.
                KVUtils.defaultKV().encode("key_datatype_newtime", "");
            }
        }), getUserName());
    }

    /**
     * Picker labels: a fixed first entry, then one label per distinct ciprovice, rebuilt by
     * initArea.
     */
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * Position of the last pick in strings, passed back to the popup so it opens on that entry.
     */
    int index = 0;
    /**
     * getAllSponsor hands out these lists themselves, and initArea clears and refills them in
     * place, so holders see the new contents.
     */
    private ArrayList<ClubBean> type0 = new ArrayList<>();
    private ArrayList<ClubBean> type1 = new ArrayList<>();
    private ArrayList<ClubBean> type2 = new ArrayList<>();

    private void initArea() {
        // An empty load leaves the previous labels and type lists untouched.
        if (clubBeanList == null || clubBeanList.size() == 0) {
            return;
        }
        // Cleared first, so loading twice (cache, then network) does not duplicate labels or
        // beans.
        strings.clear();
        strings.add("全部");
        type0.clear();
        type1.clear();
        type2.clear();
        // Keyed by ciprovice, so labels come out in key order, one per distinct ciprovice, with a
        // later bean's seasonname replacing an earlier one. Example: (B,x), (A,y), (B,z) gives y
        // then z after the fixed first entry.
        Map<String, String> map = new TreeMap<String, String>();
        for (ClubBean bean : clubBeanList) {
            String clubtype = bean.getClubtype();
            //1公棚,2俱乐部，0协会
            if (!TextUtils.isEmpty(clubtype)) {
                // A bean with an empty or other clubtype joins no type list but still adds its key
                // to the map below.
                switch (clubtype) {
                    case "0":
                        type0.add(bean);
                        break;
                    case "1":
                        type1.add(bean);
                        break;
                    case "2":
                        type2.add(bean);
                        break;
                }
            }
            if (!TextUtils.isEmpty(bean.getSeasonname())) {
                Logger.e(bean.getCiid() + "");
            }
            map.put(bean.getCiprovice(), bean.getSeasonname());
        }
        Set<String> keys = map.keySet();
        for (String key : keys) {
            strings.add(map.get(key));
        }
    }

    public List<ClubBean> getAllSponsor(String clubtype) {
        // "0", "1" and "2" return the shared list itself; any other type gets a new empty list.
        List<ClubBean> clubBeans;
        switch (clubtype) {
            default:
                clubBeans = new ArrayList<>();
                break;
            case "0":
                clubBeans = type0;
                break;
            case "1":
                clubBeans = type1;
                break;
            case "2":
                clubBeans = type2;
                break;
        }
        return clubBeans;
    }

    private void checkExternalPermiss() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
        };
        // If already granted the flag is set at once; otherwise it is set only in the success
        // callback, so a denial leaves it false and the next press asks again.
        if (AndPermission.hasPermissions(this, permissions)) {
            //全部获取到了权限
            LogUtils.e("权限已全部获取");
            hasExternalPermiss = true;
        } else {
            LogUtils.e("有权限未获取");
            AndPermissionUtils.requestPermissionList(this,
                    permissions,
                    new AndPermissionUtils.RequestPermissionCall() {
                        @Override
                        public void isSucceed() {
                            hasExternalPermiss = true;
                        }
                    });
        }
    }

    private void checkMicphonePermiss(boolean request) {
        final String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
        };
        if (AndPermission.hasPermissions(this, permissions)) {
            //全部获取到了权限
            LogUtils.e("权限已全部获取");
            hasMicPermiss = true;
        } else {
            LogUtils.e("有权限未获取");
            // Called with false at startup, so the check stays silent there and the request
            // happens only on a press.
            if (!request) {
                return;
            }
            AndPermissionUtils.requestPermission(this,
                    Manifest.permission.RECORD_AUDIO,
                    new AndPermissionUtils.RequestPermissionCall() {
                        @Override
                        public void isSucceed() {
                            hasMicPermiss = true;
                        }
                    });
        }
    }

    private void initTTS() {
        // The engine starts asynchronously; language, pitch and rate are set in onInit, and only
        // when it reports SUCCESS.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // result tells whether Chinese is usable, and the check below warns the user
                    // when it is not.
                    int result = textToSpeech.setLanguage(Locale.CHINA);
                    textToSpeech.setPitch(1.0f);// 设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                    textToSpeech.setSpeechRate(1.0f);
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String s) {

                        }

                        @Override
                        public void onDone(String s) {

                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
                    //判断语言支持情况
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        //不支持中文
                        toast("系统不支持中文播报");
                    }
                }

            }
        });
    }

    private void initRecognizer() {
        // Guarded so the recognizer and its callback are created only once.
        if (recognizer == null) {
            recognizer = new QCloudOneSentenceRecognizer(this, "YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY");
            //设置一句话被检测到开始说话或者停止说话的回调
            recognizer.setCallback(new QCloudOneSentenceRecognizerListener() {
                @Override
                public void didStartRecord() {
                    recording = true;
                    toast("请说出主办方名称!");
                }

                @Override
                public void didStopRecord() {
                    recording = false;
                }

                @Override
                public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception) {
                    Logger.e("recognizeResult->thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());

                    // A failed recognition shows the exception's message and leaves the search box
                    // unchanged.
                    if (exception != null) {
                        toast(exception.getLocalizedMessage());
                        Logger.e("recognizeResult->result: " + result + "exception msg" + exception + exception.getLocalizedMessage());
                    } else {
                        Logger.e("recognizeResult->result: " + result);
                        // The JSON result is parsed into VoiceBean, and the recognised text is
                        // read from its response's result.
                        VoiceBean bean = FastJsonTools.getBean(result, VoiceBean.class);
                        if (bean != null) {
                            String recognizedText = bean.getResponse().getResult();
                            if (TextUtils.isEmpty(recognizedText)) {
                                toast("没有听清楚，请再说一次吧");
                                // Nothing was heard, so the prompt is both shown and spoken.
                                speakText("没有听清楚，请再说一次吧");
                                return;
                            }
                            // Punctuation and spaces are stripped before the text becomes the
                            // query.
                            String resultNoBlank = delSignBlank(recognizedText);
                            // The callback can arrive after unbind has cleared the field.
                            if (edtGlobalSearch == null) {
                                return;
                            }
                            // The page is refreshed directly here, without going through search's
                            // empty-input check.
                            edtGlobalSearch.setText(resultNoBlank);
                            int currentItem = tb_title.getSelectedTabPosition();
                            refreshFragment(currentItem);
                        } else {
                            toast("出错了");
                        }
                    }
                }
            });
        }
    }

    public String delSignBlank(String input) {
        // 只保留字母、数字和汉字
        String regEx = "[^a-zA-Z0-9\u4e00-\u9fa5]";
        // Keeps only ASCII letters, digits and CJK characters in the range U+4E00 to U+9FA5.
        // Example: "abc, 123!" becomes "abc123".
        return input.replaceAll("(?i)" + regEx, "");
    }

    private void recognize() {
        // Toggles on recording: stops a live recording or starts a new one. Exceptions from the
        // recognizer are logged, and recording is left unchanged.
        try {
            if (recording) {
                recognizer.stopRecognizeWithRecorder();
            } else {
                recognizer.recognizeWithRecorder();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("exception msg->" + e.getMessage());
        }
    }

    private void speakText(String text) {
        if (textToSpeech != null) {
            // QUEUE_FLUSH drops any speech still queued, so only the newest prompt plays.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        // The TTS engine is stopped and released, and a live recording is stopped through
        // recognize() before the activity is torn down.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (recording && recognizer != null) {
            recognize();
        }
        super.onDestroy();
    }
}
