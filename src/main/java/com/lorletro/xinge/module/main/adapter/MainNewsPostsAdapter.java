/*
 * Binds a mixed feed of post items to list rows. The constructor maps each numeric item type to a
 * layout, picking the avatar or no-avatar variant from one flag, and convert fills a recycled
 * holder for that type. Each post branch reads a CommDynamic from the item and sets the title,
 * like icon and counts, location, date and click targets, then loads images through GlideEngine.
 * Items whose content is not a CommDynamic leave the holder as it was. The flag, fixed at
 * construction, also decides whether a row shows the author with a relative time or only an
 * absolute date.
 */
package com.lorletro.xinge.module.main.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.entity.MainClassItem;
import com.lorletro.xinge.utils.ImgUtil;
import com.lorletro.xinge.utils.TimeFormatterUtils;

import java.util.List;

/**
 * Child views registered with addOnClickListener in convert report taps through the base adapter's
 * item-child click callback, so the hosting screen tells them apart by view id (iv_more, tv_like,
 * tv_share, image views, tv_ad).
 */
public class MainNewsPostsAdapter extends BaseMultiItemQuickAdapter<MainClassItem, BaseViewHolder> {

    /**
     * Set once in the constructor. It both selects the layouts and, in convert, decides whether
     * author name, avatar and relative time are bound or only an absolute date; changing it later
     * would not re-pick the layouts.
     */
    private boolean hasAvater;

    /**
     * Registers one layout per item type. Types 3 through 9 share one layout and differ in convert
     * only by the "+n" badge. Types 11 and 13 use the same layout whatever hasAvater is.
     */
    public MainNewsPostsAdapter(List<MainClassItem> data, boolean hasAvater) {
        super(data);
        this.hasAvater = hasAvater;
        addItemType(1, hasAvater ? R.layout.item_newsposts_text : R.layout.item_newsposts_text_noavater);
        addItemType(12, hasAvater ? R.layout.item_newsposts_newsimg : R.layout.item_newsposts_newsimg_noavater);
        addItemType(2, hasAvater ? R.layout.item_newsposts_image1 : R.layout.item_newsposts_image1_noavater);
        addItemType(3, hasAvater ? R.layout.item_newsposts_image2_3 : R.layout.item_newsposts_image2_3_noavater);
        addItemType(4, hasAvater ? R.layout.item_newsposts_image2_3 : R.layout.item_newsposts_image2_3_noavater);
        addItemType(5, hasAvater ? R.layout.item_newsposts_image2_3 : R.layout.item_newsposts_image2_3_noavater);
        addItemType(6, hasAvater ? R.layout.item_newsposts_image2_3 : R.layout.item_newsposts_image2_3_noavater);
        addItemType(7, hasAvater ? R.layout.item_newsposts_image2_3 : R.layout.item_newsposts_image2_3_noavater);
        addItemType(8, hasAvater ? R.layout.item_newsposts_image2_3 : R.layout.item_newsposts_image2_3_noavater);
        addItemType(9, hasAvater ? R.layout.item_newsposts_image2_3 : R.layout.item_newsposts_image2_3_noavater);
        addItemType(10, hasAvater ? R.layout.item_newsposts_video : R.layout.item_newsposts_video_noavater);
        addItemType(11, R.layout.item_public_shelf_ad);
        addItemType(13, R.layout.item_newsposts_adinfo);
    }

    private boolean mIsFocus;

    public void setIsFocus(boolean focus) {
        mIsFocus = focus;
    }


    /**
     * Defaults to the avatar-bearing layouts.
     */
    public MainNewsPostsAdapter(List<MainClassItem> data) {
        this(data, true);
    }

