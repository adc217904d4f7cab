package com.dalvovex.ald.module.home

import com.dalvovex.ald.AppTest
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.search.stockholder.SearchStockholderActivity
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class HomeFragmentTest : AppTest() {
    @Test
    fun homePageShowsTheStandInsDataAndGatesItsMenus() {
        LoginManager.authByStranger(app)
        waitFor("the stranger sign-in") { User.data != null }
        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        waitFor("the menu pages") { home.binding.viewpagerMain.adapter?.itemCount == 2 }
        val page = home.requireView()
        waitFor("the news and hot list") { frames(); page.findText("演示贸易有限公司") != null }
        assertEquals(5, home.binding.listBottom.adapter?.itemCount)
        assertNotNull(page.findText("小微企业融资环境持续改善"))
        // A stranger's tap on any menu asks for a sign-in.
        page.tap("查股东")
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)

        signIn()
        page.tap("查股东")
        val search = nextStarted()!!
        assertEquals(SearchStockholderActivity::class.java.name, search.component?.className)
        assertEquals(10500L, search.getLongExtra("menuid", 0))
        // A menu the account has no right to offers the membership.
        page.tap("高级搜索")
        assertEquals(ComboBuyDynamicActivity::class.java.name, nextStarted()?.component?.className)
    }
}
