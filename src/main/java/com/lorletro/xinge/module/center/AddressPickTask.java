/*
 * Reads the province, city and county tree from the gcity.json asset on a background thread, then
 * shows an AddressPicker over the activity with a requested preselection. Callers set the hide
 * flags and the callback before calling execute. The execute arguments, in the order province,
 * city, county, become the initial selection. The activity is held weakly: if it is gone before
 * loading, the list stays empty and onAddressInitFailed fires; if it is gone after loading, no
 * picker is shown.
 */
package com.lorletro.xinge.module.center;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 使用assets中的JSON数据完成选择地址功能
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
  private Callback callback;
  /**
   * The weak reference lets the activity be collected while the task is still running.
   */
  private WeakReference<Activity> activityReference;
  /**
   * Levels not supplied to execute keep these empty defaults.
   */
  private String selectedProvince = "";
  private String selectedCity = "";
  private String selectedCounty = "";
  private boolean hideProvince = false;
  private boolean hideCounty = false;

  public AddressPickTask(Activity activity) {
    this.activityReference = new WeakReference<>(activity);
  }

  public void setHideProvince(boolean hideProvince) {
    this.hideProvince = hideProvince;
  }

  public void setHideCounty(boolean hideCounty) {
    this.hideCounty = hideCounty;
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override
  protected void onPreExecute() {
    Activity activity = activityReference.get();
    if (activity == null) {

    }
  }

  @Override
  protected ArrayList<Province> doInBackground(String... params) {
    if (params != null) {
      // The argument count sets how many levels are preselected. One argument sets only the
      // province. Zero arguments, or more than three, change nothing.
      switch (params.length) {
        case 1:
          selectedProvince = params[0];
          break;
        case 2:
          selectedProvince = params[0];
          selectedCity = params[1];
          break;
        case 3:
          selectedProvince = params[0];
          selectedCity = params[1];
          selectedCounty = params[2];
          break;
      }
    }
    ArrayList<Province> data = new ArrayList<>();
    try {
      final Activity activity = activityReference.get();
      if (activity != null) {
        // The whole asset is read into a string and parsed as a JSON array of Province. An
        // IOException leaves the list empty, which onPostExecute reports as a failure.
        data.addAll(JSON.parseArray(ConvertUtils.toString(activity.getAssets().open("gcity.json")), Province.class));
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return data;
  }

  @Override
  protected void onPostExecute(ArrayList<Province> result) {

    if (result.size() > 0) {
      Activity activity = activityReference.get();
      if (activity == null) {
        return;
      }
      AddressPicker picker = new AddressPicker(activity, result);
      picker.setHideProvince(hideProvince);
      picker.setHideCounty(hideCounty);
      picker.setTextColor(Color.BLACK);
      picker.setSubmitTextColor(Color.BLACK);
      picker.setDividerColor(Color.GRAY);
      picker.setCancelTextColor(Color.GRAY);
      picker.setTopLineColor(Color.GRAY);
      if (hideCounty) {
        picker.setColumnWeight(1 / 3.0f, 2 / 3.0f);//将屏幕分三份，省级和地级的比例为1:2
      } else {
        picker.setColumnWeight(2 / 8.0f, 3 / 8.0f, 3 / 8.0f);//将屏幕分八份，省、地、县级的比例为2:3:3
      }
      picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
      // Callback extends the picker's pick listener, so the same object receives the chosen
      // address.
      picker.setOnAddressPickListener(callback);
      picker.show();
    } else {
      // This branch calls the callback without a null check, so setCallback must be called before
      // execute.
      callback.onAddressInitFailed();
    }
  }

  /**
   * Extends the picker's pick listener with a hook for when the address data could not be loaded.
   */
  public interface Callback extends AddressPicker.OnAddressPickListener {
    void onAddressInitFailed();
  }

}
