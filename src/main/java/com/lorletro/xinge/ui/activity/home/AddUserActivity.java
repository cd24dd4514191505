/*
 * Runs a search screen whose tabs each hold a search fragment, and in one mode adds hold-to-talk
 * voice search for sponsor names. Typing, the search key or a voice result puts text in the search
 * box and refreshes the fragment of the selected tab. The box text is exposed through
 * getSearchValue, and a cached sponsor list through getAllSponsor. That list is loaded from ACache
 * at start-up and fetched again only when the server update time differs from the one stored in
 * KVUtils or nothing is cached. Voice search shares the recording and stopPending flags between
 * the button's touch handler and the recognizer callbacks.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.SponsorUpdateInfoBean;
import com.lorletro.xinge.bean.VoiceBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.organizers.SearchCenterModel;
import com.lorletro.xinge.ui.fragment.home.SearchClubOfFragment;
import com.lorletro.xinge.ui.fragment.home.SearchUserOfFragment;
import com.lorletro.xinge.utils.AndPermissionUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Started through start(); the boolean extra picks sponsor-only mode, which also decides which
 * tabs exist and whether voice search is set up.
 */
public class AddUserActivity extends BaseActivity {
    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;
    @BindView(R.id.ll_search_layout)
    ConstraintLayout mSearchLayout;


    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;//开始搜索

    @BindView(R.id.iv_search_input_delete)
    ImageView ivInputDelete;//删除搜索框内容

    @BindView(R.id.tb_title)
    TabLayout tb_title;

    @BindView(R.id.vp_match_detail)
    ViewPager mViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Defaults to 16, then init replaces it with the max of the search box's first input filter
     * when that filter is a LengthFilter.
     */
    private int MAX_LENGTH = 16;
    /**
     * The agent tab is found by its title instead of its index, because its index depends on which
     * tabs were added.
     */
    private final String AGENT_TITLE = "代理";
    /**
     * Stays null until the cache or a network reply fills it, and getAllSponsor hands it out as
     * is, so callers can get null.
     */
    private List<ClubBean> clubBeanList;//所有主办方

    private ACache aCache;
    @BindView(R.id.float_btn_main)
    FloatingActionButton floatBtnMain;

    //语音
    private boolean recording = false;
    /**
     * Set when the finger lifts before the recognizer reports that recording began; didStartRecord
     * consumes it and stops at once.
     */
    private boolean stopPending = false;


    private QCloudOneSentenceRecognizer recognizer;
    private TextToSpeech textToSpeech;
    /**
     * Both permission flags only ever turn true in this class; a permission revoked later is not
     * noticed.
     */
    private boolean hasExternalPermiss;
    private boolean hasMicPermiss;

    public static void start(Activity activity) {
        start(activity, false);
    }

