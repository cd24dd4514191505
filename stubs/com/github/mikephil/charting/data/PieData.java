// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data): one PieDataSet.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        addDataSet(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
