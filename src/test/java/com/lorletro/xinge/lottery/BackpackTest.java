package com.lorletro.xinge.lottery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.news.OrganizerTest;
import com.lorletro.xinge.news.PostsTest;
import com.lorletro.xinge.ui.activity.mine.MyPackageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My backpack: using, giving and redeeming goods. */
@RunWith(RobolectricTestRunner.class)
public class BackpackTest {
    @Rule
    public Backend backend = new Backend();

    private MyPackageActivity openBackpack(String goods) {
        Backend.signIn("13800000000");
        backend.put("my/getMyBackpack", "isexchange", "N", goods).put("my/getMyBackpack", "isexchange", "Y", "[]");
        return OrganizerTest.open(MyPackageActivity.class, MyPackageActivity::start);
    }

    private static void submit(View root, String phone, String count) {
        Backend.until(() -> root.findViewById(R.id.btn_submit) != null);
        if (phone != null) {
            ((EditText) root.findViewById(R.id.edt_account)).setText(phone);
        }
        ((EditText) root.findViewById(R.id.edt_goodsnum)).setText(count);
        PostsTest.click(root.findViewById(R.id.btn_submit));
    }

    @Test
    public void goodsAreUsedAndGivenToAValidPhone() {
        MyPackageActivity pack = openBackpack("[{\"goodsid\":\"v1\",\"goodsname\":\"VIP月卡\",\"goodsnum\":2,\"exchangetype\":\"101\"}]");
        backend.put("my/UseGoods", "\"\"").put("my/GivingGoods", "\"\"");
        View root = pack.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "VIP月卡") != null);
        View card = PostsTest.rowOf(PostsTest.find(root, "VIP月卡"));

        PostsTest.click(card.findViewById(R.id.btn_open_right));
        submit(root, null, "1");
        PostsTest.assertToast("已使用");
        assertEquals("v1", backend.last("my/UseGoods").params.get("goodsid"));
        Backend.until(() -> root.findViewById(R.id.btn_submit) == null);

        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "VIP月卡")).findViewById(R.id.btn_open_left));
        submit(root, "12345", "1");
        PostsTest.assertToast("手机号码格式有误");
        submit(root, "13900000001", "1");
        PostsTest.assertToast("赠送成功");
        assertEquals("13900000001", backend.last("my/GivingGoods").params.get("phone"));
        assertEquals("1", backend.last("my/GivingGoods").params.get("goodsnum"));
    }
}
