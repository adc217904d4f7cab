/*
 * Holds one boss-search result, which the presenter fills via fastjson2 from the response's items
 * array. Every field is nullable and defaults to null, so any key missing from the JSON stays
 * null.
 */
package com.dalvovex.ald.module.search.boss.entity

class EntitySearchBoss {
    var personName: String? = null
    var listCompany: MutableList<Company>? = null
    var logoColor: String? = null
    var follow: Boolean? = null
    var personId: Long? = null
    var enterprisesize: Int? = null
    var companyCount: Int? = null
    /**
     * Unlike listCompany, this list is read-only.
     */
    var shareholderList: List<Shareholder>? = null

    class Company {
        var orgName: String? = null
        var province: String? = null
        var count: Int? = null
    }

    class Shareholder {
        var orgName: String? = null
        var personName: String? = null
        var count: Int? = null
        var personId: Long? = null
    }
}
