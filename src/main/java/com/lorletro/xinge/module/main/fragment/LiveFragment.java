/*
 * Shows a paged list of live streams in a pull-to-refresh list and sends the user into a stream,
 * an auction screen or their own broadcast. Each page request runs in doRequest, which posts a
 * delayed task that fetches the page held in mCurrentPage, clears the shared list on page 1 and
 * advances the page only after a full page of ten. Tapping a row first asks for that stream's
 * current status, and the starting-live button goes straight to the messaging-service token. Both
 * paths run getNimToken, which saves the token, then loginNim, whose callback posts a message to
 * mHandler, which opens the audience screen or calls doOpenLiveRequest.
 */
package com.lorletro.xinge.module.main.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.chatroom.weili.entertainment.activity.AudienceActivity;
import com.netease.nim.chatroom.weili.entertainment.activity.LiveActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.bean.live.LiveBean;
import com.lorletro.xinge.bean.live.LiveInfoBean;
import com.lorletro.xinge.bean.live.LiveStreamBean;
import com.lorletro.xinge.bean.live.LiveStreamListBean;
import com.lorletro.xinge.bean.nim.NimTokenBean;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.net.netsubscribe.LiveSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.LoginSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.BarUtils;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.module.center.OnlineAuctionActivity;
import com.lorletro.xinge.module.main.adapter.LiveAdapter;
import com.lorletro.xinge.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily loaded fragment that also serves as the refresh and load-more listener for its own
 * SmartRefreshLayout.
 */
