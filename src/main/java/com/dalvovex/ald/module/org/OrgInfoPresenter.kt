/*
 * Drives the organization-info screen by posting edited firm details and turning industry and city
 * codes into display names. Callers set newIndustry and newCity, which are folded into the next
 * update request. Name lookups use the tree cached in GlobalInfo when present; otherwise they
 * fetch it over HTTP, store it through SPTool, then retry the lookup. Results reach the view only
 * through its callbacks.
 */
package com.dalvovex.ald.module.org

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.select.entity.EntityCities
import com.dalvovex.ald.module.select.entity.EntityIndustries
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.SPTool

class OrgInfoPresenter(v: OrgInfoContract.V) : BasePresenter<OrgInfoContract.V>(v),
    OrgInfoContract.P {
    /**
     * Set once an update request is issued and cleared in onComplete, so repeated taps while a
     * request is pending are ignored.
     */
    private var flagUpdate = false
    override var newIndustry: String? = null
    override var newCity: String? = null

    override fun requestUpdate(name: String?, email: String?) {
        if (flagUpdate) {
            return
        }
        // A null or empty name shows a prompt toast and sends nothing; email is put in the body
        // even when null.
        if (!name.isNullOrEmpty()) {
            val customerNumber = User.getCustomerNumber()
            val param = paramOf()
            param["customernumber"] = customerNumber
            param["firmname"] = name
            param["email"] = email
            // Codes are added only when selected, so with no selection the industrycode or
            // areacode key is left out of the request body.
            if (!this.newIndustry.isNullOrEmpty()) {
                param["industrycode"] = this.newIndustry as String
            }
            if (!this.newCity.isNullOrEmpty()) {
                param["areacode"] = this.newCity as String
            }
            showLoading()
            HttpApi.postJson(
                "/operation/enterpriseclientbm",
                JSON.toJSONString(param),
                object : StringCallback() {
                    override fun onResult(code: Int, result: String?, msg: String?) {
                        // Only code 200 counts as success and triggers view.onUpdate; any other
                        // code shows msg as a toast.
                        if (code == 200) {
                            showToast("企业信息更新成功")
                            view?.onUpdate()
                        } else {
                            showToast(msg.toString())
                        }
                    }

                    // Hides the loader and clears flagUpdate so requestUpdate can send again.
                    override fun onComplete() {
                        dismissLoading()
                        flagUpdate = false
                    }
                }
            )
            flagUpdate = true
        } else {
            showToast("请输入企业")
        }
    }

    /**
     * With a cached industry tree the name is resolved at once; otherwise the tree is fetched and
     * saved to SPTool.industryInfoOld, and the lookup is retried in onComplete. An unknown code
     * gives no view callback.
     */
    override fun requestIndustryName(code: String) {
        if (GlobalInfo.getIndustryInfoOld() != null) {
            val industryNameByCode = getIndustryNameByCode(code)
            if (industryNameByCode != null) {
                view?.onIndustryName(industryNameByCode)
            }
        } else {
            HttpApi.get(
                "/operation/ajax/industryTree",
                null,
                object : EntityCallback<EntityIndustries>(EntityIndustries::class.java) {
                    override fun onResult(code: Int, result: EntityIndustries?, msg: String?) {
                        SPTool.industryInfoOld = result
                    }

                    override fun onComplete() {
                        // Looked up again through GlobalInfo, so if nothing usable was stored the
                        // result is null and the view hears nothing.
                        val industryNameByCode = getIndustryNameByCode(code)
                        if (industryNameByCode != null) {
                            view?.onIndustryName(industryNameByCode)
                        }
                    }
                }
            )
        }
    }

    /**
     * Linear scan of the INDUSTRY list that returns the name of the first entry whose code
     * matches. A null code, a missing tree or list, or no match all give null. For example, code
     * "A" against entries [B, A] returns A's name on the second step.
     */
    fun getIndustryNameByCode(code: String?): String? {
        if (code != null) {
            val industryInfo = GlobalInfo.getIndustryInfoOld()
            if (industryInfo != null) {
                val industryData = industryInfo.INDUSTRY
                if (industryData != null) {
                    for (filter in industryData) {
                        if (filter.code == code) {
                            return filter.name
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Mirrors requestIndustryName for cities, but the lookup goes through
     * GlobalInfo.getCityNameByCode and the fetched tree is stored in SPTool.cityInfo.
     */
    override fun requestCityName(code: String) {
        if (GlobalInfo.getCityInfo() != null) {
            val cityNameByCode = GlobalInfo.getCityNameByCode(code)
            if (cityNameByCode != null) {
                view?.onCityName(cityNameByCode)
            }
        } else {
            HttpApi.get(
                "/operation/ajax/areaTree",
                null,
                object : EntityCallback<EntityCities>(EntityCities::class.java) {
                    override fun onResult(code: Int, result: EntityCities?, msg: String?) {
                        SPTool.cityInfo = result
                    }

                    override fun onComplete() {
                        val cityNameByCode = GlobalInfo.getCityNameByCode(code)
                        if (cityNameByCode != null) {
                            view?.onCityName(cityNameByCode)
                        }
                    }
                }
            )
        }
    }
}
