/*
 * Loads the user's bound seasons, groups them under header rows by master, year and season type,
 * and lets the user tick rows and unbind them in one request. getServiceData fetches the list and
 * flattens it into the section adapter. Each row's checked flag lives on its MatchAmountBean
 * inside the adapter data, so the selection exists only until the next reload replaces that data.
 * The unbind button reads those flags, serializes a PostData to JSON and, after the user confirms,
 * calls unbindSeason. On success it reloads the list and posts an EBMatchPigeonMaster event for
 * other subscribers.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.BindPeopleSection;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.ui.activity.home.SearchPeopleActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 一键解绑
 */
public class OnekeyUnBindPeopleFragment extends BaseFragment implements OnRefreshListener {
    private RecyclerView rvList;
    private Button btnAddSeason;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the flattened header-and-item list; the checked flags on its item beans are the only
     * record of what the user has selected.
     */
    private SectionAdapter sectionAdapter;

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_onekey_unbind_people;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rvList = mRootView.findViewById(R.id.rv_list);
        mRefreshLayout = mRootView.findViewById(R.id.view_match_refresh);

        btnAddSeason = mRootView.findViewById(R.id.btn_add_season);
        btnAddSeason.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The data is read at click time rather than cached, so it reflects the latest
                // reload and every toggle made since; header rows are skipped and each ticked item
                // adds one sid/pigeonmaster pair, so two ticked rows give a two-entry list.
                List<BindPeopleSection> datas = sectionAdapter.getData();
                final List<InnerSID> listId = new ArrayList<>();
                for (BindPeopleSection item : datas) {
                    MatchAmountBean runBean = item.t;
                    if (!item.isHeader) {
                        if (runBean.isChecked()) {
                            InnerSID sid = new InnerSID();
                            sid.setPigeonmaster(runBean.getPigeonmaster());
                            sid.setSid(runBean.getSid());
                            listId.add(sid);
                        }
                    }
                }
                // An empty selection only shows a toast; no dialog appears and no request is sent.
                if (listId.size() == 0) {
                    toast("请选择要解绑的赛季");
                    return;
                }
                // fastjson serializes this through its getters into an object with a username
                // string and a seasonlist array of {sid, pigeonmaster} objects, which becomes the
                // unbind request body.
                final PostData postData = new PostData();
                postData.setUsername(getUserName());
                postData.setSeasonlist(listId);

