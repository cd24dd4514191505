/*
 * Lets the user choose one of four text scales on a slider and previews the result. Slider
 * positions index SCALES and NAMES in parallel. The stored scale picks the starting position,
 * dragging only updates the preview, and the scale is applied app-wide when the finger lifts.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.utils.KVUtils;

/**
 * 字号设置：拖动选择字号，预览文字随之变化；选定后整个应用按此字号重建界面
 */
public class EditTextSizeActivity extends BaseActivity {

    /**
     * Slider positions 0 to 3 map to these scales, and NAMES holds the label for each position.
     */
    private static final float[] SCALES = {0.85f, 1.0f, 1.15f, 1.3f};
    private static final String[] NAMES = {"小", "标准", "大", "特大"};

    private TextView tvPreview;
    private TextView tvFontSize;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditTextSizeActivity.class));
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_edit_text_size;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) $(R.id.tv_title)).setText("字号");
        tvPreview = $(R.id.tv_preview);
        tvFontSize = $(R.id.tv_font_size);
        tvPreview.setText("拖动下面的滑块，可设置字体大小。设置后，会改变应用内的字体大小。");
        SeekBar sbFontSize = $(R.id.sb_font_size);
        // The max is 3, so progress is always a valid index into both arrays.
        sbFontSize.setMax(SCALES.length - 1);
        // This falls back to the standard position when the stored value matches none of the
        // scales.
        int current = 1;
        float saved = KVUtils.defaultKV().decodeFloat("key_fontscale", 1.0f);
        for (int i = 0; i < SCALES.length; i++) {
            // Exact float equality works because stored values come from this array. For example,
            // a saved 1.15f selects position 2.
            if (SCALES[i] == saved) {
                current = i;
            }
        }
        sbFontSize.setProgress(current);
        // Called directly because the listener is not attached yet when the progress is set.
        showPreview(current);
        sbFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showPreview(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The scale is applied only on release, not on every step while dragging.
                XinggeApplication.setAppFontSize(SCALES[seekBar.getProgress()]);
            }
        });
    }

    /**
     * The preview is sized by hand (16sp times the chosen scale), as this screen is not rebuilt.
     */
    private void showPreview(int index) {
        // For example, position 2 on a screen with density 3 gives 16 × 1.15 × 3 = 55.2 px.
        float px = 16 * SCALES[index] * getResources().getDisplayMetrics().density;
        tvPreview.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        tvFontSize.setText(NAMES[index]);
    }
}
