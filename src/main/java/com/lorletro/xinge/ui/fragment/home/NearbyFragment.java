/*
 * Shows a paged list of nearby users for the hosting PeopleNearbyActivity, fetched with that
 * activity's current location and the user type passed to newInstance. init builds the list
 * adapter and makes the first request. Pull-to-refresh starts again from page 1 through
 * refreshData, while load-more asks for the page held in mPagenum. getServiceData is the single
 * loader: it checks location permission and location first, then either replaces or appends rows
 * depending on the page. When permission is missing, both gestures are disabled and only the retry
 * button in the empty view can restart loading.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.ui.activity.home.PeopleNearbyActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * describe:附近信鸽人
 */
public class NearbyFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Host activity, cast in init; it supplies the permission check, the permission request and
     * the current location.
     */
    private PeopleNearbyActivity nearbyActivity;
    private RecyclerView rvList;
    private GlobalAdapter globalAdapter;
    /**
     * Page to request next. A value of 1 means the response replaces the list; it advances only
     * after a non-empty successful page and is reset only by refreshData.
     */
    private int mPagenum = 1;
    private View emptyView;
    private Button btnAgain;
    /**
     * 搜索用户身份
     **/
    private String searchUsertype;

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * @param searchUsertype 搜索用户身份
     */
    public static NearbyFragment newInstance(String searchUsertype) {
        // The type travels in the arguments Bundle so init can read it back; init relies on that,
        // because getArguments() is null for a fragment not created here.
        Bundle args = new Bundle();
        args.putString("searchUsertype", searchUsertype);
        NearbyFragment fragment = new NearbyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {

        return R.layout.fragment_of_search_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        searchUsertype = getArguments().getString("searchUsertype");

        // The cast throws ClassCastException unless the fragment is hosted by
        // PeopleNearbyActivity.
        nearbyActivity = (PeopleNearbyActivity) getActivity();

        emptyView = getmEmptyView("请开启位置权限后重试");
        btnAgain = emptyView.findViewById(R.id.btn_again);
        btnAgain.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without permission, asks the activity for it; with permission, reloads from page
                // 1 through refreshData, which also re-enables the gestures that getServiceData
                // turned off.
                if (!nearbyActivity.getLocationPermission()) {
                    nearbyActivity.requestPermission();
                } else {
                    refreshData();
                }
            }
        });

        rvList = mRootView.findViewById(R.id.rv_list);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList,
                R.layout.item_of_nearby, null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> oldData, T item, BaseQuickAdapter adapter) {
                        ClubBean clubBean = (ClubBean) item;
                        helper.setText(R.id.tv_new_content, clubBean.getNickname());
                        // The distance is read as kilometres. Empty gives ">10km"; above 1 it
                        // stays in km, e.g. "2.5" gives d2Str(2.5) + "km". Otherwise it is turned
                        // into metres, e.g. "0.35" gives d2Str(350) + "m", and 100 m or less gives
                        // "<100m". Exactly "1" falls to the metre branch as d2Str(1000) + "m", and
                        // a non-numeric string makes Double.valueOf throw NumberFormatException.
                        String distance = clubBean.getDistance();
                        StringBuilder sb = new StringBuilder();
                        if (TextUtils.isEmpty(distance)) {
                            sb.append(">10km");
                        } else {
                            Double aDouble = Double.valueOf(distance);
                            if (aDouble > 1) {
                                sb.append(NumFormatUtils.d2Str(aDouble));
                                sb.append("km");
                            } else {
                                if (aDouble * 1000 > 100) {
                                    sb.append(NumFormatUtils.d2Str(aDouble * 1000));
                                    sb.append("m");
                                } else {
                                    sb.append("<100m");
                                }
                            }
                        }
                        helper.setText(R.id.tv_distance, sb.toString());
                        GlideEngine.createGlideEngine().loadImage(mContext, clubBean.getImg(), (ImageView) helper.getView(R.id.iv_news_icon));
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap is dropped when ClickUtils.isFastClick() returns true.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        ClubBean clubBean = (ClubBean) adapter.getData().get(position);
                        PigeonPersonDetailsActivity.start(getActivity(), clubBean.getUsername());
                    }
                }, null);

        getServiceData();
    }

    private void getServiceData() {
        // Missing permission: stop any running spinner, disable refresh and load-more, and show
        // the retry empty view; mPagenum is left as it is.
        if (!nearbyActivity.getLocationPermission()) {
            refreshComplete();
            if (null != mRefreshLayout) {
                mRefreshLayout.setEnableRefresh(false);
                mRefreshLayout.setEnableLoadMore(false);
            }
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(emptyView);
            btnAgain.setVisibility(View.VISIBLE);
            return;
        }
        AMapLocation amapLocation = nearbyActivity.getAmapLocation();
        // Permission is granted but there is no location yet. The list is cleared and a retry
        // message shown, and the refresh gesture stays enabled so pulling tries again.
        if (null == amapLocation) {
            toast("位置信息有误，请重试");
            refreshComplete();

            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView("位置信息有误，请重试"));
            return;
        }
        double longitude = amapLocation.getLongitude();
        double latitude = amapLocation.getLatitude();
        // Sends the user name, the user type, longitude and latitude as Double.toString text, and
        // the page number as text.
        NewsSubscribe.getNearPigeonFanciers(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        List<ClubBean> beanList = FastJsonTools.getBeanList(result, ClubBean.class);
                        // A non-empty page replaces the list on page 1 and is appended otherwise,
                        // then mPagenum moves on; after pages 1 and 2 load, the next load-more
                        // asks for 3.
                        if (null != beanList && beanList.size() > 0) {
                            if (mPagenum == 1) {
                                globalAdapter.setNewData(beanList);
                            } else {
                                globalAdapter.addData(beanList);
                            }
                            mPagenum++;
                        } else {
                            // An empty first page shows a no-results view. An empty later page
                            // marks the end, so load-more stays off until refreshData enables it
                            // again.
                            if (mPagenum == 1) {
                                globalAdapter.setNewData(null);
                                globalAdapter.setEmptyView(getmEmptyView("没有相关信息"));
                            } else {
                                if (null != mRefreshLayout)
                                    mRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        refreshComplete();
                    }

                    @Override
                    public void onFault(String errorMsg, int errorCode) {
                        // Only a failed first page clears the list; a failed later page keeps the
                        // rows and mPagenum, so the next load-more asks for the same page again.
                        if (mPagenum == 1) {
                            globalAdapter.setNewData(null);
                            globalAdapter.setEmptyView(getmEmptyView());
                        }
                        refreshComplete();
                    }
                }, mContext, true), getUserName(), searchUsertype, longitude + "", latitude + "", mPagenum + "");
    }

    /**
     * Stops both indicators whichever gesture started the request; the null check covers a call
     * after the binding has cleared mRefreshLayout.
     */
    private void refreshComplete() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Resets to page 1 and re-enables both gestures before loading, undoing a disable left by
     * missing permission or by a final empty page.
     */
    private void refreshData() {
        mPagenum = 1;
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        getServiceData();
    }

    /**
     * 禁止输入特殊字符
     *
     * @param mEditText 输入框 ,限制以下特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText mEditText) {
        // Rejects a whole insertion by returning "" when its text holds any character from the set
        // of ASCII and full-width punctuation; returning null keeps the input unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // setFilters replaces any filters already on the field, such as a length limit.
        mEditText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the current mPagenum, already advanced by the last successful page.
        getServiceData();
    }
}
