/*
 * Holds one enterprise search result: basic registration data, phone and website lists built from
 * EntityEntContact.ListBean, a list of companies in the same industry and a list of related
 * insured organizations. All fields are nullable and default to null.
 */
package com.dalvovex.ald.module.search.beneficiary.entity

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact

/**
 *        企业
 */
class EntitySearchBeneficaiaryEnt {

    var orgLogo: String? = null // logo
    var orgStatus: String? = null // 企业状态
    var regCap: String? = null // 注册资本
    var follow: Boolean? = null // 是否关注
    var incDate: String? = null // 成立日期
    var legalId: Long? = null // 法定代表人id
    var orgName: String? = null // 企业名称
    var orgId: Long? = null// 企业id
    /**
     * Nothing in this class keeps companyCount or relatedOrgCount equal to the sizes of
     * listCompany and relatedOrgList.
     */
    var companyCount: Int? = null // 同行业企业数量
    var phone: List<EntityEntContact.ListBean>? = null // 电话
    var scale: String? = null // 企业规模
    var website: List<EntityEntContact.ListBean>? = null // 网站
    var relatedOrgCount: Int? = null // 参保企业数量
    var logoColor: String? = null // logo色值
    var legalName: String? = null // 法定代表人
    var listCompany: List<CompanyBean>? = null // 同行业企业数据
    var relatedOrgList: List<RelatedOrgBean>? = null // 参保机构列表

    class RelatedOrgBean {
        var orgName: String? = null
        var id: Long? = null
        /**
         * percent is kept as text, so it must be parsed before any arithmetic.
         */
        var percent: String? = null
    }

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
}
