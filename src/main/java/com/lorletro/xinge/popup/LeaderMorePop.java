/*
 * Shows a list of DialogBean entries that slides in from the top and slides back up on dismiss.
 * The constructor stores the context and the click listener, then fills the RecyclerView from the
 * layout that onCreateContentView inflates. Each row shows the entry's title, and taps go straight
 * to the caller's listener, so the caller decides what a tap does and whether the popup closes.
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
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * @Description 顶部更多列表弹框
 */

public class LeaderMorePop extends BasePopupWindow {
    private Context                         mContext;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public LeaderMorePop(Context context, List<DialogBean> list, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        mContext = context;
        this.onItemClickListener = onItemClickListener;
        initListener(list);
    }

    /**
     * Looks up rcy_list in the content view, which must already exist; the constructor calls this
     * after super(context) for that reason. The row binder casts each item to DialogBean, which
     * holds because the list passed in is typed that way.
     */
    private void initListener(List<DialogBean> list) {
        RecyclerView view = findViewById(R.id.rcy_list);
        RecyclerViewUtils.initLinerToAdapter(mContext, view, R.layout.item_leader_text, list, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                DialogBean m = (DialogBean) item;
                helper.setText(R.id.tv_type_text, m.title);
            }
        }, onItemClickListener, null);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_leader);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }

}
