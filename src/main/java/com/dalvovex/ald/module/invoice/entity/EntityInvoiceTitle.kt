/*
 * Holds one page of invoice-title results: total is a count and rows holds the items, each a
 * mutable set of company billing fields.
 */
package com.dalvovex.ald.module.invoice.entity

class EntityInvoiceTitle {

    /**
     * total starts at 0 and is not derived from rows; nothing here keeps it equal to rows.size.
     */
    var total: Int = 0
    /**
     * rows starts empty rather than null, so iterating it before assignment yields nothing.
     */
    var rows: List<Item> = emptyList()

    class Item {
        // 单位地址
        var address: String? = null

        // 开户行全称
        var bankfullname: String? = null

        // 开户行
        var bankname: String? = null

        // 单位名称
        var companyname: String? = null

        // 纳税人识别号
        var companynumber: String? = null

        // 单位联系人
        var contact: String? = null

        // 创建时间
        var createtime: String? = null

        // 单位号code
        var customernumber: String? = null

        // 主键id
        var dataid: String? = null

        // 是否设为默认 0-否，1-是
        var defaultstate: Int = 0

        // 银行账号
        var invoicecode: String? = null

        var flagExpand: Boolean = false
    }

}
