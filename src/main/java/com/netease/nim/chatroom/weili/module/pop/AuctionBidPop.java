/*
 * A bid popup for the auctioned pigeon that slides in from the bottom: it shows the pigeon's name,
 * image and base price, lets the user step or type a bid, and submits it through
 * LiveSubscribe.auction. Data flows from the AuctionPigeonBean into mBasePrice, the price field
 * and the button states, which the TextWatcher and onClick keep in step, and a MessageEvent with
 * code 1000 swaps in a newer bean. A successful bid updates that bean and passes it to
 * OnAuctionBidListener; fault code 101 leads to a margin dialog, a margin order and a WXPay
 * payment. EventBus registration in onViewCreated is paired with removal in onDestroy.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBean;
import com.netease.nim.chatroom.weili.module.bean.ResultInfoBean;
import com.lorletro.xinge.common.bean.pay.WxPayMemberBean;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MessageEvent;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.RechargeSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.AuctionUtils;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.listener.IPayCallback;
import com.lorletro.xinge.wxapi.WXPay;
import com.lorletro.xinge.wxapi.WXPayInfoImpli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class AuctionBidPop extends BasePopupWindow implements View.OnClickListener {
    private EditText mEdtPrice;
    private TextView mTvApName;
    private TextView mTvAuctionUser;
    private TextView mTvAuctionPrice;
    private Button mBtnMinus;
    private Button mBtnPlus;
    private Button mBtnSubmit;
    private ImageView mIvAvatar;
    private String mRoomId;// 直播id
    private String mHostId;// 拍卖上报
    private String mApId;// 鸽子id
    /**
     * initData gives assistants the field, minus and submit enabled, and neither the TextWatcher
     * nor updateData changes their buttons afterwards.
     */
    private boolean mIsAssistant;// 当前用户是否是助手
    /**
     * Passed to the AuctionUtils step functions, and also lets non-assistants type a price.
     */
    private boolean mIsFreeOffer;// 当前是否是无偿拍卖

    /**
     * Replaced on a code-1000 event, and updated in place after a successful bid before it reaches
     * the listener.
     */
    private AuctionPigeonBean mAuctionPigeonBean;

    /**
     * The current bid when it is non-zero, otherwise the starting price; e.g. current 0 and
     * starting 500 gives 500, while current 800 gives 800.
     */
    private int mBasePrice; // 拍卖底价
    private OnAuctionBidListener mOnAuctionBidListener;

    /**
     * rhoId is stored as mHostId and sent with the bid. The bean must be non-null because it is
     * dereferenced before initData's null check. mIsAssistant stays false unless the user info and
     * its rooms exist and contain roomId.
     */
    public AuctionBidPop(Context context, String roomId, String rhoId, boolean isFreeOffer, AuctionPigeonBean auctionPigeonBean, OnAuctionBidListener onAuctionBidListener) {
        super(context);
        mRoomId = roomId;
        mHostId = rhoId;
        mIsFreeOffer = isFreeOffer;
        mAuctionPigeonBean = auctionPigeonBean;
        mBasePrice = mAuctionPigeonBean.getCurrentBidAmount() == 0 ? mAuctionPigeonBean.getStartingPrice() : mAuctionPigeonBean.getCurrentBidAmount();
        if (mBasePrice == 0) {
            mBasePrice = mAuctionPigeonBean.getStartingPrice();
        }
        mApId = mAuctionPigeonBean.getAPID();
        mOnAuctionBidListener = onAuctionBidListener;
        if (UserBeanHelper.getInstance().getUserInfo() != null && UserBeanHelper.getInstance().getUserInfo().getRooms() != null) {
            mIsAssistant = UserBeanHelper.getInstance().getUserInfo().getRooms().contains(mRoomId);
        }
        initData();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_auction_bid);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Registered here and removed in onDestroy, so onEvent can receive pigeon updates while
        // the popup lives.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Pushes the bean into the views: role-based enabling, name, base price, a starting price in
     * the field with the cursor at the end, and the image from ImagePath.
     */
    private void initData() {
        if (mAuctionPigeonBean == null) return;
        mEdtPrice.setEnabled(mIsAssistant || mIsFreeOffer);
        // Only assistants get minus and submit here; for everyone else the TextWatcher decides
        // them from the price in the field.
        mBtnMinus.setEnabled(mIsAssistant ? true : false);
        mBtnSubmit.setEnabled(mIsAssistant ? true : false);

        mTvApName.setText(mAuctionPigeonBean.getAP_Name());
        mTvAuctionPrice.setText(mBasePrice + "");
        // With no BidAmount the field starts at the base price itself, otherwise one step above it
        // via AuctionUtils.getAdd. Once the TextWatcher is attached, this setText also re-runs its
        // button logic for non-assistants.
        if (mAuctionPigeonBean.getBidAmount() == 0) {
            mEdtPrice.setText("" + mBasePrice);
        } else {
            mEdtPrice.setText("" + AuctionUtils.getAdd(mBasePrice, mIsFreeOffer));
        }
        // Puts the cursor after the last digit, e.g. at 3 for "800".
        mEdtPrice.setSelection(mEdtPrice.getText().toString().length());
        GlideEngine.createGlideEngine().loadImage(getContext(), mAuctionPigeonBean.getImagePath(), mIvAvatar);
    }

    /**
     * Refreshes the id and base price after the bean is replaced. For non-assistants it compares
     * the new base with the price still shown in the field, before initData rewrites that text;
     * e.g. a base of 900 against 850 in the field disables minus and submit.
     */
    private void updateData(){
        if (mAuctionPigeonBean == null) return;
        mApId = mAuctionPigeonBean.getAPID();
        mBasePrice = mAuctionPigeonBean.getCurrentBidAmount() == 0 ? mAuctionPigeonBean.getStartingPrice() : mAuctionPigeonBean.getCurrentBidAmount();
        if (mIsAssistant) return;
        try {
            int currentPrice = Integer.parseInt(mEdtPrice.getText().toString());
            if (mBasePrice >= currentPrice) {
                mBtnMinus.setEnabled(false);
                mBtnSubmit.setEnabled(false);
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    private void initView() {
        mEdtPrice = (EditText) findViewById(R.id.edt_bid_price);
        mTvApName = (TextView) findViewById(R.id.tv_bid_name);
        mTvAuctionUser = (TextView) findViewById(R.id.tv_bid_rho);
        mTvAuctionPrice = (TextView) findViewById(R.id.tv_bid_price);
        mBtnMinus = (Button) findViewById(R.id.tv_bid_minus);
        mBtnPlus = (Button) findViewById(R.id.tv_bid_plus);
        mBtnSubmit = (Button) findViewById(R.id.btn_bid_submit);
        mIvAvatar = (ImageView) findViewById(R.id.iv_auction_pic);

        mBtnSubmit.setOnClickListener(this);
        mBtnMinus.setOnClickListener(this);
        mBtnPlus.setOnClickListener(this);

        mEdtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Assistants keep the buttons that initData gave them.
                if (mIsAssistant) return;
                int bid;
                try {
                    // Empty text counts as 0; text that doesn't parse, such as a number too large
                    // for an int, changes nothing.
                    bid = StringUtil.isEmpty(editable.toString()) ? 0 : Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Below one step above the base, minus is off and submit stays on only while
                // BidAmount is 0, which allows a first bid at the base price; at or above that
                // step both buttons are on.
                if (bid < AuctionUtils.getAdd(mBasePrice, mIsFreeOffer)) {
                    mBtnMinus.setEnabled(false);
                    mBtnSubmit.setEnabled(mAuctionPigeonBean.getBidAmount() == 0 ? true : false);
                } else {
                    mBtnMinus.setEnabled(true);
                    mBtnSubmit.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bid_submit) {
            // A submit is skipped whenever ClickUtils.isFastClick returns true.
            if (!ClickUtils.isFastClick()) {
                // 拍卖
                doAuctionOnClick(mEdtPrice.getText().toString());
            }
        }
        if (v.getId() == R.id.tv_bid_minus) {// 减
            String price = mEdtPrice.getText().toString();
            // Empty text resets to the base, and a price above the base steps down via
            // getSubtract. Anything else snaps back to the base, e.g. a base of 800 with 700 typed
            // gives 800.
            int priceNum = StringUtil.isEmpty(price) ? mBasePrice :
                    (Integer.parseInt(price) > mBasePrice ? AuctionUtils.getSubtract(Integer.parseInt(price), mIsFreeOffer) : mBasePrice);
            mEdtPrice.setText("" + priceNum);
        }
        if (v.getId() == R.id.tv_bid_plus) {// 加
            String price = mEdtPrice.getText().toString();
            // Empty text, or a price not above the base, gives one step above the base; a higher
            // price steps up from itself, e.g. a base of 800 with 900 typed gives getAdd(900).
            int priceNum = StringUtil.isEmpty(price) ? AuctionUtils.getAdd(mBasePrice, mIsFreeOffer) :
                    (Integer.parseInt(price) > mBasePrice ? AuctionUtils.getAdd(Integer.parseInt(price), mIsFreeOffer) : AuctionUtils.getAdd(mBasePrice, mIsFreeOffer));

            mEdtPrice.setText("" + priceNum);
        }
        // Runs after every click on these buttons, including a submit that was skipped.
        mEdtPrice.clearFocus();
        KeyboardUtils.hideSoftInput(getContentView());
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom; the dismiss animation below slides back out to it.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    protected void setViewClickListener(View.OnClickListener listener, View... views) {
        super.setViewClickListener(listener, views);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps destruction working even if onViewCreated never registered the popup.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) return;
        // Code 1000 carries the pigeon now on auction, and the cast expects an AuctionPigeonBean.
        // updateData runs first so it can compare against the old field text before initData
        // replaces it.
        if (event.getCode() == 1000) {//当前拍卖鸽子
            mAuctionPigeonBean = (AuctionPigeonBean) event.getData();
            updateData();
            initData();
        }
    }

    /**
     * 拍卖
     *
     * @param inputPrice
     */
    private void doAuctionOnClick(String inputPrice) {
        // Only empty text is rejected here; the amount itself is not compared with the base.
        if (StringUtil.isEmpty(inputPrice)) {
            ToastUtils.showShort("请输入合正确的价格");
            return;
        }
        doAuctionRequest(inputPrice);
    }

    /**
     * 拍卖
     */
    private void doAuctionRequest(String inputPrice) {
        // Without user info, it opens the login screen by explicit component name and sends
        // nothing.
        if (UserBeanHelper.getInstance().getUserInfo() == null) {
            ComponentName componentName = new ComponentName("com.lorletro.xinge", "com.lorletro.xinge.ui.activity.NewLoginActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            getContext().startActivity(intent);
            return;
        }
        String userId = UserBeanHelper.getInstance().getUserInfo().getUID() + "";
        // All four values must be non-empty before the popup closes and the request goes out.
        if (StringUtil.isEmpty(userId)
                || StringUtil.isEmpty(mApId) || StringUtil.isEmpty(inputPrice)
                || StringUtil.isEmpty(mRoomId)) {
            ToastUtils.showShort("数据有误，您可以刷新数据后重试");
            return;
        }
        // The popup closes before the reply arrives, so later feedback comes only through toasts,
        // the margin dialog or the listener.
        dismiss();
        LiveSubscribe.auction(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                //拍卖成功
                ToastUtils.showShort("报价成功");
                // Records this bid on the shared bean: the submitted price becomes
                // CurrentBidAmount and the user's nickname becomes the bidder, before the listener
                // receives the bean.
                if (mAuctionPigeonBean != null) {
                    mAuctionPigeonBean.setCurrentBidAmount(Integer.parseInt(inputPrice));
                    mAuctionPigeonBean.setNickname(UserBeanHelper.getInstance().getUserInfo().getNickname());
                    if (mOnAuctionBidListener != null)
                        mOnAuctionBidListener.bidSucceed(mAuctionPigeonBean);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // Code 101 carries the margin shortfall in result_info, truncated to whole units,
                // e.g. "49.9" gives 49. A parse failure is only logged, and the toast still shows.
                // This listener does nothing for other codes.
                if (code == 101) {
                    //保证金不足
                    ResultInfoBean resultInfoBean = FastJsonTools.getBean(errorMsg, ResultInfoBean.class);
                    try {
                        securityFundDialog((int) Float.parseFloat(resultInfoBean.getResult_info()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtils.showShort("保证金不足");
                }
            }
        }, getContext(), true), mApId, mHostId, inputPrice, mRoomId, userId, "0");
    }


    /**
     * 保证金弹框
     */
    private void securityFundDialog(int buyMoney) {
        // Shows the shortfall with confirm and cancel buttons; confirm starts a margin order for
        // that amount, and both buttons close the dialog.
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage("您的保证金不足,差￥" + buyMoney + "，请充值").setTitle("提示:保证金不足")
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(View v) {
                commitMarginByUser(buyMoney);
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * 微信保证金充值
     */
    private void commitMarginByUser(int buyMoney) {
        // For example, a shortfall of 49 becomes "4900".
        String money = buyMoney * 100 + "";// 保证金：单位分
        String payType = "1";// 微信
        // On success the order response goes to wxRecharge; on failure the error text is shown as
        // a toast.
        RechargeSubscribe.commitMarginByUser(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                wxRecharge(result, buyMoney);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                ToastUtils.showShort(errorMsg + "");
            }
        }, getContext(), false), money, payType);
    }

    /**
     * 微信充值
     *
     * @param payResult 支付结果
     */
    private void wxRecharge(String payResult, int buyMoney) {

        // The order response is parsed into WxPayMemberBean, and its fields are copied one-to-one
        // into WXPayInfoImpli for the WXPay call; if parsing yields null, a busy message is shown
        // instead.
        WxPayMemberBean mIWXAPI = FastJsonTools.getBean(payResult, WxPayMemberBean.class);
        if (mIWXAPI != null) {
            LogUtils.e("开始拉起支付");
            WXPay pay = WXPay.getInstance(getContext(), mIWXAPI.getAppid());
            WXPayInfoImpli info = new WXPayInfoImpli();
            info.setTimestamp(mIWXAPI.getTimestamp());
            info.setSign(mIWXAPI.getSign());
            info.setPrepayId(mIWXAPI.getPrepayid());
            info.setPartnerid(mIWXAPI.getPartnerid());
            info.setAppid(mIWXAPI.getAppid());
            info.setNonceStr(mIWXAPI.getNoncestr());
            info.setPackageValue(mIWXAPI.getWXpackage());
            // These callbacks only report the payment result; nothing here re-sends the bid after
            // paying.
            pay.pay(getContext(), info, new IPayCallback() {
                @Override
                public void success() {
                    LogUtils.d("微信支付成功");
                    ToastUtils.showShort("支付成功");
                }

                @Override
                public void failed() {
                    LogUtils.d("微信支付失败");
                    GlobalDialogUtil.showAlert(getContext(), "微信支付失败");
                }

                @Override
                public void cancel() {
                    LogUtils.d("微信支付已取消");
                    ToastUtils.showShort("微信支付已取消");
                }
            });
        } else {
            ToastUtils.showShort("当前为充值高峰期,请避开高峰期后再次尝试!");
        }

    }

    /**
     * Implemented by the caller to learn of an accepted bid; it receives the bean already updated
     * with the new price and bidder nickname.
     */
    public interface OnAuctionBidListener {
        void bidSucceed(AuctionPigeonBean auctionPigeonBean);
    }
}
