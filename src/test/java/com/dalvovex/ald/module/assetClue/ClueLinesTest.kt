package com.dalvovex.ald.module.assetClue

import android.content.Intent
import android.widget.TextView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.assetClue.monitorList.fragment.ClueMonitorListFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** A company's clue page lists a clue list of one line (seed user C900001). */
class ClueLinesTest : AppTest() {

    @Test
    fun aCompanysRecoveryLeadsOfOneLineShow() {
        paid("clueMonitor")  // the seeded clue monitors
        signIn()
        val list = launch(MainAssetClueActivity::class.java, Intent(app, MainAssetClueActivity::class.java).putExtra("position", 2))
            .fragment<ClueMonitorListFragment> { it.moduleType == 0 }.binding.listResult
        settle("the monitored list") { (list.adapter?.itemCount ?: 0) > 0 }
        (0 until list.adapter!!.itemCount).asSequence().map { list.row(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() == "示例华远建设集团有限公司" }.tapName()
        val clue = launch(SearchAssetsActivity::class.java, started(SearchAssetsActivity::class.java)).fragment<ClueFragment>()
        assertEquals("示例华远建设集团有限公司", clue.binding.tvName.text.toString())
        clue.binding.tabLayout.getTabAt(1)!!.view.touch()
        val leads = clue.binding.listEvaluate
        settle("the recovery lead") { leads.adapter?.itemCount == 1 }
        assertEquals("近一年新增股权出质1次", leads.row(0).findViewById<TextView>(R.id.tv_text)!!.text.toString())
    }
}
