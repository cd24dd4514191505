/*
 * Converts MainContentBean lists into typed rows for a BaseRecyclerViewAdapterHelper multi-type
 * list. The type is decided by the bean's content type and, for images, by how many of its first
 * three image fields are set. Each row keeps the bean as its content.
 */
package com.lorletro.xinge.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorletro.xinge.bean.home.MainContentBean;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentItem implements MultiItemEntity {
    //纯文本
    public static final int PLAIN_TEXT = 1;
    //一张图片
    public static final int IMAGE1 = 2;
    //2，3张图片
    public static final int IMAGE2_3 = 3;
    //视频
    public static final int VIDEO = 4;

    private int itemType;
    public Object content;

    public MainFragmentItem(int itemType) {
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
     * Returns an empty list for null or empty input. Otherwise it keeps input order and emits at
     * most one row per bean, dropping unknown or empty content types and image beans with no
     * images.
     */
    public static List<MainFragmentItem> service2Local(List<MainContentBean> list) {
        List<MainFragmentItem> result = new ArrayList<>();
        if (list == null || list.size() == 0) return result;
        for (MainContentBean item : list) {
            MainFragmentItem moduleItem = null;
            // A String switch on null would throw NullPointerException, so null and empty types
            // are skipped first.
            if (TextUtils.isEmpty(item.getContenttype())) continue;
            switch (item.getContenttype()) {
                case "101"://文本
                    moduleItem = new MainFragmentItem(PLAIN_TEXT);
                    break;
                case "102"://图片
                    // This type is provisional: the second switch rebuilds the row from the actual
                    // image count.
                    moduleItem = new MainFragmentItem(IMAGE2_3);
                    break;
                case "103"://视频
                    moduleItem = new MainFragmentItem(VIDEO);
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
                    int imgSize = 0;
                    boolean img01IsEmpty = TextUtils.isEmpty(item.getImg1());
                    boolean img02IsEmpty = TextUtils.isEmpty(item.getImg2());
                    boolean img03IsEmpty = TextUtils.isEmpty(item.getImg3());
                    if (!img01IsEmpty) {
                        imgSize++;
                    }
                    if (!img02IsEmpty) {
                        imgSize++;
                    }
                    if (!img03IsEmpty) {
                        imgSize++;
                    }
                    // For example, only img2 set gives imgSize 1 and an IMAGE1 row. img1 and img3
                    // set give an IMAGE2_3 row.
                    if (imgSize >= 2) {
                        moduleItem = new MainFragmentItem(IMAGE2_3);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                    } else if (imgSize > 0) {
                        moduleItem = new MainFragmentItem(IMAGE1);
                        moduleItem.setContent(item);
                        result.add(moduleItem);
                    }
                    break;
                case "103"://视频
                    moduleItem = new MainFragmentItem(VIDEO);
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
