/*
 * Backs the personal-center screen: a pull-to-refresh list whose header shows the signed-in user's
 * profile and whose body is built from parallel title and icon arrays grouped into sections.
 * Loading starts on first visibility, which registers for EventBus, builds the menu, binds views
 * and fires a batch of server requests. Their callbacks cache club lists in fields, or add and
 * remove permission-gated menu entries and then rebuild the menu. Menu taps dispatch on the item's
 * tag string; several entries read a cached list, where null starts a fetch, one element opens the
 * target screen directly and more show a picker pop. Changing the cover image chains a photo pick,
 * an upload using a prefetched signature, and a profile update request.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.bean.center.EBPayVip;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.VIPBean;
import com.lorletro.xinge.bean.live.InshedPhotoBean;
import com.lorletro.xinge.bean.live.VideoPower;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideCacheUtil;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.CelebrityCerBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.CollectSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.LoginSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netsubscribe.VideoSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.entity.MineMenuItem;
import com.lorletro.xinge.module.center.AllOrderActivity;
import com.lorletro.xinge.module.center.DesProvideHelper;
import com.lorletro.xinge.module.center.SecurityFundActivity;
import com.lorletro.xinge.module.center.SettingActivity;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.CancelAccountActivity;
import com.lorletro.xinge.ui.activity.common.ComWebViewActivity;
import com.lorletro.xinge.ui.activity.home.FoucsPeopleActivity;
import com.lorletro.xinge.ui.activity.home.ViewDynamicActivity;
import com.lorletro.xinge.ui.activity.mine.ApCoinCenterActivity;
import com.lorletro.xinge.ui.activity.mine.CelebrityCerActivity;
import com.lorletro.xinge.ui.activity.mine.EditTextSizeActivity;
import com.lorletro.xinge.ui.activity.mine.InShedPhotoUploadActivity;
import com.lorletro.xinge.ui.activity.mine.MakeGoodNewsActivity;
import com.lorletro.xinge.ui.activity.mine.MyAcceptPigeonActivity;
import com.lorletro.xinge.ui.activity.mine.MyEarningsActivity;
import com.lorletro.xinge.ui.activity.mine.MyFinanceDetailsActivity;
import com.lorletro.xinge.ui.activity.mine.MyHandinPigeonActivity;
import com.lorletro.xinge.ui.activity.mine.MyPackageActivity;
import com.lorletro.xinge.ui.activity.mine.PigeonAboutActivity;
import com.lorletro.xinge.ui.activity.mine.PigeonUploadActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.ui.activity.mine.SponsorManageActivity;
import com.lorletro.xinge.ui.activity.mine.TabMasterOfSeasonActivity;
import com.lorletro.xinge.ui.activity.mine.TabMasterOfSeasonPhotoActivity;
import com.lorletro.xinge.ui.adapter.mine.MineIndexAdapter;
import com.lorletro.xinge.ui.view.AgentOneShedPop;
import com.lorletro.xinge.ui.view.MatchingClubPop;
import com.lorletro.xinge.ui.view.OpenFinancialSponsorPop;
import com.lorletro.xinge.ui.view.PigeonSponsorPop;
import com.lorletro.xinge.utils.PhotoPopupManager;
import com.lorletro.xinge.videoupload.TXUGCPublish;
import com.lorletro.xinge.videoupload.TXUGCPublishTypeDef;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh listener, as the click listener for both header views and menu rows, and
 * as the listener for the cover upload started in beginUpload.
 */
public class MineFragment extends BaseLazyFragment implements OnRefreshListener, View.OnClickListener, TXUGCPublishTypeDef.ITXVideoPublishListener {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mViewRefresh;

    /**
     * Menu labels double as dispatch keys: initData copies each title into the item's tag, and
     * onClick compares that tag against these constants or equal literals, so a label changed here
     * or in mChildTitles must be changed in the matching onClick branch too.
     */
    private final String PROMOTION_CODE = "我要推广";
    private final String MY_EARNINGS = "我的收益";
    private final String CELEBRITY_CERTIFICATION = "名人认证";
    private final String PIGEON_UPLOAD = "探视工具";
    private final String IN_SHED_PHOTO = "入棚照";
    private final String SPONSOR_MANGER = "主办方管理";
    private final String HANDIN_PIGEON = "我的交鸽";
    private final String ACCEPT_PIGEON = "我的收鸽";
    private final String MY_INSHED = "我的入棚照";
    private final String MY_VISIT = "我的探视";
    private final String MY_WORKS = "我的作品";
    private final String MY_GOODS = "我的物品";
    private final String MY_PUBLICSHELF = "公棚业务";

