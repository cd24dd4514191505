/*
 * Shows a single-column list of pigeons for one match entry, fetched from the server with the
 * entry's riid, a master id and the current user name. newInstance stores both values in the
 * arguments, and init reads them back, wires the adapter and its click handlers, then sends the
 * first request; pull-to-refresh repeats the same request. Each response either replaces all
 * adapter rows or clears them and shows an empty view, and both outcomes end the refresh
 * animation. Tapping a row opens a detail screen for VIP users and otherwise shows a dialog
 * offering VIP or a promotion code.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.ui.activity.home.SeeMoneyActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * <p>
 * 赛鸽
 */

public class PigeonFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Created in init by RecyclerViewUtils; it holds MatchAmountBean rows, and each response
     * replaces the whole set.
     */
    private GlobalAdapter globalAdapter;

    private RecyclerView rvList;

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Both values are read from the arguments in init and reused by every request, so
     * getServiceData must not run before init.
     */
    private MatchAmountBean intentAmountBean;
    private String intentMasterid;

    /**
     * The keys written here must match the ones read in init, and the bean travels in the Bundle
     * as a Serializable.
     */
    public static PigeonFragment newInstance(MatchAmountBean amountBean, String masterId) {
        Bundle args = new Bundle();
        args.putSerializable("data", amountBean);
        args.putString("key_masterid", masterId);
        PigeonFragment fragment = new PigeonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_pigeon;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was built through newInstance; a
        // fragment created any other way throws here.
        intentAmountBean = (MatchAmountBean) getArguments().getSerializable("data");
        intentMasterid = getArguments().getString("key_masterid");

        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_list);
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used, because the whole list arrives in one request with no
        // paging.
        mRefreshLayout.setEnableLoadMore(false);
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_all_pigeon, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> data, T t, BaseQuickAdapter adapter) {
                MatchAmountBean item = (MatchAmountBean) t;
                int ranking = item.getRanking();
                // Any ranking other than 999999 is shown as a number (3 becomes "No.3"); 999999
                // gets the fallback text.
                if (ranking != 999999) {
                    holder.setText(R.id.tv_pigeon_season_num, "No." + ranking);
                } else {
                    holder.setText(R.id.tv_pigeon_season_num, "暂无");
                }
                String fen = item.getMinuteSpeed();
                // The speed text takes one of three paths. Empty text becomes the fallback string,
                // fails to parse and keeps that string. A value above zero is reformatted by
                // NumFormatUtils.str2doubleStr. Zero or a negative value becomes the fallback
                // string. Text that does not parse as a number is shown unchanged, because the
                // exception is ignored.
                if (TextUtils.isEmpty(fen)) {
                    fen = "无";
                }
                try {
                    if (Double.parseDouble(fen) > 0) {
                        fen = NumFormatUtils.str2doubleStr(fen);
                    } else {
                        fen = "无";
                    }
                } catch (Exception e) {
                }
                // Registering these child ids sends taps on them to the OnItemChildClickListener
                // below instead of the row click.
                holder.addOnClickListener(R.id.iv_icon);
                holder.addOnClickListener(R.id.btn_specify);
                String videocover = item.getVideocover();
                // In BaseQuickAdapter, setGone(id, true) makes the view visible and false hides
                // it, so the play icon appears only when a cover URL exists.
                if (TextUtils.isEmpty(videocover)) {
                    holder.setGone(R.id.iv_play, false);
                } else {
                    holder.setGone(R.id.iv_play, true);
                }
                // The cover is loaded even when its URL is empty; pigeon_video_bg is passed as the
                // error image for that case and for failed loads.
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, videocover, R.drawable.pigeon_video_bg, (ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_pigeon_master, "" + fen)
                        .setText(R.id.tv_pigeon_loopno, "" + item.getRciloopno());
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated quick taps are dropped so that one gesture cannot open two screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean amountBean = (MatchAmountBean) adapter.getData().get(position);

                // Only VIP users reach the detail screen with this row's bean; everyone else gets
                // the VIP dialog.
                if (isUserVIP()) {
                    SeeMoneyActivity.start(mContext, amountBean);
                } else {
                    showVIPTipDialog();
                }
            }
        }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean amountBean = (MatchAmountBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_icon://查看视频
                        String videourl = amountBean.getVideourl();
                        // Only a non-empty video URL reaches the player. It is first passed
                        // through VideoThumbUtils.decodeVideoUrl with 120, and the title is empty.
                        if (TextUtils.isEmpty(videourl)) {
                            toast("未上传探视视频，详情请联系主办方");
                        } else {
                            PlayerActivity.newIntentStartActivity(mContext, "", VideoThumbUtils.decodeVideoUrl(videourl, 120));
                        }
                        break;
                    case R.id.btn_specify:
                        break;
                    default:
                        break;
                }
            }
        });

        // The footer is added once here; setNewData replaces only the rows, so the footer stays
        // after refreshes.
        globalAdapter.setFooterView(getFooterView(""));


        // This is the first load; later loads come from onRefresh.
        getServiceData();
    }

    private void getServiceData() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<MatchAmountBean> resultList = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                // A null result from FastJsonTools and an empty list both take the empty-view
                // branch.
                if (resultList != null && resultList.size() > 0) {
                    globalAdapter.setNewData(resultList);
                } else {
                    // The rows are cleared before the empty view is set, so the adapter has
                    // nothing to show except that view.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("未查询到赛鸽"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // On a failed request the old rows are discarded and the default empty view, with
                // no message, is shown.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true);

        // riid becomes a string through concatenation; intentAmountBean must already be set by
        // init, or this line throws.
        HomePageSubscribe.getPigeonListInfo(onSuccessAndFaultSub,
                getUserName(),
                intentAmountBean.getRiid() + "", intentMasterid);
    }


    private void refreshComplete() {
        // The binding's unbind sets mRefreshLayout to null, and a network callback can arrive
        // after that, so the field is checked first.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getServiceData();
    }

    private void showVIPTipDialog() {
        // Both buttons close the dialog after starting their screen. A fast repeated tap returns
        // before dismiss, so the dialog stays open.
        DialogPlus myDialog = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_vip:
                        Vip2Activity.startForResult(PigeonFragment.this);
                        break;
                    case R.id.btn_share_code:
                        PromotionCodeActivity.start(mContext);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
        myDialog.show();
    }
}
