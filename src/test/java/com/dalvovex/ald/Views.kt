package com.dalvovex.ald

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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

/** Taps the text as a user does: the nearest clickable view holding it gets the click. */
fun View.tap(text: String) {
    frames()
    var v: View = findText(text) ?: throw AssertionError("no \"$text\" shown")
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.performClick()
}

/** The window of the dialog shown last. */
fun dialogView(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView
