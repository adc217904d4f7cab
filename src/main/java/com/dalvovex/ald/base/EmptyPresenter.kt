/*
 * Satisfies IPresenter with empty lifecycle callbacks and a SoftReference view that starts empty,
 * so screens without logic can still supply a presenter.
 */
package com.dalvovex.ald.base

import android.content.Intent

import java.lang.ref.SoftReference

/**
 * des:无业务的Presenter，给只展示数据的页面用
 */
class EmptyPresenter : IPresenter<IView> {
    override var mView = SoftReference<IView>(null)

    override fun onCreate(intent: Intent?) {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}
}
