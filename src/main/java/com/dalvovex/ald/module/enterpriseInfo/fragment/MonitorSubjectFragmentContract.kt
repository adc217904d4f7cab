/*
 * Declares the view and presenter pair for a paged list of monitored subjects: the presenter keeps
 * the loaded rows, the current page and a total, fills them through requestInfo and removes
 * entries through requestDeleteMonitoring.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityMonitorSubject

interface MonitorSubjectFragmentContract{

    interface V : IView

    interface P : IPresenter<V>{
        var info: MutableList<EntityMonitorSubject.Row>?

        var nowPage: Int

        var total: String?

        fun requestInfo(type: Int,entityid:String,personnumber:String,isLoadMore: Boolean, callback: () -> Unit)
        fun requestDeleteMonitoring(type: Int, name: String, callBack: (Int) -> Unit)
    }
}
