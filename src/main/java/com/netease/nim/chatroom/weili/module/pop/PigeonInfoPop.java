/*
 * Shows one auction pigeon in a bottom sheet: a header with its photos and details, followed by a
 * list of bids loaded from the server. The constructor starts the bid request, gathers the
 * non-empty image paths into pictures, inflates and fills the header from the bean, then attaches
 * that header to the bid adapter. The bid callback later updates the header's record count and
 * replaces the adapter's data, so it depends on record and adapter being assigned. Tapping a photo
 * opens a full-screen preview over the same pictures list.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.module.adapter.BirdInfoAdapter;
import com.netease.nim.chatroom.weili.module.adapter.BirdPictureAdapter;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBean;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBidListBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.DateUtil;
import com.lorletro.xinge.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 鸽子信息
 */
public class PigeonInfoPop extends BasePopupWindow {

    private ImageView close;
    private RecyclerView recyclerView;
    //head
    private View headView;
    /**
     * Horizontal photo strip inside the header; its positions line up with the entries of
     * pictures.
     */
    private RecyclerView recyclerViewPic;

    /**
     * Non-empty image paths of the bean in field order, shared by the photo adapter and the
     * preview, so a tapped position opens that same photo.
     */
    private List<LocalMedia> pictures;
    private BirdPictureAdapter adapterPic;
    private TextView name, floorPrice, currentPrice, toeRing, make, sex, color, eye, intro, blood, authority, fly, birthday, record;
    private ImageView status;
    private BirdInfoAdapter adapter;
    /**
     * Pigeon being shown; its fields fill the header and its APID selects which bid records are
     * requested.
     */
    private AuctionPigeonBean bean;

