/*
 * Shows the bonus summary for one entry, which is passed in as a MatchAmountBean extra. The screen
 * has a header with ranking, speed, homing, ring and feather color, and a list of bonus rows with
 * a running total. init reads the extra, builds the views and adapter, then schedules doRequest
 * through checkCache; pull-to-refresh and onNewIntent repeat that path. doRequest sends two
 * requests: one feeds setTopData for the header, the other feeds updateUI for the list and total.
 * detailBean must be set before initView and the requests run, since both read it, and
 * globalAdapter must exist before any list response arrives.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnRefreshListener so that a pull on mSmartRefreshLayout calls onRefresh, which is
 * registered in initView.
 */
public class SeeMoneyActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_match_air_speed)
    TextView tvMatchAirSpeed;
    @BindView(R.id.tv_match_homing)
    TextView tvMatchHoming;
    @BindView(R.id.tv_rciloopno)
    TextView tvRciloopno;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_organizer_name)
    TextView tvOrganizerName;
    @BindView(R.id.tv_fly_color)
    TextView tvFlyColor;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pigeon_master)
    TextView tvPigeonMaster;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    /**
     * The entry read from the "data" extra in init; it supplies request parameters, header
     * fallback values and the bean passed to the two linked screens.
     */
    private MatchAmountBean detailBean;

    /**
     * Nothing in this class changes the page, so updateUI always takes the page-1 branches that
     * replace the list.
     */
    private int mCurrentPage = 1;//列表默认的页码

    private GlobalAdapter globalAdapter;


    /**
     * Stores the bean as a Serializable extra under "data", the same key init reads back.
     */
    public static void start(Context context, MatchAmountBean bean) {
        Intent starter = new Intent(context, SeeMoneyActivity.class);
        starter.putExtra("data", bean);
        context.startActivity(starter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come before init so that getIntent there returns the new bean; init(null)
        // then redoes the whole setup, including a new adapter, request and analytics event.
        super.onNewIntent(intent);
        setIntent(intent);
        init(null);
    }

    @Override
    protected int getResourcesId() {
        // Resets the decor view padding to 0 as a side effect before the layout id is returned;
        // init then puts the status bar height back as top padding on llData.
        setDecorViewPadding(0);
        return R.layout.activity_see_money;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // A missing extra leaves detailBean null, and initView fails on its first read of it.
        detailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        initView();
        // Only pull-to-refresh is offered; the list always loads in a single request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // A zero delay still posts to the Handler, so the requests start after init has returned.
        checkCache(0);

        // Reports an analytics event carrying the user and the entry's identifiers.
        Map<String, Object> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("ciid", detailBean.getCiid());
        map.put("SID", detailBean.getSid());
        map.put("RIid", detailBean.getRiid());
        map.put("RCILoopNo", detailBean.getRciloopno());
        StatisticsTools.onEventObject(this, "pigeons_this_bonus", map);

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        checkCache(0);
    }


    /**
     * Runs doRequest after wait milliseconds on a Handler bound to the calling thread's looper,
     * which is the main thread for every caller here.
     */
    private void checkCache(int wait) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!hasStoragePermission()) {
                    doRequest();
                } else {
                    doRequest();
                }
            }
        }, wait);
    }

    /**********
     * do request {@link #checkCache(int)} 中
     **********/
    private void doRequest() {

        // Header request, keyed by user, ring number and the riid value converted to text; its
        // result goes to setTopData.
        HomePageSubscribe.getLookMoneyConcourse(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                setTopData(result);
            }

            @Override
            public void onFault(String errorMsg, int id) {
            }
        }, this, true), getUserName(), detailBean.getRciloopno(), detailBean.getRiid() + "");

        // List request with the same keys. Its success path and its failure path both end in
        // refreshComplete, so the spinner stops either way.
        HomePageSubscribe.getLookMoney(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int id) {
                refreshComplete();
            }
        }, this, false), getUserName(), detailBean.getRciloopno(), detailBean.getRiid() + "");

    }

    private void setTopData(String result) {


        // An empty response still fills the header from detailBean, with "--" for ranking, speed
        // and homing.
        if (TextUtils.isEmpty(result)) {
            tvRanking.setText("--");
            tvMatchAirSpeed.setText("分速：" + "--");
            tvMatchHoming.setText("归巢：" + "--");
            tvRciloopno.setText("足环：" + detailBean.getRciloopno());
            tvFlyColor.setText("羽色：" + detailBean.getFeathercolor());

            tvPigeonMaster.setText(detailBean.getCiclubname() + "");
            tvOrganizerName.setText(detailBean.getRiracingname() + "");
            return;
        }

        MatchAmountBean bean = FastJsonTools.getBean(result, MatchAmountBean.class);

        int order = bean.getRanking();
        String name = "No." + order;

        // A ranking of 999999 shows a text label instead of "No." and a number, e.g. 3 shows
        // "No.3".
        tvRanking.setText(order == 999999 ? "暂无排名" : name);

        tvMatchAirSpeed.setText("分速：" + (TextUtils.isEmpty(bean.getMinuteSpeed()) ? "--" : bean.getMinuteSpeed()));

        String homingTime = bean.getHomingTime();
        homingTime = TextUtils.isEmpty(homingTime) ? "--" : homingTime;
        tvMatchHoming.setText("归巢：" + homingTime);
        tvRciloopno.setText("足环：" + bean.getRciloopno());

        String feathercolor = bean.getFeathercolor();

        tvFlyColor.setText("羽色：" + feathercolor);

        // This overwrites the master name that initView put in the same view with the club name.
        tvPigeonMaster.setText(bean.getCiclubname() + "");
        tvOrganizerName.setText(bean.getRiracingname() + "");

        tvMatchHoming.setSelected(true);
        tvRciloopno.setSelected(true);
        tvMatchAirSpeed.setSelected(true);
        tvFlyColor.setSelected(true);

    }


    /**********
     * 关闭刷新动画
     **********/
    private void refreshComplete() {
        // Runs from network callbacks; the null check keeps a late response from failing after
        // unbind has set the field to null.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    /**********
     * 刷新
     **********/
    private void updateUI(String result) {


        // The total skips entries whose bonus is not calculated or is empty. Numeric bonuses are
        // added with their fractions, so "12.8" and "3.5" add 16.3. Non-numeric bonuses are kept as
        // text and joined with "+": bonuses "100", "50.9" and "X" give the formatted 150 followed
        // by "+X".
        List<MatchAmountBean> netData = FastJsonTools.getBeanList(result, MatchAmountBean.class);


        // A null or empty list on page 1 shows a total of 0 and the empty view.
        if (null != netData && netData.size() > 0) {

            double amount = 0;
            StringBuilder sb = new StringBuilder();

            for (MatchAmountBean tuple4 : netData) {
                String str = tuple4.getBonus();

                // Entries with an uncalculated bonus are left out of the total but still appear in
                // the list.
                if (tuple4.isBonusNotCal() || TextUtils.isEmpty(str)) {
                    continue;
                }
                try {
                    amount = amount + Double.parseDouble(str);
                } catch (Exception e) {
                    // The "+" goes only between text items, so a single text bonus "X" adds just
                    // "X".
                    if (sb.length() != 0) {
                        sb.append("+");
                    }
                    sb.append(str);
                }
            }
            StringBuilder sb1 = new StringBuilder();
            sb1.append("总计：").append(NumFormatUtils.d2Str(amount));
            // The joined text is appended only when at least one bonus failed to parse.
            if (sb.length() != 0) {
                sb1.append("+").append(sb.toString());
            }

            tvAll.setText(sb1.toString());

            if (mCurrentPage == 1) {
                globalAdapter.setNewData(netData);
            } else {
                globalAdapter.addData(netData);
            }

        } else {
            if (mCurrentPage == 1) {
                tvAll.setText("总计：0");
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // The refresh animation is stopped here and in the list request's failure path.
        refreshComplete();
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }


    /**
     * The title and master label come from detailBean straight away, before any response arrives.
     */
    private void initView() {
        tvTitle.setText(detailBean.getPigeonmaster());
        tvPigeonMaster.setText(detailBean.getPigeonmaster());
        mSmartRefreshLayout.setOnRefreshListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both buttons open another screen with the same detailBean.
        findViewById(R.id.tv_look).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SeeBodyMatchActivity.start(SeeMoneyActivity.this, detailBean);
            }
        });

        findViewById(R.id.tv_history).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SeePigeonActivity.start(SeeMoneyActivity.this, detailBean);
            }
        });


        // Runs last in initView, so the adapter exists before checkCache in init schedules the
        // requests.
        initAdapter();
    }

    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(SeeMoneyActivity.this,
                mRecyclerView,
                R.layout.item_see_money,
                null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                        // Builds the bonus cell. Uncalculated shows a placeholder. If the bonus is
                        // numeric and prizegoods is present, positive values give number+goods;
                        // bonus "20" with goods "cup" gives "20+cup", while "0" gives just "cup".
                        // Without goods, only the number shows. A bonus that does not parse, null
                        // included, leaves the cell empty.
                        MatchAmountBean bean = (MatchAmountBean) item;
                        String str = bean.getBonus();
                        String prizegoods = bean.getPrizegoods();
                        StringBuilder stringBuilder = new StringBuilder();
                        if (bean.isBonusNotCal()) {
                            stringBuilder.append("暂未生成");
                        } else {
                            try {
                                double value = Double.parseDouble(str);
                                String s = NumFormatUtils.d2Str(value);
                                if (!TextUtils.isEmpty(prizegoods)) {
                                    if (value > 0) {
                                        stringBuilder.append(s);
                                        stringBuilder.append("+");
                                    }
                                    stringBuilder.append(prizegoods);
                                } else {
                                    stringBuilder.append(s);
                                }

                            } catch (Exception e) {

                            }

                        }


                        int order = bean.getRanking();

                        // The same 999999 ranking check as the header, shown here with a shorter
                        // label.
                        helper.setText(R.id.tv_season_name, bean.getName())
                                .setText(R.id.tv_ranking, order == 999999 ? "无" : ("" + order))
                                .setText(R.id.tv_bonus, stringBuilder.toString() + "");

                        // Even adapter positions get a white background and odd positions the
                        // other color constant, so rows alternate.
                        helper.setBackgroundColor(R.id.ll_game_layout, helper.getAdapterPosition() % 2 == 0 ? Color.WHITE : 0xFFFFF8F8);
                    }
                },

                //条目点击事件
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                },
                null

        );


        // Fades rows in, attaches the adapter to the list and adds a footer view.
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);

        globalAdapter.setFooterView(getFooterView(""));
    }

    /**********
     * 根据当前时间获取时间差值
     **********/
    private String getFriendlyTimeSpanByNow(String time) {
        if (TextUtils.isEmpty(time)) return "";

        String now;

        if (time.length() > 14) {
            now = time.substring(0, 14);
        } else {
            now = time;
        }

        Date userTime = TimeUtils.string2Date(now, new SimpleDateFormat("yyyyMMddHHmmss"));

        return userTime == null ? "" : TimeUtils.getFriendlyTimeSpanByNow(userTime);
    }
}
