/*
 * Shows one account's profile page, keyed by the account string that start puts in the "data"
 * extra. init binds the views, wires the chat and follow buttons, builds a one-tab pager of that
 * account's posts and then requests the profile. The profile response fills clubBean, which the
 * follow button reads, so a tap before it arrives only shows an error toast. Follow and unfollow
 * requests update clubBean's friend flag and the button on success, and post an EBFocusClub event.
 * Chat and follow are made visible only for another person's account and are hidden after loading
 * when the account is the signed-in user.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.live.ViewPostsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PigeonPersonDetailsCopyActivity extends BaseActivity {

    /**
     * Account id of the profile being shown. It is the P2P chat contact, the key for the posts
     * fragment and the target of the profile request. It stays null if the activity was started
     * without the "data" extra.
     */
    private String intentAccount;

    /**
     * Puts the account id under the "data" key, which init reads back, and launches the screen.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, PigeonPersonDetailsCopyActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private ImageView ivPicBg;
    private ImageView ivAvatar;
    private ImageView ivRight;
    private TextView tvName;
    private TextView tvFansNum;
    private TextView tvLikeNum;
    private TextView tvFocusnum;
    private TextView tvNewContent;
    private TextView tvFocus;
    private TextView tvMessage;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> fragments;
    private String[] titles;


    /**
     * Profile from getServiceData. It is null until that request succeeds, and the follow click
     * handler checks for this. The follow callbacks change its friend flag so the next tap
     * reflects the new state.
     */
    private ClubBean clubBean;


    @Override
    protected void init(Bundle savedInstanceState) {
        titles = new String[]{"动态"};
        intentAccount = getIntent().getStringExtra("data");
        ivPicBg = (ImageView) $(R.id.iv_pic_bg);
        ivAvatar = (ImageView) $(R.id.iv_avatar);
        ivRight = (ImageView) $(R.id.iv_right);
        tvFocus = (TextView) $(R.id.tv_focus);
        tvName = (TextView) $(R.id.tv_name);
        tvFansNum = (TextView) $(R.id.tv_fans_num);
        tvLikeNum = (TextView) $(R.id.tv_like_num);
        tvFocusnum = (TextView) $(R.id.tv_focus_num);
        tvNewContent = (TextView) $(R.id.tv_new_content);
        tvMessage = (TextView) $(R.id.tv_message);

        mTabLayout = (TabLayout) $(R.id.tablayout);
        mViewPager = (ViewPager) $(R.id.viewpager);
//      交谈
        tvMessage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //与谁发起会话
                MsgService service = NIMClient.getService(MsgService.class);
                // Reuses the existing P2P recent contact if one exists; otherwise it creates an
                // empty one stamped with the current time so the chat has an entry to open.
                RecentContact recent = service.queryRecentContact(intentAccount, SessionTypeEnum.P2P);
                if (recent == null) {
                    recent = service.createEmptyRecentContact(intentAccount, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
                }
                // The chat opens only if a contact was found or created, and it uses the contact's
                // own id.
                if (recent != null) {
                    NimUIKit.startP2PSession(PigeonPersonDetailsCopyActivity.this, recent.getContactId());
                }

            }
        });
