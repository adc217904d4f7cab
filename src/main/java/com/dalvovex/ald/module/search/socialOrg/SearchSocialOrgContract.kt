/*
 * Contract between the social-organisation search screen and its presenter. The presenter runs
 * searches and fills the two filter menus, then calls back into V, and the view reads info and
 * total after refreshList.
 */
package com.dalvovex.ald.module.search.socialOrg

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.socialOrg.entity.EntitySocialOrg
import com.dalvovex.ald.widget.OptionLinkagePopup

interface SearchSocialOrgContract {
    interface V : IView {
        /**
         * isLoadMore tells the view whether info was appended to or replaced.
         */
        fun refreshList(isLoadMore: Boolean)
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)
        fun onFilterTwoOption(options: List<String>)
    }

    interface P : IPresenter<V> {
        var info: List<EntitySocialOrg>?
        var total: String?

        //  进行查询
        fun doSearch(
            isLoadMore: Boolean,
            keySearch: String,
            filter1Value: String,
            filter2Value: String
        )

        //  请求筛选项目
        fun requestFilterOneOption()
        fun requestFilterTwoOption()
    }
}
