/*
 * Shows a paged ranking list for one rule of an event and opens a detail popup for a tapped row.
 * start puts a bet bean, a display flag and an event id into the intent. init reads them back and
 * closes the screen at once if the bean is missing; otherwise it connects pull-to-refresh and
 * load-more to requestData. requestData picks one of two endpoints by the bean's type, and
 * doRequestSuccess either builds the list or appends to it, depending on pageIndex, which it then
 * advances. showDetailsPop fills the popup and initPop dims the window behind it.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.GroupDetailsBean;
import com.lorletro.xinge.bean.match.SingleLevelBetBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 颁加奖详情页
 */
public class GroupAwardDetailsActivity extends BaseActivity {

    private RecyclerView rv_list;
    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and each non-empty response
     * raises it, except for the types isSpecifyLuck matches.
     */
    private int pageIndex = 1;
    private TextView tv_count_collection;
    private TextView tv_prompt;
    /**
     * Set in init from the "databean" extra. The title, the endpoint choice and every request
     * parameter depend on it, so init returns before reaching any of them when it is null.
     */
    private SingleLevelBetBean groupBottomBean;
    private String mRIid; // 赛事信息id

    /**
     * The extra keys written here must match the ones init reads. displayId selects the prompt
     * text, and RIId is sent as "riid" with every request.
     */
    public static void start(Context context, SingleLevelBetBean singleLevelBetBean, String displayId, String RIId) {
        Intent starter = new Intent(context, GroupAwardDetailsActivity.class);
        starter.putExtra("databean", singleLevelBetBean);
        starter.putExtra("displayid", displayId);
        starter.putExtra("riid", RIId);
        context.startActivity(starter);
    }


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_group_award_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rv_list = findViewById(R.id.rv_list);
        tv_count_collection = findViewById(R.id.tv_count_collection);
        tv_prompt = findViewById(R.id.tv_prompt);

        groupBottomBean = (SingleLevelBetBean) getIntent().getSerializableExtra("databean");
        if (null == groupBottomBean) {
            toast("用户信息有误");
            finish();
            return;
        }

        String display = getIntent().getStringExtra("displayid");
        mRIid = getIntent().getStringExtra("riid");

        // A missing or empty display value leaves tv_prompt with its layout text. "1" selects one
        // notice and any other value selects the other.
        if (!TextUtils.isEmpty(display)) {
            if (display.equals("1")) {
                tv_prompt.setText("本场排名、奖金等数据仅供参考，最终成绩以主办方公布为准！");
            }else {
                tv_prompt.setText("因空距差异,所有成绩均为暂排成绩,最终成绩以主办方公布为准！");
            }
        }

