/*
 * Builds nine prizes in a loop, each with an id, name, decoded icon and background colour. It
 * hands them to a LotteryView and shows a toast with the name of the prize that the view reports
 * as won. The position passed to onWinning is used as an index into the same list, so it has to
 * fall in the range 0 to 8.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.Prize;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.ui.view.LotteryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格抽奖
 */
public class NineLuckActivity extends BaseActivity {

    public static void start(Context context, MatchAmountBean bean) {
        Intent starter = new Intent(context, NineLuckActivity.class);
        starter.putExtra("data", bean);
        context.startActivity(starter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        LotteryView nineLuckImg = findViewById(R.id.nl);

        // There are nine entries, one per loop pass; the loop bound and the array length must stay
        // equal, or nameImg[i] throws. Some drawables repeat on purpose of position only, as the
        // array lists them.
        int[] nameImg = new int[]{R.drawable.mine_bond, R.drawable.mine_bonus_19autumn, R.drawable.mine_bonus_19spring, R.drawable.mine_clear,
                R.drawable.mine_clear, R.drawable.mine_coin, R.drawable.mine_clear, R.drawable.mine_coin, R.drawable.mine_clear};

        List<Prize> prizes = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Prize prize = new Prize();
            // Ids and names are 1-based: i = 0 gives id 1 and name "奖项1".
            prize.setId(i + 1);
            prize.setName("奖项" + (i + 1));
            Resources res = getResources();
            Bitmap prizeIcon = BitmapFactory.decodeResource(res, nameImg[i]);
            prize.setIcon(prizeIcon);
            // Even ids (i = 1, 3, 5, 7) get the first colour. i = 4 has id 5, which is odd, so it
            // reaches the second test and gets opaque white. The remaining four get the third
            // colour.
            if ((i + 1) % 2 == 0) {
                prize.setBgColor(0xFF4FCCEE);
            } else if (i == 4) {
                prize.setBgColor(0xFFFFFFFF);
            } else {
                prize.setBgColor(0xFF00FF34);
            }
            prizes.add(prize);
        }
        nineLuckImg.setPrizes(prizes);
        nineLuckImg.setOnTransferWinningListener(new LotteryView.OnTransferWinningListener() {
            @Override
            public void onWinning(int position) {
                // position is read as a 0-based index into prizes; position 0 shows "奖项1".
                toast(prizes.get(position).getName());
            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_nine_luck;
    }
}
