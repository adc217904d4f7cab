/*
 * Drives the organisation member screen. onCreate starts the combo-info and member-list requests
 * and reads the organisation details from the intent. Each request stores its result in a contract
 * property and pushes it to the view. Removing or transferring a member calls the server and then
 * reloads the member list. flagCombo and flagMember mark a request as in flight so repeat calls
 * are ignored until its onComplete clears the flag.
 */
package com.dalvovex.ald.module.org

import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.org.entity.EntityOrgMember
import com.dalvovex.ald.module.user.User

class OrgMemberPresenter(v:OrgMemberContract.V):BasePresenter<OrgMemberContract.V>(v),OrgMemberContract.P {

    override var info: EntityComboList?=null
    override var comboInfo: EntityComboInfo?=null
    override var orgInfo:EntityOrgInfo?=null
    override var memberInfo: EntityOrgMember?=null
    // Set while the corresponding request is in flight to avoid duplicate requests
    var flagCombo = false
    var flagMember = false

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        requestComboInfo()
        requestMemberInfo()
        // The requests above are sent before this line runs, so orgInfo is set while they are
        // still pending. The value is the JSON text of the "org_info" extra.
        orgInfo = JSON.parseObject(intent?.getStringExtra("org_info"), EntityOrgInfo::class.java)
    }

    override fun requestMemberInfo() {
        // Returns early while a member-list request is in flight. The flag is cleared in
        // onComplete, so any later call goes through.
        if(flagMember){return}
        val map = mutableMapOf<String,Any?>()
        // The sub-account list is keyed by the main account's phone, while the combo request uses
        // User.customerNumber.
        map["maincustomernumber"] = User.phone
        HttpApi.get("/operation/customerinfo/subaccountlist",map,object :EntityCallback<EntityOrgMember>(EntityOrgMember::class.java){
            override fun onResult(code: Int, result: EntityOrgMember?, msg: String?) {
                // The response code is not checked here. A null result leaves memberInfo and the
                // view unchanged.
                if(result!=null){
                    memberInfo=result
                    view?.memberCallback(memberInfo!!)
                }
            }

            override fun onComplete() {
                flagMember = false
            }
        })
        // Set after dispatching, and reset by this request's onComplete.
        flagMember = true
    }

    override fun requestComboInfo() {
        if(flagCombo){return}
        val map = paramOf(Pair("customernumber",User.customerNumber))
        HttpApi.get("/operation/enterpriseclientbm/buymoreinfo",map,object :EntityCallback<EntityComboInfo>(EntityComboInfo::class.java){
            override fun onResult(code: Int, result: EntityComboInfo?, msg: String?) {
                if(result!=null){
                    comboInfo=result
                    view?.comboCallback(comboInfo!!)
                }
            }

            override fun onComplete() {
                flagCombo = false
            }
        })
        flagCombo = true
    }

    /**
     * showLoading is paired with dismissLoading in onComplete.
     */
    override fun requestRemove(customernumber: String) {
        showLoading()
        val map = paramOf(Pair("customernumber",customernumber))
        HttpApi.delete("/operation/customerinfo/subaccount/delete",map,object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 counts as success. If a member-list request is already in flight,
                // the reload is skipped by the flag guard.
                if(code==200){
                    showToast("成员删除成功")
                    requestMemberInfo()
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestTransfer(newfriendphone:String,friendphone:String) {
        showLoading()
        val map = mutableMapOf<String,Any?>()
        map["maincustomernumber"] = User.phone
        map["newfriendphone"] = newfriendphone
        map["friendphone"] =friendphone
        // Unlike the other requests, this one sends its parameters as a JSON body built from the
        // map.
        HttpApi.postJson("/operation/customerinfo/updatesubaccount",JSON.toJSONString(map),object :StringCallback(){
            override fun onResult(code: Int, result: String?, msg: String?) {
                if(code==200){
                    showToast("转让成功")
                    view?.onTransferSuccess()
                    requestMemberInfo()
                }else if (msg!=null){
                    showToast(msg)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * onCreate does not call this. On code 200, info is assigned even when result is null, and
     * then refreshInfo runs.
     */
    override fun requestInfo() {
        showLoading()
        HttpApi.get("/operation/combo/selectmember",null,object :EntityCallback<EntityComboList>(EntityComboList::class.java){
            override fun onResult(code: Int, result: EntityComboList?, msg: String?) {
                if(code==200){
                    info=result
                    view?.refreshInfo()
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
