/*
 * Person profile parsed by PersonInfoPresenter's profile request, whose personId replaces the
 * presenter's personnumber.
 */
package com.dalvovex.ald.module.personInfo.entity

class EntityPersonInfo {
    var personName: String? = null
    var follow: Boolean? = null
    var monitor: Boolean? = null
    var logoColor: String? = null
    var persondesc: String? = null
    var resume: String? = null
    var personId :Long ? = null
    var orgName: String? = null
    var shareholderList: List<ShareHolder>? = null
    var tags: List<TagEntity>? = null

    /**
     * Each entry carries ids and names for both a person and an organisation, plus a count.
     */
    class ShareHolder {
        var personId: Long? = null
        var orgId: Long? = null
        var personName: String? = null
        var orgName: String? = null
        var count: Int? = null
    }

    class TagEntity {
        var type: Int? = null
        var name: String? = null
    }
}
