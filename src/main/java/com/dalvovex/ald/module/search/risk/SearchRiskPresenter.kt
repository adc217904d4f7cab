/*
 * Presenter for the risk search screen, which adds nothing to BasePresenter.
 */
package com.dalvovex.ald.module.search.risk

import com.dalvovex.ald.base.BasePresenter

class SearchRiskPresenter(v: SearchRiskContract.V) : BasePresenter<SearchRiskContract.V>(v),
    SearchRiskContract.P
