/*
 * Same as the first setter, but it targets text banner index 1.
 */
package com.dalvovex.ald.module.home

import com.dalvovex.ald.module.home.entity.EntityHotBrowser

internal class TextBannerSetSecond(private val fragment: HomeFragment) :
    Function1<EntityHotBrowser, Unit> {
    override fun invoke(browser: EntityHotBrowser) {
        fragment.textBannerSet(1, browser)
    }

}
