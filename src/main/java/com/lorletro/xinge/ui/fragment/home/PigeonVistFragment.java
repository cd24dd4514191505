/*
 * Lists visit videos for one pigeon entry and plays a video when its thumbnail is tapped. The
 * request uses the entry's ids, its master name and the logged-in user's third-party phone. init
 * reads the serialized MatchAmountBean, wires pull-to-refresh with load-more off, builds the
 * adapter through RecyclerViewUtils and loads the data. Each load replaces the whole list, and an
 * empty result or a failure shows an empty view. setMatchAmountBean swaps in another entry and
 * reloads.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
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
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.VideoSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

public class PigeonVistFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Assigned by PigeonVistFragment_ViewBinding from R.id.view_match_refresh, unlike rvList,
     * which init looks up directly.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerView rvList;
    /**
     * Entry whose ciid, sid and pigeon master name are sent with every request.
     */
    private MatchAmountBean intentBean;
    private GlobalAdapter globalAdapter;

    public static Fragment newInstance(MatchAmountBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        PigeonVistFragment racePigeonFragment = new PigeonVistFragment();
        racePigeonFragment.setArguments(args);
        return racePigeonFragment;
    }



    @Override
    protected void init(Bundle bundle) {
        intentBean = (MatchAmountBean) getArguments().getSerializable("data");
        rvList = mRootView.findViewById(R.id.rv_match_amount);
        mRefreshLayout.setOnRefreshListener(this);
        // The list is not paged; each request returns the whole list.
        mRefreshLayout.setEnableLoadMore(false);

        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_pigeon_visit, null,
                new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder holder, List<T> datas, T t, BaseQuickAdapter adapter) {
                        MatchAmountBean bean = (MatchAmountBean) t;
                        String url=bean.getVideocover();

                        holder.setText(R.id.tv_pigeon_master, bean.getFeathercolor() + "")
                                .setText(R.id.tv_pigeon_season_num, bean.getUpdatetimeStr())
                                .setText(R.id.tv_pigeon_loopno, bean.getRciloopno() + "")
                                .setGone(R.id.iv_play, !TextUtils.isEmpty(url))
                                .addOnClickListener(R.id.iv_icon);
                        // Loads the cover into the thumbnail, falling back to pigeon_video_bg.
                        GlideEngine.createGlideEngine().
                                loadImageHaveErr(mContext, url,R.drawable.pigeon_video_bg, (ImageView) holder.getView(R.id.iv_icon));

                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }


            }
        }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_icon) {
                    String url = bean.getVideourl();
                    // Without a video URL only a toast is shown; otherwise the URL goes through
                    // VideoThumbUtils.decodeVideoUrl before the player starts.
                    if (TextUtils.isEmpty(url)) {
                        toast("未上传探视视频，详情请联系主办方");
                    } else {
                        PlayerActivity.newIntentStartActivity(mContext, "", VideoThumbUtils.decodeVideoUrl(url, 120));

                    }
                }
            }
        });



        globalAdapter.setFooterView(getFooterView(""));
        getServiceData();
    }



    /**
     * Replaces the entry and reloads only when one is already set, that is after init has run;
     * earlier calls are ignored.
     */
    public void setMatchAmountBean(MatchAmountBean matchAmountBean) {
        if (intentBean != null) {
            this.intentBean = matchAmountBean;
            getServiceData();
        }
    }

    private void getServiceData() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // With no logged-in user or no third-party phone nothing is requested, but the refresh
        // indicator is still stopped so a pull does not keep spinning.
        if(userInfo==null || TextUtils.isEmpty(userInfo.getThirdPhone())){
            refreshComplete();
            return;
        }
        String thirdPhone=userInfo.getThirdPhone();

        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                List<MatchAmountBean> list = FastJsonTools.getBeanList(result, MatchAmountBean.class);

                if (list != null && list.size() > 0) {

                    // Replaces the whole list, so a refresh never duplicates rows.
                    globalAdapter.setNewData(list);

                } else {
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView("未查询到赛鸽"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errMsg, int tag) {
                // A failure clears the list and shows the generic empty view; an empty success
                // shows the "未查询到赛鸽" text instead.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
                refreshComplete();
            }
        }, mContext, true);


        VideoSubscribe.getVisitVideoFrPhone(sub,
                intentBean.getCiid()+"",
                intentBean.getSid(),
                intentBean.getPigeonmaster(),
                thirdPhone);


    }

    /**
     * 刷新完成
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

    @Override
    protected int setLayout(LayoutInflater inflater) {

        // This shared layout must contain both view_match_refresh and rv_match_amount.
        return R.layout.comm_recyclerview;
    }


    /**
     * btn_vip starts Vip2Activity for a result delivered to this fragment, and btn_share_code
     * opens PromotionCodeActivity. Any click that passes the fast-click check dismisses the dialog
     * afterwards.
     */
    private void showVIPTipDialog() {
        GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.btn_vip:
                        Vip2Activity.startForResult(PigeonVistFragment.this);
                        break;
                    case R.id.btn_share_code:
                        PromotionCodeActivity.start(mContext);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }


}
