/*
 * Shows the signed-in user's goods in a two-column paged grid and lets each item be given away,
 * used, shown as a flippable card or opened in a web page, depending on its exchange type.
 * Pull-to-refresh and load-more both end in doRequest, which sends mPageNumber to the backpack
 * request; updateUI then replaces or appends the adapter data and advances the page. Each action
 * opens a dialog whose views are kept in fields, so later click handlers, the contact-picker
 * result and the flip animation can reach them. A successful give or use calls refresh, which
 * reloads from page one.
 */
package com.lorletro.xinge.ui.fragment.lottery;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.GoodsInfoBean;
import com.lorletro.xinge.bean.center.EBPayVip;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.RegExpUtils;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的物品
 */

public class MyGoodsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener{
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRcvMove;
    /**
     * Next page to request, counted from 1. refresh resets it to 1, and updateUI increments it
     * only after a non-empty page, so a failed or empty load asks for the same page again.
     */
    private int mPageNumber = 1;
    private BaseQuickAdapter merchantAdapter;
    /**
     * rlVis and rlInvis are the two faces of the card dialog. The flip swaps their visibility, so
     * exactly one is meant to be visible at a time.
     */
    private RelativeLayout rlVis;
    private RelativeLayout rlInvis;
    /**
     * Both EditTexts are rebound each time a dialog opens. edtGoodsnum is shared by the give and
     * use dialogs, so it always points at the one opened most recently.
     */
    private EditText edtAccount;
    private EditText edtGoodsnum;
    /**
     * Maps a phone number picked from contacts to that contact's display name. givingGoods sends
     * the name found for the typed number, which is null when the number was typed by hand rather
     * than picked.
     */
    ArrayMap<String,String> arrayMap = new ArrayMap<>();
    private Button btnDes;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Card container rotated around its Y axis by the flip in showOpenCard.
     */
    private RelativeLayout llTop;
    SimpleDateFormat newoldFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Builds the fragment with a Bundle holding the given string under the key "param".
     */
    public static MyGoodsFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("param", param);
        MyGoodsFragment delayFragment = new MyGoodsFragment();
        delayFragment.setArguments(args);
        return delayFragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must have found mRcvMove and the refresh layout before onActivityCreated
        // configures them.
        initView(mRootView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Two equal-width columns per row. The adapter is created here and the first refresh runs
        // at the end of this method.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRcvMove.setLayoutManager(layoutManager);
        (merchantAdapter = new BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_package_mygoods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
                // Only "101" shows the left give button (setGone with true makes it visible). With
                // an empty type the right button keeps its layout label, and any other type gets
                // the same label as "102".
                String exchangetype = item.getExchangetype();
                if(TextUtils.isEmpty(exchangetype)){
                    helper.setGone(R.id.btn_open_left,false);
                }else {
                    switch (exchangetype){
                        case "101":
                            helper.setGone(R.id.btn_open_left,true);
                            helper.setText(R.id.btn_open_right,"使用");
                            break;
                        case "102":
                            helper.setGone(R.id.btn_open_left,false);
                            helper.setText(R.id.btn_open_right,"查看");
                            break;
                        case "103":
                            helper.setGone(R.id.btn_open_left,false);
                            helper.setText(R.id.btn_open_right,"孵化");
                            break;
                        default:
                            helper.setGone(R.id.btn_open_left,false);
                            helper.setText(R.id.btn_open_right,"查看");
                            break;
                    }
                }

                helper.setText(R.id.tv_dytitle, item.getGoodsname())
                      .setText(R.id.tv_number,"x "+item.getGoodsnum());
                ImageView view = helper.getView(R.id.iv_merchant_pic);
                // Loads the item image through the app's Glide wrapper into the cell's ImageView.
                GlideEngine.createGlideEngine().loadImage(mContext,item.getGoodsimg(), view);
                //送给他人
                helper.addOnClickListener(R.id.btn_open_left)
                        .addOnClickListener(R.id.btn_open_right);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Drops taps that ClickUtils reports as too fast, so rapid double taps do not
                // repeat the action.
                if (ClickUtils.isFastClick())return;
                GoodsInfoBean item = (GoodsInfoBean) adapter.getData().get(position);
            }
        });
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Same fast-click guard; without it a double tap could open two dialogs or start
                // two requests.
                if (ClickUtils.isFastClick())return;
                GoodsInfoBean info = (GoodsInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    //送给他人
                    case R.id.btn_open_left:
                        showGiveDialog(info);
                        break;
                    //这个使用
                    case R.id.btn_open_right:
                        // Mirrors the labels from convert: "101" opens the use dialog, "102" the
                        // card dialog and "103" a web page. Other non-empty types match no case,
                        // so the tap does nothing.
                        String exchangetype = info.getExchangetype();
                        if(TextUtils.isEmpty(exchangetype)){
                            toast("物品信息有误");
                            return;
                        }
                        switch (exchangetype){
                            case "101":
                                showUseDialog(info);
                                break;
                            case "102":
                                showOpenCard(info);
                                break;
                            case "103":
                                String httpurl = info.getHttpurl();
                                if(TextUtils.isEmpty(httpurl)){
                                    toast("物品信息有误");
                                    return;
                                }
                                // Appends the user name as a query parameter using the right
                                // separator, e.g. "a/b" becomes "a/b?username=<name>" and
                                // "a/b?x=1" becomes "a/b?x=1&username=<name>".
                                StringBuilder append = new StringBuilder().append(httpurl);
                                if(httpurl.contains("?")){
                                    append.append("&username=");
                                }else {
                                    append.append("?username=");
                                }
                                append.append(getUserName());
                                WebViewInfoBean webViewInfoBean = new WebViewInfoBean(info.getGoodsname(), append.toString());
                                LotteryWebActivity.start(mContext,webViewInfoBean);
                                break;
                        }
                }
            }
        });
        // The adapter is attached before refresh, so the first page's data lands in a bound list.
        mRcvMove.setAdapter(merchantAdapter);
        refresh();
    }

    /**
     * Shows the card dialog for one item: name, id, scrollable details and an optional sponsor
     * phone that dials when tapped. The button flips the card between its tip face and its
     * description face.
     */
    private void showOpenCard(GoodsInfoBean info) {
        DialogPlus dialog = GlobalDialogUtil.showCenter(mContext,
                R.layout.dialog_entry_card_tip, -1, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        if (v.getId() == R.id.iv_close) {
                            dialog.dismiss();
                        } else if(v.getId() == R.id.tv_sponsor_phone){
                            // The tag is set only when the item has a phone, so on cards without
                            // one the tag stays null and the tap is ignored.
                            String tag = (String) v.getTag();

                            if(!TextUtils.isEmpty(tag)){
                                PhoneUtils.dial(tag);
                            }
                        }  else if(v.getId() == R.id.btn_des){
                            //翻转卡片，切换使用说明
                            ObjectAnimator animation1 = ObjectAnimator.ofFloat(llTop,"rotationY", 0.0F, 90.0F);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new AccelerateInterpolator());
                            ObjectAnimator animation2 = ObjectAnimator.ofFloat(llTop,"rotationY", -90.0F, 0.0F);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            animation1.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    animation2.start();
                                    // Each toggle inverts visibility, so repeated presses
                                    // alternate faces. The button reads "使用说明" on the tip face and
                                    // "返回" on the description face.
                                    rlVis.setVisibility(rlVis.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                    btnDes.setText(rlVis.getVisibility() == View.VISIBLE ? "使用说明" : "返回");
                                    rlInvis.setVisibility(rlInvis.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                }
                            });
                            animation1.start();
                        }
                    }
                });
        // These lookups run after showCenter has built the dialog. The click listener reads llTop,
        // rlVis, rlInvis and btnDes only at click time, so they must be assigned before the user
        // can tap.
        TextView tvCardName =(TextView) dialog.findViewById(R.id.tv_cardname);
        TextView tvCardId = (TextView) dialog.findViewById(R.id.tv_cardid);
        TextView tvSponsorPhone =(TextView) dialog.findViewById(R.id.tv_sponsor_phone);
        llTop = (RelativeLayout) dialog.findViewById(R.id.ll_top);
        rlInvis = (RelativeLayout) dialog.findViewById(R.id.rl_des);
        rlVis = (RelativeLayout) dialog.findViewById(R.id.rl_tip);
        btnDes = (Button) dialog.findViewById(R.id.btn_des);
        TextView tvDes=(TextView) dialog.findViewById(R.id.tv_des);
        tvCardName.setText(info.getGoodsname());
        tvDes.setText(info.getGoodsdetails());
        tvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvCardId.setText(String.format("编号：%s",info.getGoodsid()));
        String phone = info.getPhone();
        // Without a phone the label keeps its layout text and has no tag.
        if(!TextUtils.isEmpty(phone)){
            tvSponsorPhone.setTag(phone);
            tvSponsorPhone.setText(String.format("电话：%s",phone));
        }
        dialog.show();
    }

    //赠送道具
    private void showGiveDialog(GoodsInfoBean goodsInfoBean) {
        // Give dialog: validates the recipient phone and quantity, offers a contact picker, and
        // calls givingGoods. The dialog stays open until the request succeeds.
        DialogPlus dialog = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_goods, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                    switch (v.getId()) {
                        case R.id.btn_cancel:
                                //取消
                            dialog.dismiss();
                            break;
                        case R.id.btn_submit:
                                //确定赠送
                                String phone = edtAccount.getText().toString().trim();
                                if(TextUtils.isEmpty(phone)){
                                    toast("手机号码不能为空");
                                    return;
                                }
                                boolean b = RegExpUtils.matchPhone(phone);
                                if(!b){
                                    toast("手机号码格式有误");
                                    return;
                                }
                                String goodsNum = edtGoodsnum.getText().toString().trim();
                                if(TextUtils.isEmpty(goodsNum)){
                                    toast("数量不能为空");
                                    return;
                                }
                                int goodsnum;
                                try {
                                    // Text that is not a whole number, or that overflows int (e.g.
                                    // "99999999999"), throws and is reported as a bad format.
                                    goodsnum = Integer.parseInt(goodsNum);
                                } catch (NumberFormatException e) {
                                    toast("数量格式有误");
                                    return;
                                }
                                // E.g. "3" passes, while "0" and "-2" parse but fail here. The
                                // trimmed string, not the parsed int, is what gets sent, so "05"
                                // is sent as "05".
                                if(goodsnum>0){
                                    String s = arrayMap.get(phone);
                                    givingGoods(dialog,phone,s,goodsInfoBean.getGoodsid(),goodsNum);
                                }else {
                                    toast("数量不能小于1");
                                }
                                break;
                        case R.id.iv_get_contact:
                                //选择联系人
                            if(PermissionX.isGranted(mContext,
                                    Manifest.permission.READ_CONTACTS)){
                                LogUtils.e("权限已全部获取");
                                goContacts();
                            }else {
                                PermissionX.init(MyGoodsFragment.this)
                                    .permissions(Manifest.permission.READ_CONTACTS)
                                    .explainReasonBeforeRequest()
                                    .onExplainRequestReason(new ExplainReasonCallback() {
                                        @Override
                                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                                            scope.showRequestReasonDialog(deniedList, "选择联系人需要同意以下权限才能正常使用", "同意", "拒绝");
                                        }
                                    })
                                    .request(new RequestCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                            if (allGranted) {
                                                //全部授予, 不需要提示语了
                                                goContacts();
                                            } else {
                                                toast("需要您开启联系人权限才能正常使用");
                                            }
                                        }
                                    });
                            }
                        break;
                    }
            }
        });
        // Binds the shared fields to this dialog's inputs; onActivityResult later writes the
        // picked number into edtAccount.
        edtAccount = (EditText) dialog.findViewById(R.id.edt_account);
        edtGoodsnum = (EditText) dialog.findViewById(R.id.edt_goodsnum);
        dialog.show();
    }

    //使用道具
    private void showUseDialog(GoodsInfoBean goodsInfoBean) {
        // Use dialog: validates the quantity the same way as the give dialog, then calls useGoods
        // with the trimmed string.
        DialogPlus dialog = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_use_goods, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        //取消
                        dialog.dismiss();
                        break;
                    case R.id.btn_submit:
                        String goodsNum = edtGoodsnum.getText().toString().trim();
                        if(TextUtils.isEmpty(goodsNum)){
                            toast("数量不能为空");
                            return;
                        }
                        int goodsnum;
                        try {
                            goodsnum = Integer.parseInt(goodsNum);
                        } catch (NumberFormatException e) {
                            toast("数量格式有误");
                            return;
                        }
                        if(goodsnum>0){
                            useGoods(dialog,goodsInfoBean.getGoodsid(),goodsNum);
                        }else {
                            toast("数量不能小于1");
                        }
                        break;
                }
            }
        });
        // Rebinds edtGoodsnum to this dialog, replacing any reference held from an earlier give
        // dialog.
        edtGoodsnum = (EditText) dialog.findViewById(R.id.edt_goodsnum);
        dialog.show();
    }

    private void goContacts() {
        // Opens the system picker over phone-number rows (the MIME type of ContactsContract phone
        // data). Request code 0x30 is matched again in onActivityResult.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 0x30);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here; a null Intent or a null data Uri leaves the form
        // untouched except for the setText below.
        if (requestCode == 0x30) {
            if (data != null) {
                ContentResolver contentResolver = getActivity().getContentResolver();
                // 获得DATA表中的名字
                Uri contactData = data.getData();
                Cursor cursor = null;
                String contactName = null;
                String phoneNumber = null;
                if (contactData != null) {
                    cursor = contentResolver.query(contactData, new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
                }
                if (cursor != null) {
                    // If several rows come back, the last row's name and number win.
                    while (cursor.moveToNext()) {
                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                }
                if (phoneNumber != null){
                    // Hyphens become spaces and then all spaces are removed, e.g. "12-34 56"
                    // becomes "123456", so the number can pass the phone regex.
                    phoneNumber = phoneNumber.replaceAll("-"," ").replaceAll(" ","");
                }
                // Null when no give dialog has been opened yet. setText with a null number clears
                // the field.
                if(edtAccount!=null){
                    edtAccount.setText(phoneNumber);
                }
                // Remembers the contact name for this number so the give request can send it with
                // the phone.
                if(!TextUtils.isEmpty(phoneNumber)){
                    arrayMap.put(phoneNumber,contactName);
                }
            }
        }

    }

    //1我的物品列表
    private void doRequest() {
        // Fetches the backpack page numbered mPageNumber for the current user; the boolean flags
        // are passed through as they stand. Success and failure both end with refreshComplete,
        // which stops whichever spinner is running.
        MySubscribe.getMyBackpack(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure on the first page clears the list and shows the error text as the
                // empty view. A failure on a later page keeps the loaded items.
                if (mPageNumber == 1) {
                    merchantAdapter.setNewData(null);
                    merchantAdapter.setEmptyView(getmEmptyView(errorMsg));
                }
                // Load-more is turned off after any failure until the next refresh turns it back
                // on.
                if (mSmartRefreshLayout != null)
                    mSmartRefreshLayout.setEnableLoadMore(false);
                refreshComplete();
            }
        }, mContext, true),
                getUserName(),
                false,
                "" + (mPageNumber));
    }

    //2使用赠送
    private void givingGoods(DialogPlus dialogPlus,String phone,String sName, String goodsId,String number){
        // Sends the giver, recipient phone, the contact name (may be null), goods id and quantity
        // string.
        MySubscribe.GivingGoods(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // On success the dialog is dismissed and the list reloads from page one,
                        // so the given quantity is reflected.
                        dialogPlus.dismiss();
                        toast("赠送成功");
                        refresh();
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        // On failure only the error is shown; the dialog stays open with its
                        // input, so the user can correct it and retry.
                        toast(errorMsg);
                    }
                }, mContext, false),
                getUserName(),
                phone,
                sName,
                goodsId,
                number);
    }

    //3使用物品
    private void useGoods(DialogPlus dialogPlus,String goodsId,String number){
        // Sends the user, goods id and quantity string to the use-goods request.
        MySubscribe.useGoods(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        toast("已使用");
                        refresh();
                        // Posts an EBPayVip event on the default EventBus so its subscribers can
                        // react to the item being used.
                        EventBus.getDefault().post(new EBPayVip());
                        dialogPlus.dismiss();
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast(errorMsg);
                    }
                }, mContext,false),
                getUserName(),
                goodsId,
                number);
    }

    private void updateUI(String result) {
        // Parses the response as a JSON array of GoodsInfoBean with fastjson.
        List<GoodsInfoBean> list = JSON.parseArray(result, GoodsInfoBean.class);
        if (list != null && list.size() > 0) {
            // Page 1 replaces the list; later pages append. E.g. after the first page loads,
            // mPageNumber is 2, so the next load-more fetches "2" and adds its items.
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(list);
            } else {
                merchantAdapter.addData(list);
            }
            // Advanced only after a non-empty page, so the next load-more asks for the following
            // page.
            ++mPageNumber;
        } else {
            if (mPageNumber == 1) {
                merchantAdapter.setNewData(null);
                merchantAdapter.setEmptyView(getmEmptyView());
            }
            // An empty or null page turns off load-more; on page 1 it also shows the default empty
            // view.
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void initView(View mRootView) {
        // The fragment itself handles both refresh and load-more events from the layout.
        mSmartRefreshLayout = mRootView.findViewById(R.id.view_match_refresh);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRcvMove = mRootView.findViewById(R.id.rcv_samecity);
    }

    /**
     * Both finish calls are made because the same request path serves pull-to-refresh and
     * load-more, and only one of them may be running.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more reuses the current mPageNumber, which updateUI has already advanced past the
        // last loaded page.
        doRequest();
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        // Layout inflated for this fragment; it must contain view_match_refresh and rcv_samecity
        // for initView.
        return R.layout.fragment_my_goods;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull gesture restarts paging from the first page.
        refresh();
    }

    private void refresh() {
        // Re-enables load-more, which an empty page or a failure may have turned off, then
        // requests page 1, whose result replaces the list.
        if (mSmartRefreshLayout != null)
            mSmartRefreshLayout.setEnableLoadMore(true);
        mPageNumber = 1;
        doRequest();
    }
}
