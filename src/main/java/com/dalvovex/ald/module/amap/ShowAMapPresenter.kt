/*
 * Connects the map screen's view to BasePresenter, adding no behaviour.
 */
package com.dalvovex.ald.module.amap

import com.dalvovex.ald.base.BasePresenter

class ShowAMapPresenter(v: ShowAMapContract.V) :
    BasePresenter<ShowAMapContract.V>(v), ShowAMapContract.P {

}
