/*
 * Holds an entity name and id, both as strings.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntitySubmitClueEnt {

    /**
     * entityname : className
     * entityid : 123
     */

    var entityname: String? = null
    var entityid: String? = null
}
