/*
 * Shows the details of one shipping order. start passes the order summary as a Parcelable extra,
 * and init reads it back. init uses the summary for the title and sends its order id in a network
 * request. setData parses the response string into a fresh ShipInfoBean, whose fields fill the
 * status, receiver, address, money, order id, time and goods list views. Request failures are
 * shown as a toast.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.GoodsInfoBean;
import com.lorletro.xinge.bean.center.ShipInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;//支付状态
    @BindView(R.id.tv_valid_period)
    TextView tvValidPeriod;//有效期
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;//收货人
    @BindView(R.id.tv_address)
    TextView tvAddress;//收货人地址

    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;

    @BindView(R.id.tv_fee_detail)
    TextView tvFeeDetail;//费用明细
    @BindView(R.id.tv_goods_amount_tip)
    TextView tvGoodsAmountTip;//商品金额
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;//商品金额-金额
    @BindView(R.id.tv_goods_shipping_tip)
    TextView tvGoodsShippingTip;//运费
    @BindView(R.id.tv_goods_shipping)
    TextView tvGoodsShipping;//运费-金额
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;//合计应付款
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;//订单号
    @BindView(R.id.tv_orderid_tip)
    TextView tvOrderidTip;//订单号tip
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;//下单时间
    @BindView(R.id.tv_order_time_tip)
    TextView tvOrderTimeTip;//下单时间tip
    @BindView(R.id.tv_pay)
    TextView tvPay;//付款
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Order summary from the launching intent. It supplies the title and the order id for the
     * request; the details shown come from the response.
     */
    private ShipInfoBean shipInfoBean;

    public static void start(Activity mActivity, ShipInfoBean shipInfoBean) {
        Intent in = new Intent(mActivity, OrderDetailActivity.class);
        // Stored under the key "data", which init reads back with getParcelableExtra.
        in.putExtra("data", shipInfoBean);
        mActivity.startActivity(in);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        shipInfoBean = getIntent().getParcelableExtra("data");
        // Without the extra there is no order id to request, so the screen closes, and the return
        // keeps requestData from running.
        if (shipInfoBean == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        tvTitle.setText(shipInfoBean.getShipstatusTip());
        requestData();
    }

    private void requestData(){
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int requestCode) {
                setData(result);
            }

            @Override
            public void onFault(String errorMsg, int requestCode) {
                toast(errorMsg);
            }
        };
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(listener, this, true);
        // Asks for the order's details using the user name and the order id from the intent. The
        // reply reaches setData on success; on failure its message is shown as a toast.
        MySubscribe.getOrderDetails(onSuccessAndFaultSub, getUserName(),shipInfoBean.getOrderid());
    }

    private void setData(String result){
        // This local bean, parsed from the response, shadows the field, so every view below shows
        // the server's data, not the intent's.
        ShipInfoBean shipInfoBean = FastJsonTools.getBean(result, ShipInfoBean.class);
        tvPayStatus.setText(shipInfoBean.getShipstatusTip());
        tvReceiver.setText("收货人："+shipInfoBean.getReceiver());
        // The address joins the province, city, district and detail strings with no separator
        // between them.
        tvAddress.setText("收货地址："+shipInfoBean.getProvince()+shipInfoBean.getCity()+shipInfoBean.getDistrict()+shipInfoBean.getAddressdetail());

        tvGoodsAmount.setText("￥"+shipInfoBean.getGoodstotalmoney());
        double shipping = shipInfoBean.getFreightmoney();
        // A positive freight shows as money, e.g. 8.0 gives "￥8.0". Zero or less shows the
        // free-shipping label instead.
        if (shipping > 0) {
            tvGoodsShipping.setText("￥" + shipping);
        }else {
            tvGoodsShipping.setText("包邮");
        }

        tvGoodsTotalPrice.setText("应付款：￥"+shipInfoBean.getPaymoney());
        tvOrderid.setText(shipInfoBean.getOrderid());
        // Prefixing an empty string turns the creation time into text, whatever its type.
        tvOrderTime.setText(""+shipInfoBean.getCreationtime());

        // The goods list uses the order's detail entries, and the logic callback below fills each
        // row.
        RecyclerViewUtils.initLinerToAdapter(this, rvGoodsList, R.layout.item_goods_info, shipInfoBean.getOrderdetails(), new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> goodsInfoList, T item, BaseQuickAdapter mAdapter) {
                // The list items come from getOrderdetails as GoodsInfoBean entries, hence the
                // cast.
                GoodsInfoBean currentGoods = (GoodsInfoBean) item;
                helper.setText(R.id.tv_goods_name,""+currentGoods.getGoodsname())
                        .setText(R.id.tv_goods_num,"x"+currentGoods.getGoodsnum())
                        .setText(R.id.tv_goods_amount,"￥"+currentGoods.getGoodsmoney());
                // Loads the goods image into the row's icon view, with the activity as the
                // context.
                GlideEngine.createGlideEngine().loadImage(OrderDetailActivity.this,currentGoods.getGoodsimg(),(ImageView)helper.getView(R.id.iv_goods_icon));
            }
        }, null, null);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_pay})
    void onClick(View view){
        // Returns early when ClickUtils reports a fast click, on top of the binding's own
        // debouncing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getResourcesId(){
        return R.layout.activity_order_detail;
    }
}
