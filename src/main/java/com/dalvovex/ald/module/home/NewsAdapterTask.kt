/*
 * News works the same way: null or empty data shows the empty view, otherwise it is hidden and a
 * news adapter fills the bottom list if the news tab is selected.
 */
package com.dalvovex.ald.module.home

import android.view.View

import com.dalvovex.ald.module.home.entity.EntityNews

/**
 * 新闻列表适配器渲染
 * @param info List<EntityNews>
 * @param fragment 首页Fragment
 */
internal class NewsAdapterTask(
    private val info: List<EntityNews>?,
    private val fragment: HomeFragment
) {
    fun run() {
        if (info.isNullOrEmpty()) {
            fragment.binding.viewEmpty.visibility = View.VISIBLE
        } else {
            fragment.binding.viewEmpty.visibility = View.GONE
            // The lecture room task shares this list, so the tab check keeps stale results out.
            if (fragment.currentTab == fragment.binding.tabNews) {
                fragment.binding.listBottom.setHasFixedSize(true)
                // A null activity clears the adapter.
                fragment.binding.listBottom.adapter =
                    fragment.activity?.let { HomeFragment.NewsAdapter(it, info) }
            }
        }
    }

}
