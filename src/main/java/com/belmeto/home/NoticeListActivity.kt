/*
 * Shows a paged list of notices with pull-to-refresh and load-more, requesting each page from
 * NoticeListModel with a timestamp, a random nonce and a sign built from the paging parameters.
 * Both listeners share one result observer and one error observer. The isRefresh flag, set by
 * whichever listener fired last, tells those observers whether to replace the list or append to
 * it. pageNum tracks the last page asked for, and autoRefresh starts the first load.
 */
package com.belmeto.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmeto.R
import com.belmeto.home.adapter.NoticeListAdapter
import com.belmeto.tools.old.SignUtils
import com.briteto.ktea.ktExtends.observe
import com.briteto.ktea.ktExtends.onclick
import com.lorvavio.hospital.base.BaseAct
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_notice_list.*
import unnamed.errorToast

class NoticeListActivity : BaseAct() {
    private val model: NoticeListModel by lazy {
        ViewModelProviders.of(this).get(NoticeListModel::class.java)
    }
    private val noticeListAdapter: NoticeListAdapter by lazy { NoticeListAdapter() }
    /**
     * True while the latest request came from a refresh; both observers read it to choose which
     * refresh-layout animation to finish.
     */
    private var isRefresh: Boolean = true
    private var pageNum: Int = 1      //第几页
    private var pageSize: Int = 10   //每页多少条

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_list)
    }

    override fun initData() {
        initState()
        common_title_back.onclick { finish() }
        common_title_txt.text = "通知公告"
        rvNotice.layoutManager = LinearLayoutManager(this)
        rvNotice.adapter = noticeListAdapter

        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // A refresh always restarts from page 1 and clears the no-more-data state, so
                // load-more works again after the end was reached.
                pageNum = 1
                pageSize = 10
                isRefresh = true
                refreshLayout.setNoMoreData(false)   //重置没有更多数据的状态
                val paramsMap = HashMap<String, Any?>()
                paramsMap["pageNum"] = "1"
                paramsMap["pageSize"] = "10"
                val timeStamp = SignUtils.getTimeStamp()
                val nonceStr = SignUtils.getRandomString(14)    //14位随机字符串
                val sign =
                    SignUtils.makeSignStr(paramsMap, timeStamp, nonceStr, false)  //生成sign
                model.getNoticeList(pageNum, pageSize, timeStamp, nonceStr, sign)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page number is advanced before the request is sent. If the request fails,
                // the error observer steps it back so the next load-more retries the same page.
                // For example, from page 2 a load-more asks for page 3, and a failure returns
                // pageNum to 2.
                pageNum += 1
                isRefresh = false
                val paramsMap = HashMap<String, Any?>()
                paramsMap["pageNum"] = pageNum
                paramsMap["pageSize"] = "10"
                val timeStamp = SignUtils.getTimeStamp()
                val nonceStr = SignUtils.getRandomString(14)    //14位随机字符串
                val sign =
                    SignUtils.makeSignStr(paramsMap, timeStamp, nonceStr, false)  //生成sign
                model.getNoticeList(pageNum, pageSize, timeStamp, nonceStr, sign)
            }
        })
        observe(model.NoticeLiveData, this) {
            // On a refresh, the page goes to the adapter's update. On a load-more, a non-empty
            // page is appended, and an empty page marks the end of the data.
            if (isRefresh) {
                refreshLayout.finishRefresh()
                noticeListAdapter.update(it)
            } else {
                refreshLayout.finishLoadMore()
                if (it.isNotEmpty()) {
                    noticeListAdapter.addAll(it)
                } else {
                    refreshLayout.setNoMoreData(true)
                }
            }
        }
        // Only the load-more path rolls pageNum back; a failed refresh leaves it at 1.
        observe(model.errorLiveData, this) {
            if (isRefresh) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
                pageNum -= 1
            }
            errorToast(it)
        }
        // Fires the refresh listener, which requests the first page.
        refreshLayout.autoRefresh()
    }
}
