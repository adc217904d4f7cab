package com.dalvovex.ald.module.monitor.subject

import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpPath
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class MonitorSubjectPresenter(v: MonitorSubjectContract.V) :
    BasePresenter<MonitorSubjectContract.V>(v), MonitorSubjectContract.P {
    override var optionLevel: String = ""
    override var optionType: String = ""
    override var riskTime: String = ""
    override var optionSentiment: String = ""
    override var opinionTime: String = ""

    // The last answer per request, reused unless the call forces a new request.
    private val cache = mutableMapOf<Map<String, Any?>, String>()

    /**
     * Type 0 requests the subject's risk dynamics (level, type and time filters); any other type
     * its public-opinion dynamics (sentiment and time filters).
     */
    override fun requestInfo(type: Int, name: String, isForce: Boolean) {
        if (!LoginManager.isLogin) {
            return
        }
        val param = paramOf()
        param["firmname"] = name
        param["customernumber"] = User.customerNumber
        val path = if (type == 0) {
            param["risklevel"] = optionLevel
            param["monitoritemnumber"] = optionType
            param["timetype"] = riskTime
            HttpPath.Monitor.subjectRisk
        } else {
            param["sentiment"] = optionSentiment
            param["timetype"] = opinionTime
            HttpPath.Monitor.subjectOpinion
        }
        if (!isForce) {
            cache[param]?.let {
                getView()?.refreshRisk(it)
                return
            }
        }
        showLoading()
        HttpApi.get(path, param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                val info = result ?: ""
                if (result != null) {
                    cache[param] = info
                }
                getView()?.refreshRisk(info)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
