/*
 * Shows one sponsor's finances, chosen by the ciid of the MatchAmountBean passed under "data": a
 * header with balance, club and member name, settlement cutoff and a withdraw button, a nested
 * list of finance functions, and below them a paged list of payment records with their review
 * status. refreshData drives both halves: getHeadData loads the master info into sponsorUserBean
 * and the function list into headerAdapter, while doRequest loads the page numbered mPagenum into
 * globalAdapter. Pull-to-refresh, an EBSubmitCertificate event and a successful addFinanceFnction
 * call all reset mPagenum to 1 and re-enable load-more before calling refreshData, so the next
 * page replaces the list instead of appending to it. Tapping a row in either list goes through
 * goActivity, which first obtains a trading id from the server when the row has none and then
 * opens DealwithFinaceActivity.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.center.EBSubmitCertificate;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.bean.match.SponsorUserBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.ui.activity.home.WithdrawMainActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的财务详情
 */
public class MyFinanceDetailsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * page数
     */
    public int mPagenum = 1;

    /**
     * Adapter of the finance-function list nested in the header; it is built in initheaderApapter
     * before refreshData runs, so it exists by the time updateHeaderUI writes into it.
     */
    private BaseQuickAdapter headerAdapter;


    @BindView(R.id.iv_title_img)
    ImageView ivTitleImg;


    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout viewMyFinanceRefresh;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView mIvMore;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;

    private TextView tvSponsor;
    private TextView tvVipName;
    private TextView tvPreTime;
    private TextView tvBalance;
    private Button btnWithdraw;

    /**
     * 传入需要查看的主办方用户
     */
    private MatchAmountBean intentAmountBean;
    /**
     * Latest master info from getHeadData; null until the first successful response, or after a
     * response that fails to parse. The withdraw button and goActivity check for null and answer
     * it by fetching again.
     */
    private SponsorUserBean sponsorUserBean;

    /**
     * Request code checked in onActivityResult; a RESULT_OK result under this code reloads the
     * header data.
     */
    public static final int REQUESTCODE_WITHDRAW = 0x13;
    private GlobalAdapter globalAdapter;

    /**
     * Passes the bean as a Serializable extra under "data", the key init reads back; a null bean
     * or one with ciid 0 makes the activity close at once.
     */
    public static void start(Context context, MatchAmountBean bean) {
        Intent intent = new Intent(context, MyFinanceDetailsActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        setDecorViewPadding(0);
        return R.layout.activity_my_finace_details;
    }

    @OnClick({R.id.iv_back, R.id.iv_back_img, R.id.iv_right})
    void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped before any action.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back_img:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                toast("功能正在开发中");
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Alpha 0 makes the status bar fully transparent, so the title image gets a top margin of
        // the status bar height plus a small offset to stay clear of it.
        BarUtils.setStatusBarColor(this, Color.argb(0, 0xc7, 0x0c, 0x1d));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ivTitleImg.getLayoutParams());
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight() + ScreenUtil.px2dip(10), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ivTitleImg.setLayoutParams(layoutParams);


        // Every request below sends this ciid, so on bad input the method returns before
        // registering with EventBus or building any list.
        intentAmountBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        if (null == intentAmountBean || 0 == intentAmountBean.getCiid()) {
            toast("主办方数据有误");
            finish();
            return;
        }
        // Registered here and unregistered in onDestroy so that Event can reload the page.
        EventBus.getDefault().register(this);

        mTvTitle.setText("我的财务");

        viewMyFinanceRefresh.setOnRefreshListener(this);
        viewMyFinanceRefresh.setOnLoadMoreListener(this);




        // Tap handler for the payment list; initheaderApapter builds an identical one for the
        // header list.
        BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                goActivity(adapter, position);

            }
        };
        globalAdapter =  RecyclerViewUtils.initLinerToAdapter(this, rcyList, R.layout.item_of_payment, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder viewHolder, List<T> list, T bean, BaseQuickAdapter adapter) {
                // Every row is a PaymentBean; the amount gets a ¥ prefix and the submit time is
                // shortened by getTimeMD.
                PaymentBean paymentBean = (PaymentBean) bean;
                viewHolder.setText(R.id.tv_match_name, "" + paymentBean.getFinaname())
                        .setText(R.id.tv_amount_payable, "￥" +
                                NumFormatUtils.formatPrice(Double.valueOf(paymentBean.getPaymoney()), true))
                        .setText(R.id.tv_amount_actually_paid, "提交时间：" + getTimeMD(paymentBean.getAddtime()));

                // Codes 102, 103 and 104 map to pending, approved and rejected. Any other
                // code, including a null or empty one, clears the label.
                String checktype = paymentBean.getChecktype();
                if (TextUtils.isEmpty(checktype)) {
                    viewHolder.setText(R.id.tv_match_type, "");
                } else {

                    switch (checktype) {
                        case "102":
                            viewHolder.setText(R.id.tv_match_type, "审核中");
                            break;
                        case "103":
                            viewHolder.setText(R.id.tv_match_type, "审核通过");
                            break;
                        case "104":
                            viewHolder.setText(R.id.tv_match_type, "审核未通过");
                            break;
                        default:
                            viewHolder.setText(R.id.tv_match_type, "");
                            break;
                    }
                }

            }
        }, listener, null);

        // The header is inflated without a parent and attached through the adapter, so its views
        // are looked up here rather than bound by ButterKnife.
        View headerView = getLayoutInflater().inflate(R.layout.header_my_finance, null);
        tvSponsor = headerView.findViewById(R.id.tv_sponsor);
        tvVipName = headerView.findViewById(R.id.tv_vip_name);
        tvPreTime = headerView.findViewById(R.id.tv_pre_time);
        tvBalance = headerView.findViewById(R.id.tv_balance);
        btnWithdraw = headerView.findViewById(R.id.btn_withdraw);
        btnWithdraw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without master info nothing can be checked, so the tap shows an error and
                // requests the info again instead of opening the withdraw screen.
                if (sponsorUserBean == null) {
                    toast("用户信息有误");
                    getHeadData();
                    return;
                }
                // The allowed flag is tested before the balance, so a zero balance on an account
                // that cannot withdraw still shows the waiting message; only an allowed account
                // with a non-zero balance reaches WithdrawMainActivity.
                if (!sponsorUserBean.isCanWithdraw()) {
                    toast("主办方处理中，请耐心等待");
                } else if (sponsorUserBean.getAccmoney() == 0) {
                    toast("提现金额必须大于0元");
                } else {
                    WithdrawMainActivity.start(MyFinanceDetailsActivity.this, sponsorUserBean);
                }
            }
        });
        RecyclerView header_rcyList = headerView.findViewById(R.id.header_rcyList);

        initheaderApapter(header_rcyList);
        // Keeps the header visible when updateUI later swaps in the empty view.
        globalAdapter.setHeaderAndEmpty(true);
        globalAdapter.setHeaderView(headerView);
        View footerView = getFooterView("");
        globalAdapter.setFooterView(footerView);
        // Runs only after both adapters and the header views exist, because the request callbacks
        // write into them.
        refreshData();

    }

    /**
     * The header and list requests are independent; neither waits for the other's result.
     */
    private void refreshData() {
        getHeadData();
        doRequest();
    }

    /**
     * Reads a compact timestamp by position: characters 4–5 are the month, 6–7 the day, 8–9 the
     * hour and 10–11 the minute, so 000001020304 becomes 01月02日 03:04. Input shorter than 12
     * characters makes substring throw, and the raw string is returned instead; null or empty
     * input gives an empty string.
     */
    public String getTimeMD(String time) {
        if (TextUtils.isEmpty(time)) return "";
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(time.substring(4, 6))
                    .append("月")
                    .append(time.substring(6, 8))
                    .append("日")
                    .append(" ")
                    .append(time.substring(8, 10))
                    .append(":")
                    .append(time.substring(10, 12));

        } catch (Exception e) {
            e.printStackTrace();
            sb = new StringBuilder(time);
        }
        return sb.toString();
    }

    /**
     * Serves both lists, since each adapter holds PaymentBean rows. A row with a trading id opens
     * DealwithFinaceActivity directly; one without first needs a bound phone number and a master
     * id, and then asks the server for the ids.
     */
    private void goActivity(BaseQuickAdapter adapter, int position) {
        PaymentBean paymentBean = (PaymentBean) adapter.getData().get(position);

        if (TextUtils.isEmpty(paymentBean.getTradingid())) {
            String phonenum = getPhonenum();
            if (TextUtils.isEmpty(phonenum)) {
                toast("请绑定手机号后查看");
                DialogMaker.dismissProgressDialog();
                return;
            }
            if (sponsorUserBean == null || TextUtils.isEmpty(sponsorUserBean.getMasterid())) {
                getHeadData();
                toast("用户信息有误");
                return;
            }

            // On success the returned trading and master ids are stored on the row, goActivity
            // runs again with the updated row, and the list is reloaded from page 1. Failures are
            // ignored here.
            FinancialSubscribe.addFinanceFnction(
                    new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                        @Override
                        public void onSuccess(String result, int code) {
                            PaymentBean bean = FastJsonTools.getBean(result, PaymentBean.class);

                            paymentBean.setTradingid(bean.getTradingid());
                            paymentBean.setMasterid(bean.getMasterid());
                            goActivity(adapter, position);
                            viewMyFinanceRefresh.setEnableLoadMore(true);
                            mPagenum = 1;
                            refreshData();
                        }

                        @Override
                        public void onFault(String errmsg, int errtype) {

                        }
                    }, MyFinanceDetailsActivity.this, true),
                    getUserName(), sponsorUserBean.getMasterid(), "" + paymentBean.getCiid(), paymentBean.getSid(), paymentBean.getRiid() + "", phonenum,
                    paymentBean.getFinaid(), paymentBean.getFuncid());
            return;

        }
        // Rows with finaid t08 get their trading text replaced with the formatted amount before
        // the detail screen opens.
        if (TextUtils.equals(paymentBean.getFinaid(), "t08")) {
            paymentBean.setTradingtext(String.format("提现金额：￥%s", NumFormatUtils.d2Str(paymentBean.getPaymoney())));
        }
        DealwithFinaceActivity.start(MyFinanceDetailsActivity.this, paymentBean);


    }


    /**
     * 获取主办方Header数据
     */
    public void getHeadData() {
        // Issues two requests one after the other: master info for the balance card, then the
        // function list for the nested header list.
        FinancialSubscribe.getMasterInfo(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        sponsorUserBean = FastJsonTools.getBean(result, SponsorUserBean.class);
                        // A null parse leaves the previous header text on screen while
                        // sponsorUserBean becomes null.
                        if (sponsorUserBean != null) {
                            tvBalance.setText(String.format("￥%s", NumFormatUtils.d2Str3(sponsorUserBean.getAccmoney())));
                            tvSponsor.setText(sponsorUserBean.getCiclubname());
                            tvVipName.setText(sponsorUserBean.getPigeonmaster());
                            String updtime = sponsorUserBean.getUpdtime();
                            // The cutoff line keeps its previous text when updtime is empty.
                            if (!TextUtils.isEmpty(updtime)) {
                                tvPreTime.setText(String.format("结算截至：%s", getTimeMD(updtime)));
                            }
                        }
                    }

                    @Override
                    public void onFault(String errmsg, int errtype) {
                        // Only error code ERRCODE_851 closes the screen; any other failure leaves
                        // the header as it was.
                        if (ComConstants.ERRCODE_851 == errtype) {
                            finish();
                        }

                    }
                }),
                getUserName(), "" + intentAmountBean.getCiid());

        FinancialSubscribe.getFinancialFunction(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        updateHeaderUI(result);
                    }

                    @Override
                    public void onFault(String errmsg, int errtype) {

                    }
                }, this, true),
                getUserName(), "" + intentAmountBean.getCiid());

    }


    /**
     * Requests the page numbered mPagenum. The number advances only in updateUI after a non-empty
     * page, so a failed load-more retries the same page.
     */
    public void doRequest() {

        FinancialSubscribe.getFinancialBillinfo(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        updateUI(result);
                        refreshComplete();


                    }

                    @Override
                    public void onFault(String errmsg, int errtype) {
                        refreshComplete();

                    }
                }, this, true),
                getUserName(), "" + intentAmountBean.getCiid(), mPagenum + "");


    }

    /**
     * Page 1 replaces the rows and later pages append; mPagenum moves on only when rows arrive. An
     * empty or unparseable page turns load-more off, and on page 1 it also clears the list and
     * shows the empty view.
     */
    private void updateUI(String result) {
        List<PaymentBean> paymentBeanList = FastJsonTools.getBeanList(result, PaymentBean.class);
        if (paymentBeanList != null && paymentBeanList.size() > 0) {
            if (mPagenum == 1)
                globalAdapter.setNewData(paymentBeanList);
            else
                globalAdapter.addData(paymentBeanList);
            mPagenum++;
        } else {
            if (mPagenum == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView("暂无财务信息"));
            }
            if (viewMyFinanceRefresh != null) viewMyFinanceRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * A null or empty result clears the header list.
     */
    private void updateHeaderUI(String result) {
        List<PaymentBean> paymentBeanList = FastJsonTools.getBeanList(result, PaymentBean.class);
        boolean b = paymentBeanList != null;
        if (b && paymentBeanList.size() > 0) {
            headerAdapter.setNewData(paymentBeanList);
        } else {
            headerAdapter.setNewData(null);
        }

    }

    private void initheaderApapter(RecyclerView recyclerView) {
        BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                goActivity(adapter, position);

            }
        };
        headerAdapter = new BaseQuickAdapter<PaymentBean, BaseViewHolder>(R.layout.item_header_my_finance) {
            @Override
            protected void convert(BaseViewHolder viewHolder, PaymentBean bean) {
                viewHolder.addOnClickListener(R.id.tv_checktype);
                viewHolder.setText(R.id.tv_match_name, "" + bean.getFinaname());
                // turnon selects 进行中 or 已结束 for the status label; the end time is shortened by
                // getTimeMD.
                viewHolder.setText(R.id.tv_checktype, bean.isTurnon() ? "进行中" : "已结束")
                        .setText(R.id.tv_amount_payable, "截至时间：" + getTimeMD(bean.getEndtime()));
            }
        };
        headerAdapter.setOnItemClickListener(listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(headerAdapter);
    }


    /**
     * 返回会员的手机号
     *
     * @return 会员手机号
     */
    private String getPhonenum() {
        // Returns null after a toast when no user info is loaded; goActivity treats null and empty
        // the same.
        UserInfoBean info = UserInfoHelper.getInstance().getUserInfo();
        if (info == null) {
            toast("用户信息有误");
            return null;
        }
        return info.getThirdPhone();
    }

    /**
     * Ends both the refresh and the load-more animation, whichever one started the request.
     */
    private void refreshComplete() {
        if (viewMyFinanceRefresh != null) {
            viewMyFinanceRefresh.finishRefresh();
            viewMyFinanceRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_WITHDRAW
                ) {
            getHeadData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is re-enabled because updateUI turns it off after the last page, and the page
        // resets so the next response replaces the rows.
        viewMyFinanceRefresh.setEnableLoadMore(true);
        mPagenum = 1;
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the page number already advanced by the last successful load.
        doRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted EBSubmitCertificate events arrive on the main thread and reload everything from page
     * 1, like a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBSubmitCertificate s) {
        viewMyFinanceRefresh.setEnableLoadMore(true);
        mPagenum = 1;
        refreshData();
    }
}
