/*
 * Lets a member set how many pigeons they pay a deposit for, attach up to MAX_IMG_NUM
 * payment-proof images, and submit them. init reads the PaymentBean argument, fills the header
 * views, builds a three-column image grid backed by pathList, and starts two requests: one for the
 * pigeon count that drives the selector wheel and one for credentials already on the server. The
 * submit button runs a chain: addPayMarginInfo (skipped when the count is unchanged), then
 * submitImg uploads new local images, then mHandler collects their URLs and calls
 * uploadCertificate with pending deletions appended, and submitSuccess swaps in
 * CertificateSubmitFragment. pathList, cacheMap, cacheCredentialBeans, delList, defaltSel and
 * preSelPos are the state these steps share.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.netease.nim.chatroom.weili.permission.MPermission;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionDenied;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionGranted;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.FinancialItemBean;
import com.lorletro.xinge.bean.center.EBSubmitCertificate;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.bean.match.PigeonRuleBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.helper.CustomImgPickerPresenter;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;
import com.lorletro.xinge.ui.view.HorizontalSelectedView;
import com.lorletro.xinge.utils.CosUploadFile;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.zxy.tiny.Tiny;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepositPaymentCertificateEditFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener {

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_into)
    Button btnInto;

    /**
     * The adapter holds pathList itself rather than a copy, so changes to pathList show in the
     * grid once the adapter is notified.
     */
    private BaseQuickAdapter quickAdapter;
    /**
     * Server images have isOriginalImage false and their credential id in displayName. Newly
     * picked local files have isOriginalImage true. In editable mode an empty ImageItem is kept at
     * the end as the add button.
     */
    private ArrayList<ImageItem> pathList;

    private RecyclerView rvList;
    private PaymentBean intentPaymentBean;
    /**
     * Upper bound on images in the grid, placeholder excluded; the picker's max count and the
     * placeholder checks are all derived from it.
     */
    private int MAX_IMG_NUM = 9;
    /**
     * Pixel height forced on every grid cell in convert, set in init from the dialog width.
     */
    private int width;
    private Tiny.FileCompressOptions options;
    //缓存地址
    private HashMap<String, String> cacheMap;

    /**
     * Message code used by submitImg to pass each uploaded image URL to mHandler.
     */
    private final int WHAT_UP = 11;

    /**
     * Receives one bean per uploaded URL in mHandler. It is cleared on each submit press so the
     * completion count starts from zero; uploadCertificate then appends delList to it and sends it
     * as the credential list.
     */
    private ArrayList<FinancialItemBean.CredentiallistBean> cacheCredentialBeans; //缓存用
    /**
     * Server-side credentials the user removed from the grid, flagged del=true. They are sent
     * along with the next credential upload so the server can drop them.
     */
    private ArrayList<FinancialItemBean.CredentiallistBean> delList;//要删除的缓存


    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.ib_next)
    ImageButton ibNext;
    @BindView(R.id.hsv)
    HorizontalSelectedView horizontalSelectedView;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.ib_pre)
    ImageButton ibPre;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    /**
     * Number of pigeons selected, starting at 1. getPigeonnum seeds it from the server and the
     * wheel updates it; the total shown is singleamount * defaltSel.
     */
    private int defaltSel = 1;
    /**
     * Fee per pigeon from PaymentBean, used for the displayed totals and the amount sent in
     * addPayMarginInfo.
     */
    private double singleamount;

    @BindView(R.id.tv_pigeonmaster)
    TextView tvPigeonmaster;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.text_top_money)
    TextView textTopMoney;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_dealwith_tag)
    ImageView ivDealwithTag;

    /**
     * Count already registered on the server. It stays -1 until getPigeonnum answers, so a submit
     * before then always calls addPayMarginInfo. When it equals defaltSel, that request is
     * skipped.
     */
    private int preSelPos = -1;//默认否,之前选中鸽子位置

    /**
     * init reads the bean back under the same "data" key.
     */
    public static DepositPaymentCertificateEditFragment newInstance(PaymentBean paymentBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", paymentBean);
        DepositPaymentCertificateEditFragment fragment = new DepositPaymentCertificateEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no bean, init returns before any list, map or adapter is created, so the rest of
        // the screen stays inert.
        intentPaymentBean = getArguments().getParcelable("data");
        if (intentPaymentBean == null) {
            toast("用户信息有误");
            return;
        }
        options = new Tiny.FileCompressOptions();
        options.isKeepSampling = true;
        // isTurnon acts as the edit switch. It also decides whether the wheel scrolls, whether the
        // add placeholder exists, whether delete buttons show and whether the submit button is
        // visible.
        horizontalSelectedView.setScollAble(intentPaymentBean.isTurnon());
        //参与金额
        singleamount = intentPaymentBean.getChanyuamount();
        // A zero or negative fee leaves the header price text at its layout default.
        if (singleamount > 0) {
            textTopMoney.setText(String.format("￥%s/羽", NumFormatUtils.formatPrice(singleamount,false)));
        }
        //参与须知desc
        String finatext = intentPaymentBean.getFinatext();
        if (!TextUtils.isEmpty(finatext)) {
            tvRemarks.setText(String.format("备注：%s", finatext));
        }
        ibPre.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        String pigeonmaster = intentPaymentBean.getPigeonmaster();
        if (TextUtils.isEmpty(pigeonmaster)) {
            tvPigeonmaster.setText("审核状态");
        } else {
            tvPigeonmaster.setText(pigeonmaster);
        }
        // Status codes map to the header: 101 sets the text only, 102 only shows the tag image,
        // and 103/104 show the top bar with a pass or fail text. Any other value leaves the layout
        // defaults.
        String checktype = intentPaymentBean.getChecktype();
        if (!TextUtils.isEmpty(checktype)) {
            switch (checktype) {
                case "101":
                    //未提交
                    tvStatus.setText("未提交");
                    break;
                case "102":
                    ivDealwithTag.setVisibility(View.VISIBLE);
                    break;
                case "103":
                    //审核通过
                    rlTop.setVisibility(View.VISIBLE);
                    tvStatus.setText("审核通过");
                    break;
                case "104":
                    rlTop.setVisibility(View.VISIBLE);
                    tvStatus.setText("审核未通过");
                    break;
            }
        }

        setShareFun();

        cacheMap = new HashMap<>();
        delList = new ArrayList<>();
        cacheCredentialBeans = new ArrayList<>();
        // Cell height is the dialog width divided by 2.7; for example, 810 px gives 300 px.
        width = (int) (ScreenUtil.getDialogWidth() / 2.7);
        pathList = new ArrayList<>();
        rvList = mRootView.findViewById(R.id.rv_list);
        // Pull and load-more are both disabled; refreshComplete is still called after
        // getServiceData finishes.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        //1.加载缩略图 占位符
        if (intentPaymentBean.isTurnon()) {
            // Starts the grid with only the add placeholder; getServiceData may later rebuild
            // pathList from server data.
            pathList.add(new ImageItem());
            btnInto.setVisibility(View.VISIBLE);
        }
        // A blank path marks the placeholder, which shows the add icon and no delete button. Real
        // images load through Glide. Their delete button shows only in editable mode and only when
        // isPress is false, and getServiceData sets isPress from the server's auth flag.
        quickAdapter = new BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_deposit_payment, pathList) {
            @Override
            protected void convert(BaseViewHolder helper, ImageItem item) {
                RelativeLayout rlContent = helper.getView(R.id.rl_content);
                rlContent.getLayoutParams().height = width;
                helper.addOnClickListener(R.id.iv_delete);
                ImageView imageView = helper.getView(R.id.iv_img);
                if (TextUtils.isEmpty(item.getPath())) {
                    helper.setGone(R.id.iv_delete, false);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(R.drawable.icon_tj);
                } else {
                    GlideEngine.createGlideEngine().loadImage(mContext, item.getPath(), imageView);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (intentPaymentBean.isTurnon()) {
                        helper.setGone(R.id.iv_delete, !item.isPress());
                    } else {
                        helper.setGone(R.id.iv_delete, false);
                    }
                }
                // The play overlay is shown only for video items.
                helper.setGone(R.id.iv_play, item.isVideo());
            }
        };

        // Tapping the placeholder starts the permission request and then the picker. Tapping an
        // image opens the browser over all non-placeholder paths. The start index is the item's
        // position in pathList, which matches because the placeholder is always last. For example,
        // [A, B, placeholder] with B tapped opens [A, B] at index 1.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                ImageItem imageItem = (ImageItem) adapter.getData().get(position);
                if (imageItem.isEmpty()) {
                    requestBasicPermission();
                } else {
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    int p = 0;
                    for (int i = 0; i < pathList.size(); i++) {
                        if (!pathList.get(i).isEmpty()) {
                            if (TextUtils.equals(pathList.get(i).getPath(), imageItem.getPath())) {
                                p = i;
                            }
                            stringArrayList.add(pathList.get(i).getPath());
                        }
                    }
                    PhotoBrowserActivity.start(mContext, stringArrayList, p);
                }
            }
        });

        // Only server images (isOriginalImage false) are queued in delList; removing a local pick
        // needs no server call.
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageItem imageItem = (ImageItem) adapter.getData().get(position);
                if (!imageItem.isOriginalImage()) {
                    FinancialItemBean.CredentiallistBean credentiallistBean = new FinancialItemBean.CredentiallistBean();
                    credentiallistBean.setCredentialid(imageItem.displayName);
                    credentiallistBean.setCredentialurl(imageItem.getPath());
                    credentiallistBean.setDel(true);
                    delList.add(credentiallistBean);
                }
                adapter.remove(position);
                //预防数据为空
                if (pathList.size() < MAX_IMG_NUM) {
                    boolean isEmpty = false;
                    for (int i = 0; i < pathList.size(); i++) {
                        if (pathList.get(i).isEmpty()) {
                            isEmpty = true;
                        }
                    }
                    if (!isEmpty) {
                        adapter.addData(new ImageItem());
                    }
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(quickAdapter);

        //进入下一步,
        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Guards the case where defaltSel has been set to 0.
                if (defaltSel == 0) {
                    toast("当前没有赛鸽");
                    return;
                }
                // In editable mode, below the cap, the placeholder is always present, so a size of
                // 1 means no image has been added.
                if (pathList.size() == 1) {
                    toast("请添加缴费凭证");
                    return;
                }
                DialogMaker.showProgressDialog(mContext, "上传中\n请稍后..", true);
                // The handler compares this list's size to the number of local images, so
                // leftovers from an earlier attempt would trigger a submit too early.
                cacheCredentialBeans.clear();
                //1.先接口，新增缴费记录
                addPayMarginInfo();
            }
        });
        // Both requests start at once; the wheel and the grid fill in as each response arrives.
        getPigeonnum();
        getServiceData();
    }

    /**
     * Shows a link in the host activity's tv_right view only when a regulation URL exists. Tapping
     * it opens that URL in a web view, with the title falling back to "章程" when empty.
     */
    private void setShareFun() {
        if (!TextUtils.isEmpty(intentPaymentBean.getRegulatiourl())) {
            final String regulatiourl = intentPaymentBean.getRegulatiourl();
            final String regulatiotitle = intentPaymentBean.getRegulatiotitle();
            final String finalRegulatiotitle = TextUtils.isEmpty(regulatiotitle) ? "章程" : regulatiotitle;
            TextView textView = getActivity().findViewById(R.id.tv_right);
            textView.setText("查看章程");
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.GRAY);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewInfoBean infoBean = new WebViewInfoBean(finalRegulatiotitle, regulatiourl)
                            .setShareUrl(regulatiourl).setShareTitle(finalRegulatiotitle).setShareDes("青鸽网，查询好帮手");
                    NimWebViewActivity.start(mContext, infoBean);
                }
            });
        }
    }


    /**
     * Uploads every local image (isOriginalImage true) and leaves completion to mHandler. If there
     * are no local images, it sends the credential list only when deletions are pending; otherwise
     * it finishes straight away.
     */
    private void submitImg() {
        ArrayList<ImageItem> waitUpList = new ArrayList<>();
        for (ImageItem imageItem : pathList) {
            if (!imageItem.isEmpty() && imageItem.isOriginalImage)
                waitUpList.add(imageItem);
        }
        if (waitUpList.size() > 0) {
            for (ImageItem item : waitUpList) {
                final String path = item.getPath();
                // A path uploaded in an earlier attempt reuses its stored URL. This way, pressing
                // submit again after a failed batch re-uploads only the images that did not
                // succeed.
                if (cacheMap.containsKey(path)) {
                    //跳过上传步骤
                    String objUrl = cacheMap.get(path);
                    if (!TextUtils.isEmpty(objUrl)) {
                        Message message = new Message();
                        message.what = WHAT_UP;
                        message.obj = objUrl;
                        mHandler.sendMessage(message);
                        continue;
                    }
                }
                // Each success stores the path-to-URL mapping and posts the URL to mHandler. A
                // failure only closes the dialog: the handler count is then never reached, so
                // nothing is submitted until the button is pressed again.
                new CosUploadFile(mContext, "lorletro/certificate/", true).upload(path, new CosUploadFile.UplaodResultListener() {
                    @Override
                    public void uploadSuccess(String url) {
                        Logger.e("pixel->" + url);
                        cacheMap.put(path, url);
                        Message message = new Message();
                        message.what = WHAT_UP;
                        message.obj = url;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void uploadFail(int i, String s) {
                        Logger.e(s);
                        DialogMaker.dismissProgressDialog();
                        toast("云上传失败 " + i);
                    }
                });
            }
        } else {
            //删除图片时
            if (delList.size() > 0) {
                uploadCertificate(cacheCredentialBeans);
            } else {
                submitSuccess();
            }
        }

    }

    /**
     * Created on the main thread with the default constructor, so upload callbacks are handled in
     * order there. Each URL adds one bean. num counts the placeholder and the server images, so
     * the batch is complete when the beans equal the local images. For example, [S1, L1, L2,
     * placeholder] gives num=2, so the second URL triggers the submit.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_UP) {
                String url = (String) msg.obj;
                FinancialItemBean.CredentiallistBean credentiallistBean = new FinancialItemBean.CredentiallistBean();
                credentiallistBean.setCredentialurl(url);
                cacheCredentialBeans.add(credentiallistBean);
                //需要排除占位符,缓存装满厚，提交接口
                int num = 0;
                for (ImageItem item : pathList) {
                    if (item.isEmpty() || !item.isOriginalImage) {
                        num++;
                    }
                }
                if (cacheCredentialBeans.size() == pathList.size() - num) {
                    //3.提交凭证列表
                    uploadCertificate(cacheCredentialBeans);
                }
            }
        }
    };


    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_deposit_payment_certificate_edit;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    /**
     * The wheel's select number is a zero-based index, as getPigeonnum sets it to defaltSel - 1.
     * These buttons step it by one, and the rolling listener then updates defaltSel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_next:
                horizontalSelectedView.setSelectNum(horizontalSelectedView.getSelectNum() + 1);
                break;
            case R.id.ib_pre:
                horizontalSelectedView.setSelectNum(horizontalSelectedView.getSelectNum() - 1);
                break;
        }
    }

    /**
     * Sends the credential list only when masterid and sid are present; otherwise it closes the
     * dialog and shows an error. On success the flow ends in submitSuccess. On fault only the
     * dialog is closed.
     */
    private void uploadCertificate(ArrayList<FinancialItemBean.CredentiallistBean> credentiallistBeans) {

        if (intentPaymentBean != null && !TextUtils.isEmpty(intentPaymentBean.getMasterid()) &&
                !TextUtils.isEmpty(intentPaymentBean.getSid())) {
            PostData postData = new PostData();
            postData.setUsername(getUserName());
            postData.setMasterid(intentPaymentBean.getMasterid());
            postData.setCiid(intentPaymentBean.getCiid());
            postData.setSid(intentPaymentBean.getSid());
            postData.setRiid(intentPaymentBean.getRiid());
            postData.setFinaid(intentPaymentBean.getFinaid());
            postData.setTradingid(intentPaymentBean.getTradingid());
            postData.setFuncid(intentPaymentBean.getFuncid());
            // This appends into the caller's list, which is cacheCredentialBeans in both callers;
            // it is cleared again on the next submit press.
            credentiallistBeans.addAll(delList);
            postData.setCredentiallist(credentiallistBeans);
            String json = JSON.toJSONString(postData);
            FinancialSubscribe.addCredentialInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    submitSuccess();
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    DialogMaker.dismissProgressDialog();
                }
            }), json);
        } else {
            DialogMaker.dismissProgressDialog();
            toast("会员信息有误");
        }

    }

    /**
     * Posts EBSubmitCertificate for any subscribers and then replaces the activity's
     * fragment_container with the submitted view for the same PaymentBean.
     */
    private void submitSuccess() {
        DialogMaker.dismissProgressDialog();
        toast("凭证上传成功");
        EventBus.getDefault().post(new EBSubmitCertificate());
        CertificateSubmitFragment fragment = CertificateSubmitFragment.newInstance(intentPaymentBean);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * 获取会员已缴费赛鸽
     */
    private void getPigeonnum() {
        // A count of zero closes the host activity. A count of one locks the wheel. Wheel labels
        // run from "1" to the count, and the server's paid count seeds both preSelPos and
        // defaltSel, with a floor of 1. For example, pigeonnum=5 and payfeathernum=0 give labels
        // 1..5, index 0, defaltSel=1 and preSelPos=0, so the next submit registers the count
        // first.
        FinancialSubscribe.getMasterPigeonNum(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                PigeonRuleBean.RulelistBean bean = FastJsonTools.getBean(result, PigeonRuleBean.RulelistBean.class);
                int pigeonnum = bean.getPigeonnum(); //赛鸽总数量
                if (pigeonnum == 0) {
                    toast("您还没有赛鸽，请联系主办方");
                    getActivity().finish();
                    return;
                }
                if (pigeonnum == 1) {
                    horizontalSelectedView.setScollAble(false);
                }
                tvCountNum.setText(String.format("共%d羽", pigeonnum));
                //设置,1-max滚轮
                ArrayList<String> beanArrayList = new ArrayList<>();
                for (int i = 1; i <= pigeonnum; i++) {
                    beanArrayList.add(String.valueOf(i));
                }
                //设置默认值
                int payfeathernum = bean.getPayfeathernum();
                preSelPos = payfeathernum;
                defaltSel = Math.max(1, payfeathernum);
                tvMoneyCount.setText(String.format("共计:￥%s", NumFormatUtils.formatPrice(singleamount * defaltSel,false)));
                horizontalSelectedView.setData(beanArrayList);
                horizontalSelectedView.setSelectNum(Math.max(defaltSel - 1, 0));

                horizontalSelectedView.setSeeSize(3);
                horizontalSelectedView.setOnRollingListener(new HorizontalSelectedView.OnRollingListener() {
                    @Override
                    public void onRolling(int selectPos, String selectData) {
                        //根据选中数量更新总金额
                        defaltSel = Integer.parseInt(selectData);
                        tvMoneyCount.setText(String.format("共计:￥%s", NumFormatUtils.formatPrice(singleamount * defaltSel,false)));
                    }
                });
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }), getUserName(), intentPaymentBean.getMasterid(), "" + intentPaymentBean.getCiid(), intentPaymentBean.getSid(), intentPaymentBean.getTradingid());
    }

    /***
     * 1.新增会员保证金信息
     */
    private void addPayMarginInfo() {
        // Registers the selected count and amount only when it differs from what the server
        // already has. After success, preSelPos records it, so a retry after a failed image upload
        // goes straight to submitImg.
        if (preSelPos == defaltSel) {
            //跳过上传直接通过
            submitImg();
            return;
        }
        FinancialSubscribe.addPayMarginInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                preSelPos = defaltSel;
                submitImg();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                DialogMaker.dismissProgressDialog();
            }
        }), getUserName(), intentPaymentBean.getMasterid(), "" + intentPaymentBean.getCiid(), intentPaymentBean.getSid(), "" + defaltSel,
                "" + defaltSel * singleamount, intentPaymentBean.getTradingid(), intentPaymentBean.getFuncid());
    }

    /**
     * 3.获取会员凭证信息
     */
    private void getServiceData() {
        // A non-empty server list replaces pathList. Each item keeps its credential id in
        // displayName for later deletion, is marked as not a local original, and takes the
        // server's auth flag as isPress, which hides its delete button. An empty or null list
        // leaves the current grid as it is.
        FinancialSubscribe.getMasterCredentialInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refreshComplete();
                List<FinancialItemBean.CredentiallistBean> list = FastJsonTools.getBeanList(result, FinancialItemBean.CredentiallistBean.class);
                if (list != null && list.size() > 0) {
                    pathList.clear();
                    for (FinancialItemBean.CredentiallistBean bean : list) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.displayName = bean.getCredentialid();
                        imageItem.setPath(bean.getCredentialurl());
                        imageItem.setOriginalImage(false);
                        imageItem.setPress(bean.mIsAuth());
                        pathList.add(imageItem);
                    }
                    //添加按钮
                    if (intentPaymentBean.isTurnon() && pathList.size() < MAX_IMG_NUM) {
                        pathList.add(new ImageItem());
                    }
                    quickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        }, mContext, true), getUserName(), intentPaymentBean.getTradingid(), intentPaymentBean.getFuncid());
    }

    /**
     * Null check covers responses that arrive after the bound views are gone.
     */
    private void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Asks for the storage group; the outcome is delivered to the methods below annotated with
     * request code 100.
     */
    private void requestBasicPermission() {
        MPermission.with(this).setRequestCode().permissions(ComConstants.GROUP_STORAGE).request();
    }

    /**
     * Picker limit = MAX_IMG_NUM + 1 - pathList.size(), where the +1 offsets the placeholder
     * counted in the size. For example, [A, placeholder] allows 8 more, which makes 9 images in
     * all.
     */
    @OnMPermissionGranted(100)
    public void onBasicPermissionSuccess() {
        try {
            ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                    .setMaxCount(MAX_IMG_NUM + 1 - pathList.size())//设置最大选择数
                    .setColumnCount(3)//列数
                    .setOriginal(false)//是否显示原始图按钮
                    .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                    .filterMimeTypes(MimeType.GIF)  //设置要过滤的文件类型
                    .setSelectMode(0)//设置选择模式
                    .setDefaultOriginal(false) //默认原图按钮是否选中
                    .setPreviewVideo(false)//预览时是否展示视频
                    .showCamera(true)//显示摄像头
                    .setPreview(true)//是否开启预览
                    .setSinglePickWithAutoComplete(true)//单选模式下，是否点击图片后自动返回
                    .setSinglePickImageOrVideoType(true)//单选模式下，是否为照片或者视频
                    .setLastImageList(null)
                    .setShieldList(null)
                    .pick(getActivity(), new OnImagePickCompleteListener2() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            if (items != null && items.size() > 0) {
                                LogUtils.e("pixel--pathsize0-->" + pathList.size());
                                LogUtils.e("pixel--getUri-->" + items.get(0).getUri());
                                //删除占位符
                                if (pathList.size() > 0) {
                                    int emptyIndex = -1;
                                    for (int i = 0; i < pathList.size(); i++) {
                                        if (pathList.get(i).isEmpty()) {
                                            //此item判空,满足后删除
                                            emptyIndex = i;
                                        }
                                    }
                                    if (emptyIndex >= 0) {
                                        pathList.remove(emptyIndex);
                                    }
                                }
                                LogUtils.e("pixel--pathsize2-->" + pathList.size());
                                for (ImageItem item : items) {
                                    LogUtils.e("pixel--path-->" + item.getPath());
                                    item.setOriginalImage(true);
                                    // Duplicates are detected with ImageItem's equals; matching
                                    // picks are dropped and a single toast is shown per duplicate.
                                    if (!pathList.contains(item)) {
                                        pathList.add(item);
                                    } else {
                                        toast("已过滤重复图片");
                                    }
                                }
                                //添加占位符
                                //第一项为图片，且长度小于上限
                                if (items.get(0).isImage() && pathList.size() < MAX_IMG_NUM) {
                                    pathList.add(new ImageItem());
                                }
                                quickAdapter.setNewData(pathList);
                            }
                        }

                        @Override
                        public void onPickFailed(PickerError error) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Denial and never-ask-again are handled alike with a toast, and the picker is not opened.
     */
    @OnMPermissionDenied(100)
    @OnMPermissionNeverAskAgain(100)
    public void onBasicPermissionFailed() {
        try {
            toast("未授权，无法读取本地文件");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request body for uploadCertificate, serialized by fastjson through its getters. phone is
     * never set in this file.
     */
    class PostData {

        private String username;
        private String phone;
        private String masterid;
        private int ciid;
        private String sid;
        private int riid;
        private String funcid;
        private String finaid;
        private String tradingid;

        public String getFuncid() {
            return funcid;
        }

        public void setFuncid(String funcid) {
            this.funcid = funcid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        private List<FinancialItemBean.CredentiallistBean> credentiallist;

        public String getMasterid() {
            return masterid;
        }

        public void setMasterid(String masterid) {
            this.masterid = masterid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCiid() {
            return ciid;
        }

        public void setCiid(int ciid) {
            this.ciid = ciid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public int getRiid() {
            return riid;
        }

        public void setRiid(int riid) {
            this.riid = riid;
        }

        public String getFinaid() {
            return finaid;
        }

        public void setFinaid(String finaid) {
            this.finaid = finaid;
        }

        public String getTradingid() {
            return tradingid;
        }

        public void setTradingid(String tradingid) {
            this.tradingid = tradingid;
        }

        public List<FinancialItemBean.CredentiallistBean> getCredentiallist() {
            return credentiallist;
        }

        public void setCredentiallist(List<FinancialItemBean.CredentiallistBean> credentiallist) {
            this.credentiallist = credentiallist;
        }
    }
}
