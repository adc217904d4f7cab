/*
 * Wraps a nullable, mutable list of EntityBaseFilter items held in REGION.
 */
package com.dalvovex.ald.module.select.entity

import com.dalvovex.ald.entity.EntityBaseFilter

class EntityCities {
    var REGION: MutableList<EntityBaseFilter>? = null
}
