/*
 * Binds search results for races into a single row layout whose resource id the caller supplies.
 * Each row shows the club logo, club and race names, a relative start time and a return-status
 * label colored by whether the return amount is "0". A VIP icon is shown or removed depending on
 * the data source value.
 */
package com.lorletro.xinge.module.main.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.search.SearchRingItemBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.Date;
import java.util.List;

public class SearchRingResultAdapter extends BaseQuickAdapter<SearchRingItemBean, BaseViewHolder> {
    public SearchRingResultAdapter(int layoutResId, List<SearchRingItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Every view is set on every bind, so recycled rows carry nothing over from earlier items.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchRingItemBean item) {
        GlideEngine.createGlideEngine().loadImage(mContext, item.getLogopath(), (ImageView) helper.getView(R.id.iv_game_icon));
        helper.setText(R.id.tv_company_name, item.getCiclubname());
        helper.setText(R.id.tv_game_content, item.getRiracingname());
        helper.setText(R.id.tv_game_date, getFriendlyTimeSpanByNow(item.getRIRacingStartTime()));
        // Only the exact string "0" counts as not returned (red background). Any other value,
        // including null, takes the green branch and is appended after the colon.
        helper.setText(R.id.tv_game_return, "0".equals(item.getReturnAmount()) ? "未归巢" : "归巢:" + item.getReturnAmount());
        helper.setBackgroundColor(R.id.tv_game_return, Color.parseColor("0".equals(item.getReturnAmount()) ? "#CD5C5C" : "#3CB371"));
        // setGone(id, visible) shows the icon when the flag is true, so it is visible for every
        // data source except "5", where it is removed from layout.
        helper.setGone(R.id.iv_game_vip, !"5".equals(item.getDataSource()));
    }

    /**
     * Parses with the library's default date pattern. Input it cannot parse gives a null Date and
     * an empty label rather than an exception.
     */
    private String getFriendlyTimeSpanByNow(String timeString) {
        Date date = TimeUtils.string2Date(timeString);
        if(date != null){
            return TimeUtils.getFriendlyTimeSpanByNow(date);
        }else{
            return "";
        }
    }
}
