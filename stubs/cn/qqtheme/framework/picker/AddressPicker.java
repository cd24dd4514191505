// Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework.picker): a bottom dialog with three wheels
// (province, city, county) and 取消/确定.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean hideProvince, hideCounty;
    private int textColor = Color.BLACK, submitTextColor = Color.BLACK, cancelTextColor = Color.BLACK;
    private int dividerColor = Color.GRAY, topLineColor = Color.GRAY;
    private float[] columnWeights = {1, 1, 1};
    private String selProvince = "", selCity = "", selCounty = "";
    private OnAddressPickListener listener;
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** Weights of the shown columns, left to right. */
    public void setColumnWeight(float... weights) {
        columnWeights = weights;
    }

    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消", cancelTextColor);
        TextView submit = button("确定", submitTextColor);
        View space = new View(activity);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout wheels = new LinearLayout(activity);
        // The wheels here are Android NumberPickers, laid out in a plain bottom Dialog, unlike
        // AndroidPicker, which draws its wheels with its own WheelView widget.
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        int column = 0;
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            boolean hidden = (wheel == provinceWheel && hideProvince) || (wheel == countyWheel && hideCounty);
            if (hidden) {
                continue;
            }
            float weight = column < columnWeights.length ? columnWeights[column] : 1;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            column++;
        }
        root.addView(wheels);
        provinceWheel.setOnValueChangedListener((p, o, n) -> fillCities(0));
        cityWheel.setOnValueChangedListener((p, o, n) -> fillCounties(0));
        fill(provinceWheel, provinces, indexOf(provinces, selProvince));
        fillCities(indexOf(province().getCities(), selCity));
        fillCounties(indexOf(city() == null ? null : city().getCounties(), selCounty));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                City city = city();
                County county = hideCounty || city == null || city.getCounties().isEmpty()
                        ? null : city.getCounties().get(countyWheel.getValue());
                listener.onAddressPicked(province(), city, county);
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(40, 30, 40, 30);
        return tv;
    }

    private Province province() {
        return provinces.get(provinceWheel.getValue());
    }

    private City city() {
        List<City> cities = province().getCities();
        return cities.isEmpty() ? null : cities.get(cityWheel.getValue());
    }

    private void fillCities(int selected) {
        fill(cityWheel, province().getCities(), selected);
        fillCounties(0);
    }

    private void fillCounties(int selected) {
        fill(countyWheel, city() == null ? new ArrayList<County>() : city().getCounties(), selected);
    }

    private void fill(NumberPicker wheel, List<? extends Area> areas, int selected) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
    }

    /** Index of the first area whose name starts with the given name (or the reverse), else 0. */
    private static int indexOf(List<? extends Area> areas, String name) {
        if (areas == null || name == null || name.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < areas.size(); i++) {
            String areaName = areas.get(i).getAreaName();
            if (areaName != null && (areaName.startsWith(name) || name.startsWith(areaName))) {
                return i;
            }
        }
        return 0;
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
