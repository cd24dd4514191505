/*
 * Lists race rankings for one club id. On start it asks the server for the club's events, shows
 * the rankings of the first event and fills a switch-event popup with every event's name. Picking
 * an event in the popup swaps the list to that event's rankings. Tapping a ranking opens its page
 * in a web view. A failed request or an empty result shows an empty view instead of rankings.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.match.LeaderboardBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.popup.LeaderMorePop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LeaderboardActivity extends BaseActivity {
    /**
     * Filled by LeaderboardActivity_ViewBinding, which looks up R.id.rv_list.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private GlobalAdapter globalAdapter;

    /**
     * Events from the last successful request, in server order; it is null until then, so popup
     * clicks check it before indexing.
     */
    private List<LeaderboardBean> beanList;
    private String ciidStr;
    /**
     * Holds one entry per event name, appended in the same order as beanList, and is handed to the
     * popup when the popup is first built.
     */
    private ArrayList<DialogBean> bDialogBeans;
    /**
     * Created on the first tap of the right title button and reused on later taps.
     */
    private LeaderMorePop bMorePop;

    public static final void start(Context context, String ciidStr) {
        Intent intent = new Intent(context, LeaderboardActivity.class);
        intent.putExtra("data", ciidStr);
        context.startActivity(intent);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("切换赛事");
        tvRight.setVisibility(View.VISIBLE);
        ciidStr = getIntent().getStringExtra("data");
        // An empty or missing id closes the screen before the adapter exists or the request is
        // sent.
        if (TextUtils.isEmpty(ciidStr)) {
            toast("用户信息有误");
            finish();
            return;
        }

        // Created before the request below, because the request's success callback appends to this
        // list.
        bDialogBeans = new ArrayList<>();
        tvTitle.setText("最新赛事排行榜");
        ivBack.setOnClickListener(//设置点击事件
                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        finish();
                    }
                });

        tvRight.setOnClickListener(
                new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (bMorePop == null) {
                            bMorePop = new LeaderMorePop(LeaderboardActivity.this, bDialogBeans, new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // A tap that comes too soon after the previous one returns
                                    // here without switching events and leaves the popup open.
                                    if (ClickUtils.isFastClick()) return;

                                    if (beanList != null && beanList.size() > 0) {
                                        // Position p in the popup matches beanList.get(p) because
                                        // both lists are built in the same loop; for example, the
                                        // third event name maps to beanList.get(2).
                                        LeaderboardBean leaderboardBean = beanList.get(position);
                                        setRciList(leaderboardBean);
                                    }
                                    bMorePop.dismiss();
                                }
                            });
                        }

                        bMorePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        bMorePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        bMorePop.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                        bMorePop.setPopupGravity(Gravity.LEFT | Gravity.BOTTOM);
                        bMorePop.showPopupWindow(tvRight);
                    }
                });

        // Each row shows one PigeonvoBean's rank name, and setRciList is what puts these beans
        // into the adapter, which is why the casts here hold.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, rvList, R.layout.item_leaderboard, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                LeaderboardBean.PigeonvoBean leaderBoardBean = (LeaderboardBean.PigeonvoBean) item;
                helper.setText(R.id.tv_item_title, "" + leaderBoardBean.getRankname());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                LeaderboardBean.PigeonvoBean leaderBoardBean = (LeaderboardBean.PigeonvoBean) adapter.getData().get(position);
                // The rank name serves as both the page title and the share title, the rank URL as
                // both the page link and the share link, and the share description is fixed.
                WebViewInfoBean webInfo = new WebViewInfoBean(leaderBoardBean.getRankname(),
                        leaderBoardBean.getRankurl()).setShareUrl(leaderBoardBean.getRankurl())
                        .setShareTitle(leaderBoardBean.getRankname()).setShareDes("示例平台，查询好帮手");
                NimWebViewActivity.start(LeaderboardActivity.this, webInfo);
            }
        }, null);
        // Runs last so that globalAdapter and bDialogBeans already exist when the response
        // arrives.
        getEventListInfo();
    }

    private void getEventListInfo() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                beanList = FastJsonTools.getBeanList(result, LeaderboardBean.class);
                if (beanList != null && beanList.size() > 0) {
                    // The first event is shown by default until the user picks another in the
                    // popup.
                    LeaderboardBean leaderboardBean = beanList.get(0);
                    for (LeaderboardBean bean : beanList) {
                        bDialogBeans.add(new DialogBean(bean.getRiracingname(),""));
                    }

                    setRciList(leaderboardBean);

                } else {
                    // A null list, an empty list and a failed request all end in the same empty
                    // view.
                    setEmpty();
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                setEmpty();
            }
        }, this, true);
        NewsSubscribe.getEventListInfo(onSuccessAndFaultSub, getUserName(), ciidStr);
    }


    private void setEmpty() {
        globalAdapter.setNewData(null);
        globalAdapter.setEmptyView(getmEmptyView("当前赛事没有信息，请换个赛事看看"));
    }

    private void setRciList(LeaderboardBean leaderboardBean) {
        // Replaces all rows with the chosen event's rankings rather than appending to them.
        List<LeaderboardBean.PigeonvoBean> pigeonvo = leaderboardBean.getPigeonvo();
        globalAdapter.setNewData(pigeonvo);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_leaderboard;
    }

}
