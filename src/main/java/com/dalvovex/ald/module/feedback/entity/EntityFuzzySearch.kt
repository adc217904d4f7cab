/*
 * Mutable pair of entity id and name, both null until assigned.
 */
package com.dalvovex.ald.module.feedback.entity

class EntityFuzzySearch {
    var entity_id: String? = null
    var entity_name: String? = null
}
