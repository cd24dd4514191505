/*
 * Shows a top-sliding list popup of PigeonMasterBean entries in the shared pop_bind_people layout.
 * The constructor fills its RecyclerView through RecyclerViewUtils, labelling each row as the
 * season name followed by the master in brackets. Row taps go to the caller's OnItemClickListener.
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
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TabBindSeasonPop extends BasePopupWindow {

    private Context mContext;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public TabBindSeasonPop(Context mContext, List<PigeonMasterBean> beans, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(mContext);
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
        // Relies on the base constructor having inflated the layout first, because initListener
        // looks up rcy_list straight away.
        initListener(beans);
    }

    private void initListener(List<PigeonMasterBean> beans) {
        RecyclerView rcy_list = findViewById(R.id.rcy_list);
        RecyclerViewUtils.initLinerToAdapter(mContext, rcy_list, R.layout.item_bind_season_text, beans, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> beans, T o, BaseQuickAdapter adapter) {
                // The cast assumes the adapter holds only PigeonMasterBean items, as the
                // constructor's list type implies.
                PigeonMasterBean bean = (PigeonMasterBean) o;
                String seasonname = bean.getSeasonname();
                // Season S1 with master M gives "S1(M)"; a null in either field shows as "null",
                // because string concatenation turns null into that text.
                holder.setText(R.id.tv_type_text, seasonname + "(" + bean.getPigeonmaster() + ")");
            }
        }, onItemClickListener, null);
    }

    @Override
    public View onCreateContentView() {
        // Reuses the people popup's layout, so both classes depend on its rcy_list id.
        return createPopupById(R.layout.pop_bind_people);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from the top, mirroring the dismiss animation below.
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
