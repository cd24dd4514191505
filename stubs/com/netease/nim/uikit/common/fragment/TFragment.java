// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.common.fragment.TFragment (base fragment: findView and
// the id of the container it is added to; the app's copy also gave its fragments getUserName and toast).
package com.netease.nim.uikit.common.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.ToastHelper;
import com.tencent.mmkv.MMKV;

public class TFragment extends Fragment {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    protected <T extends View> T findView(int resId) {
        return getView().findViewById(resId);
    }

    /** The logged-in account, as the app stores it. */
    public String getUserName() {
        return MMKV.defaultMMKV().decodeString("username20210513", "");
    }

    public void toast(String text) {
        ToastHelper.showToast(text);
    }
}
