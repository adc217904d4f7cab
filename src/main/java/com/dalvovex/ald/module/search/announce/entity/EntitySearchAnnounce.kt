/*
 * Mutable holder for one announcement search result: stock and share codes, publish time, title,
 * text, category and two links, all nullable.
 */
package com.dalvovex.ald.module.search.announce.entity

class EntitySearchAnnounce {
    var id: Int? = null
    var stockCode: String? = null
    var stockShortName: String? = null
    var shareCode: String? = null
    var shareShortCode: String? = null
    var publishTime: String? = null
    var title: String? = null
    var description: String? = null
    var category: String? = null
    var announcementLink: String? = null
    var pdfUrl: String? = null
}
