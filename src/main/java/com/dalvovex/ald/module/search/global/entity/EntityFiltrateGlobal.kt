/*
 * Holds one area entry: a country code and its Chinese label.
 */
package com.dalvovex.ald.module.search.global.entity

class EntityFiltrateGlobal {
    var country: String? = null
    var country_zh: String? = null
}
