/*
 * Defines the view and presenter sides of the institutions search. The view receives list
 * refreshes and first- and second-level filter options, while the presenter holds results and
 * starts searches and filter requests.
 */
package com.dalvovex.ald.module.search.higherInstitutions

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.search.higherInstitutions.entity.EntityHigherInstitutions
import com.dalvovex.ald.widget.OptionLinkagePopup

/**
 * The activity implements V and builds its P with itself as the view.
 */
interface SearchHigherInstitutionsContract {


    /**
     * First-level options arrive as OptionEntity objects, second-level options as plain strings.
     */
    interface V : IView {
        /**刷新列表*/
        fun refreshList(isLoadMore: Boolean)

        /**一级筛选项目*/
        fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>)

        /**二级筛选项目*/
        fun onFilterTwoOption(options: List<String>)

        /**
         * The view's created flag.
         */
        var isCreateView: Boolean
    }

    /**
     * doSearch takes the key, location and college level as strings, alongside a numeric type and
     * a load-more flag.
     */
    interface P : IPresenter<V> {

        /**
         * info and total are nullable, so readers must handle null.
         */
        var info: MutableList<EntityHigherInstitutions>?
        var total: String?

        /**
         * 查询数据
         * */
        fun doSearch(
            type: Int,
            isLoadMore: Boolean,
            keySearch: String,
            location: String,
            collegesLevel: String
        )

        /**
         * 请求Filter1数据
         * */
        fun requestFilterOneOption()

        /**
         * 请求Filter2数据
         * */
        fun requestFilterTwoOption()
    }
}
