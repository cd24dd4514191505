/*
 * Shows a paged list of the users who liked one news post, passed in as a serialized CommDynamic
 * under the key "data", and lets the viewer follow or unfollow each of them. init wires the
 * SmartRefreshLayout callbacks, builds the adapter and loads page 1. Pull-to-refresh resets the
 * page counter through mRefresh, while load-more simply requests the current counter value. Each
 * successful reply goes through updateUI, which replaces or appends rows and advances the counter.
 * Follow and unfollow calls post an EBFocusClub event and then rewrite the follow flag of every
 * matching row in place through initFocus.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewspostsLikeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;
    /**
     * Next page to request, starting at 1. It only advances after a non-empty page arrives, so a
     * failed or empty load asks for the same page again next time.
     */
    private int mCurrentPage;

    private BaseQuickAdapter mAdapter;
    /**
     * The post whose likers are listed; its getNewspostsid() is sent with every page request.
     */
    private CommDynamic mResultInfoBean;

    /**
     * Puts the post into the fragment arguments under "data". init reads that entry back and casts
     * it without a check, so the fragment is expected to be created here rather than with the bare
     * constructor.
     */
    public static NewspostsLikeFragment newInstance(CommDynamic bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        NewspostsLikeFragment fragment = new NewspostsLikeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public NewspostsLikeFragment() {
        mCurrentPage = 1;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.comm_recyclerview;
    }

    @Override
    protected void init(Bundle bundle) {
        mResultInfoBean = (CommDynamic) getArguments().getSerializable("data");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
        // Loads page 1 right away, since the constructor set mCurrentPage to 1.
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more reuses doRequest with the counter left by the last successful updateUI. For
        // example, after pages 1 and 2 arrived it asks for page 3.
        doRequest();
    }

    private void initAdapter() {
        (mAdapter = new BaseQuickAdapter<CommDynamic, BaseViewHolder>(R.layout.item_newsposts_like) {

            @Override
            protected void convert(BaseViewHolder helper, CommDynamic item) {
                helper.setText(R.id.tv_new_content, item.getNickname());
                // The follow button is hidden on the viewer's own row, matched by user name with
                // TextUtils.equals, which also treats two nulls as equal.
                helper.setVisible(R.id.btn_focus, !TextUtils.equals(getUserName(), item.getUsername()));

                // Rows already followed get grey text and the rec50_ee background, so a tap there
                // means unfollow. Other rows get the follow label, a fixed text color and the
                // rec50_s1_red background.
                if (item.ismFocus()) {
                    helper.setText(R.id.btn_focus, "已关注")
                            .setTextColor(R.id.btn_focus, Color.GRAY)
                            .setBackgroundRes(R.id.btn_focus, R.drawable.rec50_ee);
                } else {
                    helper.setText(R.id.btn_focus, "关注")
                            .setTextColor(R.id.btn_focus, 0xffff3735)
                            .setBackgroundRes(R.id.btn_focus, R.drawable.rec50_s1_red);
                }
                // Registers the button for child clicks, so onItemChildClick below receives taps
                // on it separately from whole-row clicks.
                helper.addOnClickListener(R.id.btn_focus);

                GlideEngine.createGlideEngine()
                        .loadImage(mContext, item.getUseravatar(), (ImageView) helper.getView(R.id.iv_news_icon));
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // Taps repeated within ClickUtils' interval are dropped, so the profile screen
                  // is not opened twice.
                  if (ClickUtils.isFastClick()) {
                      return;
                  }
                  CommDynamic item = (CommDynamic) adapter.getData().get(position);
                  PigeonPersonDetailsActivity.start(mContext, item.getUsername());
              }
          }
        );

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                 @Override
                                                 public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                     if (ClickUtils.isFastClick()) {
                                                         return;
                                                     }
                                                     final CommDynamic newsInfoBean = (CommDynamic) adapter.getData().get(position);
                                                     // Unfollowing asks for confirmation first. Only the
                                                     // tv_determine view sends the request, while any
                                                     // click closes the dialog. Following needs no
                                                     // confirmation.
                                                     if (view.getId() == R.id.btn_focus) {
                                                         if (newsInfoBean.ismFocus()) {
                                                             GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示",
                                                                     "确定取消关注？"), true, new OnMyDialogClick() {

                                                                 @Override
                                                                 public void onClick(DialogPlus dialog, View v) {
                                                                     if (v.getId() == R.id.tv_determine) {
                                                                         delTcuattention(newsInfoBean.getUsername());
                                                                     }
                                                                     dialog.dismiss();
                                                                 }
                                                             });

                                                         } else {
                                                             // The other user's type is passed along so
                                                             // addTcuattention can pick the matching follow call.
                                                             addTcuattention(newsInfoBean.getUsername(), newsInfoBean.getUsertype());
                                                         }

                                                     }

                                                 }
                                             }

        );
        mAdapter.openLoadAnimation(1);
        mAdapter.setEmptyView(getmEmptyView());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }


    /**
     * Picks one of three follow calls. A sponsor target uses userFollowSponsor; otherwise a viewer
     * who is a sponsor uses sponsorFollowUser, and everyone else uses userFollowUser. The last two
     * also send whether the target's type matches UserType.PIGEONAGENT, compared
     * case-insensitively. On failure nothing in the list changes.
     */
    private void addTcuattention(String othername, String userType) {
        OnSuccessAndFaultSub subscribeListener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int status) {
                // The event tells subscribers elsewhere that the follow state changed; the local
                // rows are then updated and a toast confirms it.
                EventBus.getDefault().post(new EBFocusClub());
                initFocus(othername, true);
                toast("已关注");
            }

            @Override
            public void onFault(String errorMsg, int status) {
            }
        });

        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(userType)) {
            NewsSubscribe.userFollowSponsor(subscribeListener, getUserName(), othername, userIsSponsor(),
                    userIsPigeonAgent());

        } else if (userIsSponsor()) {
            NewsSubscribe.sponsorFollowUser(subscribeListener, getUserName(), othername,
                    UserType.enum2Value(UserType.PIGEONAGENT)
                            .equalsIgnoreCase(userType));
        } else {
            NewsSubscribe.userFollowUser(subscribeListener, getUserName(), othername, userIsPigeonAgent(),
                    UserType.enum2Value(UserType.PIGEONAGENT)
                            .equalsIgnoreCase(userType));
        }
    }


    /**
     * 取消关注
     */
    private void delTcuattention(final String othername) {
        // On success the same event is posted and every row of that user is set to not followed. A
        // failed call leaves the list as it was.
        NewsSubscribe.deleteFriends(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json, int status) {
                EventBus.getDefault().post(new EBFocusClub());
                toast("已取消关注");
                initFocus(othername, false);
            }

            @Override
            public void onFault(String errorMsg, int status) {
            }
        }), getUserName(), othername);
    }

    /**
     * Walks all loaded rows, because the same user name can appear more than once, and stores "Y"
     * or "N" on each match. It then redraws the whole list rather than a single position.
     */
    private void initFocus(String name, boolean isFocus) {
        List<CommDynamic> dataList = mAdapter.getData();
        for (CommDynamic dynamic : dataList) {
            if (TextUtils.equals(name, dynamic.getUsername())) {
                dynamic.setIsfocus(isFocus ? "Y" : "N");
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void doRequest() {
        // The post id and page go out as strings; for example, id 42 on page 3 becomes "42" and
        // "3".
        String para = mResultInfoBean.getNewspostsid() + "";
        String page = mCurrentPage + "";
        NewsSubscribe.getNewspostsLikes(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json, int status) {
                updateUI(json);
            }

            @Override
            public void onFault(String errorMsg, int status) {
                // A failed load only stops the refresh and load-more spinners; the counter and the
                // data are left unchanged.
                refreshComplete();
            }
        }), getUserName(), para, page);
    }

    private void refreshComplete() {
        // The null check matters because unbind sets this field to null, and a reply can still
        // arrive after that.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private void updateUI(String json) {
        refreshComplete();

        List<CommDynamic> beanList = FastJsonTools.getBeanList(json, CommDynamic.class);
        // A non-empty page replaces the list when it is page 1 and is appended otherwise, then the
        // counter moves on. For example, after a refresh a 10-item reply fills the list and sets
        // mCurrentPage to 2.
        if (beanList != null && beanList.size() > 0) {
            if (mCurrentPage == 1) {
                mAdapter.setNewData(beanList);
            } else {
                mAdapter.addData(beanList);
            }
            mCurrentPage++;
        } else {
            // An empty or null list on page 1 clears the adapter, so the empty view set in
            // initAdapter shows. On any page it turns load-more off until the next refresh.
            if (mCurrentPage == 1) {
                mAdapter.setNewData(null);
            }
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Public entry for a full reload. It resets to page 1 and turns load-more back on, since
     * updateUI may have disabled it.
     */
    public void mRefresh() {
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }
}
