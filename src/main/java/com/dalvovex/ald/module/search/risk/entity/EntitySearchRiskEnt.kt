/*
 * Holds one enterprise-risk entry as nullable properties that all start as null and stay null
 * unless set. The firm details, staff, labels and leader reuse nested types of EntityEntInfoNew.
 * The risk summary and the per-company counts use the two beans nested here.
 */
package com.dalvovex.ald.module.search.risk.entity

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew

/**
 * 企业风险
 */
class EntitySearchRiskEnt {


    var personId: Long? = null
    var personName: String? = null
    var identityName: String? = null
    var identity: Int? = null
    var followStatus: Int? = null
    var riskCount: Int? = null
    var orgInfo: EntityEntInfoNew.FirmInfoBean? = null
    var riskInfo: RiskInfoBean? = null
    var companyCount: Int? = null
    var shareholderList: List<EntityEntInfoNew.StaffInfosBean>? = null
    var logoColor: String? = null
    var followId: String? = null
    var labels: List<EntityEntInfoNew.LabelsBean>? = null
    var leaderVec: EntityEntInfoNew.LeaderVecBean? = null
    var listCompany: List<ListCompanyBean>? = null

    /**
     * Splits the risk count into selfRiskCnt and relevaRiskCnt, next to a risk time and text
     * content.
     */
    class RiskInfoBean {
        var riskTime: String? = null
        var selfRiskCnt: Int? = null
        var relevaRiskCnt: Int? = null
        var content: String? = null
    }

    class ListCompanyBean {
        var orgName: String? = null
        var province: String? = null
        var count: Int? = null
    }
}
