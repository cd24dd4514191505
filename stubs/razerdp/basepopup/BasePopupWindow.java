// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), built on android.widget.PopupWindow: a
// full-window popup with a dimmed background holding the content view from onCreateContentView, placed by
// popup gravity in the window or next to an anchor view; a tap outside the content or Back dismisses it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupWindow {

    public enum GravityMode {
        RELATIVE_TO_ANCHOR,
        ALIGN_TO_ANCHOR_SIDE
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final Root root;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.NO_GRAVITY;
    private GravityMode horizontalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private GravityMode verticalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private View anchor;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private boolean dismissing;
    private EditText autoShowInput;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new Root(context);
        root.setBackgroundColor(0x8f000000);
        contentView = onCreateContentView();
        if (contentView.getLayoutParams() == null) {
            contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(contentView);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // Back reaches here directly; only our own dismiss passes when Back is turned off.
                if (dismissing || backPressEnable) {
                    super.dismiss();
                }
            }
        };
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        closeWindow();
                        onDestroy();
                    }
                }
            });
        }
        onViewCreated(contentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Called when the activity that shows the popup is destroyed. */
    public void onDestroy() {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    /** The activity that shows the popup. */
    public Activity getContext() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupGravityMode(GravityMode horizontalMode, GravityMode verticalMode) {
        this.horizontalMode = horizontalMode;
        this.verticalMode = verticalMode;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        contentView.getLayoutParams().width = width;
        contentView.requestLayout();
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        contentView.getLayoutParams().height = height;
        contentView.requestLayout();
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        popupWindow.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    /** The content moves up with the soft keyboard; the view and mode are not needed for that. */
    public BasePopupWindow setAdjustInputMode(int viewId, int flag) {
        // BasePopup uses viewId to keep that view above the keyboard and uses flag to choose how;
        // this stub ignores both arguments and only sets the resize mode.
        return setAdjustInputMethod(true);
    }

    /** Focuses this field and opens the soft keyboard each time the popup shows. */
    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean autoShow) {
        autoShowInput = autoShow ? editText : null;
        return this;
    }

    protected void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity != null) {
            show(null, activity.getWindow().getDecorView());
        }
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView, anchorView.getRootView());
    }

    private void show(View anchorView, View parent) {
        if (isShowing()) {
            return;
        }
        anchor = anchorView;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (popupGravity != Gravity.NO_GRAVITY) {
            lp.gravity = popupGravity;
        } else if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        contentView.clearAnimation();
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
        if (autoShowInput != null) {
            autoShowInput.requestFocus();
            final EditText input = autoShowInput;
            input.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        dismissing = true;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            closeWindow();
            return;
        }
        contentView.startAnimation(animation);
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeWindow();
            }
        }, animation.getDuration());
    }

    private void closeWindow() {
        if (popupWindow.isShowing()) {
            dismissing = true;
            popupWindow.dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Fills the window; places the content by gravity, or beside the anchor when shown at one. */
    private class Root extends FrameLayout {

        Root(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (anchor == null) {
                return;
            }
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(self);
            anchor.getLocationOnScreen(at);
            int aLeft = at[0] - self[0];
            int aTop = at[1] - self[1];
            int aRight = aLeft + anchor.getWidth();
            int aBottom = aTop + anchor.getHeight();
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            int horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            boolean alignX = horizontalMode == GravityMode.ALIGN_TO_ANCHOR_SIDE;
            boolean alignY = verticalMode == GravityMode.ALIGN_TO_ANCHOR_SIDE;
            int x;
            if (horizontal == Gravity.LEFT) {
                x = alignX ? aLeft : aLeft - w;
            } else if (horizontal == Gravity.RIGHT) {
                x = alignX ? aRight - w : aRight;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                x = (aLeft + aRight - w) / 2;
            } else {
                x = aLeft;
            }
            // Content taller than the room beside the anchor is fitted into that room.
            int y;
            if (vertical == Gravity.CENTER_VERTICAL) {
                y = (aTop + aBottom - h) / 2;
            } else if (vertical == Gravity.TOP && !alignY) {
                h = fit(w, h, aTop);
                y = aTop - h;
            } else if (vertical == Gravity.TOP) {
                h = fit(w, h, getHeight() - aTop);
                y = aTop;
            } else if (vertical == Gravity.BOTTOM && alignY) {
                h = fit(w, h, aBottom);
                y = aBottom - h;
            } else {
                h = fit(w, h, getHeight() - aBottom);
                y = aBottom;
            }
            x = Math.max(0, Math.min(x, getWidth() - w));
            y = Math.max(0, Math.min(y, getHeight() - h));
            contentView.layout(x, y, x + w, y + h);
        }

        private int fit(int w, int h, int room) {
            if (h <= room || room <= 0) {
                return h;
            }
            contentView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY));
            return room;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && outSideDismiss) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (x < contentView.getLeft() || x >= contentView.getRight() || y < contentView.getTop() || y >= contentView.getBottom()) {
                    dismiss();
                }
            }
            return true;
        }
    }
}
