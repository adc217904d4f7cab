/*
 * Holds one central enterprise row as returned by the search endpoint, with every field nullable
 * so missing JSON keys stay null; the presenter fills a list of these by matching property names
 * to response keys.
 */
package com.dalvovex.ald.module.search.centralEnterprises.entity

//中央企业
class EntityCentralEnterprises {
    var id: String? = null
    var entity_id: String? = null
    var status: String? = null
    var tags: List<TagEntity>? = null
    var corp_name: String? = null //公司名称
    var address: String? = null //地址
    var corp_phone: Any? = null //联系方式
    var key_person: String? = null //高管
    var shareholder_info: String? = null //股东信息
    var invest_info: String? = null //对外投资信息
    var identification_code: String? = null //统一信用代码
    var term_start: String? = null //注册时间
    var oper_name: String? = null //法定代表人
    var management_level: String? = null // 行政级别
    var administrative_attribution: String? = null // 直属上级
    var actual_capi: String? = null //注册资本
    var staffcount: String? = null //员工人数
    var shareboldercount: String? = null //股东人数
    var outinvestmentount: String? = null //对外投资

    /**
     * A tag attached to an enterprise, with a numeric type and a display name.
     */
    class TagEntity {
        var type: Int? = null
        var name: String? = null
    }
}