        findViewById(R.id.rv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String title = groupBottomBean.getRuleName() + "排名详情";
        tv_count_collection.setText(title);

        // Resetting to page 1 sends the response through the first-page branch of
        // doRequestSuccess, so the list is rebuilt instead of appended to.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestData();
            }
        });
        // Load-more leaves pageIndex alone, because the previous successful response already moved
        // it to the next page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        requestData();
    }

    private boolean isGetLprrraking() {
        return ("6".equals(groupBottomBean.getType()) || "8".equals(groupBottomBean.getType()) || "9".equals(groupBottomBean.getType()));
    }

    /**
     * Types "41" and "42" route requestData to the lucky-split endpoint and stop doRequestSuccess
     * from advancing the page.
     */
    private boolean isSpecifyLuck() {
        return "41".equals(groupBottomBean.getType()) || "42".equals(groupBottomBean.getType());
    }

    private void requestData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("pagenum", pageIndex + "");
        map.put("ruleid", groupBottomBean.getRuleid() + "");
        // If the "riid" extra was absent, string concatenation sends the literal text "null".
        map.put("riid", mRIid + "");
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The rows are applied before the indicators stop. Both callbacks call
                // refreshComplete, so neither spinner stays running after a failed request.
                doRequestSuccess(result);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(listener, this, true);
        // One subscriber is built per request and handed to whichever endpoint the bean's type
        // selects.
        if (isSpecifyLuck()) {
            HomePageSubscribe.getLuckySplitDetailsList(onSuccessAndFaultSub, map);
        } else {
            HomePageSubscribe.getSpecifiedBetList(onSuccessAndFaultSub, map);
        }
    }

    /**
     * Stops both the refresh and the load-more indicator, whichever one started the request. The
     * null check skips this once the refreshLayout field has been cleared.
     */
    private void refreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 请求成功
     *
     * @param result
     */
    private void doRequestSuccess(String result) {
        List<GroupDetailsBean> beanList = FastJsonTools.getBeanList(result, GroupDetailsBean.class);
        // A null or empty parsed list changes nothing: the adapter keeps its rows and pageIndex
        // stays put, so the next load-more asks for the same page again.
        if (beanList != null && beanList.size() > 0) {
            // A page above 1 appends its rows to the adapter that the first-page branch installed,
            // so this branch relies on that adapter already existing.
            if (pageIndex > 1) {
                BaseQuickAdapter quickAdapter = (BaseQuickAdapter) rv_list.getAdapter();
                List<GroupDetailsBean> dataList = quickAdapter.getData();
                for (int i = 0; i < beanList.size(); i++) {
                    dataList.add(beanList.get(i));
                    // Adapter position counts header rows. For example, with one header and data
                    // grown from 20 to 21 items, index = 1 + 21 − 1 = 21, which is the row just
                    // added.
                    int index = quickAdapter.getHeaderLayoutCount() + dataList.size() - 1;
                    quickAdapter.notifyItemInserted(index);
                }
            } else {
                // The first page hands the rows, the row layout, a binder for each row and a row
                // click handler to RecyclerViewUtils.initLinerToAdapter.
                RecyclerViewUtils.initLinerToAdapter(this, rv_list, R.layout.item_group_details, beanList, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> data, T value, BaseQuickAdapter quickAdapter) {
                        TextView tv_mingci = helper.getView(R.id.tv_mingci);
                        TextView tv_gezhu = helper.getView(R.id.tv_gezhu);
                        TextView tv_jiangjin = helper.getView(R.id.tv_jiangjin);
                        ImageView iv_icon = helper.getView(R.id.iv_icon);
                        GroupDetailsBean item = (GroupDetailsBean) value;
                        if (item != null) {
                            int ranking = item.getRanking();
                            // Ranking values 999999 and 0 are both shown as "-".
                            if (ranking == 999999 || ranking == 0) {
                                tv_mingci.setText("-");
                            } else {
                                tv_mingci.setText(ranking + "");
                            }
                            if (!TextUtils.isEmpty(item.getPigeonMaster())) {
                                tv_gezhu.setText(item.getPigeonMaster());
                            }
                            if (!TextUtils.isEmpty(item.getRciloopno())) {
                                tv_jiangjin.setText(item.getRciloopno());
                            }
                            // The awarded flag selects between the two rank backgrounds.
                            if (item.isAwarded()) {
                                tv_mingci.setBackgroundResource(R.drawable.bg_cheng);
                            } else {
                                tv_mingci.setBackgroundResource(R.drawable.bg_hui);
                            }
                        }
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                        // Rapid repeat taps are ignored, so one tap opens at most one popup.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        GroupDetailsBean bean = (GroupDetailsBean) adapter.getData().get(position);
                        if (bean != null) {
                            showDetailsPop(bean);
                        } else {
                            toast("未找到获奖信息");
                        }
                    }
                }, null);
            }
            // For types isSpecifyLuck matches, pageIndex stays at 1. A load-more therefore
            // requests page 1 again and goes back through the first-page branch.
            if (isSpecifyLuck()) {
                //指定名次就不分页
            } else {
                pageIndex = pageIndex + 1;
            }
        }
    }

    /**
     * Fills seven popup lines from one entry and shows "--" for any empty field. A minute speed of
     * "0" also counts as empty. The reward line combines the bonus amount and the goods, and the
     * assigned ranking treats 0 and 999999 as empty, like the list does.
     */
    private void showDetailsPop(GroupDetailsBean bean) {
        if(bean == null){
            return;
        }
        View helpView = LayoutInflater.from(this).inflate(R.layout.dialog_gezi_details, null);
        TextView tv_1 = helpView.findViewById(R.id.tv_1);
        TextView tv_2 = helpView.findViewById(R.id.tv_2);
        TextView tv_3 = helpView.findViewById(R.id.tv_3);
        TextView tv_4 = helpView.findViewById(R.id.tv_4);
        TextView tv_5 = helpView.findViewById(R.id.tv_5);
        TextView tv_6 = helpView.findViewById(R.id.tv_6);
        TextView tv_7 = helpView.findViewById(R.id.tv_7);
        if (!TextUtils.isEmpty(bean.getPigeonMaster())) {
            tv_1.setText("鸽主:     " + bean.getPigeonMaster());
        } else {
            tv_1.setText("鸽主:     --");
        }

        if (!TextUtils.isEmpty(bean.getFeathercolor())) {
            tv_2.setText("羽色:     " + bean.getFeathercolor());
        } else {
            tv_2.setText("羽色:     --");
        }
        String minuteSpeed = bean.getMinuteSpeed();
        if (TextUtils.isEmpty(minuteSpeed) || "0".equals(minuteSpeed)) {
            tv_3.setText("分速:     --");
        } else {
            tv_3.setText("分速:     " + minuteSpeed);
        }
        if (!TextUtils.isEmpty(bean.getRciloopno())) {
            tv_4.setText("足环:   " + bean.getRciloopno());
        } else {
            tv_4.setText("足环:   --");
        }
        if (!TextUtils.isEmpty(bean.getHomingTime())) {
            tv_5.setText("归巢时间: " + bean.getHomingTime());
        } else {
            tv_5.setText("归巢时间: --");
        }
        String bonus = bean.getBonus(); // 奖金金额
        String prizegoods = bean.getPrizegoods();// 奖物
        // The label "奖励: " is four characters long, so a length of 4 later means neither a bonus
        // nor any goods were appended.
        StringBuilder builder = new StringBuilder();
        builder.append("奖励: ");
        if (!TextUtils.isEmpty(bonus)) {
            // Only a bonus that parses to a positive number is shown. A bonus that fails to parse
            // is dropped without notice, and the goods can still be listed.
            try {
                double bd = Double.parseDouble(bonus);
                if (bd > 0) {
                    builder.append(NumFormatUtils.d2Str(bd));
                }
            } catch (Exception e) {

            }
        }
        if (!TextUtils.isEmpty(prizegoods)) {
            // The plus sign goes in only when a bonus was already written. For example, bonus "50"
            // and goods "X" give the label + d2Str(50) + "+X", while goods "X" alone give the
            // label + "X".
            if (builder.length() != 4) {
                builder.append("+");
            }
            builder.append(prizegoods);
        }
        // When neither a bonus nor goods were added, "无" is appended so the line is never just the
        // label.
        if (builder.length() == 4) {
            builder.append("无");
        }
        tv_7.setText(builder.toString());
        int lpranking = bean.getLpranking();// 指定名次
        if (lpranking != 0 && lpranking != 999999) {
            tv_6.setText("指定名次: " + lpranking);
        } else {
            tv_6.setText("指定名次: --");
        }
        // Making the popup focusable lets it receive key events such as back while it is shown. It
        // is anchored at the centre over rv_list.
        final PopupWindow mPopupWindow = initPop(helpView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(rv_list, Gravity.CENTER, 0, 0);

    }

    /**
     * Creates a full-width popup and, as a side effect, dims the activity window to alpha 0.4.
     * Only the dismiss listener restores alpha to 1, so every popup created here must end by being
     * dismissed or the window stays dim. The transparent background together with
     * outside-touchable lets a tap outside the popup close it.
     */
    private PopupWindow initPop(View view) {
        final PopupWindow mPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置允许在外点击消失
        mPopup.setOutsideTouchable(true);
        mPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams wlbp = window.getAttributes();
                wlbp.alpha = 1f;//不透明
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(wlbp);
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //背景昏暗度
        windowParams.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(windowParams);
        // Both the root view and the cancel view dismiss the popup. Each is optional in the
        // inflated layout, hence the null checks.
        RelativeLayout quxiaoLayout = view.findViewById(R.id.rv_quxiao);
        RelativeLayout rootLayout = view.findViewById(R.id.rl_root);
        if (rootLayout != null) {
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopup.dismiss();
                }
            });
        }
        if (quxiaoLayout != null) {
            quxiaoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopup.dismiss();
                }
            });
        }
        return mPopup;
    }
}
