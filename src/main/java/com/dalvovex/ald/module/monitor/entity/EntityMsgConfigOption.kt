/*
 * Describes message configuration options: a quiet-hours window, daily-report and platform-push
 * switches, a news opinion setting and a list of risk items. The opinion block binds to the JSON
 * key "journalism", and the risk items bind to the key spelled "itmes", as the schema comment
 * above the fields shows.
 */
package com.dalvovex.ald.module.monitor.entity

import com.alibaba.fastjson2.annotation.JSONField

/**
 * @Description : "消息配置选项"
 */
class EntityMsgConfigOption {
    /**
     * startTime : string
     * endTime : string
     * opinion : {"configurationnumber":"string","settingnumber":1,"positive":1,"differentiate":1,"neutral":1,"negative":1,"riskevent":"string"}
     * dailyReport : 1
     * risk : {"itmes":[{"configurationnumber":"string","settingnumber":1,"high_risk":1,"low_risk":1,"hint":1,"differentiate":1,"riskevent":"string"}]}
     * platformPush : 1
     */
    var startTime = "00:00"
    /**
     * Both window ends start at "00:00", so an unset window has equal start and end.
     */
    var endTime = "00:00"
    var dailyReport: Int? = null
    var platformPush: Int? = null

    @JSONField(name = "journalism")
    var opinion: Opinion? = null
    var risk: Risk? = null

    class Opinion {
        var configurationnumber: String? = null
        var settingnumber: Int? = null
        var positive: Int? = null
        var differentiate: Int? = null
        var neutral: Int? = null
        var negative: Int? = null
        var riskevent: String? = null
    }

    class Risk {

        /**
         * Starts as an empty ArrayList, but it is nullable, so readers must still handle null.
         */
        var itmes: List<Item>? = ArrayList()

        class Item {
            var configurationnumber: String? = null
            var settingnumber: Int? = null
            var high_risk: Int? = null
            var low_risk: Int? = null
            var hint: Int? = null
            var differentiate: Int? = null
            var riskevent: String? = null
        }
    }
}
