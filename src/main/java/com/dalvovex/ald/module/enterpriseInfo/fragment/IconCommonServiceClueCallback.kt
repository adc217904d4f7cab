/*
 * Receives the monitor status of an asset clue, writes it onto the shared data bean, and opens
 * SearchAssetsActivity with the bean serialized as JSON.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew

class IconCommonServiceClueCallback(
    private val databean: EntityClueEntPerNew.DataBean,
    private val fragment: EnterpriseInfoFragment
) :
    (Int, Long) -> Unit {
    override fun invoke(monitor: Int, monitorId: Long) {
        // Any nonzero monitor value counts as monitored.
        databean.monitor = monitor != 0
        databean.monitorListId = monitorId
        val intent = Intent(fragment.activity,
            SearchAssetsActivity::class.java)
        // The bean is changed before serialization, so the JSON carries the new monitor fields.
        intent.putExtra("itemData", JSON.toJSONString(databean))
        intent.putExtra("type", "1")
        fragment.startActivity(intent)
    }
}
