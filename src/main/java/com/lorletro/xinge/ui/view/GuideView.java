/*
 * Coach-mark overlay. The Builder fills the fields, and show() then waits for the target's layout
 * and records its window rectangle. It places the optional guide view left-aligned with the target
 * (above it for TOP) and adds itself full-screen to the activity's decor view. dispatchDraw paints
 * the mask colour, clears a rounded rectangle over the target for RECTANGULAR, then draws the
 * guide view. With showOnce set, a flag in the default key-value store stops later shows.
 */
package com.lorletro.xinge.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorletro.xinge.common.utils.KVUtils;

/**
 * 新手引导：遮罩盖住整个界面，只露出目标控件，说明视图放在目标旁边
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        TOP
    }

    public enum MyShape {
        RECTANGULAR
    }

    private View targetView;
    private View customGuideView;
    private Direction direction;
    private MyShape shape;
    private int radius;
    private int bgColor;
    private boolean showOnce;
    private final RectF targetRect = new RectF();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        // The software layer gives the view its own bitmap, so the CLEAR paint makes the hole
        // transparent inside the overlay rather than erasing other content.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Taps on the mask are taken so the screen below cannot be used.
        setClickable(true);
    }

    private String getShownKey() {
        // Keyed by view id, so targets that share an id also share one shown flag.
        return "key_guide_shown_" + targetView.getId();
    }

    public void show() {
        if (showOnce && KVUtils.defaultKV().decodeBool(getShownKey())) {
            return;
        }
        // An Activity context is needed to reach the window's decor view; with any other context
        // nothing is shown.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        final ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        // The target is placed only after it has been laid out.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                // Already attached, for example when show() was called twice before the first post
                // ran, so a second add is skipped.
                if (getParent() != null) {
                    return;
                }
                int[] location = new int[2];
                targetView.getLocationInWindow(location);
                targetRect.set(location[0], location[1], location[0] + targetView.getWidth(),
                        location[1] + targetView.getHeight());
                if (customGuideView != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.leftMargin = location[0];
                    // Measured unconstrained, so its height is known before it is laid out.
                    customGuideView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    if (direction == Direction.TOP) {
                        // Puts the guide's bottom at the target's top. A target top of 300 and a
                        // guide height of 120 give a margin of 180, and the value is clamped to 0
                        // near the top edge.
                        params.topMargin = Math.max(0, location[1] - customGuideView.getMeasuredHeight());
                    }
                    addView(customGuideView, params);
                }
                decor.addView(GuideView.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (showOnce) {
                    // The flag is written only once the overlay has actually been added.
                    KVUtils.defaultKV().encode(getShownKey(), true);
                }
            }
        });
    }

    public void hide() {
        if (customGuideView != null) {
            // Removing the guide view lets it be added to a parent again on a later show.
            removeView(customGuideView);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (shape == MyShape.RECTANGULAR) {
            canvas.drawRoundRect(targetRect, radius, radius, clearPaint);
        }
        // Children are drawn after the clear, so the hole never cuts into the guide view.
        super.dispatchDraw(canvas);
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction dir) {
            guideView.direction = dir;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder showOnce() {
            guideView.showOnce = true;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
