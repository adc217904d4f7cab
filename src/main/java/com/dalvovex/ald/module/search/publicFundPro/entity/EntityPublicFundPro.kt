package com.dalvovex.ald.module.search.publicFundPro.entity

class EntityPublicFundPro {
    /**
     * fund_code : 004258
     * target :
     * types :
     * fund_state : 在售状态
     * risk_level : 高
     * fund_corp : 鹏扬基金管理有限公司
     * manager :
     * lock_date :
     * id : 006b5da2fdccfe4854335ba0f971c367
     * fund_scale : 6.82亿元
     * fund_type : 股票型
     * mistake :
     * fund_level : 无评级
     */
    var _id: Id? = null
    /**
     * Every value is kept as text, so fund_scale such as 6.82亿元 needs parsing before numeric
     * comparison.
     */
    var fund_code: String? = null
    var target: String? = null
    var types: String? = null
    var fund_manager: String? = null
    var fund_state: String? = null
    var fund_date: String? = null
    var risk_level: String? = null
    var fund_corp: String? = null
    var manager: String? = null
    var lock_date: String? = null
    var id: String? = null
    var fund_scale: String? = null
    var fund_type: String? = null
    var mistake: String? = null
    var fund_level: String? = null

    /**
     * This Id is its own nested class, separate from the filter entities' Id types.
     */
    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }
}
