/*
 * Shows the races of one season as a paged, pull-to-refresh list, with the season's name and
 * contact phone in a header. The season bean arrives through the fragment arguments, and init
 * wires the refresh layout, builds the adapter and starts the first load. Each refresh or
 * load-more goes through checkCache to doRequest. On page 1, doRequest also fetches the header
 * details, then it fetches the race page. A successful page is cached through LitePal when storage
 * is permitted and appended to mList by updateUI, which advances mCurrentPage; a failed page only
 * stops the spinners, so the same page is asked for again next time.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.db.MarchCache;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 赛季下的赛事列表
 */

public class RaceFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.tv_season_name)
    TextView tvSeasonName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;

    /**
     * Created once in initAdapter around mList, so updateUI changes the list in place and then
     * notifies this adapter.
     */
    private GlobalAdapter mAdapter;
    /**
     * The season passed in through newInstance. Its sid keys both requests and its riid keys the
     * cache rows; when it is null, doRequest makes no request and only stops the spinners.
     */
    private MatchAmountBean mResultInfoBean;
    /**
     * Next page to request, starting at 1. It is reset only by onRefresh and advanced only after a
     * successful page in updateUI.
     */
    private int mCurrentPage = 1;
    private List<MatchAmountBean> mList = new ArrayList<>();

    /**
     * Stores the bean under the key "data", the same key init reads it back from.
     */
    public static RaceFragment newInstance(MatchAmountBean matchAmountBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",matchAmountBean);
        RaceFragment fragment = new RaceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are set only by newInstance; a fragment created without them has null
        // arguments and this line throws.
        mResultInfoBean = (MatchAmountBean) getArguments().getSerializable("data");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
        // First load asks for page 1, since mCurrentPage still holds its initial value.
        checkCache(0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 and re-enables load-more, because updateUI turns load-more off after
        // an empty page; updateUI clears mList when the page-1 answer arrives.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests whatever mCurrentPage holds; for example, after pages 1 and 2 have loaded it is
        // 3.
        checkCache(0);
    }

    private void initAdapter() {
        mAdapter = RecyclerViewUtils.initLinerToAdapter(getContext(), mRecyclerView, R.layout.item_race, mList, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T recordListBean, BaseQuickAdapter adapter) {
                MatchAmountBean bean = (MatchAmountBean) recordListBean;
                helper.setText(R.id.tv_season_name,""+bean.getRiracingname());
                helper.setText(R.id.tv_sponsor,bean.getRIRacingStartTime());

                // isProcessing is tested before isEnd, so a bean reporting both shows as running,
                // and one reporting neither shows as not yet started.
                if (bean.isProcessing()){
                    helper.setText(R.id.tv_season_state,"比赛中")
                            .setTextColor(R.id.tv_season_state,0xffffffff)
                            .setBackgroundRes(R.id.tv_season_state,R.drawable.rec8_ff7d7c);
                }else if (bean.isEnd()){
                    helper.setText(R.id.tv_season_state,"已完结")
                            .setTextColor(R.id.tv_season_state,0xffaaaaaa)
                            .setBackgroundRes(R.id.tv_season_state,R.drawable.rec8_eee);
                }else {
                    helper.setText(R.id.tv_season_state,"待开赛")
                            .setTextColor(R.id.tv_season_state,0xffffffff)
                            .setBackgroundRes(R.id.tv_season_state,R.drawable.rec8_74d587);
                }
                GlideEngine.createGlideEngine().loadImage(mContext,bean.getLogopath(), helper.getView(R.id.iv_icon));
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that ClickUtils.isFastClick reports as too soon after the last one is
                // dropped, so a double tap opens the details only once.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean item = (MatchAmountBean) adapter.getData().get(position);
                // Sets the season's club type on the list item itself before handing it to
                // EventDetailsActivity.
                item.setClubtype(mResultInfoBean.getClubtype());
                item.setShowBigData(false);
                //跳转赛事详情
                EventDetailsActivity.start(mContext,item);

            }
        }, null);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void doRequest() {
        //赛季详情
        if (mCurrentPage == 1 && mResultInfoBean != null)
            HomePageSubscribe.getSeasonLoftDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    setTopData(result);
                }

                @Override
                public void onFault(String errorMsg, int code) {
                }
            }, mContext, false), getUserName(),mResultInfoBean.getSid());

        // With no season there is nothing to ask for, so the spinners started by a pull or
        // load-more are stopped here.
        if (mResultInfoBean == null) {
            refreshComplete();
            return;
        }
        //获取指定赛事详情
        HomePageSubscribe.getLevelDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The cache write comes before updateUI because updateUI increments mCurrentPage,
                // and the cache row must carry the page that was actually requested.
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // No cached list is shown; only the spinners stop, and mCurrentPage stays
                // unchanged, so the next load asks for the same page.
                loadCacheData();
            }
        }, mContext, false), getUserName(), mResultInfoBean.getSid(), "" + mCurrentPage);
    }

    private void setTopData(String result) {
        // The answer can arrive after the views have been unbound and set to null, in which case
        // it is dropped.
        if (tvSeasonName == null || tvPhone == null) {
            return;
        }
        MatchAmountBean bean = FastJsonTools.getBean(result, MatchAmountBean.class);
        tvSeasonName.setText(bean.getSeasonname());
        String phone = bean.getPhone();
        // An empty or null phone shows a "none" placeholder after the label instead of a blank.
        if (TextUtils.isEmpty(phone)){
            tvPhone.setText("联系方式：暂无");
        }else {
            tvPhone.setText(String.format("联系方式：%s", phone));
        }
    }

    private void refreshComplete() {
        // Also reached from network callbacks that may run after unbinding, hence the null check.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_race;
    }

    /**
     * type is not read; every caller reaches doRequest the same way.
     */
    private void checkCache(int type) {
        doRequest();
    }

    private void updateCache(String result) {
        // Without storage permission nothing is cached, but the list still updates.
        if (!hasStoragePermission()) {
            return;
        }
        // Deleting rows with the same riid, type 1 and page before saving makes a repeated load of
        // a page replace its row rather than add another.
        LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?", "" + mResultInfoBean.getRiid(), "1", "" + mCurrentPage);
        MarchCache cache = new MarchCache();
        cache.setDate(new Date());
        cache.setData(result);
        cache.setRid_id("" + mResultInfoBean.getRiid());
        cache.setType(1);
        cache.setPage(mCurrentPage);
        cache.save();
    }

    private void loadCacheData() {
        refreshComplete();
    }

    private void updateUI(String result) {
        // Page 1 replaces the list, so a refresh does not pile duplicates onto the old rows.
        if (mCurrentPage == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        List<MatchAmountBean> beans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (beans != null && beans.size() > 0) {
            mList.addAll(beans);
        } else {
            mAdapter.setEmptyView(getmEmptyView());
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        refreshComplete();
        // Incremented even after an empty page; onRefresh sets it back to 1.
        mCurrentPage++;
    }
}
