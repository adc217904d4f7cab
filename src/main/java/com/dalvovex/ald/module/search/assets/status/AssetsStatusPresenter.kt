/*
 * Reads the selected entity record as JSON from the launching intent's itemData extra and keeps it
 * for the view to fetch; setItemData can replace it later.
 */
package com.dalvovex.ald.module.search.assets.status

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEnt

class AssetsStatusPresenter(view: AssetsStatusContract.V) :
    BasePresenter<AssetsStatusContract.V>(view), AssetsStatusContract.P {

    private var itemData: EntityClueEnt? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        val extras = intent?.extras
        var str: String? = null
        // A missing intent or extras leaves str null, which is still passed to the JSON parser.
        if(intent != null && extras != null){
            str = extras.getString ("itemData")
        }
        setItemData(JSON.parseObject(str, EntityClueEnt::class.java))
    }

    override fun getItemData(): EntityClueEnt? {
        return itemData
    }

    override fun setItemData(data: EntityClueEnt?) {
        this.itemData = data
    }
}
