/*
 * Binds each AnalysisPieListBean in the supplied list to an item_colornum row, writing its title
 * and description into two text views.
 */
package com.lorletro.xinge.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.AnalysisPieListBean;

import java.util.List;

public class ColorNumAdapter extends BaseQuickAdapter<AnalysisPieListBean, BaseViewHolder> {

    public ColorNumAdapter(List<AnalysisPieListBean> data) {
        super(R.layout.item_colornum, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisPieListBean item) {
        // Concatenating with an empty string turns whatever the getter returns into text before it
        // reaches setText.
        helper.setText(R.id.tv_title,item.getTitle()+"");
        helper.setText(R.id.tv_des,item.getDes()+"");
    }
}
