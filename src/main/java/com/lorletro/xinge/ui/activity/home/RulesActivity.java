/*
 * Shows the rules for one pigeon entry passed in through the start intent, lets the user tick
 * rules and posts the ticked set. init builds the list adapter and loads data through checkCache
 * and doRequest. updateUI stores the parsed reply in ruleBeanData, which the row binder, the
 * scroll listener, the club-picking popup and the submit step all read. A rule with pigeonnum
 * above 1 opens a popup in which exactly pigeonnum - 1 club entries must be picked before the row
 * counts as checked. updateSubmitTotal writes the running amount into the button label, and submit
 * confirms in a dialog before posting the rules as JSON.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.match.RuleBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.ui.view.RelatedPigeonPop;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RulesActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.tv_marquee)
    TextView tvMarquee;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_samecity)
    RecyclerView rcvSamecity;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Holds BetlistvoBean rows. It is built only in init, and only after a user with a bound phone
     * is found.
     */
    private BaseQuickAdapter mAdapter;
    private RelatedPigeonPop relatedPigeonPop;
    /**
     * The last parsed reply. It is null before the first reply and after a failed parse. Its
     * isOver flag disables the check boxes and stops the submit button's slide animation.
     */
    private RuleBean ruleBeanData;
    /**
     * isLeftOut and isRightOut record which slide the submit button ran last. Each scroll
     * direction then starts its animation once, until the direction flips.
     */
    private boolean isLeftOut = false;
    private boolean isRightOut = false;
    /**
     * Count of selected club entries in the open popup. showRelatedPigeonPop resets it each time
     * and then seeds it from entries already selected.
     */
    private int addnum = 0;
    /**
     * Maps a row, matched by identity and not by equals, to the whole club list shown when that
     * row was last confirmed. Reopening the popup then lists unpicked entries too, not only the
     * picks kept on the row. A refresh builds new row objects, so older keys stop matching.
     */
    private final Map<RuleBean.BetlistvoBean, List<RuleBean.BetlistvoBean.ClubRuleBean>> fullPigeonLists = new IdentityHashMap<>();
    /**
     * Third-party phone of the current user. init goes on only when it is non-empty, and it is
     * sent with both the fetch and the submit.
     */
    private String bindPhone;
    /**
     * Entry from the start intent. It supplies sid, loop number and pigeon master for the fetch
     * and the submit.
     */
    private MatchAmountBean intentItemBean;

    /**
     * Stores the entry under the "data" key, which init reads back with getSerializableExtra.
     */
    public static void start(Context context, MatchAmountBean itemBean) {
        Intent intent = new Intent(context, RulesActivity.class);
        intent.putExtra("data", itemBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_rules;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvMarquee.setSelected(true);
        tvTitle.setText("在线指定");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // Read before the user check because doRequest and submit dereference it.
        intentItemBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        // Without a user whose third phone is set, the screen shows an error toast and closes.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getThirdPhone())) {
            bindPhone = userInfoBean.getThirdPhone();
            // When the activity is recreated from saved state, it closes instead of rebuilding the
            // list.
            if (savedInstanceState != null) {
                toast("用户信息有误");
                finish();
                return;
            }
            // The row binder shows name, formatted amount and details. The check box mirrors
            // item.isChecked and is enabled only for modifiable rows while the rule set is not
            // over, or while no data has loaded yet.
            mAdapter = new BaseQuickAdapter<RuleBean.BetlistvoBean, BaseViewHolder>(R.layout.item_specify_rule, null) {
                @Override
                protected void convert(BaseViewHolder helper, RuleBean.BetlistvoBean item) {
                    helper.setText(R.id.tv_bless_master, item.getRulename())
                            .setText(R.id.tv_bless_props, "￥" + NumFormatUtils.formatPrice(item.getRuleamt(), true))
                            .setText(R.id.tv_bless_time, item.getRuledetails());
                    AppCompatCheckBox checkBox = helper.getView(R.id.cb_switch);
                    helper.setChecked(R.id.cb_switch, item.isChecked());
                    if (item.isModified()) {
                        if (ruleBeanData != null) {
                            checkBox.setEnabled(!ruleBeanData.isOver());
                        } else {
                            checkBox.setEnabled(true);
                        }
                    } else {
                        checkBox.setEnabled(false);
                    }
                    // A single-pigeon row toggles its own checked flag and re-totals at once. A
                    // multi-pigeon row leaves the decision to the club popup.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getPigeonnum() > 1) {
                                // The click has already flipped the box, so this resets it to the
                                // item's state; only the popup's confirm may check the row.
                                checkBox.setChecked(item.isChecked());
                                // isFastClick returning true skips the click, so a quick double
                                // tap cannot open two popups.
                                if (!ClickUtils.isFastClick()) {
                                    getOtherPigeon(helper, item);
                                }
                            } else {
                                item.setChecked(!item.isChecked());
                                updateSubmitTotal();
                            }
                        }
                    });
                }
            };
            mAdapter.bindToRecyclerView(rcvSamecity);
            rcvSamecity.setAdapter(mAdapter);
            // Adds a 150-pixel blank footer under the rows. setHeaderFooterEmpty keeps that footer
            // visible even while the empty view shows.
            TextView footView = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 150);
            footView.setLayoutParams(layoutParams);
            mAdapter.setFooterView(footView);
            mAdapter.setHeaderFooterEmpty(false, true);
            // While data is loaded and not over, scrolling down by 10 or more pixels slides the
            // submit button down by twice its height and makes it unclickable. Scrolling up slides
            // it back and makes it clickable again. For example, dy 25 with isLeftOut false starts
            // the slide-out, and a following dy 30 returns early. setFillAfter only keeps the
            // button drawn at its end position; its touch area does not move, which is why
            // clickability is switched as well.
            rcvSamecity.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (ruleBeanData != null && !ruleBeanData.isOver()) {
                        if (Math.abs(dy) < 10) {
                            return;//滚动速度慢的时候不处理
                        }
                        if (dy > 0) {
                            if (isLeftOut) {
                                return;
                            }
                            isLeftOut = true;
                            isRightOut = false;
                            btnSubmit.setClickable(false);
                            TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
                                    0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 2f);
                            translateAnimation.setDuration(500);
                            translateAnimation.setFillAfter(true);
                            btnSubmit.startAnimation(translateAnimation);
                        } else {
                            if (isRightOut) {
                                return;
                            }
                            isLeftOut = false;
                            isRightOut = true;
                            TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
                                    0f, TranslateAnimation.RELATIVE_TO_SELF, 2f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
                            translateAnimation.setDuration(500);
                            translateAnimation.setFillAfter(true);
                            btnSubmit.startAnimation(translateAnimation);
                            btnSubmit.setClickable(true);
                        }
                    }
                }
            });
            // First load, run with no delay.
            checkCache(0);
        } else {
            toast("用户信息有误");
            finish();
        }
    }

    /**
     * Reuses the full club list of an earlier confirm, and fetches only when the row has no
     * picks. Rows exist only after a non-null response was stored in ruleBeanData, which the fetch
     * reads.
     */
    private void getOtherPigeon(BaseViewHolder helper, RuleBean.BetlistvoBean item) {
        List<RuleBean.BetlistvoBean.ClubRuleBean> clubRulelist = item.getClubRulelist();
        if (clubRulelist != null && clubRulelist.size() > 0) {
            // fullList is null when the row's picks came from the server and were not confirmed in
            // this screen. The popup then shows only those picks.
            List<RuleBean.BetlistvoBean.ClubRuleBean> fullList = fullPigeonLists.get(item);
            showRelatedPigeonPop(fullList != null ? fullList : clubRulelist, helper, item);
        } else
            HomePageSubscribe.groupPigeonList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int tag) {
                    List<RuleBean.BetlistvoBean.ClubRuleBean> beanList = FastJsonTools.getBeanList(result, RuleBean.BetlistvoBean.ClubRuleBean.class);
                    showRelatedPigeonPop(beanList, helper, item);
                }

                @Override
                public void onFault(String errorMsg, int tag) {
                    toast(errorMsg);
                }
            }, this, true), getUserName(), ruleBeanData.getClubRIid() + "", intentItemBean.getPigeonmaster(),
                    item.getRuleid(), ruleBeanData.getCiid() + "");
    }

    /**
     * The popup ignores outside touches and the back key, so in this code only the confirm
     * button's handler dismisses it.
     */
    private void showRelatedPigeonPop(List<RuleBean.BetlistvoBean.ClubRuleBean> beanList, BaseViewHolder helper, RuleBean.BetlistvoBean item) {
        int pigeonnum = item.getPigeonnum();
        relatedPigeonPop = new RelatedPigeonPop(this, beanList, pigeonnum);
        relatedPigeonPop.setOutSideDismiss(false);
        relatedPigeonPop.setBackPressEnable(false);
        // Number of club entries to pick, one fewer than pigeonnum. For example, pigeonnum 3 needs
        // exactly 2 picks.
        final int lave = pigeonnum - 1;
        addnum = 0;
        if (beanList != null) {
            for (RuleBean.BetlistvoBean.ClubRuleBean clubRuleBean : beanList) {
                if (clubRuleBean.isSelect()) {
                    addnum++;
                }
            }
        }
        final BaseQuickAdapter adapter = relatedPigeonPop.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles an entry. Selecting beyond lave is refused with a toast, so addnum never
                // exceeds lave through this handler.
                RuleBean.BetlistvoBean.ClubRuleBean clubItem = (RuleBean.BetlistvoBean.ClubRuleBean) adapter.getData().get(position);
                if (clubItem.isSelect()) {//如果已经选中---至消
                    clubItem.setSelect(false);
                    addnum--;
                } else {
                    if (addnum < lave) {
                        clubItem.setSelect(true);
                        addnum++;
                    } else {
                        toast("总羽数不得大于" + lave);
                    }
                }
                adapter.notifyItemChanged(position);
            }
        });
        // Counts the selected entries again from the adapter data. Exactly lave picks stores them
        // on the row, remembers the full list and checks the row. Zero picks clears the row and
        // unchecks it. Any count in between shows a toast and keeps the popup open; with lave 2,
        // one pick is refused.
        relatedPigeonPop.getButton().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (adapter != null) {
                    List<RuleBean.BetlistvoBean.ClubRuleBean> data = adapter.getData();
                    int num = 0;
                    ArrayList<RuleBean.BetlistvoBean.ClubRuleBean> chooses = new ArrayList<>();
                    for (RuleBean.BetlistvoBean.ClubRuleBean clubRuleBean : data) {
                        if (clubRuleBean.isSelect()) {
                            num++;
                            chooses.add(clubRuleBean);
                        }
                    }
                    if (num == lave) {
                        //赋值 不需要 查询直接用
                        item.setClubRulelist(chooses);
                        fullPigeonLists.put(item, data);
                        item.setChecked(true);
                        updateSubmitTotal();
                        // Rebinds the row so its check box shows the new state.
                        mAdapter.notifyItemChanged(helper.getAdapterPosition());
                        relatedPigeonPop.dismiss();
                    } else if (num == 0) {
                        item.setClubRulelist(null);
                        item.setChecked(false);
                        updateSubmitTotal();
                        mAdapter.notifyItemChanged(helper.getAdapterPosition());
                        relatedPigeonPop.dismiss();
                    } else {
                        toast("总羽数不得小于" + lave);
                    }
                } else {
                    toast("鸽子信息有误,请重试");
                    relatedPigeonPop.dismiss();
                }
            }
        });
        relatedPigeonPop.setPopupGravity(Gravity.CENTER);
        relatedPigeonPop.showPopupWindow();
    }

    /**
     * Clicks arriving too fast are dropped. iv_right and tv_right reach only the default branch.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_right, R.id.btn_submit})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Submit needs loaded data, because clubRIid and ciid come from ruleBeanData.
                if (ruleBeanData == null) {
                    break;
                }
                List<RuleBean.BetlistvoBean> data = mAdapter.getData();
                RuleBean ruleBean = new RuleBean();
                ArrayList<RuleBean.BetlistvoBean> checkBeans = new ArrayList<>();
                // Only modifiable, checked rows are sent. An empty list is still sent, and the
                // dialog then asks whether to cancel every pick for this pigeon.
                for (RuleBean.BetlistvoBean datum : data) {
                    if (datum.isModified() && datum.isChecked()) {
                        checkBeans.add(datum);
                    }
                }
                ruleBean.setSid(intentItemBean.getSid());
                ruleBean.setPhone(bindPhone);
                ruleBean.setRciloopno(intentItemBean.getRciloopno());
                ruleBean.setPigeonmaster(intentItemBean.getPigeonmaster());
                ruleBean.setClubRIid(ruleBeanData.getClubRIid());
                ruleBean.setCiid(ruleBeanData.getCiid());
                ruleBean.setUsername(getUserName());
                ruleBean.setBetlistvo(checkBeans);
                String msg, tilte = "提交";
                if (checkBeans.size() == 0) {
                    msg = "取消此赛鸽所有指定，确定取消吗？";
                    tilte = "取消";
                } else {
                    msg = "提交" + checkBeans.size() + "条指定，是否继续？";
                }
                CommonDialog dialog = new CommonDialog(this);
                dialog.setMessage(msg).setTitle(tilte)
                        .setSingle(false)
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(View v) {
                                // The post runs only after the positive button is pressed.
                                addClubRacingBet(ruleBean);
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeClick() {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        checkCache(0);
    }

    /**
     * Posts doRequest to a Handler on the current thread's looper after delayed milliseconds. Both
     * callers pass 0, so the request runs on the next loop pass.
     */
    private void checkCache(int delayed) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delayed);
    }

    /**
     * On success, updateUI parses the reply and ends the refresh. On failure, only the refresh
     * ends, and tags 822 or 823 also close the screen.
     */
    private void doRequest() {
        HomePageSubscribe.getClubRacingBetInfo(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int tag) {
                        updateUI(result);
                    }

                    @Override
                    public void onFault(String errorMsg, int tag) {
                        refreshComplete();
                        if (822 == tag || 823 == tag) {
                            finish();
                        }
                    }
                }, this, true), getUserName(), intentItemBean.getSid(), intentItemBean.getPigeonmaster(),
                intentItemBean.getRciloopno(), bindPhone);
    }

    /**
     * The two TypeUtils flags are static, so they stay set for later fastjson use in the process.
     * The progress dialog stays up until either callback dismisses it.
     */
    private void addClubRacingBet(RuleBean param) {
        TypeUtils.compatibleWithJavaBean = true;  //Javabean字段大小写兼容
        TypeUtils.compatibleWithFieldName = true;//开启忽略大小写特效
        String json = JSON.toJSONString(param);
        DialogMaker.showProgressDialog(this, "指定提交中，请稍后");
        HomePageSubscribe.addClubRacingBet(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int tag) {
                        DialogMaker.dismissProgressDialog();
                        toast("提交成功");
                    }

                    @Override
                    public void onFault(String errorMsg, int tag) {
                        DialogMaker.dismissProgressDialog();
                        toast(errorMsg);
                    }
                }, this, false), json);
    }

    private void updateUI(String result) {
        RuleBean ruleBean = FastJsonTools.getBean(result, RuleBean.class);
        // Stored before the null check, so a failed parse also clears the earlier data and makes
        // submit do nothing.
        this.ruleBeanData = ruleBean;
        if (ruleBean == null) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(getmEmptyView());
            refreshComplete();
        } else {
            // Title and marquee change only when the reply holds a non-empty value; otherwise the
            // earlier text stays.
            String tilte = ruleBean.getRiracingname();
            if (!TextUtils.isEmpty(tilte)) {
                tvTitle.setText(tilte);
            }
            String lastTime = ruleBeanData.getExpirationtime();
            if (!TextUtils.isEmpty(lastTime)) {
                tvMarquee.setText("指定提交后，请及时联系主办方【线下缴费】，截止时间至" + lastTime + "，逾期后果自负！");
            }
            List<RuleBean.BetlistvoBean> betlistvo = ruleBean.getBetlistvo();
            if (betlistvo != null && betlistvo.size() > 0) {
                mAdapter.setNewData(betlistvo);
            } else {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(getmEmptyView());
            }
            refreshComplete();
        }
    }

    /**
     * Adds getRuleamt of every modifiable, checked row into an int total. Two rows of 20 and 30
     * give a label with 50 yuan; a zero total leaves the plain label.
     */
    private void updateSubmitTotal() {
        List<RuleBean.BetlistvoBean> data = mAdapter.getData();
        int totalNum = 0;
        for (RuleBean.BetlistvoBean betlistvoBean : data) {
            if (betlistvoBean.isModified() && betlistvoBean.isChecked()) {
                totalNum += betlistvoBean.getRuleamt();
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("提交");
        if (totalNum > 0)
            builder.append("(预计").append(totalNum).append("元)");
        btnSubmit.setText(builder.toString());
    }

    /**
     * The null check covers calls after unbind has cleared the bound views.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
