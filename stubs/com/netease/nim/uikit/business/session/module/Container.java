// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.business.session.module.Container (what a chat screen
// hands to its actions), with the app's isSponsor and amountBean fields.
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.lorletro.xinge.common.model.MatchAmountBean;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {

    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    /**
     * 会话由发起方（主办方会话）打开
     */
    public final boolean isSponsor;
    public final MatchAmountBean amountBean;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, boolean isSponsor,
                     MatchAmountBean amountBean) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.isSponsor = isSponsor;
        this.amountBean = amountBean;
    }
}
