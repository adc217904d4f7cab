/*
 * Holds one company row from the search reply. fastjson2 fills these nullable properties by name
 * from each element of the items array, and the nested Id receives the _id object.
 */
package com.dalvovex.ald.module.search.publicFund.entity

class EntityPublicFund {
    var _id: Id? = null

    var actualCapi: String? = null

    var company_name: String? = null

    var corp_phone: String? = null

    var founded_date: String? = null

    var id: String? = null

    var management_scale: String? = null

    var number_of_funds: String? = null

    var number_of_managers: String? = null

    var operName: String? = null

    var reg_adress: String? = null

    var termStart: String? = null

    class Id {
        var date: String? = null

        var timestamp: Int? = null
    }
}
