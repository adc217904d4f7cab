/*
 * Models one asset clue record with nested details. Those details may carry before and after
 * snapshots, each giving an entity, a total percentage and a path graph of nodes and links. All
 * properties are nullable and start null, so a missing key leaves null. Names are snake_case,
 * which lets a name-based mapper bind them to keys spelled the same way.
 */
package com.dalvovex.ald.module.search.assets.clue.entity

class EntityAssetsClueNew {

    var business_time: String? = null
    var change_time: String? = null
    var clue_type: String? = null
    var details: Details? = null
    var execute_difficulty: String? = null
    var property_flow: String? = null
    var property_type: String? = null
    var related_id: String? = null
    var type: String? = null
    /**
     * This is an Int here but a String in Details, so the two u_tags values need separate
     * handling.
     */
    var u_tags: Int? = null

    class Details {
        var after: After? = null
        var before: Before? = null
        var change_type: String? = null
        var content: String? = null
        var department: String? = null
        var end_date: String? = null
        var id: String? = null
        var invest_eid: String? = null
        var invest_name: String? = null
        var name: String? = null
        var number: String? = null
        var start_date: String? = null
        var status: String? = null
        var status_code: String? = null
        /**
         * Percentages here, in total_percent and in Link.percent are strings, so any arithmetic
         * needs parsing first.
         */
        var stock_percent_after: String? = null
        var stock_percent_before: String? = null
        var u_id: String? = null
        var u_tags: String? = null

        /**
         * After and Before have the same shape but are distinct types, down to their nested Path,
         * Link and Node classes. Code that handles both must be written for each or map one to the
         * other.
         */
        class After {
            var entity_eid: String? = null
            var entity_name: String? = null
            var entity_type: String? = null
            var path: Path? = null
            var total_percent: String? = null

            class Path {
                var links: List<Link>? = null
                var nodes: List<Node>? = null

                class Link {
                    var lrDescDetail: String? = null
                    var percent: String? = null
                    var sourceId: String? = null
                    var targetId: String? = null
                    /**
                     * For a property starting with "is", Kotlin names the getter isMainPath and
                     * the setter setMainPath, so a getter-based mapper may expose it as mainPath.
                     * Unlike Node.iskey, it is a String.
                     */
                    var isMainPath: String? = null
                }

                class Node {
                    var eid: String? = null
                    var iskey: Boolean? = null
                    var label: String? = null
                    var name: String? = null
                }
            }
        }

        class Before {
            var entity_eid: String? = null
            var entity_name: String? = null
            var entity_type: String? = null
            var path: Path? = null
            var total_percent: String? = null

            class Path {
                var links: List<Link>? = null
                var nodes: List<Node>? = null

                class Link {
                    var lrDescDetail: String? = null
                    var percent: String? = null
                    var sourceId: String? = null
                    var targetId: String? = null
                    var isMainPath: String? = null
                }

                class Node {
                    var eid: String? = null
                    var iskey: Boolean? = null
                    var label: String? = null
                    var name: String? = null
                }
            }
        }
    }
}
