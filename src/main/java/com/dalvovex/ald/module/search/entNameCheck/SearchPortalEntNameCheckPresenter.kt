/*
 * Presenter for this screen that hands its view to BasePresenter and adds no behaviour.
 */
package com.dalvovex.ald.module.search.entNameCheck

import com.dalvovex.ald.base.BasePresenter

class SearchPortalEntNameCheckPresenter(view: SearchPortalEntNameCheckContract.V) :
    BasePresenter<SearchPortalEntNameCheckContract.V>(view), SearchPortalEntNameCheckContract.P {

}
