/*
 * Abstract bottom popup that shows a list of T in pop_common_list, with subclasses supplying only
 * the row binding through convert. onViewCreated runs inside super(context) and creates the
 * adapter. The constructor then fills that adapter with the data. The popup slides in from the
 * bottom and back out to the bottom.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.databinding.PopCommonListBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 通用列表弹窗：每行一个 item_commonlist_text，行内容由子类的 convert 填写
 */
public abstract class CommonListPop<T> extends BasePopupWindow {

    /**
     * Left without an initializer, because one would run after super(context) returns and null the
     * adapter built in onViewCreated.
     */
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    public CommonListPop(Context context, List<T> data) {
        super(context);
        mAdapter.setNewData(data);
    }

    /**
     * Fills one item_commonlist_text row. The inner adapter calls it each time a row is bound.
     */
    public abstract void convert(BaseViewHolder holder, T item);

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        PopCommonListBinding binding = PopCommonListBinding.bind(contentView);
        binding.rvList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        binding.rvList.setAdapter(mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_commonlist_text) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                // Delegates to the abstract method of the popup that owns this adapter.
                CommonListPop.this.convert(holder, item);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_common_list);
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
