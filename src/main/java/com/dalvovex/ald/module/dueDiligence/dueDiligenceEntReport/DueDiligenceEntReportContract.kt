/*
 * Links the presenter and view of the entity report screen. The view asks P for the report list
 * and for each filter's options, and P answers through the matching V callback. Filters one and
 * three arrive as label–value pairs, and filter two arrives as items.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntReport

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity.EntityDueDiligenceReportItem

interface DueDiligenceEntReportContract {
    interface P : IPresenter<DueDiligenceEntReportContract.V> {
        /**
         * Each filter value is the value side of the chosen option; the first option of every list
         * carries an empty string.
         */
        fun requestInfo(name: String, filter1Value: String, filter2Value: String, filter3Value: String)
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
        fun requestFilterThreeOption()
    }

    interface V : IView {
        fun refreshList()
        fun onListCallback(info: List<EntityDueDiligenceReportItem>?)
        fun onFilterOneOption(options: List<Pair<String, String>>)
        fun onFilterTwoOption(options: List<EntityDueDiligenceItem>?)
        fun onFilterThreeOption(options: List<Pair<String, String>>)
    }
}
