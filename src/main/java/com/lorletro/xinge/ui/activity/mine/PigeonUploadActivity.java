/*
 * Shows a paged list of pigeon records for one race context, lets the user record or pick a video
 * for a row, and hands that row to a bound upload service. Rows come from VideoSubscribe list or
 * search calls into mAdapter. A row tap records its index in mPosition, and onActivityResult later
 * applies the new file to whatever row sits at that index through setClickData. The service
 * reports progress back through the Observer callback update, which copies status, cover and URL
 * into the row with the same ring number. Several toggles persist in the default KV store and
 * change the upload and list behaviour on the next read.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.live.VideoPower;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.VideoSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.module.AlivcRecordInputParam;
import com.lorletro.xinge.module.LittleVideoParamConfig;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.module.service.UploadVideoService;
import com.lorletro.xinge.popup.PigeonUploadMorePop;
import com.lorletro.xinge.ui.activity.live.VideoRecordActivity;
import com.lorletro.xinge.ui.activity.live.WaitDataListActivity;
import com.lorletro.xinge.utils.Constants;
import com.lorletro.xinge.utils.FileUtils;
import com.lorletro.xinge.videoupload.TXUGCPublish;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Listens for pull-to-refresh and load-more on the refresh layout, and observes the upload service
 * so it can mirror upload state changes into the list.
 */
