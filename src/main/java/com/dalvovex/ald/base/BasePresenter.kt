/*
 * Base presenter that holds its page through a SoftReference and forwards toast and loading
 * requests to it. Every call goes through getView, so once the reference is cleared or the page's
 * lifecycle owner is destroyed, these calls do nothing. The lifecycle hooks are empty defaults for
 * subclasses to override.
 */
package com.dalvovex.ald.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import java.lang.ref.SoftReference

/**
 * des:基本Presenter
 */
abstract class BasePresenter<T : IView>(v: T) : IPresenter<T> {
    /**
     * The soft reference keeps the presenter from holding the page strongly, while the page holds
     * the presenter through mPresenter.
     */
    override var mView = SoftReference(v)

    /**
     * Property forms of getView() and of the view's getActivity()/getViewLifecycleOwner().
     */
    val view: T?
        @JvmName("view") get() = getView()

    /**
     * Extension properties let presenter code write view?.activity instead of calling the getter.
     */
    val IView.activity: Activity?
        @JvmName("activityOf") get() = getActivity()

    val IView.viewLifecycleOwner: LifecycleOwner
        @JvmName("viewLifecycleOwnerOf") get() = getViewLifecycleOwner()

    /**
     * 显示加载状态
     */
    fun showLoading(
        msg: String = "请稍等…",
        cancelable: Boolean = false,
        listener: DialogInterface.OnCancelListener? = null
    ) {
        getView()?.showLoading(msg = msg, cancelable = cancelable, listener = listener)
    }

    /**
     * 关闭加载状态
     */
    fun dismissLoading() {
        getView()?.dismissLoading()
    }

    /**
     * 显示提示消息
     */
    fun showToast(msg: String, duration: Int = 0) {
        // A duration of 0 equals Toast.LENGTH_SHORT.
        getView()?.showToast(msg, duration)
    }

    override fun onCreate(intent: Intent?) {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}
}
