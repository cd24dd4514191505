/*
 * Lists the clubs and seasons the user has result bindings with, grouped under expandable headers
 * by shed type, and lets the user unbind pigeon masters from chosen seasons. getServiceData loads
 * the list, generateData turns it into Level0Item headers holding Level1Item children, and
 * ExpandableItemAdapter draws both kinds of row. Tapping a child's unbind button makes checkMaster
 * fetch that club's masters and open UnBindMasterPop, where each row toggles a checked flag.
 * Confirming gathers the checked rows into InnerSID entries inside PostData, serializes them with
 * fastjson and sends them through unbindSeason. On success that call reloads the list and posts
 * EBMatchPigeonMaster.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.SearchPeopleActivity;
import com.lorletro.xinge.ui.view.UnBindMasterPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

//和Ta解绑
public class UnBindPeopleFragment extends BaseFragment implements OnRefreshListener {

    private SmartRefreshLayout mRefreshLayout;
    private ExpandableItemAdapter expandableItemAdapter;
    private RecyclerView rvList;
    /**
     * View type shared by Level0Item.getItemType and the adapter's addItemType; the two type
     * values must stay different.
     */
    public final int TYPE_SHEDTYPE = 0;
    public final int TYPE_CLUBBEAN = 1;
    /**
     * Holds the last popup row tapped; the unbind request itself is built from every row's checked
     * flag.
     */
    private ClubBean clickClubBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        rvList = mRootView.findViewById(R.id.rv_list);
        mRefreshLayout = mRootView.findViewById(R.id.view_match_refresh);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        // Starts with no data; rows arrive later through setNewData in getServiceData.
        expandableItemAdapter = new ExpandableItemAdapter(null);
        expandableItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps within ClickUtils' window are dropped, so one tap opens at most
                // one request and popup.
                if (ClickUtils.isFastClick()) {//防止快速点击
                    return;
                }
                // Only child rows register btn_unbind in convert, so the row at this data position
                // is always a Level1Item.
                ClubBean clubbean = ((Level1Item) adapter.getData().get(position)).getClubbean();
                checkMaster(clubbean);
            }
        });
        expandableItemAdapter.setFooterView(getFooterView(""));
        rvList.setAdapter(expandableItemAdapter);
        getServiceData();
    }

    /**
     * The club id is sent as a string through concatenation, with an empty string as the last
     * argument.
     */
    private void checkMaster(ClubBean bean) {
        HeadSubscribe.getMasterForClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                // A null or empty master list shows a toast instead of the popup.
                if (beanList != null && beanList.size() > 0) {
                    showUnBindPop(beanList);
                } else {
                    toast("暂无绑定鸽主");
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }, mContext, true), getUserName(), bean.getCiid() + "", "");
    }

    /**
     * Runs once from init and again on every pull-to-refresh and every successful unbind.
     */
    private void getServiceData() {
        //# 获取所有已经建立赛果关系的鸽会 和赛季
        HeadSubscribe.getBindClubAndMatch(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                if (beanList != null && beanList.size() > 0) {
                    ArrayList<MultiItemEntity> generateData = generateData(beanList);
                    expandableItemAdapter.setNewData(generateData);
                    // Called after setNewData because it expands the groups in the current data,
                    // so every child is visible at once.
                    expandableItemAdapter.expandAll();
                } else {
                    // A successful but empty result closes the hosting activity instead of showing
                    // an empty view.
                    getActivity().finish();
                }
                // Called in both branches so the refresh header always stops.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // Old rows are cleared so that the empty view below can be shown.
                expandableItemAdapter.setNewData(null);
                expandableItemAdapter.setEmptyView(getBindEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName());
    }

    /**
     * The search field is disabled and loses its key listener, so it cannot be typed into. A tap
     * anywhere on the search layout opens SearchPeopleActivity and finishes this screen.
     */
    public View getBindEmptyView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bindpeople_empty_layout2, null);
        EditText edtName = view.findViewById(R.id.edt_global_search);
        LinearLayout llSearch = view.findViewById(R.id.ll_search_layout);
        edtName.setEnabled(false);
        edtName.setKeyListener(null);
        llSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                SearchPeopleActivity.start(mContext);
                getActivity().finish();
            }
        });
        return view;
    }

    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getServiceData();
    }

    // 按棚类型分组
    private ArrayList<MultiItemEntity> generateData(List<ClubBean> list) {
        HashMap<String, List<ClubBean>> map = new HashMap<>();
        for (ClubBean clubBean : list) {
            String key = clubBean.getShedtype();
            if (map.containsKey(key)) {
                List<ClubBean> value = map.get(key);
                value.add(clubBean);
                map.put(key, value);
            } else {
                List<ClubBean> val = new ArrayList<>();
                val.add(clubBean);
                map.put(key, val);
            }
        }
        // 1级
        ArrayList<MultiItemEntity> shedtypeList = new ArrayList<>();
        Set<String> keys = map.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Level0Item level0Item = new Level0Item();
            level0Item.setShedtype(key);
            List<ClubBean> value = map.get(key);
            for (ClubBean clubBean : value) {
                Level1Item item = new Level1Item();
                item.setClubbean(clubBean);
                level0Item.addSubItem(item);
            }
            shedtypeList.add(level0Item);
        }
        return shedtypeList;
    }

    private void showUnBindPop(List<ClubBean> list) {
        UnBindMasterPop matchingListPop = new UnBindMasterPop(mContext, list);
        matchingListPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips only this row's checked flag and redraws that row, so a second
                // tap clears the choice.
                clickClubBean = (ClubBean) adapter.getData().get(position);
                clickClubBean.setChecked(!clickClubBean.isChecked());
                adapter.notifyItemChanged(position);
            }
        });
        matchingListPop.getContentView().findViewById(R.id.btn_unbind).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Walks the whole popup list, so the request keeps the popup's row order and
                // includes every checked row.
                List<ClubBean> selectList = matchingListPop.getAdapter().getData();
                ArrayList<InnerSID> unbindSIDList = new ArrayList<>();
                for (ClubBean bean : selectList) {
                    if (bean.isChecked()) {//被选择
                        InnerSID innerSID = new InnerSID();
                        innerSID.setPigeonmaster(bean.getPigeonmaster());
                        innerSID.setSid(bean.getSid());
                        unbindSIDList.add(innerSID);
                    }
                }
                // With nothing checked, no request is sent and the popup stays open.
                if (unbindSIDList.size() == 0) {
                    toast("请选择要解绑的赛季");
                    return;
                }
                matchingListPop.dismiss();
                PostData postData = new PostData();
                postData.setUsername(getUserName());
                postData.setSeasonlist(unbindSIDList);
                // fastjson builds the keys from the getters, giving username plus a seasonlist
                // array of objects with sid and pigeonmaster.
                String jsonPostData = JSON.toJSONString(postData);
                unbindSeason(jsonPostData);
            }
        });
        matchingListPop.setPopupGravity(Gravity.CENTER);
        matchingListPop.showPopupWindow();
    }

    /**
     * Sends every selected season in one request; on success the list is fetched again so unbound
     * seasons drop out.
     */
    private void unbindSeason(String jsonPostData) {
        //解绑多个赛季
        HomePageSubscribe.delMyEventUnbundling(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("解除匹配成功");
                getServiceData();
                EventBus.getDefault().post(new EBMatchPigeonMaster());
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast("解除匹配失败,请重试");
            }
        }, mContext, true), jsonPostData);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_unbind_people;
    }

    class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
        private String shedtype;

        public String getShedtype() {
            return shedtype;
        }

        public void setShedtype(String shedtype) {
            this.shedtype = shedtype;
        }

        /**
         * Only S, A and AS get their own labels; any other value, null included, falls through to
         * the last label.
         */
        public String getShedStr() {
            if ("S".equals(shedtype)) {
                return "春棚";
            }
            if ("A".equals(shedtype)) {
                return "秋棚";
            }
            if ("AS".equals(shedtype)) {
                return "春秋棚";
            }
            return "主办方";
        }

        @Override
        public int getItemType() {
            return TYPE_SHEDTYPE;
        }

        @Override
        public int getLevel() {
            // Level 0 marks these as the top-level rows that the adapter expands and collapses.
            return 0;
        }
    }

    class Level1Item implements MultiItemEntity {
        private ClubBean clubbean;

        public ClubBean getClubbean() {
            return clubbean;
        }

        public void setClubbean(ClubBean clubbean) {
            this.clubbean = clubbean;
        }

        @Override
        public int getItemType() {
            return TYPE_CLUBBEAN;
        }
    }

    public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_SHEDTYPE, R.layout.item_unbind_sponsor_head);
            addItemType(TYPE_CLUBBEAN, R.layout.item_unbind_sponsor);
        }

        /**
         * Chooses the layout by view type: a header with an arrow and a label, or a child row with
         * club details.
         */
        @Override
        protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_SHEDTYPE:
                    final Level0Item lv0 = (Level0Item) item;
                    // The arrow is set from the current expanded state; the header is rebound when
                    // its state changes.
                    if (lv0.isExpanded()) {
                        holder.setImageResource(R.id.iv_image, R.drawable.icon_blackdown);
                    } else {
                        holder.setImageResource(R.id.iv_image, R.drawable.icon_right_black);
                    }
                    holder.setText(R.id.tv_club_name, lv0.getShedStr());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the click happens, not when the row is
                            // bound, because expanding or collapsing a group above shifts
                            // positions.
                            int pos = holder.getAdapterPosition();
                            if (lv0.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    });
                    break;
                case TYPE_CLUBBEAN:
                    ClubBean clubbean = ((Level1Item) item).getClubbean();
                    // Null or empty names are shown as empty text.
                    holder.setText(R.id.tv_club_name, TextUtils.isEmpty(clubbean.getCiclubname()) ? "" : clubbean.getCiclubname());
                    holder.setText(R.id.tv_season_name, TextUtils.isEmpty(clubbean.getSeasonname()) ? "" : clubbean.getSeasonname());
                    ImageView ivLogo = holder.getView(R.id.iv_logopath);
                    GlideEngine.createGlideEngine().loadImage(mContext, clubbean.getLogopath(), ivLogo);
                    // Registers the button so taps reach the onItemChildClick listener set in
                    // init.
                    holder.addOnClickListener(R.id.btn_unbind);// 解绑
                    break;
            }
        }
    }

    /**
     * Request body for delMyEventUnbundling, serialized to JSON in showUnBindPop.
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
     * One entry per checked popup row, naming the season and its pigeon master.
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
