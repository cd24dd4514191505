/*
 * Tests the loft-visit tool: recording a video for a pigeon and uploading the videos kept for
 * later. PigeonUploadActivity lists pigeons from video/getPigeonRacingList and starts
 * VideoRecordActivity. A recording made offline is stored as a VideoPower row in LitePal with
 * uploadStatus 1. The upload tests save such rows directly and open WaitDataListActivity from the
 * "more" popup. That screen uploads through UploadVideoService, which the test binds by hand.
 * signIn runs before each test: it signs in, grants camera and storage permissions, and registers
 * the service's binder.
 */
package com.lorletro.xinge.chat;

import static com.lorletro.xinge.Backend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.VideoPower;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.service.UploadVideoService;
import com.lorletro.xinge.ui.activity.live.VideoRecordActivity;
import com.lorletro.xinge.ui.activity.live.WaitDataListActivity;
import com.lorletro.xinge.ui.activity.mine.PigeonUploadActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

/** Loft-visit videos (探视工具): record one for a pigeon, and upload the ones kept for later. */
@RunWith(RobolectricTestRunner.class)
public class VisitVideoTest {
    @Rule
    public Backend backend = new Backend();

    private static final String ME = "13800000000";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh service is created for each test instance, and its binder is what the screens
     * receive when they bind.
     */
    private final UploadVideoService service = Robolectric.setupService(UploadVideoService.class);