    private final String CANCEL_ACCOUNT = "注销账号";
    private final String PERSONAL_SETTING = "个人设置";
    /**
     * Created in initView; the permission callbacks call notifyDataSetChanged on it, which works
     * because initView runs before refresh starts those requests.
     */
    private MineIndexAdapter mAdapter;
    /**
     * initData clears and refills this same list rather than replacing it, so the list handed to
     * the adapter in initView is the one that changes.
     */
    private List<MineMenuItem> mMineMenuItems = new ArrayList<>();
    /**
     * Created lazily by the first beginUpload call that has a signature, then reused for later
     * uploads.
     */
    private TXUGCPublish mVideoPublish;
    private ImageView ivCenterBg; // 顶部背景
    private ImageView ivMineAvatar; // 头像
    private TextView tvNickname; // 昵称
    private TextView tvIdiograph; // 个人签名
    private TextView tvFansNum; // 粉丝
    private TextView tvWorkNum; // 作品
    private TextView btnOpenVip; // 开通VIP
    private TagFlowLayout tflContent; //标签
    /**
     * Null until getMyPigeonVideoAllSponsor succeeds; onClick treats null as a cue to fetch and
     * ends that tap without navigating.
     */
    private List<ClubBean> pigeonVideoSponsor; // 探视主办方
    /**
     * Filled only by getMyFinanceAllSponsor, which onClick calls when this is null, so the first
     * 我的财务 tap just starts the fetch and a later tap uses the result.
     */
    private List<MatchAmountBean> openSponsor;
    /**
     * Set by getMyInshedPhotoAllSponsor; null means not fetched yet, an empty list means the
     * server returned no clubs.
     */
    private List<InshedPhotoBean> inshedPhotoBeans;
    /**
     * Set by getUploadVistPermiss on each refresh and reset to null on a fault; the 探视工具 tap reads
     * it to choose the upload target.
     */
    private List<VideoPower> clubList;
    /**
     * Set by getUploadInShedPermiss and reset to null on a fault; the 入棚照 tap reads it to choose
     * the upload target.
     */
    private List<InshedPhotoBean> inshedClubList;
    /**
     * Filled by getHandinPigeonOneShed and cleared on a fault; showOneShedListPop treats null and
     * empty the same way.
     */
    private List<ClubBean> acceptOneShed;
    private TextView tvMineId;
    /**
     * Section headers; index i here pairs with row i of mChildTitles and mChildIcs, so initData
     * builds one section per element.
     */
    private String[] mParentTitles = {"我的订单", "其他"};
    /**
     * mChildTitles[i][j] and mChildIcs[i][j] are read at the same index by initData, so each title
     * row must keep the same length and order as its icon row; the permission callbacks therefore
     * add or remove a title and its icon together. Section 1 starts with 7 of each and grows to 9
     * when both upload permissions are granted.
     */
    private String[][] mChildTitles = {{"公棚业务", "我的作品", "我的物品", "我要推广"},
            {"个人设置", "喜报", "字号", "清理缓存", "反馈意见", "关于", "注销账号"}};
    private int[][] mChildIcs = {{R.drawable.icon_wdrp, R.drawable.icon_wdzp, R.drawable.mine_wupin, R.drawable.mine_tuiguangma}, {
            R.drawable.mine_grsz, R.drawable.mine_goodnews, R.drawable.mine_zihao, R.drawable.mine_qlhc, R.drawable.mine_fkyj, R.drawable.mine_gy,
            R.drawable.mine_zxzh}};
    /**
     * Filled by getMypublicshelf during refresh or on tap; null means not loaded, empty means no
     * bound clubs.
     */
    private List<ClubBean> mpublicshelves;//我的公棚业务


    @Override
    protected void onFragmentFirstVisible() {//第一次可见时加载
        super.onFragmentFirstVisible();
        EventBus.getDefault().register(this);
        initData();
        initView();
        refresh();
        getUploadSignature();
    }


