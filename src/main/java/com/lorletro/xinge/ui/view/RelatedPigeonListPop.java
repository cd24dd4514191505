/*
 * Shows a bottom-sliding list of group rows in which the user picks up to pigeonnum pigeons. The
 * constructor fills the adapter and sets the title, which only works because the popup base class
 * runs onViewCreated inside super(context). The row-click handler enforces the selection rules:
 * the row at clickPos stays selected, rows with isModify false can't be toggled, and no more than
 * pigeonnum modifiable rows can be selected. Selection state lives in each GrouplistBean, so
 * callers read it back through getAdapter().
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
import com.netease.nim.uikit.common.ToastHelper;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.match.PigeonRuleBean;
import com.lorletro.xinge.bean.match.PigeonRuleBean.RulelistBean.GrouplistBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class RelatedPigeonListPop extends BasePopupWindow {
    private DirListAdapter mAdapter;
    private TextView tvSeasonName;
    /**
     * Cap on how many modifiable rows may be selected at once; it also appears in the title.
     */
    private int pigeonnum;

    public void addData(List<PigeonRuleBean.RulelistBean.GrouplistBean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.addData(list);
        }
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    private Button btnOk;
    /**
     * Index in the adapter list, not an item id, so it only matches if the list order is the one
     * passed to the constructor.
     */
    private int clickPos;//点击的组 点击的规则组
    /**
     * @param pigeonnum 选择鸽数
     */
    public RelatedPigeonListPop(Context context, List<PigeonRuleBean.RulelistBean.GrouplistBean> list, int clickpos, int pigeonnum) {
        // mAdapter and tvSeasonName are used right after this call, so onViewCreated must already
        // have run inside the super constructor; these fields have no initializers, so Java does
        // not reset them once super returns.
        super(context);
        this.pigeonnum=pigeonnum;
        this.clickPos=clickpos;
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
            // With a null or empty list the title is never set and keeps whatever the layout gives
            // it.
            tvSeasonName.setText("\u8bf7\u9009\u62e9" + pigeonnum + "\u7fbd");
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_relate_pigeon_list);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvSeasonName = contentView.findViewById(R.id.tv_season_name);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        btnOk = contentView.findViewById(R.id.btn);
        rvList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new DirListAdapter(R.layout.item_related_more_pigeon);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               GrouplistBean bean= (GrouplistBean) adapter.getData().get(position);
               //必选鸽子不能取消
               if (clickPos == position && bean.isSeleced()) {
                   toast("\u6b64\u7fbd\u9e3d\u4e3a\u5fc5\u9009");
                   return;
               }
               Logger.e(bean.toString());
               // Rows that aren't modifiable are refused in both directions, whether currently
               // selected or not.
               if (!bean.isModify()){
                   toast("\u6b64\u7fbd\u9e3d\u88ab\u5176\u4ed6\u7ec4\u5173\u8054\uff0c\u4e0d\u53ef\u9009");
                   return;
               }

               // The cap is checked only when selecting; deselecting always passes. Only rows that
               // are both modifiable and selected count, so with pigeonnum 3 and two such rows, a
               // third tap succeeds and a fourth hits the limit toast.
               if (!bean.isSeleced()) {
                   int sNum=0;
                   for (GrouplistBean xBean : (List<GrouplistBean>)adapter.getData()) {
                       if (xBean.isModify() && xBean.isSeleced()) {
                           sNum++;
                       }
                   }
                   if (sNum == pigeonnum) {
                       ToastHelper.showToast("\u5df2\u5230\u6700\u5927\u7fbd\u6570");
                       return;
                   }
               }
                // The new state is written into the bean itself, and only this row is rebound so
                // that convert shows it.
                bean.setSeleced(!bean.isSeleced());
                adapter.notifyItemChanged(position);
            }
        });
        rvList.setAdapter(mAdapter);
    }
    private void toast (String msg) {
        ToastHelper.showToast(msg);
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

    public class DirListAdapter extends BaseQuickAdapter<GrouplistBean, BaseViewHolder> {


        public DirListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, GrouplistBean bean) {
            holder.setText(R.id.tv_matching_master, bean.getRciloopno());
            holder.setBackgroundColor(R.id.ll_all, holder.getAdapterPosition() % 2 == 0 ? Color.WHITE : 0xffe8eff6);
            // The check control is disabled for non-modifiable rows but still shows their selected
            // state.
            holder.setEnabled(R.id.tv_matching,bean.isModify());
            holder.setChecked(R.id.tv_matching,bean.isSeleced());
        }
    }

}
