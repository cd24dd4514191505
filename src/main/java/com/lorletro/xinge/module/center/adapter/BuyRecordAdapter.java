/*
 * Binds each purchase record to a list row: the turnover type text, the spent amount with a
 * leading minus and a unit suffix, a relative creation time, and an avatar loaded through
 * GlideEngine.
 */
package com.lorletro.xinge.module.center.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.center.BuyRecordBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuyRecordAdapter extends BaseQuickAdapter<BuyRecordBean, BaseViewHolder> {

    public BuyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyRecordBean item) {
        helper.setText(R.id.tv_buy_content,item.getTurnovertypeStr())
                .setText(R.id.tv_recharge_amount,"-"+item.getPigeonmoney()+"鸽币")
                .setText(R.id.tv_buy_time,getFormatdate(item.getCreationtime()));
        ImageView iv_buy_avatar = helper.getView(R.id.iv_buy_avatar);
        GlideEngine.createGlideEngine().loadHeadImage(mContext,item.getImg(),iv_buy_avatar);
    }
    /**
     * Null or empty input is returned unchanged. Otherwise only the first 14 characters are kept
     * to fit the yyyyMMddHHmmss pattern, so a 17-character value loses its last 3, and TimeUtils
     * turns the parsed date into relative-to-now text. If parsing yields null, the truncated text
     * is shown instead.
     */
    private String getFormatdate(String time){
        String st = time;
        if (!TextUtils.isEmpty(st)) {
            String s = st;
            if (s.length() > 14) {
                s = s.substring(0, 14);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = TimeUtils.string2Date(s, format);
            if (date != null) {
                s = TimeUtils.getFriendlyTimeSpanByNow(date);
            }
            st = s;
        }
        return st;
    }
}
