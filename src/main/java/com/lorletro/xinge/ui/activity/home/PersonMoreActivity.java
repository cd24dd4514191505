/*
 * Settings screen for another user's account, passed in as a string extra: it opens a remark
 * editor and, after a confirmation dialog, deletes that friend in two steps. Deletion first
 * removes the friend through the NIM FriendService and, only when that succeeds, sends the app's
 * own deleteFriends request. Success there posts an EBFocusClub event, shows a toast and closes
 * the screen, while a failure at either step just shows a toast and leaves the screen open.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;

import org.greenrobot.eventbus.EventBus;

public class PersonMoreActivity
        extends BaseActivity {
  /**
   * Request code that start uses when launching this screen for a result.
   */
  public static final int REQUESTCODE_MORE = 25;


  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.tv_remarks)
  TextView tvRemarks;
  @BindView(R.id.tv_complaint)
  TextView tvComplaint;
  /**
   * Account of the user being managed; the remark screen and both delete steps receive it.
   */
  private String intentAccount;


  public static void start(Activity mContext,
                           String account) {
    Intent intent = new Intent(mContext,
                               PersonMoreActivity.class);
    intent.putExtra("data",
                    account);
    mContext.startActivityForResult(intent,
                                    REQUESTCODE_MORE);
  }


  @Override
  protected void init(Bundle savedInstanceState) {
    tvTitle.setText("鸽友设置");

    // A missing or empty account closes the screen with an error toast.
    intentAccount = getIntent().getStringExtra("data");
    if (TextUtils.isEmpty(intentAccount)) {
      toast("用户信息有误");
      finish();
    }
  }

  @OnClick({R.id.iv_back, R.id.tv_remarks, R.id.tv_complaint, R.id.btn_detete})
  public void onViewClicked(View view) {
    // Ignores rapid repeat taps, which also stops a second delete dialog from opening.
    if (ClickUtils.isFastClick()) { return; }
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_remarks:
        SetRemarksActivity.start(this,
                                 intentAccount);
        break;
      case R.id.btn_detete:
        // The listener fires for the dialog's clicks; only tv_determine starts deletion, and the
        // dialog is dismissed whichever view was tapped.
        GlobalDialogUtil.showNormalCenter(this, new DialogBean("提示", "确定删除鸽友？"), true, new OnMyDialogClick() {
          @Override
          public void onClick(DialogPlus dialog,
                              View view) {
            switch (view.getId()) {
              case R.id.tv_determine:
                deleteNimFriends(intentAccount);
                break;
            }
            dialog.dismiss();
          }
        });

        break;
    }
  }


  /**
   * 1. 删除网易云信好友
   * 2. deleteFriends
   */
  private void deleteNimFriends(String otheraccount) {
    // The server request is sent only from onSuccess, so a NIM failure or exception stops the
    // deletion before the server is contacted.
    NIMClient.getService(FriendService.class)
             .deleteFriend(otheraccount, true)
             .setCallback(new RequestCallback<Void>() {
               @Override
               public void onSuccess(Void param) {
                 deleteFriends(otheraccount);
               }

               @Override
               public void onFailed(int code) {
                 // Code 408 gets a network retry message; any other code is shown in the toast as
                 // is.
                 if (code == 408) {
                   toast("网络错误，请重试");
                 } else {
                   toast("删除失败: " + code);
                 }
               }

               @Override
               public void onException(Throwable exception) {
                 toast("出错了: " + exception.getMessage());
               }
             });
  }


  /**
   * 删除鸽友
   * 并发送 EBFocusClub 事件
   */
  private void deleteFriends(String otheraccount) {
    // Stops before the server call when no user info is loaded; by this point the NIM friend has
    // already been removed.
    if (UserInfoHelper.getInstance()
                      .getUserInfo() == null) {
      toast("用户信息有误");
      return;
    }

    NewsSubscribe.deleteFriends(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                                                           @Override
                                                           public void onSuccess(String result,
                                                                                 int requestId) {
                                                             // The event is posted on the default EventBus before
                                                             // the screen finishes, so any subscriber hears about
                                                             // the deletion.
                                                             EventBus.getDefault()
                                                                     .post(new EBFocusClub());
                                                             toast("删除鸽友成功");
                                                             finish();
                                                           }

                                                           @Override
                                                           public void onFault(String errorMsg,
                                                                               int requestId) {
                                                             toast("删除鸽友失败" + requestId);
                                                           }
                                                         }),
                                getUserName(),
                                otheraccount);
  }


  @Override
  protected int getResourcesId() {
    return R.layout.activity_person_more;
  }
}
