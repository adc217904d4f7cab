/*
 * Checks that the city and industry pickers return a name and a code. Each picker is started for a
 * result from a bare activity, and the test launches it with that intent. It types the first two
 * characters, taps the full name, then reads the data array from the result.
 */
package com.dalvovex.ald.module.select

import android.app.Activity
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.tap
import com.dalvovex.ald.R
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.tools.SPTool
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FindActivityTest : AppTest() {
    /** Picks [name] in the picker the caller opens; returns the result's data. */
    private fun pick(open: (Activity) -> Unit, name: String): Array<String> {
        // A bare Activity serves as the caller; its shadow records the activity it starts for a
        // result.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(caller)
        val started = shadowOf(caller).nextStartedActivityForResult
        val find = launch(FindActivity::class.java, started.intent)
        val page = find.window.decorView
        waitFor("the list") { (find.findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount ?: 0) > 0 }
        // Typing a name scrolls the list to it.
        find.findViewById<EditText>(R.id.et_search)!!.setText(name.take(2))
        page.tap(name)
        assertEquals(Activity.RESULT_OK, shadowOf(find).resultCode)
        // The result must carry the same action as the request.
        assertEquals(started.intent.action, shadowOf(find).resultIntent.action)
        return shadowOf(find).resultIntent.getStringArrayExtra("data")!!
    }

    @Test
    fun cityAndIndustryPickersReturnNameAndCode() {
        // Both cached lists are cleared first, so the pickers start without them.
        SPTool.cityInfo = null
        SPTool.industryInfoOld = null
        assertArrayEquals(arrayOf("深圳市", "440300"), pick({ AppManager.toFindCity(it) }, "深圳市"))
        assertArrayEquals(arrayOf("软件开发", "651"), pick({ AppManager.toFindIndustry(it) }, "软件开发"))
    }
}
