/*
 * Shows the detail screen for a post with a looping video. The post comes from the launching
 * Intent: a JSON string under "mjson" if present, otherwise a serialized object under "data". It
 * fills the header, the video player and the action row, then sets up like and comment tabs. Like,
 * comment, follow and delete actions call the server and, only on success, change the shared
 * `intentDynamic` and redraw counts through `updateUI` and the tab titles. `init` must run
 * `initData` before `initView`, because the views are filled from `intentDynamic`.
 */
package com.lorletro.xinge.ui.activity.live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.chatroom.weili.base.util.NetworkUtil;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.SameCityClickBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.DialogListItemBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.listener.OnMyDialogItemClick;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.CommdyamicSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.enums.CommunityLikeStatus;
import com.lorletro.xinge.listener.ComdynicUpdataListener;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.home.NewspostsCommentFragment;
import com.lorletro.xinge.ui.fragment.home.NewspostsLikeFragment;
import com.lorletro.xinge.ui.fragment.live.EditDialogFragment;
import com.lorletro.xinge.utils.ImgUtil;
import com.lorletro.xinge.view.ImageWatcher;
import com.lorletro.xinge.view.MyJzvdStd;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 无图文字帖子的详情 //并且是有视频的
 */
public class NewsPostsLandDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ImageWatcher.OnPictureLongPressListener, EditDialogFragment.OnSendListener, ComdynicUpdataListener {
    /**
     * Request code `startForResult` uses, so the calling fragment's `onActivityResult` can tell
     * this screen's result apart from others.
     */
    public static int REQUESTCODE_GRAPHICDYNAMIC = 12;
    private ArrayList<ImageView> mImageViews;
    private ImageView imgAvatar;
    private ImageView ivShare;
    private TextView tvAddress;
    private ImageView ivMore;
    private AppBarLayout appBarLayout;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private List<Fragment> fragments;
    private String[] titles;
    private CollapsingToolbarLayout ctl;
    private int mPageNumber = 1;
    private NewspostsLikeFragment likeFragment;
    private NewspostsCommentFragment commentFragment;

    /**
     * Video container; `initWidthHeight` resizes it, so it is kept as a field instead of a local.
     */
    private View flVideo;

    /**
     * `showEditDialog` checks this flag and refuses to open the comment input while it is set.
     */
    private boolean isDeleted;
    /**
     * 界面数据来源
     */
    private CommDynamic intentDynamic;
    private TextView txtusername;
    private TextView tvFocus;
    private TextView tvComment;
    private TextView tvLikeNum;
    private TextView tvCommentNum;
    private TextView tvCollectNum;

    /**
     * `TIP_LIKE` and `TIP_COMMENT` are the fixed start of the two tab titles; the live counts are
     * appended after them in `initViewPagerFragment` and the update methods.
     */
    private final String TIP_LIKE = "点赞";
    private final String TIP_COMMENT = "评论";
    private final String TIP_SHARE = "分享";
    private ShapeableImageView ivhead;
    private TextView tvCollect;
    /**
     * Set inside the list dialog's item click and read in its dismiss listener, so the delete
     * confirmation opens only after the list dialog has closed.
     */
    private boolean isTagDelete;
    /**
     * Records what the open input dialog is for; `commentClick` sets it and `onSendClicked` reads
     * its `clickType` to choose between posting a comment and a reply.
     */
    private SameCityClickBean clickBean;

    /**
     * 启动帖子的 详情页
     *
     * @param fragment
     * @param bean
     */

