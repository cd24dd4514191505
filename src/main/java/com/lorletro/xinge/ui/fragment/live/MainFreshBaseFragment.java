/*
 * Base fragment whose subclasses must implement toTop; onFragmentRefresh is optional and does
 * nothing by default.
 */
package com.lorletro.xinge.ui.fragment.live;

import com.lorletro.xinge.base.BaseFragment;

public abstract class MainFreshBaseFragment extends BaseFragment {

    /**
     * 子类都有的方法,回到顶部
     */
    public abstract void toTop();

    /**
     * 没有特殊需求的话不用重写
     */
    public void onFragmentRefresh() {
    }
}
