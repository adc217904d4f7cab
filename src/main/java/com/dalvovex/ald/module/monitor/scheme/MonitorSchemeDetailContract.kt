/*
 * Links the scheme detail screen to its presenter. The presenter exposes its loaded configuration,
 * its norms grouped by scheme type and its opinion norms as mutable nullable properties. The
 * view's callbacks carry no arguments, so the view reads that presenter state itself.
 */
package com.dalvovex.ald.module.monitor.scheme

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.monitor.entity.EntitySchemeConfig
import com.dalvovex.ald.module.monitor.entity.EntitySchemeNorm
import com.dalvovex.ald.module.monitor.entity.EntitySchemeType

interface MonitorSchemeDetailContract {

    interface V : IView{
        fun onConfigInfo()
        fun onApplyCallback()
    }

    interface P : IPresenter<V>{
        // 配置
        var config : EntitySchemeConfig?
        // 按方案类型分组的指标
        var riskNormMap : Map<EntitySchemeType, List<EntitySchemeNorm>>?
        // 观点指标
        var opinionNormInfo : List<EntitySchemeNorm>?

        fun requestNorm()
        fun requestConfig(id : Int)
        fun requestApply()
        fun refreshType()
    }

}
