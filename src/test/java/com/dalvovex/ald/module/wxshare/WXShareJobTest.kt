/*
 * Covers the invite-friends screen, the share QR dialog on the personal tab and unbinding the
 * WeChat notice, each after signIn. The QR test reads the dialog's bitmap back into pixels and
 * decodes it with ZXing, so it checks the link the image actually carries.
 */
package com.dalvovex.ald.module.wxshare

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.touch
import com.dalvovex.ald.R
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.personal.PersonalFragment
import com.dalvovex.ald.tools.SPTool
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Inviting friends (the partner's friends and rewards, sharing), the share QR code, the WeChat notice. */
class WXShareJobTest : AppTest() {
    @Test
    fun invitedFriendsAreShownAndSharingNeedsWeChat() {
        signIn()
        val invite = launch(WXWelActivity::class.java,
            Intent(app, WXWelActivity::class.java).putExtra("partnernumber", "FXS900001"))
        val friends = invite.findViewById<RecyclerView>(R.id.wx_wel_list)!!
        // Waits on the adapter, because the friends arrive from the server after launch.
        waitFor("the invited friends") { friends.adapter?.itemCount == 2 }
        assertEquals("2", invite.findViewById<TextView>(R.id.wx_wel_wel_num)!!.text.toString())
        assertEquals("90", invite.findViewById<TextView>(R.id.wx_wel_sum_num)!!.text.toString())
        invite.click(R.id.wx_wel_button)
        // No WeChat client is installed under Robolectric, so sharing stops at this toast.
        assertEquals("未安装微信客户端", latestToast())
    }

    @Test
    fun shareCodeDialogShowsTheInviteQrCode() {
        signIn()
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_personal)
        // The share code view is in PersonalFragment, which is found among the main screen's
        // fragments after the tab click.
        main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().first().binding.viewShareCode.touch()
        val qr = (ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.share_qrcode_img)!!.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, the form RGBLuminanceSource takes.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The expected link joins SPTool's front URL with the invite path and its query.
        assertEquals(SPTool.getFrontUrl() + "/customer-service-centers/invite-friends?recommendType=2&isRootCustomer=2&recommendCustomernumber=C900001", link)
    }

    @Test
    fun weChatNoticeIsUnbound() {
        signIn("13800000018")
        val notice = launch(WXNoticeActivity::class.java)
        notice.click(R.id.view_unbinding)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm)!!.touch()
        waitFor("the unbinding") { latestToast() == "解绑成功" }
        // The screen finishes after a delay once the toast is shown; advancing the looper one
        // second lets that run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(notice.isFinishing)
    }
}
