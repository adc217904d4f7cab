/*
 * Top of a three-level tree: EntityIndustry holds Level2 children, and each Level2 holds Level3
 * children.
 */
package com.dalvovex.ald.module.search.entity

class EntityIndustry {
    var code: String? = null
    var name: String = ""
    var child: List<Level2> = emptyList()
}
