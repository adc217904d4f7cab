/*
 * Holds one option whose select flag is nullable, so null differs from false.
 */
package com.dalvovex.ald.module.search.listed.entity

class ListingStateEntity {

    var id: String? = null

    var name: String? = null

    var select: Boolean? = null

    var type: String? = null
}
