/*
 * Mirrors a nested response in four layers: an outer part with code, msg and data; an inner Data
 * with its own code, total and rows; rows that each describe a combo type; and, inside each row, a
 * list of service combos. Every field can be null and starts as null, so readers must check each
 * layer before going deeper.
 */
package com.dalvovex.ald.module.search.bank.entity

class DataBean {

    /**
     * code : 200
     * msg : ok
     */

    var data: Data? = null
    /**
     * This outer status is separate from the inner Data code and msg, so each layer can report its
     * own result.
     */
    var code: Int? = null
    var msg: String? = null

    class Data {
        /**
         * code : 200
         * total : 2
         * msg : ok
         */

        var code: Int? = null
        var total: Int? = null
        var msg: String? = null
        var rows: MutableList<Row>? = null

        class Row {
            /**
             * combotypename : PAD
             * combotypenumber : 4
             * servicetype : 3
             * usertype : 1
             */
            var usertype: Int? = null
            var combotypename: String? = null
            var combotypenumber: Int? = null
            var servicetype: Int? = null
            var serviceComboList: MutableList<ServiceCombo>? = null

            class ServiceCombo {
                /**
                 * combopicList : []
                 * comboname : 研企：小品牌
                 * price : -1
                 * sellprice : -4
                 * combotypename : 套餐升级申请
                 * privilegedpic : null
                 * combonumber : 0
                 */
                var price: Int? = null
                var combotypename: String? = null
                var privilegedpic: String? = null
                /**
                 * Both price and sellprice are whole numbers, so fractional amounts cannot be held
                 * here.
                 */
                var sellprice: Int? = null
                var comboname: String? = null
                var combonumber: Int? = null
                /**
                 * Null and an empty list are different states here.
                 */
                var combopicList: MutableList<String>? = null
            }
        }
    }
}
