/*
 * Shows the user's match bonus entries as a paged list loaded from the server, with
 * pull-to-refresh, load-more and a search dialog. getServiceData() is the single loading path:
 * onRefresh, the EBMatchPigeonMaster event and init's first load reset mPagenum to 1 or leave it
 * at 1, while onLoadMore sends the current page. Each success with items advances mPagenum, and
 * mRequestSeq lets only the newest request's callbacks touch the adapter. init registers with
 * EventBus and onDestroy unregisters it. Row taps open the season detail, and the entry-card
 * button first checks the row's phone against the logged-in user's bound phone.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.OrganizersBean;
import com.lorletro.xinge.bean.home.ContactSection;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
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
import com.lorletro.xinge.ui.activity.home.EntryCardActivity;
import com.lorletro.xinge.ui.activity.home.SeeAllPigeonActivity;
import com.lorletro.xinge.ui.activity.home.SeeBodySeasonActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener, so both gestures come back to getServiceData().
 */
public class MyBonusFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private GlobalAdapter globalAdapter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Found by id in init instead of bound, and given to RecyclerViewUtils to create
     * globalAdapter.
     */
    private RecyclerView rvList;
    /**
     * Next page to request, starting at 1. It only moves forward after a success that returns
     * items, so a failed or empty load-more asks for the same page again next time.
     */
    private int mPagenum = 1;
    /** Incremented on each request; only the latest request's response is applied. */
    private int mRequestSeq;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_my_bonus;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        getArguments();
        EventBus.getDefault().register(this);
        rvList = mRootView.findViewById(R.id.rv_list);
        GlideEngine.createGlideEngine().loadImage(mContext, "https://images.example/image/saishi.gif", ivSearch);
        ivSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showSearchPop();
            }
        });
        mRefreshLayout.setOnRefreshListener( this);
        mRefreshLayout.setOnLoadMoreListener( this);
        // The adapter starts with no data, and the first getServiceData() at the end of init fills
        // it.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_my_bonus, null
                , new OnGlobalListener() {

                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                        // Every row is cast to MatchAmountBean, which is the type getServiceData()
                        // parses the response into.
                        MatchAmountBean matchPigeonMasterBean = (MatchAmountBean) item;
                        helper.setText(R.id.tv_season_name, "" + matchPigeonMasterBean.getSeasonname());
                        helper.setText(R.id.tv_pigeonmaster, "" + matchPigeonMasterBean.getPigeonmaster());
                        helper.setText(R.id.tv_entryamount, "" + matchPigeonMasterBean.getAddTimeYMD());
                        // Registers btn_b1 to btn_b3 as child views so their taps reach the
                        // OnItemChildClickListener below and not the row click.
                        helper.addOnClickListener(R.id.btn_b1).addOnClickListener(R.id.btn_b2)
                                .addOnClickListener(R.id.btn_b3);
                        // The total bonus is shown formatted only when isUserVIP() returns true;
                        // everyone else sees a fixed mask.
                        helper.setText(R.id.tv_bonus, isUserVIP() ? NumFormatUtils.d2Str(matchPigeonMasterBean.getTotalbonus()) : "*****");

                        // Running seasons get an orange label and background, finished seasons a
                        // grey one.
                        if (matchPigeonMasterBean.isProcessing()) {
                            helper.setText(R.id.tv_season_state, "比赛中").
                                    setTextColor(R.id.tv_season_state, 0xFFFA862A)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_fa862a);
                        } else {
                            helper.setText(R.id.tv_season_state, "已完结").
                                    setTextColor(R.id.tv_season_state, 0xFF666666)
                                    .setBackgroundRes(R.id.tv_season_state, R.drawable.rec5_s1_666);
                        }

                        GlideEngine.createGlideEngine().loadImage(mContext, matchPigeonMasterBean.getLogopath(), ((ImageView)helper.getView(R.id.iv_logo)));

                    }

                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rapid repeat taps are dropped so the detail screen is not opened twice.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        MatchAmountBean seasonListBean = (MatchAmountBean) adapter.getData().get(position);
                        goSeeBodySeasonActivity(seasonListBean);
                    }
                }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean seasonListBean = (MatchAmountBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The entry card opens only when three checks pass: the row has a phone, the
                    // logged-in user has a bound phone, and the two are equal. For example, row
                    // phone A with bound phone B shows a toast and stops.
                    case R.id.btn_b1:
                        String phone = seasonListBean.getPhone();

                        if (TextUtils.isEmpty(phone)) {
                            toast("你还没有参赛卡，详情请联系公棚");
                            return;
                        }
                        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
                        if (userInfo == null || TextUtils.isEmpty(userInfo.getThirdPhone())) {
                            toast("请绑定交鸽时手机号查看");
                            return;
                        }

                        boolean equals = TextUtils.equals(phone, userInfo.getThirdPhone());
                        if (!equals) {
                            toast("请使用交鸽时手机号登录查看");
                            return;
                        }

                        EntryCardActivity.start(mContext, seasonListBean);
                        break;
                    // Opens the list of all pigeons for this row without any phone check.
                    case R.id.btn_b2:
                        SeeAllPigeonActivity.start(mContext, seasonListBean);
                        break;
                    case R.id.btn_b3:
                        goSeeBodySeasonActivity(seasonListBean);
                        break;
                    case R.id.btn_b4:
                        String phone2 = seasonListBean.getPhone();

                        if (TextUtils.isEmpty(phone2)) {
                            toast("未开通在线指定，详情请联系公棚");
                            return;
                        }
                        UserInfoBean userInfo2 = UserInfoHelper.getInstance().getUserInfo();
                        if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getThirdPhone())) {
                            toast("请绑定交鸽时手机号查看");
                            return;
                        }
                        boolean equals2 = TextUtils.equals(phone2, userInfo2.getThirdPhone());
                        if (!equals2) {
                            toast("请使用交鸽时手机号登录查看");
                            return;
                        }
                        // phone matches: nothing further happens here
                        break;
                    default:
                        break;
                }

            }
        });
        getServiceData();


    }

    /**
     * 跳转至 SeeBodySeasonActivity，并显示解绑
     */
    private void goSeeBodySeasonActivity(MatchAmountBean seasonListBean) {
        // Sets the flag on the same bean that is passed to the activity, so the detail screen
        // starts with the unbind option shown.
        seasonListBean.setShowUntie(true);
        SeeBodySeasonActivity.start(mContext, seasonListBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeonMaster data) {
        // The event reloads from the first page, which replaces the list rather than appending to
        // it.
        mPagenum = 1;
        getServiceData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 服务器数据
     */
    private void getServiceData() {
        // An earlier empty page may have turned load-more off; a fresh first page turns it back
        // on.
        if (mPagenum == 1) {
            mRefreshLayout.setEnableLoadMore(true);
        }

        // The page sent is mPagenum at call time. The callbacks read mPagenum again when they run,
        // and a response is dropped once a newer request has started.
        final int seq = ++mRequestSeq;
        HomePageSubscribe.getMyBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                if (seq != mRequestSeq) {
                    return;
                }

                // A null or empty list counts as "no items" and takes the else branch.
                List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the adapter data and later pages append to it. Example: a
                    // refresh gets 10 items, setNewData shows them and mPagenum becomes 2; the
                    // next load-more sends "2".
                    if (mPagenum == 1) {
                        globalAdapter.setNewData(list);
                    } else {
                        globalAdapter.addData(list);
                    }
                    mPagenum++;
                } else {
                    // An empty first page clears the list and shows a hint view. An empty later
                    // page keeps the rows already shown and turns off load-more, so the footer
                    // stops asking.
                    if (mPagenum == 1) {
                        globalAdapter.setNewData(null);
                        globalAdapter.setEmptyView(getmEmptyView("请先绑定参赛名后查看"));
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // Ends both the refresh and the load-more animation, because the same method
                // serves both gestures.
                refreshComplete();
            }

            @Override
            public void onFault(String errmsg, int state) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Only a failed first page clears the list. A failed later page leaves the rows
                // and mPagenum as they are, so the next load-more retries that page.
                if (mPagenum == 1 && globalAdapter != null) {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }
        }, mContext, true), getUserName(), String.valueOf(mPagenum));


    }


    /**
     * 加载本地
     */
    private void loadCache(OrganizersBean bean) {
        // Returns early when the bean, its result list or the list's items are missing. Otherwise
        // it only makes the list visible.
        if (bean == null || bean.getResult_info() == null || bean.getResult_info().size() == 0) {
            return;
        }

        rvList.setVisibility(View.VISIBLE);

    }


    private void refreshComplete() {
        // The binder's unbind() sets mRefreshLayout to null, so a callback that arrives after that
        // point skips the calls.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 打开搜索框
     */
    private void showSearchPop() {
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setMessage("").setTitle("查找我的比赛")
                .setHint("请输入参赛名")
                .setInput(true)
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // The positive button passes the input view. The text is read and trimmed
                        // only when that view is an EditText, and an empty name shows a toast. The
                        // dialog closes either way.
                        if (v instanceof EditText) {
                            String content = ((EditText) v).getText().toString().trim();
                            if (StringUtils.isEmpty(content)) {
                                ToastUtils.showShort("参赛名不能为空");
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }

                }).show();

        // The input field is fetched after show(); the special-character filter is added only when
        // the dialog returns one.
        EditText editText = (EditText) dialog.getMessageEt();
        if (editText != null) {
            setEditTextInhibitInputSpeChat(editText);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPagenum = 1;
        getServiceData();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        getServiceData();
    }


    /**
     * Section adapter over ContactSection: each header shows item.header and gets a click listener
     * with no action, and normal items bind nothing.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {

        public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, final ContactSection item) {
            helper.setText(R.id.tv_type_text, item.header);
            helper.setOnClickListener(R.id.tv_type_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactSection item) {

        }
    }

    /**
     * 不可输入特殊符号
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // setFilters replaces the field's whole filter array, so any filters set earlier on this
        // EditText are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                        Spanned dest, int dstart, int dend) {
                // The character class holds ASCII punctuation together with full-width punctuation
                // such as ￥, 【】 and the Chinese comma and full stop.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // One match drops the whole inserted chunk, not just the bad characters: pasting
                // "ab#" inserts nothing, while returning null keeps typed "ab" as it is.
                if (matcher.find()) return "";
                else return null;
            }
        }});
    }

}
