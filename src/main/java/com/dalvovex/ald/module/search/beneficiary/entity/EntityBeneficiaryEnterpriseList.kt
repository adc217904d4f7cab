/*
 * Holds one company row of the actual-controller or ultimate-beneficiary company list. Each
 * element of the response's rows array is parsed into one of these. Every field is nullable and
 * stays null when its key is absent.
 */
package com.dalvovex.ald.module.search.beneficiary.entity

import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult

//实际控制人与最终受益人获取公司列表
class EntityBeneficiaryEnterpriseList {
    var orgId:Long? = null
    var orgName:String? = null// 公司名称
    var incDate:String? = null// 成立时间
    var uboType:String? = null //最终受益人类型
    var legal_name:String? = null// 法定代表人
    var regCap:String? = null// 注册资金
    var uboShr:String? = null// 受益人持股比例
    var shr:String? = null// 持股比例
    var regStatus:String? = null// 成立状态
    var leaderVec:EntityAdvSearchResult.PageDataBean.LeaderVecBean? = null// 领导
}