    private void getDonationNotifi() {
        // Asks the server for a gifted-VIP notice; a fault is ignored and nothing is shown.
        MySubscribe.givingVIPNotice(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                VIPBean vipBean = FastJsonTools.getBean(result, VIPBean.class);
                // Shows the dialog only for a parsed notice not yet marked read; for giver A and a
                // reward of 30 the message reads 【A】赠送给你30天VIP.
                if (vipBean != null && !vipBean.isReaded()) {
                    String nickname = vipBean.getNickname();
                    int goodsreward = vipBean.getGoodsreward();
                    DialogBean dialogBean = new DialogBean("温馨提示", "【" + nickname + "】赠送给你" + goodsreward + "天VIP");
                    dialogBean.setYes("知道了");
                    dialogBean.setYesTextColor(getResources().getColor(R.color.color_436aee));
                    // The negative button text is a single space; only the tv_determine click is
                    // handled, and it dismisses the dialog.
                    dialogBean.setNo(" ");
                    GlobalDialogUtil.showNormalCenter(mContext, dialogBean, true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            switch (v.getId()) {
                                case R.id.tv_determine:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, mContext, false), getUserName());
    }

    private void getUploadVistPermiss() {
        // Keeps the 探视工具 entry of section 1 in line with the server: a non-empty power list
        // appends the title and mine_tssp icon if absent, while an empty or unparsable result
        // removes them if present.
        VideoSubscribe.getVisitVideoPower(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                clubList = FastJsonTools.getBeanList(result, VideoPower.class);
                if (clubList != null && clubList.size() > 0) {
                    // The presence check keeps repeated refreshes from appending the entry twice.
                    if (!stringArrHasValue(mChildTitles[1], PIGEON_UPLOAD)) {
                        //追加标题到数组
                        mChildTitles[1] = insertStrElement(mChildTitles[1], PIGEON_UPLOAD, mChildTitles[1].length);
                        //追加图标到数组
                        mChildIcs[1] = insertIntElement(mChildIcs[1], R.drawable.mine_tssp, mChildIcs[1].length);
                        // The adapter shows mMineMenuItems, not the arrays, so the menu must be
                        // rebuilt from the changed arrays before notifying.
                        initData();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (stringArrHasValue(mChildTitles[1], PIGEON_UPLOAD)) {
                        // Title and icon are located separately, and each removal runs only when
                        // its index is found, so a missing one does not throw.
                        int tiIndex = ArrayUtils.indexOf(mChildTitles[1], PIGEON_UPLOAD);
                        if (-1 != tiIndex) {
                            mChildTitles[1] = (String[]) ArrayUtils.remove(mChildTitles[1], tiIndex);
                        }
                        int icIndex = ArrayUtils.indexOf(mChildIcs[1], R.drawable.mine_tssp);
                        if (-1 != icIndex) {
                            mChildIcs[1] = ArrayUtils.remove(mChildIcs[1], icIndex);
                        }
                        initData();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A fault clears the cached list, so a later tap on the entry shows an error
                // toast, but the menu entry itself is left as it is.
                clubList = null;
            }

        }, mContext, false), getUserName());
    }

    private void getUploadInShedPermiss() {
        // Same add-or-remove logic as getUploadVistPermiss, for the 入棚照 entry and icon_rpz. Both
        // append at the end of section 1, so when both are granted their relative order depends on
        // which response arrives first.
        VideoSubscribe.getInShedPower(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result, int code) {
                inshedClubList = FastJsonTools.getBeanList(result, InshedPhotoBean.class);
                if (inshedClubList != null && inshedClubList.size() > 0) {
                    if (!stringArrHasValue(mChildTitles[1], IN_SHED_PHOTO)) {
                        //追加标题到数组
                        mChildTitles[1] = insertStrElement(mChildTitles[1], IN_SHED_PHOTO, mChildTitles[1].length);
                        //追加图标到数组
                        mChildIcs[1] = insertIntElement(mChildIcs[1], R.drawable.icon_rpz, mChildIcs[1].length);
                        initData();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (stringArrHasValue(mChildTitles[1], IN_SHED_PHOTO)) {
                        //删除标题
                        int tiIndex = ArrayUtils.indexOf(mChildTitles[1], IN_SHED_PHOTO);
                        if (-1 != tiIndex) {
                            mChildTitles[1] = (String[]) ArrayUtils.remove(mChildTitles[1], tiIndex);
                        }
                        //删除图标
                        int icIndex = ArrayUtils.indexOf(mChildIcs[1], R.drawable.icon_rpz);
                        if (-1 != icIndex) {
                            mChildIcs[1] = ArrayUtils.remove(mChildIcs[1], icIndex);
                        }
                        initData();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                inshedClubList = null;
            }

        }), getUserName());
    }

    private void getMyFinanceAllSponsor() {
        // Needs saved user info with a bound third-party phone; otherwise returns without a
        // request, leaving openSponsor null.
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        String phone = userInfoBean.getThirdPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        FinancialSubscribe.getUserFinancialClubInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // An empty result makes the next 我的财务 tap show the not-opened tip instead of
                // fetching again.
                openSponsor = FastJsonTools.getBeanList(result, MatchAmountBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }), getUserName(), phone);
    }