    @Before
    public void signIn() {
        Backend.signIn(ME);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Android binds the upload service for the screens; Robolectric needs to be handed it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadVideoService.class), service.onBind(null));
    }

    @Test
    public void aRecordingMadeOfflineIsKeptOnThePigeonsRow() throws Exception {
        // With the vt_offline flag set, the recording is kept on the device for later upload
        // instead of being uploaded.
        KVUtils.defaultKV().encode("vt_offline", true);
        backend.put("video/getPigeonRacingList", "[{\"rciloopno\":\"2024-01-123456\",\"pigeonmaster\":\"李四\",\"ciid\":31,\"sid\":\"5\"}]");
        PigeonUploadActivity upload = openUpload(31);
        View root = upload.getWindow().getDecorView();
        Backend.until(() -> find(root, "2024-01-123456") != null);
        // The list request uses the ciid passed to openUpload.
        assertEquals("31", backend.last("video/getPigeonRacingList").params.get("ciid"));
        tap(find(root, "录制"));
        Intent intent = shadowOf(upload).getNextStartedActivity();
        String path = intent.getStringExtra("videoOutputPath");
        // The output path includes the ring number followed by "@" and ends in ".mp4".
        assertTrue(path, path.contains("2024-01-123456@") && path.endsWith(".mp4"));
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get();
        // The first tap starts recording and the second stops it; the looper is advanced 11
        // seconds between them.
        tap(recorder.findViewById(R.id.aliyun_ready_record));
        // The file is written before stopping, so the recorder finds a file at the path it
        // returns.
        Files.write(new File(path).toPath(), new byte[]{1, 2, 3}); // what the camera writes
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        tap(recorder.findViewById(R.id.aliyun_ready_record));
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        Intent result = shadowOf(recorder).getResultIntent();
        assertEquals(path, result.getStringExtra("EXTRA_DATA_FILE_NAME"));
        // Robolectric does not deliver activity results on its own, so the recorder's result is
        // handed to the upload screen here.
        shadowOf(upload).receiveResult(intent, Activity.RESULT_OK, result);
        Backend.until(() -> find(root, "上传") != null);
        List<VideoPower> kept = LitePal.where("rciloopno = ?", "2024-01-123456").find(VideoPower.class);
        assertEquals(path, kept.get(0).getStoragePath());
        // Status 1 marks a video kept for later; the waiting-list tests save rows with the same
        // value.
        assertEquals(1, kept.get(0).getUploadStatus());
    }

    @Test
    public void keptVideosAreAllUploadedFromTheWaitingList() throws Exception {
        // The signature reply is a JSON string, which the service stores in mSignature.
        backend.put("qcloud/getUploadSignature", "\"sig\"").put("video/updVisitVideo", "{}");
        File video = new File(app.getFilesDir(), "2024-01-654321.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Registers one frame at time 1 for this path, so a cover image can be read from the
        // video.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The row is saved exactly as an offline recording would leave it: status 1, the signed-in
        // user, and the file's path.
        FastJsonTools.getBean("{\"rciloopno\":\"2024-01-654321\",\"ciid\":32,\"sid\":\"5\",\"uploadStatus\":1,\"username\":\""
                + ME + "\",\"storagePath\":\"" + video.getPath() + "\"}", VideoPower.class).save();
        PigeonUploadActivity upload = openUpload(32);
        upload.findViewById(R.id.btn_more).performClick();
        // The "more" button opens a popup whose tv_wait item starts the waiting list.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wait).performClick();
        Intent intent = shadowOf(upload).getNextStartedActivity();
        WaitDataListActivity waiting = Robolectric.buildActivity(WaitDataListActivity.class, intent).setup().get();
        View root = waiting.getWindow().getDecorView();
        // Binding fetches the upload signature, which the upload needs; its reply comes on its own.
        Backend.until(() -> find(root, "2024-01-654321") != null && "sig".equals(ReflectionHelpers.getField(service, "mSignature")));
        tap(find(root, "全部上传"));
        Backend.until(() -> find(root, "已上传") != null);
        Map<String, String> p = backend.last("video/updVisitVideo").params;
        assertEquals("2024-01-654321", p.get("rciloopno"));
        assertEquals("32", p.get("ciid"));
        // The reported video URL must contain the uploaded file's name.
        assertTrue(p.get("videourl"), p.get("videourl").contains("2024-01-654321.mp4"));
    }

    @Test
    public void aVideoWhoseCoverCantBeReadDoesNotHoldUpTheNextOne() throws Exception {
        backend.put("qcloud/getUploadSignature", "\"sig\"").put("video/updVisitVideo", "{}");
        // No frame is registered for this file, so its cover cannot be read.
        File unreadable = new File(app.getFilesDir(), "2024-01-111111.mp4");
        Files.write(unreadable.toPath(), new byte[]{1, 2, 3});
        File video = new File(app.getFilesDir(), "2024-01-654321.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Both rows are saved with the unreadable one first, so it is processed before the good
        // one.
        for (File file : new File[]{unreadable, video}) {
            FastJsonTools.getBean("{\"rciloopno\":\"" + file.getName().replace(".mp4", "") + "\",\"ciid\":32,\"sid\":\"5\",\"uploadStatus\":1,"
                    + "\"username\":\"" + ME + "\",\"storagePath\":\"" + file.getPath() + "\"}", VideoPower.class).save();
        }
        PigeonUploadActivity upload = openUpload(32);
        upload.findViewById(R.id.btn_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wait).performClick();
        WaitDataListActivity waiting = Robolectric.buildActivity(WaitDataListActivity.class, shadowOf(upload).getNextStartedActivity()).setup().get();
        View root = waiting.getWindow().getDecorView();
        Backend.until(() -> find(root, "2024-01-654321") != null && "sig".equals(ReflectionHelpers.getField(service, "mSignature")));
        tap(find(root, "全部上传"));
        Backend.until(() -> find(root, "已上传") != null);
        assertEquals("2024-01-654321", backend.last("video/updVisitVideo").params.get("rciloopno"));
        // The unreadable video is marked "失败" while the one after it still reaches "已上传".
        assertTrue(find(root, "失败") != null);
    }

    /** The visit tool as the "我的" tab opens it for the organizer the user may film for. */
    private PigeonUploadActivity openUpload(int ciid) {
        // The organizer's ciid, sid and club name are passed in the "data" extra.
        VideoPower power = FastJsonTools.getBean("{\"ciid\":" + ciid + ",\"sid\":\"5\",\"ciclubname\":\"东湖公棚\"}", VideoPower.class);
        Intent intent = new Intent(app, PigeonUploadActivity.class).putExtra("data", power);
        return Robolectric.buildActivity(PigeonUploadActivity.class, intent).setup().get();
    }

    /** A tap after the app's one-second guard against repeated taps. */
    private static void tap(View view) throws InterruptedException {
        // 1001 ms is just past the guard, so each tap costs a second of real time.
        Thread.sleep(1001);
        view.performClick();
    }

}
