/*
 * Shows one community post full screen, taken from the "data" extra that start() puts in the
 * intent, with its text, author avatar, like, comment and follow state and, for content type
 * "103", a looping video. init checks the extra, then initView fills the views and wires every
 * click handler, and addBrowsenum records the view on the server. Like, follow, comment and delete
 * actions call server subscriptions whose success callbacks change intentDynamic in place and
 * redraw the matching views, and EventBus events let other screens react to follow changes and
 * deletions. showEditDialog stores clickBean and listener, which onSendClicked reads later, so
 * replies must be started through it. onPause releases all videos.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.chatroom.weili.base.util.NetworkUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.base.BaseViewBindActivity;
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
import com.lorletro.xinge.common.utils.BarUtils;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.databinding.ActivityFullscreenDetailBinding;
import com.lorletro.xinge.enums.CommunityLikeStatus;
import com.lorletro.xinge.listener.ComdynicUpdataListener;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.adapter.live.SimplePagerAdapter;
import com.lorletro.xinge.ui.fragment.live.CommentDialogFragment;
import com.lorletro.xinge.ui.fragment.live.EditDialogFragment;
import com.lorletro.xinge.utils.ImgUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the like and reply-count callback target through ComdynicUpdataListener, and receives
 * the text typed in EditDialogFragment through OnSendListener.
 */
public class FullscreenDetailActivity extends BaseViewBindActivity implements ComdynicUpdataListener, EditDialogFragment.OnSendListener {

    /**
     * Set in getRootView; every other method reaches the views through it, so it must be filled
     * before init touches any view.
     */
    private ActivityFullscreenDetailBinding binding;
    /**
     * The post on screen. Server callbacks write like state, like count, reply count and follow
     * state back into this object, and the views are redrawn from it, so it is the single source
     * for what the screen shows.
     */
    private CommDynamic intentDynamic;
    /**
     * The target of the reply being typed. showEditDialog sets it and onSendClicked reads it, so
     * it holds whichever dialog was opened last.
     */
    private SameCityClickBean clickBean;
    /**
     * Optional hook that is told after a comment or reply is sent; the comment button passes null,
     * so in that path only this activity reacts.
     */
    private SimplePagerAdapter.SendHelperListener listener;

