/*
 * Parses a reply body once into a JSONObject, then reads code, msg or any field from it on demand.
 */
package com.dalvovex.ald.module.http

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject

import retrofit2.Response

class SyncCallback(resp: Response<String?>) {
    val body: JSONObject? = resp.body()?.let { JSON.parseObject(it) }
    val code: Int? get() = body?.getInteger("code")
    val message: String? get() = body?.getString("msg")
    /**
     * T is reified so fastjson2 converts the field to the caller's type.
     */
    inline fun <reified T> getData(key: String = "data") = body?.getObject(key, T::class.java)
}
