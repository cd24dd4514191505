/*
 * Shows the detail screen for one community post that arrives in the launching Intent, either as
 * JSON under "mjson" or as a serialized CommDynamic under "data". The post is rendered either as a
 * web page in a WebView or as native title, text and image-banner views. A header lets the user
 * follow the author, open a chat or delete the post. A two-tab ViewPager holds like and comment
 * fragments. Every like, comment and follow action calls a network subscriber and, on success,
 * edits the shared intentDynamic, then redraws the counts and tab titles. init must run initData
 * before any view setup, because every later step reads intentDynamic.
 */
package com.lorletro.xinge.ui.activity.live;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.tencent.smtt.sdk.WebView;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.SameCityClickBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.DialogListItemBean;
import com.lorletro.xinge.common.helper.WebViewSettingHelper;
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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsPostsDetailActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, ImageWatcher.OnPictureLongPressListener,
        EditDialogFragment.OnSendListener, ComdynicUpdataListener {

    /**
     * The like and comment labels become the two tab-title prefixes. The comment label is also the
     * hint shown in the comment input dialog.
     */
    private final String TIP_LIKE = "点赞";
    private final String TIP_COMMENT = "评论";
    private final String TIP_SHARE = "分享";

    /**
     * Request code that startForResult passes, so the calling fragment can recognise this screen's
     * result in its onActivityResult.
     */
    public static int REQUESTCODE_GRAPHICDYNAMIC = 0x0c;
    private WebView mWebView;
    private AppBarLayout appBarLayout;
    private TextView tvCollectNum, tvLikeNum, tvCommentNum, tvComment, tvCollect, txtusername, tvAddress, tvFocus;
    private ShapeableImageView ivhead;
    private ImageView imgAvatar, ivMore, ivShare;
    private CollapsingToolbarLayout ctl;
    private View flVideo;
    int oldWebHeight = 0;// 原始webview高度


    //webviewSetting
    private WebViewSettingHelper helper;
    /**
     * When true, showEditDialog refuses to open the comment input and shows a toast instead.
     */
    private boolean isDeleted;//该动态是否已被删除

    /**
     * Set by commentClick and read by onSendClicked to choose between the comment endpoint and the
     * reply endpoint. It stays null until a comment entry is tapped.
     */
    private SameCityClickBean clickBean;

    /**
     * The post being shown. It is shared state: the like, follow and reply handlers change its
     * flags and counts in place, and updateUI and the tab titles re-read them.
     */
    private CommDynamic intentDynamic;
    @Override
    protected int getResourcesId() {
        return R.layout.activity_newsposts_detail;
    }

    /**
     * Sends the post as the serializable "data" extra. initData falls back to that extra when no
     * "mjson" string is present.
     */
    public static void startForResult(Fragment fragment, CommDynamic commDynamic) {
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), NewsPostsDetailActivity.class);
        intent.putExtra("data",commDynamic);
        fragment.startActivityForResult(intent,REQUESTCODE_GRAPHICDYNAMIC);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        // 数据有误时页面已关闭，不再初始化视图
        if (isFinishing()) {
            return;
        }
        // initView has to run before updateUI, because updateUI writes to ivhead, tvLikeNum and
        // tvCommentNum, which only initView assigns.
        initView();

        updateUI();//根据实际的数据修改页面显示

        // Depends on titles from initData and on mTabLayout and mViewPager from initView, so it
        // has to come after both.
        initViewPagerFragment();//初始化viewpager及fragment
        onRefresh();// 页面刷新数据

        // Records a view of the post under the current user name.
        addBrowsenum();
    }
    //增加浏览
    private void addBrowsenum(){
        // Both callbacks are empty, so the view is recorded without telling the user, and a
        // failure is ignored.
        NewsSubscribe.insertBrowseInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {

            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }),getUserName(),intentDynamic.getNewspostsid());
    }

    private String[] titles;
    /**
     * A non-empty "mjson" string takes priority and is parsed with FastJson. Only when it is empty
     * is the serializable "data" extra used. Either path can leave intentDynamic null.
     */
    protected void initData() {
        // 获取到传递过来的帖子信息
        Intent intent = getIntent();
        String mjson = intent.getStringExtra("mjson");
        if (TextUtils.isEmpty(mjson)) {
            CommDynamic dynamic = (CommDynamic) intent.getSerializableExtra("data");
            intentDynamic = dynamic;
        } else {
            CommDynamic dynamic = FastJsonTools.getBean(mjson, CommDynamic.class);
            intentDynamic = dynamic;
        }

        // A missing post or a missing post id closes the screen. init checks isFinishing right
        // after this method, so no view code runs with a bad post.
        if (intentDynamic==null||TextUtils.isEmpty(intentDynamic.getNewspostsid())){
            toast("用户信息有误");
            finish();
            return;
        }
        // Plain labels for now. initViewPagerFragment replaces both entries with count-bearing
        // text.
        titles = new String[]{TIP_LIKE, TIP_COMMENT};
        // Created here so the banner reflection code in initView always has a list to clear and
        // fill.
        mImageViews = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent first, then stopped, its JavaScript turned off,
        // its history and content cleared, and finally destroyed, all before the activity's own
        // teardown.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history. The activity only closes once there is no
        // earlier page to return to.
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    protected void initView() {
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //用户头像
        ivhead = findViewById(R.id.iv_head);
        // The avatar shape depends on the post's isPigeonFriend flag.
        ImgUtil.setAvaterShape(ivhead,intentDynamic.isPigeonFriend());

        RelativeLayout rlDynamic=findViewById(R.id.rl_dynamic);
        //加载网页
        mWebView = (WebView) findViewById(R.id.tenX5_webView);

        // Maps the post's newstype code to a branch index. "201" gives 0, "101" gives 1, "102"
        // gives 2 and "901" gives 3. Any other code, null excepted since a switch on null throws,
        // keeps -1.
        int newsType = -1;
        switch (intentDynamic.getNewstype()) {
            case "201":
                newsType = 0;
                break;
            case "101":
                newsType = 1;
                break;
            case "102":
                newsType = 2;
                break;
            case "901":
                newsType = 3;
                break;
            default:
                break;
        }
        // Every index except 0, including 3 and -1, takes the web branch. That branch creates
        // helper, which scrollToTop later reads, and loads httpurl into the WebView. Index 0 shows
        // the native layout and leaves helper null.
        switch (newsType) {
            case 1:
            case 2:
            default:
                helper = new WebViewSettingHelper(this, mWebView);
                rlDynamic.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);

                String httpurl = intentDynamic.getHttpurl();
                mWebView.loadUrl(httpurl);
                break;
            case 0:
                rlDynamic.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
                break;
        }

        appBarLayout = (AppBarLayout) $(R.id.app_bar_layout);
        ctl = (CollapsingToolbarLayout) $(R.id.ctl);

        // 视图

        mTabLayout = (TabLayout) $(R.id.tablayout);
        mViewPager = (ViewPager) $(R.id.viewpager);

        TextView newsTitle = (TextView) $(R.id.tv_new_title);//标题
        TextView tvNewsCet = (TextView) $(R.id.tv_new_content);//正文
        TextView tvLocation = (TextView) $(R.id.tv_location);//地点
        TextView tvDate = (TextView) $(R.id.tv_date);//日期

        // The title, body, city and date are filled in for every post, even when the web branch
        // has hidden the native block.
        newsTitle.setText(intentDynamic.getDytitleDecode());
        tvNewsCet.setText(intentDynamic.getDytextDecode());
        tvLocation.setVisibility(View.VISIBLE);
        String cityinfo = intentDynamic.getCityinfo();
        // An empty or null city shows "--".
        tvLocation.setText(TextUtils.isEmpty(cityinfo) ? "--" : cityinfo);

        // releasetime has to be a 17-character timestamp matching yyyyMMddHHmmssSSS for the
        // relative "time ago" text to be computed.
        tvDate.setText(TimeUtils.getFriendlyTimeSpanByNow(intentDynamic.getReleasetime(),
                TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")));

        flVideo = $(R.id.fl_video);
        String contenttype = intentDynamic.getContenttype();

        // Only contenttype "101" hides the media frame. Any other value, including null (which
        // TextUtils.equals handles), sets up the banner.
        if (TextUtils.equals(contenttype, "101")) {
            flVideo.setVisibility(View.GONE);
        } else {
            Banner banner = (Banner) $(R.id.banner);
            // Glide's centerCrop replaces the CENTER_INSIDE scale type set just above.
            // thumbnail(0.1f) first shows a copy at 10% of the size, and a failed load shows
            // ic_empty.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    Glide.with(context.getApplicationContext())
                            .load(path)
                            .apply(new RequestOptions().error(R.drawable.ic_empty))
                            .centerCrop()
                            .thumbnail(0.1f)
                            .into(imageView);
                }
            });

            banner.setBannerStyle(2);
            // Autoplay is off, so the images only change when the user swipes.
            banner.isAutoPlay(false);

            // Tapping an image opens PhotoBrowserActivity with the full images list and the tapped
            // index. Any exception is only logged.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    try {
                        PhotoBrowserActivity.start(NewsPostsDetailActivity.this,images,position);
                    }catch (Exception ex){
                        ex.printStackTrace();
                        LogUtils.e("mImageWatcher.show()报错"+ex.getMessage());
                    }
                }
            });

            // Cleared before refilling, so the list holds only this post's images.
            images.clear();
            // The frame is sized from the post's width and height before it is made visible.
            initWidthHeight();
            flVideo.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(contenttype)) {
                // 65535 matches none of the case labels below, so a contenttype outside "102",
                // "105" and "106" adds no images.
                char c = 65535;

                // "102" adds img1 only, "105" adds img1 and img2, and "106" adds img1 to img3 and
                // then optional extras.
                switch (contenttype) {
                    case "102":
                        c = 0;
                        break;
                    case "105":
                        c = 1;
                        break;
                    case "106":
                        c = 2;
                        break;
                    default:
                        break;
                }

                switch (c) {
                    case 0:
                        images.add(intentDynamic.getImg1());
                        break;
                    case 1:
                        images.add(intentDynamic.getImg1());
                        images.add(intentDynamic.getImg2());
                        break;
                    case 2:
                        images.add(intentDynamic.getImg1());
                        images.add(intentDynamic.getImg2());
                        images.add(intentDynamic.getImg3());
                        // Images 4 to 9 are added only while every earlier one is present, and the
                        // chain stops at the first empty slot. Example: img4 and img5 set, img6
                        // empty, img7 set gives five images, and img7 is ignored.
                        if (!TextUtils.isEmpty(intentDynamic.getImg4())) {
                            images.add(intentDynamic.getImg4());
                            if (!TextUtils.isEmpty(intentDynamic.getImg5())) {
                                images.add(intentDynamic.getImg5());
                                if (!TextUtils.isEmpty(intentDynamic.getImg6())) {
                                    images.add(intentDynamic.getImg6());
                                    if (!TextUtils.isEmpty(intentDynamic.getImg7())) {
                                        images.add(intentDynamic.getImg7());
                                        if (!TextUtils.isEmpty(intentDynamic.getImg8())) {
                                            images.add(intentDynamic.getImg8());
                                            if (!TextUtils.isEmpty(intentDynamic.getImg9())) {
                                                images.add(intentDynamic.getImg9());
                                            }
                                        }
                                    }

                                }

                            }

                        }
                    default:
                        break;
                }
            }

            // setImages has to come before start, which builds the banner's image views that the
            // reflection step below reads.
            banner.setImages(images).start();
            try {
                // Reads the banner library's private "imageViews" field by name. If that field is
                // absent or of another type, the catch logs it and mImageViews stays empty.
                Field field = banner.getClass().getDeclaredField("imageViews");
                field.setAccessible(true);
                ArrayList<ImageView> imageViews = (ArrayList<ImageView>) field.get(banner);
                mImageViews.clear();
                // Skips index 0 and the last index. With a banner list of 5 views, indices 1 to 3
                // are copied, so mImageViews holds 3.
                for (int i = 1; i < imageViews.size()-1; i++) {
                    mImageViews.add(imageViews.get(i));
                }
                LogUtils.e("imageViews:" + mImageViews.size());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("获取com.youth.banner.Banner报错" + e.getMessage());
            }
        }

        tvComment = findViewById(R.id.tv_comment);
        tvLikeNum = findViewById(R.id.tv_like_num);
        tvCollectNum = findViewById(R.id.tv_collect_num);
        tvCommentNum = findViewById(R.id.tv_comment_num);

        // The comment text and the comment count both open the same comment input through
        // commentClick.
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

        // The post's islike flag chooses between unliking and liking. The post author is sent as
        // otherName, and the comment and reply ids are empty because the target is the post
        // itself.
        tvLikeNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (intentDynamic==null){
                    toast("网络错误，请重试");
                    return;
                }
                if (intentDynamic.islike()) {
                    cancelLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC, intentDynamic.getNewspostsid(), "", "");
                } else {
                    // 点赞
                    doLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC, intentDynamic.getNewspostsid(), "", "");
                }

            }
        });

        ivhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (intentDynamic==null|| TextUtils.isEmpty(intentDynamic.getUsername())){
                    toast("用户信息有误");
                    return;
                }
                // An empty usertype is treated as a missing or deregistered account, so no profile
                // is opened.
                if (TextUtils.isEmpty(intentDynamic.getUsertype())) {
                    toast("用户不存在或已注销");
                } else {
                    goPersonalActivity(intentDynamic);
                }
            }
        });

        TextView tvNickName = findViewById(R.id.tv_nick_name);
        tvNickName.setText(intentDynamic.getNickname());

        tvFocus = findViewById(R.id.tv_focus);
        // The follow button is hidden when the post belongs to the current user. Its label and
        // selected state both come from ismFocus.
        tvFocus.setVisibility(TextUtils.equals(intentDynamic.getUsername(), getUserName()) ? View.GONE : View.VISIBLE);
        tvFocus.setText(intentDynamic.ismFocus() ? R.string.is_concerned : R.string.not_concerned);
        tvFocus.setSelected(intentDynamic.ismFocus());
        tvFocus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(intentDynamic.getUsertype())) {
                    toast("用户不存在或已注销");
                    return;
                }
                if (intentDynamic.ismFocus()) {
                    // Unfollowing needs confirmation. Only the tv_determine button calls
                    // delTcuattention, and any click closes the dialog.
                    GlobalDialogUtil.showNormalCenter(NewsPostsDetailActivity.this, new DialogBean("提示", "确定取消关注？"), true,
                            new OnMyDialogClick() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {

                                    switch (view.getId()) {
                                        case R.id.tv_determine:    //取消关注
                                            delTcuattention(intentDynamic.getUsername());
                                            break;
                                        default:
                                            break;
                                    }
                                    dialog.dismiss();
                                }
                            });
                } else {
                    addTcuattention(intentDynamic.getUsername(), intentDynamic.getUsertype());
                }
            }
        });

        ivMore = findViewById(R.id.iv_more);
        ivMore.setVisibility(View.VISIBLE);

        ivMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a network connection the menu is not opened at all.
                if (!NetworkUtil.isNetAvailable(NewsPostsDetailActivity.this)) {
                    toast("没网了，请检查网络连接");
                    return;
                }

                // 删除动态，
                if (userIsSponsor() && getUserName().equals(intentDynamic.getUsername())) {
                    showDelDialog(intentDynamic);
                } else if (getUserName().equals(intentDynamic.getAuthorid())) {
                    showDelDialog(intentDynamic);
                } else {
                    showMoreDialog(intentDynamic);
                }
            }
        });
    }

    /**
     * Resizes the media frame only when both stored dimensions exceed 10. Example: a display width
     * of 1080 gives a height of 1440 for a portrait post (height > width) and 810 for a landscape
     * or square one.
     */
    private void initWidthHeight() {
        int height = intentDynamic.getHeight();
        int width = intentDynamic.getWidth();
        if (height>10&&width>10) {
            ViewGroup.LayoutParams params = flVideo.getLayoutParams();
            if (height>width){
                params.height= ScreenUtil.getDisplayWidth()*4/3;
            }else {
                params.height= ScreenUtil.getDisplayWidth()*3/4;
            }
            flVideo.setLayoutParams(params);
        }

    }

    /**
     * Carries the menu choice from the item click to the dismiss listener. The confirmation dialog
     * opens from onDismiss only when this is true.
     */
    private boolean isTagDelete;

    private void showDelDialog(CommDynamic contentBean) {
        // Reset on each call, so a choice from an earlier menu cannot trigger a delete.
        isTagDelete = false;
        ArrayList<DialogListItemBean> dataBeans = new ArrayList<>();
        dataBeans.add(new DialogListItemBean("删除"));
        GlobalDialogUtil.showDialogList(this, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, dataBeans, new OnMyDialogItemClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                }
                dialog.dismiss();
            }

            @Override
            public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position) {
                dialog.dismiss();
                // The chosen entry is matched by its displayed text, read from the adapter's data
                // list at the tapped position.
                String tv = ((DialogListItemBean) ((BaseQuickAdapter) adapter).getData().get(position)).getTextInfo().toString();
                switch (tv) {

                    case "编辑":
                        // 编辑功能暂未开放
                        if (intentDynamic==null){
                            toast("用户信息有误");
                            return;
                        }
                        contentBean.isMix();
                        break;
                    case "删除":
                        isTagDelete = true;

                        break;
                    case "举报":
                        break;
                    default:
                        break;
                }
            }
        }, new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {

                // After the list closes with the delete entry chosen, a second confirmation dialog
                // asks again. Only tv_determine calls deleteDynamic.
                if (isTagDelete) {
                    GlobalDialogUtil.showNormalCenter(NewsPostsDetailActivity.this, new DialogBean("提示", "确定删除当前发布？"), true,
                            new OnMyDialogClick() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {

                                    switch (view.getId()) {
                                        case R.id.tv_determine:
                                            deleteDynamic();
                                            break;
                                        default:
                                            break;
                                    }
                                    dialog.dismiss();
                                }
                            });
                }
            }
        }).show();
    }

    /**
     * Bottom sheet for other users' posts. Only the tv_message button is handled, and it opens a
     * chat with the author.
     */
    private void showMoreDialog(CommDynamic contentBean) {

        GlobalDialogUtil.showBottom(NewsPostsDetailActivity.this, R.layout.circle_bottom_content, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {

                switch (view.getId()) {

                    case R.id.tv_message:
                        if (checkUserNull(contentBean)) {
                            toast("用户不存在或已注销");
                            return;
                        } else {
                            goChat(getNetAccount(contentBean));
                        }
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Treats an empty usertype as a user who no longer exists.
     */
    private boolean checkUserNull(CommDynamic commDynamic) {
        return TextUtils.isEmpty(commDynamic.getUsertype());
    }

    /**
     * Picks the chat account id. For a sponsor post whose username equals its authorid, it is the
     * ciid turned into a string; for example, ciid 42 gives "42". In every other case it is the
     * authorid.
     */
    private String getNetAccount(CommDynamic commDynamic) {
        String netAccount;

        if (UserType.value2Enum(commDynamic.getUsertype()) == UserType.SPONSOR) {
            if (TextUtils.equals(commDynamic.getUsername(), commDynamic.getAuthorid())) {
                netAccount = commDynamic.getCiid() + "";
            } else {
                netAccount = commDynamic.getAuthorid();
            }
        } else {
            netAccount = commDynamic.getAuthorid();
        }
        return netAccount;
    }

    /**
     * Looks up an existing one-to-one recent contact for the account. If there is none, it creates
     * an empty one stamped with the current time, then opens the chat session for that contact's
     * id.
     */
    private void goChat(String netAccount) {

        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recentContact = msgService.queryRecentContact(
                netAccount,
                SessionTypeEnum.P2P);

        if (recentContact == null) {
            recentContact = msgService.createEmptyRecentContact(netAccount, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
        }

        if (recentContact != null) {
            NimUIKit.startP2PSession(this, recentContact.getContactId());
        }
    }

    /**
     * Sends the current user name and the post id. On success it posts an EBDynamic event on the
     * default EventBus and closes the screen. On failure the server message is shown and the
     * screen stays open.
     */
    private void deleteDynamic() {
        //删除动态
        if (intentDynamic==null){
            toast("用户信息有误");
            return;
        }
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("username", getUserName());
        stringStringHashMap.put("newspostsid", intentDynamic.getNewspostsid());
        CommdyamicSubscribe.deleteCommdy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("删除成功");
                EventBus.getDefault().post(new EBDynamic());
                finish();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, false), stringStringHashMap);
    }

    private void commentClick() {
        // Marks the next send as a top-level comment on this post. The other two fields, used only
        // for replies, are left null.
        clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKCOMMENT, intentDynamic.getNewspostsid(), null, null);
        showEditDialog(TIP_COMMENT + "...");
        scrollToTop();
    }

    /**
     * Collapses the app bar by giving its behavior a negative offset. With a web page, helper's
     * resize height sets the distance. In native mode, where helper is null, a large fixed offset
     * of 10000 is used.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (helper != null) {
                int resizeHeight = helper.getResizeHeight();
                appBarLayoutBehavior.setTopAndBottomOffset(-resizeHeight);
            } else {
                appBarLayoutBehavior.setTopAndBottomOffset(-10000);
            }
        }
    }

    /**
     * Routes by account type: general users and pigeon agents open PigeonPersonDetailsActivity by
     * username. Sponsors open OrganizerDetailsActivity with a ClubBean holding the username and
     * ciid. Any other type does nothing.
     */
    private void goPersonalActivity(CommDynamic contentBean) {
        if (contentBean==null){
            toast("用户信息有误");
            return;
        }
        switch (UserType.value2Enum(contentBean.getUsertype())) {
            case GENERALUSER:
            case PIGEONAGENT:
                PigeonPersonDetailsActivity.start(this, contentBean.getUsername());
                break;
            case SPONSOR:
                ClubBean sponsorBean = new ClubBean();
                sponsorBean.setUsername(contentBean.getUsername());
                sponsorBean.setCiid(contentBean.getCiid());

                OrganizerDetailsActivity.start(this, sponsorBean);
                break;
            default:
                break;
        }
    }


    /**
     * Pager state built once in initViewPagerFragment. updateLikeNum and updateReplyNum reuse the
     * fragments and tab layout to refresh lists and titles.
     */
    private PagerAdapter mPagerAdapter;
    private List<Fragment> fragments;
    private NewspostsLikeFragment likeFragment;
    private NewspostsCommentFragment commentFragment;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * The text the user sends comes back through onSendClicked, because this activity implements
     * EditDialogFragment.OnSendListener.
     */
    private void showEditDialog(String hint) {
        if (isDeleted) {
            toast("该动态已被删除");
            return;
        }
        EditDialogFragment
                .newInstance(hint)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Redraws the avatar, like count, comment count and the filled or empty like icon from
     * intentDynamic. The count updaters call it after every local change.
     */
    private void updateUI() {

        GlideEngine.createGlideEngine().loadHeadImage(this, intentDynamic.getUseravatar(), ivhead);

        tvLikeNum.setText(intentDynamic.getLikeStr());
        tvCommentNum.setText(intentDynamic.getReplynumStr());
        if (intentDynamic.islike()) {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_like2),
                    null, null, null);
        } else {
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_like1),
                    null, null, null);
        }

    }

    /**
     * Image URLs for the banner. The banner click handler hands the same list to the photo
     * browser.
     */
    private ArrayList<String> images = new ArrayList<>();
    private ArrayList<ImageView> mImageViews;
    private int mPageNumber = 1;

    @Override
    public void onRefresh() {
    }

    @Override
    public void onPictureLongPress(ImageView imageView, String picturePath, int pos) {
        // Bottom confirmation dialog. Both tv_determine and tv_cancel only close it.
        GlobalDialogUtil.showNormalBottom(this, new DialogBean("图片保存", "确定保存图片?"), true,
                new OnMyDialogItemClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_determine:
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position) {

                    }
                });
    }

    // 发送评论或回复
    @Override
    public void onSendClicked(Dialog dialog, String content) {

        // clickBean is null until commentClick runs, so a send without a target is refused.
        if (clickBean==null){
            toast("用户信息有误");
            return;
        }
        // Text made only of whitespace is rejected before any request is made.
        if (TextUtils.isEmpty(content.trim())){
            toast("说点什么吧");
            return;
        }
        // Comments go to commDynamic with the text URL-encoded. Both reply types go to
        // replyDynamic with the text as typed, plus the other user's name and the comment id from
        // clickBean.
        switch (clickBean.clickType) {
            case CLICKCOMMENT:
                NewsSubscribe.commDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        dialog.dismiss();
                        toast("回复成功");
                        // The input dialog closes only on success, so after a failure the typed
                        // text is still there.
                        updateReplyNum(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast(errorMsg);
                    }
                }), getUserName(), intentDynamic.getUsername(), intentDynamic.getNewspostsid(), java.net.URLEncoder.encode(content));
                break;
            case CLICKREPLYINSIDE:
            case CLICKREPLYOUTSIDE:
                NewsSubscribe.replyDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        dialog.dismiss();
                        toast("回复成功");
                        updateReplyNum(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast(errorMsg);
                    }
                }), getUserName(), clickBean.othername, intentDynamic.getNewspostsid(), clickBean.commentid, content);

                break;
            default:
                toast("用户信息有误");

        }

    }

    @Override
    public void doLike(String otherName, CommunityLikeStatus status, String newsPostsId, String commentId, String replyId) {
        HashMap<String, String> hashMap = new HashMap<>();

        switch (status) {
            case COMMENT:
                hashMap.put("commentid", commentId);
                break;
            case REPLY:
                hashMap.put("commentid", commentId);
                hashMap.put("replyid", replyId);
                break;
            case DYNAMIC:
            default:
                break;

        }

        hashMap.put("othername", otherName);
        hashMap.put("newspostsid", newsPostsId);
        hashMap.put("username", getUserName());
        hashMap.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));

        CommdyamicSubscribe.getLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("点赞成功");
                switch (status) {
                    case COMMENT:
                        break;
                    case REPLY:
                        break;
                    case DYNAMIC:
                        intentDynamic.setIslike("Y");
                        updateLikeNum(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, false), hashMap);
    }

    @Override
    public void cancelLike(String otherName, CommunityLikeStatus status, String newsPostsId, String commentId, String replyId) {

        HashMap<String, String> hashMap = new HashMap<>();
        switch (status) {
            case COMMENT:
                hashMap.put("commentid", commentId);
                break;
            case REPLY:
                hashMap.put("commentid", commentId);
                hashMap.put("replyid", replyId);
                break;
            case DYNAMIC:
            default:
                break;

        }
        hashMap.put("othername", otherName);
        hashMap.put("username", getUserName());
        hashMap.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        hashMap.put("newspostsid", newsPostsId);

        CommdyamicSubscribe.cancelLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("已取消");
                switch (status) {
                    case COMMENT:
                        break;
                    case REPLY:
                        break;
                    case DYNAMIC:
                        intentDynamic.setIslike("N");
                        updateLikeNum(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);

            }
        }, this, false), hashMap);
    }

    /**
     * Picks the follow endpoint from the target's type tag and the current user's role. A sponsor
     * target uses userFollowSponsor. A sponsor user following anyone else uses sponsorFollowUser.
     * All other cases use userFollowUser. The shared success callback updates the button and
     * isfocus; failures are ignored.
     */
    private void addTcuattention(String name, String tag) {
        OnSuccessAndFaultSub onSubscribeListener = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                EventBus.getDefault().post(new EBFocusClub());
                tvFocus.setText(R.string.is_concerned);
                intentDynamic.setIsfocus("Y");
                tvFocus.setSelected(true);
                toast("已关注");
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        });

        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(tag)) {
            //主办
            NewsSubscribe.userFollowSponsor(onSubscribeListener, getUserName(), name, userIsSponsor(), userIsPigeonAgent());

        } else if (userIsSponsor()) {
            //主办身份
            NewsSubscribe.sponsorFollowUser(onSubscribeListener, getUserName(), name, UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(tag));
        } else {
            NewsSubscribe.userFollowUser(onSubscribeListener, getUserName(), name, userIsPigeonAgent(), UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(tag));
        }
    }

    /**
     * Unfollows by name. On success it posts EBFocusClub, sets isfocus to "N" and resets the
     * button. On failure nothing changes.
     */
    private void delTcuattention(String name) {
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
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName(), name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video and pauses the WebView while the screen is hidden. onResume
        // undoes the WebView part.
        Jzvd.releaseAllVideos();
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.getSettings().setLightTouchEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.getSettings().setLightTouchEnabled(true);
        }
    }

    /**
     * Builds the like and comment tabs from the same post object.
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
        // With only two pages, a limit of 4 keeps both fragments alive when switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);
        // Rewrites both titles with counts before setupWithViewPager builds the tabs. Example: 12
        // likes gives "点赞 12 ".
        titles[0] = String.format("%s %s ", TIP_LIKE, intentDynamic.getLikenumStr());
        titles[1] = String.format("%s %s ", TIP_COMMENT, intentDynamic.getReplynumStr());
        //绑定
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);

        // 将已选中的fragment显示为  评论fragment
        mTabLayout.getTabAt(1).select();

        //更改分隔线
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(ScreenUtil.dip2px(12));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical));

    }

    /**
     * Adjusts the local like count by one. For example, 7 becomes 8 after a like and 6 after an
     * unlike. It then redraws the header, reloads the like list, rebuilds the like tab title and
     * calls setupWithViewPager again so the tab shows the new label.
     */
    public void updateLikeNum(boolean add) {
        //点赞1 ，取消 - 1
        int likenum = intentDynamic.getLikenum();
        if (add) {
            intentDynamic.setLikenum(likenum + 1);
        } else {
            intentDynamic.setLikenum(likenum - 1);
        }
        updateUI();
        if (likeFragment != null) {
            likeFragment.mRefresh();
        }
        titles[0] = String.format("%s %s ", TIP_LIKE, intentDynamic.getLikenumStr());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Same pattern as updateLikeNum for replies: it changes the local reply count by one, redraws,
     * reloads the comment list and rebuilds the comment tab title through setupWithViewPager.
     */
    @Override
    public void updateReplyNum(boolean add) {
        //增加 +1 ，减少 -1
        int replynum = intentDynamic.getReplynum();
        if (add) {
            intentDynamic.setReplynum(replynum + 1);
        } else {
            intentDynamic.setReplynum(replynum - 1);
        }
        updateUI();
        if (commentFragment != null) {
            commentFragment.mRefresh();
        }
        titles[1] = String.format("%s %s  ", TIP_COMMENT, intentDynamic.getReplynumStr());
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
