/*
 * Builds DialogPlus popups in four shapes: a text dialog with title, description and an optional
 * yes/no footer; a dialog around any single layout; a tappable list; and a countdown ring. Most
 * public overloads only fill in defaults (gravity, the shared rounded background, cancelable, no
 * footer or dismiss listener) and pass everything on to showNormalDialog, showSingle or
 * showDialogList. showNormalDialog shows its dialog itself. showSingle, showDialogList and
 * showCountdownProgress return a created dialog that the caller must show. A static timestamp
 * shared by every list dialog throttles item taps, and the countdown drives its dialog from a
 * background thread that posts to the UI thread.
 */
package com.lorletro.xinge.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lorletro.xinge.common.R;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.DialogListItemBean;
import com.lorletro.xinge.common.listener.OnCountdownProgressListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.listener.OnMyDialogItemClick;
import com.lorletro.xinge.common.view.MyRoundProgressBar;

import java.util.ArrayList;

public class GlobalDialogUtil {
    /**
     * Sentinel for the footer layout meaning "no footer"; showSingle calls setFooter only when its
     * f argument differs from it.
     */
    public static final int NO_FOOTER = -1;
    /**
     * Sentinel for the background resource; showSingle and showDialogList replace it with the
     * transparent color resource instead of passing it on.
     */
    public static final int NO_BACKGROUND = -1;

    /* 过快点击 */
    private static long lastClickTime;

    //-------------------------------bottom------------------------------

    public static DialogPlus showBottom(Context context,int layout, OnMyDialogClick listener) {
        // Bottom dialog with the shared rounded background, cancelable and without a footer; the
        // caller still has to call show() on the result.
        return showSingle(context, Gravity.BOTTOM,layout,NO_FOOTER, R.drawable.shape_normal_dialog_bg, listener);
    }

    public static DialogPlus showBottom(Context context,int layout,int footerLayout, OnMyDialogClick listener) {
        return showSingle(context, Gravity.BOTTOM,layout,footerLayout, R.drawable.shape_normal_dialog_bg, listener);
    }

    public static void showNormalBottom(Context context, DialogBean bean, boolean isFoot, OnMyDialogClick listener) {
        // Unlike the center and top variants, the bottom variant ignores bean.isCancelable() and
        // is always cancelable.
        showNormalDialog(context,true,Gravity.BOTTOM,NO_FOOTER,bean,isFoot,listener);
    }

    //-------------------------------center------------------------------

    public static void showNormalCenter(Context context, DialogBean bean, boolean isFoot, OnMyDialogClick listener) {
        // Cancelability comes from the bean here, while the overloads taking isCancel let the
        // caller decide.
        showNormalDialog(context,bean.isCancelable(),Gravity.CENTER,NO_FOOTER,bean,isFoot,listener);
    }
    //-------------------------------top------------------------------

    public static void showNormalTop(Context context, DialogBean bean, boolean isFoot, OnMyDialogClick listener) {
        showNormalDialog(context,bean.isCancelable(),Gravity.TOP,NO_FOOTER,bean,isFoot,listener);
    }

    //-------------------------------normal------------------------------

    public static void showNormalCenter(Context context, boolean isCancel, DialogBean bean, boolean isFoot, OnMyDialogClick listener) {
        showNormalCenter(context, isCancel, NO_FOOTER, bean, isFoot, listener);
    }

    /**
     * Gravity is fixed to CENTER, and the int argument g is forwarded into showNormalDialog's
     * footer slot.
     */
    public static void showNormalCenter(Context context, boolean isCancel, int g, DialogBean bean, boolean isFoot, OnMyDialogClick listener) {
        showNormalDialog(context, isCancel, Gravity.CENTER, g, bean, isFoot, listener);
    }

    public static void showNormalDialog(Context context, boolean isCancel, int g, DialogBean bean, boolean isFoot, OnMyDialogClick listener) {
        // Fills the footer slot with NO_FOOTER; whether a footer appears is decided by isFoot
        // alone.
        showNormalDialog(context, isCancel, g, NO_FOOTER, bean, isFoot, listener);
    }

