package com.dalvovex.ald.module.monitor.entity

data class EntitySchemeType(
    var id: String = "",
    var name: String = ""
) {
    var selected = false
    var status = 0
    
    /**
     * Equality rests on the id alone, so name, selected and status are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is EntitySchemeType && id == other.id
    }
    
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
