/*
 * Touches the version button twice on the settings screen. The first time, the server gives its
 * default versions reply and the app shows the latest-version toast. Then server.add adds a higher
 * version with priority 1, and the app shows UpdateDialog with that version, its notes and no
 * close button. The finally block removes that entry, so later tests see the default reply again.
 */
package com.dalvovex.ald.module.version

import android.view.View
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.setting.SettingActivity
import com.dalvovex.ald.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class UpdateDialogTest : AppTest() {
    @Test
    fun versionCheckSaysLatestOrOffersTheForcedUpdate() {
        signIn()
        val settings = launch(SettingActivity::class.java)
        settings.findViewById<View>(R.id.btn_version)!!.touch()
        waitFor("the answer") { latestToast() == "已是最新版本" }

        server.add("versions", """{"basecode":"257","versioncode":"258","versionname":"1.0.258","priority":1,"filepath":"http://127.0.0.1:${server.port()}/files/update.apk","updatecontent":"新增风险雷达"}""")
        try {
            settings.findViewById<View>(R.id.btn_version)!!.touch()
            waitFor("the update dialog") { ShadowDialog.getLatestDialog() is UpdateDialog }
            val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
            assertTrue(dialog.isShowing)
            assertEquals("1.0.258", dialog.binding.tvVersion.text.toString())
            assertEquals("新增风险雷达", dialog.binding.tvContent.text.toString())
            // A hidden close button leaves the user no way to dismiss the update.
            assertEquals(View.GONE, dialog.binding.btnClose.visibility)
        } finally {
            server.remove("versions", "basecode", "257")
        }
    }
}
