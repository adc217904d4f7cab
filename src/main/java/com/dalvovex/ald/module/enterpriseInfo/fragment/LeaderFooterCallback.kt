/*
 * Scroll callback that appends one footer row, a StaffInfosBean with itemType 2, to the fragment's
 * staffInfos and redraws listLeader.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.widget.CustomHeaderFooterRecyclerView

internal class LeaderFooterCallback(
    private val leaderCount: Int,
    private val fragment: EnterpriseInfoFragment
) : CustomHeaderFooterRecyclerView.onScrollCallback {
    override fun showfooter() {
        // A count of 9 adds nothing; at 10 or more the footer is added once.
        if (leaderCount >= 10) {
            fragment.staffInfos?.let {
                // A footer already in the list ends the method early, so repeated scrolls add no
                // second footer.
                for (bean in it) {
                    //说明已经存在footer
                    if (bean.itemType == 2)
                        return
                }
            }
            val staffInfosBean = EntityEntInfoNew.StaffInfosBean()
            staffInfosBean.itemType = 2
            fragment.staffInfos?.add(staffInfosBean)
            fragment.binding.listLeader.adapter?.notifyDataSetChanged()
        }
    }
}
