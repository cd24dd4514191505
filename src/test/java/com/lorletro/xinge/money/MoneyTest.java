package com.lorletro.xinge.money;

import static com.lorletro.xinge.people.PigeonLookupTest.find;
import static com.lorletro.xinge.people.PigeonLookupTest.root;
import static com.lorletro.xinge.people.PigeonLookupTest.row;
import static com.lorletro.xinge.people.PigeonLookupTest.tap;
import static com.lorletro.xinge.people.PigeonLookupTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.mine.DealwithFinaceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F: fees, deposit, prize rules, vouchers, withdrawal and the update install (J62–J67). */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    @Rule
    public Backend backend = new Backend();

    private static final String ME = "13800000000";
    private static final String FEE = "\"finaid\":\"t03\",\"finaname\":\"参赛费\",\"finatype\":\"Y\",\"chanyuamount\":50,"
            + "\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr1\",\"funcid\":\"f1\"";
    private static final String PIGEONS = "[{\"rciloopno\":\"2024-01-00001\",\"feathercolor\":\"灰\",\"ranking\":3},"
            + "{\"rciloopno\":\"2024-01-00002\",\"feathercolor\":\"雨点\",\"ranking\":999999}]";

    @Test
    public void entryFeeChargesTheChosenPigeonsOnly() {
        Backend.signIn(ME);
        backend.put("financial/getPigeonInfo", PIGEONS).put("financial/addPigeonEntryFee", "\"\"");
        Activity fee = deal("{" + FEE + "}");
        Backend.until(() -> find(root(fee), "2024-01-00002") != null);
        tap(fee.findViewById(R.id.btn_into));
        assertEquals("请选择要缴费的鸽子", toast());
        row(find(root(fee), "2024-01-00002")).performClick();
        assertEquals("￥50/羽 x 1\n总计：￥50", ((TextView) fee.findViewById(R.id.tv_all_money)).getText().toString());
        tap(fee.findViewById(R.id.btn_into));
        Backend.until(() -> "保存成功".equals(toast()));
        assertEquals("1", backend.last("financial/addPigeonEntryFee").params.get("payfeathernum"));
        assertEquals("50", backend.last("financial/addPigeonEntryFee").params.get("paymoney"));
        String sent = backend.last("financial/addPigeonEntryFee").params.get("pigeonlist");
        assertTrue(sent.contains("2024-01-00002") && !sent.contains("2024-01-00001"));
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
        Backend.until(() -> find(root(fee), "总计：￥100") != null);
        tap(row(find(root(fee), "2024-01-00001")));
        assertEquals("主办方已设置为必选", toast());
        tap(fee.findViewById(R.id.btn_into));
        Backend.until(() -> find(root(fee), "去上传缴费凭证？") != null);
        tap(fee.findViewById(R.id.tv_determine));
        Backend.until(() -> backend.last("financial/getMasterCredentialInfo") != null && tiles(fee).getChildCount() == 3);
        tap(fee.findViewById(R.id.btn_into));
        assertEquals("请勿提交重复凭证", toast());
        tiles(fee).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        tap(fee.findViewById(R.id.btn_into));
        Backend.until(() -> "凭证上传成功".equals(toast()));
        String sent = backend.last("financial/addCredentialInfo").params.get("credentiallist");
        assertTrue(sent.contains("\"v1\"") && !sent.contains("\"v2\""));
        assertEquals("tr1", backend.last("financial/addCredentialInfo").params.get("tradingid"));
    }

    @Test
    public void depositShowsItsMinimumAndLeadsToVouchers() {
        Backend.signIn(ME);
        backend.put("financial/getPigeonInfo", PIGEONS).put("financial/getMasterCredentialInfo", "[]");
        Activity deposit = deal("{\"finaid\":\"t02\",\"finaname\":\"保证金\",\"finatype\":\"Y\",\"paymoney\":500,"
                + "\"checktype\":\"102\",\"pigeonmaster\":\"王五\",\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr2\"}");
        Backend.until(() -> find(root(deposit), "2024-01-00002") != null);
        assertEquals("保证金：最少500元", ((TextView) deposit.findViewById(R.id.text_top_money)).getText().toString());
        assertEquals("审核中", ((TextView) deposit.findViewById(R.id.tv_status)).getText().toString());
        tap(deposit.findViewById(R.id.btn_into));
        Backend.until(() -> backend.last("financial/getMasterCredentialInfo") != null);
        tap(deposit.findViewById(R.id.btn_into));
        assertEquals("请添加缴费凭证", toast());
    }

    @Test
    public void prizeRulesPriceSingleRulesPerPigeonAndGroupsOnce() {
        Backend.signIn(ME);
        backend.put("financial/getClubRuleInfo", "[{\"ruleid\":\"r1\",\"rulename\":\"单关\",\"ruleamt\":100,\"pigeonnum\":1},"
                + "{\"ruleid\":\"r2\",\"rulename\":\"双关\",\"ruleamt\":300,\"pigeonnum\":2}]")
                .put("financial/getPigeonGroupInfo", "[]")
                .put("financial/getMasterPigeonRuleInfo", "[{\"rciloopno\":\"A1\"},{\"rciloopno\":\"A2\"}]")
                .put("financial/addPigeonRuleInfo", "\"\"");
        Activity rules = deal("{\"finaid\":\"t05\",\"finaname\":\"指定\",\"finatype\":\"Y\",\"masterid\":\"m1\",\"sid\":\"s1\",\"ciid\":7,\"tradingid\":\"tr3\"}");
        Backend.until(() -> find(root(rules), "双关") != null);
        row(find(root(rules), "单关")).performClick();
        assertEquals("￥100", ((TextView) rules.findViewById(R.id.tv_all_money)).getText().toString());
        tap(row(find(root(rules), "双关")));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.until(() -> find(pop, "A2") != null);
        row(find(pop, "A2")).performClick();
        tap(pop.findViewById(R.id.btn));
        assertEquals("￥400", ((TextView) rules.findViewById(R.id.tv_all_money)).getText().toString());
        tap(rules.findViewById(R.id.btn_into));
        Backend.until(() -> "提交成功".equals(toast()));
        String groups = backend.last("financial/addPigeonRuleInfo").params.get("grouplist");
        assertTrue(groups.contains("\"A1\"") && groups.contains("\"A2\"") && groups.contains("\"r2\""));
        assertTrue(backend.last("financial/addPigeonRuleInfo").params.get("pigeonlist").contains("\"r1\""));
    }

    private static RecyclerView tiles(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    static Activity deal(String payment) {
        PaymentBean bean = FastJsonTools.getBean(payment, PaymentBean.class);
        return Robolectric.buildActivity(DealwithFinaceActivity.class, new Intent().putExtra("data", bean)).setup().get();
    }
}
