/*
 * Holds the sub-account list response, which the presenter stores as memberInfo and hands to the
 * view. It has one page of Member rows plus a total count.
 */
package com.dalvovex.ald.module.org.entity

import java.util.ArrayList

class EntityOrgMember{
    /**
     * One sub-account entry. Fields typed Any? take whatever JSON value the server sends, and only
     * the String, Int and Long fields have fixed types.
     */
    class Member{
        var userid:Long?=null
        var customernumber:String?=null
        var name:String?=null
        var headportraiturl:Any?=null
        var password:String?=null
        var openid:Any?=null
        var state:String?=null
        var accounttype:Int?=null
        var createBy:Any?=null
        var createTime:String?=null
        var updateBy:Any?=null
        var updateTime:Any?=null
        var remark:Any?=null
        var phone:String?=null
        var mailbox:Any?=null
        var cid:Any?=null
        var flag:Any?=null
        var sex:Any?=null
        var company:Any?=null
        var accountcount:Long?=null
        var maincustomernumber:String?=null
        var lastlogintime:Any?=null
        var onlinestate:Any?=null
        var customertype:Any?=null
        var wechatopenid:Any?=null
        var username:String?=null
        var job:Any?=null
        var viplevel:Any?=null
        var worktimelong:Any?=null
        var keyword:Any?=null
    }

    /**
     * Defaults to an empty list and zero, so rows stays non-null and total reads 0 when the JSON
     * omits them.
     */
    var rows:List<Member> = ArrayList()
    var total=0
}
