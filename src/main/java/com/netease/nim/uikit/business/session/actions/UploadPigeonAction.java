/*
 * Input-panel action that, when tapped, only shows a toast saying the user is not this organizer's
 * agent and cannot submit pigeons.
 */
package com.netease.nim.uikit.business.session.actions;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;

public class UploadPigeonAction extends BaseAction {
    private static final String TAG = "UploadPigeonAction";

    public UploadPigeonAction() {
        super(R.drawable.nim_message_plus_location_selector, R.string.input_panel_uploadpigeon);
    }

    @Override
    public void onClick() {
        ToastUtils.showShort("非本主办方代理，无法交鸽");
    }

}
