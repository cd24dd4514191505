/*
 * Shows the trading text of a PaymentBean passed in the arguments. The refresh layout is wired
 * only for pull-to-refresh, which reloads nothing and just ends the indicator, and load-more is
 * turned off.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.match.PaymentBean;

public class ReturnFeeFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private PaymentBean intentPaymentBean;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_return_fee;
    }


    /**
     * Puts the bean as a Parcelable under "data". init reads it back from that key and uses the
     * arguments without a null check, so the fragment needs to be built here.
     */
    public static ReturnFeeFragment newInstance(PaymentBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("data", bean);
        ReturnFeeFragment fragment = new ReturnFeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentPaymentBean = getArguments().getParcelable("data");
        tvPigeonmaster.setText(intentPaymentBean.getTradingtext());

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh indicator after a 500 ms delay; no data is fetched.
        mRefreshLayout.finishRefresh(500);
    }
}
