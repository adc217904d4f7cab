/*
 * Wraps a list of hot-browse entries; each DataBean's name is the text TextBannerAdapter shows and
 * passes on as the search key.
 */
package com.dalvovex.ald.module.home.entity

class EntityHotBrowser {
    var data: MutableList<DataBean>? = null

    class DataBean {
        var id: Long? = null

        var idCardNumber: String? = null

        var logo: String? = null

        var logoColor: String? = null

        /**
         * 名称
         */
        var name: String? = null

        /**
         * 类型
         */
        var type: String? = null
    }
}
