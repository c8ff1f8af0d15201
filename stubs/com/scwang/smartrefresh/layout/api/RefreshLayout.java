// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface: the members the app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    RefreshState getState();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout setReboundDuration(int duration);
}
