/*
 * Shows a paged, pull-to-refresh list of posts for the id passed to newInstance, and routes taps
 * on each row to detail screens, an image browser, like and unlike requests, a private chat, ad
 * removal or deletion. doRequest fetches the page held in mPageNumber, and updateUI either
 * replaces or appends the adapter data and advances the page. onRefresh, the EBDynamic event
 * handler and a successful delete all reset paging to page 1 and re-enable load-more before
 * fetching again. EventBus registration in onActivityCreated is paired with unregistration in
 * onDestroy.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewClubPostsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {


    /**
     * Next page to request, starting at 1; updateUI increments it only after a non-empty page, so
     * a failed or empty load asks for the same page again.
     */
    private int mPageNumber = 1;
    private RecyclerView mRcvMove;
    private String ciidStr;
    private MainNewsPostsAdapter mainFragmentAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;


    /**
     * The id is stored under "param", the key onActivityCreated reads back into ciidStr; without
     * arguments ciidStr stays null and is still sent as the request id.
     */
    public static ViewClubPostsFragment newInstance(String ciid) {
        Bundle args = new Bundle();
        args.putString("param", ciid);
        ViewClubPostsFragment fragment = new ViewClubPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_view_posts;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView is the only place mRcvMove and mSmartRefreshLayout are assigned, so it must run
        // before onActivityCreated, which uses both.
        initView(mRootView);

    }

    private LinearLayoutManager mLayoutManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered check keeps a second pass through onActivityCreated from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            ciidStr = getArguments().getString("param");
        }


        mLayoutManager = new LinearLayoutManager(mContext);
        mRcvMove.setLayoutManager(mLayoutManager);
        // The adapter starts with no data; the first doRequest fills it.
        mainFragmentAdapter = new MainNewsPostsAdapter(null, false);
        mainFragmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Fast repeated taps are dropped so one tap cannot open two detail screens.
            if (ClickUtils.isFastClick()) {
                return;
            }
            MainClassItem item = (MainClassItem) adapter.getData().get(position);
            // Rows whose content is not a CommDynamic cannot be opened and only show the
            // expired-content toast.
            if (!(item.getContent() instanceof CommDynamic)) {
                toast("当前信息已过期");
                return;
            }

            CommDynamic dynamic = (CommDynamic) item.getContent();
            if (dynamic != null && !TextUtils.isEmpty(dynamic.getNewstype())) {
                // Only newstype "201" together with contenttype "103" picks by aspect ratio: a
                // height of 1920 and a width of 1080 opens FullscreenDetailActivity, while equal
                // or wider dimensions open NewsPostsLandDetailActivity. Every other newstype opens
                // NewsPostsDetailActivity.
                if ("201".equals(dynamic.getNewstype()) && "103".equals(dynamic.getContenttype())) {
                    if (dynamic.getHeight()> dynamic.getWidth()) {
                        FullscreenDetailActivity.start(ViewClubPostsFragment.this,dynamic);
                    } else {
                        NewsPostsLandDetailActivity.startForResult(ViewClubPostsFragment.this,dynamic);
                    }
                }  else {
                    NewsPostsDetailActivity.startForResult(ViewClubPostsFragment.this, dynamic);
                }
            } else {
                toast("当前信息已过期");
            }

        });
        mainFragmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            MainClassItem item = (MainClassItem) adapter.getData().get(position);
            CommDynamic content = (CommDynamic) item.getContent();
            switch (view.getId()) {
                // iv_image passes -1 to open just the first image, while the three thumbnails pass
                // indices 0 to 2 into the compacted image list built by goBrowImg.
                case R.id.iv_image:
                    goBrowImg(content, -1);
                    break;
                case R.id.iv_img1:
                    goBrowImg(content, 0);

                    break;
                case R.id.iv_img2:
                    goBrowImg(content, 1);

                    break;
                case R.id.iv_img3:
                    goBrowImg(content, 2);

                    break;
                case R.id.iv_more:
                    // A sponsor whose user name matches the post's username, or any user whose
                    // name matches the authorid, gets the delete dialog. Everyone else gets the
                    // message dialog.
                    if (userIsSponsor() && getUserName().equals(content.getUsername())) {
                        showDelDialog(content);
                    } else if (getUserName().equals(content.getAuthorid())) {
                        showDelDialog(content);
                    } else {
                        showMoreDialog(content);
                    }
                    break;
                case R.id.tv_like:
                    // The like button toggles on the current flag; the success callbacks flip the
                    // flag and count, so the next tap sends the opposite request.
                    if (content.islike()) {
                        cancelLike((TextView) view, CommunityLikeStatus.DYNAMIC, content, "", "");
                    } else {
                        doLike((TextView) view, CommunityLikeStatus.DYNAMIC, content, "", "");
                    }
                    break;
                case R.id.tv_ad:
                    RemoveAdPop adPop = new RemoveAdPop(mContext, content, (popupWindow, view1) -> {
                        // The callback removes the row at the position captured when the child was
                        // tapped.
                        mainFragmentAdapter.remove(position);
                        popupWindow.dismiss();
                    });
                    adPop.showPopupWindow(view);
                    break;
                default:
                    break;

            }
        });
        mRcvMove.setAdapter(mainFragmentAdapter);
        mRcvMove.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // only once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition() + 1;
                    List data = mainFragmentAdapter.getData();
                    if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0 && (data.size() != 0)) {
                        List<MainClassItem> mains = data.subList(firstVisibleItemPosition, Math.min(lastVisibleItemPosition, data.size() - 1));

                        for (MainClassItem columnInfo : mains) {

                            if (!(columnInfo.getContent() instanceof CommDynamic)) {
                                continue;
                            }
                            columnInfo.getItemType();

                        }


                    }


                }
            }


        });


        doRequest();
    }

    /**
     * For -1 the browser gets only img1. Otherwise img1 to img9 are gathered in order with empty
     * ones skipped, and i indexes that compacted list. For example, with img1 empty and img2 and
     * img3 set, the list is [img2, img3] and index 0 opens img2.
     */
    private void goBrowImg(CommDynamic content, int i) {
        if (i == -1) {
            PhotoBrowserActivity.start(mContext, content.getImg1());
        } else {
            ArrayList<String> stringArrayList = new ArrayList<>();
            String img1 = content.getImg1();
            String img2 = content.getImg2();
            String img3 = content.getImg3();
            String img4 = content.getImg4();
            String img5 = content.getImg5();
            String img6 = content.getImg6();
            String img7 = content.getImg7();
            String img8 = content.getImg8();
            String img9 = content.getImg9();
            if (!TextUtils.isEmpty(img1)) {
                stringArrayList.add(img1);
            }
            if (!TextUtils.isEmpty(img2)) {
                stringArrayList.add(img2);
            }
            if (!TextUtils.isEmpty(img3)) {
                stringArrayList.add(img3);
            }
            if (!TextUtils.isEmpty(img4)) {
                stringArrayList.add(img4);
            }
            if (!TextUtils.isEmpty(img5)) {
                stringArrayList.add(img5);
            }
            if (!TextUtils.isEmpty(img6)) {
                stringArrayList.add(img6);
            }
            if (!TextUtils.isEmpty(img7)) {
                stringArrayList.add(img7);
            }
            if (!TextUtils.isEmpty(img8)) {
                stringArrayList.add(img8);
            }
            if (!TextUtils.isEmpty(img9)) {
                stringArrayList.add(img9);
            }
            PhotoBrowserActivity.start(mContext, stringArrayList, i);
        }
    }

    /**
     * 点赞
     *
     * @param tvLikeview
     */
    public void doLike(TextView tvLikeview, CommunityLikeStatus status, CommDynamic item, String commentid, String replyid) {

        // The request always carries othername, newspostsid, username and replytype. COMMENT adds
        // commentid, REPLY adds both commentid and replyid, and DYNAMIC, the only status this
        // fragment passes, adds nothing, which is why its callers pass empty ids.
        HashMap map = new HashMap();
        switch (status) {
            case COMMENT:
                map.put("commentid", commentid);
                break;
            case REPLY:
                map.put("commentid", commentid);
                map.put("replyid", replyid);
                break;
            default:
                break;
        }
        map.put("othername", item.getUsername());
        map.put("newspostsid", item.getNewspostsid());
        map.put("username", getUserName());
        map.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));

        CommdyamicSubscribe.getLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("点赞成功");
                // Only a post-level like updates the row locally: the count goes up by one, the
                // flag is set to "Y" and the filled icon and new count text are drawn, with no
                // list reload.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    item.setLikenum(item.getLikenum() + 1);
                    item.setIslike("Y");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_like2);//左
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvLikeview.setText(item.getLikeStr());
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, mContext, false), map);

    }

    /**
     * 取消点赞
     *
     * @param tvLikeview
     */
    public void cancelLike(TextView tvLikeview, CommunityLikeStatus status, CommDynamic item, String commentid, String replyid) {
        // Builds the same parameter set as doLike, so both endpoints receive matching keys for the
        // same status.
        HashMap map = new HashMap();
        switch (status) {
            case COMMENT:
                map.put("commentid", commentid);
                break;
            case REPLY:
                map.put("commentid", commentid);
                map.put("replyid", replyid);
                break;
            default:
                break;
        }
        map.put("othername", item.getUsername());
        map.put("username", getUserName());
        map.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        map.put("newspostsid", item.getNewspostsid());

        CommdyamicSubscribe.cancelLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("已取消");
                // Mirrors doLike's success path: the count drops by one, the flag is set to "N"
                // and the outline icon is restored.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_like1);//左
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    item.setLikenum(item.getLikenum() - 1);
                    item.setIslike("N");
                    tvLikeview.setText(item.getLikeStr());
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, mContext, false), map);

    }


    /**
     * 点击更多,Dialog
     */
    private void showMoreDialog(CommDynamic item) {
        GlobalDialogUtil.showBottom(mContext, R.layout.circle_bottom_content, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Only the message button acts; any other click in the sheet just dismisses it.
                if (view.getId() == R.id.tv_message) {
                    String username = item.getUsername();
                    //查询最近联系人
                    MsgService service = NIMClient.getService(MsgService.class);
                    // An existing P2P contact for the post's user is reused; if none exists, an
                    // empty one is created with the current time so the chat can open even without
                    // prior messages.
                    RecentContact recent = service.queryRecentContact(username, SessionTypeEnum.P2P);
                    if (recent == null) {
                        recent = service.createEmptyRecentContact(username, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
                    }
                    if (recent != null) {
                        NimUIKit.startP2PSession(mContext, recent.getContactId());
                    }
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void doRequest() {
        // Requests the page in mPageNumber for the current user and ciidStr, with the page number
        // sent as a string. The same path serves first load, refresh and load-more, and page 1 is
        // the only case that replaces the list.
        NewsSubscribe.getsponsornewsposts(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure on page 1 clears the list and shows the empty view. On later pages the
                // loaded rows stay, and because mPageNumber did not change, the next load-more
                // retries the same page.
                if (mPageNumber == 1) {
                    mainFragmentAdapter.setNewData(null);
                    mainFragmentAdapter.setEmptyView(getmEmptyView());
                }
                refreshComplete();
            }
        }), getUserName(), ciidStr, mPageNumber + "");

    }

    private void updateUI(String lastMessage) {
        // Rows are parsed from a JSON array and wrapped by MainClassItem.service3Local before
        // reaching the adapter. For example, a page-1 reply of 10 posts replaces the list and
        // moves mPageNumber to 2, and a page-2 reply of 10 is appended and moves it to 3.
        List<CommDynamic> dynamics = JSON.parseArray(lastMessage, CommDynamic.class);
        if (dynamics != null && dynamics.size() > 0) {
            if (mPageNumber == 1) {
                mainFragmentAdapter.setNewData(MainClassItem.service3Local(dynamics));
            } else {
                mainFragmentAdapter.addData(MainClassItem.service3Local(dynamics));
            }
            mPageNumber++;
        } else {
            // A null or empty result disables load-more so the footer stops firing, and onRefresh
            // or the EBDynamic event turns it back on. A page-1 empty result also clears the list
            // to show the empty view.
            if (mPageNumber == 1) {
                mainFragmentAdapter.setNewData(null);
                mainFragmentAdapter.setEmptyView(getmEmptyView());
            }
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 初始化view
     *
     * @param view
     */
    private void initView(View view) {
        // The fragment listens to its own refresh and load-more gestures; both end up in
        // doRequest.
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = (RecyclerView) view.findViewById(R.id.rcv_samecity);
    }


    /**
     * 结束刷新
     */
    private void refreshComplete() {
        // Both indicators are finished because the caller does not track which gesture started the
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
        // Resetting to page 1 makes the next successful response replace the list instead of
        // appending. Load-more is re-enabled because an earlier empty page may have turned it off.
        mPageNumber = 1;
        //开始请求数据
        mSmartRefreshLayout.setEnableLoadMore(true);

        doRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check pairs with the guarded register call, so unregistering is skipped if
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 动态变化后从第一页重新加载
     *
     * @param eventMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBDynamic eventMsg) {
        // Runs on the main thread and performs the same reset as onRefresh. deleteDynamic posts
        // this event, so a successful delete reloads this list from page 1.
        mPageNumber = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();

    }

    //是否选中了删除
    private boolean isTagDelete;

    /**
     * 点击更多,Dialog
     */
    private void showDelDialog(CommDynamic dynamic) {

        // The flag is reset on each opening so a choice made in an earlier dialog cannot trigger a
        // delete now.
        isTagDelete = false;
        ArrayList<DialogListItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new DialogListItemBean("删除"));
        OnMyDialogItemClick dialogItemClick = new OnMyDialogItemClick() {
            @Override
            public void onClick(DialogPlus plus, View view) {
                plus.dismiss();
            }

            @Override
            public void onAdapterItemClick(DialogPlus dialogPlus, RecyclerView.Adapter adapter, View view, int position) {
                dialogPlus.dismiss();
                // The tapped row's text selects the action; only the "删除" entry is added to this
                // list, and choosing it just sets the flag and closes the dialog.
                String text = ((DialogListItemBean) ((BaseQuickAdapter) adapter).getData().get(position)).getTextInfo().toString();
                switch (text) {
                    case "编辑":
                        break;
                    case "删除":
                        isTagDelete = true;
                        break;
                    case "举报":
                        break;
                }

            }
        };
        // The confirmation dialog opens from the dismiss listener, after the list has closed, and
        // only if delete was chosen. Dismissing the list any other way shows nothing.
        GlobalDialogUtil.showDialogList(mContext, Gravity.BOTTOM, -1, itemBeans, dialogItemClick, dialog -> {
            if (isTagDelete) {
                DialogBean date = new DialogBean("提示","确定删除当前发布？");
                GlobalDialogUtil.showNormalCenter(mContext, date, true, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only the confirm button deletes; every click, confirm or not, closes the
                        // confirmation.
                        if (view.getId() == R.id.tv_determine) {
                            deleteDynamic(dynamic);
                        }
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * 删除动态
     *
     * @param dynamic
     */
    final void deleteDynamic(CommDynamic dynamic) {
        // A null post stops before the request and shows an error toast.
        if (dynamic == null) {
            toast("用户信息有误");
            return;
        }
        HashMap map = new HashMap();
        map.put("username", getUserName());
        map.put("newspostsid", dynamic.getNewspostsid());

        CommdyamicSubscribe.deleteCommdy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("删除成功");
                // Besides the toast, the event makes every registered subscriber, including this
                // fragment, reload from page 1, which removes the deleted post from the list.
                EventBus.getDefault().post(new EBDynamic());
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, mContext, false), map);
    }
}
