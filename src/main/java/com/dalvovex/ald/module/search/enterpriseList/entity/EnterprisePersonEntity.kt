/*
 * Holds one page of a search result that mixes people and firms: bossList carries matched persons
 * with their per-province breakdown, pageData carries firm rows with tax, risk and leader details,
 * and pageMeta carries paging numbers. Every property is a nullable var that starts as null, so a
 * key absent from a response stays null and readers must check each level before use.
 */
package com.dalvovex.ald.module.search.enterpriseList.entity

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult

class EnterprisePersonEntity {
    var bossList: BossListBean? = null
    var pageData: MutableList<PageDataBean>? = null
    var pageMeta: PageMetaBean? = null

    class PageMetaBean {
        var index: Int? = null
        var size: Int? = null
        var totalNum: Int? = null
    }

    class BossListBean {
        var items: MutableList<ItemsBean>? = null
        var totalNum: Int? = null

        class ItemsBean {
            var followId: String? = null
            var followStatus: Int? = null
            var labels: List<LabelsBean>? = null
            var name: String? = null
            var orgCount: Int? = null
            var personId: String? = null
            var provinceStatList: MutableList<ProvinceStatListBean>? = null

            /**
             * One row per province for a person, pairing a count with one representative firm's id
             * and name, so a person linked to three provinces yields three rows.
             */
            class ProvinceStatListBean {
                var count: Int? = null
                var province: String? = null
                var region: Int? = null
                var repOrgId: Long? = null
                var repOrgName: String? = null
            }

            /**
             * This LabelsBean and the one inside PageDataBean are separate types with the same
             * three fields, so labels cannot be passed from a person row to a firm row without
             * copying each field.
             */
            class LabelsBean {
                var name: String? = null
                var type: Int? = null
                var url: String? = null
            }
        }
    }

    class PageDataBean {
        var followId: String? = null
        var followStatus: Int? = null
        var identity: Long? = null
        var identityName: String? = null
        var labels: MutableList<LabelsBean>? = null
        /**
         * leaderVec and taxInfo reuse nested types from other entities, so changing those classes
         * also changes what this entity can hold.
         */
        var leaderVec: EntityAdvSearchResult.PageDataBean.LeaderVecBean? = null
        var orgInfo: FirmInfoBean? = null
        var riskInfo: RiskInfoBean? = null
        var taxInfo: EntityEntInfoNew.TaxInfoBean? = null

        class FirmInfoBean {
            var orgId: Long? = null
            var orgName: String? = null
            var regCap: String? = null
            var regCapCur: String? = null
            var scale: String? = null
            var regAddr: RegAddrBean? = null
            var usCreditCode: String? = null
            var incDate: String? = null
            var logoColor: String? = null
            var logo: String? = null
            var regStatusLabel: String? = null
            var phone: String? = null
            var registerAddress: String? = null
            var website: String? = null

            /**
             * Structured registered address with coordinates and a count, kept next to the plain
             * registerAddress string on the same firm.
             */
            class RegAddrBean {
                var id: String? = null
                var content: String? = null
                var lng: Double? = null
                var lat: Double? = null
                var orgCount: Int? = null
            }
        }

        class RiskInfoBean {
            var content: String? = null
            var riskTime: String? = null
        }

        class LabelsBean {
            var url: String? = null
            var name: String? = null
            var type: Int? = null
        }
    }
}
