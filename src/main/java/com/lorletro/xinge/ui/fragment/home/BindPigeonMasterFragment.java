/*
 * Lists the seasons one user has bound to pigeon masters for a single ciid, grouped under one
 * header per master name, and lets the user select and unbind them. init reads the MatchAmountBean
 * argument, wires the host activity's title-bar text view, the bottom button and the list, then
 * calls getServiceData, which rebuilds the sectioned list from the server response. The shared
 * isEdit flag decides what the title text, the bottom button, row clicks and row rendering do.
 * Unbinding, pull-to-refresh and any EBMatchPigeonMaster event all end in another getServiceData
 * call.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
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
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.BindPigeonMasterSection;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.ui.activity.home.SearchPigeonMasterActivity;
import com.lorletro.xinge.ui.activity.home.SeasonDetailsActivity;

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
 * 首页赛绩绑定鸽放页面
 */

public class BindPigeonMasterFragment extends BaseFragment implements OnRefreshListener{
    private Button btnAddSeason;
    private RecyclerView rvList;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Ciid taken from the argument bean; must be non-zero, and is sent as a string to the fetch
     * request and as an int to the search screen.
     */
    private int intentCIid;
    /**
     * Belongs to the host activity's layout, not this fragment's; it stays hidden until
     * setHavaData shows it.
     */
    private TextView tvRight;
    /**
     * Read by SectionAdapter.convert while binding rows, so each change must be followed by a
     * redraw of the list.
     */
    private boolean isEdit;
    private SectionAdapter sectionAdapter;

