/*
 * Fetches collateral records for a firm name and hands them to the view. requestInfo shows loading
 * and sends the name as firmname. The callback stores the result and asks the view to refresh, and
 * the loading indicator is dismissed in onComplete.
 */
package com.dalvovex.ald.module.search.collateral

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.collateral.entity.EntitySearchCollateral

class SearchCollateralPresenter(v: SearchCollateralContract.V) :
    BasePresenter<SearchCollateralContract.V>(v), SearchCollateralContract.P {

    override var info: EntitySearchCollateral? = null

    override fun requestInfo(key: String) {
        view?.showLoading()
        val param = mutableMapOf<String, Any>().apply {
            put("firmname", key)
        }

        HttpApi.get("/firminfo/lookupwhat/getequitypledgess", param, object :
            EntityCallback<EntitySearchCollateral>(EntitySearchCollateral::class.java) {
            override fun onResult(
                code: Int,
                result: EntitySearchCollateral?,
                msg: String?,
            ) {
                // Only 200 updates info; 204 shows a no-data toast and leaves the previous info
                // and list in place, and any other code changes nothing.
                when (code) {
                    200 -> {
                        info = result
                        view?.refreshInfo()
                    }
                    204 -> {
                        showToast("没有找到相关数据")
                    }
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        }
        )
    }
}
