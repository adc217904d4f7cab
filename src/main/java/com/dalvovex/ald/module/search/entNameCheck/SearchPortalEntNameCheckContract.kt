/*
 * Pairs the view and presenter types for this screen; neither adds members.
 */
package com.dalvovex.ald.module.search.entNameCheck

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SearchPortalEntNameCheckContract {
    interface V : IView {}
    interface P : IPresenter<V> {}
}
