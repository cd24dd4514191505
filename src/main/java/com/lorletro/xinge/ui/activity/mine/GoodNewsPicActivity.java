/*
 * Shows a server list of background images and returns the one the user picks to the calling
 * activity. startForResult launches it with code 10; init sets the header, pull-to-refresh and
 * adapter, then requestData loads the list with type code "102". clickPos holds the selected row
 * or -1, and convert reads it to check each row's radio button, so every change is followed by
 * notifyItemChanged on the old and new rows. Confirm returns the chosen bean under "data" with
 * RESULT_OK.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.GoodnewsBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.ArrayList;

public class GoodNewsPicActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Request code passed by startForResult; the result intent carries the picked item under
     * "data".
     */
    public static final int REQUESTCODE_PIC = 10;

    public static void startForResult(Activity mContext) {
        Intent intent = new Intent(mContext, GoodNewsPicActivity.class);
        mContext.startActivityForResult(intent, REQUESTCODE_PIC);
    }

    /**
     * Selected row index shared by convert, the item click listener and the confirm button;
     * requestData resets it to -1.
     */
    private int clickPos = -1;
    private BaseQuickAdapter<GoodnewsBean, BaseViewHolder> quickAdapter;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_good_news_pic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("选择图片");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        (quickAdapter = new BaseQuickAdapter<GoodnewsBean, BaseViewHolder>(R.layout.item_goodnews_pic, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodnewsBean item) {
                helper.setChecked(R.id.rb_check, clickPos == helper.getAdapterPosition());
                // Loads the image from the item's URL, showing the goodnews_zwt drawable if
                // loading fails.
                GlideEngine.createGlideEngine().loadImageHaveErr(mContext, item.getResourcesurl(), R.drawable.goodnews_zwt, (ImageView) helper.getView(R.id.img_head));
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: row 4 selected, tap row 1: temp=4, clickPos=1, and rows 4 and 1 redraw
                // so only row 1 stays checked.
                if (clickPos == position) {
                    return;
                }
                int temp = clickPos;
                clickPos = position;

                adapter.notifyItemChanged(temp);
                adapter.notifyItemChanged(clickPos);
            }
        });
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.bindToRecyclerView(recyclerView);

        btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With nothing selected the screen closes without a result, so the caller sees
                // RESULT_CANCELED.
                if (clickPos != -1) {
                    GoodnewsBean item = quickAdapter.getData().get(clickPos);
                    Intent intent = new Intent();
                    intent.putExtra("data", item);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });

        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    private void requestData() {
        MySubscribe.getProsperityResourcesInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                ArrayList<GoodnewsBean> data = (ArrayList<GoodnewsBean>) FastJsonTools.getBeanList(result, GoodnewsBean.class);
                // Cleared on each successful load since an old position may point at a different
                // image in the new list.
                clickPos = -1;
                if (data != null && data.size() > 0) {
                    quickAdapter.setNewData(data);
                } else {
                    // A null or empty list clears the rows and shows an empty-state message.
                    quickAdapter.setNewData(null);
                    quickAdapter.setEmptyView(getmEmptyView("当前没有背景图片"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int tag) {
                // A failed request keeps the current rows and only ends the refresh.
                refreshComplete();
            }
        }), getUserName(), "102");
    }

    /**
     * The null check covers a network callback that arrives after unbind has cleared the field.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
