/*
 * Shows the signed-in user's promotion screen: nickname and avatar from the cached user info, a QR
 * code built from a string the server returns, and a reward description fetched separately. init
 * sets up the title bar, starts the description lookup, fills the profile views and then calls
 * requestData. The returned string is stored in codeStr. The share button needs codeStr before it
 * can capture the clShot layout as an image and pass it to the share helper.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.DesProvideBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.QRCodeEncoder;
import com.lorletro.xinge.common.utils.ScreenUtils;
import com.lorletro.xinge.common.utils.ShareSdkUtil;
import com.lorletro.xinge.listener.OnDesResultListener;
import com.lorletro.xinge.module.center.DesProvideHelper;

public class PromotionCodeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.cl_shot)
    ConstraintLayout clShot;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Set only by a successful, non-empty promote response and null until then, so sharing is
     * refused before the QR code has loaded.
     */
    private String codeStr;

    public static void start(Context context) {
        Intent starter = new Intent(context, PromotionCodeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_promotion_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.WHITE, true);
        tvTitle.setText("我的推广码");
        tvRight.setText("我的收益");
        tvRight.setTextSize(14);
        tvRight.setVisibility(View.VISIBLE);
        // The reward text arrives asynchronously and may come after the views are unbound, hence
        // the null check on tvTip. An empty description or a fault leaves the tip with its layout
        // text.
        DesProvideHelper.getInstance().getInviteCode(this, getUserName(), new OnDesResultListener() {
            @Override
            public void onSuccess(DesProvideBean desProvideBean) {
                String functionexplain = desProvideBean.getFunctionexplain();
                if (TextUtils.isEmpty(functionexplain)) {
                    return;
                }
                if (tvTip != null) {
                    // The raw description is kept as the view's tag, while the displayed text gets
                    // a fixed prefix.
                    tvTip.setTag(functionexplain);
                    tvTip.setText("推广奖励：" + functionexplain);
                }
            }

            @Override
            public void onFault(String str, int errorCode) {

            }
        });
        // Null user info leaves nickname and avatar at their layout defaults, and requestData
        // still runs.
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            tvNickName.setText(userInfo.getNickname());
            GlideEngine.createGlideEngine().loadHeadImage(this, userInfo.getImg(), ivHead);
        }
        requestData();
    }

    private void requestData() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // Without cached user info the agent id is sent as an empty string rather than being left
        // out.
        String agentId = "";
        if (userInfo != null) {
            agentId = userInfo.getAgentid();
        }
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                if (!TextUtils.isEmpty(result)) {
                    codeStr = result;
                    // The string is encoded on the callback's thread, passing 600, black and the
                    // launcher icon converted to a bitmap, and the resulting bitmap is shown
                    // through the Glide wrapper.
                    GlideEngine.createGlideEngine().loadFileImage(PromotionCodeActivity.this, QRCodeEncoder.syncEncodeQRCode(codeStr, 600, Color.BLACK
                            , ImageUtils.drawable2Bitmap(getDrawable(R.mipmap.ic_launcher))), ivQrCode);
                }
            }

            @Override
            public void onFault(String msg, int errorCode) {
                // A fault only shows the message, so codeStr stays unset and share keeps refusing.
                toast(msg);
            }
        }, this, true);
        MySubscribe.getAgentPromote(onSuccessAndFaultSub, getUserName(), agentId);
    }

    @OnClick({R.id.iv_back, R.id.btn_share, R.id.tv_right})
    void onClick(View view) {
        // Drops a click that follows the previous one too quickly, on top of the debouncing
        // listener the binding installs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_share:
                if (TextUtils.isEmpty(codeStr)) {
                    toast("推广码有误");
                    return;
                }
                try {
                    // Renders the clShot layout into a bitmap. A null result, or any exception
                    // from capturing, saving or sharing, ends in the same failure toast.
                    Bitmap bitmap = ScreenUtils.getBitmap(this, clShot);
                    if (bitmap == null) {
                        toast("图片保存失败");
                        return;
                    }
                    // The bitmap is written to storage first, and the value returned is handed to
                    // the share helper along with a fixed title, text and download link.
                    ShareSdkUtil.showShareLocalPic("快来注册吧", "扫码立刻加入青鸽网，赚取奖金吧!"
                            , ScreenUtils.saveToSD(this, bitmap, 0), "https://android.myapp.com/myapp/detail.htm?apkName=com.lorletro.xinge");
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("图片保存失败");
                }
                break;
            case R.id.tv_right:
                MyEarningsActivity.start(this);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
