/*
 * Fills one coin-ranking row per CoinRankInfoBean: the nickname, a rank number taken from the row
 * position, the total amount behind a fixed label, and the avatar loaded through GlideEngine.
 */
package com.lorletro.xinge.module.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.CoinRankInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.List;

public class CoinRankAdapter extends BaseQuickAdapter<CoinRankInfoBean, BaseViewHolder> {

    public CoinRankAdapter(int layoutResId, List<CoinRankInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRankInfoBean item) {
        // The rank is the adapter position plus 4, so the first row reads 4 and the third reads 6;
        // the empty-string concatenation turns the int into text.
        helper.setText(R.id.tv_coin_rank_nickname, item.getNickname())
                .setText(R.id.tv_coin_rank_no, "" + (helper.getAdapterPosition() + 4))
                .setText(R.id.tv_coin_rank_amount, "送出鸽币: " + item.getTotalprice());

        ImageView ivHeader = helper.getView(R.id.iv_coin_rank_avatar);
        GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getImg(), ivHeader);
    }
}
