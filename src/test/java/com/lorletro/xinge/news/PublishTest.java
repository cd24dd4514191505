/*
 * Robolectric tests of the publish screen, which is opened from the feed's release button. The
 * screen fetches an upload signature under a loading dialog, lets the user choose media in a
 * picker dialog and sends news/publishnewsposts. The picker reads the device gallery through
 * MediaStore queries, which these tests answer with the Gallery provider registered under the
 * "media" authority after writing a real file to the cache directory and granting the storage
 * permissions. openPublish must run only after the answers are registered, because it waits for
 * the signature request to finish. Taps and text search come from PostsTest's helpers, while a
 * local find looks views up by class.
 */
package com.lorletro.xinge.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.live.ReleaseNewsPostsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import server.StandInServer;

/** Publishing a post from the feed's "+" button. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Per-test server; the signature and publish endpoints are answered in each test.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Opens the feed tab, taps the release button, builds the activity it started and waits until
     * the latest dialog is no longer showing. That wait needs a dialog to have been shown.
     */
    private ReleaseNewsPostsActivity openPublish() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent().putExtra("tab_index", 1)).setup().get();
        PostsTest.click(main.findViewById(R.id.iv_release_posts));
        ReleaseNewsPostsActivity publish = Robolectric.buildActivity(ReleaseNewsPostsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Uploads need the signature the screen fetches at the start, under its loading dialog.
        Backend.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return publish;
    }

    @Test
    public void photoPostIsUploadedThenPublished() throws Exception {
        Backend.signIn("13800000000");
        // UID 7 is saved so that the publish request carries userid 7; it is cleared again before
        // the test ends.
        UserInfoModel me = new UserInfoModel();
        me.setUID(7);
        UserBeanHelper.getInstance().saveUserInfo(me);
        backend.put("qcloud/getUploadSignature", "\"sig\"").put("news/publishnewsposts", "\"\"");
        // A real 400x300 PNG is written so that the chosen path points to a decodable image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With false, the provider answers only image queries.
        ShadowContentResolver.registerProviderInternal("media", new Gallery(photo.getPath(), false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ReleaseNewsPostsActivity publish = openPublish();
        PostsTest.click(publish.findViewById(R.id.tv_right));
        // Publishing with no picture or video chosen is refused with a toast.
        PostsTest.assertToast("至少选择一个图片或视频");

        ((EditText) publish.findViewById(R.id.et_input_tittle)).setText("新鸽入棚");
        // The picker opens from the grid row holding the add image, and the newest dialog is then
        // the picker.
        PostsTest.click(PostsTest.rowOf(publish.findViewById(R.id.iv_img)));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        GridView grid = (GridView) find(picker, GridView.class);
        // Position 0 selects the only gallery row; the view passed is null because only the
        // position and id are used here.
        grid.performItemClick(null, 0, 0);
        // Only the start of the confirm label is matched, since the rest of the count follows the
        // slash.
        PostsTest.find(picker, "完成(1/").performClick();

        PostsTest.click(publish.findViewById(R.id.tv_right));
        Backend.until(() -> backend.last("news/publishnewsposts") != null);
        // contenttype 102 is expected for a photo post, against 103 for a video.
        assertEquals("102", backend.last("news/publishnewsposts").params.get("contenttype"));
        assertEquals("新鸽入棚", backend.last("news/publishnewsposts").params.get("newstitle"));
        assertTrue(backend.last("news/publishnewsposts").params.get("img1").startsWith("file:"));
        assertEquals("7", backend.last("news/publishnewsposts").params.get("userid"));
        UserBeanHelper.getInstance().clearUserInfo();
        Backend.until(publish::isFinishing);
    }

    @Test
    public void videoPostSendsTheVideoAndItsCover() throws Exception {
        Backend.signIn("13800000000");
        backend.put("qcloud/getUploadSignature", "\"sig\"").put("news/publishnewsposts", "\"\"");
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v1.mp4");
        // 2048 zero bytes are enough for a file that exists. The shadow retriever returns a
        // 320x568 frame for this path, so the expected height 568 comes from that frame and not
        // from the 300 given in the gallery row.
        Files.write(video.toPath(), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(320, 568, Bitmap.Config.ARGB_8888));
        // With true, the provider answers only video queries and reports a length of 10000 ms.
        ShadowContentResolver.registerProviderInternal("media", new Gallery(video.getPath(), true));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ReleaseNewsPostsActivity publish = openPublish();
        // No title is typed here, and the request is still expected.
        PostsTest.click(PostsTest.rowOf(publish.findViewById(R.id.iv_img)));
        GridView grid = (GridView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, 0, 0);
        PostsTest.click(publish.findViewById(R.id.tv_right));
        Backend.until(() -> backend.last("news/publishnewsposts") != null);
        StandInServer.Request sent = backend.last("news/publishnewsposts");
        assertEquals("103", sent.params.get("contenttype"));
        assertTrue(sent.params.get("videourl").endsWith("v1.mp4"));
        assertTrue(sent.params.get("videocover").startsWith("file:"));
        assertEquals("568", sent.params.get("height"));
    }

    @Test
    public void editingAPostStartsFromItsTitleAndText() {
        Backend.signIn("13800000000");
        backend.put("qcloud/getUploadSignature", "\"sig\"");
        CommDynamic post = FastJsonTools.getBean(PostsTest.POST, CommDynamic.class);
        ReleaseNewsPostsActivity edit = Robolectric.buildActivity(ReleaseNewsPostsActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), ReleaseNewsPostsActivity.class).putExtra("data", post)).setup().get();
        assertEquals("今天放飞顺利", ((EditText) edit.findViewById(R.id.et_input_tittle)).getText().toString());
        assertEquals("全部归巢", ((EditText) edit.findViewById(R.id.et_input)).getText().toString());
    }

    /**
     * Depth-first search that returns the first view that is an instance of type, or null.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's gallery: one picture or one 10 s video. */
    static class Gallery extends ContentProvider {
        /**
         * File path returned in the provider's single row.
         */
        private final String path;
        /**
         * Chooses whether image or video URIs get the row, and which mime type and length it
         * carries.
         */
        private final boolean video;

        Gallery(String path, boolean video) {
            this.path = path;
            this.video = video;
        }

        /**
         * The row's seven values are positional: id 1, path, mime type, width 400, height 300, 1
         * and a length of 10000 ms for video or 1 for a picture. MatrixCursor rejects a row whose
         * size differs from the column count, so the caller has to ask for exactly seven columns
         * in that order.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor c = new MatrixCursor(columns);
            // A URI without the matching word gets an empty cursor that still has the requested
            // columns.
            if (uri.toString().contains(video ? "video" : "images")) {
                c.addRow(new Object[]{1L, path, video ? "video/mp4" : "image/png", 400, 300, 1L, video ? 10000L : 1L});
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The provider only serves queries, so the type and write methods return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
