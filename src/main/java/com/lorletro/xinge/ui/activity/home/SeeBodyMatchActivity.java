/*
 * Shows one participant's results in a race, identified by the bean's pigeonmaster value. The
 * screen has a header with bonus totals, a nested list of rule bonuses, and a list of entries with
 * rankings and loop numbers. init reads the MatchAmountBean passed through start, wires the views
 * and adapters in initView and initAdapter, and then fires three server requests through
 * checkCache and doRequest. Pull-to-refresh repeats the same requests. Each response fills only
 * its own part of the screen, and bonus figures are masked with ***** unless isUserVIP is true.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own refresh listener, so a pull on mSmartRefreshLayout calls onRefresh.
 */
public class SeeBodyMatchActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Bound views. After the binding's unbind they are null, which setTopData and refreshComplete
     * check before touching them.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.tv_match_return)
    TextView tvMatchReturn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_best_num)
    TextView tvBestNum;

    @BindView(R.id.ll_data)
    LinearLayout llData;


    /**
     * Adapter for the main entry list. It also hosts the rule header built in initAdapter.
     */
    private GlobalAdapter globalAdapter;
    /**
     * Adapter for the rule list nested inside that header. Only the rule request fills it.
     */
    private GlobalAdapter ruleAdapter;
    /**
     * Supplies the ids and the pigeonmaster name sent with each server call in this class.
     */
    private MatchAmountBean detailBean;

    /**
     * The bean travels as a Serializable extra under the key "data", which init reads back with
     * the same key.
     */
    public static void start(Context context, MatchAmountBean matchAmountBean) {
        Intent intent = new Intent(context, SeeBodyMatchActivity.class);
        intent.putExtra("data", matchAmountBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        setDecorViewPadding(0);
        return R.layout.activity_see_body_match;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the top of llData by the status bar height so its content is not drawn under the
        // status bar.
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        detailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        // Every request reads detailBean, so without the bean the screen shows an error toast and
        // closes before any request starts.
        if (detailBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }

        // Analytics event carrying the user and the bean's ids. The keys are sent exactly as
        // written here.
        Map<String, Object> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("ciid", detailBean.getCiid());
        map.put("SID", detailBean.getSid());
        map.put("RIid", detailBean.getRiid());
        map.put("PigeonMaster", detailBean.getPigeonmaster());
        StatisticsTools.onEventObject(this, "pigeonmasters_this_bonus", map);
        // initView must run before checkCache, because the response handlers write into the
        // adapters that initView creates.
        initView();
        checkCache(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        checkCache(0);
    }

    /**
     * Even with a delay of 0, the request is posted to this thread's looper, so it runs only after
     * the current callback, such as init, returns.
     */
    private void checkCache(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delay);
    }

    /**
     * Starts three independent requests. They may finish in any order, and each updates only its
     * own part of the screen.
     */
    private void doRequest() {
        // Summary request. On success it fills the header through setTopData; on failure it shows
        // the error and ends the refresh animation through loadCacheData.
        HomePageSubscribe.getUserEventSum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setTopData(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
                loadCacheData();
            }
        }, this, true), getUserName(), detailBean.getRiid() + "", detailBean.getPigeonmaster());

        // Rule request. A null or empty list leaves the previous rule rows in place, and failures
        // are ignored without any message.
        HomePageSubscribe.getUserEventOfRule(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (list != null && list.size() > 0) {
                    ruleAdapter.setNewData(list);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, false), getUserName(), detailBean.getRiid() + "", detailBean.getPigeonmaster());

        // Entry list request. On success the JSON goes to updateCache and then to updateUI, and
        // updateUI also ends the refresh.
        HomePageSubscribe.getUserEventOfPigeon(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
                loadCacheData();
            }
        }, this, true), getUserName(), detailBean.getRiid() + "", detailBean.getPigeonmaster());
    }

    private void setTopData(String result) {
        // tvPigeonmaster is null once the views have been unbound, so a response that arrives
        // after that point is dropped.
        if (tvPigeonmaster == null) {
            return;
        }
        tvPigeonmaster.setText(detailBean.getPigeonmaster());
        // An empty response shows -- for both bonuses and returns early, leaving the title, area
        // and other totals as they were.
        if (TextUtils.isEmpty(result)) {
            tvMatchReturn.setText("指定奖金\n--");
            tvMatchNum.setText("关赛奖金\n--");
            return;
        }
        MatchAmountBean amountBean = FastJsonTools.getBean(result, MatchAmountBean.class);
        tvTitle.setText(amountBean.getRiracingname() + "");
        // Users who are not VIP see ***** in place of both bonus amounts.
        if (isUserVIP()) {
            tvMatchNum.setText("关赛奖金\n" + NumFormatUtils.d2Str(amountBean.getPassesbonus()));
            tvMatchReturn.setText("指定奖金\n" + NumFormatUtils.d2Str(amountBean.getRulebonus()));
        } else {
            tvMatchReturn.setText("指定奖金\n*****"  );
            tvMatchNum.setText( "关赛奖金\n*****" );
        }

        String address = amountBean.getAddress();
        // tvArea is only ever made visible here. With no address it keeps whatever visibility the
        // layout gives it.
        if (!TextUtils.isEmpty(address)) {
            tvArea.setVisibility(View.VISIBLE);
            tvArea.setText(address);
        }

        // The remaining totals come from the bean's own string helpers, and the VIP flag is passed
        // along for the total bonus.
        tvBestNum.setText(amountBean.getMinRankingStr());
        tvAll.setText(amountBean.getTotalBonusStr(isUserVIP()));
        tvMoney.setText(amountBean.getPrizenumStr());
    }

    //最佳排名
    public SpannableStringBuilder getBestrankingStr(int bestranking) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // 999999 is printed as 暂无 instead of as a number. For 12 the text becomes "12\n最佳排名".
        if (bestranking != 999999) {
            spannableStringBuilder.append(bestranking + "");
        } else {
            spannableStringBuilder.append("暂无");
        }
        // typeLength marks where the value ends, so the spans below cover only the first line. For
        // "12" they cover characters 0 to 2.
        int typeLength = spannableStringBuilder.length();
        spannableStringBuilder.append("\n最佳排名");

        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, typeLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // With dip set to true the value is drawn at 18dp. SPAN_EXCLUSIVE_INCLUSIVE lets text
        // inserted at the span's end take the same style.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, typeLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Same layout as the ranking text: the count in bold at 18dp, then 获奖次数 on a second line. For
     * example, 3 gives "3\n获奖次数" with spans over characters 0 to 1.
     */
    public SpannableStringBuilder getPrizenumStr(int prizenum) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(prizenum + "");
        int typeLength = spannableStringBuilder.length();
        spannableStringBuilder.append("\n获奖次数");

        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, typeLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, typeLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;
    }

    public SpannableStringBuilder getTotalBonusStr(double prizeGoods, boolean isVIP) {
        // Builds the total bonus text: the value line in bold at 18dp, with 总奖金 below it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int typeLength;
        if (isVIP) {
            String str = NumFormatUtils.d2Str(prizeGoods);
            spannableStringBuilder.append(str);
            typeLength = str.length();
        } else {
            // 5 matches the length of the ***** mask, so the spans cover exactly the masked value.
            typeLength = 5;
            spannableStringBuilder.append("*****");
        }

        spannableStringBuilder.append("\n总奖金");

        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, typeLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, typeLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;
    }

    private void refreshComplete() {

        // Ends both refresh animations. The null check skips this step after the views have been
        // unbound.
        if (mSmartRefreshLayout != null) {
            //结束刷新和加载动画
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void initView() {
        // The unbind button is shown and wired only when the bean allows it. Otherwise tvRight
        // keeps its layout state.
        if (detailBean.isShowUntie()) {//能解除匹配
            tvRight.setText("解除匹配");
            tvRight.setVisibility(View.VISIBLE);

            tvRight.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view1) {
                    // On success, an EBMatchPigeonMaster event is posted before the screen closes,
                    // so EventBus subscribers can react to the removed match. On failure the
                    // screen stays open for a retry.
                    HomePageSubscribe.removePigeonFanciers(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                        @Override
                        public void onSuccess(String result, int code) {
                            EventBus.getDefault().post(new EBMatchPigeonMaster());
                            toast("解除匹配成功");
                            finish();
                        }

                        @Override
                        public void onFault(String errorMsg, int code) {
                            toast("解除匹配失败,请重试");
                        }
                    }, SeeBodyMatchActivity.this, false), getUserName(), detailBean.getSid(), detailBean.getPigeonmaster());
                }
            });
        }

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, and each load replaces both lists whole.
        mSmartRefreshLayout.setEnableLoadMore(false);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // Builds the main list, plus a header view that holds a second list for the rule rows.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_see_body_match,
                null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> mList, final T item, BaseQuickAdapter mAdapter) {           //参加比赛信息
                        MatchAmountBean itemBean = (MatchAmountBean) item;

                        String rulebonus = "*****";
                        String passesbonus = "*****";
                        String totoal = "*****";
                        // For VIP users the total is the sum of the rule and passes bonuses, so
                        // 100 and 50 give d2Str(150.0). Other users see ***** in all three fields.
                        if (isUserVIP()) {
                            double prizeGoodsNum = itemBean.getRulebonus();
                            double bonusNum = itemBean.getPassesbonus();
                            totoal = NumFormatUtils.d2Str(prizeGoodsNum + bonusNum);
                            rulebonus = NumFormatUtils.d2Str(prizeGoodsNum);
                            passesbonus = NumFormatUtils.d2Str(bonusNum);
                        }

                        int ranking = itemBean.getRanking();
                        // Follows the same 999999 rule as getBestrankingStr: that value shows 暂无,
                        // and any other shows as No.<ranking>.
                        if (ranking != 999999) {
                            helper.setText(R.id.tv_pigeon_master, "最佳排名：No." + ranking);
                        } else {
                            helper.setText(R.id.tv_pigeon_master, "最佳排名：暂无");
                        }

                        helper.setText(R.id.tv_feather_color, "总奖金：" + totoal)
                                .setText(R.id.tv_best_num, rulebonus + "")
                                .setText(R.id.tv_pigeon_season_num, "指定数量：" + itemBean.getRuleCount())
                                .setText(R.id.tv_bonus, passesbonus + "")
                                .setText(R.id.tv_pigeon_loopno, itemBean.getRciloopno() + "");
                    }
                },
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a row opens its money detail for VIP users only. Other users get
                        // the VIP prompt instead.
                        MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                        if (isUserVIP()) {
                            SeeMoneyActivity.start(SeeBodyMatchActivity.this, bean);
                        } else {
                            showVIPTipDialog();
                        }
                    }
                }, null);
        // Inflated with a null parent, so the header's root layout attributes are not resolved
        // against any parent.
        View vRule = getLayoutInflater().inflate(R.layout.header_see_body_rule, null);
        RecyclerView rvRule = (RecyclerView) vRule.findViewById(R.id.rcy_list);

        ruleAdapter = RecyclerViewUtils.initLinerToAdapter(this, rvRule, R.layout.item_see_body_rule,
                null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> mList, final T item, BaseQuickAdapter mAdapter) {
                        int adapterPosition = helper.getAdapterPosition();
                        // Alternates row backgrounds by adapter position: position 0 and other
                        // even rows are white, and odd rows use 0xfffff8f8.
                        helper.setBackgroundColor(R.id.ll_game_layout, adapterPosition % 2 == 0 ? Color.WHITE : 0xfffff8f8);
                        MatchAmountBean detailBean = (MatchAmountBean) item;

                        StringBuilder builder = new StringBuilder();
                        // For VIP users, the text combines the money bonus and the goods prize.
                        // With no goods it is the formatted bonus. With goods and a positive bonus
                        // it is bonus+goods. With goods and a bonus of 0 or less it is only the
                        // goods.
                        if (isUserVIP()) {
                            String goods = detailBean.getPrizegoods();
                            try {
                                double rulebonus = detailBean.getRulebonus();
                                String rule = NumFormatUtils.d2Str(rulebonus);
                                if (TextUtils.isEmpty(goods)) {
                                    builder.append(rule);
                                } else {
                                    if (rulebonus > 0) {
                                        builder.append(rule);
                                        builder.append("+");
                                    }
                                    builder.append(goods);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            builder.append("*****");
                        }

                        helper
                                .setText(R.id.tv_season_name, detailBean.getTypesname())
                                .setText(R.id.tv_rule_count, detailBean.getRuleCount() + "")
                                .setText(R.id.tv_ranking, detailBean.getPrizecount() + "")
                                .setText(R.id.tv_bonus, builder.toString() + "");
                    }
                },
                null, null);
        // This attaches ruleAdapter to the nested rule list inside the header.
        rvRule.setAdapter(ruleAdapter);

        globalAdapter.setHeaderView(vRule);
        // Keeps the rule header visible while the empty view is shown, so rules still appear when
        // the entry list is empty.
        globalAdapter.setHeaderAndEmpty(true);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Ties the adapter to mRecyclerView, together with the header, empty view setting and load
        // animation configured above.
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    private void showVIPTipDialog() {
        // Offers two choices: buying VIP or opening the promotion code screen.
        GlobalDialogUtil.showCenter(this, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                // A fast repeated click is ignored and leaves the dialog open.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_vip://去购买vip
                        Vip2Activity.startForResult(SeeBodyMatchActivity.this);
                        break;
                    case R.id.btn_share_code://去分享赚钱
                        PromotionCodeActivity.start(SeeBodyMatchActivity.this);
                        break;
                }
                // Any other click in the dialog also reaches this line and dismisses it.
                dialogPlus.dismiss();
            }
        }).show();
    }

    private String getFriendlyTimeSpanByNow(String time) {
        // Turns a yyyyMMddHHmmss string into a relative time text. Longer input is cut to
        // characters 0 to 13, so a 17-character value loses its last 3 characters. Empty or
        // unparsable input gives "".
        if (TextUtils.isEmpty(time)) return "";
        String timeFormat = "yyyyMMddHHmmss";
        if (time.length() > 14) {
            time = time.substring(0, 14);
        }
        // Without a Locale argument, the format uses the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        Date timeDate = TimeUtils.string2Date(time, format);  // 将字符串转为时间日期
        if (timeDate == null) return "";
        return com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(timeDate);
    }

    private void updateCache(String data) {

        boolean permission = hasStoragePermission();
        if (!permission) {
            return;
        }
    }

    private void loadCacheData() {
        // Runs when a request fails. It only ends the refresh animation, so the data already on
        // screen stays in place.
        refreshComplete();
    }

    private void updateUI(String result) {
        // A null or empty list clears the rows and shows the empty view. In both cases the refresh
        // animation is stopped afterwards.
        List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (list != null && list.size() > 0) {
            globalAdapter.setNewData(list);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }

}
