/*
 * Ignores its integer argument and opens the VIP purchase screen from the fragment's activity.
 */
package com.dalvovex.ald.module.personInfo.fragment

import com.dalvovex.ald.AppManager

internal class IconMapVipBuyCallback(private val fragment: PersonInfoDetailFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        AppManager.toVipBuy(fragment.requireActivity())
    }
}
