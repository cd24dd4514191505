/*
 * Shows the signed-in user's bound seasons as a sectioned list loaded from the server, and lets
 * the user switch into an edit mode to unbind selected seasons. The isEdit flag is the shared
 * state: the title-bar text toggles it, and the bottom button, item clicks and the adapter's row
 * rendering all read it. Every reload goes through getServiceData, which groups the response under
 * header rows and swaps the adapter's data. Reloads are triggered by init, pull-to-refresh, a
 * successful unbind and EBMatchPigeonMaster events. The EventBus registration made in init is
 * released in onDestroy.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.BindPeopleSection;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.ui.activity.home.SearchPeopleActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so pull-to-refresh on mRefreshLayout calls back into onRefresh.
 */
public class BindPeopleFragment extends BaseFragment implements OnRefreshListener {

    private RecyclerView rvList;
    private SmartRefreshLayout mRefreshLayout;
    private Button btnAddSeason;
    /**
     * False until the title text is tapped; only setNoData resets it, so edit mode survives a
     * reload that still returns data.
     */
    private boolean isEdit;
    /**
     * Found in the host activity's layout, not mRootView, so the activity must contain
     * R.id.tv_right or init fails at the setText call.
     */
    private TextView tvRight;

    public BindPeopleFragment() {
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_bind_people;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy; EventBus throws if an
        // already-registered subscriber registers twice.
        EventBus.getDefault().register(this);
        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_list);
        mRefreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.view_match_refresh);
        btnAddSeason = (Button) mRootView.findViewById(R.id.btn_add_season);
        tvRight = getActivity().findViewById(R.id.tv_right);
        tvRight.setText("解除绑定");
        // The listener uses sectionAdapter, which is only assigned further down; that works
        // because taps can only happen after init has finished.
        tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flipping the flag alone is not enough: notifyDataSetChanged is needed because
                // convert decides checkbox and state-label visibility from isEdit on every bind.
                isEdit = !isEdit;
                tvRight.setText(isEdit ? "取消编辑" : "解除绑定");
                btnAddSeason.setText(!isEdit ? "添加我的赛事" : "解除绑定");
                btnAddSeason.setBackgroundResource(isEdit ? R.drawable.rec4d_red : R.drawable.rec4d_2474ff);
                sectionAdapter.notifyDataSetChanged();
            }
        });
        btnAddSeason.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // In edit mode the button collects every checked non-header row into the unbind
                // request, sending each row's sid together with its pigeonmaster.
                if (isEdit) {
                    List<BindPeopleSection> data = sectionAdapter.getData();
                    List<InnerSID> sids = new ArrayList<>();
                    for (BindPeopleSection datum : data) {
                        MatchAmountBean bean = datum.t;
                        if (!datum.isHeader) {
                            if (bean.isChecked()) {
                                InnerSID innerSID = new InnerSID();
                                innerSID.setPigeonmaster(bean.getPigeonmaster());
                                innerSID.setSid(bean.getSid());
                                sids.add(innerSID);
                            }
                        }
                    }
                    // With nothing checked only a toast is shown and no request is made.
                    if (sids.size() == 0) {
                        toast("请选择要解绑的赛季");
                    } else {
                        PostData postData = new PostData();
                        postData.setUsername(getUserName());
                        postData.setSeasonlist(sids);
                        // Only the confirm button (tv_determine) sends the request, but the dialog
                        // is dismissed on any click it reports.
                        GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定解绑当前赛季？"), true, new OnMyDialogClick() {
                            @Override
                            public void onClick(DialogPlus dialogPlus, View view) {
                                if (view.getId() == R.id.tv_determine) {
                                    // fastjson serialises through the getters, so the body has a
                                    // username key and a seasonlist array of objects with sid and
                                    // pigeonmaster keys.
                                    String requestJson = JSON.toJSONString(postData);
                                    unbindSeason(requestJson);
                                }
                                dialogPlus.dismiss();
                            }
                        });
                    }
                } else {
                    SearchPeopleActivity.start(mContext);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the whole list arrives in one response.
        mRefreshLayout.setEnableLoadMore(false);
        // Starts empty; getServiceData fills it later with setNewData.
        sectionAdapter = new SectionAdapter(null);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BindPeopleSection> data = adapter.getData();
                BindPeopleSection item = data.get(position);
                // In edit mode a tap toggles the row's checked flag and redraws just that row;
                // header taps are ignored.
                if (isEdit) {
                    if (!item.isHeader) {
                        MatchAmountBean bean = item.t;
                        bean.setChecked(!bean.isChecked());
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    // 防止两次重复跳转
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (!item.isHeader) {
                        MatchAmountBean bean = item.t;
                        goSeeBodySeasonActivity(bean);
                    }
                }
            }
        });
        sectionAdapter.setFooterView(getFooterView(""));
        rvList.setAdapter(sectionAdapter);
        // Initial load; the adapter must already be attached because the callback writes into it.
        getServiceData();
    }

    /**
     * On success the list is reloaded, which builds new beans from the response, so previous check
     * marks are dropped; on failure nothing is reloaded.
     */
    private void unbindSeason(String requestJson) {
        HomePageSubscribe.delMyEventUnbundling(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

                toast("解除匹配成功");
                getServiceData();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast("解除匹配失败,请重试");
            }
        }, mContext, true), requestJson);
    }

    // 查询用户类型后打开与该赛事账号的单聊会话
    private void goSeeBodySeasonActivity(MatchAmountBean bean) {

        // Whatever getCiid returns is turned into its string form; that string is used both as the
        // lookup key and as the chat session account.
        String ciid = "" + bean.getCiid();
        // Looks up the user type for the current NIM account and the target ciid. On success the
        // bean is marked to show the untie option, gets the returned username, and is passed into
        // the P2P session. Failures are silently ignored.
        NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ClubBean clubBean = FastJsonTools.getBean(result, ClubBean.class);
                // A response that does not parse into a ClubBean stops here with a toast, so no
                // session is opened.
                if (clubBean == null) {
                    ToastHelper.showToast("用户信息有误");
                    return;
                }
                bean.setShowUntie(true);
                bean.setUsername(clubBean.getUsername());
                NimUIKit.startP2PSponsorSession(getActivity(), ciid, bean);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }), NimLoginCache.getAccount(), ciid);
    }


    private SectionAdapter sectionAdapter;

    /**
     * Delivered on the main thread, so the reload may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeonMaster messageEvent) {
       getServiceData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the bound seasons for getUserName() and rebuilds the sectioned list. The refresh
     * animation is ended on success and on failure.
     */
    private void getServiceData() {

        HomePageSubscribe.getViewBoundSeasons(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<MatchAmountBean> data = FastJsonTools.getBeanList(result,MatchAmountBean.class);

                // A null parse result and an empty list both take the empty branch.
                if (data != null && data.size() > 0) {
                    setHavaData();
                    Map<String, Set<MatchAmountBean>> map = new LinkedHashMap<>();
                    for (MatchAmountBean datum : data) {
                        // The header key is pigeonmaster(year + year suffix + season suffix). Type
                        // "S" adds a spring suffix and "A" an autumn suffix, while empty or other
                        // types add none. So two beans sharing pigeonmaster and year, one with "S"
                        // and one with an empty type, land under different headers.
                        StringBuilder sb = new StringBuilder();
                        String pigeonmaster = datum.getPigeonmaster();
                        String seasonyear = datum.getSeasonyear();
                        sb.append(pigeonmaster).append("(").append(seasonyear).append("年");
                        String seasontype = datum.getSeasontype();
                        if (!TextUtils.isEmpty(seasontype)) {
                            if (seasontype.equals("S")) {
                                sb.append("春赛");
                            } else if (seasontype.equals("A")) {
                                sb.append("秋赛");
                            }
                        }
                        sb.append(")");
                        // Get-or-create: the LinkedHashMap keeps headers in first-seen order, and
                        // each LinkedHashSet keeps rows in response order while dropping beans
                        // that MatchAmountBean's equals treats as duplicates.
                        Set<MatchAmountBean> matchyears = map.get(sb.toString());
                        if (matchyears == null) {
                            matchyears = new LinkedHashSet<>();
                            matchyears.add(datum);
                            map.put(sb.toString(), matchyears);
                        } else {
                            matchyears.add(datum);
                        }
                    }
                    // Flattens the map into the adapter's shape, with each header row directly
                    // followed by its season rows.
                    List<BindPeopleSection> sortSection = new ArrayList<>();
                    Set<String> titles = map.keySet();
                    for (String title : titles) {
                        sortSection.add(new BindPeopleSection(true, title));
                        Set<MatchAmountBean> matchyears = map.get(title);
                        for (MatchAmountBean matchyear : matchyears) {
                            sortSection.add(new BindPeopleSection(matchyear));
                        }
                    }
                    sectionAdapter.setNewData(sortSection);

                    btnAddSeason.setVisibility(View.VISIBLE);
                } else {
                    // Clears edit mode and hides the title action, since there is nothing left to
                    // unbind.
                    setNoData();
                    btnAddSeason.setVisibility(View.GONE);
                    sectionAdapter.setNewData(null);
                    sectionAdapter.setEmptyView(getBindEmptyView());
                }
                // Reached on both branches so the pull-to-refresh indicator always stops after a
                // response.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {

                // Unlike the empty-data branch, a failure leaves isEdit and the title-bar text as
                // they were.
                btnAddSeason.setVisibility(View.GONE);
                sectionAdapter.setNewData(null);
                sectionAdapter.setEmptyView(getBindEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName());
    }

    /**
     * Re-applies the labels for the current isEdit so a reload during edit mode keeps consistent
     * text. The button background is only changed by the title toggle and setNoData.
     */
    private void setHavaData() {
        tvRight.setText(isEdit ? "取消编辑" : "解除绑定");
        btnAddSeason.setText(!isEdit ? "添加我的赛事" : "解除绑定");
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Because isEdit was just set to false, the label chosen below is always the add label and the
     * background always the blue one.
     */
    private void setNoData() {
        isEdit = false;
        tvRight.setVisibility(View.GONE);
        btnAddSeason.setText(isEdit ? "解除绑定" : "添加我的赛事");
        btnAddSeason.setBackgroundResource(R.drawable.rec4d_2474ff);
    }

    /**
     * Inflates a fresh view on each call; tapping its image opens the same search screen as the
     * bottom button outside edit mode.
     */
    public View getBindEmptyView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.bindpeople_empty_layout, null);
        ImageView imageView = inflate.findViewById(R.id.iv_add);
        imageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SearchPeopleActivity.start(mContext);
            }
        });
        return inflate;
    }

    /**
     * Null check guards callbacks that arrive before the view is bound. finishLoadMore has no
     * visible effect here since load-more is disabled.
     */
    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getServiceData();
    }


    /**
     * Uses item_bind_people for season rows and item_bindpeople_title for headers; convert reads
     * the fragment's isEdit, so edit toggles need a full redraw.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<BindPeopleSection, BaseViewHolder> {
        public SectionAdapter(List<BindPeopleSection> data) {
            super(R.layout.item_bind_people, R.layout.item_bindpeople_title, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindPeopleSection item) {
            MatchAmountBean bean = item.t;

            // Null or empty club names and events are shown as blank text.
            helper.setText(R.id.tv_season_name, TextUtils.isEmpty(bean.getCiclubname()) ? "" : bean.getCiclubname());
            helper.setText(R.id.tv_pigeonmaster, TextUtils.isEmpty(bean.getNewevent())?"":bean.getNewevent());
            // setGone hides the checkbox entirely outside edit mode, while setVisible makes the
            // state label INVISIBLE in edit mode, so it keeps its space in the row.
            helper.setGone(R.id.cb_sel, isEdit);
            helper.setChecked(R.id.cb_sel, bean.isChecked());
            helper.setVisible(R.id.tv_season_state, !isEdit);
            // Processing is checked first, so a bean flagged both processing and ended shows as in
            // progress; a bean with neither flag falls through to the pending style.
            if (bean.isProcessing()) {
                helper.setText(R.id.tv_season_state, "比赛中")
                        .setTextColor(R.id.tv_season_state, Color.WHITE)
                        .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
            } else if (bean.isEnd()) {
                helper.setText(R.id.tv_season_state, "已完结")
                        .setTextColor(R.id.tv_season_state, 0xffaaaaaa)
                        .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
            } else {
                helper.setText(R.id.tv_season_state, "待开赛")
                        .setTextColor(R.id.tv_season_state, Color.WHITE)
                        .setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
            }
            GlideEngine.createGlideEngine().loadImage(mContext, bean.getLogopath(), (ImageView) helper.getView(R.id.iv_logo));
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BindPeopleSection item) {
            int layoutPosition = helper.getLayoutPosition();
            int dataSize = getData().size();
            helper.setText(R.id.tv_name, item.header);
        }
    }


    /**
     * Request body for the unbind call; its getters define the JSON keys.
     */
    class PostData {
        private String username;
        private List<InnerSID> seasonlist;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<InnerSID> getSeasonlist() {
            return seasonlist;
        }

        public void setSeasonlist(List<InnerSID> seasonlist) {
            this.seasonlist = seasonlist;
        }
    }

    /**
     * One selected season in the unbind request, identified by sid and pigeonmaster.
     */
    class InnerSID {
        private String sid;
        private String pigeonmaster;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getPigeonmaster() {
            return pigeonmaster;
        }

        public void setPigeonmaster(String pigeonmaster) {
            this.pigeonmaster = pigeonmaster;
        }
    }

}
