/*
 * Lets the user build groups of pigeons for each rule of a single rule type. The rules are listed
 * on the left; the groups of the selected rule are listed on the right. The rule list, the pigeon
 * list and the existing pigeon–rule entries arrive as arguments from newInstance. init collects
 * those entries per rule id into rulePigeonMap, which is the working state. Adding a group (footer
 * button) or deleting one (tapping a group, then confirming) goes through showPop, which edits
 * rulePigeonMap. After each change, setSelData rebuilds the right list and postRefreshMsg
 * broadcasts to listeners in the app.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.bean.match.PigeonRule2Bean;
import com.lorletro.xinge.bean.match.PigeonRuleBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.ui.view.MorePigeonListPop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

/**
 * 多赛多猜使用
 */
public class MoreMoreRulesFragment extends BaseFragment implements OnRefreshListener {

    private RecyclerView rcyLeftList;
    private RecyclerView rvRightList;
    /**
     * This map is declared but never assigned or read in this class.
     */
    private HashMap<String, List<PigeonRuleBean.RulelistBean.GrouplistBean>> hashMap;

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    private GlobalAdapter leftAdapter;
    private Button btnAdd;
    private GlobalAdapter rightAdapter;
    private ArrayList<PigeonRule2Bean> pigeonrules;
    private ArrayList<PigeonRule2Bean> allpigeonlist;
    private ArrayList<PigeonRule2Bean.RulelistBean> allrules;
    /**
     * Maps a rule id to every pigeon–rule entry chosen for that rule, across all of its groups.
     * Entries belong to the same group when they share a groupid. A key is present only while its
     * list is non-empty.
     */
    public LinkedHashMap<String, ArrayList<PigeonRule2Bean>> rulePigeonMap;
    private PaymentBean intentPaymentBean;

    /**
     * The bundle keys written here must match the ones read back in init; all four values are
     * required there.
     */
    public static MoreMoreRulesFragment newInstance(PaymentBean paymentBean, ArrayList<PigeonRule2Bean> allPigeonList, ArrayList<PigeonRule2Bean> pigeonrules, ArrayList<PigeonRule2Bean.RulelistBean> allRuleList) {
        Bundle args = new Bundle();
        args.putParcelable("data", paymentBean);
        args.putParcelableArrayList("allpigeonlist", allPigeonList);
        args.putParcelableArrayList("pigeonrules", pigeonrules);
        args.putParcelableArrayList("allrules", allRuleList);
        MoreMoreRulesFragment fragment = new MoreMoreRulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_more_more_rules;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The arguments are read without null checks, so the fragment must be created through
        // newInstance.
        intentPaymentBean = getArguments().getParcelable("data");
        allpigeonlist = getArguments().getParcelableArrayList("allpigeonlist");
        pigeonrules = getArguments().getParcelableArrayList("pigeonrules");
        allrules = getArguments().getParcelableArrayList("allrules");
        rcyLeftList = mRootView.findViewById(R.id.rv_left_list);
        rvRightList = mRootView.findViewById(R.id.rv_right_list);
        // Both gestures are switched off, so this layout never triggers onRefresh.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        // Adapters must exist before leftAdapter.setNewData and setSelData run further down.
        initApapter();
        rulePigeonMap = new LinkedHashMap<>();
        ArrayList<PigeonRule2Bean.RulelistBean> moreMoreRuleList = creatMoreMoreRuleList();
        // Only existing entries whose rule id matches a rule of the filtered type are kept;
        // entries for other rules are left out of the map. Because the map is a LinkedHashMap, its
        // keys come out in the same order as the left-hand list.
        for (PigeonRule2Bean.RulelistBean bean : moreMoreRuleList) {
            String ruleid = bean.getRuleid();
            for (PigeonRule2Bean pigeonRule2Bean : pigeonrules) {
                if (TextUtils.equals(ruleid, pigeonRule2Bean.getRuleid())) {
                    if (rulePigeonMap.containsKey(ruleid)) {
                        rulePigeonMap.get(ruleid).add(pigeonRule2Bean);//往集合中添加数据
                    } else {
                        ArrayList<PigeonRule2Bean> tempList = new ArrayList<>();
                        tempList.add(pigeonRule2Bean);
                        rulePigeonMap.put(bean.getRuleid(), tempList);
                    }
                }
            }
        }
        leftAdapter.setNewData(moreMoreRuleList);
        // clickPos is still 0 here, so the right list opens on the first rule's groups.
        setSelData();
        // The initial state is broadcast once, so listeners get the current choice before any
        // edit.
        postRefreshMsg();
    }

