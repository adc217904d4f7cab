/*
 * When invoked, scans the items given at construction, not the argument. For each selected item,
 * it writes the text of every selected option into tvFilter1 and colors it blue. With several
 * selected options, the last one wins.
 */
package com.dalvovex.ald.module.search.listed

import com.dalvovex.ald.R
import com.dalvovex.ald.widget.FilterSwitchablePopup

/**
 * 切换列表
 */
 internal class FilterOneSwitchHandler(
    private val items: List<FilterSwitchablePopup.ItemTypeEntity>,
    private val activity: SearchListedActivity
) : (List<FilterSwitchablePopup.ItemTypeEntity>) -> Unit {
    override fun invoke(it: List<FilterSwitchablePopup.ItemTypeEntity>) {
        for (item in items) {
            if (item.select) {
                item.optionEntitys?.forEach {
                    if (it.isSelect) {
                        activity.binding.tvFilter1.text= it.optionText
                        activity.binding.tvFilter1.setTextColor(activity.getColor(R.color.color_common_blue))
                    }
                }
            }
        }
    }
}
