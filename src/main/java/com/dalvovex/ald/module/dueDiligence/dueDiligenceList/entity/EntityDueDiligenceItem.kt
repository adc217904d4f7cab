/*
 * Holds one due-diligence entry that `DueDiligenceListPresenter` parses from the "items" array.
 * Every field is nullable and starts as null, so any key missing from the response stays null.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity

class EntityDueDiligenceItem {
    var pageNum:Any? = null
    var pageSize:Any? = null
    var state:Int? = null
    var ddtype:String? = null
    var ddname:String? = null
    var ddnumber:String? = null
    var remark:String? = null
    var createtime:String? = null
    var ad_info:String? = null
    var type_info:String? = null
    var pic:String? = null
    var listings:String? = null
    var reporttemplate:String? = null

}