    /**
     * The "data" extra is read back in init with false as its default, so the one-argument
     * overload opens the full search screen.
     */
    public static void start(Activity activity, boolean onlySponsor) {
        Intent intent = new Intent(activity, AddUserActivity.class);
        intent.putExtra("data", onlySponsor);
        activity.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The mode has to be read before any tab is built or hint set below, and the cached
        // sponsor list is loaded synchronously before the network check starts.
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        aCache = ACache.get(this);
        isOnlySponsor = getIntent().getBooleanExtra("data", false);
        getSysDataUpdateTion();

        // For example, a layout length limit of 20 on the search box makes MAX_LENGTH 20; any
        // other first filter leaves it at 16.
        InputFilter[] filters = edtGlobalSearch.getFilters();
        if (filters != null && filters.length > 0 && filters[0] instanceof InputFilter.LengthFilter) {
            MAX_LENGTH = ((InputFilter.LengthFilter) filters[0]).getMax();
        }
        final ImageView backView = findViewById(R.id.iv_back);
        final TextView titleView = findViewById(R.id.tv_title);
        //所有主办方
        if (isOnlySponsor) {
            titleView.setText("所有主办方");
            //语音
            if (floatBtnMain != null) {
                // The permission checks here only look at current state; the microphone one passes
                // false so no dialog appears until the button is pressed.
                initTTS();
                initRecognizer();
                checkExternalPermiss();
                checkMicphonePermiss(false);

                floatBtnMain.setVisibility(View.VISIBLE);
                floatBtnMain.show();
                // Press starts recognition and release stops it, so the same recognize() toggle
                // serves both edges.
                floatBtnMain.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // A missing permission starts a request and returns false, which
                                // leaves the event to the button's own handling and records
                                // nothing.
                                if (!hasExternalPermiss) {
                                    checkExternalPermiss();
                                    return false;
                                }
                                if (!hasMicPermiss) {
                                    checkMicphonePermiss(true);
                                    return false;
                                }
                                if (textToSpeech != null && textToSpeech.isSpeaking()) {
                                    textToSpeech.stop();
                                }
                                // Ignores a press that follows the previous one too quickly, so
                                // rapid taps do not toggle the recorder twice.
                                if (ClickUtils.isFastClick()) {
                                    return false;
                                }
                                // Clears a stop request left over from an earlier release so it
                                // cannot cut this new recording short.
                                stopPending = false;
                                recognize();
                                break;
                            // recognize() toggles on the recording flag. The flag is set by the
                            // recognizer callbacks, so a release before didStartRecord has run
                            // leaves the stop to didStartRecord.
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                if (recording) {
                                    recognize();
                                } else {
                                    // Returning false here leaves the event to the button's own
                                    // handling.
                                    stopPending = true;
                                    return false;
                                }
                                break;
                        }
                        return true;
                    }
                });
            }
        } else {
            //搜索
            titleView.setText("搜一搜");

            // When valueResult supplies a string, it goes into the search box with the cursor at
            // the end and runs the same search as the search key.
            new SearchCenterModel(this) {
                @Override
                public void valueResult(View v, String result) {
                    edtGlobalSearch.setText(result);
                    edtGlobalSearch.setSelection(result.length());
                    search(v, result);
                }
            };
        }

        backView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // The text and click listeners are attached before the tabs exist; the search they trigger
        // reads the selected tab later.
        initView();

        //普通用户
        if (!isOnlySponsor) {
            // Full mode yields five tabs: user at 0, club types "1", "2", "0" at 1 to 3, agent at
            // 4; sponsor-only mode yields only the three club tabs at 0 to 2. isSearchSponsor
            // depends on this order.
            mFragments.add(SearchUserOfFragment.newInstance(UserType.enum2Value(UserType.GENERALUSER), false));
            mTitleList.add("鸽友");
        }

        //公棚
        mFragments.add(SearchClubOfFragment.newInstance("1"));
        mTitleList.add("公棚");

        //俱乐部
        mFragments.add(SearchClubOfFragment.newInstance("2"));
        mTitleList.add("俱乐部");

        //协会
        mFragments.add(SearchClubOfFragment.newInstance("0"));
        mTitleList.add("协会");

        if (!isOnlySponsor) {
            //代理
            mFragments.add(SearchUserOfFragment.newInstance(UserType.enum2Value(UserType.PIGEONAGENT), false));
            mTitleList.add(AGENT_TITLE);
        }

        // mFragments and mTitleList are filled in step, so position n is the same tab in both.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of 6 keeps every tab's fragment alive (at most five), so refreshFragment always
        // reaches a fragment that still exists.
        mViewPager.setOffscreenPageLimit(6);
        tb_title.setupWithViewPager(mViewPager);
        // Five tabs scroll; the three of sponsor-only mode share the width evenly.
        tb_title.setTabMode(mTitleList.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        if (isOnlySponsor) {
            // Only sponsor-only mode sets a hint up front, from the title of the initially
            // selected tab; full mode keeps the layout's hint until a tab is selected.
            edtGlobalSearch.setHint(String.format("请输入%s名称", mTitleList.get(tb_title.getSelectedTabPosition())));
        }
        //选择项目
        tb_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs refreshes the new tab's fragment at once and sets a hint matching
                // what that tab searches by.
                int position = tab.getPosition();
                refreshFragment(position);
                if (edtGlobalSearch != null) {
                    if (isSearchSponsor(position)) {
                        edtGlobalSearch.setHint(String.format("请输入%s名称", mTitleList.get(position)));
                    } else if (TextUtils.equals(AGENT_TITLE, mTitleList.get(position))) {
                        edtGlobalSearch.setHint("请输入昵称/手机号/ID");
                    } else {
                        edtGlobalSearch.setHint("请输入手机号/ID");
                    }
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

    /**
     * Always true in sponsor-only mode; otherwise only positions 1 to 3, the club tabs. For
     * example, position 0 (users) or 4 (agents) gives false.
     */
    private boolean isSearchSponsor(int position) {
        if (isOnlySponsor) return true;
        int min = 1;
        int max = 4;
        if (position >= min && position < max) {
            return true;
        } else {
            return false;
        }
    }


    //刷新界面
    private void refreshFragment(int position) {
        // Guards against a position past the list, such as the -1 that getSelectedTabPosition
        // returns when no tab is selected.
        if (mFragments.size() > position) {
            Fragment fragment = mFragments.get(position);
            if (fragment instanceof SearchClubOfFragment) {
                ((SearchClubOfFragment) fragment).refreshData();
            } else if (fragment instanceof SearchUserOfFragment) {
                ((SearchUserOfFragment) fragment).refreshData();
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
                // The clear icon shows only while the box holds text.
                ivInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
            }
        });

        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key, which searches on its down event only. The
                // search key may pass a null event. Returning false leaves default handling in
                // place.
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //非空判断
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search(v, edtGlobalSearch.getText().toString().trim());
                    }
                }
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
     * An empty key is rejected only on user tabs; club tabs accept it, so an empty box still
     * refreshes them. The keyboard is hidden before the refresh.
     */
    private void search(View v, String key) {
        int selectedTabPosition = tb_title.getSelectedTabPosition();
        if (StringUtils.isEmpty(key) && !isSearchSponsor(selectedTabPosition)) {
            toast("请输入搜索内容");
        } else {
            KeyboardUtils.hideSoftInput(v);
            refreshFragment(selectedTabPosition);
        }
    }

    /**
     * Returns the trimmed box text, or an empty string once the view is unbound.
     */
    public String getSearchValue() {
        if (edtGlobalSearch == null) return "";
        return edtGlobalSearch.getText().toString().trim();
    }

    private boolean isOnlySponsor;//主办方
    /**
     * Holds the server update time from getSysDataUpdateTion until requestAllSponsor succeeds.
     */
    private String pendingNewtime;

    /**
     * The cached list is parsed first so it is usable while the update time is fetched. A failed
     * request leaves the cached list in place.
     */
    private void getSysDataUpdateTion() {
        String clubBeanAsString = aCache.getAsString("sponsorlist");
        if (!TextUtils.isEmpty(clubBeanAsString)) {
            clubBeanList = FastJsonTools.getBeanList(clubBeanAsString, ClubBean.class);
        }
        NewsSubscribe.getSysDataUpdateTion(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int requestCode) {
                SponsorUpdateInfoBean bean = FastJsonTools.getBean(result, SponsorUpdateInfoBean.class);
                String newtime = bean.getNewtime();
                // The fetch is skipped only when the server time equals the stored one and a
                // non-empty list is already loaded; a matching time with an empty cache still
                // fetches.
                if (TextUtils.equals(newtime, KVUtils.defaultKV().decodeString("key_datatype_newtime")) && clubBeanList != null && clubBeanList.size() > 0) {
                    return;
                }
                // The new time is stored only once requestAllSponsor succeeds.
                pendingNewtime = newtime;
                requestAllSponsor();
            }

            @Override
            public void onFault(String errorMsg, int requestCode) {

            }
        }), getUserName());
    }

    //请求所有主办方
    private void requestAllSponsor() {
        // On success the raw JSON is cached first, then the pending time is stored, then the list
        // is parsed. A failure stores nothing, so the next start fetches again.
        HomePageSubscribe.getClubInfoList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int requestCode) {
                //所有主办方json
                aCache.put("sponsorlist", result);
                if (pendingNewtime != null) {
                    KVUtils.defaultKV().encode("key_datatype_newtime", pendingNewtime);
                }
                clubBeanList = FastJsonTools.getBeanList(result, ClubBean.class);
            }

            @Override
            public void onFault(String errorMsg, int requestCode) {

            }
        }), getUserName());
    }

    //主办方列表
    public List<ClubBean> getAllSponsor() {
        return clubBeanList;
    }

    /**
     * Pages, counts and titles all come from the two activity lists, which must keep the same
     * length and order.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

    ///////////////////////////////语音识别///////////////////////
    private void checkExternalPermiss() {
        // Storage and phone-state permissions are requested together; hasExternalPermiss becomes
        // true only when the request reports success.
        String[] strings = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"};
        if (AndPermission.hasPermissions(this, strings)) {
            LogUtils.e("权限已全部获取");
            hasExternalPermiss = true;
        } else {
            LogUtils.e("有权限未获取");
            AndPermissionUtils.requestPermissionList(this, strings, new AndPermissionUtils.RequestPermissionCall() {
                @Override
                public void isSucceed() {
                    hasExternalPermiss = true;
                }
            });
        }
    }

    /**
     * With toast false it only records a permission already granted; with true it requests
     * RECORD_AUDIO and shows an explanation dialog when the system asks for a reason.
     */
    private void checkMicphonePermiss(boolean toast) {
        if (PermissionX.isGranted(this, "android.permission.RECORD_AUDIO")) {
            LogUtils.e("权限已全部获取");
            hasMicPermiss = true;
        } else {
            LogUtils.e("有权限未获取");
            if (!toast) return;
            PermissionX.init(this)
                    .permissions("android.permission.RECORD_AUDIO")
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "语音搜索需要同意以下权限才能正常使用", "同意", "拒绝");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                hasMicPermiss = true;
                            }
                        }
                    });
        }
    }

    /**
     * The engine initializes asynchronously, so language, pitch, rate and listener are set only
     * inside onInit on success, and the language result is checked after the listener is attached.
     */
    private void initTTS() {
        //实例化自带语音对象
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    //设置使用中文语言播报
                    int result = textToSpeech.setLanguage(Locale.CHINA);
                    //设置音调
                    textToSpeech.setPitch(1.0f);
                    //设置语速
                    textToSpeech.setSpeechRate(1.0f);
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {

                        }

                        @Override
                        public void onDone(String utteranceId) {

                        }

                        @Override
                        public void onError(String utteranceId) {

                        }
                    });
                    //判断音频资源是否缺失或不支持
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        toast("系统不支持中文播报");
                    }
                }
            }
        });
    }


    /**
     * Built once. Its callbacks own the recording flag, which recognize() reads to choose between
     * starting and stopping.
     */
    private void initRecognizer() {
        if (recognizer == null) {
            //qcloudAppId这个参数请用string类型，可在 https://console.cloud.tencent.com/cam/capi 这里查看您的账号对应的appid
            recognizer = new QCloudOneSentenceRecognizer(this, "YOUR_QCLOUD_APP_ID",
                    "YOUR_QCLOUD_SECRET_ID", "YOUR_QCLOUD_SECRET_KEY");
            recognizer.setCallback(new QCloudOneSentenceRecognizerListener() {
                @Override
                public void didStartRecord() {
                    // If the finger already lifted, recording is stopped right away and the prompt
                    // is skipped.
                    recording = true;
                    if (stopPending) {
                        stopPending = false;
                        recognize();
                        return;
                    }
                    toast("请说出主办方名称!");
                }

                @Override
                public void didStopRecord() {
                    recording = false;
                }

                @Override
                public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception e) {
                    Logger.e("recognizeResult->" + "thread id:" + Thread.currentThread().getId() + " name:"
                            + Thread.currentThread().getName());
                    if (e != null) {
                        toast(e.getLocalizedMessage());
                        Logger.e("recognizeResult->" + "result: " + result + "exception msg" + e + e.getLocalizedMessage());

                    } else {
                        Logger.e("recognizeResult->" + "result: " + result);
                        // The spoken text is read from the parsed reply's response result; an
                        // unparseable reply shows an error, and an empty text is both shown and
                        // spoken.
                        VoiceBean bean = FastJsonTools.getBean(result, VoiceBean.class);
                        if (bean == null) {
                            toast("出错了");
                            return;
                        }
                        String sponsorName = bean.getResponse().getResult();
                        if (TextUtils.isEmpty(sponsorName)) {
                            toast("没有听清楚，请再说一次吧");
                            speakText("没有听清楚，请再说一次吧");
                            return;
                        }
                        // The cleaned text goes into the box and the selected tab is refreshed
                        // directly, without the empty-key check that search() applies.
                        String resultName = delSignBlank(sponsorName);
                        if (edtGlobalSearch == null) {
                            return;
                        }
                        edtGlobalSearch.setText(resultName);
                        int position = tb_title.getSelectedTabPosition();
                        refreshFragment(position);
                    }
                }
            });
        }
    }

    /**
     * Removes every character that is not an ASCII letter, a digit or in the CJK range U+4E00 to
     * U+9FA5; for example "Club 7!" becomes "Club7".
     */
    public String delSignBlank(String s) {
        return s.replaceAll("(?i)[^a-zA-Z0-9\u4E00-\u9FA5]", "");
    }

    /**
     * Toggles on the recording flag, which only the recognizer callbacks change; an exception is
     * logged and leaves the flag as it was.
     */
    private void recognize() {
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

    private void speakText(final String text) {
        if (textToSpeech != null) {
            // QUEUE_FLUSH drops any speech still queued before speaking this text.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
