/*
 * Fills one grid cell per MineMenuItem.MenuItem: it loads the icon from item.getIc() through
 * GlideEngine and sets the title and description texts; MineIndexAdapter uses it for its grid
 * section.
 */
package com.lorletro.xinge.ui.adapter.mine;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.entity.MineMenuItem;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MineMenuItem.MenuItem, BaseViewHolder> {
    public MineMenuAdapter(int layoutResId, List<MineMenuItem.MenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuItem.MenuItem item) {
        ImageView ivIc= (ImageView) helper.getView(R.id.iv_mine_menu_ic);
        GlideEngine.createGlideEngine().loadFileImage(mContext,item.getIc(),ivIc);
        TextView textView= (TextView) helper.getView(R.id.iv_mine_menu_title);
        helper.setText(R.id.iv_mine_menu_title,item.getTitle())
                .setText(R.id.tv_mine_menu_describe,item.getDescribe());
        // Writes the title's text size in pixels to the log at error level on every bind.
        Logger.e("textView.getTextSize()-->"+textView.getTextSize());
    }
}
