/*
 * Binds the home grid view to BasePresenter without adding behavior.
 */
package com.dalvovex.ald.module.home

import com.dalvovex.ald.base.BasePresenter

class HomeGridPresenter(v: HomeGridContract.V) : BasePresenter<HomeGridContract.V>(v),
    HomeGridContract.P {
}
