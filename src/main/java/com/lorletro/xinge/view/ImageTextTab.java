/*
 * A bottom-bar tab item inflated from ImageTextTabBinding. initialize sets the two icons and the
 * title, and the colour setters change the text colours. Every change, including setChecked from
 * the tab strip, goes through refresh, so the icon and colour always follow the current checked
 * state.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.lorletro.xinge.databinding.ImageTextTabBinding;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 图标加文字的底部标签，选中时换图标和文字颜色
 */
public class ImageTextTab extends BaseTabItem {

    private final ImageTextTabBinding binding;
    private int defaultDrawable;
    private int checkedDrawable;
    /**
     * Both colours start equal, so until a setter changes one, checking a tab changes only its
     * icon.
     */
    private int defaultTextColor = 0xFF56ABE4;
    private int checkedTextColor = 0xFF56ABE4;
    private boolean checked;

    public ImageTextTab(Context context) {
        super(context);
        binding = ImageTextTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        binding.title.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    private void refresh() {
        int drawable = checked ? checkedDrawable : defaultDrawable;
        // 0 means no icon was given for this state, and the current image is then left as it is.
        if (drawable != 0) {
            binding.icon.setImageResource(drawable);
        }
        binding.title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
