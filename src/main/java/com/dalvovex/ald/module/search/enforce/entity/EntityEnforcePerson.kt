/*
 * Holds one person record, parsed from the items array by requestPerson.
 */
package com.dalvovex.ald.module.search.enforce.entity

class EntityEnforcePerson {
    var pname: String? = null
    var caseCode: String? = null
    var execMoney: String? = null
    var execCourtName: String? = null
    var caseCreateTime: Long? = null
    var partyCardNum: String? = null
}
