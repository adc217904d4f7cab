/*
 * Presenter for the asset search screen; onCreate only calls the base implementation with the
 * launch intent.
 */
package com.dalvovex.ald.module.search.assets

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter

class SearchAssetsPresenter(v: SearchAssetsContract.V) : BasePresenter<SearchAssetsContract.V>(v),
    SearchAssetsContract.P {

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)

    }
}
