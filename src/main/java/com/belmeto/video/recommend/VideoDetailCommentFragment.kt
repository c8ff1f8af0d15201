/*
 * Shows a video's comments in an ExpandableListView, with top-level comments as groups and replies
 * as children, and lets the user post comments, reply and like. loadMoreData pages top-level
 * comments through getVideoComments, which signs the parameters, posts on an IO coroutine and
 * hands the parsed result to callbacks on the UI thread. loadChildComments uses the same request
 * to page replies under one comment code. The flags isFirst, isLoading and isEnd gate paging and
 * are reset by changeData, while initFooter keeps the single footer view in step with that state.
 * New comments and replies are built locally by createLocalComment and inserted without reloading
 * the list.
 */
package com.belmeto.video.recommend

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.fastjson.JSON
import com.belmeto.MyApp
import com.belmeto.R
import com.belmeto.tools.MyEvent
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.VideoCommentsAdapter
import com.belmeto.video.VideoCommentsInputDialog
import com.belmeto.video.entity.VideoComment
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoModel
import com.belmeto.video.response.VideoCommentsListResponse
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.common.logger
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min
import unnamed.errorToast

/**
 * The no-argument constructor is what the system calls when it recreates the fragment; in that
 * case oldVideo is filled only from the saved state in onCreate.
 */
class VideoDetailCommentFragment() : Fragment() {
    /**
     * Must be assigned before onViewCreated reads it, either by the secondary constructor or by
     * the restore in onCreate, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var oldVideo: VideoEntity

    constructor(oldVideo: VideoEntity) : this() {
        this.oldVideo = oldVideo
    }

    /**
     * Scoped to the hosting activity, so the same VideoModel instance is shared with anything else
     * in that activity that asks for it.
     */
    val viewModel: VideoModel by lazy { ViewModelProviders.of(requireActivity()).get(VideoModel::class.java) }

    /**
     * The next page index is derived as groupCount / pageSize, so with 40 groups loaded the next
     * request asks for page 2 (sent as 3).
     */
    var pageSize = 20

