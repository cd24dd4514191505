/*
 * Lets the user type a redemption code and exchange it for VIP days. The save click checks the
 * trimmed input locally and writes any problem into the tip line. Only a code of three or more
 * characters is sent, together with the user name. On success the field and tip are cleared and a
 * dialog shows the granted days; on failure the server's message appears in the tip.
 */
package com.lorletro.xinge.module.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.VIPBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;

public class RedemCodeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_code)
    EditText etCode;


    /**
     * Starts the activity directly from the given context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RedemCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_redem_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("兑换码");
    }

    @OnClick({R.id.btn_save, R.id.iv_back})
    void onClick(View view) {
        // Drops clicks that come too quickly after the previous one, on top of the debouncing done
        // in the binding.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                // Trimmed so surrounding spaces neither count toward the length check nor get sent
                // to the server.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    tvTip.setText("请输入兑换码");
                    return;
                }
                // For example, "ab" is refused locally with a format message, while "abc" goes to
                // the server.
                if(code.length()<3){
                    tvTip.setText("兑换码格式错误");
                    return;
                }
                vipExchange(code);
                break;

        }
    }

    private void vipExchange(String code) {
        MySubscribe.vipExchange(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The response's goodsreward value is shown as the number of VIP days in the
                // success dialog.
                VIPBean vipBean = FastJsonTools.getBean(result, VIPBean.class);
                // The input and tip are cleared before the dialog appears, so the screen is ready
                // for another code.
                etCode.setText("");
                tvTip.setText("");
                GlobalDialogUtil.showNormalCenter(RedemCodeActivity.this, new DialogBean("兑换成功", "恭喜你成功兑换" + vipBean.getGoodsreward() + "天VIP"), false, null);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // An empty error message leaves the previous tip text unchanged.
                if(!TextUtils.isEmpty(errorMsg)){
                    tvTip.setText(errorMsg);
                }
            }
        }, this, true), getUserName(), code);
    }
}
