/*
 * Shows one pigeon owner's entries for a match season, starting from a MatchAmountBean passed in
 * through start. init reads that bean, asks the server for the user's bound entries in the
 * background, and, if the bean is present, queues a request for the delivered-pigeon list keyed by
 * searchSID and searchPigeonMaster. The result fills the header (pigeon count and owner name) and
 * the RecyclerView rows. Tapping the owner name opens a popup of the bound entries, and choosing a
 * different one re-runs the list request. Pull-to-refresh repeats the same request.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.popup.TabBindPeoplePop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 赛事详情
 */
public class TabPigeonOfSeasonActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.tv_match_return)
    TextView tvMatchReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_data)
    LinearLayout llData;

    /**
     * Null until getAllBindPeople succeeds; the owner popup is only shown when this list has at
     * least one entry.
     */
    private List<MatchAmountBean> allBindPeoples;

    private GlobalAdapter globalAdapter;
    /**
     * Bean read from the "data" extra; getAllBindPeople calls getCiid on it, so it must be
     * non-null by then.
     */
    private MatchAmountBean intentDetailBean;
    /**
     * This and searchPigeonMaster are the keys sent by doRequest; when both are empty, the first
     * bound entry is used instead.
     */
    private String searchSID;
    private String searchPigeonMaster;

    /**
     * Built on the first tap of the owner name and reused on every later tap.
     */
    private TabBindPeoplePop peoplePop;

    /**
     * The bean is stored as the "data" extra and read back with getSerializableExtra, so it has to
     * be Serializable.
     */
    public static void start(Context mContext, MatchAmountBean detailBean) {
        Intent intent = new Intent(mContext, TabPigeonOfSeasonActivity.class);
        intent.putExtra("data", detailBean);
        mContext.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_tab_pigeon_season;
    }

    /**
     * The order matters: the bound-entry request is started before setSearchData. A null or empty
     * intent bean leaves both search keys empty, and the bound-entry callback then picks its first
     * item. initView sets up the adapter before any list response can arrive.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        intentDetailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        getAllBindPeople();

        setSearchData(intentDetailBean);

        initView();

    }

    private void setSearchData(MatchAmountBean bean) {
        if (bean != null) {
            searchSID = bean.getSid();
            searchPigeonMaster = bean.getPigeonmaster();
            checkCache(0);
        }
    }

    /**
     * With an empty result, a non-cancelable dialog appears. Either button closes the dialog and
     * finishes this screen, and the confirm button also opens SearchPeopleActivity. On failure
     * nothing happens, so allBindPeoples stays null and the next tap on the owner name retries
     * this call.
     */
    private void getAllBindPeople() {
        HomePageSubscribe.getClubEntryName(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                allBindPeoples = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (CollectionUtils.isEmpty(allBindPeoples)) {
                    DialogBean dialogBean = new DialogBean("您尚未绑定赛事信息", "马上去绑定？");
                    dialogBean.setCancelable(false);
                    GlobalDialogUtil.showNormalCenter(TabPigeonOfSeasonActivity.this, dialogBean, true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View v) {
                            if (v.getId() == R.id.tv_determine) {
                                SearchPeopleActivity.start(TabPigeonOfSeasonActivity.this);
                            }
                            dialogPlus.dismiss();
                            finish();
                        }
                    });
                } else {
                    // Only fills in the keys when nothing was chosen yet, so an entry passed in
                    // through the intent is not replaced.
                    if (TextUtils.isEmpty(searchSID) && TextUtils.isEmpty(searchPigeonMaster)) {
                        setSearchData(allBindPeoples.get(0));
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int err) {

            }
        }, this, false), getUserName(), intentDetailBean.getCiid() + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        checkCache(0);
    }

    /**
     * Runs doRequest through a Handler post even with a zero delay, so the request starts on a
     * later turn of the main loop, after the current call (such as init) has returned.
     */
    private void checkCache(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, time);
    }

    /**
     * A success caches the result and then redraws. A failure shows the error and only stops the
     * refresh indicators, so the list keeps its previous rows.
     */
    private void doRequest() {
        HomePageSubscribe.getDeliveryPigeonList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int err) {
                toast(errorMsg);
                loadCacheData();
            }
        }, this, true), getUserName(), searchSID, searchPigeonMaster);
    }

    /**
     * 999999 is the "no ranking" sentinel that getBestrankingStr checks for. Rankings 12 and 5,
     * for example, give matchBest 5. The click listener is set again on each call, and each
     * listener reads the current allBindPeoples.
     */
    private void setTopData(List<MatchAmountBean> data) {
        int matchBest = 999999;
        for (MatchAmountBean matchAmountBean : data) {
            matchBest = Math.min(matchBest, matchAmountBean.getMinranking());
            matchAmountBean.getTotalbonus();
            matchAmountBean.getPrizecount();
            matchAmountBean.getPassesbonus();
            matchAmountBean.getRulebonus();
        }

        tvMatchNum.setText("交鸽数：" + data.size() + "羽");
        tvPigeonmaster.setText(searchPigeonMaster);

        tvPigeonmaster.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (allBindPeoples != null && allBindPeoples.size() > 0) {
                    if (peoplePop == null) {
                        peoplePop = new TabBindPeoplePop(TabPigeonOfSeasonActivity.this,
                                allBindPeoples,
                                new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        peoplePop.dismiss();
                                        MatchAmountBean matchAmountBean = (MatchAmountBean) adapter.getData().get(position);
                                        // Re-queries only when the sid or the owner name differs,
                                        // so picking the entry already shown does nothing beyond
                                        // closing the popup.
                                        if (!TextUtils.equals(searchSID, matchAmountBean.getSid()) ||
                                                !TextUtils.equals(searchPigeonMaster, matchAmountBean.getPigeonmaster()))
                                            setSearchData(matchAmountBean);
                                    }
                                });
                    }

                    peoplePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    peoplePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    peoplePop.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                    peoplePop.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
                    peoplePop.showPopupWindow(tvPigeonmaster);
                } else {
                    // Retries loading the bound entries so that a later tap can show the popup.
                    getAllBindPeople();
                    toast("网络错误，请重试");
                }
            }
        });
    }

    /**
     * Only the number part is styled bold at 18dp; the span ends before the newline, so the "总奖金"
     * label keeps the default style. Without permission, five asterisks are shown, which is why
     * the index is fixed at 5.
     */
    public SpannableStringBuilder getTotalBonusStr(double totalBonus, boolean isHasTotalBonusPermission) {
        SpannableStringBuilder bonusBuilder = new SpannableStringBuilder();
        String totalBonusStr;

        int totalBonusIndex;
        if (isHasTotalBonusPermission) {
            totalBonusStr = NumFormatUtils.d2Str(totalBonus);
            bonusBuilder.append(totalBonusStr);
            totalBonusIndex = totalBonusStr.length();
        } else {
            totalBonusIndex = 5;
            bonusBuilder.append("*****");
        }

        bonusBuilder.append("\n总奖金");

        // The spans are set after all appends, so the EXCLUSIVE_INCLUSIVE flag never stretches
        // them over the label.
        bonusBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, totalBonusIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        bonusBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, totalBonusIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return bonusBuilder;
    }

    /**
     * For num 3 the text is "3\n获奖次数", and characters 0 to 1 are styled.
     */
    public SpannableStringBuilder getPrizenumStr(int num) {
        SpannableStringBuilder prizenumBuilder = new SpannableStringBuilder();

        prizenumBuilder.append(num + "");
        int prizenumIndex = prizenumBuilder.length();

        prizenumBuilder.append("\n获奖次数");

        prizenumBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, prizenumIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        prizenumBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, prizenumIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return prizenumBuilder;
    }

    /**
     * The sentinel 999999 shows "暂无", so the styled range is then 2 characters instead of the
     * ranking's digit count.
     */
    public SpannableStringBuilder getBestrankingStr(int bestranking) {
        SpannableStringBuilder bestrankingBuilder = new SpannableStringBuilder();

        if (bestranking != 999999)
            bestrankingBuilder.append(bestranking + "");
        else
            bestrankingBuilder.append("暂无");

        int bestrankingIndex = bestrankingBuilder.length();

        bestrankingBuilder.append("\n最佳排名");

        bestrankingBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, bestrankingIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        bestrankingBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, bestrankingIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return bestrankingBuilder;
    }

    /**
     * The null check covers the case where the bound view has been cleared. Both indicators are
     * stopped, although load-more is disabled in initView.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Only pull-to-refresh is enabled, and it goes through onRefresh to checkCache(0).
     */
    private void initView() {
        tvTitle.setText("详情");

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_tab_pigeon,
                null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> data, T bean, BaseQuickAdapter adapter) {
                        MatchAmountBean pigeonBean = (MatchAmountBean) bean;
                        // Each row shows the feather color with its label, and the loop number
                        // turned into text; tapping a row opens SeePigeonActivity for that bean.
                        helper.setText(R.id.tv_feather_color, "羽色：" + pigeonBean.getFeathercolor())
                                .setText(R.id.tv_pigeon_loopno, pigeonBean.getRciloopno() + "");
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MatchAmountBean pigeonBean = (MatchAmountBean) adapter.getData().get(position);
                        SeePigeonActivity.start(TabPigeonOfSeasonActivity.this, pigeonBean);
                    }
                }, null);

        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Attaches the adapter to the list, which getmEmptyView later relies on when updateUI
        // finds no rows.
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * 根据当前时间获取友好时间
     */
    private String getFriendlyTimeSpanByNow(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        Date newDate = null;
        //超过14位则截取前14位(yyyyMMddHHmmss = 14位)
        if (timeString.length() > 14) {
            timeString = timeString.substring(0, 14);
        }
        newDate = TimeUtils.string2Date(timeString, new SimpleDateFormat("yyyyMMddHHmmss"));
        if (newDate != null) {
            return TimeUtils.getFriendlyTimeSpanByNow(newDate);
        }
        return "";
    }

    private void updateCache(String result) {
        if (!hasStoragePermission())
            return;
    }

    /**
     * Called when the list request fails; it only stops the refresh indicators so the spinner does
     * not keep running.
     */
    private void loadCacheData() {
        refreshComplete();
    }

    /**
     * A null or empty list clears the rows and shows the empty view, but the header keeps whatever
     * it last showed. refreshComplete runs in both cases.
     */
    private void updateUI(String result) {
        List<MatchAmountBean> searchMatchBeans = FastJsonTools.getBeanList(result, MatchAmountBean.class);

        if (searchMatchBeans != null && searchMatchBeans.size() > 0) {
            setTopData(searchMatchBeans);
            globalAdapter.setNewData(searchMatchBeans);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }

        refreshComplete();
    }
}
