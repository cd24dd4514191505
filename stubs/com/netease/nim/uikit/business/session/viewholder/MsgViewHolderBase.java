// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase (one row of
// the message list: avatar on the sender's side and the subclass's content view). The row is built in code.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    protected View view;
    /**
     * 内容区；getContentResId 为 0 时由子类自己往里放视图
     */
    protected FrameLayout contentContainer;
    private HeadImageView leftAvatar;
    private HeadImageView rightAvatar;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * 收到的消息内容区背景，0 为无
     */
    protected int leftBackground() {
        return 0;
    }

    /**
     * 发出的消息内容区背景，0 为无
     */
    protected int rightBackground() {
        return 0;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * The row is only two avatars around the content area; unlike the UIKit's message row, it has
     * no time label, sender name, sending progress, failure alert or read receipt, and no
     * long-press handling.
     */
    public View getView(ViewGroup parent) {
        context = parent.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        int head = pad * 5;
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        leftAvatar = new HeadImageView(context);
        rightAvatar = new HeadImageView(context);
        contentContainer = new FrameLayout(context);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(pad, 0, pad, 0);
        row.addView(leftAvatar, new LinearLayout.LayoutParams(head, head));
        row.addView(contentContainer, contentParams);
        row.addView(rightAvatar, new LinearLayout.LayoutParams(head, head));
        view = row;
        if (getContentResId() != 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        inflateContentView();
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        return row;
    }

    public void bind(IMMessage message) {
        this.message = message;
        boolean received = isReceivedMessage();
        ((LinearLayout) view).setGravity(received ? Gravity.START : Gravity.END);
        leftAvatar.setVisibility(received && isShowHeadImage() ? View.VISIBLE : View.GONE);
        rightAvatar.setVisibility(!received && isShowHeadImage() ? View.VISIBLE : View.GONE);
        if (isShowHeadImage()) {
            (received ? leftAvatar : rightAvatar).loadBuddyAvatar(message.getFromAccount());
        }
        contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        bindContentView();
    }
}