    public PigeonInfoPop(Context context, AuctionPigeonBean bean) {
        super(context);
        this.bean = bean;
        // The callback of this request writes to record and adapter, both of which are only
        // assigned further down in this constructor.
        doRequest();
        // pictures has to exist before setHeadView hands it to the photo adapter and the preview
        // listener.
        getBirdPicture();
        setHeadView();
        // Relies on onViewCreated having run inside super(context), since that is where
        // recyclerView is looked up.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BirdInfoAdapter();
        recyclerView.setAdapter(adapter);
        // The header sits above the bid rows, so the details show whether or not any bids arrive.
        adapter.addHeaderView(headView);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bird_info);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Looked up here because this callback receives the inflated popup_bird_info layout.
        recyclerView = findViewById(R.id.rv_bird_info);
        close = findViewById(R.id.iv_close);
        close.setOnClickListener(v -> dismiss());
    }

    private void setHeadView() {
        // Inflated with no parent; the bid adapter attaches it later as its header.
        headView = View.inflate(getContext(), R.layout.layout_bird_info_head, null);
        recyclerViewPic = headView.findViewById(R.id.rv_bird_picture);
        name = headView.findViewById(R.id.tv_bird_name);
        floorPrice = headView.findViewById(R.id.tv_floor_price);
        currentPrice = headView.findViewById(R.id.tv_current_price);
        toeRing = headView.findViewById(R.id.tv_toe_ring);
        make = headView.findViewById(R.id.tv_make);
        sex = headView.findViewById(R.id.tv_bird_sex);
        color = headView.findViewById(R.id.tv_color);
        eye = headView.findViewById(R.id.tv_eye);
        intro = headView.findViewById(R.id.tv_bird_intro_content);
        blood = headView.findViewById(R.id.tv_blood);
        authority = headView.findViewById(R.id.tv_authority);
        fly = headView.findViewById(R.id.tv_fly);
        birthday = headView.findViewById(R.id.tv_birthday);
        status = headView.findViewById(R.id.iv_auction_status);
        record = headView.findViewById(R.id.v_record_item_flag);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewPic.setLayoutManager(linearLayoutManager);
        adapterPic = new BirdPictureAdapter();
        recyclerViewPic.setAdapter(adapterPic);
        // The preview opens at the tapped position within pictures, the same list the strip
        // displays.
        adapterPic.setOnItemClickListener((adapter1, view, position) ->
                PictureSelector.create(getContext())
                        .themeStyle(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, pictures)); // 预览图片
        adapterPic.setNewData(pictures);
        name.setText("【名称】" + bean.getAP_Name());
        floorPrice.setText("【起拍价】" + bean.getStartingPrice());
        // Falls back to the starting price while no bid is recorded: a current bid of 0 with a
        // start of 500 shows 500.
        currentPrice.setText("【当前价】" + (bean.getCurrentBidAmount() != 0 ? bean.getCurrentBidAmount() : bean.getStartingPrice()));
        toeRing.setText("【足环】" + bean.getLoopNumber());
        make.setText("【作育者】" + bean.getFosterer());
        // 0 leaves the sex blank, 1 shows male, and any other value shows female.
        sex.setText("【性别】" + (bean.getSex() == 0 ? "" : bean.getSex() == 1 ? "雄" : "雌"));
        color.setText("【羽色】" + bean.getFeathercolor());
        eye.setText("【眼沙】" + bean.getEyeSand());
        intro.setText("【简介】" + bean.getIntroduction());
        blood.setText("【血统】" + bean.getLineage());
        // Only 1 counts as officially certified; every other value shows no.
        authority.setText("【官方认证】" + (bean.getIsPigeonAssistant() == 1 ? "是" : "否"));
        fly.setText("【使翔者】" + bean.getProvider());
        birthday.setText("【出生日期】" + DateUtil.getInstance().genDataTime(bean.getBirthYear()));
        // Status 0, 1 and 2 each get their own icon; any other value falls through to the invalid
        // icon.
        status.setImageResource(bean.getAuctionStatus() == 0 ? R.drawable.stonedetail_icon_offering : bean.getAuctionStatus() == 1 ? R.drawable.stonedetail_icon_offer_advance : bean.getAuctionStatus() == 2 ? R.drawable.stonedetail_icon_offer_suc : R.drawable.stonedetail_icon_offer_invalid);
    }

    private void doRequest() {
        // Fetches the bid log for this pigeon's APID and on success shows each bid as a row under
        // the header.
        LiveSubscribe.auctionRecord(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int statusCode) {
                // This local bean shadows the pigeon field and holds the parsed bid list.
                AuctionPigeonBidListBean bean = GsonUtils.fromJson(result, AuctionPigeonBidListBean.class);
                // A response that fails to parse is dropped without a message, leaving the count
                // and list as they were.
                if (bean == null) return;
                // The header shows the entry count, for example three bids give 出价记录(3).
                record.setText("出价记录(" + bean.getAuctionPigeonBidLog().size() + ")");
                // setNewData replaces the rows rather than appending, so a repeated response does
                // not duplicate them.
                adapter.setNewData(bean.getAuctionPigeonBidLog());
            }

            @Override
            public void onFault(String errorMsg, int statusCode) {
                // Failures only show the server's message; the list is left unchanged.
                ToastUtils.showShort(errorMsg);
            }
        }), bean.getAPID());
    }


    /**
     * Rebuilds pictures from the ten image fields, skipping null or empty paths, so it holds zero
     * to ten entries in field order.
     */
    private void getBirdPicture() {
        pictures = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getImagePath())) {
            // Each photo is wrapped as a LocalMedia built from its path, the type the preview and
            // the photo adapter consume.
            pictures.add(new LocalMedia(bean.getImagePath(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath2())) {
            pictures.add(new LocalMedia(bean.getImagePath2(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath3())) {
            pictures.add(new LocalMedia(bean.getImagePath3(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath4())) {
            pictures.add(new LocalMedia(bean.getImagePath4(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath5())) {
            pictures.add(new LocalMedia(bean.getImagePath5(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath6())) {
            pictures.add(new LocalMedia(bean.getImagePath6(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath7())) {
            pictures.add(new LocalMedia(bean.getImagePath7(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath8())) {
            pictures.add(new LocalMedia(bean.getImagePath8(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath9())) {
            pictures.add(new LocalMedia(bean.getImagePath9(), 0, 0, ""));
        }
        if (!TextUtils.isEmpty(bean.getImagePath10())) {
            pictures.add(new LocalMedia(bean.getImagePath10(), 0, 0, ""));
        }
    }
}
