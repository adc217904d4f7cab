/*
 * Tests follows from the company and person pages, the my-follows screen with its filters and
 * manage mode, groups, adding by search, and restoring after recreation, all on OWN_PHONE's seeded
 * account. myFollows launches FollowActivity and waits until the presenter holds followList and
 * areas. names() reads the presenter's data for one group, so most assertions use what the
 * presenter holds rather than rows. Popups are read from the latest popup window and dialogs from
 * the latest dialog, so each must be read after the touch that opens it. One test removes its
 * added group from the server data in a finally block.
 */
package com.dalvovex.ald.module.follow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.databinding.LayoutAddFollowActivityBinding
import com.dalvovex.ald.databinding.LayoutFollowBinding
import com.dalvovex.ald.databinding.LayoutPersonInfoDetailFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.personInfo.PersonInfoActivity
import com.dalvovex.ald.module.personInfo.fragment.PersonInfoDetailFragment
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account enterprise.json seeds for these tests (its follows and groups are theirs alone). */
private const val OWN_PHONE = "13800000048"

/** Follows from the company and person pages, my follows, add by search, groups. */
class FollowJobTest : AppTest() {
    /**
     * Returns the child at i only after the list has no requested layout, pending updates or
     * animation and holds more than i children.
     */
    private fun row(list: RecyclerView, i: Int): View {
        ui("row $i") { !list.isLayoutRequested && !list.hasPendingAdapterUpdates() && !list.isAnimating && list.childCount > i }
        return list.getChildAt(i)
    }

    /** A follow row's own view: swipe lists wrap each row in a swipe menu layout. */
    private fun item(row: View) = (row.findViewById<View>(R.id.tv_name)!!.parent as View).parent as View