    /**
     * 获取多赛多中的rule
     */
    private ArrayList<PigeonRule2Bean.RulelistBean> creatMoreMoreRuleList() {
        ArrayList<PigeonRule2Bean.RulelistBean> moreMoreRuleList = new ArrayList<>();
        for (PigeonRule2Bean.RulelistBean rulelistBean : allrules) {
            if (TextUtils.equals(rulelistBean.getFinaruletype(), "202")) {
                PigeonRule2Bean.RulelistBean moreMoreRule = new PigeonRule2Bean.RulelistBean();
                moreMoreRule.setFinaruletype(rulelistBean.getFinaruletype());
                moreMoreRule.setRulename(rulelistBean.getRulename());
                moreMoreRule.setRuleid(rulelistBean.getRuleid());
                moreMoreRule.setRuleamt(rulelistBean.getRuleamt());
                moreMoreRule.setPigeonnum(rulelistBean.getPigeonnum());
                moreMoreRule.setCiid(rulelistBean.getCiid());
                moreMoreRule.setRuletype(rulelistBean.getRuletype());
                moreMoreRule.setRuledetails(rulelistBean.getRuledetails());
                moreMoreRuleList.add(moreMoreRule);
            }
        }
        return moreMoreRuleList;
    }

    /**
     * Index of the selected row in the left list; showPop and setSelData both read the current
     * rule from it.
     */
    private int clickPos = 0;

