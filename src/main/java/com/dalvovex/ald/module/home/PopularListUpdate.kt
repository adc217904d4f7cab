/*
 * Callback that fills the popular list from a hot browser response.
 */
package com.dalvovex.ald.module.home

import com.dalvovex.ald.module.home.entity.EntityHotBrowser

/**
 * 更新热门列表
 */
internal class PopularListUpdate(private val isRefresh: Boolean, private val fragment: HomeFragment) :
    Function1<EntityHotBrowser, Unit> {
    override fun invoke(browser: EntityHotBrowser) {
        // A refresh shuffles the entries, while other loads keep the given order.
        if (isRefresh) {
            // Null data leaves the list without an adapter.
            fragment.binding.listPopular.adapter =
                browser.data?.let { fragment.HotAdapter(it.shuffled()) }
        } else {
            fragment.binding.listPopular.adapter =
                browser.data?.let { fragment.HotAdapter(it) }
        }
    }

}
