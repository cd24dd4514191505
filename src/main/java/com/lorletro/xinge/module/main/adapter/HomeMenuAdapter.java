/*
 * Fills one menu row per MenuBean by loading its logo URL into the icon view through GlideEngine
 * and showing the site name as the label.
 */
package com.lorletro.xinge.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.MenuBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public HomeMenuAdapter(int layoutResId, List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        // The cast needs iv_menu_ic to be an ImageView in the layout passed to the constructor.
        GlideEngine.createGlideEngine().loadImage(mContext, item.getSiteLogoURL(),
                (ImageView) helper.getView(R.id.iv_menu_ic));
        helper.setText(R.id.iv_menu_name, item.getSiteName());

    }
}
