/*
 * Holds one page of name search results: paging counts, the matched subjects, and for each subject
 * a list of clue summaries by category. Every field is a nullable var that starts at null, so each
 * level needs a null check before it is read.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

import java.math.BigDecimal

/**
 * 人名、企业名称搜索，返回数据
 */
class EntityClueEntPerNew {
    /**
     * total : 1
     * pageNum : 1
     * pageSize : 10
     */

    var total: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    /**
     * May be null, not only empty.
     */
    var data: List<DataBean>? = null

    class DataBean {
        /**
         * logoUrl : xxxx.jpg
         * subjectType : 1
         * subjectId : 123
         * logoColor : #E5E5E5
         * clueNum : 有6个
         * clueValuation : 服务
         * monitor : false
         */

        var logoUrl: String? = null
        var subjectName: String? = null
        var subjectType: Int? = null
        var subjectId: Long? = null

        var monitorListId: Long? = null

        var logoColor: String? = null
        /**
         * A BigDecimal here, whereas EntityClueMonitorList keeps its clueNum as a String.
         */
        var clueNum: BigDecimal? = null
        var clueValuation: String? = null
        var monitor: Boolean? = null
        var cluesDataList: List<CluesDataListBean>? = null

        /**
         * Also used as the element type of EntityClueMonitorList.cluesDataList, so any change here
         * affects that list too.
         */
        class CluesDataListBean {
            /**
             * clueDirectionAbout : 有
             * clueDirectionName : 动产查封
             * totalValuationUnit :
             * typeTotalValuation : 费用
             * typeTotalCount : 12
             * typeNum : 12个
             */

            var clueDirectionAbout: String? = null
            var clueDirectionName: String? = null
            var totalValuationUnit: String? = null
            var typeTotalValuation: String? = null
            var typeTotalCount: Int? = null
            var typeNum: String? = null
        }
    }
}
