/*
 * Shows one training release's header details and a paged ranking list of its birds, plus a search
 * mode that queries either by loop number or by handler name. Loading starts in init and goes
 * through checkCache to doRequest. On page 1, doRequest also fetches the header details for
 * setTopData. Each ranking or search response is parsed into MatchAmountBean rows and pushed into
 * globalAdapter. mCurrentPage is shared state: it is reset to 1 before any fresh load, read when a
 * request is built, and advanced only after a non-empty page arrives. Refresh and load-more use
 * the plain list or the search depending only on whether the search text view is empty.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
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
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.popup.MatchSearchPop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TrainingActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The caller must pass a bean. It travels as the serializable "data" extra, init casts it
     * back, and initView and every request read it.
     */
    public static void start(Context context, MatchAmountBean matchAmountBean) {
        Intent intent = new Intent(context, TrainingActivity.class);
        intent.putExtra("data", matchAmountBean);
        context.startActivity(intent);
    }

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;//司放时间
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_loopnum)
    TextView tvLoopnum;//司放地
    @BindView(R.id.tv_feather_color)
    TextView tvFeatherColor;//空距
    @BindView(R.id.tv_ranking)
    TextView tvRanking;//归巢数

    //搜索
    @BindView(R.id.tv_search_content)
    TextView mTvSearchContent;
    @BindView(R.id.iv_search_clear)
    ImageView mIvInputClear;

    private RecyclerView mRecyclerView;
    private GlobalAdapter globalAdapter;
    private MatchSearchPop mSearchPop;
    /**
     * Next page number to request. A value of 1 means the next response replaces the list instead
     * of appending to it.
     */
    private int mCurrentPage = 1;
    private String mSearchCondition;
    /**
     * The release passed in by start. Its riid keys every request.
     */
    private MatchAmountBean detailBean;
    /**
     * 0 searches by loop number and any other value by handler name. It is set from the popup
     * before each search.
     */
    private int mSearchType;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_training;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        detailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        initView();
        // First load with zero delay. The page is still 1, so the header details are fetched too.
        checkCache(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 and re-enables load more, which updateUI switches off
        // after an empty page.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        String content = mTvSearchContent.getText().toString();
        // Empty search text means the plain ranking list is showing, so that list is reloaded.
        // Otherwise the active search is rerun from page 1.
        if (TextUtils.isEmpty(content)) {
            checkCache(0);
        } else {
            doSearchRequest(content, false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is not reset here. The request uses mCurrentPage, which has already moved past
        // the last page received: after pages 1 and 2 it asks for 3.
        String content = mTvSearchContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            checkCache(0);
        } else {
            doSearchRequest(content, false);
        }
    }

    private void loadCacheData() {
    }

    private void updateCache(String data) {
    }

    private void checkCache(int time) {
        // Posts doRequest after time milliseconds through a new Handler for the calling thread.
        // Every caller passes 0, so the request runs on a later pass of the message loop rather
        // than inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, time);

    }

    private void doRequest() {
        // Header details are fetched only for the first page, so load-more does not refetch them.
        // A failure is ignored and leaves the header text as it was.
        if (mCurrentPage == 1) {
            HomePageSubscribe.getTrainingDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int resultCode) {
                    setTopData(result);
                }

                @Override
                public void onFault(String msg, int errorCode) {
                }
            }, this, true), getUserName(), detailBean.getRiid() + "");
        }
        // Requests the ranking page for this riid and the current page. Success goes through
        // updateUI. Failure only ends the refresh or load-more indicator, so the list stays as it
        // was.
        HomePageSubscribe.getTrainingRanking(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String msg, int errorCode) {
                loadCacheData();
                refreshComplete();
            }
        }, this, false), getUserName(), detailBean.getRiid() + "", mCurrentPage + "");
    }

    private void setTopData(String result) {
        MatchAmountBean bean = FastJsonTools.getBean(result, MatchAmountBean.class);
        String site = bean.getSite();
        // An empty site shows "--". The return amount and start time are shown exactly as
        // received.
        if (TextUtils.isEmpty(site)) {
            site = "--";
        }
        tvLoopnum.setText("司放地：" + site);//司放地
        tvRanking.setText("归巢数：" + bean.getReturnAmount());//归巢数
        tvAll.setText("司放时间：" + bean.getRIRacingStartTime());//司放时间
        String ullage = bean.getUllage();
        // A non-empty distance gets a km suffix, so "120" becomes "120km". An empty one becomes
        // "--".
        if (!TextUtils.isEmpty(ullage)) {
            ullage = ullage + "km";
        } else {
            ullage = "--";
        }
        tvFeatherColor.setText("空距：" + ullage);//空距
    }

    private void refreshComplete() {
        // The layout field is null once the view bindings are cleared, so a late network callback
        // then does nothing. Both indicators are stopped because either gesture may have started
        // the request.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void updateUI(String result) {
        List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        // A null or empty page on page 1 clears the rows and shows the empty view. On any page it
        // turns off load more until a refresh, search or clear turns it back on.
        if (list == null || list.size() <= 0) {
            if (mCurrentPage == 1) {//代表是下啦刷新
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            }
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            // Page 1 replaces the rows and later pages append. The counter then advances, so a
            // successful page 1 leaves it at 2 for the next load-more.
            if (mCurrentPage == 1) {//代表是下啦刷新
                globalAdapter.setNewData(list);
            } else {
                globalAdapter.addData(list);
            }
            mCurrentPage++;
        }
        refreshComplete();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    private void initView() {
        // detailBean must already be set, which init does before calling this.
        tvTitle.setText(detailBean.getRiracingname());
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        //返回
        findViewById(R.id.iv_back).setOnClickListener((android.view.View.OnClickListener) view -> {
            finish();
        });
        mRecyclerView = findViewById(R.id.rv_search_result_list);
        initAdapter();
    }

    private void initAdapter() {
        // Rows use the item_training layout and are filled by the logic callback below. Item
        // clicks do nothing.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_training, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter adapter) {
                MatchAmountBean countryBean = (MatchAmountBean) item;
                int ranking = countryBean.getRanking();
                // Any value other than 999999 is shown as a rank, so 5 becomes "No.5" with the
                // first colour and background. 999999 shows the no-ranking text with the second
                // pair.
                if (999999 != ranking) {//有排名
                    helper.setText(R.id.tv_season_ranking, "No." + ranking);
                    helper.setTextColor(R.id.tv_season_ranking, 0xFFFA862A);
                    helper.setBackgroundRes(R.id.tv_season_ranking, R.drawable.rec5_s1_fa862a);
                } else {
                    helper.setText(R.id.tv_season_ranking, "暂无排名");
                    helper.setTextColor(R.id.tv_season_ranking, 0xFF666666);
                    helper.setBackgroundRes(R.id.tv_season_ranking, R.drawable.rec5_s1_666);
                }

                String minuteSpeed = countryBean.getMinuteSpeed();
                // An empty speed and "0" both show the "none" text. Any other string is shown
                // unchanged.
                if (TextUtils.isEmpty(minuteSpeed) || TextUtils.equals("0", minuteSpeed)) {
                    helper.setText(R.id.tv_pigeon_season_num, "分速：无");
                } else {
                    helper.setText(R.id.tv_pigeon_season_num, "分速：" + minuteSpeed);
                }
                String featherColor = countryBean.getFeathercolor();//羽色
                // The handler name is followed on a new line by the loop number in parentheses,
                // which SpannableUtils styles with a colour and size 12. An empty feather colour
                // shows "--".
                helper.setText(R.id.tv_season_name, SpannableUtils.colorSize(countryBean.getPigeonmaster(), "\n(足环：" + countryBean.getRciloopno() + ")", 0xFF666666, 12))
                        .setText(R.id.tv_pigeon_master, "羽色：" + (TextUtils.isEmpty(featherColor) ? "--" : featherColor))
                        .setText(R.id.tv_bonus, "归巢时间：" + countryBean.getHomingTime());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        }, null);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    private String getFriendlyTimeSpanByNow(String postCreateTime) {
        // Returns "" for empty input and for text that does not parse into a date.
        if (TextUtils.isEmpty(postCreateTime)) {
            return "";
        }
        //若时间戳长度大于14位时，减去后面的位数
        if (postCreateTime.length() > 14) {
            // Keeps only the first 14 characters so the text matches yyyyMMddHHmmss. For example,
            // a 17-character value has its last three characters dropped.
            postCreateTime = postCreateTime.substring(0, 14);
        }
        Date date = TimeUtils.string2Date(postCreateTime, new SimpleDateFormat("yyyyMMddHHmmss"));
        String time = "";
        if (null != date) {
            time = TimeUtils.getFriendlyTimeSpanByNow(date);
        }
        return time;
    }

    private void showSearchPop() {
        // The popup is built once and then reused. Later opens call update with the current search
        // text.
        if (mSearchPop == null) {
            mSearchPop = new MatchSearchPop(this, new MatchSearchPop.OnSearchClickListener() {
                @Override
                public void search(String content, int condition, int type) {
                    // Condition 0 maps to "1" and any other value maps to "2".
                    mSearchCondition = condition == 0 ? "1" : "2";
                    //type:0-查足环  1-查司鸽人
                    mSearchType = type;
                    mCurrentPage = 1;
                    mSmartRefreshLayout.setEnableLoadMore(true);
                    doSearchRequest(content, true);
                    // Setting the text is what later routes refresh and load-more to the search
                    // instead of the plain list.
                    mTvSearchContent.setText(content);
                    mIvInputClear.setVisibility(View.VISIBLE);
                }
            });
            mSearchPop.setPopupGravity(Gravity.CENTER);
        } else {
            mSearchPop.update(mTvSearchContent.getText().toString());
        }
        mSearchPop.showPopupWindow();
    }

    @OnClick({R.id.tv_count, R.id.tv_search_content, R.id.iv_search_clear})
    void onClick(View view) {
        switch (view.getId()) {
            // The count label and the search text both open the search popup.
            case R.id.tv_count:
            case R.id.tv_search_content:
                showSearchPop();
                break;
            case R.id.iv_search_clear:
                // Clearing returns to the plain list. It resets the page, re-enables load more and
                // queues doRequest, then hides the clear icon and empties the text so later
                // refresh and load-more pick the plain list.
                mCurrentPage = 1;
                mSmartRefreshLayout.setEnableLoadMore(true);
                checkCache(0);
                mIvInputClear.setVisibility(View.GONE);
                mTvSearchContent.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from the riid, one of two search keys chosen by mSearchType, and the
     * current page. Replace, append and advance follow the same rules as updateUI. An empty first
     * page shows a search-specific empty message and does not change the load-more setting.
     */
    private void doSearchRequest(String content, boolean isFirst) {
        HashMap<String, String> map = new HashMap<>();
        map.put("riid", detailBean.getRiid() + "");
        if (mSearchType == 0) {
            map.put("rciloopno", content);//足环号
        } else {
            map.put("pigeonmaster", content);//司鸽人
        }
        map.put("pagenum", String.valueOf(mCurrentPage));
        HomePageSubscribe.getTrainingSearch(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (list == null || list.size() <= 0) {
                    if (mCurrentPage == 1) {//代表是下啦刷新
                        globalAdapter.setNewData(null);
                        globalAdapter.setEmptyView(getmEmptyView("没有你要找的信息"));
                    }
                } else {
                    if (mCurrentPage == 1) {//代表是下啦刷新
                        globalAdapter.setNewData(list);
                    } else {
                        globalAdapter.addData(list);
                    }
                    mCurrentPage++;
                }
                refreshComplete();
            }

            @Override
            public void onFault(String msg, int errorCode) {
                // Failure only ends the indicators and leaves the current rows in place.
                refreshComplete();
            }
        }, this, false), map);
    }

}