    /**
     * Inflates the binding and hands its root to the base class as the content view, which also
     * fills the binding field used everywhere else.
     */
    @Override
    protected View getRootView() {
        binding = ActivityFullscreenDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Opens this screen for a post. The extra key "data" must match the key init reads, and the
     * fragment's context is used to build the intent.
     */
    public static void start(Fragment fragment, CommDynamic item) {
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), FullscreenDetailActivity.class);
        intent.putExtra("data", item);
        fragment.startActivity(intent);
    }


    /**
     * A post is required: without the extra the activity shows an error and finishes before
     * initView or addBrowsenum can touch a null post.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //全屏观看 占据statusBar
        setDecorViewPadding(BarUtils.getStatusBarHeight());

        intentDynamic = (CommDynamic) getIntent().getSerializableExtra("data");
        if (intentDynamic == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        // Views are built before the browse record is sent, and neither waits for the other.
        initView();
        addBrowsenum();
    }

    /**
     * Sends the viewing user name and post id to record a browse. Both callbacks are empty, so the
     * result is ignored and a failure shows nothing.
     */
    private void addBrowsenum() {
        NewsSubscribe.insertBrowseInfo(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                    }
                }), getUserName(), intentDynamic.getNewspostsid());
    }

    /**
     * Fills the views from intentDynamic and attaches all click handlers. The like text and icon
     * are drawn first through updateLikeView, the same method that later refreshes them after a
     * like changes.
     */
    private void initView() {
        updateLikeView();
        binding.tvCommentNum.setText(intentDynamic.getReplynumStr());
        //判断是否鸽友，划分头像形状
        ImgUtil.setAvaterShape(binding.ivImg, intentDynamic.isPigeonFriend());

        binding.tvTitle.setText(intentDynamic.getDytitleDecode());
        binding.tvList.setText(intentDynamic.getDytextDecode());
        GlideEngine.createGlideEngine().loadImage(
                this, intentDynamic.getUseravatar(), binding.ivImg);

        // Opens the reply editor for a top-level comment: the click bean carries the post id, an
        // empty comment id and the author's user name, and the hint names the author's nickname.
        binding.tvComment.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SameCityClickBean sameCityClickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKCOMMENT, intentDynamic.getNewspostsid(), "", intentDynamic.getUsername());
                String editHint = "回复：" + intentDynamic.getNickname();
                showEditDialog(sameCityClickBean, editHint, null);
            }
        });

        //评论列表
        binding.tvCommentNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Lists the comments in a bottom dialog fragment that gets the whole post under
                // the "arg" key.
                CommentDialogFragment fragment = new CommentDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("arg", intentDynamic);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "bottom");
            }
        });

        //关注 or 取消关注
        binding.tvAttention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An empty user type is treated as a deleted or missing account, and no follow
                // request is sent.
                if (TextUtils.isEmpty(intentDynamic.getUsertype())) {
                    toast("用户不存在或已注销");
                    return;
                }
                // Unfollowing asks for confirmation first: only the confirm button sends the
                // request, and any click on the dialog closes it. Following goes straight to the
                // server.
                if (intentDynamic.ismFocus()) {
                    GlobalDialogUtil.showNormalCenter(FullscreenDetailActivity.this,
                            new DialogBean("提示", "确定取消关注？"),
                            true, new OnMyDialogClick() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    switch (view.getId()) {
                                        case R.id.tv_determine:
                                            delTcuattention(intentDynamic.getUsername());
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

        // The player's own fullscreen button is hidden, since the screen is already full screen.
        binding.jzVideo.fullscreenButton.setVisibility(View.GONE);
        // The video player is set up only when the content type equals "103"; for other posts it
        // is not set up or started here.
        if (TextUtils.equals(intentDynamic.getContenttype(), "103")) {
            binding.jzVideo.setVisibility(View.VISIBLE);
            LinkedHashMap videoMap = new LinkedHashMap();
            // The single quality entry plays the decoded video URL through the application's proxy
            // rather than the raw address.
            videoMap.put("高清", XinggeApplication.getProxy(this).getProxyUrl(intentDynamic.getDecodeVideourl()));
            JZDataSource jzDataSource = new JZDataSource(videoMap, "");
            // Looping makes the clip restart on its own when it ends.
            jzDataSource.looping = true;
            jzDataSource.headerMap.put("key", "value");
            binding.jzVideo.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);

            // The poster shows the post's cover image, with the chazu_bg drawable if loading
            // fails.
            ImageView imageView = binding.jzVideo.posterImageView;
            GlideEngine.createGlideEngine().loadImageHaveErr(this,
                    intentDynamic.getVideocover(), R.drawable.chazu_bg, imageView);
            // Playback starts as soon as the screen is built, with no tap needed.
            binding.jzVideo.startVideo();
        }

        //右上三点
        binding.ivMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no network, the menu is not opened at all.
                if (!NetworkUtil.isNetAvailable(FullscreenDetailActivity.this)) {
                    toast("没网了，请检查网络连接");
                    return;
                }
                // Two owner checks lead to the delete menu: a sponsor whose user name matches the
                // post's user name, or any user whose name matches the post's author id. Everyone
                // else gets the message menu.
                if (userIsSponsor() && getUserName().equals(intentDynamic.getUsername())) {
                    showDelDialog(intentDynamic);
                    return;
                }

                if (getUserName().equals(intentDynamic.getAuthorid())) {
                    showDelDialog(intentDynamic);
                    return;
                }
                showMoreDialog(intentDynamic);
            }
        });

        // Closes the screen without asking.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the author's profile, but only when the post has a user name and a non-empty user
        // type.
        binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (intentDynamic == null || TextUtils.isEmpty(intentDynamic.getUsername())) {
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

        //点赞
        binding.tvLike.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (intentDynamic == null) {
                    toast("网络错误，请重试");
                    return;
                }
                // Chooses the request by the current like flag. The flag and count change only in
                // the success callbacks, so the screen keeps its old state until the server
                // answers.
                if (intentDynamic.islike()) {
                    cancelLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC,
                            intentDynamic.getNewspostsid(), "", "");
                } else {
                    doLike(intentDynamic.getUsername(), CommunityLikeStatus.DYNAMIC,
                            intentDynamic.getNewspostsid(), "", "");
                }

            }
        });

        //分享
        binding.tvShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });

        // Sets the starting follow button state; later changes come from the follow and unfollow
        // callbacks, which set the same two properties.
        if (intentDynamic.ismFocus()) {
            binding.tvAttention.setSelected(true);
            binding.tvAttention.setText(R.string.is_concerned);
        } else {
            binding.tvAttention.setSelected(false);
            binding.tvAttention.setText(R.string.not_concerned);
        }
    }

    /**
     * Moves the stored reply count by one and redraws its text, e.g. 5 becomes 6 after a sent
     * reply. onSendClicked calls it with true after each successful send.
     */
    @Override
    public void updateReplyNum(boolean add) {
        int num = intentDynamic.getReplynum();
        intentDynamic.setReplynum(add ? num + 1 : num - 1);
        binding.tvCommentNum.setText(intentDynamic.getReplynumStr());
    }

    /**
     * Removes a like. The request always carries the post owner, the current user, the like type
     * and the post id; a comment like adds commentid, and a reply like adds both commentid and
     * replyid.
     */
    @Override
    public void cancelLike(String username, CommunityLikeStatus status, String newspostsid, String commentId, String replyid) {
        Map map = new HashMap();
        switch (status) {
            case DYNAMIC:
                break;
            case COMMENT:
                map.put("commentid", commentId);
                break;
            case REPLY:
                map.put("commentid", commentId);
                map.put("replyid", replyid);
                break;
        }

        map.put("othername", username);
        map.put("username", getUserName());
        map.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        map.put("newspostsid", newspostsid);
        CommdyamicSubscribe.cancelLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("已取消");
                // Only a post-level like changes local state, because this screen shows only the
                // post's own like count; comment and reply likes leave the views untouched.
                if (status == CommunityLikeStatus.DYNAMIC) {
                    intentDynamic.setIslike("N");
                    updateLikeNum(false);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, false), map);
    }

    /**
     * Mirrors cancelLike with the same request fields but calls the like endpoint, and on success
     * sets the flag to "Y" and raises the count.
     */
    @Override
    public void doLike(String username, CommunityLikeStatus status, String newspostsid, String commentId, String replyid) {
        Map map = new HashMap();
        switch (status) {
            case DYNAMIC:
                break;
            case COMMENT:
                map.put("commentid", commentId);
                break;
            case REPLY:
                map.put("commentid", commentId);
                map.put("replyid", replyid);
                break;
        }
        map.put("othername", username);
        map.put("newspostsid", newspostsid);
        map.put("username", getUserName());
        map.put("replytype", CommunityLikeStatus.getLikeStatusEnum(status));
        CommdyamicSubscribe.getLike(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("点赞成功");
                if (status == CommunityLikeStatus.DYNAMIC) {
                    intentDynamic.setIslike("Y");
                    updateLikeNum(true);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, false), map);
    }

    /**
     * Adjusts the count by one, e.g. 12 becomes 13 on a like, then redraws. Callers set the like
     * flag first, so the redraw picks the matching icon.
     */
    public void updateLikeNum(boolean add) {
        int likeNum = intentDynamic.getLikenum();
        intentDynamic.setLikenum(add ? likeNum + 1 : likeNum - 1);
        updateLikeView();
    }

    /**
     * The text comes from getLikeStr and the icon above it from the like flag: icon_like2 when
     * liked, like3 otherwise.
     */
    private void updateLikeView() {
        binding.tvLike.setText(intentDynamic.getLikeStr());
        if (intentDynamic.islike()) {
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_like2), null, null);
        } else {
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.like3), null, null);
        }
    }

    /**
     * Unfollows the given user. On success it posts EBFocusClub for other screens, stores "N" as
     * the follow flag and resets the button; on failure nothing is shown.
     */
    private void delTcuattention(String tcuattentionUname) {
        NewsSubscribe.deleteFriends(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        EventBus.getDefault().post(new EBFocusClub());
                        intentDynamic.setIsfocus("N");
                        toast("已取消关注");
                        binding.tvAttention.setSelected(false);
                        binding.tvAttention.setText(R.string.not_concerned);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                    }
                }), getUserName(), tcuattentionUname);
    }

    /**
     * Follows a user through one of three endpoints chosen by the two sides' user types, all
     * sharing one callback that updates the flag, the button and other screens. For example, a
     * non-sponsor following a pigeon agent goes to userFollowUser with the last flag true.
     */
    private void addTcuattention(String username, String userType) {
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                EventBus.getDefault().post(new EBFocusClub());
                binding.tvAttention.setText(R.string.is_concerned);
                intentDynamic.setIsfocus("Y");
                binding.tvAttention.setSelected(true);
                toast("已关注");
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        });
        //被关注人是主办方
        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(userType)) {
            NewsSubscribe.userFollowSponsor(sub, getUserName(), username, userIsSponsor(), userIsPigeonAgent());
        } else {
            //主办方关注用户
            if (userIsSponsor()) {
                NewsSubscribe.sponsorFollowUser(sub, getUserName(), username,
                        UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(userType));
            } else {//用户关注用户
                NewsSubscribe.userFollowUser(sub, getUserName(), username, userIsPigeonAgent(),
                        UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(userType));
            }
        }
    }

    /**
     * Fields are stored before the dialog opens, because the send callback arrives later and reads
     * them; a second call overwrites the first target.
     */
    public void showEditDialog(SameCityClickBean clickBean, String editHint, SimplePagerAdapter.SendHelperListener listener) {
        this.clickBean = clickBean;
        this.listener = listener;
        //edit dialog
        EditDialogFragment newFragment = EditDialogFragment.newInstance(editHint);
        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Sends the typed text as a comment or a reply, depending on the stored click type. Text that
     * is empty after trimming is refused. The dialog is dismissed only on success, so the text
     * stays in the editor when the request fails.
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
                // A top-level comment goes to the post author for this post; on success the reply
                // count goes up by one.
                NewsSubscribe.commDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSendListener(clickBean);
                        }
                        toast("回复成功");
                        updateReplyNum(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast(errorMsg);
                    }
                }), getUserName(), intentDynamic.getUsername(), intentDynamic.getNewspostsid(), content);
                break;
            case CLICKREPLYINSIDE:
            case CLICKREPLYOUTSIDE:
                // Both reply types send to the stored other user under the stored comment id, and
                // also raise the post's reply count by one.
                NewsSubscribe.replyDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSendListener(clickBean);
                        }
                        toast("回复成功");
                        updateReplyNum(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast(errorMsg);
                    }
                }), getUserName(), clickBean.othername, intentDynamic.getNewspostsid(), clickBean.commentid, content);
                break;
            // Any other click type is refused with an error.
            default:
                toast("用户信息有误");
                break;
        }
    }

    /**
     * Offers deletion through two steps. Tapping the list item only sets a flag and closes the
     * list; the confirmation opens from the dismiss listener, so it shows after the first dialog
     * is gone. The flag is a one-element array because the anonymous listeners cannot assign a
     * local variable.
     */
    private void showDelDialog(final CommDynamic commDynamic) {
        final boolean[] isTagDelete = {false};
        ArrayList<DialogListItemBean> list = new ArrayList<>();
        list.add(new DialogListItemBean("删除"));
        GlobalDialogUtil.showDialogList(this, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
                list, new OnMyDialogItemClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // The cancel case does nothing extra; every click on this dialog closes
                        // it.
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                break;
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdapterItemClick(DialogPlus dialog, RecyclerView.Adapter adapter, View itemView, int position) {
                        dialog.dismiss();
                        BaseQuickAdapter ad = (BaseQuickAdapter) adapter;
                        DialogListItemBean item = (DialogListItemBean) ad.getData().get(position);
                        String text = item.getTextInfo().toString();
                        // The match is on the item's displayed text, so it must equal the string
                        // the list was built with.
                        switch (text) {
                            case "删除":
                                isTagDelete[0] = true;
                                break;
                            case "编辑":
                                if (intentDynamic == null) {
                                    toast("用户信息有误");
                                    return;
                                }
                                commDynamic.isMix();
                                break;
                            case "举报":
                                break;
                        }
                    }
                }, new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Closing the list by cancel or outside tap leaves the flag false, so no
                        // confirmation appears.
                        if (isTagDelete[0]) {
                            GlobalDialogUtil.showNormalCenter(FullscreenDetailActivity.this, new DialogBean("提示", "确定删除当前发布？"), true, new OnMyDialogClick() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    switch (view.getId()) {
                                        case R.id.tv_determine:
                                            deleteDynamic();
                                            break;
                                    }
                                    dialog.dismiss();
                                }

                                // Sends the user name and post id. On success it posts EBDynamic
                                // so other lists can update, then closes this screen.
                                private void deleteDynamic() {
                                    if (intentDynamic == null) {
                                        toast("用户信息有误");
                                        return;
                                    }
                                    Map map = new HashMap();
                                    map.put("username", getUserName());
                                    map.put("newspostsid", intentDynamic.getNewspostsid());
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
                                    }, FullscreenDetailActivity.this, false), map);
                                }
                            });
                        }
                    }
                }).show();
    }

    /**
     * Shows a bottom menu whose only handled button opens a chat with the post's author; any click
     * closes it.
     */
    private void showMoreDialog(final CommDynamic contentBean) {
        GlobalDialogUtil.showBottom(this, R.layout.circle_bottom_content, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_message:
                        if (checkUserNull(contentBean)) {
                            toast("用户不存在或已注销");
                            return;
                        }
                        goChat(getNetAccount(contentBean));
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * True when the user type is null or empty, the same test the other handlers use for a deleted
     * account.
     */
    private boolean checkUserNull(CommDynamic contentBean) {
        return TextUtils.isEmpty(contentBean.getUsertype());
    }

    /**
     * Picks the chat account. When a sponsor posted as themselves (user name equals author id),
     * the club id ciid is used; otherwise the author id is the account.
     */
    private String getNetAccount(CommDynamic contentBean) {
        UserType userType = UserType.value2Enum(contentBean.getUsertype());
        String account = "";
        if (userType == UserType.SPONSOR && TextUtils.equals(contentBean.getUsername(), contentBean.getAuthorid())) {
            account += contentBean.getCiid();
        } else {
            account = contentBean.getAuthorid();
        }
        return account;
    }

    /**
     * Reuses an existing one-to-one recent contact, or creates an empty one stamped with the
     * current time, then opens the chat by that contact's id; if neither exists, nothing opens.
     */
    private void goChat(String account) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recentContact = msgService.queryRecentContact(account, SessionTypeEnum.P2P);
        if (recentContact == null) {
            recentContact = msgService.createEmptyRecentContact(account, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
        }
        if (recentContact != null) {
            NimUIKit.startP2PSession(this, recentContact.getContactId());
        }
    }

    /**
     * Routes by user type: general users and pigeon agents open the person details screen by user
     * name, sponsors open the organizer screen with a ClubBean holding the user name and club id,
     * and other types open nothing.
     */
    private void goPersonalActivity(CommDynamic dynamic) {
        if (dynamic == null) {
            toast("用户信息有误");
            return;
        }
        UserType userType = UserType.value2Enum(dynamic.getUsertype());
        switch (userType) {
            case GENERALUSER:
            case PIGEONAGENT:
                PigeonPersonDetailsActivity.start(this, dynamic.getUsername());
                break;
            case SPONSOR:
                ClubBean clubBean = new ClubBean();
                clubBean.setUsername(dynamic.getUsername());
                clubBean.setCiid(dynamic.getCiid());
                OrganizerDetailsActivity.start(this, clubBean);
                break;
            default:
                break;
        }
    }

    /**
     * Releasing all players here stops playback and sound whenever the screen leaves the
     * foreground; within this class only initView calls startVideo.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
