/*
 * Renders a ranked list of pigeon owners by prize money. Each row shows the owner name, club,
 * formatted bonus and a rank badge, with the divider hidden on the last row. The badge uses medal
 * drawables for the first three positions and the plain rank number for the rest.
 */
package com.lorletro.xinge.ui.adapter.home;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.utils.NumFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MasterTopAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {

    public MasterTopAdapter() {
        super(R.layout.item_pigeonmaster_top50);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAmountBean item) {
        //鸽主名
        helper.setText(R.id.tv_pigeonmaster, item.getPigeonmaster());
        //最后一项不显示分割线
        helper.setVisible(R.id.view_line, helper.getAdapterPosition() != getData().size() - 1);
        //俱乐部
        helper.setText(R.id.tv_clubname, item.getCiclubname() + "");

        //奖金
        String amount = String.format("奖金\n%s", NumFormatUtils.d2Str(item.getTotalbonus()));
        // The label puts 奖金 (bonus) on one line and, after the newline, the amount as formatted by
        // NumFormatUtils.d2Str.
        helper.setText(R.id.tv_recharge_amount,amount);

        //level
        switch (helper.getLayoutPosition()) {
            // Layout positions are zero-based, so case 0 is rank 1, case 1 rank 2 and case 2 rank
            // 3.
            case 0:
                // The text is cleared so that a recycled view which showed a number does not keep
                // it on top of the medal drawable.
                helper.setBackgroundRes(R.id.tv_master_level, R.drawable.mastertop1).setText(R.id.tv_master_level, "");
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_master_level, R.drawable.mastertop2).setText(R.id.tv_master_level, "");
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_master_level, R.drawable.mastertop3).setText(R.id.tv_master_level, "");
                break;

            default:
                // Background resource 0 removes a medal left over from a recycled top-three row.
                // The shown rank is the position plus one, so position 3 displays 4.
                helper.setBackgroundRes(R.id.tv_master_level, 0).setText(R.id.tv_master_level, (helper.getLayoutPosition() + 1) + "");
                break;
        }
    }


    private String getFormatdate(String date) {
        String formatDate = date;
        if (!TextUtils.isEmpty(date)) {
            if (date.length() > 14) {
                date = date.substring(0, 14);
                formatDate = date;
            }
            Date date1 = TimeUtils.string2Date(date, new SimpleDateFormat("yyyyMMddHHmmss"));
            if (date1 != null) {
                formatDate = TimeUtils.getFriendlyTimeSpanByNow(date1);
            }
        }
        return formatDate;
    }
}
