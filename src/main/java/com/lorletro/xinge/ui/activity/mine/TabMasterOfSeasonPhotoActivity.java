/*
 * Shows the entry photos for one club, passed in through the Intent, filtered by a season and
 * pigeon-master entry that the user picks. init checks the passed bean, requests the season list
 * and wires the views. When that list arrives, its first entry is selected, labelled and made
 * pickable through a popup on tvPigeonmaster, and its photos are requested. Choosing another entry
 * or pulling to refresh requests photos again for selSeasonBean, and updateUI replaces the list.
 * Tapping a photo opens it alone in PhotoBrowserActivity.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.bean.live.InshedPhotoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.popup.TabBindSeasonPop;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TabMasterOfSeasonPhotoActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    private GlobalAdapter globalAdapter;
    private TabBindSeasonPop peoplePop;
    private InshedPhotoBean intentInshedPhotoBean;
    private List<PigeonMasterBean> seasonBeanList;
    /**
     * Starts as an empty bean rather than null, so a pull-to-refresh before the season list
     * arrives still calls lookupPigeon without a null dereference, sending whatever a freshly
     * built bean holds.
     */
    private PigeonMasterBean selSeasonBean = new PigeonMasterBean();

    public static void start(Context context , InshedPhotoBean intentInshedPhotoBean){
        Intent intent = new Intent(context ,TabMasterOfSeasonPhotoActivity.class);
        // The "data" key must match the one read by getParcelableExtra in init.
        intent.putExtra("data",intentInshedPhotoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_tab_master_season_photo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //沉浸式状态栏
        llData.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        intentInshedPhotoBean = getIntent().getParcelableExtra("data");
        // Without the passed bean there is no club id for the season request, so the activity
        // reports the error and closes before any request or view setup.
        if (intentInshedPhotoBean==null){
            toast("用户信息有误");
            finish();
            return;
        }
        //获取赛季列表
        getMasterVisitSeasonInfo();
        // initView sets up the refresh listener and the adapter that updateUI later fills.
        initView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //信鸽以及数量
        lookupPigeon();
    }

    private void getMasterVisitSeasonInfo(){
        // Queries seasons by the logged-in user name and the club ciid; a failure is ignored and
        // leaves the previous selection in place.
        HeadSubscribe.gettentaccordingseason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                seasonBeanList = FastJsonTools.getBeanList(result, PigeonMasterBean.class);
                // An empty or unparseable list leaves selSeasonBean unchanged and installs no
                // popup handler.
                if (seasonBeanList!=null && seasonBeanList.size()>0){
                    //默认选中第一，并且加载鸽主和信鸽数量
                    selSeasonBean = seasonBeanList.get(0);
                    setSelText();
                    setTopData();
                    lookupPigeon();
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        },this,true),getUserName(),intentInshedPhotoBean.getCiid());
    }

    private void lookupPigeon(){
        // Success and failure both end the refresh animation, through updateUI or directly, so the
        // spinner never stays up after a reply.
        HeadSubscribe.getnumbertentaccording(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
                refreshComplete();
            }
        },this,true) ,selSeasonBean.getMasterid(),selSeasonBean.getCiid()+"",selSeasonBean.getSid());
    }


    private void setTopData(){
        tvPigeonmaster.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (seasonBeanList!=null && seasonBeanList.size()>0){
                    // The popup is built once with the list present at that moment and reused on
                    // later taps.
                    if (peoplePop==null){
                        peoplePop = new TabBindSeasonPop(TabMasterOfSeasonPhotoActivity.this, seasonBeanList, new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                peoplePop.dismiss();

                                PigeonMasterBean itemCiBean = (PigeonMasterBean)adapter.getData().get(position);

                                // Entries are matched by master id alone, so picking one whose
                                // master id equals the current one makes no request, even if its
                                // season differs.
                                if (TextUtils.equals(itemCiBean.getMasterid(), selSeasonBean.getMasterid())){
                                    return;
                                }
                                selSeasonBean = itemCiBean;
                                setSelText();
                                lookupPigeon();

                            }
                        });

                    }
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its
                    // content.
                    peoplePop.setWidth(-2);
                    peoplePop.setHeight(-2);
                    // Aligns the popup to the anchor's side and places it below and to the right
                    // of tvPigeonmaster.
                    peoplePop.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                    peoplePop.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
                    peoplePop.showPopupWindow(tvPigeonmaster);
                }else {
                    // With no season list, tapping the label retries the season request and asks
                    // the user to try again.
                    getMasterVisitSeasonInfo();
                    toast("网络错误，请重试");
                }
            }
        });
    }

    private void setSelText(){
        String seasonname = selSeasonBean.getSeasonname();
        String pigeonmaster = selSeasonBean.getPigeonmaster();
        // For example, season "Spring" and master "A" give "Spring(A)".
        tvPigeonmaster.setText(String.format("%s(%s)", seasonname, pigeonmaster));
    }

    private void refreshComplete() {
        // The view may already be unbound when a late network reply arrives, so it is checked
        // first.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    private void initView() {
        tvTitle.setText(intentInshedPhotoBean.getCiclubname());
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Photos come in one request, so only pull-to-refresh is enabled.
        mSmartRefreshLayout.setEnableLoadMore(false);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
    }

    /**
     * 入棚照列表，点击图片进入图片浏览器
     */
    private void initAdapter() {
        // The adapter starts with no data; rows appear once updateUI calls setNewData.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_tab_master_photo, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> mBeans, T bean, BaseQuickAdapter adapter) {
                InshedPhotoBean inshedPhotoBean = (InshedPhotoBean) bean;
                // Registering iv_icon here is what makes onItemChildClick fire for taps on the
                // image.
                helper.addOnClickListener(R.id.iv_icon);
                String imageurl = inshedPhotoBean.getImageurl();
                // A missing or failing image falls back to pigeon_video_bg.
                GlideEngine.createGlideEngine().loadImageHaveErr(TabMasterOfSeasonPhotoActivity.this,   imageurl, R.drawable.pigeon_video_bg,(ImageView) helper.getView(R.id.iv_icon));
                if (inshedPhotoBean.isUploaded()){
                    helper.setText(R.id.tv_pigeon_master,"" + inshedPhotoBean.getShoottimeFormat());
                }else {
                    helper.setText(R.id.tv_pigeon_master,"未拍摄" );
                }
                // Concatenating with "" forces the CharSequence overload of setText, so a numeric
                // loop number is never taken as a string resource id.
                helper.setText(R.id.tv_pigeon_loopno,inshedPhotoBean.getRciloopno()+"");
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops repeated taps that come too close together.
                if (ClickUtils.isFastClick()){
                    return;
                }
                InshedPhotoBean inshedPhotoBean = (InshedPhotoBean)adapter.getData().get(position);
            }
        }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()){
                    return;
                }
                InshedPhotoBean inshedPhotoBean = (InshedPhotoBean)adapter.getData().get(position);
                if (view.getId()==R.id.iv_icon){
                    String imageurl = inshedPhotoBean.getImageurl();
                    // An empty URL means no photo was uploaded, so a notice is shown instead of
                    // opening the browser.
                    if (TextUtils.isEmpty(imageurl)){
                        toast("未上传入棚照，详情请联系主办方");
                        return;
                    }
                    //查看信鸽清晰图片
                    ArrayList<String> listString = new ArrayList<>();
                    listString.add(imageurl);
                    //点击图片进去，图片浏览器
                    PhotoBrowserActivity.start(TabMasterOfSeasonPhotoActivity.this,listString,0);
                }
            }
        });
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Attaches the adapter to mRecyclerView so the empty view and row clicks work.
        globalAdapter.bindToRecyclerView(mRecyclerView);

    }

    /**
     * 时间格式化 ，
     * @param shoottime  20181112190732
     */
    private String getFriendlyTimeSpanByNow(String shoottime){
        // Returns "" for a null or empty time and also when parsing fails.
        if (TextUtils.isEmpty(shoottime)){
            return "";
        }
        //日期格式化,取前14位
        if (shoottime.length()>14){
            // Keeps the first 14 characters to match yyyyMMddHHmmss; a 17-character value drops
            // its last 3.
            shoottime = shoottime.substring(0,14);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date stringToReturn = TimeUtils.string2Date(shoottime, simpleDateFormat);
        String timeSpanByNow = "";
        if (stringToReturn!=null){
            timeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow(stringToReturn);
        }
        return timeSpanByNow;
    }


    private void updateUI(String result) {
        List<InshedPhotoBean> beanList = FastJsonTools.getBeanList(result, InshedPhotoBean.class);
        // An empty or unparseable reply clears the old rows and shows the empty view, so a
        // previous selection's photos never remain.
        if (beanList != null && beanList.size() > 0) {
            globalAdapter.setNewData(beanList);
        }else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }

    @Override
    public void onClick(View view) {
    }
}
