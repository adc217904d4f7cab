package com.dalvovex.ald.module.monitor.entity

data class EntitySchemeType(
    var id: String = "",
    var name: String = ""
) {
    var selected = false
    var status = 0
    
    /**
     * Equality rests on the id hash alone, so name, selected and status are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return hashCode() == (other?.hashCode() ?: 0)
    }
    
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
