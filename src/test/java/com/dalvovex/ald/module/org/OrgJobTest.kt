/*
 * Covers the team centre, OrgCenterActivity, and the screens it opens: editing team info, the
 * member list with invite, transfer and delete, the extra-seat purchase dialog, creating a team,
 * and a team package purchase that makes its buyer the admin. Most tests begin with adminCentre.
 * Seats are read from the used/total text, such as "3/10", and screens opened from the centre are
 * launched with the intent it started, so they receive its extras.
 */
package com.dalvovex.ald.module.org

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.touch
import com.dalvovex.ald.R
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.order.OrderActivity
import com.dalvovex.ald.module.purchase.service.LongRunningService
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The team centre of a team's admin, its members (add, invite, transfer, delete), extra seats and a new team. */
class OrgJobTest : AppTest() {
    /**
     * Returns a TextView's text as a String and throws if the id is not found.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The package is marked paid before signing in and launching, so the centre's first load sees
     * it. Waiting for the "/10" total ensures the admin data is in before any test reads it.
     */
    private fun adminCentre(): OrgCenterActivity {
        paid("teamCombo")  // the seeded admin's team combo (10 seats)
        signIn("13800000005")
        val centre = launch(OrgCenterActivity::class.java)
        waitFor("the admin view with its seats") { centre.text(R.id.tv_2_2).endsWith("/10") }
        return centre
    }

