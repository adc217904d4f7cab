/*
 * Dialog button callback that ignores the tapped position and opens VIP buying from the fragment's
 * activity.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.AppManager

internal class IconMapVipBuyCallback(private val fragment: EnterpriseInfoFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        AppManager.toVipBuy(fragment.act!!)
    }
}
