/*
 * Shows the records for the entry passed in the launching intent, loaded page by page from the
 * server or found by ring-number search, and lets the user take a photo for each row and queue it
 * for upload. Tapping a row's image opens the recorder in photo mode. The result is attached to
 * the row at mPosition, saved locally and handed to the bound upload service. The service reports
 * changes back through update, which patches the matching row by rciloopno. The service is bound
 * in onStart and released in onDestroy, so upload taps only toast until the connection arrives.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.lorletro.xinge.bean.live.InshedPhotoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.VideoSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.module.AlivcRecordInputParam;
import com.lorletro.xinge.module.LittleVideoParamConfig;
import com.lorletro.xinge.module.service.UploadInshedPhotoService;
import com.lorletro.xinge.popup.PigeonUploadMorePop;
import com.lorletro.xinge.ui.activity.live.VideoRecordActivity;
import com.lorletro.xinge.utils.Constants;
import com.lorletro.xinge.videoupload.TXUGCPublish;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

//已入棚拍照上传页面
public class InShedPhotoUploadActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, Observer {
    /**
     * Package-visible so InShedPhotoUploadClickListener can refresh a single row through it.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Next page to request. It starts at 1, is reset by refreshData, and advances only after a
     * non-empty page arrives.
     */
    private int mPagenum = 1;
    /**
     * Row of the last tapped image. setClickData reads it when the recorder returns, so it must
     * still point at the same row in the adapter.
     */
    int mPosition;
    private EditText mEdtInput;
    private ImageView mIvDelete;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.progress_upload)
    ProgressBar progressBar;
    private TXUGCPublish mVideoPublish;
    private TextView tvRecord;
    /**
     * Bean from the launching intent. Its ciid and sid scope every list and search request, and
     * the add button opens the detail screen with it.
     */
    private InshedPhotoBean intentvideoPower;
    private final int MESSAGE_WHAT = 1;
    private String mSignature = "";
    private int MAX_LENGTH = 16;
    private final int REQUESTCODE_PHOTO = 1000;
    private final int REQUESTCODE_SELECT_VIDEO = 1001;
    /**
     * 今天是否开启了上传调试
     */
    private boolean isUploadDebug;

    private boolean isWait;

    /**
     * The bean travels as the Parcelable extra "data", which init reads back and requires.
     */
    public static void start(Context context, InshedPhotoBean inshedPhotoBean) {
        Intent intent = new Intent(context, InShedPhotoUploadActivity.class);
        intent.putExtra("data", inshedPhotoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_in_shed_photo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentvideoPower = getIntent().getParcelableExtra("data");
        // Without the intent bean no request can be built, so the screen closes right away.
        if (intentvideoPower == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        checkPerm();
        // True only when the stored day-of-year equals today's. The default -1 never matches, so
        // it stays false if nothing was stored. For example, a stored 45 and today being day 45
        // gives true.
        final Calendar instance = Calendar.getInstance();
        int tody = instance.get(Calendar.DAY_OF_YEAR);
        isUploadDebug = tody == KVUtils.defaultKV().decodeInt("key_upload_debug", -1);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mIvDelete = findViewById(R.id.iv_search_input_delete);
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdtInput.setText("");
                KeyboardUtils.showSoftInput(mEdtInput);
            }
        });
        findViewById(R.id.btn_more).setVisibility(View.GONE);
        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored flags that seed the popup's toggles; vt_camera counts as true
                // when it was never stored.
                boolean vt_camera = KVUtils.defaultKV().decodeBool("vt_camera", true);
                boolean vt_mute = KVUtils.defaultKV().decodeBool("vt_mute");
                boolean vt_data = KVUtils.defaultKV().decodeBool("vt_filter_uploaded");
                new PigeonUploadMorePop(InShedPhotoUploadActivity.this, new PigeonUploadMorePop.VisitToolsMoreI() {
                    @Override
                    public void deleteData() {

                    }

                    @Override
                    public void switchData(boolean filterUploaded) {
                        // Persists the filter choice and reloads from page 1 so the list reflects
                        // it.
                        KVUtils.defaultKV().encode("vt_filter_uploaded", filterUploaded);
                        refreshData();
                    }

                    @Override
                    public void switchCamera(boolean front) {
                        KVUtils.defaultKV().encode("vt_camera", front);
                    }

                    @Override
                    public void waitDataList() {

                    }

                    @Override
                    public void setOffline(boolean value) {
                        if (value) {
                            toast("开启离线模式");
                        } else {
                            toast("关闭离线模式");
                        }
                        KVUtils.defaultKV().encode("vt_offline", value);
                    }

                    @Override
                    public void setMute(boolean value) {
                        KVUtils.defaultKV().encode("vt_mute", value);
                    }
                }, vt_camera, vt_mute, vt_data).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        });
        tvRecord = findViewById(R.id.tv_record);
        mEdtInput = findViewById(R.id.edt_ring_input);
        mEdtInput.setInputType(InputType.TYPE_CLASS_TEXT);//值可以是文本
        mEdtInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);//硬键盘上每个键转换成的功能描述符
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, mEdtInput.getText().toString());
            }
        });
        mEdtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId 0 is IME_NULL, which is Enter from a hardware keyboard. That case runs
                // search only when a key event comes with it; the keyboard search action always does.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == 0 && event != null)) {
                    //点击搜索要做的业务逻辑(例如根据参数查询数据)
                    search(v, mEdtInput.getText().toString());
                }
                // Returning false leaves the widget's default editor-action handling in place
                // after search runs.
                return false;
            }
        });
        mEdtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                boolean isEmpty = s.length() == 0;
                mIvDelete.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        RecyclerView mRecyclerAP = findViewById(R.id.rv_ap);
        mRecyclerAP.setLayoutManager(new LinearLayoutManager(this));
        (mAdapter = new BaseQuickAdapter<InshedPhotoBean, BaseViewHolder>(R.layout.item_inshed_pigeon_upload, null) {
            @Override
            protected void convert(BaseViewHolder helper, InshedPhotoBean item) {
                StringBuilder builder = new StringBuilder();
                String shoottime = item.getShoottime();
                // shoottime is read as a compact digit string: characters 0–4 year, 4–6 month, 6–8
                // day, 8–10 hour and 10–12 minute. It needs at least 12 characters. An empty
                // value, or one containing '-', leaves the time line blank.
                if (!TextUtils.isEmpty(shoottime) && !shoottime.contains("-")) {
                    builder.append("拍摄于:");
                    builder.append(shoottime.substring(0, 4));
                    builder.append("年");
                    builder.append(shoottime.substring(4, 6));
                    builder.append("月");
                    builder.append(shoottime.substring(6, 8));
                    builder.append("日");
                    builder.append(" ");
                    builder.append(shoottime.substring(8, 10));
                    builder.append(":");
                    builder.append(shoottime.substring(10, 12));
                }
                // uploadflag "Y" selects the taken label and anything else the not-taken label. An
                // empty pigeonmaster shows a placeholder in red (0xFFFF0000); otherwise the name
                // shows in dark grey. Image taps go to the child-click listener rather than the
                // row-click listener.
                helper.setText(R.id.tv_ring_no, String.format("环号：%s", item.getRciloopno()))
                        .setText(R.id.tv_photo_type, TextUtils.equals("Y", item.getUploadflag()) ? "已拍摄" : "未拍摄")
                        .setText(R.id.tv_photo_time, builder.toString())
                        .setText(R.id.tv_ring_name, TextUtils.isEmpty(item.getPigeonmaster()) ? "未知鸽主" : item.getPigeonmaster())
                        .setTextColor(R.id.tv_ring_name, TextUtils.isEmpty(item.getPigeonmaster()) ? 0xFFFF0000 : 0xFF333333)
                        .addOnClickListener(R.id.iv_inshed_photo);
                GlideEngine.createGlideEngine().loadImage(mContext, item.getImageurl(), helper.getView(R.id.iv_inshed_photo));
                int status = item.getUploadStatus();
            }
        }).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops repeated taps so one image tap cannot open the recorder or queue an upload
                // twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                InshedPhotoBean inshedPhotoBean = (InshedPhotoBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_inshed_photo) {
                    int status = inshedPhotoBean.getUploadStatus();
                    // Not-uploaded and succeeded rows go through checkAndUpload to take a new
                    // photo. Waiting and in-progress rows only toast. A failed row is resent to
                    // the service with its existing data, without a new photo.
                    switch (status) {
                        case ComConstants.UPLOAD_NOT:
                        case ComConstants.UPLOAD_SUCCESS:
                            //可上传状态
                            checkAndUpload(inshedPhotoBean);
                            break;
                        case ComConstants.UPLOAD_WAIT:
                            //排队中
                            toast("正在排队中");
                            break;
                        case ComConstants.UPLOAD_DOING:
                            toast("上传中");
                            break;
                        case ComConstants.UPLOAD_FAIL:
                            //可重传状态
                            uploadVideo(inshedPhotoBean);
                            break;
                        default:
                            break;
                    }
                    // Recorded for every image tap, whatever the status, so onActivityResult can
                    // find the row the recorder was opened for.
                    mPosition = position;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A tap elsewhere on the row opens the detail screen for that row's bean.
                InshedPhotoBean inshedPhotoBean = (InshedPhotoBean) adapter.getData().get(position);
                InShedPhotoDetailActivity.start(InShedPhotoUploadActivity.this, inshedPhotoBean);
            }
        });
        mRecyclerAP.setAdapter(mAdapter);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_add).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The add button opens the detail screen with the intent bean itself, not a row.
                InShedPhotoDetailActivity.start(InShedPhotoUploadActivity.this, intentvideoPower);
            }
        });

        // Loads the first page once setup is done; later pages come from load-more.
        getPigeonList();
    }

    /**
     * 检查视频上传状态，如可进行操作，询问并允许继续
     */
    private void checkAndUpload(final InshedPhotoBean videoPower) {
        // A non-empty image URL means a photo already exists, so the user must confirm the
        // overwrite before the recorder opens. Otherwise the recorder opens directly.
        if (!TextUtils.isEmpty(videoPower.getImageurl())) {
            final CommonDialog dialog = new CommonDialog(this);
            dialog.setMessage("已拍摄，是否覆盖").setTitle("提示").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

                @Override
                public void onPositiveClick(View v) {
                    mAdapter.notifyDataSetChanged();
                    jumpToRecorder(videoPower.getRciloopno());
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }
            }).show();
            return;
        }
        jumpToRecorder(videoPower.getRciloopno());
    }

    /**
     * Package-visible so the dialog listener can call it. videoService is null until the binding
     * in onStart has connected, and then only a toast appears.
     */
    final void uploadVideo(InshedPhotoBean videoPower) {
        if (videoService == null) {
            toast("网络错误，请重试");
            return;
        }
        videoService.uploadVideo(videoPower);
    }

    private void getPigeonList() {
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                // An empty or null page clears the list and shows the empty view when it is page
                // 1, and on any page turns off load-more. A non-empty page replaces the list on
                // page 1 or appends otherwise, then advances mPagenum. For example, page 1 with 20
                // rows sets mPagenum to 2. An empty page 2 then disables load-more and leaves
                // mPagenum at 2.
                List<InshedPhotoBean> beanList = FastJsonTools.getBeanList(result, InshedPhotoBean.class);
                if (beanList == null || beanList.size() <= 0) {
                    if (mPagenum == 1) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(getmEmptyView("当前没有赛鸽信息"));
                    }
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    if (mPagenum == 1) {
                        mAdapter.setNewData(beanList);
                    } else {
                        mAdapter.addData(beanList);
                    }
                    mPagenum++;
                }
                // Stops both the refresh and the load-more indicators, whichever one started this
                // request.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int id) {
                // On failure the list and mPagenum stay as they were, so the next load-more asks
                // for the same page again.
                refreshComplete();
            }
        };
        // ciid and the page number are sent as strings; the third flag on OnSuccessAndFaultSub is
        // passed the same way by search.
        VideoSubscribe.getInshedPigeonList(new OnSuccessAndFaultSub(listener, this, true), intentvideoPower.getCiid() + "", intentvideoPower.getSid(), mPagenum + "");
    }

    private void search(View v, String text) {
        // Empty text does nothing, and fewer than 4 characters only toasts. Load-more is switched
        // off because results come as one list; refreshData switches it back on. The record count
        // label is updated only when results are found.
        if (!StringUtils.isEmpty(text)) {
            if (text.length() < 4) {
                toast("至少输入4位环号");
                return;
            }
            KeyboardUtils.hideSoftInput(v);
            mSmartRefreshLayout.setEnableLoadMore(false);
            OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int id) {
                    List<InshedPhotoBean> beanList = FastJsonTools.getBeanList(result, InshedPhotoBean.class);
                    if (beanList != null && beanList.size() > 0) {
                        mAdapter.setNewData(beanList);
                        tvRecord.setText("共" + beanList.size() + "条记录");
                    } else {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(getmEmptyView("没找到赛鸽，请检查足环号后重试"));
                    }
                    refreshComplete();
                }

                @Override
                public void onFault(String errorMsg, int id) {
                    refreshComplete();
                }
            };
            VideoSubscribe.searchInshedPigeonList(new OnSuccessAndFaultSub(listener, InShedPhotoUploadActivity.this, true), intentvideoPower.getCiid(), intentvideoPower.getSid(), text);
        }
    }

    private void refreshComplete() {
        // Guards against the bound layout being null when a response arrives.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 进行权限检查，缺少的权限进行显示请求。
     */
    public void checkPerm() {
        // All four permissions are checked first, and the request runs only if any is missing. A
        // reason dialog is shown before the system prompt. The outcome only logs or toasts and
        // does not block the screen.
        boolean isCoverPermission = PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean editPermission = PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermission = PermissionX.isGranted(this, Manifest.permission.CAMERA);
        boolean recordPermission = PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO);
        if (isCoverPermission && editPermission && cameraPermission && recordPermission) {
            LogUtils.e("权限已全部获取");
            return;
        }
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                //动态权限申请时，向用户解释请求
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "拍摄视频需要同意以下权限才能正常使用", "同意", "拒绝");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            LogUtils.e("权限已全部获取");
                        } else {
                            toast("需要您开启所需权限才能正常使用");
                        }
                    }
                });
    }

    private void jumpToRecorder(String rciloopno) {
        // The output file is dir + rciloopno + "@" + a yyyyMMddHHmmss timestamp + ".mp4". For
        // example, rciloopno "1234" gives "<dir>1234@" followed by 14 digits and ".mp4". Recording
        // runs between 10 000 and 90 000 ms, mute follows the stored vt_mute flag, and take-photo
        // mode is on. The result comes back to onActivityResult under REQUESTCODE_PHOTO.
        final boolean isMute = KVUtils.defaultKV().decodeBool("vt_mute");
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = dateFormat.format(new Date());
        String dir = Constants.SDCardConstants.getDir(this.getApplicationContext());
        // 短视频录制时长，单位毫秒
        int maxDuration = 1000 * 90;
        int minDuration = 1000 * 10;
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(2)
                .setRatioMode(2)
                .setMaxDuration(maxDuration)
                .setMinDuration(minDuration)
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                .setGop(5)
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                .setVideoOutputPath(dir + rciloopno + "@" + format + ".mp4")
                .setRecordMute(isMute)
                .setTakePhotoMode(true)
                .build();
        VideoRecordActivity.startRecord(this, recordParam, REQUESTCODE_PHOTO);
    }

    /**
     * 视频上传服务的链接对象
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            UploadInshedPhotoService.UpBinder mBind = (UploadInshedPhotoService.UpBinder) iBinder;
            videoService = mBind.getServiceInstance();
            videoService.addObserver(InShedPhotoUploadActivity.this);
            isBind = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBind = false;
        }
    };

    private UploadInshedPhotoService videoService;
    private boolean isBind;
    /**
     * Set once bindService has been called, so onDestroy unbinds only after a bind was actually
     * requested.
     */
    private boolean bindRequested;

    /**
     * 绑定视频上传服务
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, UploadInshedPhotoService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        bindRequested = true;
    }

    /**
     * 解绑视频上传服务
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is removed before unbinding so the service stops calling update on this
        // destroyed activity.
        if (videoService != null) {
            videoService.deleteObserver(this);
        }
        if (null != mConnection && bindRequested) {
            unbindService(mConnection);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //视频录制完成
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_PHOTO) {
            boolean hasExtra = data.hasExtra(EXTRA_DATA_FILE_NAME);
            if (hasExtra) {
                String srcFilePath = data.getStringExtra(EXTRA_DATA_FILE_NAME);
                Logger.e("srcFilePath->" + srcFilePath);
                // setClickData saves the row as waiting before the service check below, so a
                // missing service leaves that stored state in place.
                InshedPhotoBean videoPower = setClickData(srcFilePath);
                if (videoPower == null) {
                    toast("录制失败，请重试");
                    return;
                }
                if (videoService == null) {
                    toast("网络错误，请重试");
                    return;
                }
                KVUtils.defaultKV().decodeBool("vt_uploadtip", true);
                uploadVideo(videoPower);
            }
        }
    }

    /**
     * 为上传界面进行数据赋值，将选择的影片路径和状态进行保存
     */
    private InshedPhotoBean setClickData(String srcFilePath) {
        // Returns null when mPosition no longer indexes a row, for example after a refresh
        // shortened the list.
        if (mPosition >= mAdapter.getData().size()) {
            return null;
        }
        InshedPhotoBean videoPower = (InshedPhotoBean) mAdapter.getData().get(mPosition);
        if (videoPower == null) {
            return null;
        }
        videoPower.setUsername(getUserName());
        videoPower.setStoragePath(srcFilePath);
        // The row is marked waiting and saved keyed on rciloopno and ciid, so the stored record
        // and the on-screen row carry the same path and status.
        videoPower.setUploadStatus(ComConstants.UPLOAD_WAIT);
        videoPower.saveOrUpdate("rciloopno = ? and ciid = ?", videoPower.getRciloopno(), videoPower.getCiid() + "");
        toast("已保存至" + srcFilePath);
        return videoPower;
    }

    /**
     * Intent extra key under which the recorder returns the saved file path.
     */
    public static final String EXTRA_DATA_FILE_NAME = "EXTRA_DATA_FILE_NAME";

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Shared by pull-to-refresh and the filter switch. It restarts paging at 1 and re-enables
     * load-more, which an exhausted list or a search may have turned off.
     */
    private void refreshData() {
        mPagenum = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        getPigeonList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests mPagenum, which the last successful page has already advanced.
        getPigeonList();
    }

    @Override
    public void update(Observable observable, Object o) {
        // The service passes the changed bean. The first row with the same rciloopno takes its
        // status and image URL, and only that row is redrawn. With no match, nothing changes.
        InshedPhotoBean changedBean = (InshedPhotoBean) o;
        List<InshedPhotoBean> data = mAdapter.getData();
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            InshedPhotoBean photoBean = data.get(i);
            if (TextUtils.equals(photoBean.getRciloopno(), changedBean.getRciloopno())) {
                photoBean.setUploadStatus(changedBean.getUploadStatus());
                photoBean.setImageurl(changedBean.getImageurl());
                index = i;
                break;
            }
        }
        if (index > -1) {
            mAdapter.notifyItemChanged(index);
        }
    }
}