    /**
     * The first child of the content frame is the layout root that the bindings bind to.
     */
    private fun Activity.root(): View = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Touches the positive button of the latest dialog, so it must come after the touch that
     * opened that dialog.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive)!!.touch()

    /** My follows (type 1 companies, 2 persons) as the screen loads them. */
    private fun myFollows(type: Int = 1): Pair<FollowActivity, FollowEnterpriseFragment> {
        val screen = launch(FollowActivity::class.java)
        // Type 1 is companies and type 2 persons; first throws if there is no page of that type.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<FollowEnterpriseFragment>().first { it.type == type }
        // The list and its areas must both be loaded before the filters are used.
        ui("my follows and their areas") { page.mPresenter.followList != null && page.mPresenter.arealist.isNotEmpty() }
        return screen to page
    }

    /**
     * first throws if no group has this name, and the !! throws if the group's list is null.
     */
    private fun names(page: FollowEnterpriseFragment, group: String) =
        page.mPresenter.followList!!.first { it.groupname == group }.customerFollowList!!.map { it.followtargetname }

    @Test
    fun followACompanyFromItsPageAndFindItInMyFollows() {
        signIn(OWN_PHONE)
        AppManager.toEntInfo(app, "星桥示例科技有限公司", "1001")
        val company = launch(EnterpriseInfoActivity::class.java, nextStarted())
        val b = company.supportFragmentManager.fragments.filterIsInstance<EnterpriseInfoFragment>().first().binding
        ui("the company") { b.tvName.text.isNotEmpty() }
        // The follow button shows before the company is followed.
        assertEquals(View.VISIBLE, b.btnFollow.visibility)
        b.btnFollow.touch()
        ui("the followed button") { b.btnFollowed.visibility == View.VISIBLE }
        val (_, page) = myFollows()
        assertTrue(names(page, "默认分组").contains("星桥示例科技有限公司"))
        page.binding.filter4.touch()
        shadowOf(app).latestPopupWindow.contentView.tap("今天")  // the follows from 2024 go
        // Only the follow made today is left in the default group.
        ui("today's follows") { names(page, "默认分组") == listOf("星桥示例科技有限公司") }
        b.btnFollowed.touch()
        // Unfollowing needs a confirmation.
        confirm()
        ui("the follow button") { b.btnFollow.visibility == View.VISIBLE }
    }

    @Test
    fun personFollowTogglesAndNeedsSignIn() {
        signIn(OWN_PHONE)
        AppManager.toPersonInfo(app, "星桥示例科技有限公司", "张明远", "1001", "5001")
        val screen = launch(PersonInfoActivity::class.java, nextStarted())
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PersonInfoDetailFragment>().first()
        // Profile data must be loaded before its buttons are used.
        ui("the profile") { page.personData != null }
        // Binds to the fragment's existing view to reach its buttons.
        val b = LayoutPersonInfoDetailFragmentBinding.bind(page.requireView())
        b.btnFollow.touch()
        ui("the followed button") { b.btnFollowed.visibility == View.VISIBLE }
        assertTrue(names(myFollows(2).second, "默认分组").contains("张明远"))
        b.btnFollowed.touch()
        confirm()
        ui("the follow button") { b.btnFollow.visibility == View.VISIBLE }
        // Signed out, follow sends to login.
        User.data = null
        b.btnFollow.touch()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun myFollowsFilterByAreaGroupAndKeyword() {
        signIn(OWN_PHONE)
        val (screen, page) = myFollows()
        val popup = { shadowOf(app).latestPopupWindow.contentView }
        page.binding.filter2.touch()
        popup().tap("上海市")
        // Chooses the area, then its all option, which leaves one follow.
        popup().tap("全部")
        ui("the area filter") { page.mPresenter.followList!!.sumOf { it.customerFollowList!!.size } == 1 }
        assertEquals(listOf("星桥示例贸易有限公司"), names(page, "默认分组"))
        page.binding.filter1.touch()
        popup().tap("默认分组")
        // The group filter keeps only the default group.
        ui("the group filter") { page.mPresenter.followList!!.size == 1 }
        assertFalse(names(page, "默认分组").contains("星桥示例建设集团有限公司"))
        val f = LayoutFollowBinding.bind(screen.root())
        f.viewTitle.headRightSearchBlack.touch()
        f.viewSearch.etSearch.setText("贸易")
        // The typed keyword fills the separate search list with one hit.
        ui("the search hits") { page.binding.swipRvListSearch.adapter?.itemCount == 1 }
    }

    @Test
    fun aGroupAddedLaterIsOfferedAsFilterWithTheOthers() {
        signIn(OWN_PHONE)
        val (_, page) = myFollows()
        val popup = { shadowOf(app).latestPopupWindow }
        page.binding.filter1.touch()
        // The group filter is opened once before the new group exists.
        popup().dismiss()
        try {
            page.binding.llBottomAddGroup.touch()
            val add = ShadowDialog.getLatestDialog()
            add.findViewById<TextView>(R.id.et_content)!!.text = "外协单位"
            add.findViewById<View>(R.id.btn_positive)!!.touch()
            // The new group must reach the presenter's data before the filter is reopened.
            ui("the new group") { page.mPresenter.followList!!.any { it.groupname == "外协单位" } }
            page.binding.filter1.touch()
            val groups = popup().contentView.findViewById<RecyclerView>(R.id.list_options_1)!!
            groups.scrollToPosition(groups.adapter!!.itemCount - 1)  // the list is 150dp high
            popup().contentView.tap("外协单位")
            // Filtering by the new group leaves only that group.
            ui("the new group's filter") { page.mPresenter.followList!!.map { it.groupname } == listOf("外协单位") }
            page.binding.filter1.touch()
            popup().contentView.tap("重点关注")  // the other groups are still offered
            ui("the group filter") { page.mPresenter.followList!!.map { it.groupname } == listOf("重点关注") }
        } finally {
            // Runs even if an assertion fails, so the group does not stay in this account's server
            // data.
            server.remove("followGroups", "groupname", "外协单位")
        }
    }

    @Test
    fun moveThenUnfollowInManageMode() {
        signIn(OWN_PHONE)
        val (_, page) = myFollows()
        val b = page.binding
        b.tvManager.touch()
        // 重点关注 holds the seeded follow of 1003; a tap on a group unfolds it
        assertEquals("重点关注（1）", row(b.swipRvList, 1).findViewById<TextView>(R.id.tv_group_name)!!.text.toString())
        row(b.swipRvList, 1).touch()
        // Touching the entry's own view selects it, which the move count then shows as 1.
        item(row(row(b.swipRvList, 1).findViewById<RecyclerView>(R.id.rv_entity_person_list)!!, 0)).touch()
        assertEquals("1", b.selectCountMove.text.toString())
        b.llBottomMove.touch()
        val dialog = ShadowDialog.getLatestDialog()
        row(dialog.findViewById<RecyclerView>(R.id.list)!!, 2).touch()  // 合作伙伴
        confirm()
        ui("the move") { names(page, "合作伙伴") == listOf("星桥示例建设集团有限公司") }
        // The source group is left empty after the move.
        assertTrue(names(page, "重点关注").isEmpty())
        row(b.swipRvList, 2).touch()
        item(row(row(b.swipRvList, 2).findViewById<RecyclerView>(R.id.rv_entity_person_list)!!, 0)).touch()
        b.llBottomUnfollow.touch()
        confirm()
        // After the unfollow, the target group is empty.
        ui("the unfollow") { names(page, "合作伙伴").isEmpty() }
    }

    @Test
    fun myFollowsAndGroupsShowAgainWhenTheScreenIsRecreated() {
        signIn(OWN_PHONE)
        // Built through Robolectric so recreate() can be called; use closes each controller.
        Robolectric.buildActivity(FollowActivity::class.java).setup().use { screen ->
            quiet()
            screen.recreate()
            // Fragments are looked up again from the new activity after recreate.
            val page = screen.get().supportFragmentManager.fragments.filterIsInstance<FollowEnterpriseFragment>().first { it.type == 1 }
            ui("my follows again") { (page.binding.swipRvList.adapter?.itemCount ?: 0) > 0 }
        }
        Robolectric.buildActivity(GroupFollowActivity::class.java).setup().use { screen ->
            quiet()
            screen.recreate()
            val page = screen.get().supportFragmentManager.fragments.filterIsInstance<GroupFollowFragmnet>().first { it.type == 1 }
            ui("the groups again") { (page.binding.swipRvList.adapter?.itemCount ?: 0) > 0 }
        }
    }

    @Test
    fun addAFollowBySearch() {
        signIn(OWN_PHONE)
        val screen = launch(AddFollowActivity::class.java)
        val b = LayoutAddFollowActivityBinding.bind(screen.root())
        // The search runs on typing; no search button is touched.
        b.viewSearch.etSearch.setText("科技")
        val item = row(b.rvAddFollow, 0)
        assertEquals("关注", item.findViewById<TextView>(R.id.tv_add_follow)!!.text.toString())
        item.findViewById<View>(R.id.ll_add_follow)!!.touch()
        // The first row's label changes to 已关注 once the follow is saved.
        ui("the new follow") { row(b.rvAddFollow, 0).findViewById<TextView>(R.id.tv_add_follow)!!.text == "已关注" }
        val id = FollowManager.getFollowData(1, "1001")!!.dataid!!
        // Removes the follow through FollowManager, so 1001 is not left followed on this account.
        FollowManager.removeFollow(screen, mutableListOf(id), "1")
        ui("the removal") { FollowManager.getFollowData(1, "1001") == null }
    }

    @Test
    fun groupsAddRenameAndDelete() {
        signIn(OWN_PHONE)
        val screen = launch(GroupFollowActivity::class.java)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<GroupFollowFragmnet>().first { it.type == 1 }
        val list = page.binding.swipRvList
        // The seeded account starts with 5 groups.
        ui("the groups") { list.adapter?.itemCount == 5 }
        page.binding.tvAddGroup.touch()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<View>(R.id.btn_positive)!!.touch()
        // An empty name is refused with a toast and adds nothing.
        assertEquals("请输入分组名", latestToast())
        add.findViewById<TextView>(R.id.et_content)!!.text = "供应商名录"
        add.findViewById<View>(R.id.btn_positive)!!.touch()
        ui("the new group") { list.adapter?.itemCount == 6 }
        // Row 4, a seeded group, has no edit icon, while the new group at row 5 has one.
        assertEquals(View.GONE, row(list, 4).findViewById<View>(R.id.img_edit)!!.visibility)
        row(list, 5).findViewById<View>(R.id.img_edit)!!.touch()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<TextView>(R.id.et_input)!!.text = "重点供应商"
        rename.findViewById<View>(R.id.btn_positive)!!.touch()
        // A renamed row shows its new name with a count of 0.
        ui("the rename") { row(list, 5).findViewById<TextView>(R.id.tv_name)!!.text == "重点供应商（0）" }
        row(list, 5).findViewById<View>(R.id.img_delete)!!.touch()
        // In this delete dialog, the tv_cancle view is the one that deletes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancle)!!.touch()  // "删除分组"
        // Back to 5 groups after the deletion.
        ui("the deletion") { list.adapter?.itemCount == 5 }
    }
}
