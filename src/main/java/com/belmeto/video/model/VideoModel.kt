/*
 * Wraps the video backend's form-encoded HTTP endpoints in a view model: listing, paging and
 * ranking videos, fetching play credentials, liking, sharing, collecting and commenting. Most
 * methods build a parameter map, start one httpForm request and return a new MutableLiveData at
 * once, before any reply arrives. The request's onSuccess and onError blocks later feed that same
 * object through loadSuccess or loadError. likeComment, commentVideo and commentComment return
 * nothing and report through the caller's nullable callbacks instead. The class holds no fields.
 * The only outside state read is the employee code stored in shared preferences.
 */
package com.belmeto.video.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmeto.MyApp
import com.belmeto.tiku.entity.LiveResult
import com.belmeto.tools.httpForm
import com.belmeto.video.entity.VideoCate
import com.belmeto.video.entity.VideoComment
import com.belmeto.video.entity.VideoEntity
import com.belmeto.video.response.GetVideoPlayAuthResponse
import com.belmeto.video.response.RandVideoResponse
import com.belmeto.video.response.VideoCateListResponse
import com.belmeto.video.response.VideoCommentResponse
import com.belmeto.video.response.VideoCommentsListResponse
import com.belmeto.video.response.VideoListResponse
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.net.http.Method

/**
 * 视频相关接口
 */
class VideoModel : BaseViewModel() {

