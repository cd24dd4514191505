/*
 * Shows a paged list of blessing records for one game item passed in through the launching intent,
 * with pull-to-refresh and load-more. init reads the item, builds an adapter that renders each
 * PropsBean row, and triggers the first request. Refresh and load-more both go through the same
 * checkCache → doRequest → updateUI path. mCurrentPage is the shared paging state: doRequest sends
 * it, and updateUI uses it to choose between replacing and appending, then advances it only after
 * a non-empty page.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.GameItemBean;
import com.lorletro.xinge.bean.PropsBean;
import com.lorletro.xinge.common.net.netsubscribe.GameSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.List;

/**
 * description 祈福列表
 */
public class MasterBlessingActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //刷新组件
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    //适配器
    private BaseQuickAdapter mAdapter;
    @BindView(R.id.rcv_samecity)
    RecyclerView rcvSamecity;
    //当前的页面
    private int mCurrentPage = 1;
    //传递过来的实体对象
    private GameItemBean intentItemBean;

    /**
     * 启动
     *
     * @param context 上下文
     */
    public static void start(Context context, GameItemBean matchAmountBean) {
        // The extra key "data" must match the key init reads with getSerializableExtra, or init
        // gets null and closes the screen.
        Intent starter = new Intent(context, MasterBlessingActivity.class);
        starter.putExtra("data", matchAmountBean);
        context.startActivity(starter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        tvTitle.setText("祈福列表");
        // This activity is both listeners, so a pull and a load-more end in the same request
        // method and differ only in what they do to mCurrentPage first.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        intentItemBean = (GameItemBean) getIntent().getSerializableExtra("data");
        // Without the passed-in item there is nothing to request, so the screen closes.
        if (intentItemBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }

        // The adapter starts with no data; rows arrive only through updateUI. For a prop named "X"
        // a row reads "使用【X】祈福一次" beside the nickname and "时间：" plus the add time.
        mAdapter = new BaseQuickAdapter<PropsBean, BaseViewHolder>(R.layout.item_master_bless, null) {
            @Override
            protected void convert(BaseViewHolder helper, PropsBean item) {
                String prizeName = item.getPropsname();
                helper.setText(R.id.tv_bless_master, item.getNickname())
                        .setText(R.id.tv_bless_props, "使用【" + prizeName + "】祈福一次")
                        .setText(R.id.tv_bless_time, "时间：" + item.getAddtime());
            }
        };
        rcvSamecity.setAdapter(mAdapter);
        // First load: mCurrentPage is still 1 here, so the result replaces the (empty) list.
        checkCache(0);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_master_blessing;
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_right})
    public void onViewClicked(View view) {
        // Repeated taps inside the ClickUtils window are dropped before dispatch. Only iv_back
        // acts; iv_right and tv_right fall into default and do nothing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 also re-enables load-more, because an earlier empty page may have
        // switched it off.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No page change here: mCurrentPage was already advanced by the last non-empty page, so
        // this asks for the next one.
        checkCache(0);
    }

    private void checkCache(int delayed) {
        // The Handler is tied to the calling thread's looper, so even with a delay of 0 the
        // request runs after the current callback returns, not inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delayed);
    }

    /**
     * 请求网络
     */
    private void doRequest() {
        // The page number is sent as a string along with the user name, game id and plan id taken
        // from the intent item.
        GameSubscribe.getUserBlessing(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // A failure leaves mCurrentPage unchanged, so the next refresh or load-more asks
                // for the same page again; only the spinners are stopped.
                refreshComplete();
            }
        }, this, true), getUserName(), intentItemBean.getGameid(), intentItemBean.getGameplanid(), mCurrentPage + "");
    }

    /**
     * 渲染适配器
     *
     * @param result 祈福列表数据
     */
    private void updateUI(String result) {
        List<PropsBean> listBean = FastJsonTools.getBeanList(result, PropsBean.class);
        // A null or empty list is treated as "no more data".
        if (listBean != null && listBean.size() > 0) {
            //刷新与加载
            if (mCurrentPage == 1) {
                mAdapter.setNewData(listBean);
            } else {
                mAdapter.addData(listBean);
            }
            // Example: page 1 returns 10 rows, they replace the list and mCurrentPage becomes 2;
            // the next load-more requests page 2 and appends.
            mCurrentPage++;
        } else {
            // An empty page turns load-more off until the next pull-to-refresh turns it back on.
            mSmartRefreshLayout.setEnableLoadMore(false);
            //没有数据的情况
            if (mCurrentPage == 1) {
                // The list is cleared and the empty view shown only when page 1 is empty; an empty
                // later page keeps the rows already loaded.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(getmEmptyView());
            }
        }
        // Both indicators are stopped on every path, since either a refresh or a load-more may
        // have started this request.
        refreshComplete();
    }

    private void refreshComplete() {
        // The null check matters because unbinding sets mSmartRefreshLayout to null, and a network
        // callback can still arrive after that.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
