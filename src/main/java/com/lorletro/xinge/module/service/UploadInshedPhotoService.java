/*
 * Uploads queued photo records one at a time and reports each record's status to the local store
 * and to registered observers. A record whose file exists goes through TXUGCPublish, which uses a
 * signature fetched from the server, and the returned cover URL is then saved through a server
 * insert or update call. A record without a local file but with an image URL skips the publish
 * step. Index 0 of mVideoPowers is always the item in flight, and completion paths remove it and
 * post MSG_NEXT to start the next one. Notification id 1 shows the progress.
 */
package com.lorletro.xinge.module.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.umcrash.UMCrash;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.InshedPhotoBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.VideoSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.videoupload.TXUGCPublish;
import com.lorletro.xinge.videoupload.TXUGCPublishTypeDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class UploadInshedPhotoService extends Service {

    /**
     * Created on the first beginUpload and then reused; its listener is set only once, so its
     * callbacks read the current item from mVideoPowers.get(0).
     */
    private TXUGCPublish mVideoPublish;
    /**
     * True from the start of an item until its result; while set, sendUploadMsg only queues and
     * posts no MSG_NEXT, so a second upload is not started.
     */
    private boolean mIsUpload;
    private NotificationManager mManager;
    private NotificationCompat.Builder mBuilder;
    private MyObservable mObservable;
    private Notification mNotification;
    private final int MSG_NEXT = 1;
    /**
     * Pending records; the head stays in place until its result is final.
     */
    private ArrayList<InshedPhotoBean> mVideoPowers = new ArrayList<>();
    /**
     * Filled asynchronously by getUploadSignature; while empty, beginUpload requests it again and
     * stops.
     */
    private String mSignature = "";
    private String userName;

    @Override
    public void onCreate() {
        super.onCreate();
        // addObserver and deleteObserver depend on this object, so they only work after onCreate
        // has run.
        mObservable = new MyObservable();
    }


    public void addObserver(Observer observable) {
        mObservable.addObserver(observable);
    }

    public void deleteObserver(Observer observable) {
        mObservable.deleteObserver(observable);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return new UpBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public class UpBinder extends Binder {
        public UploadInshedPhotoService getServiceInstance() {
            // Each time a client obtains the service, a new signature request starts; it returns
            // before the reply, so an immediate upload may still see an empty mSignature.
            getUploadSignature();
            return UploadInshedPhotoService.this;
        }
    }

    /**
     * 创建标准通知栏
     */
    private void createNotification() {
        // After the first call mManager stays set, so later uploads reuse the same builder and
        // only progress updates post id 1 again.
        if (mManager != null) {
            return;
        }
        // 获取NotificationManager实例
        mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need a channel; it is created with high importance and then
            // lowered to low with no sound.
            NotificationChannel notificationChannel = new NotificationChannel("channelID", "channelName", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            //添加渠道
            mManager.createNotificationChannel(notificationChannel);
        }
        mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)//设置图标
                .setContentTitle("正在上传照片") //设置标题
                .setTicker("开始上传") //通知首次出现在通知栏，带上升动画效果的
                .setPriority(Notification.PRIORITY_MAX) //设置该通知优先级
                .setAutoCancel(true)//设置这个标志当用户单击面板就可以让通知将自动取消
                .setOngoing(false)//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setContentText("上传进度：" + 10 + "%")
                .setProgress(100, 0, false)
                .setChannelId("channelID");
        mNotification = mBuilder.build();
        // Set after build, so it affects only the notifications rebuilt in onPublishProgress, not
        // the first one.
        mBuilder.setOnlyAlertOnce(true);
        //发送通知
        mManager.notify(1, mNotification);
    }


    /**
     * Appends the whole list in order after any item already queued.
     */
    public void uploadVideo(List<InshedPhotoBean> list) {
        mVideoPowers.addAll(list);
        sendUploadMsg();
    }

    public void uploadVideo(InshedPhotoBean videoPower) {
        mVideoPowers.add(videoPower);
        sendUploadMsg();
    }

    /**
     * 创建通知栏后，若当前没有正在上传的任务则发送上传消息
     */
    private void sendUploadMsg() {
        createNotification();
        if (mIsUpload) {
            return;
        }
        mHandler.sendEmptyMessage(MSG_NEXT);
    }


    /**
     * Completion paths post MSG_NEXT instead of calling startUpload directly, so the next item
     * starts after the current callback has returned.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_NEXT:
                    startUpload();
                    break;
            }
        }
    };

    private void startUpload() {
        // An empty queue ends the chain.
        if (mVideoPowers.size() == 0) return;

        InshedPhotoBean videoPower = mVideoPowers.get(0);
        String mCurStoragePath = videoPower.getStoragePath();
        // With no local file, a record that already has an image URL skips publishing and goes
        // straight to the server save; otherwise it is marked failed.
        if (!FileUtils.isFileExists(mCurStoragePath)) {
            // 判断服务器是否有事件视频,上传事件数据信息
            if (!TextUtils.isEmpty(videoPower.getImageurl())) {
                // The copy carries only imageurl; uploadPigeonVideo takes the other fields from
                // the queue head.
                InshedPhotoBean pigeonVideo = new InshedPhotoBean();
                pigeonVideo.setImageurl(videoPower.getImageurl());
                mIsUpload = true;
                uploadPigeonVideo(pigeonVideo);
                return;
            }

            toast("上传失败，文件不存在");
            mManager.cancel(1);
            // Status 3 is the failure status written by each failure path, saved by rciloopno and
            // ciid.
            videoPower.setUploadStatus(3);
            videoPower.saveOrUpdate("rciloopno = ? and ciid = ?", videoPower.getRciloopno(), videoPower.getCiid());
            mObservable.notifyChanged(videoPower);

            // Dropping the item and posting the next keeps a missing file from stalling the queue.
            mVideoPowers.remove(0);
            mHandler.sendEmptyMessage(MSG_NEXT);
            return;
        }
        mIsUpload = true;
        beginUpload(videoPower, mCurStoragePath);
    }

    /**
     * 获取上传签名信息
     */
    private void getUploadSignature() {
        OnSuccessAndFaultListener onSF = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String object, int code) {
                mSignature = object;
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        };
        // Asynchronous; mSignature is set later in onSuccess.
        CenterSubscribe.getUploadSignature(new OnSuccessAndFaultSub(onSF, this, false));
    }

    private void beginUpload(InshedPhotoBean video, String videoPath) {
        // Without a signature the item stays at index 0 with mIsUpload false and nothing is
        // posted, so it is retried the next time uploadVideo posts MSG_NEXT.
        if (TextUtils.isEmpty(mSignature)) {
            getUploadSignature();
            toast("网络错误，请重试");
            mIsUpload = false;
            return;
        }

        // Status 2 is saved and broadcast before publishing starts.
        video.setUploadStatus(2);
        video.saveOrUpdate("rciloopno = ? and ciid = ?", video.getRciloopno(), video.getCiid() + "");
        mObservable.notifyChanged(video);

        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
            mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // Float arithmetic, for example 512 of 2048 bytes gives 25.0, which is cast to
                    // 25.
                    int progress = (int) (uploadBytes * 100.0f / totalBytes);
                    if (mBuilder != null) {
                        mBuilder.setProgress(100, progress, false);
                        mBuilder.setContentText("上传进度：" + progress + "%");
                        mNotification = mBuilder.build();
                        mManager.notify(1, mNotification);
                    }
                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
                    LogUtils.i("upload success, videoId =" + txPublishResult.videoId);
                    LogUtils.i("upload success, coverURL =" + txPublishResult.coverURL);
                    LogUtils.i("upload success, videoURL =" + txPublishResult.videoURL);
                    // An empty cover URL counts as failure. The item is dropped and the queue moves on.
                    if (TextUtils.isEmpty(txPublishResult.coverURL)) {
                        // The head is still the published item because only one item runs at a
                        // time.
                        InshedPhotoBean current = mVideoPowers.get(0);
                        String name = getUserName();
                        String ciid = current.getCiid();
                        String ciclubname = current.getCiclubname();
                        String storagePath = current.getStoragePath();
                        String coverURL = txPublishResult.coverURL;
                        upVideoFailDB(current);
                        postException(new Throwable("uname=" + name + "&ciid=" + ciid + "&cname=" + ciclubname
                                + "&storPath=" + storagePath + "&coverURL=" + coverURL + " - coverURL为空"));
                        mManager.cancel(1);
                        mObservable.notifyChanged(current);
                        mVideoPowers.remove(0);
                        mHandler.sendEmptyMessage(MSG_NEXT);
                        return;
                    }

                    InshedPhotoBean gameVideo = new InshedPhotoBean();
                    gameVideo.setImageurl(txPublishResult.coverURL);

                    uploadPigeonVideo(gameVideo);
                }
            });
        }

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = mSignature;
        param.videoPath = videoPath;
        // The photo file is passed as both video and cover, and the returned coverURL becomes the
        // record's imageurl.
        param.coverPath = videoPath;
        int result = mVideoPublish.publishVideo(param);
        // A nonzero return means publishing did not start; the item is reported, marked failed and
        // skipped.
        if (result != 0) {
            String name = getUserName();
            String ciid = video.getCiid();
            String ciclubname = video.getCiclubname();
            String storagePath = video.getStoragePath();
            postException(new Throwable("uname=" + name + "&ciid=" + ciid + "&cname=" + ciclubname
                    + "&storPath=" + storagePath + " - " + result));

            toast("上传失败 -" + result);
            upVideoFailDB(video);
            mManager.cancel(1);
            mObservable.notifyChanged(video);
            mVideoPowers.remove(0);
            mHandler.sendEmptyMessage(MSG_NEXT);
        }
    }

    /**
     * 上传视频失败操作
     */
    private void upVideoFailDB(InshedPhotoBean video) {
        // Clearing the flag here lets the next MSG_NEXT start an item.
        mIsUpload = false;
        video.setUploadStatus(3);
        video.saveOrUpdate("rciloopno = ? and ciid = ?", video.getRciloopno(), video.getCiid() + "");
    }


    /**
     * Sends the same throwable to both Bugly and Umeng crash reporting without rethrowing.
     */
    private void postException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
        UMCrash.generateCustomLog(throwable, "UmengException");
    }



    /**
     * 调用服务器接口,保存事件数据信息
     */
    private void uploadPigeonVideo(InshedPhotoBean gameVideo) {

        // Works on the queue head, whose imageurl is overwritten and which is serialized with
        // fastjson as the request body.
        final InshedPhotoBean clickPower = mVideoPowers.get(0);
        clickPower.setImageurl(gameVideo.getImageurl());
        final String videoJson = JSON.toJSONString(clickPower);
        Logger.e("anji-->" + videoJson);
        // isInsert picks the insert endpoint, which also shows an extra toast, over the update
        // endpoint.
        if (clickPower.isInsert()) {
            VideoSubscribe.insertInshedPhoto(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

                @Override
                public void onFault(String errorMsg, int code) {
                    resultFail(clickPower, code);
                }

                @Override
                public void onSuccess(String object, int code) {
                    toast("添加成功");
                    resultOK(clickPower);

                }
            }), videoJson);

        } else {
            VideoSubscribe.uploadInshedPhoto(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String object, int code) {
                    resultOK(clickPower);
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    resultFail(clickPower, code);
                }
            }, this, false), videoJson);
        }
    }

    /**
     * On success status 4 is saved and broadcast, then the head is removed and the next item is
     * posted.
     */
    private void resultOK(InshedPhotoBean clickPower) {
        mManager.cancel(1);
        mIsUpload = false;
        toast("上传成功");
        clickPower.setUploadStatus(4);
        clickPower.saveOrUpdate("rciloopno = ? and ciid = ?", clickPower.getRciloopno(), clickPower.getCiid() + "");
        mObservable.notifyChanged(clickPower);
        mVideoPowers.remove(0);
        mHandler.sendEmptyMessage(MSG_NEXT);
    }

    /**
     * For ERRCODE_812 the record is still saved as failed and broadcast, but it stays at index 0,
     * so the next uploadVideo call retries it.
     */
    private void resultFail(InshedPhotoBean clickPower, int code) {
        mManager.cancel(1);
        mIsUpload = false;

        clickPower.setUploadStatus(3);
        clickPower.saveOrUpdate("rciloopno = ? and ciid = ?", clickPower.getRciloopno(), clickPower.getCiid() + "");
        mObservable.notifyChanged(clickPower);
        // 812 时保留当前任务，不继续下一个
        if (ComConstants.ERRCODE_812 == code)
            return;
        mVideoPowers.remove(0);
        mHandler.sendEmptyMessage(MSG_NEXT);
    }

    private void toast(String info) {
        ToastUtils.showShort(info);
    }

    // 上传状态变化时通知观察者
    public class MyObservable extends Observable {
        /**
         * Observable.notifyObservers does nothing unless setChanged was called, and it clears that
         * flag after notifying.
         */
        public void notifyChanged(Object data) {
            setChanged();
            notifyObservers(data);
        }
    }


    private String phone;

    /**
     * Read once from the KVUtils default store, then cached; an empty value is read again on the
     * next call.
     */
    public String getUserName() {
        if (TextUtils.isEmpty(userName)){
            userName = KVUtils.defaultKV().decodeString("username20210513");
        }
        return userName;
    }

    /**
     * Stays null and is looked up again on each call until the user info has a non-empty third
     * phone, then it is cached.
     */
    public String getThirdPhone() {


        if (TextUtils.isEmpty(phone)) {

            UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getThirdPhone())) {
                phone = userInfo.getThirdPhone();
            }

        }

        return phone;
    }

}
