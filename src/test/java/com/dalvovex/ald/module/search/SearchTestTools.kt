package com.dalvovex.ald.module.search

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.frames
import com.dalvovex.ald.touch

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

/**
 * Taps row [pos] of the list with this id as a user does: scrolled to, then touched at its centre,
 * or at the centre of its view [at] (a row whose middle holds a list of its own), which the row
 * takes; or touches the view [child] in it.
 */
fun View.tapRow(id: Int, pos: Int = 0, child: Int = 0, at: Int = 0) {
    val list = findViewById<RecyclerView>(id)!!
    list.scrollToPosition(pos)
    frames()
    val row = list.findViewHolderForAdapterPosition(pos)?.itemView ?: throw AssertionError("row $pos of the list is not laid out")
    when {
        child != 0 -> row.findViewById<View>(child)!!.touch()
        at != 0 -> row.findViewById<View>(at)!!.touch(row, "row $pos")
        else -> row.touch()
    }
}

/** Pulls the list of this refresh layout up, as a user does to load the next page. */
fun View.pullUp(id: Int) {
    val layout = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(id)!!
    val listener = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
    (listener.get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
}

/** AppTest with a search screen's opening and a wait for the next screen the app starts. */
abstract class SearchTest : com.dalvovex.ald.AppTest() {
    /**
     * Signs in, opens the search screen as FeaturesActivity does (the entry's name alone) and searches for [key]:
     * the screen and the view of its list (in the page [page], if given) once rows show.
     */
    protected fun <T : FragmentActivity> search(cls: Class<T>, name: String, key: String, page: Class<*>? = null): Pair<T, View> {
        signIn()
        val screen = launch(cls, android.content.Intent(app, cls).putExtra("name", name))
        screen.type(R.id.et_search, key)
        quiet()  // typing searches too: its reply lands before 搜索 sends another (each reply advances the list's page)
        screen.click(R.id.btn_search)
        val list = page?.let { screen.page(it) } ?: screen.root
        waitFor("the rows for $key") { list.rows(R.id.list_result) > 0 }
        quiet()  // 搜索's reply lands before the test goes on
        return screen to list
    }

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
