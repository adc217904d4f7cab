/*
 * Describes an enterprise returned by stockholder search: its identity and status, follow and
 * monitor flags, address, capital, contact lists, tags, related organisations and shareholders.
 * Every field is nullable and defaults to null. The nested tag, related-entity, shareholder and
 * address classes follow the same pattern. Capital values and percentages are strings, so
 * formatting them or doing arithmetic needs parsing first.
 */
package com.dalvovex.ald.module.search.stockholder.entity

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact

class EntitySearchStockholderEnt {

    var follow: Boolean? = null

    var followId: String? = null

    var incDate: String? = null

    var legalId: Long?= null

    var legalName: String? = null

    var linkName: String? = null

    var logo: String? = null

    var logoColor: String? = null

    var monitor: Boolean?= null

    var orgAddress: OrgAddress?= null

    var orgId: Long? = null

    var orgName: String? = null

    var orgStatus: String? = null

    /**
     * Phone and website entries reuse the contact list item type from the enterprise info module.
     */
    var phone: List<EntityEntContact.ListBean>? = null

    var regCap: String? = null

    var regCapCur: String? = null

    var registerAddress: String? = null

    var registerCapital: String? = null

    var scale: String? = null

    var shareboldercount: String? = null

    var shareholderName: String? = null

    var tagName: String? = null

    var website: List<EntityEntContact.ListBean>? = null

    var wname: String? = null

    /**
     * This count is a separate field, and nothing here keeps it equal to the size of
     * relatedOrgList.
     */
    var relatedOrgCount: Int? = null

    var relatedOrgList: List<RelatedEntity>? = null

    var shareholders: List<Shareholder>? = null

    var tags: List<TagEntity>? = null

    class TagEntity {
        var name: String? = null
        var type: Int? = null
    }

    class RelatedEntity {
        var orgId: Int? = null
        var orgName: String? = null
        var percent: String? = null
    }

    class Shareholder {
        var entityId: Int? = null
        var entityName: String? = null
        var entityStatus: String? = null
        var fourthLevelName: String? = null
        var incorporationTime: String? = null
        var legalName: String? = null
        var percent: String? = null
        var registerAddress: String? = null
        var registerCapital: String? = null
        var shareholderName: String? = null
    }

    class OrgAddress {
        var content: String? = null
        var id: String? = null
        /**
         * The coordinates are nullable Doubles, so a location may be partly or wholly absent.
         */
        var lat: Double? = null
        var lng: Double? = null
        var orgCount: Int? = null
    }
}
