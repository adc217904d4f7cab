package com.dalvovex.ald.module.search.publicFundPro.entity

/**
 * Same shape as EntityFilter1; each field stays null unless a value is assigned.
 */
class EntityFilter2 {
    /**
     * programmer_value : 股票型
     * id : ui_filter
     * ui_value : 股票型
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
