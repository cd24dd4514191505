/*
 * Looks up one ConstraintLayout and, for each of ten numbered cells, an ImageView, a TextView and
 * a RelativeLayout, 31 views in all, and stores them in the activity's fields. No listener is
 * attached anywhere, so unbind has only the activity fields to clear, and it may run only once.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

/**
 * Binds the lottery wheel's cells.
 */
public class LotteryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null here means the bindings are already
     * gone.
     */
    private LotteryActivity target;

    @UiThread
    public LotteryActivity_ViewBinding(LotteryActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
        // target is stored first so unbind can later find the activity whose fields it must clear.
        this.target = target;

        // Each call throws an IllegalStateException naming the field if the id is missing from the
        // layout or the view's class differs from the field's.
        target.clLottery = Utils.findRequiredViewAsType(source, R.id.cl_lottery, "field 'clLottery'", ConstraintLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
        target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
        target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
        // Lookup order does not matter here. rl7 and rl8 come before cells ten and nine, and their
        // image and text views come last, yet each id still maps to its own field.
        target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl7'", RelativeLayout.class);
        target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'rl8'", RelativeLayout.class);
        target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv_10, "field 'iv10'", ImageView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
        target.rl10 = Utils.findRequiredViewAsType(source, R.id.rl_10, "field 'rl10'", RelativeLayout.class);
        target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
        target.rl9 = Utils.findRequiredViewAsType(source, R.id.rl_9, "field 'rl9'", RelativeLayout.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
        target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    }

    @Override
    public void unbind() {
        LotteryActivity target = this.target;
        // A second call throws rather than repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's fields are null, so any code that uses them after unbind fails
        // with a NullPointerException.
        target.clLottery = null;
        target.iv1 = null;
        target.tv1 = null;
        target.rl1 = null;
        target.iv2 = null;
        target.tv2 = null;
        target.rl2 = null;
        target.iv3 = null;
        target.tv3 = null;
        target.rl3 = null;
        target.iv4 = null;
        target.tv4 = null;
        target.rl4 = null;
        target.iv5 = null;
        target.tv5 = null;
        target.rl5 = null;
        target.iv6 = null;
        target.tv6 = null;
        target.rl6 = null;
        target.rl7 = null;
        target.rl8 = null;
        target.iv10 = null;
        target.tv10 = null;
        target.rl10 = null;
        target.iv9 = null;
        target.tv9 = null;
        target.rl9 = null;
        target.iv7 = null;
        target.tv7 = null;
        target.iv8 = null;
        target.tv8 = null;
    }
}
