/*
 * Shows the margin details of one payment, with the pigeons registered under it in a
 * pull-to-refresh list. newInstance stores a PaymentBean in the arguments, and init reads it back.
 * init then fills the header through setPigeonmasterInfo and loads the list through
 * getServiceData, which a pull-to-refresh runs again. The same bean supplies the request
 * parameters. When its isTurnon is true, it also shows a button that swaps in
 * SubmitCredentialsFragment on the fragment_container back stack.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.FinancialItemBean;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * @Description ：保证金
 */
public class MarginFragment extends BaseFragment implements OnRefreshListener {

    /**
     * ButterKnife injects these fields by view id from the fragment_of_margin layout.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.text_top_money)
    TextView textTopMoney;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_into)
    Button btnInto;
    private RecyclerView rvList;
    private GlobalAdapter globalAdapter;
    /**
     * setPigeonmasterInfo and getServiceData read this without a null check, so the fragment has
     * to be created through newInstance with a non-null bean.
     */
    private PaymentBean intentPaymentBean;

    public static MarginFragment newInstance(PaymentBean paymentBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", paymentBean);
        MarginFragment fragment = new MarginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentPaymentBean = getArguments().getParcelable("data");
        // The null check guards only the button; when isTurnon is false, btnInto keeps its layout
        // visibility.
        if (intentPaymentBean != null&&intentPaymentBean.isTurnon()){
            btnInto.setVisibility(View.VISIBLE);
        }

        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_list);

        mRefreshLayout.setOnRefreshListener(this);
        // Load-more is off because a single request returns the whole pigeon list.
        mRefreshLayout.setEnableLoadMore(false);

        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_pigeon, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, final List<T> list, T item, BaseQuickAdapter baseQuickAdapter) {
                FinancialItemBean.PigeonlistBean userInfo = (FinancialItemBean.PigeonlistBean) item;
                // Rows are numbered from 1 by adapter position: position 0 shows "1、" followed by
                // getRciloopno() in colour 0xff222222, with the feather colour on its own line.
                helper.setText(R.id.tv_pigeon_loopno, SpannableUtils.color(helper.getAdapterPosition() + 1 + "、", userInfo.getRciloopno(), 0xff222222))
                        .setText(R.id.tv_pigeon_feathercolor, "羽色：" + userInfo.getFeathercolor());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //信鸽
                FinancialItemBean.PigeonlistBean pigeonlistBean = (FinancialItemBean.PigeonlistBean) adapter.getData().get(position);
            }
        }, null);

        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Replaces whatever fills fragment_container and adds the change to the back
                // stack, so Back returns to this fragment. The new fragment receives the same
                // PaymentBean.
                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.fragment_container, SubmitCredentialsFragment.newInstance(intentPaymentBean)).commit();
            }
        });
        globalAdapter.setFooterView(getFooterView(""));

        setPigeonmasterInfo();

        getServiceData();
    }

    private void setPigeonmasterInfo() {
        tvPigeonmaster.setText(intentPaymentBean.getPigeonmaster());
        double paymoney = intentPaymentBean.getPaymoney();//保证金金额
        // A zero or negative amount leaves textTopMoney at its layout visibility and text.
        if (paymoney > 0){
            textTopMoney.setVisibility(View.VISIBLE);
            textTopMoney.setText(String.format("保证金：最少%s元", NumFormatUtils.formatPrice(paymoney,false)));
        }


        //审核状态
        String checkType = intentPaymentBean.getChecktype();
        if (!TextUtils.isEmpty(checkType)) {
            // Each check code maps to a step index, which then picks the label: for example "103"
            // becomes 2 and shows the approved text. Any other code leaves check at -1, so
            // tvStatus keeps its current text, as it also does when checkType is empty.
            int check = -1;
            switch (checkType) {
                case "101":
                    check = 0;
                    break;
                case "102":
                    check = 1;
                    break;
                case "103":
                    check = 2;
                    break;
                case "104":
                    check = 3;
                    break;
            }
            switch (check) {
                case 0:
                    //未提交
                    tvStatus.setText("未提交");
                    break;
                case 1:
                    //审核中
                    tvStatus.setText("审核中");
                    break;
                case 2:
                    //审核通过
                    tvStatus.setText("审核通过");
                    break;
                case 3:
                    //拒绝
                    tvStatus.setText("审核未通过");
                    break;
            }
        }
    }

    private void getServiceData() {
        FinancialSubscribe.getPigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                // The refresh is finished before parsing, so the spinner stops even when the
                // result holds no pigeons.
                refreshComplete();
                List<FinancialItemBean.PigeonlistBean> allianceAdjustVenueList = FastJsonTools.getBeanList(result, FinancialItemBean.PigeonlistBean.class);
                // A null or empty result clears the adapter and shows the no-pigeons-found empty
                // view instead of leaving the old rows.
                if (allianceAdjustVenueList != null && allianceAdjustVenueList.size() > 0) {
                    globalAdapter.setNewData(allianceAdjustVenueList);
                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("未查询到赛鸽"));
                }
            }

            @Override
            public void onFault(String errorMsg, int id) {
                // On failure the list is also cleared, but the default empty view from
                // getmEmptyView() is shown.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName(), intentPaymentBean.getMasterid(), intentPaymentBean.getCiid() + "",
                intentPaymentBean.getSid(), intentPaymentBean.getRiid() + "");
    }

    private void refreshComplete() {
        // Guarded in case the bound refresh layout field is null when a response arrives.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull runs the whole request again, and setNewData replaces the rows rather than
        // appending to them.
        getServiceData();
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_margin;
    }
}
