/*
 * Shows the pigeons a member has entered in a match, lets the member tick which ones to pay the
 * entry fee for, and posts that choice before moving on to the payment-proof screen. The
 * PaymentBean passed in the arguments drives everything. Its on/off switch decides whether rows
 * can be ticked, and whether the button submits or only opens the proof view. Its mandatory flag
 * pre-ticks every row and blocks changes. init wires the views and then getServiceData fills the
 * adapter. Each tick change and each successful reload ends in refreshAllMoney, which recounts
 * selPigeonNum; uploadCertificate later reads that count for the fee count and the total.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.FinancialItemBean;
import com.lorletro.xinge.bean.match.PaymentBean;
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
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 参赛费缴纳
 */
public class EntryFeeFragment extends BaseFragment implements OnRefreshListener {
    /**
     * The view fields below are assigned and later set back to null by
     * EntryFeeFragment_ViewBinding, which is why the network callbacks check mRefreshLayout and
     * tvAllMoney for null.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_into)
    Button btnInto;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.text_top_money)
    TextView textTopMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    /**
     * The adapter's data list is the only store of which pigeons are ticked; select-all, submit
     * and refreshAllMoney all read it from here.
     */
    private GlobalAdapter globalAdapter;
    /**
     * Starts false, so the first tap on the select-all label ticks every row; a reload does not
     * reset it, so after a reload the next tap may untick rather than tick.
     */
    private boolean isSelAll;
    private PaymentBean intentPaymentBean;
    private double singleAmount; //参赛费的单价
    private RecyclerView rvList;
    /**
     * The count of ticked rows, valid only as of the last refreshAllMoney call; uploadCertificate
     * uses it instead of counting again.
     */
    private int selPigeonNum = 0;

