/*
 * String callback that ignores results, with silence on to skip most error toasts.
 */
package com.dalvovex.ald.module.http

/**
 * 无结果回调，且默认全部静默
 */
open class NoneCallback : StringCallback() {
    override val silence: Boolean = true

    override fun onComplete() {
    }

    override fun onResult(code: Int, result: String?, msg: String?) {

    }
}
