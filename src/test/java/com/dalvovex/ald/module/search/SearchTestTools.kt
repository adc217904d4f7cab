package com.dalvovex.ald.module.search

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** The root view of the screen. */
val Activity.root: View get() = window.decorView

/** The view of the first fragment of this class the screen holds (pager pages included, once laid out). */
fun FragmentActivity.page(cls: Class<*>): View {
    repeat(50) {
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { cls.isInstance(it) && it.view != null }?.let { return it.requireView() }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    error("no ${cls.simpleName} on the screen")
}

/** Rows a list shows now (0 while hidden or without adapter). */
fun View.rows(id: Int): Int = findViewById<RecyclerView>(id)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0

/** The text of the TextView with this id, or "". */
fun View.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""

/** Taps row [pos] of the list with this id (or the view [child] in it), as a user does. */
fun View.tapRow(id: Int, pos: Int = 0, child: Int = 0) {
    val list = findViewById<RecyclerView>(id)!!
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    val row = list.findViewHolderForAdapterPosition(pos)!!.itemView
    (if (child == 0) row else row.findViewById(child)!!).performClick()
}

/** Pulls the list of this refresh layout up, as a user does to load the next page. */
fun View.pullUp(id: Int) {
    val layout = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(id)!!
    val listener = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
    (listener.get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
}

/** AppTest with a wait for the next screen the app starts. */
abstract class SearchTest : com.dalvovex.ald.AppTest() {
    protected fun started(cls: Class<*>): android.content.Intent {
        var next: android.content.Intent? = null
        waitFor("${cls.simpleName} to start") { nextStarted()?.takeIf { it.component?.className == cls.name }?.also { next = it } != null }
        return next!!
    }
}

/** The window shown last (a popup over the screen). */
@Suppress("UNCHECKED_CAST")
fun popupView(): View {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).last()
}