    /**
     * 根据 [videoParam] 查询视频
     */
    fun selectVideoByParm(videoParam: String, pageNum: Int): LiveData<LiveResult<List<VideoEntity>>> {

        // Each call gets its own LiveData, so an observer sees only the reply to the request it
        // started, and nothing is cached between calls.
        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()
        // The type argument only picks how the reply is parsed; several methods share one response
        // class for different endpoints.
        httpForm<RandVideoResponse> {
            url = "api/video/selectVideoByParm"
            // pageNum goes out unchanged as an Int, unlike the paged calls below that add one. The
            // page size is fixed at 20.
            params = mutableMapOf(
                    "videoParam" to videoParam, "pageNum" to pageNum, "pageSize" to 20
            )
            // Only the list inside the response is forwarded; a null response passes null on to
            // loadSuccess.
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData //返回liveData
    }

    /**
     * Fetches a page of the user's items with messageType 2, 20 per page, sending pageNum
     * unchanged.
     */
    fun getMyItemByType(pageNum: Int): LiveData<LiveResult<List<VideoEntity>>> {

        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()
        httpForm<RandVideoResponse> {
            url = "api/sys/my/getMyItemByType"
            // This is the only method here that sets method explicitly; every other request uses
            // httpForm's default.
            method = Method.GET
            params = mutableMapOf("messageType" to 2, "pageNum" to pageNum, "pageSize" to 20)
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = { liveData.loadError(it) }
        }
        return liveData
    }

    /**
     * 根据分类编码查询视频   [videoCatalogCode] 分类编码
     */
    fun selectVideoByCatalogCode(videoCatalogCode: String, pageNum: Int, pageSize: Int): LiveData<LiveResult<List<VideoEntity>>> {
        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()
        httpForm<RandVideoResponse> {
            url = "api/video/selectVideoByCatalogCode"
            // The caller's page index is shifted by one before sending, so pageNum 0 goes out as
            // "1". Numbers are sent as strings here.
            params = mutableMapOf(
                    "videoCatalogCode" to videoCatalogCode, "pageNum" to (pageNum + 1).toString(), "pageSize" to pageSize.toString()
            )
            onSuccess = { liveData.loadSuccess(it?.data) }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData

    }

    /**
     * 我的视频查询 [employeeCode] 员工编码
     */
    fun selectMyVideo(employeeCode: String, pageNum: Int, pageSize: Int): LiveData<LiveResult<List<VideoEntity>>> {

        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()
        // Parsed as VideoListResponse rather than RandVideoResponse, but its data list is
        // forwarded the same way.
        httpForm<VideoListResponse> {
            url = "api/video/getMyVideos"
            params = mutableMapOf(
                    "employeeCode" to employeeCode, "pageNum" to (pageNum + 1).toString(), "pageSize" to pageSize.toString()
            )
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData //返回liveData

    }

    /**
     * 获取排行视频
     *
     * @param limit 获取的视频个数
     */
    fun getRankVideo(limit: Int): LiveData<LiveResult<List<VideoEntity>>> {

        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()
        httpForm<RandVideoResponse> {
            url = "api/video/getVideoRand"
            // Only limit is sent, with no page number, so repeated calls are not paged.
            params = mutableMapOf("limit" to limit)
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData //返回liveData
    }

    /**
     * 获取关注
     */
    fun getVideoRandByFans(pageNum: Int, pageSize: Int): LiveData<LiveResult<List<VideoEntity>>> {
        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()
        httpForm<RandVideoResponse> {
            url = "api/video/getVideoRandByFans"
            // Uses the same one-based shift as the other paged calls, so pageNum 2 is sent as "3".
            params = mutableMapOf("pageNum" to (pageNum + 1).toString(), "pageSize" to pageSize.toString())
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData
    }

    /**
     * 根据集合编码查询视频接口    [type] 1 按集合编码查询
     *                          3 查询我的集合视频
     *                          其他 按分类编码查询
     */
    fun getVideoByCollectionsCode(type: String, videoCollectionsCode: String): LiveData<LiveResult<List<VideoEntity>>> {

        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()

        // type is matched as a string: "1" and "3" choose the two collection endpoints, and any
        // other value falls through to the catalog query. No branch sends paging parameters.
        when (type) {

            "1" -> {
                httpForm<VideoListResponse> {
                    url = "api/video/selectVideoByCollectionsCode"
                    params = mutableMapOf("videoCollectionsCode" to videoCollectionsCode)
                    onSuccess = {
                        liveData.loadSuccess(it?.data)
                    }
                    onError = {
                        liveData.loadError(it)
                    }
                }

            }
            "3" -> {
                httpForm<VideoListResponse> {
                    url = "api/video/selectMyVideoByCollectionsCode"
                    params = mutableMapOf("videoCollectionsCode" to videoCollectionsCode)
                    onSuccess = { liveData.loadSuccess(it?.data) }
                    onError = { liveData.loadError(it) }

                }
            }
            else -> {
                httpForm<VideoListResponse> {
                    url = "api/video/selectVideoByCatalogCode"
                    // Here videoCollectionsCode is reused as a catalog code and sent without
                    // pageNum or pageSize, unlike selectVideoByCatalogCode.
                    params = mutableMapOf("videoCatalogCode" to videoCollectionsCode)
                    onSuccess = {
                        liveData.loadSuccess(it?.data)
                    }
                    onError = {
                        liveData.loadError(it)
                    }
                }

            }
        }
        return liveData

    }

    /**
     * 获取视频播放凭证
     * [videoId] 视频编码
     */
    fun getVideoPlayAuth(videoId: String): LiveData<LiveResult<String>> {
        val liveData: MutableLiveData<LiveResult<String>> = MutableLiveData()
        httpForm<GetVideoPlayAuthResponse> {
            url = "api/video/getVideoPlayAuth"
            params = mutableMapOf("videoId" to videoId)
            // Only the playAuth string is published; if either the response or its data is null,
            // null is passed to loadSuccess.
            onSuccess = { liveData.loadSuccess(it?.data?.playAuth) }
            onError = { liveData.loadError(it) }
        }
        return liveData
    }

    /**
     * 视频点赞
     * [videoId]视频编码
     * [messageTitle] 标题
     * [employeeCode] 员工编码
     * [isLike] 是否点赞
     */
    fun likeVideo(videoId: String, messageTitle: String, employeeCode: String, isLike: Boolean): LiveData<LiveResult<Any>> {
        val liveData: MutableLiveData<LiveResult<Any>> = MutableLiveData()
        // isLike maps true to "1" and false to "-1", so an unlike is sent as its own value rather
        // than as a missing flag.
        val param: MutableMap<String, Any> = mutableMapOf(
                "likeId" to videoId, "employeeCode" to employeeCode, "messageTitle" to messageTitle,
                "isLike" to (if (isLike) "1" else "-1"), "likeType" to "0" // 0视频点赞
        )
        // Success forwards the whole parsed response object, not one of its fields.
        httpForm<GetVideoPlayAuthResponse> {
            url = "api/video/likeVideo"
            params = param
            onSuccess = {
                liveData.loadSuccess(it)
            }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData
    }

    /**
     * 视频分享
     * [videoId]视频编码
     */
    fun shareVideo(videoId: String): LiveData<LiveResult<Any>> {
        val liveData: MutableLiveData<LiveResult<Any>> = MutableLiveData()
        // The employee code is read from preferences under "employeecode" at call time; the given
        // default is sent when nothing is stored.
        val employeeCode: String = ShareUtils().getString(MyApp.appCtx, "employeecode", "")
        val param: MutableMap<String, Any> = mutableMapOf("shareCode" to videoId, "employeeCode" to employeeCode)
        httpForm<GetVideoPlayAuthResponse> {
            url = "api/video/shareVideo"
            params = param
            onSuccess = {
                liveData.loadSuccess(it)
            }
            onError = { liveData.loadError(it) }
        }
        return liveData
    }

    /**
     * 视频收藏
     * [videoId] 视频编码
     * [isCollect] 是否收藏
     */
    fun collectVideo(videoId: String, isCollect: Boolean): LiveData<LiveResult<Any>> {

        val liveData: MutableLiveData<LiveResult<Any>> = MutableLiveData()
        // Collecting sends "1" and uncollecting sends "0", unlike the like calls, which use "-1".
        // No employee code is sent.
        val param: MutableMap<String, Any> = mutableMapOf(
                "collectId" to videoId, "collectStatus" to (if (isCollect) "1" else "0"), "collectType" to "0" //0代表视频
        )
        httpForm<GetVideoPlayAuthResponse> {
            url = "api/sys/my/toCollect"
            params = param
            onSuccess = { liveData.loadSuccess(it) }
            onError = { liveData.loadError(it) }
        }
        return liveData

    }

    /**
     * 视频评论点赞
     * [videoId] 点赞对象编码
     * [messageTitle] 标题
     * [isLike] 是否点赞
     */
    fun likeComment(videoId: String, messageTitle: String, isLike: Boolean,
                    _onSuccess: (() -> Unit)?, _onError: ((error: String) -> Unit)?) {

        // Builds the same request as likeVideo, except for likeType and that the employee code is
        // read from preferences rather than passed in.
        val employeeCode: String = ShareUtils().getString(MyApp.appCtx, "employeecode", "")
        val param: MutableMap<String, Any> = mutableMapOf(
                "likeId" to videoId, "employeeCode" to employeeCode, "messageTitle" to messageTitle,
                "isLike" to (if (isLike) "1" else "-1"), "likeType" to "1" // 1视频评论点赞
        )
        httpForm<GetVideoPlayAuthResponse> {
            url = "api/video/likeVideo"
            params = param
            // A null callback silently drops that outcome, and errors reach _onError as text via
            // toString.
            onSuccess = { _onSuccess?.invoke() }
            onError = { _onError?.invoke(it.toString()) }
        }
    }

    /**
     * 获取视频评论列表
     * @param [code] 查询编码
     * @param [pageNum] 页数
     * @param [pageSize] 每页大小
     */
    fun getVideoComments(code: String, pageSize: Int, pageNum: Int):
            LiveData<LiveResult<List<VideoComment>>> {

        // The parameters come in the order pageSize, then pageNum, the reverse of the other paged
        // methods. Both are Int, so swapping them at a call site still compiles.
        val liveData: MutableLiveData<LiveResult<List<VideoComment>>> = MutableLiveData()
        val param = HashMap<String, Any>()
        param.put("code", code)
        // The zero-based page is shifted, so pageNum 0 requests page "1".
        param.put("pageNum", (pageNum + 1).toString())
        param.put("pageSize", pageSize.toString())
        httpForm<VideoCommentsListResponse> {
            url = "api/video/selectCommentByCode"
            params = param
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = { liveData.loadError(it) }
        }
        return liveData
    }

    /**
     * 视频评论
     * @param [video] 视频对象
     * @param [comment] 评论文本
     */
    fun commentVideo(video: VideoEntity, comment: String, _onSuccess: ((ret: String) -> Unit)?, _onError: ((error: String) -> Unit)?) {

        val employeeCode: String = ShareUtils().getString(MyApp.appCtx, "employeecode", "")

        // Employee code, title and cover all come from the video being commented on, and commentId
        // carries that video's id.
        val param = mutableMapOf<String, Any>(
                "employeeCode" to video.employeeCode, "messageTitle" to video.videoTitle,
                "videoComment" to comment, "videoCoverPath" to video.videoCoverPath,
                "commentId" to video.videoId, "commentType" to "1", // 1评论视频
                "lvlNo" to "1"
        )

        httpForm<VideoCommentResponse> {
            url = "api/video/commentVideo"
            params = param
            // data is {commentCode, totalCommentNum}: posts the new count, then hands on the code.
            onSuccess = { CommentVideoSuccess(param, video, _onSuccess, _onError)(it!!) }
            onError = {
                _onError?.invoke(it.toString())
            }
        }
    }

    /**
     * 评论视频的评论
     */
    fun commentComment(employeeCode: String, messageTitle: String, commendId: String,
                       parentCode: String?, videoCoverPath: String, comment: String,
                       _onSuccess: ((ret: String) -> Unit)?, _onError: ((error: String) -> Unit)?) {

        // commendId is sent as commentId here and is also used as parentCode in both branches
        // below.
        val param = mutableMapOf<String, Any>(
                "employeeCode" to employeeCode, "messageTitle" to messageTitle, "videoComment" to comment,
                "commentId" to commendId, "videoCoverPath" to videoCoverPath, "commentType" to "2" // 1评论视频，2评论视频下的评论
        )

        // TextUtils.isEmpty treats null and "" alike, so only a non-empty parentCode selects lvlNo
        // "3". For example, parentCode null gives lvlNo "2".
        if (!TextUtils.isEmpty(parentCode)) {
            param.put("parentCode", commendId)
            param.put("lvlNo", "3")
        } else {
            param.put("parentCode", commendId)
            // lvlNo：1 一级 也是从 1开始的
            param.put("lvlNo", "2")
        }

        httpForm<VideoCommentResponse> {
            url = "api/video/commentVideo"
            params = param
            // data is {commentCode}: hands on the code.
            onSuccess = { CommentCommentSuccessLambda(param, _onSuccess, _onError)(it!!) }
            onError = { _onError?.invoke(it.toString()) }
        }
    }

    /**
     *  查询视频分类树数据
     */
    fun selectAppVideoCatalogTree(
        code: String?,
        videoType: String,
        parentLvl: String = "0"
    ): LiveData<LiveResult<List<VideoCate>>> {
        val liveData: MutableLiveData<LiveResult<List<VideoCate>>> = MutableLiveData()
        val param = HashMap<String, Any>()
        param["parentLvl"] = "0"
        // When code is null it is left out of the request entirely rather than sent as a value.
        if (code != null) param["code"] = code
        // This write replaces the "0" stored above, so the caller's parentLvl (default "0") is
        // what is sent.
        param["parentLvl"] = parentLvl
        param["videoType"] = videoType
        // videoType is sent under both the videoType and catalogType keys with the same value.
        param["catalogType"] = videoType
        httpForm<VideoCateListResponse> {
            url = "api/video/selectAppVideoCatalogTree"
            params = param
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData
    }

    /**
     * 查询推荐视频     [searchType] 查询类型
     */
    fun selectRecommend(searchType: String): LiveData<LiveResult<List<VideoEntity>>> {
        val liveData: MutableLiveData<LiveResult<List<VideoEntity>>> = MutableLiveData()
        httpForm<RandVideoResponse> {
            url = "api/video/selectRecommend"
            // searchType is passed through unchanged, with no paging parameters.
            params = mutableMapOf("searchType" to searchType)
            onSuccess = {
                liveData.loadSuccess(it?.data)
            }
            onError = {
                liveData.loadError(it)
            }
        }
        return liveData //返回liveData
    }

}
