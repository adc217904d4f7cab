/*
 * Plain mutable holder for one law office record, with nested Id and TagEntity types for its _id
 * and tags. Every property is nullable and starts as null, so any value never set stays null.
 * Fields typed Any? keep whatever value is assigned without a fixed type, so readers must check
 * the runtime type before using them.
 */
package com.dalvovex.ald.module.search.lawOffice.entity

import java.math.BigDecimal

class EntityLawOffice {
    /**
     * Holds the record identifier as a date string plus an Int timestamp, both nullable.
     */
    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }

    class TagEntity{
        var name:String?=null
        var type:Int?=null
    }
    var _id:Id?=null
    var approval_number:Any?=null
    var business_scope:String?=null
    var competent_authority:Any?=null
    var created_time:String?=null
    var description:Any?=null
    var email:Any?=null
    var entity_address:String?=null
    var entity_english_name:Any?=null
    var entity_id:String?=null
    var fax:Any?=null
    var id:String?=null
    var law_firm_type:Any?=null
    var legal_name:String?=null
    var license_institute:Any?=null
    var license_number:Any?=null
    var location_provincial:String?=null
    var office_area:Any?=null
    var office_createdate:String?=null
    var office_location:String?=null
    var office_name:String?=null
    var office_other_name:String?=null
    var office_status:String?=null
    var organization_type:String?=null
    var phone:String?=null
    var post_code:Any?=null
    var practice_status:String?=null
    var practice_status_remark:Any?=null
    /**
     * BigDecimal keeps capital amounts exact, avoiding the rounding a Double would add.
     */
    var register_capital:BigDecimal?=null
    var release_time:Any?=null
    /**
     * Null and an empty list are distinct states here, so callers should handle both.
     */
    var tags:List<TagEntity>?=null
    var tax_register_number:Any?=null
    var taxpay_credit_grade:String?=null
    var team_size:String?=null
    var updated_time:String?=null
    var us_credit_code:String?=null
    var website:Any?=null
}
