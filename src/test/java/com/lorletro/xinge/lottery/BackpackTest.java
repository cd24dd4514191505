/*
 * Robolectric tests of the backpack screen, each run with a signed-in user. openBackpack puts the
 * given goods JSON in the list requested with isexchange N, leaves the isexchange Y list empty and
 * starts MyPackageActivity. A test then waits for a goods name, taps a button on the view
 * PostsTest.rowOf gives for it, and fills the dialog through submit. It checks the toast, the
 * parameters the Backend rule logged for the request, or the next activity started. The Backend
 * rule is the per-test set of stubbed answers and logged requests that all these steps share.
 */
package com.lorletro.xinge.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.news.OrganizerTest;
import com.lorletro.xinge.news.PostsTest;
import com.lorletro.xinge.bean.center.EBOrderPay;
import com.lorletro.xinge.bean.GoodsInfoBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;
import com.lorletro.xinge.ui.activity.mine.MyPackageActivity;
import com.lorletro.xinge.ui.activity.mine.OrderPayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My backpack: using, giving and redeeming goods. */
@RunWith(RobolectricTestRunner.class)
public class BackpackTest {
    /**
     * Holds each test's stubbed answers and the requests made, which last and requests read back
     * to check parameters.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Only the N list gets the given goods and the Y list answers an empty array, so just these
     * goods show on the screen.
     */
    private MyPackageActivity openBackpack(String goods) {
        Backend.signIn("13800000000");
        backend.put("my/getMyBackpack", "isexchange", "N", goods).put("my/getMyBackpack", "isexchange", "Y", "[]");
        return OrganizerTest.open(MyPackageActivity.class, MyPackageActivity::start);
    }

    /**
     * Waits for the submit button first, so the form a row button opens is in the window before
     * its fields are looked up. A null phone skips the account field; the use path calls with
     * null.
     */
    private static void submit(View root, String phone, String count) {
        Backend.until(() -> root.findViewById(R.id.btn_submit) != null);
        if (phone != null) {
            ((EditText) root.findViewById(R.id.edt_account)).setText(phone);
        }
        ((EditText) root.findViewById(R.id.edt_goodsnum)).setText(count);
        PostsTest.click(root.findViewById(R.id.btn_submit));
    }

    /**
     * Uses one card with the right button, then gives one with the left button. A malformed phone
     * is refused with a toast, and a valid one is sent as phone with goodsnum 1.
     */
    @Test
    public void goodsAreUsedAndGivenToAValidPhone() {
        MyPackageActivity pack = openBackpack("[{\"goodsid\":\"v1\",\"goodsname\":\"VIP月卡\",\"goodsnum\":2,\"exchangetype\":\"101\"}]");
        // Both calls answer an empty JSON string, which is all the success toasts below need.
        backend.put("my/UseGoods", "\"\"").put("my/GivingGoods", "\"\"");
        View root = pack.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "VIP月卡") != null);
        View card = PostsTest.rowOf(PostsTest.find(root, "VIP月卡"));

        PostsTest.click(card.findViewById(R.id.btn_open_right));
        submit(root, null, "1");
        PostsTest.assertToast("已使用");
        assertEquals("v1", backend.last("my/UseGoods").params.get("goodsid"));
        // The use form must be gone before the give button is tapped; otherwise submit would find
        // that old form's button.
        Backend.until(() -> root.findViewById(R.id.btn_submit) == null);

        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "VIP月卡")).findViewById(R.id.btn_open_left));
        submit(root, "12345", "1");
        // Five digits fail the phone check and the form stays open, so the next submit fills the
        // same fields again.
        PostsTest.assertToast("手机号码格式有误");
        submit(root, "13900000001", "1");
        PostsTest.assertToast("赠送成功");
        assertEquals("13900000001", backend.last("my/GivingGoods").params.get("phone"));
        assertEquals("1", backend.last("my/GivingGoods").params.get("goodsnum"));
    }

    /**
     * The count 10000000000 is above 2147483647, the largest Java int, and the screen answers it
     * with the count-format toast.
     */
    @Test
    public void aCountTooLargeForANumberIsRefusedWithAMessage() {
        MyPackageActivity pack = openBackpack("[{\"goodsid\":\"v1\",\"goodsname\":\"VIP月卡\",\"goodsnum\":2,\"exchangetype\":\"101\"}]");
        View root = pack.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "VIP月卡") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "VIP月卡")).findViewById(R.id.btn_open_right));
        submit(root, null, "10000000000");
        PostsTest.assertToast("数量格式有误");
    }

    /**
     * Redeemable goods come in the isexchange Y list. Tapping tv_exchange starts OrderPayActivity
     * with the goods in the data extra, and an EBOrderPay event afterwards makes the screen ask
     * for that list again.
     */
    @Test
    public void redeemableGoodsGoToOrderPayAndReloadAfterPaying() {
        Backend.signIn("13800000000");
        backend.put("my/getMyBackpack", "isexchange", "N", "[]").put("my/getMyBackpack", "isexchange", "Y",
                "[{\"goodsid\":\"f1\",\"goodsname\":\"赛鸽饲料\",\"goodsnum\":1,\"isexchange\":\"Y\"}]");
        MyPackageActivity pack = OrganizerTest.open(MyPackageActivity.class, MyPackageActivity::start);
        View root = pack.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "赛鸽饲料") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "赛鸽饲料")).findViewById(R.id.tv_exchange));
        Intent order = shadowOf(pack).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("f1", order.<GoodsInfoBean>getParcelableArrayListExtra("data").get(0).getGoodsid());

        // Counts the loads of the redeemable list only: the other list's first load may come in late.
        long loads = backend.requests().stream().filter(r -> "Y".equals(r.params.get("isexchange"))).count();
        // The wait below passes only once more Y requests are logged than the count taken before
        // the event.
        EventBus.getDefault().post(new EBOrderPay());
        Backend.until(() -> backend.requests().stream().filter(r -> "Y".equals(r.params.get("isexchange"))).count() > loads);
    }

    /**
     * Two goods share one list: the egg (exchangetype 103) starts the lottery web page, and the
     * entry card (102) shows its phone on the screen instead.
     */
    @Test
    public void entryCardShowsTheSponsorPhoneAndEggsOpenTheHatchery() {
        MyPackageActivity pack = openBackpack("[{\"goodsid\":\"c1\",\"goodsname\":\"入棚卡\",\"goodsnum\":1,\"exchangetype\":\"102\","
                + "\"phone\":\"02788880000\"},{\"goodsid\":\"e1\",\"goodsname\":\"金蛋\",\"goodsnum\":1,\"exchangetype\":\"103\","
                + "\"httpurl\":\"http://example.org/egg?id=7\"}]");
        View root = pack.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "金蛋") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "金蛋")).findViewById(R.id.btn_open_right));
        Intent egg = shadowOf(pack).getNextStartedActivity();
        assertEquals(LotteryWebActivity.class.getName(), egg.getComponent().getClassName());
        // The signed-in name is added to the egg's URL as username, joined with & because the URL
        // already has a query.
        assertEquals("http://example.org/egg?id=7&username=13800000000", ((WebViewInfoBean) egg.getSerializableExtra("data")).getUrl());
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "入棚卡")).findViewById(R.id.btn_open_right));
        // The entry card starts no screen; its phone shows as text after the 电话： label.
        Backend.until(() -> PostsTest.find(root, "电话：02788880000") != null);
    }
}
