// Stand-in for TableFixHeaders (com.inqbarna.tablefixheaders): a table of the adapter's cells that scrolls by
// dragging, with the header row and first column fixed. Only the cells in view are made, reusing old views.
package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

public class TableFixHeaders extends ViewGroup {
    private final SparseArray<List<View>> recycled = new SparseArray<>();
    private final int touchSlop;
    private BaseTableAdapter adapter;
    private int scrollX, scrollY;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            scrollTo(scrollX, scrollY);
        }
    };

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseTableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        removeAllViews();
        recycled.clear();
        scrollTo(0, 0);
    }

    @Override
    public void scrollTo(int x, int y) {
        scrollX = x;
        scrollY = y;
        requestLayout();
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(scrollX + x, scrollY + y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (adapter != null) {
            for (int c = -1; c < adapter.getColumnCount(); c++) {
                w += adapter.getWidth(c);
            }
            for (int r = -1; r < adapter.getRowCount(); r++) {
                h += adapter.getHeight(r);
            }
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int type = ((CellParams) child.getLayoutParams()).type;
            List<View> pool = recycled.get(type);
            if (pool == null) {
                recycled.put(type, pool = new ArrayList<>());
            }
            pool.add(child);
        }
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        int rows = adapter.getRowCount(), cols = adapter.getColumnCount();
        int fixedW = adapter.getWidth(-1), fixedH = adapter.getHeight(-1);
        int totalW = fixedW, totalH = fixedH;
        for (int c = 0; c < cols; c++) {
            totalW += adapter.getWidth(c);
        }
        for (int row = 0; row < rows; row++) {
            totalH += adapter.getHeight(row);
        }
        scrollX = Math.max(0, Math.min(scrollX, totalW - getWidth()));
        scrollY = Math.max(0, Math.min(scrollY, totalH - getHeight()));
        // Content cells first, then the fixed ones, so the fixed cells are drawn over them.
        for (int row = 0, y = fixedH - scrollY; row < rows && y < getHeight(); y += adapter.getHeight(row++)) {
            if (y + adapter.getHeight(row) <= fixedH) {
                continue;
            }
            for (int c = 0, x = fixedW - scrollX; c < cols && x < getWidth(); x += adapter.getWidth(c++)) {
                if (x + adapter.getWidth(c) > fixedW) {
                    addCell(row, c, x, y);
                }
            }
        }
        for (int c = 0, x = fixedW - scrollX; c < cols && x < getWidth(); x += adapter.getWidth(c++)) {
            if (x + adapter.getWidth(c) > fixedW) {
                addCell(-1, c, x, 0);
            }
        }
        for (int row = 0, y = fixedH - scrollY; row < rows && y < getHeight(); y += adapter.getHeight(row++)) {
            if (y + adapter.getHeight(row) > fixedH) {
                addCell(row, -1, 0, y);
            }
        }
        // No shadows are drawn along the fixed header row and column here, while the library's
        // table adds them once the content is scrolled under them.
        addCell(-1, -1, 0, 0);
    }

    private void addCell(int row, int column, int x, int y) {
        int type = adapter.getItemViewType(row, column);
        List<View> pool = recycled.get(type);
        View convert = pool == null || pool.isEmpty() ? null : pool.remove(pool.size() - 1);
        View cell = adapter.getView(row, column, convert, this);
        int w = adapter.getWidth(column), h = adapter.getHeight(row);
        CellParams params = new CellParams(w, h);
        params.type = type;
        addViewInLayout(cell, -1, params, true);
        cell.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        cell.layout(x, y, x + w, y + h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Releasing a drag stops the table at once here, while the library's table tracks velocity
        // and keeps scrolling with a fling after ACTION_UP.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private static class CellParams extends LayoutParams {
        int type;

        CellParams(int width, int height) {
            super(width, height);
        }
    }
}
