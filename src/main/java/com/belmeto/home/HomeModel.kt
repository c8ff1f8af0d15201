/*
 * Home-screen view model that sends requests for a notice count, banners, a paged news list and a
 * service URL prefix, and puts each result into its own LiveData for the screen to observe. The
 * three list requests take caller-made timestamp, nonce and sign strings, send them as query
 * params, and report failures to one shared error LiveData. The prefix request takes no arguments
 * and reports failures to a separate error LiveData.
 */
package com.belmeto.home

import androidx.lifecycle.MutableLiveData
import com.belmeto.home.entity.CountNumberEntity
import com.belmeto.home.entity.HomeBannerEntity
import com.belmeto.home.entity.NewsEntiry
import com.briteto.ktea.base.BaseViewModel
import com.briteto.ktea.net.http.Method
import com.briteto.ktea.net.http.http
import com.briteto.ktea.net.http.httpBaseList
import org.json.JSONObject

class HomeModel : BaseViewModel() {

    /**
     * Each LiveData is created on first access; callbacks write through value, which LiveData
     * permits only on the main thread.
     */
    val bannerLiveData: MutableLiveData<List<HomeBannerEntity>> by lazy { MutableLiveData<List<HomeBannerEntity>>() }
    val newsLiveData: MutableLiveData<List<NewsEntiry>> by lazy { MutableLiveData<List<NewsEntiry>>() }
    /**
     * Shared by the count, banner and news requests, so the latest failure overwrites any earlier
     * message and observers cannot tell which call failed.
     */
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val urlPreLiveData: MutableLiveData<JSONObject> by lazy { MutableLiveData<JSONObject>() }
    val urlPreErrorLiveData: MutableLiveData<String> by lazy{ MutableLiveData<String>() }
    val countNumberLiveData: MutableLiveData<List<CountNumberEntity>> by lazy {  MutableLiveData<List<CountNumberEntity>>()  }

    /**
     * 获取最新已发送通知数量
     */
    fun getCountNumber(timestamp: String, nonce: String, sign: String) {
        // The caller builds timestamp, nonce and sign; they are forwarded unchanged.
        jobs + httpBaseList<CountNumberEntity> {
            url = "api/sys/message/noticeCount"
            method = Method.GET

            params = mutableMapOf(
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )

            onSuccess = {
                countNumberLiveData.value = it
            }

            onError = {
                errorLiveData.value = it
            }
        }
    }

    /**
     * 获取轮播图
     */
    fun getBanner(timestamp: String, nonce: String, sign: String) {
        jobs + httpBaseList<HomeBannerEntity> {
            url = "api/sys/banner/getAllBanner"
            method = Method.GET

            params = mutableMapOf(
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )

            onSuccess = {
                bannerLiveData.value = it
            }

            onError = {
                errorLiveData.value = it
            }
        }
    }

    /**
     * 获取新闻列表
     * @param timestamp 时间戳
     * @param nonce 随机字符串
     * @param sign 签名
     */
    fun getNewsList(pageNum:Int,pageSize:Int,timestamp: String, nonce: String, sign: String) {

        jobs + httpBaseList<NewsEntiry> {
            url = "api/sys/message/newsList"
            method = Method.POST

            // The page numbers go out as Int next to the signature strings, so this map mixes
            // value types.
            params= mutableMapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "timestamp" to timestamp,
                "nonce" to nonce,
                "sign" to sign
            )

            onSuccess = {
                newsLiveData.value = it
            }

            onError = {
                errorLiveData.value = it
            }
        }
    }

    /***
     * 获取服务请求前缀
     */
    fun getUrlPre(){
        // No url, method or params are set here, unlike the other requests.
        jobs + http<JSONObject> {
            onSuccess = {
                urlPreLiveData.value = it
            }

            onError = {
                urlPreErrorLiveData.value = it
            }
        }
    }
}
