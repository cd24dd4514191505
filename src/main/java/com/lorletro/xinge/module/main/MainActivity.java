/*
 * Hosts the app's main screens behind a bottom tab bar and picks the opening tab from saved state
 * or the "tab_index" extra. On a fresh start it asks the server for a newer build. When one
 * exists, a dialog offers the update; its button starts UpdatePackageService and switches the
 * dialog to progress mode. EBDownload events then fill the bar until 100 closes it. The activity
 * registers with EventBus in init and unregisters in onDestroy. The dialog and its binding live in
 * fields so the event handler can reach them.
 */
package com.lorletro.xinge.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorletro.xinge.BuildConfig;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.center.EBDownload;
import com.lorletro.xinge.bean.home.CheckVersionBean;
import com.lorletro.xinge.common.constant.KVKey;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.VersionSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.databinding.DialogAppUpdataBinding;
import com.lorletro.xinge.module.main.fragment.LiveFragment;
import com.lorletro.xinge.module.service.UpdatePackageService;
import com.lorletro.xinge.ui.fragment.home.LeaderboardFragment;
import com.lorletro.xinge.ui.fragment.home.MainFragment;
import com.lorletro.xinge.ui.fragment.home.MainNewsPostsFragment;
import com.lorletro.xinge.ui.fragment.live.NewContactBookFragment;
import com.lorletro.xinge.ui.fragment.mine.MineFragment;
import com.lorletro.xinge.ui.fragment.news.ClubFocusFragment;
import com.lorletro.xinge.view.MainNavigateTabBar;
import com.orhanobut.dialogplus.DialogPlus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页：底部导航下的各个主页面。启动参数 "tab_index" 选中对应标签；启动时检查新版本。
 */
public class MainActivity extends BaseActivity {

    /** The tab of ClubFocusFragment, which carries the unread badge. */
    private static final int TAB_FOCUS = 3;

