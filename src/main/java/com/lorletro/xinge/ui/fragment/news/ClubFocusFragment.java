/*
 * Shows the clubs the current user follows in a pull-to-refresh list, and lets the user search all
 * clubs, open one, or unfollow one by long press. onActivityCreated wires the views and adapter,
 * then refreshDate fires two independent requests: one for every club, kept in clubAllBeanList for
 * the search screen, and one for followed clubs, copied into the items list the adapter draws.
 * Each request caches its raw JSON in ACache on success and parses the cached copy on failure.
 * Follow changes made elsewhere arrive as EBFocusClub events and rerun both requests, and the
 * unread count of the list is pushed to the hosting MainActivity badge.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.GoFocusClubActivity;
import com.lorletro.xinge.ui.activity.live.FollowNumberActivity;
import com.lorletro.xinge.ui.adapter.live.ClubFocusAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注的俱乐部列表
 */

public class ClubFocusFragment extends TFragment implements OnRefreshListener {

    /**
     * Comparator used by sortRecentContacts; it subtracts a value of the second bean from a value
     * of the first and turns the sign of that difference into a descending order.
     */
    private static Comparator<ClubBean> comp = new Comparator<ClubBean>() {

        @Override
        public int compare(ClubBean o1, ClubBean o2) {
            long time = Long.valueOf(o1.getCiid()) - Long.valueOf(o2.getNewtime());
            // Maps the sign in reverse so the larger side sorts first: a difference of 3 returns
            // -1, -3 returns 1 and 0 returns 0; testing the sign avoids the int overflow that
            // casting the long difference could cause.
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    /**
     * Host activity, cast in onCreate; updateUnreadCount calls setMessageNumber on it, so the
     * fragment must sit inside MainActivity or the cast throws ClassCastException.
     */
    private MainActivity mAct;

    /**
     * The single list instance shared with the adapter; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the current data.
     */
    private List<ClubBean> items;

    private ClubFocusAdapter adapter;

    // view
    private RecyclerView recyclerView;
    private View emptyBg;
    private TextView emptyHint;

    /**
     * Set once a followed-club response, live or cached, has been applied; the empty-state view is
     * shown only when this is set and items is empty, so it stays hidden before the first load.
     */
    private boolean msgLoaded = false;

    private ImageView mAdd;

    /**
     * Parsed followed-club list waiting to be copied into items; onRecentContactsLoaded nulls it
     * after copying.
     */
    private ArrayList<ClubBean> loadedRecents;

    SmartRefreshLayout mSmartRefreshLayout;

    public static ClubFocusFragment newInstance(String param1) {
        Bundle bundle = new Bundle();
        bundle.putString("param", param1);
        ClubFocusFragment fragment = new ClubFocusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAct = (MainActivity) getActivity();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_club_focus, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cache must be ready before refreshDate, since both request callbacks read and write
        // it.
        aCache = ACache.get(mAct);
        // 注册监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 初始化
        findViews();
        initAdapter();
        refreshDate();

    }
    private ACache aCache;
    private void refreshDate() {
        // The two requests run independently and may finish in either order; neither waits for the
        // other.
        initAllClubList();
        initFocusClubList();
    }

    /**
     * 关注或取消关注俱了部后，信息更新，收到事件进行通知及更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBFocusClub pictureRequest){
        // Any follow or unfollow event reloads both the full club list and the followed list on
        // the main thread.
        refreshDate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than when the view goes, so events keep arriving for as
        // long as the fragment instance exists.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Every club, handed to the search screen; it stays null until one of the initAllClubList
     * callbacks assigns it.
     */
    private ArrayList<ClubBean> clubAllBeanList;
    /**
     * 获取全部俱乐部列表
     */
    private void initAllClubList() {
        NewsSubscribe.getClubList(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        // Raw JSON is cached before parsing so onFault can fall back to the last
                        // good response.
                        aCache.put("clublist", result);
                        ArrayList<ClubBean> list = (ArrayList<ClubBean>) FastJsonTools.getBeanList(result, ClubBean.class);
                        clubAllBeanList = list;
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        // On failure the last cached response is parsed in place of live data.
                        String sultString = aCache.getAsString("clublist");
                        ArrayList<ClubBean> list = (ArrayList<ClubBean>) FastJsonTools.getBeanList(sultString, ClubBean.class);
                        clubAllBeanList = list;

                    }
                }), getUserName());
    }

    /**
     * 获取关注的俱乐部列表
     */
    private void initFocusClubList() {
        NewsSubscribe.getUserFocusClubList(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        aCache.put("focusclublist", result);
                        ArrayList<ClubBean> list = (ArrayList<ClubBean>) FastJsonTools.getBeanList(result, ClubBean.class);
                        loadedRecents = list;
                        msgLoaded = true;
                        // Skips touching views and mAct when the fragment is no longer added by
                        // the time the response arrives.
                        if (isAdded()){
                            onRecentContactsLoaded();
                        }
                        // Ends the pull-to-refresh spinner whether or not the list was applied.
                        refreshComplete();
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        // Failure still ends the refresh first, then falls back to the cached
                        // followed list.
                        refreshComplete();
                        String sultString = aCache.getAsString("focusclublist");
                        ArrayList<ClubBean> list = (ArrayList<ClubBean>) FastJsonTools.getBeanList(sultString, ClubBean.class);
                        loadedRecents = list;
                        msgLoaded = true;
                        // With nothing cached, items is left untouched and redrawn while msgLoaded
                        // is true, so the empty view appears if items is empty; msgLoaded is reset
                        // afterwards so a later redraw hides it again until a real load.
                        if (loadedRecents == null || loadedRecents.size() <= 0){
                            notifyDataSetChanged();
                            msgLoaded = false;
                        }else{
                            if (isAdded()) {
                                onRecentContactsLoaded();
                            }
                        }
                    }
                }), getUserName());
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled; a cancelled screen returns without opening
        // anything.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 6 carries a chosen ClubBean under the "extra" key, which is opened in
            // FollowNumberActivity; a null extra is ignored.
            case 6: {
                ClubBean focusclub = data.getParcelableExtra("extra");
                if (focusclub != null) {
                    FollowNumberActivity.start(mAct, focusclub);
                }
                break;
            }
            default:
                break;
        }
    }



    private void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
        // Both conditions are needed: items empty before any load keeps the view hidden, items
        // empty after a load shows it.
        boolean needShow = items.isEmpty() && msgLoaded;
        emptyBg.setVisibility(needShow ? View.VISIBLE : View.GONE);
        emptyHint.setHint("当前没有消息");
    }

    private void findViews() {
        mSmartRefreshLayout = (SmartRefreshLayout) findView(R.id.view_recharge_refresh);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        emptyBg = findView(R.id.emptyBg);
        emptyHint = (TextView) findView(R.id.message_list_empty_hint);
        mAdd = (ImageView)findView(R.id.iv_add_f);
        // The add button opens the club search dialog.
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop();
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the list is not paged.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initAdapter() {
        // Created once here and passed to the adapter by reference, so later clear and addAll
        // calls on items are what the adapter displays.
        items = new ArrayList<>();
        adapter = new ClubFocusAdapter(items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so the detail screen is not opened twice.
                if (ClickUtils.isFastClick()){
                    return;
                }
                ClubBean item = (ClubBean) adapter.getData().get(position);
                // Marks a club with new messages as read and redraws only that row before the
                // badge count is recomputed.
                if(item.isNewMsg()){//消息已读
                    item.setReaded(true);
                    adapter.notifyItemChanged(position);
                }
                // The recount runs on every tap, so the badge reflects the row just marked read.
                updateUnreadCount();
                FollowNumberActivity.start(mAct,item);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ClubBean item = (ClubBean) adapter.getData().get(position);
                showLongClickMenu(item, position);
                // Returning true consumes the long press, so the normal click is not delivered
                // on release.
                return true;
            }
        });
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

    }

    /**
     * 长按菜单项
     */
    private void showLongClickMenu(ClubBean clubBean, int position){
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitleVisible(false);
        // The friend flag is set true just before the label is chosen, so the menu item reads
        // "取消关注" and its click calls cancelFocus.
        clubBean.setmFriend(true);
        alertDialog.addItem(clubBean.ismFriend() ? "取消关注" : "关注", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                if (clubBean.ismFriend()){//已经关注
                    cancelFocus(clubBean.getCiid());
                }else{
                    focus(clubBean.getCiid());
                }
                // Redraws at once with the current items; the list itself changes only when the
                // request succeeds and refreshDate reloads it.
                refreshMessages(false);
            }
        });
        alertDialog.show();
    }

    /**
     * Sends a follow request with the club id as a string; success reloads both lists and shows a
     * toast, failure only toasts and logs.
     */
    private void focus(int ciid){
        NewsSubscribe.userFocusClub(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        refreshDate();
                        Logger.e(getClass().getSimpleName() + "关注成功 -" + code);
                        toast("关注成功");

                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast("关注失败");
                        Logger.e(getClass().getSimpleName() + "关注失败 -" + code);
                    }
                }), getUserName(),ciid +"");
    }

    /**
     * Counterpart of focus for unfollowing: success reloads both lists through refreshDate,
     * failure leaves the list unchanged.
     */
    private void cancelFocus(int ciid){
        NewsSubscribe.userUnfollowClub(new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        refreshDate();
                        toast("取消关注成功");
                        Logger.e(getClass().getSimpleName() + "取关成功 -" + code);
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast("取消关注失败");
                        Logger.e(getClass().getSimpleName() + "取关失败 -" + code);
                    }
                }), getUserName(),ciid +"");
    }

    /**
     * Replaces items with the pending loaded list, recounts unread, then clears loadedRecents so a
     * later call cannot add the same clubs twice; with nothing pending the list ends up empty.
     */
    private void onRecentContactsLoaded() {
        items.clear();
        if (loadedRecents != null) {
            items.addAll(loadedRecents);
            updateUnreadCount();
            loadedRecents = null;
        }
        refreshMessages(true);
    }

    /**
     * ********************** 未读数变化 ***************************
     */

    private void updateUnreadCount() {
        // Counts items flagged with new messages; e.g. 5 followed clubs with 2 flagged sets the
        // MainActivity badge to 2, and an empty list sets 0.
        int unreadNum = 0;
        if (!CollectionUtils.isEmpty(items)){
            for (ClubBean clubBean :items)
                if (clubBean.isNewMsg())
                    unreadNum++;
        }
        mAct.setMessageNumber(unreadNum);
    }


    /**
     * The flag is ignored; every call just redraws and updates the empty view.
     */
    private void refreshMessages(boolean unreadChanged) {
        notifyDataSetChanged();
    }

    private void sortRecentContacts(List<ClubBean> list) {
        // An empty list returns early without sorting.
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * 显示搜索框
     */
    private void showSearchPop(){
        // Builds an input dialog for a club name; a non-empty trimmed name opens
        // GoFocusClubActivity with the full club list and the query, and the dialog closes on
        // either button.
        final CommonDialog dialog = new CommonDialog(mAct);
        dialog.setMessage("").setTitle("搜索主办方")
                .setHint("请输入主办方名称")
                .setInput(true)
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        if (v instanceof EditText) {
                            EditText editText = (EditText) v;
                            String str = editText.getText().toString().trim();
                            // Whitespace-only input trims to empty and only shows a toast; the
                            // dialog still closes below.
                            if (StringUtils.isEmpty(str)) {
                                ToastUtils.showShort("名称不能为空");
                            }else{
                                // Passes clubAllBeanList as it is now, which may still be null if
                                // neither initAllClubList callback has run yet.
                                GoFocusClubActivity.start(ClubFocusFragment.this,clubAllBeanList,str);
                            }
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                }).show();

        // Filters are attached after show; if the dialog exposes no input field, input is left
        // unfiltered.
        EditText ett = (EditText) dialog.getMessageEt();
        if (ett != null) {
            setEditTextInhibitInputSpeChat(ett);
        }
    }



    /**
     * Attaches two filters to the field: one rejecting any inserted text that contains a listed
     * punctuation character, and a 16-character length cap.
     */
    public void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";//要过滤掉的字符
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());//这里把想要过滤的字符传入
                // Returning "" discards the whole inserted chunk, not just the matching
                // characters: pasting "ab#c" inserts nothing, while returning null accepts "abc"
                // unchanged.
                if (matcher.find()) return "";
                else return null;

            }
        };
        //限制名称长度不超过16个字符
        editText.setFilters(new InputFilter[]{filter,new InputFilter.LengthFilter(16)});
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the followed list; the full club list is reloaded by events
        // and follow changes.
        initFocusClubList();
    }
    /**
     * 停止刷新&加载更多
     */
    private void refreshComplete() {
        // The null check covers callbacks that arrive before findViews has assigned the layout.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();//传入false表示刷新失败
            mSmartRefreshLayout.finishLoadMore();//传入false表示加载失败
        }
    }


}
