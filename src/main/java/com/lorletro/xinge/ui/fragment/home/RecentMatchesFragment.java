/*
 * Shows a horizontal strip of 60 days, from 29 days before today to 30 days after, above a
 * ViewPager holding one RecentMatchItemFragment per day, each given its day as a yyyy-MM-dd
 * string. getWeekData builds the days and sets clickPos to today's index. initTopList then builds
 * the pages and the strip adapter and opens both on today. Tapping a day and swiping a page both
 * go through setPosData, which moves the highlight and shows the day's year and month in tvDate,
 * while the pager listener keeps the strip scrolled to the selected page.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.ui.adapter.PagerAdapter;
import com.lorletro.xinge.ui.fragment.news.RecentMatchItemFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 主页近期赛事
 */

public class RecentMatchesFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_recent)
    RecyclerView rvRecent;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Pages are kept in the same order as the strip's days, so a pager index and a strip position
     * name the same day.
     */
    private ArrayList<Fragment> fragments;
    private PagerAdapter mPagerAdapter;


    private BaseQuickAdapter quickAdapter;
    /**
     * Width in pixels given to every day cell, computed once in init.
     */
    private int itemWidth;

    @Override
    protected void init(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        // Seven cells share the app width minus ScreenUtil.dip2px(30.0F); with a width of 1080 and
        // a result of 90, that is 990 / 7 = 141 after integer division.
        itemWidth = (ScreenUtils.getAppScreenWidth() - ScreenUtil.dip2px(30.0F)) / 7;
        // getWeekData and setStartTime write to tvDate, so this must run after the views are
        // bound.
        initTopList();
    }

    private void initTopList() {
        // getWeekData runs first because it sets clickPos, which the adapter and the final scroll
        // below read.
        List<DayBean> tradeCategoryBeans = getWeekData();
        for (DayBean dayBean:tradeCategoryBeans){
            // One page per day in strip order, each told its date as yyyy-MM-dd.
            fragments.add(RecentMatchItemFragment.newInstance(setStartTime(dayBean)));
        }
        mPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int child, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager scrolls the strip to the matching day and highlights it, the
                // reverse of the item click handler below.
                rvRecent.smoothScrollToPosition(position);
                setPosData(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        quickAdapter = new BaseQuickAdapter<DayBean, BaseViewHolder>(R.layout.item_recent_text, tradeCategoryBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder holper, DayBean txl) {
                View view = holper.getView(R.id.rl_all);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Each cell gets the width computed in init, so seven days span the strip.
                layoutParams.width = itemWidth;
                view.setLayoutParams(layoutParams);
                holper.setText(R.id.cb_day, txl.getDay()).setText(R.id.cb_week, txl.getWeek());

                boolean  checked = false;
                // Comparing layout position with clickPos lets the highlight follow setPosData
                // whenever it asks for a rebind.
                if (holper.getLayoutPosition() == clickPos) {
                    checked = true;
                }

                holper.setChecked(R.id.cb_day, checked);
                holper.setChecked(R.id.cb_week, checked);
                Date currentDate = new Date();
                // Today is tagged first; any other day is marked upcoming if its date is later
                // than the clock at bind time, and past if it is earlier.
                if (txl.isToday) {
                    holper.setText(R.id.tv_tag, "今")
                            .setTextColor(R.id.tv_tag,0xffff7d7c)
                            .setBackgroundRes(R.id.tv_tag,R.drawable.oval_ff7d7c);
                }
                else if(txl.getDate().after(currentDate)) {
                    holper.setText(R.id.tv_tag, "预")
                            .setTextColor(R.id.tv_tag,0xffda2a31)
                            .setBackgroundRes(R.id.tv_tag,R.drawable.oval_da2a31);
                }else if (txl.getDate().before(currentDate)){
                    holper.setText(R.id.tv_tag, "往")
                            .setTextColor(R.id.tv_tag,0xff000000)
                            .setBackgroundRes(R.id.tv_tag,R.drawable.oval_000);
                }

                // Applied after the tag, so the selected cell's red background, white oval and
                // white text override the tag colours chosen above.
                if (checked) {
                    holper.setBackgroundColor(R.id.rl_all, 0xffda2a31)
                            .setBackgroundRes(R.id.tv_tag,R.drawable.oval_white)
                            .setTextColor(R.id.tv_tag,0xffffffff);
                } else {
                    holper.setBackgroundColor(R.id.rl_all, 0xffffffff);
                }
            }
        };

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-tapping the selected day does nothing.
                if (clickPos == position) {
                    return;
                }
                setPosData(position);
                // When this changes the page, onPageSelected runs and calls setPosData again for
                // the same position while scrolling the strip there.
                mViewPager.setCurrentItem(position);
            }
        });
        rvRecent.setAdapter(quickAdapter);
        // PagerSnapHelper makes flings in the strip settle on a single item.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvRecent);

        // After getWeekData, clickPos is today's index, 29; the strip is sent to 26, three days
        // before it.
        if (clickPos!=-1) {
            mViewPager.setCurrentItem(clickPos);
            rvRecent.scrollToPosition(clickPos-3);
        }
    }

    private void setPosData(int position){
        // The old position is read before clickPos changes, and both the new and old cells are
        // rebound so the old one loses its highlight.
        int oldPos = clickPos;
        clickPos = position;
        quickAdapter.notifyItemChanged(position);
        quickAdapter.notifyItemChanged(oldPos);
        DayBean dayBean = (DayBean) quickAdapter.getData().get(position);
        // The header shows the year and month of the selected day, so it changes when the
        // selection crosses into another month.
        tvDate.setText(dayBean.getTime());
    }

    /**
     * 显示该日期的年月，并返回 yyyy-MM-dd 格式的日期
     */
    private String setStartTime(DayBean dayBean){
        // Besides building the result, this writes the day's year and month into tvDate.
        String time = dayBean.getTime();
        tvDate.setText(time);
        // Example: the "yyyy年MM月" text becomes "yyyy-MM-", and day "5" is padded to "05", giving
        // yyyy-MM-05.
        time = time.replace("年", "-").replace("月", "-");
        StringBuilder sb = new StringBuilder();

        sb.append(time);

        String day = dayBean.getDay();
        if (day.length() == 1) {
            sb.append("0");
        }
        sb.append(day);
        return sb.toString();
    }

    /**
     * Index of the selected day in the strip and pager; it is -1 until getWeekData finds today.
     */
    int clickPos = -1;
    /**
     * 获取今天前后共60天的日期
     *
     * @return
     */
    public List<DayBean> getWeekData() {
        List<DayBean> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar cal = Calendar.getInstance();
        cal.get(Calendar.DAY_OF_WEEK);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_YEAR);
        // Starting 30 days back and adding one day before each entry makes the list run from today
        // minus 29 to today plus 30, with today at index 29.
        cal.add(Calendar.DATE, -30);
        for (int i = 0; i < 60; i++) {
            cal.before(cal);
            cal.add(Calendar.DATE, 1);
            String s = sdf.format(cal.getTime());

            String week = getWeekDay(cal.get(Calendar.DAY_OF_WEEK));
            boolean isToday = false;
            // Today is matched by year and day of year, so the time of day held in cal does not
            // matter.
            if (cal.get(Calendar.YEAR) == year && cal.get(Calendar.DAY_OF_YEAR) == day) {
                isToday = true;
            }
            DayBean dayBean = new DayBean(s, week,cal.getTime(),isToday);
            dayBean.setDay(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            list.add(dayBean);
            if (isToday) {
                // Preselects today and shows its month in tvDate.
                clickPos = i;
                tvDate.setText(s);
                setStartTime(dayBean);
            }
        }

        return list;
    }

    /**
     * Maps Calendar's SUNDAY through SATURDAY constants to one Chinese weekday character each; any
     * other value gives null, which DAY_OF_WEEK never returns.
     */
    private static String getWeekDay(int week) {
        String v = null;
        switch (week) {
            case Calendar.SUNDAY:
                v = "日";
                break;
            case Calendar.MONDAY:
                v = "一";
                break;
            case Calendar.TUESDAY:
                v = "二";
                break;
            case Calendar.WEDNESDAY:
                v = "三";
                break;
            case Calendar.THURSDAY:
                v = "四";
                break;
            case Calendar.FRIDAY:
                v = "五";
                break;
            case Calendar.SATURDAY:
                v = "六";
                break;
        }
        return v;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_recent_matches;
    }

    /**
     * One day in the strip: time is its year-month label, week its weekday character, day its
     * unpadded day of month (set after construction), and date the full instant used to tag it as
     * past or upcoming.
     */
    class DayBean {
        private String time;
        private String week;
        private String day;
        private Date date;
        private boolean isToday;

        public DayBean(String time, String week, Date date, boolean isToday) {
            this.time = time;
            this.week = week;
            this.date = date;
            this.date = date;
            this.isToday = isToday;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setToday(boolean today) {
            isToday = today;
        }
    }
}
