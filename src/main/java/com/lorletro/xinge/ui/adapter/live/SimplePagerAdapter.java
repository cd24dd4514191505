/*
 * Supplies the pages of a ViewPager on the fullscreen post detail screen: page 0 lists the users
 * who liked the post, and every other page lists comments with their nested replies. Each page
 * inflates a RecyclerView whose BaseQuickAdapter is filled by paged NewsSubscribe requests, with
 * page counters kept in fields that the load-more callbacks share. Like, unlike and reply-dialog
 * actions are passed back to the host FullscreenDetailActivity, and avatar taps open a user or
 * organizer detail screen. A follow or unfollow posts an EBFocusClub event and patches the like
 * list in place. setTitles must be called before the pager asks for the count or titles.
 */
package com.lorletro.xinge.ui.adapter.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.base.util.NetworkUtil;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.SameCityClickBean;
import com.lorletro.xinge.bean.SameCityCommentBean;
import com.lorletro.xinge.bean.SameCityReplyBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.enums.CommunityLikeStatus;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.live.FullscreenDetailActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.TimeFormatterUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SimplePagerAdapter extends PagerAdapter {

  /**
   * Next page of likes to request. It starts at 1 and advances only after a non-empty page, so
   * page 1 replaces the list and later pages append to it.
   */
  private int mLikePage = 1;
  /**
   * Next page of comments to request, kept with the same rules as mLikePage.
   */
  private int mCommPage = 1;

  private final Context context;
  /**
   * The post being shown: its id keys every request, and its username decides which rows get the
   * author tag.
   */
  private CommDynamic mResultInfoBean;
  /**
   * Holds the context cast to the host activity, so building the adapter from any other kind of
   * Context throws ClassCastException.
   */
  private FullscreenDetailActivity detailActivity;

  /**
   * Holds one title per page; its length is also the page count.
   */
  private String[] titles;
  private void toast(String info){
    ToastUtils.showShort(info);
  }

  /**
   * Label shown on the follow button of a followed row; LEFT_LOVE_FALSE is shown otherwise.
   */
  private static final String LEFT_LOVE = "已关注";
  private static final String LEFT_LOVE_FALSE = "关注";

  public SimplePagerAdapter(Context context, CommDynamic resultInfoBean) {
    this.context = context;
    this.detailActivity = (FullscreenDetailActivity) context;
    this.mResultInfoBean = resultInfoBean;
  }

  public void setTitles(String[] titles) {
    this.titles = titles;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Indexes titles directly, so a position outside the array throws.
    return titles[position];
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the inflated view itself as the page key, so identity is the match
    // test.
    return o == view;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Inflates without attaching and then adds the view explicitly; destroyItem removes this same
    // view.
    View view = LayoutInflater.from(container.getContext())
        .inflate(R.layout.fragment_recycler, container, false);
    container.addView(view);
    // Binding a page also fires its first network request.
    initView(view, position);
    return view;
  }

  /**
   * Asks the server for the account's user type. General users and pigeon agents open the person
   * detail screen, and sponsors open the organizer screen after the account is parsed as an
   * integer ciid. A missing bean or an empty type shows an error toast, and any other type does
   * nothing.
   */
  private void goPersonalActivity(String account) {
    NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
      @Override
      public void onSuccess(String result, int code) {
        ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getUsertype())) {
          switch (UserType.value2Enum(bean.getUsertype())){
            case GENERALUSER:   //普通用户
            case PIGEONAGENT:   //赛鸽经纪人
              PigeonPersonDetailsActivity.start(context, account);
              break;
            case SPONSOR:
              try {
                // An account of "1024" sets ciid to 1024, while a non-numeric account throws
                // NumberFormatException and shows the error toast instead.
                bean.setCiid(Integer.valueOf(account));
                OrganizerDetailsActivity.start(context, bean);
              } catch (NumberFormatException e) {
                toast("用户信息有误");
              }
              break;
          }
          // Returning here keeps the error toast from also firing after the switch, including for
          // types that no case matched.
          return;
        }
        toast("用户信息有误");
      }

      @Override
      public void onFault(String errorMsg, int code) {

      }
    }), getUserName(), account);
  }

  /**
   * Set in initView and read by the data callbacks, so each field must be assigned before its
   * page's response is handled.
   */
  private BaseQuickAdapter mCommAdapter, mLikeAdapter;



  private void initView(View view, int position) {
    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    // Position 0 is the like list, and every other position builds the comment list.
    if (position == 0) {
      // The request goes out before the adapter field is assigned on the next line, and its
      // callback dereferences mLikeAdapter when it handles the response.
      getLikeData();
      mLikeAdapter = getLikeAdapter(recyclerView);
      recyclerView.setAdapter(mLikeAdapter);
    } else {
      getCommentData();
      mCommAdapter = getCommentAdapter(recyclerView);
      recyclerView.setAdapter(mCommAdapter);
    }
  }

  /**
   * 点赞
   */
  private BaseQuickAdapter getLikeAdapter(RecyclerView recyclerView) {
    BaseQuickAdapter mAdapter = new BaseQuickAdapter<CommDynamic, BaseViewHolder>(R.layout.item_newsposts_like) {
      @Override
      protected void convert(BaseViewHolder hold, CommDynamic item) {
        hold.setText(R.id.tv_new_content, item.getNickname());

        // Hides the follow button on the row for the logged-in user.
        boolean isSelf = TextUtils.equals(getUserName(), item.getUsername());
        hold.setVisible(R.id.btn_focus, !isSelf);

        // The row's follow flag picks between the grey followed style and the red follow style.
        if (item.ismFocus()) {
          hold.setText(R.id.btn_focus, LEFT_LOVE)
              .setTextColor(R.id.btn_focus, Color.GRAY)
              .setBackgroundRes(R.id.btn_focus, R.drawable.rec50_ee);
        } else {
          hold.setText(R.id.btn_focus, LEFT_LOVE_FALSE)
              .setTextColor(R.id.btn_focus, 0xffff3735)
              .setBackgroundRes(R.id.btn_focus, R.drawable.rec50_s1_red);
        }
        // Registering the button routes its taps to the OnItemChildClickListener below rather than
        // to the row click.
        hold.addOnClickListener(R.id.btn_focus);

        GlideEngine.createGlideEngine().loadImage(mContext, item.getUseravatar(), hold.getView(R.id.iv_news_icon));
      }
    };

    // Each load-more request reuses getLikeData, which asks for the current mLikePage.
    mAdapter.setOnLoadMoreListener(
        new BaseQuickAdapter.RequestLoadMoreListener() {
          @Override
          public void onLoadMoreRequested() {
            getLikeData();
          }
        }, recyclerView);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Drops taps that ClickUtils reports as too fast, so one tap cannot open the screen twice.
        if (ClickUtils.isFastClick()) {
          return;
        }
        CommDynamic commentBean = (CommDynamic) adapter.getData().get(position);

        PigeonPersonDetailsActivity.start(context,commentBean.getUsername());
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        if (ClickUtils.isFastClick()) {
          return;
        }
        final CommDynamic commentBean = (CommDynamic) adapter.getData().get(position);
        // Toggles follow: a followed row unfollows, and otherwise it follows, passing the row's
        // user type to choose the endpoint.
        if (view.getId()==R.id.btn_focus) {
          if (commentBean.ismFocus()) {
            delTcuattention(commentBean.getUsername());
          } else {
            addTcuattention(commentBean.getUsername(), commentBean.getUsertype());
          }
        }
      }
    });

    mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    return mAdapter;
  }

  /**
   * Unfollows othername. On success it broadcasts EBFocusClub, shows a toast and clears the flag
   * on matching rows. A failure leaves the UI unchanged.
   */
  private void delTcuattention(final String othername) {
    NewsSubscribe.deleteFriends(new OnSuccessAndFaultSub(
        new OnSuccessAndFaultListener() {
          @Override
          public void onSuccess(String result, int code) {
            EventBus.getDefault().post(new EBFocusClub());

            toast("已取消关注");
            initFocus(othername, false);
          }

          @Override
          public void onFault(String errorMsg, int code) {

          }
        }), getUserName(), othername);
  }

  /**
   * Chooses one of three follow endpoints. A sponsor target uses userFollowSponsor with the
   * current user's sponsor and agent flags. Otherwise, a sponsor viewer uses sponsorFollowUser,
   * and anyone else uses userFollowUser. For example, an agent following a general user calls
   * userFollowUser with true and false.
   */
  private void addTcuattention(final String othername, String userType) {
    OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
      @Override
      public void onSuccess(String result, int code) {
        EventBus.getDefault().post(new EBFocusClub());
        initFocus(othername, true);
        toast("已关注");
      }

      @Override
      public void onFault(String errorMsg, int code) {

      }
    });
    // The comparison ignores case, and a null userType never equals the constant, so it falls
    // through to the non-sponsor branches.
    if(UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(userType)) {
      NewsSubscribe.userFollowSponsor(sub, getUserName(), othername, detailActivity.userIsSponsor(), detailActivity.userIsPigeonAgent());
    } else {
      if(detailActivity.userIsSponsor()) {
        boolean isPigeonAgent = UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(userType);
        NewsSubscribe.sponsorFollowUser(sub, getUserName(), othername, isPigeonAgent);
      } else {
        boolean currentIsPigeonAgent = detailActivity.userIsPigeonAgent();
        boolean isPigeonAgent = UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(userType);
        NewsSubscribe.userFollowUser(sub, getUserName(), othername, currentIsPigeonAgent, isPigeonAgent);
      }
    }
  }

  /**
   * Updates every row whose username matches, not just the first one, and then redraws the whole
   * like list.
   */
  private void initFocus(String account, boolean isAttention) {
    List<CommDynamic> dataList = mLikeAdapter.getData();
    for (CommDynamic bean : dataList) {
      if (TextUtils.equals(account, bean.getUsername())) {
        bean.setIsfocus(isAttention ? "Y" : "N");
      }
    }
    mLikeAdapter.notifyDataSetChanged();
  }

  /**
   * Fetches page mLikePage of the likes for the current post, as the logged-in user.
   */
  private void getLikeData() {
    NewsSubscribe.getNewspostsLikes(new OnSuccessAndFaultSub(
        new OnSuccessAndFaultListener() {
          @Override
          public void onSuccess(String result, int code) {

            List<CommDynamic> beanList = FastJsonTools.getBeanList(result, CommDynamic.class);
            // With rows, it replaces or appends them, advances the page and re-arms load-more.
            // Without rows, it ends load-more and, on page 1, clears the list and shows the empty
            // view. For example, if pages 1 and 2 return rows and page 3 is empty, mLikePage stays
            // at 3.
            if (beanList != null && beanList.size() > 0) {
              if (mLikePage == 1) {
                mLikeAdapter.setNewData(beanList);
              } else {
                mLikeAdapter.addData(beanList);
              }
              mLikePage++;
              mLikeAdapter.loadMoreComplete();
            } else {
              mLikeAdapter.loadMoreEnd();
              if (mLikePage == 1) {
                mLikeAdapter.setNewData(null);
                mLikeAdapter.setEmptyView(getmEmptyView( ""));
              }
            }
          }

          @Override
          public void onFault(String errorMsg, int code) {
            // Leaves mLikePage unchanged, so the retry offered by the failed footer asks for the
            // same page.
            mLikeAdapter.loadMoreFail();
          }
        }, context, true), getUserName(), mResultInfoBean.getNewspostsid() + "", mLikePage + "");
  }

  /**
   * Fetches page mCommPage of the post's comments, using the same replace, append and end rules as
   * getLikeData.
   */
  private void getCommentData() {
    NewsSubscribe.getDynamicComm(new OnSuccessAndFaultSub(
        new OnSuccessAndFaultListener() {
          @Override
          public void onSuccess(String result, int code) {
            List<SameCityCommentBean> beanList = FastJsonTools.getBeanList(result, SameCityCommentBean.class);
                if (beanList != null && beanList.size() > 0) {
                  if (mCommPage == 1) {
                    mCommAdapter.setNewData(beanList);
                  } else {
                    mCommAdapter.addData(beanList);
                  }
                  mCommPage++;
                  mCommAdapter.loadMoreComplete();
                } else {
                  if (mCommPage == 1) {
                    mCommAdapter.setNewData(null);
                    mCommAdapter.setEmptyView(getmEmptyView( ""));
                  }
                  mCommAdapter.loadMoreEnd();
                }
          }

          @Override
          public void onFault(String errorMsg, int code) {
            mCommAdapter.loadMoreFail();
          }
        }, context, true), getUserName(), mResultInfoBean.getNewspostsid() + "", mCommPage + "");
  }

  /**
   * An empty txt keeps the layout's own hint text, and every caller here passes an empty string.
   */
  private View getmEmptyView(String txt) {
    // Inflating with a null root means the layout's root layout parameters are not applied.
    View emptyView = LayoutInflater.from(context).inflate(R.layout.nothing_layout, null);
    if (!TextUtils.isEmpty(txt)) {
      ((TextView) emptyView.findViewById(R.id.tv_nothing_hint)).setText(txt);
    }

    return emptyView;
  }

  /**
   * 评论
   */
  private BaseQuickAdapter getCommentAdapter(RecyclerView recyclerView) {
    BaseQuickAdapter mAdapter = new BaseQuickAdapter<SameCityCommentBean, BaseViewHolder>(R.layout.item_samecity_commen) {
      @Override
      protected void convert(BaseViewHolder helper, SameCityCommentBean bean) {
        // The author tag is visible only when the comment's writer is the post's author, because
        // setGone shows the view on true.
        helper.setText(R.id.txt_user_name, bean.getNickname())
              .setText(R.id.tv_praise_num, bean.getLikeStr())
              .setText(R.id.txt_content, bean.getReplytextDecode())
              .setText(R.id.txt_date, TimeFormatterUtils.getFriendlyTimeSpanByNow(bean.getCreatetime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")))
              .setGone(R.id.tv_author_tag, TextUtils.equals(bean.getUsername(), mResultInfoBean.getUsername()))
              .addOnClickListener(R.id.img_avatar)
              .addOnClickListener(R.id.tv_praise_num)
              .addOnClickListener(R.id.tv_more_comment);
          TextView praiseNum = helper.getView(R.id.tv_praise_num);
          if (bean.islike()) {
            praiseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_like2), null, null, null);
          } else {
            praiseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_like1), null, null, null);
          }

          GlideEngine.createGlideEngine().loadHeadImage(mContext, bean.getUseravatar(), helper.getView(R.id.img_avatar));

          // Each comment row has three states. With replynum 0, both the more-link and the nested
          // list are hidden. With replies loaded, the list is shown. With none loaded, only the
          // link is shown.
          final int replyNum = bean.getReplynum();

        if (replyNum > 0) {
            List<SameCityReplyBean> replyBeans = bean.getReplyBeans();
            if (replyBeans != null && replyBeans.size() != 0) {
              // The more-link stays only while fewer replies are loaded than replynum: 2 loaded of
              // 5 shows it, and 5 of 5 hides it.
              helper.setGone(R.id.tv_more_comment, replyBeans.size() != replyNum);
              helper.setGone(R.id.rcv_more_comment, true);
              RecyclerView rcvMore = helper.getView(R.id.rcv_more_comment);
              rcvMore.setLayoutManager(new LinearLayoutManager(mContext));
              // Replies reuse the comment item layout, and each bind builds a fresh adapter for
              // them.
              BaseQuickAdapter<SameCityReplyBean, BaseViewHolder> adapter = new BaseQuickAdapter<SameCityReplyBean, BaseViewHolder>(R.layout.item_samecity_commen) {
                @Override
                protected void convert(BaseViewHolder helper, SameCityReplyBean bean) {
                  // Hides the reply row's own more-link and nested list so replies never nest
                  // further.
                  helper.setGone(R.id.tv_more_comment, false)
                        .setGone(R.id.rcv_more_comment, false)
                        .setText(R.id.txt_date, TimeFormatterUtils.getFriendlyTimeSpanByNow(bean.getCreatetime(), TimeUtils.getSafeDateFormat("yyyyMMddHHmmssSSS")))
                        .setGone(R.id.tv_author_tag, TextUtils.equals(bean.getUsername(), mResultInfoBean.getUsername()))
                        .setText(R.id.txt_user_name, bean.getNickname())
                        .setText(R.id.tv_praise_num, bean.getLikeStr())
                        .addOnClickListener(R.id.img_avatar)
                        .addOnClickListener(R.id.tv_praise_num);
                  TextView praiseNum = helper.getView(R.id.tv_praise_num);
                  if (bean.islike()) {
                    praiseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_like2), null, null, null);
                  } else {
                    praiseNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_like1), null, null, null);
                  }
                  // Builds the text as the reply prefix, then the target's nickname when present,
                  // then " : " and the decoded reply text.
                  TextView textView = helper.getView(R.id.txt_content);
                  textView.setText("回复 ");
                  String otherName = bean.getOthernickname();
                  if (!TextUtils.isEmpty(otherName)) {
                    textView.append(otherName);
                  }
                  textView.append(" : ");
                  textView.append(bean.getReplytextDecode());

                  GlideEngine.createGlideEngine().loadHeadImage(mContext, bean.getUseravatar(), helper.getView(R.id.img_avatar));
                }
              };
              adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                  if (ClickUtils.isFastClick()) {
                    return;
                  }
                  SameCityReplyBean replyBean = (SameCityReplyBean) baseQuickAdapter.getData().get(position);
                  // A reply to a reply is tagged CLICKREPLYINSIDE and carries the reply's post id,
                  // comment id and author.
                  SameCityClickBean clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKREPLYINSIDE, replyBean.getNewspostsid(), replyBean.getCommentid(), replyBean.getUsername());
                  String formatContent = "回复：" + replyBean.getNickname();
                  detailActivity.showEditDialog(clickBean, formatContent, new SendHelperListener() {
                    @Override
                    public void onSendListener(SameCityClickBean clickBean) {
                      // After sending, it counts the new reply on the parent comment and resets
                      // its reply page to 1, so getReplyData replaces the loaded replies with the
                      // first page.
                      bean.setReplynum(bean.getReplynum() + 1);
                      bean.mCommPage = 1;
                      getReplyData(bean, mCommAdapter, position);
                    }
                  });
                }
              });
              adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The like toggle calls the activity and then updates the local flag and count
                    // right away, without waiting for a server result, before redrawing that row.
                    SameCityReplyBean bean = (SameCityReplyBean) adapter.getData().get(position);
                    switch (view.getId()) {
                      case R.id.tv_praise_num:
                        if (bean.islike()) {   //取消点赞
                          detailActivity.cancelLike(bean.getUsername(), CommunityLikeStatus.REPLY, bean.getNewspostsid(), bean.getCommentid(), bean.getReplyid());
                          bean.setIslike("N");
                          bean.setLikenum(bean.getLikenum() - 1);
                        } else {    //点赞
                          detailActivity.doLike(bean.getUsername(), CommunityLikeStatus.REPLY, bean.getNewspostsid(), bean.getCommentid(), bean.getReplyid());
                          bean.setIslike("Y");
                          bean.setLikenum(bean.getLikenum() + 1);
                        }
                        adapter.notifyItemChanged(position);
                        break;
                      case R.id.img_avatar:
                        goPersonalActivity(bean.getUsername());
                        break;
                    }
                }
              });
              rcvMore.setAdapter(adapter);
              adapter.setNewData(replyBeans);
            } else {
              // 第一次进
              helper.setGone(R.id.tv_more_comment, true);
              helper.setGone(R.id.rcv_more_comment, false);
            }
          } else {
            helper.setGone(R.id.tv_more_comment, false);
            helper.setGone(R.id.rcv_more_comment, false);
          }
      }
    };

    // Load-more asks for the next comment page through getCommentData.
    mAdapter.setOnLoadMoreListener(
        new BaseQuickAdapter.RequestLoadMoreListener() {
          @Override
          public void onLoadMoreRequested() {
            getCommentData();
          }
        }, recyclerView);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(final BaseQuickAdapter adapter, View view, final int positionIn) {
        // Stops before the reply dialog opens when the network is unavailable, rather than letting
        // the send fail later.
        if (!NetworkUtil.isNetAvailable(context)) {
          toast("没网了，请检查网络连接");
          return;
        }
        SameCityCommentBean commentBean = (SameCityCommentBean) adapter.getData().get(positionIn);
        // A direct reply to a comment is tagged CLICKREPLYOUTSIDE.
        SameCityClickBean clickBean = new SameCityClickBean(SameCityClickBean.ClickType.CLICKREPLYOUTSIDE, commentBean.getNewspostsid(), commentBean.getCommentid(), commentBean.getUsername());
        String title = "回复：" + commentBean.getNickname();
        detailActivity.showEditDialog(clickBean, title, new SendHelperListener() {
          @Override
          public void onSendListener(SameCityClickBean clickBean) {
            // 回复评论成功，刷新该评论
            commentBean.mCommPage = 1;
            // Counts the new reply, and with the page reset to 1, refetches the first reply page
            // so the new reply appears.
            commentBean.setReplynum(commentBean.getReplynum() + 1);
            getReplyData(commentBean, mAdapter, positionIn);
          }
        });
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SameCityCommentBean bean = (SameCityCommentBean) adapter.getData().get(position);
        switch (view.getId()) {
          case R.id.img_avatar:
            goPersonalActivity(bean.getUsername());
            break;
          // Asks for the comment's current reply page, which getReplyData appends after page 1.
          case R.id.tv_more_comment:  // 查看更多评论
            getReplyData(bean, adapter, position);
            break;
          case R.id.tv_praise_num:    // 点赞
            if (bean.islike()) {   //取消点赞
              detailActivity.cancelLike(bean.getUsername(), CommunityLikeStatus.COMMENT, bean.getNewspostsid(), bean.getCommentid(), "");
              bean.setIslike("N");
              bean.setLikenum(bean.getLikenum() - 1);
            } else {    //点赞
              detailActivity.doLike(bean.getUsername(), CommunityLikeStatus.COMMENT, bean.getNewspostsid(), bean.getCommentid(), "");
              bean.setIslike("Y");
              bean.setLikenum(bean.getLikenum() + 1);
            }
            // Offsets the position by the header count, because adapter positions include header
            // rows.
            adapter.notifyItemChanged(position+adapter.getHeaderLayoutCount());
            break;
        }
      }
    });

    return mAdapter;
  }

  /**
   * Loads page mCommPage of one comment's replies. Page 1 replaces the reply list, later pages
   * append, and the counter advances only on a non-empty result. For example, page 1 returning 3
   * replies sets the counter to 2 for the next tap. It then redraws the whole adapter, and a
   * failure shows the server's message.
   */
  private void getReplyData(final SameCityCommentBean bean, final BaseQuickAdapter adapter, final int position) {
    NewsSubscribe.getDynamicReply(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
      @Override
      public void onSuccess(String result, int code) {
        List<SameCityReplyBean> parseArray = JSON.parseArray(result, SameCityReplyBean.class);

        if (bean.mCommPage == 1) {
          bean.setReplyBeans(parseArray);
        } else if (parseArray != null) {
          bean.getReplyBeans().addAll(parseArray);
        }
        if (parseArray != null && parseArray.size() > 0) {
          bean.mCommPage++;
        }
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onFault(String errorMsg, int code) {
        toast(errorMsg);
      }
    }, context, true), getUserName(), mResultInfoBean.getNewspostsid(), bean.getCommentid(), bean.mCommPage + "");
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the view that instantiateItem added and returned as the key.
    container.removeView((View) object);
  }

  /**
   * The logged-in account, used as the requester in every call and to recognise the user's own
   * rows.
   */
  private String getUserName() {
    return NimLoginCache.getAccount();
  }

  /**
   * Passed to the activity's edit dialog, which calls it with the click bean; the handlers here
   * refresh the parent comment's replies.
   */
  public interface SendHelperListener {
    void onSendListener(SameCityClickBean clickBean);
  }

}
