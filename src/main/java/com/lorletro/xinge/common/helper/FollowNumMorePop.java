/*
 * Bottom popup that lists the title of each DialogBean in a RecyclerView and passes item taps to
 * the listener supplied by the caller. The constructor stores the listener and then binds the
 * list. The show animation slides the popup in from the bottom, and the dismiss animation slides
 * it back out.
 */
package com.lorletro.xinge.common.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.common.R;
import com.lorletro.xinge.common.bean.DialogBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class FollowNumMorePop extends BasePopupWindow {

    private Context mContext;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public FollowNumMorePop(Context context, List<DialogBean> list, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        mContext=context;
        // Assigned before initListener runs, because initListener passes this field to the
        // adapter.
        this.onItemClickListener=onItemClickListener;
        initListener(list);
    }

    private void initListener(List<DialogBean> list) {
        // The RecyclerView comes from the pop_follownum content view that onCreateContentView
        // inflates.
        RecyclerView rcy_list = (RecyclerView) findViewById(R.id.rcy_list);
        // Each row uses item_follownum_text and shows only the bean's title.
        BaseQuickAdapter<DialogBean,BaseViewHolder> adapter=new BaseQuickAdapter<DialogBean,BaseViewHolder>(R.layout.item_follownum_text,list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DialogBean dialogBean) {
                baseViewHolder.setText(R.id.tv_type_text,dialogBean.title);
            }
        };
        // Taps are handled entirely by the caller's listener; the popup does not dismiss itself
        // here.
        adapter.setOnItemClickListener(onItemClickListener);
        rcy_list.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_follownum);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Paired with the dismiss animation below so the popup slides up on show and back down on
        // dismiss.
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
