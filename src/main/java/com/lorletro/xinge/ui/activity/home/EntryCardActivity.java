/*
 * Shows the signed-in user's entry card for one race. `init` checks the `MatchAmountBean` passed
 * under the "data" extra and the user's third-party phone, then builds a linear RecyclerView
 * adapter that renders `EntryCardBean.Pigeons` rows, and calls `requestData`. `requestData` sends
 * the user name, the race's sid and ciid, and the phone to `HomePageSubscribe.getEntryCardInfo`. A
 * non-empty JSON reply fills the club title, the card background and the pigeon list; an empty
 * reply or a failure shows a toast and closes the screen. `intentDetailBean` and `bindPhone` are
 * set in `init`, so `requestData` must only run after `init` passes its checks.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.EntryCardBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 参赛卡
 */
public class EntryCardActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Bound to the `tv_sponsor` view; after a successful reply it shows the club name followed by
     * a fixed card suffix.
     */
    @BindView(R.id.tv_sponsor)
    TextView tvClub;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Race passed in by `start()`; its sid and ciid pick which card the server returns.
     */
    private MatchAmountBean intentDetailBean;
    @BindView(R.id.rv_right_list)
    RecyclerView mRecyclerView;
    /**
     * Copied from the user's third-party phone in `init`, which rejects an empty value, so it is
     * non-empty whenever `requestData` runs.
     */
    private String bindPhone;//手机号码
    private GlobalAdapter globalAdapter;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_entry_card;
    }

    /**
     * The "data" key must match the key `init` reads back with `getSerializableExtra`.
     */
    public static void start(Context context, MatchAmountBean MatchAmountBean) {
        Intent intent = new Intent(context, EntryCardActivity.class);
        intent.putExtra("data", MatchAmountBean);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentDetailBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // Without the race or a phone the request cannot be built, so the screen closes; the
        // return keeps the rest of `init` from touching views on a finishing activity.
        if (intentDetailBean == null || userInfo == null || TextUtils.isEmpty(userInfo.getThirdPhone())) {
            toast("用户信息有误");
            finish();
            return;
        }
        bindPhone = userInfo.getThirdPhone();
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("参赛卡");
        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // The row listener casts every item to `EntryCardBean.Pigeons`, so only that type may be
        // given to this adapter through `setNewData`.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_entry_card,
                null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder baseViewHolder, List<T> mList, T t, BaseQuickAdapter globalAdapter) {
                        EntryCardBean.Pigeons pigeons = (EntryCardBean.Pigeons) t;
                        // Rows are numbered from 1 using the adapter position, e.g. the third row
                        // shows 3.
                        baseViewHolder.setText(R.id.tv_1, "" + (baseViewHolder.getAdapterPosition() + 1));
                        baseViewHolder.setText(R.id.tv_2, pigeons.getRciloopno());
                        String featherColor = pigeons.getFeathercolor();
                        // A null or empty feather colour shows a dash instead of a blank cell.
                        baseViewHolder.setText(R.id.tv_3, TextUtils.isEmpty(featherColor) ? "-" : featherColor);
                    }
                }, null, null);
        requestData();
    }

    private void requestData() {
        HomePageSubscribe.getEntryCardInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                // An empty body means the user has no card for this race, so the screen closes
                // after the toast.
                if (TextUtils.isEmpty(result)) {
                    toast("你还没有参赛卡，详情请联系公棚");
                    finish();
                } else {
                    EntryCardBean entryCardBean = FastJsonTools.getBean(result, EntryCardBean.class);
                    tvClub.setText(entryCardBean.getCiclubname() + "电子参赛卡");
                    GlideEngine.createGlideEngine().loadImageHaveErr(EntryCardActivity.this, entryCardBean.getCardurl(), R.drawable.icon_entry_card_bg, ivBg);
                    ArrayList<EntryCardBean.Pigeons> racingvo = entryCardBean.getRacingvo();
                    // `setNewData` replaces the list rather than appending, so repeated requests
                    // do not duplicate rows.
                    globalAdapter.setNewData(racingvo);
                }
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast(errorMsg);
                finish();
            }
        }, this, true), getUserName(), intentDetailBean.getSid(), "" + intentDetailBean.getCiid(), bindPhone);
    }

    private void refreshComplete() {
    }

    /**
     * Re-sends the same request; because the reply replaces the list, the rows shown end up the
     * same as after a first load.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }
}
