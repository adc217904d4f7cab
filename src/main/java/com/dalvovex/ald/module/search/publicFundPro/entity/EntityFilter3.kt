package com.dalvovex.ald.module.search.publicFundPro.entity

/**
 * Matches EntityFilter1 and EntityFilter2 field for field; only the sample values differ.
 */
class EntityFilter3 {
    /**
     * programmer_value : 在售状态
     * id : ui_filter
     * ui_value : 在售状态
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
