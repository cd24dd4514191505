package com.lorletro.xinge.money;

import static com.lorletro.xinge.people.PigeonLookupTest.find;
import static com.lorletro.xinge.people.PigeonLookupTest.root;
import static com.lorletro.xinge.people.PigeonLookupTest.row;
import static com.lorletro.xinge.people.PigeonLookupTest.tap;
import static com.lorletro.xinge.people.PigeonLookupTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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

    private static RecyclerView tiles(Activity activity) {
        return activity.findViewById(R.id.rv_list);
    }

    static Activity deal(String payment) {
        PaymentBean bean = FastJsonTools.getBean(payment, PaymentBean.class);
        return Robolectric.buildActivity(DealwithFinaceActivity.class, new Intent().putExtra("data", bean)).setup().get();
    }
}
