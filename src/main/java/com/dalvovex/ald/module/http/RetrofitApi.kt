/*
 * Declares the Retrofit endpoints. Each method takes its full relative or absolute URL through
 * @Url, and all but the downloads return the body as a nullable String.
 */
package com.dalvovex.ald.module.http

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RetrofitApi {
    /**
     * Form-encoded POST: each map entry becomes one name=value field.
     */
    @FormUrlEncoded
    @POST
    fun executePost(@Url rest: String, @FieldMap maps: Map<String, @JvmSuppressWildcards Any?>): Call<String?>

    @POST
    fun executePost(@Url rest: String): Call<String?>

    /**
     * Raw-body POST, used with JSON bodies.
     */
    @POST
    fun executePost(@Url rest: String, @Body body: RequestBody): Call<String?>

    @PUT
    fun executePutBody(@Url rest: String, @Body body: RequestBody): Call<String?>
    @PUT
    fun executePut(@Url path: String): Call<String?>

    /**
     * Map entries become query parameters.
     */
    @GET
    fun executeGet(@Url rest: String, @QueryMap maps: Map<String, @JvmSuppressWildcards Any?>): Call<String?>

    @DELETE
    fun executeDelete(@Url path: String, @QueryMap maps: Map<String, @JvmSuppressWildcards Any?>): Call<String?>

    @DELETE
    fun executeDelete(@Url path: String): Call<String?>

    @DELETE
    fun executeDeleteBody(@Url rest: String, @Body body: RequestBody): Call<String?>

    @GET
    fun executeGet(@Url rest: String): Call<String?>

    /**
     * Multipart POST; each map key names one part.
     */
    @Multipart
    @POST
    fun executeUpload(@Url url: String, @PartMap maps: Map<String, @JvmSuppressWildcards RequestBody>): Call<String?>

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
    @Streaming
    @GET
    fun download(@Url url: String, @QueryMap maps: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}
