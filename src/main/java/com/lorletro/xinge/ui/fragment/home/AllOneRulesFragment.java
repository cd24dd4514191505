/*
 * Loads a club's rules, then the master's pigeons, then the pigeons already assigned to rules,
 * through three chained network calls, and shows the result in two child pages: one for
 * single-pigeon rules and one for grouped rules. When rules exist, each pigeon gets its own copy
 * of the rules whose finaruletype is "101", and saved assignments are marked checked before the
 * pages are built. A local "calOneMoney" broadcast recomputes the total from both pages'
 * selections. The submit button gathers those same selections into one upload request, or opens
 * the payment-proof screen when submission is not open.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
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
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 上传凭证-规则 的父fragment
 */
public class AllOneRulesFragment extends BaseFragment {
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.btn_into)
    Button btnInto;
    private PaymentBean intentPaymentBean;   //意向主办方已交的赛鸽信息
    /**
     * Pigeons loaded by getAllPigeon; after saved rules are marked, the same list feeds both child
     * pages.
     */
    private ArrayList<PigeonRule2Bean> allPigeonList;
    /**
     * Tab labels, set in init; their order must match the order of fragments added in
     * initViewPagerFragment (single page first, then grouped).
     */
    private String[] titles = null;

    private SingleRulesFragment singleRulesFragment;//单羽组
    private MoreRulesFragment moreRulesFragment;//多羽组
    private List<Fragment> fragments;

    /**
     * Filled in getAllRules with ruleid as key; calMoney looks up each key of the grouped page's
     * rulePigeonMap in it.
     */
    private HashMap<String, Double> ruleMoney; //每个规则的金额

    /**
     * Full rule list from getClubRuleInfo; the source for each pigeon's copied rule list, and also
     * handed to the grouped page.
     */
    private ArrayList<PigeonRule2Bean.RulelistBean> rulelistBeans;

    /**
     * Registered for the "calOneMoney" action in init; every message triggers a full recompute,
     * and no intent extras are read.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //广播接收到了消息
            calMoney();
        }
    };
    private IntentFilter intentFilter;
    /**
     * Last total from calMoney, sent as paymoney on submit; it stays 0.0 until the first broadcast
     * arrives.
     */
    private double allmoney = 0.0;

    /**
     * The PaymentBean travels as a Parcelable under "data", which init reads back, so it also
     * survives fragment recreation.
     */
    public static AllOneRulesFragment newInstance(PaymentBean pigeonRule2Bean) {

        Bundle args = new Bundle();
        args.putParcelable("data", pigeonRule2Bean);
        AllOneRulesFragment fragment = new AllOneRulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_all_rules;
    }

    /*
     * 网络请求
     * 准备活动，添加规则里，赛鸽里
     * fragmentpager 包含 单组和多组的子fragment
     * 单组是 单个规则+鸽子组 子fragment
     * 多组是 单个规则+多个鸽子组 子fragment
     * */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Requires the "data" argument, so the fragment must be created through newInstance.
        intentPaymentBean = getArguments().getParcelable("data");
        btnInto.setText(intentPaymentBean.isTurnon() ? "提交" : "查看缴费凭证");
        // Guarded so that a second init on the same instance keeps the existing rule amounts
        // instead of replacing the map.
        if (ruleMoney == null) {
            ruleMoney = new HashMap<>();
        }
        titles = new String[]{"单羽组", "多羽组"};
        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!intentPaymentBean.isTurnon()) {//未开放提交就直接进入提交凭证页面
                    goSubmitFee();
                    return;
                }
                // The child pages exist only after all three network calls succeed; a tap before
                // that only shows a toast.
                if (singleRulesFragment == null) {
                    toast("提交信息不正确");
                    return;
                }
                // Single page: each checked rule of each pigeon becomes one upload entry,
                // combining the pigeon's loop number with that rule's ids and types.
                List<PigeonRule2Bean> data = singleRulesFragment.leftAdapter.getData();
                UpOneLevelRuleBean postdata = new UpOneLevelRuleBean();
                postdata.setUsername(getUserName());
                postdata.setMasterid(intentPaymentBean.getMasterid());
                postdata.setCiid(intentPaymentBean.getCiid());
                postdata.setSid(intentPaymentBean.getSid());
                postdata.setRiid(intentPaymentBean.getRiid());
                postdata.setTradingid(intentPaymentBean.getTradingid());
                postdata.setFuncid(intentPaymentBean.getFuncid());
                postdata.setPaymoney(allmoney);
                ArrayList<UpOneLevelRuleBean.PigeonBean> list = new ArrayList<>();
                for (PigeonRule2Bean pigeonBean : data) {
                    List<PigeonRule2Bean.RulelistBean> rulelist = pigeonBean.getRulelist();
                    // A pigeon has no rule list when no rules were loaded, so it contributes
                    // nothing.
                    if (rulelist == null) {
                        continue;
                    }
                    for (PigeonRule2Bean.RulelistBean rulelistBean : rulelist) {
                        if (rulelistBean.isChecked()) {
                            UpOneLevelRuleBean.PigeonBean pigeonBean1 = new UpOneLevelRuleBean.PigeonBean();
                            pigeonBean1.setRciloopno(pigeonBean.getRciloopno());
                            pigeonBean1.setRuleid(rulelistBean.getRuleid());
                            pigeonBean1.setGroupid(rulelistBean.getGroupid());
                            pigeonBean1.setRuletype(rulelistBean.getRuletype());
                            pigeonBean1.setFinaruletype(rulelistBean.getFinaruletype());
                            list.add(pigeonBean1);
                        }
                    }
                }
                //多
                HashMap<String, ArrayList<PigeonRule2Bean>> rulePigeonMap = moreRulesFragment.rulePigeonMap;
                Set<String> strings = rulePigeonMap.keySet();
                for (String key : strings) {
                    ArrayList<PigeonRule2Bean> pigeonBeans = rulePigeonMap.get(key);
                    for (PigeonRule2Bean pigeonBean : pigeonBeans) {
                        UpOneLevelRuleBean.PigeonBean pigeonBean1 = new UpOneLevelRuleBean.PigeonBean();
                        pigeonBean1.setRciloopno(pigeonBean.getRciloopno());
                        pigeonBean1.setRuleid(pigeonBean.getRuleid());
                        pigeonBean1.setGroupid(pigeonBean.getGroupid());
                        pigeonBean1.setRuletype(pigeonBean.getRuletype());
                        pigeonBean1.setFinaruletype(pigeonBean.getFinaruletype());
                        list.add(pigeonBean1);
                    }
                }
                // With nothing selected, the user must confirm first; the request is then sent
                // without setPigeonlist being called, which the dialog presents as clearing all
                // assignments.
                if (list.size() == 0) {
                    DialogBean dialogBean = new DialogBean("提示", "确定清空所有鸽子指定？");
                    GlobalDialogUtil.showNormalCenter(mContext, dialogBean, true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only the confirm button sends the request; any button closes the
                            // dialog.
                            if (view.getId() == R.id.tv_determine) {
                                upPigeonRule(postdata);
                            }
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                postdata.setPigeonlist(list);
                // The upload is asynchronous, so the debug log below is written right after the
                // request starts, whatever its outcome.
                upPigeonRule(postdata);


                // One line per entry, e.g. loop number L, type T, final type F, rule R and group G
                // give "L:Ruletype->T:Finaruletype->F:Ruleid->R:Groupid->G".
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append("anji-rule>\r\n");
                List<UpOneLevelRuleBean.PigeonBean> pigeonlist = postdata.getPigeonlist();
                for (UpOneLevelRuleBean.PigeonBean pigeonBean : pigeonlist) {
                    stringBuilder.append(pigeonBean.getRciloopno())
                            .append(":Ruletype->")
                            .append(pigeonBean.getRuletype())
                            .append(":Finaruletype->")
                            .append(pigeonBean.getFinaruletype())
                            .append(":Ruleid->")
                            .append(pigeonBean.getRuleid())
                            .append(":Groupid->")
                            .append(pigeonBean.getGroupid())
                            .append("\r\n");
                }
                Logger.e(stringBuilder.toString());
            }
        });
        // Changes a view that belongs to the host activity, not to this fragment's layout.
        setShareFun();

        // Registered on the activity's LocalBroadcastManager and removed in onDestroyView, so it
        // lives only as long as this view.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("calOneMoney");
        localBroadcastManager.registerReceiver(br, intentFilter);
        // Starts the chain getAllRules, then getAllPigeon, then getRulePigeonInfo, then
        // initViewPagerFragment; each step begins only from the success callback of the step
        // before it.
        getAllRules();
        // The header comes straight from the arguments, so it shows before any network result.
        setPigeonmasterInfo();
    }

    /**
     * Does nothing when there is no regulation URL. Otherwise it shows the activity's gray "查看章程"
     * text, and a tap opens the URL in a web view whose share info reuses the same URL and title,
     * with "章程" as the title when none is given.
     */
    private void setShareFun() {
        if (!TextUtils.isEmpty(intentPaymentBean.getRegulatiourl())) {
            final String url = intentPaymentBean.getRegulatiourl();
            String title = intentPaymentBean.getRegulatiotitle();
            final String finalRegulatiotitle = TextUtils.isEmpty(title) ? "章程" : title;
            TextView tvRight = getActivity().findViewById(R.id.tv_right);
            tvRight.setText("查看章程");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(Color.GRAY);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final WebViewInfoBean info = new WebViewInfoBean(finalRegulatiotitle, url)
                            .setShareUrl(url).setShareTitle(finalRegulatiotitle).setShareDes("云翔网，查询好帮手");
                    NimWebViewActivity.start(mContext, info);
                }
            });
        }
    }

    /*
     * 计算钱
     * 单组钱数+多组钱数
     * */
    private void calMoney() {
        // Returns early until the single page's adapter exists, e.g. when a broadcast arrives
        // before the pages are ready.
        if (singleRulesFragment.leftAdapter == null) {
            return;
        }
        List<PigeonRule2Bean> data = singleRulesFragment.leftAdapter.getData();
        //单
        allmoney = 0;
        for (PigeonRule2Bean pigeonRule2Bean : data) {
            List<PigeonRule2Bean.RulelistBean> rulelist = pigeonRule2Bean.getRulelist();
            if (rulelist == null) {
                continue;
            }
            for (PigeonRule2Bean.RulelistBean rulelistBean : rulelist) {
                // Only checked rules with pigeonnum 1 are charged per pigeon; e.g. two pigeons
                // each with a checked 50 rule give 100.
                if (!rulelistBean.isChecked() || rulelistBean.getPigeonnum() != 1) {
                    continue;
                }
                allmoney = allmoney + rulelistBean.getRuleamt();
            }
        }
        //多.
        //统计有有多少个不同的规则
        HashMap<String, ArrayList<PigeonRule2Bean>> rulePigeonMap = moreRulesFragment.rulePigeonMap;
        Set<String> strings = rulePigeonMap.keySet();
        for (String finaruletype : strings) {
            ArrayList<PigeonRule2Bean> pigeonBeans = rulePigeonMap.get(finaruletype);
            // The TreeSet removes duplicate group ids, so a rule is charged once per distinct
            // group; e.g. pigeons in groups A, A and B under a 30 rule give 2 × 30 = 60.
            TreeSet<String> postset = new TreeSet<>();
            for (PigeonRule2Bean pigeonBean : pigeonBeans) {
                postset.add(pigeonBean.getGroupid());
            }
            allmoney += ruleMoney.get(finaruletype) * postset.size();
            //拿到每个规则有多少组多鸽子分组
        }
        // Formatted with a ￥ prefix; with the examples above, 100 + 60 shows as ￥ plus the
        // formatted 160.
        tvAllMoney.setText("￥" + NumFormatUtils.d2Str(allmoney, true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销广播
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    //单组/多组 tab 分页
    private void initViewPagerFragment(ArrayList<PigeonRule2Bean> pigeonRules, ArrayList<PigeonRule2Bean> listPigeonRules) {
        // The child fragment manager ties both pages to this fragment's lifecycle. The single page
        // gets the pigeons with their marked rule copies; the grouped page gets all pigeons, the
        // saved assignments and the full rule list.
        PagerAdapter viewPagerAdapter = new PagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        singleRulesFragment = SingleRulesFragment.newInstance(intentPaymentBean, pigeonRules);
        moreRulesFragment = MoreRulesFragment.newInstance(intentPaymentBean, allPigeonList, listPigeonRules, rulelistBeans);
        fragments.add(singleRulesFragment);
        fragments.add(moreRulesFragment);
        viewPagerAdapter.setTitles(titles);
        viewPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);
    }

    /*
     * netrequest
     * */
    private void getAllRules() {
        // On failure nothing further happens: the chain stops, no pages are built and the submit
        // button only toasts. ciid and riid are turned into strings by concatenating them with "".
        FinancialSubscribe.getClubRuleInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Each rule's amount is stored under its ruleid before the pigeons are fetched, so
                // ruleMoney is ready before any page can send a broadcast.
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

    //上传凭证说单组多组中的鸽子是和上面的同一拨鸽子
    private void getAllPigeon() {
        // Any failure here also ends the chain silently.
        FinancialSubscribe.getPigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                allPigeonList = (ArrayList<PigeonRule2Bean>) FastJsonTools.getBeanList(result, PigeonRule2Bean.class);
                // With no pigeons to assign, the whole host activity is closed after a toast.
                if (allPigeonList == null || allPigeonList.size() == 0) {
                    toast("当前没有赛鸽，请联系主办方");
                    getActivity().finish();
                    return;
                }
                if ((rulelistBeans != null) && (rulelistBeans.size() > 0)) {
                    for (PigeonRule2Bean pigeonRule2Bean : allPigeonList) {
                        // Each pigeon gets fresh RulelistBean objects, so checking a rule on one
                        // pigeon does not check it on another.
                        pigeonRule2Bean.setRulelist(creatOneOneRuleList());
                    }
                }
                getRulePigeonInfo(allPigeonList);//此处获取已经添加到规则中的鸽子信息
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName(), intentPaymentBean.getMasterid(), intentPaymentBean.getCiid() + "", intentPaymentBean.getSid(), intentPaymentBean.getRiid() + "");
    }

    /*
     * 此处获取已经添加到规则中的鸽子信息
     * 然后把对应的规则标记为选中，再交给单羽组和多羽组显示
     * */
    private void getRulePigeonInfo(ArrayList<PigeonRule2Bean> allPigeonList) {
        // A saved assignment marks a rule only when both the loop number and the ruleid match.
        // Because pigeons carry only their copied rules, only those rules can be marked here. The
        // saved list goes to the grouped page even when it is null or empty.
        FinancialSubscribe.getRulePigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ArrayList<PigeonRule2Bean> pigeonRule2Beans = (ArrayList<PigeonRule2Bean>) FastJsonTools.getBeanList(result, PigeonRule2Bean.class);
                if ((pigeonRule2Beans != null) && (pigeonRule2Beans.size() > 0)) {
                    for (PigeonRule2Bean allPigeon : allPigeonList) {
                        for (PigeonRule2Bean pigeonBean : pigeonRule2Beans) {
                            if (TextUtils.equals(allPigeon.getRciloopno(), pigeonBean.getRciloopno())) {//鸽子环号是同一个
                                List<PigeonRule2Bean.RulelistBean> rulelist = allPigeon.getRulelist();
                                for (PigeonRule2Bean.RulelistBean rulelistBean : rulelist) {
                                    if (TextUtils.equals(pigeonBean.getRuleid(), rulelistBean.getRuleid())) {//规则是同一个id
                                        rulelistBean.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }
                initViewPagerFragment(allPigeonList, pigeonRule2Beans);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, mContext, true), getUserName(), intentPaymentBean.getMasterid(), intentPaymentBean.getFuncid());
    }

    //为单组中的每个鸽子复制一份 finaruletype 为 101 的规则列表
    private List<PigeonRule2Bean.RulelistBean> creatOneOneRuleList() {
        // Copies, field by field, only the rules whose finaruletype equals "101", keeping the
        // order of rulelistBeans.
        ArrayList<PigeonRule2Bean.RulelistBean> rulelistBeanArrayList = new ArrayList<>();

        for (PigeonRule2Bean.RulelistBean allRule : rulelistBeans) {
            if (!TextUtils.equals(allRule.getFinaruletype(), "101")) {
                continue;
            }
            PigeonRule2Bean.RulelistBean rulelistBean = new PigeonRule2Bean.RulelistBean();
            rulelistBean.setFinaruletype(allRule.getFinaruletype());
            rulelistBean.setRulename(allRule.getRulename());
            rulelistBean.setRuleid(allRule.getRuleid());
            rulelistBean.setRuleamt(allRule.getRuleamt());
            rulelistBean.setPigeonnum(allRule.getPigeonnum());
            rulelistBean.setCiid(allRule.getCiid());
            rulelistBean.setRuletype(allRule.getRuletype());
            rulelistBean.setRuledetails(allRule.getRuledetails());
            rulelistBean.setFinaruletype(allRule.getFinaruletype());
            rulelistBeanArrayList.add(rulelistBean);
        }
        return rulelistBeanArrayList;
    }

    /**
     * Serializes the request with fastjson. On success it offers to open the payment-proof screen;
     * a failure shows nothing.
     */
    private void upPigeonRule(UpOneLevelRuleBean upOneLevelRuleBean) {
        String data = JSON.toJSONString(upOneLevelRuleBean);
        FinancialSubscribe.addSpecifyDataInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("提交成功");
                DialogBean dialogBean = new DialogBean("提交成功", "去上传缴费凭证？");
                GlobalDialogUtil.showNormalCenter(mContext, dialogBean, true, new OnMyDialogClick() {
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

            }
        }, mContext, true), data);
    }

    //进入提交凭证页面
    private void goSubmitFee() {
        // Replaces the content of the activity's fragment_container. The back-stack entry is added
        // only when submission is closed, so back then returns here; after a submit, back does not
        // return to this screen.
        FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
        if (!intentPaymentBean.isTurnon()) {
            fragTransaction.addToBackStack(null);
        }
        fragTransaction.replace(R.id.fragment_container, SubmitCredentialsFragment.newInstance(intentPaymentBean)).commit();
    }

    //设置审核状态
    private void setPigeonmasterInfo() {
        // An empty checktype, or a code outside "101" to "104", leaves the status text as the
        // layout defines it.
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
