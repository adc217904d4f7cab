/*
 * Passes the view to BasePresenter and adds no behavior of its own.
 */
package com.dalvovex.ald.module.assetClue

import com.dalvovex.ald.base.BasePresenter

class MainAssetCluePresenter(v: MainAssetClueContract.V) : BasePresenter<MainAssetClueContract.V>(
    v
),
    MainAssetClueContract.P
