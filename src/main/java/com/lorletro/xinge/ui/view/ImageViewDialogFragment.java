/*
 * Shows a non-cancellable dialog with a remote image on a transparent window. Tapping the image
 * opens a web page described by the passed bean when the bean has a URL, then closes the dialog;
 * tapping the close icon only closes it. newInstance puts the image URL and the bean into the
 * argument Bundle, onCreate reads them back into fields, and onCreateView builds the view and
 * wires both clicks, so instances should come from newInstance.
 */
package com.lorletro.xinge.ui.view;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;

public class ImageViewDialogFragment extends DialogFragment {
    private static final String ARG_IMGURL = "imgurl";
    private static final String INFOBEAN = "infoBean";

    private String imgUrl;
    private WebViewInfoBean intentInfo;

    private View inflate;

    public ImageViewDialogFragment() {
    }

    /**
     * Keeps both values in the arguments rather than in fields, so they are still there when the
     * system recreates the fragment; the bean travels as a Serializable.
     */
    public static ImageViewDialogFragment newInstance(String imgUrl, WebViewInfoBean intentInfo) {
        ImageViewDialogFragment fragment = new ImageViewDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMGURL, imgUrl);
        args.putSerializable(INFOBEAN, intentInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both fields stay null.
        if (getArguments() != null) {
            imgUrl = getArguments().getString(ARG_IMGURL);
            intentInfo = (WebViewInfoBean) getArguments().getSerializable(INFOBEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog's content view is passed only so layout params resolve; attach is false
        // because the fragment returns the view itself.
        inflate = getLayoutInflater().inflate(R.layout.fragment_webview, (ViewGroup) getDialog().getWindow().findViewById(android.R.id.content), false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close it; only the two click handlers below call
        // dismiss.
        setCancelable(false);
        ImageView ivRound = inflate.findViewById(R.id.roundView);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);

        getDialog().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The gradient drawable is shown if the image fails to load.
        GlideEngine.createGlideEngine().loadImageHaveErr(getContext(), imgUrl,
                R.drawable.gradient270_white_f1, ivRound);

        ivRound.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An empty or null URL skips navigation, but the dialog still closes.
                if (!TextUtils.isEmpty(intentInfo.getUrl())) {
                    LotteryWebActivity.start(getContext(), intentInfo);
                }
                dismiss();
            }
        });

        ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        return inflate;
    }

}
