/*
 * Pairs a View with a name and a nullable selection flag.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

import android.view.View

class EntityLocationList {
    var view: View? =null
    var name: String? =null
    var select: Boolean?= false
}
