/*
 * Lists the IM SDK's stored system notifications (friend requests, team invites, team join
 * applications) in a pull-to-refresh list and lets the user accept, reject, delete or clear them.
 * loadMessages reads pages from the local store through loadOffset and passes each message through
 * duplicateFilter and addFriendVerifyFilter; these share itemIds and
 * addFriendVerifyRequestAccounts with onIncomingMessage, and refreshData resets all of that state
 * before reloading. Accepting a request calls the SDK, stores the new status, fetches the sender's
 * data from the app server and follows the sender there, then reloads the list. Senders without a
 * cached profile are fetched so their rows can redraw with names and avatars.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.live.EBFocusClub;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.helper.MessageHelper;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SystemMessageActivity extends BaseActivity implements OnRefreshListener {

    /**
     * When true, addFriendVerifyFilter collapses repeated verification requests so only one per
     * sender is listed; when false it returns false before any of its checks on the attachment.
     */
    private static final boolean MERGE_ADD_FRIEND_VERIFY = true;
    /**
     * Page size passed to querySystemMessagesBlock, and also the number of new rows loadMessages
     * tries to add in one call.
     */
    private static final int LOAD_MESSAGE_COUNT = 10;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Backed by items, so each change to items is followed by setNewData or notifyDataSetChanged
     * to redraw the rows.
     */
    private GlobalAdapter globalAdapter;

    /**
     * Rows in display order: loaded pages are appended and incoming messages are inserted at index
     * 0.
     */
    private List<SystemMessage> items = new ArrayList<>();
    /**
     * Ids already accepted by duplicateFilter. Only refreshData clears it; reloading without
     * clearing it would drop every stored message as a duplicate.
     */
    private Set<Long> itemIds = new HashSet<>();
    /**
     * Count of stored messages already consumed by queries; loadMessages moves it per page and
     * onIncomingMessage adds one per new message so the next page does not read that message
     * again.
     */
    private int loadOffset = 0;

    // 包含到一条notify中的添加好友的请求
    private Set<String> addFriendVerifyRequestAccounts = new HashSet<>();


    /**
     * Receives newly arrived system messages from the SDK; registered at the end of init and
     * unregistered in onDestroy.
     */
    Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            onIncomingMessage(message);
        }
    };


    /**
     * Opens the screen with no extras and with CLEAR_TOP set.
     */
    public static void start(Context context) {
        start(context, null, true);
    }

    /**
     * SINGLE_TOP reuses an instance already on top of the stack; with clear, CLEAR_TOP also
     * finishes any activities above an existing instance. Extras, when given, are copied onto the
     * intent.
     */
    public static void start(Context context, Intent extras, boolean clear) {
        Intent intent = new Intent();
        intent.setClass(context, SystemMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (clear) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }


    @Override
    protected int getResourcesId() {
        return R.layout.system_notification_message_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("新的朋友");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("清空");
        tvRight.setTextSize(14);
        // The confirmation dialog appears only when there are rows; it is dismissed whichever
        // button is tapped, and only the tv_determine button clears the messages.
        tvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (items == null || items.size() == 0) {
                    toast("没有消息了");
                    return;
                }
                GlobalDialogUtil.showNormalCenter(SystemMessageActivity.this,
                        new DialogBean("提示", "确定清空所有消息？"), true, new OnMyDialogClick() {
                            @Override
                            public void onClick(DialogPlus dialog, View v) {
                                if (v.getId() == R.id.tv_determine) {
                                    deleteAllMessages();
                                }
                                dialog.dismiss();
                            }
                        });
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pulling down calls onRefresh, which rebuilds the list from offset zero; load-more is
        // disabled, so only what one loadMessages call gathers is shown.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        initAdapter();

        // loadMessages needs globalAdapter, so it must run after initAdapter; the observer is
        // registered afterwards.
        loadMessages();
        registerSystemObserver(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the unread count here and in onStop keeps messages that arrived while the
        // screen was open from counting as unread.
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the SDK from calling onIncomingMessage on this destroyed activity.
        registerSystemObserver(false);
    }


    private void initAdapter() {
        // Binds each SystemMessage to a row; avatar, agree and reject taps go to the child-click
        // listener and long presses open the delete menu.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(SystemMessageActivity.this, recyclerView, R.layout.message_system_notification_view_item, items, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> list, T item, BaseQuickAdapter adapter) {
                SystemMessage message = (SystemMessage) item;
                HeadImageView fromAccountHead = holder.getView(R.id.from_account_head_image);
                fromAccountHead.loadBuddyAvatar(message.getFromAccount());
                // The display name falls back to "我" when no name is found, and the time uses
                // TimeUtil's short format.
                holder.setText(R.id.from_account_text, UserInfoHelper.getUserDisplayNameEx(message.getFromAccount(), "我"))
                      .setText(R.id.content_text, MessageHelper.getVerifyNotificationText(message))
                      .setText(R.id.notification_time, TimeUtil.getTimeShowString(message.getTime(), false));
                holder.addOnClickListener(R.id.agree);
                holder.addOnClickListener(R.id.reject);
                holder.addOnClickListener(R.id.from_account_head_image);
                // 状态
                if (MessageHelper.isVerifyMessageNeedDeal(message)) {
                    if (message.getStatus() == SystemMessageStatus.init) {
                        holder.setGone(R.id.operator_result, false)
                              .setGone(R.id.operator_layout, true)
                              .setGone(R.id.agree, true);
                    } else {
                        holder.setGone(R.id.operator_result, true)
                              .setText(R.id.operator_result, MessageHelper.getVerifyNotificationDealResult(message))
                              .setGone(R.id.operator_layout, true)
                              .setGone(R.id.agree, false);
                    }
                } else {
                    holder.setGone(R.id.operator_layout, false);
                }
            }
        }, null, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The fast-click guard keeps a double tap from sending two accept or reject
                // requests.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The adapter's data is items after setNewData, so the position indexes the same
                // message that was drawn.
                SystemMessage message = (SystemMessage) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.agree:
                        onSystemNotificationDeal(message, true);
                        break;
                    case R.id.reject:
                        onSystemNotificationDeal(message, false);
                        break;
                    case R.id.from_account_head_image:
                        // Opens a profile page chosen by the sender's user type, see
                        // checkUserType.
                        checkUserType(message.getFromAccount());
                        break;
                }
            }
        });

        globalAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SystemMessage message = (SystemMessage) adapter.getData().get(position);
                showLongClickMenu(message);
                return false;
            }
        });

    }

    /**
     * Asks the app server for the account's user type: general users and agents open the person
     * details page, sponsors open the organizer page with the account parsed as the integer ciid.
     * Any other type does nothing.
     */
    private void checkUserType(String user) {
        NewsSubscribe.getUserType(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
                // A missing bean or empty usertype shows an error toast and opens no page.
                if (bean == null || TextUtils.isEmpty(bean.getUsertype())) {
                    ToastHelper.showToast("用户信息有误");
                    return;
                }
                switch (UserType.value2Enum(bean.getUsertype())) {
                    case GENERALUSER:
                    case PIGEONAGENT:
                        PigeonPersonDetailsActivity.start(SystemMessageActivity.this, user);
                        break;
                    case SPONSOR:
                        try {
                            bean.setCiid(Integer.valueOf(user));
                            OrganizerDetailsActivity.start(SystemMessageActivity.this, bean);
                        } catch (NumberFormatException e) {
                            ToastHelper.showToast("用户信息有误");
                        }
                        break;
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }), getUserName(), user);
    }


    /**
     * Reads stored messages page by page from loadOffset until ten rows are added or the store
     * runs out, then hands items to the adapter and requests profiles for the senders seen.
     */
    public void loadMessages() {
        List<String> unknownAccounts = new ArrayList<>(LOAD_MESSAGE_COUNT);
        int effectiveMessageCount = 0;

        // effectiveMessageCount starts at zero, so the loop always runs once; it ends through a
        // null page, a short page, or ten added rows.
        while (items.size() == 0 || effectiveMessageCount < LOAD_MESSAGE_COUNT) {
            List<SystemMessage> messages = NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(
                    loadOffset, LOAD_MESSAGE_COUNT);
            if (messages == null) {
                break;
            }

            // The offset first moves past the whole page, filtered messages included.
            loadOffset += messages.size();
            boolean reachedEnd = false;
            // A page shorter than LOAD_MESSAGE_COUNT means no more stored messages, so the loop
            // stops after this batch.
            if (messages.size() < LOAD_MESSAGE_COUNT) {
                reachedEnd = true;
            }
            int addedInBatch = 0;

            for (SystemMessage message : messages) {
                // 过滤重复消息
                if (duplicateFilter(message)) {
                    continue;
                }

                // 好友验证过滤
                if (addFriendVerifyFilter(message)) {
                    continue;
                }

                items.add(message);
                effectiveMessageCount++;
                addedInBatch++;

                // Each sender is collected once for the profile lookup.
                if (!unknownAccounts.contains(message.getFromAccount())) {
                    unknownAccounts.add(message.getFromAccount());
                }

                // Example: offset is 10 before a page of 10, so it becomes 20; if the tenth row is
                // the third added from this page, offset becomes 20 - 10 + 3 = 13 and the next
                // load starts at stored index 13.
                if (effectiveMessageCount >= LOAD_MESSAGE_COUNT) {
                    // the offset only advances by the messages added from this batch
                    loadOffset = loadOffset - messages.size() + addedInBatch;
                    reachedEnd = true;
                    break;
                }
            }

            if (reachedEnd) {
                break;
            }
        }

        // With no rows the adapter gets null data and an empty view saying there are no requests.
        if (items.size() > 0) {
            globalAdapter.setNewData(items);
        } else {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView("没有申请消息"));
        }
        // Stops the refresh spinner whether loading came from init or from a pull.
        refreshComplete();

        collectAndRequestUnknownUserInfo(unknownAccounts);
    }

    /**
     * When addFriendVerifyFilter flags the message (a repeat verification request from a known
     * sender, or an AddFriend message with no attachment), the sender's earlier pending
     * verification-request row is removed. The new message is put at the top in every case.
     */
    private void onIncomingMessage(SystemMessage message) {
        if (addFriendVerifyFilter(message)) {
            SystemMessage pendingNotify = null;
            for (SystemMessage m : items) {
                if (!m.getFromAccount().equals(message.getFromAccount()) || m.getType() != SystemMessageType.AddFriend) {
                    continue;
                }

                AddFriendNotify notify = (AddFriendNotify) m.getAttachObject();
                if (notify != null && notify.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                    pendingNotify = m;
                    break;
                }
            }

            if (pendingNotify != null) {
                items.remove(pendingNotify);
            }
        }

        // The new message is also in the store, so the offset grows by one to keep the next page
        // from returning it again.
        loadOffset++;
        items.add(0, message);
        globalAdapter.setNewData(items);
        String attach = message.getCustomInfo();
        Log.e(TAG, "system message , customInfo = " + attach);
        String content = message.getContent();
        Log.e(TAG, "system message , content = " + content);
        // The sender's profile is fetched only if it is not cached, via
        // collectAndRequestUnknownUserInfo.
        List<String> unknownAccounts = new ArrayList<>(1);
        unknownAccounts.add(message.getFromAccount());
        collectAndRequestUnknownUserInfo(unknownAccounts);
    }

    /**
     * Returns true for an id already seen; for a new id it records it and returns false, so
     * calling it marks the message as listed.
     */
    private boolean duplicateFilter(SystemMessage message) {
        if (itemIds.contains(message.getMessageId())) {
            return true;
        }

        itemIds.add(message.getMessageId());
        return false;
    }

    /**
     * Returns true when the message should be hidden. Non-AddFriend messages and accept or reject
     * results always pass. Example: verification requests from A, A, B show A and B; the second A
     * is hidden because A is already in addFriendVerifyRequestAccounts.
     */
    private boolean addFriendVerifyFilter(SystemMessage message) {
        if (message.getType() != SystemMessageType.AddFriend) {
            return false;
        }

        if (!MERGE_ADD_FRIEND_VERIFY) {
            return false;
        }

        AddFriendNotify attachData = (AddFriendNotify) message.getAttachObject();
        if (attachData == null) {
            return true; // 无附件
        }

        if (attachData.getEvent() != AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
            return false; // 不是验证请求消息（是同意或拒绝的结果信息）
        }

        if (addFriendVerifyRequestAccounts.contains(message.getFromAccount())) {
            return true; // 重复
        }

        addFriendVerifyRequestAccounts.add(message.getFromAccount());
        return false;
    }

    /**
     * Only accounts the UIKit provider has no profile for are requested, and no request is sent
     * when every account is cached.
     */
    private void collectAndRequestUnknownUserInfo(List<String> unknownAccounts) {
        List<String> requestAccounts = new ArrayList<>();

        for (String account : unknownAccounts) {
            if (NimUIKit.getUserInfoProvider().getUserInfo(account) == null) {
                requestAccounts.add(account);
            }
        }

        if (!requestAccounts.isEmpty()) {
            requestUnknownUser(requestAccounts);
        }
    }

    /**
     * Sends the decision that matches the message type: accept or decline a team invite, pass or
     * reject a join application, or answer a friend request. Other types send nothing. Declines
     * pass an empty reason, and exceptions leave the row unchanged.
     */
    private void onSystemNotificationDeal(SystemMessage message, final boolean pass) {
        RequestCallback<Void> callback = new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onProcessSuccess(pass, message);
            }

            @Override
            public void onFailed(int code) {
                onProcessFailed(code, message);
            }

            @Override
            public void onException(Throwable exception) {
            }
        };

        if (message.getType() == SystemMessageType.TeamInvite) {
            if (pass) {
                NIMClient.getService(TeamService.class).acceptInvite(message.getTargetId(), message.getFromAccount()).setCallback(callback);
            } else {
                NIMClient.getService(TeamService.class).declineInvite(message.getTargetId(), message.getFromAccount(), "").setCallback(callback);
            }
        } else if (message.getType() == SystemMessageType.ApplyJoinTeam) {
            if (pass) {
                NIMClient.getService(TeamService.class).passApply(message.getTargetId(), message.getFromAccount()).setCallback(callback);
            } else {
                NIMClient.getService(TeamService.class).rejectApply(message.getTargetId(), message.getFromAccount(), "").setCallback(callback);
            }
        } else if (message.getType() == SystemMessageType.AddFriend) {
            NIMClient.getService(FriendService.class).ackAddFriendRequest(message.getFromAccount(), pass).setCallback(callback);
        }
    }

    /**
     * Stores the new status in the SDK store and on the in-memory message so the row redraws; a
     * decline ends with a toast, while an accept goes on to follow the sender.
     */
    private void onProcessSuccess(boolean pass, SystemMessage message) {
        SystemMessageStatus status = pass ? SystemMessageStatus.passed : SystemMessageStatus.declined;
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
        message.setStatus(status);
        globalAdapter.notifyDataSetChanged();
        if (!pass) {
            ToastHelper.showToast(SystemMessageActivity.this, "已拒绝");
            return;
        }
        getOtherUserType(message.getFromAccount());
    }

    /**
     * Fetches the sender's data from the app server and passes it to addFriends; failures only
     * show the error text.
     */
    private void getOtherUserType(String user) {
        NewsSubscribe.getUserData(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ClubBean bean = FastJsonTools.getBean(result, ClubBean.class);
                addFriends(bean);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, SystemMessageActivity.this, true), getUserName(), user);
    }

    /**
     * Follows the sender on the app server, sending this user's agent flag and whether the sender
     * is an agent. On success it posts EBFocusClub to EventBus subscribers and reloads the list.
     */
    private void addFriends(ClubBean bean) {
        // 判断自己的身份
        UserInfoBean userInfoBean = com.lorletro.xinge.common.helper.UserInfoHelper.getInstance().getUserInfo();
        // Without the local user's info nothing is sent and an error toast is shown.
        if (userInfoBean == null) {
            toast("用户信息有误");
            return;
        }
        // isAgent is true only when the sender's usertype string equals the PIGEONAGENT value.
        boolean isAgent = TextUtils.equals(bean.getUsertype(), UserType.enum2Value(UserType.PIGEONAGENT));
        NewsSubscribe.userFollowUser(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("已同意");
                EventBus.getDefault().post(new EBFocusClub());
                refreshData();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }), getUserName(), bean.getUsername(), userInfoBean.isPigeonAgent(), isAgent);
    }

    /**
     * Shows the error code. Code 408 leaves the status as it was so the buttons stay; any other
     * code marks the message expired both in the store and in memory.
     */
    private void onProcessFailed(int code, SystemMessage message) {
        ToastHelper.showToastLong(SystemMessageActivity.this, "failed, error code=" + code);
        if (code == 408) {
            // do nothing
        } else {
            SystemMessageStatus status = SystemMessageStatus.expired;
            NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
            message.setStatus(status);
            globalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * true adds systemMessageObserver to the SDK and false removes it.
     */
    private void registerSystemObserver(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, register);
    }

    /**
     * Fetches profiles asynchronously and redraws all rows only when the code is 200 and at least
     * one profile came back; otherwise it does nothing.
     */
    private void requestUnknownUser(List<String> accounts) {
        NimUIKit.getUserInfoProvider().getUserInfoAsync(accounts, new SimpleCallback<List<NimUserInfo>>() {
            @Override
            public void onResult(boolean success, List<NimUserInfo> users, int code) {
                if (code != 200 || users == null || users.isEmpty()) {
                    return;
                }
                globalAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the store, the unread count and items. loadOffset, itemIds and
     * addFriendVerifyRequestAccounts keep their values until refreshData.
     */
    private void deleteAllMessages() {
        NIMClient.getService(SystemMessageService.class).clearSystemMessages();
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
        items.clear();
        globalAdapter.notifyDataSetChanged();
        ToastHelper.showToast(SystemMessageActivity.this, R.string.clear_all_success);
    }

    /**
     * The long-press dialog has a single item, which deletes the pressed message.
     */
    private void showLongClickMenu(final SystemMessage message) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(this);
        alertDialog.setTitle(R.string.delete_tip);
        alertDialog.addItem(getString(R.string.delete_system_message), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                deleteSystemMessage(message);
            }
        });
        alertDialog.show();
    }

    /**
     * Removes the message from the store and from items by object identity.
     */
    private void deleteSystemMessage(SystemMessage message) {
        NIMClient.getService(SystemMessageService.class).deleteSystemMessage(message.getMessageId());
        items.remove(message);
        globalAdapter.notifyDataSetChanged();
        ToastHelper.showToast(SystemMessageActivity.this, R.string.delete_success);
    }

    /**
     * Resets the list, the offset and both filter sets before reloading, so loadMessages starts
     * from the newest stored message and no message is dropped as already seen.
     */
    private void refreshData() {
        items.clear();
        loadOffset = 0;
        itemIds.clear();
        addFriendVerifyRequestAccounts.clear();
        loadMessages();
    }

    /**
     * The null check guards against calls made while the layout field is not bound.
     */
    private void refreshComplete() {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Triggered by pull-to-refresh; rebuilds the list from the start.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }
}
