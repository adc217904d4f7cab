/*
 * Holds one nullable string key together with its nullable count.
 */
package com.dalvovex.ald.module.search.legislation.entity

class EntityLawFilter {
    var key: String? = null
    var count: Long? = null
}
