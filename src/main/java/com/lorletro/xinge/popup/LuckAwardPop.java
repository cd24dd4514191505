/*
 * Fills a popup with the first result entry of the given bean. It pairs four fixed labels with the
 * owner, ring number, rank and bonus values, and shows "--" for any blank value.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.DanGuanXinYunBean;
import com.lorletro.xinge.databinding.DialogXingyunjiangDetailsBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 幸运奖详情：鸽主、足环、名次、奖金（显示列表里的第一条）
 */
public class LuckAwardPop extends BasePopupWindow {

    public LuckAwardPop(Context context, DanGuanXinYunBean bean) {
        super(context);
        DialogXingyunjiangDetailsBinding binding = DialogXingyunjiangDetailsBinding.bind(getContentView());
        // The close handler is set before the empty-list check, so the popup can still be
        // dismissed when there is no entry to show.
        binding.rvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        List<DanGuanXinYunBean.ResultInfoBean> list = bean.getResult_info();
        // With a null or empty list the text views keep whatever the layout defines. The bean
        // itself must be non-null.
        if (list == null || list.isEmpty()) {
            return;
        }
        DanGuanXinYunBean.ResultInfoBean info = list.get(0);
        binding.tv1.setText("鸽主:");
        binding.tv2.setText(orEmpty(info.getPigeonmaster()));
        binding.tv3.setText("足环:");
        binding.tv4.setText(orEmpty(info.getRciloopno()));
        binding.tv5.setText("名次:");
        String ranking = orEmpty(info.getRanking());
        // For example, ranking "5" with lpranking "2" shows "5（幸运第2名）". A blank ranking still gets
        // the suffix, as "--（幸运第2名）".
        if (!TextUtils.isEmpty(info.getLpranking())) {
            ranking += "（幸运第" + info.getLpranking() + "名）";
        }
        binding.tv6.setText(ranking);
        binding.tv7.setText("奖金:");
        // A bonus of "100" shows "￥100". The currency sign is added only when a value exists.
        binding.tv8.setText(TextUtils.isEmpty(info.getBonus()) ? "--" : "￥" + info.getBonus());
    }

    /**
     * Null and the empty string both map to "--".
     */
    private static String orEmpty(String s) {
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_xingyunjiang_details);
    }
}
