/*
 * Holds the fields of one news item, such as content, summary, tags and publish state. Unlike the
 * other fields, source defaults to "-" rather than null. newstags keeps a plain string, while
 * newstagsobj holds tags shaped like the lecture-room tags. The count and sort order are stored as
 * strings.
 */
package com.dalvovex.ald.module.home.entity

class EntityNews {
    var createBy: Any? = null
    var content: String? = null
    var createTime: Any? = null
    var handletime: String? = null
    var istop: String? = null
    var newsnumber: String? = null
    var newstags: String? = null
    var pic: String? = null
    var pulishstate: String? = null
    var readcount: String? = null
    var remark: Any? = null
    var sort: String? = null
    var summary: String? = null
    var title: String? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
    var newstagsobj: List<Newstagsobj>? = null
    var source: String = "-"
    var ifOutsideLink: Int? = null

    var outsideUrl: String? = null

    var itemId: String? = null

    class Newstagsobj {
        var name: String? = null
        var tag: String? = null
        var type: String? = null
        var value: String? = null
        var abbName: String? = null
    }
}
