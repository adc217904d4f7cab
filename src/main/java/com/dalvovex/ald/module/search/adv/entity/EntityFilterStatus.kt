/*
 * A selectable filter option that also nests child EntityFilter options, any of which may be null.
 */
package com.dalvovex.ald.module.search.adv.entity

import com.alibaba.fastjson2.annotation.JSONCreator

data class EntityFilterStatus @JSONCreator constructor(
    var name: String? = null,
    var value: String? = null,
    var child: List<EntityFilter?>? = null,
    var isSelect: Boolean = false
)