    /**
     * The bean is stored under the key "data", which init reads back, so the two keys must stay
     * the same.
     */
    public static EntryFeeFragment newInstance(final PaymentBean intentPaymentBean) {
        final Bundle args = new Bundle();
        args.putParcelable("data", intentPaymentBean);
        final EntryFeeFragment fragment = new EntryFeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(final LayoutInflater inflater) {
        return R.layout.fragment_of_entry_fee;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        // If the bean is missing, init returns here with the adapter still null and no listeners
        // set, so the screen stays inert.
        intentPaymentBean = getArguments().getParcelable("data");
        if (intentPaymentBean == null) {
            toast("用户信息有误");
            return;
        }

        //是否开启了编辑模式
        btnInto.setText(intentPaymentBean.isTurnon() ? "提交" : "查看缴费凭证");
        // Select-all is offered only when editing is on and selection is not mandatory, because
        // mandatory mode has already ticked every row.
        if (intentPaymentBean.isTurnon() && !intentPaymentBean.isMandatorySel()) {
            //开启了允许缴纳部分鸽子的功能
            tvSelect.setText("全选");
            tvSelect.setTextColor(Color.RED);
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<FinancialItemBean.PigeonlistBean> datas = globalAdapter.getData();
                    // On an empty list the toggle is not flipped, but refreshAllMoney still runs
                    // and shows a count of zero.
                    final int size = datas.size();
                    if (size > 0) {
                        //全选
                        isSelAll = !isSelAll;
                        for (FinancialItemBean.PigeonlistBean data : datas) {
                            data.mSetIsCost(isSelAll);
                        }
                        // The cancel label holds a line break so that it wraps onto two lines in
                        // the narrow label.
                        tvSelect.setText(isSelAll ? "取消\n全选" : "全选");
                        globalAdapter.notifyDataSetChanged();
                    }
                    refreshAllMoney();
                }
            });
        }

        setShareFun();

        // The unit price is read once from the bean here; list reloads never change it.
        singleAmount = intentPaymentBean.getChanyuamount(); //单价
        rvList = mRootView.findViewById(R.id.rv_list);
        mRefreshLayout.setOnRefreshListener(this);
        // Load-more is off because the whole list comes back in one request; pull-to-refresh
        // reloads all of it through onRefresh.
        mRefreshLayout.setEnableLoadMore(false);

        //recyclerView
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_pigeon_entry_fee,
                null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> list, T t, BaseQuickAdapter adapter) {
                        final FinancialItemBean.PigeonlistBean pigeonlistBean = (FinancialItemBean.PigeonlistBean) t;
                        // Rows are numbered from 1 using the holder position, a ranking equal to
                        // 999999 is shown as "--", and the checkbox mirrors the row's cost flag.
                        helper.setText(R.id.tv_idnum, "" + (helper.getAdapterPosition() + 1))
                                .setText(R.id.tv_pigeon_loopno, pigeonlistBean.getRciloopno())
                                .setText(R.id.tv_pigeon_feathercolor, pigeonlistBean.getFeathercolor() + "")
                                .setText(R.id.tv_pigeon_ranking, pigeonlistBean.getRanking() == 999999 ? "--" : pigeonlistBean.getRanking() + "")
                                .setChecked(R.id.cb_sel, pigeonlistBean.mIsCost());

                        //如果没有开启编辑开关就都不能编辑，如果开启了，则可以编辑
                        if (intentPaymentBean.isTurnon()) {
                            // isEdit starts true, so with the switch on the checkboxes are
                            // enabled.
                            helper.setEnabled(R.id.cb_sel, isEdit);
                        } else {
                            helper.setEnabled(R.id.cb_sel, false);
                        }
                    }
                },
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap does nothing unless editing is switched on and isEdit is true; in
                        // mandatory mode it only shows a toast.
                        if (intentPaymentBean.isTurnon() && isEdit) {
                            //开启了编辑才能编辑
                            //主办方设置为必选的话，则为全选不能再选取了
                            if (intentPaymentBean.isMandatorySel()) {
                                toast("主办方已设置为必选");
                                return;
                            }
                            final FinancialItemBean.PigeonlistBean pigeonlistBean =
                                    (FinancialItemBean.PigeonlistBean) adapter.getData().get(position);
                            pigeonlistBean.mSetIsCost(!pigeonlistBean.mIsCost());
                            // The position passed in is an index into the data list, and header
                            // rows come before it in the adapter, so the header count is added to
                            // refresh the right row.
                            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                            refreshAllMoney();
                        }
                    }
                }, null);

        //提交或查看缴费凭证
        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // With editing switched off, the button never submits; it only opens the proof
                // screen.
                if (!intentPaymentBean.isTurnon()) {
                    //关闭了编辑可以查看缴费凭证
                    goSubmitFee();
                    return;
                }

                final List<FinancialItemBean.PigeonlistBean> datas = globalAdapter.getData();
                // Submission is refused when no row is ticked; for example, three rows all
                // unticked give a toast and no request.
                boolean isEmpty = true;
                for (FinancialItemBean.PigeonlistBean data : datas) {
                    if (data.mIsCost()) {
                        isEmpty = false;
                    }
                }
                if (isEmpty) {
                    toast("请选择要缴费的鸽子");
                    return;
                }

                //提交缴费凭证
                uploadCertificate(datas);
            }
        });


        globalAdapter.setFooterView(getFooterView(""));
        setPigeonmasterInfo();
        getServiceData();
    }

    //设置分享功能
    private void setShareFun() {
        // The rules link in the host's title bar appears only when a rules URL is present, and the
        // title falls back to a default when it is empty.
        if (!TextUtils.isEmpty(intentPaymentBean.getRegulatiourl())) {
            //有分享地址就设置
            final String url = intentPaymentBean.getRegulatiourl();
            String title = intentPaymentBean.getRegulatiotitle();
            title = TextUtils.isEmpty(title) ? "章程" : title;
            // The anonymous listener below can capture only effectively final locals, hence this
            // copy of the reassigned title.
            final String finalTitle = title;
            // The view is looked up in the host activity rather than in this fragment, so the
            // activity's layout must provide tv_right.
            final TextView viewById = getActivity().findViewById(R.id.tv_right);
            viewById.setText("查看章程");
            viewById.setVisibility(View.VISIBLE);
            viewById.setTextColor(Color.GRAY);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final WebViewInfoBean infoBean = new WebViewInfoBean(finalTitle, url)
                            .setShareUrl(url)
                            .setShareTitle(finalTitle)
                            .setShareDes("示例网，查询好帮手");

                    NimWebViewActivity.start(mContext, infoBean);
                }
            });
        }
    }


    //提交凭证
    private void uploadCertificate(final List<FinancialItemBean.PigeonlistBean> datas) {
        //提交缴纳凭证
        if (intentPaymentBean != null && !TextUtils.isEmpty(intentPaymentBean.getSid()) && !TextUtils.isEmpty(intentPaymentBean.getMasterid())) {
            // Only the ticked rows go into the request body.
            final List<FinancialItemBean.PigeonlistBean> postBeans = new ArrayList<>();
            for (FinancialItemBean.PigeonlistBean data : datas) {
                if (data.mIsCost()) {
                    postBeans.add(data);
                }
            }

            final PostData postData = new PostData();
            postData.setUsername(getUserName());
            postData.setMasterid(intentPaymentBean.getMasterid()); //主办方ID
            postData.setCiid(intentPaymentBean.getCiid()); //赛事id
            postData.setSid(intentPaymentBean.getSid()); //用户ID
            postData.setTradingid(intentPaymentBean.getTradingid());  //交易流水号
            postData.setFuncid(intentPaymentBean.getFuncid());
            // The count and the money come from selPigeonNum, not from postBeans.size(); they
            // agree because every path that changes a tick calls refreshAllMoney. For example, 3
            // ticked at a unit price of 50.0 gives payfeathernum 3 and paymoney 150.0.
            postData.setPayfeathernum(selPigeonNum);
            postData.setPaymoney(selPigeonNum * singleAmount);
            postData.setPigeonlist(postBeans);
            // fastjson serializes through the getters of PostData, so the getter names set the
            // JSON keys the server receives.
            final String postJson = JSON.toJSONString(postData);

            //提交选中的缴费鸽子
            FinancialSubscribe.addPigeonEntryFee(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    // On success the list is reloaded from the server, and then the user is asked
                    // whether to go and upload a payment proof.
                    toast("保存成功");

                    //刷新界面
                    getServiceData();

                    //询问是否要上传缴费凭证
                    GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("保存成功", "去上传缴费凭证？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only the confirm button navigates; the dialog is dismissed whichever
                            // view was clicked.
                            if (view.getId() == R.id.tv_determine) {
                                goSubmitFee();
                            }
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void onFault(String errMsg, int errCode) {
                }
            }, mContext, true), postJson);
        } else {
            // Reached when the bean lacks a sid or a masterid; nothing is sent.
            DialogMaker.dismissProgressDialog();
            toast("会员信息有误");
        }
    }


    //提交凭证界面
    private void goSubmitFee() {
        // The transaction is added to the back stack only in view mode, so Back returns to this
        // list. After a submit, the replaced list is not on the back stack.
        final FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        if (!intentPaymentBean.isTurnon()) {
            //查看缴费凭证时加入返回栈
            beginTransaction.addToBackStack(null);
        }
        beginTransaction
                .replace(R.id.fragment_container, SubmitCredentialsFragment.newInstance(intentPaymentBean))
                .commit();
    }


    //设置主办方信息
    private void setPigeonmasterInfo() {
        //主办方信息
        final String pigeonmaster = intentPaymentBean.getPigeonmaster();
        // When there is no organizer name, the label shows the review-status caption instead.
        if (TextUtils.isEmpty(pigeonmaster)) {
            tvPigeonmaster.setText("审核状态");
        } else {
            tvPigeonmaster.setText(pigeonmaster);
        }

        //审核类型
        final String checktype = intentPaymentBean.getChecktype(); //审核类型（101.未提交，102.审核中，103.审核通过，104.审核未通过）
        // A code other than the four listed leaves tvStatus with whatever text it already had.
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


    //获取列表数据
    private void getServiceData() {
        // ciid and riid are turned into strings by concatenation before being passed as query
        // values.
        FinancialSubscribe.getPigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                final List<FinancialItemBean.PigeonlistBean> datas = FastJsonTools.getBeanList(result, FinancialItemBean.PigeonlistBean.class);
                if (datas != null && datas.size() > 0) {
                    // In mandatory mode every row is ticked before setNewData, so the totals
                    // computed next include all of them. Ticks come fresh from the server data, so
                    // a reload discards any manual selection.
                    if (intentPaymentBean.isMandatorySel()) {
                        for (FinancialItemBean.PigeonlistBean data : datas) {
                            data.mSetIsCost(true);
                        }
                    }
                    globalAdapter.setNewData(datas);
                    refreshAllMoney();
                } else {
                    // A null or empty result clears the list and shows the "no pigeons found"
                    // empty view; the totals are not recomputed on this path.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("未查询到赛鸽"));
                }
            }

            @Override
            public void onFault(String errMsg, int errCode) {
                // On failure the list is emptied and a generic empty view is shown, and the
                // refresh spinner is stopped.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName(), intentPaymentBean.getMasterid(), intentPaymentBean.getCiid() + "", intentPaymentBean.getSid(), intentPaymentBean.getRiid() + "");
    }


    //刷新费用
    private void refreshAllMoney() {
        // Recounts the ticked rows from scratch. The total is the unit price times the count; for
        // example, 2.5 and 4 ticked rows give 10.0 before NumFormatUtils formats it.
        selPigeonNum = 0;
        final List<FinancialItemBean.PigeonlistBean> datas = globalAdapter.getData();
        for (FinancialItemBean.PigeonlistBean data : datas) {
            if (data.mIsCost()) {
                selPigeonNum++;
            }
        }
        final String singleMoneyStr = String.format("￥%s/羽", NumFormatUtils.d2Str(singleAmount, true));
        final String selNum = String.valueOf(selPigeonNum);
        final String allMoneyStr = NumFormatUtils.d2Str(singleAmount * selPigeonNum, true);
        // Network callbacks can arrive after the views were unbound, so the text is set only while
        // the view still exists.
        if (tvAllMoney != null) {
            tvAllMoney.setText(singleMoneyStr + " x " + selNum + "\n" + "总计：" + "￥" + allMoneyStr);
        }
    }


    /**
     * Pull-to-refresh reloads the full list through the same path as the first load.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getServiceData();
    }

    /**
     * Package-private flag read by the row binder and the click handler to decide whether rows can
     * be edited.
     */
    boolean isEdit = true;

    //修改或者保存
    private void initBtnStatus() {
        // Picks the button label from isEdit: the save caption while editing, otherwise the
        // upload-proof caption.
        final String btnTxt = isEdit ? "保存" : "上传缴费凭证";
        btnInto.setText(btnTxt);
    }


    /**
     * Both the refresh and the load-more indicators are stopped; the null check covers callbacks
     * that arrive after unbind.
     */
    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    //提交数据
    class PostData {
        /**
         * Request body for the fee submission; uploadCertificate does not set phone or
         * credentialurl, so they stay null.
         */
        private String funcid;
        private String username;
        private String masterid;
        private String phone;
        private int ciid;
        private String sid;
        private String credentialurl;
        private int payfeathernum;
        private double paymoney;
        private String tradingid;
        private List<FinancialItemBean.PigeonlistBean> pigeonlist;

        public String getFuncid() {
            return funcid;
        }

        public void setFuncid(String funcid) {
            this.funcid = funcid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMasterid() {
            return masterid;
        }

        public void setMasterid(String masterid) {
            this.masterid = masterid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCiid() {
            return ciid;
        }

        public void setCiid(int ciid) {
            this.ciid = ciid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getCredentialurl() {
            return credentialurl;
        }

        public void setCredentialurl(String credentialurl) {
            this.credentialurl = credentialurl;
        }

        public int getPayfeathernum() {
            return payfeathernum;
        }

        public void setPayfeathernum(int payfeathernum) {
            this.payfeathernum = payfeathernum;
        }

        public double getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(double paymoney) {
            this.paymoney = paymoney;
        }

        public String getTradingid() {
            return tradingid;
        }

        public void setTradingid(String tradingid) {
            this.tradingid = tradingid;
        }

        public List<FinancialItemBean.PigeonlistBean> getPigeonlist() {
            return pigeonlist;
        }

        public void setPigeonlist(List<FinancialItemBean.PigeonlistBean> pigeonlist) {
            this.pigeonlist = pigeonlist;
        }
    }

}
