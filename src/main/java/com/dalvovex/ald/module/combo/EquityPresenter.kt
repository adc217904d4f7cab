/*
 * Loads equity data when the screen is created. onCreate calls requestInfo, which sends a GET to
 * the queryinterest path with no parameters. The JSON array in the result is parsed into info, and
 * then the view is told to refresh. onComplete dismisses the loading indicator whether or not data
 * arrived.
 */
package com.dalvovex.ald.module.combo

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.entity.EntityEquity
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi

class EquityPresenter(v: EquityContract.V) : BasePresenter<EquityContract.V>(v), EquityContract.P {

    override var info: List<EntityEquity>? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        requestInfo()
    }

    override fun requestInfo() {
        HttpApi.get(
            "/operation/combo/queryinterest",
            null,
            object : EntityCallback<String>(String::class.java) {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // A null result leaves info unchanged and skips the refresh, and the code and
                    // msg are ignored.
                    if (result != null) {
                        info = JSON.parseArray(result, EntityEquity::class.java)
                        // The safe call skips the refresh when the view is gone.
                        view?.refreshInfo()
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }
            }
        )
    }
}
