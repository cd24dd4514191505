/*
 * Downloads an update package in a started service and shows the progress in one ongoing
 * notification with id 1, also posting each percentage on EventBus as an EBDownload.
 * onStartCommand reads the URL extra, builds the notification, then starts a FileDownloader task
 * that writes to a ".temp" file; mIsUpdate makes later start requests do nothing while a download
 * runs. When the download completes, the suffix is removed by renaming, and the notification
 * becomes a tap-to-install entry that opens UpdataActivity. The package is then installed at once
 * if install permission is detected, or UpdataActivity is started otherwise, and the service stops
 * itself. On an error the message is turned into a toast, the notification is cancelled and the
 * service stops.
 */
package com.lorletro.xinge.module.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.center.EBDownload;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.listener.DownloadListener;
import com.lorletro.xinge.ui.activity.home.UpdataActivity;
import com.lorletro.xinge.utils.AppInfoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

public class UpdatePackageService extends Service {

    /**
     * Set from the "key_downloadUrl" extra on each accepted start and read when the download task
     * is built.
     */
    private   String mDownloadUrl;

    private Notification mNotification;
    private NotificationManager mManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Set to true in downloadApk and back to false in completed; while it is true, onStartCommand
     * ignores new intents.
     */
    private boolean mIsUpdate;
    /**
     * The download is written under this suffix so a partial file never carries the final name;
     * completed strips it off again.
     */
    private final String SUFFIX = ".temp";
    /**
     * Chunk size used by writeFileFromIS, both for the buffer and for each read.
     */
    private static int sBufferSize = 8192;

    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients get a MyBinder, which hands back this service instance directly.
        return new MyBinder();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!mIsUpdate && intent != null) {
            mDownloadUrl =  intent.getStringExtra("key_downloadUrl");
            createNotification();
            downloadApk();
        }
        // The default Service result lets the system restart the service with a null intent, and
        // the null check above skips that case.
        return super.onStartCommand(intent, flags, startId);
    }

    public class MyBinder extends Binder{
        public UpdatePackageService getServiceInstance(){
            return UpdatePackageService.this;
        }
    }

    private void createNotification() {
        mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The channel is built at high importance and then
        // lowered to IMPORTANCE_LOW before it is registered, so it is registered as silent;
        // setChannelId below must use the same "channelID" string.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 1\. 渠道ID
            String channelID = "channelID";
            // 2\. 渠道名字
            String channelName = "channelName";
            // 3\. 导入级别
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelID, channelName, importance);
            mChannel.setSound(null, null);
            mChannel.setImportance(NotificationManager.IMPORTANCE_LOW);//静默，不发出通知声音，不占顶部通知栏，只在状态栏
            mManager.createNotificationChannel(mChannel);
        }
        // 创建 Notification，并设置相关参数
        mBuilder = new NotificationCompat.Builder(this)
                //setSmallIcon是必须的，否则会引发错误
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在更新应用程序")
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentText("下载进度：" + "0" + "%")
                .setProgress(100,0, false)
                .setChannelId("channelID")
        ;
        mNotification = mBuilder.build();
        // This is set after the first build, so every later notification built from mBuilder for
        // progress or completion alerts only once.
        mBuilder.setOnlyAlertOnce(true);
        // Id 1 is reused by the progress updates, the completion notice and the cancel on error,
        // so each one replaces this same entry.
        mManager.notify(1, mNotification);

    }

    private void downloadApk() {
        mIsUpdate = true;
        String fileName = ComConstants.APP_DOWNLOAD_FILENAME + SUFFIX;
        File file = new File(ComConstants.APP_DOWNLOAD_FILEPATH + File.separator + fileName);
        // Any leftover temp file is removed so the download starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        FileDownloader.getImpl().create(mDownloadUrl).setPath(file.getAbsolutePath()).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {


            }
            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //进度回调
                int index = (int) (soFarBytes * 100f / totalBytes);
                mBuilder.setProgress(totalBytes, soFarBytes, false);
                mBuilder.setContentText("下载进度：" + index + "%");
                mNotification = mBuilder.build();
                mManager.notify(1, mNotification);
                sendProgress(index);
            }
            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }
            @Override
            protected void completed(BaseDownloadTask task) {
                sendProgress(100);
                // Removes the suffix by length, so "x.apk.temp" becomes "x.apk".
                String finalName = fileName.substring(0, fileName.length() - SUFFIX.length());
                String downloadFilePath = ComConstants.APP_DOWNLOAD_FILEPATH;
                File downLoadFile = file;
                // An older file with the final name is deleted first so the rename does not
                // collide with it. If the rename fails, downLoadFile stays the temp file.
                new File(file.getParent(), finalName).delete();
                if (FileUtils.rename(file, finalName)) {
                    downloadFilePath = file.getParent() + File.separator + finalName;
                    downLoadFile = new File(downloadFilePath);
                }
                Intent notifyIntent = new Intent(UpdatePackageService.this, UpdataActivity.class);
                // File is Serializable, so it can travel in the intent as an extra.
                notifyIntent.putExtra("key_downloadfile", downLoadFile);
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                final PendingIntent pendingIntent = PendingIntent.getActivity(UpdatePackageService.this, 0, notifyIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
                // A 1-of-1 bar shows as full, and auto-cancel clears the entry when the user taps
                // it.
                mBuilder.setProgress(1, 1, false).setContentTitle("应用下载完成").setContentText("点击安装").setContentIntent(pendingIntent).setAutoCancel(true);
                mBuilder.setOngoing(false);
                mNotification = mBuilder.build();
                mManager.notify(1, mNotification);
                // Cleared here so a later start command can begin a new download.
                mIsUpdate = false;
                if (AppInfoUtils.detectInstallationPermissions(UpdatePackageService.this)) {
                    AppInfoUtils.installApk(UpdatePackageService.this, downLoadFile);
                } else {
                    UpdataActivity.start(UpdatePackageService.this, downLoadFile);
                    ToastUtils.showShort("系统检测到未开启安装权限，请去设置中打开未知来源安装权限！");
                }
                // Stops the service after the hand-off; the notification stays because it is no
                // longer ongoing.
                UpdatePackageService.this.stopSelf();

            }
            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // A null message becomes "" so the contains checks cannot throw. A 404 is checked
                // first, then storage problems, and anything else counts as a network error.
                String msg = e.getMessage();
                if (msg == null) {
                    msg = "";
                }
                if (msg.contains("code error: 404")) {
                    ToastUtils.showShort("下载链接过期了");
                } else if (msg.contains("Permission denied") || msg.contains("Create parent directory failed")) {
                    ToastUtils.showShort("请开启存储权限后再试");
                } else {
                    ToastUtils.showShort("网络错误，请重试");
                }
                // Removes the progress entry, since no install entry follows a failure.
                mManager.cancel(1);
                UpdatePackageService.this.stopSelf();
            }
            @Override
            protected void warn(BaseDownloadTask task) {
            }
            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                //下载开始时回调
            }
            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                //下载出错重新开始时回调

            }
        }).start();
    }

    /**
     * Posted on the default bus so screens such as the update page can mirror the percentage.
     */
    private void sendProgress(int progress) {
        EBDownload ebDownload = new EBDownload();
        ebDownload.progressInt = progress;
        EventBus.getDefault().post(ebDownload);
    }

    /**
     * Copies a stream into a file in chunks of sBufferSize bytes. It calls onStart first and
     * onProgress after each chunk, then onFinish with the absolute path, or onFail on an
     * IOException. The parent directory and the file are created when they are missing.
     */
    private static void writeFileFromIS(File file, InputStream is, long totalLength, DownloadListener downloadListener) {
        BufferedOutputStream os = null;
        long currrentRead = 0;
        downloadListener.onStart();
        if (!file.exists()) {
            File parFile = file.getParentFile();
            if (!parFile.exists()) {
                parFile.mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                downloadListener.onFail("createNewFile IOException");
            }
        }
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            byte data[] = new byte[sBufferSize];
            int len = -1;
            while ((len = is.read(data, 0, sBufferSize)) != -1) {
                os.write(data, 0, len);
                currrentRead += len;
                // Uses long arithmetic; for example, 4,096,000 of 8,192,000 bytes gives 50.
                int progress = (int) (currrentRead * 100 / totalLength);
                downloadListener.onProgress(progress);
            }
            downloadListener.onFinish(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            downloadListener.onFail("IOException");
        } finally {
            try {
                // The input stream is closed here as well, so callers must not reuse it
                // afterwards.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
