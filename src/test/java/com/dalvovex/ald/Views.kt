package com.dalvovex.ald

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Lets a little time pass on the main looper, so posted frames (layout, list rows) run. */
fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** The shown view whose text is [text], or null. */
fun View.findText(text: String): TextView? {
    if (this is TextView && this.text?.toString() == text && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

/** Taps the text as a user does, at its centre, once it shows: the nearest view listening for clicks that holds it gets the touch. */
fun View.tap(text: String) {
    val end = System.currentTimeMillis() + 10_000
    frames()
    var shown = findText(text)
    while (shown == null) {
        if (System.currentTimeMillis() > end) throw AssertionError("no \"$text\" shown")
        Thread.sleep(20)
        frames()
        shown = findText(text)
    }
    var v: View = shown
    while (!v.hasOnClickListeners() && v !is AdapterView<*> && v.parent is View) v = v.parent as View
    shown.touch(v, "\"$text\"")
}

/**
 * Touches the view at its centre as a user does, once it is scrolled into view and settled there: a down and an up
 * dispatched through its window's root view. Fails if it is not shown, has no size, or the touch
 * does not reach [receiver] (a view covering it, or outside its window, takes it).
 */
fun View.touch(receiver: View = this, what: String = idName()) {
    val end = System.currentTimeMillis() + 3_000
    while (true) {  // a reply landing meanwhile may still move it: scroll to it again until it settles in view
        frames()
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        frames()
        val visible = Rect()
        val fault = when {
            !isShown -> "is not shown"
            width <= 0 || height <= 0 -> "has no size (${width}x$height)"
            !getGlobalVisibleRect(visible) -> "lies outside its window or its parents"
            !centreInRoot().let { (x, y) -> visible.contains(x.toInt(), y.toInt()) } -> "has its centre outside its window or its parents"
            else -> break
        }
        if (System.currentTimeMillis() > end) throw AssertionError("$what $fault")
        Thread.sleep(20)
    }
    if (!touchesReach(listOf(receiver), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val (x, y) = centreInRoot()
        throw AssertionError("the touch at $what's centre ($x, $y) did not reach ${receiver.idName()}")
    }
    frames()
}

/** The view's centre, in its window's root view. */
fun View.centreInRoot(): Pair<Float, Float> {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val origin = IntArray(2).also { rootView.getLocationInWindow(it) }
    return Pair(at[0] - origin[0] + width / 2f, at[1] - origin[1] + height / 2f)
}

/** Dispatches the [actions] at the view's centre through its window's root view, as a finger does; true if one of [receivers] heard them. */
fun View.touchesReach(receivers: Collection<View>, vararg actions: Int): Boolean {
    val (x, y) = centreInRoot()
    val root = rootView
    var reached = false
    val listeners = receivers.associateWith { org.robolectric.Shadows.shadowOf(it).onTouchListener }
    receivers.forEach { r -> r.setOnTouchListener { view, event -> reached = true; listeners[r]?.onTouch(view, event) ?: false } }
    try {
        val down = SystemClock.uptimeMillis()
        actions.forEach { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
    } finally {
        listeners.forEach { (r, l) -> r.setOnTouchListener(l) }
    }
    return reached
}

private fun View.idName(): String = if (id == View.NO_ID) javaClass.simpleName else runCatching { resources.getResourceEntryName(id) }.getOrDefault("$id")

/** The window of the dialog shown last. */
fun dialogView(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView
