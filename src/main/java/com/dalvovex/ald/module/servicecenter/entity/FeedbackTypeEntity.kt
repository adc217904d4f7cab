/*
 * Nullable data holder for a feedback category and its items, each with a type, id and title.
 */
package com.dalvovex.ald.module.servicecenter.entity

class FeedbackTypeEntity {
    var title: String? = null
    var subtitle: String? = null
    var fid: String? = null
    var list: List<Item>? = null

    class Item {
        var type: Int? = null
        var id: String? = null
        var title: String? = null
    }
}
