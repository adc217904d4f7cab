package com.dalvovex.ald.module.search.listed

import com.dalvovex.ald.R

internal class IndustryOptionHandler (
    private val activity: SearchListedActivity
) : (String, String, Int) -> Unit {
    override fun invoke(name: String, value: String, level: Int) {
        // "不限行业" or an empty name resets the label and clears the industry filter. Otherwise the
        // value, not the shown name, becomes the filter.
        if (name == "不限行业" || name.isEmpty()) {
            activity.binding.tvFilter2.text="行业"
            activity.binding.tvFilter2.setTextColor(activity.resources.getColor(R.color._666))
            activity.binding.filter2.isSelected=false
            activity.mPresenter.industry = ""
        } else {
            activity.binding.tvFilter2.text=name
            activity.binding.tvFilter2.setTextColor(activity.resources.getColor(R.color.color_common_blue))
            activity.binding.filter2.isSelected=true
            activity.mPresenter.industry = value
        }
        // Every choice, including a reset, reruns the search.
        activity.showLoading()
        activity.doSearch()
    }
}
