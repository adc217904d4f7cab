/*
 * Holds one person search result, with related company entries and shareholder entries as nested
 * lists. All fields are nullable and default to null, so a parser can leave missing keys unset.
 */
package com.dalvovex.ald.module.search.beneficiary.entity

class EntitySearchBeneficaiary{
    var logo: String? = null
    var logoColor: String? = null
    var personName: String? = null
    var monitor: Boolean? = null
    var personId: Long? = null
    var follow: Boolean? = null
    var companyCount: Int? = null
    var listCompany: List<CompanyBean>? = null
    var shareholderList: List<ShareholderBean>? = null

    /**
     * Has the same fields as EntitySearchBeneficaiaryEnt.CompanyBean but is a separate type, so
     * one cannot be assigned where the other is expected.
     */
    class CompanyBean {
        var cityZize: Int? = null
        var orgName: String? = null
        var shrInfo: String? = null
        var logo: String? = null
        var logoColor: String? = null
        var entityName: String? = null
        var province: String? = null
        var entityId: Long? = null
        var count: Int? = null
        var positions: String? = null
    }

    class ShareholderBean {
        var logo: String? = null
        var logoColor: String? = null
        var orgName: String? = null
        var personName: String? = null
        var count: Int? = null
        var personId: Long? = null
    }
}
