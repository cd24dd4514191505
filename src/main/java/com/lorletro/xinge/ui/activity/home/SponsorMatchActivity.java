/*
 * Shows a sponsor club's seasons for one bound pigeon master, one tab per season. init reads the
 * ClubBean passed by start and requests the club's bound masters. The first master is selected
 * automatically. getwebData then fetches that master's seasons, and initFragment builds a
 * MasterMatchFragment per season titled by its season year. Each season reply installs a brand-new
 * PagerAdapter. Picking a master in SelMasterPop repeats the season fetch for that master.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.databinding.ActivitySponsorMatchBinding;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.news.MasterMatchFragment;
import com.lorletro.xinge.ui.view.SelMasterPop;

import java.util.ArrayList;
import java.util.List;

public class SponsorMatchActivity extends BaseViewBindActivity {
    /**
     * Masters returned by getBindMaster. The list backs SelMasterPop, and its first entry is the
     * initial selection.
     */
    private List<ClubBean> masters;

    public static void start(Context context, ClubBean bean) {
        Intent starter = new Intent(context, SponsorMatchActivity.class);
        // The cast picks the Parcelable overload of putExtra, matching the getParcelableExtra read
        // in init.
        starter.putExtra("data", (Parcelable) bean);
        context.startActivity(starter);
    }

    private ActivitySponsorMatchBinding binding;

    @Override
    protected View getRootView() {
        binding = ActivitySponsorMatchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the decor view by the status bar height so the content starts below the status bar.
        setDecorViewPadding(BarUtils.getStatusBarHeight());

        intentClubBean = getIntent().getParcelableExtra("data");
        if (intentClubBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        initView();
        getBindMaster();
    }


    private void getBindMaster() {
        HeadSubscribe.getMasterForClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                masters = FastJsonTools.getBeanList(result, ClubBean.class);
                // An empty or unparsable reply leaves the pager without an adapter and only shows
                // a toast. A fault leaves the screen unchanged.
                if (masters != null && masters.size() > 0) {
                    ClubBean bean = masters.get(0);
                    setSelMaster(bean);
                    getwebData(bean);

                } else {
                    toast("暂无绑定鸽主");
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, true), getUserName(), intentClubBean.getCiid() + "", "");
    }

    private void setSelMaster(ClubBean bean) {
        binding.tvPigeonMaster.setText(bean.getPigeonmaster());
    }

    private void getwebData(ClubBean bean) {
        HeadSubscribe.getSeasonForUname(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<ClubBean> beans = FastJsonTools.getBeanList(result, ClubBean.class);
                if (beans != null && beans.size() > 0) {
                    initFragment(beans);
                } else {
                    // With no seasons, an empty list still goes through initFragment, so a pager
                    // built for the previous master is replaced by an empty one.
                    initFragment(new ArrayList<>());
                    toast("暂无绑定鸽主");
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, true), getUserName(), bean.getCiid() + "", bean.getPigeonmaster());
    }

    private String[] titles;
    private List<Fragment> fragments;

    /**
     * Builds the titles array and fragments list at the same index, one per season bean. For
     * example, two beans give two tabs titled with their season years.
     */
    private void initFragment(List<ClubBean> beans) {
        titles = new String[beans.size()];
        fragments = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            ClubBean bean = beans.get(i);
            titles[i] = bean.getSeasonyear();
            fragments.add(MasterMatchFragment.newInstance(bean));
        }

        initViewPagerFragment();
    }

    private ClubBean intentClubBean;

    private void initView() {
        binding.tvSponsorName.setText(intentClubBean.getCiclubname());
        binding.tvSponsorName.setSelected(true);
        binding.ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        binding.tvPigeonMaster.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showSelMasterPop();
            }
        });
        // Binds the tabs before any adapter exists. initViewPagerFragment binds them again once an
        // adapter is set.
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    private void initViewPagerFragment() {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby seasons does not rebuild their fragments.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);// 绑定
    }

    private void showSelMasterPop() {
        SelMasterPop selMasterPop = new SelMasterPop(this, masters);
        Button btnSave = selMasterPop.getContentView().findViewById(R.id.btn_select);
        btnSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The search screen receives the original intent bean, not the currently selected
                // master.
                SearchPeopleFrSidActivity.start(SponsorMatchActivity.this, intentClubBean);
                selMasterPop.dismiss();
            }
        });

        selMasterPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                selMasterPop.dismiss();
                // Unlike the first load, no check skips re-selecting the same master, so any pick
                // refetches its seasons and rebuilds the pager.
                ClubBean bean = (ClubBean) adapter.getData().get(position);
                setSelMaster(bean);
                getwebData(bean);
            }
        });

        selMasterPop.setPopupGravity(Gravity.CENTER);
        selMasterPop.showPopupWindow();
    }


}
