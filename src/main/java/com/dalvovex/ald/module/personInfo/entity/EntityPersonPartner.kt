/*
 * Holds a person's partner data as mutable, nullable properties: a risk summary split into four
 * slots, a latest-development entry and a list of cooperative partners. Every field starts as
 * null, so anything never set stays null and readers must check before use. Map1 to Map4 declare
 * the same four fields but are separate types, so one cannot be assigned to another.
 */
package com.dalvovex.ald.module.personInfo.entity

class EntityPersonPartner {
    var riskData: RiskData? = null
    var latestDevelopments: LatestDevelopments? = null
    var cooperativePartner: List<CooperativePartner>? = null

    class CooperativePartner {
        var name: String? = null
        var entityname: String? = null
        var count: Int? = null
    }

    class RiskData {
        var map1: Map1? = null
        var map2: Map2? = null
        var map3: Map3? = null
        var map4: Map4? = null

        class Map1 {
            var sumTotal: Int? = null
            var name: String? = null
            var itemname: String? = null
            var risktime: String? = null
        }

        class Map2 {
            var sumTotal: Int? = null
            var name: String? = null
            var itemname: String? = null
            var risktime: String? = null
        }

        class Map3 {
            var sumTotal: Int? = null
            var name: String? = null
            var itemname: String? = null
            var risktime: String? = null
        }

        class Map4 {
            var sumTotal: Int? = null
            var name: String? = null
            var itemname: String? = null
            var risktime: String? = null
        }
    }

    class LatestDevelopments {
        /**
         * Inside LatestDevelopments this RiskData resolves to the nested
         * LatestDevelopments.RiskData, not the outer EntityPersonPartner.RiskData.
         */
        var riskData: RiskData? = null

        class RiskData {
            var itemname: String? = null
            var riskdynamicid: String? = null
            var risklevel: String? = null
            var itemnumber: String? = null
            var risktime: String? = null
            var createtime: String? = null
        }
    }
}
