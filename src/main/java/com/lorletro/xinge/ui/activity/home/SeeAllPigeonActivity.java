/*
 * Lists every pigeon one pigeon master entered in a season, showing ranking, speed, ring number
 * and a video cover on each row. init reads a MatchAmountBean extra and finishes if it is missing,
 * then builds the list and requests it by user name, season id and pigeon master; pull-to-refresh
 * repeats that request. Tapping a row opens a pigeon comparison for VIP users and a VIP prompt for
 * everyone else. The cover plays the inspection video, and the specify button opens the rules only
 * when the logged-in user's bound phone matches the phone on the passed bean.
 */
package com.lorletro.xinge.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 鸽主在赛季中的全部参赛鸽
 *
 */
public class SeeAllPigeonActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.rv_recharge_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private GlobalAdapter mRechargeRecordAdapter;
    private MatchAmountBean intentDetailBean;

    /**
     * init reads the bean back with getSerializableExtra under the same "data" key.
     */
    public static void start(Context context, MatchAmountBean clubBean) {
        Intent i = new Intent(context, SeeAllPigeonActivity.class);
        i.putExtra("data", clubBean);
        context.startActivity(i);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_see_all_pigeon;
    }

    /**
     * Only the back view is bound, and a fast repeated tap is ignored.
     */
    @OnClick({R.id.v_recharge_back})
    void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.v_recharge_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentDetailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        if (null == intentDetailBean) {
            toast("用户信息有误");
            finish();
            return;
        }
        initView();
        doRequest();
    }

    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRechargeRecordAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_see_all_pigeon, null, new OnGlobalListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter mAdapter) {
                MatchAmountBean bean = (MatchAmountBean) item;
                // 999999 means no ranking and shows "暂无"; any other value gets a "No." prefix, for
                // example 3 becomes "No.3".
                int number = bean.getRanking();
                if (number != 999999) {
                    helper.setText(R.id.tv_pigeon_season_num, "No." + number);
                } else {
                    helper.setText(R.id.tv_pigeon_season_num, "暂无");
                }
                // An empty speed becomes "无". A positive number is reformatted by NumFormatUtils,
                // and zero or a negative value becomes "无". Non-numeric text, including "无"
                // itself, throws in parseDouble; the empty catch then keeps it unchanged.
                String doubleSpeed = bean.getMinuteSpeed();
                if (TextUtils.isEmpty(doubleSpeed)) {
                    doubleSpeed = "无";
                }
                try {
                    if (Double.parseDouble(doubleSpeed) > 0) {
                        doubleSpeed = NumFormatUtils.str2doubleStr(doubleSpeed);
                    } else {
                        doubleSpeed = "无";
                    }
                } catch (Exception e) {
                }

                // Registers the cover and the specify button as child-click targets for the
                // OnItemChildClickListener below.
                helper.addOnClickListener(R.id.iv_icon);
                helper.addOnClickListener(R.id.btn_specify);
                String videoCover = bean.getVideocover();
                // The play icon appears only when a cover URL exists. The cover is still requested
                // either way, with pigeon_video_bg passed to the loader.
                if (TextUtils.isEmpty(videoCover)) {
                    helper.setGone(R.id.iv_play, false);
                } else {
                    helper.setGone(R.id.iv_play, true);
                }
                GlideEngine.createGlideEngine().loadImageHaveErr(SeeAllPigeonActivity.this, videoCover, R.drawable.pigeon_video_bg, helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_pigeon_master, "" + doubleSpeed)
                        .setText(R.id.tv_pigeon_loopno, "" + bean.getRciloopno());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                // Every row tap is gated by VIP status; non-VIP users get the prompt dialog
                // instead of the comparison.
                if (isUserVIP()) {
                    PigeonComparedActivity.start(SeeAllPigeonActivity.this, bean);
                } else {
                    showVIPTipDialog();
                }
            }
        }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean clubBean = (MatchAmountBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_icon:
                        // With no video URL the user is told none was uploaded. Otherwise the URL
                        // goes through VideoThumbUtils.decodeVideoUrl with 120 before playback.
                        String str = clubBean.getVideourl();
                        if (TextUtils.isEmpty(str)) {
                            toast("未上传探视视频，详情请联系公棚");
                            return;
                        }
                        str = VideoThumbUtils.decodeVideoUrl(str, 120);
                        PlayerActivity.newIntentStartActivity(SeeAllPigeonActivity.this, "", str);
                        break;
                    case R.id.btn_specify:
                        // The check uses the phone on the bean passed to this screen, not the
                        // row's. No phone means online specifying is not enabled. With a phone
                        // set, the user must have a bound phone that is equal to it; a mismatch
                        // and a missing bound phone give different toasts.
                        String phone = intentDetailBean.getPhone();
                        if (TextUtils.isEmpty(phone)) {
                            toast("未开通在线指定，详情请联系公棚");
                            return;
                        }
                        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
                        if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.getThirdPhone())) {
                            if (TextUtils.equals(phone, userInfoBean.getThirdPhone())) {
                                RulesActivity.start(SeeAllPigeonActivity.this, clubBean);
                            } else {
                                toast("请使用交鸽时手机号登录查看");
                            }
                        } else {
                            toast("请绑定交鸽时手机号查看");
                        }
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mRechargeRecordAdapter);
        mRechargeRecordAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRechargeRecordAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * btn_vip opens the VIP screen for a result and btn_share_code opens the promotion code page.
     * Any click that passes the fast-click guard then dismisses the dialog.
     */
    private void showVIPTipDialog() {
        GlobalDialogUtil.showCenter(SeeAllPigeonActivity.this, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_vip:
                        Vip2Activity.startForResult(SeeAllPigeonActivity.this);
                        break;
                    case R.id.btn_share_code:
                        PromotionCodeActivity.start(SeeAllPigeonActivity.this);
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        doRequest();
    }

    /**
     * Requests the master's season pigeons using the season id and pigeon master from the intent
     * bean. An empty result shows the default empty view, while a fault keeps the current rows and
     * only stops the refresh.
     */
    private void doRequest() {
        HomePageSubscribe.getPigeonMasterSeasonPigeon(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result, int code) {
                List<MatchAmountBean> detailBeans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (null != detailBeans && detailBeans.size() > 0) {
                    mRechargeRecordAdapter.setNewData(detailBeans);
                } else {
                    mRechargeRecordAdapter.setNewData(null);
                    mRechargeRecordAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errMsg, int code) {
                refreshComplete();
            }
        }, this, true), getUserName(), intentDetailBean.getSid(), intentDetailBean.getPigeonmaster());
    }

    /**
     * Null-checked so that a response arriving without the bound layout skips the call.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
