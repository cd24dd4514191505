/*
 * Shows the signed-in user's pigeon list in a pull-to-refresh, paged RecyclerView and lets the
 * user search for a pigeon by ring number (the rciloopno value). The first time the fragment
 * becomes visible, onFragmentFirstVisible registers with EventBus, wires up the views and adapter,
 * and then starts doRequest through checkCache. The same path runs for refresh, load-more and
 * EBMatchPigeon events. A search goes verifyLoopNum → toSearch → doSearch instead. Both requests
 * end in updateUI, which parses the JSON and replaces or appends rows. The two flows share
 * mCurrentPage and isSearch. isSearch decides both the empty-view text and whether tapping a row
 * first links it to the user through saveSeePigeonHis.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseLazyFragment;
import com.lorletro.xinge.bean.home.EBMatchPigeon;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.BarUtils;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.VideoThumbUtils;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.module.common.PlayerActivity;
import com.lorletro.xinge.ui.activity.home.SeePigeonActivity;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPigeonFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.view_refresh)
    SmartRefreshLayout mViewRefresh;
    @BindView(R.id.rv_home_page)
    RecyclerView mRvHomePage;
    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search_layout)
    ConstraintLayout mSearchLayout;
    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;
    @BindView(R.id.iv_search_input_delete)
    ImageView ivInputDelete;

    /**
     * Created in initAdapter, which onFragmentFirstVisible calls before the first request, so
     * updateUI and the row handlers always find it set.
     */
    private PigeonAdapter mPigeonAdapter;

    /**
     * 标题栏完全不透明时的滚动距离
     */
    private int mHeight = 640;
    /**
     * 滚动的距离
     */
    private int mScrollUnm = 0;

    /**
     * Last title-bar alpha computed in onScrolled, from 0 to 255 as a double. For example,
     * mScrollUnm 320 with mHeight 640 gives 127.5. Past mHeight it is not updated and keeps its
     * last value.
     */
    private double mAlpha;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_check_pigeon;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Paired with the unregister in onDestroy; registration happens here rather than in init,
        // so events arrive only after the views and adapter exist.
        EventBus.getDefault().register(this);
        initView();
        initAdapter();
        // Posts doRequest with no delay; mCurrentPage starts at 1, so the first page replaces the
        // adapter's data.
        checkCache(0, true);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Halts any fling in progress whenever visibility changes, so scrolling does not continue
        // while the fragment is being hidden.
        mRvHomePage.stopScroll();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so updateUI replaces rather than appends, and re-enables load-more,
        // which updateUI or a search may have turned off. Refresh always reloads the user's list,
        // because doRequest clears isSearch.
        mCurrentPage = 1;
        mViewRefresh.setEnableLoadMore(true);
        checkCache(0, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses mCurrentPage as updateUI left it. After page 1 loads, mCurrentPage is 2, so this
        // requests page 2.
        checkCache(0, false);
    }

    private void initView() {
        edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds at least one character.
                ivInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtGlobalSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search runs on the search action, or when the action arrives with a KeyEvent.
                // Returning false leaves the editor's default handling in place.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    verifyLoopNum(v, edtGlobalSearch.getText().toString().trim());
                }
            }
            return false;
        });

        // The search button goes through the same trimmed-text check as the keyboard action.
        tvSearchStart.setOnClickListener(v -> verifyLoopNum(v, edtGlobalSearch.getText().toString().trim()));

        // Setting empty text fires onTextChanged with length 0, which hides this icon again.
        ivInputDelete.setOnClickListener(v -> edtGlobalSearch.setText(""));

        mViewRefresh.setOnRefreshListener(this);
        mViewRefresh.setOnLoadMoreListener(this);
        mRvHomePage.setLayoutManager(new LinearLayoutManager(mContext));

        /*沉降式修改*/
        RelativeLayout.LayoutParams progressBarParames = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        // Pushes the title down by the status bar height so it sits below a see-through status
        // bar. The cast requires tvTitle's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        progressBarParames.topMargin = BarUtils.getStatusBarHeight();
        tvTitle.setLayoutParams(progressBarParames);
    }

    /**
     * 获取透明度
     *
     * @return 透明度
     */
    public int getAlpha() {
        // The cast truncates toward zero, so an mAlpha of 127.5 is returned as 127.
        return (int) mAlpha;
    }

    private View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.item_organizer_header, mRvHomePage, false);
    }

    /**
     * 校验输入内容并开始搜索
     *
     * @param sendBtn
     * @param input
     */
    private void verifyLoopNum(View sendBtn, String input) {
        // The input arrives already trimmed, so whitespace-only text counts as empty: it shows the
        // toast and leaves the keyboard open.
        if (StringUtils.isEmpty(input)) {
            toast("请输入搜索内容");
            return;
        }

        // The keyboard is hidden only when the input is non-empty and about to be searched, even
        // if toSearch then rejects its length.
        KeyboardUtils.hideSoftInput(sendBtn);
        toSearch(input);
    }

    /**
     * 开始搜索
     *
     * @param targetStr
     */
    private void toSearch(String targetStr) {
        // Accepts lengths from 4 to 16 inclusive. For example, "123" (3 characters) opens the
        // error dialog, while a 7-character short number goes on to search. The dialog has one
        // button, and both callbacks only dismiss it.
        if (targetStr.length() < 4 || targetStr.length() > 16) {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setMessage("抱歉,您输入的内容“" + targetStr + "”格式有误!\n请输入正确足环号或后7位短号")
                    .setTitle("请输入正确的足环搜索")
                    .setSingle(true)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick(View button) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // Resets paging and turns off load-more before the request; doSearch repeats both
            // steps itself.
            mCurrentPage = 1;
            mViewRefresh.setEnableLoadMore(false);
            doSearch(targetStr);
        }
    }

    private void initAdapter() {
        mPigeonAdapter = new PigeonAdapter();
        mPigeonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so a double tap cannot open two detail screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean matchPigeon = (MatchAmountBean) adapter.getData().get(position);
                // When the rows are search results, the pigeon is first linked to the user on the
                // server and only then opened. Rows from the user's own list open directly.
                if (isSearch) {
                    saveSeePigeonHis(matchPigeon);
                } else {
                    SeePigeonActivity.start(mContext, matchPigeon);
                }
            }
        });
        mPigeonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean matchPigeon = (MatchAmountBean) adapter.getData().get(position);
                String videourl = matchPigeon.getVideourl();
                // An empty or null video URL shows a toast instead of opening the player; the tap
                // target is iv_icon, registered in convert.
                if (TextUtils.isEmpty(videourl)) {
                    toast("未上传探视视频，详情请联系公棚");
                } else {
                    PlayerActivity.newIntentStartActivity(mContext, "", VideoThumbUtils.decodeVideoUrl(videourl, 120));
                }
            }
        });
        mPigeonAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast repeat long press returns false, leaving the event unconsumed and showing
                // no dialog.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                MatchAmountBean matchPigeon = (MatchAmountBean) adapter.getData().get(position);
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.setMessage("确定删除该条数据吗？")
                        .setTitle("删除")
                        .setSingle(false)
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(View button) {
                                // Deletion is sent with the user name, sid and ring number. The
                                // row is removed only when the server reports success, while the
                                // dialog is dismissed at once without waiting for the reply.
                                HomePageSubscribe.removeRacingFanciers(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                                    @Override
                                    public void onSuccess(String result, int code) {
                                        // Removes just that row from the adapter without reloading
                                        // the list; position is the one captured when the long
                                        // press occurred.
                                        adapter.remove(position);
                                    }

                                    @Override
                                    public void onFault(String errorMsg, int code) {
                                        toast(errorMsg);
                                    }
                                }, mContext, true), getUserName(), matchPigeon.getSid(), matchPigeon.getRciloopno());
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeClick() {
                                dialog.dismiss();
                            }
                        }).show();
                // Returning true consumes the long press, so no item click follows on release.
                return true;
            }
        });
        // Rows fade in as they are first bound.
        mPigeonAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRvHomePage.setAdapter(mPigeonAdapter);
    }

    /**
     * Adds up dy into mScrollUnm to track the absolute offset, then maps 0..mHeight linearly onto
     * a white title and status-bar alpha of 0..255. For example, a total of 160 gives scale 0.25,
     * alpha 63.75, then 63 after the cast. At or below 0 both are fully transparent, and above 640
     * both are opaque. Casting mContext to Activity requires the host context to be an Activity.
     */
    private void setRvScrollListener(RecyclerView mRecyclerView, View mTitleRl) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isFragmentVisible()) {
                    return;//视图都没完全显示不处理滑动
                }
                mScrollUnm = mScrollUnm + dy;                            //累加y值 解决滑动一半y值为0
                if (mScrollUnm <= 0) {   //设置标题的背景颜色
                    BarUtils.setStatusBarColor((Activity) mContext, Color.argb(0, 255, 255, 255));
                    mTitleRl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if ((mScrollUnm > 0 && mScrollUnm <= mHeight)) {
                    double scale = (double) mScrollUnm / mHeight; //求出滑动百分比
                    mAlpha = (scale * 255.0);
                    mTitleRl.setBackgroundColor(Color.argb((int) mAlpha, 255, 255, 255));
                    BarUtils.setStatusBarColor((Activity) mContext, Color.argb((int) mAlpha, 255, 255, 255));
                } else {
                    mTitleRl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    BarUtils.setStatusBarColor((Activity) mContext, Color.argb(255, 255, 255, 255));
                }
            }
        });
    }

    /**
     * Stops whichever indicator is running, refresh or load-more. The null check covers replies
     * that arrive after unbind has cleared the bound views.
     */
    private void refreshComplete() {
        if (mViewRefresh != null) {
            mViewRefresh.finishRefresh();
            mViewRefresh.finishLoadMore();
        }
    }

    /**
     * Set to true by doSearch and to false by doRequest. Read by the row-click handler and by
     * updateUI's empty-view choice.
     */
    private boolean isSearch;

    /**
     * 延迟指定时间后请求网络数据
     */
    private void checkCache(int delayMillis, boolean firstCheck) {
        // The Handler is bound to the current thread's Looper, the main thread here. Even with a
        // delay of 0, doRequest runs on a later loop pass rather than inside this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRequest();
            }
        }, delayMillis);
    }

    /**
     * 1-based page number for the next list request. updateUI increments it after each non-empty
     * page. Refresh, search, an EBMatchPigeon event and a successful saveSeePigeonHis reset it to
     * 1.
     */
    private int mCurrentPage = 1;

    private void updateCache(String result) {
    }

    /**
     * 获取连接网络的数据
     */
    private void doRequest() {
        // Cleared before the request, so row clicks and the empty-view text treat the adapter as
        // the user's own list.
        isSearch = false;
        HomePageSubscribe.getUserPigeonList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // On failure the current rows are left as they are and only the spinners stop.
                loadCacheData(false);
                //结束刷新
                refreshComplete();
            }
        }, mContext, false), getUserName(), String.valueOf(mCurrentPage));
    }

    /**
     * 开始搜索返回值
     */
    private void doSearch(String keyword) {
        // A search is always a single page 1 request with load-more off, so paging can never ask
        // for a second page of search results.
        isSearch = true;
        mViewRefresh.setEnableLoadMore(false);
        mCurrentPage = 1;
        HashMap<String, String> params = new HashMap<>();
        // The server receives the keyword as rciloopno, together with the user name and page
        // number.
        params.put("rciloopno", keyword);
        params.put("username", getUserName());
        params.put("pagenum", String.valueOf(mCurrentPage));
        HomePageSubscribe.getPigeonByName(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateCache(result);
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                loadCacheData(false);
                //结束刷新
                refreshComplete();
            }
        }, mContext, true), params);
    }

    /**
     * 更新数据
     *
     * @param result
     */
    private void updateUI(String result) {
        // Parses the reply into MatchAmountBean rows; a null list and an empty list follow the
        // same branch.
        List<MatchAmountBean> matchPigeons = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (matchPigeons != null && matchPigeons.size() > 0) {
            // Page 1 replaces the rows and later pages append; the page number then advances. For
            // example, 10 rows on page 1 become the whole list and mCurrentPage becomes 2.
            if (mCurrentPage == 1) {
                mPigeonAdapter.setNewData(matchPigeons);
            } else {
                mPigeonAdapter.addData(matchPigeons);
            }
            mCurrentPage++;
        } else {
            // Only an empty first page clears the list and shows an empty view. An empty later
            // page keeps the existing rows, and either way load-more is turned off as the end of
            // the data.
            if (mCurrentPage == 1) {
                mPigeonAdapter.setNewData(null);
                if (isSearch) {
                    // The empty-view text depends on whether this reply answered a search or a
                    // list request.
                    mPigeonAdapter.setEmptyView(getmEmptyView("未找到赛鸽，请检查足环号后重新搜索"));
                } else {
                    mPigeonAdapter.setEmptyView(getmEmptyView("输入足环号搜索，查看赛鸽成绩"));
                }
            }
            if (mViewRefresh != null) {
                mViewRefresh.setEnableLoadMore(false);
            }
        }
        // Runs on both branches, so the refresh and load-more indicators stop after every
        // successful reply.
        refreshComplete();
    }

    private void loadCacheData(boolean isShowEmptyView) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeon eb) {
        // Any posted EBMatchPigeon, delivered on the main thread, reloads the user's list from
        // page 1; the event's fields are not read.
        mCurrentPage = 1;
        checkCache(0, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onFragmentFirstVisible.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 保存足环号和用户的联系
     *
     * @param matchPigeon
     */
    private void saveSeePigeonHis(MatchAmountBean matchPigeon) {
        // The relation is saved with the user name, sid and ring number. On failure only the error
        // is toasted, and neither navigation nor a reload happens.
        HomePageSubscribe.addUserPigeonRela(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Opens the detail screen first; the list reload that follows runs in the
                // background.
                SeePigeonActivity.start(mContext, matchPigeon);
                // Requests the user's list again from page 1, which also sets isSearch back to false.
                mCurrentPage = 1;
                checkCache(0, false);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, mContext, false), getUserName(), matchPigeon.getSid(), matchPigeon.getRciloopno());
    }

    /**
     * Inner class so that convert can reach the fragment's mContext; it binds each MatchAmountBean
     * to one item_pigeon_bonus row.
     */
    public class PigeonAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {

        public PigeonAdapter() {
            super(R.layout.item_pigeon_bonus);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {
            helper.setText(R.id.tv_speed, item.getSeasonname());
            helper.setText(R.id.tv_pigeonmaster, item.getPigeonmaster());
            helper.setText(R.id.tv_loopno, item.getRciloopno() + "");
            // Registers iv_icon for child clicks, which the onItemChildClick handler above turns
            // into video playback.
            helper.addOnClickListener(R.id.iv_icon);
            String videocover = item.getVideocover();
            // With BaseQuickAdapter, setGone(id, false) hides a view and setGone(id, true) shows
            // it. Without a cover, both the thumbnail and the play badge are hidden; with one,
            // both are shown and the cover is loaded.
            if (TextUtils.isEmpty(videocover)) {
                helper.setGone(R.id.iv_icon, false).setGone(R.id.iv_play, false);
            } else {
                helper.setGone(R.id.iv_icon, true).setGone(R.id.iv_play, true);
                GlideEngine.createGlideEngine().loadImage(mContext, videocover, (ImageView) helper.getView(R.id.iv_icon));
            }
            // isProcessing is checked before isEnd, so an item reporting both shows "比赛中". An item
            // reporting neither falls through to "待开赛".
            if (item.isProcessing()) {
                helper.setText(R.id.tv_season_state, "比赛中").setTextColor(R.id.tv_season_state, Color.WHITE).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
            } else if (item.isEnd()) {
                helper.setText(R.id.tv_season_state, "已完结").setTextColor(R.id.tv_season_state, 0xFFAAAAAA).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
            } else {
                helper.setText(R.id.tv_season_state, "待开赛").setTextColor(R.id.tv_season_state, Color.WHITE).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
            }
            // The logo is loaded for every row, whether or not it has a video cover.
            GlideEngine.createGlideEngine().loadImage(mContext, item.getLogopath(), (ImageView) helper.getView(R.id.iv_logo));
        }
    }
}
