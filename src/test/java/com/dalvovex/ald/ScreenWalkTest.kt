package com.dalvovex.ald

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.splash.EntranceActivity
import com.dalvovex.ald.tools.SPTool
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The way in by touch from the start, on a phone of 360 by 740 dp: the agreement, the main screen's
 * tabs, and each screen or dialog that a touch on a tab's page opens. Each control they show has a
 * size, lies on the screen (or in a list, pager or scroll view that brings it there) and takes a
 * touch at its centre.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest : AppTest() {
    private val faults = linkedSetOf<String>()

    @Test
    fun controlsWithinThreeTouchesOfTheStartShowAndTakeATouch() {
        SPTool.isAgree = false
        launch(EntranceActivity::class.java)
        checkControls("agreement", dialogView())
        dialogView().findViewById<View>(R.id.ok_btn)!!.touch()
        waitFor("the main screen") { nextStarted()?.component?.className == MainActivity::class.java.name }
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        quiet()
        val seen = mutableSetOf<String>()
        for (tab in listOf(R.id.tab_home, R.id.tab_monitor, R.id.tab_inv, R.id.tab_personal)) {
            main.click(tab)
            quiet()
            val page = "main " + app.resources.getResourceEntryName(tab)
            val shown = main.supportFragmentManager.findFragmentByTag("f${main.binding.viewMain.currentItem}")!!.requireView()
            checkControls(page, main.binding.viewNav)
            checkControls(page, shown)
            for (control in controls(shown)) {
                if (!control.isShown) continue
                runCatching { control.touch() }.onFailure { faults.add("$page: ${it.message}"); continue }
                quiet()
                answerPermissions(screen)
                closeWindowsOver("$page, ${name(control)}")
                val next = nextStarted() ?: continue
                while (nextStarted() != null) Unit
                val name = next.component?.className ?: continue
                if (!seen.add(name)) continue
                val opened = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup()
                quiet()
                checkControls(name.substringAfterLast('.'), opened.get().window.decorView)
                closeWindowsOver(name.substringAfterLast('.'))
                opened.pause().stop().destroy()
                quiet()
            }
        }
        screen.pause().stop().destroy()
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    private var answered: Any? = null

    /** Answers a permission request the touch made as the system's dialog does when the user denies it: the screen pauses, hears the result and resumes. */
    private fun answerPermissions(screen: ActivityController<out Activity>) {
        val asked = shadowOf(screen.get()).lastRequestedPermission?.takeIf { it !== answered } ?: return
        answered = asked
        screen.pause()
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        screen.resume()
        quiet()
    }

    /** The shown windows of the app, as the window manager holds them. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (views as List<*>).filterIsInstance<View>().filter { it.isShown }
    }

    /** Checks each dialog or pop-up the touch [what] opened, then closes it. */
    private fun closeWindowsOver(what: String) {
        for (window in windows().filter { (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }) {
            checkControls("$what: window", window)
        }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        shadowOf(app).latestPopupWindow?.dismiss()
        idle()
    }

    private fun name(v: View) = (if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)) +
        ((v as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: "")

    private fun controls(root: View): List<View> = if (!root.isShown) emptyList() else
        (if (root.hasOnClickListeners() || root is EditText || root is CompoundButton) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { controls(g.getChildAt(it)) } } ?: emptyList())

    /** The views holding [v] within [root]. */
    private fun holders(v: View, root: View) = generateSequence(v.parent) { it.parent }.takeWhile { it !== root.parent }

    private fun scrolls(v: View, root: View) = holders(v, root).any {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager || it is ViewPager2
    }

    private fun paged(v: View, root: View) = holders(v, root).any { it is ViewPager || it is ViewPager2 }

    private fun centreShown(v: View): Boolean {
        val r = Rect()
        val (x, y) = v.centreInRoot()
        return v.getGlobalVisibleRect(r) && r.contains(x.toInt(), y.toInt())
    }

    /** Each shown control under [root]: not 0 px, on the screen unless a scroller holds it, and reached by a touch at its centre. */
    private fun checkControls(screen: String, root: View) {
        frames()
        for (v in controls(root)) {
            val name = name(v)
            if (!centreShown(v) && scrolls(v, root) && !paged(v, root)) {  // a user scrolls to it
                v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
                frames()
            }
            when {
                v.width <= 0 || v.height <= 0 -> faults.add("$screen: $name is 0 px (${v.width}x${v.height})")
                !centreShown(v) -> if (!scrolls(v, root)) faults.add("$screen: $name lies off the screen")
                !reached(v) -> faults.add("$screen: $name is covered: a touch at its centre does not reach it")
            }
        }
    }

    /** A touch at the view's centre (pressed, then cancelled) reaches the view or a view within it. */
    private fun reached(v: View): Boolean {
        val all = generateSequence(listOf(v)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().toList()
        return v.touchesReach(all, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)
    }
}