    /**
     * The base adapter calls this on every bind with a holder already inflated for the item's view
     * type. Every field a case sets must be set on every bind, because the holder may still show
     * values from an earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, MainClassItem item) {
        // Branches on the holder's view type, which matches the layout chosen in the constructor,
        // so each case only touches views its own layout holds.
        switch (helper.getItemViewType()) {
            case 1:
                // If the content is not a CommDynamic, nothing is bound and a recycled holder
                // keeps the previous item's text and images.
                if (item.getContent() instanceof CommDynamic) {
                    CommDynamic model = (CommDynamic) item.getContent();
                    TextView tvLike = helper.getView(R.id.tv_like);
                    // The liked state picks icon_like2 over icon_like1 as the left drawable. It is
                    // resolved from the application's resources, so it is set again on every bind
                    // and a recycled row cannot keep a stale heart.
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(model.islike() ?
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like2) :
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like1),
                            null, null, null);
                    String title = model.getDytitleDecode();
                    // An empty or null title makes the view GONE so it takes no space; a non-empty
                    // title is set first and then made visible again, since a recycled row may
                    // have hidden it.
                    if (TextUtils.isEmpty(title)) {
                        helper.setGone(R.id.tv_item_title, false);
                    } else {
                        helper.setText(R.id.tv_item_title, "" + title);
                        helper.setGone(R.id.tv_item_title, true);
                    }
                    // Location is always shown; an empty city falls back to "--" below rather than
                    // hiding the view.
                    helper.setVisible(R.id.tv_location, true);
                    int likeNum = model.getLikenum();
                    int commentNum = model.getReplynum();
                    // Counts of zero or below show the label text instead of a number; for
                    // example, likeNum 0 shows the like label and likeNum 12 shows "12".
                    helper.setText(R.id.tv_like, likeNum > 0 ? String.valueOf(likeNum) : "赞");
                    helper.setText(R.id.tv_comment, commentNum > 0 ? String.valueOf(commentNum) : "评论");
                    helper.addOnClickListener(R.id.iv_more).addOnClickListener(R.id.tv_like).addOnClickListener(R.id.tv_share);
                    if (TextUtils.isEmpty(model.getCityinfo())) {
                        helper.setText(R.id.tv_location, "--");
                    } else {
                        helper.setText(R.id.tv_location, model.getCityinfo());
                    }
                    String time = model.getReleasetime();
                    // With avatars, the row gets avatar, nickname and a relative time parsed as
                    // yyyyMMddHHmmssSSS. Without them, only an absolute date cut from the same
                    // string is shown.
                    if (hasAvater) {
                        setAvater(helper.getView(R.id.iv_sponsor), model);
                        helper.setText(R.id.tv_auther, model.getNickname());
                        helper.setText(R.id.tv_date, getFriendlyTimeSpanByNow(time));
                    } else {
                        helper.setText(R.id.tv_date, getFormatDate(time));
                    }
                }
                break;
            case 12:
                if (item.getContent() instanceof CommDynamic) {
                    CommDynamic model = (CommDynamic) item.getContent();
                    String title = model.getDytitleDecode();
                    if (TextUtils.isEmpty(title)) {
                        helper.setGone(R.id.tv_item_title, false);
                    } else {
                        helper.setText(R.id.tv_item_title, "" + title);
                        helper.setGone(R.id.tv_item_title, true);
                    }
                    TextView tvLike = helper.getView(R.id.tv_like);
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(model.islike() ?
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like2) :
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like1),
                            null, null, null);
                    int likeNum = model.getLikenum();
                    int commentNum = model.getReplynum();
                    helper.setText(R.id.tv_like, likeNum > 0 ? String.valueOf(likeNum) : "赞");
                    helper.setText(R.id.tv_comment, commentNum > 0 ? String.valueOf(commentNum) : "评论");
                    helper.addOnClickListener(R.id.iv_more).addOnClickListener(R.id.tv_like).addOnClickListener(R.id.tv_share);
                    String time = model.getReleasetime();
                    if (hasAvater) {
                        helper.setText(R.id.tv_auther, model.getNickname());
                        setAvater(helper.getView(R.id.iv_sponsor), model);
                        helper.setText(R.id.tv_date, getFriendlyTimeSpanByNow(time));
                    } else {
                        helper.setText(R.id.tv_date, getFormatDate(time));
                    }
                    helper.setVisible(R.id.tv_location, true);
                    if (TextUtils.isEmpty(model.getCityinfo())) {
                        helper.setText(R.id.tv_location, "--");
                    } else {
                        helper.setText(R.id.tv_location, model.getCityinfo());
                    }
                    // Uses the variant with an error drawable, so a missing or failing img1 shows
                    // chazu_bg instead of a blank or stale image.
                    GlideEngine.createGlideEngine().loadImageHaveErr(mContext, model.getImg1(), R.drawable.chazu_bg,
                            (ImageView) helper.getView(R.id.iv_image1));
                }
                break;
            // Video rows show the cover image rather than img1, and the cover's scale type depends
            // on the model's reported width and height.
            case 10:
                if (item.getContent() instanceof CommDynamic) {
                    CommDynamic model = (CommDynamic) item.getContent();
                    String title = model.getDytitleDecode();
                    if (TextUtils.isEmpty(title)) {
                        helper.setGone(R.id.tv_item_title, false);
                    } else {
                        helper.setText(R.id.tv_item_title, "" + title);
                        helper.setGone(R.id.tv_item_title, true);
                    }

                    TextView tvLike = helper.getView(R.id.tv_like);
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(model.islike() ?
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like2) :
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like1),
                            null, null, null);
                    int likeNum = model.getLikenum();
                    int commentNum = model.getReplynum();
                    helper.setText(R.id.tv_like, likeNum > 0 ? String.valueOf(likeNum) : "赞");
                    helper.setText(R.id.tv_comment, commentNum > 0 ? String.valueOf(commentNum) : "评论");
                    helper.addOnClickListener(R.id.iv_more).addOnClickListener(R.id.tv_like).addOnClickListener(R.id.tv_share);
                    String time = model.getReleasetime();
                    if (hasAvater) {
                        setAvater(helper.getView(R.id.iv_sponsor), model);
                        helper.setText(R.id.tv_auther, model.getNickname());
                        helper.setText(R.id.tv_date, getFriendlyTimeSpanByNow(time));
                    } else {
                        helper.setText(R.id.tv_date, getFormatDate(time));
                    }
                    // Set before loading so that the image is drawn with the right scale type from
                    // the first frame.
                    initWidthHeight(helper.getView(R.id.iv_image), model);
                    helper.setVisible(R.id.tv_location, true);
                    if (TextUtils.isEmpty(model.getCityinfo())) {
                        helper.setText(R.id.tv_location, "--");
                    } else {
                        helper.setText(R.id.tv_location, model.getCityinfo());
                    }
                    GlideEngine.createGlideEngine().loadImageHaveErr(mContext, model.getVideocover(), R.drawable.chazu_bg,
                            (ImageView) helper.getView(R.id.iv_image));
                }
                break;
            // Single-image rows follow the video case, but the image comes from img1 and is itself
            // clickable.
            case 2:
                if (item.getContent() instanceof CommDynamic) {
                    CommDynamic model = (CommDynamic) item.getContent();
                    String title = model.getDytitleDecode();
                    if (TextUtils.isEmpty(title)) {
                        helper.setGone(R.id.tv_item_title, false);
                    } else {
                        helper.setText(R.id.tv_item_title, "" + title);
                        helper.setGone(R.id.tv_item_title, true);
                    }
                    TextView tvLike = helper.getView(R.id.tv_like);
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(model.islike() ?
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like2) :
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like1),
                            null, null, null);
                    int likeNum = model.getLikenum();
                    int commentNum = model.getReplynum();
                    helper.setText(R.id.tv_like, likeNum > 0 ? String.valueOf(likeNum) : "赞");
                    helper.setText(R.id.tv_comment, commentNum > 0 ? String.valueOf(commentNum) : "评论");
                    helper.addOnClickListener(R.id.iv_more).addOnClickListener(R.id.tv_like).addOnClickListener(R.id.tv_share);
                    String time = model.getReleasetime();
                    if (hasAvater) {
                        setAvater(helper.getView(R.id.iv_sponsor), model);
                        helper.setText(R.id.tv_auther, model.getNickname());
                        helper.setText(R.id.tv_date, getFriendlyTimeSpanByNow(time));
                    } else {
                        helper.setText(R.id.tv_date, getFormatDate(time));
                    }
                    initWidthHeight(helper.getView(R.id.iv_image), model);
                    helper.setVisible(R.id.tv_location, true);
                    if (TextUtils.isEmpty(model.getCityinfo())) {
                        helper.setText(R.id.tv_location, "--");
                    } else {
                        helper.setText(R.id.tv_location, model.getCityinfo());
                    }
                    GlideEngine.createGlideEngine().loadImageHaveErr(mContext, model.getImg1(), R.drawable.chazu_bg,
                            (ImageView) helper.getView(R.id.iv_image));
                    // Only this single-image type registers a click on iv_image; the video and
                    // news-image rows do not.
                    helper.addOnClickListener(R.id.iv_image);
                }
                break;
            // Multi-image rows show up to three tiles. Types 4 to 9 also carry a badge for the
            // images not shown.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Hidden before the type check, so that type 3, or content that is not a
                // CommDynamic, never shows a badge left from an earlier bind.
                helper.setVisible(R.id.tv_morenum, false);
                if (item.getContent() instanceof CommDynamic) {
                    CommDynamic model = (CommDynamic) item.getContent();
                    String title = model.getDytitleDecode();
                    if (TextUtils.isEmpty(title)) {
                        helper.setGone(R.id.tv_item_title, false);
                    } else {
                        helper.setText(R.id.tv_item_title, "" + title);
                        helper.setGone(R.id.tv_item_title, true);
                    }
                    TextView tvLike = helper.getView(R.id.tv_like);
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(model.islike() ?
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like2) :
                            XinggeApplication.getInstance().getResources().getDrawable(R.drawable.icon_like1),
                            null, null, null);
                    int likeNum = model.getLikenum();
                    int commentNum = model.getReplynum();
                    helper.setText(R.id.tv_like, likeNum > 0 ? String.valueOf(likeNum) : "赞");
                    helper.setText(R.id.tv_comment, commentNum > 0 ? String.valueOf(commentNum) : "评论");
                    // Each of the three tiles is registered as a click target even when the third
                    // is hidden.
                    helper.addOnClickListener(R.id.iv_img1).addOnClickListener(R.id.iv_img2).addOnClickListener(R.id.iv_img3)
                            .addOnClickListener(R.id.iv_more).addOnClickListener(R.id.tv_like).addOnClickListener(R.id.tv_share);
                    String time = model.getReleasetime();
                    if (hasAvater) {
                        setAvater(helper.getView(R.id.iv_sponsor), model);
                        helper.setText(R.id.tv_auther, model.getNickname());
                        helper.setText(R.id.tv_date, getFriendlyTimeSpanByNow(time));
                    } else {
                        helper.setText(R.id.tv_date, getFormatDate(time));
                    }
                    helper.setVisible(R.id.tv_location, true);
                    if (TextUtils.isEmpty(model.getCityinfo())) {
                        helper.setText(R.id.tv_location, "--");
                    } else {
                        helper.setText(R.id.tv_location, model.getCityinfo());
                    }
                    // The first two tiles load with no error drawable, so an empty URL depends on
                    // GlideEngine.loadImage for what is shown.
                    String img1 = model.getImg1();
                    GlideEngine.createGlideEngine().loadImage(mContext, img1, helper.getView(R.id.iv_img1));
                    String img2 = model.getImg2();
                    GlideEngine.createGlideEngine().loadImage(mContext, img2, helper.getView(R.id.iv_img2));
                    String img3 = model.getImg3();
                    // With no third image, iv_img2 becomes the last tile and gets two 4dp corner
                    // values through ImgUtil.setImgShape. With a third image those values are
                    // reset to 0, undoing the rounding a recycled holder may carry.
                    // setVisible(false) leaves iv_img3 INVISIBLE, so it still holds its space.
                    if (TextUtils.isEmpty(img3)) {
                        int dp4 = ScreenUtil.dip2px(4);
                        ImgUtil.setImgShape(helper.getView(R.id.iv_img2),0,dp4,dp4,0);
                        helper.setVisible(R.id.iv_img3, false);
                    } else {
                        ImgUtil.setImgShape(helper.getView(R.id.iv_img2),0,0,0,0);
                        helper.setVisible(R.id.iv_img3, true);
                        GlideEngine.createGlideEngine().loadImage(mContext, img3, helper.getView(R.id.iv_img3));
                    }
                    // The badge counts the images beyond the three tiles as the type minus 3; for
                    // example, type 6 gives "+3" and type 9 gives "+6".
                    switch (helper.getItemViewType()) {
                        case 4:
                            helper.setText(R.id.tv_morenum, "+1").setVisible(R.id.tv_morenum, true);
                            break;
                        case 5:
                            helper.setText(R.id.tv_morenum, "+2").setVisible(R.id.tv_morenum, true);
                            break;
                        case 6:
                            helper.setText(R.id.tv_morenum, "+3").setVisible(R.id.tv_morenum, true);
                            break;
                        case 7:
                            helper.setText(R.id.tv_morenum, "+4").setVisible(R.id.tv_morenum, true);
                            break;
                        case 8:
                            helper.setText(R.id.tv_morenum, "+5").setVisible(R.id.tv_morenum, true);
                            break;
                        case 9:
                            helper.setText(R.id.tv_morenum, "+6").setVisible(R.id.tv_morenum, true);
                            break;
                    }
                }
                break;
            // Ad shelf rows bind only an icon from img1; no text, counts or click targets are set
            // here.
            case 11:
                if (item.getContent() instanceof CommDynamic) {
                    CommDynamic model = (CommDynamic) item.getContent();
                    GlideEngine.createGlideEngine().loadImage(mContext, model.getImg1(), helper.getView(R.id.iv_icon));
                }
                break;
            // Ad info rows always bind nickname and avatar, whatever hasAvater is. The avatar
            // loads directly, without the shape step setAvater applies, and only tv_ad is
            // registered for clicks.
            case 13:
                if (item.getContent() instanceof CommDynamic) {
                    CommDynamic model = (CommDynamic) item.getContent();
                    String title = model.getDytitleDecode();
                    if (TextUtils.isEmpty(title)) {
                        helper.setGone(R.id.tv_item_title, false);
                    } else {
                        helper.setText(R.id.tv_item_title, "" + title);
                        helper.setGone(R.id.tv_item_title, true);
                    }
                    helper.addOnClickListener(R.id.tv_ad);
                    helper.setText(R.id.tv_auther, model.getNickname());
                    GlideEngine.createGlideEngine().loadImage(mContext, model.getUseravatar(), helper.getView(R.id.iv_sponsor));
                    String img1 = model.getImg1();
                    // With no img1 the image view is made GONE and no load is started; otherwise
                    // it is shown again before loading, with chazu_bg as the error image.
                    if (TextUtils.isEmpty(img1)) {
                        helper.setGone(R.id.iv_image, false);
                    } else {
                        helper.setGone(R.id.iv_image, true);
                        GlideEngine.createGlideEngine().loadImageHaveErr(mContext, img1, R.drawable.chazu_bg,
                                (ImageView) helper.getView(R.id.iv_image));
                    }
                }
                break;
        }
    }

    /**
     * The shape is set from isPigeonFriend on every bind, before the load, so that a recycled
     * avatar view does not keep the previous author's shape.
     */
    private void setAvater(ShapeableImageView ivAvater, CommDynamic model){
        ImgUtil.setAvaterShape(ivAvater,model.isPigeonFriend());
        GlideEngine.createGlideEngine().loadImage(mContext, model.getUseravatar(), ivAvater);
    }

