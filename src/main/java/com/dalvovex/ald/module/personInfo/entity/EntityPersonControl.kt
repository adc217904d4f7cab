/*
 * Describes a control graph for one entity as lists of nodes and links, with a totalPercent.
 */
package com.dalvovex.ald.module.personInfo.entity

class EntityPersonControl {
    var type: Int? = null
    var id: Int? = null
    var entityName: String? = null
    var totalPercent: Double? = null
    var nodes: List<Node>? = null
    var links: List<Link>? = null

    class Node {
        var type: String? = null
        var uid: Int? = null
        var id: Int? = null
        var name: String? = null
        var isKey : Boolean ? = null
    }

    /**
     * A link joins two nodes through sourceId and targetId, and nothing here checks that those ids
     * match any node.
     */
    class Link {
        var sourceId: Int? = null
        var targetId: Int? = null
        var type: String? = null
        var properties: Properties? = null

        class Properties {
            var relationPercent: Double? = null
            var relationPercentSuspected: Double? = null
            var relationAmount: String? = null
            var relationDescDetail: String? = null
            var relationLrDescDetail: String? = null
            /**
             * Stored as a String rather than a Boolean, so callers must compare its text.
             */
            var isMainPath: String? = null
        }
    }
}
