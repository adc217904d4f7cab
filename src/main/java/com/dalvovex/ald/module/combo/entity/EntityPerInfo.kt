/*
 * Holds subaccount purchase figures that ComboBuyDynamicPresenter.getPerInfo parses from its
 * response.
 */
package com.dalvovex.ald.module.combo.entity

class EntityPerInfo {
    var days: Int? = null
    var endtime: String? = null
    /**
     * 最低消费
     */
    var minconsumption: Double? = null
    var combonumber: Int? = null
    var sellprice: Double? = null
}
