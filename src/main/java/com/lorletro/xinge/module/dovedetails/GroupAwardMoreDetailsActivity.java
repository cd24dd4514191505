/*
 * Shows a paged ranking for one group award and opens per-stage detail dialogs when a row is
 * tapped. The `GroupAwradMoreBean.ResultInfoBean` passed in the intent decides the mode, and every
 * request and parse step re-checks its isSingle flag. `init` relabels the column headers and asks
 * `refreshView` for page 1. `refreshView` sends a request keyed by SSID (single) or MFSID (multi)
 * and passes the JSON text to `doRequest`, which either builds the list adapter (page 1) or
 * appends to the adapter's existing data (later pages). A tapped row is sent to `getGetNMoney`,
 * and the reply fills a dialog in which each result expands into five stage lines;
 * `genStarOrEndTime` formats the homing-time strings shown in the multi-group dialog.
 */
package com.lorletro.xinge.module.dovedetails;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.DuoGuanDanYuBean;
import com.lorletro.xinge.bean.DuoGuanDuoYuBean;
import com.lorletro.xinge.bean.GroupAwardMoreBean;
import com.lorletro.xinge.bean.GroupAwardSigleDetailsBean;
import com.lorletro.xinge.bean.GroupAwradMoreBean;
import com.lorletro.xinge.common.net.netsubscribe.MatchSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The activity keeps no list of its own: page data lives only in the `BaseQuickAdapter` attached
 * to `rv_list`, and later pages are appended there.
 */
public class GroupAwardMoreDetailsActivity extends BaseActivity {
    private RecyclerView rv_list;
    /**
     * Header TextViews found in `init`; their text is rewritten per mode so the column titles
     * match what the row binder in `doRequest` writes into each row view id.
     */
    private TextView tv_count_collection;
    private TextView tv_huanhao;
    private TextView tv_fensuzonghe;
    private TextView tv_paiming;
    private TextView tv_gezhu;
    private TextView tv_prompt;
    /**
     * Award passed in as the "databean" extra. `refreshView` and `doRequest` dereference it
     * without a null check, so they may only run after `init` has set it to a non-null value.
     */
    private GroupAwradMoreBean.ResultInfoBean groupAwardBean;
    private String type;

