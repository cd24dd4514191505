/*
 * Composes and publishes a news post made of a title, body text and either picked images or a
 * video; when started with an existing post it pre-fills the form and reuses that post's media.
 * The grid is backed by pathList, which ends with an empty ImageItem acting as the add cell while
 * there is room. On publish, each picked item becomes a Commres in zipList: new images are
 * watermarked and compressed, and large new videos are compressed first. Once every item is
 * collected, beginUpload sends the entries one by one through the video publisher using a
 * signature fetched at start-up. After the last entry, a Handler message runs releasePosts, which
 * builds the request from zipList and the form text and sends it.
 */
package com.lorletro.xinge.ui.activity.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.NetworkUtil;
import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.logger.Logger;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.Commres;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBDynamic;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.enums.DynamicItemType;
import com.lorletro.xinge.helper.CustomImgPickerPresenter;
import com.lorletro.xinge.location.LocationManager;
import com.lorletro.xinge.utils.MyDataInfoUtils;
import com.lorletro.xinge.videocompressor.VideoCompress;
import com.lorletro.xinge.videoupload.TXUGCPublish;
import com.lorletro.xinge.videoupload.TXUGCPublishTypeDef;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 用户发布新闻贴文
 */
public class ReleaseNewsPostsActivity extends BaseActivity {
    private final int REQUEST_LOCATION = 14;
    /**
     * Message code the upload chain sends to mHandler once every zipList entry is handled; it
     * triggers releasePosts.
     */
    private final int WHAT_0 = 0;


    private RecyclerView rcyCircle;
    /**
     * Built over pathList; the delete handler reads pathList right after adapter.remove, so the
     * code treats the two as one list.
     */
    private BaseQuickAdapter<ImageItem, BaseViewHolder> quickAdapter;
    /**
     * Cell height in pixels, set in init and applied to each grid row in convert.
     */
    private int width;
    /**
     * Cap on grid entries. selectDCIM allows MAX_IMG_NUM + 1 - pathList.size() picks: with only
     * the add cell (size 1) that is 9, and with 3 items plus the add cell (size 4) it is 6.
     */
    private int MAX_IMG_NUM = 9;
    /**
     * Picked or reused items in display order, plus at most one empty ImageItem used as the add
     * cell; isEmpty() marks that cell everywhere.
     */
    private ArrayList<ImageItem> pathList;
    /**
     * Types the picker offers. It is narrowed to images after an image pick or when editing an
     * all-image post, and widened again by initMimeType.
     */
    private Set<MimeType> mimeTypes;
    /**
     * Last location fix whose error code was 0; stays null until one arrives and is read only when
     * the post is not sent as a club.
     */
    private AMapLocation amaplocation;
    /**
     * Post being edited, from the "data" extra; null means a new post.
     */
    private CommDynamic commDynamic;
    private ProgressBar progressBar;



    /**
     * Never null after init; a non-zero ciid with a username makes releasePosts publish under the
     * club instead of the user.
     */
    private ClubBean mClubStaff;
    private TextView tvLocation;
    /**
     * One Commres per non-empty item, filled by saveUploadImg, rewritten with remote URLs during
     * upload and sorted before the request is built.
     */
    private ArrayList<Commres> zipList;
    /**
     * Entry being uploaded, always zipList.get(uploadIndex) while the chain runs.
     */
    private Commres commreTemp;
    /**
     * Position of the upload chain in zipList; reset to 0 on each publish click.
     */
    private int uploadIndex;
    private EditText etInputTittle, etInput;


    /**
     * Pass null to create a post or an existing CommDynamic to edit it; it travels as a
     * Serializable extra under "data".
     */
    public static void start(Context context, CommDynamic commDynamic) {
        Intent starter = new Intent(context, ReleaseNewsPostsActivity.class);
        starter.putExtra("data", commDynamic);
        context.startActivity(starter);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_generaluser_release_dynamic;
    }

