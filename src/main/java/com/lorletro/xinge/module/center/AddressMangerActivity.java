/*
 * Shows the signed-in user's shipping addresses in a refreshable list and lets the user pick one,
 * make one the default, edit, delete or add an address. init registers with EventBus, reads the
 * selection flag, builds the adapter and starts the first doRequest. A successful delete, a
 * successful default switch, pull-to-refresh and any EBAddress event all call doRequest again,
 * which replaces the adapter data while mCurrentPage is 1. In selection mode a row tap hands the
 * chosen AddressBean back to the caller through setResult and closes the screen. The EventBus
 * registration made in init is removed in onDestroy.
 */
package com.lorletro.xinge.module.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.center.AddressBean;
import com.lorletro.xinge.bean.center.EBAddress;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener for the SmartRefreshLayout. Load-more is switched
 * off in initView, so from the layout only pull-to-refresh normally reaches doRequest.
 */
public class AddressMangerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.tv_recharge_title)
  TextView tvTitle;
  @BindView(R.id.view_recharge_refresh)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.rv_recharge_list)
  RecyclerView mRecyclerView;

  /**
   * Read by doRequest to choose between replacing and appending rows. It starts at 1, and the only
   * write in this class is onRefresh setting it back to 1, so responses replace the list.
   */
  private int mCurrentPage = 1;
  private GlobalAdapter globalAdapter;
  /**
   * True when the screen was opened to pick an address. It selects the title text, and it makes a
   * row tap return the address; otherwise a row tap does nothing.
   */
  private boolean seladdress;
  /**
   * Passed to startActivityForResult so the calling activity can tell this screen's result apart
   * from its other results.
   */
  public static final int REQUESTCODE_ADDRESSMANGER = 25;

  /**
   * With isSeladdress true, the picked AddressBean comes back with RESULT_OK under the extra key
   * resultdata. With false, the screen only manages addresses and sets no result.
   */
  public static void startForResult(Activity activity, boolean isSeladdress) {

    Intent intent = new Intent(activity, AddressMangerActivity.class);
    intent.putExtra("isSeladdress", isSeladdress);
    activity.startActivityForResult(intent, REQUESTCODE_ADDRESSMANGER);
  }

  @OnClick({ R.id.v_recharge_back })
  void onClick(View view) {
    if(ClickUtils.isFastClick()){
      return;
    }
    switch (view.getId()) {
      case R.id.v_recharge_back:
        finish();
        break;
    }
  }

  @Override protected int getResourcesId() {
    return R.layout.activity_address_manger;
  }

  @Override protected void init(Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    // Defaults to false, so a start without the extra opens management mode.
    seladdress = getIntent().getBooleanExtra("isSeladdress", false);
    tvTitle.setText(seladdress?"选择地址":"管理收货地址");
    initView();
    // The first load passes true to show the loading state. Reloads after a delete, a refresh or
    // an event pass false.
    doRequest(true);
  }

  private void initView() {
    mSmartRefreshLayout.setOnRefreshListener(this);
    mSmartRefreshLayout.setOnLoadMoreListener(this);
    // getShippingAddress sends only the user name and no page number, so the whole list arrives in
    // one response.
    mSmartRefreshLayout.setEnableLoadMore(false);

    // The address line joins province, city, district and detail with no separator: parts A, B, C
    // and D become ABCD. The select, edit and delete views are registered here so that their taps
    // reach the child-click listener below.
    globalAdapter = RecyclerViewUtils.initLinerToAdapter(this,mRecyclerView,R.layout.item_address_manger,null,new OnGlobalListener() {
      @Override public <T> void logic(BaseViewHolder helper, List<T> data, final T item, BaseQuickAdapter adapter) {
        AddressBean addressBean = (AddressBean) item;
        String province = addressBean.getProvince();
        String city = addressBean.getCity();
        String district = addressBean.getDistrict();
        String addressdetail = addressBean.getAddressdetail();

        helper.setText(R.id.tv_name,addressBean.getReceiver())
          .setText(R.id.tv_phone, addressBean.getTelephonenum())
          .setText(R.id.tv_address_info,province+city+district+addressdetail)
          .addOnClickListener(R.id.tv_select)
          .addOnClickListener(R.id.tv_edit)
          .addOnClickListener(R.id.tv_delete);
        TextView textView = helper.getView(R.id.tv_select);
        // The select view's left icon shows whether this address is the current default.
        textView.setCompoundDrawablesWithIntrinsicBounds(addressBean.isDefalt()?getResources().getDrawable(R.drawable.order_address_select):getResources().getDrawable(R.drawable.order_address_normal), null, null, null);
      }

    }, new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(ClickUtils.isFastClick()){
          return;
        }
        AddressBean addressBean = (AddressBean) adapter.getData().get(position);
        if(seladdress){
          Intent result = new Intent();
          // Passing AddressBean to putExtra requires it to be Serializable or Parcelable.
          result.putExtra("resultdata",addressBean);
          setResult(RESULT_OK,result);
          finish();
        }
      }
    }, new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(ClickUtils.isFastClick()){
          return;
        }
        // final so that the dialog callback can still reach the tapped address after this method
        // returns.
        final AddressBean addressBean = (AddressBean) adapter.getData().get(position);
        switch (view.getId()) {
          case R.id.tv_select:
            setDefalt(addressBean);
            break;
          case R.id.tv_edit:
            // Nothing here waits for a result from the edit screen. This list reloads only through
            // refresh or an EBAddress event.
            AddAddressActivity.start(AddressMangerActivity.this,addressBean);
            break;
          case R.id.tv_delete:
            // Only the tv_determine button deletes. The dialog is dismissed after any click,
            // including that one.
            GlobalDialogUtil.showNormalCenter(AddressMangerActivity.this, new DialogBean("提示", "确定删除该地址？"), true, new OnMyDialogClick() {
              @Override public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                  case R.id.tv_determine:
                    deleteAddress(addressBean);
                    break;
                  default:
                    break;
                }
                dialog.dismiss();
              }
            });
            break;
          default:
            break;
        }

      }
    });

    globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    View footerView = getLayoutInflater().inflate(R.layout.footer_address_edit,null);
    footerView.findViewById(R.id.btn_add_address).setOnClickListener(new OnMultiClickListener() {
      @Override public void onMultiClick(View v) {
        AddAddressActivity.start(AddressMangerActivity.this,null);
      }
    });
    globalAdapter.setFooterView(footerView);

  }

  /**
   * Deletes by address id for the current user, then reloads quietly. On failure the server
   * message is toasted and the list is left as it is.
   */
  private void deleteAddress(final AddressBean addressBean) {
    MySubscribe.deleteShippingAddress(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
      @Override public void onSuccess(String result, int code) {
        toast("删除成功");
        doRequest(false);
      }

      @Override public void onFault(String result, int code) {
        toast(result);
      }
    },this,true),getUserName(),addressBean.getAddressid());

  }

  /**
   * If the address is already the default, shows the success toast without a network call. On
   * success the local bean is flagged first, and then the reload replaces the whole list from the
   * server.
   */
  private void setDefalt(final AddressBean addressBean) {
    if(addressBean.isDefalt()){
      toast("修改成功");
      return;
    }
    MySubscribe.updateDefaultAddress(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
      @Override public void onSuccess(String result, int code) {
        addressBean.setDefalt(true);
        toast("修改成功");
        doRequest(true);
      }
      @Override public void onFault(String result, int code) {
        toast(result);
      }
    },this,true),getUserName(), addressBean.getAddressid(),"0");
  }

  /**
   * Resetting the page to 1 makes doRequest replace the adapter data instead of appending to it.
   */
  @Override public void onRefresh(RefreshLayout refreshlayout) {
    mCurrentPage = 1;
    doRequest(false);
  }

  /**
   * Reached only if load-more is enabled. It reloads with the current page unchanged.
   */
  @Override public void onLoadMore(RefreshLayout refreshlayout) {
    doRequest(false);
  }
  /**
   * Fetches the user's shipping addresses. A null or empty list clears the adapter on page 1 and
   * turns load-more off on any other page. A non-empty list replaces the data on page 1 and is
   * appended otherwise. Success and failure both end the refresh and load-more animations.
   */
  private void doRequest(boolean showLoading) {
    MySubscribe.getShippingAddress(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
      @Override public void onSuccess(String result, int code) {
        List<AddressBean> addressBeans = FastJsonTools.getBeanList(result, AddressBean.class);
        if (addressBeans == null || addressBeans.size() <= 0) {
          if (mCurrentPage == 1) {
            globalAdapter.setNewData(null);
          } else {
            mSmartRefreshLayout.setEnableLoadMore(false);
          }
        } else {
          if (mCurrentPage == 1) {
            globalAdapter.setNewData(addressBeans);
          } else {
            globalAdapter.addData(addressBeans);
          }
        }
        refreshComplete();
      }
      @Override public void onFault(String result, int code) {
        refreshComplete();
      }
    },this,showLoading),getUserName());
  }

  /**
   * unbind sets this field to null, so a response that arrives after the views are released must
   * not touch it.
   */
  private void refreshComplete() {
    if(mSmartRefreshLayout!=null){
      mSmartRefreshLayout.finishRefresh();
      mSmartRefreshLayout.finishLoadMore();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  /**
   * Any EBAddress posted while this screen is registered triggers a quiet reload. It is delivered
   * on the main thread because it changes the adapter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(EBAddress ebAddress){
    doRequest(false);
  }
}
