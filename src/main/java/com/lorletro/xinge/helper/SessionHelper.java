/*
 * Customises the NIM UI kit's chat screens. init registers a card view holder for each of four
 * custom attachment types. It then installs one shared customization for person-to-person
 * sessions, whose action list fills the "+" panel. Both calls write global UI-kit state, so init
 * affects only chat screens built after it has run.
 */
package com.lorletro.xinge.helper;

import com.netease.nim.chatroom.weili.entertainment.viewholder.MsgViewHolderAnnounce;
import com.netease.nim.chatroom.weili.entertainment.viewholder.MsgViewHolderCustRedPacket;
import com.netease.nim.chatroom.weili.entertainment.viewholder.MsgViewHolderNews;
import com.netease.nim.chatroom.weili.entertainment.viewholder.MsgViewHolderUserDynamic;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.chatroom.module.AnnouncementAttachment;
import com.netease.nim.uikit.business.chatroom.module.CustRedPacketAttachment;
import com.netease.nim.uikit.business.chatroom.module.QuickNewsAttachment;
import com.netease.nim.uikit.business.chatroom.module.UserDynamicAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.CustRedPacketAction;
import com.netease.nim.uikit.business.session.actions.DataAnalysisAction;
import com.netease.nim.uikit.business.session.actions.MyFinanceAction;
import com.netease.nim.uikit.business.session.actions.NewsHisAction;
import com.netease.nim.uikit.business.session.actions.UploadPigeonAction;

import java.util.ArrayList;

/**
 * 会话界面定制：私聊的“+”功能，以及自定义消息（公告、快讯、动态、红包）的卡片
 */
public class SessionHelper {

    public static void init() {
        registerViewHolders();
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
    }

    /**
     * Each line pairs an attachment class with the view holder that draws its card. A new custom
     * message type needs its own registration here.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(AnnouncementAttachment.class, MsgViewHolderAnnounce.class);
        NimUIKit.registerMsgItemViewHolder(QuickNewsAttachment.class, MsgViewHolderNews.class);
        NimUIKit.registerMsgItemViewHolder(UserDynamicAttachment.class, MsgViewHolderUserDynamic.class);
        NimUIKit.registerMsgItemViewHolder(CustRedPacketAttachment.class, MsgViewHolderCustRedPacket.class);
    }

    /**
     * 私聊与主办方会话共用：红包、财务明细、数据分析、快讯、交鸽
     */
    private static SessionCustomization getP2pCustomization() {
        // A fresh customization and action list is built on each call. Assigning the field sets
        // exactly these five actions, in the order added.
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new CustRedPacketAction());
        actions.add(new MyFinanceAction());
        actions.add(new DataAnalysisAction());
        actions.add(new NewsHisAction());
        actions.add(new UploadPigeonAction());
        customization.actions = actions;
        return customization;
    }
}
