/*
 * Drives page-by-page loading for a ListView inside a SwipeRefreshLayout. init must run first.
 * After that, pulling down requests page 0, and a scroll that stops at the bottom requests
 * nextPageNo while more data remains and no load is running. postLoadPage marks the helper busy,
 * publishes Loading and passes the page number to onLoadPageListener. The caller must then call
 * completeLoading, which clears the busy flag and spinner, moves nextPageNo on and publishes Idle,
 * ToEnd or Error through loadState.
 */
package com.belmeto.tiku

import android.util.Log
import android.widget.AbsListView
import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ListViewPageHelper {

    enum class LoadState {
        Error,
        Loading,
        ToEnd,
        Idle
    }

    // 分页数( 0 开始)
    private var nextPageNo = 0
    // 请求的分页数
    private var requestPageNo = 0
    var pageSize = 10
    // 是否已经没有更多数据
    private var hasMoreData = true
    private var isLoading = false
    /**
     * postValue delivers each state to observers on the main thread, even when completeLoading is
     * called from another thread.
     */
    val loadState = MutableLiveData<LoadState>()
    var onLoadPageListener: OnLoadPageListener? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var mRefreshableView: ListView? = null

    interface OnLoadPageListener {
        // 分页数从0开始
        fun onLoadPage(pageNo: Int, pageSize: Int)
    }


    fun init(swipeRefreshLayout: SwipeRefreshLayout, listView: ListView) {
        this.swipeRefreshLayout = swipeRefreshLayout
        this.mRefreshableView = listView

        loadState.postValue(LoadState.Idle)

        swipeRefreshLayout.setOnRefreshListener {
            // A pull during a running load only hides the spinner; that load's completeLoading
            // still sets the state.
            if (isLoading) {
                swipeRefreshLayout.setRefreshing(false)
            } else {
                // 分页数从0开始
                postLoadPage(0)
            }
        }

        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            // Starts true, so an idle event that arrives before any onScroll call counts as being
            // at the bottom.
            var mLastItemVisible = true
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mLastItemVisible && !isLoading && hasMoreData) {
                    postLoadPage(nextPageNo)
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                mLastItemVisible = isLastItemVisible
                val atTop = isFirstItemVisible
                // Pull-to-refresh is on only while the list is at its top, so pulling down
                // mid-list scrolls the list instead of refreshing.
                if (swipeRefreshLayout.isEnabled != atTop) {
                    swipeRefreshLayout.setEnabled(atTop)
                }
            }
        })
    }

    fun postLoadPage(pageNo: Int) {
        // Without a listener nothing changes: no busy flag and no Loading state.
        if (onLoadPageListener != null) {
            requestPageNo = pageNo
            isLoading = true
            loadState.postValue(LoadState.Loading)
            onLoadPageListener!!.onLoadPage(requestPageNo, pageSize)
        }
    }

    private val isFirstItemVisible: Boolean
        get() {
            val listView = mRefreshableView
            val adapter = listView!!.adapter

            if (null == adapter || adapter.isEmpty) {
                Log.d("PullToRefresh", "isFirstItemVisible. Empty View.")
                return true

            } else if (listView.firstVisiblePosition <= 1) {
                val firstVisibleChild = listView.getChildAt(0)
                if (firstVisibleChild != null) {
                    return firstVisibleChild.top >= 0
                }
            }

            return false
        }

    private val isLastItemVisible: Boolean
        get() {
            val listView = mRefreshableView
            val adapter = listView!!.adapter

            if (null == adapter || adapter.isEmpty) {
                Log.d("PullToRefresh", "isLastItemVisible. Empty View.")
                return true
            }

            val lastItemPosition = listView.count - 1
            val lastVisiblePosition = listView.lastVisiblePosition

            Log.d("PullToRefresh", "isLastItemVisible. Last Item Position: $lastItemPosition Last Visible Pos: $lastVisiblePosition")

            // The last or second-to-last item counts, e.g. with 20 items lastItemPosition is 19
            // and a lastVisiblePosition of 18 passes. getChildAt indexes only visible children,
            // hence the subtraction, and that child must end within the list's height.
            return if (lastVisiblePosition >= lastItemPosition - 1) {
                val childIndex = lastVisiblePosition - listView.firstVisiblePosition
                val lastVisibleChild = listView.getChildAt(childIndex)
                if (lastVisibleChild != null) {
                    lastVisibleChild.bottom <= listView.height
                } else {
                    false
                }

            } else {
                false
            }
        }

    fun completeLoading(success: Boolean, loadedSize: Int) {
        // Needs init to have run, because the layout reference is non-null-asserted.
        swipeRefreshLayout!!.isRefreshing=false
        isLoading = false
        if (success) {
            // 注意pageSize表示每次请求时设置的pageSize大小，即每页尝试读取的数据量，与该方法中的loadedSize含义不同
            // loadedSize为当次读取的数据量
            hasMoreData = loadedSize >= pageSize
            // A successful refresh of page 0 resets nextPageNo to 1.
            nextPageNo = requestPageNo + 1
            if (hasMoreData) {
                loadState.postValue(LoadState.Idle)
            } else {
                loadState.postValue(LoadState.ToEnd)
            }

        } else {
            // nextPageNo is left unchanged on failure, so the next scroll or performLoading asks
            // for the same page again.
            hasMoreData = true
            loadState.postValue(LoadState.Error)
        }
    }

    /**
     * Skips the scroll, isLoading and hasMoreData checks that the scroll listener applies.
     */
    fun performLoading() {
        postLoadPage(nextPageNo)
    }
}
