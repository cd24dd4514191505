/*
 * Shows an announcement from a chat-room message as a banner that slides in from the left, stays
 * for a second, then fades out and is removed. Each addAuction call removes the previous banner
 * before adding a new one. getAnimator builds the slide from the measured width, and
 * AnimEndListener schedules the fade and the removal.
 */
package com.netease.nim.chatroom.weili.module.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.R;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * des 拍卖公告view
 */
public class AuctionNoticeView extends RelativeLayout {
    /**
     * The banner currently attached, or null before the first message; it is replaced on every
     * call.
     */
    private View noticeView;
    private TextView nickName;
    private TextView content;
    private RelativeLayout.LayoutParams layoutParams;
    private int dWidth;
    private int dHeight;

    public AuctionNoticeView(Context context) {
        this(context, null);
    }

    public AuctionNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuctionNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addAuction(ChatRoomMessage message) {

        if (noticeView != null) {
            removeView(noticeView);
        }
        noticeView = View.inflate(getContext(), R.layout.layout_auction, null);
        content = noticeView.findViewById(R.id.tv_auction);
        nickName = noticeView.findViewById(R.id.tv_nick);
        // Measuring with UNSPECIFIED gives the banner its natural size before it is attached. That
        // width becomes the slide distance, and both values become its layout size.
        noticeView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //这里添加动画要先测量一下宽和高，不然无法正常展示动画
        if (message.getMsgType() != MsgTypeEnum.notification) {
            if (message.getChatRoomMessageExtension() != null)
                nickName.setText(message.getChatRoomMessageExtension().getSenderNick());
            else
                nickName.setText(NimLoginCache.getUserInfo() == null ? NimLoginCache.getAccount() : NimLoginCache.getUserInfo().getName());
        }
        content.setText(message.getContent());
        //这里要测量一下
        dWidth = noticeView.getMeasuredWidth();
        dHeight = noticeView.getMeasuredHeight();
        layoutParams = new LayoutParams(dWidth, dHeight);
        noticeView.setLayoutParams(layoutParams);
        addView(noticeView);
        // 添加动画
        Animator show = getAnimator(noticeView);
        show.addListener(new AnimEndListener(noticeView));
        show.start();
    }

    //返回动画
    private Animator getAnimator(View target) {
        // The banner starts one full width to the left, so a 300px banner slides from -300 to 0
        // over 500 ms.
        ObjectAnimator show = ObjectAnimator.ofFloat(target, "translationX", -dWidth * 1.0f, 0);
        //录入动画
        show.setDuration(500);
        AnimatorSet animSet = new AnimatorSet();
        //设置动画
        animSet.playTogether(show);
        //设置动画属于谁
        animSet.setTarget(target);
        return animSet;

    }


    /**
     * Keeps its own banner, so the delayed fade acts on that view and not on whatever noticeView
     * points to later.
     */
    private class AnimEndListener extends AnimatorListenerAdapter {
        private View target;

        public AnimEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The banner stays fully shown for 1000 ms after sliding in, then fades from opaque to
            // transparent over 300 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator alpha1 = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
                    //录入动画
                    alpha1.setDuration(300);
                    alpha1.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // If a newer message has already removed this banner, removeView finds
                            // no such child and does nothing.
                            if (target != null)
                                removeView(target);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    alpha1.start();
                }
            }, 1000);
        }
    }
}
