/*
 * Feeds ViewPager2 pages from the host fragment's fragments list. The count and each page are read
 * from that list on every call.
 */
package com.dalvovex.ald.module.personInfo.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PersonInfoDetailPagerAdapter(private val fragment: PersonInfoDetailFragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragment.fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.fragments[position]
    }
}
