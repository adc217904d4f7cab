/*
 * Holds a court search entity row under snake_case names, each null until set; entity_id is an Int
 * here.
 */
package com.dalvovex.ald.module.search.court.entity

class EntitySearchCourtEntss {
     var count:String? = null
     var entity_id:Int? = null
     var entity_name:String? = null
     var entity_status:String? = null
     var incorporation_time:String? = null
     var legal_name:String? = null
     var organization_number:Any? = null
     var register_capital:String? = null
}