    public static void startForResult(Fragment fragment, CommDynamic bean) {
        // Only the "data" extra is set here, so `initData` takes its serializable branch for
        // screens opened this way.
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), NewsPostsLandDetailActivity.class);
        intent.putExtra("data", bean);
        fragment.startActivityForResult(intent, REQUESTCODE_GRAPHICDYNAMIC);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_newsposts_land_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the decor view by the status bar height, so the top of the layout does not sit
        // under the status bar.
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        // `initData` may call `finish()` when the post is missing or has no id, and then returns
        // early.
        initData();
        // 数据有误时界面已关闭，不再初始化
        if (isFinishing()) {
            return;
        }
        initView();
        updateUI();
        initViewPagerFragment();
        onRefresh();
        // Reports one view of this post each time the screen is created; the play count on screen
        // still shows the value from the Intent.
        addBrowsenum();
    }

    /***
     * 添加播放量
     */
    private void addBrowsenum() {
        // Both callbacks are empty, so the outcome of the view report has no effect on the screen.
        NewsSubscribe.insertBrowseInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }
        }), getUserName(), intentDynamic.getNewspostsid());


    }

    /*************************
     * initData & initView
     */

    protected void initData() {
        Intent intent = getIntent();
        // A non-empty "mjson" string takes priority; the serializable "data" extra is read only
        // when it is absent or empty.
        String json = intent.getStringExtra("mjson");
        if (TextUtils.isEmpty(json)) {
            intentDynamic = (CommDynamic) intent.getSerializableExtra("data");
        } else {
            intentDynamic = FastJsonTools.getBean(json, CommDynamic.class);
        }

        // The post id is required because the view report, likes, comments and delete all send
        // `newspostsid`.
        if (intentDynamic == null || TextUtils.isEmpty(intentDynamic.getNewspostsid())) {
            toast("用户信息有误");
            finish();
            return;
        }
        // Placeholder titles; `initViewPagerFragment` overwrites both entries with the counts
        // before the tabs are built.
        titles = new String[]{TIP_LIKE, TIP_COMMENT};
        mImageViews = new ArrayList<>();


    }

    protected void initView() {
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivhead = findViewById(R.id.iv_head);
        ImgUtil.setAvaterShape(ivhead, intentDynamic.isPigeonFriend());
        RelativeLayout rlDynamic = findViewById(R.id.rl_dynamic);
        appBarLayout = (AppBarLayout) $(R.id.app_bar_layout);
        ctl = (CollapsingToolbarLayout) $(R.id.ctl);
        mTabLayout = (TabLayout) $(R.id.tablayout);
        mViewPager = (ViewPager) $(R.id.viewpager);

        TextView tvNewTitle = (TextView) $(R.id.tv_new_title);
        TextView tvNewContent = (TextView) $(R.id.tv_new_content);
        TextView tvLocation = (TextView) $(R.id.tv_location);
        TextView tvDate = (TextView) $(R.id.tv_date);

        // Title and body are shown in their decoded form, through the `...Decode` getters.
        tvNewTitle.setText(intentDynamic.getDytitleDecode());
        tvNewContent.setText(intentDynamic.getDytextDecode());

        tvLocation.setVisibility(View.VISIBLE);
        String cityinfo = intentDynamic.getCityinfo();
        // Shows "--" when the post has no city.
        tvLocation.setText(TextUtils.isEmpty(cityinfo) ? "--" : cityinfo);
        //时间处理
        tvDate.setText(
                TimeUtils.getFriendlyTimeSpanByNow(intentDynamic.getReleasetime()
                        , TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")
                ));

        //显示视频

        flVideo = $(R.id.fl_video);
        MyJzvdStd jzvdStd = (MyJzvdStd) $(R.id.jz_video);
        ImageView btnFullscreen = jzvdStd.fullscreenButton;
        btnFullscreen.setVisibility(View.GONE);
        jzvdStd.setVisibility(View.VISIBLE);
        String videourl = intentDynamic.getDecodeVideourl();
        JZDataSource jzDataSource = null;
        // Jzvd takes a map from a quality label to a URL; here there is a single "高清" entry
        // holding the video URL routed through the application's proxy.
        LinkedHashMap map = new LinkedHashMap<>();
        String hd = "高清";
        map.put(hd, XinggeApplication.getProxy(this).getProxyUrl(videourl));
        // The second argument is the video title, left empty.
        jzDataSource = new JZDataSource(map,
                "");

        // 设置循环播放
        jzDataSource.looping = true;
        jzDataSource.headerMap.put("key", "value");//header
        // This call runs after the one that hid the button, so the fullscreen button ends up
        // visible.
        btnFullscreen.setVisibility(View.VISIBLE);//全屏按钮显示
        // 设置播放信息
        jzvdStd.setUp(jzDataSource, 0);
        // 设置视频封面，加载失败时显示默认图
        ImageView imageView = jzvdStd.posterImageView;
        // `chazu_bg` is used as the cover when the cover image fails to load.
        GlideEngine.createGlideEngine().loadImageHaveErr(this, intentDynamic.getVideocover(), R.drawable.chazu_bg, imageView);

        // 设置播放。
        jzvdStd.startVideo();


        /********************点赞评论点块****************************/
        tvComment = (TextView) findViewById(R.id.tv_comment);
        tvLikeNum = (TextView) findViewById(R.id.tv_like_num);
        tvCollectNum = (TextView) findViewById(R.id.tv_collect_num);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        // The comment button and the comment count open the same input, through `commentClick`.
        tvComment.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commentClick();

            }
        });
        tvCommentNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commentClick();
            }
        });
        tvLikeNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Toggles the like on the post. The current `islike` flag picks the request, and
                // the flag and count change only after the server confirms.
                if (intentDynamic == null) {
                    toast("网络错误，请重试");
                    return;
                }
                if (intentDynamic.islike()) {
                    // For a like on the post itself, the author's username goes as `toName`, and
                    // the comment and reply ids are empty strings, since `DYNAMIC` adds neither id
                    // to the request.
                    cancelLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC, intentDynamic.getNewspostsid(), "", "");
                } else {
                    doLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC, intentDynamic.getNewspostsid(), "", "");
                }
            }
        });

        /*************************************************/
        ivhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opening the profile needs both a username and a user type; an empty type is
                // shown as a missing or closed account.
                if (intentDynamic == null || (TextUtils.isEmpty(intentDynamic.getUsername()))) {
                    toast("用户信息有误");
                    return;
                }
                if (TextUtils.isEmpty(intentDynamic.getUsertype())) {
                    toast("用户不存在或已注销");
                    return;
                }
                goPersonalActivity(intentDynamic);
            }
        });
        // 设置昵称
        TextView tvName = (TextView) findViewById(R.id.tv_nick_name);
        tvName.setText(intentDynamic.getNickname());

        // 设置粉丝
        TextView tvFansNum = (TextView) findViewById(R.id.tv_fans_num);
        tvFansNum.setText(String.format("%s粉丝", intentDynamic.getLikenumStr()));
        TextView tvCollect = (TextView) findViewById(R.id.tv_browsenum);

        /*******显示视频播放量******/
        String browsenum = intentDynamic.getBrowsenumStr();
        tvCollect.setText(String.format("%s次播放", browsenum));
        /*****************/

        tvFocus = (TextView) findViewById(R.id.tv_focus);
        // The follow button is hidden when the viewer is the post's author, because a user cannot
        // follow themselves.
        tvFocus.setVisibility(TextUtils.equals(intentDynamic.getUsername(), getUserName()) ? View.GONE : View.VISIBLE);
        tvFocus.setText(intentDynamic.ismFocus() ? R.string.is_concerned : R.string.not_concerned);
        tvFocus.setSelected(intentDynamic.ismFocus());
        //关注 || 取消关注
        tvFocus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(intentDynamic.getUsertype())) {
                    toast("用户不存在或已注销");
                    return;
                }
                // Unfollowing asks for confirmation first, and only the `tv_determine` button
                // sends the request; following is sent at once.
                if (intentDynamic.ismFocus()) {
                    GlobalDialogUtil.showNormalCenter(NewsPostsLandDetailActivity.this, new DialogBean("提示", "确定取消关注？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                delTcuattention(intentDynamic.getUsername());
                            }
                            dialog.dismiss();
                        }
                    });

                } else {
                    addTcuattention(intentDynamic.getUsername(), intentDynamic.getUsertype());
                }
            }
        });

        /*******************更多图标******************************/
        ivMore = (ImageView) findViewById(R.id.iv_more);
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The menu is refused while offline.
                if (!NetworkUtil.isNetAvailable(NewsPostsLandDetailActivity.this)) {
                    toast("没网了，请检查网络连接");
                } else {
                    // The delete menu appears in two cases: a sponsor viewing a post whose
                    // username is their own, or any user whose name equals the post's `authorid`.
                    // Everyone else gets the message menu.
                    if (userIsSponsor() && getUserName().equals(intentDynamic.getUsername())) {

                        showDelDialog(intentDynamic);

                    } else if (getUserName().equals(intentDynamic.getAuthorid())) {
                        showDelDialog(intentDynamic);
                    } else {
                        showMoreDialog(intentDynamic);
                    }

                }
            }
        });
    }

    /**
     * Sets the video box height from the post's aspect. For example, on a 1080-px-wide display, a
     * 720x1280 (portrait) video gets 1080*4/3 = 1440, and a 1280x720 video gets 1080*3/4 = 810.
     * Sizes of 10 or less on either side leave the layout as it is.
     */
    private void initWidthHeight() {
        int videoHeight = intentDynamic.getHeight();

        int videoWidth = intentDynamic.getWidth();
        if (videoHeight > 10 && videoWidth > 10) {
            ViewGroup.LayoutParams vlp = flVideo.getLayoutParams();
            if (videoHeight > videoWidth) {
                vlp.height = ScreenUtil.getDisplayWidth() * 4 / 3;
            } else {
                vlp.height = ScreenUtil.getDisplayWidth() * 3 / 4;
            }
            flVideo.setLayoutParams(vlp);
        }
    }


    /**
     * 显示删除菜单
     *
     * @param contentBean
     */
    private void showDelDialog(final CommDynamic contentBean) {
        // Reset on every opening, so a delete chosen during an earlier opening of the menu cannot
        // trigger a confirmation now.
        isTagDelete = false;
        ArrayList<DialogListItemBean> dataList = new ArrayList<>();
        dataList.add(new DialogListItemBean("删除"));

        GlobalDialogUtil.showDialogList(this, Gravity.BOTTOM, -1, dataList,
                new OnMyDialogItemClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position) {

                        dialog.dismiss();
                        // The tapped row is identified by its label text, read back from the
                        // adapter's data at the position.
                        String textInfo = ((DialogListItemBean) ((BaseQuickAdapter) adapter).getData().get(position)).getTextInfo().toString();

                        switch (textInfo) {
                            case "删除":
                                isTagDelete = true;
                                break;
                            case "编辑":
                                if (intentDynamic == null) {
                                    toast("用户信息有误");
                                    return;
                                }
                                contentBean.isMix();
                                break;
                            case "举报":
                                break;
                        }
                    }
                }, new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
                // Runs for every way the list closes, including back or an outside tap; in those
                // cases the flag stays false and nothing happens.
                if (isTagDelete) {
                    GlobalDialogUtil.showNormalCenter(NewsPostsLandDetailActivity.this, new DialogBean("提示", "确定删除当前发布？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                deleteDynamic();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        }).show();
    }

    /**
     * Bottom menu for posts the viewer does not own. Only the `tv_message` view starts an action,
     * and any click in it dismisses the sheet.
     */
    private void showMoreDialog(final CommDynamic contentBean) {
        DialogPlus dialog = GlobalDialogUtil.showBottom(this, R.layout.circle_bottom_content, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {

                //直接跳转聊天页面
                if (view.getId() == R.id.tv_message) {

                    if (checkUserNull(contentBean)) {
                        toast("用户不存在或已注销");
                        return;
                    }
                    goChat(getNetAccount(contentBean));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 检查用户是否为空
     *
     * @param bean
     * @return
     */
    private boolean checkUserNull(CommDynamic bean) {
        // An empty user type is treated as an account that no longer exists; the same rule is used
        // by the profile and follow handlers.
        return TextUtils.isEmpty(bean.getUsertype());
    }


    /**
     * 聊天对象的云信Id
     *
     * @param contentBean
     * @return
     */
    private String getNetAccount(CommDynamic contentBean) {
        // Picks the chat account. When the author is a sponsor whose username equals `authorid`,
        // the chat goes to the club id `ciid`, turned into a string; otherwise it goes to
        // `authorid`.
        return UserType.value2Enum(contentBean.getUsertype()) == UserType.SPONSOR && TextUtils.equals(contentBean.getUsername(), contentBean.getAuthorid())
                ? contentBean.getCiid() + "" : contentBean.getAuthorid();
    }

    /**
     * Opens a one-to-one chat. An existing recent-contact entry is reused, and if there is none an
     * empty one is created first, so the session has a contact to open.
     */
    private void goChat(String account) {
        //详细页面没有根据图片的信息所以  去查询
        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recentContact = msgService.queryRecentContact(account, SessionTypeEnum.P2P);
        if (recentContact == null) {
            recentContact = msgService.createEmptyRecentContact(account, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
        }
        // Re-checked because the created contact can also be null, in which case no chat is
        // opened.
        if (recentContact != null) {
            NimUIKit.startP2PSession(this, recentContact.getContactId());
        }
    }

    /**
     * Deletes the post for the current user. On success it posts `EBDynamic`, so lists subscribed
     * on the event bus can refresh, then closes this screen.
     */
    private void deleteDynamic() {
        if (intentDynamic == null) {
            toast("用户信息有误");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", getUserName());
        hashMap.put("newspostsid", intentDynamic.getNewspostsid());
        CommdyamicSubscribe.deleteCommdy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("删除成功");
                EventBus.getDefault().post(new EBDynamic());
                finish();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, false), hashMap);
    }


    /***************/

    private void commentClick() {
        // A top-level comment carries only the post id; `othername` and `commentid` stay null
        // because only the reply path in `onSendClicked` reads them.
        clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKCOMMENT, intentDynamic.getNewspostsid(), null, null);
        showEditDialog("评论...");
    }


    /**
     * Sends ordinary users and pigeon agents to the personal detail page, and sponsors to the
     * organizer page built from username and `ciid`. Any other user type does nothing.
     */
    private void goPersonalActivity(CommDynamic bean) {
        if (bean == null) {
            toast("用户信息有误");
            return;
        }
        switch (UserType.value2Enum(bean.getUsertype())) {
            case GENERALUSER:
            case PIGEONAGENT:
                PigeonPersonDetailsActivity.start(this, bean.getUsername());
                break;
            case SPONSOR:
                ClubBean clubBean = new ClubBean();
                clubBean.setUsername(bean.getUsername());
                clubBean.setCiid(bean.getCiid());
                OrganizerDetailsActivity.start(this, clubBean);
                break;
        }
    }

    /**
     * `text` is passed to `EditDialogFragment.newInstance`, "评论..." from `commentClick`. The typed
     * text comes back through `onSendClicked`, which this activity implements for
     * `EditDialogFragment.OnSendListener`.
     */
    private void showEditDialog(String text) {
        if (isDeleted) {
            toast("该动态已被删除");
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        EditDialogFragment editFragment = EditDialogFragment.newInstance(text);
        editFragment.show(fragmentManager, "dialog");
    }


    /**
     * Redraws the avatar, the like and comment counts, and the like icon from `intentDynamic`. It
     * is called once at start and again after every count change, so the post object must be
     * updated before calling it.
     */
    private void updateUI() {
        //显示头像
        GlideEngine.createGlideEngine().loadHeadImage(this, intentDynamic.getUseravatar(), ivhead);

        //显示点赞数\评论数 已经点赞状态
        tvLikeNum.setText(intentDynamic.getLikeStr());
        tvCommentNum.setText(intentDynamic.getReplynumStr());
        // `icon_like2` marks a post the viewer has liked and `icon_like1` one they have not.
        if (intentDynamic.islike()) {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like2), null, null, null);
        } else {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like1), null, null, null);
        }


    }


    @Override
    public void onPictureLongPress(ImageView v, String url, int pos) {
        GlobalDialogUtil.showNormalBottom(this, new DialogBean("图片保存", "确定保存图片?"), true, new OnMyDialogItemClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_determine:
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position) {

            }
        });
    }


    @Override
    public void onRefresh() {

    }

    /**
     * Handles text sent from the input dialog. A missing `clickBean` or text that is blank after
     * trimming is rejected before any request is made.
     */
    @Override
    public void onSendClicked(Dialog dialog, String content) {
        if (clickBean == null) {
            toast("用户信息有误");
            return;
        }
        if (TextUtils.isEmpty(content.trim())) {
            toast("说点什么吧");
            return;
        }

        switch (clickBean.clickType) {
            case CLICKCOMMENT:
                // The dialog is dismissed only on success, so on failure the input stays open with
                // its text.
                OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        dialog.dismiss();
                        toast("回复成功");
                        updateReplyNum(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int errorCode) {
                        toast(errorMsg);
                    }
                });
                // The text goes through the one-argument `URLEncoder.encode`, which uses the
                // platform default charset.
                NewsSubscribe.commDynamic(onSuccessAndFaultSub, getUserName(),
                        intentDynamic.getUsername(), intentDynamic.getNewspostsid(),
                        URLEncoder.encode(content));
                break;
            case CLICKREPLYINSIDE:
            case CLICKREPLYOUTSIDE:
                // Both reply types post against the comment stored in `clickBean`, with
                // `othername` as the person being answered; success adds one to the reply count
                // just like a comment does.
                NewsSubscribe.replyDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        dialog.dismiss();
                        toast("回复成功");
                        updateReplyNum(true);

                    }

                    @Override
                    public void onFault(String errorMsg, int errorCode) {
                        toast(errorMsg);
                    }
                }), getUserName(), clickBean.othername, intentDynamic.getNewspostsid(), clickBean.commentid, URLEncoder.encode(content));
                break;

            default:
                toast("用户信息有误");
                return;
        }

    }

    /*****************************************/
    @Override
    public void doLike(String toName, final CommunityLikeStatus status, String dynamicId, String commentId, String replyId) {
        Map<String, String> maps = new HashMap<>();
        switch (status) {
            case REPLY:
                maps.put("replyid", replyId);
            case COMMENT:
                maps.put("commentid", commentId);
                break;
        }
        //非动态点赞回复点赞时 该字段保存用户名字
        maps.put("othername", toName);
        maps.put("newspostsid", dynamicId);
        maps.put("username", getUserName());
        // `replytype` carries the server's code for the status, produced by
        // `CommunityLikeStatus.getLikeStatusEnum`.
        maps.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));

        CommdyamicSubscribe.getLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("点赞成功");
                if (status == CommunityLikeStatus.DYNAMIC) {
                    // The like flag is stored as the string "Y", which `islike()` then reads back.
                    // It must be set before `updateLikeNum`, whose `updateUI` call picks the like
                    // icon from it.
                    intentDynamic.setIslike("Y");

                    updateLikeNum(true);
                }

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, false), maps);
    }

    @Override
    public void cancelLike(String toName, final CommunityLikeStatus status, String dynamicId, String commentId, String replyId) {
        Map<String, String> maps = new HashMap<>();
        switch (status) {
            case REPLY:
                maps.put("replyid", replyId);
            case COMMENT:
                maps.put("commentid", commentId);
                break;
        }
        //非动态点赞回复点赞时 该字段保存用户名字
        maps.put("othername", toName);
        maps.put("username", getUserName());
        maps.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        maps.put("newspostsid", dynamicId);

        CommdyamicSubscribe.cancelLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("已取消");
                if (status == CommunityLikeStatus.DYNAMIC) {
                    intentDynamic.setIslike("N");

                    updateLikeNum(false);
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, false), maps);
    }


    //=========关注接口
    private void addTcuattention(String username, String authorType) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // `EBFocusClub` on the event bus lets other screens refresh their follow lists;
                // the button and `intentDynamic` are then switched to followed.
                EventBus.getDefault().post(new EBFocusClub());
                tvFocus.setText(R.string.is_concerned);
                intentDynamic.setIsfocus("Y");
                tvFocus.setSelected(true);
                toast("已关注");
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        });

        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(authorType)) {
            NewsSubscribe.userFollowSponsor(onSuccessAndFaultSub, getUserName(), username, userIsSponsor(), userIsPigeonAgent());

        } else if (userIsSponsor()) {
            NewsSubscribe.sponsorFollowUser(onSuccessAndFaultSub, getUserName(), username, UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(authorType));
        } else {
            NewsSubscribe.userFollowUser(onSuccessAndFaultSub, getUserName(), username, userIsPigeonAgent(), UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(authorType));
        }
    }

    private void delTcuattention(String username) {
        // Unfollows the author; on success it notifies other screens the same way and switches the
        // button back to not followed.
        NewsSubscribe.deleteFriends(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                EventBus.getDefault().post(new EBFocusClub());
                intentDynamic.setIsfocus("N");
                toast("已取消关注");
                tvFocus.setSelected(false);
                tvFocus.setText(R.string.not_concerned);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }), getUserName(), username);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player when the activity leaves the foreground.
        Jzvd.releaseAllVideos();//释放所有
    }

    /**
     * Builds the two tabs: the like list at index 0 and the comment list at index 1, in the same
     * order as `titles`. Each fragment gets the same post object.
     */
    private void initViewPagerFragment() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        likeFragment = NewspostsLikeFragment.newInstance(intentDynamic);
        commentFragment = NewspostsCommentFragment.newInstance(intentDynamic);
        fragments.add(likeFragment);
        fragments.add(commentFragment);
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);

        // A limit of 4 is above the two pages, so both fragments stay alive and `mRefresh` can be
        // called on either one.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);

        // The titles are rewritten after `setTitles` but before `setupWithViewPager`, which builds
        // the tabs from the adapter. The first tabs therefore show "点赞 <likes> " and "评论 <replies>
        // ".
        titles[0] = String.format("%s %s ", TIP_LIKE, intentDynamic.getLikenumStr());
        titles[1] = String.format("%s %s ", TIP_COMMENT, intentDynamic.getReplynumStr());
        mTabLayout.setupWithViewPager(mViewPager);

        /*****************自定义tablayout***********************************************/
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);
        // The comment tab, index 1, is selected when the screen opens.
        mTabLayout.getTabAt(1).select();

        //设置tablayout分隔线
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(ScreenUtil.dip2px(12));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical));

        /**************************************/
    }


    /**
     * Adds or removes one like, for example 5 becomes 6 when `isAdd` is true. The new value is
     * stored in `intentDynamic` before `updateUI` and the title read it. Calling
     * `setupWithViewPager` again rebuilds the tabs from the adapter so the new title is shown.
     */
    public void updateLikeNum(boolean isAdd) {
        int likenum = intentDynamic.getLikenum();
        if (isAdd) {
            likenum = likenum + 1;
        } else {
            likenum = likenum - 1;
        }
        intentDynamic.setLikenum(likenum);
        updateUI();

        if (likeFragment != null)
            likeFragment.mRefresh();
        titles[0] = String.format("%s %s ", TIP_LIKE, intentDynamic.getLikenumStr());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void updateReplyNum(boolean isAdd) {
        int replynum = intentDynamic.getReplynum();
        if (isAdd) {
            replynum = replynum + 1;
        } else {
            replynum = replynum - 1;
        }
        intentDynamic.setReplynum(replynum);
        updateUI();

        if (commentFragment != null)
            commentFragment.mRefresh();
        titles[1] = String.format("%s %s  ", TIP_COMMENT, intentDynamic.getReplynumStr());
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
