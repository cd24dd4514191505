/*
 * Shows a paged, pull-to-refresh list of one user's posts, where the user is named by the "param"
 * argument. From that list, a tap can open a detail or photo screen, a like can be toggled, a post
 * the current user owns can be deleted, and a private chat with the poster can be started.
 * onActivityCreated reads the argument, builds the adapter and its click handlers, then calls
 * doRequest for page mPageNumber. updateUI replaces the list for page 1 or appends later pages,
 * and it disables load-more once a page comes back empty. Pull-to-refresh and any EBDynamic event,
 * including the one posted after a successful delete here, reset the page to 1 and reload.
 * EventBus registration is added in onActivityCreated and removed in onDestroy.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.orhanobut.dialogplus.OnDismissListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.DialogListItemBean;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.listener.OnMyDialogItemClick;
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
import com.lorletro.xinge.ui.activity.live.FullscreenDetailActivity;
import com.lorletro.xinge.ui.activity.live.NewsPostsDetailActivity;
import com.lorletro.xinge.ui.activity.live.NewsPostsLandDetailActivity;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewPostsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    private RecyclerView mRcvMove;
    /**
     * Page number sent with the next request. It starts at 1, advances only after a non-empty page
     * arrives, and is reset to 1 by onRefresh and by EBDynamic events.
     */
    private int mPageNumber = 1;
    /**
     * Set in initView. Most callers null-check it, but onRefresh relies on it being set because it
     * is the layout that fires that callback.
     */
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Adapter whose items are MainClassItem wrappers built from CommDynamic results by
     * MainClassItem.service3Local.
     */
    private MainNewsPostsAdapter mainFragmentAdapter;
    /**
     * User whose posts are listed, taken from the "param" argument and sent with every list
     * request alongside the current user's name.
     */
    private String othername;
    //标记删除
    private boolean isTagDelete;

    /**
     * Stores the user name under "param", which is the key onActivityCreated reads back into
     * othername.
     */
    public static ViewPostsFragment newInstance(String othername){
        ViewPostsFragment fragment=new ViewPostsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("param",othername);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only looks up views here; onActivityCreated uses mRcvMove, so this must have run before
        // it.
        initView(mRootView);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        Bundle bundle=getArguments();
        if (bundle!=null){
            othername=getArguments().getString("param");
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRcvMove.setLayoutManager(mLayoutManager);

        // Starts with no data; rows arrive from the first doRequest at the end of this method.
        mainFragmentAdapter = new MainNewsPostsAdapter(null, false);
        mainFragmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores repeated taps inside the ClickUtils window, so a double tap does not open
            // two detail screens.
            if (ClickUtils.isFastClick()) return;
            MainClassItem classItem = (MainClassItem) adapter.getData().get(position);
            // Items whose content is not a CommDynamic, or whose newstype is empty, cannot be
            // opened and only show an expired-notice toast.
            if (!(classItem.getContent() instanceof CommDynamic)) {
                toast("当前信息已过期");
                return;
            }
            CommDynamic content = (CommDynamic) classItem.getContent();
            if (content == null || TextUtils.isEmpty(content.getNewstype())) {
                toast("当前信息已过期");
                return;
            }
            // A post counts as a video only when newstype is "201" and contenttype is "103". A
            // portrait video such as 720x1280 (height > width) opens full screen, while landscape
            // or square sizes such as 1280x720 or 720x720 open the landscape detail screen.
            final boolean isVideo = "201".equals(content.getNewstype()) && "103".equals(content.getContenttype());
            if (isVideo) {
                if (content.getHeight() > content.getWidth()) {
                    FullscreenDetailActivity.start(this, content);
                } else {
                    NewsPostsLandDetailActivity.startForResult(this, content);
                }
            } else {
                NewsPostsDetailActivity.startForResult(this, content);
            }
        });

        mainFragmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) return;
            // Child clicks use the content of the clicked row directly as a CommDynamic.
            CommDynamic content = (CommDynamic) ((MainClassItem) adapter.getData().get(position)).getContent();
            switch (view.getId()) {
                case R.id.iv_image: {
                    // -1 tells goBrowImg to open only img1, for the single-image layout.
                    goBrowImg(content, -1);
                    break;
                }
                //图片
                case R.id.iv_img1: {
                    // Indexes 0 to 2 address the compacted list of non-empty image URLs that
                    // goBrowImg builds, not the raw img slots.
                    goBrowImg(content, 0);
                    break;
                }
                case R.id.iv_img2: {
                    goBrowImg(content, 1);
                    break;
                }
                case R.id.iv_img3: {
                    goBrowImg(content, 2);
                    break;
                }
                //移除广告
                case R.id.tv_ad: {
                    // Removal only affects the local adapter and happens when the popup's callback
                    // fires, using the position captured at click time.
                    new RemoveAdPop(mContext, content, (window, popupView) -> {
                        mainFragmentAdapter.remove(position);
                        window.dismiss();
                    }).showPopupWindow(view);
                    break;
                }
                //更多
                case R.id.iv_more: {
                    // The delete dialog opens when the current user is a sponsor whose name
                    // matches the post's username, or when the name matches the author id. All
                    // other users get the messaging dialog.
                    if(userIsSponsor() && getUserName().equals(content.getUsername())){
                        showDelDialog(content);
                    }else if(getUserName().equals(content.getAuthorid())){
                        showDelDialog(content);
                    }else{
                        showMoreDialog(content);
                    }
                    break;
                }
                //点赞
                case R.id.tv_like: {
                    // The current islike flag picks the request. The icon and count change only in
                    // the success callback, so a failed request leaves the row as it was.
                    if (content.islike()) {
                        cancelLike((TextView) view, CommunityLikeStatus.DYNAMIC, content, "", "");
                    } else {
                        doLike((TextView) view, CommunityLikeStatus.DYNAMIC, content, "", "");
                    }
                    break;
                }
                default:
                    break;
            }
        });

        mRcvMove.setAdapter(mainFragmentAdapter);
        mRcvMove.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is shown, and the guard below returns in that case or when the list
                    // is empty.
                    int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
                    int lastPosition = mLayoutManager.findLastVisibleItemPosition() + 1;
                    List<MainClassItem> mainClassItems = mainFragmentAdapter.getData();
                    if (firstPosition < 0 || lastPosition < 0 || mainClassItems.size() == 0)
                        return;
                    // The end index is capped at size - 1. For example, with 10 items and rows 7
                    // to 9 visible, lastPosition is 10, min(10, 9) gives 9, and the sublist covers
                    // rows 7 and 8.
                    List<MainClassItem> subList = mainClassItems.subList(firstPosition, Math.min(lastPosition, mainClassItems.size() - 1));
                    for (MainClassItem classItem : subList) {
                        if (!(classItem.getContent() instanceof CommDynamic)) continue;
                        classItem.getItemType();
                    }
                }

            }
        });


        // Loads the first page once the adapter and listeners are in place.
        doRequest();
    }

    /**
     * With index -1, only img1 is shown. Otherwise the non-empty img1 to img9 values are gathered
     * in order and index points into that list. For example, if img1 is empty and img2 and img3
     * are set, urls is [img2, img3] and index 1 opens img3.
     */
    private void goBrowImg(CommDynamic content, int index) {
        if (index == -1) {
            PhotoBrowserActivity.start(mContext, content.getImg1());
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        String img1 = content.getImg1();
        String img2 = content.getImg2();
        String img3 = content.getImg3();
        String img4 = content.getImg4();
        String img5 = content.getImg5();
        String img6 = content.getImg6();
        String img7 = content.getImg7();
        String img8 = content.getImg8();
        String img9 = content.getImg9();
        if (!TextUtils.isEmpty(img1)) urls.add(img1);
        if (!TextUtils.isEmpty(img2)) urls.add(img2);
        if (!TextUtils.isEmpty(img3)) urls.add(img3);
        if (!TextUtils.isEmpty(img4)) urls.add(img4);
        if (!TextUtils.isEmpty(img5)) urls.add(img5);
        if (!TextUtils.isEmpty(img6)) urls.add(img6);
        if (!TextUtils.isEmpty(img7)) urls.add(img7);
        if (!TextUtils.isEmpty(img8)) urls.add(img8);
        if (!TextUtils.isEmpty(img9)) urls.add(img9);
        PhotoBrowserActivity.start(mContext, urls, index);
    }

    /***
     * 动态点赞
     */
    public void doLike(TextView tvLikeview, CommunityLikeStatus status,
                       CommDynamic commDynamic, String commentId, String replyId) {
        // The request map gains commentid for COMMENT and both commentid and replyid for REPLY.
        // DYNAMIC adds neither, which is the only status this fragment passes, always with empty
        // ids.
        Map<String, Object> map = new HashMap<>();
        switch (status) {
            case DYNAMIC:
                break;
            case COMMENT:
                map.put("commentid", commentId);
                break;
            case REPLY:
                map.put("commentid", commentId);
                map.put("replyid", replyId);
                break;
        }
        // Here othername is the post's username, not the fragment's othername field.
        map.put("othername", commDynamic.getUsername());//对方
        map.put("newspostsid", commDynamic.getNewspostsid());
        map.put("username", getUserName());//自己
        // The server's reply type code is derived from the enum by
        // CommunityLikeStatus.getLikeStatusEnum.
        map.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("点赞成功");
                // Only a DYNAMIC like changes the row in place. For example, likenum 4 becomes 5,
                // islike becomes "Y", the filled icon is shown, and the text is rebuilt from
                // getLikeStr.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    commDynamic.setLikenum(commDynamic.getLikenum() + 1);
                    commDynamic.setIslike("Y");

                    Drawable drawable = getResources().getDrawable(R.drawable.icon_like2);
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvLikeview.setText(commDynamic.getLikeStr());

                }
            }


            @Override
            public void onFault(String errorMsg, int detailCode) {
                toast(errorMsg);
            }
        }, mContext, false);

        CommdyamicSubscribe.getLike(onSuccessAndFaultSub, map);
    }

    /***
     * 取消点赞
     */
    public void cancelLike(TextView tvLikeview, CommunityLikeStatus status, CommDynamic commDynamic, String commentId, String replyId) {
        // Sends the same keys as doLike to the cancel endpoint, with commentid and replyid added
        // by the same status rules.
        Map<String, Object> map = new HashMap<>();
        switch (status) {
            case DYNAMIC:
                break;
            case COMMENT:
                map.put("commentid", commentId);
                break;
            case REPLY:
                map.put("commentid", commentId);
                map.put("replyid", replyId);
                break;
        }
        map.put("othername", commDynamic.getUsername());
        map.put("username", getUserName());
        map.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        map.put("newspostsid", commDynamic.getNewspostsid());
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("已取消");

                // Reverses doLike's local change. For example, likenum 5 becomes 4, islike becomes
                // "N", and the outline icon returns.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    Drawable drawable =
                            getResources().getDrawable(R.drawable.icon_like1);
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    commDynamic.setLikenum(commDynamic.getLikenum() - 1);
                    commDynamic.setIslike("N");
                    tvLikeview.setText(commDynamic.getLikeStr());

                }
            }

            @Override
            public void onFault(String errorMsg, int detailCode) {
                toast(errorMsg);
            }
        }, mContext, false);
        CommdyamicSubscribe.cancelLike(onSuccessAndFaultSub, map);
    }

    /**
     * Bottom sheet in which only tv_message does anything. Every click, including that one,
     * dismisses the dialog afterwards.
     */
    private void showMoreDialog(final CommDynamic contentBean) {
        GlobalDialogUtil.showBottom(mContext, R.layout.circle_bottom_content, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_message:
                        // The chat target is the post's username, used as the chat service's
                        // account id in a P2P session.
                        String mContactId = contentBean.getUsername();
                        // 创建或者找回与该用户的最近联系人记录
                        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(
                                mContactId,
                                SessionTypeEnum.P2P
                        );

                        if (contact == null) { // 尚无跟该账号的聊天记录，构造一个
                            contact = NIMClient.getService(MsgService.class).createEmptyRecentContact(
                                    mContactId,
                                    SessionTypeEnum.P2P,
                                    0,
                                    System.currentTimeMillis(),
                                    true
                            );
                        }
                        // Guards the session start in case creating the empty recent contact also
                        // yields null.
                        if (contact != null) {
                            NimUIKit.startP2PSession(mContext, contact.getContactId());
                        }
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /***
     * 获取用户动态列表
     */
    private void doRequest() {
        // Arguments are the current user, the listed user, and the page as a string, for example
        // "2" on the second load.
        NewsSubscribe.getusernewsposts(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Both spinners stop before the data is applied, whichever of refresh or load-more
                // triggered the request.
                refreshComplete();
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int detailCode) {
                // A failure on page 1 clears the list and shows the empty view. A failure on a
                // later page keeps the loaded rows and leaves mPageNumber unchanged, so the next
                // load-more retries the same page.
                if (mPageNumber == 1) {
                    mainFragmentAdapter.setNewData(null);
                    mainFragmentAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }
        }), getUserName(),othername, "" + mPageNumber);
    }

    private void updateUI(String result) {
        // A null or empty parse result is treated as the end of the list.
        List<CommDynamic> dataBeans = JSON.parseArray(result, CommDynamic.class);
        if(dataBeans != null && dataBeans.size()>0){
            if (mPageNumber == 1) {
                mainFragmentAdapter.setNewData(MainClassItem.service3Local(dataBeans));
            } else {
                mainFragmentAdapter.addData(MainClassItem.service3Local(dataBeans));
            }
            // Advancing only after data arrives makes the next onLoadMore ask for the following
            // page.
            mPageNumber++;
        }else{
            if (mPageNumber == 1) {
                mainFragmentAdapter.setNewData(null);
                mainFragmentAdapter.setEmptyView(getmEmptyView());
            }
            if(null != mSmartRefreshLayout) {
                // Load-more stays off until onRefresh or an EBDynamic event turns it back on.
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void initView(View rootView) {

        mSmartRefreshLayout = rootView.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mRcvMove = rootView.findViewById(R.id.rcv_samecity);

    }

    /**
     * Finishes both states because doRequest serves refresh and load-more alike, and the caller
     * does not track which one started it.
     */
    private void refreshComplete() {
        if(null != mSmartRefreshLayout){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_view_posts;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mPageNumber already points at the next page, because updateUI advanced it after the last
        // successful load.
        doRequest();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNumber = 1;
        // Re-enables load-more, which updateUI turns off after an empty page, before reloading
        // from page 1.
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so a destroyed fragment no longer
        // receives EBDynamic events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBDynamic eb) {
        mPageNumber = 1;
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        doRequest();
    }


    private void showDelDialog(CommDynamic bean) {
        // Cleared on every open so an earlier choice cannot trigger a delete when this dialog is
        // dismissed without a selection.
        isTagDelete = false;// 标记是否为删除动态的操作
        ArrayList<DialogListItemBean> list = new ArrayList<>();
        // The list offers a single option, so "删除" is the only text the item handler can receive
        // here.
        list.add(new DialogListItemBean("删除"));
        //底部弹出一个对话框
        GlobalDialogUtil.showDialogList(mContext, Gravity.BOTTOM, -1, list,
                //第一次确定监听,点击了选项
                new OnMyDialogItemClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();

                    }

                    @Override
                    public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter,
                                                   View view, int position) {
                        dialog.dismiss();
                        // Selecting an item only sets the flag. The confirmation dialog opens from
                        // the dismiss listener below, after this list dialog has closed.
                        String infoS = ((DialogListItemBean) ((BaseQuickAdapter) adapter).getData().get(position)).getTextInfo().toString();
                        switch (infoS) {
                            case "编辑":
                                break;
                            case "删除":
                                isTagDelete = true;
                                break;
                            case "举报":
                                break;
                        }
                    }
                }

                //第二次确定监听，对话框消失了
                , new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // 删除
                        if (isTagDelete) {
                            GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定删除当前发布？"), true, new OnMyDialogClick() {
                                        @Override
                                        public void onClick(DialogPlus dialog, View view) {
                                            switch (view.getId()) {
                                                // Only the confirm button deletes, while any button
                                                // click closes the confirmation dialog.
                                                case R.id.tv_determine:
                                                    deleteDynamic(bean);
                                                    break;
                                            }
                                            dialog.dismiss();
                                        }
                                    }
                            );
                        }
                    }
                }
        ).show();
    }

    /**
     * A null post shows a toast and sends nothing. Otherwise it sends the current user and
     * newspostsid, and on success posts EBDynamic so every registered listener, this fragment
     * included, reloads its list.
     */
    final void deleteDynamic(CommDynamic bean) {
        if (bean == null) {
            toast("用户信息有误");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("newspostsid", bean.getNewspostsid());
        CommdyamicSubscribe.deleteCommdy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("删除成功");
                EventBus.getDefault().post(new EBDynamic());

            }

            @Override
            public void onFault(String errorMsg, int detailCode) {
                toast(errorMsg);
            }
        }, mContext, false), map);


    }

}
