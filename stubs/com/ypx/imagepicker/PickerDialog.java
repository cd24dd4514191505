// Part of the YImagePicker stand-in: a full-screen grid of the device's media, read from MediaStore.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub shows the picker as a full-screen dialog over the calling activity, while YImagePicker
 * opens its picker as a separate activity with folder lists and a preview screen, neither of which
 * is here.
 */
class PickerDialog extends Dialog {
    private final Activity activity;
    private final ImagePicker.MultiPickerBuilder config;
    private final OnImagePickCompleteListener2 listener;
    private final List<ImageItem> items = new ArrayList<>();
    private final List<Long> dates = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private TextView done;
    private boolean finished;

    PickerDialog(Activity activity, ImagePicker.MultiPickerBuilder config, OnImagePickCompleteListener2 listener) {
        super(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.config = config;
        this.listener = listener;
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        setContentView(build());
        setOnDismissListener(d -> {
            if (!finished) {
                listener.onPickFailed(PickerError.CANCEL);
            }
        });
    }

    /** Adds the media under uri whose types are allowed, newest first. */
    private void load(Uri uri, boolean video) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_ADDED,
                video ? MediaStore.Video.VideoColumns.DURATION : MediaStore.MediaColumns._ID};
        try (Cursor c = activity.getContentResolver().query(uri, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                String mime = c.getString(2);
                long duration = video ? c.getLong(6) : 0;
                if (!allowed(mime) || video && (duration < config.minVideoDuration || duration > config.maxVideoDuration)) {
                    continue;
                }
                ImageItem item = new ImageItem();
                item.setPath(c.getString(1));
                item.setUri(ContentUris.withAppendedId(uri, c.getLong(0)));
                item.width = c.getInt(3);
                item.height = c.getInt(4);
                item.setVideo(video);
                int at = 0;
                while (at < dates.size() && dates.get(at) >= c.getLong(5)) {
                    at++;
                }
                items.add(at, item);
                dates.add(at, c.getLong(5));
            }
        }
    }

    private boolean allowed(String mime) {
        for (MimeType type : config.mimeTypes) {
            if (type.getMimeTypeName().equals(mime)) {
                return true;
            }
        }
        return false;
    }

    private View build() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xff333333);
        TextView cancel = barText("取消");
        TextView title = barText("选择图片");
        title.setGravity(Gravity.CENTER);
        done = barText("");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(done);
        root.addView(bar);
        cancel.setOnClickListener(v -> dismiss());
        done.setOnClickListener(v -> finish());
        updateDone();
        if (items.isEmpty()) {
            TextView empty = new TextView(activity);
            empty.setText("暂无图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(-1, -1));
            return root;
        }
        GridView grid = new GridView(activity);
        grid.setNumColumns(config.columnCount);
        int size = activity.getResources().getDisplayMetrics().widthPixels / config.columnCount;
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = new FrameLayout(activity);
                cell.setLayoutParams(new GridView.LayoutParams(size, size));
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
                ImageItem item = items.get(position);
                int index = selected.indexOf(item);
                TextView mark = new TextView(activity);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(index >= 0 ? 0xff4369ee : 0x66000000);
                mark.setText(index >= 0 ? String.valueOf(index + 1) : item.isVideo() ? "视频" : " ");
                mark.setPadding(12, 4, 12, 4);
                cell.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
                config.presenter.displayImage(image, item, size, false);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem item = items.get(position);
            if (config.selectMode == 0 || item.isVideo() && config.videoSinglePick) {
                selected.clear();
                selected.add(item);
                finish();
                return;
            }
            if (!selected.remove(item)) {
                if (selected.size() >= config.maxCount) {
                    Toast.makeText(activity, "最多选择" + config.maxCount + "个文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                selected.add(item);
            }
            updateDone();
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, -1));
        return root;
    }

    private TextView barText(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setPadding(36, 30, 36, 30);
        return tv;
    }

    private void updateDone() {
        done.setText(config.selectMode == 0 ? "" : "完成(" + selected.size() + "/" + config.maxCount + ")");
    }

    private void finish() {
        if (selected.isEmpty()) {
            return;
        }
        finished = true;
        dismiss();
        listener.onImagePickComplete(new ArrayList<>(selected));
    }
}
