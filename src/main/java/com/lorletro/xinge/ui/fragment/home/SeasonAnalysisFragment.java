/*
 * Shows statistics for one club, season or race as two summary text blocks and four pie charts,
 * each with an expandable list, broken down by feather color and by region, by count and by bonus.
 * init reads the bean and type that newInstance packed into the arguments, configures the pies and
 * calls checkCache, which starts five independent network requests for that type; each success
 * callback parses JSON and fills one view. The four filter-type fields are read by the first load,
 * by pull-to-refresh and by the filter popups, so a filter the user picks stays in effect when the
 * screen is refreshed. The refresh indicator ends when the first callback that calls
 * refreshComplete fires, not after all five requests finish.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.AnalysisPieListBean;
import com.lorletro.xinge.bean.home.SeasonAnalysisBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.popup.AnalysisTypePop;
import com.lorletro.xinge.ui.adapter.home.ColorNumAdapter;
import com.lorletro.xinge.view.MyValueFormatter;
import com.lorletro.xinge.view.XYMarkerView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so that pull-to-refresh can call back into this fragment; init
 * registers it on the bound SmartRefreshLayout.
 */
public class SeasonAnalysisFragment extends BaseFragment implements OnRefreshListener {
    /**
     * The views bound below are the four expandable lists, their toggle labels and the two summary
     * text blocks that setTopData writes into.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_colornum)
    RecyclerView rcvColornum;
    @BindView(R.id.rcv_colorbonus)
    RecyclerView rcvColorbonus;
    @BindView(R.id.rcv_areanum)
    RecyclerView rcvAreanum;
    @BindView(R.id.rcv_areabonus)
    RecyclerView rcvAreabonus;
    @BindView(R.id.tv_colornum)
    TextView tvColornum;
    @BindView(R.id.tv_colorbonus)
    TextView tvColorbonus;
    @BindView(R.id.tv_areanum)
    TextView tvAreanum;
    @BindView(R.id.tv_areabonus)
    TextView tvAreabonus;
    @BindView(R.id.tv_detail1)
    TextView tvDetail1;
    @BindView(R.id.tv_detail2)
    TextView tvDetail2;

    private int mCurrentPage = 1;
    /**
     * Holds the club, season or race whose IDs go into every request: getCiid for type 1, getSid
     * for type 2, getRiid for type 3. It is read from the "data" argument in init, so requests
     * need the fragment to have been built by newInstance.
     */
    private MatchAmountBean mResultInfoBean;
    /**
     * Holds the filter popup that is currently open; each show*Pop method replaces it, and the
     * popup's click listener dismisses it through this field.
     */
    private AnalysisTypePop mMatchSharePop;

    /**
     * Set only by initBar; setBarData reads it and expects initBar to have run first.
     */
    private BarChart barChart;
    private PieChart colornumPieChart;
    private PieChart colorbonusPieChart;
    private PieChart areanumPieChart;
    private PieChart areabonusPieChart;
    // 1: club, 2: season, 3: racing
    private int analysisType;

    /**
     * Collects the four pie charts so that init can give them all the same setup in one loop.
     */
    ArrayList<PieChart> pieCharts = new ArrayList<>();


