/*
 * Checks that AppendAdapter.appendData reports each page as an insertion after the items it
 * already holds, not as a change. Appending two items and then three gives inserts at 0 for 2
 * items and at 2 for 3 items.
 */
package com.dalvovex.ald.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class AppendAdapterTest : AppTest() {
    @Test
    fun eachPageIsInsertedBeforeTheFooter() {
        // A minimal subclass whose holders are bare views, since only the observer calls are
        // checked.
        val adapter = object : AppendAdapter<String>({}) {
            override fun onBindNormalHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateNormalHolder(parent: ViewGroup?) = object : RecyclerView.ViewHolder(View(parent!!.context)) {}
        }
        val seen = mutableListOf<String>()
        // Records inserts and changes in order, so a page reported as a change would appear in the
        // list and fail the assertion.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { seen += "inserted $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { seen += "changed $positionStart+$itemCount" }
        })
        adapter.appendData(listOf("a", "b"), false)
        adapter.appendData(listOf("c", "d", "e"), false)
        assertEquals(listOf("inserted 0+2", "inserted 2+3"), seen)
    }
}
