package com.dalvovex.ald.module.combo

import android.widget.TextView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.personal.PersonalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The team package's unit price shows whole, with text measured as drawn (the start command's graphics). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamPackagePriceTest : AppTest() {
    @Test
    fun teamPackageShowsItsWholeUnitPrice() {
        signIn()
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_personal)
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().first().binding.viewPack.touch()
        val buy = launch(ComboBuyDynamicActivity::class.java, nextStarted())
        waitFor("the team package page") {
            buy.supportFragmentManager.fragments.any { it is ComboBuyDynamicFragment && it.tabPosition == 2 && it.view != null }
        }
        val team = buy.supportFragmentManager.fragments.filterIsInstance<ComboBuyDynamicFragment>().first { it.tabPosition == 2 }
        waitFor("5 seats at 198") { team.binding.tvBuyPrize.text.toString() == "990" }
        team.binding.listCombo.tap("198")
        val card = team.binding.listCombo.getChildAt(0)
        val price = card.findViewById<TextView>(R.id.tv_vip_prize)!!
        assertEquals(1, price.layout.lineCount)
        assertTrue(price.layout.height <= price.height - price.totalPaddingTop - price.totalPaddingBottom)
        assertTrue(price.bottom <= card.findViewById<android.view.View>(R.id.img_item_select_bottom)!!.top)
    }
}
