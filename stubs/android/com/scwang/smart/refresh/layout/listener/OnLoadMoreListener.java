// Stand-in for the SmartRefreshLayout library (its header and footer are not served by any registry): a small working replacement written for this project.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
