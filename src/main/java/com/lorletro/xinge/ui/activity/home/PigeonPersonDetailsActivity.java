/*
 * Shows another user's profile page, identified by the account string passed to start, and lets
 * the viewer follow, unfollow or message that user. init reads the account, wires the views and a
 * single-tab pager of that user's posts, then requestData fetches the profile into
 * loftDetailsBean. updateUI and resetFocusInfo render that bean, and every follow or unfollow call
 * re-runs requestData on success, so the buttons always reflect the server's latest follow state.
 * An app-bar offset listener swaps the toolbar icons as the header collapses.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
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
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.ui.activity.live.SponsorDetailsInfoActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.live.ViewPostsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PigeonPersonDetailsActivity extends BaseActivity implements View.OnClickListener {
    /*标题控件*/
    private View viewLeft;
    private ImageView ivBack,ivRight;
    private ImageView ivShare;
    private ImageView ivAvatar;
    private TextView tvName,tvFansNum,tvWorkNum,tvFocusHe,tvSign,tvDetailsInfo,tvSendMsg;
    private ImageView ivPicBg;
    /**
     * Profile returned by requestData; it stays null until the first successful response, and
     * click handlers check for null before using it.
     */
    private ClubBean loftDetailsBean;

    private List<ImageView> imageViews;
    private List<String> headUrls;

    private String intentAccount;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout ctl;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;


    private List<Fragment> fragments;
    private String[] titles;
    private PagerAdapter mPagerAdapter;

    /**
     * The string given here is stored under the "data" extra and read back in init as
     * intentAccount, the account whose profile is shown.
     */
    public static void start(Context context, String intentType) {
        Intent intent = new Intent(context, PigeonPersonDetailsActivity.class);
        intent.putExtra("data", intentType);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pigeon_person_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // These lists and titles must exist before initView and initViewPagerFragment run, because
        // initView adds the avatar to imageViews and the pager adapter reads titles.
        imageViews = new ArrayList<>();
        headUrls = new ArrayList<>();
        intentAccount = getIntent().getStringExtra("data");
        titles = new String[]{"TA的作品"};
        initView();
        initViewPagerFragment();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        viewLeft = findViewById(R.id.view_left);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivRight = findViewById(R.id.iv_right);
        ivShare = $(R.id.iv_share);
        ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
            }
        });
        appBarLayout = $(R.id.app_bar_layout);
        ivPicBg = $(R.id.iv_pic_bg);
        ctl = $(R.id.ctl);
        ivAvatar = $(R.id.iv_avatar);
        tvName = $(R.id.tv_name);
        tvFansNum = $(R.id.tv_fans_num);
        tvWorkNum = $(R.id.tv_work_num);
        mTabLayout = $(R.id.tablayout);
        mViewPager = $(R.id.viewpager);
        // The offset is 0 when the header is fully expanded and grows more negative as it
        // collapses, so its absolute value is the scrolled distance.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                LogUtils.e("appBarLayout0-->" + i);
                LogUtils.e("appBarLayout1-->" + ctl.getHeight());
                // The cast assumes the collapsing layout's parent is a LinearLayout, otherwise it
                // throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ctl.getLayoutParams();
                int height = Math.abs(i);
                // Fully collapsed means scrolled exactly the header height plus its bottom margin.
                // For example, height 600 and margin 20 switch to the collapsed icons only at 620.
                if (ctl.getHeight()+ layoutParams.bottomMargin == height) {
                    ivBack.setImageResource(R.drawable.icon_back);
                    ivShare.setImageResource(R.drawable.icon_fenxiang);
                    viewLeft.setVisibility(View.INVISIBLE);
                } else {
                    // Expanded icons return only while the visible header part is taller than the
                    // back button. With height 600 and a 100px button, offset 400 leaves 200 and
                    // switches, while offset 550 leaves 50 and keeps the current icons, which
                    // avoids flicker near the collapsed state.
                    if (ctl.getHeight() - height > ivBack.getHeight()) {
                        ivBack.setImageResource(R.drawable.dynamic_back);
                        ivShare.setImageResource(R.drawable.icon_fxiang_ty);
                        viewLeft.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        imageViews.add(ivAvatar);

        tvFocusHe = $(R.id.tv_focus_he);
        tvSign = $(R.id.tv_sign);
        tvDetailsInfo = $(R.id.tv_details_info);
        tvSendMsg = $(R.id.tv_send_msg);


        // At this point loftDetailsBean is still null, so only the self case does anything here;
        // other users' buttons are set up once updateUI runs.
        resetFocusInfo();

        ivAvatar.setOnClickListener(this);
        tvFocusHe.setOnClickListener(this);
        tvDetailsInfo.setOnClickListener(this);
        tvSendMsg.setOnClickListener(this);
        tvFansNum.setOnClickListener(this);

        // This runs after resetFocusInfo, but resetFocusInfo runs again from updateUI and can make
        // the button visible again when the bean says the user is followed.
        if (userIsSponsor()) tvFocusHe.setVisibility(View.GONE);
        requestData();

    }

    private void initViewPagerFragment() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        ViewPostsFragment fragmentTypeTwo = ViewPostsFragment.newInstance(intentAccount);
        fragments.add(fragmentTypeTwo);
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // The pager holds a single fragment, so this limit keeps it alive as the pager scrolls.
        mViewPager.setOffscreenPageLimit(4);//设置viewpager的缓存界面数
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);//将tablayout与viewpager连在一起
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置tab为可滚动模式
    }

    @Override
    public void onClick(View view) {
        // Clicks that ClickUtils.isFastClick reports as too quick are dropped, so repeated taps
        // cannot start duplicate follow requests or screens.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (ivAvatar != null && imageViews != null && headUrls != null && imageViews.size() >= 1 && headUrls.size() < imageViews.size()) {
                }
                break;
            case R.id.tv_details_info:
                if (loftDetailsBean != null) {
                    SponsorDetailsInfoActivity.start(this, loftDetailsBean.getCiid()+"");
                } else {
                    toast("用户信息有误");
                }
                break;
            case R.id.tv_focus_he:
                if (isSelf()) {
                    toast("不能关注自己");
                } else {
                    dealWithFocus();
                }
                break;
            case R.id.tv_send_msg:
                if (loftDetailsBean != null && !TextUtils.isEmpty(intentAccount)) {
                    // Messaging opens only for a sponsor viewer or when the user is already
                    // followed; otherwise the same button acts as a follow button and calls
                    // addTcuattention.
                    if (userIsSponsor() || loftDetailsBean.ismFoccus()) {
                        MsgService msgService = NIMClient.getService(MsgService.class);
                        RecentContact recentContact = msgService.queryRecentContact(intentAccount, SessionTypeEnum.P2P);
                        // When the IM service has no recent P2P contact for this account, an empty
                        // one is created so a session can still be opened.
                        if (recentContact==null){
                            recentContact = msgService.createEmptyRecentContact(intentAccount, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
                        }
                        if (recentContact != null) {
                            NimUIKit.startP2PSession(this, recentContact.getContactId());
                        }
                    } else {
                        addTcuattention(loftDetailsBean.getUsername(), loftDetailsBean.getUsertype());
                    }
                } else {
                    toast("用户信息有误");
                }
                break;
            default:
                break;
        }
    }

    /*重置关注信息*/
    private void resetFocusInfo() {
        // The viewer's own profile hides both follow and message buttons.
        if (isSelf()) {
            tvSendMsg.setVisibility(View.GONE);
            tvFocusHe.setVisibility(View.GONE);
        } else {
            if (loftDetailsBean == null) return;
            // The message button's text, width, background and colour all depend on the follow
            // flag. Followed gives a narrow grey private-letter button plus a visible followed
            // indicator. Not followed hides the indicator and shows a wider red button, which
            // onClick treats as follow.
            tvSendMsg.setText(loftDetailsBean.ismFoccus() ? R.string.private_letter : R.string.not_concerned);
            tvSendMsg.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = tvSendMsg.getLayoutParams();
            if (loftDetailsBean.ismFoccus()) {
                tvFocusHe.setVisibility(View.VISIBLE);
                // Widths of 80 and 130 are passed through ScreenUtil.dip2px before being set on
                // the layout params, which are re-applied below so the change takes effect.
                layoutParams.width = ScreenUtil.dip2px(80);
                tvSendMsg.setBackgroundResource(R.drawable.rec40_eee);
                tvFocusHe.setText(R.string.is_concerned);
                tvSendMsg.setTextColor(Color.BLACK);
            } else {
                tvFocusHe.setVisibility(View.GONE);
                layoutParams.width = ScreenUtil.dip2px(130);
                tvSendMsg.setBackgroundResource(R.drawable.rec40_gradient_red);
                tvSendMsg.setTextColor(Color.WHITE);
            }
            tvSendMsg.setLayoutParams(layoutParams);
        }
    }

    /*处理关注*/
    private void dealWithFocus() {
        if (loftDetailsBean != null) {
            if (loftDetailsBean.ismFoccus()) {
                // Unfollowing asks for confirmation first; only the determine button triggers
                // cancelFocus, and any click in the dialog dismisses it.
                GlobalDialogUtil.showNormalCenter(this, new DialogBean("提示", "确定取消关注？"), true,
                    new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                cancelFocus(loftDetailsBean.getUsername());
                            }
                            dialog.dismiss();
                        }
                    });
            } else {
                addTcuattention(loftDetailsBean.getUsername(), loftDetailsBean.getUsertype());
            }
        } else {
            toast("用户信息有误");
        }
    }


    /**
     * 请求网络<br>
     */
    private void requestData() {
        // Fetches the profile of intentAccount as seen by the current user. On failure the screen
        // shows the error and closes, since nothing can be displayed without the bean.
        NewsSubscribe.getUserData(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int index) {
                // The parsed bean replaces the field before rendering, so later clicks act on the
                // newest follow state.
                loftDetailsBean = FastJsonTools.getBean(result, ClubBean.class);
                updateUI(loftDetailsBean);
            }

            @Override
            public void onFault(String errmsg, int index) {
                toast(errmsg);
                finish();
            }
        }, this, true), getUserName(), intentAccount);
    }


    private void updateUI(ClubBean loftDetailsBean) {
        if (loftDetailsBean != null) {
            tvName.setText(loftDetailsBean.getNickname());
            tvName.setSelected(true);
            tvFansNum.setText(SpannableUtils.colorSize(loftDetailsBean.getFansnum() + "", " 粉丝", Color.GRAY, 16));
            tvWorkNum.setText(SpannableUtils.colorSize(loftDetailsBean.getWorksnum() + "", " 作品", Color.GRAY, 16));
            // An empty signature is shown as an empty string instead of leaving old text.
            tvSign.setText(!TextUtils.isEmpty(loftDetailsBean.getIdiograph()) ? loftDetailsBean.getIdiograph() : "");

            // Runs after the bean is assigned, so the follow buttons now reflect the fetched
            // state.
            resetFocusInfo();
            /*背景图与头像*/
            GlideEngine.createGlideEngine().loadImageHaveErrNoplaceholder(this, loftDetailsBean.getBackgroundpath(), R.drawable.defalt_sponsor_img, ivPicBg);
            GlideEngine.createGlideEngine().loadImageHaveErrNoplaceholder(this, loftDetailsBean.getImg(), R.drawable.room_img_head_default, ivAvatar);
        }
    }

    /**
     * 关注发起者操作
     *
     * @param name 关注人账号
     */
    private void focus(String name) {
        NewsSubscribe.userFollowSponsor(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int index) {
                // Other EventBus subscribers are told the follow set changed, then the profile is
                // re-fetched to refresh the buttons.
                EventBus.getDefault().post(new EBFocusClub());
                requestData();
                toast("关注成功");
            }

            @Override
            public void onFault(String errmsg, int index) {
                toast("关注失败");
            }
        }), getUserName(), name, userIsSponsor(),userIsPigeonAgent());
    }

    /**
     * 关注用户
     *
     * @param beUsername   被关注人
     * @param beUseryeType 被关注人身份
     */
    private void addTcuattention(String beUsername, String beUseryeType) {
        // One callback is shared by all three follow requests below. Success notifies subscribers
        // and reloads the profile, and failure only shows a toast, leaving the UI unchanged.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int index) {
                EventBus.getDefault().post(new EBFocusClub());
                requestData();
                toast("关注成功");
            }

            @Override
            public void onFault(String errmsg, int index) {
                toast("关注失败");
            }
        });
        // The request is chosen by who is followed and who follows. A sponsor target always uses
        // userFollowSponsor; otherwise a sponsor viewer uses sponsorFollowUser; any other viewer
        // uses userFollowUser. Both non-sponsor branches pass whether the target's type matches
        // PIGEONAGENT, compared case-insensitively.
        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(beUseryeType)) {//被关注人是发起者
            NewsSubscribe.userFollowSponsor(onSuccessAndFaultSub, getUserName(), beUsername, userIsSponsor(),userIsPigeonAgent());
        } else if (userIsSponsor()) {//被关注人不是发起者,发起者关注别人
            NewsSubscribe.sponsorFollowUser(onSuccessAndFaultSub, getUserName(), beUsername, UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(beUseryeType));
        } else {//普通用户关注普通用户
            NewsSubscribe.userFollowUser(onSuccessAndFaultSub, getUserName(), beUsername, userIsPigeonAgent(),UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(beUseryeType));
        }
    }

    /**
     * 取消关注
     *
     * @param focusname 被关注人
     */
    private void cancelFocus(String focusname) {
        // On success the profile is reloaded, so resetFocusInfo switches the message button back
        // to its follow appearance.
        NewsSubscribe.deleteFriends(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int index) {
                EventBus.getDefault().post(new EBFocusClub());
                requestData();
                toast("取消关注成功");
            }

            @Override
            public void onFault(String errmsg, int index) {
                toast("取消关注失败");
            }
        }), getUserName(), focusname);
    }

    private boolean isSelf() {
        // TextUtils.equals compares safely with nulls and returns true when both values are null.
        return TextUtils.equals(getUserName(), intentAccount);
    }

    /**
     * Blurs a copy of the bitmap with RenderScript's intrinsic blur into a new ARGB_8888 bitmap of
     * the same size. The input is recycled, so callers must not use it afterwards. The intrinsic
     * blur accepts radii above 0 up to 25 and throws outside that range.
     */
    public Bitmap blurBitmap(Bitmap bitmap, int radius) {//Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);//Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(getApplicationContext());
        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Set the radius of the blur
        blurScript.setRadius(radius);//Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);//Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);//recycle the original bitmap
        bitmap.recycle();//After finishing everything, we destroy the Renderscript.
        // The RenderScript context is destroyed only after the result has been copied out of the
        // output allocation.
        rs.destroy();
        return outBitmap;
    }


}
