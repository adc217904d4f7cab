/*
 * Handles a choice from the clue list's first filter by writing straight to the fragment's binding
 * and fields. A locked option, flagged by an empty name and code with level 999, opens a purchase
 * dialog whose button is handled by Filter1VipBuyHandler. Any other choice updates the filter
 * label and the stored filter value. It then switches off load-more and requests the list again.
 */
package com.dalvovex.ald.module.assetClue.clueList

import androidx.fragment.app.FragmentActivity
import com.dalvovex.ald.R
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog

internal class Filter1Callback(
    private val fragment: ClueListFragment,
    private val hostActivity: FragmentActivity,
) : (String, String, Int) -> Unit {
    override fun invoke(name: String, code: String, i: Int) {
        // An empty selection with level 999 means the option needs a membership
        if (name.isEmpty() && code.isEmpty() && i == 999) {
            val items = mutableListOf("购买会员服务")
            MonitorAddInterceptDialog(fragment.requireActivity()).show(
                "购买服务",
                "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                items,
                Filter1VipBuyHandler(fragment)
            )
        } else {
            // Empty code with level 0 is the clear choice: the label returns to its default text
            // in grey and filter1Value becomes empty. Empty code with any other level falls to the
            // else branch, which shows the name in blue and still stores an empty code.
            if (code.isEmpty() && i == 0) {
                fragment.binding.tvFilter1.setText("线索分类")
                fragment.binding.tvFilter1.setTextColor(
                    hostActivity.getColor(
                        R.color._666
                    )
                )
                fragment.filter1Value = ""
            } else {
                fragment.binding.tvFilter1.setText(name)
                fragment.binding.tvFilter1.setTextColor(
                    hostActivity.getColor(
                        R.color.color_common_blue
                    )
                )
                fragment.filter1Value = code
            }
            // These fields are written before requestInfo is called, so any read of them during
            // that call sees the new values.
            fragment.isLoadMore = false
            fragment.requestInfo()
        }
    }
}
