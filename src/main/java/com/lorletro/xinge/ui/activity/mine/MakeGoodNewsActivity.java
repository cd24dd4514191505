/*
 * Screen for building a good-news page. The user picks a background picture and a piece of music
 * on two picker screens that return results, and the chosen URLs are cached. The make button opens
 * a web page that receives both URLs as encoded query parameters. After each picker result the
 * button is enabled only if both URLs are non-empty, and every tap goes through a fast-click guard
 * first.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.GoodnewsBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.utils.ClickUtils;

/**
 * @Description: 制作喜报界面
 */
public class MakeGoodNewsActivity extends BaseActivity {
    /**
     * Both caches stay empty until a picker returns, and an empty value keeps the make button
     * disabled.
     */
    private String cachePic = "";
    private String cacheMusic = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_selpic)
    TextView tvSelpic;
    @BindView(R.id.iv_selpic)
    ImageView ivSelpic;
    @BindView(R.id.tv_selmusic)
    TextView tvSelmusic;
    @BindView(R.id.tv_selcedmusic)
    TextView tvSelcedmusic;
    @BindView(R.id.btn_making)
    Button btnMaking;

    public static void start(Context context) {
        Intent intent = new Intent(context, MakeGoodNewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("制作喜报");
    }

    @OnClick({R.id.iv_back, R.id.tv_selpic, R.id.iv_selpic, R.id.tv_selmusic, R.id.tv_selcedmusic,R.id.btn_making})
    public void onViewClicked(View view) {
        // Drops taps that follow the previous one too quickly; this sits on top of the debouncing
        // added by the binder.
        if (ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_selpic:
            case R.id.iv_selpic:
                GoodNewsPicActivity.startForResult(this);
                break;
            case R.id.tv_selmusic:
            case R.id.tv_selcedmusic:
                GoodNewsMusicActivity.startForResult(this);
                break;
            case R.id.btn_making:
                WebViewInfoBean webViewInfoBean = new WebViewInfoBean("制作喜报", "https://assets.example/prosperity/donghua/quse.html" +"?bg="+Uri.encode(cachePic, ":/")+"&music="+Uri.encode(cacheMusic, ":/"));
                webViewInfoBean.setCache(true);
                MakeGoodNewsWebActivity.start(MakeGoodNewsActivity.this,webViewInfoBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result updates only its own side, then the button state is worked out again from
        // both caches: with a picture chosen and music still empty, the button stays disabled.
        if (RESULT_OK == resultCode) {
            GoodnewsBean goodnewsBean;
            switch (requestCode) {
                case GoodNewsPicActivity.REQUESTCODE_PIC:
                    // Both pickers return a GoodnewsBean under "data". The picture side uses its
                    // URL for both display and cache, while the music side shows the name but
                    // caches the URL.
                    goodnewsBean = data.getParcelableExtra("data");
                    ivSelpic.setVisibility(View.VISIBLE);
                    tvSelpic.setVisibility(View.GONE);
                    cachePic = goodnewsBean.getResourcesurl();
                    GlideEngine.createGlideEngine().loadImage(this,goodnewsBean.getResourcesurl(),ivSelpic);
                    break;
                case GoodNewsMusicActivity.REQUESTCODE_MUSIC:
                    goodnewsBean = data.getParcelableExtra("data");
                    tvSelmusic.setVisibility(View.GONE);
                    tvSelcedmusic.setVisibility(View.VISIBLE);
                    tvSelcedmusic.setText(goodnewsBean.getResourcesname());
                    cacheMusic = goodnewsBean.getResourcesurl();
                    break;
            }
            if (TextUtils.isEmpty(cachePic) || TextUtils.isEmpty(cacheMusic)){
                btnMaking.setEnabled(false);
            }else {
                btnMaking.setEnabled(true);
            }
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_make_good_news;
    }


}
