/*
 * Marks whether one dot is selected and its position; both fields start as null.
 */
package com.dalvovex.ald.module.home.entity

class DotEntity {
    var select: Boolean? = null
    var position: Int? = null
}
