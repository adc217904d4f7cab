/*
 * Holds a company and its shareholders in nullable fields that start as null. Capital and
 * shareholding percent are kept as text, not numbers.
 */
package com.dalvovex.ald.module.search.stockholder.entity

class EntityCompany {
    var ecount: Int? = null

    var entityId: Int? = null

    var incorporationTime: String? = null

    var legalName: String? = null

    var registerCapital: String? = null

    var shareholderName: String? = null

    var shareholders: List<Shareholder>? = null

    class Shareholder {
        var entityId: Int? = null

        var entityName: String? = null

        var percent: String? = null

        var shareholderName: String? = null
    }
}
