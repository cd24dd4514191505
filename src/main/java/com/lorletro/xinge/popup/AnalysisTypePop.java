/*
 * Bottom sheet popup offering six analysis filters (all, win, top 5, top 100, top 500 and top
 * 1000) that share one caller-supplied click listener. The caller tells the choices apart by the
 * clicked view's id. The popup itself neither dismisses nor records a selection.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.lorletro.xinge.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class AnalysisTypePop extends BasePopupWindow {

    private Context mContext;
    private View.OnClickListener onClickListener;

    /**
     * The listener is stored before initListener runs, so each filter view receives the caller's
     * listener rather than the field's default null.
     */
    public AnalysisTypePop(Context context, View.OnClickListener onClickListener) {
        super(context);
        mContext = context;
        this.onClickListener = onClickListener;
        initListener();
    }

    /**
     * If the caller passes null here, the six views get no click handler and taps do nothing.
     */
    private void initListener() {
        findViewById(R.id.tv_type_all).setOnClickListener(onClickListener);
        findViewById(R.id.tv_type_win).setOnClickListener(onClickListener);
        findViewById(R.id.tv_type_top5).setOnClickListener(onClickListener);
        findViewById(R.id.tv_type_top100).setOnClickListener(onClickListener);
        findViewById(R.id.tv_type_top500).setOnClickListener(onClickListener);
        findViewById(R.id.tv_type_top1000).setOnClickListener(onClickListener);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_analysis_type);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

}
