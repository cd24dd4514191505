/*
 * Nine-cell prize grid drawn in a 3x3 square, with prize i at row i/3 and column i%3. Prize 4 is
 * the centre button. setPrizes gives it a click listener that calls start(), and onTouchEvent
 * fires that listener when a release lands on it. start() walks lightStep around RING with a
 * posted Runnable, repainting at each step and slowing over the last lap, then reports the grid
 * index of the lit cell. running blocks a second draw and switches the centre label.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorletro.xinge.bean.Prize;

import java.util.List;
import java.util.Random;

/**
 * 九宫格抽奖：9 个奖项按行排成 3x3，点中间一格开始，高亮沿外圈转动、渐慢后停下，回调中奖的下标
 */
public class LotteryView extends View {

    /** The outer ring, clockwise from the top-left cell. */
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};

    private List<Prize> prizes;
    private OnTransferWinningListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * An index into RING, not a grid index. It stays -1 until the first draw, so no cell is lit
     * before then.
     */
    private int lightStep = -1;
    private boolean running;

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPrizes(List<Prize> prizes) {
        this.prizes = prizes;
        if (prizes.size() > 4) {
            prizes.get(4).setListener(new Prize.OnClickListener() {
                @Override
                public void click() {
                    start();
                }
            });
        }
        invalidate();
    }

    public void setOnTransferWinningListener(OnTransferWinningListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square on the shorter side. If one side measures 0, the other side is used.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming ACTION_DOWN is what makes this view receive the matching ACTION_UP.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && prizes != null && prizes.size() > 4) {
            Point point = new Point((int) event.getX(), (int) event.getY());
            Prize center = prizes.get(4);
            if (center.isClick(point, getWidth())) {
                center.click();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void start() {
        if (running) {
            return;
        }
        running = true;
        // At least three full turns, then a random cell of the ring.
        final int total = RING.length * 3 + random.nextInt(RING.length);
        // The walk continues from the cell left lit by the last draw, or from ring slot 0 the
        // first time.
        final int from = Math.max(lightStep, 0);
        post(new Runnable() {
            int moved = 0;

            @Override
            public void run() {
                moved++;
                // Example: starting from 0 with a total of 27, the walk stops at slot 3, so
                // RING[3] = 5 is reported.
                lightStep = (from + moved) % RING.length;
                invalidate();
                if (moved < total) {
                    // Slows down over the last turn.
                    int left = total - moved;
                    // Waits 60 ms per step while a lap or more remains. With 7 steps left it waits
                    // 100 ms, rising to 340 ms before the last step.
                    postDelayed(this, left < RING.length ? 60 + (RING.length - left) * 40 : 60);
                } else {
                    running = false;
                    if (listener != null) {
                        // Reports a grid index from 0 to 8 other than 4, since the centre cell is
                        // not in the ring.
                        listener.onWinning(RING[lightStep]);
                    }
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prizes == null) {
            return;
        }
        int cell = getWidth() / 3;
        for (int i = 0; i < prizes.size() && i < 9; i++) {
            Prize prize = prizes.get(i);
            Rect rect = new Rect((i % 3) * cell, (i / 3) * cell, (i % 3 + 1) * cell, (i / 3 + 1) * cell);
            // Each prize keeps the cell rectangle from the latest draw.
            prize.setRect(rect);
            paint.setColor(prize.getBgColor());
            canvas.drawRect(rect.left + 2, rect.top + 2, rect.right - 2, rect.bottom - 2, paint);
            if (prize.getIcon() != null) {
                int iconSize = cell / 2;
                Rect dst = new Rect(rect.centerX() - iconSize / 2, rect.top + cell / 8,
                        rect.centerX() + iconSize / 2, rect.top + cell / 8 + iconSize);
                canvas.drawBitmap(prize.getIcon(), null, dst, null);
            }
            paint.setColor(Color.BLACK);
            // Text size scales with the cell, and the baseline sits one eighth of a cell above the
            // bottom.
            paint.setTextSize(cell / 6f);
            String text = i == 4 ? (running ? "抽奖中" : "开始") : prize.getName();
            canvas.drawText(text == null ? "" : text, rect.centerX(), rect.bottom - cell / 8f, paint);
            if (lightStep >= 0 && RING[lightStep] == i) {
                paint.setColor(0x66FFD700);
                canvas.drawRect(rect, paint);
            }
        }
    }

    public interface OnTransferWinningListener {
        void onWinning(int position);
    }
}
