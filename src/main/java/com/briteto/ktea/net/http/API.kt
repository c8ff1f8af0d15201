package com.briteto.ktea.net.http

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit API for generic requests
 */
@JvmSuppressWildcards
interface API {

    /**
     *  form-encoded post request to [url]
     */
    @FormUrlEncoded
    @POST
    fun postCall(@Url url : String, @FieldMap params : Map<String, Any>) : Call<ResponseBody>

    /**
     * multipart uploading
     */
    @Multipart
    @POST
    fun fileCall(@Url url: String, @PartMap params: Map<String, RequestBody>) : Call<ResponseBody>

    /**
     * get data by get method
     */
    @GET
    fun getCall (@Url url: String, @QueryMap params: Map<String, Any>) : Call<ResponseBody>

    /**
     * post a request body, e.g. Json
     */
    @POST
    fun postJsonCall(@Url url: String, @Body body: RequestBody) : Call<ResponseBody>

}
