/*
 * Profile screen for another user, opened with that user's account under the "data" extra. init
 * sets the title and the more button, builds the thumbnail adapter and calls getServiceData.
 * getServiceData fetches the user, keeps the parsed ClubBean in clubBean, and fills in the tags,
 * avatar, name or alias, ID, signature, fan count, area, follow button and up to four thumbnails.
 * The remarks, follow, message and add-friend clicks, the more button and the follow callbacks all
 * read clubBean, so they rely on that fetch having completed. Friend-list change callbacks rerun
 * the fetch so the friend-only views follow the current relationship.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.CelebrityCerBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.news.RigisterFriendsInfoActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/*
 * 别人的个人主页
 * */
@Deprecated
public class AgentDetailsActivity extends RigisterFriendsInfoActivity {


    @BindView(R.id.tv_add_fridend)
    TextView tvAddFridend;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.btn_send_msg)
    TextView btnSendMsg;


    @BindView(R.id.tfl_content)
    TagFlowLayout mTflContent;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_set_remarks)
    RelativeLayout rlSetRemarks;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_focusnum)
    TextView tvFocusnum;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Account of the profile being shown. It drives the fetch, the isSelf check and the club and
     * dynamic screens; the other actions use fields from clubBean instead.
     */
    private String intentAccount;

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, AgentDetailsActivity.class);
        intent.putExtra("data", account);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_agent_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("代理详情");
        intentAccount = getIntent().getStringExtra("data");
        // Padding of 5 pixels on each side shrinks the more icon inside its bounds.
        ivRight.setPadding(5, 5, 5, 5);
        ivRight.setImageResource(R.drawable.ic_baseline_more_horiz);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the messaging account (getNetaccount) taken from the fetched profile, not
                // intentAccount.
                PersonMoreActivity.start(AgentDetailsActivity.this, clubBean.getNetaccount());
            }
        });
        initAdapter();
        getServiceData();
    }

    @OnClick(
            value = {
                    R.id.iv_back,
                    R.id.rl_club,
                    R.id.view_dynamic,
                    R.id.rl_set_remarks,
                    R.id.btn_send_msg,
                    R.id.tv_add_fridend,
                    R.id.tv_focus,
                    R.id.tv_right
            })
    public void onViewClicked(View view) {
        // Rapid repeat taps, as reported by isFastClick, are ignored for every id handled below.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_club:
                AgentClubActivity.start(this, intentAccount);
                break;
            case R.id.view_dynamic:
                ViewDynamicActivity.start(this, intentAccount);
                break;
            case R.id.rl_set_remarks:
                // Remarks are keyed by the messaging account, the same key the friend lookup in
                // getServiceData uses to read the alias.
                SetRemarksActivity.start(this, clubBean.getNetaccount());
                break;

            case R.id.tv_focus:
                // Follow actions send the username rather than the messaging account. clubBean and
                // the button change only when the server call succeeds.
                if (clubBean.ismFoccus()) {
                    cancelfocusThis(clubBean.getUsername());
                } else {
                    focusThis(clubBean.getUsername());
                }
                break;
            case R.id.btn_send_msg:
                //会话窗口
                if (clubBean == null || TextUtils.isEmpty(clubBean.getNetaccount())) {
                    toast("用户信息有误");
                    return;
                }
                // If no one-to-one conversation with this account exists yet, an empty one stamped
                // with the current time is created, so the chat can open before any message has
                // been sent.
                String account = clubBean.getNetaccount();
                MsgService msgService = NIMClient.getService(MsgService.class);
                // 查询与该账号的单聊会话
                RecentContact recent =
                        msgService.queryRecentContact(account, SessionTypeEnum.P2P);
                // 会话不存在时创建一个空会话
                if (recent == null) {
                    recent =
                            msgService.createEmptyRecentContact(
                                    account, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
                }
                // createEmptyRecentContact can still return null, so a session is started only
                // when a contact is available.
                if (recent != null) {
                    NimUIKit.startP2PSession(this, recent.getContactId());
                }
                break;
            case R.id.tv_add_fridend:
                // The same guard as the message case, because the request screen needs the
                // messaging account.
                if (clubBean == null || TextUtils.isEmpty(clubBean.getNetaccount())) {
                    toast("用户信息有误");
                    return;
                }
                ApplyAddFriendsActivity.start(this, clubBean.getNetaccount());
                break;

        }
    }

    /**
     * Raw type so the CommBean list from the fetch can be handed to setNewData.
     */
    private BaseQuickAdapter adapter;

    private void initAdapter() {
        // Each cell loads the cover image. setGone shows the play icon only when isVideo is true
        // and removes it otherwise.
        adapter =
                new BaseQuickAdapter<ClubBean.CommBean, BaseViewHolder>(R.layout.item_common_image, null) {
                    @Override
                    protected void convert(BaseViewHolder helper, ClubBean.CommBean item) {
                        ImageView view = helper.getView(R.id.iv_imageview);
                        helper.setGone(R.id.iv_play, item.isVideo());
                        GlideEngine.createGlideEngine().loadImage(mContext, item.getDycover(), view);
                    }
                };
        rcyList.setAdapter(adapter);
    }


    /**
     * The last successfully parsed profile. Each successful fetch replaces it, and the follow
     * callbacks change its follow flag in place.
     */
    private ClubBean clubBean;

    private void getServiceData() {
        NewsSubscribe.getUserData(
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result, int code) {

                                // Kept in the field so later clicks and the follow callbacks work
                                // on this same object.
                                clubBean = FastJsonTools.getBean(result, ClubBean.class);

                                initLatal(clubBean.getLabelinfoVOs());


                                GlideEngine.createGlideEngine()
                                        .loadHeadImage(
                                                AgentDetailsActivity.this, clubBean.getImg(), ivAvatar);

                                // Friend-only controls are shown only for friends. The local
                                // friend record can supply an alias; when one is set, the alias
                                // becomes the main name and the nickname is shown on its own line.
                                if (clubBean.ismFriend()) {
                                    ivRight.setVisibility(View.VISIBLE);
                                    rlSetRemarks.setVisibility(View.VISIBLE);
                                    Friend friendByAccount =
                                            NIMClient.getService(FriendService.class).getFriendByAccount(clubBean.getNetaccount());

                                    if (friendByAccount != null) {
                                        String s = friendByAccount.getAlias();
                                        if (TextUtils.isEmpty(s)) {
                                            tvName.setText(clubBean.getNickname());
                                        } else {
                                            tvName.setText(s);
                                            tvNickname.setVisibility(View.VISIBLE);
                                            tvNickname.setText("昵称：" + clubBean.getNickname());
                                        }
                                    } else {
                                        // There is no local friend record, so the nickname is
                                        // shown even though the server reports a friend.
                                        tvName.setText(clubBean.getNickname());
                                    }
                                } else {
                                    // Everything friend-only is hidden here. This matters when a
                                    // friend-deleted callback reloads a screen that had shown
                                    // those views.
                                    ivRight.setVisibility(View.GONE);
                                    rlSetRemarks.setVisibility(View.GONE);
                                    tvNickname.setVisibility(View.GONE);
                                    tvName.setText(clubBean.getNickname());
                                }

                                tvId.setText("ID：" + clubBean.getUsername());
                                String ideal = clubBean.getIdiograph();
                                // The signature line is made visible only when the profile has a
                                // signature.
                                if (!TextUtils.isEmpty(ideal)) {
                                    tvSignature.setText(ideal);
                                    tvSignature.setVisibility(View.VISIBLE);
                                }
                                // For example, 25000 fans gives 25000 / 10000 = 2, shown as 2W
                                // followed by the suffix, while 9999 is shown in full.
                                tvFocusnum.setText(getFormatFansnum(clubBean.getFansnum()));
                                String area = clubBean.getAddress();
                                // An empty address falls back to the default area text.
                                if (TextUtils.isEmpty(area)) {
                                    area = "中国";
                                }
                                tvArea.setText("地区：" + area);

                                // On one's own profile, the add-friend, message and more controls
                                // are hidden; isSelf compares the signed-in user name with the
                                // intent account.
                                if (isSelf()) {
                                    tvAddFridend.setVisibility(View.GONE);
                                    btnSendMsg.setVisibility(View.GONE);
                                    ivRight.setVisibility(View.GONE);
                                } else {
                                    // When userIsSponsor is false, the follow button reflects the
                                    // follow state and add-friend shows only for non-friends. When
                                    // it is true, add-friend is hidden and the follow button keeps
                                    // its layout visibility.
                                    if (!userIsSponsor()) {
                                        setFocusInfo(clubBean);
                                        tvFocus.setVisibility(View.VISIBLE);
                                    }

                                    if (userIsSponsor()) {
                                        tvAddFridend.setVisibility(View.GONE);
                                    } else {
                                        tvAddFridend.setVisibility(clubBean.ismFriend() ? View.GONE : View.VISIBLE);
                                    }


                                }
                                List<ClubBean.CommBean> commBeans = clubBean.getCommlist();
                                if (commBeans != null && commBeans.size() > 0) {
                                    // Caps the thumbnails at four. For example, seven items become
                                    // the first four through subList, which is a view over the
                                    // parsed list.
                                    if (commBeans.size()>4){
                                        commBeans=commBeans.subList(0,4);
                                    }
                                    // Only a non-empty list replaces the adapter data.
                                    adapter.setNewData(commBeans);
                                }
                            }

                            // A failed fetch leaves the screen and clubBean as they were.
                            @Override
                            public void onFault(String errorMsg, int errorCode) {
                            }
                        },
                        this,
                        true),
               getUserName(), intentAccount);
    }


    /**
     * Adds one inflated text view per label to the tag flow, each showing that label's relation
     * text. A null or empty list leaves the tag view untouched.
     */
    private void initLatal(List<CelebrityCerBean> list) {
        if (list != null && list.size() != 0) {
            TagAdapter<CelebrityCerBean> tagAdapter =
                    new TagAdapter<CelebrityCerBean>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, CelebrityCerBean o) {
                            TextView callTextView =
                                    (TextView) LayoutInflater.from(AgentDetailsActivity.this).inflate(R.layout.item_other_tag, mTflContent, false);
                            callTextView.setText(o.getLabelrela());
                            return callTextView;
                        }
                    };

            mTflContent.setAdapter(tagAdapter);
        }
    }

    private boolean isSelf() {
        // TextUtils.equals also counts two nulls as equal, not only two equal strings.
        return TextUtils.equals(getUserName(), intentAccount);
    }


    /**
     * Any added or updated friend reloads the whole profile. The accounts list is not checked, so
     * changes for other users also trigger a fetch.
     */
    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        getServiceData();
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        // Reloads the profile so friend-only views and the alias are hidden again after a removal.
        getServiceData();
    }

    /**
     * Integer division truncates below a full ten thousand: 19999 gives 1W, and 10000 is the
     * lowest count that gets the W form.
     */
    private String getFormatFansnum(int fansnum) {
        StringBuffer fansnumStr = new StringBuffer();
        if (fansnum >= 10000) {
            fansnumStr.append(fansnum / 10000).append("W");
        } else {
            fansnumStr.append(fansnum);
        }
        fansnumStr.append("粉丝");
        return fansnumStr.toString();
    }

    /**
     * Follows the given user. On success the flag in clubBean is set and the button is restyled; a
     * failure changes nothing.
     */
    private void focusThis(String idOrUser) {

        HomePageSubscribe.addfriendfocusinfo(
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result, int code) {
                                clubBean.setmFocus(true);
                                setFocusInfo(clubBean);
                            }

                            @Override
                            public void onFault(String errorMsg, int errorCode) {
                            }
                        },
                        this,
                        true),
                getUserName(),
                idOrUser);
    }

    /**
     * The mirror of focusThis: on success the flag is cleared and the button returns to the follow
     * style.
     */
    private void cancelfocusThis(String idOrUser) {
        HomePageSubscribe.delfriendfocusinfo(
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result, int code) {
                                clubBean.setmFocus(false);
                                setFocusInfo(clubBean);
                            }

                            @Override
                            public void onFault(String errorMsg, int errorCode) {
                            }
                        },
                        this,
                        true),
                getUserName(),
                idOrUser);
    }

    /**
     * A followed profile gets one drawable with white text and the unfollow label. Otherwise the
     * button gets the other drawable, opaque blue 0xFF2474FF text and the follow label.
     */
    private void setFocusInfo(ClubBean bean) {
        if (bean.ismFoccus()) {
            tvFocus.setBackgroundResource(R.drawable.rec20_ddd);
            tvFocus.setText("取消关注");
            tvFocus.setTextColor(Color.WHITE);
        } else {
            tvFocus.setBackgroundResource(R.drawable.rec20_s1_2474ff);
            tvFocus.setText("+关注");
            tvFocus.setTextColor(0xFF2474FF);
        }
    }
}
