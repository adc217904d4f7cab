/*
 * Holds counts of a person's companies, in total and per role.
 */
package com.dalvovex.ald.module.personInfo.entity

class EntityPersonCompanyCount {
    var all: Int? = null
    var staff: Int? = null
    var shareholder: Int? = null
    var legal: Int? = null
}
