/*
 * Shows a four-column grid of gifts and sends the selected one to the given recipient in a room.
 * The constructor either shows the supplied gifts with the first one preselected, or fetches the
 * list from the server when none are supplied. A tap stores the chosen gift in giftBean and shows
 * its price, and the send button builds a form map from that gift and the logged-in user and posts
 * it with LiveSubscribe.sendGift. giftBean is the state shared between selection and sending.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.module.adapter.GiftListAdapter;
import com.netease.nim.chatroom.weili.module.bean.GiftBean;
import com.netease.nim.chatroom.weili.module.bean.GiftListBean;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class GiftListPop extends BasePopupWindow {
    private RecyclerView recyclerView;
    private GiftListAdapter giftListAdapter;
    private TextView send, price;
    private String uid, roomid, anchorName;
    private List<GiftBean> giftBeans;
    /**
     * The selected gift; it stays null until a tap or the constructor's preselect, and sending
     * needs it.
     */
    private GiftBean giftBean;

    public GiftListPop(Context context, String uid, String roomid, String anchorName, List<GiftBean> giftBeans) {
        super(context);
        this.uid = uid;
        this.roomid = roomid;
        this.anchorName = anchorName;
        this.giftBeans = giftBeans;
        // The constructor uses giftListAdapter and price, which are assigned only in
        // onViewCreated, so this relies on that having run first. A non-empty list is shown with
        // index 0 selected; an empty one triggers a fetch and leaves nothing selected.
        if (giftBeans.size() > 0) {
            giftListAdapter.setNewData(giftBeans);
            giftListAdapter.setIndex(0);
            giftBean = giftBeans.get(0);
            price.setVisibility(View.VISIBLE);
            price.setText(giftBean.getPrice() + "鸽币");
        } else
            doRequest();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_gift_list);
    }

    @Override
    public void onViewCreated(@NonNull View v) {
        super.onViewCreated(v);
        recyclerView = findViewById(R.id.rv_gift);
        send = findViewById(R.id.tv_send);
        price = findViewById(R.id.tv_price);
        price.setVisibility(View.GONE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        giftListAdapter = new GiftListAdapter();
        recyclerView.setAdapter(giftListAdapter);
        giftListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap records the gift, shows its price and highlights that cell through setIndex.
            giftBean = (GiftBean) adapter.getItem(position);
            price.setVisibility(View.VISIBLE);
            price.setText(giftBean.getPrice() + "鸽币");
            giftListAdapter.setIndex(position);
        });

        send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no logged-in user, nothing is sent.
                if (UserBeanHelper.getInstance().getUserInfo() == null) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (giftBean != null) {
                    // Form fields: msgType "0", recipient uid, sender uid from the logged-in user,
                    // gift id, price, name, image path and recipient name; sendname is left empty.
                    Map<String, String> maps = new HashMap<>();
                    maps.put("msgType", "0");
                    maps.put("roomid", roomid);
                    maps.put("gbiid", giftBean.getGBIID() + "");
                    maps.put("getuid", uid);
                    maps.put("senduid", UserBeanHelper.getInstance().getUserInfo().getUID() + "");
                    maps.put("price", giftBean.getPrice() + "");
                    maps.put("name", giftBean.getName());
                    maps.put("sendname", "");
                    maps.put("receivename", anchorName);
                    maps.put("imgpath", giftBean.getImgPath());
                    sendGift(maps);
                } else {
                    ToastUtils.showShort("请先选择礼物");
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    private void doRequest() {
        LiveSubscribe.getGiftList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int errorCode) {
                // A fetched list replaces the grid with no gift selected, so the price stays
                // hidden.
                price.setVisibility(View.GONE);
                GiftListBean giftListBean = GsonUtils.fromJson(result, GiftListBean.class);
                giftListAdapter.setNewData(giftListBean.getGiftBase());
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                price.setVisibility(View.GONE);
            }
        }, getContext(), true));
    }


    private void sendGift(Map<String, String> maps) {
        LiveSubscribe.sendGift(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int errorCode) {
                // On success the sheet stays open, so more gifts can be sent.
                ToastUtils.showShort("发送成功");
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // Fault code 101 opens ApCoinCenterActivity by class name. Every fault closes the
                // sheet.
                if (errorCode == 101) {
                    toActivity(getContext(), "com.lorletro.xinge.ui.activity.mine.ApCoinCenterActivity");
                }
                dismiss();
            }
        }, getContext(), false), maps);
    }

    /**
     * Resolves the activity by class name through reflection. A null or empty name does nothing,
     * and any exception (class not found, start failure) is printed and swallowed.
     */
    public void toActivity(Context context, String packName) {
        if (packName == null || packName.length() <= 0) {
            return;
        }
        try {
            Intent intent = new Intent(context, Class.forName(packName));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
