/*
 * Shows a bottom-anchored dialog that lists a video's comments in an expandable list, with
 * top-level comments as groups and their replies as children. Top-level comments are fetched page
 * by page through getVideoComments. A fetch starts on creation, when the adapter renders the last
 * group, or when the footer is tapped, and isLoading and isEnd stop fetches from overlapping or
 * going past the end. Replies for one group load ten at a time when its placeholder child is
 * tapped, and adapter.isLoadingGroupId marks the single group in flight. New comments and replies
 * are sent through the shared VideoModel; on success a locally built VideoComment is inserted at
 * the top of the right list instead of reloading.
 */
package com.belmeto.video

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.alibaba.fastjson.JSON
import com.belmeto.MyApp
import com.belmeto.R
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.entity.VideoComment
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.model.VideoModel
import com.belmeto.video.response.VideoCommentsListResponse
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.errorToast

/**
 * The context must be a FragmentActivity, because the viewModel initializer casts it to one to
 * obtain an activity-scoped VideoModel.
 */
class VideoCommentsDialog(
    context: Context,
    var video: VideoEntity
) : AppCompatDialog(context, R.style.DialogFullWidthDimNotEnabled) {

    /**
     * One footer view is reused for every list state (loading, more, end, empty, retry), and
     * initFooter rewrites it each time.
     */
    private val footerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_load_more, null)
    }

    val mRootView: View = View.inflate(context, R.layout.dialog_video_comments, null)

    /**
     * Example: on a 1080x2340 screen the root is 1755 px tall in either orientation, because
     * screenSizeInPixel puts the longer side in y.
     */
    init {
        // dialog content takes three quarters of the longer screen side
        mRootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (screenSizeInPixel(context).y * 0.75f).toInt()
        )
    }

    val tvTitle: TextView = mRootView.findViewById(R.id.tvTitle)
    val mListView: ExpandableListView = mRootView.findViewById(R.id.listView)

    init {
        // Removes the default expand arrow and consumes group clicks so groups never collapse;
        // onCreate later replaces this click handler.
        mListView.setGroupIndicator(null)
        mListView.setOnGroupClickListener { _, _, _, _ -> true }
        mRootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        mRootView.findViewById<View>(R.id.inputBar).setOnClickListener { showReplyVideoDialog() }
    }

    /**
     * Also used to turn the number of loaded groups into a page index in loadMoreData.
     */
    var pageSize = 20

    var listener: DialogInterface.OnClickListener? = null

    var listener2: DialogInterface.OnClickListener? = null

    /**
     * Keeps the callback that showReplyVideoDialog invokes with which = 1 after a top-level
     * comment is posted, and returns the dialog so calls can be chained.
     */
    fun changeComment(data: String, listener: DialogInterface.OnClickListener?): VideoCommentsDialog {
        this.listener2 = listener
        return this
    }

    /**
     * Scoped to the activity, so this dialog shares the VideoModel instance held for that
     * activity.
     */
    val viewModel: VideoModel =
        ViewModelProviders.of(context as FragmentActivity).get(VideoModel::class.java)

    val adapter: VideoCommentsAdapter by lazy {
        object : VideoCommentsAdapter() {

            override fun getGroupView(
                groupPosition: Int,
                isExpanded: Boolean,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Rendering the last group serves as a reached-the-end trigger; repeated calls are
                // harmless because loadMoreData returns early while loading or after the end.
                if (groupPosition == groupCount - 1) {
                    loadMoreData()
                }
                return super.getGroupView(groupPosition, isExpanded, convertView, parent)
            }

        }
    }

    /**
     * Set only when a page comes back shorter than pageSize; no code here sets it back to false.
     */
    var isEnd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mRootView)
        // A fully transparent window background, so only the root layout's own background is
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // The list keeps its size when the keyboard opens, since typing happens in the separate
        // input dialog.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        window?.setWindowAnimations(R.style.DialogBottomAnim)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Added before setAdapter, which older Android versions require for ListView footers.
        mListView.addFooterView(footerView, null, false)

        mListView.setAdapter(adapter)
        // Tapping a group opens a reply to its top-level comment; the null child later makes the
        // new reply level "2".
        mListView.setOnGroupClickListener { _, _, groupPosition: Int, _ ->
            showReplyCommentDialog(adapter.getGroup(groupPosition), null)
            true
        }

        mListView.setOnChildClickListener { _, _, groupPosition: Int, childPosition: Int, _ ->
            val childType = adapter.getChildType(groupPosition, childPosition)
            // The placeholder child works as a load, collapse or expand control rather than as a
            // reply target.
            if (childType == VideoCommentsAdapter.ChildTypePlaceHolder) {
                clickOnChildPlaceholder(groupPosition)
            } else {
                val group = adapter.getGroup(groupPosition)
                val child = group.children[childPosition]
                showReplyCommentDialog(group, child)
            }
            true
        }

        loadMoreData()

        adapter.onItemBtnClick = object : VideoCommentsAdapter.OnItemBtnClick {
            override fun onCommentClick(view: View, comment: VideoComment) {
                likeComment(view, comment)
            }
        }
    }

    /**
     * The new like state is the opposite of the view's selected state. Example: "5" likes and not
     * selected gives 6 and isLike "1", and a blank count counts as 0.
     */
    private fun likeComment(v: View, entity: VideoComment) {
        val isLike = !v.isSelected
        viewModel.likeComment(entity.commentCode, entity.videoComment, isLike, {
            val count = (if (Utils.isNull(entity.commentLikeCounts)) 0 else entity.commentLikeCounts.toInt()) + if (isLike) 1 else -1
            entity.commentLikeCounts = count.toString()
            entity.isLike = if (isLike) "1" else "0"
            // The view is updated only if its tag still holds the same commentCode, since a
            // recycled row may show another comment by the time the call returns.
            if (v.tag != null && v.tag is VideoComment) {
                val comment = v.tag as VideoComment
                if (comment.commentCode == entity.commentCode) {
                    (v as TextView).text = entity.commentLikeCounts.toString()
                    (v as TextView).isSelected = isLike
                }
            }
        }, {
            errorToast(context, it)
        })
    }

    private fun clickOnChildPlaceholder(groupPosition: Int) {
        val group = adapter.getGroup(groupPosition)
        val state = adapter.groupStateOf(group)
        // Only one group's replies load at a time; marking the group and notifying before the
        // request lets the placeholder show the loading state.
        if (state.clickToLoad && adapter.isLoadingGroupId == null) {
            adapter.isLoadingGroupId = group.comment.commentCode
            adapter.notifyDataSetChanged()
            loadChildComments(group)
        }
        // These state checks run regardless of the load branch above: AtEnd hides the children and
        // AtBegin shows them again.
        if (state == VideoCommentsAdapter.GroupState.AtEnd) {
            group.showChildren = false
            adapter.notifyDataSetChanged()
        } else if (state == VideoCommentsAdapter.GroupState.AtBegin) {
            group.showChildren = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The new top-level comment is prepended, every group is re-expanded, the list jumps to the
     * first group and the title count is recomputed from the loaded groups.
     */
    private fun showReplyVideoDialog() {
        val dialog = VideoCommentsInputDialog(context, "1")
        dialog.inputAction = { content ->
            viewModel.commentVideo(video, content, { commentId ->
                val comment = createLocalComment(commentId, content)
                val groupItem = VideoCommentsAdapter.GroupItem(comment)
                adapter.groups.add(0, groupItem)
                adapter.notifyDataSetChanged()
                // Each group is expanded again so that the new group's replies show as well,
                // because group clicks never toggle expansion.
                for (i in 0 until adapter.groupCount) {
                    mListView.expandGroup(i)
                }
                mListView.setSelectedGroup(0)
                tvTitle.text = adapter.groups.size.toString() + "条评论"
                listener2?.onClick(this, 1)
                if (adapter.groups?.size == 0) {
                    initFooter("暂无评论")
                } else if (isEnd) {
                    initFooter("已显示全部评论")
                }
            }, {
                errorToast(context, it)
            })
        }
        dialog.show()
        dialog.editText?.setHint("评论")
    }

    /**
     * Callers pass a non-null group; the send path dereferences it with !!.
     */
    private fun showReplyCommentDialog(group: VideoCommentsAdapter.GroupItem?, comment: VideoComment?) {
        val dialog = VideoCommentsInputDialog(context, "1")
        val toEmployeeCode = group?.comment?.fromEmployeeCode
        println(toEmployeeCode)
        val toEmployeeCode1 = group?.comment?.toEmployeeCode
        println(toEmployeeCode1)
        val lvlNo = group?.comment?.lvlNo
        println(lvlNo)

        val fromEmployeeCode = comment?.fromEmployeeCode
        println(fromEmployeeCode)
        val toEmployeeCode2 = comment?.toEmployeeCode
        println(toEmployeeCode2)
        val lvlNo1 = comment?.lvlNo
        println(lvlNo1)
        // The reply target is the child comment if one was given, otherwise the group's top
        // comment; commentCode is always the group's top comment, so the reply joins that thread.
        dialog.inputAction = { content ->
            val fromEmployeeCode = (comment ?: group!!.comment).fromEmployeeCode
//            评论内容
            val commentContent = (comment ?: group!!.comment).videoComment
            val commentCode = group!!.comment.commentCode
            val parentCommentCode = comment?.commentCode
            val itemCode = video.videoCoverPath
            viewModel.commentComment(
                fromEmployeeCode,
                commentContent,
                commentCode,
                parentCommentCode,
                itemCode,
                content,
                {
                    val localComment = createLocalComment(it, content)
//                    回复的人code
                    localComment.toEmployeeCode = comment?.fromEmployeeCode
                    localComment.toEmployeeName = comment?.fromEmployeeName
//                    回复了群组
                    if (comment == null) localComment.lvlNo = "2"//群组回复
                    else localComment.lvlNo = "3"//回复了评论回复
                    // The reply count is stored as a string: blank becomes "1" and "3" becomes
                    // "4".
                    val childCount = if (Utils.isNull(group!!.comment.haveChild)) 0 else group.comment.haveChild.toInt()
                    group.comment.haveChild = (childCount + 1).toString()
                    // The new reply goes first and the children are shown so the poster sees it at
                    // once.
                    group.children.add(0, localComment)
                    group.showChildren = true
                    adapter.notifyDataSetChanged()
                },
                {
                    errorToast(context, it)
                })
        }
        dialog.show()
        if (comment != null)
            dialog.editText?.setHint("回复 " + comment?.fromEmployeeName)
        else
            dialog.editText?.setHint("回复 " + group!!.comment.fromEmployeeName)
    }

    /**
     * Builds a comment from the profile values saved in shared preferences, with no replies or
     * likes. Level "1" is the default, and reply callers overwrite it. The time uses the device's
     * default time zone.
     */
    private fun createLocalComment(commentId: String, content: String): VideoComment {
        return VideoComment().apply {
            this.commentCode = commentId
            this.fromEmployeeName = ShareUtils().getString(MyApp.appCtx, "nickname", "")
            this.fromEmployeeCode = ShareUtils().getString(MyApp.appCtx, "employeecode", "")
            this.videoComment = content
            this.headPhotoThumbUrl = ShareUtils().getString(MyApp.appCtx, "avatar_url", "")
            this.createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            this.lvlNo = "1"
            this.isLike = "0"
            this.haveChild = "0"
        }
    }

    /**
     * Returns the shorter side as x and the longer as y, so the result does not depend on
     * orientation.
     */
    fun screenSizeInPixel(context: Context): Point {
        val dm = context.getResources().getDisplayMetrics()
        return Point(
            Math.min(dm.widthPixels, dm.heightPixels),
            Math.max(dm.widthPixels, dm.heightPixels)
        )
    }

    /**
     * Guards top-level paging only; reply loads are guarded by adapter.isLoadingGroupId.
     */
    var isLoading = false

    private fun loadMoreData() {
        if (isLoading || isEnd) return
        isLoading = true
        initFooter("加载中...")
        // The page index comes from integer division of the group count. Example: 40 groups give
        // index 2, sent as "3", and 21 groups (with one posted locally) give index 1.
        val pageNum = adapter.groupCount / pageSize
        getVideoComments(
            code = video.videoId,
            pageSize = pageSize,
            pageNum = pageNum,
            onSuccess = {
                if (pageNum == 0) {
                    adapter.isLoadingGroupId = null
                    adapter.groups.clear()
                }
                adapter.groups.addAll(it.map { VideoCommentsAdapter.GroupItem(it) })
                tvTitle.text = adapter.groups.size.toString() + "条评论"
                adapter.notifyDataSetChanged()
                for (i in 0 until adapter.groupCount) {
                    mListView.expandGroup(i)
                }
                isLoading = false
                if (it.size < pageSize) {
                    isEnd = true
                    if (adapter.groups?.size == 0) {
                        initFooter("暂无评论")
                    } else {
                        initFooter("已显示全部评论")
                    }
                } else {
                    initFooter("查看更多", OnClickListener { loadMoreData() })
                }
            },
            onError = {
                isLoading = false
                initFooter("加载出错,请点击重试", OnClickListener { loadMoreData() })
            })
    }

    private fun loadChildComments(group: VideoCommentsAdapter.GroupItem) {
        // The reply page index comes from the children already held, ten per page, so locally
        // added replies shift it.
        val pageNum = group.children.size / 10
        getVideoComments(
            code = group.comment.commentCode,
            pageSize = 10,
            pageNum = pageNum,
            onSuccess = { list ->
                adapter.isLoadingGroupId = null
                group.children.addAll(list)
                adapter.notifyDataSetChanged()
            },
            onError = {
                adapter.isLoadingGroupId = null
                adapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Sends code, a 1-based pageNum and pageSize as strings in a signed request. The reply is
     * parsed as VideoCommentsListResponse, and onSuccess gets its data list (empty if null) while
     * onError gets a message.
     */
    private fun getVideoComments(
        code: String,
        pageSize: Int,
        pageNum: Int,
        onSuccess: (List<VideoComment>) -> Unit,
        onError: (String) -> Unit
    ) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["code"] = code
        hashMap["pageNum"] = (pageNum + 1).toString()
        hashMap["pageSize"] = pageSize.toString()
        val netWrapper = NetWrapper2<VideoCommentsListResponse>()
        netWrapper.url = "api/video/selectCommentByCode"
        netWrapper.params = hashMap
        netWrapper.onSuccess = {
            onSuccess(it.data ?: listOf())
        }
        netWrapper.onError = {
            onError(it)
        }
        // signed form request runs in the background, callbacks are delivered on the UI thread
        launchIO {
            // Falls back to POST when no method was set.
            netWrapper.method = netWrapper.method ?: Method.POST
            var errorMsg: String? = null
            var response: VideoCommentsListResponse? = null
            try {
                val timeStamp = SignUtils.getTimeStamp()
                val randomString = SignUtils.getRandomString(14)
                // The signature covers the parameters as they are before "sign" is added, then
                // goes into the same map that is sent.
                val sign = SignUtils.makeSignStr(netWrapper.params, timeStamp, randomString, false)
                logger("sign:$sign")
                netWrapper.params!!["sign"] = sign
                val httpResponse = HTTP.execute(netWrapper.method!!, netWrapper.url, netWrapper.params)
                if (httpResponse.isSuccessful) {
                    try {
                        response = JSON.parseObject(
                            httpResponse.body()!!.string().trim(),
                            VideoCommentsListResponse::class.java
                        )
                    } catch (e: Exception) {
                        errorMsg = "数据解析失败"
                    }
                } else {
                    KLog.i("code:" + httpResponse.code() + " ; 连接错误:" + httpResponse.errorBody()!!.string())
                    errorMsg = "连接错误"
                }
            } catch (e: Exception) {
                errorMsg = Utils.onErrorTips(e.message)
            }
            // With no parsed response, an empty object is parsed so that isSuccess() routes to the
            // error path; a missing message is filled from errorMsg or the generic server text.
            val result = response ?: JSON.parseObject("{}", VideoCommentsListResponse::class.java)!!
            if (!result.isSuccess() && TextUtils.isEmpty(result.msg)) {
                result.msg = errorMsg ?: "服务器异常，请稍后重试"
            }
            launchUI {
                if (result.isSuccess()) {
                    netWrapper.onSuccess?.invoke(result)
                } else {
                    // Both error callbacks are tried, but only onError is set in this method.
                    netWrapper.onErrorFull?.invoke(result.msg, result)
                    netWrapper.onError?.invoke(result.msg!!)
                }
            }.join()
        }
    }

    /**
     * Shows the no-data view only when the text is exactly the empty-list label. Each call
     * replaces the footer's click handler, so passing null clears an earlier retry or load-more
     * handler.
     */
    private fun initFooter(text: String, l: OnClickListener? = null) {
        val tv = footerView.findViewById<TextView>(R.id.tv)
        tv.text = text

        if (text == "暂无评论") {
            footerView.findViewById<View>(R.id.noData).visibility = View.VISIBLE
        } else {
            footerView.findViewById<View>(R.id.noData).visibility = View.GONE
        }

        footerView.setOnClickListener(l)
    }
}
