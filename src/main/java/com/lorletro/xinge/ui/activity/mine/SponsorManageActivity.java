/*
 * Lets the user build a list of gifts to hand out. A bottom list dialog offers the remaining
 * preset names plus a custom entry, each chosen entry becomes a RecyclerView row with an
 * adjustable count, and the confirm button summarizes the rows. For preset names, the picker list
 * itemBeans and the adapter data stay complementary: adding a name removes it from itemBeans, and
 * deleting its row puts it back at the front. Custom names come from a text-input dialog and are
 * never stored in itemBeans. sendData only logs the summary and shows it as a toast.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.bean.DialogListItemBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogItemClick;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.ui.view.AmountView;

import java.util.ArrayList;
import java.util.List;

public class SponsorManageActivity extends BaseActivity  {
    public static final int REQUESTCODE_MUSIC=22;
    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private int clickPos = -1;
    /**
     * Holds the chosen gifts; its data list is what the duplicate check, the rename refresh and
     * the summary all read.
     */
    private BaseQuickAdapter<PostBean, BaseViewHolder> quickAdapter;
    /**
     * Found in the footer layout by getAddFooterView rather than by ButterKnife, so this field and
     * rg_all stay null until that method runs.
     */
    private Button btnAdd;
    private RadioGroup rg_all;

    /**
     * Names offered in the add dialog: it starts with the four entries from initDialogItem and
     * shrinks as preset gifts are added.
     */
    ArrayList<DialogListItemBean> itemBeans = new ArrayList<>();
    /**
     * These constants serve as display text, switch labels and stored gift names at once, so
     * changing one changes all three uses.
     */
    private final String DIALOG_COIN = "鸽币";
    private final String DIALOG_VIP_MONTH = "VIP月卡";
    private final String DIALOG_VIP_YEAR = "VIP年卡";
    private final String DIALOG_CUSTUM = "自定义";

    public static void start(Context context) {
        context.startActivity(new Intent(context, SponsorManageActivity.class));
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_sponsor_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("礼物分发");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initDialogItem();
        // The refresh layout only wraps the list; pull-to-refresh and load-more are both turned
        // off.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // Starts with null data; rows arrive only through addData from the pickers and the name
        // dialog.
        quickAdapter = new BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.item_giftinfo, null) {
            @Override
            protected void convert(final BaseViewHolder helper, final PostBean payBean) {
                helper.setText(R.id.tv_nickname, payBean.getGiftName());
                helper.addOnClickListener(R.id.tv_nickname);
                helper.addOnClickListener(R.id.tv_delete);
                AmountView av_num = helper.getView(R.id.av_num);
                // Passes Integer.MAX_VALUE as the storage bound, then seeds the view with the
                // bean's count, which is 1 for a new bean.
                av_num.setGoods_storage(Integer.MAX_VALUE);
                av_num.setGoodsNum(payBean.getGiftNum());
                av_num.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                    @Override
                    public void onAmountChange(View view, long amount) {
                        // Writes each change straight back into the bean, so sendData reads
                        // current counts without touching the views.
                        payBean.setGiftNum((int) amount);
                    }
                });
            }
        };
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns without acting when ClickUtils.isFastClick() is true, so a quick repeat
                // tap cannot, for example, remove two rows.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                PostBean clubBean = (PostBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_nickname:
                        // Only rows created through the custom entry can be renamed; preset rows
                        // just show a toast.
                        if (clubBean.isCustum) {
                            showModifyNickNamePop(clubBean);
                        } else {
                            toast("非自定义内容不可修改");
                        }
                        break;
                    case R.id.tv_delete:
                        //回添
                        if (!clubBean.isCustum) {
                            itemBeans.add(0,new DialogListItemBean(clubBean.getGiftName()));
                        }
                        adapter.remove(position);
                        break;
                    default:
                        break;
                }
            }
        });
        // Must run before the next statement, because getAddFooterView is what assigns btnAdd and
        // rg_all.
        View footerView = getAddFooterView();
        quickAdapter.setFooterView(footerView);
        btnAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                addItemDialog();
            }
        });
        btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                sendData();
            }
        });
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Resets the picker to its full set, with the custom entry last.
     */
    private void initDialogItem() {
        itemBeans.clear();
        itemBeans.add(new DialogListItemBean(DIALOG_COIN));
        itemBeans.add(new DialogListItemBean(DIALOG_VIP_MONTH));
        itemBeans.add(new DialogListItemBean(DIALOG_VIP_YEAR));
        itemBeans.add(new DialogListItemBean(DIALOG_CUSTUM));
    }

    /**
     * When only the custom entry is left, this skips the list and opens the name-input dialog with
     * a fresh custom bean.
     */
    private void addItemDialog() {
        //如果剩下才有自定义
        if (itemBeans.size()==1&& TextUtils.equals(itemBeans.get(0).getTextInfo(), DIALOG_CUSTUM)) {
            //手动自定义
            PostBean goodnewsBean = new PostBean();
            goodnewsBean.setCustum(true);
            showModifyNickNamePop(goodnewsBean);
            return;
        }
        GlobalDialogUtil.showDialogList(this, Gravity.BOTTOM, -1,
                itemBeans, new OnMyDialogItemClick() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                switch (view.getId()) {
                }
                dialogPlus.dismiss();
            }

            @Override
            public void onAdapterItemClick(DialogPlus dialogPlus,
                                           RecyclerView.Adapter adapter, View view, int position) {
                dialogPlus.dismiss();
                // The picked entry is read from the dialog's adapter; the
                // itemBeans.remove(position) below relies on that dialog listing itemBeans in the
                // same order.
                DialogListItemBean dialogListItemBean = (DialogListItemBean) ((BaseQuickAdapter) adapter).getData().get(position);

                //添加
                PostBean goodnewsBean = new PostBean();
                switch (dialogListItemBean.getTextInfo().toString()) {
                    case DIALOG_CUSTUM:
                        //手动自定义
                        goodnewsBean.setCustum(true);
                        showModifyNickNamePop(goodnewsBean);
                        break;
                    case DIALOG_COIN:
                        //鸽币
                        goodnewsBean.setGiftName(DIALOG_COIN);
                        break;
                    case DIALOG_VIP_MONTH:
                        goodnewsBean.setGiftName(DIALOG_VIP_MONTH);
                        break;
                    case DIALOG_VIP_YEAR:
                        goodnewsBean.setGiftName(DIALOG_VIP_YEAR);
                        break;
                }
                // Choosing the custom entry leaves giftName null at this point, because the input
                // dialog fills it in later. The method therefore returns before removing anything,
                // and the custom entry stays in the picker.
                if (TextUtils.isEmpty(goodnewsBean.getGiftName())) {
                    return;
                }
                // Stops a preset that is already a row from being added twice; isHaveGiftName
                // shows the toast itself.
                if (isHaveGiftName(goodnewsBean.getGiftName())) {
                    return;
                }
                // The name leaves the picker only once it has actually been added as a row.
                itemBeans.remove(position);
                quickAdapter.addData(goodnewsBean);
            }
        }).show();
    }

    /***
     * 是否包含了nickName
     */
    private boolean isHaveGiftName(String nickName) {
        List<PostBean> infos = quickAdapter.getData();
        for (PostBean info : infos) {
            if (TextUtils.equals(info.getGiftName(), nickName)) {
                toast(String.format("当前已包含\"%s\"", nickName));
                return true;
            }
        }
        return false;
    }

    /***
     * 显示修改名称弹窗
     */
    private void showModifyNickNamePop(final PostBean goodnewsBean) {
        CommonDialog commonDialog = new CommonDialog(this);
        // Captured before any edit, so the positive handler can still tell a new bean from a
        // rename after setGiftName has run.
        final String fromGiftName = goodnewsBean.getGiftName();
        commonDialog
                .setMessage(TextUtils.isEmpty(fromGiftName) ? "" : fromGiftName)
                .setTitle("请输入礼品名称")
                .setInput(true)
                .setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        if (view instanceof EditText) {
                            EditText editText = (EditText) view;
                            String giftName = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(giftName)) {
                                ToastUtils.showShort("请输入礼品名称");
                            } else if (!isHaveGiftName(giftName)) {
                                //刷新
                                goodnewsBean.setGiftName(giftName);
                                if (TextUtils.isEmpty(fromGiftName)) {
                                    quickAdapter.addData(goodnewsBean);
                                } else {
                                    quickAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // The dialog closes on every confirm, including empty or duplicate input,
                        // so the user must reopen it to try again.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        commonDialog.dismiss();
                    }
                })
                .show();
    }

    /***
     * 汇总待分发的礼物并提示
     */
    private void sendData() {
        // Stops with a toast when there are no rows. Otherwise it writes one header line for the
        // checked audience button, then one "name:count" line per row. For example, with rb_left
        // checked and rows 鸽币 at 3 and VIP月卡 at 1, the lines are VIP, 鸽币:3 and VIP月卡:1, each
        // ending in a newline.
        List<PostBean> data = quickAdapter.getData();
        if (null == data || data.size() == 0) {
            toast("请选择要分发的礼物");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // When no button is checked this is -1, which matches no case, so the header line is left
        // out.
        int id = rg_all.getCheckedRadioButtonId();
        switch (id) {
            case R.id.rb_center:
                stringBuilder.append("粉丝\n");
                break;
            case R.id.rb_left:
                stringBuilder.append("VIP\n");
                break;
            case R.id.rb_right:
                stringBuilder.append("全部\n");
                break;
        }
        for (PostBean postBean:data){
            stringBuilder.append(postBean.getGiftName());
            stringBuilder.append(":");
            stringBuilder.append(postBean.getGiftNum());
            stringBuilder.append("\n");
        }
        Logger.e("anji->"+stringBuilder.toString());
        toast(stringBuilder.toString());
    }

    /**
     * Ends any refresh or load-more animation, and skips the calls when the layout field has been
     * cleared.
     */
    private void refreshComplete() {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Inflates the add-button footer with no parent and stores its button and radio group in
     * fields; each call replaces them with views from a fresh inflation.
     */
    public View getAddFooterView() {
        View inflate = getLayoutInflater().inflate(R.layout.footer_add, null);
        btnAdd = inflate.findViewById(R.id.btn_add);
        rg_all = inflate.findViewById(R.id.rg_all);
        return inflate;
    }

    /**
     * Row model for one gift. The count starts at 1, and isCustum marks typed names, which can be
     * renamed but never return to the picker.
     */
    class PostBean {
        private String giftName;
        private boolean isCustum;
        private long giftNum=1;

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public long getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(long giftNum) {
            this.giftNum = giftNum;
        }

        public boolean isCustum() {
            return isCustum;
        }

        public void setCustum(boolean custum) {
            isCustum = custum;
        }
    }
}
