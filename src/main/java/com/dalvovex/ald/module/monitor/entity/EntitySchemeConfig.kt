/*
 * Holds a scheme's chosen settings: sentiment counts and selected item numbers for public opinion,
 * read from the key "public", and selected risk item numbers.
 */
package com.dalvovex.ald.module.monitor.entity

import com.alibaba.fastjson2.annotation.JSONField

/**
 * @Description : "方案配置"
 */
class EntitySchemeConfig {

    var risk: Risk = Risk()

    @JSONField(name = "public")
    var opinion: Opinion = Opinion()

    class Opinion {
        var negative: Int = 0
        var neutral: Int = 0
        var positive: Int = 0
        // LinkedHashSet drops duplicate item numbers and keeps insertion order.
        var itmes: MutableSet<Int> = LinkedHashSet()
    }

    class Risk {
        var itmes: MutableSet<Int> = LinkedHashSet()
    }
}
