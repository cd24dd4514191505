/*
 * Shows one community post in detail and runs its comment thread. The post arrives as a serialized
 * CommDynamic extra and is checked before any view is built. updateUI then puts it into two list
 * headers: the post body (a looping video or an image banner) and a stats bar. Comments load page
 * by page into the RecyclerView below. One EditDialogFragment serves new comments, replies to
 * comments and replies inside reply threads; the shared clickBean field records which one the user
 * picked before onSendClicked posts the text. Likes, deletion and profile jumps each go through
 * their own server call and then update local state.
 */
package com.lorletro.xinge.ui.activity.live;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.NetworkUtil;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.SameCityClickBean;
import com.lorletro.xinge.bean.SameCityCommentBean;
import com.lorletro.xinge.bean.SameCityReplyBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.DialogListItemBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.listener.OnMyDialogItemClick;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.CommdyamicSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.enums.CommunityLikeStatus;
import com.lorletro.xinge.loader.GlideImageLoader;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.fragment.live.EditDialogFragment;
import com.lorletro.xinge.view.ImageWatcher;
import com.lorletro.xinge.view.MyJzvdStd;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 图文 动态详情
 */
public class GraphicDynamicActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader, EditDialogFragment.OnSendListener {

    /**
     * Request code passed by startForResult; the calling fragment can match it in
     * onActivityResult.
     */
    public static int REQUESTCODE_GRAPHICDYNAMIC = 12;

