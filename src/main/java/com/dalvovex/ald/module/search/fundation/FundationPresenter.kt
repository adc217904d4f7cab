/*
 * Presenter for FundationContract that adds no state or behaviour.
 */
package com.dalvovex.ald.module.search.fundation

import com.dalvovex.ald.base.BasePresenter

class FundationPresenter(v: FundationContract.V) :
    BasePresenter<FundationContract.V>(v),
    FundationContract.P
