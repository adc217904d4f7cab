/*
 * Handles a choice in ClueFragment's first filter by updating the tvFilter1 label, its colour and
 * the fragment's filter fields, then clearing isLoadMore and reloading through getBusinessDetail.
 * An empty name and code with index 999 instead opens a purchase dialog whose buttons go to
 * BtnClickCallback, and nothing is reloaded.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.fragment.app.FragmentActivity
import com.dalvovex.ald.R
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

/**
 * filter1Callback 过滤器回调
 */
internal class Filter1Callback(
    private val fragment: ClueFragment,
    private val fragmentActivity: FragmentActivity
) : (String, String, Int) -> Unit {

    override fun invoke(name: String, code: String, index: Int) {
        if (name.isEmpty() && code.isEmpty() && index == 999) {
            val btnStringList = mutableListOf(
                "单次购买权益"
            )  //按钮列表
            // The membership button is put first for every user whose userIdentity is not "3",
            // including when User.data is null.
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
        // An empty code at index 0 counts as no selection; any other input shows the chosen name
        // as active.
        if (code.isEmpty() && index == 0) {
            fragment.binding.tvFilter1.text = "线索对象"
            fragment.binding.tvFilter1.setTextColor(fragmentActivity.getColor(R.color._666))
            fragment.filter1Value = ""
        } else {
            fragment.binding.tvFilter1.text = name
            fragment.binding.tvFilter1.setTextColor(
                fragmentActivity.getColor(R.color.color_common_blue)
            )
            // code 形如 "类型#值"
            if (code.contains("#")) {
                // The part before the last '#' must parse as an Int or toInt throws; for example
                // "2#abc" gives type 2 and value "abc". With no '#', filterCuleObjectType keeps
                // its previous value.
                val codeType = code.substring(0, code.lastIndexOf("#")).toInt()
                val codeValue = code.substring(code.lastIndexOf("#") + 1)
                fragment.filterCuleObjectType = codeType
                fragment.filter1Value = codeValue
            } else {
                fragment.filter1Value = code
            }
        }
        fragment.isLoadMore = false
        fragment.getBusinessDetail()
    }


}
