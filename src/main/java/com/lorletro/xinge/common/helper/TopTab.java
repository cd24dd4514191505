/*
 * Builds a tab for the pagerbottomtabstrip library: a vertical, centred LinearLayout that fills
 * the tab, with an icon above a title. The drawable pair and the colour pair are only stored in
 * fields, and setChecked is the one place that applies them. So initialize and the two colour
 * setters store their value and then re-run setChecked with the current state, which repaints the
 * tab at once.
 */
package com.lorletro.xinge.common.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Tab of the top tab bar: an icon over a title, each with a normal and a checked look.
 */
public class TopTab extends BaseTabItem {

    private final ImageView mIcon;
    private final TextView mTitle;
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * Both colours start as opaque black, so until a setter runs the title looks the same whether
     * checked or not.
     */
    private int mDefaultTextColor = 0xFF000000;
    private int mCheckedTextColor = 0xFF000000;
    private boolean mChecked;

    public TopTab(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        layout.addView(mIcon);
        layout.addView(mTitle);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        setChecked(mChecked);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }
}
