/*
 * Holds a smaller company record of nullable strings plus a stock list that defaults to empty;
 * each Stock pairs a bondNum with a stockType.
 */
package com.dalvovex.ald.module.search.listed.entity

class EntitySearchListedBack {

    var name: String? = null
    var operName: String? = null
    var phone: String? = null
    var registCapi: String? = null
    var register_address: String? = null
    var startDate: String? = null
    var status: String? = null

    var stock: List<Stock> = emptyList()

    class Stock {
        var bondNum: String? = null
        var stockType: String? = null
    }

}
