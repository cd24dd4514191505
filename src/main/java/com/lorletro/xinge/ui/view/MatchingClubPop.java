/*
 * Slides up from the bottom and shows a striped list of club names and season names, built from a
 * list mixing VideoPower and InshedPhotoBean items. The adapter is created in onViewCreated, and
 * the constructor uses it right after super(context), so that hook must already have run during
 * the super call. addData appends more rows later, and getAdapter exposes the same adapter the
 * list shows.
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
import com.lorletro.xinge.bean.live.InshedPhotoBean;
import com.lorletro.xinge.bean.live.VideoPower;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MatchingClubPop extends BasePopupWindow {
    private TextView tvSeasonName;
    private ClubAdapter mAdapter;


    public MatchingClubPop(Context context,List data) {
        super(context);
        // A null or empty list leaves the adapter without rows.
        if (data != null && data.size() > 0) {
            mAdapter.setNewData(data);
        }
    }

    /**
     * Appends after the existing rows; null or empty input is ignored.
     */
    public void addData(List data){
        if (data != null && data.size() > 0) {
            mAdapter.addData(data);
        }
    }

    public BaseQuickAdapter getAdapter(){
        return mAdapter;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvSeasonName = (TextView) contentView.findViewById(R.id.tv_season_name);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager((new LinearLayoutManager(contentView.getContext())));
        // Assigns mAdapter and attaches it in one step; the constructor and addData depend on this
        // field.
        rvList.setAdapter(mAdapter = new ClubAdapter(R.layout.item_matching_club));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_match_club);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge; the dismiss animation below is its mirror, sliding back
        // down.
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
     * Items are plain Objects, so convert handles each supported bean type on its own.
     */
    public static class ClubAdapter extends BaseQuickAdapter<Object,BaseViewHolder>{
        public ClubAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            // An item of any other type keeps these defaults: no club name and an empty season
            // name.
            String clubName = null;
            String matchname = "";
            if (o instanceof VideoPower){
                matchname = ((VideoPower) o).getSeasonname();
                clubName = ((VideoPower) o).getCiclubname();
            }else if (o instanceof InshedPhotoBean){
                matchname = ((InshedPhotoBean) o).getSeasonname();
                clubName = ((InshedPhotoBean)o).getCiclubname();
            }

            // A missing club name shows placeholder text in red (0XFFD63131); a present one uses
            // dark gray (0XFF333333).
            holder.setText(R.id.tv_matching_master,TextUtils.isEmpty(clubName) ? "公棚名称缺失" : clubName)
                    .setText(R.id.tv_matching,matchname)
                    .setTextColor(R.id.tv_matching_master,TextUtils.isEmpty(clubName) ? 0XFFD63131 : 0XFF333333);

            // Alternates row backgrounds by position: row 2 gives 2 % 2 = 0 and is white, while
            // row 3 gives 1 and is light blue (0xffe8eff6).
            int adapterPosition = holder.getAdapterPosition();
            holder.setBackgroundColor(R.id.ll_all,adapterPosition % 2 == 0 ? 0Xffffffff : 0Xffe8eff6);

        }
    }
}
