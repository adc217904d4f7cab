/*
 * Describes a person returned by stockholder search: follow and monitor flags, a list of linked
 * companies and a shareholder list. Every field is nullable and starts as null. companyCount is
 * held apart from listCompany and is not computed from it.
 */
package com.dalvovex.ald.module.search.stockholder.entity

class EntitySearchStockholderPerson {

    var companyCount: Int? = null

    var enterprisesize: Int? = null

    var follow: Boolean? = null

    var listCompany: List<Company>? = null

    var logoColor: String? = null

    var monitor: Boolean? = null

    var personId: Long?= null

    var personName: String? = null

    var shareholderList: List<Shareholder>? = null

    class Company {
        var entityName: String? = null

        var entityStatus: String? = null

        var fourthLevelName: String? = null

        var incorporationTime: String? = null

        var legalName: String? = null

        var percent: String? = null

        var registerAddress: String? = null

        var registerCapital: String? = null
    }

    /**
     * Each entry carries both name and personName as well as a count, and nothing here links those
     * fields.
     */
    class Shareholder {
        var count: Int?= null

        var entityName: String? = null

        var name: String? = null

        var personId: Long?= null

        var personName: String? = null
    }

}
