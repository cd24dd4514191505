/*
 * Shows a popup that slides up from the bottom and lists MatchAmountBean rows, with the header
 * taken from the first item's season name. The content view is built inside super(context):
 * onCreateContentView inflates the layout, then onViewCreated finds the views and creates the
 * adapter. The constructor relies on that order, because it fills the adapter and header right
 * after super returns. Callers append more rows through addData and reach the adapter through
 * getAdapter, for example to attach item listeners.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.model.MatchAmountBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MatchingListPop extends BasePopupWindow {

    /**
     * Assigned in onViewCreated during super(context); having no field initializer matters, since
     * Java would run an initializer after super returns and wipe the value.
     */
    private TextView tvSeasonName;
    private DirListAdapter mAdapter;

    public MatchingListPop(Context context, List<MatchAmountBean> list) {

        super(context);


        // A null or empty list leaves the adapter empty and the header as the layout defines it;
        // only index 0 supplies the season name.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
            tvSeasonName.setText(list.get(0).getSeasonname());
        }
    }

    /**
     * Appends to the rows already shown; null or empty input is ignored rather than clearing
     * anything.
     */
    public void addData(List<MatchAmountBean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
        }
    }


    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvSeasonName = contentView.findViewById(R.id.tv_season_name);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new DirListAdapter(R.layout.item_matching_layout);
        rvList.setAdapter(mAdapter);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_match_result);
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

    public static class DirListAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {
        public DirListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MatchAmountBean bean) {

            baseViewHolder.setText(R.id.tv_matching_master,bean.getPigeonmaster());

            // Stripes rows by adapter position, so positions 0, 2 and 4 share one background and 1
            // and 3 the other; both branches set a color because a recycled holder keeps its last
            // color.
            if (baseViewHolder.getAdapterPosition() % 2 == 0) {
                baseViewHolder.setBackgroundColor(R.id.ll_all, 0xFFFFFFFF);
            } else {
                baseViewHolder.setBackgroundColor(R.id.ll_all, 0xFFE8EFF6);
            }
            // Each branch sets text, text color and background together, so a recycled row never
            // mixes the added and not-added styles.
            if (bean.ismatching()) {
                baseViewHolder.setText(R.id.tv_matching, "已添加")
                        .setTextColor(R.id.tv_matching, 0xFFFA862A)
                        .setBackgroundRes(R.id.tv_matching, R.drawable.rec10_s1_fa862a);
            }else{
                baseViewHolder.setText(R.id.tv_matching, "添加")
                        .setTextColor(R.id.tv_matching, 0xff999999)
                        .setBackgroundRes(R.id.tv_matching, R.drawable.rec10_s1_999);
            }
        }
    }

}