    /**
     * isFirst lets the very first loadMoreData call through regardless of the other two flags.
     */
    var isFirst = false
    var isLoading = false
    var isEnd = false
    var listView: ExpandableListView? = null
    /**
     * Inflated once and reused; initFooter only rewrites its text, empty-state view and click
     * handler.
     */
    private val footerView by lazy { LayoutInflater.from(requireContext()).inflate(R.layout.item_load_more, null) }
    val adapter by lazy {
        object : VideoCommentsAdapter() {
            override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
                // Drawing the last group requests the next page; loadMoreData's guard stops
                // repeated redraws from sending duplicate requests while one is in flight or after
                // the end.
                if (groupPosition == groupCount - 1)
                    loadMoreData()
                return super.getGroupView(groupPosition, isExpanded, convertView, parent)
            }
        }
    }
    /**
     * The video currently shown; loadMoreData compares it by reference with the video a request
     * was made for, to drop stale responses.
     */
    var video: VideoEntity? = null

    /** A fragment the system rebuilds through the no-argument constructor gets its video back here. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable("oldVideo") as? VideoEntity)?.let { oldVideo = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same key.
        outState.putSerializable("oldVideo", oldVideo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_detail_comments, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view starts from oldVideo, so a video set earlier through changeData does not
        // survive a view recreation.
        video = oldVideo
        listView = view.findViewById(R.id.lv_comments)
        // Added as non-selectable, so taps on it are not list item clicks; they reach only the
        // listener set by initFooter.
        listView?.addFooterView(footerView, null, false)
        listView?.setAdapter(adapter)
        listView?.setGroupIndicator(null)
        // Returning true consumes the tap so the group does not collapse; tapping a top-level
        // comment opens a reply to it instead.
        listView?.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
                showReplyCommentDialog(adapter.getGroup(groupPosition), null)
                return true
            }
        })
        listView?.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                // Placeholder children are the load-more or collapse rows; any other child is a
                // real reply and opens a reply dialog for it.
                val childType = adapter.getChildType(groupPosition, childPosition)
                if (childType == VideoCommentsAdapter.ChildTypePlaceHolder) {
                    clickOnChildPlaceholder(groupPosition)
                } else {
                    val group = adapter.getGroup(groupPosition)
                    showReplyCommentDialog(group, group.children.get(childPosition))
                }
                return true
            }
        })
        // isFirst is still false here, so this first request always passes the guard.
        loadMoreData()
        adapter.onItemBtnClick = object : VideoCommentsAdapter.OnItemBtnClick {
            override fun onCommentClick(view: View, comment: VideoComment) {
                likeComment(view, comment)
            }

        }
    }

    /**
     * Clearing the groups makes the next pageNum 0, and resetting isLoading and isFirst lets the
     * reload start even if a request for the old video is still running; that response is
     * discarded by the identity check in loadMoreData.
     */
    fun changeData(newVideo: VideoEntity) {
        video = newVideo
        isLoading = false
        isFirst = false
        isEnd = false
        adapter.groups.clear()
        adapter.notifyDataSetChanged()
        loadMoreData()
    }


    /***
     * 尝试点赞
     */
    private fun likeComment(v: View, entity: VideoComment) {
        // The new state is the opposite of the button's current selected state.
        val isLike = !v.isSelected
        viewModel.likeComment(entity.commentCode, entity.videoComment, isLike, {
            // A count that Utils.isNull reports as missing starts from 0; for example "5" becomes
            // "6" on like and "4" on unlike.
            entity.commentLikeCounts = (if (!Utils.isNull(entity.commentLikeCounts)) entity.commentLikeCounts.toInt() else 0).plus(if (isLike) 1 else -1).toString()
            entity.isLike = if (isLike) "1" else "0"
            // The row view may have been recycled for another comment before the callback runs, so
            // the view is updated only if its tag still carries the same comment code; the entity
            // is updated either way.
            val viewTag = v.getTag()
            if (viewTag != null && viewTag is VideoComment) {
                val t: VideoComment = viewTag
                if (t.commentCode == entity.commentCode) {
                    (v as TextView).text = entity.commentLikeCounts.toString()
                    (v as TextView).setSelected(isLike)
                }
            }
        }, { msg -> context?.let { ctx -> errorToast(ctx, msg) } })


    }


    /**
     * 点击了评论
     */
    private fun clickOnChildPlaceholder(groupPosition: Int) {
        val group = adapter.getGroup(groupPosition)
        val state = adapter.groupStateOf(group)
        // Only one group loads replies at a time: the adapter's isLoadingGroupId marks it, and it
        // is set and redrawn before the request so the row can show loading.
        if (state.clickToLoad && adapter.isLoadingGroupId == null) {
            adapter.isLoadingGroupId = group.comment.commentCode
            adapter.notifyDataSetChanged()
            loadChildComments(group)
        }
        // Independently of loading, a placeholder at the end collapses the group's replies and one
        // at the beginning expands them.
        if (state == VideoCommentsAdapter.GroupState.AtEnd) {
            group.showChildren = false
            adapter.notifyDataSetChanged()
        } else if (state == VideoCommentsAdapter.GroupState.AtBegin) {
            group.showChildren = true
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * 显示回复对话框
     */
    fun showReplyVideoDialog() {
        val dialog = context?.let { VideoCommentsInputDialog(it, "1") }
        dialog?.inputAction = { text ->
            video?.let {
                // On success the server's comment id is used to build the local comment, which is
                // put first in the list.
                viewModel.commentVideo(it, text, { commentId ->
                    val comment = createLocalComment(commentId, text)
                    val group = listOf(VideoCommentsAdapter.GroupItem(comment))
                    adapter.groups.add(0, group.get(0))
                    adapter.notifyDataSetChanged()
                    // Expands every group, matching what loadMoreData does after each page.
                    for (i in 0 until adapter.groupCount) {
                        listView?.expandGroup(i)
                    }
                    listView?.setSelectedGroup(0)

                    // The footer follows the same rules as in loadMoreData, using isEnd from the
                    // last page load.
                    if (adapter.groups.size == 0)
                        initFooter("暂无评论", null)
                    else if (isEnd) {
                        initFooter("已显示全部评论", null)
                    } else
                        initFooter("查看更多", View.OnClickListener { loadMoreData() })


                }, { msg -> context?.let { ctx -> errorToast(ctx, msg) } })
            }

        }
        dialog?.show()
        dialog?.editText?.hint = "评论"

    }


    /**
     * 显示回复评论对话框
     */
    private fun showReplyCommentDialog(group: VideoCommentsAdapter.GroupItem, comment: VideoComment?) {
        val dialog = context?.let { VideoCommentsInputDialog(it, "1") }
        val videoCode = video?.videoCoverPath.toString()
        dialog?.inputAction = { text ->
            viewModel.commentComment((comment ?: group.comment).fromEmployeeCode, (comment ?: group.comment).videoComment, group.comment.commentCode, comment?.commentCode,
                    videoCode, text, { commentId ->
                val localComment = createLocalComment(commentId, text)
                localComment.toEmployeeCode = comment?.fromEmployeeCode
                localComment.toEmployeeName = comment?.fromEmployeeName
                // Level 2 marks a reply to a top-level comment, level 3 a reply to a reply.
                localComment.lvlNo = if (comment == null) "2" else "3"
                //被评论组数量加1
                group.comment.haveChild = (
                        (if (!Utils.isNull(group.comment.haveChild)) group.comment.haveChild.toInt() else 0).plus(1).toString())
                // The new reply goes first and the group is expanded so it is visible at once.
                group.children.add(0, localComment)
                group.showChildren = true
                adapter.notifyDataSetChanged()
            }, { msg -> context?.let { ctx -> errorToast(ctx, msg) } })
        }
        dialog?.show()
        if (comment != null) {
            dialog?.editText?.hint = "回复 ${comment.fromEmployeeName}"
        } else {
            dialog?.editText?.hint = "回复 ${group.comment.fromEmployeeName}"
        }
    }


    /**
     * 根据内容实例化一个本地评论
     */
    internal fun createLocalComment(commentId: String, content: String): VideoComment {

        // Author fields come from stored profile values with empty defaults; lvlNo is set to the
        // top-level value and reply callers override it.
        return VideoComment().apply {
            commentCode = commentId
            fromEmployeeName = ShareUtils().getString(MyApp.appCtx, "nickname", "")
            fromEmployeeCode = ShareUtils().getString(MyApp.appCtx, "employeecode", "")
            videoComment = content
            headPhotoThumbUrl = ShareUtils().getString(MyApp.appCtx, "avatar_url", "")

            // Formatted with the device's default locale and time zone.
            createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            lvlNo = "1"
            isLike = "0"
            haveChild = "0"
        }
    }

    /** 获取当前设备的屏幕分辨率(单位为像素) */
    fun screenSizeInPixel(context: Context): Point {
        // x is always the shorter side and y the longer, whatever the orientation; a 1920x1080
        // landscape screen gives (1080, 1920).
        val displayMetrics = context.resources.displayMetrics
        return Point(
                min(displayMetrics.widthPixels, displayMetrics.heightPixels),
                max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        )
    }


    /**
     * 加载更多
     * @see getVideoComments
     * @see VideoCommentsListResponse
     * @see VideoCommentsAdapter
     *
     */
    internal fun loadMoreData() {
        //首次可以加载   同时不在加载状态     首次不加载的情况
        if ((isFirst && (isLoading || isEnd)))
            // Once the first call has run, further calls are skipped while a request is running or
            // after the last page.
            return
        isFirst = true

        isLoading = true
        initFooter("加载中...", null)
        // Integer division gives a zero-based page: 0 groups gives 0, 20 gives 1 and 25 also gives
        // 1.
        val pageNum = adapter.groupCount / pageSize
        val vid = video!!.videoId
        // Captured so both callbacks can tell whether changeData switched videos while the request
        // was running.
        val requestVideo = video

        getVideoComments(vid, pageSize, pageNum, {
            if (video !== requestVideo) return@getVideoComments
            // The first page replaces the whole list and clears any reply loading marker.
            if (pageNum == 0) {
                adapter.isLoadingGroupId = null
                adapter.groups.clear()
            }
            adapter.groups.addAll(ArrayList<VideoCommentsAdapter.GroupItem>(it.size).also { groups ->
                for (i in it) {
                    groups.add(VideoCommentsAdapter.GroupItem(i))
                }
            })
            adapter.notifyDataSetChanged()
            for (i in 0 until adapter.groupCount) {
                listView?.expandGroup(i)
            }
            isLoading = false
            // A short page marks the end; with pageSize 20 and 7 comments returned no further
            // requests are made, and an empty list shows the empty-state footer.
            if (it.size < pageSize) {
                isEnd = true
                if (adapter.groups.size == 0)
                    initFooter("暂无评论", null)
                else {
                    initFooter("已显示全部评论", null)
                }
            } else
                initFooter("查看更多", View.OnClickListener { loadMoreData() })


        }, {
            // On failure the footer turns into a retry button that calls loadMoreData again.
            if (video !== requestVideo) return@getVideoComments
            isLoading = false
            initFooter("加载出错,请点击重试", View.OnClickListener { loadMoreData() })
        })

    }

    /**
     * 加载子评论列表
     */
    private fun loadChildComments(group: VideoCommentsAdapter.GroupItem) {
        // Replies page by 10, shadowing the field; 10 replies already shown gives pageCount 1,
        // sent as page 2.
        val pageSize = 10
        val pageCount = group.children.size / pageSize

        // The parent comment's code takes the place of the video id in the request.
        val vid = group.comment.commentCode
        getVideoComments(vid, pageSize, pageCount, {
            // The loading marker is cleared on both success and failure so another group can load.
            adapter.isLoadingGroupId = null
            group.children.addAll(it)
            adapter.notifyDataSetChanged()
        }, {
            adapter.isLoadingGroupId = null
            adapter.notifyDataSetChanged()
        })
    }


    /**
     * 获取以某代码为起点的评论
     *
     * @param code 视频id或父评论代码
     *
     */
    private fun getVideoComments(code: String, pageSize: Int, pageNum: Int, onSuccess: (List<VideoComment>) -> Unit, onError: (String) -> Unit) {

        val hashMap = HashMap<String, Any>().apply {
            put("code", code)
            // pageNum + 1 is sent, so internal page 0 goes out as "1".
            put("pageNum", (pageNum + 1).toString())//调整页码 让其从0开始
            put("pageSize", pageSize.toString())
        }


        val wrapper = NetWrapper2<VideoCommentsListResponse>().apply {
            url = "api/video/selectCommentByCode"
            params = hashMap
            // A missing data list is passed on as empty.
            this.onSuccess = {
                onSuccess.invoke(it.data ?: emptyList())
                val map = HashMap<String, String>().apply {
                    // The server's total is sent as a string under this key in the event map.
                    put("totalCommentNum", it.total.toString())
                }
                // Posted only after a successful query for the current video's comments.
                if (code == video?.videoId)
                    EventBus.getDefault().post(MyEvent(map))
            }

            this.onError = {
                onError(it)
            }
        }
        // 签名后在IO线程请求，结果切回UI线程分发给回调
        launchIO {
            // Requests default to POST when the wrapper has no method set.
            wrapper.method = wrapper.method ?: Method.POST
            var errorMsg: String? = null
            var response: VideoCommentsListResponse? = null
            try {
                val timeStamp = SignUtils.getTimeStamp()
                val randomString = SignUtils.getRandomString(14)
                // The signature covers the parameters before the sign entry is added, and then
                // goes into the same map that the caller built.
                val sign = SignUtils.makeSignStr(wrapper.params, timeStamp, randomString, false)
                logger("sign:$sign")
                wrapper.params!!.put("sign", sign)
                val httpResponse = HTTP.execute(wrapper.method!!, wrapper.url, wrapper.params)
                if (httpResponse.isSuccessful) {
                    try {
                        // The body is parsed with fastjson; a parse failure leaves the response
                        // null and records a parse error message.
                        response = JSON.parseObject(httpResponse.body()!!.string().trim(), VideoCommentsListResponse::class.java)
                    } catch (e: Exception) {
                        errorMsg = "数据解析失败"
                    }
                } else {
                    KLog.i("code:${httpResponse.code()} ; 连接错误:${httpResponse.errorBody()!!.string()}")
                    errorMsg = "连接错误"
                }
            } catch (e: Exception) {
                // Any exception on the way, including network failures, is turned into a message
                // by Utils.onErrorTips.
                errorMsg = Utils.onErrorTips(e.message)
            }
            if (response == null) {
                // A missing response is replaced by one parsed from an empty object, so the checks
                // below always have an object to read.
                response = JSON.parseObject("{}", VideoCommentsListResponse::class.java)
            }
            val result = response!!
            // A message from the server is kept; otherwise the local error message is used, and
            // failing that a generic server error text.
            if (!result.isSuccess() && TextUtils.isEmpty(result.msg)) {
                result.msg = errorMsg ?: "服务器异常，请稍后重试"
            }
            // On failure both onErrorFull and onError are called; join keeps the IO coroutine
            // alive until the UI dispatch has run.
            launchUI {
                if (result.isSuccess()) {
                    wrapper.onSuccess?.invoke(result)
                } else {
                    wrapper.onErrorFull?.invoke(result.msg, result)
                    wrapper.onError?.invoke(result.msg!!)
                }
            }.join()
        }

    }

    /**
     * 初始化底部footer
     */
    internal fun initFooter(text: String, l: View.OnClickListener?) {
        footerView.findViewById<TextView>(R.id.tv).also {
            it.text = text
        }
        // The empty-state view shows only when the text is exactly the no-comments text that
        // callers pass.
        if (text == "暂无评论") {
            footerView.findViewById<View>(R.id.noData).visibility = View.VISIBLE
        } else {
            footerView.findViewById<View>(R.id.noData).visibility = View.GONE

        }

        // Passing null removes the earlier handler, so status footers such as loading or all-shown
        // no longer trigger a reload.
        footerView.setOnClickListener(l)
    }

    fun VideoDetailCommentFragment() {}

}
