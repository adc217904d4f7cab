/*
 * Supplies the city screen's region data. onCreate loads a saved copy, and requestCityInfo fetches
 * the data from the server while a loading indicator is shown; onComplete closes the indicator.
 */
package com.dalvovex.ald.module.search.newly.newlyCity

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.tools.SPTool

class NewlyCityPresenter(v: NewlyCityContract.V) : BasePresenter<NewlyCityContract.V>(v), NewlyCityContract.P {
    override var cityInfo: EntityCities? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        cityInfo = SPTool.getCityInfo()
    }

    override fun requestCityInfo() {
        showLoading()
        HttpApi.get("/operation/ajax/areaTree", null, object : EntityCallback<EntityCities>(EntityCities::class.java) {
            override fun onResult(code: Int, result: EntityCities?, msg: String?) {
                // The result replaces both the held value and the saved copy, even when it is
                // null; only a non-null result makes the view rebuild, otherwise a failure toast
                // is shown.
                cityInfo = result
                SPTool.setCityInfo(cityInfo)
                if (cityInfo == null) {
                    showToast("城市信息获取失败")
                } else {
                    view?.refreshInfo()
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
