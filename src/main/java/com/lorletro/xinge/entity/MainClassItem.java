/*
 * Converts server beans (NoticeInfoBean, CommDynamic, AdInfoBean) into typed rows for a
 * BaseRecyclerViewAdapterHelper multi-type list. Each MainClassItem pairs a fixed view-type
 * constant with the bean it was built from. The static converters read each bean's type codes and
 * image fields to pick the view type. Beans they cannot classify are dropped. service3Local also
 * splices advertisement rows in at a regular interval. The converters share no state; each call
 * builds and returns a fresh list.
 */
package com.lorletro.xinge.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.bean.live.NoticeInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainClassItem implements MultiItemEntity {
    //纯文本
    public static final int PLAIN_TEXT = 1;
    //一张图片
    public static final int IMAGE1 = 2;
    //2，3张图片
    public static final int IMAGE2_3 = 3;
    //四张图片
    public static final int IMAGE4 = 4;
    //5张图片
    public static final int IMAGE5 = 5;
    //6张图片
    public static final int IMAGE6 = 6;
    //7张图片
    public static final int IMAGE7 = 7;
    //8张图片
    public static final int IMAGE8 = 8;
    //9张图片
    public static final int IMAGE9 = 9;
    //视频
    public static final int VIDEO = 10;
    //纯图片
    public static final int PURE_IMAGE = 11;
    //资讯图片
    public static final int NEWS_IMG = 12;
    //广告
    public static final int AD_INFO = 13;

    /**
     * Set only by the constructor, so a row's view type cannot change after it is created. The
     * adapter reads it through getItemType to choose a layout.
     */
    private int itemType;
    /**
     * Holds the source bean. Its class depends on which converter built the row, not only on
     * itemType. For example, a PLAIN_TEXT row holds a NoticeInfoBean from service2Local but a
     * CommDynamic from service3Local, so readers must cast to match the producing converter.
     */
    public Object content;

    public MainClassItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it emits at most one row per
     * notice, keeping input order. Content types other than "101" to "104" are skipped.
     */
    public static List<MainClassItem> service2Local(List<NoticeInfoBean> list) {
        List<MainClassItem> result = new ArrayList<>();
        if (list == null || list.size() == 0) return result;
        for (NoticeInfoBean item : list) {
            MainClassItem moduleItem = null;
            // This first pass only filters: unknown codes continue to the next notice. The row it
            // creates is replaced in every branch of the second switch except "101".
            switch (item.getContenttype()) {
                case "101"://文本
                    moduleItem = new MainClassItem(PLAIN_TEXT);
                    break;
                case "102"://图片
                    moduleItem = new MainClassItem(IMAGE1);
                    break;
                case "103"://视频
                    break;
                case "104"://纯图片时需要用此
                    moduleItem = new MainClassItem(PURE_IMAGE);
                    break;
                default:
                    continue;
            }

            switch (item.getContenttype()) {
                case "101"://文本
                    moduleItem.setContent(item);
                    result.add(moduleItem);
                    break;
                case "102"://图片
                    // Counts the non-empty image slots among the three. For example, images 1 and
                    // 3 set gives imgSize 2, which makes an IMAGE2_3 row. One set image gives
                    // IMAGE1. With none set, the notice produces no row at all.
                    int imgSize = 0;
                    boolean img01IsEmpty = TextUtils.isEmpty(item.getNoticeimg1());
                    boolean img02IsEmpty = TextUtils.isEmpty(item.getNoticeimg2());
                    boolean img03IsEmpty = TextUtils.isEmpty(item.getNoticeimg3());
                    if (!img01IsEmpty) {
                        imgSize++;
                    }
                    if (!img02IsEmpty) {
                        imgSize++;
                    }
                    if (!img03IsEmpty) {
                        imgSize++;
                    }
                    if (imgSize >= 2) {
                        moduleItem = new MainClassItem(IMAGE2_3);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                    } else if (imgSize > 0) {
                        moduleItem = new MainClassItem(IMAGE1);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                    }
                    break;
                case "103"://视频
                    moduleItem = new MainClassItem(VIDEO);
                    moduleItem.setContent(item);
                    result.add(moduleItem);
                    break;
                case "104"://纯图片时需要用此
                    moduleItem = new MainClassItem(PURE_IMAGE);
                    moduleItem.setContent(item);
                    result.add(moduleItem);
                    break;
                default:
                    break;
            }

        }

        return result;
    }



    /**
     * Emits one row per displayable dynamic, in input order. After every AdRate-th counted
     * dynamic, it inserts an AD_INFO row. adInfos must be non-null because its size is read
     * directly; the one-argument overload supplies an empty list.
     */
    public static List<MainClassItem> service3Local(List<CommDynamic> newses,List<AdInfoBean> adInfos) {
        List<MainClassItem> result = new ArrayList<>();
        if (newses == null || newses.size() == 0) return result;
        int adSize = adInfos.size();//广告总数
        // Spreads the ads evenly over the feed. With 10 dynamics and 3 ads, AdRate is 10/3 = 3.
        // With more ads than dynamics, Math.max keeps it at 1 so the modulo below never divides by
        // zero.
        int AdRate = adSize == 0 ? 0 : Math.max(1, newses.size() / adSize);//广告的间隔
        int index = 0;//已处理的动态数量
        int adCount = 0;//已插入广告的数量
        for (CommDynamic item : newses) {
            // Dynamics skipped here, or at the content-type check below, never reach the index
            // increment. They therefore do not advance the ad interval.
            if (TextUtils.isEmpty(item.getNewstype())) continue;
            MainClassItem moduleItem;
            if ("201".equals(item.getNewstype())) {//公会详情
                // A String switch on null throws NullPointerException, so a missing content type
                // is rejected before the switch.
                if (TextUtils.isEmpty(item.getContenttype())) continue;
                switch (item.getContenttype()) {
                    case "101"://文本
                        moduleItem = new MainClassItem(PLAIN_TEXT);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                        break;
                    case "102"://单张图片时需要用此
                        moduleItem = new MainClassItem(IMAGE1);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                        break;
                    case "103"://视频
                        moduleItem = new MainClassItem(VIDEO);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                        break;
                    case "104"://纯图片时需要用此
                        moduleItem = new MainClassItem(PURE_IMAGE);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                        break;
                    // The row type is set by the first empty slot from img4 to img9, and earlier
                    // slots are not checked. For example, img1 to img6 set with img7 empty gives
                    // IMAGE6. All nine set gives IMAGE9. An empty img4 always gives IMAGE2_3.
                    case "105"://多张图片，按图片数量区分
                    case "106":
                        if (TextUtils.isEmpty(item.getImg4())) {
                            moduleItem = new MainClassItem(IMAGE2_3);
                            moduleItem.setContent(item);
                            result.add(moduleItem);
                        } else if (TextUtils.isEmpty(item.getImg5())){
                            moduleItem = new MainClassItem(IMAGE4);
                            moduleItem.setContent(item);
                            result.add(moduleItem);
                        }  else if (TextUtils.isEmpty(item.getImg6())){
                            moduleItem = new MainClassItem(IMAGE5);
                            moduleItem.setContent(item);
                            result.add(moduleItem);
                        }  else if (TextUtils.isEmpty(item.getImg7())){
                            moduleItem = new MainClassItem(IMAGE6);
                            moduleItem.setContent(item);
                            result.add(moduleItem);
                        }  else if (TextUtils.isEmpty(item.getImg8())){
                            moduleItem = new MainClassItem(IMAGE7);
                            moduleItem.setContent(item);
                            result.add(moduleItem);
                        } else if (TextUtils.isEmpty(item.getImg9())){
                            moduleItem = new MainClassItem(IMAGE8);
                            moduleItem.setContent(item);
                            result.add(moduleItem);
                        }  else  {
                            moduleItem = new MainClassItem(IMAGE9);
                            moduleItem.setContent(item);
                            result.add(moduleItem);
                        }
                        break;
                    default:
                        //未知类型不展示，但仍计入广告间隔
                        break;
                }
            } else {//资讯，有图片就是
                // Every newstype other than "201" is treated as a news item, shown as NEWS_IMG
                // when img1 is present and as PLAIN_TEXT otherwise.
                moduleItem = !TextUtils.isEmpty(item.getImg1()) ? new MainClassItem(NEWS_IMG) : new MainClassItem(PLAIN_TEXT);
                moduleItem.setContent(item);
                result.add(moduleItem);
            }
            // With no ads, AdRate is 0 and this block is skipped entirely. index counts every
            // dynamic that got past the early checks, including unknown 201 content types that
            // added no row.
            if(adSize!=0){
                index+=1;
                if(index%AdRate==0){//插入广告
                    moduleItem = new MainClassItem(AD_INFO);
                    CommDynamic ad = new CommDynamic();
                    // Ads are used in order, and once they run out the last one repeats. With 10
                    // dynamics and 4 ads, AdRate is 2, so ads land at index 2, 4, 6, 8 and 10
                    // using ads 0, 1, 2, 3 and 3.
                    AdInfoBean adInfoBean =adInfos.get(Math.min(adCount,adSize-1));
                    ad.setAdid(adInfoBean.getAdid());
                    ad.setCiid(adInfoBean.getCiid());
                    ad.setUsername(adInfoBean.getUsername());
                    ad.setNickname(adInfoBean.getCiclubname());
                    ad.setUseravatar(adInfoBean.getLogopath());
                    ad.setNewstitle(adInfoBean.getAdtitle());
                    // Ad fields are copied into a new CommDynamic so ad rows share the dynamic
                    // rows' content class. Its newstype is set to "901" to tell it apart from
                    // "201" and news entries.
                    ad.setNewstype("901");
                    ad.setImg1(adInfoBean.getCoverurl());
                    ad.setHttpurl(adInfoBean.getLinkurl());
                    ad.setReleasetime(adInfoBean.getStartime());

                    moduleItem.setContent(ad);
                    result.add(moduleItem);
                    adCount+=1;
                }
            }
        }

        return result;
    }

    /**
     * Produces the same rows as the two-argument form but with no ads inserted, since the empty
     * list makes adSize 0.
     */
    public static List<MainClassItem> service3Local(List<CommDynamic> list) {
        return service3Local(list, Collections.<AdInfoBean>emptyList());
    }




    /**
     * Applies the same two-pass classification as service2Local to advertisement beans, using
     * their content type and three noticeimg fields. Each row's content is the AdInfoBean itself.
     */
    public static List<MainClassItem> service2LocalAD(List<AdInfoBean> list) {
        List<MainClassItem> result = new ArrayList<>();
        if (list == null || list.size() == 0) return result;
        for (AdInfoBean item : list) {
            MainClassItem moduleItem = null;
            switch (item.getContenttype()) {
                case "101"://文本
                    moduleItem = new MainClassItem(PLAIN_TEXT);
                    break;
                case "102"://图片
                    moduleItem = new MainClassItem(IMAGE1);
                    break;
                case "103"://视频
                    break;
                case "104"://纯图片时需要用此
                    moduleItem = new MainClassItem(PURE_IMAGE);
                    break;
                default:
                    continue;
            }

            // As in service2Local, a "102" ad with none of its three images set yields no row.
            switch (item.getContenttype()) {
                case "101"://文本
                    moduleItem.setContent(item);
                    result.add(moduleItem);
                    break;
                case "102"://图片
                    int imgSize = 0;
                    boolean img01IsEmpty = TextUtils.isEmpty(item.getNoticeimg1());
                    boolean img02IsEmpty = TextUtils.isEmpty(item.getNoticeimg2());
                    boolean img03IsEmpty = TextUtils.isEmpty(item.getNoticeimg3());
                    if (!img01IsEmpty) {
                        imgSize++;
                    }
                    if (!img02IsEmpty) {
                        imgSize++;
                    }
                    if (!img03IsEmpty) {
                        imgSize++;
                    }
                    if (imgSize >= 2) {
                        moduleItem = new MainClassItem(IMAGE2_3);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                    } else if (imgSize > 0) {
                        moduleItem = new MainClassItem(IMAGE1);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                    }
                    break;
                case "103"://视频
                    moduleItem = new MainClassItem(VIDEO);
                    moduleItem.setContent(item);
                    result.add(moduleItem);
                    break;
                case "104"://纯图片时需要用此
                    moduleItem = new MainClassItem(PURE_IMAGE);
                    moduleItem.setContent(item);
                    result.add(moduleItem);
                    break;
                default:
                    break;
            }

        }

        return result;
    }
}
