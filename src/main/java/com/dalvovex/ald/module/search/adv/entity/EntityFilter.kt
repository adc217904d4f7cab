/*
 * One selectable filter option, made of a name, a value and a selection flag.
 */
package com.dalvovex.ald.module.search.adv.entity

import com.alibaba.fastjson2.annotation.JSONCreator

data class EntityFilter @JSONCreator constructor(var name: String? = null, var value: String? = null, var isSelect: Boolean = false)
