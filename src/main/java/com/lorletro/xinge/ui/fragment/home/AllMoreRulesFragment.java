/*
 * Shows a pigeon owner's rule assignments for one payment record and uploads them with the fee
 * they add up to. init starts a chain of three requests: getAllRules, then getAllPigeon, then
 * getRulePigeonInfo. Each one starts from the previous success callback, and together they fill
 * rulelistBeans, ruleMoney and the pigeon lists before one child page, chosen by isMoreOne, is
 * built. The child page broadcasts "calMoreMoney" to trigger calMoney, which reads the child's
 * selection into allmoney, and the button reads the same selection into an UpOneLevelRuleBean.
 * When the record's turnon flag is false, the button only opens the payment credential page.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.bean.match.PigeonRule2Bean;
import com.lorletro.xinge.bean.match.UpOneLevelRuleBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.ui.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AllMoreRulesFragment extends BaseFragment {
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.btn_into)
    Button btnInto;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Holds the single child page handed to the pager adapter; initViewPagerFragment replaces it
     * with a new list each time it runs.
     */
    private List<Fragment> fragments;

    private String[] titles;

    private PaymentBean intentPaymentBean;


    /**
     * Maps rule id to that rule's amount and is filled by getAllRules; calMoney unboxes an entry
     * for each rule-id key of the child's rulePigeonMap, so those keys are expected to be present
     * here.
     */
    private HashMap<String, Double> ruleMoney;
    /**
     * Club rules parsed by getAllRules; creatMoreOneRuleList copies its per-pigeon rule lists from
     * them.
     */
    private ArrayList<PigeonRule2Bean.RulelistBean> rulelistBeans;
    /**
     * Pigeons parsed by getAllPigeon; in "201" mode each carries its own copied rule list, whose
     * checked flags hold the selection.
     */
    private ArrayList<PigeonRule2Bean> allPigeonList;
    /**
     * Only one of these two children is created, as chosen by isMoreOne; the other stays null.
     */
    private MoreMoreRulesFragment moreMoreRulesFragment;
    private MoreOneRulesFragment moreOneRulesFragment;

    /**
     * init reads the record back from the "data" argument and dereferences it, so the fragment has
     * to be made through this factory.
     */
    public static AllMoreRulesFragment newInstance(PaymentBean paymentBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", paymentBean);
        AllMoreRulesFragment fragment = new AllMoreRulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_all_more_rules;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentPaymentBean = getArguments().getParcelable("data");
        // Both the button label and its click path depend on turnon: true uploads rules, false
        // only opens the credential page.
        btnInto.setText(intentPaymentBean.isTurnon() ? "提交" : "查看缴费凭证");

        //分享功能==========================================================================start
        setShareFun();
        //分享功能==========================================================================end

        if (ruleMoney == null) {
            // Allocated only once; later loads overwrite the amounts of rule ids already present.
            ruleMoney = new HashMap<>();
        }
        // One tab title, to match the single child page added in initViewPagerFragment.
        titles = new String[]{"多关"};
        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without turnon the assignments are not editable here, so the click only
                // navigates.
                if (!intentPaymentBean.isTurnon()) {
                    goSubmitFee();
                    return;
                }
                // The child page exists only after loading has finished.
                if (isMoreOne() ? moreOneRulesFragment == null || moreOneRulesFragment.leftAdapter == null : moreMoreRulesFragment == null || moreMoreRulesFragment.rulePigeonMap == null) {
                    return;
                }

                // Carries the record's identifiers plus allmoney, which is whatever calMoney last
                // computed, or 0 if no "calMoreMoney" broadcast has arrived yet.
                final UpOneLevelRuleBean postData = new UpOneLevelRuleBean();
                postData.setUsername(getUserName());
                postData.setMasterid(intentPaymentBean.getMasterid());
                postData.setCiid(intentPaymentBean.getCiid());
                postData.setSid(intentPaymentBean.getSid());
                postData.setRiid(intentPaymentBean.getRiid());
                postData.setTradingid(intentPaymentBean.getTradingid());
                postData.setFuncid(intentPaymentBean.getFuncid());
                postData.setPaymoney(allmoney);

                ArrayList<UpOneLevelRuleBean.PigeonBean> list = new ArrayList<>();

                // "201" mode sends one PigeonBean per checked rule per pigeon; a pigeon with rules
                // R1 and R2 both checked yields two entries that share its rciloopno.
                if (isMoreOne()) {
                    List<PigeonRule2Bean> data = moreOneRulesFragment.leftAdapter.getData();
                    for (PigeonRule2Bean pigeonRule2Bean : data) {
                        List<PigeonRule2Bean.RulelistBean> ruleList = pigeonRule2Bean.getRulelist();
                        if (ruleList == null) {
                            continue;
                        }
                        for (PigeonRule2Bean.RulelistBean rulelistBean : ruleList) {
                            if (rulelistBean.isChecked()) {
                                UpOneLevelRuleBean.PigeonBean pigeonBean = new UpOneLevelRuleBean.PigeonBean();
                                pigeonBean.setRciloopno(pigeonRule2Bean.getRciloopno());
                                pigeonBean.setRuleid(rulelistBean.getRuleid());
                                pigeonBean.setGroupid(rulelistBean.getGroupid());
                                pigeonBean.setRuletype(rulelistBean.getRuletype());
                                pigeonBean.setFinaruletype(rulelistBean.getFinaruletype());
                                list.add(pigeonBean);
                            }
                        }
                    }
                } else {
                    // Multi-rule mode sends every pigeon listed under any rule key, with no
                    // checked test, and takes the ids from the pigeon entry itself.
                    HashMap<String, ArrayList<PigeonRule2Bean>> hashMap = moreMoreRulesFragment.rulePigeonMap;
                    Set<String> keySet = hashMap.keySet();
                    Iterator<String> it = keySet.iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        ArrayList<PigeonRule2Bean> pigeonRule2Beans = hashMap.get(next);
                        for (PigeonRule2Bean pigeonRule2Bean : pigeonRule2Beans) {
                            UpOneLevelRuleBean.PigeonBean pigeonBean = new UpOneLevelRuleBean.PigeonBean();
                            pigeonBean.setRciloopno(pigeonRule2Bean.getRciloopno());
                            pigeonBean.setRuleid(pigeonRule2Bean.getRuleid());
                            pigeonBean.setGroupid(pigeonRule2Bean.getGroupid());
                            pigeonBean.setRuletype(pigeonRule2Bean.getRuletype());
                            pigeonBean.setFinaruletype(pigeonRule2Bean.getFinaruletype());
                            list.add(pigeonBean);
                        }
                    }
                }

                // An empty selection is uploaded only after the user confirms in a dialog, and
                // then without calling setPigeonlist; cancelling just dismisses the dialog.
                if (list.size() == 0) {
                    DialogBean dialogBean = new DialogBean("提示", "确定清空所有鸽子指定？");
                    GlobalDialogUtil.showNormalCenter(mContext, dialogBean, true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                upPigeonRule(postData);
                            }
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                postData.setPigeonlist(list);
                upPigeonRule(postData);
            }
        });
        // Registers br before loading starts; onDestroyView unregisters it.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("calMoreMoney");
        localBroadcastManager.registerReceiver(br, intentFilter);
        // Starts the request chain; the child page, and with it a working submit, exists only
        // after all three requests succeed.
        getAllRules();
        setPigeonmasterInfo();
    }

    /**
     * Swaps this page for SubmitCredentialsFragment in fragment_container. The transaction is
     * added to the back stack only when turnon is false, so back returns here from a view-only
     * visit. After a successful upload (turnon true) the replace has no back stack entry.
     */
    private void goSubmitFee() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (!intentPaymentBean.isTurnon()) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.fragment_container, SubmitCredentialsFragment.newInstance(intentPaymentBean)).commit();
    }

    /**
     * Shows a charter action only when the record has a regulation URL. tv_right is looked up in
     * the host activity rather than in this fragment's layout. The web page is titled with the
     * regulation title, or "章程" when that title is empty, and shares the same URL.
     */
    private void setShareFun() {
        if (!TextUtils.isEmpty(intentPaymentBean.getRegulatiourl())) {
            final String url = intentPaymentBean.getRegulatiourl();
            final String title = intentPaymentBean.getRegulatiotitle();
            final String finalRegulatiotitle = TextUtils.isEmpty(title) ? "章程" : title;
            TextView tvRight = getActivity().findViewById(R.id.tv_right);
            tvRight.setText("查看章程");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(0xFF888888);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewInfoBean webViewInfoBean = new WebViewInfoBean(finalRegulatiotitle, url)
                            .setShareUrl(url).setShareTitle(finalRegulatiotitle).setShareDes("青鸽网，查询好帮手");
                    NimWebViewActivity.start(mContext, webViewInfoBean);
                }
            });
        }
    }

    /**
     * Last total from calMoney, also sent as paymoney on upload.
     */
    private double allmoney = 0;

    /**
     * True only for a finaruletype of exactly "201"; any other value, null included, selects the
     * multi-rule page.
     */
    private boolean isMoreOne() {
        return "201".equals(intentPaymentBean.getFinaruletype());
    }

    /**
     * Recomputes allmoney from zero on each broadcast and writes it to tvAllMoney. In "201" mode
     * it adds ruleamt for each checked rule whose pigeonnum is 1, so a checked rule with any other
     * pigeonnum adds nothing. It returns without touching the text while the child's adapter is
     * still null.
     */
    private void calMoney() {
        allmoney = 0;

        if (isMoreOne()) {
            if (moreOneRulesFragment.leftAdapter == null) {
                return;
            }
            List<PigeonRule2Bean> data = moreOneRulesFragment.leftAdapter.getData();
            for (PigeonRule2Bean pigeonRule2Bean : data) {
                List<PigeonRule2Bean.RulelistBean> ruleList = pigeonRule2Bean.getRulelist();
                if (ruleList == null) {
                    continue;
                }
                for (PigeonRule2Bean.RulelistBean rulelistBean : ruleList) {
                    if (rulelistBean.isChecked() && rulelistBean.getPigeonnum() == 1) {
                        allmoney += rulelistBean.getRuleamt();
                    }
                }
            }
        } else {
            HashMap<String, ArrayList<PigeonRule2Bean>> hashMap = moreMoreRulesFragment.rulePigeonMap;
            Set<String> keySet = hashMap.keySet();
            for (String s : keySet) {
                ArrayList<PigeonRule2Bean> pigeonRule2Beans = hashMap.get(s);
                // 每条规则按不同分组的数量计费
                TreeSet<String> tree = new TreeSet<>();
                // For example, rule "A" at 50 with three pigeons in groups g1, g1 and g2 gives a
                // set of size 2, so it adds 100.
                for (PigeonRule2Bean pigeonRule2Bean : pigeonRule2Beans) {
                    tree.add(pigeonRule2Bean.getGroupid());
                }
                double money = ruleMoney.get(s);
                allmoney += money * tree.size();
            }
        }

        tvAllMoney.setText("￥" + NumFormatUtils.d2Str(allmoney, true));
    }

    /**
     * Recalculates on every "calMoreMoney" broadcast and ignores the intent's content.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            calMoney();
        }
    };
    private IntentFilter intentFilter;

    /**
     * Undoes the registration from init so the total is no longer written to views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        localBroadcastManager.unregisterReceiver(br);
    }

    /**
     * Builds exactly one child page. In "201" mode it passes the pigeons with their checked rule
     * lists. Otherwise it passes the pigeon list, the already-assigned pigeons and the club rules.
     * When called from getRulePigeonInfo, allpigeon and allPigeonList are the same list.
     */
    private void initViewPagerFragment(ArrayList<PigeonRule2Bean> allpigeon, ArrayList<PigeonRule2Bean> soldpigeon) {

        PagerAdapter mAdapter = new PagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        if (isMoreOne()) {
            moreOneRulesFragment = MoreOneRulesFragment.newInstance(intentPaymentBean, allpigeon);
            fragments.add(moreOneRulesFragment);
        } else {
            moreMoreRulesFragment = MoreMoreRulesFragment.newInstance(intentPaymentBean, allPigeonList, soldpigeon, rulelistBeans);
            fragments.add(moreMoreRulesFragment);
        }
        mAdapter.setTitles(titles);
        mAdapter.setFragments(fragments);
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);
    }

    /**
     * First request: loads club rules for the record's ciid, sid, riid and funcid, stores each
     * amount in ruleMoney, then requests pigeons. On failure nothing more is requested, so no
     * child page is built and the submit button returns early.
     */
    private void getAllRules() {
        FinancialSubscribe.getClubRuleInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                rulelistBeans = (ArrayList<PigeonRule2Bean.RulelistBean>) FastJsonTools.getBeanList(result, PigeonRule2Bean.RulelistBean.class);
                for (PigeonRule2Bean.RulelistBean rulelistBean : rulelistBeans) {
                    ruleMoney.put(rulelistBean.getRuleid(), rulelistBean.getRuleamt());
                }
                getAllPigeon();
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, mContext, true), getUserName(), intentPaymentBean.getCiid() + "", intentPaymentBean.getSid(), intentPaymentBean.getRiid() + "", intentPaymentBean.getFuncid());
    }

    /**
     * Second request: loads the owner's pigeons; with none it shows a toast and closes the host
     * activity instead of continuing.
     */
    private void getAllPigeon() {
        //获取赛鸽
        FinancialSubscribe.getPigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                allPigeonList = (ArrayList<PigeonRule2Bean>) FastJsonTools.getBeanList(result, PigeonRule2Bean.class);
                if (allPigeonList == null || allPigeonList.size() == 0) {
                    toast("当前没有赛鸽，请联系主办方");
                    getActivity().finish();
                    return;
                }

                // Each pigeon gets a fresh copy of the "201" rules, so checking a rule on one
                // pigeon leaves the other pigeons' copies unchanged; with no rules the parsed
                // lists are kept.
                if (rulelistBeans != null && rulelistBeans.size() > 0) {
                    for (PigeonRule2Bean pigeonRule2Bean : allPigeonList) {
                        pigeonRule2Bean.setRulelist(creatMoreOneRuleList());
                    }
                }
                getRulePigeonInfo(allPigeonList);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName(), intentPaymentBean.getMasterid(), intentPaymentBean.getCiid() + "", intentPaymentBean.getSid(), intentPaymentBean.getRiid() + "");
    }

    /**
     * Third request: loads pigeons already assigned to rules and marks the matching rules checked,
     * then builds the page even when nothing is assigned.
     */
    private void getRulePigeonInfo(final ArrayList<PigeonRule2Bean> allpigeon) {
        FinancialSubscribe.getRulePigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                //已指定规则的赛鸽，勾选对应规则
                ArrayList<PigeonRule2Bean> soldpigeon = (ArrayList<PigeonRule2Bean>) FastJsonTools.getBeanList(result, PigeonRule2Bean.class);

                if (soldpigeon != null && soldpigeon.size() > 0) {
                    for (PigeonRule2Bean pigeonRule2Bean : allpigeon) {
                        for (PigeonRule2Bean rule2Bean : soldpigeon) {
                            // Matches by rciloopno, then by rule id; an assigned entry (ring X,
                            // rule R2) checks R2 only in pigeon X's list, and pigeons without a
                            // rule list are skipped.
                            if (TextUtils.equals(pigeonRule2Bean.getRciloopno(), rule2Bean.getRciloopno())) {
                                List<PigeonRule2Bean.RulelistBean> ruleList = pigeonRule2Bean.getRulelist();
                                if (ruleList == null) {
                                    continue;
                                }
                                for (PigeonRule2Bean.RulelistBean ruleBean : ruleList) {
                                    if (TextUtils.equals(rule2Bean.getRuleid(), ruleBean.getRuleid())) {
                                        ruleBean.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }
                initViewPagerFragment(allpigeon, soldpigeon);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, mContext, true), getUserName(), intentPaymentBean.getMasterid(), intentPaymentBean.getFuncid());
    }

    //创建多规则列表展示
    private List<PigeonRule2Bean.RulelistBean> creatMoreOneRuleList() {
        // Copies only rules whose finaruletype is "201" into new objects; the checked flag is not
        // copied, so each copy starts with the bean's default until getRulePigeonInfo marks it.
        ArrayList<PigeonRule2Bean.RulelistBean> newList = new ArrayList<>();
        for (PigeonRule2Bean.RulelistBean bean : rulelistBeans) {
            if (!TextUtils.equals(bean.getFinaruletype(), "201")) {
                continue;
            }
            PigeonRule2Bean.RulelistBean newrule = new PigeonRule2Bean.RulelistBean();
            newrule.setFinaruletype(bean.getFinaruletype());
            newrule.setRulename(bean.getRulename());
            newrule.setRuleid(bean.getRuleid());
            newrule.setRuleamt(bean.getRuleamt());
            newrule.setPigeonnum(bean.getPigeonnum());
            newrule.setCiid(bean.getCiid());
            newrule.setRuletype(bean.getRuletype());
            newrule.setRuledetails(bean.getRuledetails());
            newrule.setFinaruletype(bean.getFinaruletype());
            newList.add(newrule);
        }
        return newList;
    }

    /**
     * Posts the selection as a JSON string; on success it offers to open the credential page
     * through goSubmitFee, and on failure it shows nothing.
     */
    private void upPigeonRule(UpOneLevelRuleBean postData) {
        final String json = JSON.toJSONString(postData);

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("提交成功");
                GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提交成功", "去上传缴费凭证？"), true, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.tv_determine) {
                            goSubmitFee();
                        }
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onFault(String errorMsg, int code) {
                //数据请求失败
            }
        }, mContext, true);
        FinancialSubscribe.addSpecifyDataInfo(onSuccessAndFaultSub, json);
    }

    /**
     * Shows the owner name and maps checktype codes "101" to "104" to status labels; an empty or
     * unrecognised code leaves tvStatus as it was.
     */
    private void setPigeonmasterInfo() {
        tvPigeonmaster.setText(intentPaymentBean.getPigeonmaster());
        String checktype = intentPaymentBean.getChecktype();
        if (TextUtils.isEmpty(checktype)) {
            return;
        }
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
