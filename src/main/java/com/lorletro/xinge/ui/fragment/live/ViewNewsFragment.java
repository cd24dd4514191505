/*
 * Shows a paged, single-column list of news posts for the id passed to newInstance, with
 * pull-to-refresh and load-more. Each page of JSON is parsed into CommDynamic beans and wrapped
 * through MainClassItem.service3Local before it reaches MainNewsPostsAdapter. Row taps open the
 * post detail. Taps on child views remove an ad, toggle a like through the server, open a bottom
 * dialog that starts a private chat, or open an image browser. mPageNumber advances only when a
 * page returns items. A refresh or an EBDynamic event resets it to 1 and turns load-more back on,
 * because an empty page switches load-more off.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.CommdyamicSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.entity.MainClassItem;
import com.lorletro.xinge.enums.CommunityLikeStatus;
import com.lorletro.xinge.module.main.adapter.MainNewsPostsAdapter;
import com.lorletro.xinge.popup.RemoveAdPop;
import com.lorletro.xinge.ui.activity.live.NewsPostsDetailActivity;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class ViewNewsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * 1-based number of the next page to request; advanced in updateUI only when the response held
     * at least one item.
     */
    private int mPageNumber = 1;
    private SmartRefreshLayout mSmartRefreshLayout;
    private MainNewsPostsAdapter mainFragmentAdapter;
    private RecyclerView mRcvMove;
    /**
     * Id sent with each page request, read from the "param" argument.
     */
    private String ciidStr;

    /**
     * The only place "param" is set, so the fragment must be created here or getArguments() in
     * onActivityCreated returns null.
     */
    public static ViewNewsFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("param", param1);
        ViewNewsFragment fragment = new ViewNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Binds mRcvMove and the refresh layout; onActivityCreated uses both, so this has to run
        // first.
        initView(mRootView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check avoids registering twice if onActivityCreated runs again; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ciidStr = getArguments().getString("param");
        mRcvMove.setLayoutManager(new LinearLayoutManager(mContext));
        mainFragmentAdapter = new MainNewsPostsAdapter(null, false);
        mainFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are ignored so the detail screen is not opened twice.
                if (ClickUtils.isFastClick()) return;
                MainClassItem mainClassItem = (MainClassItem) adapter.getData().get(position);
                // Rows whose content is not a CommDynamic cannot be opened and show the
                // expired-post toast instead.
                if (!(mainClassItem.getContent() instanceof CommDynamic)) {
                    toast("当前信息已过期");
                    return;
                }
                CommDynamic contentBean = (CommDynamic) mainClassItem.getContent();
                // A post with no newstype is treated as expired as well.
                if (contentBean != null && !TextUtils.isEmpty(contentBean.getNewstype())) {
                    NewsPostsDetailActivity.startForResult(ViewNewsFragment.this, contentBean);
                } else {
                    toast("当前信息已过期");
                }
            }
        });
        mainFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                CommDynamic contentBean = (CommDynamic) ((MainClassItem) adapter.getData().get(position)).getContent();
                // The id of the tapped child view picks the action. Ids not listed here do
                // nothing.
                switch (view.getId()) {
                    case R.id.tv_ad:

                        new RemoveAdPop(mContext, contentBean, new RemoveAdPop.OnMyClickListener() {
                            @Override
                            public void myClickListener(BasePopupWindow popupWindow, View v) {
                                // Uses the position captured when the tap happened, so the popup's
                                // confirm removes that row from the adapter.
                                mainFragmentAdapter.remove(position);
                                popupWindow.dismiss();
                            }
                        }).showPopupWindow(view);

                        break;
                    case R.id.tv_like:
                        // The current islike state picks the direction. Empty comment and reply
                        // ids are passed because the DYNAMIC status sends neither.
                        if (contentBean.islike()) {
                            cancelLike((TextView) view, CommunityLikeStatus.DYNAMIC, contentBean, "", "");
                        } else {
                            doLike((TextView) view, CommunityLikeStatus.DYNAMIC, contentBean, "", "");
                        }

                        break;
                    case R.id.iv_more:
                        showMoreDialog(contentBean);
                        break;
                    case R.id.iv_image:
                        // -1 asks for the single image in img1; the other ids pass the index of
                        // the tapped thumbnail.
                        goBrowImg(contentBean, -1);
                        break;
                    case R.id.iv_img1:
                        goBrowImg(contentBean, 0);
                        break;
                    case R.id.iv_img2:
                        goBrowImg(contentBean, 1);
                        break;
                    case R.id.iv_img3:
                        goBrowImg(contentBean, 2);
                        break;
                    default:
                        break;
                }
            }

            private void goBrowImg(CommDynamic contentBean, int num) {
                // The single-image case opens img1 on its own, without building a list.
                if (num == -1) {
                    PhotoBrowserActivity.start(mContext, contentBean.getImg1());
                } else {
                    ArrayList<String> strings = new ArrayList<>();
                    String img1 = contentBean.getImg1();
                    String img2 = contentBean.getImg2();
                    String img3 = contentBean.getImg3();
                    String img4 = contentBean.getImg4();
                    String img5 = contentBean.getImg5();
                    String img6 = contentBean.getImg6();
                    String img7 = contentBean.getImg7();
                    String img8 = contentBean.getImg8();
                    String img9 = contentBean.getImg9();
                    // Only non-empty slots are kept, in order. If img1 and img3 are set but img2
                    // is empty, the list is [img1, img3], so tapping iv_img2 (index 1) opens img3.
                    if (!TextUtils.isEmpty(img1)) {
                        strings.add(img1);
                    }
                    if (!TextUtils.isEmpty(img2)) {
                        strings.add(img2);
                    }
                    if (!TextUtils.isEmpty(img3)) {
                        strings.add(img3);
                    }
                    if (!TextUtils.isEmpty(img4)) {
                        strings.add(img4);
                    }
                    if (!TextUtils.isEmpty(img5)) {
                        strings.add(img5);
                    }
                    if (!TextUtils.isEmpty(img6)) {
                        strings.add(img6);
                    }
                    if (!TextUtils.isEmpty(img7)) {
                        strings.add(img7);
                    }
                    if (!TextUtils.isEmpty(img8)) {
                        strings.add(img8);
                    }
                    if (!TextUtils.isEmpty(img9)) {
                        strings.add(img9);
                    }

                    PhotoBrowserActivity.start(mContext, strings, num);
                }
            }
        });
        mRcvMove.setLayoutManager(new LinearLayoutManager(mContext));
        mRcvMove.setAdapter(mainFragmentAdapter);
        doRequest();
    }

    /**
     * Sends a like for a post, comment or reply. The status decides which ids go into the request,
     * and its value is also sent as replytype.
     */
    public void doLike(TextView tvLikeview, CommunityLikeStatus status, CommDynamic commDynamic, String commentId, String replyId) {
        HashMap<String, String> params = new HashMap<String, String>();
        // COMMENT adds commentid, REPLY adds commentid and replyid, and DYNAMIC adds no extra ids.
        switch (status) {
            case COMMENT:
                params.put("commentid", commentId);
                break;
            case REPLY:
                params.put("commentid", commentId);
                params.put("replyid", replyId);
                break;
            default:
                break;
        }
        params.put("othername", commDynamic.getUsername());
        params.put("newspostsid", commDynamic.getNewspostsid());
        params.put("username", getUserName());
        params.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        CommdyamicSubscribe.getLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                //跟新UI
                toast("点赞成功");
                // Only a post-level like changes local state. The bean's count and flag are
                // updated in place and the icon is swapped on the tapped view, with no adapter
                // refresh.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    commDynamic.setLikenum(commDynamic.getLikenum() + 1);
                    commDynamic.setIslike("Y");
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like2), null, null, null);
                }

            }

            @Override
            public void onFault(String errorMsg, int code) {
                // The server's message is shown as is, and the bean and icon stay unchanged.
                toast(errorMsg);
            }
        }, mContext, false), params);
    }

    /**
     * Mirror of doLike. The request carries the same parameters, and on success the count drops by
     * one and the flag becomes "N".
     */
    public void cancelLike(TextView tvLikeview, CommunityLikeStatus status, CommDynamic commDynamic, String commentId, String replyId) {
        HashMap<String, String> params = new HashMap<String, String>();
        switch (status) {
            case COMMENT:
                params.put("commentid", commentId);
                break;
            case REPLY:
                params.put("commentid", commentId);
                params.put("replyid", replyId);
                break;
            default:
                break;
        }
        params.put("othername", commDynamic.getUsername());
        params.put("username", getUserName());
        params.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        params.put("newspostsid", commDynamic.getNewspostsid());

        CommdyamicSubscribe.cancelLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("已取消");
                if (status == CommunityLikeStatus.DYNAMIC) {
                    // The icon swap and the local count change happen only for DYNAMIC, matching
                    // doLike.
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like1), null, null, null);
                    commDynamic.setLikenum(commDynamic.getLikenum() - 1);
                    commDynamic.setIslike("N");
                }

            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, mContext, false), params);
    }

    /**
     *  更多操作底部弹框，可发起私聊
     */
    private void showMoreDialog(CommDynamic contentBean) {
        // Shows the circle_bottom_content layout from the bottom; any click on it ends in
        // dismissing the dialog.
        GlobalDialogUtil.showBottom(mContext, R.layout.circle_bottom_content, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                // Only the message entry acts: it opens a one-to-one chat with the post's author.
                if (v.getId() == R.id.tv_message) {
                    String account = contentBean.getUsername();
                    MsgService msgService = NIMClient.getService(MsgService.class);
                    // The existing one-to-one recent contact for the author is looked up first.
                    RecentContact recent = msgService.queryRecentContact(
                            account,
                            SessionTypeEnum.P2P);
                    if (recent == null) {
                        // If no conversation exists yet, an empty one is created, stamped with the
                        // current time, so the chat screen has a contact to open.
                        recent = msgService.createEmptyRecentContact(account, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(), true);
                    }
                    final RecentContact recentUI = recent;
                    if (recentUI != null) {
                        NimUIKit.startP2PSession(mContext, recentUI.getContactId());
                    }
                }

                dialog.dismiss();
            }

        }).show();
    }

    /**
     * 分页获取资讯列表
     */
    private void doRequest() {

        // Sends the current user, the list id and the page number as a string. The page counter is
        // not advanced here but in updateUI.
        NewsSubscribe.getsponsornews(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failed first page clears the list and shows the empty view; a failure on a
                // later page keeps the rows already loaded.
                if (mPageNumber == 1) {
                    mainFragmentAdapter.setNewData(null);
                    mainFragmentAdapter.setEmptyView(getmEmptyView());
                }
                // Ends the refresh and load-more animations on failure as well as on success.
                refreshComplete();

            }
        }), getUserName(), ciidStr, "" + mPageNumber);
    }

    /**
     * 更新UI
     */
    private void updateUI(String json) {
        // A null result and an empty list both take the else branch.
        List<CommDynamic> list = JSON.parseArray(json, CommDynamic.class);
        if (list != null && list.size() > 0) {
            if (mPageNumber == 1) {
                // service3Local wraps the beans into the MainClassItem rows the adapter expects.
                // Page 1 replaces the list and later pages append to it.
                mainFragmentAdapter.setNewData(MainClassItem.service3Local(list));
            } else {
                mainFragmentAdapter.addData(MainClassItem.service3Local(list));
            }
            // Advancing only on a non-empty page means a failed or empty load-more retries the
            // same page. For example, 10 items on page 1 move the counter to 2; an empty page 2
            // leaves it at 2 and switches load-more off.
            mPageNumber++;
        } else {
            // An empty first page shows the empty view. Any empty page, first or later, switches
            // load-more off.
            if (mPageNumber == 1) {
                mainFragmentAdapter.setNewData(null);
                mainFragmentAdapter.setEmptyView(getmEmptyView());
            }
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void initView(View v) {
        mSmartRefreshLayout = (SmartRefreshLayout) v.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = (RecyclerView) v.findViewById(R.id.rcv_samecity);

    }

    private void refreshComplete() {
        // Ends both animations, since either the refresh or the load-more may have started the
        // request.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        doRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes updateUI replace the list rather than append to it.
        mPageNumber = 1;
        // Re-enabled here because updateUI only ever turns load-more off.
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBDynamic ebDynamic) {
        // Any EBDynamic post reloads from the first page on the main thread. It re-enables
        // load-more for the same reason onRefresh does.
        mPageNumber = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_view_posts;
    }
}
