/*
 * Shows the same popup layout and row layout as the club list for MatchAmountBean, but takes a
 * raw, untyped list. That list may mix ClubBean and InshedPhotoBean items. The adapter is typed to
 * Object and reads each row's club name by checking the item's runtime type. An item of any other
 * type, or one whose name is null or empty, shows placeholder text in a separate text color. The
 * adapter is created in onViewCreated during super(context), so the constructor can fill it at
 * once.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.InshedPhotoBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * @description:已开通用户鸽棚
 */
public class PigeonSponsorPop extends BasePopupWindow {

    private TextView tvSeasonName;
    private ClubAdapter mAdapter;

    /**
     * The raw List goes into an Object-typed adapter, so the compiler checks no element type;
     * convert decides per item what to show.
     */
    public PigeonSponsorPop(Context context, List list) {

        super(context);

        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
        }
    }

    /**
     * Appends items of any type; null or empty input is ignored.
     */
    public void addData(List list) {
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
        mAdapter = new ClubAdapter(R.layout.item_financial_sponsor);
        rvList.setAdapter(mAdapter);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_open_financial_sponsor);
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

    public static class ClubAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        public ClubAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            // Starts as "" so that an item of an unrecognised type falls through to the
            // placeholder.
            String ciclubname = "";
            // Only these two bean types provide a name; their getters may still return null, which
            // TextUtils.isEmpty treats as missing.
            if (o instanceof ClubBean) {
                ciclubname = ((ClubBean) o).getCiclubname();
            }else if (o instanceof InshedPhotoBean) {
                ciclubname = ((InshedPhotoBean) o).getCiclubname();
            }

            baseViewHolder.setText(R.id.tv_matching_master, TextUtils.isEmpty(ciclubname) ? "公棚名称缺失" : ciclubname);

            // Both branches set the color, because recycled rows would otherwise keep the previous
            // row's color.
            if (TextUtils.isEmpty(ciclubname)) {
                baseViewHolder.setTextColor(R.id.tv_matching_master, 0xffd63131);
            } else {
                baseViewHolder.setTextColor(R.id.tv_matching_master, 0xff333333);
            }


            // Alternates two backgrounds by adapter position: even positions get the first, odd
            // positions the second.
            if (baseViewHolder.getAdapterPosition() % 2 == 0) {
                baseViewHolder.setBackgroundColor(R.id.ll_all, 0xFFEEEEEE);
            } else {
                baseViewHolder.setBackgroundColor(R.id.ll_all, 0xFFFFFFFF);
            }

        }
    }

}
