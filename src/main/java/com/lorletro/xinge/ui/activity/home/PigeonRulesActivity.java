/*
 * Shows the betting rules for one pigeon passed in through the intent, with a left list of the
 * owner's pigeons for the season and a right list of rules that the user can switch on or off.
 * init checks the intent data, the stored user's phone and whether the activity is being
 * recreated. It then builds both adapters in initView and calls doRequest. A successful rule
 * request starts getAllPigeon for the left list, and updateUI parses the result into ruleBeanData,
 * the title, the marquee and the right list. Switching on a rule whose pigeonnum is above one goes
 * through getOtherPigeon and a RelatedPigeonPop, whose confirm button writes the picked entries
 * back into the rule bean and caches the full list in fullPigeonLists. Pull-to-refresh runs
 * doRequest again.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.match.RuleBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.ui.view.RelatedPigeonPop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class PigeonRulesActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;
    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_recharge_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_right_list)
    RecyclerView rvRightList;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The bean travels as a Serializable extra under "data", and init reads it back with
     * getSerializableExtra; a null bean makes init show a toast and finish.
     */
    public static void start(Context context, MatchAmountBean matchData) {
        Intent starter = new Intent(context, PigeonRulesActivity.class);
        starter.putExtra("data", matchData);
        context.startActivity(starter);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pigeon_rules;
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_right, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Taps that come too soon after the last one, as judged by ClickUtils, are dropped here,
        // on top of the debouncing listener that the binding class installs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_right:
                break;
            case R.id.tv_right:
                break;
            case R.id.btn_submit:
                break;
        }

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The decor view is padded by the status bar height so that the layout begins below the
        // status bar.
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        // A TextView needs to be selected before a marquee ellipsize set on it will scroll.
        tvMarquee.setSelected(true);
        tvTitle.setText("在线指定");

        // Each check here finishes the screen before initView runs, so a failure leaves no
        // adapters and starts no requests.
        intentDetailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        if (intentDetailBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getThirdPhone())) {
            toast("用户信息有误");
            finish();
            return;
        }
        // The phone number is kept for doRequest, which sends it with the rule request.
        bindPhone = userInfo.getThirdPhone();

        if (savedInstanceState != null) {
            //从意外中恢复的时候退出,防止退出后,数据全部为空
            toast("用户信息有误");
            finish();
            return;
        }

        // initView has to run before doRequest, because the request callbacks write into
        // rightAdapter and mRechargeRecordAdapter.
        initView();
        doRequest();
    }

    //加载已有的信息
    private MatchAmountBean intentDetailBean;
    private String bindPhone;
    /**
     * Adapter position of the highlighted row in the left list; it starts at 0, so the first
     * pigeon is highlighted once the list loads.
     */
    private int clickPos = 0;


    private void initView() {
        //刷新控件
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        //列表控件
        mRechargeRecordAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_all_pigeon, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter adapter) {
                // Both colour branches are applied on every bind because view holders are
                // recycled; setting only the highlight would leave old colours on reused rows.
                MatchAmountBean itemBean = (MatchAmountBean) item;
                //二级列表赛鸽数据
                if (clickPos != helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.ll_game_layout, Color.WHITE)
                            .setTextColor(R.id.tv_pigeon_loopno, 0xff222222);
                } else {
                    helper.setBackgroundColor(R.id.ll_game_layout, 0xff4767f3)
                            .setTextColor(R.id.tv_pigeon_loopno, Color.WHITE);
                }
                helper.setText(R.id.tv_pigeon_loopno, "" + itemBean.getRciloopno());
            }


        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击二级列表
                if (clickPos == position) {
                    //已经是选中状态,不做任何处理
                    return;
                }
                // Only the two affected rows are redrawn: with clickPos 0, tapping row 3 notifies
                // rows 0 and 3, so row 0 goes white and row 3 gets the highlight.
                int oldPos = clickPos;
                clickPos = position;
                //刷新两个item
                adapter.notifyItemChanged(oldPos);
                adapter.notifyItemChanged(clickPos);

            }

        }, null);
        mRechargeRecordAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRechargeRecordAdapter.bindToRecyclerView(mRecyclerView);

        //右侧布局
        rightAdapter = RecyclerViewUtils.initLinerToAdapter(this, rvRightList, R.layout.item_pigeon_rule, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter adapter) {
                // The amount is formatted by NumFormatUtils and prefixed with a currency sign, and
                // the name and details go in as they are.
                RuleBean.BetlistvoBean itemBean = (RuleBean.BetlistvoBean) item;
                //规则数据
                helper.setText(R.id.tv_bless_master, itemBean.getRulename())
                        .setText(R.id.tv_bless_props, "￥" + NumFormatUtils.formatPrice(Double.valueOf(itemBean.getRuleamt()), true))
                        .setText(R.id.tv_bless_time, itemBean.getRuledetails());

                //开关
                AppCompatCheckBox checkBox = (AppCompatCheckBox) helper.getView(R.id.cb_switch);
                // Only rules flagged as modified can be toggled. Those are locked once
                // ruleBeanData reports isOver, and they stay enabled while no rule data is held.
                helper.setChecked(R.id.cb_switch, itemBean.isChecked());
                if (itemBean.isModified()) {
                    if (ruleBeanData != null) {
                        checkBox.setEnabled(!ruleBeanData.isOver());
                    } else {
                        checkBox.setEnabled(true);
                    }
                } else {
                    checkBox.setEnabled(false);
                }


                // The listener is set again on every bind so that it captures the bean of the row
                // now shown.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a multi-pigeon rule the tap has already flipped the box, so it is
                        // reset to the bean's value and the popup confirm decides. A one-pigeon
                        // rule only flips the bean flag, because the box already shows the new
                        // state.
                        if (itemBean.getPigeonnum() > 1) {
                            //选择的是多对一
                            checkBox.setChecked(itemBean.isChecked());
                            //弹出他主人的鸽子列表,让他选择
                            if (!ClickUtils.isFastClick()) {
                                //连点
                                getOtherPigeon(helper, itemBean);
                            }

                        } else {
                            //一对一的情况,直接切换选中属性
                            itemBean.setChecked(!itemBean.isChecked());
                        }
                    }
                });
            }

        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

        }, new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

        });
        rightAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rightAdapter.bindToRecyclerView(rvRightList);
    }

    //多对一  查询鸽子列表
    private void getOtherPigeon(BaseViewHolder helper, RuleBean.BetlistvoBean itemBean) {
        List<RuleBean.BetlistvoBean.ClubRuleBean> clubRulelist = itemBean.getClubRulelist();
        // After an earlier confirm, the full list it came from is shown again without a request.
        // An empty or null list triggers a fetch.
        if (clubRulelist != null && clubRulelist.size() > 0) {
            //列表已经存在,弹出弹窗
            List<RuleBean.BetlistvoBean.ClubRuleBean> fullList = fullPigeonLists.get(itemBean);
            // clubRulelist holds only the entries picked at the last confirm, while
            // fullPigeonLists holds the whole list that was shown then, so the fallback shows only
            // the picked entries when nothing is cached.
            showRelatedPigeonPop(fullList != null ? fullList : clubRulelist, helper, itemBean);
        } else {
            //请求列表
            String userName = getUserName();
            // The fetched list is shown as it is and not cached; caching happens only when the
            // popup is confirmed.
            OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int taskId) {
                    List<RuleBean.BetlistvoBean.ClubRuleBean> beanList = FastJsonTools.getBeanList(result, RuleBean.BetlistvoBean.ClubRuleBean.class);
                    //弹出弹窗
                    showRelatedPigeonPop(beanList, helper, itemBean);

                }

                @Override
                public void onFault(String errorMsg, int errorCode) {
                    toast(errorMsg);
                }
            }, this, true);
            // The request is keyed by the user name, ruleBeanData's club ids, the intent's pigeon
            // master and this rule's id.
            HomePageSubscribe.groupPigeonList(onSuccessAndFaultSub, userName, ruleBeanData.getClubRIid() + "",
                    intentDetailBean.getPigeonmaster(), itemBean.getRuleid(), ruleBeanData.getCiid() + "");
        }
    }

    /**
     * Running count of selected entries in the open popup; it is reset each time a popup is shown.
     */
    private int addnum = 0;
    /**
     * The IdentityHashMap is keyed by the rule bean object itself, so another bean with equal
     * content finds no cached list.
     */
    private final Map<RuleBean.BetlistvoBean, List<RuleBean.BetlistvoBean.ClubRuleBean>> fullPigeonLists = new IdentityHashMap<>();
    /**
     * 多对一 弹窗
     */
    private RelatedPigeonPop relatedPigeonPop;

    private void showRelatedPigeonPop(List<RuleBean.BetlistvoBean.ClubRuleBean> list, BaseViewHolder helper, RuleBean.BetlistvoBean itemBean) {
        //必须拥有整数对一
        int pigeonnum = itemBean.getPigeonnum();
        // A new popup is built on every show, and it cannot be closed by touching outside or by
        // pressing back, so only the confirm button closes it.
        relatedPigeonPop = new RelatedPigeonPop(this, list, pigeonnum);
        relatedPigeonPop.setOutSideDismiss(false);
        relatedPigeonPop.setBackPressEnable(false);

        // The number of entries to pick is one less than pigeonnum; pigeonnum 3 gives lave 2.
        int lave = pigeonnum - 1;
        // The running count starts from the selections already in the list. It only caps taps,
        // and the confirm handler recounts from the data.
        addnum = 0;
        // A null list leaves the count at 0.
        if (list != null) {
            for (RuleBean.BetlistvoBean.ClubRuleBean clubRuleBean : list) {
                if (clubRuleBean.isSelect()) {
                    addnum++;
                }
            }
        }
        BaseQuickAdapter adapter = relatedPigeonPop.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselecting is always allowed, and selecting is allowed only while addnum is
                // below lave. With lave 2 and two entries picked, a third tap shows a toast and
                // changes nothing.
                RuleBean.BetlistvoBean.ClubRuleBean clubRuleBean = (RuleBean.BetlistvoBean.ClubRuleBean) adapter.getData().get(position);
                if (clubRuleBean.isSelect()) {
                    //点之前 是选择
                    clubRuleBean.setSelect(false);
                    addnum--;

                } else {
                    if (addnum < lave) {
                        clubRuleBean.setSelect(true);
                        addnum++;
                    } else {
                        //总是不得大于lave
                        toast("总羽数不得大于" + lave);
                    }
                }

                adapter.notifyItemChanged(position);
            }
        });
        relatedPigeonPop.getButton().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //确定,获取列表选中项
                if (adapter != null) {
                    List<RuleBean.BetlistvoBean.ClubRuleBean> data1 = adapter.getData();
                    List<RuleBean.BetlistvoBean.ClubRuleBean> data = new ArrayList<>();
                    // The local count shadows the field and is recounted from the data, so the tap
                    // counter cannot decide the outcome. With lave 2, two picks are accepted, zero
                    // picks clear the rule, and one pick shows a toast and keeps the popup open.
                    int addnum = 0;
                    for (RuleBean.BetlistvoBean.ClubRuleBean clubRuleBean : data1) {
                        if (clubRuleBean.isSelect()) {
                            addnum++;
                            data.add(clubRuleBean);
                        }
                    }
                    if (addnum == lave) {
                        //赋值
                        itemBean.setClubRulelist(data);
                        // The full list is cached so that reopening shows the unpicked entries
                        // again, with their select flags.
                        fullPigeonLists.put(itemBean, data1);
                        itemBean.setChecked(true);
                        //刷新数据
                        rightAdapter.notifyItemChanged(helper.getLayoutPosition());
                        //关闭弹窗
                        relatedPigeonPop.dismiss();
                    } else if (addnum == 0) {
                        //取消选择
                        itemBean.setClubRulelist(null);
                        // The cache entry stays, but with clubRulelist set to null, getOtherPigeon
                        // fetches again and never reads it.
                        itemBean.setChecked(false);
                        //刷新数据
                        rightAdapter.notifyItemChanged(helper.getLayoutPosition());
                        //关闭弹窗
                        relatedPigeonPop.dismiss();
                    } else {
                        toast("总羽数不得小于" + lave);
                    }

                } else {
                    toast("鸽子信息有误,请重试");
                    relatedPigeonPop.dismiss();
                }
            }
        });
        relatedPigeonPop.setPopupGravity(Gravity.CENTER);
        relatedPigeonPop.showPopupWindow();
    }

    private GlobalAdapter rightAdapter;


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull reruns the whole chain: the rule request, then the pigeon list.
        doRequest();
    }

    private void doRequest() {
        String pigeonLoftNo = getUserName();
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int taskId) {
                // Every successful rule fetch reloads the left list as well, and both callbacks
                // stop the refresh spinner.
                getAllPigeon();
                //返回的是一条规则数据
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                refreshComplete();
                // Only these two error codes close the screen; any other failure just stops the
                // refresh.
                if (ComConstants.ERRCODE_822 == errorCode || ComConstants.ERRCODE_823 == errorCode) {
                    finish();
                }

            }
        }, this, true);
        HomePageSubscribe.getClubRacingBetInfo(onSuccessAndFaultSub, pigeonLoftNo, intentDetailBean.getSid(), intentDetailBean.getPigeonmaster(), intentDetailBean.getRciloopno(), bindPhone);
    }

    //更新ui
    private void updateUI(String result) {
        // When parsing gives null, refreshComplete is not called here, and the spinner is stopped
        // by getAllPigeon's callback.
        ruleBeanData = FastJsonTools.getBean(result, RuleBean.class);
        if (ruleBeanData == null) {
            rightAdapter.setNewData(null);
            rightAdapter.setEmptyView(getmEmptyView());
        } else {

            //标题
            String riracingname = ruleBeanData.getRiracingname();
            if (!TextUtils.isEmpty(riracingname)) {
                tvTitle.setText(riracingname);
            }

            //截止时间
            String expirationtime = ruleBeanData.getExpirationtime();
            if (!TextUtils.isEmpty(expirationtime)) {
                // Without an expiration time the marquee keeps the text it had before.
                tvMarquee.setText("指定提交后，请及时联系主办方【线下缴费】，截止时间至" + expirationtime + "，逾期后果自负！");
            }

            //规则
            List<RuleBean.BetlistvoBean> betlistvo = ruleBeanData.getBetlistvo();
            if (betlistvo != null && betlistvo.size() > 0) {
                rightAdapter.setNewData(betlistvo);
            } else {
                rightAdapter.setNewData(null);
                rightAdapter.setEmptyView(getmEmptyView());
            }
            refreshComplete();
        }
    }

    //获取当前登录用户名下所有鸽子,填充二级列表
    private void getAllPigeon() {
        String userName = getUserName();
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int taskId) {
                // An empty or null result clears the left list and shows the empty view.
                List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (beanList != null && beanList.size() > 0) {
                    mRechargeRecordAdapter.setNewData(beanList);
                } else {
                    mRechargeRecordAdapter.setNewData(null);
                    mRechargeRecordAdapter.setEmptyView(getmEmptyView());
                }

                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                refreshComplete();
            }
        }, this, true);
        HomePageSubscribe.getPigeonMasterSeasonPigeon(onSuccessAndFaultSub, userName, intentDetailBean.getSid(), intentDetailBean.getPigeonmaster());
    }

    private GlobalAdapter mRechargeRecordAdapter;

    //规则数据
    private RuleBean ruleBeanData;

    /**
     * The field is null after the binding's unbind has cleared it, so a late callback skips the
     * stop calls.
     */
    private void refreshComplete() {
        //停止刷新
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

}
