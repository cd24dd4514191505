// Stand-in for SmartRefreshLayout 1.x RefreshFooter: the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    int STATE_PULL = 0;
    int STATE_LOADING = 1;
    int STATE_NO_MORE = 2;

    View getView();

    /** Told by the layout which of the STATE_* values it is in. */
    void onLoadState(int state);
}
