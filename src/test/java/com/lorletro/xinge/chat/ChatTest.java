/*
 * Tests the private chat with a sponsor club, from the notification that opens it to the
 * red-packet, finance and upload shortcuts in its "+" panel, under Robolectric. Every test begins
 * with openSponsorChat. It registers a canned news/getUserType reply, signs in, and delivers an IM
 * text from the club. It then follows the notification's intent through NetMsgDispatchActivity to
 * the chat screen. Requests the app makes are checked through backend.last, and waits go through
 * Backend.until. The IM login and the UserInfoHelper cache persist between tests, so signOut
 * clears both after each one.
 */
package com.lorletro.xinge.chat;

import static com.lorletro.xinge.people.PigeonLookupTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.live.LiveRoomTest;
import com.lorletro.xinge.module.splash.NetMsgDispatchActivity;
import com.lorletro.xinge.ui.activity.mine.MyFinanceDetailsActivity;
import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.im.config.AuthPreferences;
import com.netease.nim.chatroom.weili.entertainment.activity.CustRedPacketActivity;
import com.netease.nim.chatroom.weili.inject.FlavorDependent;
import com.netease.nim.uikit.business.session.activity.P2PSponsorMessageActivity;
import com.netease.nim.uikit.business.session.activity.SendCustRedPacketActivity;
import com.netease.nim.uikit.business.session.fragment.SendPigeonCionFragment;
import com.netease.nim.uikit.business.session.fragment.SendVIPFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Private chat with a sponsor over the IM stand-in, and the chat's "+" shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Each test registers replies with put before the app asks for them, then reads what the app
     * sent with last(path).params.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * The phone number the app is signed in with; requests that carry a username are expected to
     * send this value.
     */
    private static final String ME = "13800000000";

    @After
    public void signOut() {
        NIMClient.getService(AuthService.class).logout(); // the IM cloud and user cache outlive the test
        // The finance test saves user info with and without a bound phone, so a later test must
        // not inherit it.
        UserInfoHelper.getInstance().clearUserInfo();
    }

    @Test
    public void notificationOpensTheSponsorChatWhereTheReplyIsSent() {
        // The club's number suffix drives the canned user-type reply: "club7" gives ciid 7 and
        // username 13900000007.
        P2PSponsorMessageActivity chat = openSponsorChat("club7", "me7");
        View root = chat.getWindow().getDecorView();
        // The text openSponsorChat delivered from the club must already be in the chat when it
        // opens.
        assertNotNull(find(root, "明天上午集鸽"));
        ((EditText) find(root, EditText.class)).setText("收到");
        find(root, "发送").performClick();
        // The reply goes out through IM, so the test waits for it to appear before reading the
        // history.
        Backend.until(() -> find(root, "收到") != null);
        List<IMMessage> sent = history("club7");
        // The newest entry in the history is expected to be the reply just sent, addressed to the
        // club's IM account.
        assertEquals("收到", sent.get(sent.size() - 1).getContent());
        assertEquals("club7", sent.get(sent.size() - 1).getToId());
    }

    @Test
    public void redPacketShortcutSendsPigeonCoinsToTheSponsor() {
        // Both endpoints the send-red-packet screen may call get an empty object, so nothing
        // blocks the coin send.
        backend.put("my/getVIPCardInfo", "{}").put("my/addSendingRedEnvelope", "{}");
        P2PSponsorMessageActivity chat = openSponsorChat("club8", "me8");
        Intent intent = shortcut(chat, "红包");
        assertEquals(SendCustRedPacketActivity.class.getName(), intent.getComponent().getClassName());
        SendCustRedPacketActivity send = Robolectric.buildActivity(SendCustRedPacketActivity.class, intent).setup().get();
        View coins = fragment(send, SendPigeonCionFragment.class).getView();
        // The first tap with an empty amount must only raise the prompt toast, not send anything.
        tap(coins.findViewById(R.id.btn_confirm));
        assertTrue(toasted("请输入鸽币数量"));
        ((EditText) coins.findViewById(R.id.et_input)).setText("20");
        tap(coins.findViewById(R.id.btn_confirm));
        // The screen finishes once the red-envelope request has been answered, so its parameters
        // can be read afterwards.
        Backend.until(send::isFinishing);
        java.util.Map<String, String> p = backend.last("my/addSendingRedEnvelope").params;
        assertEquals("101", p.get("redtype"));
        assertEquals("20", p.get("pigeonmoney"));
        // othername and othernetaccount come from the canned user-type reply for "club8", not from
        // anything typed.
        assertEquals("13900000008", p.get("othername"));
        assertEquals("club8", p.get("othernetaccount"));
        assertEquals("me8", p.get("netaccount"));
        assertEquals(ME, p.get("username"));
    }

    @Test
    public void redPacketShortcutAsksToPickAVipCardAgainOnceARefreshShortensTheList() {
        // Two VIP cards with rewards 30 and 90 are offered first; the test selects the 90 card.
        backend.put("my/getVIPCardInfo", "[{\"goodsid\":\"G30\",\"goodsreward\":30},{\"goodsid\":\"G90\",\"goodsreward\":90}]");
        P2PSponsorMessageActivity chat = openSponsorChat("club11", "me11");
        SendCustRedPacketActivity send = Robolectric.buildActivity(SendCustRedPacketActivity.class, shortcut(chat, "红包")).setup().get();
        View vip = fragment(send, SendVIPFragment.class).getView();
        Backend.until(() -> find(vip, "90") != null);
        View card = find(vip, "90");
        // The reward text sits inside the card, so the loop climbs parents until it reaches the
        // view that handles the click.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        tap(card);
        // The reply is swapped before the refresh so the reloaded list no longer contains the
        // selected card.
        backend.put("my/getVIPCardInfo", "[{\"goodsid\":\"G30\",\"goodsreward\":30}]");
        View refresh = vip.findViewById(R.id.view_match_refresh);
        LiveRoomTest.drag(refresh, 100, 900);
        // The wait ends only once the 90 card is gone and the 30 card is shown, so the reload has
        // really happened.
        Backend.until(() -> find(vip, "90") == null && find(vip, "30") != null);
        // The selection pointed at a card that no longer exists, so confirming must ask for a pick
        // again and send no red-envelope request.
        tap(vip.findViewById(R.id.btn_confirm));
        assertTrue(toasted("请选择要赠送的VIP卡片"));
        assertNull(backend.last("my/addSendingRedEnvelope"));
    }

    @Test
    public void financeShortcutNeedsABoundPhoneThenListsTheClubsBillsAndUploadPigeonIsRefused() {
        backend.put("financial/getMasterInfo", "{\"ciclubname\":\"东湖公棚\"}").put("financial/getFinancialFunction", "[]")
                .put("financial/getFinancialBillinfo", "[{\"finaname\":\"秋季决赛参赛费\",\"paymoney\":300}]");
        P2PSponsorMessageActivity chat = openSponsorChat("club9", "me9");
        // The user info has a username but no nameList, which the finance shortcut treats as no
        // bound phone: it starts nothing and toasts.
        UserInfoHelper.getInstance().saveUserInfo(FastJsonTools.getBean("{\"username\":\"" + ME + "\"}", UserInfoBean.class));
        assertNull(shortcut(chat, "我的财务"));
        assertTrue(toasted("请绑定手机号后查看"));
        // A nameList entry with thirdtype "104" whose thirdid is the user's number is what this
        // test saves as a bound phone.
        UserInfoHelper.getInstance().saveUserInfo(FastJsonTools.getBean("{\"username\":\"" + ME
                + "\",\"nameList\":[{\"thirdtype\":\"104\",\"thirdid\":\"" + ME + "\"}]}", UserInfoBean.class));
        Intent details = shortcut(chat, "我的财务");
        assertEquals(MyFinanceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the sponsor from the user-type reply: "club9" yields username
        // 13900000009.
        assertEquals("13900000009", ((MatchAmountBean) details.getSerializableExtra("data")).getUsername());
        MyFinanceDetailsActivity finance = Robolectric.buildActivity(MyFinanceDetailsActivity.class, details).setup().get();
        Backend.until(() -> find(finance.getWindow().getDecorView(), "秋季决赛参赛费") != null);
        // The bill query uses the ciid from the same reply, 9 for "club9".
        assertEquals("9", backend.last("financial/getFinancialBillinfo").params.get("ciid"));
        // The same chat's "上传鸽子" shortcut must start nothing and explain that the user is not this
        // sponsor's agent.
        assertNull(shortcut(chat, "上传鸽子"));
        assertTrue(toasted("非本主办方代理，无法交鸽"));
    }

    @Test
    public void receivedRedPacketIsClaimedAndShowsItsCoins() {
        backend.put("news/receiveRedEnvelope", "{}");
        // Logs into IM as the club before sending, so the packet exists in the session before
        // openSponsorChat signs in as me10.
        imLogin("club10");
        // The red-packet card comes from the server over IM (the stand-in's one non-text message type).
        IMMessage packet = new IMMessage("me10", SessionTypeEnum.P2P, MsgTypeEnum.notification, "club10", "东湖公棚");
        // The attachment is parsed by the app's own parser, so the chat renders it as a red-packet
        // card with 20 coins and id 88.
        attach(packet, "{\"type\":4,\"data\":{\"redtype\":\"101\",\"pigeonmoney\":20,\"redenvelopeid\":\"88\"}}");
        NIMClient.getService(MsgService.class).sendMessage(packet, false);
        P2PSponsorMessageActivity chat = openSponsorChat("club10", "me10");
        View root = chat.getWindow().getDecorView();
        View card = find(root, "点击领取");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        tap(card);
        // The open dialog titles the packet with the sender's name, "东湖公棚", followed by "的红包".
        assertEquals("东湖公棚的红包", ((TextView) chat.findViewById(R.id.tv_hello)).getText().toString());
        tap(chat.findViewById(R.id.rl_open_rp));
        // Claiming is answered by news/receiveRedEnvelope; the card then shows "已领取", and the
        // request must name packet 88 and the signed-in user.
        Backend.until(() -> find(root, "已领取") != null);
        assertEquals("88", backend.last("news/receiveRedEnvelope").params.get("redenvelopeid"));
        assertEquals(ME, backend.last("news/receiveRedEnvelope").params.get("username"));
        // After claiming, the chat starts the packet details screen, which shows the amount as
        // "鸽币20枚" from pigeonmoney 20.
        Intent intent = shadowOf(chat).getNextStartedActivity();
        CustRedPacketActivity details = Robolectric.buildActivity(CustRedPacketActivity.class, intent).setup().get();
        assertEquals("鸽币20枚", ((TextView) details.findViewById(R.id.tv_coin)).getText().toString());
    }

    /**
     * The club's message reaches the signed-in device (IM account me) and a tap on its notification opens
     * NetMsgDispatchActivity, which asks the server who wrote, then opens that chat.
     */
    private P2PSponsorMessageActivity openSponsorChat(String club, String me) {
        // The club account's suffix after "club" becomes both the ciid and the tail of the
        // sponsor's username: "club8" gives ciid 8 and username 13900000008.
        String n = club.substring(4);
        backend.put("news/getUserType", "{\"ciid\":" + n + ",\"username\":\"1390000000" + n + "\",\"usertype\":\"C\"}");
        // The IM account and token are stored before signIn, which starts the SDKs that read them.
        AuthPreferences.saveUserAccount(me);
        AuthPreferences.saveUserToken("token");
        signIn();
        IMMessage message = new IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.text, club, club);
        message.setContent("明天上午集鸽");
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is looked up by the club account as its tag and id 0, and its
        // PendingIntent's saved intent is what a tap would fire.
        Intent tap = shadowOf(shadowOf(notifications).getNotification(club, 0).contentIntent).getSavedIntent();
        assertEquals(NetMsgDispatchActivity.class.getName(), tap.getComponent().getClassName());
        NetMsgDispatchActivity dispatch = Robolectric.buildActivity(NetMsgDispatchActivity.class, tap).setup().get();
        // The dispatch screen finishes once it has the user-type reply and has started the chat.
        Backend.until(dispatch::isFinishing);
        // Dispatch must have asked the server about the club account that wrote the message.
        assertEquals(club, backend.last("news/getUserType").params.get("netaccount"));
        // The chat screen is started first, so it is taken before the home screen that follows it.
        Intent chat = shadowOf(dispatch).getNextStartedActivity();
        shadowOf(dispatch).getNextStartedActivity(); // the home screen under the chat
        return Robolectric.buildActivity(P2PSponsorMessageActivity.class, chat).setup().get();
    }

    /** A device where the user agreed and logged in: the app starts its SDKs as it does once the user agrees. */
    private static void signIn() {
        Backend.signIn(ME);
        // Runs the same SDK start the app performs once the user agrees, which the chat and
        // notifications need.
        XinggeApplication.getInstance().checkAgreeInit();
    }

    private static void imLogin(String account) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "token"));
        // Records the account on the app side as well as in the SDK login.
        NimLoginCache.setAccount(account);
    }

    /** A custom message as the IM server sends it: the SDK parses its attachment with the app's parser. */
    private static void attach(IMMessage message, String json) {
        try {
            // The attachment is set by reflection on IMMessage's declared field, the way a
            // received message carries it after the SDK has parsed it.
            java.lang.reflect.Field field = IMMessage.class.getDeclaredField("attachment");
            field.setAccessible(true);
            field.set(message, FlavorDependent.getInstance().getMsgAttachmentParser().parse(json));
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once instead of sending a message
            // without a card.
            throw new IllegalStateException(e);
        }
    }

    private static List<IMMessage> history(String other) {
        List<IMMessage> list = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageList(other, SessionTypeEnum.P2P, 0, 100)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The list is returned right after setCallback, so it holds messages only
                        // if the callback has already run by then.
                        list.addAll(result);
                    }
                });
        return list;
    }

    /** Opens the "+" panel and taps the shortcut; returns the screen it starts. */
    private static Intent shortcut(Activity chat, String title) {
        View root = chat.getWindow().getDecorView();
        View item = find(root, title);
        // The shortcut's container stays hidden until "+" is tapped, so the panel is opened only
        // when it is not already showing.
        if (((View) item.getParent()).getVisibility() != View.VISIBLE) {
            find(root, "+").performClick();
        }
        tap(item);
        // Robolectric returns null when the tap started no screen, which the refused shortcuts
        // rely on.
        return shadowOf(chat).getNextStartedActivity();
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // Fails with the fragment's class name when the activity holds no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A tap after the app's one-second guard against repeated taps. */
    private static void tap(View view) {
        try {
            // 1001 ms is just past the guard, so every call costs a second of real time.
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /**
     * Searches depth-first and returns the first match: a class matches any instance of it, and
     * anything else is compared with a TextView's text. Visibility is not checked.
     */
    private static View find(View view, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
