/*
 * Drives enterprise verification: pick() clicks an image view, writes a small JPEG to the cache
 * and returns its URI as the result of the chooser the click started, so the screen's upload path
 * runs on a real file. After a submission, a second screen shows the submitted state.
 */
package com.dalvovex.ald.module.verify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Enterprise verification, uploading the licence and the letter, then submitting. */
class VerifyJobTest : AppTest() {
    private fun VerifyActivity.pick(id: Int, name: String) {
        click(id)
        val file = File(app.cacheDir, name)
        // A 40×40 bitmap compressed to JPEG at quality 90 gives the upload a readable image file.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val chooser = shadowOf(this).nextStartedActivityForResult
        // Answers the chooser with RESULT_OK and the file's URI, which is how a picker returns its
        // choice.
        shadowOf(this).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun uploadBothImagesAndSubmit() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val verify = launch(VerifyActivity::class.java)
        verify.click(R.id.btn_confirm)
        // Confirm is refused first because no licence image has been picked.
        assertEquals("请上传营业执照", latestToast())
        verify.pick(R.id.iv_license, "licence.jpg")
        verify.pick(R.id.iv_letter, "letter.jpg")
        verify.type(R.id.et_name, "星桥示例科技有限公司")
        // Confirm is clicked on every poll until the screen finishes, not just once.
        waitFor("the submission") { verify.click(R.id.btn_confirm); verify.isFinishing }
        assertEquals("认证提交成功", latestToast())

        val again = launch(VerifyActivity::class.java)
        // The screen shows the submitted state by hiding the first step's marker and filling in
        // the company name.
        waitFor("the submitted state") { again.findViewById<View>(R.id.tv_process_1)!!.visibility == View.GONE }
        assertEquals("星桥示例科技有限公司", again.findViewById<EditText>(R.id.et_name)!!.text.toString())
    }

    @Test
    fun theLetterTemplateIsSavedAndOpened() {
        signIn()
        val verify = launch(VerifyActivity::class.java)
        verify.click(R.id.btn_download_temp)
        // openedFile gives the file the download saved and opened under the template's name.
        assertTrue(openedFile("企业认证公函模板_20231204173440A151.docx").isFile)
    }
}
