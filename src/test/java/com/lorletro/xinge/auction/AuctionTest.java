/*
 * Robolectric tests of the online auction screens, run against the Backend rule, which keeps one
 * JSON answer per API path and records every request. Each test seeds answers with put or fault
 * and builds an activity. It waits with Backend.until for the text that a reply produces, taps
 * through the bid popup, and then checks the screen and the parameters the app sent. LOT is a lot
 * object left open so tests can append fields and close it. auction wraps one such lot in a list
 * answer and opens host 55's room 900 with a locked price field.
 */
package com.lorletro.xinge.auction;

import static com.lorletro.xinge.Backend.find;
import static com.lorletro.xinge.home.HomeTest.next;
import static com.lorletro.xinge.home.HomeTest.popup;
import static com.lorletro.xinge.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.module.center.OnlineAuctionActivity;
import com.lorletro.xinge.module.live.RankListActivity;
import com.lorletro.xinge.module.main.MainActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs on a 360 by 640 dp xhdpi screen, so layouts measure the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuctionTest {
    /**
     * Left without its closing brace so tests can append CurrentBidAmount, nickname and other
     * fields before closing it; StartingPrice 500 is where an offer begins when there is no
     * current bid.
     */
    private static final String LOT = "{\"APID\":\"301\",\"AP_Name\":\"雨点雄\",\"StartingPrice\":500,\"AuctionStatus\":0";

    /**
     * A fresh data folder and server for each test; the rule also points the app's base URLs at it
     * and resets the click-guard timestamps.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void liveTabOpensAuctionWhereABidOneStepUpIsSent() {
        // The stored consent and user name make MainActivity open as logged in; the saved user
        // supplies UID 7 and the nickname 老王 shown beside the bid.
        Backend.signIn("13800000000");
        UserBeanHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"UID\":7,\"nickname\":\"老王\"}", UserInfoModel.class));
        // The one live room gives ChatroomID 900, atid 12 and host UID 55, which reappear later as
        // request parameters.
        backend.put("api/GetAllLiveStream", "{\"result_info\":[{\"UID\":\"55\",\"nickname\":\"鸽王\",\"RoomName\":\"秋拍专场\","
                        + "\"ChatroomID\":\"900\",\"atid\":\"12\",\"attype\":0}]}")
                .put("api/GetCurrentLiveStream", "{\"result_info\":[{\"Status\":0}]}")
                .put("api/GetAuctionPigeoninfoByUID", "{\"result_info\":[" + LOT + "}],\"TotalCount\":1}")
                .put("api/Auction", "{}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 5 of the tab bar is the live tab.
        main.mNavigateTabBar.getChildAt(5).performClick();
        Backend.until(() -> find(main.getWindow().getDecorView(), "秋拍专场") != null);
        tap(find(main.getWindow().getDecorView(), "秋拍专场"));
        Intent intent = next();
        // Tapping the room first asks GetCurrentLiveStream, sending ChatroomID as roomid.
        assertEquals("900", backend.last("api/GetCurrentLiveStream").params.get("roomid"));
        OnlineAuctionActivity auction = Robolectric.buildActivity(OnlineAuctionActivity.class, intent).setup().get();
        View root = auction.getWindow().getDecorView();
        // A lot without CurrentBidAmount shows the no-offer text, which also signals that the lot
        // list arrived.
        Backend.until(() -> find(root, "当前暂无报价") != null);
        Map<String, String> lots = backend.last("api/GetAuctionPigeoninfoByUID").params;
        // uid and atid come from the live room; the page size of 30 and page index of 1 are chosen
        // by the app.
        assertEquals("55 12 30 1", lots.get("uid") + " " + lots.get("atid") + " " + lots.get("pagesize") + " " + lots.get("pageindex"));
        tap(find(root, "参与拍卖"));
        EditText price = popup().findViewById(R.id.edt_bid_price);
        // With no current bid, the offer starts at StartingPrice.
        assertEquals("500", price.getText().toString());
        tap(popup().findViewById(R.id.tv_bid_plus));
        // At 500 the plus step adds 300.
        assertEquals("800", price.getText().toString());
        tap(popup().findViewById(R.id.btn_bid_submit));
        // The screen switching to 800 with the saved nickname confirms the {} reply was taken as
        // success.
        Backend.until(() -> find(root, "当前报价:800(老王)") != null);
        Map<String, String> bid = backend.last("api/Auction").params;
        // apid comes from the lot, hostid and roomid from the live room, uid from the saved user,
        // and msgType is 0.
        assertEquals("301 55 800 900 7 0", bid.get("apid") + " " + bid.get("hostid") + " " + bid.get("bidamount")
                + " " + bid.get("roomid") + " " + bid.get("uid") + " " + bid.get("msgType"));
        assertTrue(ShadowToast.showedCustomToast("报价成功", android.R.id.message));
    }

    @Test
    public void onceBidOnTheCurrentPriceCannotBeOfferedAgain() {
        UserBeanHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"UID\":7}", UserInfoModel.class));
        // This user's BidAmount equals the current 800, so the popup must not let 800 be offered
        // again.
        View root = auction(LOT + ",\"CurrentBidAmount\":800,\"BidAmount\":800,\"nickname\":\"张三\"}");
        Backend.until(() -> find(root, "当前报价:800(张三)") != null);
        tap(find(root, "参与拍卖"));
        EditText price = popup().findViewById(R.id.edt_bid_price);
        // The offer opens one step above the current price, 800 plus 200 = 1000, and with this
        // opening mode the field is locked.
        assertEquals("1000", price.getText().toString());
        assertFalse(price.isEnabled());
        // Minus returns to the current 800, where the submit button is disabled.
        tap(popup().findViewById(R.id.tv_bid_minus));
        assertEquals("800", price.getText().toString());
        assertFalse(popup().findViewById(R.id.btn_bid_submit).isEnabled());
    }

    @Test
    public void freeOfferMinusAfterOneStepUpGoesBackToTheCurrentPrice() {
        UserBeanHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"UID\":7}", UserInfoModel.class));
        backend.put("api/GetAuctionPigeoninfoByUID", "{\"result_info\":[" + LOT
                + ",\"CurrentBidAmount\":5000,\"BidAmount\":5000,\"nickname\":\"张三\"}],\"TotalCount\":1}");
        // The last argument true gives an editable price field, as checked in the next test;
        // auction() passes false and gets a locked one.
        Intent intent = OnlineAuctionActivity.newIntent(RuntimeEnvironment.getApplication(), "900", "12", "55", true);
        View root = Robolectric.buildActivity(OnlineAuctionActivity.class, intent).setup().get().getWindow().getDecorView();
        Backend.until(() -> find(root, "当前报价:5000(张三)") != null);
        tap(find(root, "参与拍卖"));
        EditText price = popup().findViewById(R.id.edt_bid_price);
        // 5000 plus a step of 200 gives 5200, and minus then goes back to 5000, not below the
        // current price.
        assertEquals("5200", price.getText().toString());
        tap(popup().findViewById(R.id.tv_bid_minus));
        assertEquals("5000", price.getText().toString());
    }

    @Test
    public void elevenDigitPriceThenPlusKeepsTheBidPopupOpen() {
        UserBeanHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"UID\":7}", UserInfoModel.class));
        backend.put("api/GetAuctionPigeoninfoByUID", "{\"result_info\":[" + LOT + "}],\"TotalCount\":1}");
        Intent intent = OnlineAuctionActivity.newIntent(RuntimeEnvironment.getApplication(), "900", "12", "55", true);
        View root = Robolectric.buildActivity(OnlineAuctionActivity.class, intent).setup().get().getWindow().getDecorView();
        Backend.until(() -> find(root, "参与拍卖") != null);
        tap(find(root, "参与拍卖"));
        EditText price = popup().findViewById(R.id.edt_bid_price);
        assertTrue(price.isEnabled());
        // An eleven-digit entry must not make plus close the popup; afterwards the field holds the
        // nine-digit 123476789.
        price.setText("12345678901");
        tap(popup().findViewById(R.id.tv_bid_plus));
        assertEquals("123476789", price.getText().toString());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void bidWithoutUserOpensLoginInstead() {
        UserBeanHelper.getInstance().clearUserInfo(); // SPUtils keeps an earlier test's prefs
        View root = auction(LOT + "}");
        Backend.until(() -> find(root, "参与拍卖") != null);
        tap(find(root, "参与拍卖"));
        // Submitting with no saved user must open login and send no bid request.
        tap(popup().findViewById(R.id.btn_bid_submit));
        assertEquals("com.lorletro.xinge.ui.activity.NewLoginActivity", next().getComponent().getClassName());
        assertNull(backend.last("api/Auction"));
    }

    @Test
    public void shortDepositOffersATopUpOfTheShortfall() {
        UserBeanHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"UID\":7}", UserInfoModel.class));
        // Error 101 carries the shortfall, 12.5. The dialog shows it as ￥12, and the top-up asks
        // for paymoney 1200, which is 12 times 100, so the fraction is dropped before scaling. The
        // top-up answer holds the payment-order fields.
        backend.fault("api/Auction", 101, "{\"result_info\":\"12.5\"}").put("api/CommitMarginByUser", "{\"appid\":\"wx1\","
                + "\"prepayid\":\"p1\",\"partnerid\":\"m1\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}");
        View root = auction(LOT + "}");
        Backend.until(() -> find(root, "参与拍卖") != null);
        tap(find(root, "参与拍卖"));
        tap(popup().findViewById(R.id.btn_bid_submit));
        String text = "您的保证金不足,差￥12，请充值";
        // Waits for the custom dialog that is built from the error reply and shows the shortfall
        // text.
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        assertTrue(ShadowToast.showedCustomToast("保证金不足", android.R.id.message));
        // Confirming the dialog sends the top-up order request.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        Backend.until(() -> backend.last("api/CommitMarginByUser") != null);
        Map<String, String> topUp = backend.last("api/CommitMarginByUser").params;
        assertEquals("7 1200 1", topUp.get("uid") + " " + topUp.get("paymoney") + " " + topUp.get("type"));
        Backend.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The flow ends at the payment-failure alert that appears after the order reply.
        assertEquals("微信支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void lotShowsItsDetailsAndBidLog() {
        // This answer is served only for requests whose apid is 301, the lot's APID.
        backend.put("api/GetAuctionPigeonBidLogByAPID", "apid", "301",
                "{\"result_info\":[{\"nickname\":\"张三\",\"BidAmount\":800},{\"nickname\":\"李四\",\"BidAmount\":1000}]}");
        // The lot adds a current price, a ring number and Sex 1, which the detail popup shows as
        // 雄.
        View root = auction(LOT + ",\"CurrentBidAmount\":1000,\"LoopNumber\":\"2023-01-123456\",\"Sex\":1}");
        Backend.until(() -> find(root, "雨点雄") != null);
        // Tapping the lot name opens its detail popup, which then loads the two-entry bid log.
        tap(find(root, "雨点雄"));
        View pop = popup();
        Backend.until(() -> find(pop, "出价记录(2)") != null);
        assertNotNull(find(pop, "【当前价】1000"));
        assertNotNull(find(pop, "【足环】2023-01-123456"));
        assertNotNull(find(pop, "【性别】雄"));
    }

    @Test
    public void rankingShowsTopGiftSendersWithEmptyPlaces() {
        // Only one sender is listed, so the second place falls back to the empty-place text.
        backend.put("api/GiftListInfoByUid", "{\"result_info\":[{\"nickname\":\"张三\",\"totalprice\":\"88\"}]}");
        View root = auction(LOT + "}");
        // The rank view opens the list of gift senders for host 55.
        tap(root.findViewById(R.id.v_auction_rank));
        Activity rank = Robolectric.buildActivity(RankListActivity.class, next()).setup().get();
        Backend.until(() -> find(rank.getWindow().getDecorView(), "送出鸽币: 88") != null);
        assertEquals("张三", ((TextView) rank.findViewById(R.id.tv_rank_1_name)).getText().toString());
        assertEquals("虚位以待", ((TextView) rank.findViewById(R.id.tv_rank_2_name)).getText().toString());
        Map<String, String> asked = backend.last("api/GiftListInfoByUid").params;
        // The ranking asks for page 1 of 20 entries for host 55.
        assertEquals("55 1 20", asked.get("uid") + " " + asked.get("pageindex") + " " + asked.get("pagesize"));
    }

    @Test
    public void liveTabShowsTheAuctionTerms() {
        Backend.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mNavigateTabBar.getChildAt(5).performClick();
        // Runs pending main-looper work so the tab switch completes before the terms link is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.tv_live_attention));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "保证金认证及注意事项"));
        // The terms string holds HTML line breaks; after fromHtml no raw <br tags remain, and the
        // dialog must show that whole converted text.
        String terms = Html.fromHtml(main.getString(R.string.auction_agreement)).toString();
        assertFalse(terms.contains("<br"));
        assertNotNull(find(dialog, terms));
    }

    /** The auction list of host 55's room 900, as the live tab opens it, showing the one lot given. */
    private View auction(String lot) {
        // Replaces any earlier lot-list answer with this one-item list.
        backend.put("api/GetAuctionPigeoninfoByUID", "{\"result_info\":[" + lot + "],\"TotalCount\":1}");
        Intent intent = OnlineAuctionActivity.newIntent(RuntimeEnvironment.getApplication(), "900", "12", "55", false);
        return Robolectric.buildActivity(OnlineAuctionActivity.class, intent).setup().get().getWindow().getDecorView();
    }
}
