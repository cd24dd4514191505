/*
 * Bottom-sliding popup that lists pigeon-master names from a loosely typed list. The constructor
 * fills the adapter, relying on onViewCreated having created it inside super(context). Items may
 * be ClubBean or MatchAmountBean; any other type shows a fixed placeholder name. Row clicks and
 * the button are left to callers, who reach the list through getAdapter().
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.model.MatchAmountBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelMasterPop extends BasePopupWindow {
    private ClubAdapter mAdapter;

    /**
     * Items are appended; null or empty input is ignored.
     */
    public void addData(List lsit) {
        if (lsit != null && lsit.size() > 0) {
            mAdapter.addData(lsit);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public SelMasterPop(Context context, List list) {
        // mAdapter is assigned in onViewCreated during this call and, having no field initializer,
        // is not cleared afterward.
        super(context);
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_sel_master);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        Button btn = contentView.findViewById(R.id.btn_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new ClubAdapter(R.layout.item_sel_master);
        recyclerView.setAdapter(mAdapter);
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

    /**
     * The item type is Object so one adapter can render both ClubBean and MatchAmountBean rows.
     */
    public static class ClubAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public ClubAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object obj) {
            // The placeholder is used only for items that are neither bean type; a ClubBean with a
            // null or empty name shows that value as is.
            String pm = "\u9e3d\u4e3b\u540d\u79f0\u7f3a\u5931";
            if (obj instanceof ClubBean) {
                pm = ((ClubBean) obj).getPigeonmaster();
            }
            // A MatchAmountBean takes its name from its own getter; every other item falls back to
            // pm.
            holder.setText(R.id.tv_matching_master, obj instanceof MatchAmountBean ? ((MatchAmountBean) obj).getPigeonmaster() : pm);
        }
    }


}
