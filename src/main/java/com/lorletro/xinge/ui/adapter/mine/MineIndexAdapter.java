/*
 * Binds each MineMenuItem section to a row that holds a title and a nested RecyclerView, and picks
 * a 4-column grid or a vertical list by the section's title. Both inner adapters are built anew on
 * every bind and take their rows from item.getList(). A tap on any inner row puts the tapped
 * MenuItem in the view's tag and passes the view to the one listener given to setClickListener, so
 * the receiver reads the entry from view.getTag().
 */
package com.lorletro.xinge.ui.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.entity.MineMenuItem;

import java.util.List;

public class MineIndexAdapter extends BaseQuickAdapter<MineMenuItem, BaseViewHolder> {
    /**
     * Shared by every inner adapter and read at tap time, so it can be set or replaced after rows
     * are bound; while it is null, taps do nothing.
     */
    private View.OnClickListener mClickListener;

    public MineIndexAdapter(int layoutResId, List<MineMenuItem> data) {
        super(layoutResId, data);
    }

    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineMenuItem item) {
        RecyclerView recycleView = helper.getView(R.id.rv_mine_list);
        TextView tvTitle=helper.getView(R.id.tv_mine_list_title);
        tvTitle.setText(item.getTitle());
        // Only the section whose title equals this fixed string gets the transparent grid; every
        // other title takes the white list branch below.
        if ("我的订单".equals(item.getTitle())){
            tvTitle.setVisibility(View.GONE);
            helper.setBackgroundColor(R.id.constraintlayout_all,0x00000000);
            // Four columns with horizontal scrolling turned off, so the entries wrap into rows
            // inside the outer list.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,4){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            gridLayoutManager.setAutoMeasureEnabled(false);
            recycleView.setLayoutManager(gridLayoutManager);
            recycleView.setHasFixedSize(false);
            // With nested scrolling off, the outer list handles all vertical scrolling.
            recycleView.setNestedScrollingEnabled(false);
            MineMenuAdapter mineMenuAdapter=new MineMenuAdapter(R.layout.item_mine_menu,item.getList());
            mineMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tag carries the MenuItem at the tapped position, so one
                    // View.OnClickListener can tell the entries apart.
                    view.setTag(item.getList().get(position));
                    if (mClickListener != null) mClickListener.onClick(view);
                }
            });
            recycleView.setAdapter(mineMenuAdapter);
        }else {
            helper.setBackgroundColor(R.id.constraintlayout_all,0xffffffff);
            // The title is hidden here as well, so neither branch shows the section title.
            tvTitle.setVisibility(View.GONE);
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setHasFixedSize(false);
            recycleView.setNestedScrollingEnabled(false);
            BaseQuickAdapter<MineMenuItem.MenuItem,BaseViewHolder> baseQuickAdapter=new BaseQuickAdapter<MineMenuItem.MenuItem, BaseViewHolder>(R.layout.item_mine_menu_v,item.getList()) {
                @Override
                protected void convert(BaseViewHolder helper, MineMenuItem.MenuItem item) {
                    ImageView ivIc= (ImageView) helper.getView(R.id.iv_mine_menu_ic);
                    GlideEngine.createGlideEngine().loadFileImage(mContext,item.getIc(),ivIc);
                    helper.setText(R.id.iv_mine_menu_title,item.getTitle())
                            .setText(R.id.tv_mine_menu_describe,item.getDescribe());
                    // setGone shows the divider when the condition is true; with three entries,
                    // positions 0 and 1 show it and position 2 (size minus one) hides it.
                    // getData() is the inner adapter's list.
                    helper.setGone(R.id.view,helper.getLayoutPosition()!=getData().size()-1);
                }
            };
            baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    view.setTag(item.getList().get(position));
                    if (mClickListener != null) mClickListener.onClick(view);
                }
            });
            recycleView.setAdapter(baseQuickAdapter);
        }

    }
}
