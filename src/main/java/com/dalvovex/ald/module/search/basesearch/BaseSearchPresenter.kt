/*
 * Passes the view to BasePresenter and implements the empty contract, adding no behaviour of its
 * own.
 */
package com.dalvovex.ald.module.search.basesearch

import com.dalvovex.ald.base.BasePresenter

class BaseSearchPresenter(v: BaseSearchContract.V) : BasePresenter<BaseSearchContract.V>(v), BaseSearchContract.P {
}
