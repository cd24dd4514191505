/*
 * Lists PigeonRule2Bean ring numbers in one of two modes, fixed at construction by whether name is
 * null. In add mode (name null) the header asks for pigeonnum birds, rows show a selection marker,
 * taps toggle selection up to a cap of pigeonnum, and the button reads as submit. In the named
 * mode the header shows name, markers are hidden, taps are ignored, and the button reads as
 * delete. The isAdd flag is shared by the click handler and the inner adapter. Callers attach
 * their action through getButton and read the selections from the adapter's data.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.match.PigeonRule2Bean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MorePigeonListPop extends BasePopupWindow {

    private TextView tvSeasonName;
    private DirListAdapter mAdapter;
    /**
     * Read by the click handler and by the adapter's convert, which is why DirListAdapter is a
     * non-static inner class.
     */
    private boolean isAdd;
    private Button btnOk;
    /**
     * Maximum number of rows that may be selected at once in add mode.
     */
    private int pigeonnum;

    private int clickPos;


    public MorePigeonListPop(Context context, List<PigeonRule2Bean> list, int pos, int pigeonnum, String name) {

        super(context);

        this.pigeonnum=pigeonnum;
        this.clickPos = pos;
        // A null name selects add mode; any other name, even an empty one, selects the named mode.
        this.isAdd = name == null ? true : false;


        // Header text and button style are applied only when the list has rows; with a null or
        // empty list they keep the layout's defaults.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);

            if (isAdd) {
                tvSeasonName.setText("请选择" + pigeonnum + "羽");
            } else {
                tvSeasonName.setText(name);
            }

            // Background, text color and label all follow the same isAdd flag.
            btnOk.setBackgroundResource(isAdd ? R.drawable.rec4_s05_2474ff : R.drawable.rec4_s05_ff7d7c);
            btnOk.setTextColor(isAdd ? 0xFF2474FF : 0xFFFF7D7C);
            btnOk.setText(isAdd ? "提交" : "删除");
            mAdapter.notifyDataSetChanged();

        }
    }

    public void addData(List<PigeonRule2Bean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public Button getButton() {
        return btnOk;
    }


    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvSeasonName = contentView.findViewById(R.id.tv_season_name);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        btnOk = contentView.findViewById(R.id.btn);
        rvList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new DirListAdapter(R.layout.item_more_pigeon);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // In the named mode rows are display-only.
                if (!isAdd) return;


                PigeonRule2Bean matchBean = (PigeonRule2Bean) adapter.getData().get(position);

                // The cap applies only when selecting; deselecting is always allowed. With
                // pigeonnum 3 and three rows selected, tapping a fourth unselected row shows a
                // toast and changes nothing, while tapping a selected row frees a slot.
                if (!matchBean.isSelect()) {

                    //累加选中羽
                    int selectCount = 0;
                    // Recounts on every tap rather than tracking a running total, so rows appended
                    // with addData are counted as well.
                    for (PigeonRule2Bean bean : (List<PigeonRule2Bean>) adapter.getData()) {
                        if (bean.isSelect()) selectCount++;
                    }
                    if (selectCount==pigeonnum) {
                        toast("已到最大羽数");
                        return;
                    }


                }

                matchBean.setSelect(!matchBean.isSelect());
                adapter.notifyItemChanged(position);
            }

        });
        rvList.setAdapter(mAdapter);
    }

    private void toast(String msg) {
        ToastHelper.showToast(msg);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_more_pigeon_list);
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

    public class DirListAdapter extends BaseQuickAdapter<PigeonRule2Bean, BaseViewHolder> {
        public DirListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PigeonRule2Bean bean) {

            baseViewHolder.setText(R.id.tv_matching_master, bean.getRciloopno());

            // Odd positions get one background and even positions the other; both branches set a
            // color because holders are recycled.
            if (baseViewHolder.getAdapterPosition() % 2 != 0) {
                baseViewHolder.setBackgroundColor(R.id.ll_all, 0xFFFFFFFF);
            } else {
                baseViewHolder.setBackgroundColor(R.id.ll_all, 0xFFE8EFF6);
            }

            // The marker is shown only in add mode; its check state still mirrors the bean's
            // select flag.
            baseViewHolder.setVisible(R.id.tv_matching, isAdd);
            baseViewHolder.setChecked(R.id.tv_matching, bean.isSelect());


        }
    }

}
