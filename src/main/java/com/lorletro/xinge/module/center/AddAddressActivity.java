/*
 * Shows one form used both to add and to edit a shipping address: an AddressBean in the "data"
 * extra means edit mode and pre-fills every field. Saving validates name, phone, region and detail
 * in that order and stops at the first failure with a toast. It then posts one parameter map to
 * either the add or the update endpoint. On success it broadcasts EBAddress over EventBus so other
 * screens can refresh, and closes. addressMap doubles as the "region chosen" flag: it stays null
 * until the edit pre-fill or a pick sets it.
 */
package com.lorletro.xinge.module.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.center.AddressBean;
import com.lorletro.xinge.bean.center.EBAddress;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.RegExpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe: 新增地址
 */

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.tv_setting_title)
    TextView tvSettingTitle;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_telnum)
    EditText etTelnum;
    @BindView(R.id.et_address_content)
    EditText etAddressContent;
    @BindView(R.id.tv_location_content)
    TextView tvLocationContent;
    @BindView(R.id.iv_defalt)
    ImageView ivDefalt;
    /**
     * Toggled by taps on ivDefalt; sent as addresstype "0" when true and "1" when false.
     */
    private boolean isDefaltAddress;
    private Map<String, String> addressMap;
    /**
     * Its presence also decides whether doModify adds or updates, and supplies the addressid for
     * the update.
     */
    private AddressBean addressBean; //传进来代表编辑，不传代表增加

    public static void start(Context context, AddressBean addressBean) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        // The key "data" must match the one init reads back.
        intent.putExtra("data", addressBean);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        addressBean = (AddressBean) getIntent().getSerializableExtra("data");
        if (addressBean != null) {
            tvSettingTitle.setText("编辑收货地址");
            etReceiver.setText(addressBean.getReceiver());
            etTelnum.setText(addressBean.getTelephonenum());
            addressMap = new HashMap<>();
            String province = addressBean.getProvince();
            addressMap.put("province", province);
            String city = addressBean.getCity();
            addressMap.put("city", city);
            String district = addressBean.getDistrict();
            addressMap.put("district", district);
            // The region text is the three names joined with no separator, the same format the
            // picker produces.
            tvLocationContent.setText(province + city + district);
            etAddressContent.setText(addressBean.getAddressdetail());
            isDefaltAddress = addressBean.isDefalt();
            ivDefalt.setImageResource(isDefaltAddress ? R.drawable.order_address_select : R.drawable.order_address_normal);
        }
    }

    @OnClick({R.id.v_setting_back, R.id.tv_location_content, R.id.iv_defalt, R.id.v_setting_avatar, R.id.btn_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_setting_back://返回
                finish();
                break;
            case R.id.iv_defalt://设置默认收货地址
                isDefaltAddress = !isDefaltAddress;
                ivDefalt.setImageResource(isDefaltAddress ? R.drawable.order_address_select : R.drawable.order_address_normal);
                break;
            case R.id.tv_location_content://收货地址
                onAddressPicker();
                break;
            case R.id.btn_save:
                // Skips the save while ClickUtils reports a fast click, on top of the debouncing
                // listener in the binding.
                if (ClickUtils.isFastClick()) return;
                doModify();
                break;
        }
    }

    private void doModify() {
        String receiver = etReceiver.getText().toString().trim();
        if (TextUtils.isEmpty(receiver)) {
            toast("请输入收货人姓名");
            return;
        }
        String telNum = etTelnum.getText().toString().trim();
        if (TextUtils.isEmpty(telNum)) {
            toast("请输入联系电话");
            return;
        }
        if (!RegExpUtils.matchPhone(telNum)) {
            toast("请输入正确的手机号码");
            return;
        }
        // A null map means no region was ever chosen; once set it always holds province, city and
        // district keys.
        if (addressMap == null) {
            toast("请选择收货地址");
            return;
        }
        String addressDetail = etAddressContent.getText().toString().trim();
        if (TextUtils.isEmpty(addressDetail)) {
            toast("请输入详细地址信息");
            return;
        }
        HashMap paramsMap = new HashMap<>();
        paramsMap.put("username", getUserName());
        paramsMap.put("receiver", receiver);
        paramsMap.put("telephonenum", telNum);
        paramsMap.put("province", addressMap.get("province"));
        paramsMap.put("city", addressMap.get("city"));
        paramsMap.put("district", addressMap.get("district"));
        paramsMap.put("addressdetail", addressDetail);
        // For example, with the default icon selected the request carries addresstype "0".
        paramsMap.put("addresstype", isDefaltAddress ? "0" : "1");
        if (addressBean == null) {//添加地址
            MySubscribe.addShippingAddress(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String msg, int code) {
                    // The event goes out before finish so listeners refresh while this screen
                    // closes.
                    EventBus.getDefault().post(new EBAddress());
                    toast("添加成功");
                    finish();
                }

                @Override
                public void onFault(String msg, int code) {
                    toast(msg);
                }
            }, this, true), paramsMap);
        } else {//编辑地址
            // Only the update request carries addressid; the add request goes without it.
            paramsMap.put("addressid", addressBean.getAddressid());
            MySubscribe.updateShippingAddress(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String msg, int code) {
                    EventBus.getDefault().post(new EBAddress());
                    toast("修改成功");
                    finish();
                }

                @Override
                public void onFault(String msg, int code) {
                    toast(msg);
                }
            }, this, true), paramsMap);
        }
    }

    public void onAddressPicker() {
        // Province and county columns are both shown.
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {

            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                StringBuilder stringBuilder = new StringBuilder();
                // A fresh map replaces the old one, so nothing from an earlier pick or the edit
                // pre-fill survives.
                addressMap = new HashMap<>();
                String provinceName = province.getAreaName();
                addressMap.put("province", provinceName);
                stringBuilder.append(provinceName);
                // A missing city or county is stored as an empty string, so the request always has
                // all three keys; for example, province "A", city "B" and no county give the text
                // "AB" and district "".
                if (city != null) {
                    String cityName = city.getAreaName();
                    addressMap.put("city", cityName);
                    stringBuilder.append(cityName);
                } else {
                    addressMap.put("city", "");
                }
                if (county != null) {
                    String areaName = county.getAreaName();
                    addressMap.put("district", areaName);
                    stringBuilder.append(areaName);
                } else {
                    addressMap.put("district", "");
                }
                tvLocationContent.setText(stringBuilder.toString());
            }
        });
        task.execute("北京", "北京", "密云");
    }
}
