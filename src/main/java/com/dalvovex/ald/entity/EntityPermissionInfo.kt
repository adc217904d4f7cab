/*
 * Holds a total and a list of items, each with an equity key, name, class, service type, display
 * value and several nullable integer fields.
 */
package com.dalvovex.ald.entity

class EntityPermissionInfo {
    var total:Int?=null
    var items:List<Item>?=null

    class Item{
        var equitykey:Any?=null
        var equitynumber:Int?=null
        var regusrauth:Int?=null
        var noreguserauth:Int?=null
        var vipuserauth:Int?=null
        var svipusrauth:Int?=null
        var equityname:String?=null
        var isdispay:Any?=null
        var equityclass:String?=null
        var servicetype:String?=null
    }
}
