/*
 * Gets a playback authorization for a video id and hands playAuth and authId to the caller's
 * action, reusing a cached authorization while it is still fresh. On a miss, NetWrapper2 only
 * holds the url, params and callbacks. An IO coroutine signs and sends the request, parses the
 * reply, then switches to the UI to run onSuccess or the error callbacks.
 */
package com.belmeto.video.model

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.belmeto.tools.MyEvent
import com.belmeto.tools.MyToast
import com.belmeto.tools.NetWrapper2
import com.belmeto.tools.Utils
import com.belmeto.tools.old.SignUtils
import com.belmeto.video.entity.VideoAuth
import com.belmeto.video.response.GetVideoPlayAuthResponse
import com.briteto.ktea.common.launchIO
import com.briteto.ktea.common.launchUI
import com.briteto.ktea.common.logger
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.net.http.HTTP
import com.briteto.ktea.net.http.Method
import org.greenrobot.eventbus.EventBus

class GetPlayAuthImpl : IGetPlayAuth {
    /**
     * Keyed by videoId and written only in onSuccess, so a failed request leaves any earlier entry
     * untouched.
     */
    private val cache = HashMap<String, MyAuth>()

    data class MyAuth(
        var startTime: Long,
        var auth: VideoAuth
    )

    override fun call(videoId: String, action: (videoId: String, playAuth: String, authId: String) -> Unit) {

        cache[videoId]?.let {
            // An entry is reused while startTime + timeOut is at least now + 10; for example, an
            // entry stored at 1000 with timeOut 5000 is served until now passes 5990. This path
            // passes an empty authId.
            if (it.startTime + it.auth.timeOut >= System.currentTimeMillis() + 10)run{//没过期
                val playAuth = it.auth.playAuth
                action(videoId,playAuth, "") // 返回之前的
                return
            }
        }

        val net = NetWrapper2<GetVideoPlayAuthResponse>().apply {
            url = "api/video/getVideoPlayAuth"
            params = mutableMapOf("videoId" to videoId)
            onSuccess = {
                cache[videoId] = MyAuth(System.currentTimeMillis(), it.data)
                val playAuth = it.data.playAuth
                val authId = it.data.authId
                action(videoId, playAuth, authId)
            }
            // Only error text containing the marker word shows a toast and posts a DeleteVideo
            // event; other errors are dropped here.
            onError= {

                if (it.toString().contains("删除")) {
                    MyToast.show(it.toString())
                    println("-------------");
                    EventBus.getDefault().post(MyEvent("DeleteVideo"))
                }

            }
        }
        launchIO {
            if (net.method == null) {
                net.method = Method.POST
            }
            var error: String? = null
            var data: GetVideoPlayAuthResponse? = null
            try {

                val timestamp = SignUtils.getTimeStamp()
                val nonce = SignUtils.getRandomString(14)
                val sign = SignUtils.makeSignStr(net.params, timestamp, nonce, false)
                logger("sign:" + sign)

                // The sign is computed before the sign key is added, so it covers only videoId;
                // the !! relies on params being set above.
                net.params!!["sign"] = sign

                val response =
                    HTTP.execute(net.method!!, net.url, net.params)
                if (response.isSuccessful) {
                    try {
                        val json = response.body()!!.string()
                        data = JSON.parseObject(
                            json.trim(),
                            GetVideoPlayAuthResponse::class.java
                        )
                    } catch (e: Exception) {
                        error = "数据解析失败"
                    }
                } else {
                    KLog.i("code:" + response.code() + " ; 连接错误:"+ response.errorBody()!!.string())
                    error = "连接错误"
                }

            } catch (e: Exception) {
                error = Utils.onErrorTips(e.message)
            }

            // Any failure leaves data null, so an empty JSON object is parsed to get a response
            // that can go through the error path.
            if (data == null) {
                data = JSON.parseObject("{}", GetVideoPlayAuthResponse::class.java)
            }

            val result = data!!
            // A message from the server wins; otherwise the local error text is used, or a generic
            // server-error text if there is none.
            if (!data.isSuccess && TextUtils.isEmpty(data.msg)) {
                data.msg = error ?: "服务器异常，请稍后重试"
            }
            launchUI {
                if (result.isSuccess) {
                    net.onSuccess?.invoke(result)
                } else {
                    // Both error callbacks run, onErrorFull first; join keeps the IO coroutine
                    // waiting until the UI dispatch ends.
                    net.onErrorFull?.invoke(result.msg, result)
                    net.onError?.invoke(result.msg)
                }

            }.join()
        }
    }


}