    @Test
    fun adminSeesTheTeamAndAddsAMember() {
        val centre = adminCentre()
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.view_admin)!!.visibility)
        assertEquals("星桥示例科技团队", centre.text(R.id.tv_name))
        // Takes the used count before the slash: "3/10" gives 3, and one added member should then
        // read "4/10".
        val before = centre.text(R.id.tv_2_2).substringBefore("/").toInt()
        centre.type(R.id.et_member_name, "钱新人")
        centre.type(R.id.et_phone, "13800000008")
        centre.click(R.id.btn_add)
        waitFor("the new seat count") { centre.text(R.id.tv_2_2) == "${before + 1}/10" }
        assertEquals("添加成功", latestToast())

        centre.click(R.id.btn_edit)
        // Launching with the centre's started intent passes the team data that the edit form is
        // filled from.
        val edit = launch(OrgInfoActivity::class.java, nextStarted())
        assertEquals("星桥示例科技团队", edit.text(R.id.et_name))
        edit.type(R.id.et_email, "not-an-email")
        edit.click(R.id.btn_commit)
        // A malformed email is refused on the spot with a toast, and the screen stays open for
        // another try.
        assertEquals("请输入正确的邮箱地址", latestToast())
        edit.type(R.id.et_email, "office@example.com")
        edit.click(R.id.btn_commit)
        // The edit screen finishes only once the update succeeds, leaving RESULT_OK as its result.
        waitFor("the update") { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val reopened = launch(OrgCenterActivity::class.java)
        // A fresh centre shows the email was stored, not just displayed; the seat check makes sure
        // the whole load has finished.
        waitFor("the edited team") { reopened.text(R.id.tv_email) == "office@example.com" && reopened.text(R.id.tv_2_2).endsWith("/10") }
    }

    @Test
    fun membersAreInvitedTransferredAndDeleted() {
        adminCentre().click(R.id.btn_manage)
        val members = launch(OrgMemberActivity::class.java, nextStarted())
        val list = members.findViewById<RecyclerView>(R.id.list)!!
        // Reads the phones from the adapter's data; the cast fails while no adapter is set, so
        // calls come after the wait below.
        fun phones() = (list.adapter as OrgMemberActivity.MemberAdapter).data.map { it.phone }
        // Finds the laid-out row for a phone. A phone not in the list gives position -1, and the
        // holder lookup then fails at the force-unwrap.
        fun row(phone: String) = list.findViewHolderForAdapterPosition(phones().indexOf(phone))!!.itemView
        waitFor("the members") { list.adapter != null }

        members.click(R.id.btn_invite)
        // The invite is started for a result, and the request is kept so its result can be
        // delivered back to the member list.
        val request = shadowOf(members).nextStartedActivityForResult
        val invite = launch(OrgInviteActivity::class.java, request.intent)
        invite.type(R.id.et_name, "吴邀请")
        invite.type(R.id.et_phone, "13800000021")
        invite.click(R.id.btn_commit)
        waitFor("the invitation") { invite.isFinishing }
        // The RESULT_OK is handed back by hand, and the member list then reloads to show the
        // invited phone.
        shadowOf(members).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor("the invited member") { "13800000021" in phones() }

        row("13800000021").findViewById<View>(R.id.btn_transfer)!!.touch()
        val transfer = ShadowDialog.getLatestDialog()
        transfer.findViewById<TextView>(R.id.et_transfer_phone)!!.text = "13800000022"
        transfer.findViewById<View>(R.id.tv_confirm)!!.touch()
        // A transfer swaps the member's phone: the new one appears and the old one is gone.
        waitFor("the transfer") { "13800000022" in phones() }
        assertEquals("转让成功", latestToast())
        assertFalse("13800000021" in phones())

        row("13800000022").findViewById<View>(R.id.btn_delete)!!.touch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive)!!.touch()
        waitFor("the deletion") { "13800000022" !in phones() }
        assertEquals("成员删除成功", latestToast())
    }

    @Test
    fun extraSeatsAreOrderedAtTheTotalShown() {
        val centre = adminCentre()
        centre.click(R.id.btn_extra)
        // The dialog shows only after it loads, so the test waits for it before reading its views.
        waitFor("the extra seats dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val extra = ShadowDialog.getLatestDialog()
        extra.findViewById<View>(R.id.btn_plus)!!.touch()
        // One press of plus gives 2, so the count starts at 1.
        assertEquals("2", extra.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        // The dialog's total is expected again on the order row, as "￥" + total + ".00".
        val total = extra.findViewById<TextView>(R.id.tvPriceTotal)!!.text.toString()
        extra.findViewById<View>(R.id.btn_purchase)!!.touch()
        waitFor("the cashier") { nextStarted()?.component?.className == FrontActivity::class.java.name }
        val orders = launch(OrderActivity::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.list)!!
        waitFor("the order") { (list.adapter as? OrderActivity.OrderAdapter)?.data?.any { it.comboname == "SVIP团体年卡" } == true }
        // Idling lets the list finish its layout so the holder for the found position exists.
        idle()
        val row = list.findViewHolderForAdapterPosition((list.adapter as OrderActivity.OrderAdapter).data.indexOfFirst { it.comboname == "SVIP团体年卡" })!!.itemView
        assertEquals("SVIP团体年卡 × 2", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("￥$total.00", row.findViewById<TextView>(R.id.tv_money)!!.text.toString())

        // Paid, the seats join the team's package, which keeps its kind and end date.
        paid("payment")
        val after = launch(OrgCenterActivity::class.java)
        // The 10 seats plus the 2 bought make 12.
        waitFor("the seats added") { after.text(R.id.tv_2_2).endsWith("/12") }
        assertEquals(centre.text(R.id.tv_1_2), after.text(R.id.tv_1_2))
        assertEquals("SVIP团体套餐", after.text(R.id.tv_admin_combo))
    }

    @Test
    fun userWithoutATeamCreatesOne() {
        signIn("13800000013")
        val centre = createTeam("新建示例团队", "new@example.com")
        waitFor("the new team") { centre.text(R.id.tv_name) == "新建示例团队" }
        // A user who created the team is shown the member view here.
        assertTrue(centre.findViewById<View>(R.id.view_member)!!.visibility == View.VISIBLE)
    }

    @Test
    fun aPaidTeamPackageMakesItsBuyerTheAdmin() {
        signIn("13800000271")
        // Opens the package purchase with "group"; the OrderActivity serves only as the context it
        // starts from.
        AppManager.toVipBuy(launch(OrderActivity::class.java), "group")
        val buy = launch(ComboBuyDynamicActivity::class.java, nextStarted())
        // The fragment at tab position 2 is the one this test buys from, and it is added after the
        // page loads.
        waitFor("the team package page") { buy.supportFragmentManager.fragments.any { it is ComboBuyDynamicFragment && it.tabPosition == 2 } }
        val team = buy.supportFragmentManager.fragments.filterIsInstance<ComboBuyDynamicFragment>().first { it.tabPosition == 2 }
        // A price of "990" is the sign that the 5-seat choice is shown.
        waitFor("5 seats") { team.binding.tvBuyPrize.text.toString() == "990" }
        team.binding.btnPurchase.touch()
        waitFor("the cashier page") { nextStarted()?.component?.className == FrontActivity::class.java.name }
        val poll = shadowOf(app).nextStartedService
        paid("payment")  // the cashier's payment; the payment poll then renews the sign-in
        val token = User.accessToken
        // Runs one tick of the poll with the intent the purchase started. Because payment was
        // marked paid first, this tick sees the paid answer and renews the sign-in.
        Robolectric.buildService(LongRunningService::class.java, poll).create().startCommand(0, 1)
        waitFor("the renewed sign-in") { User.accessToken != token }

        val centre = createTeam("已购示例团队", "bought@example.com")
        // A new team starts with none of its 5 seats used, and its buyer sees the admin view.
        waitFor("the admin view with its seats") { centre.text(R.id.tv_2_2) == "0/5" }
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.view_admin)!!.visibility)
    }

    /** Opens the team centre of a user with no team and creates one by its form. */
    private fun createTeam(name: String, email: String): OrgCenterActivity {
        // Returns right after the create click; callers wait for the result themselves.
        val centre = launch(OrgCenterActivity::class.java)
        waitFor("the create form") { centre.findViewById<View>(R.id.view_create)!!.visibility == View.VISIBLE }
        centre.type(R.id.et_create_name, name)
        centre.type(R.id.et_create_email, email)
        centre.click(R.id.btn_create)
        return centre
    }
}
