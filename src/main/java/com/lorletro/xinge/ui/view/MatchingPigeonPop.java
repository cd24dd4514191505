/*
 * Lets the user tick pigeons from a list under the given master's name, with a select-all checkbox
 * and a commit button that callers wire up through getCommitBtn. Selection lives in each
 * PigeonBean's checked flag and not in the views. A row click flips one bean and then reconciles
 * the select-all box. The select-all listener writes the same flag to every loaded bean. That
 * listener is kept in mListener so the row handler can detach it while clearing the box, which
 * keeps the other selections intact.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.PigeonBean;
import com.lorletro.xinge.bean.home.PigeonMasterBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * @description: 选择上鸽的鸽子弹窗
 */
public class MatchingPigeonPop extends BasePopupWindow {

    private TextView tvSeasonName;
    private DirListAdapter mAdapter;
    private Button btnCommit;
    /**
     * Held so the row handler can remove and then restore the select-all listener; assigned at the
     * point where it is first attached.
     */
    private CompoundButton.OnCheckedChangeListener mListener;

    /**
     * pigeonMasterBean is dereferenced unconditionally, so it must be non-null; the header is set
     * even when the list is null or empty.
     */
    public MatchingPigeonPop(Context context, PigeonMasterBean pigeonMasterBean, List<PigeonBean> list) {

        super(context);

        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
        }
        tvSeasonName.setText(pigeonMasterBean.getPigeonmaster());
    }

    public void addData(List<PigeonBean> list) {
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
        return createPopupById(R.layout.pop_match_handin_pigeon);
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
                // Flips the tapped bean and redraws only that row; the select-all box is handled
                // afterwards.
                PigeonBean bean = (PigeonBean) adapter.getData().get(position);
                bean.setChecked(!bean.isChecked());
                adapter.notifyItemChanged(position);
                // While the box is clear, a full scan checks it only if every bean is now ticked,
                // e.g. two of three ticked and the third tapped. setChecked(false) on a box that
                // is already clear changes nothing and does not fire the listener.
                if (!cbAllSelect.isChecked()) {
                    boolean isAll = true;
                    for (PigeonBean pigeonBean : mAdapter.getData()) {
                        if (!pigeonBean.isChecked()) {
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

        // The row handler only reads mListener on a click, by which time this assignment has run.
        cbAllSelect.setOnCheckedChangeListener(mListener
                = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies to every loaded bean, including rows added later through addData, then
                // redraws the whole list.
                for (PigeonBean pigeonBean : mAdapter.getData() ) {
                    pigeonBean.setChecked(isChecked);
                }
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

    public static class DirListAdapter extends BaseQuickAdapter<PigeonBean, BaseViewHolder> {
        public DirListAdapter() {
            super(R.layout.item_match_handin_pigeon);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PigeonBean bean) {

            baseViewHolder.setText(R.id.tv_sponsor, bean.getRciloopno())
                    .setText(R.id.tv_season_state, bean.getFeathercolor());
            // Enabled state and check state are both reset on every bind, so recycled rows reflect
            // only the current bean.
            baseViewHolder.setEnabled(R.id.checkbox, true);
            baseViewHolder.setChecked(R.id.checkbox, bean.isChecked());
        }
    }

}
