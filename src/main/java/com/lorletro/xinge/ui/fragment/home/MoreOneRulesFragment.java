/*
 * Shows the pigeons passed in as arguments in a left list, and the rules of the pigeon at clickPos
 * in a right list where each rule's checkbox can be toggled. Toggling a rule, or using select-all,
 * flips the checked flag on the rule beans themselves, so the choices are held in the pigeon
 * objects that were passed in. The left row is then redrawn to show whether its pigeon has any
 * checked rule. The PaymentBean's isTurnon flag gates all editing. After setup and after every
 * change, a local broadcast with action calMoreMoney is sent.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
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

public class MoreOneRulesFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Read from the "data" argument; its isTurnon flag decides whether rules can be toggled and
     * whether select-all is shown.
     */
    private PaymentBean intentPaymentBean;
    @BindView(R.id.tv_sel_all)
    TextView tvSelAll;
    /**
     * Pigeons from the arguments; each carries its own rule list, and this fragment edits the
     * checked flags of that list in place.
     */
    private ArrayList<PigeonRule2Bean> pigeonlist;
    private RecyclerView rcyLeftList;
    private RecyclerView rvRightList;

    /**
     * Index of the selected pigeon in the left list; it starts at 0 and decides which pigeon's
     * rules fill the right list.
     */
    private int clickPos = 0;
    public GlobalAdapter leftAdapter;
    public GlobalAdapter rightAdapter;
    private HashMap<String, Double> ruleMoney;


    /**
     * Puts both values into the arguments under the keys that init reads back, so they are kept
     * when the framework recreates the fragment.
     */
    public static MoreOneRulesFragment newInstance(PaymentBean paymentBean, ArrayList<PigeonRule2Bean> pigeonlist) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", paymentBean);
        bundle.putParcelableArrayList("pigeonlist", pigeonlist);
        MoreOneRulesFragment moreOneFragment = new MoreOneRulesFragment();
        moreOneFragment.setArguments(bundle);
        return moreOneFragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_more_one_rules;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentPaymentBean = getArguments().getParcelable("data");
        pigeonlist = getArguments().getParcelableArrayList("pigeonlist");
        rcyLeftList = mRootView.findViewById(R.id.rv_left_list);
        rvRightList = mRootView.findViewById(R.id.rv_right_list);
        // Both refresh gestures are turned off; the list data comes only from the arguments.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        // The adapters are created in initApapter, so it must run before any data is set;
        // setSelData then loads pigeon 0's rules, and an initial broadcast follows.
        initApapter();
        leftAdapter.setNewData(pigeonlist);
        setSelData();
        postRefreshMsg();
    }


    private void initApapter() {
        leftAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rcyLeftList, R.layout.item_all_pigeon, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> mDataSets, T o, BaseQuickAdapter adapter) {
                PigeonRule2Bean bean = (PigeonRule2Bean) o;

                // Rows other than clickPos get the 0xffeeeeee background and the selected row gets
                // white; the text colour is reset in both branches because a recycled holder may
                // still carry the highlight from another pigeon.
                if (clickPos != helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.ll_game_layout, 0xffeeeeee);
                    helper.setTextColor(R.id.tv_pigeon_loopno, 0xff222222);
                } else {
                    helper.setBackgroundColor(R.id.ll_game_layout, Color.WHITE);
                    helper.setTextColor(R.id.tv_pigeon_loopno, 0xff222222);
                }
                helper.setText(R.id.tv_pigeon_loopno, bean.getRciloopno());

                List<PigeonRule2Bean.RulelistBean> rulelist = bean.getRulelist();
                // A pigeon without a rule list keeps the plain text colour and is never
                // highlighted.
                if (rulelist == null) {
                    return;
                }
                // The loop number is highlighted once any rule is checked; for rules [unchecked,
                // checked], isSel becomes true at the second item and the loop stops.
                boolean isSel = false;
                for (PigeonRule2Bean.RulelistBean rulelistBean : rulelist) {
                    if (rulelistBean.isChecked()) {
                        isSel = true;
                        break;
                    }
                }
                if (isSel) {
                    helper.setTextColor(R.id.tv_pigeon_loopno, 0xff2474ff);//蓝色
                }
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the row that is already selected does nothing; otherwise the old and
                // new rows are both redrawn, so only one shows the white background, and the right
                // list is reloaded for the new pigeon.
                if (clickPos == position) {
                    return;
                }
                int old = clickPos;
                clickPos = position;
                adapter.notifyItemChanged(old);
                adapter.notifyItemChanged(clickPos);
                setSelData();
            }
        }, null);

        rightAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvRightList, R.layout.item_pigeon_level_rule, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> mDataSets, T o, BaseQuickAdapter adapter) {
                PigeonRule2Bean.RulelistBean bean = (PigeonRule2Bean.RulelistBean) o;

                helper.setText(R.id.tv_bless_master, bean.getRulename())
                        .setText(R.id.tv_bless_time, "￥" + NumFormatUtils.formatPrice(Double.valueOf(bean.getRuleamt()), true))
                        .setText(R.id.tv_bless_props, bean.getRuledetails());
                // The checkbox only mirrors bean.isChecked(); the row click below does the
                // toggling, and the box is disabled when editing is off.
                helper.setChecked(R.id.cb_switch, bean.isChecked());
                helper.setEnabled(R.id.cb_switch, intentPaymentBean.isTurnon());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With editing off, the click is ignored, which matches the disabled checkbox.
                if (!intentPaymentBean.isTurnon()) {
                    return;
                }

                PigeonRule2Bean.RulelistBean bean = (PigeonRule2Bean.RulelistBean) adapter.getData().get(position);
                // The flag is flipped on the bean that also sits in the selected pigeon's rule
                // list, so the left row at clickPos is redrawn to update its highlight before the
                // change is broadcast.
                bean.setChecked(!bean.isChecked());
                adapter.notifyItemChanged(position);
                leftAdapter.notifyItemChanged(clickPos);
                postRefreshMsg();
            }
        }, null);
        rightAdapter.bindToRecyclerView(rvRightList);


        // Select-all is shown and wired only when editing is on; it checks every rule of the
        // current pigeon, never unchecks any, and leaves other pigeons untouched.
        if (intentPaymentBean.isTurnon()) {
            tvSelAll.setVisibility(View.VISIBLE);
            tvSelAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PigeonRule2Bean.RulelistBean> data = rightAdapter.getData();
                    for (PigeonRule2Bean.RulelistBean datum : data) {
                        datum.setChecked(true);
                    }
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyItemChanged(clickPos);
                    postRefreshMsg();
                }
            });

        }
    }

    /**
     * Sends only a fixed action and extra; nothing about the current selection travels in the
     * intent.
     */
    private void postRefreshMsg() {
        Intent intent = new Intent("calMoreMoney");
        intent.putExtra("name", "anji");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * 根据选择的规则显示数据
     */
    private void setSelData() {
        // With an empty pigeon list nothing happens; otherwise the right list gets the rule list
        // of the pigeon at clickPos, which may be null.
        List<PigeonRule2Bean> leftData = leftAdapter.getData();
        if (leftData.size() == 0) {
            return;
        }
        PigeonRule2Bean bean = leftData.get(clickPos);
        List<PigeonRule2Bean.RulelistBean> rulelists = bean.getRulelist();
        rightAdapter.setNewData(rulelists);

    }


    /**
     * 刷新数据完成
     */
    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
