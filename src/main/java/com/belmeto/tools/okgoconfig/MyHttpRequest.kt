/*
 * Wraps OkGo HTTP calls in two styles: static helpers that pass a request straight to a
 * JsonCallback, and instance methods that adapt the request to an RxJava Observable, run it on the
 * io scheduler and deliver on the Android main thread. The instance methods share one pipeline.
 * They build a GET or POST from the method constant and set a cache key from cacheKey with
 * CACHE_TIME, then attach a converter. When the tag is an RxAppCompatActivity or RxFragment, they
 * bind the stream to that owner's lifecycle and can wrap it in the loading dialog from compose.
 * Results go to an ObserverCallback, and some response codes and error texts are turned into
 * EventBus events or toasts, which the HideToast variants leave out.
 */
package com.belmeto.tools.okgoconfig

import android.annotation.SuppressLint
import android.content.Context

import com.belmeto.MyApp
import com.belmeto.Urls
import com.belmeto.base.Token
import com.belmeto.tools.MyEvent
import com.belmeto.tools.MyToast
import com.belmeto.tools.SignUtils2
import com.belmeto.tools.Utils
import com.belmeto.tools.okgoconfig.callback.JsonCallback
import com.belmeto.tools.okgoconfig.callback.JsonConvert
import com.belmeto.tools.okgoconfig.callback.ObserverCallback
import com.belmeto.tools.okgoconfig.model.LzyResponse
import com.belmeto.tools.okgoconfig.utils.Convert
import com.belmeto.view.LoadingDialog
import com.briteto.ktea.Settings
import com.briteto.ktea.common.klogutil.KLog
import com.briteto.ktea.ktExtends.ShareUtils
import com.briteto.ktea.net.http.JsonStyle
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.request.base.Request
import com.lzy.okrx2.adapter.ObservableBody
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class MyHttpRequest private constructor() {

    companion object {
        /**
         * Method selectors are compared only against GET, so any other value, POST included,
         * builds a POST.
         */
        private const val GET = 0x2
        private const val POST = 0x1
        /**
         * The single shared instance exposed through default; the private constructor means
         * callers reach the instance methods only through it.
         */
        private val DEFAULT = MyHttpRequest()
        /**
         * 3 * 60 * 60 * 1000 = 10,800,000 ms, the cache time used by getRequestCache and by every
         * instance request.
         */
        private val CACHE_TIME = 3 * 60 * 60 * 1000L//默认缓存3个小时

        @JvmStatic
        fun <T> getRequest(url: String, tag: Any?, params: Map<String, String>?, callback: JsonCallback<T>) {
            try {
                // While Utils.isNull reports the in-memory token as empty, token and versionName
                // are reloaded from ShareUtils storage under the keys "token" and "versionName",
                // defaulting to empty, before the request is built.
                if (Utils.isNull(Token.token)) {
                    Token.token = ShareUtils().getString(MyApp.appCtx, "token", "")
                    Token.versionName = ShareUtils().getString(MyApp.appCtx, "versionName", "")
                }
                OkGo.get<T>(url).tag(tag).params(params).execute(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun <T> getRequestCache(mode: CacheMode, url: String, key: String, tag: Any?, params: Map<String, String>?, callback: JsonCallback<T>) {
            try {
                // The caller chooses the cache key and mode; unlike getRequest and postRequest,
                // the stored token is not reloaded first.
                OkGo.get<T>(url).tag(tag).cacheKey(key).cacheTime(CACHE_TIME).cacheMode(mode).params(params).execute(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun <T> postRequest(url: String, tag: Any?, params: Map<String, String>?, callback: JsonCallback<T>) {
            try {
                if (Utils.isNull(Token.token)) {
                    Token.token = ShareUtils().getString(MyApp.appCtx, "token", "")
                    Token.versionName = ShareUtils().getString(MyApp.appCtx, "versionName", "")
                }
                OkGo.post<T>(url).tag(tag).params(params).execute(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun <T> postRequestJson(url: String, tag: Any?, json: String, callback: JsonCallback<T>) {
            try {
                // The JSON string is sent with a UTF-8 JSON media type, and the string from
                // SignUtils2.makeSignStr2(null) is appended to the url after a question mark as
                // its query.
                val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                OkGo.post<T>(url + "?" + SignUtils2.makeSignStr2(null)).tag(tag).upRequestBody(requestBody).upJson(json).execute(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun <T> upLoadFiles(url: String, tag: Any?, params: Map<String, String>?, key: String, fileList: List<File>, callback: JsonCallback<T>) {
            try {
                // Every file in the list goes under the same form key.
                OkGo.post<T>(url).tag(tag).params(params).addFileParams(key, fileList).execute(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun <T> upLoadFile(url: String, tag: Any?, params: Map<String, String>?, isIcon: Boolean, key: String, value: File, callback: JsonCallback<T>) {
            try {
                // An icon upload also sends cut=true and a width and height of 300 alongside the
                // file; other uploads send only params and the file.
                if (isIcon) {
                    OkGo.post<T>(url).tag(tag).params(params).params("cut", true).params("width", 300).params("height", 300).params(key, value).execute(callback)
                } else {
                    OkGo.post<T>(url).tag(tag).params(params).params(key, value).execute(callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        val default: MyHttpRequest
            get() = DEFAULT

        /**
         * Returns a transformer that shows a LoadingDialog when the stream is subscribed and
         * dismisses it when the stream completes or errors. The dialog is created at once from the
         * context, so the context must be non-null when compose is called, or the !! throws. The
         * weak reference is read only this once.
         */
        @SuppressLint("CheckResult")
        @JvmStatic
        fun <T> compose(context: Context?): ObservableTransformer<T, T> {

            val contextWeakReference = WeakReference(context)
            val dialog = LoadingDialog(contextWeakReference.get()!!)
            return object : ObservableTransformer<T, T> {
                override fun apply(upstream: Observable<T>): ObservableSource<T> {
                    return upstream.doOnSubscribe(object : Consumer<Disposable> {
                        @Throws(Exception::class)
                        override fun accept(disposable: Disposable) {
                            // 显示对话框
                            if (!dialog.isShowing)
                                dialog.show()
                            KLog.e("+ dialog.show()")
                        }
                    }).doOnTerminate(object : Action {
                        @Throws(Exception::class)
                        override fun run() {
                            if (dialog.isShowing) dialog.dismiss()
                        }
                    })
                }

            }
        }
    }


    /**
     * Typed GET without caching, routed to the eight-argument request, which may raise toasts and
     * EventBus events.
     */
    fun <T> getRequest(type: Type, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<T>) {
        request(GET, type, tag, url, params, showDialog, listener, CacheMode.NO_CACHE)
    }

    /**
     * The extra true argument selects the other request overload. Its onError only logs the
     * message and passes it on, with no toast or TokenError event.
     */
    fun <T> getRequestHideToast(type: Type, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<T>) {
        request(GET, type, tag, url, params, showDialog, listener, CacheMode.NO_CACHE, true)
    }


    /**
     * The Compat variants give the listener the raw response body as a String, and the listener
     * may be null.
     */
    fun getRequestCompat(tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<String>?) {
        requestCompat(GET, tag, url, params, showDialog, listener, CacheMode.NO_CACHE)
    }

    /**
     * Raw-string GET whose errors reach the listener with no filtering, toast or event.
     */
    fun getRequestCompatHideToast(tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<String>?) {
        requestCompatHideToast(GET, tag, url, params, showDialog, listener, CacheMode.NO_CACHE)
    }


    /**
     * Raw-string POST through the same path as getRequestCompat.
     */
    fun postRequestCompat(tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<String>?) {
        requestCompat(POST, tag, url, params, showDialog, listener, CacheMode.NO_CACHE)
    }


    /**
     * post请求
     *
     * @param type     要解析成JavaBean的type
     * @param tag      故名思意
     * @param url      地址
     * @param params   参数
     * @param listener 回调
     * @param <T>      任意类型    @param showDialog 是否显示dialog
     */
    fun <T> postRequest(type: Type, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<T>) {
        // POST without caching through the shared typed pipeline.
        request(POST, type, tag, url, params, showDialog, listener, CacheMode.NO_CACHE)
    }


    /**
     * get请求（可选择缓存模式）
     *
     * @param mode     缓存模式
     * @param type     要解析成JavaBean的type
     * @param tag      tag
     * @param url      地址
     * @param params   请求参数
     * @param listener 回调
     * @param <T>      任意JavaBean  @param showDialog 是否显示dialog
     */
    fun <T> getCacheRequest(mode: CacheMode, type: Type, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<T>) {
        // Same as getRequest, except that the caller's cache mode replaces NO_CACHE.
        request(GET, type, tag, url, params, showDialog, listener, mode)
    }

    /**
     * Cached GET through the quiet request overload.
     */
    fun <T> getCacheRequestHideToast(mode: CacheMode, type: Type, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<T>) {
        request(GET, type, tag, url, params, showDialog, listener, mode, true)
    }


    /**
     * Raw-string counterpart of request: it has the same cache setup, threading and lifecycle
     * binding, but no token or Settings check and no response-code handling in onNext.
     */
    private fun requestCompat(method: Int, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<String>?, mode: CacheMode) {
        val request = if (method == GET) OkGo.get<String>(url) else OkGo.post<String>(url)
        // The cache key is made as for the typed request.
        request.cacheKey(cacheKey(url, params))
                .cacheMode(mode)
                .cacheTime(CACHE_TIME)

        // The raw body goes to the listener; only a lost session (JsonConvert.checked) is an error.
        var responseObservable = request
                .params(params)
                .converter(Converter { JsonConvert.checked(StringConvert().convertResponse(it)) })
                .adapt(ObservableBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // An activity tag ends the stream on DESTROY and a fragment tag on DESTROY_VIEW. Any other
        // tag, null included, gets no lifecycle binding and no dialog, even when showDialog is
        // true.
        if (tag is RxAppCompatActivity) {
            responseObservable = responseObservable.compose((tag as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
            if (showDialog) {
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as Context)))
            }
        } else if (tag is RxFragment) {
            responseObservable = responseObservable.compose((tag as RxFragment).bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            if (showDialog) {
                // The fragment's context is read here, so the fragment must be attached, because
                // compose needs a non-null context.
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as RxFragment).context))
            }
        }
        // onSubscribe keeps no Disposable, so only the lifecycle binding or the end of the stream
        // stops it.
        responseObservable.subscribe(object : Observer<String> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            // If the listener's onSuccess throws, the exception is fed into this observer's
            // onError, so it reaches listener.onError and can raise a toast.
            override fun onNext(response: String) {
                try {
                    listener?.let {
                        KLog.json(response)
                        listener.onSuccess(response)
                    }
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onError(e: Throwable) {
                // As in the typed request, a null or empty message reaches the listener but
                // no toast.
                val error = e.message
                if (error == null || Utils.isNull(error)) {
                    listener?.onError(error)
                    return
                }
                // The TokenError event is posted before the listener hears the error.
                if (error.contains("accessToken")) {
                    EventBus.getDefault().post(MyEvent("TokenError"))
                }
                listener?.onError(error)
                // The first matching check decides the only toast. A message such as "Failed to
                // connect" gets the first one. "Expected BEGIN_OBJECT but was STRING" lacks
                // "Failed to" but contains BEGIN_OBJECT, so it gets the second and never the
                // third. The third needs "but" with none of the earlier substrings, including no
                // digit 4 or 5.
                if (error.contains("Failed to") || error.contains("resolve host")) {
                    MyToast.show("\u7f51\u7edc\u4e0d\u53ef\u7528,\u8bf7\u8bbe\u7f6e\u7f51\u7edc")
                } else if (error.contains("BEGIN_OBJECT") || error.contains("IllegalStateException") || error.contains("4") || error.contains("5") || error.contains("failed")) {
                    MyToast.show("\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                } else if (error.contains("but")) {
                    MyToast.show("\u6570\u636e\u683c\u5f0f\u4e0d\u6b63\u786e")
                }
            }
        })
    }


    /**
     * Raw-string path with a plain StringConvert, so no lost-session check is made. Every error
     * message, null included, goes straight to the listener.
     */
    private fun requestCompatHideToast(method: Int, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<String>?, mode: CacheMode) {
        val request = if (method == GET) OkGo.get<String>(url) else OkGo.post<String>(url)
        request.cacheKey(cacheKey(url, params))
                .cacheMode(mode)
                .cacheTime(CACHE_TIME)

        var responseObservable = request
                .params(params)
                .converter(StringConvert())
                .adapt(ObservableBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        if (tag is RxAppCompatActivity) {
            responseObservable = responseObservable.compose((tag as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
            if (showDialog) {
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as Context)))
            }
        } else if (tag is RxFragment) {
            responseObservable = responseObservable.compose((tag as RxFragment).bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            if (showDialog) {
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as RxFragment).context))
            }
        }
        responseObservable.subscribe(object : Observer<String> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(response: String) {
                try {
                    // An exception thrown by onSuccess is routed through onError and reaches the
                    // listener as its message.
                    listener?.onSuccess(response)
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onError(e: Throwable) {
                val error = e.message
                listener?.onError(error)
            }
        })
    }


    /**
     * The cache key: the url and every parameter but the signature's timestamp, nonce and sign,
     * which change on each call, so calls to one url that differ in any other parameter, such as
     * the page, a keyword or an id, cache apart.
     */
    private fun cacheKey(url: String, params: Map<String, String>?): String =
            url + params.orEmpty().filterKeys { it != "timestamp" && it != "nonce" && it != "sign" }.toSortedMap()

    /**
     * 三种请求的基本方法
     *
     * @param method   请求方式
     * @param type     要解析成JavaBean的类型
     * @param tag      tag
     * @param url      地址
     * @param params   参数
     * @param listener 回调
     * @param <T>      任意JavaBean  @param showDialog 是否显示dialog
     */
    private fun <T> request(method: Int, type: Type, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<T>, mode: CacheMode) {
        // Settings is initialised again only while Token.token is empty. It reads the stored
        // versionName and token and gets a JsonStyle that names code, data and msg, with "200" as
        // success and "4000" as the lost-token status. The quiet overload never does this.
        if (Utils.isNull(Token.token)) {
            Settings.init {
                this.appCtx = MyApp.appSettingCtx
                this.baseUrl = Urls.baseUrl
                this.versionName = ShareUtils().getString(MyApp.appCtx, "versionName", "")
                this.token = ShareUtils().getString(MyApp.appCtx, "token", "")
                this.websocketurl = ""
                this.activityStack = MyApp.activitys
                this.DEBUG = false
                this.objectStyle = JsonStyle().apply {
                    statusName = "code"
                    dataName = "data"
                    messageName = "msg"
                    successStatusValue = "200"
                    tokenLoseStatusValue = "4000"
                }
            }
        }
        // Typed as Request<*, *> so that the GET and POST builders share one variable.
        val request: Request<*, *> = if (method == GET) OkGo.get<T>(url) else OkGo.post<T>(url)
        // For url "u" with params page=2, id=7 and sign=x, this gives "u{id=7, page=2}". The
        // signature keys drop out and the sorted map prints in key order. The same string is
        // logged when a server-error toast is shown.
        val finalUrl = cacheKey(url, params)
        request.cacheKey(finalUrl)
                .cacheMode(mode)
                .cacheTime(CACHE_TIME)

        var responseObservable = request
                .params(params)
                .converter(JsonConvert(type))
                .adapt(ObservableBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        if (tag is RxAppCompatActivity) {
            responseObservable = responseObservable.compose((tag as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
            if (showDialog) {
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as Context)))
            }
        } else if (tag is RxFragment) {
            responseObservable = responseObservable.compose((tag as RxFragment).bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            if (showDialog) {
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as RxFragment).context))
            }
        }



        responseObservable.subscribe(object : Observer<LzyResponse<T>> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            // The body's code is compared as a string. "200" passes data to onSuccess, "4009"
            // posts a NoMoney event and never calls the listener, and any other code passes msg to
            // onError. For example, code "500" with msg "x" gives listener.onError("x").
            override fun onNext(response: LzyResponse<T>) {
                if ("200" == response.code) {
                    try {
                        KLog.json(Convert.toJson(response))
                        listener.onSuccess(response.data)
                    } catch (e: Exception) {
                        // If logging or onSuccess throws, the listener receives the server's msg,
                        // not the exception's message.
                        e.printStackTrace()
                        listener.onError(response.msg)
                    }

                } else if ("4009" == response.code) {
                    EventBus.getDefault().post(MyEvent("NoMoney"))
                } else {
                    listener.onError(response.msg)
                }

            }

            override fun onError(e: Throwable) {
                // A null or empty message is passed to the listener and returns before the
                // toast.
                val error = e.message
                if (error == null || Utils.isNull(error)) {
                    listener.onError(error)
                    return
                }
                if (error.contains("accessToken")) {
                    EventBus.getDefault().post(MyEvent("TokenError"))
                }
                listener.onError(error)
                if (error.contains("Failed to") || error.contains("resolve host")) {
                    MyToast.show("\u7f51\u7edc\u4e0d\u53ef\u7528,\u8bf7\u8bbe\u7f6e\u7f51\u7edc")
                } else if (error.contains("BEGIN_OBJECT") || error.contains("IllegalStateException") || error.contains("4") || error.contains("5") || error.contains("failed")) {
                    MyToast.show("\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    // Only this toast branch logs the cache key, which identifies the url and
                    // parameters that failed.
                    KLog.e(">>>" + finalUrl)
                } else if (error.contains("but")) {
                    MyToast.show("\u6570\u636e\u683c\u5f0f\u4e0d\u6b63\u786e")
                }
            }
        })
    }


    /**
     * Same pipeline as the eight-argument request, but it skips the Settings initialisation and
     * the JSON logging on success. It still posts NoMoney for code "4009".
     */
    private fun <T> request(method: Int, type: Type, tag: Any?, url: String, params: Map<String, String>?, showDialog: Boolean, listener: ObserverCallback<T>, mode: CacheMode, hideToast: Boolean) {
        val request: Request<*, *> = if (method == GET) OkGo.get<T>(url) else OkGo.post<T>(url)
        request.cacheKey(cacheKey(url, params))
                .cacheMode(mode)
                .cacheTime(CACHE_TIME)

        var responseObservable = request
                .params(params)
                .converter(JsonConvert(type))
                .adapt(ObservableBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        if (tag is RxAppCompatActivity) {
            responseObservable = responseObservable.compose((tag as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
            if (showDialog) {
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as Context)))
            }
        } else if (tag is RxFragment) {
            responseObservable = responseObservable.compose((tag as RxFragment).bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            if (showDialog) {
                responseObservable = responseObservable.compose(MyHttpRequest.compose((tag as RxFragment).context))
            }
        }
        responseObservable.subscribe(object : Observer<LzyResponse<T>> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(response: LzyResponse<T>) {
                if ("200" == response.code) {
                    try {
                        listener.onSuccess(response.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Unlike the other overload, a throwing onSuccess reports the exception's
                        // own message rather than the server's msg.
                        listener.onError(e.message)
                    }

                } else if ("4009" == response.code) {
                    EventBus.getDefault().post(MyEvent("NoMoney"))
                } else {
                    listener.onError(response.msg)
                }

            }

            // Failures are logged with an okgoError prefix and passed on unchanged. No TokenError
            // event or toast is raised on this path, whatever the message says.
            override fun onError(e: Throwable) {
                val error = e.message
                KLog.e("okgoError: " + error)
                listener.onError(error)
            }
        })
    }


}