    /**
     * 通用弹框
     * @param context
     * @param isCancel 是否在空白处可取消
     * @param g 显示的位置，同gravity
     * @param footer 未使用
     * @param bean 包含标题和内容，可设置大小颜色
     * @param isFoot 是否显示底部
     * @param listener
     */
    public static void showNormalDialog(Context context, boolean isCancel, int g,int footer, DialogBean bean, boolean isFoot, OnMyDialogClick listener) {
        // The content_info layout must contain tv_title and tv_des, which are looked up after
        // create().
        ViewHolder holder = new ViewHolder(R.layout.content_info);
        final DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(context);
        dialogPlusBuilder.setContentHolder(holder);
        // dialog_footer supplies tv_cancel and tv_determine; it is attached only when isFoot is
        // true, so the footer lookups below are guarded by the same flag.
        if (isFoot) {
            dialogPlusBuilder.setFooter(R.layout.dialog_footer);
        }

        dialogPlusBuilder.setCancelable(isCancel);
        dialogPlusBuilder.setGravity(g);
        dialogPlusBuilder.setContentBackgroundResource(R.drawable.shape_normal_dialog_bg);
        dialogPlusBuilder.setOnClickListener(listener);

        // Views are looked up only after create(), once the holder has inflated them.
        DialogPlus dialog = dialogPlusBuilder.create();
        View inflatedView = holder.getInflatedView();
        TextView tvTitle = (TextView) inflatedView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) inflatedView.findViewById(R.id.tv_des);

        if (isFoot) {
            // Null or empty button text keeps the text from the footer layout, and a color of 0
            // likewise keeps the layout's color.
            if (!TextUtils.isEmpty(bean.getNo())) {
                TextView tvNo = (TextView) holder.getFooter().findViewById(R.id.tv_cancel);
                tvNo.setText(bean.getNo());
                if(bean.getNoTextColor()!=0){
                    tvNo.setTextColor(bean.getNoTextColor());
                }
            }
            if (!TextUtils.isEmpty(bean.getYes())) {
                TextView tvYes = (TextView) holder.getFooter().findViewById(R.id.tv_determine);
                tvYes.setText(bean.getYes());
                if(bean.getYesTextColor()!=0){
                    tvYes.setTextColor(bean.getYesTextColor());
                }
            }
        }

        // Title and description are set unconditionally, so a null field leaves the TextView empty
        // rather than keeping layout text.
        tvTitle.setText(bean.title);
        tvContent.setText(bean.des);

        // A size of 0 keeps the layout's size; any other value goes to setTextSize, which reads it
        // as sp.
        if(bean.getTitleSize()!=0){
            tvTitle.setTextSize(bean.getTitleSize());
        }
        if(bean.getDesSize()!=0){
            tvContent.setTextSize(bean.getDesSize());
        }

