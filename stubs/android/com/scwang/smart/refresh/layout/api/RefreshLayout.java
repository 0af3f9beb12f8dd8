// Stand-in for the SmartRefreshLayout library (its header and footer are not served by any registry): a small working replacement written for this project.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    void autoRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();
}
