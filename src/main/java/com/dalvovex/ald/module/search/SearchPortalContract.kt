/*
 * Search portal view and presenter roles, adding nothing to IView or IPresenter.
 */
package com.dalvovex.ald.module.search

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SearchPortalContract {
    interface V:IView
    interface P:IPresenter<V>
}
