/*
 * Search portal presenter that adds no behavior beyond BasePresenter.
 */
package com.dalvovex.ald.module.search

import com.dalvovex.ald.base.BasePresenter

class SearchPortalPresenter(v: SearchPortalContract.V): BasePresenter<SearchPortalContract.V>(v),SearchPortalContract.P {
}
