/*
 * Holds the fields of one lecture-room video item. Fields typed Any? accept whatever value the
 * source holds, and the count and sort order are kept as strings. videotagsobj lists tags, each
 * carrying name, tag, type, value and abbName.
 */
package com.dalvovex.ald.module.home.entity

class EntityLectureRoom {
    var createBy: Any? = null
    var createTime: Any? = null
    var handletime: Any? = null
    var istop: String? = null
    var pic: String? = null
    var pulishstate: String? = null
    var readcount: String? = null
    var remark: Any? = null
    var sort: String? = null
    var title: String? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
    var videofile: String? = null
    var videonumber: String? = null
    var videotagsobj: List<Videotagsobj>? = null

    class Videotagsobj {
        var name: String? = null
        var tag: String? = null
        var type: String? = null
        var value: String? = null
        var abbName: String? = null
    }
}
