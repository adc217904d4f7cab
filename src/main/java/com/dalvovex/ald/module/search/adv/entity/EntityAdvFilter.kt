/*
 * Parse target for the /entity/v2/meta response: each field holds one filter category's option
 * list, matched to the JSON key by field name, and absent keys stay null.
 */
package com.dalvovex.ald.module.search.adv.entity

import com.dalvovex.ald.entity.EntityBaseFilter

class EntityAdvFilter {
    var ORG_ECON: List<EntityBaseFilter>? = null
    var ORG_REG_STATUS: List<EntityBaseFilter>? = null
    var ORG_CATEGORY: List<EntityBaseFilter>? = null
    var INC_DATE_LEVEL: List<EntityBaseFilter>? = null
    var REG_CAP_LEVEL: List<EntityBaseFilter>? = null
    var SIP_LEVEL: List<EntityBaseFilter>? = null
    var LIST_STATUS: List<EntityBaseFilter>? = null
    var LIST_SECTOR: List<EntityBaseFilter>? = null
}
