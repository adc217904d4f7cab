/*
 * Holds a recommended related-firm result with its totals and status, plus per-clue rows in the
 * nested Item type.
 */
package com.dalvovex.ald.module.assetClue.home.entity

/**
 * 资产线索：推荐相关企业接口
 */
class EntityRecommendClueEnt {
    var firmnumber: String? = null
    var firmname: String? = null
    var viewrecordtype: String? = null
    var totalcount: Int? = null
    var totalamount: Int? = null

    /**
     * 线索状态
     */
    var entityStatus: String? = null

    /**
     * 线索状态标签
     */
    var entityStatusLabel: String? = null

    /**
     * 相关企业数
     */
    var relatedEnterpriseCount: Int? = null

    var items: List<Item>? = null

    /**
     * All four values are strings, including the count and amount, unlike the Int totals on the
     * outer class.
     */
    class Item {
        var cluename: String? = null
        var cluecount: String? = null
        var clueamount: String? = null
        var cluetype: String? = null
    }


}
