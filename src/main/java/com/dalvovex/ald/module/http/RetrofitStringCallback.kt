package com.dalvovex.ald.module.http

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a Retrofit reply to a BaseCallback: a successful body goes to onSuccess, anything else
 * (failed transport, error status, empty body) to onFailure.
 */
class RetrofitStringCallback(private val callBack: BaseCallback?) : Callback<String?> {
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<String?>, response: Response<String?>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callBack?.onSuccess(call as Call<String>, body)
        } else {
            callBack?.onFailure(call as Call<String>, retrofit2.HttpException(response))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<String?>, t: Throwable) {
        callBack?.onFailure(call as Call<String>, t)
    }
}
