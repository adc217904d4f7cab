/*
 * Holds one clue's text fields, and clueData holds label-to-optional-value pairs and starts empty.
 */
package com.dalvovex.ald.module.search.assets.clue.entity

class EntityAssertsClue {

    var name: String? = ""
    var type: String? = ""
    var explain: String? = ""
    var time: String? = ""
    var clueData: List<Pair<String, String?>> = emptyList()

}
