/*
 * Shows a paged ranking of gift coins sent for one user id, with the top three entries on a podium
 * header and the remaining entries in a list. init reads the uid from the launching intent, builds
 * the views and fetches page 1. Pull-to-refresh resets mCurrentPage to 1, and load-more fetches
 * the next page; both go through doRequest. Its onSuccess callback splits page 1 between the
 * header and mCoinRankBeans, appends later pages to the list, and turns load-more off once a page
 * comes back shorter than mPageSize. The halo animator spins between onResume and onPause.
 */
package com.lorletro.xinge.module.live;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.live.CoinRankBean;
import com.lorletro.xinge.bean.live.CoinRankInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.live.adapter.CoinRankAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh and load-more listener, so both gestures end in doRequest and share the
 * mCurrentPage counter.
 */
public class RankListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Intent key for the user id; newIntent writes it and init reads it, so both must use this
     * same key.
     */
    private static final String EXTRA_UID = "RankListActivity.EXTRA_UID";

    @BindView(R.id.cl_rank_content)
    ConstraintLayout mClContent;
    @BindView(R.id.view_coin_rank_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_coin_rank_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_rank_avatar_halo)
    ImageView mIvAvatarHalo;
    @BindView(R.id.iv_rank_1_avatar)
    ImageView mIvAvatarRank1;
    @BindView(R.id.iv_rank_2_avatar)
    ImageView mIvAvatarRank2;
    @BindView(R.id.iv_rank_3_avatar)
    ImageView mIvAvatarRank3;
    @BindView(R.id.tv_rank_1_name)
    TextView mTvNameRank1;
    @BindView(R.id.tv_rank_2_name)
    TextView mTvNameRank2;
    @BindView(R.id.tv_rank_3_name)
    TextView mTvNameRank3;
    @BindView(R.id.tv_rank_1_value)
    TextView mTvValueRank1;
    @BindView(R.id.tv_rank_2_value)
    TextView mTvValueRank2;
    @BindView(R.id.tv_rank_3_value)
    TextView mTvValueRank3;

    /**
     * Spins the halo image without end; it is created in initView, which is why the lifecycle
     * methods null-check it.
     */
    private ObjectAnimator mOaHolo;

    /**
     * Next page to request, starting at 1. It advances only after a full page arrives, so after a
     * failure the next load-more asks for the same page again.
     */
    private int mCurrentPage = 1;
    /**
     * Sent as the page length and also used as the test for more data: any page with fewer than 20
     * items ends paging.
     */
    private int mPageSize = 20;
    private String mUid;

    /**
     * Passed to mAdapter in initView and afterwards only cleared or appended in place, each change
     * followed by notifyDataSetChanged.
     */
    private List<CoinRankInfoBean> mCoinRankBeans = new ArrayList<>();
    private CoinRankAdapter mAdapter;


    @OnClick({
            R.id.v_security_fund_back,
    })
    void onClick(View v) {
        // Drops a tap that ClickUtils reports as coming too soon after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.v_security_fund_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected int getResourcesId() {
        return R.layout.activity_coin_rank_list;
    }

    /**
     * Puts the uid under EXTRA_UID; a null uid is stored as is and later sent with every request.
     */
    public static Intent newIntent(Context context, String uid) {
        Intent intent = new Intent(context, RankListActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        return intent;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Must be read before the first request, because doRequest sends mUid with every page.
        mUid = getIntent().getStringExtra(EXTRA_UID);
        initView();
        // Only this first load asks for the loading indicator; refresh and load-more pass false.
        doRequest(true);
    }

    private void initView() {
        // Pads the content by the status bar height so the header starts below the status bar.
        mClContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Rotates to 360 degrees over 2 seconds and restarts each cycle, giving a steady endless
        // spin.
        mOaHolo = ObjectAnimator.ofFloat(mIvAvatarHalo, "rotation", 360f);
        mOaHolo.setDuration(2000);
        mOaHolo.setInterpolator(new LinearInterpolator()); // 防止顿卡
        mOaHolo.setRepeatCount(ValueAnimator.INFINITE);
        mOaHolo.setRepeatMode(ValueAnimator.RESTART);
        // 刷新
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // 初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CoinRankAdapter(R.layout.item_coin_rank, mCoinRankBeans);
        mAdapter.setEnableLoadMore(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Shown whenever mCoinRankBeans is empty, which also happens when page 1 had three or
        // fewer entries, since those all go to the header.
        mAdapter.setEmptyView(getEmptyView());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mOaHolo != null) {
            // The spin runs only while the activity is in the foreground; onPause pauses it again.
            mOaHolo.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mOaHolo != null) {
            mOaHolo.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOaHolo != null) {
            // Ends the endless animation so it stops driving the halo view once the activity is
            // destroyed.
            mOaHolo.end();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests mCurrentPage as it stands; the last full page already advanced it, so no
        // increment is needed here.
        doRequest(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so onSuccess clears the list and refills the header; load-more is
        // re-enabled in case a short page had switched it off.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest(false);
    }

    private View getEmptyView() {
        // attachToRoot is false: the RecyclerView only supplies layout params, and the adapter
        // places the view itself.
        return getLayoutInflater().inflate(R.layout.nothing_layout, mRecyclerView, false);
    }

    /**
     * Fetches one page for mUid, sending page number and size as strings. Example with mPageSize
     * 20: page 1 returns 20 entries, 3 fill the podium, 17 go to the list and mCurrentPage becomes
     * 2; page 2 returns 8, they are appended and load-more is switched off.
     */
    private void doRequest(boolean showLoading) {
        LiveSubscribe.giftListInfoByUid(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Page 1 replaces everything, so old rows are dropped first, even if the response
                // then fails to parse.
                if (mCurrentPage == 1) {
                    mCoinRankBeans.clear();
                    mAdapter.notifyDataSetChanged();
                }
                CoinRankBean bean = FastJsonTools.getBean(result, CoinRankBean.class);
                // A null bean, null list or empty list counts as no data. On page 1 all three
                // podium slots then show the placeholder; on later pages nothing is added.
                if (bean == null || bean.getResult_info() == null || bean.getResult_info().size() <= 0) {
                    if (mCurrentPage == 1) {
                        initHeadData(null);
                    }
                } else {
                    if (mCurrentPage == 1) {
                        initHeadData(bean.getResult_info());
                    } else {
                        // Later pages skip the header and go straight to the list.
                        mCoinRankBeans.addAll(bean.getResult_info());
                    }
                }
                // A missing or short page means there is nothing more: load-more is disabled and
                // mCurrentPage stays as it is. Only a full page of 20 moves the counter on.
                if (bean == null || bean.getResult_info() == null || bean.getResult_info().size() < mPageSize) {
                    refreshComplete();
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    mCurrentPage = mCurrentPage + 1;
                }
                mAdapter.notifyDataSetChanged();
                // Stops both the refresh and the load-more indicator, whichever gesture started
                // this request.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the indicators stop while the list and page counter stay unchanged.
                refreshComplete();
            }
        }, this, showLoading), mUid, mCurrentPage + "", mPageSize + "");
    }

    /**
     * The null check covers the case where the bound field has already been cleared, as unbind
     * does.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Fills the three podium slots from the front of page 1 and passes null for slots with no
     * entry. With 2 entries, slot 3 shows the placeholder and the list stays empty. Only with four
     * or more entries do the entries from index 3 on go to mCoinRankBeans.
     */
    private void initHeadData(List<CoinRankInfoBean> beans) {
        if (beans == null) {
            setRankData(null, mIvAvatarRank1, mTvNameRank1, mTvValueRank1);
            setRankData(null, mIvAvatarRank2, mTvNameRank2, mTvValueRank2);
            setRankData(null, mIvAvatarRank3, mTvNameRank3, mTvValueRank3);
        } else {
            if (beans.size() == 1) {
                setRankData(beans.get(0), mIvAvatarRank1, mTvNameRank1, mTvValueRank1);
                setRankData(null, mIvAvatarRank2, mTvNameRank2, mTvValueRank2);
                setRankData(null, mIvAvatarRank3, mTvNameRank3, mTvValueRank3);
            } else if (beans.size() == 2) {
                setRankData(beans.get(0), mIvAvatarRank1, mTvNameRank1, mTvValueRank1);
                setRankData(beans.get(1), mIvAvatarRank2, mTvNameRank2, mTvValueRank2);
                setRankData(null, mIvAvatarRank3, mTvNameRank3, mTvValueRank3);
            } else if (beans.size() == 3) {
                setRankData(beans.get(0), mIvAvatarRank1, mTvNameRank1, mTvValueRank1);
                setRankData(beans.get(1), mIvAvatarRank2, mTvNameRank2, mTvValueRank2);
                setRankData(beans.get(2), mIvAvatarRank3, mTvNameRank3, mTvValueRank3);
            } else  {
                setRankData(beans.get(0), mIvAvatarRank1, mTvNameRank1, mTvValueRank1);
                setRankData(beans.get(1), mIvAvatarRank2, mTvNameRank2, mTvValueRank2);
                setRankData(beans.get(2), mIvAvatarRank3, mTvNameRank3, mTvValueRank3);
                // subList is a view of beans; addAll copies its elements into the adapter's list.
                mCoinRankBeans.addAll(beans.subList(3, beans.size()));
            }
        }
    }

    private void setRankData(CoinRankInfoBean bean, ImageView imageView, TextView textName, TextView textCoin) {
        // An empty slot shows the placeholder name. The value is made INVISIBLE rather than GONE
        // so the layout keeps its space. The avatar goes back to the default head.
        if (bean == null) {
            imageView.setImageResource(R.drawable.default_head);
            textName.setText("虚位以待");
            textCoin.setVisibility(View.INVISIBLE);
        } else {
            // Loads bean.getImg() into the avatar through GlideEngine, replacing any default head
            // set earlier.
            GlideEngine.createGlideEngine().loadHeadImage(this, bean.getImg(), imageView);
            textName.setText(bean.getNickname());
            textCoin.setVisibility(View.VISIBLE);
            // Shows bean.getTotalprice() after a fixed label.
            textCoin.setText("送出鸽币: " + bean.getTotalprice());
        }
    }
}
