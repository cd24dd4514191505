/*
 * Shows one club's match records for a selected pigeon master, as tabs in a ViewPager. init reads
 * the MatchAmountBean passed by start, starts loading the club's bound masters into masters, and
 * builds the tabs for that bean. getMatchRecord rebuilds the shared fragments and titles lists,
 * then fills them from a network reply and pushes them into PagerAdapter through updateAdapter.
 * Choosing another master in SelMasterPop replaces selBean and repeats the load. An
 * EBMatchPigeonMaster event on the EventBus reloads the master list, so the activity stays
 * registered until onDestroy.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.databinding.ActivitySingleLevelBinding;
import com.lorletro.xinge.ui.fragment.home.MatchInfoFragment;
import com.lorletro.xinge.ui.fragment.home.PigeonVistFragment;
import com.lorletro.xinge.ui.view.SelMasterPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleLevelActivity extends BaseViewBindActivity {
    /**
     * Masters bound to this club, filled by getBindMaster. It stays null until the first
     * successful reply, and a failed reload keeps the previous list.
     */
    private List<MatchAmountBean> masters;

    public static void start(Context context, MatchAmountBean bean) {
        Intent starter = new Intent(context, SingleLevelActivity.class);
        // The bean travels as a Serializable extra under "data", which initData reads back with
        // getSerializableExtra.
        starter.putExtra("data", bean);
        context.startActivity(starter);
    }

    private ActivitySingleLevelBinding binding;

    @Override
    protected View getRootView() {
        binding = ActivitySingleLevelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered before the intent check, so onDestroy's unregister always has a matching
        // register.
        EventBus.getDefault().register(this);
        initData();
        // finish() inside initData does not stop this method, so the null check is repeated here
        // to skip every step that reads intentBean.
        if (intentBean == null) {
            return;
        }
        getBindMaster();
        // selBean must be set before getMatchRecord, because addVisitFragment passes selBean to
        // the visit page.
        selBean = intentBean;
        initView();
        // The adapter must exist before any reply reaches updateAdapter.
        initAdapter();
        getMatchRecord(selBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeonMaster event) {
        getBindMaster();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Requests the masters bound to the intent bean's club and season. Both the club id and sid
     * come from intentBean rather than from the current selection.
     */
    private void getBindMaster() {
        HeadSubscribe.getMasterForClub(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                masters = FastJsonTools.getBeanList(result, MatchAmountBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, true), getUserName(), intentBean.getCiid() + "", intentBean.getSid());
    }

    private void setSelMaster(MatchAmountBean bean) {
        binding.tvPigeonMaster.setText(bean.getPigeonmaster());
    }

    /**
     * Starts over with new fragments and titles lists, adds the optional visit page, then requests
     * this master's season matches. The tab list is empty or holds only the visit page until the
     * reply arrives.
     */
    private void getMatchRecord(MatchAmountBean amountBean) {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        addVisitFragment();
        // The identity of the new list marks this request. A later call replaces fragments, so an
        // older reply sees a different list and is dropped instead of adding tabs for the wrong
        // master.
        final List<Fragment> requestFragments = fragments;

        HomePageSubscribe.getSeasonMatchFrMaster(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                if (requestFragments != fragments) {
                    return;
                }
                List<MatchAmountBean> matchBean = FastJsonTools.getBeanList(result, MatchAmountBean.class);
                if (matchBean != null && matchBean.size() > 0) {
                    for (MatchAmountBean bean : matchBean) {
                        // The master name is copied from the requesting bean onto each match, so
                        // each MatchInfoFragment carries the selected master.
                        bean.setPigeonmaster(amountBean.getPigeonmaster());
                        fragments.add(MatchInfoFragment.newInstance(bean));
                        // The tab title is the match's ullage with "km" appended, so an ullage of
                        // 500 gives "500km". fragments and titles grow together, keeping indexes
                        // aligned.
                        titles.add(bean.getUllage() + "km");
                    }
                }
                // Also runs on an empty or unparsable reply, so the pager shows whatever was
                // built, at least the visit page when present.
                updateAdapter();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A fault for a superseded request is ignored, so it neither touches the pager nor
                // shows a toast.
                if (requestFragments == fragments) {
                    updateAdapter();
                    toast("网络错误，请重试");
                }
            }
        }), getUserName(), amountBean.getCiid() + "", amountBean.getSid(), amountBean.getPigeonmaster());

    }

    private PagerAdapter mPagerAdapter;

    private void initAdapter() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(mPagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * Hands the adapter the current lists. Because getItemPosition returns POSITION_NONE,
     * notifyDataSetChanged makes the ViewPager rebuild every page.
     */
    private void updateAdapter() {
        mPagerAdapter.setTitles(titles.toArray(new String[]{}));
        mPagerAdapter.setFragments(fragments);
        mPagerAdapter.notifyDataSetChanged();
    }

    private void addVisitFragment() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // The visit tab is added only when a user is logged in with a non-empty third phone. It
        // goes in at index 0, so it is always the first tab.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getThirdPhone())) {
            fragments.add(0, PigeonVistFragment.newInstance(selBean));
            titles.add(0, "探视视频");
        }

    }

    /**
     * Pages whatever lists updateAdapter last set. It starts empty, so getCount is 0 until the
     * first update.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private String[] titles;
        private List<Fragment> fragments = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setTitles(String[] titles) {
            this.titles = titles;
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super may return a fragment the FragmentManager already holds for this position, so
            // the current selBean is set on whichever instance comes back.
            Object fragmentObject = super.instantiateItem(container, position);
            if (fragmentObject instanceof MatchInfoFragment) {
                ((MatchInfoFragment) fragmentObject).setMatchAmountBean(selBean);
            } else if (fragmentObject instanceof PigeonVistFragment) {
                ((PigeonVistFragment) fragmentObject).setMatchAmountBean(selBean);
            }
            return fragmentObject;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must be at least as long as fragments. updateAdapter keeps them the same
            // length because both come from lists filled in step.
            return titles[position];
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as changed forces the ViewPager to drop and re-create pages
            // after a master switch, instead of keeping pages built for the old master.
            return POSITION_NONE;
        }
    }

    /**
     * The master whose records are shown. It starts as intentBean and is replaced by popup
     * selections.
     */
    private MatchAmountBean selBean;
    private List<Fragment> fragments;
    private List<String> titles;
    private MatchAmountBean intentBean;

    private void initData() {
        // A missing extra yields null, which shows an error toast and closes the screen.
        intentBean = (MatchAmountBean) getIntent().getSerializableExtra("data");
        if (intentBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("功能正在开发中");
            }
        });

        binding.tvSponsorName.setText(intentBean.getCiclubname());
        setSelMaster(intentBean);
        // Until getBindMaster has succeeded, masters is null or empty, so a tap shows a
        // network-error toast instead of the popup.
        binding.tvPigeonMaster.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (masters != null && masters.size() > 0) {
                    showSelMasterPop();
                } else {
                    toast("网络错误，请重试");
                }

            }
        });
    }

    private void showSelMasterPop() {
        SelMasterPop selMasterPop = new SelMasterPop(this, masters);
        Button btnSave = selMasterPop.getContentView().findViewById(R.id.btn_select);
        btnSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The search screen receives a ClubBean that copies only the club name, club id
                // and sid from the intent bean.
                ClubBean bean = new ClubBean();
                bean.setCiclubname(intentBean.getCiclubname());
                bean.setCiid(intentBean.getCiid());
                bean.setSid(intentBean.getSid());
                SearchSidPeopleActivity.start(SingleLevelActivity.this, bean);
                selMasterPop.dismiss();
            }
        });

        selMasterPop.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtils reports as too fast are ignored, so one selection does not
                // start several loads.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                selMasterPop.dismiss();
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                // TextUtils.equals also treats two null names as equal, so picking the master
                // already shown causes no reload.
                if (TextUtils.equals(bean.getPigeonmaster(), selBean.getPigeonmaster())) {
                    return;
                }
                selBean = bean;
                setSelMaster(selBean);
                getMatchRecord(selBean);
            }
        });

        selMasterPop.setPopupGravity(Gravity.CENTER);
        selMasterPop.showPopupWindow();
    }

}
