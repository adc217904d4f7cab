package com.dalvovex.ald.module.search.publicFundPro.entity

/**
 * All fields default to null, so a key missing from the source leaves its field null.
 */
class EntityFilter1 {
    /**
     * programmer_value : 基金公司
     * id : ui_filter
     * ui_value : 华夏基金管理有限公司
     * ui_detail_type : button_popup
     * ui_type : button_popup
     */
    var _id: Id? = null
    var programmer_value: String? = null
    var id: String? = null
    var ui_value: String? = null
    var ui_detail_type: String? = null
    var ui_type: String? = null

    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }
}
