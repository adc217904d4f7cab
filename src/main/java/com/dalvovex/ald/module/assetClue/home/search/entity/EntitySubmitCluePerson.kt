/*
 * Holds a person number and name, both as strings.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntitySubmitCluePerson {

    /**
     * person_number : 456
     * personname : 张三
     */

    var person_number: String? = null
    var personname: String? = null
}
