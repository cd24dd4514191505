/*
 * Shows a custom red-packet message as a sent or a received bubble, and drives claiming it. The
 * claimed state lives in the message's local extension under "isopen", with "Y" meaning claimed.
 * bindContentView reads that state to choose the label and background. checkRedPacket and
 * openRedPacket write it after a network reply, persist the message through MsgService and refresh
 * the adapter. A tap on a sent packet opens the detail screen at once. A received, unclaimed
 * packet first shows an open dialog, whose button calls openRedPacket.
 */
package com.netease.nim.chatroom.weili.entertainment.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.entertainment.activity.CustRedPacketActivity;
import com.netease.nim.chatroom.weili.entertainment.model.RedPacketDetail;
import com.netease.nim.uikit.business.chatroom.module.CustRedPacketAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.KVUtils;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderCustRedPacket  extends MsgViewHolderBase {

    private TextView sendContentText;

    private RelativeLayout sendView;

    private TextView revContentText;

    private RelativeLayout revView;

    private TextView tvBriTargetSend,tvBriTargetRev,tvHello,tvTip;

    /**
     * Built on the first tap on a received, unclaimed packet and reused afterwards, together with
     * the three views looked up from it.
     */
    private DialogPlus dialogPlus;

    private ImageView ivAvatar ;

    public MsgViewHolderCustRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.cust_red_packet_item;
    }

    @Override
    public void inflateContentView() {
        sendContentText = (TextView) findViewById(R.id.tv_bri_mess_send);
        sendView = (RelativeLayout) findViewById(R.id.bri_send);
        revContentText = (TextView) findViewById(R.id.tv_bri_mess_rev);
        tvBriTargetSend = (TextView) findViewById(R.id.tv_bri_target_send);
        tvBriTargetRev = (TextView) findViewById(R.id.tv_bri_target_rev);
        revView = (RelativeLayout) findViewById(R.id.bri_rev);
    }

    @Override
    public void bindContentView() {
        CustRedPacketAttachment attachment = (CustRedPacketAttachment)message.getAttachment();
        // The label text depends on redtype, and a redtype that matches neither constant leaves
        // the label empty.
        String redtype = attachment.getRedtype();
        StringBuilder stringBuilder=new StringBuilder();
        if(TextUtils.equals(ComConstants.CUSTRPTYPE_PIGEONCOIN,redtype)){
            stringBuilder.append("鸽币");
        }else if(TextUtils.equals(ComConstants.CUSTRPTYPE_VIP,redtype)){
            stringBuilder.append("VIP特权");
        }
        Map<String, Object> localExtension = message.getLocalExtension();
        // Sent and received messages use separate bubbles, so each bind shows one bubble and hides
        // the other.
        if (!isReceivedMessage()){
            sendView.setVisibility(View.VISIBLE);
            revView.setVisibility(View.GONE);
            sendContentText.setText(stringBuilder.toString());
            // Only the exact value "Y" counts as claimed. A missing map, a missing key or any
            // other value shows the unclaimed text and the full background.
            if (localExtension!=null && localExtension.containsKey("isopen")  && TextUtils.equals("Y",(String) localExtension.get("isopen"))){
                tvBriTargetSend.setText("已被领取");
                sendView.setBackgroundResource(R.drawable.icon_hb50);
            }else {
                tvBriTargetSend.setText("点击查看");
                sendView.setBackgroundResource(R.drawable.icon_hb100);
            }
        }else {
            sendView.setVisibility(View.GONE);
            revView.setVisibility(View.VISIBLE);
            revContentText.setText(stringBuilder.toString());
            if (localExtension!=null && localExtension.containsKey("isopen") && TextUtils.equals("Y",(String) localExtension.get("isopen"))){
                tvBriTargetRev.setText("已领取");
                revView.setBackgroundResource(R.drawable.icon_hb50);
            }else {
                tvBriTargetRev.setText("点击领取");
                revView.setBackgroundResource(R.drawable.icon_hb100);
            }
        }

    }

    /**
     * Both sides use a transparent bubble, so the visible artwork is the background resource set
     * in bindContentView.
     */
    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    public void onItemClick() {
        // The fast-click check drops rapid repeated taps before any dialog or request starts.
        if(ClickUtils.isFastClick()){
            return;
        }

        final CustRedPacketAttachment attachment = (CustRedPacketAttachment)message.getAttachment();
        // A missing local extension becomes a fresh map, so later puts have somewhere to write.
        // The map is attached to the message only when a reply updates it.
        final Map<String, Object> localExtension = message.getLocalExtension() ==null ?new HashMap<>():message.getLocalExtension();

        if (!isReceivedMessage()){
            // For a sent packet not yet marked claimed, a detail query refreshes the stored state
            // in the background. The detail screen opens right away without waiting for that
            // query.
            if (!localExtension.containsKey("isopen") || !TextUtils.equals((String) localExtension.get("isopen"),"Y")){
                checkRedPacket(localExtension,attachment.getRedenvelopeid());
            }

            CustRedPacketActivity.start(context,message);
             return;
        }

        // A received packet that is already claimed skips the dialog and goes straight to the
        // detail screen.
        if (localExtension.containsKey("isopen") && TextUtils.equals((String) localExtension.get("isopen"),"Y")){
            CustRedPacketActivity.start(context,message);
            return;
        }
        if (dialogPlus==null){
            dialogPlus = GlobalDialogUtil.showCenter(context, R.layout.dialog_cust_open_rp, -1, new OnMyDialogClick() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (view.getId() == R.id.rl_open_rp) {
                      // The message and its extension are read at click time rather than captured
                      // when the dialog was built, because the holder and its dialog are reused
                      // for whatever message is bound later.
                      Map<String, Object> currentExtension = message.getLocalExtension() == null ? new HashMap<>() : message.getLocalExtension();
                      openRedPacket(currentExtension, ((CustRedPacketAttachment) message.getAttachment()).getRedenvelopeid());
                    }
                    // Every click the dialog handles dismisses it, whether or not it was the open
                    // button.
                    dialog.dismiss();
                }
            });

            ivAvatar = (ImageView) dialogPlus.findViewById(R.id.iv_avatar);
            tvHello = (TextView) dialogPlus.findViewById(R.id.tv_hello);
            tvTip = (TextView) dialogPlus.findViewById(R.id.tv_tip);
        }
        // The sender avatar URL falls back to an empty string when the user info or its avatar is
        // null.
        NimUserInfo nimUserInfo = NIMSDK.getUserService().getUserInfo(message.getFromAccount());
        String friendsHeadUrl = (nimUserInfo==null || nimUserInfo.getAvatar() ==null)?"":nimUserInfo.getAvatar();
        StringBuilder stringBuilder=new StringBuilder();
        if(TextUtils.equals(ComConstants.CUSTRPTYPE_PIGEONCOIN,attachment.getRedtype())){
            stringBuilder.append("鸽币");
        }else if(TextUtils.equals(ComConstants.CUSTRPTYPE_VIP,attachment.getRedtype())){
            stringBuilder.append("VIP特权");
        }

        GlideEngine.createGlideEngine().loadImage(context,friendsHeadUrl,ivAvatar);
        // The dialog views are refilled on every show, so a reused dialog shows the current
        // message's sender and packet type.
        tvHello.setText(message.getFromNick()+"的红包");
        tvTip.setText(stringBuilder.toString());
        dialogPlus.show();
    }

    private void openRedPacket(Map<String, Object> localExtension,final String redEnvelopeId) {
     String username=   KVUtils.defaultKV().decodeString("username20210513");
        // Claiming is refused only when the stored username is empty and no user info is loaded at
        // the same time.
        if (TextUtils.isEmpty(username) && UserInfoHelper.getInstance().getUserInfo()==null){
            ToastHelper.showToast("用户信息有误");
            return;
        }

        // The message is captured before the request, so the reply updates the packet that was
        // tapped even if the holder is rebound in the meantime.
        final IMMessage targetMessage = message;
        NewsSubscribe.receiveRedEnvelope(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string, int code) {
                updateRBState(targetMessage, localExtension);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // 830 时同样视为已领取
                if (errorCode==830){
                    updateRBState(targetMessage, localExtension);
                }else {
                    ToastHelper.showToast(errorMsg);
                }
            }
        },context,true),username,redEnvelopeId);
    }

    /**
     * Marks the packet claimed, saves the extension with the message, redraws the whole list and
     * opens the detail screen. It runs on success and on the handled error code.
     */
    private void updateRBState(IMMessage targetMessage, Map<String, Object> localExtension) {
        localExtension.put("isopen","Y");
        targetMessage.setLocalExtension(localExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(targetMessage);
        adapter.notifyDataSetChanged();
        CustRedPacketActivity.start(context, targetMessage);
    }

    private void checkRedPacket(Map<String, Object> localExtension,final String redEnvelopeId) {
       localExtension=localExtension==null? new HashMap<>():localExtension;
        final Map<String, Object> finalLocalExtension = localExtension;
        final IMMessage targetMessage = message;
        NewsSubscribe.getRedEnvelopeDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string, int code) {
                // Stores the server's redstate as the isopen value, so a bind shows claimed only
                // when that state equals "Y". A failed query is ignored and the old state stays.
                RedPacketDetail bean = FastJsonTools.getBean(string, RedPacketDetail.class);
                finalLocalExtension.put("isopen",bean.getRedstate());
                targetMessage.setLocalExtension(finalLocalExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(targetMessage);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }),NimLoginCache.getAccount(),redEnvelopeId);
    }
}
