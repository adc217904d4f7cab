/*
 * Groups combo types under one titled main type. mainList is non-null and starts empty.
 */
package com.dalvovex.ald.module.combo.entity

class EntityComboListNew {

    var mainTitle: String? = null

    var mainType: Int? = 0

    var mainList: MutableList<EntityComboList.ComboType> = ArrayList()
}
