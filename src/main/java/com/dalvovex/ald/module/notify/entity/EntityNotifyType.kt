/*
 * Maps one message-type summary from JSON, renaming keys through fastjson2 @JSONField; keys
 * missing from the input keep the defaults below, so only unread can stay null.
 */
package com.dalvovex.ald.module.notify.entity

import com.alibaba.fastjson2.annotation.JSONField

class EntityNotifyType {

    /**
     * 未读的消息数量
     */
    @JSONField(name = "readingstate")
    var unread: Int? = null

    /**
     * 消息类型
     */
    @JSONField(name = "messagetype")
    var type: String = "0"

    /**
     * 消息标题
     */
    @JSONField(name = "messageheader")
    var title: String = "其他消息"

    /**
     * 消息内容
     */
    @JSONField(name = "messagecontent")
    var content: String = "-"

    /**
     * 更新时间
     */
    @JSONField(name = "creationtime")
    var updateTime: String = ""
}
