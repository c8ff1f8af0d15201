// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the type a header creator returns.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
