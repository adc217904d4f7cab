/*
 * Loads the monitoring norms and one scheme's saved configuration, marks the norms that scheme has
 * selected, and posts the edited selection back. requestNorm and requestConfig run independently.
 * Each clears its flag when it starts and sets it in onComplete, and checkData acts only once both
 * are set, so the two may finish in either order. riskNormInfo and riskNormMap hold the same norm
 * objects, so a selected flag set through one is seen through the other. requestApply builds its
 * request from those flags and the config.
 */
package com.dalvovex.ald.module.monitor.scheme

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.entity.EntitySchemeConfig
import com.dalvovex.ald.module.monitor.entity.EntitySchemeNorm
import com.dalvovex.ald.module.monitor.entity.EntitySchemeType
import com.dalvovex.ald.module.user.User

class MonitorSchemeDetailPresenter constructor(v: MonitorSchemeDetailContract.V) :
    BasePresenter<MonitorSchemeDetailContract.V>(v), MonitorSchemeDetailContract.P {
    /**
     * Remembered by requestConfig and sent by requestApply; it stays null if requestConfig has not
     * run.
     */
    private var schemeId: Int? = null

    override var config: EntitySchemeConfig? = null
    override var riskNormMap: Map<EntitySchemeType, List<EntitySchemeNorm>>? = null
    override var opinionNormInfo: List<EntitySchemeNorm>? = null
    /**
     * Flat list of classify 1 norms; checkData matches config ids against it and requestApply
     * collects the selected itemnumber values from it.
     */
    var riskNormInfo: List<EntitySchemeNorm>? = null

    override fun requestNorm() {
        val params = paramOf()
        // Asks for up to 10000 rows in one call; no further pages are requested.
        params["pageSize"] = 10000
        // Cleared before the call so that checkData waits for this response even if an earlier one
        // had already completed.
        infoFlag = false
        showLoading()
        HttpApi.get("/riskmonitor/projectmonitoring/selectprojectmApp",
            params,
            object : StringCallback() {
                override val keyData: String = "rows"

                override fun onResult(code: Int, result: String?, msg: String?) {
                    result?.let {
                        val all =
                            JSON.parseArray<EntitySchemeNorm>(it, EntitySchemeNorm::class.java)
                        val risks = ArrayList<EntitySchemeNorm>()
                        val opinions = ArrayList<EntitySchemeNorm>()

                        // classify 1: risk norm, 2: opinion norm
                        all.forEach { m ->
                            when (m.classify) {
                                // Norms whose classify is neither 1 nor 2 go into neither list and
                                // are dropped.
                                1 -> {
                                    risks.add(m)
                                }
                                2 -> {
                                    opinions.add(m)
                                }
                            }
                        }

                        riskNormInfo = risks
                        // Groups the same objects held in risks by type; a key is built for each
                        // norm, so norms share a group only when their keys are equal under
                        // EntitySchemeType's equals.
                        riskNormMap = risks.groupBy {
                            EntitySchemeType(it.itemtypenumber, it.itemtypename)
                        }
                        opinionNormInfo = opinions
                    }
                }

                override fun onComplete() {
                    infoFlag = true
                    checkData()
                }
            })
    }

    override fun requestConfig(id: Int) {
        val params = paramOf()
        // With no customer number this returns before touching the flag or showing loading.
        val customerNumber = User.customerNumber ?: return
        params["customernumber"] = customerNumber
        params["schemenumber"] = id
        this.schemeId = id

        configFlag = false
        showLoading()
        HttpApi.get("/riskmonitor/monitorCustomerScheme/riskPublicType",
            params,
            object : EntityCallback<EntitySchemeConfig>(EntitySchemeConfig::class.java) {
                override fun onResult(code: Int, result: EntitySchemeConfig?, msg: String?) {
                    // A null result returns without assigning, which leaves any earlier config in
                    // place; checkData then uses that config, or stops if there is none.
                    config = result ?: return
                }

                override fun onComplete() {
                    configFlag = true
                    checkData()
                }

            })
    }

    private var configFlag = false
    private var infoFlag = false
    /**
     * Does nothing until both requests have completed. If config is still null it dismisses
     * loading and returns without notifying the view.
     */
    private fun checkData() {
        // Called from both onComplete callbacks; only the one that finishes second gets past this
        // guard.
        if (!infoFlag || !configFlag) return
        val config = this.config ?: run {
            dismissLoading()
            return
        }

        // associateBy keeps the last norm for a repeated itemnumber, so only that norm is marked.
        // Config ids with no matching norm are skipped. Flags are only set to true here and are
        // never cleared.
        val riskMap = riskNormInfo?.associateBy { norm -> norm.itemnumber }
        config.risk.itmes.forEach {
            riskMap?.get(it.toInt())?.selected = true
        }

        // Opinion norms are keyed by itemkey converted to Int, while risk norms use itemnumber
        // directly.
        val opinionMap = opinionNormInfo?.associateBy { norm -> norm.itemkey.toInt() }
        config.opinion.itmes.forEach {
            opinionMap?.get(it.toInt())?.selected = true
        }

        // Must run after the marking above so that each type's status reflects the config.
        refreshType()

        getView()?.onConfigInfo()

        dismissLoading()
    }

    override fun refreshType() {
        // Example: a type with 3 norms, 2 of them selected, gets status 1, and with all 3 selected
        // it gets 2. groupBy never makes an empty group, so every type has at least one norm.
        riskNormMap?.forEach { (type, norms) ->
            var count = 0
            norms.forEach { norm ->
                if (norm.selected) count++
            }
            // 2: all selected, 1: partly selected, 0: none selected
            type.status =
                if (count == norms.size) 2
                else if (count > 0) 1
                else 0

        }
    }

    override fun requestApply() {
        val customerNumber = User.customerNumber ?: return
        // If the user, the config or its opinion is missing, this returns without sending a
        // request.
        val config = config ?: return
        val opinion = config.opinion ?: return
        val risks = ArrayList<Int>()
        val opinions = ArrayList<Int>()
        val params = paramOf()
        params["customernumber"] = customerNumber
        // schemeId is still null here if requestConfig was never called.
        params["schemenumber"] = schemeId
        params["positive"] = opinion.positive
        params["neutral"] = opinion.neutral
        params["negative"] = opinion.negative

        riskNormInfo?.forEach { if (it.selected) risks.add(it.itemnumber) }
        params["risk"] = risks

        opinionNormInfo?.forEach { if (it.selected) opinions.add(it.itemkey.toInt()) }
        params["opinion"] = opinions

        showLoading()

        HttpApi.postJson("/riskmonitor/schememonitoring/schemeIndexAdjustment",
            JSON.toJSONString(params),
            object : StringCallback() {
                var success = false

                override fun onComplete() {
                    dismissLoading()
                    // success is true only if onResult saw code 200 before this ran; otherwise
                    // loading is dismissed and the view is not notified.
                    if (success) {
                        getView()?.onApplyCallback()
                    }
                }

                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        success = true
                    }
                }

            })
    }

}