    private Bitmap getDefaltTextImg(String txt){
        int size = ScreenUtil.dip2px(40);
        Bitmap bitmap = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.CYAN);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(new RectF(0, 0, size, size), p);
        Paint pp = new Paint();
        pp.setColor(Color.RED);
        int textSize = ScreenUtil.sp2px(12);
        pp.setTextSize(textSize);
        float startY = (size - (textSize * 2)) / 2.5f;
        canvas.drawText(txt, 0, 2, (size / 2) - textSize, startY + textSize, pp);
        canvas.drawText(txt, 2, 5, (size / 2) - textSize * 1.5f, startY + textSize * 2, pp);
        return bitmap;
    }

    /**
     * Portrait media (height greater than width) uses FIT_CENTER so that the whole frame shows;
     * equal or landscape sizes use CENTER_CROP. For example, 720x1280 fits and 1280x720 crops.
     * Sizes of 0x0 also crop.
     */
    private void initWidthHeight(ImageView iv, CommDynamic model) {
        if (model.getHeight() > model.getWidth()) {
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    private void initCommLike(BaseViewHolder helper, CommDynamic model) {
        View like = helper.getView(R.id.tv_like);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) like.getLayoutParams();
        if (TextUtils.equals("201", model.getNewstype())) {
            helper.setVisible(R.id.tv_comment, true);
            params.addRule(RelativeLayout.START_OF, R.id.tv_comment);
        } else {
            helper.setVisible(R.id.tv_comment, false);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        like.setLayoutParams(params);
    }

    private void setDrawableLeft(TextView view, CommDynamic model) {
    }

    /**
     * Returns an empty string for null or empty input, so the date view is simply blank.
     */
    private String getFormatDate(String time) {
        String date = "";
        if (TextUtils.isEmpty(time))
            return date;
        // Reads fixed positions of a yyyyMMddHHmmss... string, dropping the year: characters 4–5
        // are the month, 6–7 the day, 8–13 the time. The output is "MM月dd日 HH:mm:ss". Non-empty
        // input shorter than 14 characters throws StringIndexOutOfBoundsException.
        date = time.substring(4, 6) + "月" + time.substring(6, 8) + "日"
                + " " + time.substring(8, 10) + ":" + time.substring(10, 12)
                + ":" + time.substring(12, 14);
        return date;
    }

    /**
     * Parses with a 17-character pattern that includes milliseconds, the same layout whose first
     * 14 characters getFormatDate slices; TimeFormatterUtils turns it into a span relative to now.
     */
    private String getFriendlyTimeSpanByNow(String timeString) {
        return TimeFormatterUtils.getFriendlyTimeSpanByNow(timeString, TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS"));
    }
}
