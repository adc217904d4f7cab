package com.dalvovex.ald.module.monitor

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.frames
import com.dalvovex.ald.module.home.HomeFragment
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.main.list.MonitorListFragment
import com.dalvovex.ald.module.monitor.main.personList.MonitorPersonListFragment
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The monitor part's tests: a fresh monitor cache, and waits that also let frames (layout) run. */
abstract class MonitorTest : AppTest() {
    @Before
    fun freshMonitorCache() {
        MonitorManager.monitorList = null
        MonitorManager.monitorListPerson = null
        MonitorManager.groupInfo = null
        MonitorManager.monitoringcount = "0"
        MonitorManager.monitoringcountPerson = "0"
    }

    /** Runs the main looper and its clock until the value is there (not null, not false). */
    protected fun <T> until(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val v = value()
            if (v != null && v != false) return v
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    protected fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A fragment of the screen (pages of pages included) that has its view and matches. */
    protected inline fun <reified T : Fragment> FragmentActivity.fragment(crossinline match: (T) -> Boolean = { true }): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null && match(it) }

    /** The texts of a view's TextViews, itself included. */
    protected fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    /** The list's rows, laid out on a screen tall enough for all of them (the list lays out anew on the next frame). */
    protected fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(720), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(left, top, left + measuredWidth, top + 8000)
        return (0 until childCount).map { getChildAt(it) }.also { requestLayout() }
    }

    /** The texts of all rows of the list. */
    protected fun RecyclerView.rowTexts(): List<String> = rows().flatMap { it.texts() }

    /** The row of the list whose texts hold the text, scrolled into view as a user scrolls. */
    protected fun RecyclerView.row(text: String): View? {
        val position = rows().firstOrNull { text in it.texts() }?.let { getChildAdapterPosition(it) } ?: return null
        frames()
        scrollToPosition(position)
        frames()
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The period's count of the row (the first of "period/all条", or "all条"). */
    protected fun countOf(list: RecyclerView, name: String): Int =
        list.row(name)!!.texts().firstNotNullOf { Regex("""(\d+)(/\d+)?条""").matchEntire(it) }.groupValues[1].toInt()

    /** The risks a detail screen shows: its four types' totals (its tabs, tapped in turn) added up. */
    protected fun typeTotals(tabs: RecyclerView, total: () -> CharSequence): Int = listOf("经营风险", "法律风险", "财务风险", "舆情风险").sumOf {
        tabs.tap(it)
        quiet()
        Regex("""累计风险: (\d+) 条""").find(total())!!.groupValues[1].toInt()
    }

    /** The main screen's home search, opened by its search bar, with [key] typed in. */
    protected fun homeSearch(main: MainActivity, key: String): BaseSearchActivity {
        quiet()  // the home menus are in
        (main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment).binding.btnSearch.touch()
        return launch(BaseSearchActivity::class.java, until("the search") { nextStarted() }).also { it.type(R.id.et_search, key) }
    }

    /** The main screen's monitor tab, on its day list of persons once it has come in. */
    protected fun monitoredPersons(main: MainActivity): MonitorPersonListFragment {
        main.click(R.id.tab_monitor)
        until("the monitor page") { main.fragment<MonitorListFragment> { it.timeValue == "day" } }.binding.tabLayout.getTabAt(1)!!.view.touch()
        val persons = until("the persons") { main.fragment<MonitorPersonListFragment> { it.timeValue == "day" && it.binding.list.adapter != null } }
        quiet()
        return persons
    }

    protected fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    protected fun popup(): PopupWindow = shadowOf(app).latestPopupWindow

    /** Taps the view with this id inside this view as a user does: a touch at its centre. */
    protected fun View.tap(id: Int) = findViewById<View>(id)!!.touch()

    protected fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    protected fun <T : View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!

    protected fun <T : View> Dialog.view(id: Int): T = findViewById<T>(id)!!
}
