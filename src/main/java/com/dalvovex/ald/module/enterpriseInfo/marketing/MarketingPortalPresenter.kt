/*
 * Reads name and entityId from the launching intent's extras on create. Missing extras leave both
 * null, so the activity keeps its default title and opens no page.
 */
package com.dalvovex.ald.module.enterpriseInfo.marketing

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter

class MarketingPortalPresenter(v: MarketingPortalContract.V) :
    BasePresenter<MarketingPortalContract.V>(v), MarketingPortalContract.P {
    override var entityId: String? = null
    override var name: String? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        name = intent?.extras?.getString("name")
        entityId = intent?.extras?.getString("entityId")
    }
}
