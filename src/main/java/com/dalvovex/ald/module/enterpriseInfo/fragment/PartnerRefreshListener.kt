/*
 * Refresh listener that puts one header row, a StaffInfosBean with itemType 1, at index 0 of
 * partners and redraws listStockholder; loading more is a no-op.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew

import me.dkzwm.widget.srl.SmoothRefreshLayout

internal class PartnerRefreshListener(
    private val holderCount: Int,
    private val fragment: EnterpriseInfoFragment
) : SmoothRefreshLayout.OnRefreshListener {
    override fun onRefreshing() {
        // A zero count adds no header; an existing header returns from onRefreshing, so later
        // refreshes add none.
        if (holderCount > 0) {
            //添加股东列表header
            fragment.partners?.let {
                for (bean in it) {
                    if (bean.itemType == 1)
                        return@onRefreshing
                }
            }
            val staffInfosBean = EntityEntInfoNew.StaffInfosBean()
            staffInfosBean.itemType = 1
            fragment.partners?.add(0, staffInfosBean)
            fragment.binding.listStockholder.adapter?.notifyDataSetChanged()
        }
    }

    override fun onLoadingMore() {}
}
