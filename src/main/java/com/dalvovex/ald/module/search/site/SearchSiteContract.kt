/*
 * Links the site search screen and its presenter. The view only needs a refresh signal, while the
 * presenter runs the request and holds the single result the view reads back.
 */
package com.dalvovex.ald.module.search.site

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.site.entity.EntitySearchSite

interface SearchSiteContract {
    interface V : IView {
        fun refreshInfo()
    }

    interface P : IPresenter<V> {
        fun requestInfo(key: String)
        fun setInfo(info: EntitySearchSite?)
        fun getInfo(): EntitySearchSite?
    }
}
