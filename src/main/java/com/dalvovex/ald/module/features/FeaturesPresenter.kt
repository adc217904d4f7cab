/*
 * Keeps a deduplicated, most-recent-first list of feature names stored through SPTool, and loads
 * city and region data. Each request replaces its cached value and writes it back to SPTool only
 * on a 200 response with a non-null result. It then dismisses loading and notifies the view.
 */
package com.dalvovex.ald.module.features

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.entity.EntityRegions
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.tools.SPTool

class FeaturesPresenter(v: FeaturesContract.V) : BasePresenter<FeaturesContract.V>(v), FeaturesContract.P {
    override lateinit var history: ArrayList<String>
    private val KEY_HISTORY = "history_features"

    /**
     * Both start from the values cached in SPTool, so the view has data before any request
     * finishes.
     */
    override var cityInfo: EntityCities? = SPTool.cityInfo
    override var countryInfo: EntityRegions? = SPTool.regionInfo

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // history is lateinit, so it must be loaded here before newRecord runs. Each seed is put
        // at the front, so the seeded order ends as GRAPHIC, STOKE_HOLDER, BOSS, ENTERPRISE,
        // ADVANCE.
        history = SPTool.getHistoryDataList(KEY_HISTORY)
        if (history.isEmpty()) {
            newRecord(FeaturesConfig.ADVANCE.name)
            newRecord(FeaturesConfig.ENTERPRISE.name)
            newRecord(FeaturesConfig.BOSS.name)
            newRecord(FeaturesConfig.STOKE_HOLDER.name)
            newRecord(FeaturesConfig.GRAPHIC.name)
        }
    }

    private val maxSize = 5
    override fun newRecord(name: String) {
        // Removing first keeps duplicates out. With [A,B,C,D,E], newRecord(C) gives [C,A,B,D,E],
        // and newRecord(F) gives six entries that the loop trims to [F,C,A,B,D].
        history.remove(name)
        history.add(0, name)
        SPTool.saveHistoryData(KEY_HISTORY, name, maxSize)
        while (history.size > maxSize) {
            history.removeLast()
        }
    }

    override fun requestCitiesInfo() {
        showLoading()
        HttpApi.get("/operation/ajax/areaTree", null, object : EntityCallback<EntityCities>(EntityCities::class.java) {
            override fun onResult(code: Int, result: EntityCities?, msg: String?) {
                if (code == 200) {
                    result?.let {
                        cityInfo = it
                        SPTool.cityInfo = cityInfo
                    }
                }
            }

            // The view is notified here rather than in onResult, so it re-reads cityInfo, which
            // keeps its earlier value when the code isn't 200.
            override fun onComplete() {
                dismissLoading()
                view?.onCitiesInfo()
            }
        })
    }

    override fun requestCountiesInfo() {
        view?.showLoading()
        HttpApi.get("/firminfo/citystatecodevalue/getstatecodevalue", null, object : EntityCallback<EntityRegions>(EntityRegions::class.java) {
            override fun onResult(code: Int, result: EntityRegions?, msg: String?) {
                if (code == 200) {
                    result?.let {
                        countryInfo = it
                        SPTool.regionInfo = countryInfo
                    }
                }
            }

            override fun onComplete() {
                dismissLoading()
                view?.onCountiesInfo()
            }
        })
    }
}
