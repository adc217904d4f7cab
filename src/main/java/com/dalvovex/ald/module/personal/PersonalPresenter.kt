/*
 * Backs the personal page: every resume re-queries, for a logged-in user, whether the customer is
 * a channel partner, stores the flag and partner number in the presenter and then notifies the
 * view. The WeChat binding check is separate, shows loading while it runs and passes the
 * bindStatus to its callback.
 */
package com.dalvovex.ald.module.personal

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

class PersonalPresenter(v: PersonalContract.V) : BasePresenter<PersonalContract.V>(v),
    PersonalContract.P {
    /**
     * Stays "0" until a partner reply arrives, so the page treats the user as a non-distributor
     * before then.
     */
    override var isDistributor: String ="0"
    override var partnernumber: String=""
    override fun requireWXBindingFlag(callback: (Int) -> Unit) {
        showLoading()
        val paramMap = paramOf()
        paramMap.put("customernumber", User.customerNumber)
        HttpApi.get("/entity/wechat-bind/selectPubMsgBindInfo",paramMap,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
              // getIntValue yields 0 when bindStatus is absent from the reply.
              val bindStatus = JSON.parseObject(result).getIntValue("bindStatus")
                callback.invoke(bindStatus)
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        requestGetchnnelpartnerinfo()
    }
    fun requestGetchnnelpartnerinfo() {
        if (!LoginManager.isLogin()) {
            return
        }
        val paramMap = paramOf()
        paramMap.put("customernumber", User.customerNumber)
        HttpApi.get("/operation/partner/ischnnelpartner",paramMap,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                isDistributor = JSON.parseObject(result).getString("isDistributor")
                // partnernumber changes only for distributors; otherwise it keeps its earlier
                // value.
                if (isDistributor == "1") {
                    partnernumber = JSON.parseObject(result).getString("partnernumber")

                }
                view?.onGetchnnelpartnerinfo()
            }

            override fun onComplete() {

            }

        })
    }
}
