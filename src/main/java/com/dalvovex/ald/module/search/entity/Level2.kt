/*
 * Middle level of the tree; name and code default to empty strings, and children default to an
 * empty list.
 */
package com.dalvovex.ald.module.search.entity

class Level2 {
    var name: String = ""
    var code: String = ""
    var child: List<Level3> = emptyList()
}
