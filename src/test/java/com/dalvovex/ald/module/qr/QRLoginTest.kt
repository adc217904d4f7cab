/*
 * Checks web login by QR code. A QRTool bitmap is set as the camera frame, QRScanActivity decodes
 * it, and its result is handed back to MainActivity, which starts QRLoginActivity with the code as
 * "uuid". Confirming there logs the web side in. A second result is then delivered to MainActivity
 * directly to check the refusal toast.
 */
package com.dalvovex.ald.module.qr

import android.Manifest
import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.module.home.HomeFragment
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.tools.QRTool
import com.dalvovex.ald.touch
import com.king.camera.scan.CameraScan
import com.king.zxing.BarcodeCameraScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class QRLoginTest : AppTest() {
    @Test
    fun scanningTheWebPagesCodeConfirmsItsLogin() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = launch(MainActivity::class.java)
        // It is set before the scan screen is built, so the scan decodes this bitmap.
        BarcodeCameraScanActivity.cameraFrame = QRTool.createQRBitmap("web-login-7f3a", 300, 300)
        (main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment).binding.viewScan.touch()
        val scanning = shadowOf(main).nextStartedActivityForResult
        // The home page's scan entry starts the scanner for a result with request code 102.
        assertEquals(102, scanning.requestCode)
        val scan = Robolectric.buildActivity(QRScanActivity::class.java, scanning.intent).setup().get()
        waitFor("the decoded code") { scan.isFinishing }
        // Passes the scan activity's recorded result code and intent back to MainActivity as the
        // result of that request.
        shadowOf(main).receiveResult(scanning.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)

        var confirm: Intent? = null
        // confirm is captured inside the lambda so the matching intent can be read once the wait
        // ends.
        waitFor("the confirm screen") { nextStarted()?.takeIf { it.component?.className == QRLoginActivity::class.java.name }?.also { confirm = it } != null }
        assertEquals("web-login-7f3a", confirm!!.getStringExtra("uuid"))
        val login = launch(QRLoginActivity::class.java, confirm)
        login.findViewById<android.view.View>(com.dalvovex.ald.R.id.btn_confirm)!!.touch()
        waitFor("the web login") { login.isFinishing }
        assertEquals("登录成功", latestToast())

        // A code the web side did not issue is refused.
        shadowOf(main).receiveResult(scanning.intent, -1, Intent().putExtra(CameraScan.SCAN_RESULT, "expired-code"))
        waitFor("the refusal") { latestToast() == "扫码异常，请重新扫码" }
    }
}
