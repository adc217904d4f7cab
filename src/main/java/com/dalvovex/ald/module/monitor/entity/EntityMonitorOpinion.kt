/*
 * Models a grouped opinion feed read by fastjson2. The top object holds a list of Subject groups
 * read from the items key, each Subject holds its Item entries read from res, and each Item
 * carries one entry's source, title, content, scores and an optional _id object. The two lists are
 * non-null and start empty, while every other field is a nullable var starting at null. The
 * JSONField annotations decouple Kotlin names from wire keys, so reading code goes through
 * subjects and Subject.items even though the JSON says items and res.
 */
package com.dalvovex.ald.module.monitor.entity

import com.alibaba.fastjson2.annotation.JSONField

class EntityMonitorOpinion {
    /**
     * items : [{"monitoritemname":"法人个人舆情","res":[{"oid":"58H1583400014490","source":"证监会监管问答","sentiment":"负面","time":"2021-03-05","schemenumber":"82SY1536635875554","schemename":"SY","title":"西部创业：2019年年报净利润降976.59%，资产负债率55.25%，研发投入1619.81万 ...","targetname":"西部创业","risklevel":1,"confidence":"high","neg_index":68.3773,"content":"西部创业董事会办公室日前在深交所回复股民提问时表示：案件尚在进行中，公司正持续积极推进案件进展情况，后续将严格按照要求及时履行信息披露义务。 3、根据公司《公司章程》的相关规定，2019年年度利润分配预案经董事会审议通过后须提交公司2019年年度股东大会审议。4、公司注意到近日在深交所互动易平台","ali_name":"","schemeid":"5f20ca0e3523a8b6898e596c","risktime":"2021-03-05","targetnumber":"1X3P4S3P7N3P1XNPNSPPY3PJANJ3","dialog":1,"company_sentiment":"负面","company_new_tag":[],"new_tag_list":[],"mongoSource":["music"],"tag":["财经"],"customernumber":"5604859227","riskdynamicid":"22S1578887437425","risktag":"1","companyname":"","_id":{"date":"1971-03-29","timestamp":0},"url":"https://baijiahao.baidu.com/s?id=1697129471119743500","riskDynamicsTime":"2024-10-30 14:31:09","riskTime":"2024-10-30","riskLevel":1}]}]
     */
    @field:JSONField(name = "items")
    var subjects: List<Subject> = emptyList()

    class Subject {
        /**
         * monitoritemname : 法人个人舆情
         * res : [{"oid":"58H1583400014490","source":"证监会监管问答","sentiment":"负面","time":"2021-03-05","schemenumber":"82SY1536635875554","schemename":"SY","title":"西部创业：2019年年报净利润降976.59%，资产负债率55.25%，研发投入1619.81万 ...","targetname":"西部创业","risklevel":1,"confidence":"high","neg_index":68.3773,"content":"西部创业董事会办公室日前在深交所回复股民提问时表示：案件尚在进行中，公司正持续积极推进案件进展情况，后续将严格按照要求及时履行信息披露义务。 3、根据公司《公司章程》的相关规定，2019年年度利润分配预案经董事会审议通过后须提交公司2019年年度股东大会审议。4、公司注意到近日在深交所互动易平台","ali_name":"","schemeid":"5f20ca0e3523a8b6898e596c","risktime":"2021-03-05","targetnumber":"1X3P4S3P7N3P1XNPNSPPY3PJANJ3","dialog":1,"company_sentiment":"负面","company_new_tag":[],"new_tag_list":[],"mongoSource":["music"],"tag":["财经"],"customernumber":"5604859227","riskdynamicid":"22S1578887437425","risktag":"1","companyname":"","_id":{"date":"1971-03-29","timestamp":0},"url":"https://baijiahao.baidu.com/s?id=1697129471119743500","riskDynamicsTime":"2024-10-30 14:31:09","riskTime":"2024-10-30","riskLevel":1}]
         */
        @field:JSONField(name = "res")
        var items: List<Item> = emptyList()

        // A plain property with no annotation, so it binds to a key spelled firmname.
        var firmname: String? = null

        class Item {
            /**
             * oid : 58H1583400014490
             * source : 证监会监管问答
             * sentiment : 负面
             * time : 2021-03-05
             * schemenumber : 82SY1536635875554
             * schemename : SY
             * title : 西部创业：2019年年报净利润降976.59%，资产负债率55.25%，研发投入1619.81万 ...
             * targetname : 西部创业
             * risklevel : 1
             * confidence : high
             * neg_index : 68.3773
             * content : 西部创业董事会办公室日前在深交所回复股民提问时表示：案件尚在进行中，公司正持续积极推进案件进展情况，后续将严格按照要求及时履行信息披露义务。 3、根据公司《公司章程》的相关规定，2019年年度利润分配预案经董事会审议通过后须提交公司2019年年度股东大会审议。4、公司注意到近日在深交所互动易平台
             * ali_name :
             * schemeid : 5f20ca0e3523a8b6898e596c
             * risktime : 2021-03-05
             * targetnumber : 1X3P4S3P7N3P1XNPNSPPY3PJANJ3
             * dialog : 1
             * company_sentiment : 负面
             * company_new_tag : []
             * new_tag_list : []
             * mongoSource : ["music"]
             * tag : ["财经"]
             * customernumber : 5604859227
             * riskdynamicid : 22S1578887437425
             * risktag : 1
             * companyname :
             * _id : {"date":"1971-03-29","timestamp":0}
             * url : https://baijiahao.baidu.com/s?id=1697129471119743500
             * riskDynamicsTime : 2024-10-30 14:31:09
             * riskTime : 2024-10-30
             * riskLevel : 1
             */

            var oid: String? = null
            var source: String? = null
            var sentiment: String? = null
            var time: String? = null
            var schemenumber: String? = null
            var schemename: String? = null
            var title: String? = null
            var targetname: String? = null
            /**
             * risklevel is Int? here, unlike the String risklevel in the monitor-list RiskData
             * classes, so shared handling cannot treat the two alike without converting.
             */
            var risklevel: Int? = null
            var neg_index: String? = null
            var content: String? = null
            var targetnumber: String? = null
            var customernumber: String? = null
            /**
             * Bound to the _id key by its literal name; the nested Id object stays null when that
             * key is absent.
             */
            var _id: Id? = null
            var url: String? = null
            var riskDynamicsTime: String? = null
            var riskTime: String? = null

            /**
             * Id is declared between properties, but where a nested class is placed has no effect
             * on which fields Item has or how they are filled.
             */
            class Id {
                /**
                 * date : 1971-03-29
                 * timestamp : 0
                 */

                var date: String? = null
                var timestamp: Int? = null

            }

            var ali_name: String? = null
            /**
             * These tag lists are nullable, unlike the lists on the outer classes, so an absent
             * key yields null rather than an empty list.
             */
            var company_new_tag: List<String>? = null
            var company_sentiment: String? = null
            var new_tag_list: List<String>? = null
            var monitoritemname: String? = null
            var monitoritemnumber: String? = null
            var monitoritemtypename: String? = null
            var monitoritemtypenumber: String? = null
            var tag: String? = null
        }
    }
}
