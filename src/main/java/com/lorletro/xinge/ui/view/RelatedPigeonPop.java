/*
 * Bottom-sliding popup that lists club rule rows, each with a choose/cancel label drawn from the
 * row's isSelect flag. The popup attaches no click handling of its own; callers toggle rows and
 * react to the confirm button through getAdapter() and getButton(). The constructor fills the list
 * and sets a title built from pigeonNum minus one, which depends on onViewCreated having run
 * inside super(context).
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.match.RuleBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class RelatedPigeonPop extends BasePopupWindow {
    private DirListAdapter mAdapter;
    private TextView tvSeasonName;

    /**
     * Appends to what is already shown; a null or empty list leaves the adapter unchanged.
     */
    public void addData(List<RuleBean.BetlistvoBean.ClubRuleBean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    private Button btnOk;

    /**
     * @param pigeonNum 选择鸽数
     */
    public RelatedPigeonPop(Context context, List<RuleBean.BetlistvoBean.ClubRuleBean> list, int pigeonNum) {
        // The adapter and title view are set up by onViewCreated while this super call runs;
        // because the fields have no initializers, those assignments survive.
        super(context);
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
            // The title shows one fewer than pigeonNum, for example pigeonNum 4 gives 3. It is
            // only set when the list is non-empty.
            tvSeasonName.setText("\u8bf7\u9009\u62e9" + (pigeonNum - 1) + "\u7fbd");
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_relate_pigeon);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvSeasonName = contentView.findViewById(R.id.tv_season_name);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        btnOk = contentView.findViewById(R.id.btn);
        rvList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new DirListAdapter(R.layout.item_related_pigeon);
        rvList.setAdapter(mAdapter);
    }

    public Button getButton() {
        return btnOk;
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
     * Static, so it holds no reference to the popup and only renders rows.
     */
    public static class DirListAdapter extends BaseQuickAdapter<RuleBean.BetlistvoBean.ClubRuleBean, BaseViewHolder> {


        public DirListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, RuleBean.BetlistvoBean.ClubRuleBean bean) {
            holder.setText(R.id.tv_matching_master, bean.getRciloopno());
            // Rows alternate backgrounds by adapter position: even rows are white, odd rows light
            // blue-grey.
            holder.setBackgroundColor(R.id.ll_all, holder.getAdapterPosition() % 2 == 0 ? Color.WHITE : 0xffe8eff6);
            // Selected and unselected rows each set text, text colour and background together, so
            // a recycled view never keeps styling from its previous row.
            if (bean.isSelect()) {
                holder.setText(R.id.tv_matching, "\u53d6\u6d88")
                        .setTextColor(R.id.tv_matching, 0xfffa862a)
                        .setBackgroundRes(R.id.tv_matching, R.drawable.rec10_s1_fa862a);
            } else {
                holder.setText(R.id.tv_matching, "\u9009\u62e9")
                        .setTextColor(R.id.tv_matching, 0xff999999)
                        .setBackgroundRes(R.id.tv_matching, R.drawable.rec10_s1_999);
            }
        }
    }

}
