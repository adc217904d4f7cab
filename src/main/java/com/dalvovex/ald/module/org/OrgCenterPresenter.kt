/*
 * Loads and edits organisation data over HttpApi and hands the results to an OrgCenterContract.V.
 * Loading is a chain: requestOrgInfo fills orgInfo, and on completion calls requestComboInfo. That
 * reads orgInfo.customernumber, and for accounttype 2 it calls requestMemberInfo, which reads
 * orgInfo.maincustomernumber. Because of this, requestComboInfo and requestMemberInfo do nothing
 * until orgInfo is set. Writes such as adding a member or updating firm details reuse the same
 * fetches to refresh the screen afterwards.
 */
package com.dalvovex.ald.module.org

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.combo.entity.EntityPerInfo
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.org.entity.EntityOrgMember
import com.dalvovex.ald.module.user.User

class OrgCenterPresenter(v: OrgCenterContract.V) : BasePresenter<OrgCenterContract.V>(v),
    OrgCenterContract.P {
    override var orgInfo: EntityOrgInfo?=null
    override var comboInfo: EntityComboInfo?=null
    override var memberInfo: EntityOrgMember?=null
    override var info: EntityComboList?=null
    override var newIndustry: String?=null
    override var newCity: String?=null

    override fun requestOrgInfo() {
        val param= paramOf(Pair("customernumber", User.customerNumber))
        showLoading()
        HttpApi.get("/operation/enterpriseclientbm/bycustomernumber",param, object : EntityCallback<EntityOrgInfo>(EntityOrgInfo::class.java){
            // A null result does not clear orgInfo, so after a failed fetch the view still
            // receives the value from the last successful call.
            override fun onResult(code: Int, result: EntityOrgInfo?, msg: String?) {
                if (result!=null){
                    orgInfo=result
                }
            }

            override fun onComplete() {
                dismissLoading()
                // The combo fetch needs orgInfo.customernumber, so it only starts once
                // organisation info exists. The view is notified either way, possibly with null.
                if (orgInfo!=null){
                    requestComboInfo()
                }
                getView()?.infoCallback(orgInfo)
            }

        })
    }

    override fun requestInfo() {
        showLoading()
        HttpApi.get("/operation/combo/selectmember",null, object : EntityCallback<EntityComboList>(EntityComboList::class.java){
            override fun onResult(code: Int, result: EntityComboList?, msg: String?) {
                // The result is stored on code 200 even if it is null, and only then is the view
                // told to refresh. Any other code leaves info unchanged.
                if (code == 200){
                    info=result
                    getView()?.refreshInfo()
                }
            }

            override fun onComplete() {
                dismissLoading()
            }

        })
    }

    override fun requestComboInfo() {
        // Returns without a request or loading indicator when no organisation info has been loaded
        // yet.
        val customernumber= orgInfo?.customernumber ?: return
        val param= paramOf(Pair("customernumber", customernumber))
        HttpApi.get("/operation/enterpriseclientbm/buymoreinfo",param, object : EntityCallback<EntityComboInfo>(EntityComboInfo::class.java){
            override fun onResult(code: Int, result: EntityComboInfo?, msg: String?) {
                if (result!=null){
                    getView()?.comboCallback(result)
                    comboInfo=result
                }
            }

            override fun onComplete() {
                // Member lists are fetched only for accounttype 2. For any other type, or when the
                // combo fetch failed, the chain stops here.
                if (comboInfo!=null&&comboInfo!!.accounttype==2){
                    requestMemberInfo()
                }
            }

        })
    }

    override fun requestMemberInfo() {
        // The member list is keyed by the organisation's maincustomernumber. A missing value skips
        // the request silently.
        val maincustomernumber= orgInfo?.maincustomernumber ?: return
        val param= paramOf(Pair("maincustomernumber", maincustomernumber))
        HttpApi.get("/operation/customerinfo/subaccountlist",param, object : EntityCallback<EntityOrgMember>(EntityOrgMember::class.java){
            override fun onResult(code: Int, result: EntityOrgMember?, msg: String?) {
                if (result!=null){
                    getView()?.memberCallback(result)
                    memberInfo=result
                }
            }

            override fun onComplete() {

            }

        })
    }
    override fun requestAddMember(name:String,phone:String) {
        // The current user's phone is sent as maincustomernumber, and without it nothing is sent.
        // On success the member list is fetched again so the new sub-account appears.
        val number= User.phone ?: return
        showLoading()
        val map= mutableMapOf<String,String>()
        map["name"]=name
        map["friendphone"]=phone
        map["maincustomernumber"]=number
        HttpApi.postJson("/operation/customerinfo/addsubaccount",JSON.toJSONString(map),object : EntityCallback<String>(String::class.java){
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code==200){
                    showToast("添加成功")
                    requestMemberInfo()
                    getView()?.onAddSuccess()
                }else if (msg!=null){
                    showToast(msg)
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }


    override fun requestUpdate(name: String?, email: String?) {

        // Null and empty names are rejected before any request. Email is passed through as given,
        // including null.
        if (name.isNullOrEmpty()){
            showToast("请输入企业名称")
            return
        }

        val number= User.customerNumber

        val map= paramOf()
        map["customernumber"] = number
        map["firmname"] = name
        map["email"] = email

        // Industry and area codes are sent only when the user picked a non-empty one. For example,
        // with newIndustry null and newCity set, only areacode is added and the server keeps its
        // stored industry.
        if (!newIndustry.isNullOrEmpty()){
            map["industrycode"] = newIndustry!!
        }
        if (!newCity.isNullOrEmpty()){
            map["areacode"] = newCity!!
        }
        //{"","industrycode":"标签集合","areacode":"城市","email":"邮箱","firmname":"单位名称"}
        showLoading()
        HttpApi.postJson("/operation/enterpriseclientbm",
            JSON.toJSONString(map),
            object : StringCallback() {
                // Set in onResult and read in onComplete, because only onComplete should trigger
                // the reload. After a successful update, requestOrgInfo reruns the whole org,
                // combo and member chain.
                var success = false
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        showToast("企业信息更新成功")
                        success = true
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                    if (success) {
                        requestOrgInfo()
                    }
                }
            })
    }

    override fun requestPerInfo() {
        val number= User.customerNumber?:""
        val mainNumber= User.phone?:""
        val map= paramOf()
        map["customernumber"]=number
        map["maincustomernumber"]=mainNumber
        HttpApi.get("/operation/customerinfo/getSubaccountInfo",
            map,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The body is parsed here rather than by an EntityCallback. If parsing yields
                    // null, the view gets no callback, and no loading indicator is shown for this
                    // request.
                    val info=JSON.parseObject(result, EntityPerInfo::class.java) ?: return
                    getView()?.onPerinfoCallBack(info)
                }
                override fun onComplete() {
                }
            })
    }

}
