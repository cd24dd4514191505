/*
 * Sends a friend request to the account passed as the "data" extra, with the text the user types
 * as the request message. Pressing send runs doAddFriend, which checks the network and refuses the
 * user's own account before calling the IM friend service with a verification request. After
 * success, if the contact provider already lists the account as a friend, getOtherUserType fetches
 * that user's data and addFriends posts a follow to the app server, then broadcasts EBFocusClub.
 * Otherwise the activity reports that the request was sent and closes.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.view.NoEmojiEditText;

import org.greenrobot.eventbus.EventBus;

public class ApplyAddFriendsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    NoEmojiEditText tvName;
    @BindView(R.id.btn_send)
    Button btnSend;

    public static void start(Activity context, String message) {
        Intent intent = new Intent(context, ApplyAddFriendsActivity.class);
        intent.putExtra("data", message);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_apply_add_friends;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        // The extra is the target account; the send listener captures it and passes it as
        // doAddFriend's account.
        String data = getIntent().getStringExtra("data");
        tvTitle.setText("申请添加鸽友");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String getName = tvName.getText().toString().trim();
                if (TextUtils.isEmpty(getName)) {
                    getName = "";
                }
                // directAdd is false here, so every request from this screen goes out as
                // VERIFY_REQUEST.
                doAddFriend(getName, false,data);
            }
        });
    }

    /**
     * msg is the verification text and account is the target. The self check compares account with
     * getUserName() and is skipped when account is empty.
     */
    private void doAddFriend(String msg, boolean directAdd,String account) {
        if (!NetworkUtil.isNetAvailable(this)) {
            toast("网络错误，请重试");
            return;
        }

        if (!TextUtils.isEmpty(account) && account.equals(getUserName())) {
            toast("不能加自己为鸽友");
            return;
        }

        VerifyType verifyType = directAdd ? VerifyType.DIRECT_ADD : VerifyType.VERIFY_REQUEST;
        // Each of the three callbacks dismisses this dialog, so it closes on success, failure and
        // exception alike.
        DialogMaker.showProgressDialog(this, "", true);
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, verifyType, msg))
                .setCallback(new RequestCallback<Void>() { // 请求添加好友回调
                    @Override
                    public void onSuccess(Void param) {
                        DialogMaker.dismissProgressDialog();

                        // With DIRECT_ADD the follow step runs at once. With a verification
                        // request it runs only if the contact provider already lists the account
                        // as a friend.
                        if (VerifyType.DIRECT_ADD == verifyType) {
                            getOtherUserType(account);
                        } else {
                            if (NimUIKit.getContactProvider().isMyFriend(account)) {
                                getOtherUserType(account);
                            } else {
                                toast("鸽友请求发送成功");
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // Code 408 is reported as a network error; any other code is shown as its
                        // raw number.
                        if (code == 408) {
                            toast("网络错误，请重试");
                        } else {
                            toast("on failed:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Exceptions close the dialog and report that the request was not sent.
                        DialogMaker.dismissProgressDialog();
                        toast("鸽友请求发送失败");
                    }
                });
    }
    /**
     * Asks the server for the other user's data by the current user name and the target name, then
     * parses the result as a ClubBean and hands it to addFriends. A fault shows the server's
     * message.
     */
    private void getOtherUserType(String userName){
        NewsSubscribe.getUserData(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int count) {
                ClubBean clubBean = FastJsonTools.getBean(result, ClubBean.class);
                addFriends(clubBean);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        },ApplyAddFriendsActivity.this,true),getUserName(),userName);
    }
    /**
     * The locally stored user info is required. The follow call sends the current user, the club's
     * username, whether the current user is a pigeon agent, and whether the club's usertype equals
     * the PIGEONAGENT value.
     */
    private void addFriends(ClubBean clubBean){
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo==null){
            toast("用户信息有误");
            return;
        }
        NewsSubscribe.userFollowUser(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int count) {
                // Posted before finishing, so subscribers to EBFocusClub learn of the new follow.
                EventBus.getDefault().post(new EBFocusClub());
                toast("鸽友添加成功");
                finish();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast("鸽友添加失败");
            }
        }),getUserName(),clubBean.getUsername(),userInfo.isPigeonAgent(),
                TextUtils.equals(clubBean.getUsertype(), UserType.enum2Value(UserType.PIGEONAGENT)));
    }
}
