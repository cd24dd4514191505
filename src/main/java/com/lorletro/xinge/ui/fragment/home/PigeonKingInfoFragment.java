/*
 * Shows a paged list of pigeon-king standings for one race rule and opens a detail popup when a
 * row is tapped. init reads the serialized bet bean from the arguments and keeps its order key. It
 * then builds the refresh listeners and the adapter, and sends the first request. Each response is
 * parsed into GroupDetailsBean rows: page 1 replaces the list, later pages append, and pageIndex
 * advances only when a page has rows. The popup's extra line depends on the prefix of the stored
 * order key, and showing the popup dims the host activity's window until it is dismissed.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindFragment;
import com.lorletro.xinge.bean.GroupDetailsBean;
import com.lorletro.xinge.bean.match.SingleLevelBetBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.databinding.FragmentPigeonKingInfoBinding;

import java.util.List;

public class PigeonKingInfoFragment extends BaseViewBindFragment{
   private FragmentPigeonKingInfoBinding binding;

    private RefreshLayout refreshLayout;
    private RecyclerView rvList;

    /**
     * Bean passed in through newInstance; its rule id and race id go into every request, so init
     * must read it before requestData runs.
     */
    private SingleLevelBetBean groupBottomBean;

    private BaseQuickAdapter quickAdapter;
    /**
     * Next page to request, counted from 1. It is reset to 1 on pull-to-refresh and incremented
     * after each non-empty page, so after two pages with rows it holds 3.
     */
    private int pageIndex=1;

    /**
     * Order key from the bean; getShowText matches its prefix against the constants below to
     * choose what the popup's extra line shows, and null yields the "--" placeholder.
     */
    private String morepigorder;
    private final String  sumranking="sumranking";

    private final String  avgranking="avgranking";
    private final String  summinutespeed="summinutespeed";
    private final String  avgminutespeed="avgminutespeed";
    private final String  ravgminutespeed="ravgminutespeed";

    /**
     * Stores the bean under the "data" key that init reads back; the bean must be Serializable to
     * go into the Bundle.
     */
    public static Fragment newInstance(SingleLevelBetBean betBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", betBean);
        PigeonKingInfoFragment homeFragment = new PigeonKingInfoFragment();
        homeFragment.setArguments(args);
        return homeFragment;
    }



    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPigeonKingInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }



    @Override
    protected void init(Bundle bundle) {
        // The cast relies on newInstance having supplied the argument; without it the next line
        // has no bean to read.
        groupBottomBean= (SingleLevelBetBean) getArguments().getSerializable("data");

        morepigorder=groupBottomBean.getMorepigorder();
        // initView must run before requestData, because the request callbacks use the adapter and
        // refresh layout it assigns.
        initView();
        requestData();

    }



    private void initView() {
        refreshLayout=binding.refreshLayout;
        rvList=binding.rvList;
        // 刷新设置
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Turns load-more back on, since doRequestSuccess turns it off once an empty page
                // arrives, so paging can resume after a refresh.
                refreshlayout.setEnableLoadMore(true);

                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageIndex = 1;
                requestData();
            }
        });
        // 加载更多设置
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the current pageIndex, which was already advanced past the last page
                // that returned rows.
                requestData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        quickAdapter = new BaseQuickAdapter<GroupDetailsBean, BaseViewHolder>(R.layout.item_list1) {
            @Override
            protected void convert(BaseViewHolder holder, GroupDetailsBean groupDetailsBean) {
                TextView mingci = holder.getView(R.id.tv_mingci);
                TextView gezhu = holder.getView(R.id.tv_gezhu);
                TextView jiangjin = holder.getView(R.id.tv_jiangjin);
                ImageView imageView=holder.getView(R.id.iv_icon);


                if (groupDetailsBean != null) {
                    int kingranking = groupDetailsBean.getKingranking();

                    // A ranking of 0 or 999999 shows as "-"; for example, 7 shows as "7".
                    mingci.setText((kingranking == 999999 || kingranking == 0) ?
                            "-":kingranking + "");

                    // An empty master or ring number clears the view's text, so recycled
                    // holders do not keep old text.
                    if (!TextUtils.isEmpty(groupDetailsBean.getPigeonMaster())) {
                        gezhu.setText(groupDetailsBean.getPigeonMaster());
                    } else {
                        gezhu.setText("");
                    }
                    if (!TextUtils.isEmpty(groupDetailsBean.getRciloopno())) {
                        jiangjin.setText(groupDetailsBean.getRciloopno());
                    } else {
                        jiangjin.setText("");
                    }

                    // Both branches set a background, so a recycled holder never keeps the
                    // previous row's awarded colour.
                    if(groupDetailsBean.isAwarded()){
                        mingci.setBackgroundResource(R.drawable.bg_cheng);
                    }else{
                        mingci.setBackgroundResource(R.drawable.bg_hui);
                    }


                }
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that ClickUtils reports as too fast, so a double tap does not stack
                // two popups.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The adapter's data is untyped here, so the row is cast back to GroupDetailsBean
                // by position.
                GroupDetailsBean responseBean = (GroupDetailsBean) adapter.getData().get(position);
                if (responseBean != null) {
                    showDetailsPop(responseBean);
                }else{
                    toast("未找到获奖信息");
                }
            }
        });
        rvList.setAdapter(quickAdapter);
    }



    private void requestData() {
        // Both callbacks stop the refresh and load-more animation, but only success touches the
        // list. A failed request therefore leaves the shown rows and pageIndex unchanged.
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                doRequestSuccess(result);
                refreshComplete();
            }

            @Override
            public void onFault(String errMsg, int tag) {
                refreshComplete();
            }
        }, getContext(), true);




        // The server returns a JSON array; the race id and the page number are sent as strings.
        HomePageSubscribe.getPigeonKingLevelList(sub,//返回数据是一个数组
                getUserName(),
                groupBottomBean.getRuleid(),
                groupBottomBean.getRiid()+"",
                pageIndex+"");


    }
    /**
     * 刷新完成
     */
    private void refreshComplete() {
        // refreshLayout is assigned only in initView, so the guard skips the calls when it is
        // unset. Both finish calls are made because the same callback serves refresh and
        // load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void doRequestSuccess(String result) {
        // A null or empty parse result is treated as the end of the data.
        List<GroupDetailsBean> list = FastJsonTools.getBeanList(result, GroupDetailsBean.class);
        if (list != null && list.size() > 0) {
            if (pageIndex == 1) {
                quickAdapter.setNewData(list);
            } else {
                quickAdapter.addData(list);
            }
            // Advances only after rows arrive: once page 1 returns rows, the next load-more asks
            // for page 2.
            pageIndex++;
        } else {
            // An empty page stops load-more until the next refresh. Only an empty first page
            // clears the list and shows the empty view, so an empty later page keeps the rows
            // already shown.
            refreshLayout.setEnableLoadMore(false);
            if (pageIndex == 1) {
                quickAdapter.setNewData(null);
                quickAdapter.setEmptyView(getmEmptyView());
            }
        }
    }




    private void showDetailsPop(GroupDetailsBean bean){
        if(bean!=null) {
            // Inflated without a parent because the view becomes the popup's content.
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gezi_details, null);
            TextView tvBean1 = rootView.findViewById(R.id.tv_1);

            TextView tvBean2 = rootView.findViewById(R.id.tv_2);
            RelativeLayout rlZipai = rootView.findViewById(R.id.rl_3);

            TextView loopno = rootView.findViewById(R.id.tv_4);
            TextView tvSpeed = rootView.findViewById(R.id.tv_5);

            TextView tvRank = rootView.findViewById(R.id.tv_6);
            TextView tvBonus = rootView.findViewById(R.id.tv_7);

            // The rl_3 row is always hidden in this popup.
            rlZipai.setVisibility(View.GONE);

            // Each missing text field is shown as "--" after its label.
            if (!TextUtils.isEmpty(bean.getPigeonMaster())) {
                tvBean1.setText("鸽主:       " + bean.getPigeonMaster());
            }else{
                tvBean1.setText("鸽主:       " + "--");
            }
            if (!TextUtils.isEmpty(bean.getFeathercolor())) {
                tvBean2.setText("羽色:       " + bean.getFeathercolor());
            }else{
                tvBean2.setText("羽色:       " + "--");
            }


            if (!TextUtils.isEmpty(bean.getRciloopno())) {
                loopno.setText("足环:       " + bean.getRciloopno());
            }else{
                loopno.setText("足环:       " + "--");
            }


            tvSpeed.setText(getShowText( bean));

            // The prefix "奖励:" plus seven spaces is 10 characters, so length 10 means nothing has
            // been appended yet. Money is added only if it parses as a positive number (formatted
            // by NumFormatUtils.d2Str), and parse errors count as no money. Goods follow a "+"
            // only when money is present. For example, money "0" with goods G gives prefix+G, and
            // neither gives prefix+"无".
            StringBuilder sbBonus = new StringBuilder();
            String moneyCount = bean.getBonus();
            String prizegoods = bean.getPrizegoods();
            sbBonus.append("奖励:       ");
            if (!TextUtils.isEmpty(moneyCount)) {
                try {
                    double d = Double.parseDouble(moneyCount);
                    if(d>0) {
                        sbBonus.append(NumFormatUtils.d2Str(d));
                    }
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(prizegoods)) {
                if (sbBonus.length() != 10) {
                    sbBonus.append( "+");
                }
                sbBonus.append(prizegoods);
            }
            if (sbBonus.length() == 10) {
                sbBonus.append( "无");
            }

            tvBonus.setText(sbBonus.toString());

            int rank = bean.getKingranking();

            // Uses the same rule as the list rows: 0 or 999999 counts as no ranking and shows
            // "--".
            if(rank!=0&& rank!=999999){
                tvRank.setText("鸽王名次:       "+ rank);
            }else{
                tvRank.setText("鸽王名次:      "+ "--");
            }

            // initPop already dims the window, so the popup must be dismissed to restore it;
            // focusable lets the popup take input focus.
            PopupWindow mPopup = initPop(rootView);
            mPopup.setFocusable(true);
            mPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);



        }
    }

    /**
     * Tests the order-key prefix in this order: sumranking, avgranking, summinutespeed,
     * avgminutespeed, ravgminutespeed. Rankings of 0 or 999999 show "--", while speed values are
     * appended as returned. For example, key "avgranking…" with an average ranking of 12 gives
     * "平均名次:       12"; a key with none of these prefixes gives the average-speed label with "--".
     */
    private String getShowText(GroupDetailsBean bean) {
        if(morepigorder==null){
            return "平均分速:       "+ "--";
        }

       StringBuilder sb=new StringBuilder();

        String showText="平均分速:       "+ "--";

        if(morepigorder.startsWith(sumranking)){
            sb.append("综合名次:       ");
            int summinutespeed=bean.getSumranking();
            if(summinutespeed==0 || 999999 ==summinutespeed){
                sb.append("--");
            }else{
                sb.append(summinutespeed);
            }
            showText=sb.toString();
        }else if(morepigorder.startsWith(avgranking)){
            sb.append("平均名次:       ");
            int summinutespeed=bean.getAvgranking();
            if(summinutespeed==0 || 999999 ==summinutespeed){
                sb.append("--");
            }else{
                sb.append(summinutespeed);
            }
            showText=sb.toString();

        }else if(morepigorder.startsWith(summinutespeed)){

            sb.append("综合分速:       ").append(bean.getSumminutespeed());
            showText=sb.toString();

        }else if(morepigorder.startsWith(avgminutespeed)){
            sb.append("平均分速:       ").append(bean.getAvgminutespeed());
            showText=sb.toString();
        }else if(morepigorder.startsWith(ravgminutespeed)){
            sb.append("平均分速:       ").append(bean.getRavgminutespeed());
            showText=sb.toString();
        }else{
            sb.append("平均分速:       ").append("--");
            showText=sb.toString();
        }
        return  showText;
    }

    /**
     * Builds a full-width popup sized to its content. It sets window alpha to 0.4 right away, and
     * the dismiss listener sets it back to 1. The rl_root and rv_quxiao views, when the layout has
     * them, dismiss the popup.
     */
    private PopupWindow initPop(View rootView){
        PopupWindow mPopup = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set together with outside-touchable so that touches
        // outside the popup close it.
        mPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopup.setOutsideTouchable(true);
        mPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);

        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(lp);
            }
        });

        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);

        RelativeLayout rvQuxiao = rootView.findViewById(R.id.rv_quxiao);
        RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
        if (rlRoot != null) {
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopup.dismiss();
                }
            });
        }
        if (rvQuxiao != null) {
            rvQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopup.dismiss();
                }
            });
        }
        return  mPopup;

    }


}
