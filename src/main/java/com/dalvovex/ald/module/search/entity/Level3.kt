/*
 * Leaf of the tree, with name and code defaulting to empty strings and no children.
 */
package com.dalvovex.ald.module.search.entity

class Level3 {
    var name: String = ""
    var code: String = ""
}
