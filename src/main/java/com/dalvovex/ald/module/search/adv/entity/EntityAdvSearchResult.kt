/*
 * Holds a paged search result as mutable beans: pageData has one entry per result row, and
 * pageMeta gives the page index, size and total. Each row nests labels, a leader group and
 * organisation details, and the organisation nests a registered address with coordinates. All
 * object and list references start as null, so every level needs a null check. Only followStatus
 * and the three page counters are non-null Ints, starting at 0. No serialization annotations
 * appear, so any mapper must match properties by their plain names.
 */
package com.dalvovex.ald.module.search.adv.entity

class EntityAdvSearchResult {

    /**
     * Null until set, not an empty list; being a MutableList, rows can be added or removed in
     * place.
     */
    var pageData: MutableList<PageDataBean>? = null
    var pageMeta: PageMetaBean? = null


    class PageDataBean {
        var followId: String? = null
        /**
         * A plain Int defaulting to 0, unlike the nullable followId, so it reads as 0 even when
         * never assigned.
         */
        var followStatus = 0
        var labels: MutableList<LabelsBean>? = null
        var leaderVec: LeaderVecBean? = null
        var orgInfo: FirmInfoBean? = null


        class LabelsBean {
            var name: String? = null
            var type: Int? = null
            var url: String? = null
        }

        class LeaderVecBean {
            /**
             * A read-only List, unlike labels, which is a MutableList.
             */
            var leaderList: List<LeaderListBean>? = null
            var leaderType: Int? = null
            var leaderTypeName: String? = null

            class LeaderListBean {
                var leaderCategory: Int? = null
                var leaderId: Long? = null
                var logo: String? = null
                var name: String? = null
            }
        }

        class FirmInfoBean {
            var incDate: String? = null
            var orgId: Long? = null
            var orgName: String? = null
            var regAddr: RegAddrBean? = null
            var regCap: String? = null
            var regCapCur: String? = null
            var regStatusLabel: String? = null
            var scale: String? = null

            var logo: String? = null
            var logoColor: String? = null
            var website: String? = null
            var phone: String? = null

            class RegAddrBean {
                var content: String? = null
                var id: String? = null
                /**
                 * Nullable Doubles, so a missing lat or lng stays null rather than becoming 0.0.
                 */
                var lat: Double? = null
                var lng: Double? = null
                var orgCount: Int? = null
            }
        }
        class LegalPersonBean {
            var legalName:String? = null
            var personNumber:String? = null
        }
    }

    class PageMetaBean {
        /**
         * Non-null counters that read 0 until assigned.
         */
        var index = 0
        var size = 0
        var totalNum = 0
    }
}
