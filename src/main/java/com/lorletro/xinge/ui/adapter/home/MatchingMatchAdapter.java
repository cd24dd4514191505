/*
 * Binds a match season to a row whose layout the caller chooses. The row shows the season name,
 * sponsoring club, time since the season was added, a status badge and a cover image.
 */
package com.lorletro.xinge.ui.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;

/**
 * 比赛Adapter
 */
public class MatchingMatchAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {
    /**
     * The caller supplies the layout, so it must contain every view id that convert sets.
     */
    public MatchingMatchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAmountBean item) {
        helper.setText(R.id.tv_season_name, item.getSeasonname() + "");
        helper.setText(R.id.tv_sponsor, item.getCiclubname());
        // The bean builds the relative time text from its own addtime value.
        helper.setText(R.id.tv_date, item.getFriendlyTimeSpanByNow(item.getAddtime()));
        // isProcessing chooses between the 比赛中 (in progress) and 已完结 (finished) badges. Both
        // branches set text, text color and background, so a recycled row never keeps the other
        // state's styling.
        if (item.isProcessing()) {
            helper.setText(R.id.tv_season_state, "比赛中")
                    .setTextColor(R.id.tv_season_state, 0xFFFA862A)
                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_fa862a);
        } else {
            helper.setText(R.id.tv_season_state, "已完结")
                    .setTextColor(R.id.tv_season_state, 0xFF666666)
                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_666);
        }

        //赛事封面Icon
        ImageView mIcon = helper.getView(R.id.iv_icon);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getCoverPicture(), mIcon);
    }
}