    /**
     * The order matters: the lists exist before initView adds the add cell, the signature request
     * starts early so it is likely ready by publish time, and mimeTypes is set before the picker
     * can open.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        MyDataInfoUtils.getInstance().init();
        commDynamic = (CommDynamic) getIntent().getSerializableExtra("data");
        // Example: a dialog width of 1000 px gives 1000 / 2.7 = 370.37, stored as 370.
        width = (int) ((ScreenUtil.getDialogWidth()) / 2.7);
        pathList = new ArrayList<>();
        zipList = new ArrayList<>();
        options = new Tiny.FileCompressOptions();
        options.isKeepSampling = true;
        // Asynchronous; mSignature stays empty until it answers, and beginUpload asks again if it
        // is still empty.
        getUploadSignature();
        if

 (commDynamic != null && commDynamic.isAllImage()) {
            mimeTypes = MimeType.ofImage();

        } else {
            initMimeType();

        }
        initLocation();
        initView();
        // A missing or unparsable value falls back to an empty ClubBean, so releasePosts can call
        // its getters without null checks.
        String clubStaff = KVUtils.defaultKV().decodeString("KEY_club_staff");
        mClubStaff = FastJsonTools.getBean(clubStaff, ClubBean.class);
        if (null == mClubStaff) {
            mClubStaff = new ClubBean();
        }
    }


    protected void initView() {
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) $(R.id.tv_title);
        TextView tv_right = (TextView) $(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        Configuration configuration = getResources().getConfiguration();
        float fontScale = configuration.fontScale;
        // The action text follows the title size and shrinks only when fontScale is below 1. For a
        // 54 px title, a scale of 0.85 gives 45.9 px, while 1.3 keeps 54 px.
        if (fontScale < 1) {
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv_title.getTextSize() * fontScale);
        } else {
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv_title.getTextSize());
        }
        tv_right.setTextColor(getResources().getColor(R.color.colorPrimary));
        etInputTittle = (EditText) $(R.id.et_input_tittle);

        etInput = (EditText) $(R.id.et_input);
        tvLocation = (TextView) $(R.id.tv_location);
        progressBar = (ProgressBar) $(R.id.progress_upload);
        $(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double latitude1 = latitude;
                double longitude1 = longitude;

            }
        });
        // Publish handler: it refuses to run without a network or while isWait is set, then
        // prepares every item and collects it in zipList before uploading.
        tv_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!NetworkUtil.isNetAvailable(ReleaseNewsPostsActivity.this)) {
                    toast("没网了，请检查网络连接");
                    return;
                }
                if (isWait) {
                    toast("发布中...");
                    return;
                }
                // Stored in fields because releasePosts reads them later, after the asynchronous
                // uploads finish.
                contenttTittle = etInputTittle.getText().toString().trim();
                boolean b = !TextUtils.isEmpty(contenttTittle);
                contenttext = etInput.getText().toString().trim();
                // only the placeholder item: nothing picked
                if (pathList.size() == 1 && pathList.get(0).isEmpty()) {
                    // With no media, a non-empty title is enough to publish at once; body text
                    // alone is not.
                    if (b) {
                        releasePosts();
                    } else {
                        toast("至少选择一个图片或视频");
                    }
                    return;
                }

                // Clearing zipList and resetting uploadIndex lets a retried publish start from
                // scratch.
                zipList.clear();
                DialogMaker.showProgressDialog(ReleaseNewsPostsActivity.this, "发布中...", false);
                uploadIndex = 0;
                // Counts only non-empty items, so the numbers follow the grid order with the add
                // cell skipped.
                int orderNum = 0;
                for (ImageItem item : pathList) {
                    if (item.isEmpty()) continue;
                    Commres commres = new Commres();
                    commres.setOrdernum(orderNum++);
                    commres.setFiletype(item.isVideo() ? DynamicItemType.DYNAMIC_VIDEO.status() : DynamicItemType.DYNAMIC_IMG.status());
                    if (item.isVideo()) {
                        // Items without the original flag come from the edited post: they keep
                        // their remote URL and cover and get no local path, so beginUpload skips
                        // them.
                        if (!item.isOriginalImage()) {
                            commres.setHeight(item.height);
                            commres.setWidth(item.width);
                            commres.setDycover(item.getVideoImageUri());
                            commres.setDyfileurl(item.getPath());
                            saveUploadImg(commres, false);
                        } else if (FileUtils.getLength(item.getPath()) > 20480000) {
                            String pathCompressn = PathUtils.getExternalAppCachePath() + File.separator + "videocompress";
                            FileUtils.createOrExistsDir(pathCompressn);
                            String compressFileName = pathCompressn + File.separator
                                    + getUserName() + (System.currentTimeMillis() + ".mp4");
                            // On success the compressed file becomes the entry's local path and
                            // joins zipList. On failure the entry is never added, so saveUploadImg
                            // never reaches its count and no upload starts.
                            VideoCompress.compressVideoMedium(item.getPath(), compressFileName, new VideoCompress.CompressListener() {
                                @Override
                                public void onStart() {
                                    DialogMaker.showProgressDialog(ReleaseNewsPostsActivity.this, "发布中...", false);
                                    Logger.e("mika->onStart->onStart");
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onSuccess() {
                                    Logger.e("mika->onSuccess->onSuccess");
                                    progressBar.setVisibility(View.GONE);
                                    commres.setLocationPath(compressFileName);
                                    saveUploadImg(commres, true);
                                }

                                @Override
                                public void onFail() {
                                    DialogMaker.dismissProgressDialog();
                                    toast("网络错误，请重试");
                                    progressBar.setVisibility(View.GONE);
                                    Logger.e("mika->onFail->onFail");

                                }

                                @Override
                                public void onProgress(float percent) {
                                    // The compressor reports a float percentage, rounded onto the
                                    // progress bar.
                                    progressBar.setProgress(Math.round(percent));
                                    Logger.e("mika->onProgress->" + percent);
                                }
                            });
                        } else {
                            commres.setLocationPath(item.getPath());
                            saveUploadImg(commres, true);
                        }

                    } else {
                        commres.setWidth(item.width);
                        commres.setHeight(item.height);
                        if (!item.isOriginalImage()) {
                            commres.setDycover(item.getVideoImageUri());
                            commres.setDyfileurl(item.getPath());
                            saveUploadImg(commres, false);
                        } else {

                            String imgurl = item.getPath();
//                            先添加水印 在压缩
                            Bitmap bitmapOrg = addWater(imgurl);
                            // compressSync blocks the calling thread, here the click handler. Its
                            // output file serves as both cover and local path, so the image goes
                            // through the same publisher as videos.
                            String outfile = Tiny.getInstance()
                                    .source(bitmapOrg)
                                    .asFile()
                                    .withOptions(options)
                                    .compressSync().outfile;

                            // A failed compression ends the whole loop. Entries already added stay
                            // in zipList until the next click clears it.
                            if (outfile == null) {
                                toast("文件处理失败,请重试");
                                DialogMaker.dismissProgressDialog();
                                return;
                            }
                            LogUtils.e(outfile);
                            commres.setDycover(outfile);
                            commres.setLocationPath(outfile);
                            saveUploadImg(commres, false);
                        }
                    }
                }
            }

            // Draws the watermark drawable 10 px in from the bottom-right corner with alpha 200 of
            // 255. Example: for a 1080x1920 photo and a 200x80 mark, it is drawn at x = 870, y =
            // 1830.
            private Bitmap addWater(String imgurl) {
                Bitmap bitmapOrg = ImageUtils.getBitmap(imgurl);
                Bitmap drawable2Bitmap = ImageUtils.drawable2Bitmap(getDrawable(R.drawable.watermark));
                return ImageUtils.addImageWatermark(bitmapOrg, drawable2Bitmap,
                        bitmapOrg.getWidth() - drawable2Bitmap.getWidth() - 10,
                        bitmapOrg.getHeight() - drawable2Bitmap.getHeight() - 10, 200);
            }

        });

        rcyCircle = (RecyclerView) $(R.id.rcy_circle);
        // The add cell exists before the adapter is built; edit mode may replace the list contents
        // below.
        pathList.add(new ImageItem());
        quickAdapter = new BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_circle, pathList) {
            // Every row takes the computed height. An empty path shows the add icon with no delete
            // button, a real item is loaded with Glide and shows delete, and videos also show the
            // play icon.
            @Override
            protected void convert(BaseViewHolder helper, ImageItem item) {
                RelativeLayout rl_content = helper.getView(R.id.rl_content);
                ViewGroup.LayoutParams layoutParams = rl_content.getLayoutParams();
                layoutParams.height = width;
                // Routes taps on the delete icon to the item-child listener below.
                helper.addOnClickListener(R.id.iv_delete);
                ImageView iv_img = helper.getView(R.id.iv_img);
                if (TextUtils.isEmpty(item.getPath())) {
                    helper.setGone(R.id.iv_delete, false);
                    iv_img.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv_img.setImageResource(R.drawable.fbtpsp);
                } else {
                    GlideEngine.createGlideEngine().loadImage(mContext, item.getPath(), iv_img);
                    iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    helper.setGone(R.id.iv_delete, true);
                }
                helper.setGone(R.id.iv_play, item.isVideo());
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Rapid repeat taps are ignored, and only the add cell reacts. It opens the picker at
            // once if read and write storage are granted; otherwise it asks for them, showing an
            // explanation first.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) return;
                ImageItem imageItem = (ImageItem) adapter.getData().get(position);
                if (imageItem.isEmpty()) {
                    boolean readStorage = PermissionX.isGranted(ReleaseNewsPostsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean writeStorage = PermissionX.isGranted(ReleaseNewsPostsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (readStorage && writeStorage) {
                        selectDCIM();
                    } else {
                        PermissionX.init(ReleaseNewsPostsActivity.this)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason(new ExplainReasonCallback() {
                                    @Override
                                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                        scope.showRequestReasonDialog(deniedList, "选择图片需要同意以下权限才能正常使用", "同意", "拒绝");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                        if (allGranted) {
                                            selectDCIM();
                                        } else {
                                            toast("需要您开启存储权限才能正常使用");
                                        }
                                    }
                                });
                    }
                }
            }
        });

        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Removes the tapped item. If the list is below the cap and has no add cell, one is
            // appended. If the add cell is the only entry left, or the list is still at the cap,
            // the picker goes back to all media types.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().size() > 0) {
                    adapter.remove(position);
                    if (pathList.size() < MAX_IMG_NUM) {
                        boolean contain = false;
                        for (int i = 0; i < pathList.size(); i++) {
                            if (pathList.get(i).isEmpty()) {
                                contain = true;
                            }
                        }
                        if (!contain) {
                            adapter.addData(new ImageItem());
                        } else {
                            if (adapter.getData().size() == 1) {
                                initMimeType();
                            }
                        }
                    } else {
                        initMimeType();
                    }

                }
            }
        });
        // Three columns, matching the picker's column count.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcyCircle.setLayoutManager(manager);
        rcyCircle.setAdapter(quickAdapter);
        if (commDynamic == null) {
            tv_title.setText("发布作品");
            tv_right.setText("发布");
        } else {
            tv_title.setText("编辑作品");
            tv_right.setText("保存");
            // Edit mode fills the fields and puts the cursor at the end of each text.
            String title = commDynamic.getDytitleDecode();
            if (!TextUtils.isEmpty(title)) {
                etInputTittle.setText(title);
                etInputTittle.setSelection(title.length());
            }

            String content = commDynamic.getDytextDecode();
            if (!TextUtils.isEmpty(content)) {
                etInput.setText(content);
                etInput.setSelection(content.length());
            }
            // Saved media become ImageItems flagged as not original, so publishing reuses their
            // remote file URL and cover instead of uploading them again.
            List<Commres> list = commDynamic.getList();
            if (list != null && list.size() > 0) {
                pathList.clear();
                for (Commres commres : list) {
                    ImageItem item = new ImageItem();
                    item.setVideo(DynamicItemType.convertToEmun(commres.getFiletype()) == DynamicItemType.DYNAMIC_VIDEO);
                    item.setPath(commres.getDyfileurl());
                    item.setVideoImageUri(commres.getDycover());
                    item.setOriginalImage(false);
                    item.width = commres.getWidth();
                    item.height = commres.getHeight();
                    pathList.add(item);
                }
                // The add cell returns only for image posts under the cap, so a video post offers
                // no further picks.
                if (!pathList.get(0).isVideo()) {
                    if (pathList.size() < MAX_IMG_NUM) {
                        pathList.add(new ImageItem());
                    }
                }
                quickAdapter.setNewData(pathList);
            }
        }
    }


    /**
     * For videos, a thumbnail of the local file supplies the size and a cover file. Upload starts
     * only when the count of collected entries equals the count of non-empty grid items. Example:
     * 3 images plus the add cell (size 4) start after the third entry, since 3 + 1 < 4 is false
     * and 3 == 3. With 9 images and no add cell, the eighth entry passes the first check but fails
     * 9 == 8, and the ninth starts the upload.
     */
    private void saveUploadImg(Commres commres, boolean isvideo) {
        if (isvideo) {
            Bitmap bitmap = VideoThumbUtils.getVideoThumbnail(commres.getLocationPath());
            commres.setHeight(bitmap.getHeight());
            commres.setWidth(bitmap.getWidth());
            String pathCompressn = VideoThumbUtils.extractThumbnail(bitmap, bitmap.getWidth(), bitmap.getHeight());
            commres.setDycover(pathCompressn);
        }
        zipList.add(commres);
        if (zipList.size() + 1 < pathList.size()) {
            return;
        }
        int pathListSize = 0;
        for (ImageItem item : pathList) {
            if (!item.isEmpty()) pathListSize++;
        }
        if (pathListSize == zipList.size()) {
            // uploadIndex was reset to 0 by the publish click, so the chain begins at the first
            // entry.
            commreTemp = zipList.get(uploadIndex);
            beginUpload();
        }
    }


