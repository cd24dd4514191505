/*
 * Shows one club's screen. It takes the club passed in by start, titles the page with the club's
 * name, reports the club's message state to the server and hosts a FollowNumberFragment built from
 * the same club. The back arrow closes the screen, and the right-hand title button opens the
 * flavor's main activity.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.inject.FlavorDependent;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.ui.fragment.live.FollowNumberFragment;

public class FollowNumberActivity extends BaseActivity {
    /**
     * Set once in init from the launch intent and read later by addFragment, so addFragment relies
     * on init having run first.
     */
    private ClubBean clubBean;

    public static final void start(Context context, ClubBean userBean) {
        Intent intent = new Intent(context, FollowNumberActivity.class);
        // The club is stored under the key "data" as a Parcelable, and init reads it back with
        // getParcelableExtra under the same key.
        intent.putExtra("data", (Parcelable) userBean);
        context.startActivity(intent);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("拍卖直播");
        clubBean = getIntent().getParcelableExtra("data");
        // A missing club ends the activity here, before the title, listeners, request or fragment
        // are set up.
        if (clubBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        tvTitle.setText(clubBean.getCiclubname());
        ivBack.setOnClickListener(//设置点击事件
                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        finish();
                    }
                });


        tvRight.setOnClickListener(
                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        FollowNumberActivity.this.startActivity(new Intent(FollowNumberActivity.this,
                                FlavorDependent.getInstance().getMainClass()));
                    }
                });
        // The club id is turned into a string by concatenation; for example, an id of 42 becomes
        // "42".
        updateMessageState(clubBean.getCiid()+"");
        addFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void addFragment() {
        // The tag lookup stops a second fragment being added when init runs again after recreation
        // and the fragment manager has already restored the old one.
        if (getSupportFragmentManager().findFragmentByTag("follow") == null) {
            FollowNumberFragment auctionFragment = FollowNumberFragment.newInstance(clubBean);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, auctionFragment, "follow")
                    .commit();
        }

    }
    private void updateMessageState(String CIID) {
        // Both callbacks are empty, so the result of the request neither reaches the user nor
        // changes this screen.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        });
        NewsSubscribe.updMessageState( onSuccessAndFaultSub,getUserName(), CIID);

    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_follow_number;
    }
}
