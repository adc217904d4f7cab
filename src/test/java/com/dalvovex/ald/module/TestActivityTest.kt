/*
 * Sets the H5 front address on TestActivity and checks the toast and the shown text. After a new
 * start, it checks that AppManager.toFront resolves a route against the kept address. The finally
 * block restores the default so later tests see it.
 */
package com.dalvovex.ald.module

import android.view.View
import android.widget.EditText
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class TestActivityTest : AppTest() {
    @Test
    fun frontAddressIsSetKeptAndUsedForH5Pages() {
        val default = SPTool.frontUrl
        try {
            val screen = launch(TestActivity::class.java)  // the settings' debug entry is hidden (SettingActivity)
            val input = screen.findViewById<EditText>(R.id.et_h5_url)!!
            assertEquals(default, input.text.toString())
            // The spaces around the address are trimmed; the toast and the url below show it
            // without them.
            input.setText(" https://h5.test.example ")
            screen.findViewById<View>(R.id.btn_h5_url)!!.touch()
            assertEquals("前端地址已设置为：https://h5.test.example", latestToast())
            frames()
            assertNotNull(screen.window.decorView.findText("https://h5.test.example"))
            // Kept over the next start, and H5 routes resolve against it.
            newStart()
            AppManager.toFront(app, "/user-agreement")
            // The route is appended to the kept address as is.
            assertEquals("https://h5.test.example/user-agreement", nextStarted()?.getStringExtra("url"))
        } finally {
            SPTool.frontUrl = default
        }
    }
}