    /**
     * Every image and video type the picker may offer, used whenever the post is not restricted to
     * images.
     */
    private void initMimeType() {
        mimeTypes = MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP, MimeType.MPEG, MimeType.MP4, MimeType.QUICKTIME, MimeType.THREEGPP, MimeType.THREEGPP2, MimeType.MKV, MimeType.WEBM, MimeType.TS, MimeType.AVI);
    }

    private double latitude;
    private double longitude;
    /**
     * Created on the first upload and reused, so its listener is registered only once.
     */
    private TXUGCPublish mVideoPublish;
    /**
     * Set by releasePosts and cleared when the server answers; while set, the publish button only
     * shows a toast.
     */
    private boolean isWait;
    private String contenttTittle;
    private String contenttext;
    /**
     * Set in init to keep sampling; shared by every image compression.
     */
    private Tiny.FileCompressOptions options;

    /**
     * Fixes with a non-zero error code are ignored, so an earlier good fix is kept; updates stop
     * in onDestroy.
     */
    private void initLocation() {
        mLocationManager = new LocationManager(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                    amaplocation = aMapLocation;
                }
            }
        });
        mLocationManager.startLocation();
    }


    /**
     * Opens the multi-picker with GIFs filtered out, one video at most and video lengths limited
     * to 5,000–300,000 ms.
     */
    private void selectDCIM() {
        CustomImgPickerPresenter presenter = new CustomImgPickerPresenter();
        ImagePicker
                .withMulti(presenter)//指定presenter
                .setMaxCount(MAX_IMG_NUM + 1 - pathList.size())//配置各项参数
                .setColumnCount(3)
                .setOriginal(false)
                .mimeTypes(mimeTypes)
                .filterMimeTypes(MimeType.GIF)
                .setSelectMode(1)
                .setDefaultOriginal(false)
                .setPreviewVideo(false)
                .showCamera(true)
                .setPreview(true)
                .setVideoSinglePick(true)
                .setSinglePickWithAutoComplete(true)
                .setSinglePickImageOrVideoType(true)
                .setMaxVideoDuration(300000)
                .setMinVideoDuration(5000)
                .setLastImageList(null)
                .setShieldList(null)
                .pick(ReleaseNewsPostsActivity.this, new OnImagePickCompleteListener2() {
                    // The picker gives the add cell's slot to the new items: the last empty item
                    // is removed, the picks are flagged original and appended unless already
                    // listed, and for images the add cell returns if there is room. Example: 2
                    // images plus the add cell (size 3) and 4 picks become 6 items, then 7 with
                    // the add cell.
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> itemList) {
                        if (null != itemList && itemList.size() > 0) {
                            LogUtils.e("mika--pathsize0-->" + pathList.size());
                            LogUtils.e("mika--getUri-->" + itemList.get(0).getUri());
                            if (pathList.size() > 0) {
                                int remPostion = -1;
                                for (int i = 0; i < pathList.size(); i++) {
                                    if (pathList.get(i).isEmpty()) {
                                        remPostion = i;
                                    }
                                }
                                if (remPostion >= 0) {
                                    pathList.remove(remPostion);
                                }
                            }
                            LogUtils.e("mika--pathsize2-->" + pathList.size());
                            for (ImageItem pa : itemList) {
                                LogUtils.e("mika--path-->" + pa.getPath());
                                pa.setOriginalImage(true);
                                if (!pathList.contains(pa)) {
                                    pathList.add(pa);
                                }
                            }
                            if (itemList.get(0).isImage()) {
                                if (pathList.size() < MAX_IMG_NUM) {
                                    pathList.add(new ImageItem());
                                }
                                mimeTypes = MimeType.ofImage();
                            }

                            quickAdapter.setNewData(pathList);
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    private LocationManager mLocationManager;

    /**
     * The author is always the current user. Location is attached only when posting as the user
     * and a fix exists.
     */
    private void releasePosts() {
        isWait = true;


        CommDynamic param = new CommDynamic();
        param.setAuthorid(getUserName());
        if (mClubStaff.getCiid() != 0 && !TextUtils.isEmpty(mClubStaff.getUsername())) {
            param.setCiid(mClubStaff.getCiid());
            param.setUsername(mClubStaff.getUsername());
        } else {
            param.setUsername(getUserName());
            if (null != amaplocation) {
                param.setProvince(amaplocation.getProvince());
                param.setCityinfo(amaplocation.getCity());
                param.setDistrictinfo(amaplocation.getDistrict());
                param.setAddress(amaplocation.getAddress());
                param.setLatinfo(amaplocation.getLatitude());
                param.setLnginfo(amaplocation.getLongitude());
            }
        }


        param.setNewstitle(contenttTittle);
        param.setNewscontent(contenttext);
        // Entries are sorted with Commres's own ordering first. No media gives type "101". A
        // leading video gives "103" with that entry's URL, cover and size. For images, each index
        // i fills img(i+1) from dycover, and the last assignment fixes the type: 1 image gives
        // "102", 2 give "105", and 3 to 9 give "106". Entries past the ninth match no case.
        if (null != zipList && zipList.size() > 0) {
            Collections.sort(zipList, (o1, o2) -> o1.compareTo(o2));
            Commres commres = zipList.get(0);
            if (DynamicItemType.convertToEmun(commres.getFiletype()) == DynamicItemType.DYNAMIC_VIDEO) {
                param.setContenttype("103");
                param.setDycovertype(commres.getFiletype());
                param.setVideocover(commres.getDycover());
                param.setWidth(commres.getWidth());
                param.setHeight(commres.getHeight());
                param.setVideourl(commres.getDyfileurl());
            } else {
                int size = zipList.size();
                for (int i = 0; i < size; i++) {
                    switch (i) {
                        case 0:
                            param.setContenttype("102");
                            param.setImg1(zipList.get(i).getDycover());
                            break;
                        case 1:
                            param.setContenttype("105");
                            param.setImg2(zipList.get(i).getDycover());
                            break;
                        case 2:
                            param.setContenttype("106");
                            param.setImg3(zipList.get(i).getDycover());
                            break;
                        case 3:
                            param.setContenttype("106");
                            param.setImg4(zipList.get(i).getDycover());
                            break;
                        case 4:
                            param.setContenttype("106");
                            param.setImg5(zipList.get(i).getDycover());
                            break;
                        case 5:
                            param.setContenttype("106");
                            param.setImg6(zipList.get(i).getDycover());
                            break;
                        case 6:
                            param.setContenttype("106");
                            param.setImg7(zipList.get(i).getDycover());
                            break;
                        case 7:
                            param.setContenttype("106");
                            param.setImg8(zipList.get(i).getDycover());
                            break;
                        case 8:
                            param.setContenttype("106");
                            param.setImg9(zipList.get(i).getDycover());
                            break;
                    }
                }
            }
        } else {
            param.setContenttype("101");
        }


        // The fastjson text of the request is logged, then sent as the publish body.
        String string = JSON.toJSONString(param);
        Logger.json(string);

        NewsSubscribe.publishnewsposts(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int status) {
                isWait = false;
                EventBus.getDefault().post(new EBDynamic());
                DialogMaker.dismissProgressDialog();
                toast("发布成功");

                ReleaseNewsPostsActivity.super.finish();

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                DialogMaker.dismissProgressDialog();
                isWait = false;
                toast(errorMsg);
            }
        }, this, false), string);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Removes the compressed image files Tiny wrote for this screen.
        Tiny.getInstance().clearCompressDirectory();
        if (null != mLocationManager) mLocationManager.stopLocation();
        super.onDestroy();

    }

    /**
     * Upload signature from the server; empty until getUploadSignature succeeds.
     */
    private String mSignature = "";

    /**
     * Created with the thread that builds the activity, so releasePosts runs there whichever
     * thread the publish callback arrives on.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_0) {
                releasePosts();
            }
        }
    };


    /**
     * 开始上传
     **/

    private void beginUpload() {
        // Uploads commreTemp, and each completion moves to the next entry until the last one sends
        // WHAT_0. Without a signature it requests a new one and stops; the user must tap publish
        // again.
        if (TextUtils.isEmpty(mSignature)) {
            getUploadSignature();
            toast("请重试");
            DialogMaker.dismissProgressDialog();
            return;
        }
        if (null == mVideoPublish) {
            mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
            mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {

                // Example: 3,000,000 of 12,000,000 bytes with a bar maximum of 100 gives 25.
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    float b = uploadBytes * 1.0f;
                    float a1 = b / totalBytes * progressBar.getMax();
                    int a = (int) a1;
                    progressBar.setProgress(a);
                    progressBar.setVisibility(View.VISIBLE);
                }

                // A non-zero retCode stops the chain with the dialog dismissed. Otherwise the
                // entry takes the returned URL, cover and video id before the chain moves on.
                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    LogUtils.i("upload success, videoId =" + result.videoId);
                    LogUtils.i("upload success, coverURL =" + result.coverURL);
                    LogUtils.i("upload success, videoURL =" + result.videoURL);
                    if (result.retCode != 0) {
                        toast("发布失败 -" + result.retCode);
                        DialogMaker.dismissProgressDialog();
                        return;
                    }
                    commreTemp.setDyfileurl(result.videoURL);
                    commreTemp.setDycover(result.coverURL);
                    commreTemp.setVideoid(result.videoId);
                    zipList.set(uploadIndex, commreTemp);
                    uploadIndex++;
                    if (uploadIndex == zipList.size()) {
                        mHandler.sendEmptyMessage(WHAT_0);

                    } else {
                        commreTemp = zipList.get(uploadIndex);
                        beginUpload();
                    }

                }
            });

        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = mSignature;

        // Every entry with a local path goes through the video publisher, with its local path as
        // the file and its dycover as the cover. Entries reused from the edited post are skipped.
        String videoPath = commreTemp.getLocationPath();
        if (TextUtils.isEmpty(videoPath)) {
            uploadIndex++;
            if (uploadIndex == zipList.size()) {
                mHandler.sendEmptyMessage(WHAT_0);
            } else {
                commreTemp = zipList.get(uploadIndex);
                beginUpload();
            }
            return;
        }
        param.videoPath = videoPath;

        String coverPath = commreTemp.getDycover();
        param.coverPath = coverPath;
        // A non-zero code means the publisher refused to start this file; the chain stops, and a
        // later publish restarts it from the first entry.
        int publishCode = mVideoPublish.publishVideo(param);
        if (publishCode != 0) {
            toast("发布失败 -" + publishCode);
            DialogMaker.dismissProgressDialog();
            return;
        }
    }


    /**
     * Stores the server's reply as the upload signature; on failure it only shows the error.
     */
    private void getUploadSignature() {
        CenterSubscribe.getUploadSignature(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int status) {
                mSignature = result;
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, true));
    }


    /**
     * Asks for confirmation when anything is entered: the first grid item is real media, or the
     * title or text is non-empty. Prefilled edit content counts too. Only the confirm button
     * closes the screen, and the dialog closes either way. Code that must close without asking
     * calls super.finish directly.
     */
    @Override
    public void finish() {
        String title = etInputTittle.getText().toString().trim();
        String content = etInput.getText().toString().trim();
        boolean isChange = (pathList != null && pathList.size() > 0 && !pathList.get(0).isEmpty())
                || !TextUtils.isEmpty(title) || !TextUtils.isEmpty(content);
        if (!isChange) {
            super.finish();
            return;
        }
        GlobalDialogUtil.showNormalCenter(this, new DialogBean("提示", "您尚未编辑完成，是否确认退出？"), true, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == R.id.tv_determine) {
                    ReleaseNewsPostsActivity.super.finish();
                }
                dialog.dismiss();
            }
        });

    }
}
