/*
 * Gathers the choices of an advanced search. These are lists of chosen options, single options,
 * and text bounds such as capital range and query times. Every field starts null except matchType.
 */
package com.dalvovex.ald.module.search.adv.entity

import com.dalvovex.ald.entity.EntityBaseFilter

class EntityFilterData {
    var type: List<EntityBaseFilter>? = null
    var date: List<EntityBaseFilter>? = null
    var status: List<EntityBaseFilter>? = null
    var sector: List<EntityBaseFilter>? = null

    //行业
    var industry: EntityBaseFilter? = null
    /**
     * Starts at 1 rather than null, so the match mode has a value even when no one sets it.
     */
    var matchType: Int?=1
    var registercapitalmin: String? = null
    var registercapitalmax: String? = null
    var majority: String? = null
    var minority: String? = null
    var querystarttime: String? = null
    var queryendtime: String? = null
    var haveNotEmail: Boolean? = null
    var key: String? = null
    var list_status: List<EntityBaseFilter>? = null
    var region: EntityBaseFilter? = null
    var fund: List<EntityBaseFilter>? = null
    var insuredNumber: List<EntityBaseFilter>? = null
    var institution: List<EntityBaseFilter>? = null
}