    private void initApapter() {
        leftAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rcyLeftList, R.layout.item_pigeon_one_more_rule, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter mBaseQuickAdapter) {
                PigeonRule2Bean.RulelistBean rulesListBean = (PigeonRule2Bean.RulelistBean) item;
                // The amount is parsed with Double.valueOf and then formatted for display after a
                // currency sign.
                helper.setText(R.id.tv_bless_master, rulesListBean.getRulename())
                        .setText(R.id.tv_bless_time, "￥" + NumFormatUtils.formatPrice(Double.valueOf(rulesListBean.getRuleamt()), true))
                        .setText(R.id.tv_bless_props, rulesListBean.getRuledetails());
                // The selected row gets a white background and every other row a grey one.
                if (clickPos != helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.constraintlayout, 0xFFEEEEEE);
                } else {
                    helper.setBackgroundColor(R.id.constraintlayout, 0xFFFFFFFF);
                }
                helper.setChecked(R.id.cb_switch, rulesListBean.isChecked());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mBaseQuickAdapter, View view, int pos) {
                // Tapping the row that is already selected does nothing. Otherwise both the old
                // row and the new row are redrawn so the highlight moves, and the right list is
                // reloaded for the new rule.
                if (clickPos == pos) return;
                int lastPos = clickPos;
                clickPos = pos;
                mBaseQuickAdapter.notifyItemChanged(lastPos);
                mBaseQuickAdapter.notifyItemChanged(clickPos);
                setSelData();
            }
        }, null);

        rightAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvRightList, R.layout.item_all_group, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter mBaseQuickAdapter) {
                PigeonRule2Bean pigeonRule2Bean = (PigeonRule2Bean) item;

                helper.setText(R.id.tv_pigeon_group, pigeonRule2Bean.getGroupAlias());

            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mBaseQuickAdapter, View view, int pos) {
                // Tapping a group opens the pop in edit mode for that group.
                PigeonRule2Bean pigeonRuleBean = (PigeonRule2Bean) mBaseQuickAdapter.getData().get(pos);
                showPop(pigeonRuleBean);//修改
            }
        }, null);
        //添加底部视图
        if (intentPaymentBean.isTurnon()) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.footer_view_add_more_rule, null);
            btnAdd = inflate.findViewById(R.id.btn_add);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(null);//添加
                }
            });
            rightAdapter.setFooterView(inflate);
        }

        rightAdapter.bindToRecyclerView(rvRightList);
    }

    /**
     * A null argument means "add a new group"; a non-null argument is a group row from the right
     * list, and the pop is then opened for viewing or deleting that group.
     */
    private void showPop(final PigeonRule2Bean isChoosePigeonRule) {
        List<PigeonRule2Bean.RulelistBean> data1 = leftAdapter.getData();

        // With no rules in the left list, clickPos would point at nothing, so the method stops
        // here.
        if (data1.size() == 0) {
            toast("暂无指定信息");
            return;
        }
        PigeonRule2Bean.RulelistBean rulesListBean = data1.get(clickPos);


        // The variable holds the group's display alias, for example "A组", and is passed to the pop
        // as its last argument.
        String isChooseGroupId = null;
        if (isChoosePigeonRule != null) {
            isChooseGroupId = isChoosePigeonRule.getGroupAlias();
        }
        final String isChooseRuleId = rulesListBean.getRuleid();

        ArrayList<PigeonRule2Bean> nochoosePigeonList = new ArrayList<>();

        if (rulePigeonMap.containsKey(isChooseRuleId)) {

            ArrayList<PigeonRule2Bean> choosePigeonRuleList = rulePigeonMap.get(isChooseRuleId);
            // For each pigeon, this checks whether it already has an entry under the current rule.
            // In edit mode, matches from other groups are skipped, so isCheck means "in the tapped
            // group".
            for (PigeonRule2Bean pigeonRule2Bean : allpigeonlist) {
                boolean isCheck = false;
                for (PigeonRule2Bean pigeonRuleBean : choosePigeonRuleList) {
                    if (TextUtils.equals(pigeonRule2Bean.getRciloopno(), pigeonRuleBean.getRciloopno()) && TextUtils.equals(pigeonRuleBean.getRuleid(), rulesListBean.getRuleid())) {
                        if (isChoosePigeonRule != null && !TextUtils.equals(isChoosePigeonRule.getGroupid(), pigeonRuleBean.getGroupid()))
                            continue;
                        isCheck = true;
                        break;
                    }
                }
                // Since && binds tighter than ||, this reads as (add mode and pigeon not yet used
                // by this rule) or (edit mode and pigeon in the tapped group). Add mode therefore
                // offers only unused pigeons, and edit mode shows only the group's members.
                if (isChoosePigeonRule == null && !isCheck || isChoosePigeonRule != null && isCheck) {
                    // The selection flag is cleared on the shared pigeon objects from
                    // allpigeonlist before they go into the pop, so ticks left over from an
                    // earlier pop do not carry over.
                    pigeonRule2Bean.setSelect(false);
                    nochoosePigeonList.add(pigeonRule2Bean);
                }
            }
        } else {
            // With no groups yet for this rule, every pigeon is offered, with its selection flag
            // reset.
            for (PigeonRule2Bean pigeonRule2Bean : allpigeonlist) {
                pigeonRule2Bean.setSelect(false);
            }
            nochoosePigeonList.addAll(allpigeonlist);
        }
        if (nochoosePigeonList.size() == 0) {
            toast("没有可以添加的赛鸽了");
            return;
        }
        final MorePigeonListPop pop = new MorePigeonListPop(mContext, nochoosePigeonList, clickPos, rulesListBean.getPigeonnum(), isChooseGroupId);
        Button button = pop.getButton();
        // When isTurnon is false, the pop's button is hidden, so neither deleting nor confirming
        // an addition is possible.
        if (!intentPaymentBean.isTurnon()) {
            button.setVisibility(View.GONE);
        }

        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // In edit mode, the button deletes the tapped group, but only after confirmation.
                // The pop is closed first, then the dialog is shown.
                if (isChoosePigeonRule != null) {
                    pop.dismiss();
                    final String finalIsChooseRuleId = isChooseRuleId;
                    String content = "确定删除该组赛鸽？";
                    DialogBean bean = new DialogBean("提示", content);
                    GlobalDialogUtil.showNormalCenter(mContext, bean, true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus mDialogPlus, View rootView) {
                            int viewId = rootView.getId();
                            // Only the confirm view deletes the group and refreshes the screen;
                            // any other click reaching this handler just closes the dialog.
                            if (viewId == R.id.tv_determine) {
                                delSelPigeon(finalIsChooseRuleId, isChoosePigeonRule);
                                setSelData();
                                postRefreshMsg();
                            }
                            mDialogPlus.dismiss();
                        }
                    });
                } else {
                    List<PigeonRule2Bean> data = pop.getAdapter().getData();
                    // A new random id ties all pigeons selected in this confirmation into one
                    // group.
                    UUID uuid = UUID.randomUUID();
                    String groupId = uuid.toString();
                    int selCount = 0;
                    ArrayList<PigeonRule2Bean> selList = new ArrayList<>();
                    for (PigeonRule2Bean bean : data) {
                        if (!bean.isSelect()) {
                            continue;
                        }
                        selCount++;
                        // New entry objects are created for the map; the pigeon objects from the
                        // pop are not stored.
                        PigeonRule2Bean pigeonRuleBean = new PigeonRule2Bean();
                        pigeonRuleBean.setRciloopno(bean.getRciloopno());
                        pigeonRuleBean.setRuleid(isChooseRuleId);
                        pigeonRuleBean.setGroupid(groupId);
                        pigeonRuleBean.setRuletype(rulesListBean.getRuletype());
                        pigeonRuleBean.setFinaruletype(rulesListBean.getFinaruletype());
                        selList.add(pigeonRuleBean);
                    }
                    // The number selected must equal the rule's pigeon count exactly. For example,
                    // with a count of 3, two or four ticks show the shortage toast and keep the
                    // pop open; exactly three adds a group of three entries that share one
                    // groupid.
                    if (rulesListBean.getPigeonnum() == selCount) {
                        if (rulePigeonMap.containsKey(isChooseRuleId)) {
                            ArrayList<PigeonRule2Bean> initPigeonRuleList = rulePigeonMap.get(isChooseRuleId);
                            initPigeonRuleList.addAll(selList);//往集合中添加数据
                            rulePigeonMap.put(isChooseRuleId, initPigeonRuleList);
                        } else {
                            rulePigeonMap.put(isChooseRuleId, selList);
                        }
                        setSelData();
                        postRefreshMsg();
                        pop.dismiss();
                    } else {
                        toast("所选赛鸽羽数不足");
                        return;
                    }
                }
            }
        });
        pop.showPopupWindow();
    }

    /**
     * 删除指定的集合
     */
    private void delSelPigeon(String ruleid, PigeonRule2Bean pigeonRule2Bean) {
        // Keeps every entry of the rule except those whose groupid equals the given group row's
        // groupid.
        ArrayList<PigeonRule2Bean> tempPigeonRuleList = new ArrayList<>();

        if (rulePigeonMap.containsKey(ruleid)) {
            ArrayList<PigeonRule2Bean> choosePigeonRuleList = rulePigeonMap.get(ruleid);
            for (PigeonRule2Bean birdRule : choosePigeonRuleList) {
                if (TextUtils.equals(birdRule.getGroupid(), pigeonRule2Bean.getGroupid())) {
                    continue;
                }
                tempPigeonRuleList.add(birdRule);
            }
        }
        // When the last group is removed, the key is removed too. This keeps the rule for "no
        // groups" in line with what showPop and setSelData expect, so the rule again offers all
        // pigeons.
        if (tempPigeonRuleList.size() == 0) {
            rulePigeonMap.remove(ruleid);
        } else {
            rulePigeonMap.put(ruleid, tempPigeonRuleList);
        }
    }

    /**
     * 设置右边显示的数据
     */
    private void setSelData() {
        // Does nothing when there are no rules, since clickPos could not be used.
        List<PigeonRule2Bean.RulelistBean> data = leftAdapter.getData();
        if (data.size() == 0) return;
        PigeonRule2Bean.RulelistBean rulesListBean = data.get(clickPos);
        String ruleid = rulesListBean.getRuleid();
        if (rulePigeonMap.containsKey(ruleid)) {
            //获取赛鸽鸽群
            ArrayList<PigeonRule2Bean> pigeonRuleList = rulePigeonMap.get(ruleid);
            // A TreeSet gives distinct group ids in sorted order, so each group appears once,
            // however many pigeons it has.
            TreeSet<String> groupids = new TreeSet<>();
            for (PigeonRule2Bean pigeonRuleBean : pigeonRuleList) {
                groupids.add(pigeonRuleBean.getGroupid());
            }
            ArrayList<PigeonRule2Bean> groupList = new ArrayList<>();
            int i = 0;
            for (String groupid : groupids) {
                PigeonRule2Bean pigeonRule2Bean = new PigeonRule2Bean();
                // Letters are assigned in that sorted id order: 64 + 1 = 65 gives 'A', then 'B',
                // and so on. Because group ids are random, a group's letter can change after
                // another group is added or deleted.
                int num = 64 + (++i);
                char c = (char) num;
                pigeonRule2Bean.setGroupAlias(c + "组");
                pigeonRule2Bean.setGroupid(groupid);
                groupList.add(pigeonRule2Bean);
            }
            rightAdapter.setNewData(groupList);
        } else {
            // A rule with no entries shows an empty right list, leaving only the add footer if it
            // is present.
            rightAdapter.setNewData(null);
        }
    }

    /**
     * 发送刷新广播
     */
    private void postRefreshMsg() {
        // A local broadcast reaches only receivers registered with LocalBroadcastManager inside
        // this app process, under this action name.
        Intent intent = new Intent("calMoreMoney");
        intent.putExtra("name", "anji");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    private void refreshComplete() {
        if (mRefreshLayout != null) {
            // Both indicators are finished because the same completion path serves both a refresh
            // and a load-more.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }
}
