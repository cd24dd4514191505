/*
 * Confirms an exchange order. It lists the goods passed in through the intent, shows their total,
 * lets the user pick a delivery address, and submits the order as JSON. The address has two
 * sources, the user's default fetched at start and a pick returned from the address manager; both
 * write addressBean and then call showAddress. A successful submit posts an EBOrderPay event and
 * closes the screen.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.GoodsInfoBean;
import com.lorletro.xinge.bean.center.AddressBean;
import com.lorletro.xinge.bean.center.EBOrderPay;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.databinding.ActivityOrderPayBinding;
import com.lorletro.xinge.module.center.AddressMangerActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 兑换下单：选收货地址，确认要兑换的物品，提交兑换订单
 */
public class OrderPayActivity extends BaseViewBindActivity {

    private ActivityOrderPayBinding binding;
    /**
     * Never null after init. An intent without goods gives an empty list, which submitOrder
     * refuses.
     */
    private ArrayList<GoodsInfoBean> goodsInfos;
    /**
     * Null until the default address arrives or the user picks one, and submitOrder refuses to
     * send while it is null.
     */
    private AddressBean addressBean;

    public static void start(Context context, ArrayList<GoodsInfoBean> goodsInfos) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putParcelableArrayListExtra("data", goodsInfos);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        if (binding == null) {
            binding = ActivityOrderPayBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) $(R.id.tv_title)).setText("确认订单");
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goodsInfos = getIntent().getParcelableArrayListExtra("data");
        if (goodsInfos == null) {
            goodsInfos = new ArrayList<>();
        }
        binding.rvSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the goodsInfos list, so the rows shown and the order submitted come
        // from the same data.
        binding.rvSearchResultList.setAdapter(new BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_goods_info, goodsInfos) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
                // Concatenating with an empty string turns a null name into the text "null"
                // instead of passing null to setText.
                helper.setText(R.id.tv_goods_name, "" + item.getGoodsname())
                        .setText(R.id.tv_goods_num, "x" + item.getGoodsnum())
                        .setText(R.id.tv_goods_amount, "￥" + item.getGoodsmoney());
                GlideEngine.createGlideEngine().loadImage(OrderPayActivity.this, item.getGoodsimg(), (ImageView) helper.getView(R.id.iv_goods_icon));
            }
        });
        // The total is the sum of price times quantity. For example, 2 × 12.5 plus 1 × 30 gives
        // 55.
        double total = 0;
        for (GoodsInfoBean goods : goodsInfos) {
            total += goods.getGoodsmoney() * goods.getGoodsnum();
        }
        binding.tvTotalAmount.setText("合计：￥" + NumFormatUtils.d2Str(total));
        binding.rlAddressInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The chosen address comes back through onActivityResult.
                AddressMangerActivity.startForResult(OrderPayActivity.this, true);
            }
        });
        binding.btnPay.setText("提交订单");
        binding.btnPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                submitOrder();
            }
        });
        // The empty prompt shows first, until the default-address request answers.
        showAddress();
        getDefaultAddress();
    }

    private void getDefaultAddress() {
        MySubscribe.getDefaultAddress(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // An address picked meanwhile wins.
                if (addressBean == null) {
                    addressBean = FastJsonTools.getBean(result, AddressBean.class);
                    showAddress();
                }
            }

            // A failed lookup is ignored, which leaves the prompt so the user picks an address by
            // hand.
            @Override
            public void onFault(String errorMsg, int code) {
            }
        }, this, false), getUserName());
    }

    private void showAddress() {
        if (addressBean == null) {
            binding.tvReceiver.setText("");
            binding.tvAddress.setText("请选择收货地址");
        } else {
            // Receiver and phone are separated by two spaces, and the address parts are joined
            // with no separator.
            binding.tvReceiver.setText(addressBean.getReceiver() + "  " + addressBean.getTelephonenum());
            binding.tvAddress.setText(addressBean.getProvince() + addressBean.getCity()
                    + addressBean.getDistrict() + addressBean.getAddressdetail());
        }
    }

    private void submitOrder() {
        if (addressBean == null) {
            toast("请选择收货地址");
            return;
        }
        if (goodsInfos.isEmpty()) {
            toast("请选择兑换物品");
            return;
        }
        // Each goods line sends the backpack id, goods id and count; the unit price is not sent.
        JSONArray goodsList = new JSONArray();
        for (GoodsInfoBean goods : goodsInfos) {
            JSONObject item = new JSONObject();
            item.put("backpackid", goods.getBackpackid());
            item.put("goodsid", goods.getGoodsid());
            item.put("goodsnum", goods.getGoodsnum());
            goodsList.add(item);
        }
        // The order body holds username, addressid and the goodslist array, and it is sent as one
        // JSON string.
        JSONObject order = new JSONObject();
        order.put("username", getUserName());
        order.put("addressid", addressBean.getAddressid());
        order.put("goodslist", goodsList);
        MySubscribe.addOrderExchange(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("兑换成功");
                // Subscribers to EBOrderPay learn of the exchange, and then the screen closes.
                EventBus.getDefault().post(new EBOrderPay());
                finish();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, true), order.toJSONString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data replaces the address; cancelling keeps the
        // current one.
        if (requestCode == AddressMangerActivity.REQUESTCODE_ADDRESSMANGER && resultCode == RESULT_OK && data != null) {
            addressBean = (AddressBean) data.getSerializableExtra("resultdata");
            showAddress();
        }
    }
}
