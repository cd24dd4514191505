/*
 * Bottom-sliding popup that lists clubs to unbind, each row showing a master name, a season name
 * and a checkbox. The constructor fills the list, which works only because onViewCreated builds
 * the adapter inside super(context). Every item is cast to ClubBean, so callers must pass only
 * ClubBean objects. Check state is read from each bean, and this popup has no code that changes
 * it.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class UnBindMasterPop extends BasePopupWindow {
    private ClubAdapter mAdapter;

    /**
     * New items are appended; null or empty lists are skipped.
     */
    public void addData(List lsit) {
        if (lsit != null && lsit.size() > 0) {
            mAdapter.addData(lsit);
        }
    }
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }
    public UnBindMasterPop(Context context, List list) {
        super(context);
        // A null or empty list leaves the popup with an empty adapter; rows can still be added
        // later through addData.
        if (list!=null&&list.size()>0){
            mAdapter.setNewData(list);
        }
    }
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_unbind_master);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new ClubAdapter(R.layout.item_unbind_master);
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
     * The generic type is Object, but convert casts each item, so any other type fails with
     * ClassCastException while binding.
     */
    public static class ClubAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public ClubAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            ClubBean bean = (ClubBean) o;
            String pm = bean.getPigeonmaster();
            String ps = bean.getSeasonname();
            // An empty or null master name or season name is shown as a fixed placeholder instead
            // of a blank.
            holder.setText(R.id.tv_matching_master, TextUtils.isEmpty(pm)?"\u9e3d\u4e3b\u540d\u79f0\u7f3a\u5931":pm);
            holder.setText(R.id.tv_season,TextUtils.isEmpty(ps)?"\u8d5b\u5b63\u540d\u79f0\u7f3a\u5931":ps);
            // The checkbox only mirrors isChecked; whatever toggles it must update the bean and
            // notify the adapter.
            holder.setChecked(R.id.checkbox,bean.isChecked());
        }
    }

}