    /**
     * The bean is stored under "param", the key init reads back; it must be Serializable for the
     * Bundle.
     */
    public static BindPigeonMasterFragment newInstance(MatchAmountBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("param", bean);
        BindPigeonMasterFragment fragment = new BindPigeonMasterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_bind_pigeonmaster;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        MatchAmountBean bean = (MatchAmountBean) getArguments().getSerializable("param");
        intentCIid = bean != null ? bean.getCiid() : 0;
        // A missing bean or a zero ciid closes the host activity, and the return skips every later
        // step, including EventBus registration and the list setup.
        if (bean == null || intentCIid == 0){
            toast("用户信息有误");
            getActivity().finish();
            return;
        }

        EventBus.getDefault().register(this);

        rvList = mRootView.findViewById(R.id.rv_list);
        mRefreshLayout = mRootView.findViewById(R.id.view_match_refresh);
        btnAddSeason = mRootView.findViewById(R.id.btn_add_season);

        // Starts hidden with the non-edit label; getServiceData's success path makes it visible
        // once there is data.
        tvRight = getActivity().findViewById(R.id.tv_right);

        tvRight.setVisibility(View.GONE);
        tvRight.setText("解除绑定");
        tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flips edit mode and swaps the labels and the button colour to match, then
                // redraws every row because checkbox visibility depends on isEdit.
                isEdit = !isEdit;
                tvRight.setText(isEdit?"取消编辑":"解除绑定");
                btnAddSeason.setText(!isEdit?"绑定新会员":"解除绑定");
                btnAddSeason.setBackgroundResource(isEdit?R.drawable.rec4d_red:R.drawable.rec4d_2474ff);
                sectionAdapter.notifyDataSetChanged();
            }
        });


        btnAddSeason.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // In edit mode the bottom button unbinds the checked seasons; otherwise it opens
                // the search screen to bind a new member.
                if (isEdit){
                    List<BindPigeonMasterSection> sections = sectionAdapter.getData();
                    List<InnerSID> bindlist = new ArrayList<>();
                    for (BindPigeonMasterSection section : sections){
                        PigeonMasterBean sid = section.t;
                        // isHeader is tested first, so a header row's bean is never read; only
                        // checked season rows become request entries.
                        if(!section.isHeader && sid.isChecked()){
                            InnerSID innerSID = new InnerSID();
                            innerSID.setUsername(getUserName());
                            innerSID.setMasterid(sid.getMasterid());
                            innerSID.setSid(sid.getSid());
                            bindlist.add(innerSID);
                        }
                    }
                    // With nothing checked the user gets a toast and no confirmation dialog is
                    // shown.
                    if (bindlist.size() == 0){
                        toast("请选择要解绑的赛季");
                        return;
                    }

                    PostData data = new PostData();
                    data.setBindlist(bindlist);
                    GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定解绑当前赛季？"),
                            true, new OnMyDialogClick() {
                                @Override
                                public void onClick(DialogPlus dialog, View holder) {
                                    // Only the confirm view sends the request; any other click
                                    // just closes the dialog.
                                    if (holder.getId() == R.id.tv_determine) {
                                        // fastjson serialises through the getters, so two checked
                                        // seasons give
                                        // {"bindlist":[{"masterid":…,"sid":…,"username":…},{…}]}.
                                        String postData = JSON.toJSONString(data);
                                        unbindSeason(postData);
                                    }
                                    dialog.dismiss();
                                }
                            });
                }else {
                    SearchPigeonMasterActivity.start(mContext, intentCIid);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        //使用 SectionAdapter
        sectionAdapter = new SectionAdapter(null);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap on a season row toggles its checked flag and redraws only
                // that row, and header taps are ignored. Outside edit mode ClickUtils.isFastClick
                // filters repeated taps before a season's detail screen opens.
                BindPigeonMasterSection section = (BindPigeonMasterSection) adapter.getData().get(position);
                if (isEdit){
                    if (!section.isHeader){
                        PigeonMasterBean sid = section.t;
                        sid.setChecked(!sid.isChecked());
                        adapter.notifyItemChanged(position);
                    }
                }else {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (!section.isHeader){
                        PigeonMasterBean sid = section.t;
                        SeasonDetailsActivity.start(mContext, sid);
                    }
                }
            }
        });
        sectionAdapter.setFooterView(getFooterView(""));
        rvList.setAdapter(sectionAdapter);


        //获取已绑定的赛季
        getServiceData();
    }

    /**
     * Request body for the unbind call: wraps the list of selected seasons under the key bindlist.
     */
    class PostData{
        private List<InnerSID> bindlist;

        public List<InnerSID> getBindlist() {
            return bindlist;
        }

        public void setBindlist(List<InnerSID> bindlist) {
            this.bindlist = bindlist;
        }
    }

    /**
     * One selected season in the unbind request, carrying its sid, its masterid and the current
     * user's name.
     */
    class InnerSID {
        private String sid;
        private String masterid;
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getMasterid() {
            return masterid;
        }

        public void setMasterid(String masterid) {
            this.masterid = masterid;
        }
    }

    /**
     * On success the list is reloaded, so unbound seasons disappear and the checkboxes start clear
     * because new beans are parsed. On failure only a toast is shown and the current selection
     * stays.
     */
    private void unbindSeason(String postContent) {
        HomePageSubscribe.delUserBindMasterInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("解除匹配成功");
                getServiceData();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast("解除匹配失败,请重试");
            }
        }, mContext, true),postContent);
    }

    /**
     * Runs on the main thread whenever an EBMatchPigeonMaster is posted, reloading the bound
     * seasons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeonMaster ebMatchPigeonMaster){
        getServiceData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取绑定的赛季数据
     */
    private void getServiceData() {
        // Sends the user name and the ciid; both callbacks end in refreshComplete so the
        // pull-to-refresh spinner always stops.
        HomePageSubscribe.getIsBindMasterInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<PigeonMasterBean> pigeonMasterBeans = FastJsonTools.getBeanList(result, PigeonMasterBean.class);
                // A null or empty result leaves edit mode, hides the bottom button, clears the
                // list and shows the empty view with its add shortcut.
                if (pigeonMasterBeans == null || pigeonMasterBeans.size() <= 0){
                    setNoData();
                    btnAddSeason.setVisibility(View.GONE);
                    sectionAdapter.setNewData(null);
                    sectionAdapter.setEmptyView(getBindEmptyView());
                }else {
                    setHavaData();
                    //数据分组
                    Map<String , Set<PigeonMasterBean>> sections = new LinkedHashMap<>();
                    for (PigeonMasterBean sid : pigeonMasterBeans){
                        String key = sid.getPigeonmaster();
                        Set<PigeonMasterBean> tempSeasons = sections.get(key);
                        if(tempSeasons == null){
                            tempSeasons = new LinkedHashSet<>();
                            tempSeasons.add(sid);
                            sections.put(key, tempSeasons);
                        }else {
                            tempSeasons.add(sid);
                        }
                    }

                    // Flattens the groups into the adapter's shape: a header row carrying the
                    // master name, followed by one row per season.
                    List<BindPigeonMasterSection> data = new ArrayList<>();
                    for (String title : sections.keySet()) {
                        data.add(new BindPigeonMasterSection(true, title));
                        for (PigeonMasterBean sid : sections.get(title)) {
                            data.add(new BindPigeonMasterSection(sid));
                        }
                    }

                    sectionAdapter.setNewData(data);
                    btnAddSeason.setVisibility(View.VISIBLE);
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // Unlike the empty-data path this does not call setNoData, so tvRight and isEdit
                // keep whatever state they had.
                btnAddSeason.setVisibility(View.GONE);
                sectionAdapter.setNewData(null);
                sectionAdapter.setEmptyView(getBindEmptyView());

                refreshComplete();
            }
        },mContext,true),getUserName(),intentCIid+"");
    }

    /**
     * Season rows use item_bind_pigeon_master and header rows use item_bind_pigeonmaster_title.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<BindPigeonMasterSection, BaseViewHolder> {
        public SectionAdapter(List data) {
            super(R.layout.item_bind_pigeon_master, R.layout.item_bind_pigeonmaster_title,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindPigeonMasterSection item) {
            PigeonMasterBean bean = item.t;
            helper.setText(R.id.tv_season_name,bean.getSeasonname()+"");
            // The checkbox shows only in edit mode, and the state label is hidden while editing so
            // the two do not show together.
            helper.setGone(R.id.cb_sel,isEdit);
            helper.setChecked(R.id.cb_sel,bean.isChecked());
            helper.setVisible(R.id.tv_season_state, !isEdit);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, BindPigeonMasterSection item) {
            helper.setText(R.id.tv_name, item.header);
        }
    }

    /**
     * 有数据
     */
    private void setHavaData() {
        // Keeps the current edit mode across reloads and only re-syncs the two labels with it; the
        // button background is left as it was.
        tvRight.setText(isEdit ? "取消编辑" : "解除绑定");
        btnAddSeason.setText(!isEdit?"绑定新会员":"解除绑定");
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 没数据
     */
    private void setNoData() {
        // isEdit is forced false first, so the ternary below always gives the add label, and the
        // background is reset to match.
        isEdit = false;
        tvRight.setVisibility(View.GONE);
        btnAddSeason.setText(isEdit?"解除绑定":"绑定新会员");
        btnAddSeason.setBackgroundResource(R.drawable.rec4d_2474ff);
    }

    /**
     * 没有绑定视图
     */
    public View getBindEmptyView(){
        // The empty view's add icon opens the same search screen as the bottom button outside edit
        // mode.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.bind_pigeonmaster_empty_layout,null);
        ImageView ivAdd = emptyView.findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SearchPigeonMasterActivity.start(mContext, intentCIid);
            }
        });
        return emptyView;
    }

    private void refreshComplete() {
        // mRefreshLayout is still null if init returned early, so the check keeps a late callback
        // from failing.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }
    /**
     * Pull-to-refresh does a full reload; load-more is disabled in init.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getServiceData();
    }
}
