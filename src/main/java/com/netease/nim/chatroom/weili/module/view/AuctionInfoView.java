/*
 * Shows the lot currently on auction in a live room (its price, name and image) and lets the user
 * bid on it or, when the auction_type attribute is true, settle it. doRefreshData fetches the
 * current lot from the server and stores it in mCurrentBean along with the room, host and
 * free-offer settings, then reports the lot's APID to the listener. refreshPrice applies an
 * incoming bid locally when it concerns that same lot, and refetches otherwise. updateUI redraws
 * the view from mCurrentBean and posts the lot on EventBus. The room and host IDs used by the
 * submit button are only set once doRefreshData has run.
 */
package com.netease.nim.chatroom.weili.module.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBean;
import com.netease.nim.chatroom.weili.module.bean.CurrentAuctionPigeonBean;
import com.netease.nim.chatroom.weili.module.pop.AuctionBidPop;
import com.netease.nim.chatroom.weili.module.pop.PigeonInfoPop;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MessageEvent;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.common.view.CommonHintPop;

import org.greenrobot.eventbus.EventBus;

public class AuctionInfoView extends LinearLayout {
    public AuctionInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The auction_type attribute is read once here and captured by the submit listener, so it
        // cannot change later; it is false when the attribute is missing.
        TypedArray auctionView = context.obtainStyledAttributes(attrs, R.styleable.AuctionView);
        boolean auctionType = false;
        if (auctionView != null) {
            auctionType = auctionView.getBoolean(R.styleable.AuctionView_auction_type, false);
            auctionView.recycle();
        }
        init(auctionType);
    }

    private TextView mTvPrice;
    private TextView mTvApName;
    private TextView mBtnSubmit;
    private View rootView;
    private OnApIdChangeListenerI mOnApIdChangeListenerI;
    /**
     * The lot last loaded from the server. It is null before the first successful fetch and after
     * a failed one, and bid updates change it in place.
     */
    private AuctionPigeonBean mCurrentBean;
    private ImageView mIvAvatar;
    private CommonHintPop mCommonHintPop;
    /**
     * Room, host and free-offer values from the last doRefreshData call, reused by the bid popup,
     * the end-auction request and refreshPrice's refetch.
     */
    private String mRoomId;
    private String mLiveUid;
    private boolean mIsFreeOffer;

    private void init(boolean auctionType) {
        // Inflating with this as root attaches the layout directly and returns this view, so the
        // click listener set on rootView below covers the whole widget.
        rootView = View.inflate(getContext(), R.layout.current_auction_layout, this);
        mTvPrice = rootView.findViewById(R.id.tv_current_auction_price);
        mTvApName = rootView.findViewById(R.id.tv_auction_ap_name);
        mBtnSubmit = rootView.findViewById(R.id.btn_auction_submit);
        mIvAvatar = rootView.findViewById(R.id.iv_auction_avatar);
        mBtnSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When true, the click ends the auction for the current lot. Otherwise it opens
                // the bid popup with the stored room, host, free-offer flag and lot, which is
                // still null before the first fetch.
                if (auctionType)
                    doEndAuctionRequest();
                else
                    new AuctionBidPop(getContext(), mRoomId, mLiveUid, mIsFreeOffer, mCurrentBean, null).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        });
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before any lot is loaded, or after a failed fetch, does nothing.
                if (mCurrentBean == null) return;
                PigeonInfoPop pigeonInfoPop = new PigeonInfoPop(AuctionInfoView.this.getContext(),mCurrentBean);
                pigeonInfoPop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });
        rootView.findViewById(R.id.tv_auction_rule).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showHintPop();
            }
        });
    }

    /**
     * 更新拍卖信息
     *
     * @param onApIdChangeListenerI 提供当前apid更新
     * @param roomId
     * @param liveUid
     * @param apId
     * @param currentBidAmount
     * @param orderStatus
     * @param uid
     * @param contacturid
     */
    public void refreshPrice(OnApIdChangeListenerI onApIdChangeListenerI, String roomId, String liveUid, String apId, String uName, int currentBidAmount, int orderStatus, String uid, String contacturid) {
        // A bid for the lot already shown with orderStatus 0 is applied locally without a network
        // call. A different APID, a nonzero status or no loaded lot triggers a full refetch
        // instead. apId must not be null once a lot is loaded.
        if (mCurrentBean != null && apId.equals(mCurrentBean.getAPID()) && orderStatus == 0) {
            mCurrentBean.setCurrentBidAmount(currentBidAmount);
            mCurrentBean.setNickname(uName);
            // Raised by one for each update applied here (for example, 3 becomes 4), while the
            // shown price comes from currentBidAmount.
            mCurrentBean.setBidAmount(mCurrentBean.getBidAmount() + 1);
            updateUI();
            return;
        } else
            doRefreshData(onApIdChangeListenerI, roomId, liveUid, mIsFreeOffer, uid, contacturid);
    }

    /**
     * 获取当前鸽子信息
     *
     * @param onApIdChangeListenerI
     * @param roomId
     * @param liveUser
     * @param isFreeOffer
     * @param uid
     * @param contacturid
     */
    public void doRefreshData(OnApIdChangeListenerI onApIdChangeListenerI, String roomId, String liveUser, boolean isFreeOffer, String uid, String contacturid) {
        // These are saved before the request, so later clicks see the new room and host even if
        // the request fails.
        this.mRoomId = roomId;
        this.mLiveUid = liveUser;
        this.mIsFreeOffer = isFreeOffer;
        this.mOnApIdChangeListenerI = onApIdChangeListenerI;
        LiveSubscribe.getCurrentAuctionPigeonByUID(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response, int code) {
                CurrentAuctionPigeonBean beans = GsonUtils.fromJson(response, CurrentAuctionPigeonBean.class);
                // A null parse, a missing list or an empty list all mean there is no lot. The
                // listener gets null and the whole view is hidden, while mCurrentBean keeps its
                // previous value.
                if (beans == null || beans.getResult_info() == null || beans.getResult_info().size() == 0) {
                    if (mOnApIdChangeListenerI != null) {
                        mOnApIdChangeListenerI.apIdNotification(null);
                    }
                    mBtnSubmit.setVisibility(GONE);
                    setVisibility(GONE);
                    LogUtils.eTag("auction", "当前鸽子获取为空");
                } else {
                    LogUtils.eTag("auction", "当前鸽子获取正常");
                    setVisibility(VISIBLE);
                    mBtnSubmit.setVisibility(VISIBLE);
                    // Only the first entry of the result list is shown.
                    mCurrentBean = beans.getResult_info().get(0);
                    if (mOnApIdChangeListenerI != null) {
                        mOnApIdChangeListenerI.apIdNotification(mCurrentBean.getAPID());
                    }
                    updateUI();
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // On failure the lot is cleared, so updateUI does nothing and the old texts stay
                // behind the hidden view. The listener is not notified on this path.
                setVisibility(GONE);
                mCurrentBean = null;
                updateUI();
                LogUtils.eTag("auction", "当前鸽子获取失败");
            }
        }, getContext(), false), liveUser, mRoomId, uid, contacturid);
    }

    /**
     * 更新ui
     */
    private void updateUI() {
        if (mCurrentBean != null) {
            // A current bid of 0 means no bids yet, so the starting price is shown instead. For
            // example, current 0 with starting 3000 shows ￥3000, and current 3500 shows ￥3500.
            mTvPrice.setText(mCurrentBean.getCurrentBidAmount() == 0 ? "￥" + mCurrentBean.getStartingPrice() : "￥" + mCurrentBean.getCurrentBidAmount());
            mTvApName.setText(mCurrentBean.getAP_Name());
            GlideEngine.createGlideEngine().loadImage(getContext(), mCurrentBean.getImagePath(), mIvAvatar);
            // An open bid popup follows the lot on auction and its price.
            EventBus.getDefault().post(new MessageEvent(1000, mCurrentBean));
        }
    }

    /**
     * Called with the lot's APID after each successful fetch, and with null when the server
     * reports no lot.
     */
    public interface OnApIdChangeListenerI {
        /**
         * 此方法传递当前拍卖正鸽子ApId,用于点击鸽子后弹出对应鸽子详情
         *
         * @param apId
         */
        void apIdNotification(String apId);
    }


    /**
     * 结束拍卖
     */
    private void doEndAuctionRequest() {
        // Appending "" turns the user values into strings, so a null becomes the text "null".
        final String uid = UserBeanHelper.getInstance().getUserInfo().getUID() + "";
        final String uName = UserBeanHelper.getInstance().getUserInfo().getNickname() + "";
        // Reads the current lot directly, so a lot must have been loaded before the host button is
        // used.
        String apId = mCurrentBean.getAPID();
        final String currentBidAmount = mCurrentBean.getCurrentBidAmount()+"";
        final String apName = mCurrentBean.getAP_Name();
        // A missing user, room or lot id stops here with a toast, before any dialog is shown.
        if (StringUtil.isEmpty(uid) || StringUtil.isEmpty(mRoomId) || StringUtil.isEmpty(apId)) {
            ToastUtils.showShort("参数有误");
            return;
        }
        CommonDialog dialog = new CommonDialog(getContext());
        // The amount, APID and name are fixed when the dialog is built, so bids arriving while it is
        // open do not change what is sent. A zero amount is announced as unsold.
        dialog.setMessage("0".equals(currentBidAmount) ? mCurrentBean.getAP_Name() + "流拍" : "确认￥" + currentBidAmount + "成交 " + mCurrentBean.getAP_Name() + " 吗?")
                .setTitle("提示")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View positiveView) {
                        // Only the confirm button sends the request. The dialog closes right away
                        // rather than after the server answers, and this view is not refreshed
                        // here; the outcome shows only as a toast.
                        LiveSubscribe.endAuction(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String response, int code) {
                                ToastUtils.showShort("交易成功");
                            }

                            @Override
                            public void onFault(String errorMsg, int errorCode) {
                                ToastUtils.showShort(errorMsg);
                            }
                        }, getContext(), false), apId, apName, uName, currentBidAmount, mRoomId, uid);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void showHintPop() {
        // The rules popup is built on first use and reused afterwards.
        if (mCommonHintPop == null)
            mCommonHintPop = new CommonHintPop(getContext(), "竞价规则", "  1.当前价3千至5千加价幅度为每拍500\n\n  2.当前价5千至1万加价幅度为每拍1000\n\n" +
                    "  3.当前价1万至3万出价规则为2、5、8、0阶梯出价（如1万2千，1万8千）\n\n  4.当前价3万至5万加价幅度为每拍5000\n\n  5.当前价5万至10万加价幅度为每拍1万\n\n" +
                    "  6.当前价10万至30万出价规则为2、5、8、0阶梯出价（如12万，15万）\n\n  7.当前价30万至50万加价幅度为每拍5万\n\n  8.当前价50万至100万加价幅度为每拍10万");
        mCommonHintPop.setPopupGravity(Gravity.CENTER);
        mCommonHintPop.showPopupWindow();
    }

}