    /**
     * Starts this screen for a result from a fragment, putting the post under the "data" extra
     * that initData reads back with getSerializableExtra.
     */
    public static void startForResult(Fragment fragment, CommDynamic commDynamic) {
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), GraphicDynamicActivity.class);
        intent.putExtra("data", commDynamic);
        fragment.startActivityForResult(intent, REQUESTCODE_GRAPHICDYNAMIC);
    }

    /**
     * 关注状态标记
     */
    private String FOCUS_TYPE = "";
    /**
     * 标记该动态未关注
     */
    private final String TAG_NOT_CONCERNED = "N";
    /**
     * 标记该动态已关注
     */
    private final String TAG_IS_CONCERNED = "Y";
    /**
     * 原图地址集合(Banner图集合)
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * 缩略图ImageView集合
     */
    private ArrayList<ImageView> mImageViews;
    /**
     * 图片浏览控件
     */
    public ImageWatcher mImageWatcher;
    /**
     * 控件头像
     */
    private ImageView imgAvatar;
    /**
     * 评论集合适配器
     */
    private BaseQuickAdapter mAdapter;
    private TextView txtusername, tvComment;
    private TextView tvLikeNum, tvCollectNum, tvCommentNum;
    private ImageView ivhead;
    private TextView tvFocus, tvAddress, tvReadedNum, tvReleaseDate;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by the "more" menu's item click and read by that menu's dismiss listener; the delete
     * confirmation appears only once the menu has closed.
     */
    private boolean isTagDelete;
    /**
     * 删除状态(true:该动态已删除,false:该动态未删除)
     */
    private boolean isDeleted;
    private TextView tvCollect;
    private ImageView ivShare;
    private ImageView ivMore;
    /**
     * 同城动态的评论类型(用于区分评论类型(一级评论,二级评论))
     */
    private SameCityClickBean clickBean;
    /**
     * The post being shown. initData checks it is non-null with a non-empty post id, so later code
     * dereferences it freely. The like handlers change its like count and flag in place.
     */
    private CommDynamic intentDynamic;
    /**
     * Page number for the next comment request. A refresh resets it to 1, and each successful load
     * adds one.
     */
    private int mPageNumber = 1;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_graphic_dynamic;
    }

    /**
     * Order matters here. initData may call finish() on bad input, and the isFinishing check then
     * stops initView from dereferencing a null post. initView must run before updateUI, because
     * updateUI adds headers to mAdapter and writes to tvLikeNum and tvCommentNum. onRefresh
     * finally loads the first page of comments.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        if (isFinishing()) {
            return;
        }
        initView();
        updateUI();
        onRefresh();
    }

    /**
     * 获取上个页面传递过来的动态
     *
     */
    protected void initData() {
        Intent intent = getIntent();
        intentDynamic = (CommDynamic) intent.getSerializableExtra("data");
        // A post without an id cannot be used for any request (details, comments, likes, delete),
        // so the screen shows a toast and closes.
        if (intentDynamic != null
                && !TextUtils.isEmpty(intentDynamic.getNewspostsid())) {
            mImageViews = new ArrayList<>();
        } else {
            toast("用户信息有误");
            finish();
        }
    }

    protected void initView() {
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivhead = (ImageView) findViewById(R.id.iv_head);
        tvComment = (TextView) findViewById(R.id.tv_comment);
        tvLikeNum = (TextView) findViewById(R.id.tv_like_num);
        tvCollectNum = (TextView) findViewById(R.id.tv_collect_num);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);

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
        // For the post itself, the icon and count change only in the success callbacks of doLike
        // and cancelLike, so repeated taps keep the current islike() state until the server
        // answers.
        tvLikeNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (intentDynamic == null) {
                    toast("网络错误，请重试");
                    return;
                }
                if (intentDynamic.islike()) {//已点赞,点击取消
                    cancelLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC, intentDynamic.getNewspostsid(), "", "");
                } else {//未点赞
                    doLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC, intentDynamic.getNewspostsid(), "", "");
                }
            }
        });
        //点击头像,跳转用户页面
        ivhead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (intentDynamic == null || TextUtils.isEmpty(intentDynamic.getUsername())) {
                    return;
                }
                goPersonalActivity(intentDynamic.getUsername());
            }
        });

        TextView nickName = (TextView) findViewById(R.id.tv_nick_name);
        nickName.setText(intentDynamic.getNickname());
        tvFocus = (TextView) findViewById(R.id.tv_focus);
        tvFocus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TAG_NOT_CONCERNED.equals(FOCUS_TYPE)) {//点击关注
                    addTcuattention(intentDynamic.getUsername());
                } else if (TAG_IS_CONCERNED.equals(FOCUS_TYPE)) {//点击取关
                    GlobalDialogUtil.showNormalCenter(GraphicDynamicActivity.this, new DialogBean("提示", "确定取消关注？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {//确定
                                delTcuattention(intentDynamic.getUsername());
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (isDeleted) {
                    toast("已删除");
                    return;
                }
                toast("点击分享");
            }
        });
        ivMore = findViewById(R.id.iv_more);
        // Compares the logged-in user with the post author, so only the owner sees the "more"
        // button. INVISIBLE keeps its space in the toolbar layout.
        if (getUserName().equals(intentDynamic.getUsername())) {//自己的动态才显示更多按钮
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivMore.setVisibility(View.INVISIBLE);
        }
        ivMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (!NetworkUtil.isNetAvailable(GraphicDynamicActivity.this)) {
                    toast("没网了，请检查网络连接");
                    return;
                }
                // Cleared each time the menu opens, so a delete chosen earlier cannot carry over
                // to a menu that was closed without a choice.
                isTagDelete = false;
                String dyUsername = intentDynamic.getUsername();//动态用户名
                ArrayList<DialogListItemBean> dialogBeanList = new ArrayList<>();
                // The menu gets exactly one entry: 删除 when the current user wrote the post,
                // otherwise 举报.
                if (getUserName().equals(dyUsername)) {
                    dialogBeanList.add(new DialogListItemBean("删除"));
                } else {
                    dialogBeanList.add(new DialogListItemBean("举报"));
                }
                GlobalDialogUtil.showDialogList(GraphicDynamicActivity.this, Gravity.BOTTOM, -1, dialogBeanList, new OnMyDialogItemClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position) {
                        // The menu closes first and the entry is picked by its text. Choosing 删除
                        // only sets isTagDelete; the confirmation dialog is opened in onDismiss
                        // below.
                        dialog.dismiss();
                        switch (((DialogListItemBean) ((BaseQuickAdapter) adapter).getData().get(position)).getTextInfo().toString()) {
                            case "编辑":
                                if (intentDynamic == null) {
                                    toast("用户信息有误");
                                    return;
                                }
                                intentDynamic.isMix();
                                break;
                            case "删除":
                                isTagDelete = true;
                                break;
                            case "举报":
                                break;
                        }
                    }
                }, new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Opening the confirmation only after the menu is dismissed keeps two
                        // DialogPlus dialogs from being on screen together. deleteDynamic runs
                        // only when the user taps the confirm button.
                        if (isTagDelete) {//如果是删除按钮
                            GlobalDialogUtil.showNormalCenter(GraphicDynamicActivity.this, new DialogBean("提示", "确定删除当前发布？"), true, new OnMyDialogClick() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    if (view.getId() == R.id.tv_determine) {//确定
                                        deleteDynamic();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
                }).show();
            }
        });

        // The activity registers itself as both the long-press listener and the image loader for
        // the full-screen image viewer that the banner opens.
        mImageWatcher = (ImageWatcher) $(R.id.image_watcher);
        mImageWatcher.setOnPictureLongPressListener(this);
        mImageWatcher.setLoader(this);

        //下拉刷新
        mSwipeRefreshLayout = (SwipeRefreshLayout) $(R.id.swpie_refresh_layout);
        recyclerView = (RecyclerView) $(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The list's LinearLayoutManager must be set before setAdapter at the end of initView.
        // Pull-to-refresh calls onRefresh, which reloads from page 1.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //评论列表适配器
        (mAdapter = new BaseQuickAdapter<SameCityCommentBean, BaseViewHolder>(R.layout.item_samecity_commen) {
            @Override
            protected void convert(BaseViewHolder helper, SameCityCommentBean item) {
                // Binds one top-level comment. The author tag is shown only when the commenter is
                // the post author. The avatar, like count and "more replies" views are registered
                // as child-click targets handled in the item child click listener below.
                helper.setText(R.id.txt_user_name, item.getNickname())
                        .setText(R.id.tv_praise_num, item.getLikeStr())
                        .setText(R.id.txt_content, item.getReplytextDecode())
                        .setGone(R.id.tv_author_tag, TextUtils.equals(item.getUsername(), intentDynamic.getUsername()))
                        .addOnClickListener(R.id.img_avatar)
                        .addOnClickListener(R.id.tv_praise_num)
                        .addOnClickListener(R.id.tv_more_comment);
                TextView tvLikeNum = (TextView) helper.getView(R.id.tv_praise_num);
                // A liked comment shows icon_like_dis and an unliked one icon_like_hl, on top of
                // the count text.
                if (item.islike()) {
                    tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_like_dis), null, null);
                } else {
                    tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_like_hl), null, null);
                }

                TextView tvContent = (TextView) helper.getView(R.id.txt_content);
                // Adds the comment date after the text, separated by a space, in grey at 10dp. The
                // text passed to setText just above is not replaced; the date span goes on after
                // it.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String text = item.getMonthDay();
                spannableStringBuilder.append(text);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvContent.append(" ");
                tvContent.append(spannableStringBuilder);

                GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img_avatar));
                //评论列表的回复列表
                if (item.getReplynum() <= 0) {
                    // No replies: the "more replies" link and the nested list are both hidden.
                    helper.setGone(R.id.tv_more_comment, false);
                    helper.setGone(R.id.rcv_more_comment, false);
                } else {
                    // Replies exist, but replyBeans stays empty until getReplyData fills it. Until
                    // then only the link shows. Once filled, the link is hidden and the nested
                    // list is bound.
                    List<SameCityReplyBean> replyed = item.getReplyBeans();
                    if (replyed == null || replyed.size() == 0) {
                        helper.setGone(R.id.tv_more_comment, true);
                        helper.setGone(R.id.rcv_more_comment, false);
                    } else {
                        helper.setGone(R.id.tv_more_comment, false);
                        helper.setGone(R.id.rcv_more_comment, true);
                        //评论列表的回复列表
                        RecyclerView rcvMoreComment = (RecyclerView) helper.getView(R.id.rcv_more_comment);
                        // A new LayoutManager and reply adapter are built on every bind of this
                        // row, so a recycled row always shows the current comment's replies.
                        rcvMoreComment.setLayoutManager(new LinearLayoutManager(mContext));
                        BaseQuickAdapter<SameCityReplyBean, BaseViewHolder> replyAdapter = new BaseQuickAdapter<SameCityReplyBean, BaseViewHolder>(R.layout.item_samecity_commen) {
                            @Override
                            protected void convert(BaseViewHolder helper, SameCityReplyBean item) {
                                // The reply row reuses the comment layout, so its own "more" link
                                // and nested list are hidden to stop a reply from nesting further.
                                helper.setGone(R.id.tv_more_comment, false).setGone(R.id.rcv_more_comment, false)
                                        .setGone(R.id.tv_author_tag, TextUtils.equals(item.getUsername(), intentDynamic.getUsername()))
                                        .setText(R.id.txt_user_name, item.getNickname())
                                        .setText(R.id.tv_praise_num, item.getLikeStr())
                                        .addOnClickListener(R.id.img_avatar)
                                        .addOnClickListener(R.id.tv_praise_num);
                                TextView tvLikeNum = (TextView) helper.getView(R.id.tv_praise_num);
                                if (item.islike()) {
                                    tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_like_dis), null, null);
                                } else {
                                    tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_like_hl), null, null);
                                }

                                TextView tvContent = (TextView) helper.getView(R.id.txt_content);
                                // Builds "回复 <target nickname> : <text> <date>". A null or empty
                                // target nickname leaves an empty slot, not the word null.
                                tvContent.setText("回复 ");
                                String othernickname = item.getOthernickname();
                                tvContent.append(TextUtils.isEmpty(othernickname) ? "" : othernickname);
                                tvContent.append(" : ");
                                tvContent.append(item.getReplytextDecode());

                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                String text = item.getMonthDay();
                                spannableStringBuilder.append(text);
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                tvContent.append(" ");
                                tvContent.append(spannableStringBuilder);

                                GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img_avatar));
                            }
                        };
                        //子评论列表点击
                        replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                                // Ignores taps that come too fast. Otherwise it stores a
                                // CLICKREPLYINSIDE target (post, parent comment id, reply author)
                                // so that onSendClicked sends a reply.
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                SameCityReplyBean replyBean = (SameCityReplyBean) adapter.getData().get(position);
                                clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKREPLYINSIDE, replyBean.getNewspostsid(), replyBean.getCommentid(), replyBean.getUsername());
                                showEditDialog("回复：" + replyBean.getNickname());
                            }
                        });
                        //子评论列表子控件点击
                        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                SameCityReplyBean replyBean = (SameCityReplyBean) adapter.getData().get(position);
                                switch (view.getId()) {
                                    case R.id.img_avatar:
                                        goPersonalActivity(replyBean.getUsername());
                                        break;
                                    case R.id.tv_praise_num:
                                        // Reply likes are updated on the spot: the flag and count
                                        // change before the server answers, and stay changed even
                                        // if the call fails. Example: a count of 4 shows 5 at once
                                        // after a like.
                                        if (replyBean.islike()) {//已点赞，点击取消
                                            cancelLike(replyBean.getUsername(), CommunityLikeStatus.REPLY, replyBean.getNewspostsid(), replyBean.getCommentid(), replyBean.getReplyid());
                                            replyBean.setIslike("N");
                                            replyBean.setLikenum(replyBean.getLikenum() - 1);
                                        } else {//未点赞
                                            doLike(replyBean.getUsername(), CommunityLikeStatus.REPLY, replyBean.getNewspostsid(), replyBean.getCommentid(), replyBean.getReplyid());
                                            replyBean.setIslike("Y");
                                            replyBean.setLikenum(replyBean.getLikenum() + 1);
                                        }
                                        // The nested adapter has no headers, so the adapter
                                        // position is used as is.
                                        adapter.notifyItemChanged(position);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        rcvMoreComment.setAdapter(replyAdapter);
                        replyAdapter.setNewData(replyed);
                    }
                }

            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment row targets that comment (CLICKREPLYOUTSIDE) with its author
                // as the reply target, after a network check.
                if (!NetworkUtil.isNetAvailable(GraphicDynamicActivity.this)) {
                    toast("没网了，请检查网络连接");
                    return;
                }
                SameCityCommentBean commentBean = (SameCityCommentBean) adapter.getData().get(position);
                clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKREPLYOUTSIDE, commentBean.getNewspostsid(), commentBean.getCommentid(), commentBean.getUsername());
                showEditDialog("回复：" + commentBean.getNickname());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The item is resolved from the adapter's data, so the position passed in does not
                // count the two header views.
                final SameCityCommentBean item = (SameCityCommentBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_avatar:
                        goPersonalActivity(item.getUsername());
                        break;
                    case R.id.tv_more_comment://点击查看回复信息
                        getReplyData(item, adapter, position);
                        break;
                    case R.id.tv_praise_num:
                        // As with replies, the comment's like flag and count change before the
                        // server answers.
                        if (item.islike()) {//已点赞，点击取消
                            cancelLike(item.getUsername(), CommunityLikeStatus.COMMENT, item.getNewspostsid(), item.getCommentid(), "");
                            item.setIslike("N");
                            item.setLikenum(item.getLikenum() - 1);
                        } else {//未点赞
                            doLike(item.getUsername(), CommunityLikeStatus.COMMENT, item.getNewspostsid(), item.getCommentid(), "");
                            item.setIslike("Y");
                            item.setLikenum(item.getLikenum() + 1);
                        }
                        // notifyItemChanged takes a layout position. The two header views come
                        // first, so data item 0 sits at position 2.
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        break;
                }
            }
        });

        // Loads the next page when the list scrolls to the end. getCommentData(false) appends and
        // then reports complete, end or failure to the adapter.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getCommentData(false);
            }
        }, recyclerView);
        // Keeps the headers visible when the comment list is empty and the empty view is shown.
        mAdapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 删除动态(仅限自己创建的动态)
     */
    private void deleteDynamic() {
        // Sends the current user and the post id. On success an EBDynamic event is posted on the
        // default EventBus before finish(), so subscribers can drop the post from their lists.
        if (intentDynamic == null) {
            toast("用户信息有误");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("newspostsid", intentDynamic.getNewspostsid());
        CommdyamicSubscribe.deleteCommdy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int countNumber) {
                toast("删除成功");
                //发送通知告知前面的Fragment刷新列表
                EBDynamic ebDynamic = new EBDynamic();
                EventBus.getDefault().post(ebDynamic);
                finish();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, false), map);
    }

    private void commentClick() {
        // Targets the post itself (CLICKCOMMENT) with no comment id and no target user, so
        // onSendClicked posts a top-level comment.
        clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKCOMMENT, intentDynamic.getNewspostsid(), null, null);
        showEditDialog("评论...");
    }

    /**
     * 跳转个人主页、用户端
     */
    private void goPersonalActivity(String account) {
        // Asks the server for the account's user type and picks the profile screen from the
        // answer. General users and agents open PigeonPersonDetailsActivity with the account
        // string. Sponsors open OrganizerDetailsActivity, which needs the account as a number.
        NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int countNumber) {
                ClubBean userType = FastJsonTools.getBean(result, ClubBean.class);
                if (userType == null || TextUtils.isEmpty(userType.getUsertype())) {
                    toast("用户信息有误");
                    return;
                }
                switch (UserType.value2Enum(userType.getUsertype())) {
                    case GENERALUSER:
                    case PIGEONAGENT:
                        PigeonPersonDetailsActivity.start(GraphicDynamicActivity.this, account);
                        break;
                    case SPONSOR:
                        try {
                            // The account string is parsed as an int ciid, so "123" works, while a
                            // non-numeric account ends in NumberFormatException and a toast.
                            userType.setCiid(Integer.valueOf(account));
                            OrganizerDetailsActivity.start(GraphicDynamicActivity.this, userType);
                        } catch (NumberFormatException numberFormatException) {
                            toast("用户信息有误");
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }
        }), getUserName(), account);
    }

    /**
     * 显示评论输入框
     *
     */
    private void showEditDialog(String hint) {
        // 已删除
        if (isDeleted) {
            // A deleted post accepts no comment input. Otherwise a new input fragment is shown,
            // and its send button leads to onSendClicked, which reads the target from clickBean.
            toast("该动态已被删除");
            return;
        }
        EditDialogFragment editDialogFragment = EditDialogFragment.newInstance(hint);
        editDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onRefresh() {
        // Reloads comments from page 1. This is also the first load, called from init.
        getCommentData(true);

    }

    /**
     * 更新控件状态
     */
    private void updateUI() {
        // Builds both list headers from intentDynamic and refreshes the like and comment counts.
        // Header 0 holds title, text and media; header 1 holds views, date and the comment entry.
        // Each call inflates new headers and places them at index 0 and index 1.
        GlideEngine.createGlideEngine().loadHeadImage(GraphicDynamicActivity.this, intentDynamic.getUseravatar(), ivhead);//用户头像

        View header = getLayoutInflater().inflate(R.layout.header_graphic_dynamic, null);
        final View videoLayout = header.findViewById(R.id.ll_video);
        final View bannerLayout = header.findViewById(R.id.rl_banner);
        MyJzvdStd jzVideo = (MyJzvdStd) header.findViewById(R.id.jz_video);
        jzVideo.fullscreenButton.setVisibility(View.GONE);
        Banner banner = (Banner) header.findViewById(R.id.banner);
        TextView tvVideoTag = (TextView) header.findViewById(R.id.tv_large_tag);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(2);
        banner.isAutoPlay(false);
        // A banner tap opens the full-screen viewer at the same index in mImageViews and images.
        // Any failure there is logged, not thrown.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                try {
                    mImageWatcher.show(mImageViews.get(position), mImageViews, images);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("mImageWatcher.show()报错" + e.getMessage());
                }
            }
        });
        TextView biaoti = (TextView) header.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) header.findViewById(R.id.tv_des);

        biaoti.setText(intentDynamic.getDytitleDecode());//动态标题
        tvDesc.setText(intentDynamic.getDytextDecode());//动态文本
        mAdapter.setHeaderView(header, 0);

        // Cleared before refilling so that a second updateUI call does not repeat image URLs.
        images.clear();
        // A content type of "103" takes the video branch; any other value shows the image banner.
        if (TextUtils.equals(intentDynamic.getContenttype(), "103")) {
            double height = intentDynamic.getHeight();
            double width = intentDynamic.getWidth();
            // The video box is resized only for portrait videos whose sides are both over 10.
            // Example: a 1080x1920 video on a 1080x2340 screen scales to 1920 px, is capped at
            // 2340*2.2/3 = 1716, and is then raised to at least 260 dp in px.
            if (height > 10 && width > 10 && height > width) {
                //竖向视频
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoLayout.getLayoutParams();
                double layoutHeight = ScreenUtils.getScreenHeight() * 2.2 / 3;
                double docHeight = ScreenUtil.dip2px(260);
                double videoHeight = height * ScreenUtils.getScreenWidth() / width;
                double limitedHeight = videoHeight > layoutHeight ? layoutHeight : videoHeight;
                params.height = (int) (limitedHeight < docHeight ? docHeight : limitedHeight);
                videoLayout.setLayoutParams(params);
            }
            videoLayout.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
            // The video URL goes through VideoThumbUtils.decodeVideoUrl and then the application's
            // proxy, under the single quality key 高清. looping makes playback repeat, and
            // startVideo starts it as soon as the header is built.
            LinkedHashMap map = new LinkedHashMap<>();
            String videoUrl = intentDynamic.getVideourl();
            videoUrl = VideoThumbUtils.decodeVideoUrl(videoUrl, 600);
            map.put("高清", XinggeApplication.getProxy(this).getProxyUrl(videoUrl));
            JZDataSource jzDataSource = new JZDataSource(map, "");
            jzDataSource.looping = true;
            jzDataSource.headerMap.put("key", "value");
            jzVideo.setUp(jzDataSource, 0);
            GlideEngine.createGlideEngine().loadImageHaveErr(this, intentDynamic.getVideocover(), R.drawable.chazu_bg, jzVideo.posterImageView);
            jzVideo.startVideo();// 播放
        } else {
            //图片帖子
            bannerLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            // Takes up to nine image slots in order and skips the empty ones, so slots 1, 3 and 5
            // filled give a three-image banner.
            for (String img : new String[]{intentDynamic.getImg1(), intentDynamic.getImg2(), intentDynamic.getImg3(),
                    intentDynamic.getImg4(), intentDynamic.getImg5(), intentDynamic.getImg6(),
                    intentDynamic.getImg7(), intentDynamic.getImg8(), intentDynamic.getImg9()}) {
                if (!TextUtils.isEmpty(img)) {
                    images.add(img);
                }
            }
            banner.setImages(images).start();
        }
        try {
            // Reads the banner's private imageViews list through reflection so the full-screen
            // viewer has the on-screen ImageViews to open from. A missing field or a type change
            // only logs an error.
            Field field = banner.getClass().getDeclaredField("imageViews");
            field.setAccessible(true);
            ArrayList<ImageView> imageViews = (ArrayList<ImageView>) field.get(banner);
            mImageViews.clear();
            // Copies indices 1 through size-2, skipping the first and last entries. A list of 5
            // views gives 3, one per image.
            for (int i = 1; i < imageViews.size() - 1; i++) {
                mImageViews.add(imageViews.get(i));
            }
            LogUtils.e("imageViews:" + mImageViews.size());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("获取com.youth.banner.Banner报错" + e.getMessage());
        }
        // Only the stats row and comment entry of this shared header are used; the card, shop and
        // script sections are hidden.
        View headerAttent = getLayoutInflater().inflate(R.layout.header_attent, null);
        headerAttent.findViewById(R.id.cardview).setVisibility(View.GONE);
        headerAttent.findViewById(R.id.rl_shop_info).setVisibility(View.GONE);
        headerAttent.findViewById(R.id.rl_script_info).setVisibility(View.GONE);
        tvReadedNum = (TextView) headerAttent.findViewById(R.id.tv_readed_num);
        tvReleaseDate = (TextView) headerAttent.findViewById(R.id.tv_release_date);
        ImageView ivUserHead = (ImageView) headerAttent.findViewById(R.id.iv_user_head);
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            GlideEngine.createGlideEngine().loadHeadImage(this, userInfo.getImg(), ivUserHead);
        }

        headerAttent.findViewById(R.id.tv_comment).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKCOMMENT, intentDynamic.getNewspostsid(), null, null);
                showEditDialog("评论...");
            }
        });

        tvReadedNum.setText(intentDynamic.getBrowsenumStr());//浏览量
        tvLikeNum.setText(intentDynamic.getLikeStr());//点赞量
        tvCommentNum.setText(intentDynamic.getReplynumStr());//评论量
        if (intentDynamic.islike()) {//已点赞
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like_dis2), null, null, null);
        } else {//未点赞
            tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like_hl2), null, null, null);
        }
        tvReleaseDate.setText(intentDynamic.getMonthDay("编辑于"));
        // The stats header goes in at index 1, under the content header. The scroll back to the
        // top keeps the post in view after a rebuild.
        mAdapter.setHeaderView(headerAttent, 1);
        recyclerView.scrollToPosition(0);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        CommdyamicSubscribe.getDyamicDetail(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int countNumber) {
                refreshComplete();
                updateUI();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                if (268 == errorCode) {
                    finish();
                    return;
                }
                refreshComplete();
            }
        }), getUserName(), intentDynamic.getNewspostsid());
    }

    /**
     * 刷新完成
     */
    private void refreshComplete() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 请求评论数据
     *
     * @param isRefresh =true(刷新),=false(加载更多)
     */
    private void getCommentData(final boolean isRefresh) {
        // A refresh resets the page to 1 before the request reads mPageNumber. Example: a refresh
        // asks for page 1 and moves to 2; the next load-more asks for page 2 and moves to 3.
        if (isRefresh) {
            mPageNumber = 1;
        }
        CommdyamicSubscribe.getDyrepDetail(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int countNumber) {
                refreshComplete();
                // The page number grows only on success, so a failed load-more asks for the same
                // page again.
                mPageNumber++;
                List<SameCityCommentBean> comments = JSON.parseArray(result, SameCityCommentBean.class);
                // An empty first page clears the list and sets the empty view. On a refresh,
                // non-empty results replace all comments.
                if (isRefresh) {
                    if (comments.size() > 0) {
                        mAdapter.setNewData(comments);
                    } else {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(getmEmptyView());
                    }
                } else {
                    // An empty later page ends load-more; a non-empty one is appended and
                    // load-more is reported complete.
                    if (comments.size() > 0) {
                        mAdapter.addData(comments);
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                refreshComplete();
                // A failed refresh only stops the spinner. A failed load-more marks the footer as
                // failed so the user can retry.
                if (!isRefresh) {
                    mAdapter.loadMoreFail();
                }
            }
        }), getUserName(), intentDynamic.getNewspostsid(), String.valueOf(mPageNumber));
    }

    /**
     * 获取回复信息
     *
     * @param commentBean 评论
     */
    private void getReplyData(final SameCityCommentBean commentBean, final BaseQuickAdapter adapter, final int position) {
        // Fetches the replies for one comment and stores them on the bean. notifyDataSetChanged
        // makes convert rebind the row, which hides the link and shows the nested list.
        CommdyamicSubscribe.getDycommDetail(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int countNumber) {
                List<SameCityReplyBean> replyBeans = JSON.parseArray(result, SameCityReplyBean.class);
                commentBean.setReplyBeans(replyBeans);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, false), getUserName(), intentDynamic.getNewspostsid(), commentBean.getCommentid());
    }

    @Override
    public void onBackPressed() {
        // Lets the full-screen image viewer take the back press first; the activity handles it
        // only when the viewer does not.
        if (mImageWatcher.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPictureLongPress(ImageView pictureView, String url, int pos) {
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
                    default:
                        break;
                }
            }

            @Override
            public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void load(Context context, String url, final ImageWatcher.LoadCallback lc) {

    }

    @Override
    public void onSendClicked(final Dialog dialog, String inputContent) {
        // clickBean must have been set by one of the tap handlers. Input that trims to nothing is
        // rejected before any request. The text is sent through URLEncoder.encode with the
        // platform default charset.
        if (clickBean == null) {
            toast("用户信息有误");
            return;
        }
        if (TextUtils.isEmpty(inputContent.trim())) {
            toast("说点什么吧");
            return;
        }
        // On success each branch closes the input dialog and reloads comments from page 1, so the
        // new entry shows up in the list.
        switch (clickBean.clickType) {
            case CLICKCOMMENT:
                CommdyamicSubscribe.commdytext(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int countNumber) {
                        dialog.dismiss();
                        toast("回复成功");
                        getCommentData(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int errorCode) {
                        toast(errorMsg);
                    }
                }, this, false), getUserName(), intentDynamic.getUsername(), intentDynamic.getNewspostsid(), URLEncoder.encode(inputContent));
                break;
            // Falls through on purpose. Replies to a top-level comment and replies inside a thread
            // use the same request, built from the target user and comment id in clickBean.
            case CLICKREPLYOUTSIDE://点击一级评论(回复动态下面评论列中的某一个评论)
                //点击回复控件回复某人评论
            case CLICKREPLYINSIDE://点击二级评论
                //点击回复二级评论中控件回复某人评论
                CommdyamicSubscribe.replyDyText(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int countNumber) {
                        dialog.dismiss();
                        toast("回复成功");
                        getCommentData(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int errorCode) {
                        toast(errorMsg);
                    }
                }, this, false), getUserName(), clickBean.othername, intentDynamic.getNewspostsid(), clickBean.commentid, URLEncoder.encode(inputContent));
                break;
            default:
                toast("用户信息有误");
                break;
        }
    }

    /**
     * 点赞
     *
     * @param otherName 点赞目标对象用户名
     * @param status    点赞类型
     * @param dynamicId 动态Id
     * @param commentId 评论id
     * @param replyId   回复id
     */
    private void doLike(String otherName, final CommunityLikeStatus status, String dynamicId, String commentId, String replyId) {
        // The comment id is sent for comment and reply likes, and the reply id only for reply
        // likes. Post likes send just the post id, both usernames and the type string for the
        // CommunityLikeStatus.
        Map<String, String> params = new HashMap<>();
        params.put("othername", otherName);
        switch (status) {
            case COMMENT:
                params.put("commentid", commentId);//评论id
                break;
            case REPLY:
                params.put("commentid", commentId);//评论id
                params.put("replyid", replyId);//回复id
                break;
            default:
                break;
        }
        params.put("dyid", dynamicId);
        params.put("username", getUserName());
        params.put("type", CommunityLikeStatus.getLikeStatusEnum(status));
        CommdyamicSubscribe.getLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int countNumber) {
                toast("点赞成功");
                // Only a post like updates the screen here. Comment and reply likes have already
                // changed their beans in the list handlers.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like_dis2), null, null, null);
                    intentDynamic.setLikenum(intentDynamic.getLikenum() + 1);
                    intentDynamic.setIslike("Y");
                    tvLikeNum.setText(intentDynamic.getLikeStr());
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, false), params);
    }

    /**
     * 取消点赞
     *
     * @param otherName 点赞目标对象用户名
     * @param status    点赞类型
     * @param dynamicId 动态Id
     * @param commentId 评论id
     * @param replyId   回复id
     */
    private void cancelLike(String otherName, final CommunityLikeStatus status, String dynamicId, String commentId, String replyId) {
        // Builds the same parameter set as doLike, naming the liked user as othername, and sends
        // it to the cancel endpoint.
        Map<String, String> params = new HashMap<>();
        switch (status) {
            case COMMENT:
                params.put("commentid", commentId);//评论id
                break;
            case REPLY:
                params.put("commentid", commentId);//评论id
                params.put("replyid", replyId);//回复id
                break;
            default:
                break;
        }
        params.put("othername", otherName);//被赞对象
        params.put("username", getUserName());//点赞的用户名
        params.put("type", CommunityLikeStatus.getLikeStatusEnum(status));
        params.put("dyid", dynamicId);
        CommdyamicSubscribe.cancelLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int countNumber) {
                toast("取消点赞成功");
                // For a post, the icon goes back to the unliked one and the count drops by one
                // after the server confirms. Example: 5 becomes 4.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like_hl2), null, null, null);
                    intentDynamic.setLikenum(intentDynamic.getLikenum() - 1);
                    intentDynamic.setIslike("N");
                    tvLikeNum.setText(intentDynamic.getLikeStr());
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, false), params);
    }

    /**
     * 关注
     *
     * @param username 被关注人用户名
     */
    private void addTcuattention(String username) {
        Map<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("othername", username);
    }

    /**
     * 取关
     *
     * @param username 被取关人用户名
     */
    private void delTcuattention(String username) {
        Map<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("othername", username);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen pauses, so the looping header video does not
        // keep playing in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
