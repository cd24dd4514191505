/*
 * Searches a match's entries by name within a chosen season and lets the user bind one of the
 * results, with either typed or spoken input. On start it fetches the season names for the match
 * id passed in the intent and loads them into a horizontal year picker. It also opens a reusable
 * dialog that holds the text field, the picker and a microphone icon. Typed searches run through
 * doListRequest, and spoken ones run through the cloud sentence recognizer and then searchResult.
 * Both paths share mPagenum, defaltSel, seasonList and the text in tvMatchingInput, and both hand
 * their results to updataUI. isVoiceSearch decides which of the two requests pull-to-refresh and
 * load-more will repeat.
 */
package com.lorletro.xinge.ui.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.VoiceBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.QCloudRecognitionSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.ui.view.HorizontalSelectedView;
import com.lorletro.xinge.utils.AndPermissionUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 参赛鸽 搜索输入页面
 */
public class SearchPigeonMasterActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_matching)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.tv_matching_input)
    TextView tvMatchingInput;//要搜索输入的名字

    /**
     * Read from the intent extra "data", which is 0 when the extra is absent, and sent as a string
     * with every request.
     */
    private int intentCIid;//唯一标记id
    /**
     * Season display names kept in the same order as seasonList, so one index from the picker is
     * valid for both lists.
     */
    private List<String> yearsData;
    private List<MatchAmountBean> seasonList;
    /**
     * Stays null until initDialogView runs, which is why getSeasonInfo checks it before filling
     * the picker.
     */
    private HorizontalSelectedView horizontalSelectedView;//年份选择器
    /**
     * afterTextChanged cuts the dialog's text field back to this many characters.
     */
    private int MAX_LENGTH = 16;
    private TextView tvGameNum;
    private EditText etSearch;
    private DialogPlus dialogPlus;
    private MatchingMatchAdapter mMatchAdapter;
    /**
     * The next page to request. It is reset to 1 for a new search or a refresh and advanced only
     * when a page comes back with data.
     */
    private int mPagenum = 1;
    /**
     * Stays -1 until the seasons load, and then defaults to the last season. Every search method
     * refuses to run while it is -1, because it indexes seasonList.
     */
    int defaltSel = -1;//年份选择的下标
    /**
     * The microphone icon inside the dialog, looked up by initDialogView.
     */
    private ImageView tabPostIcon;
    /**
     * Set by a recognized voice result and cleared by a typed search, so that refresh and
     * load-more repeat the same kind of request.
     */
    private boolean isVoiceSearch; //是否是语音搜索

    //语音识别
    private QCloudOneSentenceRecognizer recognizer;
    private TextToSpeech textToSpeech;
    private boolean hasExternalPermiss;
    private boolean hasMicPermiss;
    /**
     * Changed only by the recognizer's didStartRecord and didStopRecord callbacks. recognize()
     * reads it to decide between starting and stopping the recorder.
     */
    private boolean recording = false;

    /**
     * Puts the match id under the "data" key, the same key that init reads back.
     */
    public static void start(Context context, int matchId) {
        Intent intent = new Intent(context, SearchPigeonMasterActivity.class);
        intent.putExtra("data", matchId);//当前的比赛id
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_search_back,
            R.id.view_search
    })
    void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_search_back:
                finish();
                break;
            //点击搜索
            case R.id.view_search:
                showSearchPop();
                break;
            default:
                break;
        }
    }

    /**
     * intentCIid has to be read before getSeasonInfo, because that request sends it. The
     * microphone check passes false, so at launch it only records an existing grant and does not
     * prompt. initView runs last and opens the search dialog straight away.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        initTTS();
        initRecognizer();
        checkExternalPermiss();
        checkMicphonePermiss(false);
        intentCIid = getIntent().getIntExtra("data", 0);
        yearsData = new ArrayList<>();
        getSeasonInfo();
        initView();
    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMatchAdapter = new MatchingMatchAdapter(R.layout.item_search_pigeonmaster);
        View header = getLayoutInflater().inflate(R.layout.header_matching, null);
        tvGameNum = header.findViewById(R.id.tv_game_num);
        mRecyclerView.setAdapter(mMatchAdapter);
        //适用于子条目内有控件的 setItemClickListener是点击整个条目
        mMatchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops repeated taps so that one tap sends only one bind request.
                if (ClickUtils.isFastClick()) return;
                int viewId = view.getId();
                switch (viewId) {
                    // addOnClickListener in the adapter's convert is what routes this button's
                    // taps to this listener.
                    case R.id.btn_match://绑定按钮
                        //绑定参赛鸽
                        bindPigeonMaster(adapter, position);
                        break;
                    default:
                        break;
                }
            }
        });
        //弹出对话框
        showSearchPop();
        // showSearchPop on the line above builds the dialog and assigns tabPostIcon through
        // initDialogView, so this listener can only be attached after that call.
        if (tabPostIcon != null) {
            // Press-and-hold to talk: the press starts the recorder and the release stops it, and
            // both go through recognize(), which toggles on the recording flag. Returning true
            // from ACTION_DOWN claims the gesture, so the matching ACTION_UP also reaches this
            // listener.
            tabPostIcon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        // Release stops recording only if the recognizer has already reported a
                        // start; otherwise the event is declined.
                        case MotionEvent.ACTION_UP:
                            //录音停止
                            if (!recording) return false;
                            recognize();
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // If a permission is missing, the press asks for it and declines the
                            // gesture, so the user has to press again once it is granted. Any
                            // speech still playing is cut off before recording starts.
                            if (!hasExternalPermiss) {
                                checkExternalPermiss();
                                return false;
                            }

                            if (!hasMicPermiss) {
                                checkMicphonePermiss(true);
                                return false;
                            }
                            // 停止播放
                            if (textToSpeech != null && textToSpeech.isSpeaking())
                                textToSpeech.stop();
                            // A fast repeated press is ignored so that a second recording is not
                            // toggled on.
                            if (ClickUtils.isFastClick()) return false;
                            recognize();
                            break;
                    }
                    return true;
                }
            });
        }
    }

    //获取赛季信息
    private void getSeasonInfo() {
        // On success the season names are appended to yearsData and the last one is selected; for
        // example, three seasons give defaltSel = 2. A failure is ignored, which leaves defaltSel
        // at -1 and blocks searches until a later fetch succeeds.
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                seasonList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (seasonList != null && seasonList.size() > 0) {
                    for (MatchAmountBean amountBean : seasonList) {
                        yearsData.add(amountBean.getSeasonname());
                    }
                    defaltSel = yearsData.size() - 1;
                    if (horizontalSelectedView != null) {
                        horizontalSelectedView.setData(yearsData);
                        horizontalSelectedView.setSelectNum(defaltSel);
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int requestCode) {

            }
        };
        HomePageSubscribe.getClubSeasonNameInfo(
                new OnSuccessAndFaultSub(listener),
                getUserName(), intentCIid + ""
        );
    }

    /***
     * 显示输入对话框
     */
    private void showSearchPop() {
        // The dialog is built and wired only once and then reused, so reopening it keeps the typed
        // text and the picker position.
        if (dialogPlus == null) {
            dialogPlus = GlobalDialogUtil.showCenter(this, R.layout.dialog_search_pigeonmaster,
                    -1,
                    new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            if (ClickUtils.isFastClick()) return;
                            switch (v.getId()) {
                                case R.id.iv_close:
                                    dialog.dismiss();
                                    break;
                                // Confirm needs non-empty text and loaded seasons. When the
                                // seasons are missing it starts the season fetch again and stops
                                // here. A valid confirm starts a typed search from page 1 and
                                // turns load-more back on in case an earlier empty result turned
                                // it off.
                                case R.id.btn_confirm:
                                    //输入参赛鸽 名称
                                    if (etSearch == null || TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                                        toast("请输入要搜索的参赛名");
                                        return;
                                    }

                                    if (defaltSel == -1 || seasonList == null || seasonList.size() == 0) {
                                        toast("参赛年份有误");
                                        getSeasonInfo();
                                        return;
                                    }

                                    String name = etSearch.getText().toString().trim();
                                    tvMatchingInput.setText(name);
                                    mPagenum = 1;
                                    isVoiceSearch = false;
                                    mViewRefresh.setEnableLoadMore(true);
                                    doListRequest();
                                    dialog.dismiss();
                                    //隐藏键盘
                                    KeyboardUtils.hideSoftInput(etSearch);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
            initDialogView(dialogPlus);
        }
        dialogPlus.show();
    }

    /***
     * 初始化对话框内的控件
     */
    private void initDialogView(DialogPlus dialogPlus) {
        // Finds the dialog's views and wires their listeners. It runs once, from showSearchPop,
        // when the dialog is first created.
        etSearch = (EditText) dialogPlus.findViewById(R.id.et_search);
        //清除输入框
        ImageView ivSearchInputDelete = (ImageView) dialogPlus.findViewById(R.id.iv_search_input_delete);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if ((s.length() == 0))//这里判断   EditText控件是否有内容
                    ivSearchInputDelete.setVisibility(View.GONE);
                else
                    ivSearchInputDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text longer than MAX_LENGTH is cut down; for example, pasting 20 characters
                // keeps the first 16. The delete fires this watcher again, but the new length is
                // 16, so the cut stops there.
                if (!TextUtils.isEmpty(s)) {
                    // 判断该 EdiText 的内容长度是否大于 规定的MaxLength ，若是则截取规定的MaxLength 长度的内容
                    if (s.length() > MAX_LENGTH) {
                        try {
                            s.delete(MAX_LENGTH, s.length());
                        } catch (Exception e) {

                        }

                    }
                }
            }
        });
        //软件盘搜索按钮监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Starts a search either on the keyboard's search action or on IME_NULL with a key
                // event, which is the Enter key. Unlike the confirm button, this path checks
                // neither empty text nor seasons and leaves the dialog open; doListRequest still
                // rejects a missing season. Returning false lets the default editor handling
                // continue.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        tvMatchingInput.setText(etSearch.getText().toString().trim());
                        mPagenum = 1;
                        isVoiceSearch = false;
                        mViewRefresh.setEnableLoadMore(true);
                        doListRequest();
                    }
                }
                return false;
            }
        });
        // Clearing the text also hides this icon through the TextWatcher above.
        ivSearchInputDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etSearch.setText("");
                    }
                }
        );
        //和外面的一致
        if (tvMatchingInput != null) {
            // Fills the field with the last submitted query and puts the cursor at its end.
            CharSequence s = tvMatchingInput.getText();
            etSearch.setText(s);
            etSearch.setSelection(s.length());
        }
        horizontalSelectedView = (HorizontalSelectedView) dialogPlus.findViewById(R.id.hsv);
        horizontalSelectedView.setSeeSize(3);
        // If the seasons are already loaded the picker is filled now; otherwise getSeasonInfo
        // fills it when its response arrives.
        if (yearsData.size() > 0 && defaltSel != -1) {
            horizontalSelectedView.setData(yearsData);
            horizontalSelectedView.setSelectNum(defaltSel);
        }

        horizontalSelectedView.setOnRollingListener(new HorizontalSelectedView.OnRollingListener() {
            @Override
            public void onRolling(int position, String content) {
                // Scrolling the picker changes the season that the next search or refresh will
                // use.
                defaltSel = position;
            }
        });
        tabPostIcon = (ImageView) dialogPlus.findViewById(R.id.tab_post_icon);
    }

    /**
     * Reads the query from tvMatchingInput rather than the edit field, so refresh and load-more
     * repeat the last submitted name. The season's sid is sent as the masterid argument, together
     * with the user name, match id and page number.
     */
    private void doListRequest() {
        String signLanguage = tvMatchingInput.getText().toString();
        if (defaltSel == -1) {
            toast("赛季信息有误");
            return;
        }
        String masterid = seasonList.get(defaltSel).getSid();
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updataUI(result);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int requestCode) {
                //保证空数据的时候上拉不出现
                if (mPagenum == 1 && mViewRefresh != null) {
                    // A failed first page turns load-more off so the user can't pull up on an
                    // empty list.
                    mViewRefresh.setEnableLoadMore(false);
                }
                refreshComplete();
            }
        };
        HomePageSubscribe.getSearchPigeonmasterInfo(new OnSuccessAndFaultSub(listener, this, true)
                , getUserName(), intentCIid + "", masterid, signLanguage, String.valueOf(mPagenum));
    }

    /**
     * An empty or unparsable page 1 clears the list and shows the not-found view, and any empty
     * page turns load-more off. Data on page 1 replaces the list, data on later pages is appended,
     * and then the page counter advances. For example, 10 items on page 1 set the list and make
     * mPagenum 2; an empty page 2 then turns load-more off and leaves mPagenum at 2.
     */
    private void updataUI(String result) {
        List<PigeonMasterBean> dayBeanList = FastJsonTools.getBeanList(result, PigeonMasterBean.class);
        if (dayBeanList == null || dayBeanList.size() <= 0) {
            if (mPagenum == 1) {//第一页
                mMatchAdapter.setNewData(null);
                mMatchAdapter.setEmptyView(getmEmptyView("未找到你的参赛名，请检查后重新搜索"));
            }
            if (mViewRefresh != null) mViewRefresh.setEnableLoadMore(false);
        } else {
            if (mPagenum == 1) {//第一页
                mMatchAdapter.setNewData(dayBeanList);
            } else {
                mMatchAdapter.addData(dayBeanList);
            }
            mPagenum++;
        }
    }

    /**
     * Both finish calls are made because the same callbacks serve both a refresh and a load-more.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_search_pigeonmaster;
    }

    /**
     * Shows each entry's name and a bind button. Items that are already bound get a disabled "已绑定"
     * button.
     */
    class MatchingMatchAdapter extends BaseQuickAdapter<PigeonMasterBean, BaseViewHolder> {
        public MatchingMatchAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PigeonMasterBean item) {
            helper.setText(R.id.tv_matching_master, item.getPigeonmaster());
            helper.addOnClickListener(R.id.btn_match);
            if (item.isBinded()) {
                helper.setText(R.id.btn_match, "已绑定").setEnabled(R.id.btn_match, false);
            } else {
                helper.setText(R.id.btn_match, "绑定").setEnabled(R.id.btn_match, true);
            }
        }
    }

    /***
     * 绑定参赛鸽
     */
    private void bindPigeonMaster(final BaseQuickAdapter adapter, final int position) {
        // The item is captured when the tap happens and is sent to the server with its sid and
        // masterid. On success its bound flag is inverted and only that row is redrawn. An
        // EBMatchPigeonMaster event is then posted so that EventBus subscribers elsewhere can
        // react to the new binding. A failure changes nothing.
        final PigeonMasterBean masterBean = (PigeonMasterBean) adapter.getData().get(position);
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                masterBean.setDoBind(!masterBean.isBinded());
                adapter.notifyItemChanged(position);
                //绑定成功,发送通知
                EventBus.getDefault().post(new EBMatchPigeonMaster());
            }

            @Override
            public void onFault(String errorMsg, int requestCode) {
            }
        };
        HomePageSubscribe.addUserBindMaster(new OnSuccessAndFaultSub(listener, this, true),
                getUserName(), intentCIid + "",
                masterBean.getSid(), masterBean.getMasterid()
        );
    }

    /**
     * A refresh restarts from page 1 with load-more turned on and repeats whichever kind of search
     * ran last.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPagenum = 1;
        mViewRefresh.setEnableLoadMore(true);
        if (isVoiceSearch){
            searchResult();
        }else {
            doListRequest();
        }
    }

    /**
     * Asks for mPagenum, which updataUI has already moved to the next unseen page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isVoiceSearch){
            searchResult();
        }else {
            doListRequest();
        }
    }

    //检测外部存储 权限
    private void checkExternalPermiss() {
        // Sets hasExternalPermiss right away when everything is already granted. Otherwise the
        // flag becomes true only in the success callback of the request.
        String[] requiredPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
        };

        if (AndPermission.hasPermissions(SearchPigeonMasterActivity.this, requiredPermissions)) {
            LogUtils.e("权限已全部获取");
            hasExternalPermiss = true;
        } else {
            LogUtils.e("有权限未获取");
            AndPermissionUtils.requestPermissionList(SearchPigeonMasterActivity.this, requiredPermissions, new AndPermissionUtils.RequestPermissionCall() {
                @Override
                public void isSucceed() {
                    hasExternalPermiss = true;
                }
            });
        }
    }

    //检测录音权限
    private void checkMicphonePermiss(boolean isTouch) {
        // With isTouch false it only records an existing grant and never prompts. The touch
        // handler passes true so that a press without permission triggers the request.
        String[] requiredPermissions = new String[]{
                Manifest.permission.RECORD_AUDIO
        };

        if (AndPermission.hasPermissions(SearchPigeonMasterActivity.this, requiredPermissions)) {
            LogUtils.e("权限已全部获取");
            hasMicPermiss = true;
        } else {
            LogUtils.e("有权限未获取");
            if (!isTouch) {
                return;
            }
            AndPermissionUtils.requestPermission(SearchPigeonMasterActivity.this, Manifest.permission.RECORD_AUDIO, new AndPermissionUtils.RequestPermissionCall() {
                @Override
                public void isSucceed() {
                    hasMicPermiss = true;
                }
            });
        }
    }

    /**
     * 初始化tts
     */
    private void initTTS() {
        // onInit is called asynchronously, so speakText can run before the language is set. A
        // missing or unsupported Chinese voice is reported with a toast, and the engine is still
        // used.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.CHINA);
                    textToSpeech.setPitch(1.0f);//方法用来控制音调
                    textToSpeech.setSpeechRate(1.0f);//用来控制语速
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
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        toast("系统不支持中文播报");
                    }
                }
            }
        });
    }

    /**
     * The recognizer is created only once. Its start and stop callbacks keep the recording flag in
     * step, and a result fills the search text and starts a voice search.
     */
    private void initRecognizer() {
        if (recognizer == null) {
            //识别器
            String secretId = "YOUR_SECRET_ID";
            String secretKey = "YOUR_SECRET_KEY";
            String appid = "YOUR_APP_ID";
            // The recognizer is built with this activity as its context, together with the app id
            // and key pair above.
            recognizer = new QCloudOneSentenceRecognizer(this, appid, secretId, secretKey);
            recognizer.setCallback(new QCloudOneSentenceRecognizerListener() {
                @Override
                public void didStartRecord() {
                    recording = true;
                    toast("开始识别!");

                }

                @Override
                public void didStopRecord() {
                    recording = false;
                    toast("停止识别!");

                }

                @Override
                public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception e) {
                    // Logs which thread delivers the result, because the callback goes on to
                    // update views.
                    Logger.e("recognizeResult->thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
                    if (e != null) {
                        toast(e.getLocalizedMessage());
                        Logger.e("recognizeResult->result: " + result + "exception msg" + e + e.getLocalizedMessage());
                    } else {
                        {
                            Logger.e("recognizeResult->result: " + result);
                            // The result is parsed as JSON into VoiceBean, and a result that can't
                            // be parsed ends with a toast.
                            VoiceBean bean = FastJsonTools.getBean(result, VoiceBean.class);
                            if (bean == null) {
                                toast("出错了");
                                return;
                            }
                            String voiceResult = bean.getResponse().getResult();
                            // Recognized text has its punctuation and spaces removed and is
                            // written into tvMatchingInput, which is where searchResult and
                            // refresh read it from. The voice search then starts from page 1.
                            // Empty recognized text is answered with a toast and a spoken prompt.
                            if (!TextUtils.isEmpty(voiceResult)) {
                                if (tvMatchingInput == null) {
                                    return;
                                }
                                //去标点符号，去空格
                                tvMatchingInput.setText(delSignBlank(voiceResult));
                                isVoiceSearch = true;
                                mPagenum = 1;
                                searchResult();
                            } else {
                                toast("没有听清楚，请再说一次吧");
                                speakText("没有听清楚，请再说一次吧");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 去除所有标点符号
     */
    public String delSignBlank(String str) {
        String regEx = "(?i)[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    /**
     * 语音识别结果搜索
     */
    private void searchResult() {
        // Follows the same season guard and sid lookup as doListRequest, but calls the recognition
        // endpoint, whose arguments put the name before the match id. On success it closes the
        // dialog and shares updataUI with typed searches. On failure the server's message is read
        // aloud.
        if (defaltSel == -1) {
            toast("赛季信息有误");
            return;
        }
        String targetName = tvMatchingInput.getText().toString(); //要搜索的鸽名
        String masterId = seasonList.get(defaltSel).getSid();
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                dialogPlus.dismiss();
                updataUI(result);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int requestCode) {
                speakText(errorMsg);
                refreshComplete();
            }
        };
        QCloudRecognitionSubscribe.getRecognitionMasterInfo
                (
                        new OnSuccessAndFaultSub(listener),
                        getUserName(), targetName,
                        intentCIid + "", masterId, String.valueOf(mPagenum)
                );
    }

    /**
     * 文字转成语音
     */
    private void speakText(String msg) {
        // QUEUE_FLUSH drops anything still queued, so only the newest message is spoken.
        if (textToSpeech != null) {
            textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    /**
     * Shuts down the speech engine with the screen so it doesn't outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    //当录音状态为true时则点击执行停止按钮事件，否则执行开始按钮事件
    private void recognize() {
        // Toggles the recorder based on the recording flag. Any exception from starting or
        // stopping is logged and does not crash the screen, and in that case the flag stays as it
        // was.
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
}