    /**
     * Gives the base class the layout resource to inflate for this fragment.
     */
    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_season_analysis;
    }


    /**
     * Packs the bean under "data" and the analysis type (1, 2 or 3) under "analysis"; init reads
     * both keys back, so the key strings must stay the same in both places.
     */
    public static SeasonAnalysisFragment newInstance(MatchAmountBean resultBean, int type) {
        Bundle args = new Bundle();
        args.putSerializable("data", resultBean);
        args.putInt("analysis", type);
        SeasonAnalysisFragment fragment = new SeasonAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs once the root view exists: it reads the arguments, finds the four pies, applies the
     * shared pie setup and then starts the first load. Pie setup has to come before checkCache,
     * because the result callbacks set data on charts that should already be styled.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mResultInfoBean = (MatchAmountBean) getArguments().getSerializable("data");
        analysisType = getArguments().getInt("analysis");
        colornumPieChart = mRootView.findViewById(R.id.colornum_pie_chart);
        colorbonusPieChart = mRootView.findViewById(R.id.colorbonus_pie_chart);
        areanumPieChart = mRootView.findViewById(R.id.areanum_pie_chart);
        areabonusPieChart = mRootView.findViewById(R.id.areabonus_pie_chart);

        // Clearing first keeps the list at exactly four charts if init runs again on the same
        // instance.
        pieCharts.clear();
        pieCharts.add(colornumPieChart);
        pieCharts.add(colorbonusPieChart);
        pieCharts.add(areanumPieChart);
        pieCharts.add(areabonusPieChart);

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the data is not paged, so load-more is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        for (PieChart pieChart : pieCharts) {
            initPie(pieChart);
        }
        // The page argument is not read by checkCache; what is loaded depends only on analysisType
        // and the four filter fields.
        checkCache(0);
    }


    /**
     * Sets up the region bar chart: fixed scale with no zoom, bars at integer x positions labelled
     * by region name, and both y axes starting at zero. Its x labels come from the shared list
     * field that setBarData fills, so the two methods must work from the same order of regions.
     */
    private void initBar() {
        barChart = (BarChart) mRootView.findViewById(R.id.bar_chart);
        barChart.setNoDataText("暂无分析数据");
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        barChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawGridBackground(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis labels on whole x values, which are the bar indexes that
        // setBarData creates (0, 1, 2, …).
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);


        // Turns a bar's x index into its region name from the list field. The modulo wraps
        // out-of-range values: with 3 names, x = 4 gives index 1.
        ValueFormatter xAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return list.get((int) (value % list.size()));
            }
        };
        xAxis.setValueFormatter(xAxisFormatter);
        // The same formatter instance, built with the currency suffix, labels both y axes so that
        // the two sides match.
        MyValueFormatter custom = new MyValueFormatter("元");
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Both axes start at zero so that bonus bars are measured from a zero baseline;
        // setSpaceTop adds 15% headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        // The marker gets the same x formatter, so the tooltip shows the region name that matches
        // the axis label.
        XYMarkerView mv = new XYMarkerView(mContext, xAxisFormatter);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * Gives a pie its shared look: values shown as percentages, a full pie with no hole, the first
     * slice starting at the top (270°), rotation off, and a tap highlighting a slice. The hole and
     * transparent-circle settings take effect only if the hole is switched on again.
     */
    private void initPie(PieChart pieChart) {
        pieChart.setNoDataText("暂无分析数据");
        // With percent values on, each slice shows its share of the entries in the chart, not the
        // raw count or bonus. A chart holding only the placeholder entry therefore shows 100%.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(false);
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTextSize(14f);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(0f);
        l.setYOffset(4f);

        pieChart.setEntryLabelColor(Color.BLACK);

        pieChart.setEntryLabelTextSize(20f);
        pieChart.setEntryLabelTextSize(12f);
    }

    /**
     * Styles a dataset and sets it on the given pie: labels and values sit outside the slices on
     * connector lines, and slices are coloured from a five-colour palette. The palette matches the
     * limit of five slices that the set*PieChart methods apply; the chart library cycles colours
     * by index if more entries ever arrive.
     */
    private void setPieData(PieChart pieChart, PieDataSet dataSet) {

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueLinePart1OffsetPercentage(100f);
        dataSet.setValueLinePart1Length(0.8f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(135, 231, 255));
        colors.add(Color.rgb(135,203, 255));
        colors.add(Color.rgb(135, 157, 255));
        colors.add(Color.rgb(154, 135, 255));
        colors.add(Color.rgb(219, 136, 255));
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The percent formatter appends a percent sign to the values computed under
        // setUsePercentValues.
        data.setValueFormatter(new PercentFormatter(colorbonusPieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        // Animates the new data in over 1400 ms; invalidate then triggers a redraw.
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        pieChart.invalidate();
    }

    /**
     * Region names by bar index. setBarData rewrites this list and the x-axis formatter in initBar
     * reads it, so its order must match the order of the bar entries.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Builds one bar per region, with x as the list position and y as the total bonus, and fills
     * the label list in the same loop so index i names bar i. If the chart already has a dataset,
     * it swaps that dataset's values and notifies the chart; otherwise it creates the dataset. A
     * bar width of 0.9 leaves a small gap between bars spaced one unit apart.
     */
    private void setBarData(List<SeasonAnalysisBean.RegionVoListBean> regionVoList) {

        ArrayList<BarEntry> values = new ArrayList<>();
        // Cleared before refilling so that labels from an earlier region list do not stay behind
        // and shift the index-to-name mapping.
        list.clear();
        for (int i = 0; i < regionVoList.size(); i++) {
            values.add(new BarEntry(i, regionVoList.get(i).getTotalbonus()));
            list.add(regionVoList.get(i).getAddress());

        }
        BarDataSet set;
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            set = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            set = new BarDataSet(values, "地区数量分析");
            set.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.9f);
            barChart.setData(data);
        }
        barChart.invalidate();
    }


    /**
     * Starts all five loads for the current analysis type: the summary text, colour count, colour
     * bonus, region count and region bonus. The requests run independently and each callback
     * updates only its own view. A type other than 1, 2 or 3 starts nothing.
     */
    private void checkCache(int page) {
        switch (analysisType) {
            case 2:
                getSeasonTopData();
                getSeasonColorNum();
                getSeasonColorBonus();
                getSeasonRegionNum();
                getSeasonRegionBonus();
                break;
            case 3:
                getRacingTopData();
                getRacingColorNum();
                getRacingColorBonus();
                getRacingRegionNum();
                getRacingRegionBonus();
                break;
            case 1:
                getCludTopData();
                getClubColorNum();
                getClubColorBonus();
                getClubRegionNum();
                getClubRegionBonus();
                break;
        }
    }

    /**
     * Loads the club summary using the club ID; the result goes to setTopData. A failure changes
     * nothing on screen.
     */
    private void getCludTopData() {
        HomePageSubscribe.getLoftDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setTopData(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }

        }, mContext, false), getUserName(), String.valueOf(mResultInfoBean.getCiid()));
    }

    /**
     * Loads the season summary by season ID and passes it to setTopData. A failure leaves the
     * current text as it is.
     */
    private void getSeasonTopData() {
        HomePageSubscribe.getSeasonAnalyze(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setTopData(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }

        }, mContext, false), getUserName(), mResultInfoBean.getSid());
    }

    /**
     * Loads the race summary by race ID; unlike the club and season versions, a failure here also
     * ends the refresh indicator.
     */
    private void getRacingTopData() {
        HomePageSubscribe.getEventDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setTopData(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, getContext(), true), getUserName(), String.valueOf(mResultInfoBean.getRiid()));
    }

    /**
     * Fills both summary blocks from one JSON result. If parsing gives null, an empty bean is used
     * so that both blocks are still written with that bean's default numbers instead of keeping
     * old text. Club and season (types 1 and 2) get the total-bonus label, and race uses the
     * single-race label.
     */
    private void setTopData(String result) {
        MatchAmountBean mBean = FastJsonTools.getBean(result, MatchAmountBean.class);
        if (mBean == null) mBean = new MatchAmountBean();
        SpannableStringBuilder detail = new SpannableStringBuilder();
        detail.append("参赛费：");
        // NumFormatUtils.d2Str formats the fee for display; the counts are written as plain
        // integers.
        detail.append(NumFormatUtils.d2Str(mBean.getEntryFee()));
        detail.append("\n");
        detail.append("上笼羽数：");
        detail.append(String.valueOf(mBean.getEntryAmount()));
        tvDetail1.setText(detail);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        switch (analysisType) {
            case 1:
            case 2:
                builder.append("总关赛奖金：");
                break;
            default:
                builder.append("关赛奖金：");
                break;
        }
        builder.append(NumFormatUtils.d2Str(mBean.getTotalbonus()));
        builder.append("\n");
        builder.append("归巢羽数：");
        builder.append(String.valueOf(mBean.getReturnAmount()));
        tvDetail2.setText(builder);
    }


    /**
     * Runs on request failure; all it does is stop the refresh indicator, so the charts keep the
     * data they had before.
     */
    private void loadCacheData() {
        refreshComplete();
    }


    /**
     * Requests the club's feather-colour counts with the current colorNumType filter and draws
     * them with setColornumPieChart.
     */
    private void getClubColorNum() {

        HomePageSubscribe.getClubFeatherColorNum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setColornumPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), String.valueOf(mResultInfoBean.getCiid()), colorNumType);

    }

    /**
     * Requests the club's feather-colour bonuses. Success both ends the refresh and draws the
     * chart, so this response alone is enough to stop the spinner for type 1.
     */
    private void getClubColorBonus() {

        HomePageSubscribe.getClubFeatherColorBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                setColorbonusPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), String.valueOf(mResultInfoBean.getCiid()), colorBonusType);

    }

    /**
     * Requests the club's region counts with regionNumType; the result fills the region-count pie
     * and its list.
     */
    private void getClubRegionNum() {

        HomePageSubscribe.getClubRegionNum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setRegionNumPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), String.valueOf(mResultInfoBean.getCiid()), regionNumType);
    }

    /**
     * Requests the club's region bonuses with regionBonusType; the result fills the region-bonus
     * pie and its list.
     */
    private void getClubRegionBonus() {

        HomePageSubscribe.getClubRegionBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setRegionBonusPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), String.valueOf(mResultInfoBean.getCiid()), regionBonusType);

    }
    /**
     * Requests the season's feather-colour counts by season ID with colorNumType. On failure it
     * does nothing, and that includes leaving the refresh running.
     */
    private void getSeasonColorNum() {

        HomePageSubscribe.getSeasonFeatherColorNum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setColornumPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }

        }, mContext, false), mResultInfoBean.getSid(), colorNumType);

    }

    /**
     * Requests the season's colour bonuses; for type 2 this is the only success callback that ends
     * the refresh.
     */
    private void getSeasonColorBonus() {

        HomePageSubscribe.getSeasonFeatherColorBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                setColorbonusPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), mResultInfoBean.getSid(), colorBonusType);

    }

    /**
     * Requests the season's region counts; the failure callback is empty, so the pie keeps its
     * earlier data.
     */
    private void getSeasonRegionNum() {

        HomePageSubscribe.getSeasonRegionNum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setRegionNumPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }

        }, mContext, false), mResultInfoBean.getSid(), regionNumType);
    }

    /**
     * Requests the season's region bonuses with regionBonusType; the failure callback is empty.
     */
    private void getSeasonRegionBonus() {

        HomePageSubscribe.getSeasonRegionBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setRegionBonusPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }

        }, mContext, false), mResultInfoBean.getSid(), regionBonusType);

    }
    /**
     * Requests the race's feather-colour counts by race ID. Success ends the refresh before
     * drawing, as do the race colour-bonus and region-bonus callbacks.
     */
    private void getRacingColorNum() {

        HomePageSubscribe.getRacingFeatherColorNum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                setColornumPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), String.valueOf(mResultInfoBean.getRiid()), colorNumType);

    }

    private void getRacingColorBonus() {

        HomePageSubscribe.getRacingFeatherColorBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                setColorbonusPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), String.valueOf(mResultInfoBean.getRiid()), colorBonusType);

    }

    /**
     * Requests the race's region counts. Unlike the club and season region requests, this call
     * also passes the user name before the race ID.
     */
    private void getRacingRegionNum() {

        HomePageSubscribe.getRacingRegionNum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                setRegionNumPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), getUserName(), String.valueOf(mResultInfoBean.getRiid()), regionNumType);
    }

    /**
     * Requests the race's region bonuses with the user name, the race ID and regionBonusType, then
     * ends the refresh and draws the pie.
     */
    private void getRacingRegionBonus() {

        HomePageSubscribe.getRacingRegionBonus(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                setRegionBonusPieChart(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData();
            }

        }, mContext, false), getUserName(), String.valueOf(mResultInfoBean.getRiid()), regionBonusType);

    }

    /**
     * Filter codes sent with each breakdown request, one per chart. "1" matches the tv_type_all
     * choice in the popup, and the popups set codes "1" to "6". They are kept across refreshes
     * because checkCache reads them as they stand.
     */
    private String colorNumType = "1";
    private String colorBonusType = "1";
    private String regionNumType = "1";
    private String regionBonusType = "1";


    /**
     * Parses a list of colour rows. Only the first five rows become pie slices, but every row goes
     * into the expandable list, so percentages are shares of those five. Example: counts 30, 20,
     * 10, 5, 5, 30 give five slices with 30 showing as 42.9% (30 of 70), and six list rows. With
     * null or no rows, one placeholder slice of value 1 is shown and the adapter gets null.
     */
    private void setColornumPieChart(String result) {
        List<SeasonAnalysisBean.ColorVoListBean> colorVoList = FastJsonTools.getBeanList(result, SeasonAnalysisBean.ColorVoListBean.class);

        if (colorVoList != null && colorVoList.size() > 0) {
            ArrayList<PieEntry> values = new ArrayList<>();
            ArrayList<AnalysisPieListBean> list = new ArrayList<>();
            for (int i = 0; i < colorVoList.size(); i++) {
               SeasonAnalysisBean.ColorVoListBean colorVoListBean = colorVoList.get(i);
                if (i < 5)
                    values.add(new PieEntry(colorVoListBean.getFeatherColorNum(), colorVoListBean.getFeathercolor()));

                AnalysisPieListBean pieListBean = new AnalysisPieListBean();
                pieListBean.setTitle(colorVoListBean.getFeathercolor());
                pieListBean.setDes(colorVoListBean.getFeatherColorNum() + "");
                list.add(pieListBean);
            }

            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(colornumPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(list);
            rcvColornum.setAdapter(colorNumAdapter);
        } else {
            ArrayList<PieEntry> values = new ArrayList<>();
            // The placeholder slice keeps the pie from being blank; with percent values on, it
            // shows as 100%.
            values.add(new PieEntry(1, "羽色数量"));
            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(colornumPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(null);
            rcvColornum.setAdapter(colorNumAdapter);
        }
    }
    /**
     * Works like setColornumPieChart but uses total bonus for slice size. The list text uses
     * d2iStr, so the bonus is rounded down to a whole number while the slice keeps its fractional
     * value.
     */
    private void setColorbonusPieChart(String result) {
        List<SeasonAnalysisBean.ColorVoListBean> colorVoList = FastJsonTools.getBeanList(result, SeasonAnalysisBean.ColorVoListBean.class);
        if (colorVoList != null && colorVoList.size() > 0) {
            ArrayList<PieEntry> values = new ArrayList<>();
            ArrayList<AnalysisPieListBean> list = new ArrayList<>();
            for (int i = 0; i < colorVoList.size(); i++) {
                SeasonAnalysisBean.ColorVoListBean colorVoListBean = colorVoList.get(i);
                if (i < 5)
                    values.add(new PieEntry(colorVoListBean.getTotalbonus(), colorVoListBean.getFeathercolor()));

                AnalysisPieListBean pieListBean = new AnalysisPieListBean();
                pieListBean.setTitle(colorVoListBean.getFeathercolor());
                pieListBean.setDes(d2iStr(colorVoListBean.getTotalbonus()));
                list.add(pieListBean);
            }
            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(colorbonusPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(list);
            rcvColorbonus.setAdapter(colorNumAdapter);
        } else {
            ArrayList<PieEntry> values = new ArrayList<>();
            values.add(new PieEntry(1, "羽色奖金"));
            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(colorbonusPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(null);
            rcvColorbonus.setAdapter(colorNumAdapter);
        }
    }

    /**
     * Formats a number with no decimal places, rounding toward negative infinity. Examples:
     * 1234.99 gives "1234" and -2.5 gives "-3". A new DecimalFormat is created on each call.
     */
    public String d2iStr(double value) {
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.FLOOR); //向下取整，不保留小数
        return df.format(value);
    }


    /**
     * Builds the region-count pie from the first five regions and the list from all of them. Empty
     * or unparseable input shows a single labelled placeholder slice with an empty list.
     */
    private void setRegionNumPieChart(String result) {
        List<SeasonAnalysisBean.RegionVoListBean> regionVoList = FastJsonTools.getBeanList(result, SeasonAnalysisBean.RegionVoListBean.class);
        if (regionVoList != null && regionVoList.size() > 0) {
            ArrayList<PieEntry> values = new ArrayList<>();
            ArrayList<AnalysisPieListBean> list = new ArrayList<>();
            for (int i = 0; i < regionVoList.size(); i++) {
                SeasonAnalysisBean.RegionVoListBean regionVoListBean = regionVoList.get(i);
                if (i < 5)
                    values.add(new PieEntry(regionVoListBean.getAddressNum(), regionVoListBean.getAddress()));
                AnalysisPieListBean pieListBean = new AnalysisPieListBean();
                pieListBean.setTitle(regionVoListBean.getAddress());
                pieListBean.setDes(regionVoListBean.getAddressNum() + "");
                list.add(pieListBean);
            }
            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(areanumPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(list);
            rcvAreanum.setAdapter(colorNumAdapter);
        } else {
            ArrayList<PieEntry> values = new ArrayList<>();
            values.add(new PieEntry(1, "地区数量"));
            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(areanumPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(null);
            rcvAreanum.setAdapter(colorNumAdapter);
        }
    }

    /**
     * Builds the region-bonus pie from the first five regions by total bonus. The list shows every
     * region's bonus rounded down by d2iStr.
     */
    private void setRegionBonusPieChart(String result) {
        List<SeasonAnalysisBean.RegionVoListBean> regionVoList = FastJsonTools.getBeanList(result, SeasonAnalysisBean.RegionVoListBean.class);
        if (regionVoList != null && regionVoList.size() > 0) {
            ArrayList<PieEntry> values = new ArrayList<>();
            ArrayList<AnalysisPieListBean> list = new ArrayList<>();
            for (int i = 0; i < regionVoList.size(); i++) {
                SeasonAnalysisBean.RegionVoListBean regionVoListBean = regionVoList.get(i);
                if (i < 5)
                values.add(new PieEntry(regionVoListBean.getTotalbonus(), regionVoListBean.getAddress()));
                AnalysisPieListBean pieListBean = new AnalysisPieListBean();
                pieListBean.setTitle(regionVoListBean.getAddress());
                pieListBean.setDes(d2iStr(regionVoListBean.getTotalbonus()));
                list.add(pieListBean);
            }
            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(areabonusPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(list);
            rcvAreabonus.setAdapter(colorNumAdapter);
        } else {
            ArrayList<PieEntry> values = new ArrayList<>();
            values.add(new PieEntry(1, "地区奖金"));
            PieDataSet dataSet = new PieDataSet(values, "");
            setPieData(areabonusPieChart, dataSet);
            ColorNumAdapter colorNumAdapter = new ColorNumAdapter(null);
            rcvAreabonus.setAdapter(colorNumAdapter);
        }
    }


    /**
     * Pull-to-refresh reloads all five sections for the current type, keeping the filter chosen
     * for each chart.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mCurrentPage = 1;
        checkCache(0);
    }

    /**
     * Ends both refresh and load-more animations. It does nothing when the bound layout reference
     * is null, so a callback arriving while no layout is bound does not touch it.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds a two-line entry-count and return-count text from a SeasonAnalysisBean, adding the
     * feather-count unit after each number.
     */
    private SpannableStringBuilder getDetail(SeasonAnalysisBean analysisBean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("总羽数：");
        builder.append(String.valueOf(analysisBean.getEntryAmount()));
        builder.append("羽");
        builder.append("\n");
        builder.append("返回羽数：");
        builder.append(String.valueOf(analysisBean.getReturnAmount()));
        builder.append("羽");
        return builder;
    }

    /**
     * Each chart has two controls: the plain label toggles its list open or closed, and the *_all
     * label opens the filter popup for that chart only.
     */
    @OnClick({R.id.tv_colornum, R.id.tv_colornum_all, R.id.tv_colorbonus, R.id.tv_colorbonus_all, R.id.tv_areanum, R.id.tv_areanum_all, R.id.tv_areabonus, R.id.tv_areabonus_all})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_colornum:
                // The label text itself is the toggle state. If it reads the expand word, the list
                // is shown and the text changes to the collapse word; any other text hides the
                // list. A layout whose first label text differs would therefore collapse on the
                // first tap.
                if (TextUtils.equals("展开", tvColornum.getText().toString())) {
                    tvColornum.setText("收起");
                    rcvColornum.setVisibility(View.VISIBLE);
                } else {
                    tvColornum.setText("展开");
                    rcvColornum.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_colornum_all:
                showColorNumPop((TextView) v);
                break;
            case R.id.tv_colorbonus:
                if (TextUtils.equals("展开", tvColorbonus.getText().toString())) {
                    tvColorbonus.setText("收起");
                    rcvColorbonus.setVisibility(View.VISIBLE);
                } else {
                    tvColorbonus.setText("展开");
                    rcvColorbonus.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_colorbonus_all:
                showColorBonusPop((TextView) v);
                break;
            case R.id.tv_areanum:
                if (TextUtils.equals("展开", tvAreanum.getText().toString())) {
                    tvAreanum.setText("收起");
                    rcvAreanum.setVisibility(View.VISIBLE);
                } else {
                    tvAreanum.setText("展开");
                    rcvAreanum.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_areanum_all:
                showRegionNumPop((TextView) v);
                break;
            case R.id.tv_areabonus:
                if (TextUtils.equals("展开", tvAreabonus.getText().toString())) {
                    tvAreabonus.setText("收起");
                    rcvAreabonus.setVisibility(View.VISIBLE);
                } else {
                    tvAreabonus.setText("展开");
                    rcvAreabonus.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_areabonus_all:
                showRegionBonusPop((TextView) v);
                break;
        }
    }

    /**
     * Opens a filter popup under the tapped label. The chosen option's text is copied onto that
     * label, its view ID is mapped to a code from 1 to 6 in colorNumType, and only the
     * colour-count request for the current type is sent again. An unknown option ID keeps the old
     * code but still re-sends the request.
     */
    private void showColorNumPop(TextView tv) {
        mMatchSharePop = new AnalysisTypePop(getContext(), new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TextView t = (TextView) v;
                tv.setText(t.getText());
                switch (v.getId()) {
                    case R.id.tv_type_all:
                        colorNumType = "1";
                        break;
                    case R.id.tv_type_win:
                        colorNumType = "2";
                        break;
                    case R.id.tv_type_top1000:
                        colorNumType = "3";
                        break;
                    case R.id.tv_type_top500:
                        colorNumType = "4";
                        break;
                    case R.id.tv_type_top100:
                        colorNumType = "5";
                        break;
                    case R.id.tv_type_top5:
                        colorNumType = "6";
                        break;
                }
                switch (analysisType) {
                    case 1:
                        getClubColorNum();
                        break;
                    case 2:
                        getSeasonColorNum();
                        break;
                    case 3:
                        getRacingColorNum();
                        break;
                }
                mMatchSharePop.dismiss();
            }
        });
        mMatchSharePop.showPopupWindow(tv);
    }

    /**
     * Same flow as showColorNumPop, but it sets colorBonusType and reloads only the colour-bonus
     * pie and list.
     */
    private void showColorBonusPop(TextView tv) {
        mMatchSharePop = new AnalysisTypePop(getContext(), new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TextView t = (TextView) v;
                tv.setText(t.getText());
                switch (v.getId()) {
                    case R.id.tv_type_all:
                        colorBonusType = "1";
                        break;
                    case R.id.tv_type_win:
                        colorBonusType = "2";
                        break;
                    case R.id.tv_type_top1000:
                        colorBonusType = "3";
                        break;
                    case R.id.tv_type_top500:
                        colorBonusType = "4";
                        break;
                    case R.id.tv_type_top100:
                        colorBonusType = "5";
                        break;
                    case R.id.tv_type_top5:
                        colorBonusType = "6";
                        break;
                }
                switch (analysisType) {
                    case 1:
                        getClubColorBonus();
                        break;
                    case 2:
                        getSeasonColorBonus();
                        break;
                    case 3:
                        getRacingColorBonus();
                        break;
                }
                mMatchSharePop.dismiss();
            }
        });
        mMatchSharePop.showPopupWindow(tv);
    }

    /**
     * Same flow as showColorNumPop, but it sets regionNumType and reloads only the region-count
     * section for the current analysis type.
     */
    private void showRegionNumPop(TextView tv) {
        mMatchSharePop = new AnalysisTypePop(getContext(), new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TextView t = (TextView) v;
                tv.setText(t.getText());
                switch (v.getId()) {
                    case R.id.tv_type_all:
                        regionNumType = "1";
                        break;
                    case R.id.tv_type_win:
                        regionNumType = "2";
                        break;
                    case R.id.tv_type_top1000:
                        regionNumType = "3";
                        break;
                    case R.id.tv_type_top500:
                        regionNumType = "4";
                        break;
                    case R.id.tv_type_top100:
                        regionNumType = "5";
                        break;
                    case R.id.tv_type_top5:
                        regionNumType = "6";
                        break;
                }
                switch (analysisType) {
                    case 1:
                        getClubRegionNum();
                        break;
                    case 2:
                        getSeasonRegionNum();
                        break;
                    case 3:
                        getRacingRegionNum();
                        break;
                }
                mMatchSharePop.dismiss();
            }
        });
        mMatchSharePop.showPopupWindow(tv);
    }
    /**
     * Same flow as showColorNumPop, but it sets regionBonusType and reloads only the region-bonus
     * section; for race analysis the request also carries the user name.
     */
    private void showRegionBonusPop(TextView tv) {
        mMatchSharePop = new AnalysisTypePop(getContext(), new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TextView t = (TextView) v;
                tv.setText(t.getText());
                switch (v.getId()) {
                    case R.id.tv_type_all:
                        regionBonusType = "1";
                        break;
                    case R.id.tv_type_win:
                        regionBonusType = "2";
                        break;
                    case R.id.tv_type_top1000:
                        regionBonusType = "3";
                        break;
                    case R.id.tv_type_top500:
                        regionBonusType = "4";
                        break;
                    case R.id.tv_type_top100:
                        regionBonusType = "5";
                        break;
                    case R.id.tv_type_top5:
                        regionBonusType = "6";
                        break;
                }
                switch (analysisType) {
                    case 1:
                        getClubRegionBonus();
                        break;
                    case 2:
                        getSeasonRegionBonus();
                        break;
                    case 3:
                        getRacingRegionBonus();
                        break;
                }
                mMatchSharePop.dismiss();
            }
        });
        mMatchSharePop.showPopupWindow(tv);
    }

}
