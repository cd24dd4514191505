/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, phone number and QQ
 * or WeChat bindings, and handles logout. init fills the views from the cached user info in
 * UserInfoHelper and requests an upload signature into mSignature. An avatar change goes from the
 * picked image path to beginUpload, then through TXUGCPublish to onPublishComplete, then to
 * doModifyAvatarRequest, which updates the server and then the IM profile. Nickname and signature
 * edits go from a CommonDialog to MySubscribe.ModifyUserInfo and then to UserUpdateHelper. Binding
 * first authorizes through ShareSDK and then posts a bind request, and the activity finishes when
 * that request succeeds.
 */
package com.lorletro.xinge.module.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.chatroom.weili.im.business.LogoutHelper;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.center.EBPayVip;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.QQLoginBean;
import com.lorletro.xinge.common.bean.WechatBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.helper.UserUpdateHelper;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.lorletro.xinge.ui.activity.mine.SetPhoneNumActivity;
import com.lorletro.xinge.utils.PhotoPopupManager;
import com.lorletro.xinge.videoupload.TXUGCPublish;
import com.lorletro.xinge.videoupload.TXUGCPublishTypeDef;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 个人信息设置
 */
public class SettingActivity extends BaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    /**
     * Hidden in init when userIsSponsor() is true.
     */
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.riv_setting_user_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_setting_nickname_content)
    TextView mTvNickName;
    @BindView(R.id.tv_setting_id_content)
    TextView mTvId;
    /**
     * Made visible in init only for non-sponsor users.
     */
    @BindView(R.id.group_signature)
    Group groupSignature;
    @BindView(R.id.tv_signature_id_content)
    TextView tvSignatureIdContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The text of this view and the two below also stands for bound state: onClick treats any
     * non-empty trimmed text as already bound.
     */
    @BindView(R.id.tv_wechat_id_content)
    TextView tvWechatIdContent;
    @BindView(R.id.tv_qq_id_content)
    TextView tvQqIdContent;
    @BindView(R.id.tv_phone_id_content)
    TextView tvPhoneIdContent;

    /**
     * Created on the first avatar upload and reused for later uploads; this activity is its
     * listener.
     */
    private TXUGCPublish mVideoPublish;
    /**
     * Signature string from getUploadSignature. It stays empty until that request succeeds, and
     * beginUpload will not upload while it is empty.
     */
    private String mSignature = "";


    @OnClick({R.id.iv_back, R.id.v_setting_avatar, R.id.v_setting_nickname,
            R.id.v_signature_id,
            R.id.v_address,
            R.id.v_phone_id, R.id.v_qq_info, R.id.v_wechat_info, R.id.btn_setting_login_out
    })
    void onClick(View v) {
        // Drops rapid repeated taps for every button handled here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_setting_login_out:
                DialogBean dialogBean = new DialogBean("提示", "确定退出当前登录？");
                // The callback runs for any dialog button. Only tv_determine logs out, and every
                // click dismisses the dialog.
                GlobalDialogUtil.showNormalCenter(this, dialogBean, true, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                            if (view.getId() == R.id.tv_determine) {
                                loginOut();
                            }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.v_address:
                AddressMangerActivity.startForResult(this,false);
                break;
            case R.id.v_phone_id:
                // The phone can be set only while no number is shown; once one is shown, a tap
                // does nothing. The new number comes back through onActivityResult.
                if (TextUtils.isEmpty(tvPhoneIdContent.getText().toString().trim())) {
                    SetPhoneNumActivity.startForResult(this);
                }

                break;
            case R.id.v_wechat_info:
                // Relies on the text that setUserInfoUI wrote from the bound-account list.
                if (!TextUtils.isEmpty(tvWechatIdContent.getText().toString().trim())) {
                    toast("已绑定微信号");
                } else {
                    transferBind(Wechat.NAME);
                }
                break;
            case R.id.v_qq_info:
                if (!TextUtils.isEmpty(tvQqIdContent.getText().toString().trim())) {
                    toast("已绑定QQ号");
                } else {
                    transferBind(QQ.NAME);
                }
                break;
            case R.id.v_setting_avatar:
                // Sponsor accounts get a toast and cannot edit here; the return leaves onClick
                // without reaching the break.
                if (userIsSponsor()) {
                    toast("请在公棚管家端编辑");
                    return;
                }
                showModifyAvatarPop();
                break;
            case R.id.v_setting_nickname:
                if (userIsSponsor()) {
                    toast("请在公棚管家端编辑");
                    return;
                }
                showModifyNickNamePop();
                break;
            // Not gated on the sponsor check, although init shows the signature row only for
            // non-sponsors.
            case R.id.v_signature_id:
                showModifSignaturePop();
                break;
            default:
                break;
        }
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // The same username is the key sent with every profile and bind request below.
        mTvId.setText(getUserName());
        if (userIsSponsor()) {
            clInfo.setVisibility(View.GONE);
        } else {
            groupSignature.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("个人设置");
        // The cached info may be null; setUserInfoUI then leaves every field as laid out.
        setUserInfoUI(UserInfoHelper.getInstance().getUserInfo());
        // Fetched up front so that the first avatar upload already has a signature.
        getUploadSignature();
    }

    /**
     * Copies the avatar, nickname, signature, phone and third-party bindings from userInfo into
     * the views; does nothing when userInfo is null.
     */
    private void setUserInfoUI(UserInfoBean userInfo) {
        if (userInfo != null) {
            GlideEngine.createGlideEngine().loadHeadImage(this, userInfo.getImg(), mIvAvatar);
            mTvNickName.setText(userInfo.getNickname());
            tvSignatureIdContent.setText(userInfo.getIdiograph());

            // When a phone is bound, the trailing drawable is removed and a 30dp right margin is
            // set, so the number is shown without the arrow.
            if (!TextUtils.isEmpty(userInfo.getThirdPhone())) {//如果绑定了手机号就不允许点击到下个界面去修改
                tvPhoneIdContent.setText(userInfo.getThirdPhone());
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPhoneIdContent.getLayoutParams();
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(30), 0);
                tvPhoneIdContent.setLayoutParams(layoutParams);
                tvPhoneIdContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            List<UserInfoBean.NameListBean> nameList = userInfo.getNameList();
            // Each entry counts as bound only with a non-empty thirdid, and shows thirdname or a
            // "bound" placeholder when thirdname is empty. For two entries of the same type, the
            // later one overwrites the text. Type 104 and unknown types change nothing.
            if (nameList != null && nameList.size() > 0) {
                for (UserInfoBean.NameListBean nameListBean :
                        nameList) {
                    switch (nameListBean.getThirdtype()) {
                        case "101"://QQ
                            if (!TextUtils.isEmpty(nameListBean.getThirdid())) {
                                if (TextUtils.isEmpty(nameListBean.getThirdname())) {
                                    tvQqIdContent.setText("已绑定");
                                } else {
                                    tvQqIdContent.setText(nameListBean.getThirdname());
                                }
                            }
                            break;
                        case "104"://手机

                            break;
                        case "102"://微信
                            if (!TextUtils.isEmpty(nameListBean.getThirdid())) {
                                if (TextUtils.isEmpty(nameListBean.getThirdname())) {
                                    tvWechatIdContent.setText("已绑定");
                                } else {
                                    tvWechatIdContent.setText(nameListBean.getThirdname());
                                }
                            }
                            break;
                    }

                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to PhotoPopupManager first, so images picked from its popup reach the
        // listener set in showModifyAvatarPop.
        PhotoPopupManager.getInstance().onActivityResulted(this, requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. For request 84 the cached user info is refreshed and the
        // returned phonenum extra is shown.
        if (-1 == resultCode && requestCode == 84) {
            //刷新用户信息
            UserInfoHelper.getInstance().refreshData();
            String newMobile = data.getStringExtra("phonenum");
            tvPhoneIdContent.setText(newMobile);
        }
    }

    /**
     * 修改头像
     */
    private void showModifyAvatarPop() {
        // PhotoPopupManager is a shared instance, so setting the listener replaces any earlier
        // one, and only this activity receives the picked path.
        PhotoPopupManager mgr = PhotoPopupManager.getInstance();
        mgr.setOnPhotoSelectedListener(new PhotoPopupManager.OnPhotoSelectedListener() {
            @Override
            public void onPhotoSelected(String imgPath, int ObjType) {
                LogUtils.e("返回Path:" + imgPath);
                // An empty path means nothing usable was picked, so no upload starts.
                if (TextUtils.isEmpty(imgPath)) {
                    return;
                }
                beginUpload(imgPath);
            }
        });
        mgr.show(this);
    }

    /**
     * 修改头像请求
     *
     * @param img
     */
    private void doModifyAvatarRequest(final String img) {
        // Sends username and the uploaded image URL. On success the avatar view and the IM avatar
        // are updated and EBPayVip is posted.
        HashMap params = new HashMap<>();
        params.put("username", getUserName());
        params.put("img", img);
        MySubscribe.ModifyUserInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                GlideEngine.createGlideEngine().loadHeadImage(SettingActivity.this, img, mIvAvatar);
                // Success is toasted only when the IM update returns 200; other codes are silent.
                UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, img, new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code == 200) {
                            toast("头像修改成功");
                        }
                    }
                });
                // Posted right after the IM update starts, without waiting for its result.
                EventBus.getDefault().post(new EBPayVip());
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, true), params);
    }


    /**
     * Stores the server's result string as the upload signature. A failure only toasts and leaves
     * mSignature unchanged, so beginUpload requests it again on the next try.
     */
    private void getUploadSignature() {
        CenterSubscribe.getUploadSignature(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                mSignature = result;
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, false));
    }

    /**
     * 修改昵称
     */
    private void showModifyNickNamePop() {
        // The dialog starts with the current nickname. The positive callback receives the input
        // view rather than its text.
        final CommonDialog dialog = new CommonDialog(this);
        dialog.
                setMessage(mTvNickName.getText().toString()).setTitle("昵称").setInput(true).setSingle(false).
                setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        // Only an EditText carries input. An empty trimmed name is rejected with a
                        // toast, and the dialog stays open.
                        if (view instanceof EditText) {
                            String nickName = ((EditText) view).getText().toString().trim();
                            if (TextUtils.isEmpty(nickName)) {
                                ToastUtils.showShort("昵称不能为空");
                            } else {
                                // The dialog is passed along so that it closes only after the
                                // server accepts the name; on a fault it stays open under a toast.
                                doModifyNickNameRequest(dialog, nickName);
                            }
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 修改昵称请求
     *
     * @param nickName
     */
    private void doModifyNickNameRequest(final CommonDialog dialog, final String nickName) {
        HashMap params = new HashMap<>();
        params.put("username", getUserName());
        params.put("nickname", nickName);
        MySubscribe.ModifyUserInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                dialog.dismiss();
                mTvNickName.setText(nickName);
                // The IM nickname update result is ignored; the view already shows the new name.
                UserUpdateHelper.update(UserInfoFieldEnum.Name, nickName, new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {

                    }
                });

            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, true), params);
    }

    /**
     * 个人简介
     */
    private void showModifSignaturePop() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.
                setMessage(tvSignatureIdContent.getText().toString()).setTitle("个人简介").setInput(true).setSingle(false).
                setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        if (view instanceof EditText) {
                            // The trimmed text here is the signature, despite the variable name.
                            String nickName = ((EditText) view).getText().toString().trim();
                            if (TextUtils.isEmpty(nickName)) {
                                ToastUtils.showShort("个人简介不能为空");
                            } else {
                                doModifySignatureRequest(dialog, nickName);
                            }
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                }).show();
        // The length limit is applied after show(); when getMessageEt returns null, no limit is
        // set.
        EditText messageEt = (EditText) dialog.getMessageEt();
        if (messageEt != null) {
            setEditTextInhibitInputSpeChat(messageEt);
        }
    }

    /**
     * Replaces any filters on the field with one filter that caps the text at 250 characters.
     */
    public void setEditTextInhibitInputSpeChat(EditText editText){
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
    }

    /**
     * 修改简介
     */
    private void doModifySignatureRequest(final CommonDialog dialog, final String signature) {
        HashMap params = new HashMap<>();
        params.put("username", getUserName());
        params.put("idiograph", signature);
        MySubscribe.ModifyUserInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                dialog.dismiss();
                tvSignatureIdContent.setText(signature);
                // Unlike the avatar path, EBPayVip is posted here only when the IM update returns
                // 200.
                UserUpdateHelper.update(UserInfoFieldEnum.SIGNATURE, signature, new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        if (code == 200) {
                            EventBus.getDefault().post(new EBPayVip());
                        }
                    }
                });

            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, true), params);
    }

    private void avatarDetail() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        userInfo.getImg();
    }


    /**
     * 退出
     */
    private void loginOut() {
        // The IM session is logged out and every activity is closed before the login screen
        // starts, so back navigation cannot return to a signed-in screen.
        LogoutHelper.logout();
        ActivityUtils.finishAllActivities();
        NewLoginActivity.start(this);
        finish();
    }

    private void beginUpload(String imgPath) {

        // Without a signature nothing is uploaded: a new signature is requested and the user is
        // asked to pick again.
        if (TextUtils.isEmpty(mSignature)) {
            getUploadSignature();
            toast("请重试");
            return;
        }

        if (mVideoPublish == null) {
            // Built with the application context and registered with this activity as its
            // listener; onPublishComplete receives the outcome.
            mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
            mVideoPublish.setListener(this);
        }

        // The image path goes in the videoPath field along with the signature. A non-zero return
        // from publishVideo means the upload did not start, and the code is shown in the toast.
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        //签名，必填字段
        param.signature = mSignature;
        //文件路径，必填字段
        param.videoPath = imgPath;
        int result = mVideoPublish.publishVideo(param);
        if (result != 0) {
            toast("修改失败 code-" + result);
        }
    }


    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A non-zero retCode aborts with the code in a toast. Otherwise videoURL, the uploaded
        // file's address, becomes the new avatar.
        if (result.retCode != 0) {
            toast("修改失败 code-" + result.retCode);
            return;
        }
        doModifyAvatarRequest(result.videoURL);
    }


    private void transferBind(String platformName) {
        // The progress dialog is dismissed on error, on cancel, or by the bind callbacks after a
        // successful authorization.
        DialogMaker.showProgressDialog(this, "请稍后..");
        Platform plat = ShareSDK.getPlatform(platformName);
        plat.SSOSetting(false);
        // A stored authorization is removed first, so every bind goes through a fresh
        // authorization.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The returned map is turned into JSON with Gson and parsed with FastJson into the
                // bean. For QQ, the openId is then taken from the platform's stored user id.
                if (QQ.NAME.equals(platform.getName())) {//QQ授权
                    String s = GsonUtils.toJson(hashMap);
                    QQLoginBean QQLoginBean = FastJsonTools.getBean(s, QQLoginBean.class);
                    QQLoginBean.setOpenId(platform.getDb().getUserId());
                    bindQQ(QQLoginBean);
                } else if (Wechat.NAME.equals(platform.getName())) {//微信授权
                    String s = GsonUtils.toJson(hashMap);
                    WechatBean WechatBean = FastJsonTools.getBean(s, WechatBean.class);
                    bindWechat(WechatBean);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                DialogMaker.dismissProgressDialog();
                toast("网络错误，请重试");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                DialogMaker.dismissProgressDialog();
            }
        });
        // Starts authorization and the user-info fetch; results arrive only through the listener
        // set above.
        plat.showUser(null);
    }

    /**
     * 绑定微信
     */
    private void bindWechat(WechatBean WechatBean) {
        // Sends username, unionid and nickname. On success the progress dialog closes and the
        // activity finishes, so the binding appears the next time the screen is opened.
        MySubscribe.WXBindLoginMode(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                DialogMaker.dismissProgressDialog();
                toast("绑定微信成功");
                finish();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                DialogMaker.dismissProgressDialog();
                toast(errorMsg);
            }
        }, this, false), getUserName(), WechatBean.getUnionid(), WechatBean.getNickname());
    }

    /**
     * 绑定QQ
     */
    private void bindQQ(QQLoginBean QQLoginBean) {
        // Sends username, the openId set in transferBind, and the nickname; success and failure
        // are handled as in bindWechat.
        MySubscribe.QQBindLoginMode(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                DialogMaker.dismissProgressDialog();
                toast("绑定QQ成功");

                finish();

            }

            @Override
            public void onFault(String errorMsg, int code) {
                DialogMaker.dismissProgressDialog();
                toast(errorMsg);
            }
        }, this, false), getUserName(), QQLoginBean.getOpenId(), QQLoginBean.getNickname());
    }

    @Override
    protected int getResourcesId() {
        // The layout that supplies every view bound by the BindView fields above.
        return R.layout.activity_setting;
    }

}