public class PigeonUploadActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, Observer {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.progress_upload)
    ProgressBar progressBar;
    /**
     * Holds the VideoPower rows shown in the list; its data list is the index space that mPosition
     * refers to and the list that update scans.
     */
    private BaseQuickAdapter mAdapter;
    private EditText mEdtInput;
    private ImageView mIvDelete;
    /**
     * Next page to request; it starts at 1, rises by one after each non-empty page, and
     * refreshData resets it to 1.
     */
    private int mPagenum = 1;
    /**
     * Read from the starting intent; its ciid and sid scope every list and search request, so init
     * finishes the screen when it is missing.
     */
    private VideoPower intentvideoPower;
    /**
     * Stays null until onServiceConnected runs, so uploadVideo and onActivityResult check for null
     * before calling it.
     */
    private UploadVideoService videoService;
    private boolean isBind;
    private TextView tvRecord;
    /**
     * 视频发布组件
     */
    private TXUGCPublish mVideoPublish;
    private final int MESSAGE_WHAT = 1;
    private String mSignature = "";
    private int MAX_LENGTH = 16;

    private final int REQUESTCODE_VIDEO = 1000;
    private final int REQUESTCODE_SELECT_VIDEO = 1001;

    /**
     * Enables the long-press file picker; init sets it only when the stored debug day matches
     * today.
     */
    private boolean isUploadDebug;
    /**
     * Index of the last row the user acted on; it is saved across recreation so a result from the
     * recorder or picker returns to the same index.
     */
    private int mPosition;

    /**
     * Registers this activity as an observer the moment the binder arrives, so upload updates
     * start flowing only after binding succeeds.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The service hands out its own instance through its binder, which only works when the
            // service runs in this process.
            UploadVideoService.UpBinder downloadBinder = (UploadVideoService.UpBinder) service;
            videoService = downloadBinder.getServiceInstance();
            videoService.addObserver(PigeonUploadActivity.this);
            isBind = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBind = false;
        }
    };

    /**
     * 打开上传页面
     */
    public static void start(Context context, VideoPower power) {
        Intent intent = new Intent(context, PigeonUploadActivity.class);
        intent.putExtra("data", power);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pigeon_upload;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        intentvideoPower = getIntent().getParcelableExtra("data");
        if (intentvideoPower == null) {
            // Leaves before any views or listeners are set up, so nothing later in init runs
            // without intentvideoPower.
            toast("\u7528\u6237\u4fe1\u606f\u6709\u8bef");
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // Restores the row index saved in onSaveInstanceState so a pending activity result
            // still targets the same row.
            mPosition = savedInstanceState.getInt("position");
        }

        // 调试模式仅在设置的当天有效
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // The default of -1 can never equal a DAY_OF_YEAR value, which runs from 1 to 366, so an
        // unset key keeps debug mode off.
        isUploadDebug = today == KVUtils.defaultKV().decodeInt("key_upload_debug", -1);


        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mIvDelete = findViewById(R.id.iv_search_input_delete);
        // Clears the input and keeps the keyboard open so the user can type a new ring number
        // straight away.
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdtInput.setText("");
                KeyboardUtils.showSoftInput(mEdtInput);
            }
        });

        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are reread each time the popup opens so it shows the latest stored values;
                // camera and mute default to true and the uploaded filter defaults to false.
                boolean isCamera = KVUtils.defaultKV().decodeBool("vt_camera", true);
                boolean isMute = KVUtils.defaultKV().decodeBool("vt_mute", true);
                boolean isOfline = KVUtils.defaultKV().decodeBool("vt_filter_uploaded");
                PigeonUploadMorePop morePop = new PigeonUploadMorePop(PigeonUploadActivity.this, new PigeonUploadMorePop.VisitToolsMoreI() {
                    @Override
                    public void switchCamera(boolean isTrue) {
                        KVUtils.defaultKV().encode("vt_camera", isTrue);
                    }

                    @Override
                    public void setMute(boolean isTrue) {
                        KVUtils.defaultKV().encode("vt_mute", isTrue);
                    }

                    @Override
                    public void setOffline(boolean isTrue) {
                        if (isTrue) {
                            toast("\u5f00\u542f\u79bb\u7ebf\u6a21\u5f0f");
                        } else {
                            toast("\u5173\u95ed\u79bb\u7ebf\u6a21\u5f0f");
                        }
                        // Only stored here; onActivityResult reads this key to skip uploading
                        // right after a recording.
                        KVUtils.defaultKV().encode("vt_offline", isTrue);
                    }

                    @Override
                    public void waitDataList() {
                        WaitDataListActivity.start(PigeonUploadActivity.this, intentvideoPower);
                    }

                    @Override
                    public void deleteData() {
                    }

                    @Override
                    public void switchData(boolean isTrue) {
                        // Changing the filter changes the flag getPigeonList sends, so the list
                        // reloads from page 1.
                        KVUtils.defaultKV().encode("vt_filter_uploaded", isTrue);
                        refreshData();
                    }
                }, isCamera, isMute, isOfline);
                morePop.setPopupGravity(Gravity.CENTER);
                morePop.showPopupWindow();
            }
        });

        tvRecord = findViewById(R.id.tv_record);
        mEdtInput = findViewById(R.id.edt_ring_input);
        // Text input type with a raw number class, so the keyboard offers digits while the field
        // still accepts text.
        mEdtInput.setInputType(InputType.TYPE_CLASS_TEXT);
        mEdtInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        View btn_search = findViewById(R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, mEdtInput.getText().toString());
            }
        });
        mEdtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search runs once per action: for the soft keyboard action without a KeyEvent, or
                // on key down of a hardware key. Returning false lets the default editor handling
                // continue.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search(v, mEdtInput.getText().toString());
                    }
                }
                return false;
            }
        });
        mEdtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // The clear icon shows only while there is text to clear.
                mIvDelete.setVisibility(length == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        RecyclerView mRecyclerView = findViewById(R.id.rv_ap);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getPigeonList or search fills it later through setNewData or
        // addData.
        mAdapter = new BaseQuickAdapter<VideoPower, BaseViewHolder>(R.layout.item_pigeon_upload, null) {
            @Override
            protected void convert(BaseViewHolder helper, VideoPower item) {
                // With this helper, setGone shows the view when the flag is true, so the status
                // icon and play button appear only for rows that already have a video URL.
                helper.setText(R.id.tv_ring_no, item.getRciloopno())
                        .setText(R.id.tv_ring_name, TextUtils.isEmpty(item.getPigeonmaster()) ? "\u672a\u77e5\u9e3d\u4e3b" : item.getPigeonmaster())
                        .setTextColor(R.id.tv_ring_name, TextUtils.isEmpty(item.getPigeonmaster()) ? Color.RED : 0XFF333333)
                        .setGone(R.id.iv_status, !TextUtils.isEmpty(item.getVideourl()))
                        .addOnClickListener(R.id.btn_record)
                        .setGone(R.id.iv_play, !TextUtils.isEmpty(item.getVideourl()))
                        .addOnClickListener(R.id.iv_play);
                ImageView iv_status = helper.getView(R.id.iv_status);
                // Icon choice depends on the cover field, not the URL; a row with a URL but no
                // cover shows the failure icon.
                iv_status.setImageResource(TextUtils.isEmpty(item.getVideocover()) ? R.drawable.ic_upload_fail : R.drawable.ic_completed);
                // Button text follows the row's upload status; a status outside these five cases
                // keeps whatever text the reused view holder had before.
                switch (item.getUploadStatus()) {
                    case ComConstants.UPLOAD_WAIT:
                        helper.setText(R.id.btn_record, "\u4e0a\u4f20");
                        break;
                    case ComConstants.UPLOAD_SUCCESS:
                        helper.setText(R.id.btn_record, "\u5df2\u4e0a\u4f20");
                        break;
                    case ComConstants.UPLOAD_NOT:
                        helper.setText(R.id.btn_record, "\u5f55\u5236");
                        break;
                    case ComConstants.UPLOAD_FAIL:
                        helper.setText(R.id.btn_record, "\u5931\u8d25");
                        break;
                    case ComConstants.UPLOAD_DOING:
                        helper.setText(R.id.btn_record, "\u4e0a\u4f20\u4e2d");
                        break;
                }
            }
        };
        // One listener serves both the record button and the play icon; the view id decides which
        // path runs.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so a double tap cannot start two uploads or two recorder
                // screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                VideoPower videoPower = (VideoPower) adapter.getData().get(position);
                if (view.getId() == R.id.btn_record) {
                    // Waiting and failed rows upload the stored file again, not-yet-recorded and
                    // uploaded rows go to recording (with an overwrite prompt when a URL exists),
                    // and rows in progress only show a toast.
                    switch (videoPower.getUploadStatus()) {
                        case ComConstants.UPLOAD_WAIT:
                            uploadVideo(videoPower);
                            break;
                        case ComConstants.UPLOAD_SUCCESS:
                            checkAndUpload(videoPower);
                            break;
                        case ComConstants.UPLOAD_NOT:
                            checkAndUpload(videoPower);
                            break;
                        case ComConstants.UPLOAD_FAIL:
                            uploadVideo(videoPower);
                            break;
                        case ComConstants.UPLOAD_DOING:
                            toast("\u4e0a\u4f20\u4e2d");
                            break;
                    }
                    // Set after the switch but before any recorder result can arrive, so the later
                    // result always finds this index.
                    mPosition = position;
                } else if (view.getId() == R.id.iv_play) {
                    if (StringUtil.isEmpty(videoPower.getVideourl())) {
                        ToastUtils.showShort("\u63a2\u89c6\u89c6\u9891\u65e0\u6548");
                    } else {
                        // The stored URL is passed through VideoThumbUtils.decodeVideoUrl before
                        // playback instead of being played as it is.
                        PlayerActivity.newIntentStartActivity(PigeonUploadActivity.this,"",VideoThumbUtils.decodeVideoUrl(videoPower.getVideourl(),120));
                    }
                }
            }
        });
        // In debug mode, a long press lets the user pick an existing video file for the row
        // instead of recording one.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isUploadDebug) {
                    return false;
                }
                mPosition = position;
                // The picker is pointed at the parent of the recording directory when that
                // directory exists; otherwise only the video MIME type is set.
                String mFilePath = Constants.SDCardConstants.getDir(getApplicationContext());
                File VideoPath = new File(mFilePath);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                if (VideoPath.exists()) {
                    Uri FolderPath;
                    // From API 24, handing a file URI to another app throws, so a FileProvider
                    // content URI with read permission is used instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        FolderPath = FileProvider.getUriForFile(PigeonUploadActivity.this, "com.lorletro.xinge.fileprovider", VideoPath.getParentFile());
                    } else {
                        FolderPath = Uri.fromFile(VideoPath.getParentFile());
                    }
                    intent.setDataAndType(FolderPath, "video/*");
                } else {
                    intent.setType("video/*");

                }
                // Limits choices to openable content so the result URI can be resolved to a file
                // path in onActivityResult.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUESTCODE_SELECT_VIDEO);
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        View btnBack = findViewById(R.id.rv_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getPigeonList();
    }

    /**
     * Asks for confirmation before recording over a row that already has a video URL; with no URL
     * it goes straight to the permission check.
     */
    private void checkAndUpload(VideoPower videoPower) {
        if (!TextUtils.isEmpty(videoPower.getVideourl())) {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setMessage("\u5df2\u62cd\u6444\uff0c\u662f\u5426\u8986\u76d6").setTitle("\u63d0\u793a")
                    .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            mAdapter.notifyDataSetChanged();
                            checkPerm(videoPower.getRciloopno());
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            commonDialog.dismiss();
                        }
                    }).show();
        } else {
            checkPerm(videoPower.getRciloopno());
        }
    }

    /**
     * A null service means binding has not completed yet; the user sees a toast and the row stays
     * unchanged.
     */
    private void uploadVideo(VideoPower videoPower) {
        if (videoService == null) {
            toast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
        } else {
            videoService.uploadVideo(videoPower);
        }
    }

    /**
     * Loads page mPagenum and either replaces the list on page 1 or appends to it, and turns off
     * load-more once a page comes back empty.
     */
    private void getPigeonList() {
        // When the uploaded filter is on, the request passes "N" as the filter argument; otherwise
        // it passes null.
        boolean isOfline = KVUtils.defaultKV().decodeBool("vt_filter_uploaded");
        VideoSubscribe.getPigeonRacingList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int status) {
                List<VideoPower> beanList = FastJsonTools.getBeanList(result, VideoPower.class);
                if (beanList != null && beanList.size() > 0) {
                    // Example: the first call with mPagenum 1 replaces the data and sets it to 2,
                    // so the next load-more asks for page 2 and appends.
                    if (mPagenum == 1) {
                        mAdapter.setNewData(beanList);
                    } else {
                        mAdapter.addData(beanList);
                    }
                    mPagenum++;
                } else {
                    // An empty later page keeps the rows already shown; only an empty first page
                    // clears the list and shows the empty view.
                    if (mPagenum == 1) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(getmEmptyView("\u5f53\u524d\u6ca1\u6709\u8d5b\u9e3d\u4fe1\u606f"));
                    }
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int status) {
                // On failure mPagenum is unchanged, so the next load-more asks for the same page
                // again.
                refreshComplete();
            }
        }, this, true), getUserName(), isOfline ? "N" : null, intentvideoPower.getCiid() + "", intentvideoPower.getSid(), mPagenum + "");

    }
    /**
     * An empty query does nothing; a query shorter than 4 characters, such as "123", is rejected
     * with a toast, while "1234" runs the search.
     */
    private void search(View view, String s) {
        if (!StringUtils.isEmpty(s)) {
            if (s.length() < 4) {
                toast("\u81f3\u5c11\u8f93\u51654\u4f4d\u73af\u53f7");
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            // Search results arrive as a single list, so paging is turned off; refreshData turns
            // it on again.
            mSmartRefreshLayout.setEnableLoadMore(false);
            VideoSubscribe.getSearchPigeonRacing(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int status) {
                    List<VideoPower> beanList = FastJsonTools.getBeanList(result, VideoPower.class);
                    if (beanList != null && beanList.size() > 0) {
                        // The record count text is updated only when a search returns rows; an
                        // empty result leaves the previous count in place.
                        mAdapter.setNewData(beanList);
                        tvRecord.setText("\u5171" + beanList.size() + "\u6761\u8bb0\u5f55");
                    } else {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(getmEmptyView("\u6ca1\u627e\u5230\u8d5b\u9e3d\uff0c\u8bf7\u68c0\u67e5\u8db3\u73af\u53f7\u540e\u91cd\u8bd5"));
                    }
                    refreshComplete();
                }

                @Override
                public void onFault(String errorMsg, int status) {
                    refreshComplete();
                }
            }, this, true), getUserName(), s, intentvideoPower.getCiid() + "", intentvideoPower.getSid());
        }
    }

    /**
     * Ends both the refresh and the load-more animations whichever one started the request; the
     * null check covers a callback that arrives when the bound view is gone.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Needs storage, camera and microphone access before recording; if all four are already
     * granted the recorder opens directly.
     */
    public void checkPerm(String loopno) {
        boolean hasPermission2 = PermissionX.isGranted(PigeonUploadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean hasPermission3 = PermissionX.isGranted(PigeonUploadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean hasPermission4 = PermissionX.isGranted(PigeonUploadActivity.this, Manifest.permission.CAMERA);
        boolean hasPermission5 = PermissionX.isGranted(PigeonUploadActivity.this, Manifest.permission.RECORD_AUDIO);

        // 请求权限
        if (hasPermission2
                && hasPermission3
                && hasPermission4
                && hasPermission5) {
            jumpToRecorder(loopno);

        } else {
            // Shows the reason dialog before the system prompt, and opens the recorder only when
            // all four permissions end up granted.
            PermissionX.init(PigeonUploadActivity.this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "\u62cd\u6444\u89c6\u9891\u9700\u8981\u540c\u610f\u4ee5\u4e0b\u6743\u9650\u624d\u80fd\u6b63\u5e38\u4f7f\u7528", "\u540c\u610f", "\u62d2\u7edd");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                jumpToRecorder(loopno);
                            } else {
                                toast("\u9700\u8981\u60a8\u5f00\u542f\u6240\u9700\u6743\u9650\u624d\u80fd\u6b63\u5e38\u4f7f\u7528");
                            }
                        }
                    });
        }
    }

    /**
     * Opens the recorder for one ring number, writing to a file named ring number + "@" + a
     * 14-digit yyyyMMddHHmmss timestamp + ".mp4" in the recording directory.
     */
    private void jumpToRecorder(String loopno) {
        boolean isMute = KVUtils.defaultKV().decodeBool("vt_mute", true);
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String mFilePath = Constants.SDCardConstants.getDir(getApplicationContext());
        // No separator is added between the directory string and the ring number, so the file
        // lands inside the directory only if getDir returns a path ending in one.
        VideoRecordActivity.startRecord(this,
                new AlivcRecordInputParam.Builder()
                        .setResolutionMode(2)
                        .setRatioMode(2)
                        .setMaxDuration(90000)
                        .setMinDuration(10000)
                        .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                        .setGop(5)
                        .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                        .setVideoOutputPath(mFilePath + loopno + "@" + timeStamp + ".mp4")
                        .setRecordMute(isMute)
                        .build(),
                REQUESTCODE_VIDEO
        );
    }


    /**
     * The binding is requested on every start; the observer is registered only once the connection
     * callback fires.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intentBind = new Intent(this, UploadVideoService.class);
        bindService(intentBind, mConnection, BIND_AUTO_CREATE);
    }


    /**
     * When init finishes early because the extra is missing, Android skips onStart, so no binding
     * was made; the intentvideoPower check stops unbindService in that case.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoService != null) {
            videoService.deleteObserver(this);
        }
        if (intentvideoPower != null) {
            unbindService(mConnection);
        }
    }

    /**
     * Keeps mPosition so a result delivered after recreation still maps to the same row index.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", mPosition);
    }

    /**
     * Intent extra key the recorder's result uses to return the path of the recorded file.
     */
    public static final String EXTRA_DATA_FILE_NAME = "EXTRA_DATA_FILE_NAME";

    /**
     * Both result paths save the file on the row at mPosition through setClickData; only a new
     * recording can go on to upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE_VIDEO) {
                // A successful result without the file extra is ignored and the row is left
                // unchanged.
                if (intent.hasExtra(EXTRA_DATA_FILE_NAME)) {
                    String srcFilePath = intent.getStringExtra(EXTRA_DATA_FILE_NAME);
                    Logger.e("srcFilePath->" + srcFilePath);
                    VideoPower clickPower = setClickData(srcFilePath);
                    if (clickPower == null) {
                        toast("\u5f55\u5236\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        return;
                    }
                    // In offline mode the recording stays saved as waiting and the row is only
                    // redrawn, with no upload.
                    if (KVUtils.defaultKV().decodeBool("vt_offline")) {
                        mAdapter.notifyItemChanged(mPosition);
                        return;
                    }
                    if (videoService == null) {
                        toast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                        return;
                    }
                    // The prompt is on unless turned off; cancelling leaves the row waiting so a
                    // later tap on it uploads the file.
                    if (KVUtils.defaultKV().decodeBool("vt_uploadtip", true)) {
                        GlobalDialogUtil.showNormalCenter(this, new DialogBean("\u62cd\u6444\u5b8c\u6210", "\u70b9\u51fb\u786e\u5b9a\u5373\u523b\u4e0a\u4f20"), true, new OnMyDialogClick() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                switch (view.getId()) {
                                    case R.id.tv_cancel:
                                        mAdapter.notifyItemChanged(mPosition);
                                        break;
                                    case R.id.tv_determine:
                                        uploadVideo(clickPower);
                                        break;
                                }
                                dialog.dismiss();
                            }
                        });
                    } else {
                        uploadVideo(clickPower);
                    }
                }
            } else if (requestCode == REQUESTCODE_SELECT_VIDEO) {
                // The picked content URI is turned into a file path, and the file must exist
                // before it is attached to the row.
                Uri originUri = intent.getData();
                String srcFilePath = FileUtils.getPath(this, originUri);
                Logger.e("srcFilePath2->" + srcFilePath);
                if (!com.blankj.utilcode.util.FileUtils.isFileExists(srcFilePath)) {
                    toast("\u6587\u4ef6\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                VideoPower clickPower = setClickData(srcFilePath);
                if (clickPower == null) {
                    toast("\u6587\u4ef6\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                // A picked file is only attached and saved; it is uploaded later from the row's
                // waiting state.
                mAdapter.notifyItemChanged(mPosition);
            }
        }
    }

    /**
     * Takes the row at mPosition, marks it status 1 with the new file path, and saves it with
     * saveOrUpdate keyed by ring number and ciid, so an existing record for that ring is updated
     * rather than duplicated. mPosition is an index into the adapter's current data, so it points
     * at whatever row holds that index when the result arrives. Returns null when there is no
     * entry at that index or the entry is null.
     */
    @Nullable
    private VideoPower setClickData(String srcFilePath) {
        // Guards against an index that is stale after the list was refreshed, searched or
        // shortened while the other screen was open.
        if (mPosition < 0 || mPosition >= mAdapter.getData().size()) {
            return null;
        }
        VideoPower clickPower = (VideoPower) mAdapter.getData().get(mPosition);
        if (clickPower == null) {
            return null;
        }
        // Sets the current user on the row before saving, so the stored record belongs to this
        // account.
        clickPower.setUsername(getUserName());
        clickPower.setStoragePath(srcFilePath);
        // The waiting status makes the row's button call uploadVideo on the next tap instead of
        // opening the recorder.
        clickPower.setUploadStatus(ComConstants.UPLOAD_WAIT);
        //更新录制状态和录制路径
        clickPower.saveOrUpdate("rciloopno = ? and ciid = ?", clickPower.getRciloopno(), clickPower.getCiid() + "");
        // Confirms where the file lives, including for files picked rather than recorded.
        toast("\u5df2\u4fdd\u5b58\u81f3" + srcFilePath);
        return clickPower;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Turns load-more back on because search or an empty page may have switched it off, then
     * reloads from page 1.
     */
    private void refreshData() {
        mPagenum = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        getPigeonList();
    }

    /**
     * mPagenum already points at the next page because each successful load advanced it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getPigeonList();
    }

    /**
     * Receives upload progress from the service; the argument is expected to be a VideoPower and
     * is cast without a check.
     */
    @Override
    public void update(Observable arg0, final Object arg1) {
        VideoPower uploadPower = (VideoPower) arg1;
        List<VideoPower> allDataList = mAdapter.getData();
        for (int i = 0; i < allDataList.size(); i++) {
            VideoPower videoPower = allDataList.get(i);
            // Rows are matched only by ring number, so the first row with that number gets the
            // update, and the loop stops after it.
            if (!TextUtils.equals(videoPower.getRciloopno(), uploadPower.getRciloopno())) {
                continue;
            }
            videoPower.setUploadStatus(uploadPower.getUploadStatus());
            videoPower.setVideocover(uploadPower.getVideocover());
            videoPower.setVideourl(uploadPower.getVideourl());
            // Redraws the whole list instead of a single row; if no row matches, nothing changes.
            mAdapter.notifyDataSetChanged();
            break;
        }
    }
}
