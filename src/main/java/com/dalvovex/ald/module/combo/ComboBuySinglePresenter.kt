/*
 * Fetches the single-item equity list for a combo and keeps it in buyList, which the view reads
 * when onRefreshList is called.
 */
package com.dalvovex.ald.module.combo

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.entity.EntityComboBuySingle
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf

class ComboBuySinglePresenter(v: ComboBuySingleContract.V) :
    BasePresenter<ComboBuySingleContract.V>(v), ComboBuySingleContract.P {
    override var buyList: List<EntityComboBuySingle> = ArrayList()


    override fun requestSingleList(serviceType: Int, reportType: Int, comboitemkey: String) {
        val params = paramOf()
        params.put("serviceType", serviceType)
        // reportType is sent only for serviceType 2 with a positive value. For example,
        // serviceType 2 with reportType 3 sends it, while serviceType 1 or reportType 0 leaves it
        // out.
        if (serviceType == 2 && reportType > 0) params.put("reportType", reportType)
        params.put("comboitemkey", comboitemkey)

        HttpApi.get("/operation/combo/equity-list", params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The response is parsed without a code check, and buyList is replaced by the
                    // rows array.
                    val json = JSON.parseObject(result)
                    buyList = json.getList("rows", EntityComboBuySingle::class.java)
                }

                override fun onComplete() {
                    view?.onRefreshList()
                }

            }
        )
    }

}
