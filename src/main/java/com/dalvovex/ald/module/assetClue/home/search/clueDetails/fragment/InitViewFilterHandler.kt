/*
 * Handles a filter selection of title, value and level in one of two ways. The gated case opens a
 * purchase dialog and changes nothing else. Every other selection writes the third filter's label,
 * colour and value into ClueFragment, sets the level and reloads the detail.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.fragment.app.FragmentActivity
import com.dalvovex.ald.R
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

internal class InitViewFilterHandler(
    private val fragment: ClueFragment,
    private val hostActivity: FragmentActivity
) : (String, String, Int) -> Unit {
    override fun invoke(title: String, value: String, filterLevel: Int) {
        // Empty selection with level 999 means the filter needs a purchase
        if (title.isEmpty() && value.isEmpty() && filterLevel == 999) {
            // The button order matters because InitViewSubjectHandler passes the tapped index and
            // this same list to btnHandle; inserting at index 0 moves the single-purchase entry to
            // index 1.
            val btnStringList = mutableListOf("单次购买权益")
            // Any identity other than "3" also gets the membership button first, and so does a
            // null User.data.
            if (User.data?.userIdentity != "3") {
                btnStringList.add(0, "购买会员服务")
            }
            MonitorAddInterceptDialog(
                fragment.requireActivity()
            ).show(
                "购买服务",
                "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                btnStringList,
                InitViewSubjectHandler(
                    fragment = fragment,
                    btnStringList = btnStringList
                )
            )
            // Returning here leaves the label, filter3Value and filterLevel untouched and skips
            // the reload.
            return
        }
        // Only an empty value at level 0 resets the filter to its default label in _666 and clears
        // filter3Value; a non-empty value or any other level shows the title in blue.
        if (value.isEmpty() && filterLevel == 0) {
            fragment.binding.tvFilter3.text = "线索类型"
            fragment.binding.tvFilter3.setTextColor(
                hostActivity.getColor(R.color._666)
            )
            fragment.filter3Value = ""
        } else {
            fragment.binding.tvFilter3.text = title
            fragment.binding.tvFilter3.setTextColor(
                hostActivity.getColor(R.color.color_common_blue)
            )
            fragment.filter3Value = value
        }
        // These fields are set before getBusinessDetail, so the request uses the new level with
        // isLoadMore false.
        fragment.filterLevel = filterLevel
        fragment.isLoadMore = false
        fragment.getBusinessDetail()
    }
}
