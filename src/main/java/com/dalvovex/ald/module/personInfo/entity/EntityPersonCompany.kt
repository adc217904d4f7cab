/*
 * Holds one page of company records linked to a person: the paging counters total, pageSize and
 * pageNum, plus the rows in data.
 */
package com.dalvovex.ald.module.personInfo.entity

class EntityPersonCompany {
    var total: Int = 0
    var pageSize: Int = 0
    var pageNum: Int = 0
    /**
     * Is null when the response carries no rows, so readers must guard against it as well as
     * against an empty list.
     */
    var data: List<DataBean>? = null

    /**
     * Each row pairs a company's details, such as name, area, registered capital and status, with
     * the person's current and past roles in it.
     */
    class DataBean {
        var entityId: Long? = null
        var logoColor: String? = null
        var workAs: String? = null
        var workJoin: String? = null
        var incDate: String? = null
        var regStatus: String? = null
        var relateEntityName: String? = null
        /**
         * The role markers isShareholder, isStaff, isLegal and their history variants are Int,
         * while shareholderFlag is Boolean.
         */
        var isShareholder: Int? = null
        var positionName: String? = null
        var isHistShareholder: Int? = null
        var shareholderFlag: Boolean? = null
        /**
         * The share is kept in two String fields, percent and percentString, and neither is parsed
         * here.
         */
        var percent: String? = null
        var percentString: String? = null
        var orgName: String? = null
        var city: String? = null
        var province: String? = null
        var regCap: String? = null
        var regCapCur: String? = null
        var logo: String? = null
        var entityArea: String? = null
        var histWorkAs: String? = null
        var isStaff: Int? = null
        var orgId: Long? = null
        var isHistStaff: Int? = null
        var isLegal: Int? = null
        var isHistLegal: Int? = null
        var orgArea: String? = null
        var orgIndustry: String? = null
        var personId: Long? = null
        var personName: String? = null
        var legalId: Long? = null
        var legalName: String? = null
    }
}
