package com.lorletro.xinge.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.news.PostsTest;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;
import com.lorletro.xinge.ui.fragment.news.GameFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Club games, the lottery wheel, blessings, the nine-grid draw. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void clubGamesOpenTheirPageWithTheUsersDetails() {
        Backend.signIn("13800000000");
        backend.put("game/getgamelist", "[{\"ciid\":11,\"gameid\":\"g1\",\"gameplanid\":\"p1\",\"gamename\":\"砸金蛋\"},"
                + "{\"ciid\":11,\"gameid\":\"g2\",\"gameplanid\":\"p2\",\"activityurl\":\"http://example.org/game\","
                + "\"shareurl\":\"http://example.org/share\"}]");
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GameFragment()).commitNow();
        RecyclerView list = page.findViewById(R.id.rv_home_page);
        Backend.until(() -> list.getChildCount() == 2);
        PostsTest.click(list.getChildAt(0));
        assertEquals("活动未开始或已过期", PostsTest.toast());
        PostsTest.click(list.getChildAt(1));
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(LotteryWebActivity.class.getName(), web.getComponent().getClassName());
        WebViewInfoBean info = (WebViewInfoBean) web.getSerializableExtra("data");
        assertEquals("http://example.org/game?username=13800000000&CIid=11&gameid=g2&gameplanid=p2", info.getUrl());
        assertEquals("http://example.org/share?referrer=13800000000&CIid=11&gameid=g2&gameplanid=p2", info.getShareUrl());
    }
}
