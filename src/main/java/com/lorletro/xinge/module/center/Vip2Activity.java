/*
 * Shows a membership purchase screen: a banner carousel, a grid of feature tiles and the yearly
 * price, with a button that pays through WeChat Pay. init sets up the views and pager adapter,
 * then requests banner images, loads one placeholder page for the grid, and requests the price.
 * The buy button runs goPay, then payRequest, then wxpay. When the payment SDK reports success,
 * checkPay shows a 31-second countdown dialog and polls the server for the trade result. Once
 * payment is confirmed, mHandler waits for the dialog to close, reloads the price, announces the
 * new membership and shows a success Snackbar. The fields isvip, payItemBean, transid and
 * dialogPlus carry state between these asynchronous callbacks.
 */
package com.lorletro.xinge.module.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.luck.picture.lib.immersive.LightStatusBarUtils;
import com.lzj.gallery.library.views.BannerViewPager;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.center.EBPayVip;
import com.lorletro.xinge.bean.home.VIPBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.bean.pay.WxPayMemberBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnCountdownProgressListener;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.PayItemBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.PaySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.databinding.ActivityVipBinding;
import com.lorletro.xinge.listener.IPayCallback;
import com.lorletro.xinge.wxapi.WXPay;
import com.lorletro.xinge.wxapi.WXPayInfoImpli;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Overrides the base activity's getRootView and init hooks; the fields below are filled by network
 * callbacks and read later by click handlers.
 */
public class Vip2Activity extends BaseViewBindActivity {
    /**
     * Both startForResult overloads use this request code, so callers can match the returned
     * result against it.
     */
    public static final int REQUESTCODE_VIPACTIVITY = -1;
    /**
     * Message code handled by mHandler for the step after a payment is confirmed.
     */
    private static final int COUNTDOWNTIME_FLAG = 2;