public class LiveFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_live_page)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_start_live)
    ImageView mIvLive;

    private LiveAdapter mLiveAdapter;
    /**
     * The adapter holds this same list object, so every clear or addAll here must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private List<LiveStreamBean> mLiveStreamList = new ArrayList<>();
    /**
     * Next page number to request; reset to 1 by refresh and by each return to visibility, and
     * raised only after a full page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * What values for mHandler; loginNim picks one of the first two from its successType argument.
     */
    private static final int SUCCESS_NIM_ADD = 0;
    private static final int SUCCESS_NIM_OPEN = 1;
    private static final int FAILURE_NIM = 2;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_live;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initView();
        // The first load shows a loading dialog and runs at once; later reloads pass false and run
        // silently.
        doRequest(true, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging requests wait 1000 ms before firing; mCurrentPage already points at the next
        // page.
        doRequest(false, 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the success callback clear the list before adding the fresh
        // rows.
        mCurrentPage = 1;
        doRequest(false, 1000);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            BarUtils.setStatusBarColor((Activity) mContext,Color.argb(0, 255, 255, 255));
            // The start-live button appears only for a logged-in user whose stored chatroom ID is
            // above zero; getNimToken can change that ID, so it is checked again on each visit.
            mIvLive.setVisibility(UserBeanHelper.getInstance().getUserInfo() != null
                    && UserBeanHelper.getInstance().getUserInfo().getChatroomID()>0 ? View.VISIBLE : View.GONE);
            // Each return to the screen reloads from page 1 without a dialog, replacing the list.
            mCurrentPage = 1;
            doRequest(false, 0);
        }
    }

    @OnClick({R.id.btn_start_live,R.id.tv_live_attention})
    void onClick(View view) {
        // Rapid repeated taps are dropped before any request starts.
        if (ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_start_live:
                    // Success type 0 makes loginNim post SUCCESS_NIM_OPEN, which ends in
                    // doOpenLiveRequest and the broadcaster screen.
                    getNimToken(""+UserBeanHelper.getInstance().getUserInfo().getUID(),0,null);
                break;
            case R.id.tv_live_attention:
                showAgreementDialog();
                break;
        }
    }

    private void initView() {
        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Builds the list, its empty view and the click handler; it must run before any doRequest
        // callback touches mLiveAdapter.
        mLiveAdapter = new LiveAdapter(R.layout.item_live, mLiveStreamList);
        mLiveAdapter.setEmptyView(getEmptyView());
        mRecyclerView.setAdapter(mLiveAdapter);
        mIvLive.setVisibility(UserBeanHelper.getInstance().getUserInfo() != null && UserBeanHelper.getInstance().getUserInfo().getChatroomID()>0 ? View.VISIBLE : View.GONE);
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick())
                    return;
                // Sends the tapped row's chatroom ID and uid on to the status request.
                doCurrentLiveStatusRequest(mLiveStreamList.get(position).getChatroomID(), mLiveStreamList.get(position).getUid(),position);
            }
        });
    }

    private void doCurrentLiveStatusRequest(String chatroomID, String userid, int position) {
        // The row is read when the tap happens, so the callback still uses it even if a reload
        // replaces the list before the reply comes back.
        final LiveStreamBean tapped = mLiveStreamList.get(position);
        LiveSubscribe.getCurrentLiveStream(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                LiveStreamListBean liveStreamListBean = GsonUtils.fromJson(result, LiveStreamListBean.class);
                // An empty or unparseable reply leaves the screen as it is.
                if (liveStreamListBean == null || liveStreamListBean.getLiveStream().size() == 0) {
                    return;
                }
                List<LiveStreamBean> liveStreamList = liveStreamListBean.getLiveStream();
                // Only the first returned stream is checked: status 0 opens the auction screen,
                // status 1 goes on to the messaging login, and any other status does nothing.
                if (liveStreamList.get(0).getStatus() == 0) {
                    startActivity(OnlineAuctionActivity.newIntent(mContext, chatroomID,
                            tapped.getAtid(),
                            userid,
                            tapped.getAttype() == 1));
                } else if (liveStreamListBean.getLiveStream().get(0).getStatus() == 1) {
                    if(checkLoginStatus()) {
                        // Passing 1 takes loginNim's non-zero branch, which posts SUCCESS_NIM_ADD
                        // with this row and so opens the audience screen.
                        getNimToken(""+ UserBeanHelper.getInstance().getUserInfo().getUID(), SUCCESS_NIM_OPEN,tapped);
                    }
                }
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // Only a failed status request stops the refresh and load-more spinners here; a
                // success leaves them as they are.
                refreshComplete();
            }
        }, mContext, false), chatroomID);
    }
    /**
     * 网络数据请求
     *
     * @param isDialog
     */
    private void doRequest(boolean isDialog, int delay) {
        // A new Handler posts to the calling thread's looper, so the request starts after the
        // given delay in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is captured when the task runs, so the reply is handled against the
                // page that was actually requested.
                final int page = mCurrentPage;
                LiveSubscribe.getAllLiveStream(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        refreshComplete();
                        // Page 1 re-enables load-more and clears the no-more-data flag before the
                        // list is emptied for fresh data.
                        if (page == 1 ) {
                            if (mViewRefresh != null) {
                                mViewRefresh.setEnableLoadMore(true);
                                mViewRefresh.resetNoMoreData();
                            }
                            mLiveStreamList.clear();
                            mLiveAdapter.notifyDataSetChanged();
                        }
                        LiveStreamListBean liveStreamListBean = GsonUtils.fromJson(result, LiveStreamListBean.class);
                        // A full page of exactly 10 means more may follow: after page 1 returns 10
                        // rows, mCurrentPage becomes 2. A reply of 7 rows, or one that cannot be
                        // parsed, ends paging instead.
                        if (null != liveStreamListBean && liveStreamListBean.getLiveStream().size() == 10) {
                            mCurrentPage = page + 1;
                        } else {
                            if (mViewRefresh != null) {
                                mViewRefresh.finishLoadMoreWithNoMoreData();
                                mViewRefresh.setEnableLoadMore(false);
                            }
                        }
                        // Rows are appended only when the reply has any, so an empty page 1 leaves
                        // the cleared list and shows the empty view.
                        if (null != liveStreamListBean && liveStreamListBean.getLiveStream().size() > 0) {
                            mLiveStreamList.addAll(liveStreamListBean.getLiveStream());
                            if (mLiveAdapter != null)
                                mLiveAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        refreshComplete();
                    }
                }, mContext, isDialog), "" + page);
            }
        }, delay);


    }

    /**
     * 登陆NIM
     *
     * @param live
     */
    private void loginNim(final int successType, final LiveStreamBean live) {
        // Reads the token that getNimToken has just saved, so this must run after that save.
        LoginInfo loginInfo = new LoginInfo("" + UserBeanHelper.getInstance().getUserInfo().getUID(),
                UserBeanHelper.getInstance().getUserInfo().getToken());
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                LogUtils.e("登录成功");
                Message msg = new Message();
                // Type 0 means open your own broadcast. Any other type means join the given
                // stream, which travels in msg.obj.
                if (successType == 0) {
                    msg.what = SUCCESS_NIM_OPEN;
                }else {
                    msg.what=SUCCESS_NIM_ADD;
                    msg.obj=live;
                }
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int i) {
                Message msg = new Message();
                msg.what = FAILURE_NIM;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onException(Throwable throwable) {
                // An exception only shows a toast; no message is posted, so nothing is opened.
                ToastUtils.showShort("登录信息过期，请下拉刷新后重新打开");
            }
        });
    }

    /**
     * Takes the login results and starts the next screen from the thread whose looper this handler
     * was built on. Because the callback returns false, the Handler's own handleMessage also runs
     * afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case SUCCESS_NIM_ADD:
                    LiveStreamBean liveStream = (LiveStreamBean) message.obj;
                    startActivity(AudienceActivity.newIntent(mContext, liveStream.getChatroomID(), liveStream.getUid(),
                            liveStream.getAtid(), liveStream.getAttype() == 1, liveStream.getNickname(),
                            liveStream.getImg(), liveStream.getRtmpPullUrl()));
                    break;
                case SUCCESS_NIM_OPEN:
                    doOpenLiveRequest();
                    break;
                case FAILURE_NIM:
                    ToastUtils.showShort("请先登录");
                    break;
            }
            return false;
        }
    });

    /**
     * 获取云信token后登录云信
     *
     * @param uid
     * @param successType 0:打开直播间;其他:加入相应房间
     */
    private void getNimToken(String uid, final int successType,final LiveStreamBean live) {
        LoginSubscribe.getNimToken(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result, int code) {
                LogUtils.e("result===" + result);
                // A parsed token also brings the chatroom ID, and both are saved before the login,
                // so the start-live button check sees the new ID.
                NimTokenBean nimToken = GsonUtils.fromJson(result, NimTokenBean.class);
                UserInfoModel userInfo = UserBeanHelper.getInstance().getUserInfo();
                if (nimToken != null) {
                    userInfo.setToken(nimToken.getToken());
                    userInfo.setChatroomID(nimToken.getChatroomID());
                    UserBeanHelper.getInstance().saveUserInfo(userInfo);
                } else {
                    // With no parseable token, and with onFault empty, the flow stops without any
                    // feedback.
                    return;
                }
                loginNim(successType,live);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }

        }, mContext, false), uid);
    }

    private void doOpenLiveRequest() {
        LiveSubscribe.getLiverStreamInfoByUID(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result, int code) {
                LiveInfoBean liveInfoBean = GsonUtils.fromJson(result, LiveInfoBean.class);
                // The info must name a chatroom ID, a push URL and a room name before the
                // broadcaster screen opens; the user's own nickname and image are sent along.
                if (liveInfoBean != null && liveInfoBean.getLiverStreamInfo() != null) {
                    LiveBean liveBean = liveInfoBean.getLiverStreamInfo();
                    if (liveBean.getChatroomID() == null || liveBean.getPushUrl() == null
                            || liveBean.getRoomName() == null) {
                        return;
                    }
                    UserInfoModel userInfo = UserBeanHelper.getInstance().getUserInfo();
                    startActivity(LiveActivity.newIntent(mContext, liveBean.getChatroomID(), userInfo.getUID() + "",
                            liveBean.getAtid(), userInfo.getNickname(), userInfo.getImg(), liveBean.getPushUrl()));
                }
            }
            @Override
            public void onFault(String errorMsg, int code) {
            }
        }, mContext, false), UserBeanHelper.getInstance().getUserInfo().getUID() + "");
    }

    private View getEmptyView() {
        // Inflated against the list but not attached to it; the adapter shows it only while there
        // are no rows.
        return getLayoutInflater().inflate(R.layout.nothing_layout, mRecyclerView, false);
    }

    private void showAgreementDialog() {
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above the flag-taking overload is needed; the result is turned into
            // plain text, so HTML styling is lost in the dialog.
            spanned = Html.fromHtml(getResources().getString(R.string.auction_agreement), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(getResources().getString(R.string.auction_agreement));
        }
        CommonDialog dialog = new CommonDialog(mContext);
        // Single-button dialog; both callbacks just close it.
        dialog.setMessage(spanned.toString()).setTitle("保证金认证及注意事项")
                .setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

                    @Override
                    public void onPositiveClick(View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void refreshComplete() {
        // The views are nulled when the bindings are cleared, so late network replies must check
        // for that before stopping the spinners.
        if (mViewRefresh != null ) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }
}
