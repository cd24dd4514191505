/*
 * Shows the signed-in user's rebate earnings as a summary of register and top-up totals above a
 * paged list of rebate records, with pull-to-refresh and load-more. init wires the refresh
 * listeners and builds the adapter, then schedules the first request. doRequest fetches the
 * summary only for page 1 and fetches the list for mCurrentPage every time. updateUI fills or
 * extends the list, advances mCurrentPage only when a non-empty page arrives, and turns load-more
 * off when a later page comes back empty. mCurrentPage is the state shared by the refresh
 * listeners and the response handlers.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.center.PromotionBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyEarningsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_topup)
    TextView tvTopup;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    private GlobalAdapter globalAdapter;
    /**
     * Next page to request, starting at 1; only updateUI advances it, and only after a non-empty
     * page is shown.
     */
    private int mCurrentPage = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * oldFormat parses the record timestamp, milliseconds included, and newFormat re-renders it
     * for display in year, month, day form.
     */
    private SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    private SimpleDateFormat newFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

    public static void start(Context context) {
        Intent starter = new Intent(context, MyEarningsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init(Bundle saveInstanceState) {
        tvTitle.setText("我的收益");
        initView();
        // A zero delay still goes through the Handler, so the first request runs after init has
        // returned.
        checkCache(0);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_my_earnings;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is not changed here; it relies on updateUI having already moved
        // mCurrentPage past the last page shown.
        checkCache(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        // Load-more is switched back on because an earlier empty page may have turned it off.
        mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(1000);
    }

    private void checkCache(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!hasStoragePermission()) {
                    doRequest();
                    return;
                }
                doRequest();
            }
        }, time);
    }

    private void doRequest() {
        // The totals belong to the whole account, so later pages do not fetch them again.
        if (mCurrentPage == 1) {
            MySubscribe.getPromoteRebate(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    setTopData(result);
                }

                @Override
                public void onFault(String errorMsg, int code) {

                }
            }, MyEarningsActivity.this, true), getUserName());
        }

        // If no user info is stored, the list is requested with an empty agent id.
        String agentid = "";

        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            agentid = userInfo.getAgentid();
        }

        MySubscribe.getPromoteRebateList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the refresh and load-more indicators are still finished through
                // loadCacheData, so they do not keep spinning.
                loadCacheData();
            }
        }, MyEarningsActivity.this, true), getUserName(), agentid, String.valueOf(mCurrentPage));
    }

    private void setTopData(String result) {
        // Views are nulled on unbind, so a response that arrives after the screen is gone is
        // dropped.
        if (tvAll == null) {
            return;
        }
        PromotionBean promotionBean = FastJsonTools.getBean(result, PromotionBean.class);
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        double registersum = promotionBean.getRegistersum();
        double openvipsum = promotionBean.getOpenvipsum();
        // The register and top-up rows are made visible only for users with a non-empty agent id,
        // while the total is always set: registersum 10.5 and openvipsum 2.0 give "总计\n12.5".
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getAgentid())) {
                tvRegister.setVisibility(View.VISIBLE);
                tvTopup.setVisibility(View.VISIBLE);
                tvRegister.setText("注册\n" + registersum);
                tvTopup.setText("充值\n" + openvipsum);
            }
        }
        tvAll.setText("总计\n" + (registersum + openvipsum));

    }

    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();

        }
    }

    private void updateCache(String data) {
        if (!hasStoragePermission()) {
        }
    }

    private void loadCacheData() {
        if (!hasStoragePermission()) {
            refreshComplete();
            return;
        }

        refreshComplete();
    }

    private void updateUI(String data) {
        List<PromotionBean> beanList = FastJsonTools.getBeanList(data, PromotionBean.class);
        // A non-empty page 1 replaces the list and later pages append to it; after page 1 is
        // shown, mCurrentPage becomes 2.
        if (beanList != null && beanList.size() > 0) {
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(beanList);
            } else {
                globalAdapter.addData(beanList);
            }
            mCurrentPage += 1;
        } else {
            // An empty first page clears the list and shows the empty view. An empty later page
            // means there are no more records, so load-more is disabled.
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            } else if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Both indicators are finished whichever branch ran, because this handler serves both
        // refresh and load-more.
        refreshComplete();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
    }

    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_my_earnings, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> dataSource, T item, BaseQuickAdapter adapter) {
                PromotionBean bean = (PromotionBean) item;
                String creationtime = bean.getCreationtime();
                try {
                    // If creationtime does not match oldFormat, for example because it has no
                    // milliseconds, the raw string is shown unchanged.
                    Date parse = oldFormat.parse(creationtime);
                    creationtime = newFormat.format(parse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String nickname = bean.getNickname();
                // An empty nickname is shown as the "未知" placeholder. The bonus prefix depends on
                // isRegister, and the amount is formatted by NumFormatUtils.
                helper.setText(R.id.tv_season_name, TextUtils.isEmpty(nickname) ? "未知" : nickname)
                        .setText(R.id.tv_bonus, (bean.isRegister() ? "注册+" : "充值+") + NumFormatUtils.d2Str(bean.getRebatemoney()))
                        .setText(R.id.tv_game_date, "时间：" + creationtime);
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        }, null);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        // Repeated taps that come too quickly are ignored, so finish is not called twice.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
