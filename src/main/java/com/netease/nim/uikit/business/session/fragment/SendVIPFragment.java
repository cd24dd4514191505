/*
 * Lists VIP cards the user can give to the chat peer and sends the chosen one. init wires a
 * pull-to-refresh RecyclerView whose adapter shows each card's reward and highlights the row at
 * clickPos. Tapping a row moves the selection, and confirm sends that row's goods id through
 * sendVIPCard, which closes the hosting activity on success. doRequest loads the list on start and
 * on each refresh. Both its success and failure paths reset the selection and stop the refresh
 * indicator.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.SendCustRedPacketBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.List;

public class SendVIPFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Adapter position of the selected card, or -1 for none. It is reset to -1 whenever the list
     * reloads or the request fails, so an old index never points into a new list.
     */
    private int clickPos = -1;
    private RecyclerView rvList;
    private BaseQuickAdapter quickAdapter;
    private SmartRefreshLayout mViewRefresh;
    private Button btn_confirm;
    private String otherUsername;
    private String fromAccount;

    public static SendVIPFragment newInstance(String otherUsername,String fromAccount) {
        Bundle b = new Bundle();
        b.putString("otherUsername",otherUsername);
        b.putString("fromAccount",fromAccount);
        SendVIPFragment fragment = new SendVIPFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_send_vip;
    }

    @Override
    protected void init(Bundle bundle) {
        otherUsername = getArguments().getString("otherUsername");
        fromAccount = getArguments().getString("fromAccount");
        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_match_amount);
        mViewRefresh = (SmartRefreshLayout) mRootView.findViewById(R.id.view_match_refresh);
        btn_confirm = (Button) mRootView.findViewById(R.id.btn_confirm);
        mViewRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is offered; the whole list comes back from one request.
        mViewRefresh.setEnableLoadMore(false);
        btn_confirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With nothing selected, confirm shows a prompt instead of sending.
                if (clickPos == -1) {
                    toast("请选择要赠送的VIP卡片");
                    return;
                }
                // The adapter is declared raw, so getData() returns plain objects and the item
                // must be cast back to SendCustRedPacketBean.
                SendCustRedPacketBean sendCustRedPacketBean = (SendCustRedPacketBean) quickAdapter.getData().get(clickPos);
                sendVIPCard(sendCustRedPacketBean.getGoodsid());

            }
        });
        // Built with null data, so the list starts empty until doRequest returns. convert gives a
        // row the selected background when its adapter position equals clickPos, and a transparent
        // one otherwise.
        quickAdapter = new BaseQuickAdapter<SendCustRedPacketBean, BaseViewHolder>(R.layout.item_cust_send_redpacket, null) {
            @Override
            protected void convert(BaseViewHolder helper, SendCustRedPacketBean item) {
                // Concatenating with an empty string turns the reward into text for the label,
                // whatever its declared type.
                helper.setText(R.id.tv_daynum, item.getGoodsreward() + "");
                helper.setBackgroundRes(R.id.ll_out_sel, helper.getAdapterPosition() == clickPos ? R.drawable.xzk : R.color.color_transparent);
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected does nothing, so tapping can move the
                // selection but never clear it.
                if (clickPos == position) return;
                int currentClickPos = clickPos;
                clickPos = position;
                // Only the old and new rows are redrawn. For example, moving from row 2 to row 5
                // refreshes positions 2 and 5, and the rest of the list is left alone.
                adapter.notifyItemChanged(currentClickPos);
                adapter.notifyItemChanged(clickPos);

            }
        });
        rvList.setAdapter(quickAdapter);
        checkCache(0);
    }

    private void checkCache(int from) {
        doRequest();

    }

    private void doRequest() {
        MySubscribe.getVIPCardInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int flag) {

                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // On failure the selection and list are cleared and the empty view is shown. The
                // refresh indicator is also stopped so a pull-to-refresh does not stay spinning.
                clickPos = -1;
                quickAdapter.setNewData(null);
                quickAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName(), "101");
    }

    private void updateUI(String result) {
        // Parses the response into a card list. A null or empty result shows the empty view, and
        // clickPos is cleared on both paths.
        List<SendCustRedPacketBean> beanList = FastJsonTools.getBeanList(result, SendCustRedPacketBean.class);
        clickPos = -1;
        if (beanList != null && beanList.size() > 0) {
            quickAdapter.setNewData(beanList);
            int num = beanList.size();

        } else {
            quickAdapter.setNewData(null);
            quickAdapter.setEmptyView(getmEmptyView());
        }
        // Called on both branches so the refresh indicator stops whether or not cards came back.
        refreshComplete();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        checkCache(0);
    }

    /**
     * The null check covers calls that arrive before init has found the refresh view.
     */
    private void refreshComplete() {
        if (null != mViewRefresh) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * Uses the same argument order as the coin send, with the card's goods id in place of an
     * amount. On success the hosting activity is finished.
     */
    private void sendVIPCard(String cardId) {
        MySubscribe.sendingVIP(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int flag) {

                getActivity().finish();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }, mContext, true), getUserName(),
                NimUIKit.getAccount(),
                otherUsername,
                fromAccount,cardId);
    }
}
