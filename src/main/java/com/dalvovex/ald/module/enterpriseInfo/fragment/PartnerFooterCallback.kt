/*
 * Scroll callback that appends one footer row, a StaffInfosBean with itemType 2, to the fragment's
 * partners list and redraws listStockholder.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.widget.CustomHeaderFooterRecyclerView

internal class PartnerFooterCallback(
    private val holderCount: Int,
    private val fragment: EnterpriseInfoFragment
) : CustomHeaderFooterRecyclerView.onScrollCallback {
    override fun showfooter() {
        // A count of 9 adds nothing; at 10 or more the footer is added once.
        if (holderCount >= 10) {
            //显示footer
            fragment.partners?.let {
                // An existing footer ends the method early, so repeated scrolls never stack
                // footers.
                for (bean in it) {
                    //说明已经存在footer
                    if (bean.itemType == 2)
                        return
                }
            }
            val staffInfosBean = EntityEntInfoNew.StaffInfosBean()
            staffInfosBean.itemType = 2
            fragment.partners?.add(staffInfosBean)
            fragment.binding.listStockholder.adapter?.notifyDataSetChanged()
        }
    }
}
