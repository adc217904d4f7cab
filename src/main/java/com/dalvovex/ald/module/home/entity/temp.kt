/*
 * Mutable holder for a news-style record, with every field nullable and starting as null, plus a
 * nested class for its tag entries.
 */
package com.dalvovex.ald.module.home.entity

class temp {
    var summary: String? = null
    var sort: String? = null
    var newstagsobj: List<Newstagsobj>? = null
    var content: String? = null
    var title: String? = null
    var createBy: Any? = null
    var readcount: Any? = null
    var pic: String? = null
    var source: Any? = null
    var pulishstate: String? = null
    var istop: String? = null
    var newsnumber: String? = null
    var createTime: Any? = null
    var handletime: Any? = null
    var updateBy: Any? = null
    var newstags: String? = null
    var remark: Any? = null
    var type: Any? = null
    var updateTime: Any? = null

    /**
     * Each tag entry keeps type, value and tag as strings; newstagsobj holds a list of them beside
     * the plain newstags string.
     */
    class Newstagsobj {
        var type: String? = null
        var value: String? = null
        var tag: String? = null
    }
}
