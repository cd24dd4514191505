/*
 * Binds a mixed feed of MainFragmentItem rows whose content is a MainContentBean, choosing one of
 * four layouts by type code. The constructor pairs codes 1 to 4 with layouts, and convert switches
 * on the holder's view type to fill the decoded title, author, relative time and up to three
 * images. No author badge is set in any branch.
 */
package com.lorletro.xinge.module.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.MainContentBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.entity.MainFragmentItem;

import java.util.Date;
import java.util.List;

public class MainFragmentAdapter extends BaseMultiItemQuickAdapter<MainFragmentItem, BaseViewHolder> {

    public MainFragmentAdapter(List<MainFragmentItem> data) {
        super(data);
        // convert handles only codes 1 to 4; code 4 uses the video layout but binds the same
        // fields as the single-image code 2.
        addItemType(1, R.layout.item_main_text);
        addItemType(2, R.layout.item_main_image1);
        addItemType(3, R.layout.item_main_image2_3);
        addItemType(4, R.layout.item_main_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Content that is null or not a MainContentBean ends the bind early with no view
                // changed.
                if (!(item.getContent() instanceof MainContentBean)) {
                    return;
                }
                MainContentBean content = (MainContentBean) item.getContent();
                // The title shown is getDecodeTitle, and appending an empty string turns a null
                // result into the text null.
                helper.setText(R.id.tv_item_title, content.getDecodeTitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                // The relative time is built from addtime read in the yyyyMMddHHmmssSSS layout,
                // then measured against the current time.
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                break;
            case 2:
                if (!(item.getContent() instanceof MainContentBean)) {
                    return;
                }
                content = (MainContentBean) item.getContent();
                helper.setText(R.id.tv_title, content.getDecodeTitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getImg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image));
                break;
            case 3:
                if (!(item.getContent() instanceof MainContentBean)) {
                    return;
                }
                content = (MainContentBean) item.getContent();
                helper.setText(R.id.tv_title, content.getDecodeTitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                // img1 and img2 are loaded with no emptiness check; only img3 is tested below.
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getImg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image1));
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getImg2(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image2));
                // Hiding iv_image3 for an empty img3 and showing it again otherwise stops recycled
                // rows from carrying the previous visibility.
                if (TextUtils.isEmpty(content.getImg3())) {
                    helper.setVisible(R.id.iv_image3, false);
                } else {
                    helper.setVisible(R.id.iv_image3, true);
                    GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getImg3(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image3));
                }
                break;
            case 4:
                if (!(item.getContent() instanceof MainContentBean)) {
                    return;
                }
                content = (MainContentBean) item.getContent();
                helper.setText(R.id.tv_title, content.getDecodeTitle() + "")
                        .setText(R.id.tv_auther, content.getNickname());
                helper.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(content.getAddtime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));
                // This branch uses the same ids as code 2, so item_main_video must provide
                // tv_title, tv_auther, tv_date and iv_image.
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, content.getImg1(), R.drawable.chazu_bg, (ImageView) helper.getView(R.id.iv_image));
                break;
            default:
                break;
        }
    }

    /**
     * Returns an empty string when TimeUtils cannot turn s into a Date with its default pattern;
     * otherwise returns the friendly span to now.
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
