/*
 * Plain data holder for one higher-education institution record: name, code, level, location,
 * supervising unit, remark, display tags, and a nested Id with a date and timestamp. Every field
 * is nullable and starts as null.
 */
package com.dalvovex.ald.module.search.higherInstitutions.entity

class EntityHigherInstitutions {
    var _id: Id? = null

    var tags: List<TagEntity>? = null

    class Id {
        var date: String? = null
        var timestamp: Int? = null
    }

    class TagEntity {
        var type //标签图标颜色
                : Int? = null
        var name //标签名
                : String? = null
    }

    var colleges_level //办学层次
            : String? = null
    var colleges_name //高校名称
            : String? = null
    var id //ID
            : String? = null
    var location //位置
            : String? = null
    var management_unit //主管单位
            : String? = null
    var colleges_code //高校编码
            : String? = null
    var remark: Any? = null
}
