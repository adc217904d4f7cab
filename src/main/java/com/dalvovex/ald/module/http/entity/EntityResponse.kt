/*
 * Immutable code/msg/data envelope that fastjson2 builds through the annotated constructor, with
 * defaults for missing fields.
 */
package com.dalvovex.ald.module.http.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

data class EntityResponse @JSONCreator constructor(
    @JSONField(name = "code") val code: Int = 0,
    @JSONField(name = "msg") val msg: String? = "",
    @JSONField(name = "data") val data: Any? = null
)
