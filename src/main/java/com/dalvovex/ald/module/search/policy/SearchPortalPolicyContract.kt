/*
 * Declares empty presenter and view roles for the policy portal screen.
 */
package com.dalvovex.ald.module.search.policy

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SearchPortalPolicyContract {
    interface P : IPresenter<V> {

    }

    interface V : IView {

    }
}
