/*
 * Wraps a nullable, mutable list of EntityBaseFilter items held in INDUSTRY.
 */
package com.dalvovex.ald.module.select.entity

import com.dalvovex.ald.entity.EntityBaseFilter

class EntityIndustries {
    var INDUSTRY: MutableList<EntityBaseFilter>? = null
}
