/*
 * Refresh listener that inserts one header row, a StaffInfosBean with itemType 1, at index 0 of
 * staffInfos and redraws listLeader; loading more does nothing.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew

import me.dkzwm.widget.srl.SmoothRefreshLayout

internal class LeaderRefreshListener(
    private val leaderCount: Int,
    private val fragment: EnterpriseInfoFragment
) : SmoothRefreshLayout.OnRefreshListener {
    override fun onRefreshing() {
        // A zero count adds no header; an existing header returns from onRefreshing, so repeated
        // refreshes add none.
        if (leaderCount > 0) {
            //添加主要人员列表header
            fragment.staffInfos?.let {
                for (bean in it) {
                    if (bean.itemType == 1)
                        return@onRefreshing
                }
            }
            val staffInfosBean = EntityEntInfoNew.StaffInfosBean()
            staffInfosBean.itemType = 1
            fragment.staffInfos?.add(0, staffInfosBean)
            fragment.binding.listLeader.adapter?.notifyDataSetChanged()
        }
    }

    override fun onLoadingMore() {}
}
