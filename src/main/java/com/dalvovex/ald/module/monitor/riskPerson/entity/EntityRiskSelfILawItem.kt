/*
 * Models a three-level tree of risk items. Totals per risk level sit at the root, Item nodes carry
 * per-level counts, and Subitem groups hold Threelevelitem leaves with case type, state and
 * property. Every property is nullable and starts as null, including each list.
 */
package com.dalvovex.ald.module.monitor.riskPerson.entity

class EntityRiskSelfILawItem {

    var highRiskSum: Int? = null
    var hintRiskSum: Int? = null
    var lowRiskSum: Int? = null
    var publicRiskSum: Int? = null
    var items: List<Item>? = null

    class Item {

        var size: Int? = null
        var itemname: String? = null
        var nodelevel: Int? = null
        var highCount: Int? = null
        var lowCount: Int? = null
        var itemnumber: Int? = null
        var hintCount: Int? = null
        var casestate: Int? = null
        var subitems: List<Subitem>? = null

        class Subitem {

            var subitemname: String? = null
            var casetype: Int? = null
            var threelevelitems: List<Threelevelitem>? = null

            class Threelevelitem {

                var size: Int? = null
                var threelevelitemname: String? = null
                var itemnumber: Int? = null
                var caseproperty: String? = null
                /**
                 * casetype and casestate repeat at several levels of the tree, each as a separate
                 * nullable Int.
                 */
                var casetype: Int? = null
                var casestate: Int? = null

            }
        }
    }
}
