/*
 * Callback that writes the response into text banner slot 0 on the fragment.
 */
package com.dalvovex.ald.module.home

import com.dalvovex.ald.module.home.entity.EntityHotBrowser

internal class TextBannerSetFirst(private val fragment: HomeFragment) :
    Function1<EntityHotBrowser, Unit> {
    override fun invoke(browser: EntityHotBrowser) {
        fragment.textBannerSet(0, browser)
    }

}
