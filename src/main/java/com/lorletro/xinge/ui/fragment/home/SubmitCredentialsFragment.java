/*
 * Lets a member view, add and delete payment-voucher images for one payment and then submit them.
 * init builds a three-column grid over pathList, where an empty ImageItem serves as the add tile,
 * and getServiceData then fills the list with the vouchers already stored on the server. Tapping
 * the add tile goes through the storage permission callback to the image picker. Deleting a server
 * voucher queues it in delList. On submit, each newly picked image is uploaded unless its URL is
 * already cached, every URL is posted to mHandler, and once all have arrived uploadCertificate
 * sends the URLs plus deletions in one request and swaps in CertificateSubmitFragment.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.FinancialItemBean;
import com.lorletro.xinge.bean.center.EBSubmitCertificate;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.FinancialSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.helper.CustomImgPickerPresenter;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;
import com.lorletro.xinge.utils.CosUploadFile;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*********
 * 提交资质
 *
 */
public class SubmitCredentialsFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_into)
    Button btnInto;

    private RecyclerView rvList;
    /**
     * width is the tile height in pixels, set in init; MAX_IMG_NUM is the most voucher images the
     * grid holds, and the empty add tile is only appended while fewer than that are present.
     */
    private int width, MAX_IMG_NUM = 9;
    /**
     * Backs the adapter: server vouchers (originalImage false), newly picked local images
     * (originalImage true) and an empty ImageItem acting as the add tile.
     */
    private ArrayList<ImageItem> pathList;
    private BaseQuickAdapter quickAdapter;
    /**
     * delList holds removed server vouchers flagged del and is sent with every later submit from
     * this fragment; cacheCredentialBeans collects the URLs gathered for the current submit.
     */
    private ArrayList<FinancialItemBean.CredentiallistBean> delList, cacheCredentialBeans;
    private PaymentBean intentPaymentBean;
    /**
     * Maps a local image path to its uploaded URL, so submitting again after a failed request
     * reuses the URL instead of uploading the file a second time.
     */
    private HashMap<String, String> cacheMap;


    /**
     * The PaymentBean travels in the arguments under "data", which is where init reads it back.
     */
    public static SubmitCredentialsFragment newInstance(PaymentBean paymentBean) {
        Bundle args = new Bundle();
        args.putParcelable("data",paymentBean);
        SubmitCredentialsFragment fragment = new SubmitCredentialsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intentPaymentBean = getArguments().getParcelable("data");
        // The submit button is shown only for a payment with turnon set; the same flag decides
        // whether the add tile and the delete icons appear.
        if (intentPaymentBean != null && intentPaymentBean.isTurnon()) {
            btnInto.setVisibility(View.VISIBLE);
        }
        cacheMap = new HashMap<>();
        delList = new ArrayList<>();
        cacheCredentialBeans = new ArrayList<>();

        //设置item高度随宽度变化而变化
        width = (int) (ScreenUtil.getDialogWidth() / 2.7);
        pathList = new ArrayList<>();
        rvList = mRootView.findViewById(R.id.rv_list);
        // Pull-to-refresh and load-more are both off; the layout is only touched by
        // refreshComplete after the fetch.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        // An editable payment starts with just the add tile until getServiceData returns.
        if (intentPaymentBean.isTurnon()) {
            pathList.add(new ImageItem());
        }
        quickAdapter = new BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_credential, pathList) {
            @Override
            protected void convert(BaseViewHolder helper, ImageItem item) {
                RelativeLayout layout = helper.getView(R.id.rl_content);
                layout.getLayoutParams().height = width;

                // Registering the delete icon sends its taps to the child click listener below
                // rather than to the item click listener.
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
                        helper.setGone(R.id.iv_delete, !item.isPress());//审核过的凭证,不能删除
                    } else {
                        helper.setGone(R.id.iv_delete, false);
                    }
                }
                helper.setGone(R.id.iv_play, item.isVideo());
            }
        };

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a second quick tap so the picker or the browser is not opened twice.
                if (ClickUtils.isFastClick())
                    return;

                ImageItem item = (ImageItem) adapter.getData().get(position);
                // The add tile asks for storage permission first; the picker itself opens from
                // onBasicPermissionSuccess.
                if (item.isEmpty()) {
                    requestBasicPermission();
                } else {
                    // Passes the browser every non-empty path, with start set to the pathList
                    // index of the item whose path matches the tapped one.
                    int start = 0;
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < pathList.size(); i++) {
                        if (!pathList.get(i).isEmpty()) {
                            if (TextUtils.equals(pathList.get(i).getPath(), item.getPath())) {
                                start = i;
                            }
                            paths.add(pathList.get(i).getPath());
                        }
                    }

                    PhotoBrowserActivity.start(mContext, paths, start);
                }

            }
        });

        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().size() > 0) {
                    ImageItem item = (ImageItem) adapter.getData().get(position);
                    // A server voucher is recorded with its id from displayName and del set, so
                    // uploadCertificate asks the server to remove it; a newly picked image is
                    // simply dropped.
                    if (!item.isOriginalImage()) {
                        FinancialItemBean.CredentiallistBean bean = new FinancialItemBean.CredentiallistBean();
                        bean.setCredentialid(item.displayName);
                        bean.setCredentialurl(item.getPath());
                        bean.setDel(true);
                        delList.add(bean);
                    }

                    // The adapter was built over pathList, so this removal also shrinks pathList,
                    // which the size check below relies on.
                    adapter.remove(position);

                    // A full grid of nine images has no add tile, so after a delete one is
                    // appended only if none exists; e.g. 9 images become 8 plus the add tile.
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
            }
        });

        //网格
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(quickAdapter);

        btnInto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A single entry is taken as the lone add tile, so there is nothing to submit.
                if (pathList.size() == 1) {
                    toast("请添加缴费凭证");
                    return;
                }
                // Only newly picked images need uploading; server vouchers already have URLs and
                // are not listed in the request.
                ArrayList<ImageItem> cacheList = new ArrayList<>();
                for (ImageItem imageItem : pathList) {
                    if (!imageItem.isEmpty() && imageItem.isOriginalImage()) {
                        cacheList.add(imageItem);
                    }
                }
                DialogMaker.showProgressDialog(mContext, "上传中\n请稍后..", true);
                // Cleared so that URLs from an earlier attempt, and the deletions
                // uploadCertificate appended to this list, are not counted again by mHandler.
                cacheCredentialBeans.clear();

                if (cacheList.size() > 0) {//有新添加的,先上传图片
                    for (ImageItem imageItem : cacheList) {
                        if (imageItem.isEmpty()) {
                            continue;
                        }
                        if (imageItem.isOriginalImage()) {
                            String path = imageItem.getPath();
                            // A path uploaded on an earlier attempt is posted straight to the
                            // handler with its cached URL.
                            if(cacheMap.containsKey(path)) {
                                String url = cacheMap.get(path);
                                if(!TextUtils.isEmpty(url)){
                                    Message message = new Message();
                                    message.what = WHAT_UP;
                                    message.obj = url;
                                    mHandler.sendMessage(message);
                                    continue;
                                }
                            }
                            // Each image gets its own uploader for the certificate folder; results
                            // arrive asynchronously, so every URL is routed through mHandler,
                            // where the arrivals are counted.
                            CosUploadFile cosUploadFile = new CosUploadFile(mContext, "lorletro/certificate/", true);
                            cosUploadFile.upload(imageItem.getPath(), new CosUploadFile.UplaodResultListener() {
                                @Override
                                public void uploadSuccess(String url) {
                                    Logger.e("tomo->" + url);
                                    cacheMap.put(path,url);
                                    Message message = new Message();
                                    message.what = WHAT_UP;
                                    message.obj = url;
                                    mHandler.sendMessage(message);
                                }

                                @Override
                                public void uploadFail(int code, String msg) {
                                    Logger.e(msg);
                                    DialogMaker.dismissProgressDialog();
                                    toast("云上传失败 " + code);
                                }
                            });
                        } else {
                            Message message = new Message();
                            message.what = WHAT_UP;
                            message.obj = imageItem.getPath();
                            mHandler.sendMessage(message);
                        }

                    }

                } else if (delList.size() > 0) {//没有新添的,但是删除的,直接上传
                    uploadCertificate(cacheCredentialBeans);
                } else {
                    // With nothing new and nothing deleted there is nothing to send, so the dialog
                    // closes at once.
                    toast("请勿提交重复凭证");
                    DialogMaker.dismissProgressDialog();
                }
            }
        });

        // Loads the existing vouchers once the grid and its listeners are in place.
        getServiceData();
    }

    /**
     * Tags a message whose obj is one uploaded URL.
     */
    private final int WHAT_UP = 11;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the fragment and URLs are appended and counted one at a time.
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

                //不需要上传的条目数量
                int upSize = 0;
                for (ImageItem item : pathList) {
                    if (item.isEmpty() || !item.isOriginalImage()) {
                        upSize++;
                    }
                }
                // Sends once the collected URLs match the number of new images. Example: 2 server
                // vouchers, 3 new images and the add tile give 6 entries and upSize 3, so the
                // third URL triggers the request.
                if (cacheCredentialBeans.size() == pathList.size() - upSize) {
                    uploadCertificate(cacheCredentialBeans);
                }
            }
        }
    };

    private void uploadCertificate(ArrayList<FinancialItemBean.CredentiallistBean> list) {
        // Without masterid or sid the dialog is closed and nothing is sent.
        if (intentPaymentBean == null || TextUtils.isEmpty(intentPaymentBean.getMasterid()) || TextUtils.isEmpty(intentPaymentBean.getSid())) {
            DialogMaker.dismissProgressDialog();
            toast("会员信息有误");
            return;
        }
        PostData postData = new PostData();
        postData.setUsername(getUserName());
        postData.setMasterid(intentPaymentBean.getMasterid());
        postData.setCiid(intentPaymentBean.getCiid());
        postData.setSid(intentPaymentBean.getSid());
        postData.setRiid(intentPaymentBean.getRiid());

        postData.setFinaid(intentPaymentBean.getFinaid());
        postData.setTradingid(intentPaymentBean.getTradingid());
        postData.setFuncid(intentPaymentBean.getFuncid());
        // Appends the deletions to the caller's list, so one request holds both new URLs and
        // removed vouchers flagged del.
        list.addAll(delList);
        postData.setCredentiallist(list);
        // fastjson serializes PostData through its getters, so the property names become the JSON
        // keys.
        String putString = JSON.toJSONString(postData);

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                DialogMaker.dismissProgressDialog();
                toast("凭证上传成功");
                // Other screens are notified through EBSubmitCertificate, and fragment_container
                // switches to CertificateSubmitFragment for the same payment.
                EventBus.getDefault().post(new EBSubmitCertificate());
                CertificateSubmitFragment fragment = CertificateSubmitFragment.newInstance(intentPaymentBean);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment,
                        fragment.getClass().getName()).commit();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failed request only closes the dialog; cacheMap keeps the uploaded URLs, so
                // pressing submit again reposts them without uploading again.
                DialogMaker.dismissProgressDialog();
            }
        });
        FinancialSubscribe.addCredentialInfo(onSuccessAndFaultSub, putString);
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_submit_credentials;
    }

    /**
     * Fetches this user's vouchers for the payment's tradingid and funcid.
     */
    private void getServiceData() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        refreshComplete();
                        List<FinancialItemBean.CredentiallistBean> credentiallist = FastJsonTools.getBeanList(result, FinancialItemBean.CredentiallistBean.class);
                        // A non-empty reply replaces the whole list, including the add tile from
                        // init; each voucher keeps its id in displayName for later deletion and
                        // press from mIsAuth(). A null or empty result leaves pathList unchanged.
                        if (credentiallist != null && credentiallist.size() > 0) {
                            pathList.clear();

                            for (FinancialItemBean.CredentiallistBean bean : credentiallist) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setPath(bean.getCredentialurl());
                                imageItem.displayName=bean.getCredentialid();
                                imageItem.setOriginalImage(false);
                                imageItem.setPress(bean.mIsAuth());
                                pathList.add(imageItem);
                            }
                            if (intentPaymentBean.isTurnon() && pathList.size() < MAX_IMG_NUM) {
                                pathList.add(new ImageItem());
                            }
                        }

                        // pathList can only be empty here for a payment without turnon that has no
                        // vouchers, so the empty view is shown instead.
                        if (pathList.size() > 0) {
                            quickAdapter.notifyDataSetChanged();
                        } else {
                            quickAdapter.setEmptyView(getmEmptyView("暂无缴费凭证"));
                        }
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        refreshComplete();
                    }
                }, mContext, true);
        FinancialSubscribe.getMasterCredentialInfo(onSuccessAndFaultSub, getUserName(), intentPaymentBean.getTradingid(), intentPaymentBean.getFuncid());
    }

    /**
     * Request body for addCredentialInfo; uploadCertificate copies masterid, ciid, sid, riid,
     * finaid, tradingid and funcid from the PaymentBean and sets username from the current user.
     */
    class PostData {
        private String masterid;
        private String phone;
        private int ciid;
        private String sid;
        private int riid;
        private String finaid;

        private String tradingid;
        private String funcid;
        private List<FinancialItemBean.CredentiallistBean> credentiallist;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        private String username;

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

        public String getFuncid() {
            return funcid;
        }

        public void setFuncid(String funcid) {
            this.funcid = funcid;
        }

        public List<FinancialItemBean.CredentiallistBean> getCredentiallist() {
            return credentiallist;
        }

        public void setCredentiallist(List<FinancialItemBean.CredentiallistBean> credentiallist) {
            this.credentiallist = credentiallist;
        }
    }

    /**
     * 刷新完成
     */
    private void refreshComplete() {
        // The null check covers a reply that arrives after the view bindings are cleared, since
        // unbind sets mRefreshLayout to null.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    /**
     * 申请基本权限, 此方法为请求存储读写权限
     */
    private void requestBasicPermission() {
        MPermission.with(SubmitCredentialsFragment.this)
                .setRequestCode()
                .permissions(ComConstants.GROUP_STORAGE)
                .request();
    }

    /**
     * Opens a multi-select image picker once storage access is granted. The limit adds one back
     * for the add tile counted in pathList: with 3 images plus the tile, 10 - 4 lets the user pick
     * 6 more, reaching 9.
     */
    @OnMPermissionGranted(100)
    public void onBasicPermissionSuccess() {
        try {
            ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                    .setMaxCount((MAX_IMG_NUM + 1) - pathList.size()) //设置可选最大数
                    .setColumnCount(3) //设置每行几个图片
                    .setOriginal(false)
                    .mimeTypes(MimeType.ofImage())//设置要加载的媒体类型
                    .filterMimeTypes(MimeType.GIF) //设置要过滤的媒体类型
                    .setSelectMode(0) //选择模式
                    .setDefaultOriginal(false) //是否默认原图
                    .setPreviewVideo(false) //是否支持预览视频
                    .showCamera(true) //是否显示相机
                    .setPreview(true) //是否支持预览图片
                    .setSinglePickWithAutoComplete(true) //单选时是否点击自动完成
                    .setSinglePickImageOrVideoType(true)
                    .setLastImageList(null) //设置上次选的图片列表,下次选时默认选中上次选的
                    .setShieldList(null)
                    .pick(getActivity(), new OnImagePickCompleteListener2() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            if (items != null && items.size() > 0) {
                                LogUtils.e("tomo--pathsize0-->" + pathList.size());
                                LogUtils.e("tomo--getUri-->" + items.get(0).getUri());

                                // The add tile is removed before appending, so new images follow
                                // the existing ones and the tile can be re-added at the end.
                                if (pathList.size() > 0) {
                                    int idx = -1;
                                    for (int i = 0; i < pathList.size(); i++) {
                                        if (pathList.get(i).isEmpty()) {
                                            idx = i;
                                        }
                                    }
                                    if (idx >= 0) {
                                        pathList.remove(idx);
                                    }
                                }
                                LogUtils.e("tomo--pathsize2-->" + pathList.size());

                                for (ImageItem item : items) {
                                    LogUtils.e("tomo--path-->" + item.getPath());
                                    // Marks the item as new, so submit uploads it and deleting it
                                    // does not queue a server removal.
                                    item.setOriginalImage(true);

                                    // Duplicates are found through pathList.contains, which uses
                                    // ImageItem.equals, and are skipped with a toast.
                                    if (pathList.contains(item)) {
                                        toast("已过滤重复图片");
                                    } else {
                                        pathList.add(item);
                                    }
                                }
                                // The tile comes back only if the pick was images and fewer than
                                // nine entries remain.
                                if (items.get(0).isImage()) {
                                    if (pathList.size() < MAX_IMG_NUM) {
                                        pathList.add(new ImageItem());
                                    }
                                }

                                // Passing pathList itself keeps the adapter data and pathList as
                                // the same list.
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
     * Both a plain denial and a permanent denial end here with a toast, and the picker is not
     * opened.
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


}
