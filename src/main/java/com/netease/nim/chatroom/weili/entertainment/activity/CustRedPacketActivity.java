/*
 * Shows the details of a custom red-packet chat message. start() puts the IMMessage into the
 * "data" extra, and init() reads it back. init() gets the sender's name and avatar from the NIM
 * user service, then shows the coin panel or the VIP panel according to the attachment's redtype,
 * which it keeps in a field. onClick() later reuses that stored redtype to choose which screen the
 * "view more" link opens, so it depends on init() having reached that point.
 */
package com.netease.nim.chatroom.weili.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.R;
import com.netease.nim.uikit.business.chatroom.module.CustRedPacketAttachment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.utils.ClickUtils;

public class CustRedPacketActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView ivAvatar;
    /**
     * Set in init() from the attachment and read again in onClick(); it stays null if init()
     * bailed out early.
     */
    private String redtype;
    private TextView tvSponsorName;
    private TextView tvDaynum;
    private TextView tvDes;
    private TextView tvMore;
    private TextView tvCoin;
    private RelativeLayout rlVip;
    private RelativeLayout rlCoin;

    /**
     * The message must be serializable, because init() reads it back with getSerializableExtra
     * under the same "data" key.
     */
    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, CustRedPacketActivity.class);
        intent.putExtra("data", message);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        // The layout is inflated by BaseActivity from this id before init() looks up the views.
        return  R.layout.activity_cust_red_paket;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        IMMessage message = (IMMessage) getIntent().getSerializableExtra("data");
        // A missing message or an empty sender account ends the screen before the attachment cast
        // or the user lookup can run on bad data.
        if (message == null || TextUtils.isEmpty(message.getFromAccount())) {
            this.toast("用户信息有误");
            finish();
            return;
        }

        //拿到自定义消息实体
        CustRedPacketAttachment attachment = (CustRedPacketAttachment)message.getAttachment();
        // 获取发送者信息
        NimUserInfo userInfo = NIMSDK.getUserService().getUserInfo(message.getFromAccount());

        // Empty defaults keep the title and the image load working when the user info is not
        // cached or has null fields; the title then reads just "的红包".
        String avatarUrl = "";
        String nickName = "";
        if (userInfo != null) {
            avatarUrl = userInfo.getAvatar() != null ? userInfo.getAvatar() : "";
            nickName = userInfo.getName() != null ? userInfo.getName() : "";
        }
        ivBack = (ImageView) this.findViewById(R.id.iv_back);
        ivAvatar = this.findViewById(R.id.iv_avatar);
        tvSponsorName = (TextView) this.findViewById(R.id.tv_sponsor_name);
        tvDaynum = (TextView) this.findViewById(R.id.tv_daynum);
        tvDes = (TextView) this.findViewById(R.id.tv_des);
        tvMore = (TextView) this.findViewById(R.id.tv_more);
        tvCoin = (TextView) this.findViewById(R.id.tv_coin);
        rlVip = (RelativeLayout) this.findViewById(R.id.rl_vip);
        rlCoin = (RelativeLayout) this.findViewById(R.id.rl_coin);
        ivBack.setOnClickListener(this);
        tvMore.setOnClickListener(this);

        // An empty URL is loaded first, and then the sender's avatar URL into the same view; when
        // there is no user info, the second URL is empty as well.
        GlideEngine.createGlideEngine().loadImage(this, "", ivAvatar);
        tvSponsorName.setText(nickName + "的红包");
        GlideEngine.createGlideEngine().loadImage(this, avatarUrl, ivAvatar);
        // 红包类型：101 鸽币红包，102 物品红包
        redtype = attachment.getRedtype();
        boolean isReceivedMessage = isReceivedMessage(message);
        // 仅收到的红包显示查看入口
        tvMore.setVisibility(isReceivedMessage?View.VISIBLE:View.GONE);
        // A redtype that matches neither constant leaves both panels and the link text as the
        // layout defines them.
        if (TextUtils.equals(ComConstants.CUSTRPTYPE_PIGEONCOIN, redtype )) {
            rlCoin.setVisibility(View.VISIBLE);
            // %d needs an integer amount; for example, 5 gives "鸽币5枚".
            tvCoin.setText(String.format("鸽币%d枚", attachment.getPigeonmoney()));
            tvMore.setText("已存入我的鸽币，点击查看");
        } else if (TextUtils.equals(ComConstants.CUSTRPTYPE_VIP, redtype)) {
            rlVip.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the reward into text; for example, 30 shows "30".
            tvDaynum.setText(attachment.getGoodsreward() + "");
            tvMore.setText("已存入我的物品，点击查看");
        }
    }

    private boolean isReceivedMessage(IMMessage message) {
        // Only incoming messages count as received, so the sender's own copy hides the link.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are ignored completely.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 返回
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_more) {
            try {
                if (TextUtils.equals(ComConstants.CUSTRPTYPE_PIGEONCOIN, redtype)) {
                    // The target screen is loaded by class name; if it can't be found, the catch
                    // below shows a toast instead of crashing.
                    startActivity(new Intent(this, Class.forName("com.lorletro.xinge.ui.activity.mine.ApCoinCenterActivity")));
                } else if (TextUtils.equals(ComConstants.CUSTRPTYPE_VIP, redtype)) {
                    startActivity(new Intent(this, Class.forName("com.lorletro.xinge.ui.activity.mine.MyPackageActivity")));
                }  else {
                    this.toast("数据信息有误");
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ToastHelper.showToast("网络错误，请重试");
            }
            // The activity closes after any tap on the link: after a launch, after the
            // unknown-type toast, or after a lookup failure.
            finish();
        }
    }
}