    /**
     * Banner entries from getHomeBanner, kept in the same order as the image URLs given to the
     * banner, so a click position indexes straight into this list.
     */
    private List<VIPBean> mBannerBeanList;
    /**
     * Yearly price item; it stays null until getPayRecharge succeeds, and goPay checks for that.
     */
    private PayItemBean payItemBean;
    /**
     * Countdown dialog created by checkPay(true). The polling callback and mHandler read isShowing
     * on it to decide whether to keep waiting.
     */
    private DialogPlus dialogPlus;
    private BaseQuickAdapter mPagerAdapter;
    private BannerViewPager mViewBanner;
    /**
     * Whether the user is already a member; it picks the button label and the consumetype sent
     * with the order (103 when true, 102 when false).
     */
    private boolean isvip;

    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, Vip2Activity.class);
        activity.startActivityForResult(intent, REQUESTCODE_VIPACTIVITY);
    }

    public static void startForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), Vip2Activity.class);
        fragment.startActivityForResult(intent, REQUESTCODE_VIPACTIVITY);
    }

    private ActivityVipBinding binding;

    @Override
    protected View getRootView() {
        // binding must be assigned here, because init and every listener reach views through it.
        setDecorViewPadding(0);
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.BLACK, true);
        LightStatusBarUtils.setLightStatusBar(this, false);

        StatisticsTools.onEventMapDef(this, "check_vip");

        initView();


        // initAdapter must run before getMatchRecord, which calls setNewData on mPagerAdapter.
        initAdapter();
        getHomeBanner();
        getMatchRecord();

        getPayRecharge();
    }


    private void initView() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // The expiry line is shown only for a logged-in member; otherwise tvTime keeps its layout
        // visibility.
        if (userInfo != null && userInfo.isvip()) {
            isvip = true;
            binding.tvTime.setText(getTimeText(userInfo.getEndtime()));
            binding.tvTime.setVisibility(View.VISIBLE);
        }

        mViewBanner = binding.viewHomeBanner;
        //init banner
        mViewBanner.addBannerListener(new BannerViewPager.OnClickBannerListener() {
            @Override
            public void onBannerClick(int position) {
                // Drops rapid repeat taps so one tap opens one web page.
                if (ClickUtils.isFastClick()) return;
                // Ignores clicks that arrive before the banner list loads or with a position
                // beyond its size.
                if (mBannerBeanList == null || mBannerBeanList.size() <= position) {
                    return;
                }
                String httpurl = mBannerBeanList.get(position).getHttpurl();
                if (TextUtils.isEmpty(httpurl)) return;
                WebViewInfoBean webViewInfo = new WebViewInfoBean(httpurl);
                webViewInfo.setShareUrl(httpurl);
                NimWebViewActivity.start(Vip2Activity.this, webViewInfo);
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        //clickListener
        binding.ivQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnOpenVip.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goPay();
            }
        });
    }

    /**
     * Holder for one feature tile: a title, a description and a drawable resource id.
     */
    class VipShowBean {


        public VipShowBean(String title, String des, int img) {
            this.title = title;
            this.des = des;
            this.img = img;
        }

        public int img;
        public String title;
        public String des;
    }

    private void initAdapter() {
        // Each pager page binds a VIPBean but does not read it. Every bind builds a fresh tile
        // list and a fresh inner adapter for that page's grid.
        mPagerAdapter = new BaseQuickAdapter<VIPBean, BaseViewHolder>(R.layout.fragment_vip_info) {
            @Override
            protected void convert(BaseViewHolder helper, VIPBean item) {
                RecyclerView rvVip = helper.getView(R.id.rcv_vip);
                List<VipShowBean> list = initList();
                BaseQuickAdapter adapter = new BaseQuickAdapter<VipShowBean, BaseViewHolder>(R.layout.item_vip_info, list) {

                    @Override
                    protected void convert(BaseViewHolder helper, VipShowBean item) {
                        helper.setText(R.id.tv_title, item.title)
                                .setText(R.id.tv_des, item.des);
                        ImageView imageView = helper.getView(R.id.iv_top);
                        GlideEngine.createGlideEngine().loadFileImage(mContext, item.img, imageView);
                    }
                };
                // Two columns, so the eight tiles from initList fill four rows.
                GridLayoutManager layoutManager = new GridLayoutManager
                        (mContext, 2);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                rvVip.setLayoutManager(layoutManager);
                rvVip.setAdapter(adapter);
            }
        };
        binding.vpMatch.setAdapter(mPagerAdapter);
        binding.vpMatch.setOffscreenPageLimit(3);
    }

    /**
     * Returns a new list of the same eight fixed tiles on each call.
     */
    private List<VipShowBean> initList() {
        List<VipShowBean> dataList = new ArrayList<>();

        dataList.add(new VipShowBean("指定奖金", "成绩鸽查询不限次数\n指定明细应有尽有", R.drawable.vip_zdjj));
        dataList.add(new VipShowBean("我的赛事", "一键匹配参赛名\n获奖记录全知道", R.drawable.vip_wdss));
        dataList.add(new VipShowBean("免费送会员", "分享好友注册\n立送VIP月卡", R.drawable.vip_zzxb));
        dataList.add(new VipShowBean("赛事预告", "提前知晓公棚比赛近况", R.drawable.vip_ssyg));
        dataList.add(new VipShowBean("查询赛鸽", "千万大数据\n查询快、准、全", R.drawable.vip_cxsg));
        dataList.add(new VipShowBean("主办方", "助鸽友查主办方历史\n赛事信息", R.drawable.vip_zbf));
        dataList.add(new VipShowBean("消息推送", "第一时间掌握\n主办方最新通知", R.drawable.vip_xxts));
        dataList.add(new VipShowBean("聊天交友", "添加附近大咖\n随时交流沟通", R.drawable.vip_ltjy));
        return dataList;
    }

    /**
     * Refreshes isvip from stored user info before the request, so the button label matches. It is
     * called at start, again from goPay when no price is loaded, and after a payment.
     */
    private void getPayRecharge() {
        UserInfoBean info = UserInfoHelper.getInstance().getUserInfo();
        if (info != null) {
            isvip = info.isvip();
        }
        PaySubscribe.getYearVipFrType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                payItemBean = FastJsonTools.getBean(result, PayItemBean.class);
                if (payItemBean != null) {
                    // Formats the amount into the price line, e.g. an amt of 198 gives "￥198/年".
                    // The bottom bar becomes visible only after a price has parsed.
                    binding.tvMoney.setText(String.format("￥%s/年", payItemBean.getAmt()));
                    binding.btnOpenVip.setText(isvip ? "续费VIP" : "开通VIP");
                    binding.rlBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFault(String errMsg, int errCode) {
                toast(errMsg);
            }
        }, this, true), getUserName());
    }

    private void getHomeBanner() {
        HomePageSubscribe.getImgFrType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                mBannerBeanList = FastJsonTools.getBeanList(result, VIPBean.class);
                // An empty or unparseable reply leaves the banner as it was.
                if (mBannerBeanList == null || mBannerBeanList.size() <= 0) {
                    return;
                }
                List<String> networkImage = new ArrayList<>();
                for (VIPBean gallery : mBannerBeanList) {
                    networkImage.add(gallery.getImg());
                }
                // Stops the running timer and clears the old pages before initBanner, so a
                // repeated call does not stack pages or timers.
                mViewBanner.stopTimer();
                mViewBanner.removeAllViews();
                mViewBanner.initBanner(networkImage, true)
                        //设置两边矩形超出圆角视图的宽度
                        .addPageMargin(-10, 28)
                        //设置显示默认状态/选中状态的点
                        .addPoint(6, R.drawable.ic_no_piont, R.drawable.ic_no_piont)
                        //开启轮播
                        .addStartTimer(5)
                        //设置点的位置
                        .addPointBottom(7)
                        //设置圆角角度
                        .addRoundCorners(16)
                        //完成配置
                        .finishConfig();
            }

            @Override
            public void onFault(String errorMsg, int code) {


            }
        }), getUserName(), "101", "1");
    }


    /**
     * Clips the given banner to a rounded rectangle. The radius is in dp and is converted to
     * pixels, e.g. 8 dp on a density-3 screen gives 24 px.
     */
    public void setRoundView(Banner banner, float radius) {
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        SizeUtils.dp2px(radius));
            }
        });
        banner.setClipToOutline(true);
    }

    //match
    private void getMatchRecord() {
        // One empty VIPBean, so the pager shows exactly one page holding the feature grid.
        List<VIPBean> list = new ArrayList<>();
        list.add(new VIPBean());
        mPagerAdapter.setNewData(list);
    }


    //goPay
    private void goPay() {
        // With no price loaded, tells the user to retry and starts a new price request instead of
        // paying.
        if (payItemBean == null) {
            toast("网络错误，请重试");
            getPayRecharge();
            return;
        }
        payRequest(payItemBean.getViptype());
    }

    /**
     * Trade id returned by submitPay; checkPay needs it to be non-empty to query the result.
     */
    private String transid;

    private void payRequest(String viptype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("devicetype", "A");
        map.put("viptype", viptype);
        map.put("payway", "W");
        // A renewal is sent as 103 and a first purchase as 102, chosen from isvip at the time of
        // the tap.
        map.put("consumetype", isvip ? "103" : "102");
        PaySubscribe.submitPay(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

                WxPayMemberBean bean = FastJsonTools.getBean(result, WxPayMemberBean.class);
                if (bean == null) {
                    // An unparseable reply is handled as a fault with code -1, which shows the
                    // generic busy message.
                    onFault("", -1);
                    return;
                }
                transid = bean.getTransid();
                wxpay(bean);

            }

            @Override
            public void onFault(String errorMsg, int code) {

                // Only code 805 shows the server's own message. Any other code, including the
                // local -1, shows the fixed busy message.
                if (805 != code) {
                    toast("当前为充值高峰期,请避开高峰期后再次尝试!");
                } else {
                    toast(errorMsg);
                }
            }
        }, this, true), map);

    }

    private void wxpay(WxPayMemberBean bean) {
        // The same appid sets up the SDK instance and is also copied into the pay info, along with
        // the other signed fields from the server.
        WXPay mWxPay = WXPay.getInstance(Vip2Activity.this, bean.getAppid());
        WXPayInfoImpli info = new WXPayInfoImpli();
        info.setTimestamp(bean.getTimestamp());
        info.setSign(bean.getSign());
        info.setPrepayId(bean.getPrepayid());
        info.setPartnerid(bean.getPartnerid());
        info.setAppid(bean.getAppid());
        info.setNonceStr(bean.getNoncestr());
        info.setPackageValue(bean.getWXpackage());
        mWxPay.pay(Vip2Activity.this, info, new IPayCallback() {
            @Override
            public void success() {
                // The SDK's success only starts a server-side check; membership is not granted
                // here but after tradingQuery confirms the trade.
                checkPay(true);
                LogUtils.d("微信支付成功");
            }

            @Override
            public void failed() {
                LogUtils.d("微信支付失败");
                GlobalDialogUtil.showAlert(Vip2Activity.this, "微信支付失败");
            }

            @Override
            public void cancel() {
                LogUtils.d("微信支付已取消");
                toast("微信支付已取消");
            }
        });
    }

    /**
     * With isshowDialog true, first opens a 31-second countdown dialog that dismisses itself when
     * progress reaches 31. Retries pass false, so the dialog is not reopened.
     */
    private void checkPay(boolean isshowDialog) {
        if (isshowDialog) {
            dialogPlus = GlobalDialogUtil.showCountdownProgress(this, 31, null, new OnCountdownProgressListener() {
                @Override
                public void progress(DialogPlus dialogPlus, int time) {
                    if (time >= 31) {
                        dialogPlus.dismiss();
                    }
                }
            });
            dialogPlus.show();
        }
        UserInfoBean info = UserInfoHelper.getInstance().getUserInfo();
        // Without a stored user or a trade id, no query is made and only an error toast is shown.
        if (info != null && !TextUtils.isEmpty(transid)) {
            PaySubscribe.tradingQuery(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    WxPayMemberBean bean = FastJsonTools.getBean(result, WxPayMemberBean.class);
                    try {
                        // A null bean throws inside the try and is handled as a fault. A confirmed
                        // payment refreshes user data, closes the dialog and queues the handler
                        // message 200 ms later.
                        if (bean.isPaySuccess()) {
                            UserInfoHelper.getInstance().refreshData();
                            dialogPlus.dismiss();
                            mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                        } else {
                            // While the countdown dialog is still open, the query repeats every 5
                            // seconds. Once it has closed, through the 31-second limit or the
                            // user, an unpaid result ends polling with a failure alert.
                            if (!dialogPlus.isShowing()) {
                                GlobalDialogUtil.showAlert(Vip2Activity.this, "支付失败，请重新支付");
                                return;
                            }
                            binding.btnOpenVip.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkPay(false);
                                }
                            }, 5000);
                        }
                    } catch (Exception e) {
                        onFault("", -1);
                    }
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    toast("当前为充值高峰期,请避开高峰期后再次尝试!");

                }
            }, this, false), info.getUsername(), transid);
        } else {
            toast("用户信息有误");
        }

    }

    /**
     * Runs on the thread that created the activity, so it can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNTDOWNTIME_FLAG) {
                // Checks again every 500 ms until the dialog is gone, so the success feedback
                // never appears beneath it.
                if (dialogPlus.isShowing()) {//等待进度弹窗关闭后再提示
                    this.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 500);
                    return;
                }

                getPayRecharge();
                // This runs after getPayRecharge has read isvip from stored info but before its
                // reply arrives. The label is therefore set to the renew text even if stored user
                // info has not refreshed yet.
                isvip = true;
                EBPayVip ebPayVip = new EBPayVip();
                // Announces the purchase to any EventBus subscribers elsewhere in the app.
                EventBus.getDefault().post(ebPayVip);
                toast("支付成功");
                showPaySuccess();

            }
        }
    };

    private void showPaySuccess() {
        // The Snackbar stays on screen until its action is tapped; tapping the action dismisses it
        // even though the listener is empty.
        Snackbar.make(binding.coordinator, "恭喜您：成功开通VIP特权", Snackbar.LENGTH_INDEFINITE)
                .setAction("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Shows the first ten characters of the end time after a fixed prefix, in the given colour and
     * size. Non-empty text must be at least ten characters long, and empty text gives an empty
     * builder.
     */
    private SpannableStringBuilder getTimeText(String text) {
        if (!TextUtils.isEmpty(text)) {
            return SpannableUtils.colorSize("会员有效期至  ", text.substring(0, 10), 0xFFFBE4C5, 20);
        } else {
            return new SpannableStringBuilder();
        }
    }
}
