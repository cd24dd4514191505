/*
 * Shows a pigeon master's pigeons on the left and, for the selected one, the rules it can be
 * entered in on the right, keeps a running total, and posts the choices to the server. On start,
 * getAllRules loads the rule catalogue and then chains into getAllPigeonRules, while
 * getPigeonGroupInfo fills hashMap with existing groups in parallel. A rule needing one pigeon
 * toggles directly; a rule needing several opens a picker, and the confirmed pigeons share a fresh
 * random group id that addList2Map or saveNewList2Map record in hashMap while ticking the rule on
 * each member. The right list holds the selected pigeon's own rule beans, so ticks made there
 * change the data that calMoney and the submit button read.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.bean.match.PigeonRuleBean;
import com.lorletro.xinge.bean.match.UpPigeonRuleBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.ui.view.RelatedPigeonListPop;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * init reads the PaymentBean from the "data" argument and uses it right away, so the fragment
 * expects to be created through newInstance.
 */
public class LevelRulesFragment extends BaseFragment implements OnRefreshListener {


    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.btn_into)
    Button btnInto;


    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    private RecyclerView rcyLeftList;
    private RecyclerView rvRightList;


    /**
     * Index into the left list's data of the pigeon whose rules the right list shows; starting at
     * 0 means the first pigeon is shown once data loads, and every lookup of the current pigeon
     * (masterBean) goes through it.
     */
    private int clickPos = 0;


    private GlobalAdapter leftAdapter;


    private GlobalAdapter rightAdapter;


    /**
     * Packs the payment record under the "data" key that init reads back; its ids and user fields
     * are passed to every request this fragment makes.
     */
    public static LevelRulesFragment newInstance(PaymentBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("data", bean);
        LevelRulesFragment fragment = new LevelRulesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private PaymentBean intentPaymentBean;
    /**
     * Rule id to the pigeons grouped under that rule, each entry carrying loop number, rule id and
     * group id; entries with the same group id form one group. Null until getPigeonGroupInfo
     * succeeds, which then replaces it with a fresh map.
     */
    private HashMap<String, List<PigeonRuleBean.RulelistBean.GrouplistBean>> hashMap;

    /**
     * Rule catalogue from getAllRules; null until it succeeds, or for good if it fails, in which
     * case pigeons keep the server's own rule lists.
     */
    private List<PigeonRuleBean.RulelistBean> allRuleBeans;

    /**
     * Price per rule id, holding only rules that need more than one pigeon; calMoney charges it
     * once per group rather than once per pigeon.
     */
    private HashMap<String, Double> ruleMoney;


    @Override
    protected void init(Bundle savedInstanceState) {
        // The submit button is made visible only when the payment bean's turnon flag is set.
        intentPaymentBean = getArguments().getParcelable("data");
        if (intentPaymentBean != null && intentPaymentBean.isTurnon()) {
            btnInto.setVisibility(View.VISIBLE);
        }


        rcyLeftList = mRootView.findViewById(R.id.rv_left_list);
        rvRightList = mRootView.findViewById(R.id.rv_right_list);

        // Both pull-to-refresh and load-more are switched off, so no gesture reaches onRefresh.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        if (intentPaymentBean.isTurnon()) {

        }
        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reads the live left-list beans, so ticks made in the right list, which shares
                // these rule beans, are what gets sent.
                List<PigeonRuleBean> data = leftAdapter.getData();

                UpPigeonRuleBean upPigeonRuleBean = new UpPigeonRuleBean();
                upPigeonRuleBean.setUsername(getUserName());
                upPigeonRuleBean.setMasterid(intentPaymentBean.getMasterid());
                upPigeonRuleBean.setCiid(intentPaymentBean.getCiid());
                upPigeonRuleBean.setSid(intentPaymentBean.getSid());
                upPigeonRuleBean.setRiid(intentPaymentBean.getRiid());
                upPigeonRuleBean.setTradingid(intentPaymentBean.getTradingid());


                // Every ticked rule of every pigeon goes in, single or grouped, with the group id
                // the rule bean holds, which for groups formed here is the UUID given on confirm.
                ArrayList<UpPigeonRuleBean.PigeonBean> pigeonlist = new ArrayList<>();
                for (PigeonRuleBean pigeonRuleBean : data) {
                    List<PigeonRuleBean.RulelistBean> rulelist = pigeonRuleBean.getRulelist();
                    for (PigeonRuleBean.RulelistBean rulelistBean : rulelist) {
                        if (rulelistBean.isChecked()) {
                            UpPigeonRuleBean.PigeonBean pigeonBean = new UpPigeonRuleBean.PigeonBean();
                            pigeonBean.setRciloopno(pigeonRuleBean.getRciloopno());
                            pigeonBean.setRuleid(rulelistBean.getRuleid());
                            pigeonBean.setGroupid(rulelistBean.getGroupid());
                            pigeonlist.add(pigeonBean);
                        }
                    }
                }

                // With nothing ticked, a dialog asks to confirm clearing all pigeon designations;
                // confirming submits the bean with only its identifying fields and no pigeon or
                // group list, and the handler stops here either way.
                if (pigeonlist.size() == 0) {
                    GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定清空所有鸽子指定？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                upPigeonRule(upPigeonRuleBean);
                            }
                            dialog.dismiss();
                        }
                    });
                    return;
                }

                upPigeonRuleBean.setPigeonlist(pigeonlist);


                ArrayList<UpPigeonRuleBean.PigeonGroupBean> grouplist = new ArrayList<>();
                // The group list is flattened from hashMap, one entry per pigeon in each group;
                // nothing is sent before the group info has arrived.
                if (hashMap == null) return;
                // Each map entry becomes one row, so the pigeons of a group are sent as separate
                // rows that share the same group id.
                for (String key : hashMap.keySet()) {
                    List<PigeonRuleBean.RulelistBean.GrouplistBean> grouplistBeans = hashMap.get(key);
                    for (PigeonRuleBean.RulelistBean.GrouplistBean groupBean : grouplistBeans) {
                        UpPigeonRuleBean.PigeonGroupBean pigeonGroupBean = new UpPigeonRuleBean.PigeonGroupBean();
                        pigeonGroupBean.setRciloopno(groupBean.getRciloopno());
                        pigeonGroupBean.setRuleid(groupBean.getRuleid());
                        pigeonGroupBean.setGroupid(groupBean.getGroupid());
                        grouplist.add(pigeonGroupBean);
                    }
                }
                upPigeonRuleBean.setGrouplist(grouplist);


                // The request runs asynchronously; the two dumps that follow write the sent pigeon
                // and group rows to the log at error level without waiting for the response.
                upPigeonRule(upPigeonRuleBean);

                StringBuilder sb = new StringBuilder();
                sb.append("anji-r>");
                for (UpPigeonRuleBean.PigeonBean pigeonBean : upPigeonRuleBean.getPigeonlist()) {
                    sb.append(pigeonBean.getRciloopno())
                            .append(":Ruleid->")
                            .append(pigeonBean.getRuleid())
                            .append(":Groupid->")
                            .append(pigeonBean.getGroupid())
                            .append("\r\n");
                }

                Logger.e(sb.toString());

                StringBuilder sb1 = new StringBuilder();

                sb1.append("anji-g>");

                for (UpPigeonRuleBean.PigeonGroupBean pigeonGroupBean : upPigeonRuleBean.getGrouplist()) {
                    sb1.append(pigeonGroupBean.getRciloopno())
                            .append(":Ruleid->")
                            .append(pigeonGroupBean.getRuleid())
                            .append(":Groupid->")
                            .append(pigeonGroupBean.getGroupid())
                            .append("\r\n");
                }
                Logger.e(sb1.toString());
            }
        });

        // The adapters are built before the requests start because the request callbacks fill the
        // left adapter; getAllRules and getPigeonGroupInfo run concurrently, so hashMap may arrive
        // before or after the pigeon list.
        initApapter();
        setPigeonmasterInfo();

        getAllRules();
        getPigeonGroupInfo();

    }

    /**
     * 提交组数
     *
     * @param upPigeonRuleBean
     */
    private void upPigeonRule(UpPigeonRuleBean upPigeonRuleBean) {
        // Serialises the whole bean with fastjson as the request body. On success a dialog offers
        // to go on to SubmitCredentialsFragment, which replaces this fragment in
        // fragment_container and is added to the back stack so Back returns here; a failure
        // triggers nothing in this listener.
        String param = JSON.toJSONString(upPigeonRuleBean);
        FinancialSubscribe.addPigeonRuleInfo(new OnSuccessAndFaultSub(new
                OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("提交成功");
                GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提交成功", "去上传缴费凭证？"), true, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.tv_determine) {
                            getFragmentManager().beginTransaction()
                                    .addToBackStack(null)
                                    .replace(R.id.fragment_container, SubmitCredentialsFragment.newInstance(intentPaymentBean))
                                    .commit();
                        }
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }, mContext, true), param);
    }

    /**
     * Builds both lists through RecyclerViewUtils; a tap on the left one moves clickPos and
     * reloads the right one, and a tap on the right one is where rules are ticked and groups
     * formed.
     */
    private void initApapter() {
        leftAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rcyLeftList,
                R.layout.item_all_pigeon, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> datas,
                                          T item,
                                          BaseQuickAdapter adapter) {
                        PigeonRuleBean data = (PigeonRuleBean) item;
                        // The selected row gets a white background and blue loop number, all
                        // others grey with dark text; the label is the 1-based position, a 、
                        // separator and the loop number, so the third pigeon reads "3、" followed
                        // by its loop number.
                        if (clickPos != helper.getAdapterPosition()) {
                            helper.setBackgroundColor(R.id.ll_game_layout, 0xffeeeeee)
                                    .setTextColor(R.id.tv_pigeon_loopno, 0xff222222);

                        } else {
                            helper.setBackgroundColor(R.id.ll_game_layout, 0xffffffff)
                                    .setTextColor(R.id.tv_pigeon_loopno, 0xff2474ff);
                        }
                        helper.setText(R.id.tv_pigeon_loopno, (helper.getAdapterPosition() + 1) + "、" + data.getRciloopno());
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Re-tapping the current pigeon does nothing; otherwise both the old and
                        // new rows are redrawn so the highlight moves, then the right list
                        // switches to the new pigeon's rules.
                        if (clickPos == position) {
                            return;
                        }
                        int olaPos = clickPos;
                        clickPos = position;
                        adapter.notifyItemChanged(olaPos);
                        adapter.notifyItemChanged(clickPos);

                        setSelData();

                    }
                }, null);

        rightAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvRightList
                , R.layout.item_pigeon_level_rule, null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> datas, T item,
                                          BaseQuickAdapter adapter) {
                        PigeonRuleBean.RulelistBean bean = (PigeonRuleBean.RulelistBean) item;

                        // The price is shown with a ￥ prefix via NumFormatUtils, and the switch
                        // only mirrors the bean's checked flag, which is what submit and calMoney
                        // read.
                        helper.setText(R.id.tv_bless_master, bean.getRulename())
                                .setText(R.id.tv_bless_time, "￥" + NumFormatUtils.formatPrice(bean.getRuleamt(), true))
                                .setText(R.id.tv_bless_props, bean.getRuledetails());

                        helper.setChecked(R.id.cb_switch, bean.isChecked());

                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PigeonRuleBean.RulelistBean itemBean = (PigeonRuleBean.RulelistBean) adapter.getData().get(position);
                // A rule needing at most one pigeon is a plain toggle on the current pigeon;
                // calMoney counts it only when its pigeon count is exactly 1.
                if (itemBean.getPigeonnum() <= 1) {
                    boolean checked = itemBean.isChecked();
                    itemBean.setChecked(!checked);
                    adapter.notifyItemChanged(position);
                    calMoney();
                    return;
                }

                // From here on the rule needs several pigeons; rapid repeat taps are dropped so
                // one tap opens one picker.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // hashMap stays null until the group info arrives, or for good if its request
                // failed (which also empties the pigeon list); the picker does not open without it,
                // nor without candidates, which only entries rebuilt from the catalogue have.
                if (hashMap == null || itemBean.getGrouplist() == null) {
                    return;
                }
                // The pigeon currently shown on the right; the picker edits its group for this
                // rule.
                PigeonRuleBean masterBean = (PigeonRuleBean) leftAdapter.getData().get(clickPos);


                List<PigeonRuleBean.RulelistBean.GrouplistBean> grouplist = itemBean.getGrouplist();


                if (hashMap != null) {


                    // Groups already exist for this rule: first find whether the current pigeon is
                    // in one and which group id it has, leaving the id empty if it is in none.
                    if (hashMap.containsKey(itemBean.getRuleid())) {
                        boolean isContains = false;
                        String groupid = "";
                        List<PigeonRuleBean.RulelistBean.GrouplistBean> grouplistBeans = hashMap.get(itemBean.getRuleid());
                        for (PigeonRuleBean.RulelistBean.GrouplistBean groupBean : grouplistBeans) {
                            if (TextUtils.equals(masterBean.getRciloopno(), groupBean.getRciloopno())) {
                                isContains = true;
                                groupid = groupBean.getGroupid();
                                break;
                            }
                        }


                        // Each candidate is marked selected if it is in any group of this rule,
                        // and editable only when it is in no group or in the current pigeon's
                        // group. Example: groups g1 = {A, B} and g2 = {C, D} with A current: A and
                        // B are selected and editable, C and D selected but locked, the rest
                        // unselected and editable. If the current pigeon is in no group, every
                        // grouped candidate is locked.
                        for (PigeonRuleBean.RulelistBean.GrouplistBean groupBean : grouplist) {
                            boolean isSelect = false;
                            boolean cangeTag = true;
                            for (PigeonRuleBean.RulelistBean.GrouplistBean groupBean1 : grouplistBeans) {
                                if (TextUtils.equals(groupBean1.getRciloopno(), groupBean.getRciloopno())) {
                                    isSelect = true;
                                    cangeTag = TextUtils.equals(groupBean1.getGroupid(), groupid);
                                    break;
                                }
                            }
                            groupBean.setModify(cangeTag);
                            groupBean.setSeleced(isSelect);
                            groupBean.setContains(isContains);
                        }


                    } else {

                        // No group exists for this rule yet: only the current pigeon starts
                        // selected and marked as contained, and every candidate is editable.
                        for (PigeonRuleBean.RulelistBean.GrouplistBean groupBean : grouplist) {
                            boolean isSelect = false;
                            boolean isContains = false;
                            if (TextUtils.equals(masterBean.getRciloopno(), groupBean.getRciloopno())) {
                                isSelect = true;
                                isContains = true;
                            }

                            groupBean.setModify(true);
                            groupBean.setSeleced(isSelect);
                            groupBean.setContains(isContains);
                        }
                    }
                }


                // The picker gets this rule's candidates with the flags just set, the current
                // position and the pigeon count the rule requires.
                RelatedPigeonListPop pigeonListPop = new RelatedPigeonListPop(mContext, grouplist, clickPos, itemBean.getPigeonnum());


                pigeonListPop
                        .getButton()
                        .setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                List<PigeonRuleBean.RulelistBean.GrouplistBean> data =
                                        pigeonListPop.getAdapter().getData();


                                ArrayList<PigeonRuleBean.RulelistBean.GrouplistBean> beans = new ArrayList<>();

                                // One fresh random id is shared by every pigeon confirmed in this
                                // press, which is what ties them into a single group.
                                String uuid = UUID.randomUUID().toString();

                                for (int i = 0; i < data.size(); i++) {
                                    // Only selected and editable candidates are taken, so pigeons
                                    // locked in other groups are never pulled into this one.
                                    if (data.get(i).isSeleced() && data.get(i).isModify()) {
                                        PigeonRuleBean.RulelistBean.GrouplistBean bean = new PigeonRuleBean.RulelistBean.GrouplistBean();
                                        bean.setRuleid(itemBean.getRuleid());
                                        bean.setGroupid(uuid);
                                        bean.setRciloopno(data.get(i).getRciloopno());
                                        beans.add(bean);
                                    }
                                }

                                // Exactly one pigeon left means ungrouping: if the rule was
                                // ticked, addList2Map with an empty list dissolves the current
                                // pigeon's group for it, then the rule is unticked here and the
                                // picker closes.
                                if (beans.size() == 1) {

                                    boolean checked = itemBean.isChecked();
                                    if (checked) {
                                        addList2Map(itemBean, new ArrayList<>());
                                    }
                                    itemBean.setChecked(false);
                                    adapter.notifyItemChanged(position);
                                    pigeonListPop.dismiss();
                                    calMoney();
                                    return;
                                }

                                // Otherwise the count must match the rule's pigeon count exactly;
                                // zero, too few or too many keeps the picker open with a toast
                                // saying not enough pigeons were chosen. Example: pigeonnum 3 with
                                // 2 picked shows the toast, while 3 picked is saved.
                                if (itemBean.getPigeonnum() != beans.size()) {
                                    toast("所选羽数不足");
                                    return;
                                }

                                // Stores the new group and ticks the rule on every member; the
                                // shown rule also takes the new group id so the submit sends it.
                                addList2Map(itemBean, beans);
                                itemBean.setGroupid(uuid);
                                itemBean.setChecked(true);
                                adapter.notifyItemChanged(position);
                                calMoney();
                                pigeonListPop.dismiss();
                            }
                        });

                pigeonListPop.showPopupWindow();
            }
        }, null);


        rightAdapter.bindToRecyclerView(rvRightList);
    }

    /**
     * Replaces the current pigeon's group for this rule with beans: members of its old group get
     * this rule unticked, other groups are kept as copies, then new members get it ticked and are
     * appended. An empty beans list just dissolves the old group, and a rule left with no entries
     * is removed; when hashMap has no entry for the rule, saveNewList2Map inserts it instead.
     */
    private void addList2Map(PigeonRuleBean.RulelistBean itemBean, ArrayList<PigeonRuleBean.RulelistBean.GrouplistBean> beans) {


        List<PigeonRuleBean> data = leftAdapter.getData();


        PigeonRuleBean masterBean = data.get(clickPos);
        if (hashMap.containsKey(itemBean.getRuleid())) {
            List<PigeonRuleBean.RulelistBean.GrouplistBean> grouplistBeans = hashMap.get(itemBean.getRuleid());
            // Stays empty when the current pigeon is in no group for this rule, so then only
            // entries whose group id is empty are treated as its group.
            String groupid = "";
            for (PigeonRuleBean.RulelistBean.GrouplistBean bean : grouplistBeans) {
                if (TextUtils.equals(bean.getRciloopno(), masterBean.getRciloopno())) {
                    groupid = bean.getGroupid();
                    break;
                }
            }

            Logger.e("anji getGroupid->" + groupid);


            List<PigeonRuleBean.RulelistBean.GrouplistBean> newlist = new ArrayList<>();
            // Example: entries A:g1, B:g1, C:g2 with A current and beans A:u, D:u; A and B are
            // unticked, C is copied, A and D are ticked, and the rule's list becomes C:g2, A:u,
            // D:u.
            for (PigeonRuleBean.RulelistBean.GrouplistBean groupBean : grouplistBeans) {
                if (TextUtils.equals(groupBean.getGroupid(), groupid)) {
                    Logger.e("anji getRCILoopNo->" + groupBean.getRciloopno());
                    // Pigeons are matched by loop number and their rule by rule id, each search
                    // stopping at the first match.
                    for (PigeonRuleBean pigeonRuleBean : data) {
                        if (TextUtils.equals(groupBean.getRciloopno(), pigeonRuleBean.getRciloopno())) {
                            List<PigeonRuleBean.RulelistBean> rulelist = pigeonRuleBean
                                    .getRulelist();

                            for (PigeonRuleBean.RulelistBean bean : rulelist) {
                                Logger.e("anji getRuleid->" + bean.getRuleid());
                                if (TextUtils.equals(groupBean.getRuleid(), bean.getRuleid())) {
                                    bean.setChecked(false);
                                    break;
                                }
                            }
                            break;
                        }
                    }

                    leftAdapter.notifyDataSetChanged();


                } else {
                    PigeonRuleBean.RulelistBean.GrouplistBean bean1 =
                            creatNewGroupBean(groupBean);
                    newlist.add(bean1);
                }
            }

            if (beans.size() > 0) {
                for (PigeonRuleBean.RulelistBean.GrouplistBean bean : beans) {
                    for (PigeonRuleBean pigeonRuleBean : data) {
                        if (TextUtils.equals(bean.getRciloopno(), pigeonRuleBean.getRciloopno())) {
                            List<PigeonRuleBean.RulelistBean> rulelist = pigeonRuleBean
                                    .getRulelist();

                            for (PigeonRuleBean.RulelistBean bean2 : rulelist) {
                                if (TextUtils.equals(bean.getRuleid(), bean2.getRuleid())) {
                                    bean2.setChecked(true);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }

                leftAdapter.notifyDataSetChanged();
                newlist.addAll(beans);
            }

            // A rule with no groups left is removed, so calMoney and the submit skip it.
            if (newlist.size() > 0) {
                hashMap.put(itemBean.getRuleid(), newlist);
            } else {
                hashMap.remove(itemBean.getRuleid());
            }

        } else {
            saveNewList2Map(itemBean, beans);
        }
    }

    /**
     * Copies the three key fields into a fresh bean, leaving its picker flags at their defaults.
     */
    private PigeonRuleBean.RulelistBean.GrouplistBean creatNewGroupBean(PigeonRuleBean.RulelistBean.GrouplistBean bean) {
        PigeonRuleBean.RulelistBean.GrouplistBean bean1 = new PigeonRuleBean.RulelistBean.GrouplistBean();
        bean1.setRciloopno(bean.getRciloopno());
        bean1.setRuleid(bean.getRuleid());
        bean1.setGroupid(bean.getGroupid());

        return bean1;
    }

    /**
     * First group for a rule: ticks the rule on every member pigeon and stores beans under the
     * rule id as given, even when the list is empty.
     */
    private void saveNewList2Map(PigeonRuleBean.RulelistBean itemBean, ArrayList<PigeonRuleBean.RulelistBean.GrouplistBean> beans) {


        List<PigeonRuleBean> data = leftAdapter.getData();
        for (PigeonRuleBean.RulelistBean.GrouplistBean bean : beans) {
            for (PigeonRuleBean pigeonRuleBean : data) {
                if (TextUtils.equals(bean.getRciloopno(), pigeonRuleBean.getRciloopno())) {
                    List<PigeonRuleBean.RulelistBean> rulelist = pigeonRuleBean
                            .getRulelist();
                    for (PigeonRuleBean.RulelistBean bean2 : rulelist) {
                        if (TextUtils.equals(bean.getRuleid(), bean2.getRuleid())) {
                            bean2.setChecked(true);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        hashMap.put(itemBean.getRuleid(), beans);
    }


    /**
     * Hands the selected pigeon's own rule list to the right adapter, so both lists share the same
     * rule beans; does nothing while the left list is empty.
     */
    private void setSelData() {
        List<PigeonRuleBean> data = leftAdapter.getData();
        if (data.size() == 0) return;
        PigeonRuleBean bean = data.get(clickPos);
        List<PigeonRuleBean.RulelistBean> rulelist = bean.getRulelist();
        rightAdapter.setNewData(rulelist);
    }


    /**
     * 获取所有鸽子指定信息
     */
    private void getAllPigeonRules() {

        // Loads every pigeon of the master with the rules already assigned to it; a failure
        // empties the left list, while an empty or unparsable reply leaves both lists unchanged.
        FinancialSubscribe.getMasterPigeonRuleInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<PigeonRuleBean> pigeonRuleBeans = FastJsonTools.getBeanList(result, PigeonRuleBean.class);


                if (pigeonRuleBeans != null && pigeonRuleBeans.size() > 0) {


                    // Without a catalogue the server's per-pigeon rules are shown as they are and
                    // carry no candidates, so multi-pigeon rules cannot open the picker, and the
                    // total is not recomputed on this path.
                    if (allRuleBeans == null) {
                        // A pigeon with no rules gets an empty list, as in the rebuild below.
                        for (PigeonRuleBean bean : pigeonRuleBeans) {
                            if (bean.getRulelist() == null) bean.setRulelist(new ArrayList<>());
                        }
                        leftAdapter.setNewData(pigeonRuleBeans);
                        setSelData();
                        return;
                    }

                    // With a catalogue, every pigeon gets a fresh copy of every catalogue rule,
                    // ticked and given the server's group id when the pigeon already had that rule
                    // id. Example: catalogue R1, R2, R3 and a pigeon that had R2 leaves it with
                    // three rules, only R2 ticked.
                    List<PigeonRuleBean> data = new ArrayList<>();
                    for (PigeonRuleBean bean : pigeonRuleBeans) {

                        ArrayList<PigeonRuleBean.RulelistBean> rulelist1 = new ArrayList<>();
                        List<PigeonRuleBean.RulelistBean> rulelist = bean.getRulelist();
                        if (rulelist == null) {
                            rulelist = new ArrayList<>();
                        }
                        for (PigeonRuleBean.RulelistBean bean1 : allRuleBeans) {
                            PigeonRuleBean.RulelistBean newRuleBean = creatNewRuleBean(bean1);
                            boolean isChecked = false;
                            for (PigeonRuleBean.RulelistBean bean2 : rulelist) {
                                if (TextUtils.equals(newRuleBean.getRuleid(), bean2.getRuleid())) {
                                    isChecked = true;
                                    newRuleBean.setGroupid(bean2.getGroupid());
                                    break;
                                }
                            }
                            // Each rule copy gets its own new candidate list, one entry per loaded
                            // pigeon, so flags the picker sets on one rule never leak into
                            // another.
                            newRuleBean.setGrouplist(getNewGroupList(pigeonRuleBeans));
                            newRuleBean.setChecked(isChecked);


                            rulelist1.add(newRuleBean);
                        }

                        bean.setRulelist(rulelist1);
                        data.add(bean);


                    }


                    leftAdapter.setNewData(data);
                    setSelData();
                    // The total comes from the rebuilt ticks; grouped rules add to it only once
                    // hashMap has loaded.
                    calMoney();
                }

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                leftAdapter.setNewData(null);
            }
        }, mContext, true), getUserName(), intentPaymentBean.getCiid() + ""
                , intentPaymentBean.getSid()
                , intentPaymentBean.getRiid() + ""
                , intentPaymentBean.getMasterid());


    }

    /**
     * Sums single-pigeon rules once per tick and multi-pigeon rules once per distinct group id
     * within each rule, then shows the result with a ￥ prefix. Example: a 50 single rule ticked on
     * two pigeons gives 100, and a 200 group rule with entries A:g1, B:g1, C:g2, D:g2 adds 2 × 200
     * = 400, for 500 in all.
     */
    private void calMoney() {


        List<PigeonRuleBean> data = leftAdapter.getData();

        double allMoney = 0;
        for (PigeonRuleBean pigeonRuleBean : data) {
            for (PigeonRuleBean.RulelistBean rulelist : pigeonRuleBean
                    .getRulelist()) {
                if (rulelist.isChecked() && rulelist.getPigeonnum() == 1) {
                    allMoney += rulelist.getRuleamt();
                }
            }
        }
        // the group info may not have arrived yet, or its request may have failed
        if (hashMap != null) {
            for (String key : hashMap.keySet()) {
                List<PigeonRuleBean.RulelistBean.GrouplistBean> grouplistBeans = hashMap.get(key);
                // The seen set is rebuilt per rule, so the same group id under two rules is
                // charged under each.
                HashSet<String> set = new HashSet();
                for (PigeonRuleBean.RulelistBean.GrouplistBean bean : grouplistBeans) {
                    if (set.contains(bean.getGroupid())) {
                        continue;
                    }
                    // Without a price (the catalogue failed or lacks the rule) the group adds nothing.
                    Double price = ruleMoney == null ? null : ruleMoney.get(bean.getRuleid());
                    if (price != null) allMoney += price;
                    set.add(bean.getGroupid());
                }
            }
        }


        tvAllMoney.setText("￥" + NumFormatUtils.formatPrice(allMoney, true));
    }


    /**
     * Fetches existing groups and buckets them by rule id into a new hashMap; the map is created
     * even for an empty reply, which is what allows grouping and submitting afterwards. A failure
     * leaves hashMap as it was and empties the left list.
     */
    private void getPigeonGroupInfo() {

        FinancialSubscribe.getPigeonGroupInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

                List<PigeonRuleBean.RulelistBean.GrouplistBean> grouplistBeans = FastJsonTools.getBeanList(result, PigeonRuleBean.RulelistBean.GrouplistBean.class);

                hashMap = new HashMap<>();


                if (grouplistBeans != null && grouplistBeans.size() > 0) {


                    for (PigeonRuleBean.RulelistBean.GrouplistBean bean : grouplistBeans) {
                        // The first entry for a rule is stored as returned, later ones as copies
                        // of their three key fields.
                        if (hashMap.containsKey(bean.getRuleid())) {
                            List<PigeonRuleBean.RulelistBean.GrouplistBean> beans1 = hashMap.get(bean.getRuleid());


                            PigeonRuleBean.RulelistBean.GrouplistBean newGroupBean = new PigeonRuleBean.RulelistBean.GrouplistBean();
                            newGroupBean.setRciloopno(bean.getRciloopno());
                            newGroupBean.setRuleid(bean.getRuleid());
                            newGroupBean.setGroupid(bean.getGroupid());


                            beans1.add(newGroupBean);


                        } else {

                            ArrayList<PigeonRuleBean.RulelistBean.GrouplistBean> beans1 = new ArrayList<>();
                            beans1.add(bean);
                            hashMap.put(bean.getRuleid(), beans1);
                        }
                    }
                }
                // Writes each rule id and the loop numbers grouped under it to the log at error
                // level.
                StringBuilder sb = new StringBuilder();
                sb.append("anji-v\r\n");
                for (String key : hashMap.keySet()) {
                    sb.append(key).append(" : \r\n");
                    for (PigeonRuleBean.RulelistBean.GrouplistBean bean : hashMap
                            .get(key)) {
                        sb.append("rciloopno->" + bean.getRciloopno());
                        sb.append("\r\n");
                    }
                }

                Logger.e(sb.toString());

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                leftAdapter.setNewData(null);
            }
        }, mContext, true), getUserName(), intentPaymentBean.getMasterid()
                , intentPaymentBean.getCiid() + ""
                , intentPaymentBean.getSid()
                , intentPaymentBean.getRiid() + ""
        );


    }


    /**
     * Builds one picker candidate per pigeon carrying only its loop number, with rule and group
     * ids left unset.
     */
    private ArrayList<PigeonRuleBean.RulelistBean.GrouplistBean> getNewGroupList(List<PigeonRuleBean> pigeonRuleBeans) {

        ArrayList<PigeonRuleBean.RulelistBean.GrouplistBean> grouplistBeans = new ArrayList<>();

        for (PigeonRuleBean bean : pigeonRuleBeans) {
            grouplistBeans.add(crearGroupBean(bean));
        }

        return grouplistBeans;
    }

    private PigeonRuleBean.RulelistBean.GrouplistBean crearGroupBean
            (PigeonRuleBean bean) {
        PigeonRuleBean.RulelistBean.GrouplistBean
                groupBean = new PigeonRuleBean.RulelistBean.GrouplistBean();


        groupBean.setRciloopno(bean.getRciloopno());

        return groupBean;
    }

    /**
     * Copies the catalogue rule's id, pigeon count, name, details, amount and group id; checked
     * state and candidates are set by the caller.
     */
    private PigeonRuleBean.RulelistBean creatNewRuleBean(PigeonRuleBean.RulelistBean
                                                                 bean1) {
        PigeonRuleBean.RulelistBean newRuleBean = new PigeonRuleBean.RulelistBean();
        newRuleBean.setRuleid(bean1.getRuleid());
        newRuleBean.setPigeonnum(bean1.getPigeonnum());
        newRuleBean.setRulename(bean1.getRulename());
        newRuleBean.setRuledetails(bean1.getRuledetails());
        newRuleBean.setRuleamt(bean1.getRuleamt());
        newRuleBean.setGroupid(bean1.getGroupid());
        return newRuleBean;
    }


    /**
     * 查询管理规则
     */
    private void getAllRules() {
        // Loads the rule catalogue and prices its multi-pigeon rules, then loads the pigeons; on
        // failure the pigeons are still loaded, with allRuleBeans and ruleMoney left as they were.
        FinancialSubscribe.getClubRuleInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                allRuleBeans = FastJsonTools.getBeanList(result, PigeonRuleBean.RulelistBean.class);


                ruleMoney = new HashMap<>();
                for (PigeonRuleBean.RulelistBean
                        rulelistBean : allRuleBeans) {
                    // Only rules needing more than one pigeon are priced here; single rules are
                    // priced from their own amount in calMoney.
                    if (rulelistBean.getPigeonnum() > 1) {
                        ruleMoney.put(rulelistBean.getRuleid(), rulelistBean
                                .getRuleamt());
                    }
                }

                getAllPigeonRules();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                getAllPigeonRules();
            }
        }, mContext, true), getUserName(), intentPaymentBean.getCiid() + ""
                , intentPaymentBean.getSid()
                , intentPaymentBean.getRiid() + ""
                , intentPaymentBean.getFuncid());
    }


    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Reloads only the pigeon list against the current catalogue; hashMap and ruleMoney are kept
     * as they are.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getAllPigeonRules();
    }

    /**
     * Shows the master's name and maps the review code to a status label: 101 not submitted, 102
     * under review, 103 approved, 104 rejected; an empty or other code leaves the label untouched.
     */
    private void setPigeonmasterInfo() {
        tvPigeonmaster.setText(intentPaymentBean.getPigeonmaster());
        String checktype = intentPaymentBean.getChecktype();
        if (!TextUtils.isEmpty(checktype)) {
            switch (checktype) {
                case "101":
                    tvStatus.setText("未提交");
                    break;
                case "102":
                    tvStatus.setText("审核中");
                    break;
                case "103":
                    tvStatus.setText("审核通过");
                    break;
                case "104":
                    tvStatus.setText("审核未通过");
                    break;
            }

        }

    }


    /**
     * Supplies the layout whose ids the bound views and both lists are looked up from.
     */
    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_level_rules;
    }
}
