/*
 * Horizontal text picker drawn straight onto the canvas. Each item takes width/seeSize pixels, and
 * the selected item sits at the centre in the larger blue paint with the others to its left and
 * right. During a drag every item shifts by offsetX. On release the offset is rounded to whole
 * items, and the selection moves by that many, clamped to the list, with the listener told of the
 * change.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滚动选择器：seeSize 项一屏，选中项居中放大；左右拖动后停在最近的一项
 */
public class HorizontalSelectedView extends View {

    private List<String> strings = new ArrayList<>();
    private int seeSize = 5;
    private int selectNum;
    private boolean scrollAble = true;
    private float downX;
    private float offsetX;
    private OnRollingListener onRollingListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalSelectedView(Context context) {
        this(context, null);
    }

    public HorizontalSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF999999);
        // Sizes are given in dp and scaled by the screen density into pixels.
        textPaint.setTextSize(14 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(0xFF2474FF);
        selectedPaint.setTextSize(18 * density);
    }

    public void setData(List<String> strings) {
        this.strings = strings == null ? new ArrayList<String>() : strings;
        // Keeps the selection in range when the list gets shorter; an empty list gives 0. The
        // listener is not called here.
        if (selectNum >= this.strings.size()) {
            selectNum = Math.max(0, this.strings.size() - 1);
        }
        invalidate();
    }

    public void setSeeSize(int seeSize) {
        if (seeSize > 0) {
            this.seeSize = seeSize;
            invalidate();
        }
    }

    public void setScollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }

    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Out-of-range positions are ignored; a change is reported to the listener.
     */
    public void setSelectNum(int selectNum) {
        if (selectNum < 0 || selectNum >= strings.size()) {
            return;
        }
        this.selectNum = selectNum;
        invalidate();
        // Called for every in-range value, including one equal to the current selection.
        if (onRollingListener != null) {
            onRollingListener.onRolling(selectNum, strings.get(selectNum));
        }
    }

    public void setOnRollingListener(OnRollingListener onRollingListener) {
        this.onRollingListener = onRollingListener;
    }

    private float itemWidth() {
        // Example: a width of 500 px with seeSize 5 gives 100 px per item.
        return getWidth() / (float) seeSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollAble || strings.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetX = event.getX() - downX;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(offsetX / itemWidth());
                offsetX = 0;
                // Dragging right moves to earlier items. With 100 px items, an offset of 160
                // rounds to 2, so selection 5 becomes 3. The result is clamped to 0..size-1.
                int target = Math.max(0, Math.min(strings.size() - 1, selectNum - moved));
                if (target != selectNum) {
                    setSelectNum(target);
                } else {
                    // Even with no change a redraw is needed, since offsetX was reset and the
                    // items must snap back.
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = itemWidth();
        float centerX = getWidth() / 2f + offsetX;
        for (int i = 0; i < strings.size(); i++) {
            float x = centerX + (i - selectNum) * width;
            // Skips items lying more than one item width beyond either edge.
            if (x < -width || x > getWidth() + width) {
                continue;
            }
            Paint paint = i == selectNum ? selectedPaint : textPaint;
            // ascent is negative, so this baseline centres the text's glyph box vertically.
            float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(strings.get(i), x, y, paint);
        }
    }

    public interface OnRollingListener {
        void onRolling(int position, String content);
    }
}
