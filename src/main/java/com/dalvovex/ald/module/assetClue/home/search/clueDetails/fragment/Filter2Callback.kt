/*
 * Follows the same flow as Filter1Callback but for tvFilter2 and filter2Value: a choice updates
 * the label and the filter state, then triggers a fresh getBusinessDetail load. An empty name and
 * code with index 999 open the purchase dialog instead.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.fragment.app.FragmentActivity
import com.dalvovex.ald.R
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

/**
 * filter2Callback 过滤器回调
 */
internal class Filter2Callback(
    private val fragment: ClueFragment,
    private val fragmentActivity: FragmentActivity
) : (String, String, Int) -> Unit {

    override fun invoke(name: String, code: String, index: Int) {
        if (name.isEmpty() && code.isEmpty() && index == 999) {
            val btnStringList = mutableListOf(
                "单次购买权益"
            )  //按钮列表
            // Users whose userIdentity is "3" see only the single-purchase button; everyone else
            // gets the membership option at index 0, which shifts the index BtnClickCallback
            // receives.
            if (User.data?.userIdentity != "3") {
                btnStringList.add(
                    0, "购买会员服务"
                )
            }
            MonitorAddInterceptDialog(
                fragment.requireActivity()
            ).show(
                "购买服务",
                "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                btnStringList,
                BtnClickCallback(
                    fragment, btnStringList
                )
            )
            return
        }
        if (code.isEmpty() && index == 0) {
            fragment.binding.tvFilter2.text = "财产流向"
            fragment.binding.tvFilter2.setTextColor(fragmentActivity.getColor(R.color._666))
            fragment.filter2Value = ""
        } else {
            fragment.binding.tvFilter2.text = name
            fragment.binding.tvFilter2.setTextColor(
                fragmentActivity.getColor(R.color.color_common_blue)
            )
            // Unlike the first filter, the code is stored whole, so any '#' in it is left unsplit.
            fragment.filter2Value = code
        }
        //更新状态
        fragment.isLoadMore = false
        //刷新视图
        fragment.getBusinessDetail()
    }


}
