/*
 * Carries three nullable strings, each null until assigned.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityClueEntDetailsAssess {

    var textString: String? = null
    var entityname: String? = null
    var entityid: String? = null
}
