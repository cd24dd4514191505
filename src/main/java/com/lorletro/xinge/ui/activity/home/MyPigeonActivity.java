/*
 * Shows the signed-in user's race results for one club, passed in as a Parcelable ClubBean, on two
 * PigeonMatchFragment pages (ranking and prize) in a tabbed ViewPager. init reads the club, builds
 * the header and both pages, then asks the server for the user's bound competitor names
 * ("masters"). The first name returned becomes the selection and is pushed to the header label and
 * both fragments; an EBMatchPigeonMaster event repeats that fetch. From the screen the user can
 * pick another master in a popup, switch between portrait and landscape, or share a screenshot
 * with a bottom banner added. While the last reported configuration is not portrait, finish()
 * switches back to portrait instead of closing.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.ScreenUtils;
import com.lorletro.xinge.common.utils.ShareSdkUtil;
import com.lorletro.xinge.databinding.ActivityMyPigeonBinding;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.news.PigeonMatchFragment;
import com.lorletro.xinge.ui.view.SelMasterPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的成绩
 */

public class MyPigeonActivity extends BaseViewBindActivity {

    public ActivityMyPigeonBinding binding;

    /**
     * The "data" key and the Parcelable cast must match the getParcelableExtra read in init, or
     * the screen closes with an error toast.
     */
    public static void start(Context context, ClubBean intentClubBean) {
        Intent intent = new Intent(context, MyPigeonActivity.class);
        intent.putExtra("data", (Parcelable) intentClubBean);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        // Every later use of binding depends on this assignment having run.
        binding = ActivityMyPigeonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private ClubBean intentClubBean;
    /**
     * Starts as the intent club in initData. It is then replaced by the first fetched master or by
     * a popup choice.
     */
    private ClubBean selMasterBean;
    /**
     * Stays null until getBindMaster succeeds, and showSelMasterPop passes it to the popup as it
     * is.
     */
    private List<ClubBean> masters;
    private String[] titles;
    /**
     * The last configuration passed to onConfigurationChanged, or null if none has arrived yet.
     * Only finish reads it.
     */
    private Configuration mNewConfig;

    private PigeonMatchFragment fragment1;//名次
    private PigeonMatchFragment fragment2;//奖金

    private PagerAdapter mPagerAdapter;
    private List<Fragment> fragments;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        intentClubBean = getIntent().getParcelableExtra("data");
        // With no club there is nothing to show, so the screen closes before any view or request
        // is set up.
        if (intentClubBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        // The order matters: initData sets titles, which setBottomInfo reads inside initView, and
        // initView creates fragment1 and fragment2 before getBindMaster's callback calls updata on
        // them.
        initData();
        initView();
        getBindMaster();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeonMaster ebMatchPigeonMaster) {
        getBindMaster();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        // In landscape, back or the back icon runs the tvScreen toggle rather than closing. Only a
        // finish while the stored configuration is portrait, or before any change was reported,
        // closes the screen.
        if (mNewConfig != null) {
            if (mNewConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
                //转向竖屏
                binding.tvScreen.callOnClick();
                return;
            }
        }
        super.finish();
    }

    private void initData() {
        selMasterBean = intentClubBean;
        titles = new String[]{"名次", "奖金"};
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mNewConfig = newConfig;
        // Each branch is empty; only the stored mNewConfig has an effect.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
            default:
                break;
        }
    }

    private void initView() {
        binding.tvClubName.setText(intentClubBean.getCiclubname());
        binding.tvSeasonName.setText(intentClubBean.getSeasonname());
        binding.tvSponsorName.setText("我的成绩");
        GlideEngine.createGlideEngine().loadImage(this, intentClubBean.getLogopath(), binding.ivLogo);
        // Asks the server for the user type for this user and club. It opens
        // OrganizerDetailsActivity with the bean the server returns, not the intent bean. A null
        // bean or empty usertype shows a toast, and a failure does nothing.
        binding.tvInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getTypeToOrganizer(intentClubBean);
            }

            //跳转逻辑
            private void getTypeToOrganizer(ClubBean bean) {
                NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int id) {
                        ClubBean clubBean = FastJsonTools.getBean(result, ClubBean.class);
                        if (clubBean == null || TextUtils.isEmpty(clubBean.getUsertype())) {
                            ToastHelper.showToast("用户信息有误");
                            return;
                        }
                        //跳转
                        OrganizerDetailsActivity.start(MyPigeonActivity.this, clubBean);
                    }

