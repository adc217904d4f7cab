/*
 * Callback with one failure method and one success method per call.
 */
package com.dalvovex.ald.module.http

import retrofit2.Call

interface ResponseCallback<T> {
    fun onFailure(call: Call<T>, t: Throwable)
    fun onSuccess(call: Call<T>, response: T)
}
