/*
 * Handles launches from a message notification. When the intent carries the NIM notify-content
 * extra, it logs every extra and looks up the sender's user type for each P2P IMMessage found in
 * any ArrayList extra. checkUserType answers from typeHashMap or asks the server through
 * NewsSubscribe.getUserType and caches the parsed ClubBean. goIMActivity then opens MainActivity
 * with the chat session above it and finishes this activity.
 */
package com.lorletro.xinge.module.splash;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class NetMsgDispatchActivity extends BaseActivity {

    /**
     * Caches the ClubBean for each session account, for this activity instance only, so an account
     * that repeats within the same batch skips the server call.
     */
    private HashMap<String, ClubBean> typeHashMap = new HashMap<>();//accountId, ClubBean

    @Override
    protected int getResourcesId() {
        return R.layout.activity_net_msg_dispatch;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
          /*
          * 通知透传消息
          */
        Intent intent = this.getIntent();
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            Bundle bundle = intent.getExtras();
            Set<String> keySet = bundle.keySet();
            for (String key : keySet) {
                Object obj = bundle.get(key);
                Logger.e("anji->" + key + "=" + obj);
                // Each extra value that is an ArrayList is treated as a list of IMMessage. Values
                // of any other type are only logged.
                if (obj instanceof ArrayList) {
                    for (IMMessage message : (ArrayList<IMMessage>) obj) {
                        if (message.getSessionType() == SessionTypeEnum.P2P) {
                            checkUserType(message.getSessionId());
                        }
                        Logger.e("anji->" + "message=" + message + "=" + message.toString());
                    }
                }
            }
        }
    }

    private void checkUserType(final String account) {
        if (typeHashMap.containsKey(account)) {
            goIMActivity(account, typeHashMap.get(account));
            return;
        }
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data, int code) {
                ClubBean clubBean = FastJsonTools.getBean(data, ClubBean.class);
                // A response that does not parse into a ClubBean shows a toast and leaves the
                // activity open. onFault below shows the error and finishes the activity.
                if (clubBean == null) {
                    toast("用户信息有误");
                    return;
                }
                typeHashMap.put(account, clubBean);
                goIMActivity(account, clubBean);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
                finish();
            }
        });
        NewsSubscribe.getUserType(onSuccessAndFaultSub, getUserName(), account);

    }

    private void goIMActivity(String account, ClubBean clubBean) {
        Intent intent = new Intent(NetMsgDispatchActivity.this, MainActivity.class);
        // MainActivity starts first with tab_index 2, so the chat session started next sits above
        // it in the back stack.
        intent.putExtra("tab_index", 2);
        startActivity(intent);

        //根据用户类型判断
        UserType userType = UserType.value2Enum(clubBean.getUsertype());
        // Sponsor accounts open the sponsor session, which also takes the username and ciid; every
        // other or unknown type opens a plain P2P session.
        if (UserType.SPONSOR == userType) {
            NimUIKit.startP2PSponsorSession(this, account, clubBean.getUsername(), clubBean.getCiid());
        } else {
            NimUIKit.startP2PSession(this, account);
        }
        // finish runs for every message routed here. With several P2P messages, each call starts
        // its own MainActivity and session.
        finish();
    }

}
