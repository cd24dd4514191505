// Stand-in for SmartRefreshLayout 1.x OnLoadMoreListener: called when the end of the content is reached.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
