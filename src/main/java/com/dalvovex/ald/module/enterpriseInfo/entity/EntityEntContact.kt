/*
 * Groups a company's contacts into five nullable lists by kind (address, email, phone, website,
 * WeChat). All five lists share the single ListBean shape, whose fields are nullable except
 * orgCount.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

class EntityEntContact {
    var addressList: List<ListBean>? = null
    var emailList: List<ListBean>? = null
    var phoneList: List<ListBean>? = null
    var websitesList: List<ListBean>? = null
    var wechatList: List<ListBean>? = null

    /**
     * Each kind of contact uses this one type, filling only the fields it needs and leaving the
     * rest null; orgCount defaults to zero instead.
     */
    class ListBean{
        var source:String?=null
        var address: String? = null
        var type: String? = null
        var addressId: Long?=null
        var value: String? = null
        var icpFlag: Boolean? = null
        var imgUrl: String? = null
        var title: String? = null
        var website: String? = null
        var wechat: String? = null
        var year: String? = null
        var websiteId: Long? = null
        var owFlag: Boolean? = null
        var wechatId: Long? = null
        var orgCount: Int = 0
        var lng: Double?=null
        var lat: Double?=null
        var email: String?=null //email
        var phone: String?=null //电话
    }

}
