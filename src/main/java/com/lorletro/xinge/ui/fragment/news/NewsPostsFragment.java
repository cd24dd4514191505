/*
 * Shows one paged feed of posts, chosen by an integer tag type from the fragment arguments. Tag 0
 * loads followed users' posts with a horizontal header of followed accounts, tag 1 loads the
 * general feed, and tag 2 loads posts for the parent fragment's province and city with a header of
 * nearby users. init registers with EventBus, reads the arguments, builds the list, adds the
 * header for the tab, then fetches ads and the first page; mCurrentPage is shared by all page
 * requests and moves forward only after a non-empty page arrives. Taps on rows open detail, photo,
 * follow, like, chat, ad-removal and delete flows, which patch the in-memory items and redraw.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.DialogListItemBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.listener.OnMyDialogItemClick;
import com.lorletro.xinge.common.model.BaseModel;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.CommdyamicSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.entity.MainClassItem;
import com.lorletro.xinge.enums.CommunityLikeStatus;
import com.lorletro.xinge.module.main.adapter.MainNewsPostsAdapter;
import com.lorletro.xinge.popup.RemoveAdPop;
import com.lorletro.xinge.ui.activity.home.PeopleNearbyActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.live.FullscreenDetailActivity;
import com.lorletro.xinge.ui.activity.live.NewsPostsDetailActivity;
import com.lorletro.xinge.ui.activity.live.NewsPostsLandDetailActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;
import com.lorletro.xinge.ui.adapter.home.FocusFriendAdapter;
import com.lorletro.xinge.ui.adapter.home.NearbyFriendAdapter;
import com.lorletro.xinge.ui.fragment.home.MainNewsPostsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements both SmartRefreshLayout listeners itself; initView registers this instance for
 * pull-to-refresh and load-more.
 */
