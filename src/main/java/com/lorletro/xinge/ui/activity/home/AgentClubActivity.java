/*
 * Shows a refreshable list of club entries for the account passed in the launching intent. The
 * list is fetched once on start and again on each pull-to-refresh. init sets up the title bar,
 * reads the account, turns off load-more, builds the adapter and then calls requestData.
 * requestData sends the signed-in user name and that account, parses the JSON reply into ClubBean
 * items, and either replaces the rows or shows an empty view. Every path ends in refreshComplete,
 * including a missing account or a failed call, so the refresh indicator always stops.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;

import java.util.List;

public class AgentClubActivity extends BaseActivity implements OnRefreshListener {


    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read from the "data" extra in init. requestData refuses to send a request while it is null
     * or empty.
     */
    private String intentAccount;

    /**
     * Puts the account under the "data" key, which is the same key init reads back.
     */
    public static void start(Activity context, String account) {
        Intent intent = new Intent(context, AgentClubActivity.class);
        intent.putExtra("data", account);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_agent_club;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the decor view by the status bar height so the content starts below the bar.
        setDecorViewPadding(BarUtils.getStatusBarHeight());

        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("代理公棚");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        intentAccount = getIntent().getStringExtra("data");

        mSmartRefreshLayout.setOnRefreshListener(this);
        // requestData takes no page argument and replaces the whole list each time, so only
        // pull-to-refresh is used.
        mSmartRefreshLayout.setEnableLoadMore(false);

        // Each row shows the nickname and loads the image URL into the head view. The data starts
        // as null, so the list stays empty until the first reply arrives.
        quickAdapter = new BaseQuickAdapter<ClubBean, BaseViewHolder>(R.layout.item_contact_list,
                null) {
            @Override
            protected void convert(BaseViewHolder helper, ClubBean item) {
                helper.setText(R.id.tv_nickname, item.getNickname());
                GlideEngine.createGlideEngine()
                        .loadImage(mContext, item.getImg(), helper.getView(R.id.img_head));
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that isFastClick flags as a rapid repeat is dropped, so one gesture cannot
                // open the details screen twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ClubBean bean = (ClubBean) adapter.getData().get(position);
                OrganizerDetailsActivity.start(AgentClubActivity.this, bean);
            }
        });
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.bindToRecyclerView(recyclerView);
        requestData();

    }

    /**
     * Built in init before the first requestData call, so the request callbacks always find it
     * set.
     */
    private BaseQuickAdapter<ClubBean, BaseViewHolder> quickAdapter;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    private void requestData() {
        // With no account there is nothing to query; the toast explains why and the refresh is
        // ended right away.
        if (TextUtils.isEmpty(intentAccount)) {
            toast("用户信息有误");
            refreshComplete();
            return;
        }
        NewsSubscribe.getAgentClubInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String str, int id) {
                // For example, a reply holding three items fills three rows. A null or empty
                // result takes the else branch instead.
                List<ClubBean> bean = FastJsonTools.getBeanList(str, ClubBean.class);
                if (bean != null && bean.size() > 0) {
                    quickAdapter.setNewData(bean);
                } else {
                    // The data is cleared first so the empty message replaces rows left over from
                    // an earlier refresh rather than sitting below them.
                    quickAdapter.setNewData(null);
                    quickAdapter.setEmptyView(getmEmptyView("当前没有代理公棚"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int state) {
                // A failure keeps whatever rows are already shown and only stops the refresh
                // indicator.
                refreshComplete();
            }
        }), getUserName(), intentAccount);
    }

    private void refreshComplete() {
        // The null check skips the call once the bound layout field has been cleared.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
