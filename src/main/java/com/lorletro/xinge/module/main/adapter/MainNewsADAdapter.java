/*
 * Binds a feed of MainClassItem rows whose content is an AdInfoBean, using the same five type
 * codes and layouts as the notice feed. convert switches on the holder's view type, takes the
 * title from getImagecontext, fills the author and relative time, and loads up to three images
 * through GlideEngine; code 11 shows only the first image. Each text branch calls setDrawableLeft,
 * which changes nothing, so the author view keeps the drawables it already has.
 */
package com.lorletro.xinge.module.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.entity.MainClassItem;

import java.util.Date;
import java.util.List;

public class MainNewsADAdapter extends BaseMultiItemQuickAdapter<MainClassItem, BaseViewHolder> {

    public MainNewsADAdapter(List<MainClassItem> data) {
        super(data);
        // Codes 1, 2, 3, 10 and 11 map to the listed layouts; any other code reaches convert's
        // default branch and is left unbound.
        addItemType(1, R.layout.item_main_text);
        addItemType(2, R.layout.item_main_image1);
        addItemType(3, R.layout.item_main_image2_3);
        addItemType(10, R.layout.item_main_video);
        addItemType(11, R.layout.item_public_shelf_ad);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainClassItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Null content or content of another type makes the row skip binding.
                if (!(item.getContent() instanceof AdInfoBean)) {
                    return;
                }
                AdInfoBean content = (AdInfoBean) item.getContent();

                // The title line comes from getImagecontext; the empty-string append shows a null
                // value as the text null.
                helper.setText(R.id.tv_item_title, content.getImagecontext() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                // getView is inferred as TextView here because setDrawableLeft declares that
                // parameter type, so a different view type fails with a cast error.
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                // addtime must be seventeen digits in yyyyMMddHHmmssSSS order for TimeUtils to
                // turn it into a relative span.
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                break;
            case 2:
                if (!(item.getContent() instanceof AdInfoBean)) {
                    return;
                }
                content = (AdInfoBean) item.getContent();
                helper.setText(R.id.tv_title, content.getImagecontext() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image));
                break;
            case 3:
                if (!(item.getContent() instanceof AdInfoBean)) {
                    return;
                }
                content = (AdInfoBean) item.getContent();
                helper.setText(R.id.tv_title, content.getImagecontext() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image1));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg2(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image2));
                // The optional third image hides iv_image3 when its URL is null or empty and
                // otherwise shows it again, since a recycled row may still be hidden.
                if (TextUtils.isEmpty(content.getNoticeimg3())) {
                    helper.setVisible(R.id.iv_image3, false);
                } else {
                    helper.setVisible(R.id.iv_image3, true);
                    GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg3(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image3));
                }
                break;
            case 10:
                if (!(item.getContent() instanceof AdInfoBean)) {
                    return;
                }
                content = (AdInfoBean) item.getContent();
                helper.setText(R.id.tv_title, content.getImagecontext() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image));
                break;
            case 11:
                if (!(item.getContent() instanceof AdInfoBean)) {
                    return;
                }
                content = (AdInfoBean) item.getContent();
                // The banner code sets no text and loads getNoticeimg1 with plain loadImage,
                // without the chazu_bg argument.
                GlideEngine.createGlideEngine().loadImage(mContext, content.getNoticeimg1(), (ImageView) helper.getView(R.id.iv_icon));
                break;
            default:
                break;
        }
    }

    /**
     * Takes a TextView so callers need no cast; nothing is read from content.
     */
    private void setDrawableLeft(TextView v, AdInfoBean content) {
        //广告不显示置顶和推荐图标
    }

    /**
     * Yields an empty string when string2Date returns null for s, otherwise the friendly span
     * between that date and now.
     */
    private String getFriendlyTimeSpanByNow(String s) {
        String friendlyTimeSpanByNow = "";
        Date date = TimeUtils.string2Date(s);
        if (date != null) {
            friendlyTimeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow(date);
        }
        return friendlyTimeSpanByNow;
    }
}