    /**
     * Wires views and headers, then starts the first load; if the intent has no "databean" extra,
     * the headers keep their layout text and nothing is requested.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        tv_count_collection = (TextView) findViewById(R.id.tv_count_collection);
        tv_huanhao =(TextView) findViewById(R.id.tv_huanhao);
        tv_fensuzonghe = (TextView) findViewById(R.id.tv_fensuzonghe);
        tv_paiming = (TextView) findViewById(R.id.tv_paiming);
        tv_gezhu = (TextView) findViewById(R.id.tv_gezhu);
        tv_prompt = (TextView) findViewById(R.id.tv_prompt);

        findViewById(R.id.rv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The cast assumes the extra was stored as this exact Serializable type; any other type
        // throws ClassCastException here.
        GroupAwradMoreBean.ResultInfoBean serializableExtra = (GroupAwradMoreBean.ResultInfoBean) getIntent().getSerializableExtra("databean");
        groupAwardBean = serializableExtra;
        if (groupAwardBean != null) {
            // An empty or null name leaves the layout's default title in place rather than
            // blanking it.
            if (!TextUtils.isEmpty(groupAwardBean.getName())) {
                String textConent = groupAwardBean.getName();
                tv_count_collection.setText(textConent);
            }
            int isSingle = groupAwardBean.getIsSingle();
            // isSingle equal to 1 selects the single-group labels; any other value, including 0,
            // uses the multi-group labels, which also retitle `tv_paiming`. The single branch
            // leaves `tv_paiming` unchanged.
            if (isSingle == 1) {
                tv_gezhu.setText("鸽主");
                tv_fensuzonghe.setText("足环");
                tv_huanhao.setText("综合分速");
            } else {
                tv_paiming.setText("羽色");
                tv_gezhu.setText("鸽主");
                tv_fensuzonghe.setText("分速总和");
                tv_huanhao.setText("综合分速");
            }
            // First load: page 1 with no refresh layout, so `refreshComplete` has nothing to stop
            // when the reply arrives.
            refreshView(1, null);
        }
        String displayid = getIntent().getStringExtra("displayid");
        // A missing or empty extra leaves `tv_prompt` as laid out; "1" gives the plain prompt, and
        // every other non-empty value gets the prompt with the "(成绩暂排)" suffix.
        if (!TextUtils.isEmpty(displayid)) {
            if (displayid.equals("1")) {
                tv_prompt.setText("参考指定成绩");
            } else {
                tv_prompt.setText("参考指定成绩(成绩暂排)");
            }
        }


    }

    /**
     * Ends both the pull-to-refresh and load-more animations, whichever one started the request; a
     * null layout (the first load from `init`) is skipped.
     */
    private void refreshComplete(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds the request parameters for the current mode and sends them; both success and fault
     * call `refreshComplete`, so a refresh indicator never stays spinning. On success, `doRequest`
     * runs before the indicator stops.
     */
    private void refreshView(final int pageIndex, final RefreshLayout refreshLayout) {
        HashMap<String, String> single = new HashMap<>();
        // The map is filled after the mode check because the two endpoints take different keys:
        // "ssid" + "pageindex" for single, "pageindex" + "mfsid" for multi.
        if (groupAwardBean.getIsSingle() == 1) {//单群赛
            single.put("ssid", groupAwardBean.getSSID());
            // Page numbers travel as strings, so `pageIndex + ""` turns 2 into "2".
            single.put("pageindex", pageIndex + "");
            MatchSubscribe.getSingleSynthesizeBasicDataBySSID(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    doRequest(pageIndex, result);
                    refreshComplete(refreshLayout);
                }

                // Failures show nothing to the user; only the refresh indicator is stopped.
                @Override
                public void onFault(String errorMsg, int code) {
                    refreshComplete(refreshLayout);
                }
            }, this, false), single);
        } else {//多群赛
            single.put("pageindex", pageIndex + "");
            // MFSID is concatenated with "" because the map holds strings, whatever type the
            // getter returns.
            single.put("mfsid", groupAwardBean.getMFSID() + "");
            MatchSubscribe.getMultiFeatherSynthesizeRanking(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    doRequest(pageIndex, result);
                    refreshComplete(refreshLayout);
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    refreshComplete(refreshLayout);
                }
            }, this, false), single);

        }
    }

    /**
     * Parses the reply into the bean type for the current mode. Page 1 creates and attaches a new
     * adapter with the row binder and click handler; any higher page appends to the adapter
     * already on `rv_list`.
     */
    private void doRequest(final int pageIndex, String result) {
        if (groupAwardBean.getIsSingle() == 1) {
            //单群赛
            final GroupAwardSigleDetailsBean groupAwardMoreBean = FastJsonTools.getBean(result, GroupAwardSigleDetailsBean.class);
            // An unparsable reply, or one with an empty result_info, returns before touching the
            // list, so an empty later page leaves the current rows as they are.
            if (groupAwardMoreBean == null || groupAwardMoreBean.getResult_info().size() == 0) {
                return;
            }
            final ArrayList<GroupAwardSigleDetailsBean.ResultInfoBean> resultBean = groupAwardMoreBean.getResult_info();
            // For `pageIndex` above 1, the adapter must already exist from a page-1 load;
            // `getAdapter()` would otherwise be null.
            if (pageIndex > 1) {
                if (resultBean != null && resultBean.size() != 0) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rv_list.getAdapter();
                    List data = adapter.getData();
                    for (int i = 0; i < resultBean.size(); i++) {
                        data.add(resultBean.get(i));
                        // Adapter positions count header views, so the new row's index is headers
                        // + size - 1. For example, with 0 headers and 20 rows, adding one gives
                        // size 21 and notifies position 20.
                        adapter.notifyItemInserted(adapter.getHeaderLayoutCount() + data.size() - 1);
                    }
                } else {
                    ToastUtils.showShort("没有更多数据了!");
                }
            } else {

                // Page 1 always builds a fresh adapter from `resultBean`, replacing whatever
                // `rv_list` showed before. That makes a pull-to-refresh with page 1 a full reset.
                RecyclerViewUtils.initLiner(GroupAwardMoreDetailsActivity.this, rv_list,
                        R.layout.item_group_more_details, resultBean, new OnGlobalListener() {
                            @Override
                            public <T> void logic(BaseViewHolder helper, List<T> data, T bean, BaseQuickAdapter adapter) {
                                TextView tv_mingci = helper.getView(R.id.tv_mingci);//名次
                                TextView tv_jiangjin = helper.getView(R.id.tv_jiangjin);//奖金
                                TextView tv_fensuzonghe = helper.getView(R.id.tv_fensuzonghe);//分速总和
                                GroupAwardSigleDetailsBean.ResultInfoBean item = (GroupAwardSigleDetailsBean.ResultInfoBean) bean;
                                // Single-group row binding: `tv_mingci` shows the pigeon master
                                // (left as is when empty), `tv_fensuzonghe` the Rciloopno value,
                                // and `tv_jiangjin` the synthesize minute speed.
                                if (!TextUtils.isEmpty(item.getPigeonmaster())) {
                                    tv_mingci.setText(item.getPigeonmaster());
                                }
                                tv_fensuzonghe.setText(item.getRciloopno() + "");
                                tv_jiangjin.setText(item.getSynthesizeMinuteSpeed() + "");//综合分速
                            }
                        }, new BaseQuickAdapter.OnItemClickListener() {

                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // `getData().get(position)` relies on `position` being a data
                                // index, not one shifted by headers; this list adds no header
                                // views.
                                GroupAwardSigleDetailsBean.ResultInfoBean item = (GroupAwardSigleDetailsBean.ResultInfoBean) adapter.getData().get(position);
                                HashMap<String, String> map = new HashMap<>();
                                // Single-group details are looked up by the row's SSBDID; the
                                // reply is parsed as `DuoGuanDanYuBean` and shown by
                                // `showDetailsPop`.
                                map.put("ssbdid", item.getSSBDID() + "");
                                MatchSubscribe.getGetNMoney(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                                    @Override
                                    public void onSuccess(String result, int code) {
                                        DuoGuanDanYuBean danYuBean = FastJsonTools.getBean(result, DuoGuanDanYuBean.class);
                                        // A null parse or an empty result_info opens no dialog at
                                        // all.
                                        if (danYuBean == null || danYuBean.getResult_info().size() == 0) {
                                            return;
                                        }
                                        showDetailsPop(danYuBean);
                                    }

                                    // Errors in the detail request are ignored, so a failed tap
                                    // simply does nothing.
                                    @Override
                                    public void onFault(String errorMsg, int code) {

                                    }
                                }, GroupAwardMoreDetailsActivity.this, false), map);
                            }
                        }, null);
            }
        } else {
            //多群赛
            final GroupAwardMoreBean groupAwardMoreBean = FastJsonTools.getBean(result, GroupAwardMoreBean.class);
            // Multi-group path: the same early return on a null or empty reply as the single-group
            // branch.
            if (groupAwardMoreBean == null || groupAwardMoreBean.getResult_info().size() == 0) {
                return;
            }
            final ArrayList<GroupAwardMoreBean.ResultInfoBean> resultBean = groupAwardMoreBean.getResult_info();
            if (pageIndex > 1) {
                if (resultBean != null && resultBean.size() != 0) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rv_list.getAdapter();
                    List data = adapter.getData();
                    for (int i = 0; i < resultBean.size(); i++) {
                        data.add(resultBean.get(i));
                        // Same header-aware insert position as the single-group append.
                        adapter.notifyItemInserted(adapter.getHeaderLayoutCount() + data.size() - 1);
                    }
                } else {
                    ToastUtils.showShort("没有更多数据了!");
                }
            } else {

                RecyclerViewUtils.initLiner(GroupAwardMoreDetailsActivity.this, rv_list,
                        R.layout.item_group_more_details, resultBean, new OnGlobalListener() {
                            @Override
                            public <T> void logic(BaseViewHolder helper, List<T> data, T bean, BaseQuickAdapter adapter) {
                                TextView tv_mingci = helper.getView(R.id.tv_mingci);//名次
                                TextView tv_jiangjin = helper.getView(R.id.tv_jiangjin);//奖金
                                TextView tv_fensuzonghe = helper.getView(R.id.tv_fensuzonghe);//分速总和
                                GroupAwardMoreBean.ResultInfoBean item = (GroupAwardMoreBean.ResultInfoBean) bean;
                                // Multi-group row binding: `tv_mingci` shows the pigeon master,
                                // `tv_jiangjin` the total pigeon count, and `tv_fensuzonghe` the
                                // group synthesize minute speed.
                                if (!TextUtils.isEmpty(item.getPigeonmaster())) {
                                    tv_mingci.setText(item.getPigeonmaster());
                                }
                                tv_jiangjin.setText(item.getTotalPigeons() + "");
                                tv_fensuzonghe.setText(item.getGroupSynthesizeMinuteSpeed() + "");//分速总和
                            }
                        }, new BaseQuickAdapter.OnItemClickListener() {

                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                GroupAwardMoreBean.ResultInfoBean item = (GroupAwardMoreBean.ResultInfoBean) adapter.getData().get(position);
                                HashMap<String, String> map = new HashMap<>();
                                // Multi-group details are keyed by the row's group plus MFSID,
                                // sent to the same `getGetNMoney` call; the reply is parsed as
                                // `DuoGuanDuoYuBean`.
                                map.put("group", item.getGroup() + "");
                                map.put("mfsid", item.getMFSID() + "");
                                MatchSubscribe.getGetNMoney(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                                    @Override
                                    public void onSuccess(String result, int code) {
                                        DuoGuanDuoYuBean duoGuanDanYuBean = FastJsonTools.getBean(result, DuoGuanDuoYuBean.class);
                                        if (duoGuanDanYuBean == null ||
                                                duoGuanDanYuBean.getResult_info().size() == 0) {
                                            return;
                                        }
                                        // Only a non-empty result list reaches the dialog.
                                        showDuoYuDetailsPop(duoGuanDanYuBean);
                                    }

                                    @Override
                                    public void onFault(String errorMsg, int code) {

                                    }
                                }, GroupAwardMoreDetailsActivity.this, false), map);
                            }
                        }, null);
            }
        }
    }

    /**
     * Opens a dialog listing each single-group result. Each outer row holds a nested list of five
     * stage lines and a header with ring number and owner; the homing-time column is hidden here.
     */
    private void showDetailsPop(DuoGuanDanYuBean danYuBean) {
        if (danYuBean == null) {
            return;
        }
            // Inflated with a null parent, so the dialog's view provides the layout params. The
            // dialog is shown before the list is filled, and the list is bound into the same
            // `contentView` afterwards.
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_duoguan_details, null);
            new AlertDialog.Builder(this).setView(contentView).show();
            RecyclerView rv_dialog_list = contentView.findViewById(R.id.rv_dialog_list);
            // Outer list: one entry per result_info element. The binder below builds that entry's
            // inner list each time it is bound.
            RecyclerViewUtils.initLiner(GroupAwardMoreDetailsActivity.this, rv_dialog_list, R.layout.item_recycler_list, danYuBean.getResult_info(), new OnGlobalListener() {
                @Override
                public <T> void logic(BaseViewHolder helper, List<T> data, T bean, BaseQuickAdapter adapter) {
                    final DuoGuanDanYuBean.ResultInfoBean uniquBean = (DuoGuanDanYuBean.ResultInfoBean) bean;
                    RecyclerView rv_item_list = helper.getView(R.id.rv_item_list);
                    // Builds five entries via `clone()`, numbered 0 to 4 with `setNumber`. The
                    // inner binder switches on that number to choose which stage's getters to
                    // read, so the order of `objlist` is stage order.
                    ArrayList<Object> objlist = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        DuoGuanDanYuBean.ResultInfoBean itemBean = (DuoGuanDanYuBean.ResultInfoBean) uniquBean.clone();
                        itemBean.setNumber(i);
                        objlist.add(itemBean);
                    }
                    // Inner list uses the `initLinerNoSc` variant, with no click listener.
                    RecyclerViewUtils.initLinerNoSc(GroupAwardMoreDetailsActivity.this, rv_item_list, R.layout.item_duoguanduoyu_details
                            , objlist, new OnGlobalListener() {
                                @Override
                                public <T> void logic(BaseViewHolder helper, List<T> data, T bean, BaseQuickAdapter adapter) {
                                    DuoGuanDanYuBean.ResultInfoBean itemBean = (DuoGuanDanYuBean.ResultInfoBean) bean;

                                    TextView tv_guanshu = helper.getView(R.id.tv_guanshu);//几关
                                    TextView tv_fensu = helper.getView(R.id.tv_fensu);//分速
                                    TextView tv_guichao = helper.getView(R.id.tv_guichao);//归巢
                                    TextView tv_kongju = helper.getView(R.id.tv_kongju);//空距
                                    TextView tv_zonghe = helper.getView(R.id.tv_zonghe);//综合
                                    // The single-group reply has no homing-time column, so
                                    // `tv_guichao` is hidden for every stage line.
                                    tv_guichao.setVisibility(View.GONE);
                                    // Cases 0 to 4 map to stages one to five; a number outside
                                    // that range would leave every text view as laid out.
                                    switch (itemBean.getNumber()) {
                                        case 0:
                                            tv_guanshu.setText("第一关");
                                            // A zero value is skipped rather than shown as 0, so
                                            // the view keeps whatever text it already has.
                                            if (itemBean.getOneMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getOneMinuteSpeed());
                                            }
                                            if (itemBean.getOneUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getOneUllage());
                                            }
                                            if (itemBean.getOneFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getOneFlightTime());
                                            }
                                            break;
                                        case 1:
                                            tv_guanshu.setText("第二关");
                                            if (itemBean.getTwoMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getTwoMinuteSpeed());
                                            }
                                            if (itemBean.getTwoUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getTwoUllage());
                                            }
                                            if (itemBean.getTwoFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getTwoFlightTime());
                                            }
                                            break;
                                        case 2:
                                            tv_guanshu.setText("第三关");
                                            if (itemBean.getThreeMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getThreeMinuteSpeed());
                                            }
                                            if (itemBean.getThreeUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getThreeUllage());
                                            }
                                            if (itemBean.getThreeFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getThreeFlightTime());
                                            }
                                            break;
                                        case 3:
                                            tv_guanshu.setText("第四关");
                                            if (itemBean.getFourMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getFourMinuteSpeed());
                                            }
                                            if (itemBean.getFourUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getFourUllage());
                                            }
                                            if (itemBean.getFourFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getFourFlightTime());
                                            }
                                            break;
                                        case 4:
                                            tv_guanshu.setText("第五关");
                                            if (itemBean.getFiveMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getFiveMinuteSpeed());
                                            }
                                            if (itemBean.getFiveUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getFiveUllage());
                                            }
                                            if (itemBean.getFiveFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getFiveFlightTime());
                                            }
                                            break;
                                    }
                                }
                            }, null, null);
                    // Reads back the adapter `initLinerNoSc` attached, so the header can be added
                    // to it.
                    BaseQuickAdapter rv_item_list_adapter = (BaseQuickAdapter) rv_item_list.getAdapter();
                    // Header for the inner list, showing ring number ("足环:") and owner ("鸽主:");
                    // either line keeps its layout text when the value is empty.
                    View headerView = View.inflate(GroupAwardMoreDetailsActivity.this, R.layout.item_rv_header, null);
                    TextView tv_gezhu = headerView.findViewById(R.id.tv_gezhu);
                    TextView tv_huanhao = headerView.findViewById(R.id.tv_huanhao);
                    if (!TextUtils.isEmpty(uniquBean.getRciloopno())) {
                        tv_huanhao.setText("足环:" + uniquBean.getRciloopno());
                    }
                    if (!TextUtils.isEmpty(uniquBean.getPigeonmaster())) {
                        tv_gezhu.setText("鸽主:" + uniquBean.getPigeonmaster());
                    }
                    // `addHeaderView` runs each time this outer binder runs for a row.
                    rv_item_list_adapter.addHeaderView(headerView);
                }
            }, null, null);

    }

    /**
     * Multi-group counterpart of `showDetailsPop`, with the same dialog and nested-list structure;
     * the difference is the visible homing-time column per stage.
     */
    private void showDuoYuDetailsPop(DuoGuanDuoYuBean danYuBean) {
        if (danYuBean == null) {
            return;
        }
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_duoguan_details, null);
            new AlertDialog.Builder(this).setView(contentView).show();
            RecyclerView rv_dialog_list = contentView.findViewById(R.id.rv_dialog_list);
            RecyclerViewUtils.initLiner(GroupAwardMoreDetailsActivity.this, rv_dialog_list, R.layout.item_recycler_list, danYuBean.getResult_info(), new OnGlobalListener() {
                @Override
                public <T> void logic(BaseViewHolder helper, List<T> data, T bean, BaseQuickAdapter adapter) {
                    final DuoGuanDuoYuBean.ResultInfoBean uniquBean = (DuoGuanDuoYuBean.ResultInfoBean) bean;
                    RecyclerView rv_item_list = helper.getView(R.id.rv_item_list);
                    ArrayList<Object> objlist = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        // Same five-entry, stage-numbered expansion as the single-group dialog,
                        // over `DuoGuanDuoYuBean.ResultInfoBean`.
                        DuoGuanDuoYuBean.ResultInfoBean itemBean = (DuoGuanDuoYuBean.ResultInfoBean) uniquBean.clone();
                        itemBean.setNumber(i);
                        objlist.add(itemBean);
                    }
                    RecyclerViewUtils.initLinerNoSc(GroupAwardMoreDetailsActivity.this, rv_item_list, R.layout.item_duoguanduoyu_details
                            , objlist, new OnGlobalListener() {
                                @Override
                                public <T> void logic(BaseViewHolder helper, List<T> data, T bean, BaseQuickAdapter adapter) {
                                    DuoGuanDuoYuBean.ResultInfoBean itemBean = (DuoGuanDuoYuBean.ResultInfoBean) bean;

                                    TextView tv_guanshu = helper.getView(R.id.tv_guanshu);//几关
                                    TextView tv_fensu = helper.getView(R.id.tv_fensu);//分速
                                    TextView tv_guichao = helper.getView(R.id.tv_guichao);//归巢
                                    TextView tv_kongju = helper.getView(R.id.tv_kongju);//空距
                                    TextView tv_zonghe = helper.getView(R.id.tv_zonghe);//综合
                                    // Set explicitly to `VISIBLE` because this row layout is
                                    // shared with the single-group dialog, which hides the same
                                    // view.
                                    tv_guichao.setVisibility(View.VISIBLE);
                                    switch (itemBean.getNumber()) {
                                        case 0:
                                            tv_guanshu.setText("第一关");
                                            if (itemBean.getOneMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getOneMinuteSpeed());
                                            }
                                            // Empty homing time is checked here, so
                                            // `genStarOrEndTime`'s null return is never passed to
                                            // `setText` from this binder.
                                            if (!TextUtils.isEmpty(itemBean.getOneHomingTime())) {
                                                tv_guichao.setText(genStarOrEndTime(itemBean.getOneHomingTime()));
                                            }
                                            // Distance and flight-time values of 0 are left
                                            // unwritten, as in the other dialog.
                                            if (itemBean.getOneUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getOneUllage());
                                            }
                                            if (itemBean.getOneFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getOneFlightTime());
                                            }
                                            break;
                                        case 1:
                                            tv_guanshu.setText("第二关");
                                            if (itemBean.getTwoMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getTwoMinuteSpeed());
                                            }
                                            if (!TextUtils.isEmpty(itemBean.getTwoHomingTime())) {
                                                tv_guichao.setText(genStarOrEndTime(itemBean.getTwoHomingTime()));
                                            }
                                            if (itemBean.getTwoUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getTwoUllage());
                                            }
                                            if (itemBean.getTwoFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getTwoFlightTime());
                                            }
                                            break;
                                        case 2:
                                            tv_guanshu.setText("第三关");
                                            if (itemBean.getThreeMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getThreeMinuteSpeed());
                                            }
                                            if (!TextUtils.isEmpty(itemBean.getThreeHomingTime())) {
                                                tv_guichao.setText(genStarOrEndTime(itemBean.getThreeHomingTime()));
                                            }
                                            if (itemBean.getThreeUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getThreeUllage());
                                            }
                                            if (itemBean.getThreeFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getThreeFlightTime());
                                            }
                                            break;
                                        case 3:
                                            tv_guanshu.setText("第四关");
                                            if (itemBean.getFourMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getFourMinuteSpeed());
                                            }
                                            if (!TextUtils.isEmpty(itemBean.getFourHomingTime())) {
                                                tv_guichao.setText(genStarOrEndTime(itemBean.getFourHomingTime()));
                                            }
                                            if (itemBean.getFourUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getFourUllage());
                                            }
                                            if (itemBean.getFourFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getFourFlightTime());
                                            }
                                            break;
                                        case 4:
                                            tv_guanshu.setText("第五关");
                                            if (itemBean.getFiveMinuteSpeed() != 0) {
                                                tv_fensu.setText(" " + itemBean.getFiveMinuteSpeed());
                                            }
                                            if (!TextUtils.isEmpty(itemBean.getFiveHomingTime())) {
                                                tv_guichao.setText(genStarOrEndTime(itemBean.getFiveHomingTime()));
                                            }
                                            if (itemBean.getFiveUllage() != 0) {
                                                tv_kongju.setText(" " + itemBean.getFiveUllage());
                                            }
                                            if (itemBean.getFiveFlightTime() != 0) {
                                                tv_zonghe.setText(" " + itemBean.getFiveFlightTime());
                                            }
                                            break;
                                    }
                                }
                            }, null, null);
                    BaseQuickAdapter rv_item_list_adapter = (BaseQuickAdapter) rv_item_list.getAdapter();
                    View headerView = View.inflate(GroupAwardMoreDetailsActivity.this, R.layout.item_rv_header, null);
                    TextView tv_gezhu = headerView.findViewById(R.id.tv_gezhu);
                    TextView tv_huanhao = headerView.findViewById(R.id.tv_huanhao);
                    if (!TextUtils.isEmpty(uniquBean.getRciloopno())) {
                        tv_huanhao.setText("足环:" + uniquBean.getRciloopno());
                    }
                    if (!TextUtils.isEmpty(uniquBean.getPigeonmaster())) {
                        tv_gezhu.setText("鸽主:" + uniquBean.getPigeonmaster());
                    }
                    rv_item_list_adapter.addHeaderView(headerView);
                }
            }, null, null);

    }

    /**
     * Converts a string of the form "/Date(<milliseconds>)/" to a yyyy-MM-dd date in the device's
     * default time zone. It returns null for a null or empty input.
     */
    public String genStarOrEndTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        //截取毫秒时间 /Date(1511488920000
        String times = time.replace("/Date(", "").replace(")/", "");
        // Only the "/Date(" and ")/" wrappers are removed. Any other leftover text, such as a zone
        // offset after the number, makes `Long.parseLong` throw `NumberFormatException`, which
        // this method does not catch.
        long timesL = Long.parseLong(times);
        // The Calendar only converts milliseconds to a `Date`; the formatter then applies the
        // default time zone, so the same value can show a different day on devices in different
        // zones.
        Calendar calendar = Calendar.getInstance();
        //set time
        calendar.setTimeInMillis(timesL);
        Date date = calendar.getTime();
        // `SimpleDateFormat` is built per call; it is not thread-safe, so sharing one instance
        // would need care.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * Overrides BaseActivity's hook with this screen's layout resource id.
     */
    @Override
    protected int getResourcesId() {
        return R.layout.activity_group_more_award_details;
    }
}
