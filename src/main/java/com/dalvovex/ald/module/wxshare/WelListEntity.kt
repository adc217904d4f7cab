/*
 * Holds the totals and order rows that fastjson2 fills by field name; when a field is absent,
 * counts stay 0 and other fields stay null.
 */
package com.dalvovex.ald.module.wxshare

import java.math.BigDecimal

class WelListEntity {
    var brokerageAmountAll: BigDecimal? = null
    var extendcount: Int = 0
    var vipcount: Int = 0
    var viplist: List<ViplistBean>? = null

    /**
     * One row per invitee order; the activity displays the phone, order time and brokerage amount.
     */
    class ViplistBean {
        var brokerageamount: BigDecimal? = null
        var comboname: String? = null
        var counttime: String? = null
        var customerphone: String? = null
        var ordernumber: String? = null
        var ordertime: String? = null
    }
}