    private void getMyPigeonVideoAllSponsor() {
        // Same phone requirement as the finance lookup; the phone is checked but only the user
        // name is sent with this request.
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        String phone = userInfoBean.getThirdPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        MySubscribe.getMasterVisitClubInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                pigeonVideoSponsor = FastJsonTools.getBeanList(result, ClubBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }), getUserName());
    }


    private void getMyInshedPhotoAllSponsor() {
        // Unlike the other lookups, this one has no user-info or phone check before requesting.
        HeadSubscribe.gettentaccordingclub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                inshedPhotoBeans = FastJsonTools.getBeanList(result, InshedPhotoBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName());

    }


    private void getMypublicshelf() {
        // Runs during each refresh and again from the 公棚业务 tap while the list is still null; it
        // returns silently without saved user info or a bound phone.
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        String phone = userInfoBean.getThirdPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        MySubscribe.getmypublicshelves(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                mpublicshelves = FastJsonTools.getBeanList(result, ClubBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName(), phone);
    }

    //在数组指定位置插入元素
    private static int[] insertIntElement(int[] original, int element, int index) {
        // Builds a new array one element longer: copies [0, index), puts element at index, then
        // copies [index, length) shifted right by one. index must lie in 0..length or arraycopy
        // throws. For example, {a, b} with c at index 1 gives {a, c, b}; the callers pass the
        // length, which appends.
        int length = original.length;
        int destination[] = new int[length + 1];
        System.arraycopy(original, 0, destination, 0, index);
        destination[index] = element;
        System.arraycopy(original, index, destination, index + 1, length - index);

        return destination;
    }

    //在数组指定位置插入元素
    private static String[] insertStrElement(String[] original, String element, int index) {
        // String twin of insertIntElement with the same index rule; callers use it in step with
        // the icon insert so both rows stay the same length.
        int length = original.length;
        String destination[] = new String[length + 1];
        System.arraycopy(original, 0, destination, 0, index);
        destination[index] = element;
        System.arraycopy(original, index, destination, index + 1, length - index);
        return destination;
    }

    private void initView() {

        // Views come from mRootView, so this must run after the base class has inflated the layout
        // from setLayout.
        mRecyclerView = mRootView.findViewById(R.id.rv_mine);
        mViewRefresh = mRootView.findViewById(R.id.view_refresh);
        mViewRefresh.setOnRefreshListener(this);
        // The list has no paging, so only pull-to-refresh is enabled.
        mViewRefresh.setEnableLoadMore(false);//禁用加载更多
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineIndexAdapter(R.layout.item_mine_list, mMineMenuItems);
        mAdapter.setClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // 添加头布局

        View headerView = getLayoutInflater().inflate(R.layout.layout_mine_list_header, mRecyclerView, false);
        ivCenterBg = (ImageView) headerView.findViewById(R.id.iv_center_bg);
        ivMineAvatar = (ImageView) headerView.findViewById(R.id.iv_mine_header_avatar);
        tflContent = (TagFlowLayout) headerView.findViewById(R.id.tfl_content);
        tvNickname = (TextView) headerView.findViewById(R.id.tv_mine_header_nickname);
        tvFansNum = (TextView) headerView.findViewById(R.id.tv_fans_num);
        tvWorkNum = (TextView) headerView.findViewById(R.id.tv_work_num);

        btnOpenVip = (TextView) headerView.findViewById(R.id.btn_open_vip);
        tvIdiograph = (TextView) headerView.findViewById(R.id.tv_idiograph);
        headerView.findViewById(R.id.tv_mine_header_edit).setOnClickListener(this);
        tvMineId = (TextView) headerView.findViewById(R.id.tv_mine_header_id_content);

        // 监听
        tvFansNum.setOnClickListener(this);
        tvWorkNum.setOnClickListener(this);
        ivCenterBg.setOnClickListener(this);
        ivMineAvatar.setOnClickListener(this);
        btnOpenVip.setOnClickListener(this);

        // Grows the VIP button's tap area by 50 px on every side.
        setTouchDelegate(btnOpenVip, 50);
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        // Fills the header from the locally cached profile so it shows content before getInfo
        // returns; a null cache leaves the header empty.
        setVipInfo(userInfoBean);

        // The ID line starts with the local user name and is replaced by the server's username in
        // getInfo.
        tvMineId.setText(getUserName());


        mAdapter.addHeaderView(headerView);
    }

    public static void setTouchDelegate(final View view, final int expandTouchWidth) {
        // The view must already have a parent or this cast and post fail. Posting defers the work
        // until after layout, when getHitRect returns real bounds. A hit rect of (10,10)-(110,50)
        // expanded by 50 becomes (-40,-40)-(160,100). A parent holds one TouchDelegate, so a later
        // call for a sibling in the same parent replaces this one.
        final View parentView = (View) view.getParent();
        parentView.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.top -= expandTouchWidth;
            bounds.bottom += expandTouchWidth;
            bounds.left -= expandTouchWidth;
            bounds.right += expandTouchWidth;
            parentView.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    private void initLatal(List<CelebrityCerBean> labelList) {

        // A null or empty list returns early and leaves any adapter set earlier on the tag layout
        // in place.
        if (labelList == null || labelList.size() == 0) {
            return;
        }

        // Inflates one TextView per label from item_other_tag and shows its getLabelrela text.
        TagAdapter<CelebrityCerBean> adapter = new TagAdapter<CelebrityCerBean>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, CelebrityCerBean s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_other_tag,
                        tflContent, false);
                tv.setText(s.getLabelrela());
                return tv;
            }
        };

        tflContent.setAdapter(adapter);
    }

    private void setVipInfo(UserInfoBean info) {
        // Does nothing for a null profile, so fields keep whatever they showed before.
        if (info != null) {
            GlideEngine.createGlideEngine().loadHeadImage(mContext, info.getBackgroundpath(), ivCenterBg);
            GlideEngine.createGlideEngine().loadHeadImage(mContext, info.getImg(), ivMineAvatar);
            tvNickname.setText(info.getNickname());
            String idiograph = info.getIdiograph();
            // An empty signature shows a placeholder prompt instead of a blank line.
            if (TextUtils.isEmpty(idiograph)) {
                tvIdiograph.setText("您还没有个人签名哦~");
            } else {
                tvIdiograph.setText(idiograph);
            }
            // Each counter passes the number and its label to SpannableUtils.colorSize with gray
            // and size 16, e.g. 12 fans becomes the text 12 粉丝 with styling applied.
            CharSequence strFansNum = SpannableUtils.colorSize(info.getFansnum() + "", " 粉丝", Color.GRAY, 16);
            tvFansNum.setText(strFansNum);
            CharSequence strWorkNum = SpannableUtils.colorSize(info.getWorksnum() + "", " 作品", Color.GRAY, 16);
            tvWorkNum.setText(strWorkNum);
            info.getEndtime();
            // Both branches set the button text and the nickname's trailing drawable, since the
            // same views are reused across refreshes and a lapsed VIP must lose the badge.
            if (info.isvip()) {
                btnOpenVip.setText("会员续费");
                Drawable vip =
                        getResources().getDrawable(R.drawable.isvip);
                tvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, vip, null);
            } else {
                btnOpenVip.setText("开通会员");
                tvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    private void initData() {
        // Rebuilds the whole menu from the arrays: one MineMenuItem per parent title, its children
        // read at the same index from the title and icon rows.
        mMineMenuItems.clear();
        for (int i = 0; i < mParentTitles.length; i++) {
            MineMenuItem mineMenuItem = new MineMenuItem();
            mineMenuItem.setTitle(mParentTitles[i]);

            List<MineMenuItem.MenuItem> items = new ArrayList<>();
            for (int j = 0; j < mChildTitles[i].length; j++) {
                MineMenuItem.MenuItem menuItem = new MineMenuItem.MenuItem();
                menuItem.setTitle(mChildTitles[i][j]);
                menuItem.setIc(mChildIcs[i][j]);
                // The tag equals the title, which is what onClick dispatches on.
                menuItem.setTag(mChildTitles[i][j]);
                items.add(menuItem);
                if ("清理缓存".equals(mChildTitles[i][j])) {
                    // The cache size is measured again on every rebuild, so it reflects the cache
                    // at the time of the last refresh or permission change.
                    menuItem.setDescribe(GlideCacheUtil.getInstance().getCacheSize(mContext));
                }

                // The version text is added only for a row titled 当前版本.
                if ("当前版本".equals(mChildTitles[i][j])) {
                    menuItem.setDescribe(getLocalVersion());
                }
            }
            mineMenuItem.setList(items);

            mMineMenuItems.add(mineMenuItem);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull triggers the same batch as first load; the spinner stops when getInfo or getstaff
        // call refreshComplete.
        refresh();
    }


    private void refresh() {
        // Fires five independent requests with no ordering between their responses; only getInfo
        // stops the refresh indicator on both outcomes. getMypublicshelf reads the profile saved
        // by the previous getInfo, not the one this batch is loading.
        getInfo();
        getUploadVistPermiss();
        getUploadInShedPermiss();
        getDonationNotifi();
        getMypublicshelf();
    }

    private void getHandinPigeonOneShed() {
        // Loads the clubs used by the 我的收鸽 entry; a fault clears the list so that tap reports the
        // user is not an agent.
        CollectSubscribe.getCollectAgentClubInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result, int code) {
                acceptOneShed = FastJsonTools.getBeanList(result, ClubBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                acceptOneShed = null;
            }
        }), getUserName());
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {//可见或者不可见时加载
        super.onFragmentVisibleChange(isVisible);
        // Reloads only the profile each time the fragment becomes visible, so the header picks up
        // edits made on other screens.
        if (isVisible) {
            getInfo();
        }
    }

    private void getInfo() {
        // Loads the profile, stores the IM-sponsor flag in key-value storage, updates the header,
        // looks up staff data when a phone is bound, and caches the profile. Both outcomes call
        // refreshComplete so the pull spinner stops.
        MySubscribe.getUserInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                UserInfoBean userInfoBean = FastJsonTools.getBean(result, UserInfoBean.class);
                KVUtils.defaultKV().encode("show_im_sponsor", userInfoBean.isShowIMSponsor());
                tvNickname.setText(userInfoBean.getNickname());
                tvMineId.setText(userInfoBean.getUsername());
                String thirdPhone = userInfoBean.getThirdPhone();
                if (!TextUtils.isEmpty(thirdPhone)) {
                    getstaff(thirdPhone);
                }

                GlideEngine.createGlideEngine().loadHeadImage(mContext, userInfoBean.getImg(), ivMineAvatar);
                setVipInfo(userInfoBean);
                // Later taps and lookups read the phone from this saved copy, so it must be
                // refreshed here for their phone checks to see the current value.
                UserInfoHelper.getInstance().saveUserInfo(userInfoBean);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        }), getUserName());
    }

    private void getstaff(String phon) {
        // Stores the raw JSON under KEY_club_staff only when it parses to a ClubBean; otherwise
        // the stored value is not touched.
        MySubscribe.getstaffforphone(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ClubBean clubBean = FastJsonTools.getBean(result, ClubBean.class);
                if (clubBean != null) {
                    KVUtils.defaultKV().encode("KEY_club_staff", result);
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // Also stops the refresh indicator, which getInfo has usually already done.
                refreshComplete();
            }
        }), getUserName(), phon);
    }

    private boolean stringArrHasValue(String[] strArr, String value) {
        // Linear scan returning true when any element equals value; value must be non-null because
        // equals is called on it, while null elements are skipped harmlessly.
        boolean flag = false;
        for (String str : strArr) {
            if (value.equals(str)) {
                flag = true;
            }
        }
        return flag;
    }


    private void refreshComplete() {
        // The null check covers calls made before initView has bound the layout; finishing
        // load-more is called even though load-more is disabled.
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped before any dispatch.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Object object = v.getTag();
        // Views whose tag is a MenuItem are dispatched on its tag string; any other view falls
        // through to the header id switch below.
        if (object instanceof MineMenuItem.MenuItem) {
            String tag = ((MineMenuItem.MenuItem) object).getTag();
            // Needs a cached profile with a bound phone. A null list starts the fetch and ends the
            // tap; then zero sponsors shows the not-opened dialog, one opens its details directly,
            // and more show a picker.
            if ("我的财务".equals(tag)) {
                UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
                if (userInfoBean == null) {
                    toast("用户信息有误");
                    return;
                }
                String phone = userInfoBean.getThirdPhone();
                if (TextUtils.isEmpty(phone)) {
                    toast("请绑定手机号查看");
                    return;
                }
                if (openSponsor == null) {
                    getMyFinanceAllSponsor();
                    return;
                }
                if (openSponsor.size() == 0) {
                    showNotOpenTip();
                } else if (openSponsor.size() == 1) {
                    MyFinanceDetailsActivity.start(mContext, openSponsor.get(0));
                } else if (openSponsor.size() > 1) {
                    showSponsorListPop(openSponsor);
                }

            } else if ("我的入棚照".equals(tag)) {
                // Same null-fetch, zero-toast, one-direct, many-picker pattern without a phone
                // check; the picker opens the photo screen for the chosen club.
                if (inshedPhotoBeans == null) {
                    getMyInshedPhotoAllSponsor();
                    return;
                }
                if (inshedPhotoBeans.size() == 0) {
                    toast("您暂时没有可查看的入棚照");
                } else if (inshedPhotoBeans.size() == 1) {
                    TabMasterOfSeasonPhotoActivity.start(mContext, inshedPhotoBeans.get(0));
                } else {
                    showPigeonSponsorPop(inshedPhotoBeans, new OnSponsorSelListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, int position) {
                            InshedPhotoBean clubBean = (InshedPhotoBean) adapter.getData().get(position);
                            TabMasterOfSeasonPhotoActivity.start(mContext, clubBean);
                        }
                    });
                }

            } else if ("我的探视".equals(tag)) {
                // Same pattern for visit videos, gated on a bound phone like the finance entry.
                UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
                if (userInfoBean == null) {
                    toast("用户信息有误");
                    return;
                }
                String phone = userInfoBean.getThirdPhone();
                if (TextUtils.isEmpty(phone)) {
                    toast("请绑定手机号查看");
                    return;
                }
                if (pigeonVideoSponsor == null) {
                    getMyPigeonVideoAllSponsor();
                    return;
                }
                if (pigeonVideoSponsor.size() == 0) {
                    toast("您暂时没有可查看的探视视频");
                } else if (pigeonVideoSponsor.size() == 1) {
                    TabMasterOfSeasonActivity.start(mContext, pigeonVideoSponsor.get(0));
                } else {
                    showPigeonSponsorPop(pigeonVideoSponsor, new OnSponsorSelListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, int position) {
                            ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                            TabMasterOfSeasonActivity.start(mContext, clubBean);
                        }
                    });
                }
            } else if ("我的作品".equals(tag)) {
                ViewDynamicActivity.start(mContext, getUserName());
            } else if ("全部".equals(tag)) { // 订单
                AllOrderActivity.start(mContext, 0);
            } else if ("待付款".equals(tag)) {
                AllOrderActivity.start(mContext, 1);
            } else if ("待发货".equals(tag)) {
                AllOrderActivity.start(mContext, 2);
            } else if ("待收货".equals(tag)) {
                AllOrderActivity.start(mContext, 3);
            } else if (PERSONAL_SETTING.equals(tag)) { // 其他个人设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
            } else if ("喜报".equals(tag)) {
                MakeGoodNewsActivity.start(mContext);
            } else if ("鸽币".equals(tag)) {
                startActivity(new Intent(getActivity(), ApCoinCenterActivity.class));
            } else if ("保证金".equals(tag)) {
                startActivity(new Intent(getActivity(), SecurityFundActivity.class));
            } else if ("我的物品".equals(tag)) {
                MyPackageActivity.start(mContext);
            } else if (IN_SHED_PHOTO.equals(tag)) { // 入棚照
                // Uses the permission list from getUploadInShedPermiss: one club opens the upload
                // screen directly, more show a picker with isInShed true.
                if (inshedClubList != null && inshedClubList.size() > 0) {
                    if (inshedClubList.size() == 1) {
                        InShedPhotoUploadActivity.start(mContext, inshedClubList.get(0));
                    } else {
                        showMatchListPop(inshedClubList, true);
                    }
                } else {
                    toast("用户信息有误");
                }
            } else if ("主办方管理".equals(tag)) {
                SponsorManageActivity.start(mContext);
            } else if (PIGEON_UPLOAD.equals(tag)) { // 探视工具
                // Same choice for visit uploads, using the VideoPower list and isInShed false in
                // the picker.
                if (clubList != null && clubList.size() > 0) {
                    // 如果只有一个并且拿到数据，直接进入上传页面
                    if (clubList.size() == 1) {
                        PigeonUploadActivity.start(mContext, clubList.get(0));
                    } else {
                        showMatchListPop(clubList, false);
                    }
                } else {
                    toast("用户信息有误");
                }
            } else if ("当前版本".equals(tag)) {
                // The update check is started only when the host activity is MainActivity.
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).checkUpdate(true);
                }
            } else if ("清理缓存".equals(tag)) {
                showClearCacheDialog();
            } else if ("关于".equals(tag)) {
                PigeonAboutActivity.start(mContext);
            } else if (CANCEL_ACCOUNT.equals(tag)) {
                CancelAccountActivity.start(mContext);
            } else if ("字号".equals(tag)) {
                EditTextSizeActivity.start(mContext);
            } else if ("我要推广".equals(tag)) {
                PromotionCodeActivity.start(getActivity());
            } else if ("我的收益".equals(tag)) {
                MyEarningsActivity.start(mContext);
            } else if (HANDIN_PIGEON.equals(tag)) { // 我的交鸽
                MyHandinPigeonActivity.start(mContext);
            } else if (ACCEPT_PIGEON.equals(tag)) { // 我的收鸽
                showOneShedListPop();
            } else if (CELEBRITY_CERTIFICATION.equals(tag)) { // 名人认证
                CelebrityCerActivity.start(mContext);
            } else if (MY_PUBLICSHELF.equals(tag)) { // 我的公棚业务
                // Same null-fetch, zero, one and many handling as the other club entries; a chosen
                // club goes through getsessionidGo to open its web page.
                UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
                if (userInfoBean == null) {
                    toast("用户信息有误");
                    return;
                }
                String phone = userInfoBean.getThirdPhone();
                if (TextUtils.isEmpty(phone)) {
                    toast("请绑定手机号查看");
                    return;
                }
                if (mpublicshelves == null) {
                    getMypublicshelf();
                    return;
                }
                if (mpublicshelves.size() == 0) {
                    toast("暂未查询到绑定的公棚");
                } else if (mpublicshelves.size() == 1) {
                    getsessionidGo(mpublicshelves.get(0));
                } else {
                    showPigeonSponsorPop(mpublicshelves, new OnSponsorSelListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, int position) {
                            ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                            getsessionidGo(clubBean);
                        }
                    });
                }
            } else if ("反馈意见".equals(tag)) {
                // Opens the feedback page in the in-app web view with the same title as the menu
                // label.
                ComWebViewActivity.start(mContext, "https://support.qq.com/product/177868?d-wx-push=1", "反馈意见");
            }
        } else {
            switch (v.getId()) {
                // The avatar, the edit link and person_detail all open the settings screen.
                case R.id.iv_mine_header_avatar:
                case R.id.tv_mine_header_edit:
                case R.id.person_detail: {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                }
                case R.id.btn_open_vip:
                    Vip2Activity.startForResult(this);
                    break;
                case R.id.tv_fans_num:
                    FoucsPeopleActivity.start(getActivity(), true);
                    break;
                case R.id.tv_work_num:
                    ViewDynamicActivity.start(mContext, getUserName());
                    break;
                case R.id.iv_center_bg:
                    // When userIsSponsor reports true, a toast appears and the cover picker is not
                    // opened.
                    if (userIsSponsor()) {
                        toast("请在公棚管家端编辑");
                        return;
                    }
                    showModifyAvatarPop();
                    break;
            }
        }
    }

    private void showModifyAvatarPop() {

        PhotoPopupManager popupManager = PhotoPopupManager.getInstance();
        popupManager.setOnPhotoSelectedListener(new PhotoPopupManager.OnPhotoSelectedListener() {
            @Override
            public void onPhotoSelected(String path, int type) {
                LogUtils.e("返回Path:" + path);
                // A cancelled or failed pick gives an empty path and stops here.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                beginUpload(path);
            }
        });
        // Shown from this fragment, so the pick result comes back through onActivityResult.
        popupManager.show(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to PhotoPopupManager, which reports the picked path to the listener set
        // in showModifyAvatarPop.
        PhotoPopupManager.getInstance().onFragmentResulted(this, requestCode, resultCode, data);
    }

    /**
     * Empty until getUploadSignature succeeds; beginUpload treats empty as not ready.
     */
    private String mSignature = "";

    // 获取视频上传签名
    private void getUploadSignature() {
        // Fetched once on first visibility and again when an upload is attempted without it; a
        // fault shows the server message.
        CenterSubscribe.getUploadSignature(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                mSignature = result;
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }));
    }

    private void beginUpload(String path) {
        // Without a signature the pick is dropped: a new signature is requested and the user is
        // asked to try again.
        if (TextUtils.isEmpty(mSignature)) {
            getUploadSignature();
            toast("请重试");
            return;
        }
        if (mVideoPublish == null) {
            // Built with the application context and this fragment as listener, so completion is
            // reported to onPublishComplete.
            mVideoPublish = new TXUGCPublish(getActivity().getApplicationContext(), "independence_android");
            mVideoPublish.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = mSignature;
        param.videoPath = path;
        // The picked path is passed as videoPath; a non-zero return means the upload did not start
        // and the code is shown to the user.
        int result = mVideoPublish.publishVideo(param);
        if (result != 0) {
            toast("修改失败 code-" + result);

        }
    }

    //公棚
    private void getsessionidGo(ClubBean clubBean) {
        // Opens the club's web home with the user's session attached. A club without a link stops
        // with a toast before any request.
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        String linkurl = clubBean.getLinkurl();
        if (TextUtils.isEmpty(linkurl)) {
            toast("公棚主页连接失败");
            return;
        }

        LoginSubscribe.getmysessionid(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                UserInfoBean sessionBean = FastJsonTools.getBean(result, UserInfoBean.class);
                String sessionid = sessionBean.getSessionid();
                if (!TextUtils.isEmpty(sessionid)) {
                    // For link L, ciid 7, session S, user u and phone p the address becomes
                    // L7?sessionid=S&username=u&phone=p.
                    String url = linkurl + clubBean.getCiid() + "?sessionid=" + sessionid + "&username=" + getUserName() + "&phone=" + userInfoBean.getThirdPhone();
                    ComWebViewActivity.start(mContext, url, "公棚业务");
                } else {
                    toast("网络错误，请重试");
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast("用户信息有误");
            }
        }, mContext, true), getUserName());
    }


    private void showNotOpenTip() {
        // Any click inside the tip dialog dismisses it.
        DialogPlus tipDialog = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_not_open_tip, -1, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                dialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showMatchListPop(List clubList, boolean isInShed) {
        // The raw list holds InshedPhotoBean or VideoPower items, and isInShed picks the cast and
        // the upload screen, so the flag must match the list passed in.
        MatchingClubPop matchingListPop = new MatchingClubPop(mContext, clubList);
        matchingListPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The pop is dismissed before the next screen starts so it does not stay over the
                // list on return.
                matchingListPop.dismiss();
                if (isInShed) {
                    InshedPhotoBean clubBean = (InshedPhotoBean) adapter.getData().get(position);
                    InShedPhotoUploadActivity.start(mContext, clubBean);
                } else {
                    VideoPower clubBean = (VideoPower) adapter.getData().get(position);
                    PigeonUploadActivity.start(mContext, clubBean);
                }
            }
        });
        matchingListPop.setPopupGravity(Gravity.CENTER);
        matchingListPop.showPopupWindow();
    }

    private void showSponsorListPop(List<MatchAmountBean> clubList) {
        // Picker for financial sponsors; a choice opens the finance details for that
        // MatchAmountBean.
        OpenFinancialSponsorPop matchingListPop = new OpenFinancialSponsorPop(mContext, clubList);
        matchingListPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                matchingListPop.dismiss();
                MatchAmountBean clubBean = (MatchAmountBean) adapter.getData().get(position);
                MyFinanceDetailsActivity.start(mContext, clubBean);
            }
        });
        matchingListPop.setPopupGravity(Gravity.CENTER);
        matchingListPop.showPopupWindow();
    }

    /**
     * Lets each caller decide what a pick does, while showPigeonSponsorPop handles debounce and
     * dismissal.
     */
    interface OnSponsorSelListener {
        void onItemClick(BaseQuickAdapter adapter, int position);
    }

    private void showPigeonSponsorPop(List clubList, OnSponsorSelListener listener) {
        // The raw list may hold ClubBean or InshedPhotoBean; the listener supplied by onClick does
        // the matching cast.
        PigeonSponsorPop pigeonSponsorPop = new PigeonSponsorPop(mContext, clubList);
        pigeonSponsorPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                pigeonSponsorPop.dismiss();
                listener.onItemClick(adapter, position);
            }
        });
        pigeonSponsorPop.setPopupGravity(Gravity.CENTER);
        pigeonSponsorPop.showPopupWindow();
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A non-zero return code ends the flow with a failure toast; on success the uploaded URL
        // becomes the new background.
        if (result.retCode != 0) {
            toast("修改失败 code-" + result.retCode);
            return;
        }
        // 上传成功，修改背景
        doModifyAvatarRequest(result.videoURL);
    }

    private void doModifyAvatarRequest(String backgroundpath) {
        // Sends only the user name and the new backgroundpath; on success the header background is
        // reloaded from that URL, and getInfo later brings the saved profile up to date.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", getUserName());
        params.put("backgroundpath", backgroundpath);
        MySubscribe.ModifyUserInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // 刷新背景
                GlideEngine.createGlideEngine().loadHeadImage(mContext, backgroundpath, ivCenterBg);
                toast("封面修改成功");
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, getActivity(), true), params);
    }


    private void showOneShedListPop() {

        // Null or empty both show the not-an-agent toast; one club opens directly, more show a
        // picker.
        if (acceptOneShed != null && acceptOneShed.size() != 0) {
            if (acceptOneShed.size() == 1) {
                ClubBean matchAmountBean = acceptOneShed.get(0);
                MyAcceptPigeonActivity.start(mContext, matchAmountBean);
            } else {
                AgentOneShedPop matchingListPop = new AgentOneShedPop(mContext, acceptOneShed);
                matchingListPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        matchingListPop.dismiss();
                        ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                        MyAcceptPigeonActivity.start(mContext, clubBean);
                    }
                });
                matchingListPop.setPopupGravity(Gravity.CENTER);
                matchingListPop.showPopupWindow();
            }
        } else {
            toast("你还不是代理哦");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EBPayVip vipInfo) {
        getInfo();
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private String getLocalVersion() {
        // Returns V plus versionName, e.g. versionName x.y gives Vx.y; if the package lookup
        // fails, a fixed unknown-version text is returned.
        PackageManager manager = mContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            return "V" + info.versionName;
        }
        return "版本号未知";
    }

    private void showClearCacheDialog() {
        // Asks for confirmation before clearing; the positive button clears and dismisses, the
        // negative button only dismisses.
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setMessage("确定清理缓存吗？").setTitle("提示").
                setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(View view) {
                clearCache();
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void clearCache() {
        // Clears the cache kept by DesProvideHelper and the image cache, then sets the cache row's
        // text to 0.0M directly instead of measuring again, and notifies the adapter.
        DesProvideHelper.getInstance().clearAllDes();
        GlideCacheUtil.getInstance().clearImageAllCache(mContext);

        for (MineMenuItem item : mMineMenuItems) {
            List<MineMenuItem.MenuItem> menuItems = item.getList();
            for (MineMenuItem.MenuItem menuItem : menuItems) {
                if ("清理缓存".equals(menuItem.getTitle())) {
                    menuItem.setDescribe("0.0M");
                }
            }
        }

        ToastUtils.showLong("已清理干净");
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onFragmentFirstVisible so the bus stops delivering VIP events
        // to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        // The base class inflates this layout into mRootView, which initView searches.
        return R.layout.fragment_mine;
    }
}