public class NewsPostsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Bundle key that newInstance writes and initData reads back; both sides must use this same
     * key.
     */
    private static final String KEY_TAGTYPE = "mtagtype";
    private SmartRefreshLayout mViewRefresh;
    private RecyclerView mRecyclerView;
    /**
     * 当前页码
     */
    private int mCurrentPage = 1;
    /**
     * Main list adapter; its rows are MainClassItem objects built by MainClassItem.service3Local
     * from a page of posts plus the current ad list, so not every row's content is a CommDynamic.
     */
    private MainNewsPostsAdapter mainFragmentAdapter;
    /**
     * Created only by initHeaderAdapter on tag type 2 and null on the other tabs, which is why
     * initFocus checks it before use.
     */
    private NearbyFriendAdapter headerAdapter;
    /**
     * Created only by initFocusHeaderAdapter on tag type 0; getFocusFriend fills it and is only
     * called from that tab's branch in doRequest.
     */
    private FocusFriendAdapter focusAdapter;
    private int mTagtype;
    /**
     * doRequest reads the location from this parent on tag 2, so the fragment must be hosted as a
     * child of MainNewsPostsFragment, or the cast in initData throws ClassCastException.
     */
    private MainNewsPostsFragment parentFragment;
    /**
     * Carries the choice from the delete list's item click to its dismiss listener; showDelDialog
     * resets it to false each time it opens.
     */
    private boolean isTagDelete;
    /**
     * Ads still to be shown after locally removed ones are filtered out; getInnerAd replaces the
     * contents on each ad response, and updateUI merges them into each page.
     */
    private List<AdInfoBean> showBeans = new ArrayList<>();

    /**
     * The tag type travels in the arguments Bundle so it survives fragment recreation; initData
     * assumes these arguments exist.
     */
    public static NewsPostsFragment newInstance(int tagtype) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAGTYPE, tagtype);
        NewsPostsFragment fragment = new NewsPostsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_newsposts;
    }

    /**
     * The order matters: initData sets mTagtype, which initView and the switch below both read,
     * and initView creates mainFragmentAdapter, which the header helpers attach to. The
     * isRegistered check keeps EventBus from throwing on a second registration if init runs again.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initView();
        // Tag type 1 has no header, and no default branch is needed.
        switch (mTagtype) {
            case 0:
                initFocusHeaderAdapter();
                break;
            case 2:
                initHeaderAdapter();
                break;
        }
        refreshData();
    }

    /**
     * The null check covers calls that arrive before initView has looked up the list.
     */
    public void scrollTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Builds the followed-accounts header. A tap opens organizer details when the account's
     * usertype maps to SPONSOR and person details by username otherwise. The header's data arrives
     * later through getFocusFriend.
     */
    private void initFocusHeaderAdapter() {
        focusAdapter = new FocusFriendAdapter();
        focusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ClubBean item = (ClubBean) adapter.getData().get(position);
                if (UserType.SPONSOR == UserType.value2Enum(item.getUsertype())) {
                    OrganizerDetailsActivity.start(mContext, item);
                } else {
                    PigeonPersonDetailsActivity.start(mContext, item.getUsername());
                }

            }
        });
        // With this flag the header stays visible while the main list shows its empty view.
        mainFragmentAdapter.setHeaderAndEmpty(true);
        View view = getLayoutInflater().inflate(R.layout.header_focusfriend, null);
        RecyclerView rcyList = view.findViewById(R.id.rcy_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcyList.setLayoutManager(mLayoutManager);
        rcyList.setAdapter(focusAdapter);
        mainFragmentAdapter.setHeaderView(view);
    }

    /**
     * The ad request and the post request start independently; updateUI merges whatever showBeans
     * holds at the moment the posts arrive.
     */
    private void refreshData() {
        getInnerAd();
        doRequest();
    }

    private void initView() {
        mViewRefresh = mRootView.findViewById(R.id.view_refresh);
        mRecyclerView = mRootView.findViewById(R.id.rv_master_match);
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        // Starts with no data; updateUI fills it with setNewData or addData.
        mainFragmentAdapter = new MainNewsPostsAdapter(null);
        // Focus mode is on only for tag type 0.
        mainFragmentAdapter.setIsFocus(mTagtype == 0);
        mainFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick drops rapid repeat taps so a detail screen isn't opened twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //跳转到详情界面
                MainClassItem baseBeanMulti = ((MainClassItem) adapter.getData().get
                        (position));
                // Rows whose content is not a CommDynamic, and posts without a newstype, count as
                // expired and open nothing.
                if (!(baseBeanMulti.getContent() instanceof CommDynamic)) {
                    toast("当前信息已过期");
                    return;
                }
                CommDynamic contentBean = (CommDynamic) baseBeanMulti.getContent();
                if (contentBean == null || TextUtils.isEmpty(contentBean.getNewstype())) {
                    toast("当前信息已过期");
                    return;
                }
                //添加浏览次数
                int browsenum = contentBean.getBrowsenum();
                contentBean.setBrowsenum(browsenum + 1);
                // Only newstype "201" together with contenttype "103" is routed by shape: a post
                // with height 1920 and width 1080 opens the fullscreen screen, while equal sides
                // or a wider shape open the landscape detail for a result. Every other post opens
                // the standard detail for a result.
                if ("201".equals(contentBean.getNewstype()) && "103".equals(contentBean.getContenttype())) {
                    int height = contentBean.getHeight();
                    int width = contentBean.getWidth();
                    if (height > width) {
                        FullscreenDetailActivity.start(NewsPostsFragment.this, contentBean);
                    } else {
                        NewsPostsLandDetailActivity.startForResult(NewsPostsFragment.this, contentBean);
                    }
                } else {
                    NewsPostsDetailActivity.startForResult(NewsPostsFragment.this, contentBean);
                }
            }
        });
        mainFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MainClassItem baseBeanMulti = (MainClassItem) adapter.getData().get
                        (position);
                final CommDynamic contentBean = (CommDynamic) baseBeanMulti.getContent();
                switch (view.getId()) {
                    // iv_image opens the single img1 through the -1 path, and iv_img1 to iv_img3
                    // open the gallery at indexes 0 to 2.
                    case R.id.iv_image:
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
                    case R.id.btn_focus:
                        checkFocus(contentBean, true);
                        break;
                    // The delete sheet is offered when a sponsor's name matches the post's
                    // username, or when the user's name matches the post's authorid; everyone else
                    // gets the sheet with the message option.
                    case R.id.iv_more:
                        if (userIsSponsor() && getUserName().equals(contentBean.getUsername())) {
                            showDelDialog(contentBean);
                        } else {
                            final boolean isMe = getUserName().equals(contentBean.getAuthorid());
                            if (isMe) {
                                showDelDialog(contentBean);
                            } else {
                                showMoreDialog(contentBean);
                            }
                        }
                        break;
                    // Confirming in the popup removes the row at the position captured when the
                    // row was tapped, and only from the adapter's in-memory data.
                    case R.id.tv_ad:
                        new RemoveAdPop(mContext, contentBean, new RemoveAdPop.OnMyClickListener() {
                            @Override
                            public void myClickListener(BasePopupWindow clickView, View view) {
                                mainFragmentAdapter.remove(position);
                                clickView.dismiss();
                            }
                        }).showPopupWindow(view);
                        break;
                    // islike decides the direction of the toggle; both calls pass DYNAMIC with
                    // empty comment and reply ids.
                    case R.id.tv_like:
                        if (contentBean.islike()) {
                            cancelLike((TextView) view, CommunityLikeStatus.DYNAMIC, contentBean, "", "");
                        } else {
                            doLike((TextView) view, CommunityLikeStatus.DYNAMIC, contentBean, "", "");
                        }
                        break;
                }
            }

            // For -1, opens img1 alone. Otherwise it gathers the non-empty img1 to img9 in order
            // and opens the gallery at the given index, so the index counts non-empty images only.
            // For example, if img1 is empty and img2 and img3 are set, tapping iv_img1 (index 0)
            // gives the list [img2, img3] and opens img2.
            private void goBrowImg(CommDynamic contentBean, int position) {
                if (position == -1) {
                    PhotoBrowserActivity.start(mContext, contentBean.getImg1());
                    return;
                }
                List<String> imgUrls = new ArrayList<>();
                String img1 = contentBean.getImg1();
                String img2 = contentBean.getImg2();
                String img3 = contentBean.getImg3();
                String img4 = contentBean.getImg4();
                String img5 = contentBean.getImg5();
                String img6 = contentBean.getImg6();
                String img7 = contentBean.getImg7();
                String img8 = contentBean.getImg8();
                String img9 = contentBean.getImg9();
                if (!TextUtils.isEmpty(img1)) {
                    imgUrls.add(img1);
                }
                if (!TextUtils.isEmpty(img2)) {
                    imgUrls.add(img2);
                }
                if (!TextUtils.isEmpty(img3)) {
                    imgUrls.add(img3);
                }
                if (!TextUtils.isEmpty(img4)) {
                    imgUrls.add(img4);
                }
                if (!TextUtils.isEmpty(img5)) {
                    imgUrls.add(img5);
                }
                if (!TextUtils.isEmpty(img6)) {
                    imgUrls.add(img6);
                }
                if (!TextUtils.isEmpty(img7)) {
                    imgUrls.add(img7);
                }
                if (!TextUtils.isEmpty(img8)) {
                    imgUrls.add(img8);
                }
                if (!TextUtils.isEmpty(img9)) {
                    imgUrls.add(img9);
                }
                // The cast holds because imgUrls was created as an ArrayList.
                PhotoBrowserActivity.start(mContext, (ArrayList<String>) imgUrls, position);
            }
        });

        // Once scrolling stops, the visible adapter positions are turned into data indexes by
        // subtracting the header count. For example, with one header, a first visible position of
        // 0 and a last visible position of 3, firstPosition is max(0, -1) = 0 and lastPosition is
        // 3 + 1 - 1 = 3, which gives subList(0, 3).
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mainFragmentAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int headerCount = mainFragmentAdapter.getHeaderLayoutCount();
                    int firstPosition = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - headerCount);
                    int lastPosition = mLayoutManager.findLastVisibleItemPosition() + 1 - headerCount;
                    List<MainClassItem> data = mainFragmentAdapter.getData();
                    // Runs only when the range is non-empty and starts inside the data, and the
                    // end is clamped to data.size(), so subList cannot throw.
                    if (lastPosition > firstPosition && firstPosition < data.size()) {
                        List<MainClassItem> visibleBeans = data.subList(firstPosition, Math.min(lastPosition, data.size()));
                        for (MainClassItem visibleBean : visibleBeans) {
                            if (!(visibleBean.getContent() instanceof CommDynamic)) {
                                continue;
                            }
                            visibleBean.getItemType();
                        }

                    }
                }
            }
        });

    }

    /**
     * 加关注 取消关注 发消息
     *
     * @param contentBean
     * @param shouldJudgeStatus
     */
    private void checkFocus(final CommDynamic contentBean, boolean shouldJudgeStatus) {
        // There are three outcomes. An unfollowed author gets a follow request. A followed author
        // with shouldJudgeStatus true (the main list button) gets an unfollow confirmation. A
        // followed author with false (the nearby header button) opens a chat by username once
        // usertype is present.
        if (contentBean.ismFocus()) {
            if (shouldJudgeStatus) {//当前已关注 点击按钮--->取消关注
                GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定取消关注？"), true, new OnMyDialogClick() {

                    @Override
                    public void onClick(DialogPlus dialog, View description) {
                        // Only the confirm button unfollows; any click closes the dialog.
                        if (description.getId() == R.id.tv_determine) {
                            delTcuattention(contentBean.getUsername());
                        }
                        dialog.dismiss();
                    }
                });
            } else {//当前已关注 点击按钮消息结果--->发信息
                // An empty or null usertype is treated as a missing or deregistered user.
                if (checkUserNull(contentBean)) {
                    toast("用户不存在或已注销");
                    return;
                }
                goChat(contentBean.getUsername());
            }
        } else {//发起关注
            addTcuattention(contentBean.getUsername(), contentBean.getUsertype());
        }
    }

    /**
     * 关注
     *
     * @param othername
     * @param usertype  被关注者类型
     */
    private void addTcuattention(final String othername, String usertype) {
        // On success, posts EBFocusClub for other subscribers and marks every row by this author
        // as followed. Failures show nothing.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                EventBus.getDefault().post(new EBFocusClub());
                initFocus(othername, true);
                toast("已关注");
            }

            @Override
            public void onFault(String errorMsg, int id) {

            }
        });
        // The endpoint depends on the roles. If the target's usertype matches SPONSOR's value
        // (ignoring case), userFollowSponsor is used. Otherwise a sponsor user calls
        // sponsorFollowUser with whether the target is a pigeon agent, and any other user calls
        // userFollowUser with both agent flags.
        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(usertype)) {//user followTo other club
            NewsSubscribe.userFollowSponsor(onSuccessAndFaultSub, getUserName(), othername, userIsSponsor(), userIsPigeonAgent());
        } else {//club followTo other user
            if (userIsSponsor()) {
                NewsSubscribe.sponsorFollowUser(onSuccessAndFaultSub, getUserName(), othername,
                        UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(usertype));
            } else {//user followTo other user
                NewsSubscribe.userFollowUser(onSuccessAndFaultSub, getUserName(), othername, userIsPigeonAgent(),
                        UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(usertype));
            }
        }
    }

    /**
     * 给所有username是othername的（关注或取消关注）
     *
     * @param othername
     * @param flag
     */
    private void initFocus(String othername, boolean flag) {
        // Sets isfocus to "Y" or "N" on every main-list post whose username matches, then redraws
        // the whole list; the nearby header gets the same update. TextUtils.equals lets a null
        // name match only another null name.
        List<MainClassItem> data = mainFragmentAdapter.getData();
        for (MainClassItem bean : data) {
            CommDynamic contentBean = (CommDynamic) bean.getContent();
            if (TextUtils.equals(othername, contentBean.getUsername())) {
                contentBean.setIsfocus(flag ? "Y" : "N");
            }
        }
        mainFragmentAdapter.notifyDataSetChanged();

        // the nearby header only exists on the nearby tab
        if (headerAdapter != null) {
            List<CommDynamic> data1 = headerAdapter.getData();
            for (CommDynamic mBean : data1) {
                if (TextUtils.equals(othername, mBean.getUsername())) {
                    mBean.setIsfocus(flag ? "Y" : "N");
                }
            }
            headerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unfollows through deleteFriends and, on success, posts the same EBFocusClub event and clears
     * the followed mark on every matching row. Failures show nothing.
     */
    private void delTcuattention(final String othername) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                EventBus.getDefault().post(new EBFocusClub());
                toast("已取消关注");
                initFocus(othername, false);
            }

            @Override
            public void onFault(String errorMsg, int id) {

            }
        });
        NewsSubscribe.deleteFriends(onSuccessAndFaultSub, getUserName(), othername);
    }

    /**
     * Builds the request map: DYNAMIC sends only the common keys, COMMENT adds commentid, and
     * REPLY adds commentid and replyid. replytype comes from
     * CommunityLikeStatus.getLikeStatusEnum. Only a DYNAMIC like updates the local post and the
     * tapped label on success; failures show the server message.
     */
    public void doLike(final TextView tvLikeview, final CommunityLikeStatus status, final CommDynamic commDynamic, String commentId, String replyId) {
        HashMap<String, String> map = new HashMap<>();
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
        map.put("newspostsid", commDynamic.getNewspostsid());
        map.put("username", getUserName());
        map.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                toast("点赞成功");
                // For DYNAMIC, the count goes up by one, islike becomes "Y", the filled icon is
                // shown and the label is redrawn from getLikeStr.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    commDynamic.setLikenum(commDynamic.getLikenum() + 1);
                    commDynamic.setIslike("Y");
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like2), null, null, null);
                    tvLikeview.setText(commDynamic.getLikeStr());
                }
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast(errorMsg);
            }
        }, mContext, false);
        CommdyamicSubscribe.getLike(subscriber, map);
    }

    /**
     * Mirrors doLike with the cancel endpoint and the same key rules. On a DYNAMIC success it
     * restores the empty icon, lowers the count and sets islike to "N".
     */
    public void cancelLike(final TextView tvLikeview, final CommunityLikeStatus status, final CommDynamic commDynamic, String commentId, String replyId) {
        HashMap<String, String> map = new HashMap<>();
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
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                toast("已取消");
                if (status == CommunityLikeStatus.DYNAMIC) {
                    tvLikeview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like1), null, null, null);
                    commDynamic.setLikenum(commDynamic.getLikenum() - 1);
                    commDynamic.setIslike("N");
                    // A count that drops to zero shows the plain label text instead of getLikeStr.
                    // For example, likenum 1 becomes 0 and the label shows "赞".
                    tvLikeview.setText(commDynamic.getLikenum() == 0 ? "赞" : commDynamic.getLikeStr());
                }
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast(errorMsg);
            }
        }, mContext, false);
        CommdyamicSubscribe.cancelLike(subscriber, map);
    }


    /**
     * 更多 底部弹框
     */
    private void showMoreDialog(final CommDynamic contentBean) {
        // Only tv_message acts, opening a chat with the account chosen by getNetAccount. When
        // usertype is missing, the early return skips dismiss, so the sheet stays open after the
        // toast.
        GlobalDialogUtil.showBottom(mContext, R.layout.circle_bottom_content, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View description) {
                if (description.getId() == R.id.tv_message) {
                    if (checkUserNull(contentBean)) {
                        toast("用户不存在或已注销");
                        return;
                    }
                    goChat(getNetAccount(contentBean));
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Reports a missing user only when usertype is empty or null; the username is not checked.
     */
    private boolean checkUserNull(CommDynamic contentBean) {
        return TextUtils.isEmpty(contentBean.getUsertype());
    }

    /**
     * Picks the chat account. A sponsor posting under its own name (username equal to authorid) is
     * reached through ciid converted to a string. For example, usertype SPONSOR, username "a",
     * authorid "a" and ciid 12 give "12". Every other post uses authorid.
     */
    private String getNetAccount(CommDynamic contentBean) {
        if (UserType.value2Enum(contentBean.getUsertype()) == UserType.SPONSOR && TextUtils.equals(contentBean.getUsername(), contentBean.getAuthorid())) {
            return contentBean.getCiid() + "";//sponsor
        } else {
            return contentBean.getAuthorid();
        }
    }

    /**
     * Looks up an existing one-to-one recent contact in the NIM message service, creates an empty
     * one stamped with the current time if none exists, then opens the P2P session by contact id.
     * The second null check covers a creation that returns null.
     */
    private void goChat(String netAccount) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recentContact = msgService.queryRecentContact(netAccount, SessionTypeEnum.P2P);
        if (recentContact == null) {
            recentContact = msgService.createEmptyRecentContact(netAccount, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
        }
        if (recentContact != null) {
            NimUIKit.startP2PSession(mContext, recentContact.getContactId());
        }
    }

    /**
     * Asks for nearby general users at the location, sending longitude and latitude as strings and
     * always page "1". Each result is stamped with the GENERALUSER value, so checkUserNull passes
     * and addTcuattention takes a non-sponsor branch for these entries. A null or empty result
     * leaves the header unchanged, and refreshComplete runs only on success.
     */
    private void getNearbyFriend(AMapLocation amapLocation) {
        double mLongitude = amapLocation.getLongitude();
        double mLatitude = amapLocation.getLatitude();
        final String userType = UserType.enum2Value(UserType.GENERALUSER);
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                List<CommDynamic> data = FastJsonTools.getBeanList(result, CommDynamic.class);
                if (data != null && data.size() > 0) {
                    for (CommDynamic mBean : data) {
                        mBean.setUsertype(userType);
                    }
                    headerAdapter.setNewData(data);
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int id) {
            }
        });
        NewsSubscribe.getNearPigeonFanciers(onSuccessAndFaultSub, getUserName(), userType, String.valueOf(mLongitude), String.valueOf(mLatitude), "1");
    }

    /**
     * Always asks for page "1" of followed accounts, even on load-more. A null or empty result
     * keeps the previous header data, and refreshComplete runs only on success.
     */
    private void getFocusFriend() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                List<ClubBean> data = FastJsonTools.getBeanList(result, ClubBean.class);
                if (data != null && data.size() > 0) {
                    focusAdapter.setNewData(data);
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int id) {
            }
        });
        NewsSubscribe.getFocusUser(onSuccessAndFaultSub, getUserName(), "1");
    }

    /**
     * Builds the nearby-users header. A tap opens person details by username. The follow button
     * calls checkFocus with false, so an already followed user opens a chat instead of an unfollow
     * prompt. The more label opens PeopleNearbyActivity.
     */
    private void initHeaderAdapter() {
        headerAdapter = new NearbyFriendAdapter();
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                CommDynamic item = (CommDynamic) adapter.getData().get(position);
                PigeonPersonDetailsActivity.start(mContext, item.getUsername());

            }
        });
        headerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                final CommDynamic item = (CommDynamic) adapter.getData().get
                        (position);
                switch (view.getId()) {
                    case R.id.btn_focus:
                        checkFocus(item, false);
                        break;
                }
            }
        });
        mainFragmentAdapter.setHeaderAndEmpty(true);
        // Inflated with a null parent so the adapter can attach it as its header.
        View view = getLayoutInflater().inflate(R.layout.header_nearbyfriend, null);
        TextView tvMore = view.findViewById(R.id.tv_nearby_more);
        tvMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                PeopleNearbyActivity.start(getActivity());
            }
        });
        RecyclerView rcyList = view.findViewById(R.id.rcy_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcyList.setLayoutManager(mLayoutManager);
        rcyList.setAdapter(headerAdapter);
        mainFragmentAdapter.setHeaderView(view);
    }

    /**
     * Reads the tag type from the arguments and caches the parent. getArguments is assumed
     * non-null, so the fragment has to be created through newInstance.
     */
    private void initData() {
        mTagtype = getArguments().getInt(KEY_TAGTYPE);
        parentFragment = (MainNewsPostsFragment) getParentFragment();
    }

    /**
     * One callback serves the main feed on every tab. Success ends the refresh and passes the JSON
     * to updateUI. Failure on page 1 clears the list and shows the empty view; failure on a later
     * page turns load-more off until the next pull-to-refresh.
     */
    private void doRequest() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result, int id) {
                refreshComplete();
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int id) {
                if (mCurrentPage == 1) {
                    mainFragmentAdapter.setNewData(null);
                    mainFragmentAdapter.setEmptyView(getmEmptyView());
                } else {
                    if (mViewRefresh != null) {
                        mViewRefresh.setEnableLoadMore(false);
                    }
                }
                refreshComplete();
            }
        });
        switch (mTagtype) {
            case 0:
                // The followed-accounts header is requested again with each page request,
                // load-more included.
                NewsSubscribe.getfocusnewsposts(onSuccessAndFaultSub, getUserName(), String.valueOf(mCurrentPage));
                getFocusFriend();
                break;
            case 1:
                NewsSubscribe.getnewsposts(onSuccessAndFaultSub, getUserName(), String.valueOf(mCurrentPage));
                break;
            case 2:
                // Without a location, tag 2 asks the parent for permission, clears the main list
                // and the header, shows the message in the header's empty view and returns without
                // a request. With a location, nearby users are requested again on every page.
                AMapLocation amapLocation = parentFragment.getAmapLocation();
                if (amapLocation == null) {
                    parentFragment.requestPermission();
                    toast("位置信息有误，请重试");
                    refreshComplete();
                    mainFragmentAdapter.setNewData(null);
                    headerAdapter.setNewData(null);
                    headerAdapter.setEmptyView(getmEmptyView("位置信息有误，请重试"));
                    return;
                }
                NewsSubscribe.getnearbynewsposts(onSuccessAndFaultSub, getUserName(), amapLocation.getProvince(), amapLocation.getCity(), String.valueOf(mCurrentPage));
                getNearbyFriend(amapLocation);
                break;
        }
    }

    /**
     * Returns the live list object, which getInnerAd's response may replace.
     */
    public List<AdInfoBean> getInnerAdList() {
        return showBeans;
    }

    /**
     * 获取广告列表
     */
    private void getInnerAd() {
        //本地已移除的广告
        List<AdInfoBean> allRemoveAdes = LitePal.findAll(AdInfoBean.class);
        // The locally removed ads are read from LitePal synchronously before the request. The
        // response drops any ad that mEquals one of them; when none are stored, the response list
        // itself becomes showBeans. A failed request leaves showBeans as it was.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                List<AdInfoBean> adInfoBeans = FastJsonTools.getBeanList(result, AdInfoBean.class);
                showBeans.clear();
                if (allRemoveAdes.size() == 0) {
                    showBeans = adInfoBeans;
                } else {
                    for (AdInfoBean item : adInfoBeans) {
                        boolean isStrain = false;
                        for (AdInfoBean item2 : allRemoveAdes) {
                            if (item.mEquals(item2)) {
                                isStrain = true;
                                break;
                            }
                        }
                        if (!isStrain) {
                            showBeans.add(item);
                        }
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int id) {
            }
        });
        // The ad page follows mCurrentPage at the time of the call, so a load-more fetches the ad
        // page that matches the post page being requested.
        HomePageSubscribe.getAdList(onSuccessAndFaultSub, getUserName(), "1003", String.valueOf(mCurrentPage));
    }


    /**
     * A non-empty page 1 replaces the data, a later page is appended, and then the counter moves
     * forward. For example, 10 posts on page 1 become the data and the counter goes to 2, another
     * 10 are appended and it goes to 3, and an empty page 3 turns load-more off with the counter
     * left at 3. An empty page 1 clears the list and shows the empty view.
     */
    private void updateUI(String commDynamics) {
        List<CommDynamic> mBeans = FastJsonTools.getBeanList(commDynamics, CommDynamic.class);
        if (mBeans != null && mBeans.size() > 0) {
            if (mCurrentPage == 1) {
                mainFragmentAdapter.setNewData(MainClassItem.service3Local(mBeans, getInnerAdList()));
            } else {
                mainFragmentAdapter.addData(MainClassItem.service3Local(mBeans, getInnerAdList()));
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                mainFragmentAdapter.setNewData(null);
                mainFragmentAdapter.setEmptyView(getmEmptyView());
            } else {
                mViewRefresh.setEnableLoadMore(false);
            }
        }
        refreshComplete();
        // The follow-info request is skipped when the page had no posts.
        if (mBeans == null || mBeans.size() == 0) {
            return;
        }
        // Sends the page's usernames as a comma-separated list of single-quoted values inside the
        // JSON of a BaseModel. For example, the names a and o'b become 'a','o''b'. The response is
        // only logged.
        BaseModel myUserModel = new BaseModel();
        myUserModel.setUsername(getUserName());
        StringBuilder stringBuilder = new StringBuilder();
        for (CommDynamic bean : mBeans) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append("'");
            stringBuilder.append(quoteSqlLiteral(bean.getUsername()));
            stringBuilder.append("'");
        }
        myUserModel.setSpliceinsql(stringBuilder.toString());
        String userJson = JSON.toJSONString(myUserModel);
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                Logger.e(result);
            }

            @Override
            public void onFault(String errorMsg, int id) {
            }
        });
        NewsSubscribe.getfocusinfo(onSuccessAndFaultSub, userJson);
    }

    /**
     * Doubles each single quote so the name stays inside its quotes. A null name returns null,
     * which StringBuilder appends as the text null.
     */
    private static String quoteSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * 刷新完成
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRefresh();
    }

    /**
     * Turns load-more back on, since an empty or failed later page may have disabled it, resets to
     * page 1 and refetches posts. The ad list is not reloaded on this path.
     */
    private void mRefresh() {
        mViewRefresh.setEnableLoadMore(true);
        mCurrentPage = 1;
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in init so EventBus holds no reference after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Every registered instance of this fragment gets EBDynamic,
     * including the one posted by deleteDynamic, so every open tab reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBDynamic event) {
        mRefresh();
    }

    /**
     * 删除 底部弹框
     */
    private void showDelDialog(final CommDynamic contentBean) {
        // The list sheet has one entry. Choosing it only sets the flag, and the confirm dialog is
        // built in the dismiss listener, so it appears after the sheet has closed and only if the
        // entry was chosen.
        isTagDelete = false;
        ArrayList<DialogListItemBean> mBeans = new ArrayList<>();
        mBeans.add(new DialogListItemBean("删除"));
        GlobalDialogUtil.showDialogList(mContext, Gravity.BOTTOM, -1, mBeans, new
                OnMyDialogItemClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View description) {
                        description.getId();
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position) {
                        dialog.dismiss();
                        String textInfo = ((DialogListItemBean) ((BaseQuickAdapter) adapter).getData().get(position)).getTextInfo().toString();
                        // The chosen entry is matched by its displayed text, so this string has to
                        // equal the label added above.
                        switch (textInfo) {
                            case "删除":
                                isTagDelete = true;
                                break;
                        }
                    }
                }, new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if (isTagDelete) {
                            GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定删除当前发布？"), true, new OnMyDialogClick() {

                                @Override
                                public void onClick(DialogPlus dialog, View description) {
                                    if (description.getId() == R.id.tv_determine) {
                                        deleteDynamic(contentBean);
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }
        ).show();
    }

    /**
     * Sends the username and newspostsid. On success it posts EBDynamic, which reloads the feed
     * from page 1 instead of removing the row locally; a failure shows the server message.
     */
    private void deleteDynamic(CommDynamic contentBean) {
        if (contentBean == null) {
            toast("用户信息有误");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("newspostsid", contentBean.getNewspostsid());
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                toast("删除成功");
                //刷新数据
                EventBus.getDefault().post(new EBDynamic());
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast(errorMsg);
            }
        }, mContext, false);
        CommdyamicSubscribe.deleteCommdy(subscriber, map);
    }

}
