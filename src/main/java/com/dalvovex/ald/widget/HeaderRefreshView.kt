/*
 * Supplies the header refresh view for a SmoothRefreshLayout, reporting type 0 where the footer
 * reports 1. It inflates the same layout, once per object. Only two callbacks do anything: a
 * position change calls refreshComplete on the layout, and completion sets a click listener that
 * writes a debug log.
 */
package com.dalvovex.ald.widget

import android.content.Context
import android.util.Log
import android.view.View

import com.dalvovex.ald.R

import me.dkzwm.widget.srl.SmoothRefreshLayout
import me.dkzwm.widget.srl.extra.IRefreshView
import me.dkzwm.widget.srl.indicator.IIndicator

class HeaderRefreshView(val context: Context) : IRefreshView<IIndicator> {
    override fun getCustomHeight(): Int {
        return -1
    }

    override fun getStyle(): Int {
        return 4
    }

    override fun getType(): Int {
        return 0
    }

    private val refreshView: View by lazy {
        View.inflate(context, R.layout.header_all_layout, null)
    }

    override fun getView(): View {
        // Inflates the layout shared with the footer once and returns that same copy on each call.
        return refreshView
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
        // Replaced on each completion. Unlike the footer's listener, it does not end the refresh;
        // it only logs.
        view.setOnClickListener {
            Log.d("wumy", "onRefreshComplete");
        }
    }

    override fun onRefreshPositionChanged(
        layout: SmoothRefreshLayout,
        status: Byte,
        indicator: IIndicator
    ) {
        // Requested on every position change, not only once per refresh.
        layout.refreshComplete()
        Log.d("wumy", "onRefreshPositionChanged");
    }

    override fun onRefreshPrepare(layout: SmoothRefreshLayout) {
    }

    override fun onReset(layout: SmoothRefreshLayout) {
    }

}
