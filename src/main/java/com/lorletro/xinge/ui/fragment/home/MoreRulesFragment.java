/*
 * Lets the user build groups of pigeons for each rule whose final rule type is "102". The left
 * list holds copies of those rules. rulePigeonMap maps a rule id to a flat list of pigeon entries,
 * each tagged with a group id, and is seeded from the pigeonrules argument. The right list shows
 * one lettered row per distinct group of the rule at clickPos. Clicking a group row, or the add
 * footer, opens MorePigeonListPop with the eligible pigeons; confirming either stores a new group
 * of exactly the rule's pigeon count or, after a dialog, deletes the clicked group. Each change
 * rebuilds the right list and sends a local broadcast with action calOneMoney.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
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

public class MoreRulesFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Every pigeon that can be picked; showPop filters this list per rule and clears each offered
     * bean's select flag before the pop shows it.
     */
    private ArrayList<PigeonRule2Bean> allpigeonlist;
    private RecyclerView rcyLeftList;
    private RecyclerView rvRightList;
    /**
     * Saved pigeon assignments from the arguments, each carrying a rule id and group id; here they
     * are used only to seed rulePigeonMap in init.
     */
    private ArrayList<PigeonRule2Bean> pigeonrules;
    /**
     * All rules from the "allrules" argument; only those kept by creatOneMoreRuleList reach the
     * left list.
     */
    private ArrayList<PigeonRule2Bean.RulelistBean> allrules;

    private int clickPos = 0;

    private GlobalAdapter leftAdapter;
    private GlobalAdapter rightAdapter;
    private HashMap<String, List<PigeonRuleBean.RulelistBean.GrouplistBean>> hashMap;
    /**
     * Maps a rule id to its assigned pigeon entries, and entries that share a group id form one
     * group. A rule with no groups has no key; showPop and setSelData rely on this, and
     * delSelPigeon removes the key when the last group goes.
     */
    public LinkedHashMap<String, ArrayList<PigeonRule2Bean>> rulePigeonMap;
    private PaymentBean intentPaymentBean;
    private Button btnAdd;


    /**
     * The fourth list is stored under the "allrules" key, which init reads back into allrules.
     */
    public static MoreRulesFragment newInstance(PaymentBean paymentBean, ArrayList<PigeonRule2Bean> allpigeonlist, ArrayList<PigeonRule2Bean> pigeonrules, ArrayList<PigeonRule2Bean.RulelistBean> nothings) {
        Bundle args = new Bundle();
        args.putParcelable("data", paymentBean);
        args.putParcelableArrayList("allpigeonlist", allpigeonlist);
        args.putParcelableArrayList("pigeonrules", pigeonrules);
        args.putParcelableArrayList("allrules", nothings);
        MoreRulesFragment fragment = new MoreRulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_more_rules;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentPaymentBean = getArguments().getParcelable("data");
        allpigeonlist = getArguments().getParcelableArrayList("allpigeonlist");
        pigeonrules = getArguments().getParcelableArrayList("pigeonrules");
        allrules = getArguments().getParcelableArrayList("allrules");
        rcyLeftList = mRootView.findViewById(R.id.rv_left_list);
        rvRightList = mRootView.findViewById(R.id.rv_right_list);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);


        initApapter();
        rulePigeonMap = new LinkedHashMap<>();
        ArrayList<PigeonRule2Bean.RulelistBean> rulelistBeans = creatOneMoreRuleList();

        // For each kept rule, in left-list order, this collects the pigeonrules entries with the
        // same rule id, and the LinkedHashMap keeps keys in that order. Entries whose rule was not
        // kept are dropped, and a rule with no entries gets no key.
        for (PigeonRule2Bean.RulelistBean rulelistBean : rulelistBeans) {
            String ruleid = rulelistBean.getRuleid();
            for (PigeonRule2Bean bean : pigeonrules) {
                //给每种规则匹配可选的鸽子
                if (TextUtils.equals(ruleid, bean.getRuleid())) {
                    if (rulePigeonMap.containsKey(ruleid)) {
                        rulePigeonMap.get(ruleid).add(bean);
                    } else {
                        ArrayList<PigeonRule2Bean> objects = new ArrayList<>();
                        objects.add(bean);
                        rulePigeonMap.put(rulelistBean.getRuleid(), objects);
                    }
                }
            }
        }
        // The adapters already exist from initApapter; setSelData then shows the groups of rule 0,
        // and an initial broadcast follows.
        leftAdapter.setNewData(rulelistBeans);
        setSelData();
        postRefreshMsg();

    }

    /**
     * Keeps only rules whose final rule type equals "102" and copies each field, including the
     * checked flag, into a new bean, so the left list never shares rule objects with the allrules
     * argument.
     */
    private ArrayList<PigeonRule2Bean.RulelistBean> creatOneMoreRuleList() {
        ArrayList<PigeonRule2Bean.RulelistBean> rulelistBeans = new ArrayList<>();
        for (PigeonRule2Bean.RulelistBean rulesBean : allrules) {
            if (!TextUtils.equals(rulesBean.getFinaruletype(), "102")) {
                continue;
            }
            PigeonRule2Bean.RulelistBean _bean = new PigeonRule2Bean.RulelistBean();
            _bean.setFinaruletype(rulesBean.getFinaruletype());
            _bean.setRulename(rulesBean.getRulename());
            _bean.setRuleid(rulesBean.getRuleid());
            _bean.setRuleamt(rulesBean.getRuleamt());
            _bean.setPigeonnum(rulesBean.getPigeonnum());
            _bean.setCiid(rulesBean.getCiid());
            _bean.setRuletype(rulesBean.getRuletype());
            _bean.setRuledetails(rulesBean.getRuledetails());
            _bean.setChecked(rulesBean.isChecked());
            rulelistBeans.add(_bean);
        }
        return rulelistBeans;
    }

    private void initApapter() {
        leftAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rcyLeftList, R.layout.item_pigeon_one_more_rule, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> mDataSets, T o, BaseQuickAdapter adapter) {
                PigeonRule2Bean.RulelistBean bean = (PigeonRule2Bean.RulelistBean) o;
                helper.setText(R.id.tv_bless_master, bean.getRulename())
                        .setText(R.id.tv_bless_time, "￥" + NumFormatUtils.formatPrice(Double.valueOf(bean.getRuleamt()), true))
                        .setText(R.id.tv_bless_props, bean.getRuledetails());
                // Only the row at clickPos gets the white background; the checkbox shows the
                // copied checked flag, and no handler here changes it.
                if (clickPos != helper.getAdapterPosition()) {
                    helper.setBackgroundColor(R.id.constraintlayout, 0xffeeeeee);
                } else {
                    helper.setBackgroundColor(R.id.constraintlayout, Color.WHITE);
                }
                helper.setChecked(R.id.cb_switch, bean.isChecked());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works like the pigeon list selection: the old and new rows are redrawn, then the
                // group list is rebuilt for the newly selected rule.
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



        rightAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvRightList, R.layout.item_all_group, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> mDataSets, T o, BaseQuickAdapter adapter) {
                PigeonRule2Bean _bean = (PigeonRule2Bean) o;
                helper.setText(R.id.tv_pigeon_group, _bean.getGroupAlias());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a group opens the pop in edit mode for that group; the footer below
                // opens it with null to create a group.
                PigeonRule2Bean _bean = (PigeonRule2Bean) adapter.getData().get(position);
                showPop(_bean);
            }
        }, null);

        // The add footer exists only when editing is on, so new groups can be created only then.
        if (intentPaymentBean.isTurnon()) {
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_view_add_more_rule, null);
            btnAdd = footerView.findViewById(R.id.btn_add);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(null);
                }
            });
            rightAdapter.setFooterView(footerView);
        }
        rightAdapter.bindToRecyclerView(rvRightList);
    }

    /**
     *
     * @param _bean 要修改的规则组 null 表示新的规则组
     */
    private void showPop(PigeonRule2Bean _bean) {
        // clickPos indexes the left list, so an empty list must stop here before get() is called.
        List<PigeonRule2Bean.RulelistBean> rulelistBeans = leftAdapter.getData();
        if (rulelistBeans.size() == 0) {
            toast("暂无指定信息");
            return;
        }
        PigeonRule2Bean.RulelistBean rulelistBean = rulelistBeans.get(clickPos);
        // TAG is the group label handed to the pop; null means create mode.
        String TAG;
        if (_bean != null) {
            TAG = _bean.getGroupAlias();
        } else {
            TAG = null;
        }
        String ruleid = rulelistBean.getRuleid();
        ArrayList<PigeonRule2Bean> pigeonRule2Beans = new ArrayList<>();
        // Builds the candidate list. In create mode, a pigeon is offered only if no entry under
        // this rule has its loop number; in edit mode, only if an entry with its loop number
        // belongs to the clicked group.
        if (rulePigeonMap.containsKey(ruleid)) {
            ArrayList<PigeonRule2Bean> pigeons = rulePigeonMap.get(ruleid);
            for (PigeonRule2Bean bean : allpigeonlist) {
                boolean isAdd = false;
                boolean isMatched = false;
                for (PigeonRule2Bean bean1 : pigeons) {
                    if (TextUtils.equals(bean.getRciloopno(), bean1.getRciloopno())) {
                        if (_bean != null) {
                            if (TextUtils.equals(_bean.getGroupid(), bean1.getGroupid())) {
                                isMatched = true;
                                break;
                            }
                        } else {
                            isMatched = true;
                            break;
                        }
                    }
                }
                // isAdd is true only in create mode, so the XOR keeps unmatched pigeons when
                // adding and matched ones when editing. Example: with P1, P2 and P3, and P1 in
                // group A, adding offers P2 and P3, while editing A offers only P1.
                if (_bean == null)
                    isAdd = true;
                if (isAdd ^ isMatched) {//当 isAdd和isMatched 异或为true时
                    // The select flag is cleared on the allpigeonlist bean itself, so any earlier
                    // pick does not carry over into this pop.
                    bean.setSelect(false);
                    pigeonRule2Beans.add(bean);
                }
            }
        } else {
            // With no groups for this rule yet, every pigeon is offered with its select flag
            // cleared.
            for (PigeonRule2Bean bean : allpigeonlist) {
                bean.setSelect(false);
            }
            pigeonRule2Beans.addAll(allpigeonlist);
        }
        // In create mode this list is empty once every pigeon is used by this rule, and then no
        // pop is shown.
        if (pigeonRule2Beans.size() == 0) {
            toast("没有可以添加的赛鸽了");
            return;
        }


        MorePigeonListPop pop = new MorePigeonListPop(mContext, pigeonRule2Beans, clickPos, rulelistBean.getPigeonnum(), TAG);


        Button button = pop.getButton();
        // With editing off, the confirm button is hidden, so the pop can only be viewed.
        if (!intentPaymentBean.isTurnon()) {
            button.setVisibility(View.GONE);
        }

        //从下一个弹起的Pop中获取Button 并实现点击事件
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // In edit mode the button deletes: the pop closes first, and the group is removed
                // only if the dialog's confirm view is clicked; any other click just closes the
                // dialog.
                if (_bean != null) {//代表减少
                    pop.dismiss();
                    GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定删除该组赛鸽？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                delSelPigeon(ruleid, _bean);
                                setSelData();
                                postRefreshMsg();
                            }
                            dialogPlus.dismiss();
                        }
                    });
                } else {//新的组
                    // Each selected pigeon becomes a new entry holding the current rule's id and
                    // types and a random UUID shared by the whole group, which sets this group
                    // apart from others under the same rule.
                    List<PigeonRule2Bean> data = pop.getAdapter().getData();
                    String TAG = UUID.randomUUID().toString();//组ID
                    int selPigeonNum = 0;
                    ArrayList<PigeonRule2Bean> groupPigeon = new ArrayList<>();
                    for (PigeonRule2Bean datum : data) {
                        if (datum.isSelect()) {
                            selPigeonNum++;
                            PigeonRule2Bean _bean = new PigeonRule2Bean();
                            _bean.setRciloopno(datum.getRciloopno());
                            _bean.setRuleid(ruleid);
                            _bean.setGroupid(TAG);
                            _bean.setRuletype(rulelistBean.getRuletype());
                            _bean.setFinaruletype(rulelistBean.getFinaruletype());
                            groupPigeon.add(_bean);
                        }
                    }
                    // The count must equal the rule's pigeon number exactly; with pigeonnum 3,
                    // picking 2 or 4 shows a toast, stores nothing and leaves the pop open.
                    if (rulelistBean.getPigeonnum() != selPigeonNum) {
                        toast("所选赛鸽羽数不足");
                        return;
                    }

                    // The new entries are appended to the rule's list, or a new key is created;
                    // the right list is then rebuilt, the change is broadcast and the pop closes.
                    if (rulePigeonMap.containsKey(ruleid)) {
                        ArrayList<PigeonRule2Bean> rulepigeon = rulePigeonMap.get(ruleid);

                        rulepigeon.addAll(groupPigeon);
                        rulePigeonMap.put(ruleid, rulepigeon);
                    } else {
                        rulePigeonMap.put(ruleid, groupPigeon);
                    }
                    setSelData();
                    postRefreshMsg();

                    pop.dismiss();
                }
            }
        });
        pop.showPopupWindow();
    }

    /**
     * 删除组鸽子
     * @param ruleid
     * @param _bean 所点击删除的组
     */
    private void delSelPigeon(String ruleid, PigeonRule2Bean _bean) {
        // Copies every entry of the rule whose group id differs from the deleted one; if none are
        // left the key is removed, so a rule without groups has no key.
        String groupid = _bean.getGroupid();
        ArrayList<PigeonRule2Bean> beans = new ArrayList<>();
        if (rulePigeonMap.containsKey(ruleid)) {
            ArrayList<PigeonRule2Bean> srcBeans = rulePigeonMap.get(ruleid);
            for (PigeonRule2Bean srcBean : srcBeans) {
                if (!TextUtils.equals(srcBean.getGroupid(), groupid)) {
                    beans.add(srcBean);
                }
            }
        }
        if (beans.size() == 0) {
            rulePigeonMap.remove(ruleid);
        } else {
            rulePigeonMap.put(ruleid, beans);
        }

    }

    /**
     * 根据选择的规则显示数据
     */
    private void setSelData() {
        List<PigeonRule2Bean.RulelistBean> rulelistBeans = leftAdapter.getData();
        if (rulelistBeans.size() == 0) {
            return;
        }
        PigeonRule2Bean.RulelistBean rulelistBean = rulelistBeans.get(clickPos);
        String ruleid = rulelistBean.getRuleid();
        // Distinct group ids go into a TreeSet, so rows follow the ids' sort order and each group
        // appears once however many pigeons it holds. Letters come from i+64, so the first id gets
        // 'A' and the second 'B'. Because the ids are random UUIDs, a new group may sort ahead of
        // existing ones and shift their letters.
        if (rulePigeonMap.containsKey(ruleid)) {
            ArrayList<PigeonRule2Bean> rulepigeons = rulePigeonMap.get(ruleid);

            int i = 0;
            TreeSet<String> treeSet = new TreeSet<>();
            for (PigeonRule2Bean rulepigeon : rulepigeons) {
                treeSet.add(rulepigeon.getGroupid());
            }
            ArrayList<PigeonRule2Bean> rightData = new ArrayList<>();
            for (String groupid : treeSet) {
                // Each row is a fresh bean holding only the alias and the group id; showPop and
                // delSelPigeon match pigeons through that group id.
                PigeonRule2Bean bean = new PigeonRule2Bean();
                i++;
                bean.setGroupAlias((char)(i+64) + "组");
                bean.setGroupid(groupid);
                rightData.add(bean);
            }
            rightAdapter.setNewData(rightData);
        } else {
            // With no groups for this rule the list is emptied, and the add footer, when present,
            // is all that stays visible.
            rightAdapter.setNewData(null);
        }

    }

    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends only a fixed action and extra; no group data travels in the intent.
     */
    private void postRefreshMsg() {
        Intent intent = new Intent("calOneMoney");
        intent.putExtra("name", "anji");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
