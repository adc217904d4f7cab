/*
 * TimerTask that runs the activity's search on the UI thread when the timer fires.
 */
package com.dalvovex.ald.module.features

import android.text.Editable

import java.util.TimerTask

class SearchTask(private val activity: FeaturesActivity, private val text: Editable) : TimerTask() {

    override fun run() {
        // The text is read only when the task runs, so the search uses the latest content.
        this.activity.runOnUiThread { this.activity.doSearch(this.text.toString()) }
    }
}
