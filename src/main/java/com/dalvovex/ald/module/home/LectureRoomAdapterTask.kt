/*
 * Renders lecture room results into the fragment's shared bottom list: null or empty data shows
 * the empty view, otherwise the empty view is hidden and the adapter is set.
 */
package com.dalvovex.ald.module.home

import android.view.View

import com.dalvovex.ald.module.home.entity.EntityLectureRoom

/**
 * 讲堂列表适配器渲染
 * @param info List<EntityLectureRoom>
 * @param fragment 首页Fragment
 */
internal class LectureRoomAdapterTask(
    private val info: List<EntityLectureRoom>?,
    private val fragment: HomeFragment
) {
    fun run() {
        if (info.isNullOrEmpty()) {
            fragment.binding.viewEmpty.visibility = View.VISIBLE
        } else {
            fragment.binding.viewEmpty.visibility = View.GONE
            // Only attach if the lecture room tab is still current, since the news task writes to
            // the same list.
            if (fragment.currentTab == fragment.binding.lectureRoom) {
                fragment.binding.listBottom.setHasFixedSize(true)
                // The adapter becomes null when the fragment has no activity.
                fragment.binding.listBottom.adapter =
                    fragment.activity?.let { HomeFragment.LectureRoomAdapter(it, info) }
            }
        }
    }

}
