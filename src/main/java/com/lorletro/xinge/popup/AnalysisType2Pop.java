/*
 * Bottom sheet popup that lists analysis entries and hands item taps back to the caller. The
 * constructor stores the context and listener, then fills the RecyclerView from the
 * pop_analysis_type2 layout through RecyclerViewUtils. It slides in from the bottom and slides
 * back out the same way.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.match.AnalysisBean;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class AnalysisType2Pop extends BasePopupWindow {

    private Context mContext;

    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    /**
     * mContext and the listener must be assigned before initListener runs, because the list setup
     * reads both fields.
     */
    public AnalysisType2Pop(Context context, List<AnalysisBean> analysisBeans, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        mContext = context;
        this.onItemClickListener = onItemClickListener;
        initListener(analysisBeans);
    }

    private void initListener(List<AnalysisBean> analysisBeans) {
        // rcy_list is looked up in pop_analysis_type2, the layout that onCreateContentView
        // supplies.
        RecyclerView rcyList = findViewById(R.id.rcy_list);
        RecyclerViewUtils.initLinerToAdapter(mContext
                , rcyList
                , R.layout.item_analysis_text
                , analysisBeans
                , new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder holder, List<T> data, T object, BaseQuickAdapter adapter) {
                        // The cast holds because every row is bound from the analysisBeans list
                        // passed to the utility. Each row shows only the bean's title text.
                        AnalysisBean analysisBean = (AnalysisBean) object;
                        holder.setText(R.id.tv_type_text, analysisBean.getAnalytitle());
                    }
                }
                , onItemClickListener, null);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_analysis_type2);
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
