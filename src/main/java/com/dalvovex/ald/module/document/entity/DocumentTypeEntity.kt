/*
 * Mutable holder pairing a nullable numeric code with its nullable text value.
 */
package com.dalvovex.ald.module.document.entity

class DocumentTypeEntity {

    var code: Int? = null

    var value: String? = null


}
