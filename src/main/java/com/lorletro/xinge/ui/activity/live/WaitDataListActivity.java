/*
 * Lists the locally stored pigeon video records for one user and one item id, and sends them to a
 * bound upload service one at a time or all at once. The VideoPower from the start intent gives
 * the ciid, and getUserName() gives the user; these two scope every LitePal query and delete here.
 * Data flows from LitePal through doRequest or search into the shared globalAdapter.
 * UploadVideoService is bound in onStart; until onServiceConnected sets videoService, upload taps
 * only show a toast. The service then reports progress through the Observer callback update(),
 * which redraws the matching row.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.live.VideoPower;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.module.service.UploadVideoService;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.io.File;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.litepal.LitePal;

/**
 * Acts as the refresh listener for the list and as an Observer of UploadVideoService.
 */
public class WaitDataListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, Observer {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.constraintlayout_search)
    ConstraintLayout constraintlayoutSearch;
    private EditText mEdtInput;
    private ImageView mIvDelete;
    private int mPageNum = 1;
    private int mPageSize = 2;
    private GlobalAdapter globalAdapter;
    private VideoPower intentvideoPower;
    private boolean isBind;
    private boolean isBindCalled;
    private UploadVideoService videoService;
    private boolean uploadAgain;

    /**
     * Passes the record as the "data" extra, which init reads back with getParcelableExtra.
     */
    public static void start(Context context, VideoPower videoPower) {
        Intent intent = new Intent(context, WaitDataListActivity.class);
        intent.putExtra("data", videoPower);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_wait_data_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra or a ciid of 0 closes the screen before any view or adapter is set up.
        // Every later query relies on intentvideoPower being non-null.
        intentvideoPower = getIntent().getParcelableExtra("data");
        if (intentvideoPower == null || intentvideoPower.getCiid() == 0) {
            toast("用户信息有误");
            finish();
            return;
        }
        tvTitle.setText("待上传赛鸽");
        initView();
        checkStatus();
    }

    /**
     * Marks stale rows of this user and ciid in the database, then schedules a reload. It runs on
     * first open, on pull-to-refresh and on load-more.
     */
    private void checkStatus() {
        if (!ServiceUtils.isServiceRunning(UploadVideoService.class)) {//服务未运行时，把上传中的记录改为失败
            ContentValues values = new ContentValues();
            values.put("uploadStatus", ComConstants.UPLOAD_FAIL);
            // Only rows whose status equals the literal "2" and that match both user and ciid are
            // rewritten to ComConstants.UPLOAD_FAIL.
            LitePal.updateAll(VideoPower.class, values, "uploadStatus = ? and username = ? and ciid = ?", "2", getUserName(), intentvideoPower.getCiid() + "");
        }
        // A delay of 0 still posts the load to the Handler's queue, so the list fills on a later
        // loop pass, after init has returned.
        checkCache(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        checkStatus();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        checkStatus();
    }

    /**
     * The Handler is created here, inside the activity, so the Runnable runs on the thread that
     * called checkCache. That thread is the UI thread for every caller shown.
     */
    private void checkCache(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, time);
    }

    private void doRequest() {
        List<VideoPower> videoPowerList;
        // Keeps only rows whose uploadStatus is below "4", for the current user and ciid. Search
        // results, by contrast, apply no status filter.
        videoPowerList = LitePal.where("uploadStatus < ? and username = ? and ciid = ?", "4", getUserName(), intentvideoPower.getCiid() + "").find(VideoPower.class);

        updateUI(videoPowerList);
    }

    /**
     * Null-checked, so the call does nothing if the bound view has already been cleared.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * With mPageNum at 1, the result replaces the list; otherwise it is appended. An empty first
     * page clears the list and shows the empty view, while an empty later page only turns off
     * load-more. The refresh and load-more spinners are stopped in every case.
     */
    private void updateUI(List<VideoPower> result) {
        if (result != null && result.size() > 0) {
            if (mPageNum == 1) {
                globalAdapter.setNewData(result);
            } else {
                globalAdapter.addData(result);
            }
        } else {
            if (mPageNum == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        refreshComplete();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }

    /**
     * Wires the title-bar button, the search box and the adapter. Only the refresh listener is
     * registered, and load-more starts disabled.
     */
    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        tvRight.setText("全部上传");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextSize(14);
        tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // globalAdapter is created at the end of initView, so this guard only matters if a
                // click arrives before that.
                if (globalAdapter == null) {
                    toast("没有要上传的探视视频");
                    return;
                }
                List<VideoPower> powers = globalAdapter.getData();
                if (powers.size() == 0) {
                    toast("没有要上传的探视视频");
                    return;
                }
                // Sends the adapter's current rows, whatever their status, to the service in one
                // call.
                uploadVideos(powers);
            }
        });
        tvRight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按开启重传，可点击单元格重复上传
                toast("已开启查询模式");
                // uploadAgain is not cleared anywhere here, so once set it stays on for the life
                // of this activity. While it is on, rows already uploaded show "上传" and can be
                // sent again.
                uploadAgain = true;
                tvRight.setVisibility(View.GONE);
                constraintlayoutSearch.setVisibility(View.VISIBLE);
                return true;
            }
        });

        // The clear icon empties the input and keeps the keyboard open for a new entry.
        mIvDelete = findViewById(R.id.iv_search_input_delete);
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdtInput.setText("");
                KeyboardUtils.showSoftInput(mEdtInput);
            }
        });
        mEdtInput = findViewById(R.id.edt_ring_input);
        // The text input class is set first, and then only the raw type is switched to numeric, so
        // the soft keyboard shows digits.
        mEdtInput.setInputType(InputType.TYPE_CLASS_TEXT);
        mEdtInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, mEdtInput.getText().toString());
            }
        });
        mEdtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL arrives when Enter is pressed, and it only counts when a KeyEvent comes
                // with it. The search action from the keyboard always counts. Returning false lets
                // the default editor handling go on.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search(v, mEdtInput.getText().toString());
                    }
                }
                return false;
            }
        });
        mEdtInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The clear icon is shown only while the box holds text.
                        mIvDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
        initAdapter();
    }

    /**
     * An empty query does nothing, and fewer than 4 characters only shows a hint. Otherwise the
     * results replace the list and load-more is turned off.
     */
    private void search(View view, String content) {
        if (!TextUtils.isEmpty(content)) {
            if (content.length() < 4) {
                toast("至少输入4位环号");
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            mSmartRefreshLayout.setEnableLoadMore(false);
            // The pattern is "%" + content, so it matches ring numbers that end with the input.
            // For example, "1234" matches "2023-0001234" but not "12345".
            List<VideoPower> videoPowers = LitePal.where("rciloopno like ? and username = ? and ciid = ?", "%" + content, getUserName(), intentvideoPower.getCiid() + "").find(VideoPower.class);
            toast("共" + videoPowers.size() + "条记录");
            if (videoPowers.size() > 0) {
                globalAdapter.setNewData(videoPowers);
            } else {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView("没找到赛鸽，请检查足环号后重试"));
            }
        }
    }

    /**
     * Builds the linear list adapter. It binds each VideoPower row's ring number, owner, play icon
     * and action label from uploadStatus, and it handles button taps and long presses.
     */
    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_pigeon_upload, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                VideoPower pigeon = (VideoPower) item;
                // setGone(id, visible) shows the view when the flag is true. iv_status is hidden
                // on every bind so that a recycled row never keeps a status icon from another
                // item. The play icon appears only when storagePath is set.
                helper.setText(R.id.tv_ring_no, pigeon.getRciloopno())
                        .setText(R.id.tv_ring_name, pigeon.getPigeonmaster())
                        .setGone(R.id.iv_status, false)
                        .setGone(R.id.iv_play, !TextUtils.isEmpty(pigeon.getStoragePath()))
                        .addOnClickListener(R.id.btn_record)
                        .addOnClickListener(R.id.iv_play);
                switch (pigeon.getUploadStatus()) {
                    case ComConstants.UPLOAD_NOT:
                        helper.setText(R.id.btn_record, "录制");
                        break;
                    case ComConstants.UPLOAD_WAIT:
                        helper.setText(R.id.btn_record, "上传");
                        break;
                    case ComConstants.UPLOAD_DOING:
                        helper.setText(R.id.btn_record, "上传中");
                        break;
                    case ComConstants.UPLOAD_FAIL:
                        helper.setText(R.id.btn_record, "失败");
                        break;
                    case ComConstants.UPLOAD_SUCCESS:
                        // Rows already uploaded read "已上传" unless long-press resend mode is on.
                        helper.setText(R.id.btn_record, uploadAgain ? "上传" : "已上传");

                        ImageView statusView = helper.getView(R.id.iv_status);
                        // An empty videocover picks the failure icon, otherwise the completed
                        // icon. The icon is shown only when videourl is non-empty.
                        statusView.setImageResource(TextUtils.isEmpty(pigeon.getVideocover()) ? R.drawable.ic_upload_fail : R.drawable.ic_completed);
                        helper.setGone(R.id.iv_status, !TextUtils.isEmpty(pigeon.getVideourl()));
                        break;
                }

            }
        }, null, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils.isFastClick reports as too fast are dropped, so a double
                // tap cannot start two uploads of the same row.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The item comes from the adapter's live list at the tapped position, so it is
                // whatever row is shown there, including search results.
                VideoPower pigeon = (VideoPower) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_record:
                        switch (pigeon.getUploadStatus()) {
                            case ComConstants.UPLOAD_NOT:
                                toast("你还没有录制视频");
                                break;
                            case ComConstants.UPLOAD_WAIT:
                                uploadVideo(pigeon);
                                break;
                            case ComConstants.UPLOAD_DOING:
                                toast("上传中");
                                break;
                            case ComConstants.UPLOAD_FAIL:
                                uploadVideo(pigeon);
                                break;
                            case ComConstants.UPLOAD_SUCCESS:
                                if (uploadAgain) {
                                    toast("开始上传");
                                    uploadVideo(pigeon);
                                } else {
                                    toast("已上传");
                                }
                                break;
                        }
                        break;
                    case R.id.iv_play:
                        String localVideoUrl = pigeon.getStoragePath();
                        // Playback needs a non-empty path that still exists on disk. A file
                        // deleted elsewhere produces the toast instead of starting the player.
                        if (StringUtil.isEmpty(localVideoUrl) || !FileUtils.isFileExists(localVideoUrl)) {
                            toast("暂无本地视频");
                            return;
                        }
                        PlayerActivity.newIntentStartActivity(WaitDataListActivity.this, "", localVideoUrl);
                        break;
                }
            }
        });
        globalAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteDialog(adapter, position);
                return true;
            }
        });
        // The click and long-press listeners are attached before bindToRecyclerView attaches the
        // adapter to the list.
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    //全部上传
    private void uploadVideos(List<VideoPower> data) {
        // videoService stays null until the service connection completes after onStart.
        if (videoService == null) {
            toast("网络错误，请重试");
            return;
        }
        videoService.uploadVideo(data);
    }

    //逐一上传
    private void uploadVideo(VideoPower videoPower) {
        if (videoService == null) {
            toast("网络错误，请重试");
            return;
        }
        videoService.uploadVideo(videoPower);
    }


    /**
     * On connect, the binder is cast to UploadVideoService.UpBinder and this activity is
     * registered as an observer, so update() receives upload progress.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        //activity和service建立起连接的时候就会调用,传递一个IBinder
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            UploadVideoService.UpBinder upBinder = (UploadVideoService.UpBinder) service;
            videoService = upBinder.getServiceInstance();
            videoService.addObserver(WaitDataListActivity.this);
            isBind = true;
        }

        //当服务断开连接的时候就会调用
        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBind = false;
        }
    };


    @Override
    protected void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE starts the service if it is not already running. The connection arrives
        // asynchronously through mConnection.
        bindService(new Intent(this, UploadVideoService.class), mConnection, BIND_AUTO_CREATE);
        isBindCalled = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the observer so the service stops calling update() on this destroyed activity.
        // It then unbinds only if a bind was requested.
        if (videoService != null) {
            videoService.deleteObserver(this);
        }
        if (mConnection != null && isBindCalled) {
            unbindService(mConnection);
        }
    }

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        // Repeated fast taps on back are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        VideoPower uploadPower = (VideoPower) arg;
        List<VideoPower> data = globalAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            VideoPower power = data.get(i);
            if (TextUtils.equals(power.getRciloopno(), uploadPower.getRciloopno())) {
                // Logs whether the notification arrived on the main thread.
                Logger.e("mainThread->" + ThreadUtils.isMainThread());
                globalAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * After confirmation, all database rows with this user, ciid and ring number are deleted,
     * along with the local video file if a path is set. The row is then removed from the adapter.
     */
    private void showDeleteDialog(final BaseQuickAdapter adapter, final int position) {
        VideoPower videoPower = (VideoPower) adapter.getData().get(position);
        final CommonDialog dialog = new CommonDialog(WaitDataListActivity.this);
        dialog.setMessage("同时删除本地视频，确定删除该条数据吗？")
                .setTitle("删除")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        LitePal.deleteAll(VideoPower.class, "username = ? and ciid = ? and rciloopno = ?",
                                videoPower.getUsername(), videoPower.getCiid() + "", videoPower.getRciloopno());
                        if (!TextUtils.isEmpty(videoPower.getStoragePath())) {
                            new File(videoPower.getStoragePath()).delete();
                        }
                        adapter.remove(position);
                        List data = adapter.getData();
                        // When the last row is removed, the list reloads from the database. That
                        // shows either the remaining rows or the empty view.
                        if (data == null || data.size() == 0) {
                            doRequest();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
