/*
 * Builds the subject query presenter on BasePresenter. It takes the requests for both filter
 * option lists and for searches, and it holds the results list and the total in nullable fields.
 */
package com.dalvovex.ald.module.search.relationship

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.search.relationship.entity.EntitySubjectQuery

class SubjectQueryPresenter(v: SubjectQueryContract.V) :
    BasePresenter<SubjectQueryContract.V>(v), SubjectQueryContract.P {
    override fun requestFilterOneOption() {

    }

    override fun requestFilterTwoOption() {

    }

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String
    ) {

    }

    /**
     * Both start as null until something sets them, so code that reads them must handle a missing
     * list or total.
     */
    override var info: List<EntitySubjectQuery>? = null
    override var total: String? = null
}
