/*
 * Shows details for one sponsor, identified by a string id passed as "data": a label/value list
 * plus an introduction text. init stops if the id is empty. Otherwise it installs the adapter with
 * rows built from a fresh SponsorDetailsBean, then requestData fetches the real details using
 * getUserName and the id. On success, the JSON is parsed into a SponsorDetailsBean, and
 * getSponsorData rebuilds the rows from it, the same mapping used for the initial rows.
 */
package com.lorletro.xinge.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.match.SponsorDetailsBean;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 主办方方详情
 */
public class SponsorDetailsInfoActivity extends BaseActivity {
    public static void start(Context context, String data) {
        Intent starter = new Intent(context, SponsorDetailsInfoActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    /**
     * Created in setAdapter; onSuccess swaps in its data when the response arrives.
     */
    private BaseQuickAdapter quickAdapter;
    private TextView tvDes;
    /**
     * The id from the Intent, sent with the details request.
     */
    private String intentCIidStr;


    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        RecyclerView rcy_list = findViewById(R.id.rcy_list);
        tvDes = findViewById(R.id.tv_des);
        tv_title.setText("主办方详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        intentCIidStr = getIntent().getStringExtra("data");
        // An empty or missing id closes the activity before the adapter or the request is set up.
        if (TextUtils.isEmpty(intentCIidStr)){
            toast("用户信息有误");
            finish();
            return;
        }
        setAdapter(rcy_list);
        requestData();
    }


    /**
     * Walks fixed indices 0 to 8. Cases 2 and 6 use continue, which skips list.add, so the result
     * holds 7 rows: phone, fax, area, the two amounts, monitoring unit and address. Any empty or
     * null field shows "暂无".
     */
    private List<DetailInfoBean> getSponsorData(SponsorDetailsBean bean) {
        ArrayList<DetailInfoBean> list = new ArrayList<>();
        int size = 9;
        for (int i = 0; i < size; i++) {
            DetailInfoBean detailInfo = new DetailInfoBean();
            switch (i) {
                case 0:
                    detailInfo.setTitleKey("联系电话");
                    String phone = bean.getPhone();
                    if (TextUtils.isEmpty(phone)){
                        phone = "暂无";
                    }
                    detailInfo.setValue(phone);
                    break;
                case 1:
                    detailInfo.setTitleKey("传真");
                    String fax = bean.getFax();
                    if (TextUtils.isEmpty(fax)){
                        fax = "暂无";
                    }
                    detailInfo.setValue(fax);
                    break;
                case 2:
                    detailInfo.setTitleKey("创办时间");
                    continue;
                case 3:
                    detailInfo.setTitleKey("主办方面积");
                    String area = bean.getArea();
                    if (TextUtils.isEmpty(area)){
                        area = "暂无";
                    }
                    detailInfo.setValue(area);
                    break;
                case 4:
                    detailInfo.setTitleKey("可容纳羽数");
                    String accommodateAmount = bean.getAccommodateAmount();
                    if (TextUtils.isEmpty(accommodateAmount)){
                        accommodateAmount = "暂无";
                    }
                    detailInfo.setValue(accommodateAmount);
                    break;
                case 5:
                    detailInfo.setTitleKey("限收羽数");
                    accommodateAmount = bean.getAccommodateAmount();
                    if (TextUtils.isEmpty(accommodateAmount)){
                        accommodateAmount = "暂无";
                    }
                    detailInfo.setValue(accommodateAmount);
                    break;
                case 6:
                    detailInfo.setTitleKey("主办方类型");
                    continue;
                case 7:
                    detailInfo.setTitleKey("监管单位");
                    String monitoringUnit = bean.getMonitoringUnit();
                    if (TextUtils.isEmpty(monitoringUnit)){
                        monitoringUnit = "暂无";
                    }
                    detailInfo.setValue(monitoringUnit);
                    break;
                case 8:
                    detailInfo.setTitleKey("主办方地址");
                    String address = bean.getAddress();
                    if (TextUtils.isEmpty(address)){
                        address = "暂无";
                    }
                    detailInfo.setValue(address);
                    break;
            }
            list.add(detailInfo);
        }

        return list;
    }

    /**
     * One row of the list: a label and its display value.
     */
    class DetailInfoBean {
        private String titleKey;
        private String value;

        public String getTitleKey() {
            return titleKey;
        }

        public void setTitleKey(String titleKey) {
            this.titleKey = titleKey;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    private void setAdapter(RecyclerView rcy_list) {
        // The first rows come from a new SponsorDetailsBean, so the labels are on screen before
        // the response arrives.
        quickAdapter = new BaseQuickAdapter<DetailInfoBean, BaseViewHolder>(R.layout.item_sponsor_detail_info, getSponsorData(new SponsorDetailsBean())) {
            @Override
            protected void convert(BaseViewHolder helper, DetailInfoBean detailInfoBean) {
                // String concatenation always passes setText a String, even when a field is null.
                helper.setText(R.id.tv_item_title, "" + detailInfoBean.getTitleKey())
                        .setText(R.id.tv_item_des, "" + detailInfoBean.getValue());
            }
        };
        rcy_list.setAdapter(quickAdapter);
    }

    private void requestData() {
        // The arguments are the callback, then the current user name, then the sponsor id.
        NewsSubscribe.getClubDetailsInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Replaces the placeholder rows and the introduction together; an empty
                // introduction shows "暂无".
                SponsorDetailsBean bean = FastJsonTools.getBean(result, SponsorDetailsBean.class);
                quickAdapter.setNewData(getSponsorData(bean));
                String introduction = bean.getIntroduction();
                if (TextUtils.isEmpty(introduction)){
                    introduction = "暂无";
                }
                tvDes.setText(introduction);
            }

            @Override
            public void onFault(String errorMsg, int dataCode) {

            }
        }),getUserName(),intentCIidStr);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_sponsor_details_info;
    }
}
