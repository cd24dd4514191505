/*
 * Binds each recharge record to a list row with a fixed title, the payment method text, a relative
 * transaction time, the credited amount with a leading plus and a unit suffix, and an avatar
 * loaded through GlideEngine.
 */
package com.lorletro.xinge.module.center.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.center.RechargeRecordBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeRecordAdapter  extends BaseQuickAdapter<RechargeRecordBean, BaseViewHolder> {

    public RechargeRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean item) {
        helper.setText(R.id.tv_recharge_content,"鸽币充值")
                .setText(R.id.tv_recharge_no,item.getPaywayStr())
                .setText(R.id.tv_recharge_time,getFormatdate(item.getTranstime()))
                .setText(R.id.tv_recharge_amount,"+"+item.getPigeonmoney()+"鸽币");

        ImageView iv_recharge_avatar = helper.getView(R.id.iv_recharge_avatar);
        GlideEngine.createGlideEngine().loadHeadImage(mContext,item.getImg(),iv_recharge_avatar);
    }


    /**
     * Null or empty text passes through unchanged. Otherwise the first 14 characters are parsed as
     * yyyyMMddHHmmss and replaced by TimeUtils relative-to-now text, so extra trailing characters
     * never reach the parser. A value that yields a null date is shown in its truncated form.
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
