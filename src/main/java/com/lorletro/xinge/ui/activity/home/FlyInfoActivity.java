/*
 * Shows one pigeon's season flight data: header text from the bean passed to start, distance and
 * average-speed totals from a first network request, and a line chart that compares its per-race
 * minute speeds with the champion's speeds from a second request. init leads to getPigeonDetail,
 * whose success calls getChampionMiniteSpeed with the comma-joined riid list; that success calls
 * setData, which parses both lists, configures the chart and draws through initLine. The select
 * button cycles setIndex and redraws through initLine over the same LineData. Failures and empty
 * results appear as the chart's no-data text, and a custom x-axis renderer draws each label as a
 * distance line over a ranking line.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.databinding.ActivityFlyInfoBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FlyInfoActivity extends BaseViewBindActivity {


    private List<Entry> entrys = new ArrayList<>();
    //折线点集合
    private List<Float> mList1 = new ArrayList<>();
    private List<Float> mList2 = new ArrayList<>();

    private List<Entry> mEntries1 = new ArrayList<>();    //点集合
    private List<Entry> mEntries2 = new ArrayList<>();    //点集合


    private LineChart mLineChart;
    private XAxis mXAxis;
    private YAxis mLeftYAxis;
    private YAxis mRightYAxis;

    private Legend mLegend;        //图例控件
    private LineData mLineData;                //折线数据

    /**
     * These two data sets are built over mEntries1 and mEntries2 and reused on every redraw;
     * createLine refills the entry lists and re-styles the sets instead of creating new ones.
     */
    private LineDataSet mLineDataSet1 = new LineDataSet(mEntries1, "我的分速"); //折线1
    private LineDataSet mLineDataSet2 = new LineDataSet(mEntries2, "冠军分速"); //折线2

    private ActivityFlyInfoBinding binding;
    private MatchAmountBean intentAmount;
    private List<MatchAmountBean> myBeans;

    /**
     * Parallel arrays indexed by setIndex (0 to 2) that style the select button; setTextSel reads
     * all three at the same index.
     */
    private String[] textDes = {"只看冠军分速", "只看我的分速", "显示全部分速"};
    private int[] textColor = {0xFFFF7D7C, 0xFF2474FF, 0xFF222222};
    private int[] textBg = {R.drawable.rec4_s05_ff7d7c, R.drawable.rec4_s05_2474ff, R.drawable.rec4_s05_222};
    private int setIndex = 0;
    private List<MatchAmountBean> champBeans;
    /**
     * maxYvalue starts as the largest champion speed from setData and is then padded by one
     * seventh in setXYAxis; maxXvalue is the last index of myBeans, e.g. 8 races give 7.
     */
    private float maxYvalue = 0f;
    private float maxXvalue = 0f;

    /**
     * Passes the bean under the "data" extra, which initData reads back on the new screen.
     */
    public static void start(Context mContext, MatchAmountBean intentAmount) {
        Intent intent = new Intent(mContext, FlyInfoActivity.class);
        intent.putExtra("data", intentAmount);
        mContext.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        binding = ActivityFlyInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        // initData must run before initView and getPigeonDetail, since both read intentAmount
        // fields; the chart is filled only later from the network callbacks.
        initData();
        initView();
        getPigeonDetail();

        setTextSel(setIndex);
        setLineNodataDes("飞行数据分析");

    }

    private void getPigeonDetail() {
        HomePageSubscribe.getPigeonSeasonDetail(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // An empty or missing list stops here with a no-data message, so the champion
                // request is never made.
                myBeans = JSON.parseArray(result, MatchAmountBean.class);
                if (CollectionUtils.isEmpty(myBeans)) {
                    setLineNodataDes("暂无赛鸽飞行数据");
                    return;
                }
                StringBuilder riids = new StringBuilder();
                float allUllage = 0;
                float allmMnute = 0;
                int count = 0;

                // Only races with a parsed speed above zero count toward the totals; a failed
                // ullage parse skips the speed parse too, leaving both at zero. Example: speeds
                // 1200, 0, 1300 with distances 300, 250, 320 give allUllage 620, count 2 and an
                // average of 1250, while every riid is still added to the list.
                for (MatchAmountBean item : myBeans) {
                    float mUllage = 0;
                    float minuteSpeed = 0;
                    try {
                        mUllage = Float.parseFloat(item.getUllage());
                        minuteSpeed = Float.parseFloat(item.getMinuteSpeed());
                    } catch (Exception e) {
                    }
                    if (minuteSpeed > 0) {
                        allmMnute += minuteSpeed;
                        allUllage += mUllage;
                        count++;
                    }

                    // Joins riids as a comma-separated list, e.g. 11,12,13, with no leading comma.
                    if (riids.length() != 0) {
                        riids.append(",");
                    }
                    riids.append(item.getRiid());
                }


                // The float total is formatted with %s, so 620 prints as 620.0km; a count of zero
                // shows 0 and avoids dividing by zero.
                binding.tvFlykm.setText(String.format("%skm", allUllage));
                binding.tvSpeed.setText(count == 0 ? "0" : "" + NumFormatUtils.str2doubleStr(allmMnute / count));

                getChampionMiniteSpeed(riids.toString());

            }

            @Override
            public void onFault(String err, int code) {
                setLineNodataDes(err);
            }
        }), getUserName(), "" + intentAmount.getCiid(), intentAmount.getSid(), intentAmount.getPigeonmaster(), intentAmount.getRciloopno());
    }

    private void setLineNodataDes(String err) {
        // Runs the update 100 ms later through the chart view's message queue; the runnable uses
        // mLineChart, which initView sets.
        binding.linechartView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLineChart.setNoDataText(err);
                mLineChart.setNoDataTextColor(Color.BLACK);
                mLineChart.invalidate();
            }
        }, 100);

    }

    private void getChampionMiniteSpeed(String riids) {
        if (TextUtils.isEmpty(riids)) {
            return;
        }
        HomePageSubscribe.getChampionSpeed(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                champBeans = JSON.parseArray(result, MatchAmountBean.class);
                for (MatchAmountBean item : champBeans) {
                    Logger.e(item.getMinuteSpeed() + "");
                }

                // setData is reached only after both myBeans and champBeans are loaded, and it
                // reads both.
                setData();
            }

            @Override
            public void onFault(String err, int code) {
                setLineNodataDes(err);
            }
        }), getUserName(), riids);
    }


    private void initData() {
        intentAmount = (MatchAmountBean) getIntent().getSerializableExtra("data");
    }

    private void setTextSel(int index) {
        binding.btnSelect.setText(textDes[index]);
        binding.btnSelect.setTextColor(textColor[index]);
        binding.btnSelect.setBackgroundResource(textBg[index]);
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching is refused until both lists are loaded and setData has given the chart
                // a LineData.
                if (CollectionUtils.isEmpty(myBeans) || CollectionUtils.isEmpty(champBeans)) {
                    toast("暂无赛鸽飞行数据");
                    return;
                }
                if (mLineChart.getLineData() == null) {
                    toast("暂无赛鸽飞行数据");
                    return;
                }
                // Cycles 0, 1, 2, 0; initLine then redraws only the lines for the new index.
                setIndex++;
                if (setIndex > 2) {
                    setIndex = 0;
                }
                setTextSel(setIndex);
                initLine();
            }
        });

        binding.tvClubname.setText(intentAmount.getCiclubname());
        binding.tvSeasonname.setText(intentAmount.getSeasonname());
        binding.tvTitle.setText(String.format("%s飞行数据分析", intentAmount.getRciloopno()));
        binding.tvMaster.setText(intentAmount.getPigeonmaster());
        binding.tvNumber.setText(intentAmount.getRciloopno());

        // The chart reference is taken here, so anything touching mLineChart must run after
        // initView.
        mLineChart = binding.linechartView;

    }


    //设置数据
    private void setData() {
        // Unparseable speeds fall back to zero and are still plotted, so the point count matches
        // myBeans and the x labels line up. Example: "12.5" gives 12.5, while "" throws and gives
        // 0.
        for (MatchAmountBean item : myBeans) {
            BigDecimal b = new BigDecimal(0);
            try {
                b = new BigDecimal(item.getMinuteSpeed());
            } catch (Exception e) {
            }
            float minuteSpeed = b.floatValue();
            mList1.add(minuteSpeed);
        }
        for (MatchAmountBean item : champBeans) {
            BigDecimal b = new BigDecimal(0);
            try {
                b = new BigDecimal(item.getMinuteSpeed());
            } catch (Exception e) {
            }
            float minuteSpeed = b.floatValue();
            // Only champion speeds set the y maximum.
            maxYvalue = Math.max(maxYvalue, minuteSpeed);
            mList2.add(minuteSpeed);
        }
        maxXvalue = myBeans.size()-1;

        //描述
        Description desc = new Description();
        desc.setText("");
        mLineChart.setDescription(desc);

        mXAxis = mLineChart.getXAxis();
        // The replacement renderer draws the two-part labels from the formatter below on two
        // lines; it positions them with the left-axis transformer.
        mLineChart.setXAxisRenderer(new CustomXAxisRenderer(mLineChart.getViewPortHandler(), mXAxis,
                mLineChart.getTransformer(YAxis.AxisDependency.LEFT))); // 替换渲染器


        //设置坐标轴宽度
        mXAxis.setAxisLineWidth(1f);
        mXAxis.setDrawGridLines(false);//此处要消除表格背景竖线
        mXAxis.setEnabled(true);

        mLeftYAxis = mLineChart.getAxisLeft();
        mRightYAxis = mLineChart.getAxisRight();
        mLegend = mLineChart.getLegend();

        // An empty LineData is attached before initLine, which adds data sets to it through
        // mLineChart.getLineData().
        mLineData = new LineData();

        mLineChart.setData(mLineData);
        mXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (CollectionUtils.isEmpty(myBeans)) {
                    return super.getFormattedValue(value);
                }
                if (value < 0 || (int) value >= myBeans.size()) {
                    return "";
                }
                // The x value is used as an index into myBeans. Values outside 0 to size - 1 get
                // an empty label.
                MatchAmountBean item = myBeans.get((int) value);

                // A ranking of 999999 is treated as no ranking and shown as --. Example: ullage
                // 320 and ranking 3 give "320km;3名", which the custom renderer splits at the
                // semicolon.
                int ranking = item.getRanking();
                if (ranking == 999999) {
                    ranking = 0;
                }
                return String.format("%skm;%s", item.getUllage(), ranking == 0 ? "--" : ranking + "名");
            }
        });

        // setXYAxis pads maxYvalue in place, so each further call would raise the y maximum again.
        setChartBasicAttr(mLineChart);

        setXYAxis(mLineChart, mXAxis, mLeftYAxis, mRightYAxis);
        initLine();
        createLegend(mLegend);
        setMarkerView(mLineChart);
    }

    void setChartBasicAttr(LineChart mLineChart) {
        mLineChart.setDrawGridBackground(false);//是否显示表格颜色
        mLineChart.setDrawBorders(false);//是否画边框
        mLineChart.setDragEnabled(true);//是否可以拖动
        mLineChart.setScaleEnabled(true);//是否可以缩放
        mLineChart.setTouchEnabled(true);//是否有触摸事件
        mLineChart.setDrawGridBackground(false);

        mLineChart.animateY(1000);//立即执行的动画,y轴
        mLineChart.animateX(1000);//立即执行的动画,x轴

        // Offsets are in pixels: left 120, top 20, right 60, bottom 100.
        mLineChart.setViewPortOffsets(120f, 20f, 60f, 100f);
    }

    void setXYAxis(LineChart mAxisChart, XAxis xAxis, YAxis leftAxis, YAxis rightAxis) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole indexes, which the formatter maps into myBeans; at
        // most 5 x units are visible at once and the rest is reached by dragging.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(maxXvalue);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f); // 设置间隔，这样才不会重复
        mAxisChart.setVisibleXRangeMaximum(5);

        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        // Pads the top by one seventh of the champion maximum. Example: a maximum of 1400 gives v
        // 200, an axis top of 1600 and a visible y window of at most 200 units.
        float v = maxYvalue / 7f;
        maxYvalue = maxYvalue + v;
        leftAxis.setAxisMaximum(maxYvalue);
        rightAxis.setAxisMaximum(10f);

        leftAxis.setGranularity(1f);
        rightAxis.setGranularity(1f);

        leftAxis.setLabelCount(5);

        mAxisChart.setVisibleYRangeMaximum(v, YAxis.AxisDependency.LEFT);
        mAxisChart.setVisibleYRangeMaximum(v, YAxis.AxisDependency.RIGHT);
        // The right axis gets limits but is hidden, so the left axis alone shows the scale.
        rightAxis.setEnabled(false);

        // These use the mLineChart field rather than mAxisChart; the two are the same chart when
        // called from setData.
        mLineChart.setExtraBottomOffset(20f);
        mLineChart.setExtraLeftOffset(10f);
        mLineChart.fitScreen();
    }

    public void setMarkerView(LineChart mAxisChart) {
    }

    /**
     * 初始化折线(定义折线的一些属性)
     *
     * @param mLineDataSet
     * @param color
     */
    private void initLineDataSet(LineDataSet mLineDataSet, int color, Drawable drawable, LineDataSet.Mode mode) {
        mLineDataSet.setColor(color);//折线颜色
        mLineDataSet.setCircleColor(color);//设置小圆点颜色
        mLineDataSet.setDrawCircleHole(true);// 设置小圆点是否显示为空心的
        mLineDataSet.setLineWidth(1f);//折线宽度
        mLineDataSet.setCircleRadius(3f);//小圆点
        mLineDataSet.setValueTextSize(10f);
        mLineDataSet.setDrawFilled(true);//设置范围背景填充
        mLineDataSet.setFillDrawable(drawable);
        mLineDataSet.setFormLineWidth(1f);
        mLineDataSet.setFormSize(15.f);
        // createLine always passes LINEAR, so the cubic default applies only when a null mode is
        // given.
        if (mode == null) {
            mLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            mLineDataSet.setMode(mode);
        }
    }


    /**
     * 折线初始化显示
     */
    void initLine() {
        // Entries and the chart's data-set list are emptied first so each switch rebuilds the
        // lines rather than stacking copies.
        mEntries2.clear();
        mEntries1.clear();
        mLineChart.getLineData().clearValues();

        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.gradient_e0ebff_fcfdff);
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.gradient_ffeaea_fffdfd);


        // Index 0 draws both lines, champion first; 1 draws only the champion line from mList2; 2
        // draws only this pigeon's line from mList1.
        switch (setIndex) {
            case 0:
                createLine(mList2, mEntries2, mLineDataSet2, 0xFFFF7D7C, drawable2, mLineData, mLineChart);
                createLine(mList1, mEntries1, mLineDataSet1, 0xFF2474FF, drawable1, mLineData, mLineChart);
                break;
            case 1:
                createLine(mList2, mEntries2, mLineDataSet2, 0xFFFF7D7C, drawable2, mLineData, mLineChart);
                break;
            case 2:
                createLine(mList1, mEntries1, mLineDataSet1, 0xFF2474FF, drawable1, mLineData, mLineChart);
                break;
        }
    }

    /**
     * @param lineIndex 需要显示的折线的下标
     */
    public void showLine(int lineIndex) {
        // lineIndex is a position in the chart's current data-set list, which initLine rebuilds,
        // so the same index names a different line depending on setIndex.
        mLineChart.getLineData().getDataSets().get(lineIndex).setVisible(true);
        mLineChart.invalidate();
    }

    //创建一条折线

    /**
     * @param mlist        折线数据
     * @param mEntries     点集合
     * @param mLineDataSet 折线，只是修改初始化的mLineDataSet
     * @param color        折线颜色
     * @param mLineData    现折线
     * @param mLineChart   图表
     */
    private void createLine(List<Float> mlist, List<Entry> mEntries, LineDataSet mLineDataSet, int color, Drawable drawable, LineData mLineData, LineChart mLineChart) {
        // Each speed becomes a point whose x is its list index, matching the x-axis formatter's
        // index into myBeans.
        for (int i = 0; i < mlist.size(); i++) {
            mEntries.add(new Entry(i, mlist.get(i)));   //点
        }

        initLineDataSet(mLineDataSet, color, drawable, LineDataSet.Mode.LINEAR);

        // From initLine, mLineData is the object setData attached to the chart, so the else branch
        // is taken and the set joins that data.
        if (mLineData == null) {
            LineData tLineData = new LineData();    //新折线

            tLineData.addDataSet(mLineDataSet);
            mLineChart.setData(tLineData);
        } else {
            mLineChart.getLineData().addDataSet(mLineDataSet);

        }

        mLineChart.invalidate();        //重新绘制
    }

    //创建图例样式
    private void createLegend(Legend mLegend) {

        // Items come from the data sets' labels, so the legend lists one item per line currently
        // drawn.
        mLegend.setForm(Legend.LegendForm.CIRCLE);    //图例形状
        mLegend.setTextSize(12f);                    //字体大小
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);        //图例位置，水平底部
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);    //图例位置，靠左
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);                //水平排列线条
        mLegend.setDrawInside(false);    //不画在图表内
        mLegend.setEnabled(true);
    }


    public void addEntry(LineData data, LineChart lineChart, float value, int index) {
        // The new point's x is the set's current entry count, so points stay contiguous. Example:
        // a set with 10 entries gets x 10, and the view scrolls so x 6 is at the left edge with
        // the y value centered.
        int i = data.getDataSetByIndex(index).getEntryCount();

        data.addEntry(new Entry(i, value), index);

        data.notifyDataChanged();
        lineChart.notifyDataSetChanged();        //通知图表数据改变
        lineChart.moveViewToAnimated(i - 4, value, YAxis.AxisDependency.LEFT, 1 * 1000/*动画时间*/);
        lineChart.invalidate();
    }


    /**
     * These forward to addEntry with a fixed position in the chart's current data-set list.
     */
    public void addLine1Data(float value) {
        addEntry(mLineData, mLineChart, value, 1);
    }

    public void addLine2Data(float value) {
        addEntry(mLineData, mLineChart, value, 2);
    }

    public void addLine3Data(float value) {
        addEntry(mLineData, mLineChart, value, 3);
    }

    public class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {

            // Label text is drawn at 12 dp with fresh paints, while the second-line offset uses
            // the axis text size plus 5 pixels.
            float textSize = mXAxis.getTextSize();
            String[] split = formattedLabel.split(";");

            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.GRAY);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setTypeface(mXAxis.getTypeface());

            Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint2.setColor(Color.GRAY);
            textPaint2.setTextAlign(Paint.Align.LEFT);
            textPaint2.setTextSize(Utils.convertDpToPixel(12f));
            textPaint2.setTypeface(mXAxis.getTypeface());

            // Labels with a semicolon become a distance line with a ranking line below it; others,
            // including the empty out-of-range label, are drawn once.
            if (split.length > 1) {

                Utils.drawXAxisValue(c, split[0], x, y, textPaint, anchor, angleDegrees);
                y = y + textSize + 5;
                Utils.drawXAxisValue(c, split[1], x, y, textPaint2, anchor, angleDegrees);

            } else {
                Utils.drawXAxisValue(c, formattedLabel, x, y, textPaint, anchor, angleDegrees);
            }

        }
    }

}
