/*
 * Shows a blessing page for one game plan: a prize list, a scrolling marquee of other users'
 * recent blessings, the user's wish value, and a button that opens a pop-up to buy a prop. The
 * GameItemBean passed in the launch intent supplies the game id and plan id that every network
 * call sends. For that reason init finishes the screen early if the bean is absent. Otherwise it
 * fires all requests at once, and each callback fills its own view or field. The prop list kept in
 * beanList decides whether the bless button shows and what the pay pop-up offers.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.GameItemBean;
import com.lorletro.xinge.bean.LotteryBean;
import com.lorletro.xinge.bean.PropsBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.GameSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.popup.BlessingCoinPop;
import com.lorletro.xinge.view.TextBannerView;

import java.util.ArrayList;
import java.util.List;

public class BlessingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_marquee)
    TextBannerView tvMarquee;
    @BindView(R.id.tv_wish_value)
    TextView tvWishValue;
    @BindView(R.id.btn_bless)
    Button btnBless;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;

    /**
     * Puts the bean under the key "data", which init reads back with getSerializableExtra, so the
     * two keys must stay equal.
     */
    public static void start(Context mContext, GameItemBean itemBean) {
        Intent intent = new Intent(mContext, BlessingActivity.class);
        intent.putExtra("data", itemBean);
        mContext.startActivity(intent);
    }

    private GameItemBean intentItemBean;
    /**
     * Declared with a raw type; getPrizes fills it with LotteryBean rows through setNewData.
     */
    private BaseQuickAdapter prizeAdapter;
    /**
     * Page number sent as a string by getUserBlessing; nothing in this class changes it from 1.
     */
    private int mPagenum = 1;
    /**
     * Created lazily on the first successful open and reused afterwards, so it is built with
     * whatever beanList held at that moment.
     */
    private BlessingCoinPop mPayPop;
    /**
     * Prop list from getRecharge; it stays null until that request succeeds, and showPayPop treats
     * null and empty alike.
     */
    private List<PropsBean> beanList;

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("祈福");
        intentItemBean = (GameItemBean) getIntent().getSerializableExtra("data");
        // Every request method dereferences intentItemBean, so returning here, before any of them
        // run, is what keeps them from throwing.
        if (intentItemBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        prizeAdapter = new BaseQuickAdapter<LotteryBean, BaseViewHolder>(R.layout.item_bless_goods) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryBean item) {
                // The description slot shows the prize's total count as plain text, e.g. 50
                // becomes "50".
                helper.setText(R.id.iv_menu_title, item.getPrizename())
                        .setText(R.id.iv_menu_des, String.valueOf(item.getPrizetotalnum()));
                GlideEngine.createGlideEngine().loadImage(mContext, item.getPrizeimg(), (ImageView) helper.getView(R.id.iv_menu_ic));
            }
        };
        rcyList.setAdapter(prizeAdapter);
        // The five requests are independent, so they may complete in any order; a failed one
        // simply leaves its view unfilled.
        getPrizes();
        getRecharge();
        getIncenseDetails();
        getUserBlessing();
        getuserState();
    }

    private void getuserState() {
        GameSubscribe.getincensetype(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                PropsBean propsBean = FastJsonTools.getBean(result, PropsBean.class);
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
            }
        }, this, false), intentItemBean.getGameid(), intentItemBean.getGameplanid());
    }

    @OnClick({R.id.btn_bless, R.id.iv_back, R.id.tv_marquee, R.id.tv_rule, R.id.iv_right, R.id.tv_right})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps on top of the debouncing listener that the binding class
        // installs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_bless:
                //祈福购买
                showPayPop();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_marquee:
                //前往大神祈福页面
                MasterBlessingActivity.start(this, intentItemBean);
                break;
        }
    }

    private void showPayPop() {
        // With no props loaded there is nothing to offer, so the list is fetched again; the user
        // must tap once more after it arrives.
        if (beanList == null || beanList.size() == 0) {
            toast("网络错误，请重试");
            getRecharge();
            return;
        }
        if (mPayPop == null) {
            mPayPop = new BlessingCoinPop(BlessingActivity.this, beanList);
        }
        // The listener is reassigned on every open, so picking a prop always calls payRequest with
        // that prop.
        mPayPop.setSelPropsidListner(new BlessingCoinPop.SelPropsidListner() {
            @Override
            public void selPropsid(PropsBean bean) {
                payRequest(bean);
            }
        });
        mPayPop.setPopupGravity(Gravity.BOTTOM);
        mPayPop.showPopupWindow();
    }

    private void payRequest(PropsBean bean) {
        // Without a logged-in user the purchase is skipped silently, with no toast.
        if (UserInfoHelper.getInstance().getUserInfo() == null) {
            return;
        }
        GameSubscribe.buyincense(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                toast("祈福成功");
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
                // Only these two codes show the server's own message; any other failure shows one
                // fixed busy-retry message.
                if (r_id == ComConstants.ERRCODE_810 || r_id == ComConstants.ERRCODE_811) {
                    toast(errorMsg);
                } else {
                    toast("当前为祈福高峰期,请稍后重试!");
                }
            }
        }, BlessingActivity.this, true), getUserName(), intentItemBean.getGameid(), intentItemBean.getGameplanid(), bean.getPropsid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The marquee animates only while the screen is visible: it starts here and stops in
        // onStop.
        tvMarquee.startViewAnimator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvMarquee.stopViewAnimator();
    }

    private void getPrizes() {
        GameSubscribe.getPrizeList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                List<LotteryBean> listData = FastJsonTools.getBeanList(result, LotteryBean.class);
                // Replaces the whole list, so a repeated call never appends duplicate rows.
                prizeAdapter.setNewData(listData);
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
            }
        }, this, false), getUserName(), intentItemBean.getGameid(), intentItemBean.getGameplanid());
    }

    private void getRecharge() {
        GameSubscribe.getincensetype(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                // An unparseable or empty reply hides the bless button; a non-empty list shows it.
                beanList = FastJsonTools.getBeanList(result, PropsBean.class);
                if (beanList != null && beanList.size() > 0) {
                    btnBless.setVisibility(View.VISIBLE);
                } else {
                    btnBless.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
            }
        }, this, false), intentItemBean.getGameid(), intentItemBean.getGameplanid());
    }

    private void getIncenseDetails() {
        GameSubscribe.getIncenseDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                PropsBean bean = FastJsonTools.getBean(result, PropsBean.class);
                // The wish value is appended after the label, e.g. a contribution value of 120 is
                // shown as the label followed by 120.
                int value = bean.getContributionvalue();
                tvWishValue.setText("心愿值：" + value);
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
            }
        }, this, false), getUserName(), intentItemBean.getGameid(), intentItemBean.getGameplanid());
    }

    private void getUserBlessing() {
        GameSubscribe.getUserBlessing(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int r_id) {
                List<PropsBean> bless = FastJsonTools.getBeanList(result, PropsBean.class);
                List<String> text = new ArrayList<>();
                for (PropsBean b : bless) {
                    // Builds one marquee line per record, e.g. nickname "A" and prop "B" give
                    // "A使用【B】祈福一次".
                    text.add(b.getNickname() + "使用【" + b.getPropsname() + "】祈福一次");
                }
                tvMarquee.setDatas(text);
            }

            @Override
            public void onFault(String errorMsg, int r_id) {
            }
        }, this, false), getUserName(), intentItemBean.getGameid(), intentItemBean.getGameplanid(), mPagenum + "");
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_blessing;
    }
}
