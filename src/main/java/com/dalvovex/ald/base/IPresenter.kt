package com.dalvovex.ald.base

import android.content.Intent

import androidx.lifecycle.Lifecycle

import java.lang.ref.SoftReference

/**
 *  des:操作
 */
interface IPresenter<T : IView> {
    var mView: SoftReference<T>
    fun getView(): T? {
        val view = mView.get()
        // INITIALIZED ranks above only DESTROYED. This returns null once the reference is cleared
        // or the owner is destroyed, or while a fragment has no view (its owner getter throws then).
        val owner = runCatching { view?.getViewLifecycleOwner() }.getOrNull()
        return if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true)
            view
        else null
    }
    fun onCreate(intent: Intent?)
    fun onStart()
    fun onResume()

    fun onPause()
    fun onStop()
    fun onDestroy()
}
