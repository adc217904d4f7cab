/*
 * Carries a customer's message-push settings: per-channel flags for SMS, email and WeChat, day and
 * week alert flags, a new-dynamic flag, a do-not-disturb window, counts of monitored organisations
 * and key persons, and sentiment toggles in a nested bean. Every field is nullable and starts
 * null, so an absent setting stays apart from 0.
 */
package com.dalvovex.ald.module.monitor.entity

/**
 * @Description : "消息配置信息实体类"
 */
class EntityMsgConfig {
    var alertDayPushFlag //日预警推送标志：0:不推送，1:推送
            : Int? = null
    var alertWeekPushFlag //周预警推送标志：0:不推送，1:推送
            : Int? = null
    /**
     * Both createdTime and createTime are declared, as are updatedTime and updateTime, and each
     * binds to its own key.
     */
    var createdTime: String? = null
    var createTime: String? = null
    var customerId: String? = null
    var email: String? = null
    var emailPushFlag //邮件推送标志：0:不推送，1:推送
            : Int? = null
    /**
     * Start and end times are plain strings, with no format enforced here.
     */
    var endTime //免打扰结束时间
            : String? = null
    var lastPushTime //	推送列表最后获取时间
            : String? = null
    var monitorOrgCnt //	监测机构数量
            : Int? = null
    var monitorPersonCnt //	监测关键人数量
            : Int? = null
    var newDynamicPushFlag //新增动态推送标志：0:不推送，1:推送
            : Int? = null
    var nonePushFlag //	免打扰：0:未设置，1:设置
            : Int? = null
    var opinion: OptionBean? = null
    var pushOffset //推送偏移量
            : String? = null
    var smsNumber //	短信推送手机号
            : String? = null
    var smsPushFlag //	短信推送标志：0:不推送，1:推送
            : Int? = null
    var startTime //	免打扰开启时间
            : String? = null
    var updatedTime: String? = null
    var updateTime: String? = null
    var weixinOpenid //	微信推送openid
            : String? = null
    var weixinPushFlag //	微信推送标志：0:不推送，1:推送
            : Int? = null

    /**
     * "opinion":{
     * "negative":1,
     * "neutral":1,
     * "positive":1
     * }
     */
    class OptionBean {
        var negative //负面
                : Int? = null
        var neutral //中性
                : Int? = null
        var positive //正面
                : Int? = null
    }
}
