/*
 * Lists a club's notices page by page, with pull-to-refresh and load-more, and falls back to a
 * stored copy when a request fails. doRequest asks for page mCurrentPage of the club given by the
 * MatchAmountBean argument. On success the raw JSON is saved to the LitePal cache under club id,
 * type 1 and page, then shown by updateUI, which appends or replaces items and advances the page.
 * On failure the cached copy of the same page, if any, is shown instead; tapping a notice opens
 * its URL in a shareable web view.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.db.MarchCache;
import com.lorletro.xinge.bean.live.NoticeInfoBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 功能：公告
 */
public class AnnouncementFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;
    private MatchAmountBean mResultInfoBean;
    private BaseQuickAdapter mAdapter;
    /**
     * Next page to request, starting at 1. updateUI advances it only after a non-empty page, and
     * refresh resets it to 1.
     */
    private int mCurrentPage = 1;

    private List<NoticeInfoBean> mList = new ArrayList<>();

    /**
     * The bean is stored under "data", which init reads back; a fragment created any other way has
     * no arguments to read.
     */
    public static AnnouncementFragment newInstance(MatchAmountBean resultInfoBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", resultInfoBean);
        AnnouncementFragment fragment = new AnnouncementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_announcement;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mResultInfoBean = (MatchAmountBean) getArguments().getSerializable("data");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and re-enables load-more, which updateUI turns off after an
        // empty page.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }


    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<NoticeInfoBean, BaseViewHolder>(R.layout.item_announcement_list, mList) {
            @Override
            protected void convert(BaseViewHolder helper, NoticeInfoBean item) {
                String creationtime = item.getCreationtime();
                // creationtime is parsed with the yyyyMMddHHmmssSSS pattern and shown as a span
                // relative to now; an empty value shows no date.
                String spTime = TextUtils.isEmpty(creationtime) ? "" : TimeUtils.getFriendlyTimeSpanByNow(creationtime, TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS"));
                helper.setText(R.id.tv_new_content, item.getNoticetitle()).setText(R.id.tv_news_date, spTime);
                GlideEngine.createGlideEngine().loadImage(mContext, item.getLogopath(), (ImageView) helper.getView(R.id.iv_news_icon));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NoticeInfoBean> data = adapter.getData();
                NoticeInfoBean noticeInfoBean = data.get(position);
                WebViewInfoBean webViewInfoBean = new WebViewInfoBean(noticeInfoBean.getNoticetitle(), noticeInfoBean.getNoticeurl());
                webViewInfoBean.setShareUrl(noticeInfoBean.getNoticeurl()).setShareTitle(noticeInfoBean.getNoticetitle()).setShareDes("飞羽网，查询好帮手");
                NimWebViewActivity.start(mContext,webViewInfoBean);
            }
        });
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setEmptyView(getmEmptyView());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * @Description 获取公告列表的请求
     */
    private void doRequest() {

        NewsSubscribe.getClubNoticeInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The cache must be written before updateUI, which increments mCurrentPage; in the
                // other order, the page would be stored under the next number.
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
                // refreshComplete stops the spinner even when no cache row exists and updateUI is
                // never reached.
                loadCacheData();
            }
        }, mContext, false), getUserName(), mResultInfoBean.getCiid() + "", mCurrentPage + "");
    }

    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * @Description 缓存更新策略（清空原有数据，保存最新的数据）
     */
    private void updateCache(String result) {
        // Without storage permission nothing is cached, so a later failure finds no copy to show.
        if (!hasStoragePermission()) {
            return;
        }
        // Deleting the row for the same club, type 1 and page before saving keeps one cached
        // response per page.
        LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?", mResultInfoBean.getCiid() + "", "1", mCurrentPage + "");
        MarchCache marchCache = new MarchCache();
        marchCache.setDate(new Date());
        marchCache.setData(result);
        marchCache.setRid_id(mResultInfoBean.getCiid() + "");
        marchCache.setType(1);
        marchCache.setPage(mCurrentPage);
        marchCache.save();
    }

    /**
     * @Description 加载缓存的数据
     */
    private void loadCacheData() {
        if (mResultInfoBean == null) {
            return;
        }
        if (!hasStoragePermission()) {
            return;
        }
        List<MarchCache> resultCaches = LitePal.where("rid_id = ? and type=? and page=?", mResultInfoBean.getCiid() + "", "1", mCurrentPage + "").find(MarchCache.class);
        if (resultCaches != null && resultCaches.size() > 0) {
            // A cached page goes through updateUI like a fresh one, so it also advances
            // mCurrentPage and the next load-more asks for the page after it.
            updateUI(resultCaches.get(0).getData());
        }
    }

    private void updateUI(String result) {
        refreshComplete();
        List<NoticeInfoBean> beanList = FastJsonTools.getBeanList(result, NoticeInfoBean.class);
        // For example, page 1 with 10 items replaces the list and moves to page 2, and page 2 with
        // items appends. An empty page 3 keeps the list and turns off load-more, while an empty
        // first page clears the list.
        if (beanList != null && beanList.size() > 0) {
            if (mCurrentPage == 1) {
                mAdapter.setNewData(beanList);
            } else {
                mAdapter.addData(beanList);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                mAdapter.setNewData(null);
            }
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
