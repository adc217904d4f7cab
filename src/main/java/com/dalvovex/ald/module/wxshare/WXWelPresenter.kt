package com.dalvovex.ald.module.wxshare

import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf

/**
 * Fetches invitation data for a partner number and passes the parsed result to the view.
 * partnernumber starts as an empty string, onCreate replaces it with the intent extra, and
 * getFriendList sends it as a request parameter. The loading indicator is shown before the request
 * and dismissed when the callback completes.
 */
class WXWelPresenter(v:WXWelContract.V) : BasePresenter<WXWelContract.V>(v), WXWelContract.P {
    override var partnernumber: String? = ""
    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // Assigned even when the extra is missing, so the value becomes null instead of staying
        // empty.
        partnernumber= intent?.extras?.getString("partnernumber")
    }

    override fun getFriendList(){
        showLoading()
        val map=paramOf()
        map.put("partnernumber",partnernumber)
        HttpApi.get("/operation/partner/getChnnelpartnerFriend",map,object : StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Parsed whatever the code is; a null or empty result parses to null, and then
                // onRefresh is skipped.
                val info=JSON.parseObject(result,WelListEntity::class.java)
                if (null!=info){
                    view?.onRefresh(info)
                }
            }

            // Dismisses the indicator shown by showLoading at the start of getFriendList.
            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
