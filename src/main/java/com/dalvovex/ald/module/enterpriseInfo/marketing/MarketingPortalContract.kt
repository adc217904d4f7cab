/*
 * Declares the marketing portal's presenter, which holds the entity id and name, and an empty view
 * contract.
 */
package com.dalvovex.ald.module.enterpriseInfo.marketing

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface MarketingPortalContract {
    interface P : IPresenter<V> {
        var entityId: String?
        var name: String?
    }

    interface V : IView {

    }
}
