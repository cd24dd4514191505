// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.business.session.fragment.MessageFragment (the messages of
// one session in a list, a text box that sends through MsgService, and the "+" actions of the session's
// SessionCustomization). Arguments: "account", "type", and from the app "usertype", "amountbean",
// "customization". The view is built in code.
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserType;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the UIKit MessageFragment, this one loads history in one query of at most HISTORY_LIMIT
 * messages and never loads older ones, offers plain text input without emoji or voice, and appends
 * a sent message to the list at once without tracking its send status afterwards.
 */
public class MessageFragment extends TFragment {

    /**
     * 打开时载入的历史消息条数（最近的）
     */
    private static final int HISTORY_LIMIT = 100;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private RecyclerView listView;
    private MsgAdapter adapter;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        SessionCustomization customization = (SessionCustomization) args.getSerializable("customization");
        boolean isSponsor = args.getSerializable("usertype") == UserType.SPONSOR;
        MatchAmountBean amountBean = (MatchAmountBean) args.getSerializable("amountbean");
        Container sessionContainer = new Container(getActivity(), sessionId, sessionType, isSponsor, amountBean);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new RecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        listView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        final LinearLayout actionBar = new LinearLayout(getContext());
        actionBar.setVisibility(View.GONE);
        List<BaseAction> actions = customization == null || customization.actions == null
                ? new ArrayList<BaseAction>() : customization.actions;
        for (final BaseAction action : actions) {
            action.setContainer(sessionContainer);
            TextView item = new TextView(getContext());
            item.setText(action.getTitleId());
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionBar.addView(item);
        }

        LinearLayout inputBar = new LinearLayout(getContext());
        input = new EditText(getContext());
        input.setHint("请输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (!actions.isEmpty()) {
            Button more = new Button(getContext());
            more.setText("+");
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionBar.setVisibility(actionBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
            inputBar.addView(more);
        }
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        root.addView(actionBar);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType, 0, HISTORY_LIMIT)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        adapter.getData().addAll(0, messages);
                        adapter.notifyDataSetChanged();
                        listView.scrollToPosition(adapter.getItemCount() - 1);
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, sessionType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        String account = NimUIKitImpl.getAccount();
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.text, account, account);
        message.setContent(text);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        input.setText("");
        show(message);
    }

    private void show(IMMessage message) {
        adapter.getData().add(message);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        listView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId)
                        && !adapter.getData().contains(message)) {
                    show(message);
                }
            }
        }
    };

    private static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase item;

        Holder(MsgViewHolderBase item, View view) {
            super(view);
            this.item = item;
        }
    }

    /**
     * 视图类型即 ViewHolder 类在 holderClasses 中的下标；文字消息与没有注册的附件用 TextHolder
     */
    private static class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, Holder> {
        private final List<Class<? extends MsgViewHolderBase>> holderClasses = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            IMMessage message = data.get(position);
            Class<? extends MsgViewHolderBase> holder = message.getMsgType() == MsgTypeEnum.text || message.getAttachment() == null
                    ? null : NimUIKitImpl.getMsgItemViewHolder(message.getAttachment().getClass());
            if (holder == null) {
                // Attachment types with no registered holder fall back to TextHolder, which shows
                // their content or a placeholder, where the UIKit uses its own unknown-message
                // holder.
                holder = TextHolder.class;
            }
            if (!holderClasses.contains(holder)) {
                holderClasses.add(holder);
            }
            return holderClasses.indexOf(holder);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            MsgViewHolderBase item;
            try {
                item = holderClasses.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return new Holder(item, item.getView(parent));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.item.bind(data.get(position));
        }
    }

    /**
     * 文字消息；其他类型显示其 content，没有时显示"[暂不支持的消息]"
     */
    public static class TextHolder extends MsgViewHolderBase {
        private TextView text;

        public TextHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int getContentResId() {
            return 0;
        }

        @Override
        protected void inflateContentView() {
            text = new TextView(context);
            text.setTextSize(16);
            contentContainer.addView(text);
        }

        @Override
        protected void bindContentView() {
            String content = message.getContent();
            text.setText(message.getMsgType() == MsgTypeEnum.text || !TextUtils.isEmpty(content) ? content : "[暂不支持的消息]");
        }
    }
}
