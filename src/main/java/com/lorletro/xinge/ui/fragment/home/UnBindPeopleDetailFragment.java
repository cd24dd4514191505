/*
 * Shows one club, season and pigeon-master binding passed in as a fragment argument and lets the
 * user remove it with a confirm button. The bean travels as the "data" argument built by
 * newInstance, and init reads it back before filling the labels and wiring the button. Confirming
 * sends the user name, season id and pigeon master to the unbind call. On success it posts
 * EBMatchPigeonMaster and pops the back stack; a pull-to-refresh only animates and reloads
 * nothing.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;

import org.greenrobot.eventbus.EventBus;

//和Ta解绑
public class UnBindPeopleDetailFragment extends BaseFragment implements OnRefreshListener{

    private SmartRefreshLayout mRefreshLayout;
    private ClubBean intentBean;

    /**
     * Stores the bean under "data", the key init reads back, so init needs the fragment to be
     * created through this factory.
     */
    public static UnBindPeopleDetailFragment newInstance(ClubBean bean){
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",bean);
        UnBindPeopleDetailFragment fragment = new UnBindPeopleDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mRefreshLayout = mRootView.findViewById(R.id.view_match_refresh);
        TextView tvSponsor = mRootView.findViewById(R.id.tv_sponsor);
        TextView tvMatch = mRootView.findViewById(R.id.tv_match);
        TextView tvName = mRootView.findViewById(R.id.tv_name);
        Button btnConfirm = mRootView.findViewById(R.id.btn_confirm);

        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-down is used; there is no paging on this screen.
        mRefreshLayout.setEnableLoadMore(false);
        // Must be read before the labels below are filled and before the button can fire, because
        // both use this bean.
        intentBean = getArguments().getParcelable("data");
        btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                unbindSeason();
            }
        });

        tvSponsor.setText(intentBean.getCiclubname());
        tvMatch.setText(intentBean.getSeasonname());
        tvName.setText(intentBean.getPigeonmaster());
    }

    /**
     * The request identifies the binding by the current user name plus the bean's season id and
     * pigeon master.
     */
    private void unbindSeason(){
        HomePageSubscribe.unBindMasterForSeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("解除匹配成功");
                // Subscribers to EBMatchPigeonMaster are told about the change before this screen
                // is popped off the back stack.
                EventBus.getDefault().post(new EBMatchPigeonMaster());
                getActivity().getSupportFragmentManager().popBackStack();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // The screen stays open on failure, so the user can press confirm again.
                toast("解除匹配失败,请重试");
            }
        },mContext,true),getUserName(),intentBean.getSid(),intentBean.getPigeonmaster());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Nothing is reloaded here; the refresh header just closes after 1000 ms.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_unbind_people_detail;
    }
}
