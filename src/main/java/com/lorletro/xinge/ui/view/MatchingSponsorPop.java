/*
 * Lets the user pick sponsors, each shown with a club name and logo, under a caller-supplied
 * title, with a select-all checkbox and a commit button exposed through getCommitBtn. Selection is
 * the checked flag on each MatchAmountBean. Rows already bound are locked: they are drawn checked
 * and disabled, a click on one only shows a toast, select-all leaves them alone, and the
 * all-selected test ignores them. The row handler and the select-all listener share state through
 * mListener, which is detached while the handler clears the box so that the remaining picks
 * survive.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * @description: 选择主办方弹窗
 */
public class MatchingSponsorPop extends BasePopupWindow {

    private TextView tvSeasonName;
    private DirListAdapter mAdapter;
    private Button btnCommit;
    /**
     * Kept so the row handler can restore the select-all listener after detaching it.
     */
    private CompoundButton.OnCheckedChangeListener mListener;

    /**
     * The header shows name whether or not the list has rows.
     */
    public MatchingSponsorPop(Context context, String name, List<MatchAmountBean> list) {

        super(context);

        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);

        }
        tvSeasonName.setText(name);
    }

    public void addData(List<MatchAmountBean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public Button getCommitBtn() {
        return btnCommit;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_match_season);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvSeasonName = contentView.findViewById(R.id.tv_season_name);
        CheckBox cbAllSelect = contentView.findViewById(R.id.cb_all_select);
        btnCommit = contentView.findViewById(R.id.btn_commit);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new DirListAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                // Bound rows stop here, before the toggle, so their checked flag and the
                // select-all box stay as they were.
                if (bean.isBinded()) {
                    ToastHelper.showToast("你已绑定此主办方，无需重复绑定");
                    return;
                }
                bean.setChecked(!bean.isChecked());
                adapter.notifyItemChanged(position);
                // The scan skips bound rows. For example, with four rows where one is bound and
                // one other is already checked, ticking a second unbound row still leaves the
                // third unbound row unticked, so the box stays clear; ticking that third row too
                // makes isAll true and checks the box.
                if (!cbAllSelect.isChecked()) {
                    boolean isAll = true;
                    for (MatchAmountBean sponsor : mAdapter.getData()) {
                        if (!sponsor.isBinded() && !sponsor.isChecked()) {
                            isAll = false;
                            break;
                        }
                    }
                    cbAllSelect.setChecked(isAll);
                } else if(!bean.isChecked()) {
                    cbAllSelect.setOnCheckedChangeListener(null);
                    cbAllSelect.setChecked(false);
                    cbAllSelect.setOnCheckedChangeListener(mListener);
                }

            }

        });
        rvList.setAdapter(mAdapter);

        cbAllSelect.setOnCheckedChangeListener(mListener
                = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (MatchAmountBean sponsor : mAdapter.getData()) {
                    // Bound rows keep their own flag; convert draws them checked from isBinded
                    // alone, so select-all never needs to touch them.
                    if (sponsor.isBinded()) {
                        continue;
                    }
                    sponsor.setChecked(isChecked);
                }
                // Redraws every row, since any number of flags may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });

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
        public DirListAdapter() {
            super(R.layout.item_match_sponsor);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MatchAmountBean bean) {

            baseViewHolder.setText(R.id.tv_sponsor, bean.getCiclubname());
            // The bound branch forces a disabled, checked box whatever the bean's checked flag
            // holds; the other branch re-enables the box, because recycled holders keep their
            // disabled state.
            if (bean.isBinded()) {
                baseViewHolder.setEnabled(R.id.checkbox, false);
                baseViewHolder.setChecked(R.id.checkbox, true);
            } else {
                baseViewHolder.setEnabled(R.id.checkbox, true);
                baseViewHolder.setChecked(R.id.checkbox, bean.isChecked());
            }

          // Loads the sponsor logo on every bind, using the adapter's own mContext field.
          GlideEngine.createGlideEngine()
                  .loadImage(mContext, bean.getLogopath(), (ImageView) baseViewHolder.getView(R.id.riv_img));

        }

    }

}
