/*
 * Shows the paged comments of one news post, each with its loaded replies, and lets the user like
 * comments and replies, open a poster's profile, load more replies and write a comment or reply.
 * init reads the post from the arguments and takes the host activity as the like and reply-count
 * listener, then builds the adapter and fetches page 1. Every click that starts a reply first
 * stores its target in clickBean and then opens an EditDialogFragment. onSendClicked later reads
 * clickBean to choose between commenting on the post and replying to a comment. Like taps are sent
 * through the activity listener and also applied to the local bean straight away.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.SameCityClickBean;
import com.lorletro.xinge.bean.SameCityCommentBean;
import com.lorletro.xinge.bean.SameCityReplyBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.enums.CommunityLikeStatus;
import com.lorletro.xinge.listener.ComdynicUpdataListener;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.fragment.live.EditDialogFragment;
import com.lorletro.xinge.utils.TimeFormatterUtils;

import java.net.URLEncoder;
import java.util.List;

public class NewspostsCommentFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener , EditDialogFragment.OnSendListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_match_amount)
    RecyclerView mRecyclerView;
    /**
     * The post whose comments are shown; its id goes into every request and its username decides
     * which rows get the author tag.
     */
    private CommDynamic mResultInfoBean;

    /**
     * Next comment page to request, starting at 1. It advances only after a non-empty page arrives
     * and mRefresh resets it.
     */
    private int mCurrentPage = 1;
    private BaseQuickAdapter mAdapter;

    /**
     * The host activity, cast in init; an activity that does not implement ComdynicUpdataListener
     * makes init throw ClassCastException.
     */
    private ComdynicUpdataListener updataListener;
    /**
     * Target of the next send. It stays null until a reply click sets it, and onSendClicked
     * refuses to send while it is null.
     */
    private SameCityClickBean clickBean;


    /**
     * Stores the post under the "data" key, which init reads back; a fragment created without this
     * has no arguments and init fails.
     */
    public static NewspostsCommentFragment newInstance(CommDynamic data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        NewspostsCommentFragment fragment = new NewspostsCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        updataListener = (ComdynicUpdataListener) getActivity();
        mResultInfoBean = (CommDynamic) getArguments().getSerializable("data");

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter must exist before the first fetch, because updateUI writes its result into
        // mAdapter.
        initAdapter();
        getCommentData();
    }


    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.comm_recyclerview;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRefresh();
    }

    /**
     * 刷新列表
     */
    public void mRefresh() {
        mCurrentPage = 1;
        // Load-more is turned back on here because updateUI switches it off after an empty page.
        mSmartRefreshLayout.setEnableLoadMore(true);
        getCommentData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for mCurrentPage, which the last non-empty success already moved on to the next
        // page.
        getCommentData();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<SameCityCommentBean, BaseViewHolder>(R.layout.item_samecity_commen) {
            @Override
            protected void convert(BaseViewHolder helper, SameCityCommentBean item) {
                // setGone(id, true) shows the view, so the author tag appears only on comments
                // written by the post's author. createtime is parsed with the pattern
                // yyyyMMddHHmmssSSS and shown as a relative time.
                helper.setText(R.id.txt_user_name, item.getNickname())
                        .setText(R.id.tv_praise_num, item.getLikeStr())
                        .setText(R.id.txt_content, item.getReplytextDecode())
                        .setText(R.id.txt_date, TimeFormatterUtils.getFriendlyTimeSpanByNow(item.getCreatetime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")))
                        .setGone(R.id.tv_author_tag, TextUtils.equals(item.getUsername(), mResultInfoBean.getUsername()))
                        .addOnClickListener(R.id.img_avatar)
                        .addOnClickListener(R.id.tv_praise_num)
                        .addOnClickListener(R.id.tv_more_comment);

                TextView tv_praise_num = helper.getView(R.id.tv_praise_num);
                if (item.islike()) {
                    tv_praise_num.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like2), null, null, null);
                } else {
                    tv_praise_num.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like1), null, null, null);
                }
                GlideEngine.createGlideEngine().loadHeadImage(mContext, item.getUseravatar(), (ImageView) helper.getView(R.id.img_avatar));
                // replynum is the server's reply total. With 0 replies both the "more" button and
                // the nested list are hidden. If replies exist but none are loaded, only the
                // button shows. Once some are loaded, the list shows and the button stays while
                // counts differ: for example, 2 of 5 loaded keeps it, and 5 of 5 hides it.
                int replynum = item.getReplynum();
                if (replynum > 0) {
                    List<SameCityReplyBean> replyBeans = item.getReplyBeans();
                    if (replyBeans == null || replyBeans.size() == 0) {
                        helper.setGone(R.id.tv_more_comment, true);
                        helper.setGone(R.id.rcv_more_comment, false);
                    } else {
                        helper.setGone(R.id.tv_more_comment, replyBeans.size() != replynum);
                        helper.setGone(R.id.rcv_more_comment, true);
                        RecyclerView rcv_more_comment = helper.getView(R.id.rcv_more_comment);
                        // A new layout manager and nested adapter are built on every bind of this
                        // row, so the nested list reflects replyBeans as it is at bind time.
                        rcv_more_comment.setLayoutManager(new LinearLayoutManager(mContext));
                        // Replies reuse the comment row layout. Their own "more" button and nested
                        // list are hidden in convert.
                        BaseQuickAdapter<SameCityReplyBean, BaseViewHolder> mNestedAdapter = new BaseQuickAdapter<SameCityReplyBean, BaseViewHolder>(R.layout.item_samecity_commen) {
                            @Override
                            protected void convert(final BaseViewHolder nesHelper, SameCityReplyBean nesItem) {
                                nesHelper.setGone(R.id.tv_more_comment, false)
                                        .setGone(R.id.rcv_more_comment, false)
                                        .setText(R.id.txt_date, TimeFormatterUtils.getFriendlyTimeSpanByNow(nesItem.getCreatetime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")))
                                        .setGone(R.id.tv_author_tag, TextUtils.equals(nesItem.getUsername(), mResultInfoBean.getUsername()))
                                        .setText(R.id.txt_user_name, nesItem.getNickname())
                                        .setText(R.id.tv_praise_num, nesItem.getLikeStr())
                                        .addOnClickListener(R.id.img_avatar)
                                        .addOnClickListener(R.id.tv_praise_num);
                                TextView nes_tv_praise_num = nesHelper.getView(R.id.tv_praise_num);
                                if (nesItem.islike()) {
                                    nes_tv_praise_num.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like2), null, null, null);
                                } else {
                                    nes_tv_praise_num.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_like1), null, null, null);
                                }
                                // Builds text such as "回复 A : hi" from the reply target's nickname
                                // and the reply text; an empty nickname leaves "回复  : hi".
                                TextView txt_content = nesHelper.getView(R.id.txt_content);
                                txt_content.setText("回复 ");
                                String othernickname = nesItem.getOthernickname();
                                if (!TextUtils.isEmpty(othernickname)) {
                                    txt_content.append(othernickname);
                                }
                                txt_content.append(" : ");
                                txt_content.append(nesItem.getReplytextDecode());
                                GlideEngine.createGlideEngine().loadHeadImage(mContext, nesItem.getUseravatar(), (ImageView) nesHelper.getView(R.id.img_avatar));
                            }
                        };
                        mNestedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Taps that ClickUtils.isFastClick reports as a quick repeat are
                                // ignored, so one tap opens only one dialog.
                                if (!ClickUtils.isFastClick()) {
                                    SameCityReplyBean replyBean = (SameCityReplyBean) adapter.getData().get(position);
                                    // A reply inside a thread keeps the reply's post id and
                                    // comment id, and names the reply's author as the user being
                                    // answered.
                                    clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKREPLYINSIDE, replyBean.getNewspostsid(), replyBean.getCommentid(), replyBean.getUsername());
                                    String title = "回复：" + replyBean.getNickname();
                                    showEditDialog(title);
                                }
                            }
                        });
                        mNestedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                SameCityReplyBean replyBean = (SameCityReplyBean) adapter.getData().get(position);
                                switch (view.getId()) {
                                    case R.id.img_avatar:
                                        goPersonalActivity(replyBean.getUsername());
                                        break;
                                    case R.id.tv_praise_num:
                                        // Flips islike and moves likenum by one at once, without
                                        // waiting for the request. The position is passed on
                                        // unchanged because this nested adapter is given no
                                        // header.
                                        if (replyBean.islike()) {
                                            updataListener.cancelLike(replyBean.getUsername(), CommunityLikeStatus.REPLY, replyBean.getNewspostsid(), replyBean.getCommentid(), replyBean.getReplyid());
                                            replyBean.setIslike("N");
                                            replyBean.setLikenum(replyBean.getLikenum() - 1);
                                        } else {
                                            updataListener.doLike(replyBean.getUsername(), CommunityLikeStatus.REPLY, replyBean.getNewspostsid(), replyBean.getCommentid(), replyBean.getReplyid());
                                            replyBean.setIslike("Y");
                                            replyBean.setLikenum(replyBean.getLikenum() + 1);
                                        }
                                        adapter.notifyItemChanged(position);
                                        break;
                                }
                            }
                        });
                        rcv_more_comment.setAdapter(mNestedAdapter);
                        mNestedAdapter.setNewData(replyBeans);
                    }
                } else {
                    helper.setGone(R.id.tv_more_comment, false);
                    helper.setGone(R.id.rcv_more_comment, false);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a network no reply dialog opens for a top-level comment.
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    toast("没网了，请检查网络连接");
                    return;
                }
                SameCityCommentBean commentBean = (SameCityCommentBean) adapter.getData().get(position);
                // Replying to a comment itself targets that comment's id and its author.
                clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKREPLYOUTSIDE, commentBean.getNewspostsid(), commentBean.getCommentid(), commentBean.getUsername());
                String title = "回复：" + commentBean.getNickname();
                showEditDialog(title);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SameCityCommentBean commentBean = (SameCityCommentBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_avatar:
                        goPersonalActivity(commentBean.getUsername());
                        break;
                    case R.id.tv_more_comment:
                        // Fetches the next page of replies for this comment; see getReplyData.
                        getReplyData(commentBean, adapter, position);
                        break;
                    case R.id.tv_praise_num:
                        if (commentBean.islike()) {
                            // An empty reply id marks a like on the comment rather than on one of
                            // its replies.
                            updataListener.cancelLike(commentBean.getUsername(), CommunityLikeStatus.COMMENT, commentBean.getNewspostsid(), commentBean.getCommentid(), "");
                            commentBean.setIslike("N");
                            commentBean.setLikenum(commentBean.getLikenum() - 1);
                        } else {
                            updataListener.doLike(commentBean.getUsername(), CommunityLikeStatus.COMMENT, commentBean.getNewspostsid(), commentBean.getCommentid(), "");
                            commentBean.setIslike("Y");
                            commentBean.setLikenum(commentBean.getLikenum() + 1);
                        }
                        // The listener gives a data index, while notifyItemChanged counts adapter
                        // rows, so any header rows are added. With one header, data index 0 is
                        // adapter row 1.
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        break;
                }
            }
        });
        // Lets a header and the empty view show together when the list has no data.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * Each comment keeps its own reply page counter, mCommPage. Page 1 replaces the reply list,
     * even with null, and later pages append to it. The counter moves only when a page has
     * replies: for example, 3 replies on page 1 store the list and set mCommPage to 2, so the next
     * tap asks for page 2. notifyDataSetChanged rebinds the row so the nested list and the "more"
     * button are recomputed.
     */
    private void getReplyData(final SameCityCommentBean commentBean, final BaseQuickAdapter adapter, final int position) {
        NewsSubscribe.getDynamicReply(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                List<SameCityReplyBean> replyBeans = JSON.parseArray(result, SameCityReplyBean.class);
                if (commentBean.mCommPage == 1) {
                    commentBean.setReplyBeans(replyBeans);
                } else if (replyBeans != null) {
                    // Within this method, mCommPage goes past 1 only after page 1 stored a
                    // non-empty list, so getReplyBeans holds that list here.
                    commentBean.getReplyBeans().addAll(replyBeans);
                }
                if (replyBeans != null && replyBeans.size() > 0) {
                    commentBean.mCommPage++;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg, int resultCode) {
                toast(errorMsg);
            }
        }), getUserName(), mResultInfoBean.getNewspostsid(), commentBean.getCommentid(), String.valueOf(commentBean.mCommPage));
    }

    /**
     * Loads comment page mCurrentPage of the post. Success and failure both stop the refresh and
     * load-more spinners, and only success changes the list.
     */
    private void getCommentData() {
        NewsSubscribe.getDynamicComm(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                refreshComplete();
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int resultCode) {
                refreshComplete();
            }
        }), getUserName(), mResultInfoBean.getNewspostsid() + "", String.valueOf(mCurrentPage));
    }

    private void commentClick() {
        // Commenting on the post itself has no comment id and no user being answered.
        clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKCOMMENT, mResultInfoBean.getNewspostsid(), null, null);
        showEditDialog("评论...");
    }

    /**
     * The null check matters because the view binding's unbind sets the field to null, and a
     * network callback can arrive after that. Both spinners are stopped because one fetch method
     * serves refresh and load-more.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A non-empty page replaces the list when it is page 1 and is appended otherwise, and then the
     * page counter moves on. For example, page 2 with 10 items is appended and mCurrentPage
     * becomes 3. If page 3 is then empty, load-more is disabled and the counter stays at 3 until a
     * refresh. An empty or unparsable page 1 clears the list.
     */
    private void updateUI(String result) {
        List<SameCityCommentBean> commentBeanList = FastJsonTools.getBeanList(result, SameCityCommentBean.class);
        if (commentBeanList != null && commentBeanList.size() > 0) {
            if (mCurrentPage == 1) {
                mAdapter.setNewData(commentBeanList);
            } else {
                mAdapter.addData(commentBeanList);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                mAdapter.setNewData(null);
            }
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }


    private void showEditDialog(String title) {
        // Shown on the child fragment manager under the tag "dialog", with the title as its
        // heading.
        EditDialogFragment.newInstance(title).show(getChildFragmentManager(), "dialog");
    }

    /**
     * Asks the server for the user's type before opening a profile. Agents and general users open
     * the person page. Sponsors open the organizer page with the username parsed as the ciid. A
     * reply with no type shows an error toast, and any other type does nothing.
     */
    private void goPersonalActivity(String username) {
        NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                ClubBean clubBean = FastJsonTools.getBean(result, ClubBean.class);
                if (clubBean == null || TextUtils.isEmpty(clubBean.getUsertype())) {
                    toast("用户信息有误");
                    return;
                }
                UserType userType = UserType.value2Enum(clubBean.getUsertype());
                switch (userType) {
                    case PIGEONAGENT:
                    case GENERALUSER:
                        PigeonPersonDetailsActivity.start(mContext, username);
                        break;
                    case SPONSOR:
                        try {
                            // Integer.valueOf throws NumberFormatException for a non-numeric
                            // username; this is caught below and shown as an error toast.
                            clubBean.setCiid(Integer.valueOf(username));
                            OrganizerDetailsActivity.start(mContext, clubBean);
                        } catch (NumberFormatException e) {
                            toast("用户信息有误");
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFault(String errorMsg, int resultCode) {
                toast(errorMsg);
            }
        }), getUserName(), username
        );
    }

    @Override
    public void onSendClicked(Dialog dialog, String content) {
        if (clickBean == null) {
            toast("用户信息有误");
            return;
        }
        // Blank or whitespace-only text is rejected before any request is sent.
        if (TextUtils.isEmpty(content.trim())) {
            toast("说点什么吧");
            return;
        }
        switch (clickBean.clickType) {
            case CLICKCOMMENT:
                // Posts a comment with the current user, the post's author, the post id and the
                // URL-encoded text. The dialog closes only on success, so the text stays for a
                // retry after a fault.
                NewsSubscribe.commDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int resultCode) {
                        dialog.dismiss();
                        toast("回复成功");
                        // Tells the host activity that the count went up; this fragment does not
                        // reload its own list here.
                        updataListener.updateReplyNum(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int resultCode) {
                        toast(errorMsg);
                    }
                }), getUserName(), mResultInfoBean.getUsername(), mResultInfoBean.getNewspostsid(),
                        URLEncoder.encode(content));
                break;
            case  CLICKREPLYINSIDE:
            case CLICKREPLYOUTSIDE:
                // Both reply kinds use the same request. clickBean supplies the answered user and
                // the comment id chosen by the click that opened the dialog.
                NewsSubscribe.replyDynamic(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int resultCode) {
                        dialog.dismiss();
                        toast("回复成功");
                        updataListener.updateReplyNum(true);
                    }

                    @Override
                    public void onFault(String errorMsg, int resultCode) {
                        toast(errorMsg);
                    }
                }), getUserName(), clickBean.othername, mResultInfoBean.getNewspostsid(), clickBean.commentid,
                        URLEncoder.encode(content));
                break;
            default:
                toast("用户信息有误");
                break;
        }
    }
}
