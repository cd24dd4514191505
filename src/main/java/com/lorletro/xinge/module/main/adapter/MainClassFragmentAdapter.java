/*
 * Binds a mixed feed of MainClassItem rows whose content is a NoticeInfoBean, choosing one of five
 * layouts by the item's type code. The constructor pairs each code with a layout, and convert
 * switches on the holder's view type to fill the title, author, author badge, relative time and up
 * to three images. setDrawableLeft picks the badge from the top and recommend flags, and the time
 * text comes from parsing addtime with a fixed seventeen-digit pattern. Code 11 rows show only an
 * image.
 */
package com.lorletro.xinge.module.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.NoticeInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.entity.MainClassItem;

import java.util.Date;
import java.util.List;

public class MainClassFragmentAdapter extends BaseMultiItemQuickAdapter<MainClassItem, BaseViewHolder> {

    public MainClassFragmentAdapter(List<MainClassItem> data) {
        super(data);
        // Codes 1, 2, 3, 10 and 11 are the only ones convert binds; an item reporting another code
        // falls into its default branch and gets no data.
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
                // Content that is not a NoticeInfoBean, null included, makes convert return before
                // touching any view.
                if (!(item.getContent() instanceof NoticeInfoBean)) {
                    return;
                }
                NoticeInfoBean content = (NoticeInfoBean) item.getContent();

                // Appending an empty string makes a null title show as the text null instead of
                // passing null to setText.
                helper.setText(R.id.tv_item_title, content.getNoticetitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                // addtime must match yyyyMMddHHmmssSSS, seventeen digits from year down to
                // milliseconds; TimeUtils measures the gap between that moment and now and renders
                // it as friendly text.
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                break;
            case 2:
                if (!(item.getContent() instanceof NoticeInfoBean)) {
                    return;
                }
                content = (NoticeInfoBean) item.getContent();
                helper.setText(R.id.tv_title, content.getNoticetitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image));
                break;
            case 3:
                if (!(item.getContent() instanceof NoticeInfoBean)) {
                    return;
                }
                content = (NoticeInfoBean) item.getContent();
                helper.setText(R.id.tv_title, content.getNoticetitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                // Images one and two are loaded without any emptiness check, unlike the third.
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image1));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg2(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image2));
                // The third image is optional: a null or empty URL hides iv_image3, while a
                // present one shows it again, since a recycled holder may still carry the hidden
                // state from an earlier row.
                if (TextUtils.isEmpty(content.getNoticeimg3())) {
                    helper.setVisible(R.id.iv_image3, false);
                } else {
                    helper.setVisible(R.id.iv_image3, true);
                    GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg3(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image3));
                }
                break;
            case 10:
                if (!(item.getContent() instanceof NoticeInfoBean)) {
                    return;
                }
                content = (NoticeInfoBean) item.getContent();
                helper.setText(R.id.tv_title, content.getNoticetitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                setDrawableLeft(helper.getView(R.id.tv_auther), content);
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getNoticeimg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image));
                break;
            case 11:
                if (!(item.getContent() instanceof NoticeInfoBean)) {
                    return;
                }
                content = (NoticeInfoBean) item.getContent();
                // Code 11 sets no text and uses plain loadImage, so no chazu_bg drawable is passed
                // for this view.
                GlideEngine.createGlideEngine().loadImage(mContext, content.getNoticeimg1(), (ImageView) helper.getView(R.id.iv_icon));
                break;
            default:
                break;
        }
    }

    /**
     * Badges the author TextView on its left side. Placed-on-top wins when both flags are set, and
     * recommend comes next. The all-zero call clears any badge a recycled row kept. A view that is
     * not a TextView makes the cast throw.
     */
    private void setDrawableLeft(View v, NoticeInfoBean content) {
        if (content.isPlacedtop()) {
            ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zhiding, 0, 0, 0);
        } else if (content.isRecommend()) {
            ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tuijian, 0, 0, 0);
        } else {
            ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Parses s with TimeUtils' default pattern and returns the friendly span, or an empty string
     * when parsing gives null.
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
