/*
 * Posts the deletion request for the signed-in user as JSON, with its state field set to "2". When
 * the callback reports code 200, it clears the stored user and tells the view to close. The
 * request is skipped silently when the customer number or phone is missing.
 */
package com.dalvovex.ald.module.setting.account.unregister

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class SettingUnregPresenter(v:SettingUnregContract.V):BasePresenter<SettingUnregContract.V>(v),SettingUnregContract.P {

    override fun requestUnreg(code: String) {
        // Both early returns come before showLoading, so no loading indicator is opened for a
        // skipped request.
        val customerNumber=User.customerNumber?:return
        val phone=User.phone?:return
        val param= paramOf()
        param["customernumber"]=customerNumber
        param["phone"]=phone
        param["state"]="2"
        param["code"]=code

        showLoading()
        HttpApi.postJson("/operation/customerinfo/updatecustomerInfoisCustomertype",JSON.toJSONString(param),object:StringCallback(){
            // onResult only records success, and onComplete acts on it after dismissLoading, so
            // the user reset and the view callback happen once the request has ended.
            private var success=false
            override fun onResult(code: Int, result: String?, msg: String?) {
                if(code==200){
                    success=true
                }
            }

            override fun onComplete() {
                dismissLoading()
                if(success){
                    User.setData(null)
                    getView()?.onUnreg()
                }
            }
        })
    }
}
