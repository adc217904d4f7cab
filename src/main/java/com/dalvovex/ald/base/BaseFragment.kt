/*
 * Base class for fragment pages that passes onCreate (with the host activity's intent, null when
 * detached), onStart, onResume, onPause, onStop and onDestroy on to mPresenter. isShowing is true
 * between onResume and onPause. Fragment's own getActivity and getViewLifecycleOwner fulfil IView,
 * so presenters check the fragment's view lifecycle.
 */
package com.dalvovex.ald.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dalvovex.ald.module.loading.LoadingDialog

/**
 * des:基本片段
 */
abstract class BaseFragment : Fragment(), IView {
    /**
     * 页面是否显示
     */
    var isShowing = false

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.onCreate(activity?.intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?
    ): View? {
        // initView runs after inflation but before the view is returned, so Fragment.getView() is
        // still null inside initView.
        val view = createView(inflater)
        initView()
        return view
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
        mPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
        mPresenter.onPause()
    }

    abstract fun createView(inflater: LayoutInflater): View?


    override fun showLoading(msg: String,  cancelable: Boolean, listener: DialogInterface.OnCancelListener?) {
        // Unlike the activity version, this runs on the caller's thread. With no attached activity
        // no dialog is created, and the call does nothing.
        if (loadingDialog == null) {
            loadingDialog = activity?.let { LoadingDialog(it) }
        }
        loadingDialog?.show(msg = msg, cancelable = cancelable, listener = listener)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }


    override fun showToast(msg: String, duration: Int) {
        Toast.makeText(activity, msg, duration).show()
    }


    abstract fun initView()

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
    }
}
