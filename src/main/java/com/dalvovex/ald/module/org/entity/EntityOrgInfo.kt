/*
 * Holds an organisation's details, which the presenter parses with fastjson2 from the "org_info"
 * intent extra. Every field is nullable. Fields typed Any? accept whatever JSON type arrives.
 */
package com.dalvovex.ald.module.org.entity

class EntityOrgInfo {
    var email: String? = null
    /**
     * createTime and createtime are separate properties, so each holds only the JSON key with its
     * own spelling.
     */
    var createTime:String?=null
    var createtime:Any?=null
    var dataid:String?=null
    var operationcertificate:String?=null
    var accountcount:Any?=null
    var identificationCode:Any?=null
    var position:Any?=null
    var legalperson:Any?=null
    var maincustomernumber:String?=null
    var endtime:Any?=null
    var firmnumber:String?=null
    var registeredcapital:Any?=null
    var industrycode:String?=null
    var username:String?=null
    var nickname:Any?=null
    var firmname:String?=null
    var useaccountcount:String?=null
    var areacode:String?=null
    var authenticationletter:String?=null
    var authenticationstate:String?=null
    var customernumber:String?=null
}
