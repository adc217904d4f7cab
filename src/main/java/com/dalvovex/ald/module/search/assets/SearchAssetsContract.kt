/*
 * Empty view and presenter contract for the asset search screen.
 */
package com.dalvovex.ald.module.search.assets

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SearchAssetsContract {
    interface V : IView {
    }

    interface P : IPresenter<V> {

    }
}
