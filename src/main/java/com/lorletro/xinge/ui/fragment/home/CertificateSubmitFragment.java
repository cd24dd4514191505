/*
 * Shows the confirmation panel after a payment voucher has been submitted. It reads a Parcelable
 * PaymentBean from the arguments and shows a waiting-for-review tip when finaid is "t02". The
 * button closes the hosting activity, and the panel scales in from its centre over 300 ms.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;

public class CertificateSubmitFragment extends BaseFragment {
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private PaymentBean intentPaymentBean;

    /**
     * Stores the bean under "data" as a Parcelable; init reads it back under the same key.
     */
    public static CertificateSubmitFragment newInstance(PaymentBean paymentBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", paymentBean);
        CertificateSubmitFragment fragment = new CertificateSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_certificate_submit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentPaymentBean = getArguments().getParcelable("data");
        // With no bean the fragment shows a toast and returns before wiring the button or starting
        // the animation.
        if (null == intentPaymentBean) {
            toast("用户信息有误");
            return;
        }
        // Only "t02" changes the tip; the other listed codes and any unlisted code keep the
        // layout's text.
        switch (intentPaymentBean.getFinaid()) {
            case "t02":
                tvTip.setText("保证金凭证已提交，请等待审核");
                break;
            case "t01":
            case "t03":
            case "t04":
            case "t05":
            case "t06":
            case "t07":
            case "t10":
                break;
        }

        btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                getActivity().finish();
            }
        });

        // Scales both axes from 0 to 1 around 0.5 of the panel's own width and height, so it grows
        // from its centre.
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rlAll.setVisibility(View.VISIBLE);
        animation.setDuration(300);
        // Fill-after keeps the panel at full size once the animation ends.
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        rlAll.startAnimation(animation);

    }
}
