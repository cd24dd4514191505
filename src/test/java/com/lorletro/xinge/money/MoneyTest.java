/*
 * Robolectric tests for the money screens. The fee, deposit and prize-rule screens are all
 * DealwithFinaceActivity, built by deal() from a PaymentBean parsed out of JSON.
 * MyFinanceDetailsActivity leads to the withdrawal form and the bill list, and UpdataActivity
 * covers the install of a downloaded update. The view lookup, row, tap, toast and open helpers are
 * the ones imported from PigeonLookupTest. Each test stubs the endpoints, builds a screen, acts on
 * it and then checks the parameters of the last request or what the views show.
 */
package com.lorletro.xinge.money;

import static com.lorletro.xinge.people.PigeonLookupTest.find;
import static com.lorletro.xinge.people.PigeonLookupTest.open;
import static com.lorletro.xinge.people.PigeonLookupTest.root;
import static com.lorletro.xinge.people.PigeonLookupTest.row;
import static com.lorletro.xinge.people.PigeonLookupTest.tap;
import static com.lorletro.xinge.people.PigeonLookupTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.UpdataActivity;
import com.lorletro.xinge.ui.activity.home.WithdrawMainActivity;
import com.lorletro.xinge.ui.activity.mine.DealwithFinaceActivity;
import com.lorletro.xinge.ui.activity.mine.MyFinanceDetailsActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** F: fees, deposit, prize rules, vouchers, withdrawal and the update install (J62–J67). */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Used both as the signed-in account and, in the bill test, as the third-party id in the saved
     * profile.
     */
    private static final String ME = "13800000000";
    /**
     * The fields an entry-fee payment shares, without braces, so that tests can append fields such
     * as mandatorySel or remove tradingid. The fee is 50 per pigeon.
     */
    private static final String FEE = "\"finaid\":\"t03\",\"finaname\":\"参赛费\",\"finatype\":\"Y\",\"chanyuamount\":50,"
            + "\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr1\",\"funcid\":\"f1\"";
    /**
     * Two pigeons. Only 2024-01-00002 is chosen in the first test, so the request must leave
     * 2024-01-00001 out.
     */
    private static final String PIGEONS = "[{\"rciloopno\":\"2024-01-00001\",\"feathercolor\":\"灰\",\"ranking\":3},"
            + "{\"rciloopno\":\"2024-01-00002\",\"feathercolor\":\"雨点\",\"ranking\":999999}]";

    @Test
    public void entryFeeChargesTheChosenPigeonsOnly() {
        Backend.signIn(ME);
        backend.put("financial/getPigeonInfo", PIGEONS).put("financial/addPigeonEntryFee", "\"\"");
        Activity fee = deal("{" + FEE + "}");
        Backend.until(() -> find(root(fee), "2024-01-00002") != null);
        tap(fee.findViewById(R.id.btn_into));
        // Checked without Backend.until, so the refusal toast must appear synchronously, with no
        // request made.
        assertTrue(toasted("请选择要缴费的鸽子"));
        row(find(root(fee), "2024-01-00002")).performClick();
        // One pigeon at the 50 fee gives 50 × 1 = 50, shown as the per-pigeon price line and the
        // total.
        assertEquals("￥50/羽 x 1\n总计：￥50", ((TextView) fee.findViewById(R.id.tv_all_money)).getText().toString());
        tap(fee.findViewById(R.id.btn_into));
        Backend.until(() -> toasted("保存成功"));
        assertEquals("1", backend.last("financial/addPigeonEntryFee").params.get("payfeathernum"));
        assertEquals("50", backend.last("financial/addPigeonEntryFee").params.get("paymoney"));
        String sent = backend.last("financial/addPigeonEntryFee").params.get("pigeonlist");
        assertTrue(sent.contains("2024-01-00002") && !sent.contains("2024-01-00001"));
        // After a successful save, the screen offers to go on to upload payment vouchers.
        assertNotNull(find(root(fee), "去上传缴费凭证？"));
    }

    @Test
    public void mandatoryPigeonsThenVoucherChangesAreSubmitted() {
        Backend.signIn(ME);
        backend.put("financial/getPigeonInfo", PIGEONS).put("financial/addPigeonEntryFee", "\"\"")
                .put("financial/getMasterCredentialInfo", "[{\"credentialid\":\"v1\",\"credentialurl\":\"http://127.0.0.1/1.jpg\"},"
                        + "{\"credentialid\":\"v2\",\"credentialurl\":\"http://127.0.0.1/2.jpg\"}]")
                .put("financial/addCredentialInfo", "\"\"");
        Activity fee = deal("{" + FEE + ",\"mandatorySel\":\"Y\"}");
        // With mandatorySel "Y", both pigeons are selected from the start: 2 × 50 gives a total of
        // ￥100.
        Backend.until(() -> find(root(fee), "总计：￥100") != null);
        // A selected mandatory pigeon cannot be deselected; tapping its row only shows a toast.
        tap(row(find(root(fee), "2024-01-00001")));
        assertTrue(toasted("主办方已设置为必选"));
        tap(fee.findViewById(R.id.btn_into));
        Backend.until(() -> find(root(fee), "去上传缴费凭证？") != null);
        tap(fee.findViewById(R.id.tv_determine));
        // Three tiles once the two stored vouchers are shown.
        Backend.until(() -> backend.last("financial/getMasterCredentialInfo") != null && tiles(fee).getChildCount() == 3);
        tap(fee.findViewById(R.id.btn_into));
        // Submitting the vouchers as loaded is refused as a duplicate.
        assertTrue(toasted("请勿提交重复凭证"));
        // Deleting the first tile leaves a change to submit. The list then sent names v1 and not
        // v2.
        tiles(fee).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        tap(fee.findViewById(R.id.btn_into));
        Backend.until(() -> toasted("凭证上传成功"));
        String sent = backend.last("financial/addCredentialInfo").params.get("credentiallist");
        assertTrue(sent.contains("\"v1\"") && !sent.contains("\"v2\""));
        // The voucher request reuses the payment's tradingid.
        assertEquals("tr1", backend.last("financial/addCredentialInfo").params.get("tradingid"));
    }

    @Test
    public void depositShowsItsMinimumAndLeadsToVouchers() {
        Backend.signIn(ME);
        backend.put("financial/getPigeonInfo", PIGEONS).put("financial/getMasterCredentialInfo", "[]");
        Activity deposit = deal("{\"finaid\":\"t02\",\"finaname\":\"保证金\",\"finatype\":\"Y\",\"paymoney\":500,"
                + "\"checktype\":\"102\",\"pigeonmaster\":\"王五\",\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr2\"}");
        Backend.until(() -> find(root(deposit), "2024-01-00002") != null);
        // paymoney 500 is shown as the deposit minimum, and checktype 102 shows the status 审核中.
        assertEquals("保证金：最少500元", ((TextView) deposit.findViewById(R.id.text_top_money)).getText().toString());
        assertEquals("审核中", ((TextView) deposit.findViewById(R.id.tv_status)).getText().toString());
        // The first press loads the voucher list, which is stubbed empty. The second press, with
        // no voucher added, is refused with 请添加缴费凭证.
        tap(deposit.findViewById(R.id.btn_into));
        Backend.until(() -> backend.last("financial/getMasterCredentialInfo") != null);
        tap(deposit.findViewById(R.id.btn_into));
        assertTrue(toasted("请添加缴费凭证"));
    }

    @Test
    public void prizeRulesPriceSingleRulesPerPigeonAndGroupsOnce() {
        Backend.signIn(ME);
        backend.put("financial/getClubRuleInfo", "[{\"ruleid\":\"r1\",\"rulename\":\"单关\",\"ruleamt\":100,\"pigeonnum\":1,\"ruledetails\":\"每羽一份\"},"
                + "{\"ruleid\":\"r2\",\"rulename\":\"双关\",\"ruleamt\":300,\"pigeonnum\":2}]")
                .put("financial/getPigeonGroupInfo", "[]")
                .put("financial/getMasterPigeonRuleInfo", "[{\"rciloopno\":\"A1\"},{\"rciloopno\":\"A2\"}]")
                .put("financial/addPigeonRuleInfo", "\"\"");
        Activity rules = deal("{\"finaid\":\"t05\",\"finaname\":\"指定\",\"finatype\":\"Y\",\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr3\"}");
        // The groups, which the 双关 picker reads, load beside the rules: wait till no loading dialog is up.
        Backend.until(() -> find(root(rules), "双关") != null && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertNotNull(find(root(rules), "每羽一份"));
        // 单关 costs 100 and covers one pigeon, so ticking it alone totals ￥100.
        row(find(root(rules), "单关")).performClick();
        assertEquals("￥100", ((TextView) rules.findViewById(R.id.tv_all_money)).getText().toString());
        // 双关 covers two pigeons, so tapping it opens a popup for picking the group's pigeons from
        // the master's list.
        tap(row(find(root(rules), "双关")));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.until(() -> find(pop, "A2") != null);
        row(find(pop, "A2")).performClick();
        tap(pop.findViewById(R.id.btn));
        // 100 for 单关 plus 300 for the 双关 group gives ￥400; the group is priced once, not per
        // pigeon.
        assertEquals("￥400", ((TextView) rules.findViewById(R.id.tv_all_money)).getText().toString());
        tap(rules.findViewById(R.id.btn_into));
        Backend.until(() -> toasted("提交成功"));
        String groups = backend.last("financial/addPigeonRuleInfo").params.get("grouplist");
        // The group list carries both pigeons and rule r2, while r1 goes in the per-pigeon list.
        assertTrue(groups.contains("\"A1\"") && groups.contains("\"A2\"") && groups.contains("\"r2\""));
        assertTrue(backend.last("financial/addPigeonRuleInfo").params.get("pigeonlist").contains("\"r1\""));
    }

    @Test
    public void prizeRulesWithoutTheCatalogueStillTotalTheRulesTicked() {
        Backend.signIn(ME);
        // The rule catalogue fails with 500, so the rules come only from the rulelist saved on
        // pigeon A1. That list includes r2 in group g1.
        backend.fault("financial/getClubRuleInfo", 500, "\"\"")
                .put("financial/getPigeonGroupInfo", "[{\"ruleid\":\"r2\",\"groupid\":\"g1\",\"rciloopno\":\"A1\"},"
                        + "{\"ruleid\":\"r2\",\"groupid\":\"g1\",\"rciloopno\":\"A2\"}]")
                .put("financial/getMasterPigeonRuleInfo", "[{\"rciloopno\":\"A1\",\"rulelist\":[{\"ruleid\":\"r1\",\"rulename\":\"单关\","
                        + "\"ruleamt\":100,\"pigeonnum\":1},{\"ruleid\":\"r2\",\"rulename\":\"双关\",\"ruleamt\":300,\"pigeonnum\":2,\"groupid\":\"g1\"}]},"
                        + "{\"rciloopno\":\"A2\"}]");
        Activity rules = deal("{\"finaid\":\"t05\",\"finaname\":\"指定\",\"finatype\":\"Y\",\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr3\"}");
        Backend.until(() -> find(root(rules), "单关") != null && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        tap(row(find(root(rules), "双关")));
        // Without the catalogue, tapping 双关 opens no group popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        row(find(root(rules), "单关")).performClick();
        // Ticking 单关 still totals ￥100 from the saved rule's amount.
        assertEquals("￥100", ((TextView) rules.findViewById(R.id.tv_all_money)).getText().toString());
    }

    @Test
    public void prizeRulesWithoutTheGroupsNeitherGroupNorSubmit() {
        Backend.signIn(ME);
        backend.put("financial/getClubRuleInfo", "[{\"ruleid\":\"r1\",\"rulename\":\"单关\",\"ruleamt\":100,\"pigeonnum\":1},"
                + "{\"ruleid\":\"r2\",\"rulename\":\"双关\",\"ruleamt\":300,\"pigeonnum\":2}]")
                .fault("financial/getPigeonGroupInfo", 500, "\"\"")
                .put("financial/getMasterPigeonRuleInfo", "[{\"rciloopno\":\"A1\",\"rulelist\":[{\"ruleid\":\"r1\"}]},{\"rciloopno\":\"A2\"}]")
                .put("financial/addPigeonRuleInfo", "\"\"");
        Activity rules = deal("{\"finaid\":\"t05\",\"finaname\":\"指定\",\"finatype\":\"Y\",\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr3\"}");
        Backend.until(() -> find(root(rules), "双关") != null && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        tap(row(find(root(rules), "双关")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        tap(rules.findViewById(R.id.btn_into));
        // Runs the queued main-thread work, so that a request the submit might have posted would
        // be recorded before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.last("financial/addPigeonRuleInfo"));
    }

    @Test
    public void withdrawalSendsTheBalanceWithBothIdPhotos() throws Exception {
        Backend.signIn(ME);
        // accmoney is 500.5, but the request must carry withdrawmoney "500", the whole-yuan part
        // only.
        backend.put("financial/getMasterInfo", "{\"masterid\":\"m1\",\"ciid\":7,\"sid\":\"s1\",\"ciclubname\":\"东湖公棚\","
                + "\"accmoney\":500.5,\"iswithdraw\":\"Y\"}").put("financial/addWithdrawalApplication", "\"\"")
                .put("financial/getFinancialFunction", "[]").put("financial/getFinancialBillinfo", "[]");
        MatchAmountBean club = FastJsonTools.getBean("{\"ciid\":7}", MatchAmountBean.class);
        Activity finance = Robolectric.buildActivity(MyFinanceDetailsActivity.class, new Intent().putExtra("data", club)).setup().get();
        Backend.until(() -> find(root(finance), "东湖公棚") != null);
        tap(finance.findViewById(R.id.btn_withdraw));
        Activity withdraw = open(finance, WithdrawMainActivity.class);
        ((TextView) withdraw.findViewById(R.id.et_name)).setText("王五");
        ((TextView) withdraw.findViewById(R.id.et_bank_num)).setText("6222000011112222");
        ((TextView) withdraw.findViewById(R.id.et_bank_address)).setText("工商银行");
        tap(withdraw.findViewById(R.id.btn_commit));
        // Submitting with no ID photos is refused, starting with the front side.
        assertTrue(toasted("请上传身份证正面"));
        // Storage is granted before the picks, so that tapping a photo slot opens the picker
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        pick(withdraw, R.id.cardview_front);
        pick(withdraw, R.id.cardview_back);
        tap(withdraw.findViewById(R.id.btn_commit));
        // Success is detected by the commit button's label changing to 关闭.
        Backend.until(() -> "关闭".equals(((TextView) withdraw.findViewById(R.id.btn_commit)).getText().toString()));
        Map<String, String> sent = backend.last("financial/addWithdrawalApplication").params;
        // Withdrawals are sent with the fixed finaid t08.
        assertEquals("t08", sent.get("finaid"));
        assertEquals("500", sent.get("withdrawmoney"));
        assertEquals("m1", sent.get("masterid"));
        assertTrue(sent.get("frontcard").endsWith(".jpg") && sent.get("backcard").endsWith(".jpg"));
    }

    @Test
    public void registeringABillReloadsTheBillListFromItsFirstPage() {
        Backend.signIn(ME);
        UserInfoHelper.getInstance().saveUserInfo(FastJsonTools.getBean("{\"username\":\"" + ME
                + "\",\"nameList\":[{\"thirdtype\":\"104\",\"thirdid\":\"" + ME + "\"}]}", UserInfoBean.class));
        // The bill is FEE without tradingid, left unclosed so that each use can add fields before
        // the closing brace. The replace works only because tradingid is followed by a comma in
        // FEE.
        String bill = "{" + FEE.replace("\"tradingid\":\"tr1\",", "") + ",\"paymoney\":300";
        backend.put("financial/getMasterInfo", "{\"masterid\":\"m1\",\"ciid\":7,\"ciclubname\":\"东湖公棚\"}")
                .put("financial/getFinancialFunction", "[]").put("financial/getFinancialBillinfo", "[" + bill + "}]")
                .put("financial/getFinancialBillinfo", "pagenum", "2", "[{\"finaname\":\"秋季训放费\",\"paymoney\":20}]")
                .put("financial/addFinanceFnction", "{\"tradingid\":\"tr1\",\"masterid\":\"m1\"}");
        MatchAmountBean club = FastJsonTools.getBean("{\"ciid\":7}", MatchAmountBean.class);
        Activity finance = Robolectric.buildActivity(MyFinanceDetailsActivity.class, new Intent().putExtra("data", club)).setup().get();
        Backend.until(() -> find(root(finance), "参赛费") != null && find(root(finance), "东湖公棚") != null);
        // The list is restubbed before the tap, so the reload shows the bill with tradingid tr1
        // and checktype 102, which shows as 审核中.
        backend.put("financial/getFinancialBillinfo", "[" + bill + ",\"tradingid\":\"tr1\",\"checktype\":\"102\"}]");
        tap(row(find(root(finance), "参赛费")));
        RecyclerView bills = finance.findViewById(R.id.rcy_list);
        // Waits for either outcome, so the test fails on the size check instead of hanging.
        // Exactly one bill means the reload replaced the list from page 1 and did not append page
        // 2.
        Backend.until(() -> find(root(finance), "审核中") != null || ((BaseQuickAdapter<?, ?>) bills.getAdapter()).getData().size() > 1);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) bills.getAdapter()).getData().size());
        // Registering the bill sends the masterid from getMasterInfo.
        assertEquals("m1", backend.last("financial/addFinanceFnction").params.get("masterid"));
    }

    @Test
    public void storageGrantedAfterRotatingUnderTheDialogOpensThePicker() {
        Backend.signIn(ME);
        backend.put("financial/getMasterInfo", "{\"masterid\":\"m1\",\"ciid\":7,\"sid\":\"s1\",\"ciclubname\":\"东湖公棚\","
                + "\"accmoney\":500.5,\"iswithdraw\":\"Y\"}")
                .put("financial/getFinancialFunction", "[]").put("financial/getFinancialBillinfo", "[]");
        MatchAmountBean club = FastJsonTools.getBean("{\"ciid\":7}", MatchAmountBean.class);
        Activity finance = Robolectric.buildActivity(MyFinanceDetailsActivity.class, new Intent().putExtra("data", club)).setup().get();
        Backend.until(() -> find(root(finance), "东湖公棚") != null);
        tap(finance.findViewById(R.id.btn_withdraw));
        ActivityController<WithdrawMainActivity> withdraw =
                Robolectric.buildActivity(WithdrawMainActivity.class, shadowOf(finance).getNextStartedActivity()).setup();
        // Tapping a photo slot without storage permission makes the form ask for it.
        tap(withdraw.get().findViewById(R.id.cardview_front));
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest asked = shadowOf(withdraw.get()).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        // The activity is recreated while the request is pending. The grant is then delivered to
        // the new instance, which withdraw.get() now returns.
        withdraw.recreate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        withdraw.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker dialog must open on the new instance.
        assertTrue(picker != null && picker.isShowing() && find(picker.getWindow().getDecorView(), "选择图片") != null);
    }

    @Test
    public void downloadedUpdateAsksForInstallLeaveThenOpensTheInstaller() throws Exception {
        File apk = new File(ComConstants.APP_DOWNLOAD_FILEPATH, ComConstants.APP_DOWNLOAD_FILENAME);
        // As on a device, public Download lies in external storage; FileProvider keeps roots across tests.
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().getParentFile().toPath());
        // Reaches FileProvider's static root cache by its private name; get(null) works because
        // the field is static.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1});
        Activity update = Robolectric.buildActivity(UpdataActivity.class, new Intent().putExtra("key_downloadfile", apk)).setup().get();
        // Install permission is not yet granted, so the screen first asks for it.
        assertNotNull(find(root(update), "请打开外部来源安装权限！"));
        tap(update.findViewById(R.id.tv_determine));
        Intent settings = shadowOf(update).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Granting install permission before the settings result comes back lets the screen go
        // straight on to the installer.
        shadowOf(update.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(update).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is opened with ACTION_VIEW and the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Picks a fresh picture from the device's gallery through the photo slot. */
    private static void pick(Activity activity, int slot) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "card" + slot + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // Adds a gallery row named after the slot id, so that the front and back pictures get
        // different names.
        Uri picture = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The DATA column holds the file path Robolectric assigned to the row. The bytes are
        // written there so that the picker finds a real file.
        try (Cursor row = activity.getContentResolver().query(picture, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        }
        tap(activity.findViewById(slot));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits until the picker dialog's grid has cells, then clicks the first cell.
        Backend.until(() -> grid(picker) != null && grid(picker).getChildCount() > 0);
        grid(picker).performItemClick(grid(picker).getChildAt(0), 0, 0);
    }

    /**
     * Depth-first search that returns the first GridView under the view, or null when there is
     * none.
     */
    private static GridView grid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        // The loop runs only for view groups; any other view falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The voucher tiles that the voucher steps count and delete from.
     */
    private static RecyclerView tiles(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    /**
     * Parses the payment JSON and passes it as the "data" extra; setup() leaves the screen resumed
     * and its loads started.
     */
    static Activity deal(String payment) {
        PaymentBean bean = FastJsonTools.getBean(payment, PaymentBean.class);
        return Robolectric.buildActivity(DealwithFinaceActivity.class, new Intent().putExtra("data", bean)).setup().get();
    }
}
