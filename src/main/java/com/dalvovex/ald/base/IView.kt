/*
 * Contract a page fulfils for its presenter: toasts, a loading dialog, the host activity, a
 * lifecycle owner that IPresenter.getView checks, and the presenter itself.
 */
package com.dalvovex.ald.base

import android.app.Activity
import android.content.DialogInterface

import androidx.lifecycle.LifecycleOwner

/**
 * 视图
 */
interface IView {
    fun showToast(msg: String, duration: Int = 0)
    fun showLoading(msg: String = "请稍等…",  cancelable: Boolean = false, listener: DialogInterface.OnCancelListener? = null)
    /**
     * Shortcut that keeps the default message and a non-cancelable dialog and changes only the
     * cancel listener.
     */
    fun showLoading(listener: DialogInterface.OnCancelListener) {
        showLoading(msg = "请稍等…", listener = listener)
    }
    fun dismissLoading()
    fun getActivity(): Activity?
    fun getViewLifecycleOwner(): LifecycleOwner
    val mPresenter: IPresenter<out IView>
}
