/*
 * Holds the area tree for the city picker, seeded from the SPTool cache in onCreate and refreshed
 * from the areaTree endpoint on request. A successful fetch updates both the field and the cache
 * before asking the view to refresh, while a null result clears both and shows a toast.
 */
package com.dalvovex.ald.module.select

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.tools.SPTool

class SelectCityPresenter(v: SelectCityContract.V) : BasePresenter<SelectCityContract.V>(v), SelectCityContract.P {
    override var cityInfo: EntityCities? = null
    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        cityInfo = SPTool.cityInfo
    }

    override fun requestCityInfo() {
        showLoading()
        // The returned call is not stored, so this presenter never cancels it.
        HttpApi.get(
            "/operation/ajax/areaTree",
            null,
            object : EntityCallback<EntityCities>(EntityCities::class.java) {
            override fun onResult(code: Int, result: EntityCities?, msg: String?) {
                cityInfo = result
                SPTool.cityInfo = cityInfo
                if (cityInfo == null){
                    showToast("城市信息获取失败")
                }else{
                    view?.refreshInfo()
                }
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

}
