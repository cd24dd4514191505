/*
 * Runs a queue of recorded videos through a two-stage upload while bound clients watch its
 * progress. Callers enqueue VideoPower records through uploadVideo. A Handler message then takes
 * the head of mVideoPowers, checks the file, builds a cover thumbnail, and pushes both through
 * TXUGCPublish using a signature fetched in advance. It then reports the resulting video id, URL
 * and cover to the server. Each stage writes the record's upload status to the database and passes
 * the record to registered observers, while notification 1 tracks the transfer. mIsUpload and the
 * queue head keep one record in flight, and most outcomes remove the head and post the next
 * message.
 */
package com.lorletro.xinge.module.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.umcrash.UMCrash;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.VideoPower;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.VideoSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.videoupload.TXUGCPublish;
import com.lorletro.xinge.videoupload.TXUGCPublishTypeDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class UploadVideoService extends Service {

    /**
     * Hands bound clients the service itself. Each call also starts a fresh signature request, so
     * binding is what makes mSignature available before the first upload.
     */
    public class UpBinder extends Binder {
        public UploadVideoService getServiceInstance() {
            getUploadSignature();
            return UploadVideoService.this;
        }
    }

    /**
     * Lets one call both mark the Observable changed and notify it, because without setChanged,
     * notifyObservers skips every observer.
     */
    public class MyObservable extends Observable {
        public void notifyChanged(Object obj) {
            setChanged();
            notifyObservers(obj);
        }
    }

    /**
     * Set from the moment a record is handed to beginUpload until that record succeeds or fails.
     * While it is set, new enqueues do not post another MSG_NEXT.
     */
    private boolean mIsUpload;//上传中
    private final int MSG_NEXT = 1;
    /**
     * Holds pending records in order. The completion paths treat index 0 as the record being
     * processed and drop it with remove(0).
     */
    private ArrayList<VideoPower> mVideoPowers = new ArrayList<>();
    /**
     * Filled by the CenterSubscribe success callback and empty until then; beginUpload refuses to
     * start while it is empty.
     */
    private String mSignature = "";
    private MyObservable mObservable;
    private TXUGCPublish mVideoPublish;//发布对象
    private VideoPower mUploadingPower;//当前上传的视频
    private NotificationManager mManager;//通知栏
    private NotificationCompat.Builder mBuilder;//通知栏
    private Notification mNotification;//通知栏
    private String userName;
    private String phone;

    @Override
    public void onCreate() {
        super.onCreate();
        mObservable = new MyObservable();
    }

    public void addObserver(Observer observer) {
        mObservable.addObserver(observer);
    }

    public void deleteObserver(Observer observer) {
        mObservable.deleteObserver(observer);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new UpBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Sets up the channel, builder and notification id 1 once. After the first call mManager is
     * non-null and later calls return at once, so a cancelled notification comes back only when a
     * progress callback reposts it.
     */
    private void createNotification() {
        if (mManager != null) {
            return;
        }
        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 on. The channel is created with high importance but
        // lowered before registration, so it is registered silent and low.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channelID", "channelName", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);//不播放声音
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);//不弹出
            mManager.createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在上传探视视频")
                .setTicker("开始上传")
                .setPriority(Notification.PRIORITY_MAX)//设置优先级
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentText("上传进度：0%")
                .setProgress(100, 0, false)
                .setChannelId("channelID");
        mNotification = mBuilder.build();
        // This flag is set after the first build, so only later rebuilds from progress updates
        // carry the alert-once flag.
        mBuilder.setOnlyAlertOnce(true);
        mManager.notify(1, mNotification);
    }

    /**
     * Appends to the queue and starts processing only if nothing is in flight; otherwise the
     * records wait until the current one finishes and posts MSG_NEXT.
     */
    public void uploadVideo(List<VideoPower> videoPowers) {
        mVideoPowers.addAll(videoPowers);
        sendUploadMsg();
    }

    public void uploadVideo(VideoPower videoPower) {
        mVideoPowers.add(videoPower);
        sendUploadMsg();
    }

    private void sendUploadMsg() {
        createNotification();
        if (mIsUpload) {
            return;
        }
        // Posting through the Handler instead of calling startUpload directly runs the work on the
        // handler's thread after the caller returns.
        mHandler.sendEmptyMessage(MSG_NEXT);
    }

    /**
     * Validates the head record and builds its cover before handing it to beginUpload. An empty
     * queue ends the chain of MSG_NEXT messages.
     */
    private void startUpload() {
        if (mVideoPowers.size() == 0) {
            return;
        }
        VideoPower videoPower = mVideoPowers.get(0);
        final String storPath = videoPower.getStoragePath();
        // A missing file fails the record with status 3 and moves straight on to the next record.
        if (!FileUtils.isFileExists(storPath)) {
            toast("上传失败，文件不存在");
            mManager.cancel(1);
            videoPower.setUploadStatus(3);
            videoPower.saveOrUpdate("rciloopno = ? and ciid = ?", videoPower.getRciloopno(), "" + videoPower.getCiid());
            mObservable.notifyChanged(videoPower);
            mVideoPowers.remove(0);
            mHandler.sendEmptyMessage(MSG_NEXT);
            return;
        }
        Bitmap bitmap = VideoThumbUtils.getVideoThumbnail(storPath);
        // A null thumbnail is treated as an unreadable file, so the record is reported to both
        // crash services, marked failed and skipped.
        if (bitmap == null) {
            toast("上传失败，无权限读取该文件");
            String error = "storPath=" + storPath + " - 获取封面失败 ";
            postException(new Throwable(error));
            upVideoFailDB(videoPower);
            mObservable.notifyChanged(videoPower);
            mVideoPowers.remove(0);
            mHandler.sendEmptyMessage(MSG_NEXT);
            return;
        }
        // Extracts the thumbnail at its full width and height; the returned path becomes the cover
        // for the upload.
        final String coverPath = VideoThumbUtils.extractThumbnail(
                bitmap, bitmap.getWidth(), bitmap.getHeight());
        mIsUpload = true;
        beginUpload(videoPower, storPath, coverPath);
    }

    private void beginUpload(VideoPower videoPower, String storPath, String coverPath) {
        // Without a signature the record stays at the head and a new request is fired. mIsUpload
        // is cleared without posting MSG_NEXT, so nothing retries until the next uploadVideo call.
        if (TextUtils.isEmpty(mSignature)) {//重新获取鉴权
            getUploadSignature();
            toast("网络错误，请重试");
            mIsUpload = false;
            return;
        }

        // Status 2 is written and broadcast before the transfer so observers see the record as in
        // progress. mUploadingPower keeps the record for the failure callback.
        videoPower.setUploadStatus(2);
        videoPower.saveOrUpdate("rciloopno = ? and ciid = ?", videoPower.getRciloopno(), "" + videoPower.getCiid());
        mObservable.notifyChanged(videoPower);
        mUploadingPower = videoPower;
        // The publisher and its listener are created once and reused for every later record, so
        // the listener reads the current record from fields, not from this call's arguments.
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
            mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // The percentage is computed in float: 512 of 2048 bytes gives 512 * 100 /
                    // 2048 = 25, shown as 25% in the notification.
                    int progress = (int) (uploadBytes * 100.0F / totalBytes);
                    if (mBuilder != null) {
                        mBuilder.setProgress(100, progress, false);
                        mBuilder.setContentText("上传进度：" + progress + "%");
                        mNotification = mBuilder.build();
                        mManager.notify(1, mNotification);
                    }
                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    LogUtils.i("upload success, videoId =" + result.videoId);
                    LogUtils.i("upload success, coverURL =" + result.coverURL);
                    LogUtils.i("upload success, videoURL =" + result.videoURL);
                    // Success needs both a zero return code and a non-empty videoId. Only then is
                    // the server told about the new video, and that call finishes the queue step.
                    if (result.retCode == 0 && !TextUtils.isEmpty(result.videoId)) {
                        // This temporary record only carries the URL, cover and id into
                        // uploadPigeonVideo, which copies the URL and cover onto the queued
                        // record.
                        VideoPower uploadVideoPower = new VideoPower();
                        uploadVideoPower.setVideourl(result.videoURL);
                        uploadVideoPower.setVideocover(result.coverURL);
                        uploadVideoPower.setVideoid(result.videoId);
                        uploadPigeonVideo(uploadVideoPower);
                    } else {
                        // Reports the failure with user, record and result details, then drops the
                        // record and starts the next one.
                        VideoPower failPower = mUploadingPower;
                        upVideoFailDB(failPower);

                        String uname = getUserName();
                        int ciid = failPower.getCiid();
                        String fileStorPath = failPower.getStoragePath();
                        String videoId = result.videoId;
                        String videoURL = result.videoURL;
                        int retCode = result.retCode;
                        String descMsg = result.descMsg;
                        String error = "uname=" + uname + "&ciid=" + ciid + "&storPath=" + fileStorPath + "&videoId="
                                + videoId + "&videoURL=" + videoURL + " - 视频上传失败 " + retCode + descMsg;
                        postException(new Throwable(error));
                        mManager.cancel(1);
                        mObservable.notifyChanged(failPower);
                        mVideoPowers.remove(0);
                        mHandler.sendEmptyMessage(MSG_NEXT);
                    }
                }
            });
        }
        // 准备发布参数
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = mSignature;
        param.videoPath = storPath;
        param.coverPath = coverPath;

        // 开始发布
        int publishCode = mVideoPublish.publishVideo(param);
        // A non-zero code means publishVideo refused to start, so this branch does the failure
        // handling itself.
        if (publishCode != 0) {
            String uname = getUserName();
            int ciid = videoPower.getCiid();
            String cname = videoPower.getCiclubname();
            String fileStorPath = videoPower.getStoragePath();
            String error = "uname=" + uname + "&ciid=" + ciid + "&cname=" + cname + "&storPath=" + fileStorPath + " - " + publishCode;
            postException(new Throwable(error));
            toast("上传失败 -" + publishCode);
            upVideoFailDB(videoPower);
            mManager.cancel(1);
            mObservable.notifyChanged(videoPower);
            mVideoPowers.remove(0);
            mHandler.sendEmptyMessage(MSG_NEXT);
        }
    }

    /**
     * Clears mIsUpload as well as storing status 3, so each failure path that calls it lets the
     * next record start.
     */
    private void upVideoFailDB(VideoPower videoPower) {
        mIsUpload = false;
        videoPower.setUploadStatus(3);
        videoPower.saveOrUpdate("rciloopno = ? and ciid = ?", videoPower.getRciloopno(), "" + videoPower.getCiid());
    }

    /**
     * Sends the same throwable to both crash reporting services; nothing is thrown.
     */
    private void postException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
        UMCrash.generateCustomLog(throwable, "UmengException");
    }

    /**
     * Built with no Looper argument, so it uses the looper of the thread that constructs the
     * service, which serialises all startUpload calls onto that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_NEXT) {
                startUpload();
            }
        }
    };

    /**
     * Runs asynchronously: mSignature is set later by the success callback, so a call made just
     * before beginUpload does not help that attempt.
     */
    private void getUploadSignature() {
        CenterSubscribe.getUploadSignature(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                mSignature = result;
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, false));
    }

    /**
     * Second stage of the upload. Tells the server about the uploaded video for the head record,
     * taking the video id, URL and cover from clickPower.
     */
    private void uploadPigeonVideo(final VideoPower clickPower) {
        int pVideoIndex = 0;
        // The head record, which is the one just uploaded, supplies the loop number, ciid and sid
        // for the request.
        final VideoPower pigeonVideo = mVideoPowers.get(pVideoIndex);
        VideoSubscribe.updVisitVideo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                mManager.cancel(1);
                mIsUpload = false;
                toast("上传成功");
                pigeonVideo.setVideourl(clickPower.getVideourl());
                pigeonVideo.setVideocover(clickPower.getVideocover());
                // Status 4 is set only after the server accepted the video, not after the transfer
                // alone.
                pigeonVideo.setUploadStatus(4);
                pigeonVideo.saveOrUpdate("rciloopno = ? and ciid = ?", pigeonVideo.getRciloopno(), "" + pigeonVideo.getCiid());
                mObservable.notifyChanged(pigeonVideo);
                mVideoPowers.remove(0);
                mHandler.sendEmptyMessage(MSG_NEXT);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
                mManager.cancel(1);
                mIsUpload = false;
                pigeonVideo.setUploadStatus(3);
                pigeonVideo.saveOrUpdate("rciloopno = ? and ciid = ?", pigeonVideo.getRciloopno(), "" + pigeonVideo.getCiid());

                mObservable.notifyChanged(pigeonVideo);

                // For this code the record stays at the head and the queue is not advanced.
                if (ComConstants.ERRCODE_812 == code) {
                    // Because mIsUpload is already false, the next uploadVideo call starts again
                    // with this same record.
                    return;
                }
                mVideoPowers.remove(0);
                mHandler.sendEmptyMessage(MSG_NEXT);
            }
        }, this, false),
                getUserName(), getThirdPhone(), pigeonVideo.getRciloopno(), "" + pigeonVideo.getCiid(), pigeonVideo.getSid(),
                clickPower.getVideoid(), clickPower.getVideourl(), clickPower.getVideocover());
    }

    private void toast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Loaded lazily from the key-value store and cached. An empty result is looked up again on the
     * next call.
     */
    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = KVUtils.defaultKV().decodeString("username20210513");
        }
        return userName;
    }

    /**
     * Cached after the first non-empty value. Returns null while the user info has no third-party
     * phone.
     */
    public String getThirdPhone() {
        if (TextUtils.isEmpty(phone)) {
            UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getThirdPhone())) {
                phone = userInfoBean.getThirdPhone();
            }
        }
        return phone;
    }
}
