/*
 * Shows a two-pane picker for one payment. The left list holds the PigeonRule2Bean entries passed
 * in as arguments; the right list holds the rules of the entry selected on the left. clickPos ties
 * the panes together: the left binder highlights that row, and left clicks move it and reload the
 * right pane through setSelData. Changes in the right pane rebind that left row, so its text
 * colour shows whether any of its rules is checked. Rules can be toggled, singly or all at once,
 * only when the payment bean's isTurnon() is true, and every change sends a local broadcast.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.bean.match.PigeonRule2Bean;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 单只购买
 */
public class SingleRulesFragment extends BaseFragment
        implements OnRefreshListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_sel_all)
    TextView tvSelAll;//全选
    /**
     * Both lists are found by id in init() instead of being bound, so they are null until init()
     * has run.
     */
    private RecyclerView rcyLeftList;
    public GlobalAdapter leftAdapter;
    public GlobalAdapter rightAdapter;
    private ArrayList<PigeonRule2Bean> pigeonlist;
    private RecyclerView rvRightList;
    private HashMap<String, Double> ruleMoney;
    private PaymentBean intentPaymentBean;
    /**
     * Index into the left list of the selected entry. It starts at 0 and must be below the left
     * list's size whenever setSelData runs.
     */
    private int clickPos = 0;


    /**
     * init() reads both arguments back without checking getArguments() for null, so the fragment
     * has to be created through this method.
     */
    public static SingleRulesFragment newInstance(
            PaymentBean bean,
            ArrayList<PigeonRule2Bean> list) {
        Bundle args = new Bundle();
        args.putParcelable("data", bean);
        args.putParcelableArrayList("pigeonlist", list);
        SingleRulesFragment fragment = new SingleRulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters here. The adapters must exist before setNewData, and the left data must be
     * set before setSelData picks the entry at clickPos for the right pane.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //初始化数据
        intentPaymentBean = getArguments().getParcelable("data");
        pigeonlist = getArguments().getParcelableArrayList("pigeonlist");

        //获取列表显示控件
        rcyLeftList = mRootView.findViewById(R.id.rv_left_list);
        rvRightList = mRootView.findViewById(R.id.rv_right_list);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);//禁用头部加载及尾部加载
        initApapter();
        leftAdapter.setNewData(pigeonlist);
        setSelData();
        // An initial broadcast goes out before any toggle, so receivers also see the starting
        // checked state.
        postRefreshMsg();
    }

    private void initApapter() {

        // The left adapter starts with no data; init() supplies pigeonlist right after.
        leftAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rcyLeftList,
                R.layout.item_all_pigeon, null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder baseViewHolder, List<T> list,
                                          T t, BaseQuickAdapter baseQuickAdapter) {
                        PigeonRule2Bean bean = (PigeonRule2Bean) t;
                        // Only the row whose adapter position equals clickPos gets the selected
                        // background. The text colour is reset on every bind because row views are
                        // recycled, and the code below may then override it.
                        if (clickPos != baseViewHolder.getAdapterPosition()) {
                            baseViewHolder.setBackgroundColor(R.id.ll_game_layout, 0xffeeeeee)
                                    .setTextColor(R.id.tv_pigeon_loopno, 0xff222222);
                        } else {
                            baseViewHolder.setBackgroundColor(R.id.ll_game_layout, 0xffffffff)
                                    .setTextColor(R.id.tv_pigeon_loopno, 0xff222222);
                        }

                        baseViewHolder.setText(R.id.tv_pigeon_loopno, bean.getRciloopno());
                        List<PigeonRule2Bean.RulelistBean> rulelist = bean.getRulelist();
                        // If any rule of this entry is checked, the text takes the highlight
                        // colour; a null rulelist, or no checked rule, keeps the default. For
                        // example, rules [unchecked, checked] stop the loop at the second rule and
                        // highlight the row.
                        if (rulelist != null) {
                            boolean isCheck = false;
                            for (PigeonRule2Bean.RulelistBean rulelistBean : rulelist) {
                                if (rulelistBean.isChecked()) {
                                    isCheck = true;
                                    break;
                                }
                            }
                            //是否选中
                            if (isCheck) {
                                //设置显示字体颜色
                                baseViewHolder.setTextColor(R.id.tv_pigeon_loopno, 0xff2474ff);
                            }
                        }
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view,
                                            int position) {
                        // Clicking the row that is already selected does nothing, so the right
                        // pane is not reset.
                        if (clickPos == position) {
                            return;
                        }

                        // The old index is saved before clickPos changes, so both rows are rebound
                        // with their new backgrounds. For example, moving from 0 to 2 rebinds rows
                        // 0 and 2 only.
                        int prePos = clickPos;
                        clickPos = position;
                        adapter.notifyItemChanged(prePos);
                        adapter.notifyItemChanged(clickPos);

                        //设置右侧数据
                        setSelData();
                    }
                }, null);

        rightAdapter = RecyclerViewUtils.initLinerToAdapter(mContext,
                rvRightList, R.layout.item_pigeon_level_rule, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder baseViewHolder, List<T> list, T t,
                                          BaseQuickAdapter baseQuickAdapter) {
                        PigeonRule2Bean.RulelistBean bean =
                                (PigeonRule2Bean.RulelistBean) t;
                        baseViewHolder.setText(R.id.tv_bless_master, bean.getRulename())
                                .setText(R.id.tv_bless_time, "￥" + NumFormatUtils.formatPrice(Double.valueOf(bean.getRuleamt())
                                        , true))
                                .setText(R.id.tv_bless_props, bean.getRuledetails());


                        // The switch is set from the bean on every bind, so the checked state
                        // lives in the beans, not in the views.
                        baseViewHolder.setChecked(R.id.cb_switch, bean.isChecked());
                        //设置开关是否可点击
                        baseViewHolder.setEnabled(R.id.cb_switch,
                                intentPaymentBean.isTurnon());
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //如果没有打开则不可点击
                        if (!intentPaymentBean.isTurnon()) {
                            return;
                        }
                        PigeonRule2Bean.RulelistBean bean = (PigeonRule2Bean.RulelistBean)
                                adapter.getData().get(position);
                        // Flips the flag on the rule object held in the selected entry's rulelist.
                        // It then rebinds this row, and also the left row at clickPos so that
                        // row's highlight follows, and broadcasts the change.
                        bean.setChecked(!bean.isChecked());
                        adapter.notifyItemChanged(position);
                        leftAdapter.notifyItemChanged(clickPos);
                        postRefreshMsg();

                    }
                }, null);

        rightAdapter.bindToRecyclerView(rvRightList);
        // Select-all is wired only when the payment is turned on. Otherwise its visibility is
        // whatever the layout sets and it has no listener.
        if (intentPaymentBean.isTurnon()) {
            tvSelAll.setVisibility(View.VISIBLE);
            tvSelAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Select-all only sets flags to true, and only for the rules of the selected
                    // entry; it never unchecks anything and leaves other entries alone.
                    List<PigeonRule2Bean.RulelistBean> data = rightAdapter.getData();
                    for (PigeonRule2Bean.RulelistBean bean : data) {
                        bean.setChecked(true);
                    }
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyItemChanged(clickPos);
                    postRefreshMsg();
                }
            });
        }


    }

    /**
     * LocalBroadcastManager delivers the "calOneMoney" intent only to receivers registered in this
     * app process. The intent carries just the "name" extra, with no amounts or counts.
     */
    private void postRefreshMsg() {
        //发送广播,刷新全部金额,项数
        Intent intent = new Intent("calOneMoney");
        intent.putExtra("name", "anji");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * An empty left list returns early, because data.get(clickPos) would throw. Otherwise the
     * right pane gets the selected entry's own rule objects, so later toggles change those beans
     * directly.
     */
    private void setSelData() {
        List<PigeonRule2Bean> data = leftAdapter.getData();
        if (data.size() == 0) {
            return;
        }
        PigeonRule2Bean pigeonRule2Bean = data.get(clickPos);
        List<PigeonRule2Bean.RulelistBean> rulelist =
                pigeonRule2Bean.getRulelist();
        rightAdapter.setNewData(rulelist);
    }


    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_single_rules;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