        // Unlike showSingle, this path shows the dialog itself and returns nothing to the caller.
        dialog.show();
    }

    //-------------------------------others------------------------------

    /**
     * 单布局体
     *
     * @param context
     * @param layout
     * @param listener
     */
    public static DialogPlus showCenter(Context context, int layout, OnMyDialogClick listener) {
        // Defaults to no dismiss listener and then, through the next overload, to the shared
        // rounded background.
        return showCenter(context, layout, listener, null);
    }

    //单布局体
    public static DialogPlus showCenter(Context context, int layout, OnMyDialogClick listener,OnDismissListener listener2) {
        return showCenter(context, layout, R.drawable.shape_normal_dialog_bg, listener, listener2);
    }

    //单布局体
    public static DialogPlus showCenter(Context context, int layout, int background, OnMyDialogClick listener) {
        return showCenter(context, layout, background, listener, null);
    }


    //单布局体
    public static DialogPlus showCenter(Context context, int layout, int background, OnMyDialogClick listener,OnDismissListener listener2) {
        // Center dialogs built through these overloads are always cancelable and footerless; the
        // result is returned unshown.
        return showSingle(context, Gravity.CENTER, layout, NO_FOOTER, background, true, listener, listener2);
    }

    /**
     * @param context
     * @param g        gravity
     * @param layout   layout
     * @param f        footer layout
     * @param listener callback
     */
    public static DialogPlus showSingle(Context context, int g, int layout, int f, int backgroundId, OnMyDialogClick listener) {
        // Defaults isCancel to true.
        return showSingle(context, g, layout, f, backgroundId, true, listener);
    }

    public static DialogPlus showSingle(Context context, int g, int layout, int f, int backgroundId, boolean isCancel, OnMyDialogClick listener) {
        return showSingle(context, g, layout, f, backgroundId, isCancel, listener, null);
    }

    /**
     * 通用提示框
     * @param context
     * @param g
     * @param layout
     * @param f
     * @param backgroundId
     * @param isCancel
     * @param listener
     * @return
     */
    public static DialogPlus showSingle(Context context, int g, int layout, int f, int backgroundId, boolean isCancel, OnMyDialogClick listener,OnDismissListener listener2) {
        // Any layout id can serve as content; the caller reaches its views through the returned
        // dialog.
        ViewHolder holder = new ViewHolder(layout);
        final DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(context);
        dialogPlusBuilder.setContentHolder(holder);
        // NO_FOOTER (-1) skips the footer; any other value is handed to setFooter as a layout id.
        if (f != NO_FOOTER) {
            dialogPlusBuilder.setFooter(f);
        }

        // NO_BACKGROUND maps to the transparent color, so only the content layout's own drawing is
        // visible.
        if(backgroundId==NO_BACKGROUND){
            dialogPlusBuilder.setContentBackgroundResource(R.color.color_transparent);
        }else {
            dialogPlusBuilder.setContentBackgroundResource(backgroundId);
        }
//        点空白处dismiss
        dialogPlusBuilder.setCancelable(isCancel);
        dialogPlusBuilder.setGravity(g);
        dialogPlusBuilder.setOnClickListener(listener);
        // The dismiss listener is optional; with null the builder keeps its default.
        if(listener2!=null){
            dialogPlusBuilder.setOnDismissListener(listener2);
        }
        // Returned unshown, so the caller can fill the inflated views before calling show().
        return dialogPlusBuilder.create();
    }

    public static void showAlert(Context context, String str){
        // The context must be an Activity because it is cast to check isFinishing(); a finishing
        // Activity gets no dialog at all.
        if(((Activity)context).isFinishing()){
            return;
        }
        // Platform AlertDialog with a single positive button and no listener, so pressing it just
        // closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(str)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 显示dialog 列表
     *
     * @param context
     * @param listener
     */
    public static DialogPlus showDialogList(Context context, int g,int backgroundId, final ArrayList<DialogListItemBean> data, final OnMyDialogItemClick listener) {
        // Same as the next overload, without a dismiss listener.
        return showDialogList(context, g, backgroundId,data, listener, null);
    }

    /**
     * 显示dialog 列表
     * @param context
     * @param g
     * @param data 展示数据
     * @param listener item点击监听
     */
    public static DialogPlus showDialogList(Context context, int g, int backgroundResource, final ArrayList<DialogListItemBean> data, final OnMyDialogItemClick listener, OnDismissListener listener2) {
        // The dynamic_bottom_more layout must hold a RecyclerView with the id rcy_list.
        ViewHolder holder = new ViewHolder(R.layout.dynamic_bottom_more);
        final DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(context);
        dialogPlusBuilder.setContentHolder(holder);
        if(backgroundResource==NO_BACKGROUND){
            dialogPlusBuilder.setContentBackgroundResource(R.color.color_transparent);
        }else {
            dialogPlusBuilder.setContentBackgroundResource(backgroundResource);
        }
        // List dialogs are always cancelable, whatever the caller passes.
        dialogPlusBuilder.setCancelable(true);
        dialogPlusBuilder.setGravity(g);
        dialogPlusBuilder.setOnClickListener(listener);
        if(listener2!=null){
            dialogPlusBuilder.setOnDismissListener(listener2);
        }

        final DialogPlus dialogPlus = dialogPlusBuilder.create();

        // The lookup on the dialog works here because create() has already inflated the content
        // holder.
        RecyclerView recyclerView = (RecyclerView) dialogPlus.findViewById(R.id.rcy_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Each row inflates item_dialog and shows getTextInfo() in tv_text.
        BaseQuickAdapter<DialogListItemBean, BaseViewHolder> adapter = new BaseQuickAdapter<DialogListItemBean, BaseViewHolder>(R.layout.item_dialog, data) {
            @Override
            protected void convert(BaseViewHolder holder, DialogListItemBean item) {
                holder.setText(R.id.tv_text, item.getTextInfo());
                // The flag is true for every row except the last: with three items, rows 0 and 1
                // pass true and row 2 passes false, so only the final row sets the line view
                // differently.
                holder.setGone(R.id.line, holder.getLayoutPosition() != data.size() - 1);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come within 800 ms of the last accepted tap on any list dialog are
                // dropped before they reach the listener.
                if (onFastClick())
                    return;
                // The listener receives the dialog along with the tapped position and must dismiss
                // it itself; nothing here closes the list on tap.
                listener.onAdapterItemClick(dialogPlus, adapter, view, position);
            }
        });
        recyclerView.setAdapter(adapter);
        // Returned unshown, like the result of showSingle.
        return dialogPlus;
    }

    /**
     * Returns true for a click that comes too soon after the last accepted one. Only accepted
     * clicks update lastClickTime: after a click accepted at t=1000, a click at t=1500 (500 ms
     * gap) is rejected and leaves the stamp at 1000, and one at t=1900 (900 ms gap) is accepted.
     * The stamp starts at 0, so the first click passes, and the static field is shared by every
     * caller.
     */
    public static boolean onFastClick() {
        if (System.currentTimeMillis() - lastClickTime < 800) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Reset to 0 by each call. The countdown loops do not read it; each keeps its own counter.
     */
    private static int mCurrentProgress;
    /**
     * 显示倒计时进度条
     * @param context
     * @param mTotalProgress 总秒数
     * @param listener2 点击监听
     * @param onCountdownProgressListener 计数监听
     */
    public static DialogPlus showCountdownProgress(Context context, final int mTotalProgress, OnMyDialogItemClick listener2,
                                                   OnCountdownProgressListener onCountdownProgressListener) {
        mCurrentProgress =0;

        // Built not cancellable and with a transparent background; dialog_countdown must contain
        // the MyRoundProgressBar rpb_view.
        final DialogPlus dialogPlus = GlobalDialogUtil.showSingle(context, Gravity.CENTER,R.layout.dialog_countdown,NO_FOOTER,NO_BACKGROUND,false,listener2);
        final MyRoundProgressBar rpbView = (MyRoundProgressBar) dialogPlus.getHolderView().findViewById(R.id.rpb_view);
        // The max equals the total second count, so each tick below advances the bar by exactly
        // one.
        rpbView.setMax(mTotalProgress);

        // The thread starts at once, before the caller has shown the returned dialog, and runs
        // until the count ends without checking the dialog's state.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("tag--<xian"+"start");
                int current = 0;
                // With mTotalProgress 3 the loop posts progress 1, 2 and 3 with center text 2, 1
                // and 0 and sleeps a second after each, so it lasts about three seconds; a total
                // of zero or less posts nothing.
                while (current < mTotalProgress) {
                    current ++;
                    // Copied into a final local because the posted Runnable runs later, while
                    // current keeps changing.
                    final int progress = current;
                    // View updates and the listener callback run on the UI thread, and the
                    // listener receives the elapsed count rather than the seconds left.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rpbView.setCenterText(mTotalProgress-progress+"");
                            rpbView.setProgress(progress);

                            onCountdownProgressListener.progress(dialogPlus,progress);
                        }
                    });
                    try {
                        // The sleep follows the post, so the first tick appears immediately and
                        // the last tick is followed by one more second before the loop ends.
                        Thread.sleep(1000);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                LogUtils.e("tag--<xian"+"over");
            }
        }).start();
        return dialogPlus;
    }

    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return null;
        }
    }
}
