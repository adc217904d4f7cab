/*
 * Maps one medical institution row from the items array of the search response, as read by the
 * presenter. Every field is nullable, and the fields typed Any accept whatever JSON value arrives.
 */
package com.dalvovex.ald.module.search.medicalOrg.entity

class EntityMedicalOrg {
    var _id: Id? = null
    var actualCapi: String? = null
    var business_model: String? = null
    var email: Any? = null
    var fax_number: Any? = null
    var hospital_address: String? = null
    var hospital_alias: String? = null
    var hospital_level: String? = null
    var hospital_name: String? = null
    var hospital_phone: String? = null
    var hospital_types: String? = null
    var hospital_website: Any? = null
    var id: String? = null
    var key_departments: Any? = null
    var operName: String? = null
    var postal_code: String? = null

    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }
}
