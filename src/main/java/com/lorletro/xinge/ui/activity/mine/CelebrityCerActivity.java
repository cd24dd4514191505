/*
 * Loads the user's certification labels from the server, lets the user pick one they do not yet
 * hold, and sends an application for it. init wires up the list and the button, then makes the
 * first request. doRequest fills the adapter, and it runs again on pull-to-refresh and after a
 * successful application. The field selected is shared by the item click handler, the row renderer
 * and apply: a click sets it, rendering colours the matching row, and apply sends its label id.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.CelebrityCerBean;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.databinding.ActivityCelebrityCerBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 名人认证：列出可申请的标签及审核状态，选一个未拥有的标签提交申请
 */
public class CelebrityCerActivity extends BaseViewBindActivity implements OnRefreshListener {

    private ActivityCelebrityCerBinding binding;
    private BaseQuickAdapter<CelebrityCerBean, BaseViewHolder> mAdapter;
    /**
     * The label chosen for application, or null. It is compared by reference against list items,
     * so it only matches beans from the current adapter data.
     */
    private CelebrityCerBean selected;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CelebrityCerActivity.class));
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityCelebrityCerBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) $(R.id.tv_title)).setText("名人认证");
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewMatchRefresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used, because the whole list arrives in one response.
        binding.viewMatchRefresh.setEnableLoadMore(false);
        binding.rvResultList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<CelebrityCerBean, BaseViewHolder>(R.layout.item_celebrity_cer) {
            @Override
            protected void convert(BaseViewHolder helper, CelebrityCerBean item) {
                // A label the user holds gets a suffix: a passed one reads as certified and any
                // other as under review. A label not held shows just its name.
                String state = "";
                if (item.isHaved()) {
                    state = item.isPassed() ? "（已认证）" : "（审核中）";
                }
                // The selected row is drawn blue and every other row dark grey.
                helper.setText(R.id.tv_label, item.getLabelname() + state)
                        .setTextColor(R.id.tv_label, item == selected ? 0xFF2474FF : 0xFF333333);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CelebrityCerBean bean = mAdapter.getData().get(position);
                // A held label, passed or pending, cannot be selected again, and the toast says
                // which case applies.
                if (bean.isHaved()) {
                    toast(bean.isPassed() ? "已认证该标签" : "该标签正在审核中");
                    return;
                }
                selected = bean;
                // A full redraw is needed so that both the previous and the new selected row
                // repaint their colour.
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.rvResultList.setAdapter(mAdapter);
        binding.btnCer.setText("申请认证");
        binding.btnCer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                apply();
            }
        });
        doRequest();
    }

    private void doRequest() {
        NewsSubscribe.getApplicationStatus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The refresh is finished on both paths, so the spinner stops whether or not the
                // request succeeds.
                binding.viewMatchRefresh.finishRefresh();
                // Cleared before the new data lands, because the old selection would no longer
                // match any new row by reference.
                selected = null;
                mAdapter.setNewData(FastJsonTools.getBeanList(result, CelebrityCerBean.class));
            }

            @Override
            public void onFault(String errorMsg, int code) {
                binding.viewMatchRefresh.finishRefresh();
                toast(errorMsg);
            }
        }, this, false), getUserName());
    }

    private void apply() {
        // An application needs a selected label; without one nothing is sent.
        if (selected == null) {
            toast("请选择要认证的标签");
            return;
        }
        NewsSubscribe.addApplyCelebrityCertification(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("申请已提交，请等待审核");
                // The reload shows the label as under review and clears the selection.
                doRequest();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, true), getUserName(), selected.getLabelid());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        doRequest();
    }
}