//      关注
        tvFocus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (clubBean == null) {
                    toast("网络错误，请重试");
                    return;
                }
                // The current follow status decides the action. If the account is already
                // followed, a confirm dialog appears, and only its tv_determine button unfollows;
                // any other button just dismisses it. If not followed, the follow request goes out
                // at once with the target's type.
                if (clubBean.ismFoccus()) {
                    GlobalDialogUtil.showNormalCenter(PigeonPersonDetailsCopyActivity.this, new DialogBean("提示", "确定取消关注？"), true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            if (v.getId() == R.id.tv_determine) {
                                delTcuattention(clubBean.getUsername());
                            }
                            dialog.dismiss();
                        }
                    });
                } else {
                    addTcuattention(clubBean.getUsername(),clubBean.getUsertype());
                }
            }
        });

        initViewPagerFragment();
        initSelf();
        getServiceData();
    }

    /**
     * 关注
     */
    private void addTcuattention(String username,String usertype) {
        // On success the label, selected state and friend flag switch to followed. onFault is
        // empty, so a failed request leaves the button and clubBean unchanged.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                EventBus.getDefault().post(new EBFocusClub());
                tvFocus.setText(R.string.is_concerned);
                clubBean.setIsfriend("Y");
                tvFocus.setSelected(true);
                toast("已关注");
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        });
        // The endpoint depends on roles. A target whose type matches the sponsor value, ignoring
        // case, goes to userFollowSponsor. Otherwise a sponsor viewer uses sponsorFollowUser and
        // anyone else uses userFollowUser. Example: a non-sponsor viewer and a target of
        // PIGEONAGENT type take the last branch with true as the final argument.
        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(usertype)) {
            //+用户关注赛事主办方（加入/关注）
            NewsSubscribe.userFollowSponsor(onSuccessAndFaultSub, getUserName(), username, userIsSponsor(),userIsPigeonAgent());
        } else if (userIsSponsor()) {
            //+赛事主办方关注用户
            NewsSubscribe.sponsorFollowUser(onSuccessAndFaultSub, getUserName(), username,
                    UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(usertype));
        } else {
            //+用户关注用户
            NewsSubscribe.userFollowUser(onSuccessAndFaultSub, getUserName(), username,userIsPigeonAgent(),
                    UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(usertype));
        }
    }
    /**
     * 取消关注
     */
    private void delTcuattention(String username) {
        // Reverses the follow callback: the friend flag becomes "N", the button is deselected and
        // shows the not-followed text. A failure changes nothing.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                EventBus.getDefault().post(new EBFocusClub());
                clubBean.setIsfriend("N");
                toast("已取消关注");
                tvFocus.setSelected(false);
                tvFocus.setText(R.string.not_concerned);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        });
        // Unfollowing uses a single endpoint whatever the roles of either side.
        NewsSubscribe.deleteFriends(onSuccessAndFaultSub, getUserName(), username);
    }

    private void initSelf() {
        // TextUtils.equals treats two nulls as equal, so with no signed-in name and no extra the
        // buttons are not shown.
        if (!TextUtils.equals(intentAccount, getUserName())) {
            tvFocus.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.VISIBLE);
        }

    }

    private void initViewPagerFragment() {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        // Titles and fragments are parallel: the single title "动态" labels the single posts
        // fragment for intentAccount. That is why init sets titles and intentAccount before
        // calling this method.
        fragments.add(ViewPostsFragment.newInstance(intentAccount));

        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);

        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(pagerAdapter);
        // The tab labels come from the adapter's titles, so the adapter must be attached before
        // this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);
    }

    private void getServiceData() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Everything below fills the header from this parsed bean. The same image URL
                // feeds both the blurred background and the avatar.
                clubBean = FastJsonTools.getBean(result, ClubBean.class);

                GlideEngine.createGlideEngine().loadBlurImage(PigeonPersonDetailsCopyActivity.this,clubBean.getImg(),ivPicBg);
                GlideEngine.createGlideEngine().loadHeadImage(PigeonPersonDetailsCopyActivity.this,clubBean.getImg(),ivAvatar);

                // The label and selected state both follow ismFoccus, and the selected state gives
                // the button its followed look.
                tvFocus.setText(clubBean.ismFoccus() ? com.lorletro.xinge.R.string.is_concerned : com.lorletro.xinge.R.string.not_concerned);
                tvFocus.setSelected(clubBean.ismFoccus());
                tvName.setText(clubBean.getNickname());
                String idiograph = clubBean.getIdiograph();
                // The signature line is shown only when it is non-empty; otherwise it keeps its
                // visibility from the layout.
                if (!TextUtils.isEmpty(idiograph)) {
                    tvNewContent.setText(idiograph);
                    tvNewContent.setVisibility(View.VISIBLE);
                }
                tvFansNum.setText(getFormatnum("粉丝 ", clubBean.getFansnum()));
                tvFocusnum.setText(getFormatnum("关注 ", clubBean.getFocusnum()));
                tvLikeNum.setText(getFormatnum("获赞 ", clubBean.getLikenum()));

                String address = clubBean.getAddress();
                if (!TextUtils.isEmpty(address)) {

                }
                // This re-checks ownership after loading and also hides ivRight, which initSelf
                // never touches.
                if (isSelf()) {
                    tvFocus.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.GONE);
                    ivRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, true);
        NewsSubscribe.getUserData(onSuccessAndFaultSub, getUserName(), intentAccount);
    }

    /**
     * Adds the prefix and then the count, shortened to whole ten-thousands with "W" from 10000 up.
     * Integer division truncates: 9999 gives "粉丝 9999", 25000 gives "粉丝 2W" and 19999 gives "粉丝
     * 1W". Negative values print unchanged.
     */
    private String getFormatnum(String pre, int num) {
        StringBuilder builder = new StringBuilder();
        builder.append(pre);
        if (num >= 10000) {
            builder.append(num / 10000).append("W");
        } else {
            builder.append(num);
        }
        return builder.toString();

    }

    /**
     * Same null-tolerant comparison as initSelf: true when the shown account is the signed-in user
     * name.
     */
    private boolean isSelf() {
        return TextUtils.equals(getUserName(), intentAccount);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pigeon_person_details_copy;
    }
}
