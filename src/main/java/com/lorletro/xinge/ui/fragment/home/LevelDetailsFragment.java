/*
 * Hosts a tab strip over a ViewPager for one match. There is only one tab, "赛事", which holds a
 * RaceFragment built from the MatchAmountBean passed in the arguments. init reads the bean,
 * attaches an adapter backed by the child fragment manager, fills the shared fragment and title
 * lists, links the tab layout to the pager and notifies the adapter. The adapter reads those two
 * lists directly, so they must hold matching entries at the same positions before the notify.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.common.model.MatchAmountBean;

import java.util.ArrayList;
import java.util.List;

public class LevelDetailsFragment extends BaseFragment {
    @BindView(R.id.tl_match_detail)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    private PagerAdapter mPagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private MatchAmountBean amountBean;

    /**
     * Stores the bean as a Serializable under "data"; init casts it back from the same key.
     */
    public static LevelDetailsFragment newInstance(MatchAmountBean amountBean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",amountBean);
        LevelDetailsFragment matchDetailFragment = new LevelDetailsFragment();
        matchDetailFragment.setArguments(bundle);
        return matchDetailFragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        amountBean = (MatchAmountBean) getArguments().getSerializable("data");
        // The child fragment manager ties the page fragments to this fragment's lifecycle, not the
        // activity's.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        vp_content.setAdapter(mPagerAdapter);
        // Keeps up to two pages on each side of the current one alive. With a single tab this has
        // no visible effect.
        vp_content.setOffscreenPageLimit(2);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels){}

            @Override
            public void onPageSelected(int i){}

            @Override
            public void onPageScrollStateChanged(int i){}

        });
        // Clearing first keeps a repeated init from adding a second copy of the tab.
        mFragments.clear();
        mTitleList.clear();
        mFragments.add(RaceFragment.newInstance(amountBean));
        mTitleList.add("赛事");
        // The tab titles come from mTitleList, so it must line up with mFragments, where index 0
        // is the race page.
        mTabLayout.setViewPager(vp_content, mTitleList.toArray(new String[0]));
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayout(LayoutInflater inflater){
        return R.layout.fragment_level_details;
    }

    /**
     * getCount, getPageTitle and getItem index the same two lists, so the lists must stay the same
     * length.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public int getCount(){
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position){
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position){
            return mFragments.get(position);
        }
    }
}
