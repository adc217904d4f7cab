/*
 * Supplies a refresh view for a SmoothRefreshLayout that inflates the same layout as
 * HeaderRefreshView and reports type 1 where the header reports 0. The view is created on the
 * first getView call and kept for this object's lifetime. The `view` read in onRefreshComplete is
 * that same getView result. Most callbacks are empty; every position change calls refreshComplete,
 * and each completion makes a later tap on the view call refreshComplete too.
 */
package com.dalvovex.ald.widget

import android.content.Context
import android.util.Log
import android.view.View

import com.dalvovex.ald.R

import me.dkzwm.widget.srl.SmoothRefreshLayout
import me.dkzwm.widget.srl.extra.IRefreshView
import me.dkzwm.widget.srl.indicator.IIndicator

class FooterrRefreshView(val context: Context) : IRefreshView<IIndicator> {
    override fun getCustomHeight(): Int {
        return -1
    }

    override fun getStyle(): Int {
        return 4
    }

    override fun getType(): Int {
        return 1
    }

    private val footerView: View by lazy {
        View.inflate(context, R.layout.header_all_layout, null)
    }

    /**
     * Inflates the same layout the header uses once, and returns that same view on every call.
     */
    override fun getView(): View {
        return footerView
    }

    override fun onFingerUp(layout: SmoothRefreshLayout, indicator: IIndicator) {
    }

    override fun onPureScrollPositionChanged(
        layout: SmoothRefreshLayout,
        status: Byte,
        indicator: IIndicator
    ) {
    }

    override fun onRefreshBegin(layout: SmoothRefreshLayout, indicator: IIndicator) {
    }

    override fun onRefreshComplete(layout: SmoothRefreshLayout, isSuccessful: Boolean) {
        // Each completion replaces the previous click listener, so the view keeps only one. The
        // tap acts on the layout passed in at that completion.
        view.setOnClickListener {
            layout.refreshComplete()
            Log.d("wumy", "onRefreshComplete");
        }
    }

    override fun onRefreshPositionChanged(
        layout: SmoothRefreshLayout,
        status: Byte,
        indicator: IIndicator
    ) {
        // Runs on every position change, so refreshComplete is requested on each one, not once per
        // refresh.
        layout.refreshComplete()
        Log.d("wumy", "onRefreshPositionChanged");
    }

    override fun onRefreshPrepare(layout: SmoothRefreshLayout) {
    }

    override fun onReset(layout: SmoothRefreshLayout) {
    }

}
