/*
 * Shows the home banner pager and advances it on a timer kept in the fragment when the list has
 * items, or hides the pager when the list is null or empty.
 */
package com.dalvovex.ald.module.home

import android.view.View

import androidx.lifecycle.lifecycleScope

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

/**
 * Banner 开始
 */
internal class BannerStartAction(
    private val bannerList: List<Any?>?,
    private val fragment: HomeFragment
) :
    Function0<Unit> {
    override fun invoke() {
        if (bannerList?.isNotEmpty() == true) {
            fragment.binding.banner.visibility = View.VISIBLE
            fragment.binding.banner.adapter = fragment.BannerImgAdapter(bannerList as List<Any>)
            // The start is the largest multiple of the list size not above 1073741823; with 4
            // items it is 1073741820.
            val start = 1073741823 - 1073741823 % bannerList.size
            fragment.binding.banner.setCurrentItem(start, false)
            // Cancel any earlier timer so only one timer drives the pager.
            fragment.bannerTimer?.cancel()
            fragment.bannerTimer = Timer()
            fragment.bannerTimer?.schedule(object : TimerTask() {
                private var index = 1073741823 - 1073741823 % bannerList.size
                override fun run() {
                    // Timer ticks run off the main thread, so the pager change is launched on the
                    // fragment's lifecycle scope.
                    fragment.lifecycleScope.launch {
                        // Because of the post-increment, the first tick after 3000 ms re-sets the
                        // start item, and each later tick, every 5000 ms, moves one item on.
                        fragment.binding.banner.currentItem = index++
                    }
                }
            }, 3000, 5000)
        } else {
            fragment.binding.banner.visibility = View.GONE
        }
    }

}
