/*
 * Declares the presenter and view pair for an opinion search. The presenter holds the fetched
 * result, the filter choices, and the currently selected filter values. The view is only told when
 * to redraw.
 */
package com.dalvovex.ald.module.search.opinion

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.opinion.entity.EntityOpinionOption
import com.dalvovex.ald.module.search.opinion.entity.EntitySearchOpinion

interface SearchOpinionContract {
    interface P: IPresenter<V> {
        var info: EntitySearchOpinion?

        var configSentiment: List<EntityOpinionOption.Sentiment>?
        var configSource: List<EntityOpinionOption.Source>?
        var configType: List<EntityOpinionOption.Type>?
        var configTime: List<Pair<String, String?>>

        /**
         * Selected filter values; the presenter leaves a null one out of the request.
         */
        var optionSentiment: String?
        var optionSource: String?
        var optionType: String?
        var optionTime: String?

        fun requestInfo(key: String)

        fun requestConfig()
    }

    interface V: IView {
        fun  refreshInfo()
    }
}