    /**
     * Set in init and used by onNewIntent, onSaveInstanceState and setMessageNumber, so those rely
     * on init having run.
     */
    public MainNavigateTabBar mNavigateTabBar;
    /**
     * Both are set by showUpdateDialog and read by startDownload and onEvent. updateBinding stays
     * null until a dialog has been shown.
     */
    private DialogAppUpdataBinding updateBinding;
    private DialogPlus updateDialog;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mNavigateTabBar = findViewById(R.id.main_navigate_tab_bar);
        mNavigateTabBar.setFrameLayoutId(R.id.fl_main_content);
        // Tab 0 is home; home's bonus-list row opens tab 2, the leaderboard.
        mNavigateTabBar.addTab(MainFragment.class, "首页");
        // Tab indexes follow the order of the addTab calls: 0 home, 1 鸽友圈, 2 赛绩, 3 关注, 4 通讯录, 5
        // 直播, 6 我的. TAB_FOCUS and any tab_index sent by other screens depend on this order.
        mNavigateTabBar.addTab(MainNewsPostsFragment.class, "鸽友圈");
        mNavigateTabBar.addTab(LeaderboardFragment.class, "赛绩");
        mNavigateTabBar.addTab(ClubFocusFragment.class, "关注");
        mNavigateTabBar.addTab(NewContactBookFragment.class, "通讯录");
        // The live streams and their auctions: the other fragment of module/main.
        mNavigateTabBar.addTab(LiveFragment.class, "直播");
        mNavigateTabBar.addTab(MineFragment.class, "我的");
        // Saved state wins over the launch extra, so a recreated screen returns to the tab last
        // shown. With neither present, tab 0 opens.
        int tabIndex = savedInstanceState != null
                ? savedInstanceState.getInt("tab_index", 0)
                : getIntent().getIntExtra("tab_index", 0);
        mNavigateTabBar.setCurrentSelectedTab(tabIndex);
        // The automatic check runs only on a fresh start and passes false, so the user sees
        // nothing unless an update exists.
        if (savedInstanceState == null) {
            checkUpdate(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current. A new intent without tab_index leaves the selected
        // tab as it is.
        setIntent(intent);
        if (intent.hasExtra("tab_index")) {
            mNavigateTabBar.setCurrentSelectedTab(intent.getIntExtra("tab_index", 0));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // init reads this back when the activity is recreated.
        outState.putInt("tab_index", mNavigateTabBar.getCurrentSelectedTab());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 未读消息数，显示在关注标签上
     */
    public void setMessageNumber(int number) {
        mNavigateTabBar.setMessageNumber(TAB_FOCUS, number);
    }

    /**
     * 检查新版本，有新版本时弹出更新提示
     *
     * @param showResult 手动检查：显示加载框，已是最新或失败时提示
     */
    public void checkUpdate(final boolean showResult) {
        Map<String, String> params = new HashMap<>();
        // The request names the platform as A and sends the installed version code as text.
        params.put("devicetype", "A");
        params.put("vercode", String.valueOf(BuildConfig.VERSION_CODE));
        VersionSubscribe.checkAndroidVersion(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                CheckVersionBean bean = FastJsonTools.getBean(result, CheckVersionBean.class);
                // An update is offered only when the reply parses, its version code is higher and
                // it carries an Android link. For example, a server code of 42 against an
                // installed 41 opens the dialog, while 41 against 41 does not.
                if (bean != null && isNewer(bean.getVercode()) && !TextUtils.isEmpty(bean.getAndroidlink())) {
                    showUpdateDialog(bean);
                } else if (showResult) {
                    toast("当前已是最新版本");
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                if (showResult) {
                    toast(errorMsg);
                }
            }
        }, this, showResult), params);
    }

    private boolean isNewer(String vercode) {
        try {
            // A null, blank or non-numeric code throws inside the try and counts as not newer.
            // trim lets a code like " 42 " parse.
            return Integer.parseInt(vercode.trim()) > BuildConfig.VERSION_CODE;
        } catch (Exception e) {
            return false;
        }
    }

    private void showUpdateDialog(final CheckVersionBean bean) {
        // A result that arrives while the dialog is up is ignored, so only one update dialog
        // shows.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        // force is passed negated to the dialog helper and also hides the 下次再说 button.
        final boolean force = bean.IsForce();
        updateDialog = GlobalDialogUtil.showSingle(this, Gravity.CENTER, R.layout.dialog_app_updata,
                GlobalDialogUtil.NO_FOOTER, R.drawable.shape_normal_dialog_bg, !force, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_updata:
                                startDownload(bean.getAndroidlink());
                                break;
                            case R.id.btn_next:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        // The binding wraps the holder view the helper created, so texts and later progress can be
        // set on it.
        updateBinding = DialogAppUpdataBinding.bind(updateDialog.getHolderView());
        updateBinding.tvTitle.setText("发现新版本 V" + bean.getVername());
        updateBinding.tvDes.setText(bean.getVerinfo());
        updateBinding.progressBar.setMax(100);
        // The bar and the percent text stay hidden until a download starts.
        updateBinding.progressBar.setVisibility(View.GONE);
        updateBinding.tvDownload.setVisibility(View.GONE);
        updateBinding.btnUpdata.setText("立即更新");
        updateBinding.btnNext.setText("下次再说");
        updateBinding.btnNext.setVisibility(force ? View.GONE : View.VISIBLE);
        updateDialog.show();
    }

    private void startDownload(String url) {
        Intent intent = new Intent(this, UpdatePackageService.class);
        intent.putExtra(KVKey.KEY_DOWNLOADURL, url);
        startService(intent);
        // Disabling the button stops a second tap from starting another download. Hiding 下次再说
        // leaves the dialog open to show progress.
        updateBinding.btnUpdata.setEnabled(false);
        updateBinding.btnUpdata.setText("正在下载");
        updateBinding.btnNext.setVisibility(View.GONE);
        updateBinding.progressBar.setVisibility(View.VISIBLE);
        updateBinding.tvDownload.setVisibility(View.VISIBLE);
        updateBinding.tvDownload.setText("0%");
    }

    /**
     * 下载进度，下载完成后由下载服务安装
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EBDownload download) {
        // Events that arrive when no dialog exists or after it closed are dropped, so
        // updateBinding is read only while the dialog is showing.
        if (updateDialog == null || !updateDialog.isShowing()) {
            return;
        }
        updateBinding.progressBar.setProgress(download.progressInt);
        updateBinding.tvDownload.setText(download.progressInt + "%");
        // At 100 or more the dialog closes. For example, progressInt 57 shows 57% and keeps it
        // open.
        if (download.progressInt >= 100) {
            updateDialog.dismiss();
        }
    }
}
