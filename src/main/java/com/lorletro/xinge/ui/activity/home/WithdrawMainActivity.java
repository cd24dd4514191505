/*
 * Collects a payee name, bank card number, bank branch and two ID-card photos, then files a
 * withdrawal application for the sponsor record passed in through the intent. Tapping a photo slot
 * records which slot in tag and asks for storage permission. Once permission is granted, a
 * single-image picker opens, and the chosen local path is kept in that ImageView's view tag. On
 * submit, onViewClicked validates the fields and starts two independent cloud uploads that fill
 * frontPicUrl and backPicUrl, and check2Url calls submitWithdraw only when both are set. A
 * successful submission sets RESULT_OK, reveals rlBottom with a scale animation and turns the
 * commit button into a close button.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.netease.nim.chatroom.weili.permission.MPermission;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionDenied;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionGranted;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionNeverAskAgain;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.match.SponsorUserBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.helper.CustomImgPickerPresenter;
import com.lorletro.xinge.utils.CosUploadFile;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

/**
 * Fields annotated with BindView are assigned by WithdrawMainActivity_ViewBinding's constructor
 * and set back to null by its unbind.
 */
public class WithdrawMainActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.cardview_front)
    CardView cardviewFront;
    @BindView(R.id.cardview_back)
    CardView cardviewBack;
    @BindView(R.id.iv_front_pic)
    ImageView ivFrontPic;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;

    /**
     * Slot the next picked image belongs to: -1 until a slot is tapped, then TAG_FRONT or
     * TAG_BACK; the picker callback does nothing for any other value.
     */
    private int tag = -1;
    private final int TAG_FRONT = 1, TAG_BACK = 2;
    /**
     * Remote URLs of the uploaded ID photos, reset to empty before each submission so that
     * check2Url waits for the current round of uploads.
     */
    private String frontPicUrl,backPicUrl;
    /**
     * Read once in init, which closes the screen if it is null, has ciid 0 or has an empty
     * masterid, so submitWithdraw can read it without checks.
     */
    private SponsorUserBean intentSponsoruser;

    /**
     * Opens this screen for a result with request code 19, passing the sponsor record under the
     * "data" extra that init reads back; the caller gets RESULT_OK after a successful application.
     */
    public static void start(Activity activity, SponsorUserBean sponsorUserBean) {
        Intent intent = new Intent(activity, WithdrawMainActivity.class);
        intent.putExtra("data", sponsorUserBean);
        activity.startActivityForResult(intent, 19);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the decor view by the status bar height so the content starts below the status bar.
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        //会员信息
        intentSponsoruser = getIntent().getParcelableExtra("data");
        // Any of the three conditions makes the record unusable for the application request, so
        // the screen shows a toast and finishes before setting the title.
        if (intentSponsoruser == null || (intentSponsoruser.getCiid() == 0) || TextUtils.isEmpty(intentSponsoruser.getMasterid())) {
            toast("主办方会员信息有误");
            finish();
            return;
        }

        mTvTitle.setText("提现");
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_right, R.id.btn_commit, R.id.cardview_front, R.id.cardview_back, R.id.iv_front_pic, R.id.iv_back_pic})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtils reports as too soon after the last one, so a double tap on
        // commit cannot start two rounds of uploads.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Once rlBottom is visible the application has already been filed, so the same
                // button closes the screen instead of submitting again.
                if (rlBottom.getVisibility() == View.VISIBLE) {
                    finish();
                    return;
                }
                // Fields are checked in order, and the first empty one stops with a toast; because
                // of the trim, an entry of only spaces counts as empty.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toast("姓名不能为空");
                    return;
                }
                String bankNum = etBankNum.getText().toString().trim();
                if (TextUtils.isEmpty(bankNum)) {
                    toast("银行卡号不能为空");
                    return;
                }
                String bankAddress = etBankAddress.getText().toString().trim();
                if (TextUtils.isEmpty(bankAddress)) {
                    toast("开户行不能为空");
                    return;
                }
                // The paths come from the view tags set in the picker callback; a slot never
                // picked has no tag, so the cast gives null and isEmpty rejects it.
                String frontPath = (String) ivFrontPic.getTag();
                if (TextUtils.isEmpty(frontPath)) {
                    toast("请上传身份证正面");
                    return;
                }
                String backPath = (String) ivBackPic.getTag();
                if (TextUtils.isEmpty(backPath)) {
                    toast("请上传身份证反面");
                    return;
                }
                //任务提交
                frontPicUrl =backPicUrl = "";
                // The dialog stays up until an upload fails or submitWithdraw's callback dismisses
                // it.
                DialogMaker.showProgressDialog(this, "提交中...");
                // Both uploads run independently, and whichever finishes second triggers the
                // submission: if the back photo finishes first, its check2Url sees frontPicUrl
                // empty and returns, and the front upload's callback later submits.
                new CosUploadFile(this, "lorletro/certificate/", true).upload(frontPath, new CosUploadFile.UplaodResultListener() {
                    @Override
                    public void uploadSuccess(String urlString) {
                        //成功后回调链接
                        Logger.e("tomas->" + urlString);
                        frontPicUrl = urlString;
                        check2Url(name,bankNum,bankAddress);
                    }

                    @Override
                    public void uploadFail(int errorCode, String msg) {
                        //上传失败
                        Logger.e(msg);
                        // A failure dismisses the dialog and shows the error code; the other
                        // upload may still set its URL, but check2Url will not submit without
                        // both.
                        DialogMaker.dismissProgressDialog();
                        toast("云上传失败 " + errorCode);
                    }
                });
                new CosUploadFile(this, "lorletro/certificate/", true).upload(backPath, new CosUploadFile.UplaodResultListener() {
                    @Override
                    public void uploadSuccess(String urlString) {
                        //成功后回调链接
                        Logger.e("tomas->" + urlString);
                        backPicUrl = urlString;
                        check2Url(name,bankNum,bankAddress);
                    }

                    @Override
                    public void uploadFail(int errorCode, String msg) {
                        //上传失败
                        Logger.e(msg);
                        DialogMaker.dismissProgressDialog();
                        toast("云上传失败 " + errorCode);
                    }
                });
                break;
            // The placeholder card and the picked image both select the front slot, so tapping a
            // shown image replaces it.
            case R.id.cardview_front:
            case R.id.iv_front_pic:
                tag = TAG_FRONT;
                requestBasicPermission();
                break;
            case R.id.cardview_back:
            case R.id.iv_back_pic:
                tag = TAG_BACK;
                requestBasicPermission();
                break;
        }
    }


    /**
     * Gate that turns the two upload callbacks into one submission: it returns quietly until both
     * URLs are non-empty.
     */
    private void check2Url(String name, String bankNum, String bankAddress) {
        if (TextUtils.isEmpty(frontPicUrl) || TextUtils.isEmpty(backPicUrl)) {
            return;
        }
        submitWithdraw(name, bankNum, bankAddress);

    }

    /**
     * Sends the application with the user name, the sponsor's masterid, ciid as a string, sid, the
     * fixed code "t08", the three form values, both photo URLs and accmoney formatted by
     * NumFormatUtils.d2Str.
     */
    private void submitWithdraw(String name, String bankNum, String bankAddress) {
        FinancialSubscribe.addWithdrawalApplication(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        //成功
                        setResult(RESULT_OK);
                        DialogMaker.dismissProgressDialog();
                        // Grows rlBottom from zero to full size around its centre over 300 ms;
                        // fillAfter keeps it at full size after the animation ends.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rlBottom.setVisibility(View.VISIBLE);
                        scaleAnimation.setDuration(300);
                        scaleAnimation.setFillAfter(true);
                        scaleAnimation.setRepeatCount(0);
                        rlBottom.startAnimation(scaleAnimation);
                        btnCommit.setText("关闭");
                    }

                    // On failure the dialog is dismissed and the form stays as it is, so tapping
                    // commit again uploads both photos again.
                    @Override
                    public void onFault(String errorMsg, int errorCode) {
                        //失败
                        DialogMaker.dismissProgressDialog();
                    }
                }), getUserName(), intentSponsoruser.getMasterid(),
                (intentSponsoruser.getCiid()) + "",  intentSponsoruser.getSid(),
                "t08", name,
                bankNum, bankAddress, frontPicUrl, backPicUrl,
                NumFormatUtils.d2Str(intentSponsoruser.getAccmoney()));
    }

    /**
     * 申请存储权限
     */
    private void requestBasicPermission() {
        // Asks for the storage permission group; the result is delivered to the methods annotated
        // with request code 100.
        MPermission.with(this)
                .setRequestCode()
                .permissions(ComConstants.GROUP_STORAGE)
                .request();
    }

    @OnMPermissionGranted(100)
    public void onBasicPermissionSuccess() {
        try {
            // Single-image picker with GIFs filtered out and the camera offered; picking one image
            // completes at once, and any exception while opening it is only printed.
            ImagePicker.withMulti(new CustomImgPickerPresenter())
                    .setMaxCount(1)
                    .setColumnCount(3)
                    .setOriginal(false)
                    .mimeTypes(MimeType.ofImage())
                    .filterMimeTypes(MimeType.GIF)
                    .setSelectMode(0)
                    .setDefaultOriginal(false)
                    .setPreviewVideo(false)
                    .showCamera(true)
                    .setPreview(true)
                    .setSinglePickWithAutoComplete(true)
                    .setSinglePickImageOrVideoType(true)
                    .setLastImageList(null)
                    .setShieldList(null)
                    .pick(this, new OnImagePickCompleteListener2() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // A null or empty result is ignored; otherwise the first item's local
                            // path is stored as the view tag, shown through Glide, and the
                            // placeholder card is hidden.
                            if (items != null && items.size() > 0) {
                                LogUtils.e("tomas--getUri-->" + items.get(0).getUri());
                                String path = items.get(0).getPath();
                                switch (tag) {
                                    case TAG_BACK:
                                        cardviewBack.setVisibility(View.GONE);
                                        ivBackPic.setVisibility(View.VISIBLE);
                                        ivBackPic.setTag(path);
                                        GlideEngine.createGlideEngine().loadImage(WithdrawMainActivity.this, path, ivBackPic);
                                        break;
                                    case TAG_FRONT:
                                        cardviewFront.setVisibility(View.GONE);
                                        ivFrontPic.setVisibility(View.VISIBLE);
                                        ivFrontPic.setTag(path);
                                        GlideEngine.createGlideEngine().loadImage(WithdrawMainActivity.this, path, ivFrontPic);
                                        break;
                                }
                            }
                        }

                        // A failed pick leaves the slot and its tag unchanged.
                        @Override
                        public void onPickFailed(PickerError error) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 存储权限未被允许
     */
    @OnMPermissionDenied(100)
    @OnMPermissionNeverAskAgain(100)
    public void onBasicPermissionFailed() {
        // Called both on a plain denial and on never-ask-again, and only shows a toast, so the
        // slot stays empty.
        try {
            toast("未授权，无法读取本地文件");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout that must contain every id bound in WithdrawMainActivity_ViewBinding.
     */
    @Override
    protected int getResourcesId() {
        return R.layout.activity_withdraw_main;
    }
}
