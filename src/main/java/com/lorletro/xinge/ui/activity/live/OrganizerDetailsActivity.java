/*
 * Loads and shows the public profile of a club account identified by a numeric id string and a
 * username, and lets the signed-in user follow, unfollow or message it. init checks the network
 * and the launch extras, initView binds the views, and requestData fetches the profile. A
 * successful fetch stores the result in loftDetailsBean, rebuilds the four-tab pager and fills the
 * header views. Following or unfollowing posts an EBFocusClub event and fetches the profile again,
 * so the follow buttons always reflect the server's answer. After a follow, the club's game is
 * looked up and a dialog can lead to a lottery, blessing or web page.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.GameItemBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.GameSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.ui.activity.lottery.BlessingActivity;
import com.lorletro.xinge.ui.activity.lottery.LotteryActivity;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.home.OfficialShelfFragment;
import com.lorletro.xinge.ui.fragment.live.ViewClubPostsFragment;
import com.lorletro.xinge.ui.fragment.live.ViewNewsFragment;
import com.lorletro.xinge.ui.fragment.news.SponsorRegulationsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganizerDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key for a Parcelable ClubBean; init reads this first and uses the two string extras
     * only when it is absent.
     */
    private static final String KEY_CLUBBEAN = "key_clubbean";

    private ImageView ivPicBg;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvFansNum;
    private TextView tvWorkNum;
    private TextView tvSign;
    private TextView tvDetailsInfo;
    private TextView tvSendMsg;
    private TextView tvFocusHe;

    /**
     * Only the avatar view is ever added here; the avatar click handler compares the sizes of
     * these two lists.
     */
    private List<ImageView> imageViews;
    private List<String> headUrls;
    /**
     * Must hold a decimal integer, because initViewPagerFragment and the chat launch call
     * Integer.parseInt on it and would throw NumberFormatException otherwise.
     */
    private String intentCIidStr;
    private String intentUsername;
    /**
     * Null until the first successful getUserData reply, and replaced on every reload; click
     * handlers and resetFocusInfo check it for null before use.
     */
    private ClubBean loftDetailsBean;
    /**
     * Tab titles in the same order as the fragments added in initViewPagerFragment; changing one
     * order without the other mislabels the tabs.
     */
    private String[] titles;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ImageView ivRight;
    private PagerAdapter mPagerAdapter;
    private List<Fragment> fragments;
    private ImageView ivBack;
    private ImageView ivShare;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout ctl;

    /**
     * The cast requires ClubBean to implement Parcelable; otherwise it throws ClassCastException
     * before the activity starts.
     */
    public static void start(Context context, ClubBean clubBean) {
        Intent intent = new Intent(context, OrganizerDetailsActivity.class);
        intent.putExtra(KEY_CLUBBEAN, (Parcelable) clubBean);
        context.startActivity(intent);
    }

    /**
     * Both strings must be non-empty, or init shows a toast and closes the screen.
     */
    public static void start(Context context, String ciid, String username) {
        Intent intent = new Intent(context, OrganizerDetailsActivity.class);
        intent.putExtra("key_ciidstr", ciid);
        intent.putExtra("key_club_username", username);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_organizer_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a network, the screen closes before any view is bound or request sent.
        if (!NetworkUtil.isNetAvailable(this)) {
            toast("没网了，请检查网络连接");
            finish();
            return;
        }

        imageViews = new ArrayList<>();
        headUrls = new ArrayList<>();
        ClubBean tempClubBean = getIntent().getParcelableExtra(KEY_CLUBBEAN);
        if (tempClubBean != null) {
            // The numeric id becomes a string by concatenation, e.g. 5 gives "5".
            intentCIidStr = tempClubBean.getCiid() + "";
            intentUsername = tempClubBean.getUsername();
        } else {
            intentCIidStr = getIntent().getStringExtra("key_ciidstr");
            intentUsername = getIntent().getStringExtra("key_club_username");
        }

        // Either value missing means the profile request cannot be addressed, so the screen
        // closes.
        if (TextUtils.isEmpty(intentCIidStr) || TextUtils.isEmpty(intentUsername)) {
            toast("用户信息有误");
            finish();
            return;
        }
        titles = new String[]{"规程", "公告", "作品", "赛季"};
        initView();
    }

    /**
     * Binds views and listeners, then starts the single profile request; the pager and header text
     * are filled only when that request succeeds.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRight = findViewById(R.id.iv_right);
        ivShare = $(R.id.iv_share);
        ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                StringBuilder shareUrlSb = new StringBuilder();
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

        // Swaps the back and share icons as the header collapses. Example: ctl height 600 and
        // bottom margin 0; offset -600 gives aa 600 equal to scrollHeight, so the dark icons are
        // set. Offset -100 gives yya 500; if the back icon is 96 tall, the light icons are set.
        // Offset -550 gives yya 50, which matches neither branch, so the icons stay as they were.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                LogUtils.e("appBarLayout0-->" + offset);
                LogUtils.e("appBarLayout1-->" + ctl.getHeight());
                // The cast requires ctl's parent to be a LinearLayout; any other parent throws
                // ClassCastException on the first scroll.
                LinearLayout.LayoutParams ctllp = (LinearLayout.LayoutParams) ctl.getLayoutParams();
                int aa=Math.abs(offset);
                int topMargin = ctllp.bottomMargin;
                int scrollHeight=ctl.getHeight()+topMargin;
                int yya=ctl.getHeight()-aa;
                if(scrollHeight==aa){
                    ivBack.setImageResource(R.drawable.icon_back);
                    ivShare.setImageResource(R.drawable.icon_fenxiang);
                }else if(yya>ivBack.getHeight()){
                    ivBack.setImageResource(R.drawable.dynamic_back);
                    ivShare.setImageResource(R.drawable.icon_fxiang_ty);
                }
            }
        });

        imageViews.add(ivAvatar);
        tvFocusHe = $(R.id.tv_focus_he);

        tvSign = $(R.id.tv_sign);
        tvDetailsInfo = $(R.id.tv_details_info);
        tvSendMsg = $(R.id.tv_send_msg);

        // Runs before the profile arrives: for the user's own page it hides both buttons, and for
        // others it returns early because loftDetailsBean is still null.
        resetFocusInfo();

        ivAvatar.setOnClickListener(this);

        tvFocusHe.setOnClickListener(this);
        tvDetailsInfo.setOnClickListener(this);
        tvSendMsg.setOnClickListener(this);
        tvFansNum.setOnClickListener(this);

        // This hide lasts only until updateUI calls resetFocusInfo, which sets the follow button's
        // visibility from the follow state.
        if (userIsSponsor()) {
            tvFocusHe.setVisibility(View.GONE);
        }


        requestData();
    }

    /**
     * Called on every successful requestData, so each reload builds a new adapter and four new
     * fragments. The fourth tab gets a MatchAmountBean whose club type stays unset if parsing the
     * profile gave null.
     */
    private void initViewPagerFragment() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        MatchAmountBean matchAmountBean = new MatchAmountBean();
        // Throws NumberFormatException if the id string is not numeric.
        matchAmountBean.setCiid(Integer.parseInt(intentCIidStr));
        if (loftDetailsBean != null)
            matchAmountBean.setClubtype(loftDetailsBean.getClubtype());
        fragments.add(SponsorRegulationsFragment.newInstance(intentCIidStr));
        fragments.add(ViewNewsFragment.newInstance(intentCIidStr));
        fragments.add(ViewClubPostsFragment.newInstance(intentCIidStr));
        fragments.add(OfficialShelfFragment.newInstance(matchAmountBean));
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // With four pages, this limit keeps every page within range of any selected one, so all
        // four stay alive while this adapter is set.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_AUTO);

    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any handler runs.
        if (ClickUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.iv_avatar:
                if (ivAvatar == null || imageViews == null || headUrls == null ||
                        imageViews.size() < 1 || headUrls.size() >= imageViews.size()) {
                    return;
                }
                break;
            case R.id.tv_focus_he://关注他
                if (isSelf()) {
                    toast("不能关注自己");
                    return;
                }
                dealWithFocus();
                break;
            case R.id.tv_details_info:
                if (loftDetailsBean == null) {
                    toast("用户信息有误");
                    return;
                }
                SponsorDetailsInfoActivity.start(OrganizerDetailsActivity.this, loftDetailsBean.getCiid() + "");
                break;
            case R.id.tv_send_msg://私信
                if (loftDetailsBean == null || TextUtils.isEmpty(loftDetailsBean.getNetaccount())) {
                    toast("用户信息有误");
                    return;
                }
                // A message session opens at once for sponsor viewers or when the club is already
                // followed. Otherwise the tap sends a follow request, which reloads the profile
                // and checks for a game instead of opening the chat.
                if (userIsSponsor() || loftDetailsBean.ismFoccus()) {
                    String account = loftDetailsBean.getNetaccount();
                    MsgService msgService = NIMClient.getService(MsgService.class);
                    // Reuses the existing P2P recent-contact entry for the club's netaccount, or
                    // creates an empty one stamped with the current time when none exists.
                    RecentContact recent = msgService.queryRecentContact(account, SessionTypeEnum.P2P);
                    if (recent == null) {
                        recent = msgService.createEmptyRecentContact(account, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
                    }
                    if (recent != null) {
                        // Opens the chat with the contact id, the club username and the club id
                        // parsed as int.
                        NimUIKit.startP2PSponsorSession(this, recent.getContactId(), intentUsername, Integer.parseInt(intentCIidStr));
                    }

                    break;
                }
                //未关注时先关注
                focus(intentUsername);
                break;
        }

    }


    /**
     * Sets button visibility, width, colors and text from the follow state. Followed shows both
     * buttons and an 80dp grey message button; not followed hides the follow button and makes the
     * message button 130dp with a red gradient and white text.
     */
    private void resetFocusInfo() {
        if (isSelf()) {//自己
            tvSendMsg.setVisibility(View.GONE);
            tvFocusHe.setVisibility(View.GONE);
        } else {//其他人
            if (loftDetailsBean == null)
                return;
            tvSendMsg.setText(loftDetailsBean.ismFoccus() ? R.string.private_letter : R.string.not_concerned);
            tvSendMsg.setVisibility(View.VISIBLE);
            // The existing params are changed and then set again, so the new width takes effect
            // through a layout request.
            ViewGroup.LayoutParams params = tvSendMsg.getLayoutParams();
            if (loftDetailsBean.ismFoccus()) {
                tvFocusHe.setVisibility(View.VISIBLE);
                params.width = ScreenUtil.dip2px(80);
                tvSendMsg.setBackgroundResource(R.drawable.rec40_eee);
                tvFocusHe.setText(R.string.is_concerned);
                tvSendMsg.setTextColor(Color.BLACK);
            } else {//未关注，私信变长
                tvFocusHe.setVisibility(View.GONE);
                params.width = ScreenUtil.dip2px(130);
                tvSendMsg.setBackgroundResource(R.drawable.rec40_gradient_red);
                tvSendMsg.setTextColor(Color.WHITE);
            }
            tvSendMsg.setLayoutParams(params);
        }
    }

    /**
     * A followed club needs confirmation before unfollowing, and only the confirm button sends the
     * request. Any click routed to the listener dismisses the dialog.
     */
    private void dealWithFocus() {
        if (loftDetailsBean != null) {
            if (loftDetailsBean.ismFoccus()) {
                GlobalDialogUtil.showNormalCenter(this, new DialogBean("提示", "确定取消关注？"), true, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.tv_determine) {
                            cancelFocus(loftDetailsBean.getUsername());
                        }
                        dialog.dismiss();
                    }
                });
            } else {//未关注
                focus(loftDetailsBean.getUsername());
            }
        } else {
            toast("用户信息有误");
        }
    }

    /**
     * Sends the viewer's username and the club username. On failure the screen closes, and this
     * also applies to the reloads started after a follow or unfollow.
     */
    private void requestData() {
        NewsSubscribe.getUserData(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                // FastJson parsing can give null for an unusable reply; updateUI ignores null and
                // the pager is still built.
                loftDetailsBean = FastJsonTools.getBean(result, ClubBean.class);
                initViewPagerFragment();
                updateUI(loftDetailsBean);
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast(errorMsg);
                finish();
            }
        }, OrganizerDetailsActivity.this, true), getUserName(), intentUsername);
    }


    /**
     * The parameter shadows the field but receives the same object. Fans and works counts are
     * turned into text, e.g. 12 becomes "12", then styled by SpannableUtils with gray at size 16.
     * A missing signature shows as empty text, and failed image loads fall back to the default
     * sponsor drawable.
     */
    private void updateUI(ClubBean loftDetailsBean) {
        if (loftDetailsBean != null) {
            tvName.setText(loftDetailsBean.getNickname());
            tvName.setSelected(true);
            tvFansNum.setText(SpannableUtils.colorSize(loftDetailsBean.getFansnum() + "", " 粉丝", Color.GRAY, 16));
            tvWorkNum.setText(SpannableUtils.colorSize(loftDetailsBean.getWorksnum() + "", " 作品", Color.GRAY, 16));
            tvSign.setText(TextUtils.isEmpty(loftDetailsBean.getIdiograph()) ? "" : loftDetailsBean.getIdiograph());
            resetFocusInfo();
            GlideEngine.createGlideEngine().loadImageHaveErrNoplaceholder(this, loftDetailsBean.getBackgroundpath(), R.drawable.defalt_sponsor_img, ivPicBg);
            GlideEngine.createGlideEngine().loadImageHaveErrNoplaceholder(this, loftDetailsBean.getImg(), R.drawable.defalt_sponsor_img, ivAvatar);
        }
    }

    /**
     * Sends the viewer's sponsor and pigeon-agent flags with the follow. On success, other screens
     * are notified through EventBus, the profile is reloaded and the club's game is looked up.
     */
    private void focus(String focusedUserId) {
        NewsSubscribe.userFollowSponsor(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                EventBus.getDefault().post(new EBFocusClub());
                requestData();
                checkInActivitys();
                toast("关注成功");
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast("关注失败");
            }
        }), getUserName(), focusedUserId, userIsSponsor(), userIsPigeonAgent());
    }

    /**
     * 判断社团是否有活动
     */
    private void checkInActivitys() {
        // Looks up a game for this club with the viewer's username. A failed lookup does nothing,
        // and any successful reply opens the game dialog.
        GameSubscribe.gethatchingeggs(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                GameItemBean gameItemBean = FastJsonTools.getBean(result, GameItemBean.class);
                showIncubationDialog(gameItemBean);
            }

            @Override
            public void onFault(String errorMsg, int id) {
            }
        }), getUserName(), intentCIidStr);
    }

    private void showIncubationDialog(GameItemBean goodsInfoBean) {
        // Close only dismisses the dialog; the game button first opens the game screen and then
        // dismisses it.
        DialogPlus dialog = GlobalDialogUtil.showCenter(OrganizerDetailsActivity.this, R.layout.dialog_incubation_tip,
                -1,
                new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.btn_incubation:
                                junmActivityInfo(goodsInfoBean);
                                dialog.dismiss();
                                break;
                        }
                    }
                });

        // The dialog's image comes from a fixed remote picture, not from the club's avatar.
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_avatar);
        GlideEngine.createGlideEngine().loadImage(OrganizerDetailsActivity.this, "https://assets.example/images/attentionSponsorAT.png", imageView);
        dialog.show();
    }

    /**
     * 取消关注
     */
    private void cancelFocus(String focusedUserId) {
        // Works like focus, with a reload and an EventBus post, but without the game lookup.
        NewsSubscribe.deleteFriends(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                EventBus.getDefault().post(new EBFocusClub());
                requestData();
                toast("取消关注成功");
            }

            @Override
            public void onFault(String errorMsg, int id) {
                toast("取消关注失败");
            }
        }), getUserName(), focusedUserId);

    }

    private boolean isSelf() {
        // Compares the signed-in username with the club username; TextUtils.equals also counts two
        // nulls as equal.
        return TextUtils.equals(getUserName(), intentUsername);
    }

    /**
     * Adds the user and game ids to the activity URL, using "&" if it already has a query and "?"
     * if not. For example, "p" becomes "p?username=u&CIid=5&gameid=7&gameplanid=9", and "p?x=1"
     * becomes "p?x=1&username=u&...". An empty URL stops here with a toast. Lottery and blessing
     * games open their own screens instead.
     */
    private void junmActivityInfo(GameItemBean goodsInfoBean) {
        // The constant is the receiver of equals, so a null plan id skips these branches without
        // throwing.
        if (ComConstants.GAMEPLANID_LOTTERY.equals(goodsInfoBean.getGameplanid())) {
            LotteryActivity.start(this, goodsInfoBean);
            return;
        }
        if (ComConstants.GAMEPLANID_BLESSING.equals(goodsInfoBean.getGameplanid())) {
            BlessingActivity.start(this, goodsInfoBean);
            return;
        }
        String url = goodsInfoBean.getActivityurl();
        if (TextUtils.isEmpty(url)) {
            toast("活动未开始或已过期");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        if (url.contains("?"))
            sb.append("&username=");
        else sb.append("?username=");
        sb.append(getUserName()).append("&CIid=").append(goodsInfoBean.getCiid()).append("&gameid=")
                .append(goodsInfoBean.getGameid()).append("&gameplanid=").append(goodsInfoBean.getGameplanid());
        WebViewInfoBean webViewInfoBean = new WebViewInfoBean(goodsInfoBean.getGamename(), sb.toString());
        webViewInfoBean.setCache(false);

        // The share link gets the same ids as the activity URL, but the viewer goes in as
        // referrer; the share description is set only when a share URL exists.
        String share_url = goodsInfoBean.getShareurl();
        if (!TextUtils.isEmpty(share_url)) {
            StringBuilder shareurlSB = new StringBuilder();
            shareurlSB.append(share_url);
            if (share_url.contains("?"))
                shareurlSB.append("&referrer=");
            else shareurlSB.append("?referrer=");
            shareurlSB.append(getUserName()).append("&CIid=").append(goodsInfoBean.getCiid()).append("&gameid=")
                    .append(goodsInfoBean.getGameid()).append("&gameplanid=").append(goodsInfoBean.getGameplanid());
            webViewInfoBean.setShareUrl(shareurlSB.toString());
            webViewInfoBean.setShareDes(goodsInfoBean.getGamedetails());
        }
        LotteryWebActivity.start(this, webViewInfoBean);
    }

    /**
     * Blurs a copy of the bitmap into a new ARGB_8888 bitmap of the same size. ScriptIntrinsicBlur
     * accepts only radii above 0 and up to 25 and throws IllegalArgumentException otherwise. The
     * input bitmap is recycled, so the caller must not draw it afterwards.
     */
    public Bitmap blurBitmap(Bitmap bitmap, int rankRedeval) {
        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(getApplicationContext());
        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        // U8_4 is four bytes per pixel, which matches the ARGB_8888 output allocation.
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Set the radius of the blur
        blurScript.setRadius(rankRedeval);
        //Perform the Renderscript
        blurScript.setInput(allIn);
        // Runs the blur over every pixel of the output allocation, reading from the input
        // allocation.
        blurScript.forEach(allOut);
        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);
        //recycle the original bitmap
        bitmap.recycle();
        //After finishing everything, we destroy the Renderscript.
        rs.destroy();
        // Valid after rs.destroy, because the pixels were copied into this Java bitmap first.
        return outBitmap;
    }
}
