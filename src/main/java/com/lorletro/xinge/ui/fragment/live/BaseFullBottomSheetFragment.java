/*
 * Makes a bottom-sheet dialog whose sheet fills the screen height minus a top offset and stays at
 * that height. onStart sizes the sheet container and sets its peek height to the same value, so
 * the collapsed state already shows the full sheet. The state callback snaps any drag back to
 * collapsed, so the user cannot resize it by dragging. setTopOffset takes effect only if called
 * before onStart, since getHeight reads the offset there.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.lorletro.xinge.R;

public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * 当前Behavior
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * 设置距离顶部偏移多少，默认400
     */
    private int topOffset = 400;

    public BaseFullBottomSheetFragment() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        if (getContext() == null) {
            return super.onCreateDialog(bundle);
        }
        return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStart() {
        super.onStart();
        // Keeps the soft keyboard hidden when the sheet opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        FrameLayout bottomSheet =
                (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate()
                        .findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).height = getHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        final View view = getView();
        // Posted so it runs after the content view has been attached inside the sheet container;
        // its parent's layout params then carry the BottomSheetBehavior. Peek height equals the
        // sheet height, and the container background is cleared so the dialog's transparent style
        // shows through.
        view.post(new Runnable() {
            @Override
            public void run() {
                View par = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) par.getLayoutParams();
                CoordinatorLayout.Behavior mBehavior = params.getBehavior();
                behavior = ((BottomSheetBehavior) mBehavior);
                behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                behavior.setPeekHeight(getHeight());
                par.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * 获取可用高度
     *
     * @return 可用高度
     */
    private int getHeight() {
        int h = ScreenUtil.getDisplayHeight();
        if (getContext() != null) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                display.getSize(point);
                h = point.y - getTopOffset();
            }
        }
        return h;
    }

    /**
     * bottomSheet状态改变监听器
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new
            BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Any drag is forced straight back to collapsed, which here is also the fully shown
            // state.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * 获取设置距离顶部偏移多少，默认
     *
     * @return the top offset
     */
    public int getTopOffset() {
        return topOffset;
    }

    /**
     * 设置距离顶部偏移多少，默认设置为400
     *
     * @param topOffset the top offset
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }


    /**
     * 获取bottomSheetBehavior
     *
     * @return {@link BottomSheetBehavior}
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
