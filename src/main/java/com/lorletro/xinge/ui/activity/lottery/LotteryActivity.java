/*
 * Runs a lottery on a grid of ten prize cells, with a highlight that moves around them and stops
 * on the prize the server awards. init collects the cells into three parallel lists (frames,
 * images, labels) indexed 0 to 9 for cells 1 to 10, then loads the prize list and tags each cell
 * with its LotteryBean. Pressing start disables the button, sends the draw request and starts a
 * long spin at once. When the draw result arrives, the animator is retargeted to a value whose
 * remainder modulo the cell count is the winning cell's index. The end of the animation re-enables
 * the button, and a failure ends the spin and clears the highlight.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.GameItemBean;
import com.lorletro.xinge.bean.LotteryBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.GameSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity extends BaseActivity {
    @BindView(R.id.cl_lottery)
    ConstraintLayout clLottery;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_7)
    RelativeLayout rl7;
    @BindView(R.id.rl_8)
    RelativeLayout rl8;
    @BindView(R.id.iv_10)
    ImageView iv10;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.rl_10)
    RelativeLayout rl10;
    @BindView(R.id.iv_9)
    ImageView iv9;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.rl_9)
    RelativeLayout rl9;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.tv_8)
    TextView tv8;

    public static void start(Context mContext, GameItemBean itemBean) {
        Intent intent = new Intent(mContext, LotteryActivity.class);
        intent.putExtra("data", itemBean);
        mContext.startActivity(intent);
    }

    private GameItemBean intentItemBean;
    /**
     * Index into rlViews of the awarded prize; -1 means no draw yet or no matching cell.
     */
    private int mLuckNum = -1;
    /**
     * textViews, imageViews and rlViews are filled in the same numeric order, so index i refers to
     * cell i+1 in all three.
     */
    private ArrayList<TextView> textViews;
    private ArrayList<ImageView> imageViews;
    private List<LotteryBean> lotteryBeanList;
    private ArrayList<RelativeLayout> rlViews;
    /**
     * Created anew on each start by startAnim; requestLottery's callback then changes this same
     * instance.
     */
    private ValueAnimator valueAnimator;

    @Override
    protected void init(Bundle savedInstanceState) {
        intentItemBean = (GameItemBean) getIntent().getSerializableExtra("data");
        if (intentItemBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        // The layout's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) clLottery.getBackground();
        animationDrawable.start();
        rlViews = new ArrayList<>();
        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();
        textViews.add(tv1);
        textViews.add(tv2);
        textViews.add(tv3);
        textViews.add(tv4);
        textViews.add(tv5);
        textViews.add(tv6);
        textViews.add(tv7);
        textViews.add(tv8);
        textViews.add(tv9);
        textViews.add(tv10);
        imageViews.add(iv1);
        imageViews.add(iv2);
        imageViews.add(iv3);
        imageViews.add(iv4);
        imageViews.add(iv5);
        imageViews.add(iv6);
        imageViews.add(iv7);
        imageViews.add(iv8);
        imageViews.add(iv9);
        imageViews.add(iv10);
        rlViews.add(rl1);
        rlViews.add(rl2);
        rlViews.add(rl3);
        rlViews.add(rl4);
        rlViews.add(rl5);
        rlViews.add(rl6);
        rlViews.add(rl7);
        rlViews.add(rl8);
        rlViews.add(rl9);
        rlViews.add(rl10);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the highlight left by the previous spin before a new one begins.
                for (RelativeLayout rl : rlViews) {
                    rl.setBackgroundResource(R.drawable.rec5_white);
                }
                // Without loaded prizes no cell can match a draw result, so the prizes are fetched
                // again and the button stays enabled.
                if (lotteryBeanList == null || lotteryBeanList.size() == 0) {
                    toast("网络错误，请重试");
                    request();
                    return;
                }
                // Stays disabled until the animator's onAnimationEnd, so two spins can never
                // overlap.
                findViewById(R.id.btn_start).setEnabled(false);
                // The success callback changes valueAnimator, which startAnim creates on the next
                // line, so that callback must run after startAnim.
                requestLottery();
                startAnim();

            }
        });
        request();
    }

    private void requestLottery() {
        GameSubscribe.getLottery(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                LotteryBean bean = FastJsonTools.getBean(result, LotteryBean.class);
                //获取bean的序号
                mLuckNum = -1;
                // Every cell is reset and checked; if several cells carry the same prize id, the
                // last matching index wins.
                for (int i = 0; i < rlViews.size(); i++) {
                    RelativeLayout rl = rlViews.get(i);
                    rl.setBackgroundResource(R.drawable.rec5_white);
                    LotteryBean rlBean = (LotteryBean) rl.getTag();
                    if (rlBean != null && TextUtils.equals(bean.getPrizeid(), rlBean.getPrizeid())) {
                        mLuckNum = i;
                    }
                }
                // An awarded prize that no cell carries cannot be shown, so the spin is stopped
                // and the grid cleared instead.
                if (mLuckNum < 0) {
                    restart();
                    return;
                }

                valueAnimator.setDuration(5000);
                // Eight full laps plus the winning offset, e.g. with 10 cells and index 3 the end
                // value is 83, and 83 % 10 = 3 lights cell 4.
                valueAnimator.setIntValues(0, rlViews.size() * 8 + mLuckNum);
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
                // Ending the animator fires onAnimationEnd, which re-enables the start button.
                if (valueAnimator != null) {
                    valueAnimator.end();
                }
                resetBg();
            }
        }, this, false), getUserName(), intentItemBean.getGameid(), intentItemBean.getGameplanid());
    }

    private void request() {
        GameSubscribe.getPrizeList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                lotteryBeanList = FastJsonTools.getBeanList(result, LotteryBean.class);
                // Prizes fill the cells in list order; any beyond the tenth are ignored, and with
                // fewer than ten the rest stay untagged and can never be matched.
                for (int i = 0; i < lotteryBeanList.size(); i++) {
                    if (i < rlViews.size()) {
                        LotteryBean bean = lotteryBeanList.get(i);
                        rlViews.get(i).setTag(bean);
                        textViews.get(i).setText(bean.getPrizename());
                        GlideEngine.createGlideEngine().loadImage(LotteryActivity.this, bean.getPrizeimg(), imageViews.get(i));
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
            }
        }, this, false), getUserName(), intentItemBean.getGameid(), intentItemBean.getGameplanid());
    }


    private void startAnim() {
        // Placeholder range of 100 laps over 50 seconds until the draw result arrives; on the
        // first spin mLuckNum is -1, so with 10 cells the end value is 999.
        valueAnimator = ValueAnimator.ofInt(0, textViews.size() * 100 + mLuckNum).setDuration(50000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                int size = rlViews.size();
                if (size == 0) {
                    return;
                }
                // The modulo wraps the ever-rising value onto a cell index, e.g. 57 % 10 = 7
                // lights cell 8.
                int currentIndex = animatedValue % size;

                RelativeLayout rl1 = rlViews.get(currentIndex);
                rl1.setBackgroundResource(R.drawable.rec5_s2_yellow);

                int index = 0;
                // The previous cell wraps from index 0 back to the last one, so leaving cell 1
                // turns cell 10 white again.
                if (currentIndex == 0) {
                    index = rlViews.size() - 1;
                } else {
                    index = currentIndex - 1;
                }
                RelativeLayout rl2 = rlViews.get(index);
                rl2.setBackgroundResource(R.drawable.rec5_white);


            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                findViewById(R.id.btn_start).setEnabled(true);
            }
        });
        valueAnimator.start();
    }

    private void restart() {
        if (valueAnimator != null) {
            // end() fires onAnimationEnd, which re-enables the start button.
            valueAnimator.end();
        }
        resetBg();
    }

    private void resetBg() {
        // Loops over textViews.size() but indexes rlViews, so both lists must have the same
        // length.
        for (int i = 0; i < textViews.size(); i++) {
            rlViews.get(i).setBackgroundResource(R.drawable.rec5_white);
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void onDestroy() {
        if (valueAnimator != null) {
            // Listeners are removed before cancel so that cancelling neither runs onAnimationEnd
            // nor paints cells on the screen being destroyed.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        super.onDestroy();
    }
}
