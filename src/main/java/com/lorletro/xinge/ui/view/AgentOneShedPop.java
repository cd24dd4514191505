/*
 * Bottom popup listing clubs (ClubBean) so the user can pick one. The base popup builds the
 * content view from pop_agent_oneshed and calls onViewCreated while the super constructor runs,
 * which creates the list adapter. The constructor then loads the data into that adapter, and
 * getAdapter hands it to callers. The popup slides in from the bottom and slides back out to the
 * bottom.
 */
package com.lorletro.xinge.ui.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.databinding.PopAgentOneshedBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 代理的公棚列表，选择一个公棚去收鸽
 */
public class AgentOneShedPop extends BasePopupWindow {

    /**
     * This field must stay without an initializer. A field initializer runs after super(context)
     * returns, and it would overwrite the adapter built in onViewCreated with null.
     */
    private BaseQuickAdapter<ClubBean, BaseViewHolder> mAdapter;

    /**
     * Relies on mAdapter being created by onViewCreated during super(context).
     */
    public AgentOneShedPop(Context context, List<ClubBean> data) {
        super(context);
        mAdapter.setNewData(data);
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        PopAgentOneshedBinding binding = PopAgentOneshedBinding.bind(contentView);
        binding.tvSeasonName.setText("选择公棚");
        RecyclerView rvList = binding.rvList;
        rvList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        // Assigned inside the setAdapter call, so the field and the RecyclerView hold one and the
        // same adapter instance.
        rvList.setAdapter(mAdapter = new BaseQuickAdapter<ClubBean, BaseViewHolder>(R.layout.item_matching_club) {
            @Override
            protected void convert(BaseViewHolder holder, ClubBean item) {
                // Each row shows the club name and the season name of one ClubBean.
                holder.setText(R.id.tv_matching_master, item.getCiclubname())
                        .setText(R.id.tv_matching, item.getSeasonname());
                // Rows alternate white and light blue.
                holder.setBackgroundColor(R.id.ll_all, holder.getAdapterPosition() % 2 == 0 ? 0Xffffffff : 0Xffe8eff6);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_agent_oneshed);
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
}
