/*
 * Shows a club's message feed with the newest message at the bottom, loading older pages as the
 * user scrolls up, and offers buttons and a menu that open related detail, data and report
 * screens. init builds the menu entries and reads the ClubBean argument, starts getAllH5Page in
 * the background, sets up the adapter with up-fetch, and loads the first page through
 * getRecentMsg. mPagenum and amountBean are shared state. The page counter moves forward only when
 * a page returns items. amountBean stays null until getAllH5Page succeeds, so the click handlers
 * check it and request it again when it is missing.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.ClubMessageBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.helper.FollowNumMorePop;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.ListDetailsActivity;
import com.lorletro.xinge.ui.activity.home.OfficialShelfDataActivity;
import com.lorletro.xinge.ui.activity.live.MsgDataAnalysisActivity;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;
import com.lorletro.xinge.ui.adapter.live.ClubMessageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FollowNumberFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView rvList;
    private LinearLayout llLeft;
    private Button btnRight, brnCenter;
    /**
     * Next page to request from getClubChatRecord; it starts at 1 and is incremented after each
     * non-empty response, so a value of 1 means the list is being filled from scratch.
     */
    private int mPagenum = 1;
    private ClubMessageAdapter clubMessageAdapter;
    private String ciidStr;
    private ClubBean clubBean;
    /**
     * Created on the first tap of the right button and reused on later taps.
     */
    private FollowNumMorePop sMorePop;
    /**
     * Filled asynchronously by getAllH5Page; it is null until that call succeeds and stays null
     * after a failure.
     */
    private MatchAmountBean amountBean;
    private ArrayList<DialogBean> sDialogBeans;
    /**
     * These titles are both the menu labels and the case labels that map a tapped menu row back to
     * its action, so changing one string changes both.
     */
    private final String historySeason = "历史赛季";
    private final String historyNews = "历史快讯";
    private final String dataAnalysis = "数据分析";
    private final String annualReport = "年度战报";

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_follow_num;
    }


    /**
     * 返回新的实例
     *
     * @param clubBean ClubBean
     * @return FollowNumberFragment
     */
    public static FollowNumberFragment newInstance(ClubBean clubBean) {
        FollowNumberFragment fragment = new FollowNumberFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg", clubBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        sDialogBeans = new ArrayList<>();
        sDialogBeans.add(new DialogBean(historySeason, ""));
        sDialogBeans.add(new DialogBean(historyNews, ""));
        sDialogBeans.add(new DialogBean(dataAnalysis, ""));
        sDialogBeans.add(new DialogBean(annualReport, ""));
        // ciidStr is the club id as text and is sent with every request, so it must be set before
        // getAllH5Page runs.
        clubBean = getArguments().getParcelable("arg");
        ciidStr = clubBean.getCiid() + "";
        getAllH5Page();
        rvList = mRootView.findViewById(R.id.rv_list);
        llLeft = mRootView.findViewById(R.id.ll_left);
        brnCenter = mRootView.findViewById(R.id.brn_center);
        btnRight = mRootView.findViewById(R.id.btn_right);
        llLeft.setOnClickListener(this);
        brnCenter.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        clubMessageAdapter = new ClubMessageAdapter(null);
        clubMessageAdapter.setClubImg(clubBean.getLogopath());
        // Up-fetch fires when the list is scrolled to its top, so each trigger loads the next,
        // older page and prepends it.
        clubMessageAdapter.setUpFetchEnable(true);
        clubMessageAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                clubMessageAdapter.setUpFetching(true);
                getRecentMsg();
            }
        });

        clubMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when isFastClick reports a repeated tap.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ClubMessageBean bean = (ClubMessageBean) adapter.getData().get(position);
                if (bean != null) {
                    // Item type 1 opens the message's link in a web view, type 3 opens a photo
                    // browser, type 2 does nothing, and any other type shows an error toast.
                    switch (bean.getItemType()) {
                        case 1://文字消息
                            if (TextUtils.isEmpty(bean.getNewsurl())) {
                                toast("链接已失效");
                                return;
                            }
                            WebViewInfoBean infoBean = new WebViewInfoBean(bean.getNewstitle(), bean.getNewsurl())
                                    .setShareUrl(bean.getNewsurl()).setShareTitle(bean.getNewstitle())
                                    .setShareDes("青鸽网，查询好帮手");
                            NimWebViewActivity.start(mContext, infoBean);
                            break;
                        case 3://图片消息
                            // Collects the URL of every image item in list order and records where
                            // the tapped one falls among them; for item types [1, 3, 1, 3, 3] and
                            // position 3, the images sit at 1, 3 and 4, imagUrls has size 1 when i
                            // reaches 3, so the browser opens at index 1.
                            ArrayList<String> imagUrls = new ArrayList<>();
                            int currentIndex = 0;
                            List<ClubMessageBean> beans = adapter.getData();
                            for (int i = 0; i < beans.size(); i++) {
                                ClubMessageBean beanIndex = beans.get(i);
                                if (beanIndex.getItemType() == 3) {
                                    if (position == i) {
                                        currentIndex = imagUrls.size();
                                    }
                                    imagUrls.add(beanIndex.getNewsimg());
                                }
                            }
                            PhotoBrowserActivity.start(mContext, imagUrls, currentIndex);
                            break;
                        case 2:
                            break;
                        default:
                            toast("用户信息有误");
                            break;
                    }
                }
            }
        });
        rvList.setAdapter(clubMessageAdapter);
        getRecentMsg();
    }

    /**
     * Loads the race info for this user and club into amountBean; a failure is ignored, leaving
     * the field null until a later click requests it again.
     */
    private void getAllH5Page() {
        NewsSubscribe.getLatestRacingInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                amountBean = FastJsonTools.getBean(result, MatchAmountBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }), getUserName(), ciidStr);
    }

    private void refreshComplete() {

    }

    /**
     * 分页加载俱乐部消息记录
     */
    private void getRecentMsg() {
        // Marked as fetching before the request so the adapter does not start another up-fetch
        // while this one is pending; both callbacks clear the flag.
        clubMessageAdapter.setUpFetching(true);
        NewsSubscribe.getClubChatRecord(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                if (clubMessageAdapter != null) {
                    clubMessageAdapter.setUpFetching(false);
                }
                List<ClubMessageBean> beans = FastJsonTools.getBeanList(result, ClubMessageBean.class);
                if (beans != null && beans.size() > 0) {
                    // Each response is reversed so the oldest message comes first, which keeps the
                    // newest at the bottom of the list.
                    Collections.reverse(beans);
                    if (mPagenum == 1) {
                        // The first page replaces the data and scrolls to the last, newest item.
                        clubMessageAdapter.setNewData(beans);
                        rvList.scrollToPosition(clubMessageAdapter.getItemCount() - 1);
                    } else {
                        // Older pages are prepended, and scrolling to beans.size() - 1 shows the
                        // newest item of the batch just loaded, directly above the previous first
                        // item; a 20-item page lands at positions 0–19 and the list scrolls to 19.
                        clubMessageAdapter.addData(0, beans);
                        rvList.scrollToPosition(beans.size() - 1);
                    }
                    mPagenum++;
                } else {
                    if (mPagenum == 1) {
                        clubMessageAdapter.setNewData(null);
                        clubMessageAdapter.setEmptyView(getmEmptyView());
                    }
                    clubMessageAdapter.setUpFetchEnable(false);
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                if (clubMessageAdapter != null) {
                    clubMessageAdapter.setUpFetching(false);
                }
                // A failure also turns off up-fetch, so no more older pages are requested; only a
                // first-page failure swaps in the empty view.
                if (mPagenum == 1) {
                    if (clubMessageAdapter != null) {
                        clubMessageAdapter.setNewData(null);
                        clubMessageAdapter.setEmptyView(getmEmptyView());
                    }
                }
                clubMessageAdapter.setUpFetchEnable(false);
            }
        }, mContext, true), getUserName(), ciidStr, String.valueOf(mPagenum));
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_left:
                // The left and center buttons need amountBean; if it has not loaded yet they show
                // a retry toast and request it again instead of opening the screen.
                if (amountBean != null) {
                    amountBean.setShowBigData(true);
                    EventDetailsActivity.start(mContext, amountBean);
                } else {
                    toast("网络错误，请重试");
                    getAllH5Page();
                }
                break;
            case R.id.brn_center:
                if (amountBean != null) {
                    ListDetailsActivity.start(mContext, amountBean);
                } else {
                    toast("网络错误，请重试");
                    getAllH5Page();
                }
                break;
            case R.id.btn_right:
                if (sMorePop == null) {
                    sMorePop = new FollowNumMorePop(mContext, sDialogBeans, new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // The tapped row's title is mapped to an index from 0 to 3 through the
                            // title constants; an unknown title leaves -1, so nothing opens, but
                            // the popup is still dismissed.
                            String string = ((DialogBean) adapter2.getData().get(position)).title.toString();
                            int index = -1;
                            switch (string) {
                                case historySeason:
                                    index = 0;
                                    break;
                                case historyNews:
                                    index = 1;
                                    break;
                                case dataAnalysis:
                                    index = 2;
                                    break;
                                case annualReport:
                                    index = 3;
                                    break;
                                default:
                                    break;
                            }
                            switch (index) {
                                case 0:
                                    // History season and history news open the same screen for
                                    // this club and differ only in page tag 0 or 1.
                                    MatchAmountBean acbean = new MatchAmountBean();
                                    acbean.setCiid(Integer.valueOf(ciidStr));
                                    acbean.setPageTag(0);
                                    OfficialShelfDataActivity.start(mContext, acbean);
                                    break;
                                case 1:
                                    MatchAmountBean acbean3 = new MatchAmountBean();
                                    acbean3.setCiid(Integer.valueOf(ciidStr));
                                    acbean3.setPageTag(1);
                                    OfficialShelfDataActivity.start(mContext, acbean3);
                                    break;
                                case 2://数据分析
                                    MsgDataAnalysisActivity.start(mContext, ciidStr);
                                    break;
                                case 3:
                                    if (amountBean == null) {
                                        getAllH5Page();
                                        toast("网络错误，请重试");
                                        return;
                                    }
                                    // The annual report opens grandurl in a web view. Its share
                                    // link is grandshareurl plus sharetype=annual_report and CIid,
                                    // joined with & when the base already has a query and with ?
                                    // otherwise, so a base of a/b?x=1 with club 12 gives
                                    // a/b?x=1&sharetype=annual_report&CIid=12. If grandshareurl is
                                    // empty, the share link passed on is an empty string.
                                    String acfbean = amountBean.getGrandurl();
                                    if (!TextUtils.isEmpty(acfbean)) {
                                        StringBuilder shareUrl = new StringBuilder();
                                        String grandurlStr = amountBean.getGrandshareurl();
                                        if (!TextUtils.isEmpty(grandurlStr)) {
                                            shareUrl.append(grandurlStr);
                                            if (shareUrl.indexOf("?") != -1) {
                                                shareUrl.append("&");
                                            } else {
                                                shareUrl.append("?");
                                            }
                                            shareUrl.append("sharetype");
                                            shareUrl.append("=");
                                            shareUrl.append("annual_report");

                                            shareUrl.append("&");
                                            shareUrl.append("CIid");
                                            shareUrl.append("=");
                                            shareUrl.append(ciidStr);
                                        }
                                        goWebviewActivity(amountBean.getGrandname(), acfbean, shareUrl.toString());
                                    } else {
                                        toast("未查询到年度战报");
                                    }
                                    break;
                                default:
                                    break;
                            }
                            sMorePop.dismiss();
                        }
                    });
                }
                // Size and placement are set on every tap, so each time the popup opens above
                // btnRight and aligned to its left side.
                sMorePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                sMorePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                sMorePop.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                sMorePop.setPopupGravity(Gravity.TOP | Gravity.LEFT);
                sMorePop.showPopupWindow(btnRight);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a web page with caching turned on, using the title for both the page and the share
     * entry.
     */
    private void goWebviewActivity(String title, String html, String shareUrl) {
        WebViewInfoBean infoBean = new WebViewInfoBean(title, html).setShareUrl(shareUrl).setShareTitle(title)
                .setShareDes("青鸽网，查询好帮手").setCache(true);
        NimWebViewActivity.start(mContext, infoBean);
    }
}
