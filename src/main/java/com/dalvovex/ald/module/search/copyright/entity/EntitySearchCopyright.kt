package com.dalvovex.ald.module.search.copyright.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

/**
 * The two constructor fields bind to JSON keys starting with @, which are not valid Kotlin names;
 * the other properties bind by their own names.
 */
class EntitySearchCopyright @JSONCreator constructor(
    @JSONField(name = "@version") var version: String? = null,
    @JSONField(name = "@timestamp") var timestamp: String? = null
) {
    var author_name: String? = null
    var copyright_name: String? = null
    var copyright_type: String? = null
    var finish_time: String? = null
    var first_publish_time: String? = null
    var register_id: String? = null
    var register_time: String? = null
    var simple_name: String? = null
    var type: String? = null

}
