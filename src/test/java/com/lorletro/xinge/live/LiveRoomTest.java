/*
 * Drives the live room end to end in Robolectric, pairing canned HTTP replies with chat-room SDK
 * calls that play the other people in room 900. enter() signs in a viewer and makes the anchor
 * join the room, then opens the room from the live tab. logIn() goes through the SMS login screen
 * to reach MainActivity. say() posts a room message as the anchor, and a map attached to it
 * carries an auction notice that makes the room reload its current lot. The checks cover chat,
 * gifts, the audience list and bids, plus the anchor starting and ending an auction. Further tests
 * count the PageIndex of each live-list request to check paging after refreshes.
 */
package com.lorletro.xinge.live;

import static com.lorletro.xinge.Backend.find;
import static com.lorletro.xinge.home.HomeTest.next;
import static com.lorletro.xinge.home.HomeTest.popup;
import static com.lorletro.xinge.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.LiveStreamBean;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.module.main.adapter.LiveAdapter;
import com.lorletro.xinge.news.PostsTest;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.netease.nim.chatroom.weili.entertainment.activity.AudienceActivity;
import com.netease.nim.chatroom.weili.entertainment.activity.LiveActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The live room from the 直播 tab: anchor 55 (鸽王) is live in room 900 with auction 12; the viewer is user 7 (老王). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveRoomTest {
    /**
     * The lot JSON is left without its closing brace so a caller can add fields such as
     * CurrentBidAmount before closing it; every use appends "}" or ",\"CurrentBidAmount\":800}".
     */
    private static final String LOT = "{\"APID\":\"301\",\"AP_Name\":\"雨点雄\",\"StartingPrice\":500,\"AuctionStatus\":0";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void loggedInUserEntersALiveRoomSeesTheChatAndSpeaks() {
        // Logging in as user 7 through the login screen, and not with saved user info, checks that
        // the token request is made with the logged-in UID.
        View root = enter(logIn("{\"username\":\"13800000000\",\"UID\":\"7\",\"nickname\":\"老王\",\"netaccount\":\"im7\"}"))
                .getWindow().getDecorView();
        assertEquals("7", backend.last("api/GetUserTokenByUID").params.get("UID"));
        // The room shows the rtmpPullUrl from the live-list row that enter() queues.
        assertNotNull(find(root, "rtmp://live/900"));

        // say() sends as account 55 with nick 鸽王 in its extension, and the room renders a message
        // as "nick:text".
        say("欢迎光临", null);
        Backend.until(() -> find(root, "鸽王:欢迎光临") != null);
        // The input box is a popup: tapping the hint opens it, and the message sent from it shows
        // under the viewer's own nickname.
        tap(find(root, "说点什么..."));
        ((EditText) popup().findViewById(R.id.ed_input)).setText("几点开拍");
        tap(popup().findViewById(R.id.tv_send));
        Backend.until(() -> find(root, "老王:几点开拍") != null);
    }

    @Test
    public void giftIsBoughtForTheAnchor() {
        // The empty ImgPath keeps the gift row to its name and price.
        backend.put("api/GetGiftBaseInfo", "{\"result_info\":[{\"GBIID\":3,\"Name\":\"玫瑰\",\"Price\":10,\"ImgPath\":\"\"}]}")
                .put("api/BuyGift", "{}");
        View root = enter().getWindow().getDecorView();
        tap(find(root, "礼物"));
        View pop = popup();
        Backend.until(() -> find(pop, "玫瑰") != null);
        tap(find(pop, "玫瑰"));
        assertNotNull(find(pop, "10鸽币"));
        tap(find(pop, "赠送"));
        PostsTest.assertToast("发送成功");
        Map<String, String> gift = backend.last("api/BuyGift").params;
        // Joining the parameters in one string checks them in a single assertion: room 900, gift
        // 3, receiver anchor 55, sender viewer 7, price 10 and the anchor's name.
        assertEquals("900 3 55 7 10 鸽王", gift.get("roomid") + " " + gift.get("gbiid") + " " + gift.get("getuid")
                + " " + gift.get("senduid") + " " + gift.get("price") + " " + gift.get("receivename"));
    }

    @Test
    public void audienceListShowsWhoEnteredAndTheAnchorCardOpens() {
        View root = enter().getWindow().getDecorView();
        tap(find(root, "观众"));
        View audience = popup();
        // Both the viewer and the anchor entered room 900, so the audience list shows both nicks.
        Backend.until(() -> find(audience, "老王") != null && find(audience, "鸽王") != null);
        tap(root.findViewById(R.id.tv_live_anchor_name));
        assertNotNull(find(popup(), "鸽王"));
    }

    @Test
    public void bidFromTheRoomsAuctionListAndTheRoomFollowsTheBids() {
        // TotalCount 1 matches the single lot in the room's auction list; the same lot is also the
        // room's current one.
        backend.put("api/GetAuctionPigeoninfoByUID", "{\"result_info\":[" + LOT + "}],\"TotalCount\":1}")
                .put("api/GetCurrentAuctionPigeonByUID", "{\"result_info\":[" + LOT + "}]}")
                .put("api/Auction", "{}");
        View root = enter().getWindow().getDecorView();
        // The current lot's StartingPrice 500 is shown as "￥500" once the room's first lot request
        // returns.
        Backend.until(() -> find(root, "￥500") != null);
        Map<String, String> current = backend.last("api/GetCurrentAuctionPigeonByUID").params;
        // The viewer asks for the current lot with the anchor's uid 55, ishost 0 and the room's
        // atid 12 from the live-list row.
        assertEquals("55 900 0 12", current.get("uid") + " " + current.get("roomid") + " " + current.get("ishost") + " " + current.get("atid"));
        tap(find(root, "拍卖"));
        View list = popup();
        Backend.until(() -> find(list, "参与拍卖") != null);
        tap(find(list, "参与拍卖"));
        // Submitting without changing the amount bids the starting price, so bidamount is 500 and
        // hostid is the anchor 55.
        tap(popup().findViewById(R.id.btn_bid_submit));
        PostsTest.assertToast("报价成功");
        Map<String, String> bid = backend.last("api/Auction").params;
        assertEquals("301 55 500 900 7", bid.get("apid") + " " + bid.get("hostid") + " " + bid.get("bidamount")
                + " " + bid.get("roomid") + " " + bid.get("uid"));

        // A type-1 notice for apid 301 with price 800 stands for another bid. The room shows the
        // new price as "￥800", and the message text appears in the notice strip.
        Map<String, Object> notice = new HashMap<>();
        notice.put("type", 1);
        notice.put("content", "800元");
        notice.put("apid", "301");
        notice.put("nickname", "张三");
        notice.put("price", 800);
        notice.put("status", 0);
        say("张三出价800元", notice);
        Backend.until(() -> find(root, "￥800") != null);
        assertNotNull(find(root.findViewById(R.id.live_auction_notice), "张三出价800元"));
    }

    @Test
    public void openBidFollowsTheRoomToItsNextLot() {
        backend.put("api/GetAuctionPigeoninfoByUID", "{\"result_info\":[" + LOT + "}],\"TotalCount\":1}")
                .put("api/GetCurrentAuctionPigeonByUID", "{\"result_info\":[" + LOT + "}]}")
                .put("api/Auction", "{}");
        View root = enter().getWindow().getDecorView();
        Backend.until(() -> find(root, "￥500") != null);
        tap(find(root, "拍卖"));
        View list = popup();
        Backend.until(() -> find(list, "参与拍卖") != null);
        tap(find(list, "参与拍卖"));
        // The bid popup stays open while the next reply is swapped in, so the notice reloads the
        // lot underneath an open bid.
        View bid = popup();
        // Queued after the room's first load, this reply is what the reload triggered by the
        // notice below gets.
        backend.put("api/GetCurrentAuctionPigeonByUID", "{\"result_info\":[{\"APID\":\"302\",\"AP_Name\":\"灰雌\",\"StartingPrice\":600,\"AuctionStatus\":0}]}");
        Map<String, Object> notice = new HashMap<>();
        notice.put("type", 1);
        notice.put("content", "600元");
        notice.put("apid", "302");
        notice.put("status", 0);
        say("灰雌起拍600元", notice);
        Backend.until(() -> find(bid, "灰雌") != null);
        // The bid goes out for lot 302 at its 600 starting price, taken from the reloaded lot and
        // not from the one the popup opened on.
        tap(bid.findViewById(R.id.btn_bid_submit));
        PostsTest.assertToast("报价成功");
        Map<String, String> sent = backend.last("api/Auction").params;
        assertEquals("302 600", sent.get("apid") + " " + sent.get("bidamount"));
    }

    @Test
    public void anchorLogsInOpensTheRoomSetsTheLotAndEndsTheAuction() {
        // ChatroomID 900 in the token reply makes user 55 an anchor with a room. The stream info
        // gives the push URL and atid 12 that the auction calls use.
        backend.put("api/GetUserTokenByUID", "{\"Token\":\"tk55\",\"ChatroomID\":900}")
                .put("api/GetLiverStreamInfoByUID", "{\"result_info\":{\"ChatroomID\":\"900\",\"pushUrl\":\"rtmp://push/900\","
                        + "\"RoomName\":\"秋拍专场\",\"atid\":\"12\"}}")
                .put("api/GetAuctionPigeoninfoByUID", "{\"result_info\":[" + LOT + "}],\"TotalCount\":1}")
                .put("api/SetCurrentPigeonByAtidApid", "{}")
                .put("api/EndAuction", "{}");
        MainActivity main = logIn("{\"username\":\"13800000055\",\"UID\":\"55\",\"nickname\":\"鸽王\",\"netaccount\":\"im55\"}");
        Backend.until(() -> UserBeanHelper.getInstance().getUserInfo().getChatroomID() == 900); // the login's token answer shows nothing
        assertEquals("55", backend.last("api/GetUserTokenByUID").params.get("UID"));
        // The live tab is child 5 of the tab bar. Idling the main looper runs the work posted by
        // the click, so the start-live button's visibility is settled before it is checked.
        main.mNavigateTabBar.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_start_live).getVisibility());
        tap(main.findViewById(R.id.btn_start_live));
        Intent room = next();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        // The intent caught from next() is built into the room by hand so the test holds the live
        // room's views.
        View root = Robolectric.buildActivity(LiveActivity.class, room).setup().get().getWindow().getDecorView();
        assertNotNull(find(root, "rtmp://push/900"));

        tap(find(root, "拍卖"));
        View list = popup();
        Backend.until(() -> find(list, "开始拍卖") != null);
        tap(find(list, "开始拍卖"));
        // The reply is swapped only after the room's own first request, so that first look still
        // gets the lot without a bid, and the reload after the lot is set gets CurrentBidAmount
        // 800.
        Backend.until(() -> backend.last("api/GetCurrentAuctionPigeonByUID") != null); // the room's own first look, before a lot is set
        backend.put("api/GetCurrentAuctionPigeonByUID", "{\"result_info\":[" + LOT + ",\"CurrentBidAmount\":800}]}");
        // Confirming starts lot 301 on auction 12 in room 900 for anchor 55, as the
        // SetCurrentPigeonByAtidApid parameters below show.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        Backend.until(() -> find(root, "￥800") != null);
        Map<String, String> set = backend.last("api/SetCurrentPigeonByAtidApid").params;
        assertEquals("900 55 12 301", set.get("roomId") + " " + set.get("uid") + " " + set.get("atid") + " " + set.get("apid"));

        tap(find(root, "结束拍卖"));
        // The confirm text is built from the current bid 800 and the lot name.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认￥800成交 雨点雄 吗?"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        PostsTest.assertToast("交易成功");
        Map<String, String> end = backend.last("api/EndAuction").params;
        // EndAuction carries the lot, the 800 bid, the room and the anchor, and username below
        // carries the anchor's nickname.
        assertEquals("301 800 900 55", end.get("apid") + " " + end.get("bidamount") + " " + end.get("roomid") + " " + end.get("uid"));
        assertEquals("鸽王", end.get("username"));
    }

    @Test
    public void anchorEndsTheAuctionThoughTheLotFailedToReloadWhileTheConfirmWasOpen() {
        backend.put("api/GetUserTokenByUID", "{\"Token\":\"tk55\",\"ChatroomID\":900}")
                .put("api/GetLiverStreamInfoByUID", "{\"result_info\":{\"ChatroomID\":\"900\",\"pushUrl\":\"rtmp://push/900\","
                        + "\"RoomName\":\"秋拍专场\",\"atid\":\"12\"}}")
                .put("api/GetCurrentAuctionPigeonByUID", "{\"result_info\":[" + LOT + ",\"CurrentBidAmount\":800}]}")
                .put("api/EndAuction", "{}");
        // Account admin enters room 900 as 拍卖行 before the anchor logs in, so it can later send the
        // cut-off notice into the room.
        NIMClient.getService(AuthService.class).login(new LoginInfo("admin", "tk0")); // the server's notices come from it
        EnterChatRoomData server = new EnterChatRoomData("900");
        server.setNick("拍卖行");
        NIMClient.getService(ChatRoomService.class).enterChatRoom(server);
        MainActivity main = logIn("{\"username\":\"13800000055\",\"UID\":\"55\",\"nickname\":\"鸽王\",\"netaccount\":\"im55\"}");
        Backend.until(() -> UserBeanHelper.getInstance().getUserInfo().getChatroomID() == 900);
        main.mNavigateTabBar.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.btn_start_live));
        View root = Robolectric.buildActivity(LiveActivity.class, next()).setup().get().getWindow().getDecorView();
        // The current-lot reply already has CurrentBidAmount 800, so the room opens on "￥800"
        // without any bid.
        Backend.until(() -> find(root, "￥800") != null);

        tap(find(root, "结束拍卖"));
        // The confirm dialog is held before the lot reload fails, so the dialog is the one opened
        // while the lot was still loaded.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // From here every current-lot request gets a 500, so the reload prompted by the notice
        // fails.
        backend.fault("api/GetCurrentAuctionPigeonByUID", 500, "{}");
        Map<String, Object> cutOff = new HashMap<>();
        // A type-4 notice with status 1 stands for the lot being cut off at 800. The room reloads
        // the lot, the reload fails, and the lot panel is hidden.
        cutOff.put("type", 4);
        cutOff.put("content", "截止拍卖");
        cutOff.put("apid", "301");
        cutOff.put("price", 800);
        cutOff.put("status", 1);
        ChatRoomMessage notice = new ChatRoomMessage("900", MsgTypeEnum.text, "admin", new ChatRoomMessageExtension("拍卖行", ""));
        notice.setContent("雨点雄截止拍卖 800元");
        notice.setRemoteExtension(cutOff);
        NIMClient.getService(ChatRoomService.class).sendMessage(notice, false);
        Backend.until(() -> root.findViewById(R.id.live_auction_info).getVisibility() == View.GONE); // the lot failed to reload
        tap(confirm.findViewById(R.id.positiveButton));
        PostsTest.assertToast("交易成功");
        Map<String, String> end = backend.last("api/EndAuction").params;
        // The end request still carries lot 301, its name and the 800 bid, the lot as it stood
        // when the confirm opened.
        assertEquals("301 雨点雄 800", end.get("apid") + " " + end.get("apname") + " " + end.get("bidamount"));
    }

    @Test
    public void audienceListLoadsMoreAgainOnceARefreshFillsItsFirstPage() {
        View root = enter().getWindow().getDecorView();
        tap(find(root, "观众"));
        View audience = popup();
        Backend.until(() -> find(audience, "老王") != null); // a short first page: only a few are in the room
        // A second passes first, so the viewers below come in after the first page was loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // twenty viewers come in a moment later
        // The test logs in as each viewer account v1 to v20 in turn and enters room 900 under its
        // nick; logging back in as account 7 makes later SDK calls come from the viewer again.
        for (int i = 1; i <= 20; i++) {
            NIMClient.getService(AuthService.class).login(new LoginInfo("v" + i, "tk"));
            EnterChatRoomData viewer = new EnterChatRoomData("900");
            viewer.setNick("观众" + i);
            NIMClient.getService(ChatRoomService.class).enterChatRoom(viewer);
        }
        NIMClient.getService(AuthService.class).login(new LoginInfo("7", "tk7"));

        View refresh = audience.findViewById(R.id.view_online_refresh);
        RecyclerView list = audience.findViewById(R.id.rv_online);
        // A downward drag over the refresh view pulls to refresh. The list is then expected to
        // hold exactly the 20 newcomers, with the last to enter, 观众20, on top.
        drag(refresh, 100, 700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.until(() -> audienceShown(list).size() == 20);
        assertEquals("观众20", audienceShown(list).get(0));

        // Scrolling to the end and dragging upward asks for more; the anchor, who entered before
        // the twenty, shows up only in the next page.
        list.scrollBy(0, 100000);
        drag(refresh, 700, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.until(() -> audienceShown(list).contains("鸽王"));
    }

    /** The nicks in the audience list, top first. */
    private static List<String> audienceShown(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // The adapter's data holds ChatRoomMember items, so the cast relies on the audience list's
        // adapter type.
        for (Object member : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            shown.add(((ChatRoomMember) member).getNick());
        }
        return shown;
    }

    @Test
    public void liveListShowsItsFirstPageOnceAndLoadsTheNextPage() {
        // Ten rooms make a full first page, and a separate reply for PageIndex 2 gives the
        // eleventh room.
        StringBuilder rooms = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rooms.append(i > 1 ? "," : "").append(room(i));
        }
        backend.put("api/GetAllLiveStream", "{\"result_info\":[" + rooms + "]}")
                .put("api/GetAllLiveStream", "PageIndex", "2", "{\"result_info\":[" + room(11) + "]}");
        Backend.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mNavigateTabBar.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_live_page);
        Backend.until(() -> pages().size() == 2 && list.getAdapter().getItemCount() >= 10);
        // Opening the tab makes two requests, both for PageIndex 1, and the list still shows each
        // of the ten rooms once.
        assertEquals("[1, 1]", pages().toString());

        list.scrollBy(0, 100000);
        drag(main.findViewById(R.id.view_refresh), 900, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the live list loads more a second later
        Backend.until(() -> pages().size() == 3);
        // Loading more asks for PageIndex 2 as the third request, and its one room is appended
        // after the first ten in order.
        assertEquals("2", pages().get(2));
        Backend.until(() -> list.getAdapter().getItemCount() >= 11);
        List<String> shown = new ArrayList<>();
        for (LiveStreamBean stream : ((LiveAdapter) list.getAdapter()).getData()) {
            shown.add(stream.getRoomName());
        }
        assertEquals("[专场1, 专场2, 专场3, 专场4, 专场5, 专场6, 专场7, 专场8, 专场9, 专场10, 专场11]", shown.toString());
    }

    @Test
    public void liveListLoadsMoreAgainOnceARefreshFillsItsFirstPage() {
        // A first page with one room is short, so no further page is expected yet.
        backend.put("api/GetAllLiveStream", "{\"result_info\":[" + room(1) + "]}");
        Backend.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mNavigateTabBar.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_live_page);
        Backend.until(() -> pages().size() == 2 && list.getAdapter().getItemCount() == 1);

        StringBuilder rooms = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rooms.append(i > 1 ? "," : "").append(room(i));
        }
        backend.put("api/GetAllLiveStream", "{\"result_info\":[" + rooms + "]}")
                .put("api/GetAllLiveStream", "PageIndex", "2", "{\"result_info\":[" + room(11) + "]}");
        // The list's parent is taken as the refresh view here, where the audience test looks the
        // refresh view up by id.
        View refresh = (View) list.getParent();
        drag(refresh, 100, 900);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refresh is the third request and it refills the first page with ten rooms.
        Backend.until(() -> pages().size() == 3 && list.getAdapter().getItemCount() >= 10);

        list.scrollBy(0, 100000);
        drag(refresh, 900, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the refresh fills the first page, loading more works again and sends PageIndex 2
        // as the fourth request.
        Backend.until(() -> pages().size() == 4);
        assertEquals("2", pages().get(3));
    }

    /** A finger drawn over view from y=from to y=to. */
    public static void drag(View view, int from, int to) {
        // All four events share one down time and are 50 ms apart, at x = 100. The middle move is
        // at the midpoint, so a drag from 100 to 700 passes through 400.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (from + to) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** The PageIndex of each live-list request, oldest first. */
    private List<String> pages() {
        List<String> pages = new ArrayList<>();
        // Requests are read in the order the backend recorded them, so an index matches the
        // request's turn.
        for (StandInServer.Request request : backend.requests()) {
            if (request.path.equals("api/GetAllLiveStream")) {
                pages.add(request.params.get("PageIndex"));
            }
        }
        return pages;
    }

    private static String room(int i) {
        // room(3) gives UID "103", nickname 主播3, room name 专场3, ChatroomID "1003" and atid "3", so
        // rooms never share an id with room 900.
        return "{\"UID\":\"" + (100 + i) + "\",\"nickname\":\"主播" + i + "\",\"RoomName\":\"专场" + i
                + "\",\"ChatroomID\":\"" + (1000 + i) + "\",\"atid\":\"" + i + "\",\"attype\":0}";
    }

    /** A new device: the user agrees to the terms and logs in with an SMS code; reply is the server's login answer. */
    private MainActivity logIn(String reply) {
        // Clearing saved user info first makes sure the login that follows sets the user, whatever
        // an earlier test saved.
        UserBeanHelper.getInstance().clearUserInfo(); // SPUtils keeps an earlier test's prefs
        // Setting the agreement flag in advance keeps the terms prompt from showing on this new
        // device.
        KVUtils.defaultKV().encode("agree210902", true);
        backend.put("login/telLogin", reply);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class,
                new Intent().setClassName("com.lorletro.xinge", NewLoginActivity.class.getName())).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edt_login_password)).setText("1234");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // After the login reply is parsed, the next intent opens MainActivity, which is built from
        // that intent.
        tap(login.findViewById(R.id.btn_login_submit));
        return Robolectric.buildActivity(MainActivity.class, next()).setup().get();
    }

    /** User 7 (老王), logged in before, opens the live tab and taps anchor 55's room. */
    private AudienceActivity enter() {
        Backend.signIn("13800000000");
        // Saving UID 7 and nickname 老王 directly skips the login screen; the viewer then appears in
        // the room under that nickname.
        UserBeanHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"UID\":7,\"nickname\":\"老王\"}", UserInfoModel.class));
        return enter(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Anchor 55 is in room 900; from main's live tab the viewer taps that room, live now, and the room opens. */
    private AudienceActivity enter(MainActivity main) {
        // The anchor logs in to the chat SDK as account 55 and enters room 900 as 鸽王, so the room
        // has its anchor in the audience and as a sender.
        NIMClient.getService(AuthService.class).login(new LoginInfo("55", "tk55"));
        EnterChatRoomData anchor = new EnterChatRoomData("900");
        anchor.setNick("鸽王");
        NIMClient.getService(ChatRoomService.class).enterChatRoom(anchor);
        // The queued replies give a live list with only room 900, a current stream with Status 1
        // so the tapped room counts as live, and a token with ChatroomID 0 so the viewer has no
        // room of its own.
        backend.put("api/GetAllLiveStream", "{\"result_info\":[{\"UID\":\"55\",\"nickname\":\"鸽王\",\"RoomName\":\"秋拍专场\","
                        + "\"ChatroomID\":\"900\",\"atid\":\"12\",\"attype\":0,\"rtmpPullUrl\":\"rtmp://live/900\"}]}")
                .put("api/GetCurrentLiveStream", "{\"result_info\":[{\"Status\":1}]}")
                .put("api/GetUserTokenByUID", "{\"Token\":\"tk7\",\"ChatroomID\":0}");
        main.mNavigateTabBar.getChildAt(5).performClick();
        Backend.until(() -> find(main.getWindow().getDecorView(), "秋拍专场") != null);
        tap(find(main.getWindow().getDecorView(), "秋拍专场"));
        Intent room = next();
        assertEquals(AudienceActivity.class.getName(), room.getComponent().getClassName());
        return Robolectric.buildActivity(AudienceActivity.class, room).setup().get();
    }

    /** A message that anchor 55 sends to room 900 (the server's auction notices carry ext). */
    private static void say(String text, Map<String, Object> ext) {
        // Every message goes out as account 55 with the nick 鸽王. With a null ext it is plain chat;
        // with a map it is an auction notice.
        ChatRoomMessage message = new ChatRoomMessage("900", MsgTypeEnum.text, "55", new ChatRoomMessageExtension("鸽王", ""));
        message.setContent(text);
        message.setRemoteExtension(ext);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
    }
}