                    @Override
                    public void onFault(String errMsg, int id) {
                    }
                }), getUserName(), bean.getCiid() + "");
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    // The screenshot is taken of rlAll. The share_bottom banner is scaled to the
                    // screenshot's width while keeping its aspect ratio.
                    Bitmap bitmap = ScreenUtils.getBitmap(MyPigeonActivity.this, binding.rlAll);
                    Bitmap mBitmap = ImageUtils.getBitmap(R.drawable.share_bottom);
                    int mWidth = mBitmap.getWidth();
                    int mHeight = mBitmap.getHeight();
                    int width = bitmap.getWidth();
                    // Example: screenshot width 1080 and banner 540x200 give bi = 2.0, so height =
                    // 400 and the banner becomes 1080x400.
                    float bi = (float) (width * 1.0 / mWidth);
                    int height = (int) (bi * mHeight);
                    // 缩放图片的尺寸
                    Bitmap bitmap3 = ImageUtils.scale(mBitmap, width, height);
                    final Bitmap map = addBitmap(bitmap, bitmap3);//bitmap 长图转换，bitmap3 底部图转换
                    if (map != null) {
                        // The combined image is saved, and its path goes to the share call
                        // together with the fixed title, text and link. Any exception along the
                        // way shows the same failure toast.
                        String path = ScreenUtils.saveToSD(MyPigeonActivity.this,
                                map, 0);//调用工具类使用
                        String title = "快来注册吧";
                        String content = "扫码立刻加入青鸽网!";
                        String url = "https://android.myapp.com/myapp/detail.htm?apkName=com.lorletro.xinge";
                        ShareSdkUtil.showShareLocalPic(title, content, path, url);
                    } else {
                        toast("图片保存失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("图片保存失败");
                }
            }
        });
        binding.tvPigeonMaster.setSelected(true);

        binding.tvPigeonMaster.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //弹出列表弹窗
                showSelMasterPop();
            }
        });
        binding.tvScreen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The toggle tests the requested orientation, not the current one. Leaving
                // landscape restores the header, master label and share button. Entering landscape
                // hides them and asks each page to refresh.
                if (MyPigeonActivity.this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横向
                    // The button text shows the mode the next tap switches to.
                    binding.tvScreen.setText("全屏");
                    //显示顶部栏
                    binding.ctlTop.setVisibility(View.VISIBLE);
                    binding.tvPigeonMaster.setVisibility(View.VISIBLE);
                    binding.tvShare.setVisibility(View.VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {//竖直
                    binding.tvScreen.setText("竖屏");
                    //隐藏顶部栏
                    binding.ctlTop.setVisibility(View.GONE);
                    binding.tvPigeonMaster.setVisibility(View.GONE);
                    binding.tvShare.setVisibility(View.GONE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    //转横屏需要刷新一下上面的列表
                    for (Fragment fragment : fragments) {
                        ((PigeonMatchFragment) fragment).refreshData();
                    }
                }
            }
        });
        // The list and the adapter must exist before setBottomInfo fills them.
        fragments = new ArrayList<>();
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        setBottomInfo(intentClubBean);
        // With two tabs, a limit of 1 keeps both pages attached.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setAdapter(mPagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * 将两个Bitmap合并成一个
     */
    private Bitmap addBitmap(Bitmap first, Bitmap second) {
        // The result is as wide as the wider image and as tall as both together. Example:
        // 1080x2000 plus 1080x400 gives 1080x2400. If one image is narrower, the strip beside it
        // stays transparent, because a new ARGB_8888 bitmap starts fully transparent.
        int width = Math.max(first.getWidth(), second.getWidth());
        int height = first.getHeight() + second.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0f, 0f, null);//第一张
        // The second image is drawn starting where the first one ends.
        canvas.drawBitmap(second, 0f, first.getHeight(), null);//第二张
        return result;
    }

    private void setBottomInfo(ClubBean bean) {
        // Both pages start with the intent club. Index 0 and 1 follow the order of titles, so "名次"
        // comes before "奖金".
        fragments.clear();
        fragment1 = PigeonMatchFragment.newInstance(0, bean);
        fragments.add(fragment1);
        fragment2 = PigeonMatchFragment.newInstance(1, bean);
        fragments.add(fragment2);
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        mPagerAdapter.notifyDataSetChanged();
    }

    private void getBindMaster() {
        // Requests masters for the user, club id and season id. An empty or unparsable reply only
        // sets the "未绑定参赛名" label, so the pages keep the intent club. A fault is ignored.
        HeadSubscribe.getMasterForClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                masters = FastJsonTools.getBeanList(result, ClubBean.class);
                if (masters != null && masters.size() > 0) {
                    selMasterBean = masters.get(0);
                    updateAllInfo(selMasterBean);
                } else {
                    binding.tvPigeonMaster.setText("未绑定参赛名");
                }
            }

            @Override
            public void onFault(String errMsg, int id) {
            }
        }, this, false), getUserName(), intentClubBean.getCiid() + "", intentClubBean.getSid());
    }

    private void setSelMaster(ClubBean bean) {
        binding.tvPigeonMaster.setText(bean.getPigeonmaster());
        // Measuring with UNSPECIFIED gives the text's natural width. If that is wider than the
        // display, the layout width is capped at the display width.
        int specW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.tvPigeonMaster.measure(specW, specW);
        int measuredWidth = binding.tvPigeonMaster.getMeasuredWidth();
        if (measuredWidth > ScreenUtil.getDisplayWidth()) {
            binding.tvPigeonMaster.getLayoutParams().width = ScreenUtil.getDisplayWidth();
        }
    }

    private void showSelMasterPop() {
        SelMasterPop selMasterPop = new SelMasterPop(this, masters);
        // The popup's select button opens the search screen for this club and closes the popup.
        Button btn_select = selMasterPop.getContentView().findViewById(R.id.btn_select);
        btn_select.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SearchPeopleFrSidActivity.start(MyPigeonActivity.this, intentClubBean);
                selMasterPop.dismiss();
            }
        });
        selMasterPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils reports as too fast are dropped. This keeps one selection
                // from running updateAllInfo twice.
                if (ClickUtils.isFastClick()) return;

                selMasterPop.dismiss();
                // The chosen item is read from the adapter's own data list at the tapped position.
                selMasterBean = (ClubBean) adapter.getData().get(position);
                updateAllInfo(selMasterBean);
            }
        });
        selMasterPop.setPopupGravity(Gravity.CENTER);
        selMasterPop.showPopupWindow();
    }

    //更新所有
    private void updateAllInfo(ClubBean bean) {
        // The header label is updated first, then both pages.
        setSelMaster(bean);
        updateFragmentData(bean);
    }

    //更新所有子fragmet
    private void updateFragmentData(ClubBean bean) {
        // Both fields are set in setBottomInfo during initView, before any caller can reach here.
        fragment1.updata(bean);
        fragment2.updata(bean);
    }
}