                DialogBean dialogBean = new DialogBean("提示", "确定解绑所选赛季？");
                GlobalDialogUtil.showNormalCenter(mContext, dialogBean, true, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        // Only the confirm button sends the request; any other click in the dialog
                        // just falls through to the dismiss below.
                        if (v.getId() == R.id.tv_determine) {
                            final String toJSONString = JSON.toJSONString(postData);
                            unbindSeason(toJSONString);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        // Pull-to-refresh reloads the whole list; load-more is turned off because the bound
        // seasons arrive in a single response with no paging.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        // The adapter starts with no data; getServiceData fills it at the end of init.
        sectionAdapter = new SectionAdapter(null);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on header rows are ignored; an item click flips its bean's flag and
                // notifyItemChanged re-runs convert, which redraws the checkbox from that flag.
                BindPeopleSection bean = (BindPeopleSection) adapter.getData().get(position);
                if (!bean.isHeader) {
                    MatchAmountBean runBean = bean.t;
                    runBean.setChecked(!runBean.isChecked());
                    adapter.notifyItemChanged(position);
                }
            }
        });

        sectionAdapter.setFooterView(getFooterView(""));

        rvList.setAdapter(sectionAdapter);
        getServiceData();
    }

    /**
     * The caller must pass the already serialized PostData JSON; success reloads the list, which
     * replaces the beans and so clears every tick, while failure keeps the current selection so
     * the user can retry.
     */
    private void unbindSeason(String toJSONString) {
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int returnCode) {
                toast("解除匹配成功");
                getServiceData();
                // Posted only after a successful unbind, so subscribers to EBMatchPigeonMaster
                // refresh only when the server accepted the change.
                EventBus.getDefault().post(new EBMatchPigeonMaster());
            }

            @Override
            public void onFault(String errorMsg, int returnCode) {
                toast("解除匹配失败,请重试");
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(listener, mContext, true);
        HomePageSubscribe.delMyEventUnbundling(onSuccessAndFaultSub, toJSONString);
    }


    /**
     * 已绑定赛季
     */
    private void getServiceData() {
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int returnCode) {
                // A null or empty parse result takes the else branch, which hides the unbind
                // button and shows the empty view.
                List<MatchAmountBean> beanList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (null != beanList && beanList.size() > 0) {
                    //按鸽主和赛季归类
                    Map<String, Set<MatchAmountBean>> setMap = new LinkedHashMap<>();
                    for (MatchAmountBean it : beanList) {
                        // The group key is master + "(" + year + "年" + label + ")", where type "S"
                        // adds 春赛, "A" adds 秋赛, and any other or empty type adds nothing; for
                        // master M, year Y and type "S" this gives "M(Y年春赛)", and a null master is
                        // appended as the text "null".
                        StringBuilder keyStr = new StringBuilder();
                        String master = it.getPigeonmaster();
                        String year = it.getSeasonyear();
                        keyStr.append(master).append("(").append(year).append("年");
                        String type = it.getSeasontype();
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("S")) {
                                keyStr.append("春赛");
                            } else if (type.equals("A")) {
                                keyStr.append("秋赛");
                            }
                        }
                        keyStr.append(")");
                        // LinkedHashMap keeps groups in the order their first bean appears, and
                        // LinkedHashSet keeps bean order while dropping beans that are equal under
                        // MatchAmountBean's equals.
                        Set<MatchAmountBean> runBeans = setMap.get(keyStr.toString());
                        if (null == runBeans) {
                            runBeans = new LinkedHashSet<MatchAmountBean>();
                            runBeans.add(it);
                            setMap.put(keyStr.toString(), runBeans);
                        } else {
                            runBeans.add(it);
                        }
                    }
                    // Each group becomes one header row followed by its items; with beans b1 and
                    // b2 under key K1 and b3 under K2, the list is [header K1, b1, b2, header K2,
                    // b3].
                    List<BindPeopleSection> tempLists = new ArrayList<>();
                    Iterator<String> iterator = setMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        // Despite its name, this variable holds the group key built above, which
                        // becomes the header text.
                        String updatetime = iterator.next();
                        tempLists.add(new BindPeopleSection(true, updatetime));
                        Set<MatchAmountBean> matchAmountBeans = setMap.get(updatetime);
                        for (MatchAmountBean it : matchAmountBeans) {
                            tempLists.add(new BindPeopleSection(it));
                        }
                    }
                    // setNewData replaces the whole list, and the button is shown only while there
                    // is at least one bound season.
                    sectionAdapter.setNewData(tempLists);
                    btnAddSeason.setVisibility(View.VISIBLE);
                } else {
                    btnAddSeason.setVisibility(View.GONE);
                    sectionAdapter.setNewData(null);
                    sectionAdapter.setEmptyView(getmEmptyView());
                }
                // Called on both branches so a pull-to-refresh spinner always stops after a
                // response.
                refreshComplete();
            }

            // A failed load clears the list exactly as an empty result does, so stale rows are not
            // left on screen after an error.
            @Override
            public void onFault(String errorMsg, int returnCode) {
                btnAddSeason.setVisibility(View.GONE);
                sectionAdapter.setNewData(null);
                sectionAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(listener, mContext, true);
        HomePageSubscribe.getViewBoundSeasons(onSuccessAndFaultSub, getUserName());
    }

    //没有数据的状态
    public View getBindEmptyView() {
        // Inflates the empty-state layout and makes its add icon open SearchPeopleActivity.
        View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.bindpeople_empty_layout, null);
        ImageView ivSearch = linearLayout.findViewById(R.id.iv_add);
        ivSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                SearchPeopleActivity.start(mContext);
            }
        });
        return linearLayout;
    }


    private void refreshComplete() {
        // Guards against the view being gone; finishLoadMore runs as well so either indicator is
        // stopped, even though load-more is disabled here.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getServiceData();
    }

    /**
     * Uses the first layout for item rows, bound in convert, and the second for header rows, bound
     * in convertHead, choosing between them per BindPeopleSection.
     */
    public class SectionAdapter extends com.chad.library.adapter.base.BaseSectionQuickAdapter<BindPeopleSection, BaseViewHolder> {
        public SectionAdapter(List<BindPeopleSection> data) {
            super(R.layout.item_onekey_unbind_people, R.layout.item_bindpeople_title, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindPeopleSection item) {
            MatchAmountBean matchBean = item.t;
            // Null or empty club names and events are shown as empty text.
            helper.setText(R.id.tv_season_name, TextUtils.isEmpty(matchBean.getCiclubname()) ? "" : matchBean.getCiclubname());
            helper.setText(R.id.tv_pigeonmaster, TextUtils.isEmpty(matchBean.getNewevent()) ? "" : matchBean.getNewevent());

            // The checkbox is always shown and mirrors the bean's flag, so rows recycled by the
            // RecyclerView never keep another row's tick.
            helper.setGone(R.id.cb_sel, true);
            helper.setChecked(R.id.cb_sel, matchBean.isChecked());
            // The badge is set invisible, so the text and colours chosen below take up space
            // without being seen; processing is tested before end, so a bean with both flags gets
            // 比赛中.
            helper.setVisible(R.id.tv_season_state, false);
            if (matchBean.isProcessing()) {
                helper.setText(R.id.tv_season_state, "比赛中");
                helper.setTextColor(R.id.tv_season_state, 0xffffffff);
                helper.setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
            } else if (matchBean.isEnd()) {
                helper.setText(R.id.tv_season_state, "已完结");
                helper.setTextColor(R.id.tv_season_state, 0xffaaaaaa);
                helper.setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
            } else {
                helper.setText(R.id.tv_season_state, "待开赛");
                helper.setTextColor(R.id.tv_season_state, 0xffffffff);
                helper.setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
            }
            GlideEngine.createGlideEngine().loadImage(mContext, matchBean.getLogopath(), (ImageView) helper.getView(R.id.iv_logo));
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BindPeopleSection item) {
            int layoutPosition = helper.getLayoutPosition();
            int size = mData.size();
            // The header row shows only the group key built in getServiceData.
            helper.setText(R.id.tv_name, item.header);
        }
    }

    /**
     * Request body for the unbind call: the current user name plus the list of selected seasons.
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
     * One selected season in the unbind request, identified by its sid together with its pigeon
     * master.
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
