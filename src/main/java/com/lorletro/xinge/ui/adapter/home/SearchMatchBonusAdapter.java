/*
 * Binds race search results for a ring: club logo, club name, race name, time since the race
 * started, a return status badge and a VIP marker.
 */
package com.lorletro.xinge.ui.adapter.home;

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

public class SearchMatchBonusAdapter extends BaseQuickAdapter<SearchRingItemBean, BaseViewHolder> {

    /**
     * The caller supplies the layout id and initial list; the layout must contain every id set in
     * convert.
     */
    public SearchMatchBonusAdapter(int layoutResId, List<SearchRingItemBean> dada) {
        super(layoutResId, dada);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRingItemBean item) {
        ImageView gameImg = helper.getView(R.id.iv_game_icon);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getLogopath(), gameImg);
        // A returnAmount of exactly "0" shows 未归巢 (not returned) on one background color. Any
        // other value is shown after 归巢: (returned) on the other color. The VIP icon stays visible
        // only when dataSource equals "5".
        helper.setText(R.id.tv_company_name, item.getCiclubname())
                .setText(R.id.tv_game_content, item.getRiracingname())
                .setText(R.id.tv_game_date, getFriendlyTimeSpanByNow(item.getRIRacingStartTime()))
                .setText(R.id.tv_game_return, "0".equals(item.getReturnAmount()) ? "未归巢" : "归巢:" + item.getReturnAmount())
                .setBackgroundColor(R.id.tv_game_return, Color.parseColor("0".equals(item.getReturnAmount()) ? "#CD5C5C" : "#3CB371"))
                .setGone(R.id.iv_game_vip, !"5".equals(item.getDataSource()));

    }

    /**
     * TimeUtils.string2Date uses the library's default pattern. When parsing yields null, the row
     * shows an empty string instead of a time.
     */
    private String getFriendlyTimeSpanByNow(String time) {
        Date time2 = TimeUtils.string2Date(time);
        return (time2 != null) ? TimeUtils.getFriendlyTimeSpanByNow(time2) : "";
    }

}
