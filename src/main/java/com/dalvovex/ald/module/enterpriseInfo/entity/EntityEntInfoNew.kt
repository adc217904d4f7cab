/*
 * Stores one enterprise's detail record as a tree of mutable beans. The outer class groups
 * sections, each a nested bean or a list of them, and several nested types are reused across
 * sections. Nearly every property is nullable and starts at null, so readers must null-check at
 * each level. The few non-null fields default to 0 or false. No logic runs here; values are only
 * stored and read.
 */
package com.dalvovex.ald.module.enterpriseInfo.entity

import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult

class EntityEntInfoNew {
    var basicInfo: FirmInfoBean? =null
    var contactInfo: ContactInfoBean? =null
    var contactInfoCount: ContactInfoCountBean? =null
    var employees: EmployeesBean? =null
    var followInfo: FollowInfoBean? =null
    var leaderVec: LeaderVecBean? =null
    var monitorInfo: MonitorInfoBean? =null
    /**
     * profitInfo, saleInfo and assetInfo share IncomeInfoBean, so each holds a latest amount, its
     * year and a per-year list of AnnualReportsBean.
     */
    var profitInfo: IncomeInfoBean? =null
    var saleInfo: IncomeInfoBean? =null
    var assetInfo: IncomeInfoBean? = null
    var taxInfo: TaxInfoBean? =null

    /**
     * The lists are nullable, so null and empty are separate states a reader must both handle.
     */
    var namesHis: MutableList<NamesUsedBeforeBean>? = null
    var labels: MutableList<LabelsBean>? = null
    /**
     * shareHolders and srMgmtInfos use the same StaffInfosBean type, so one consumer can render
     * either list.
     */
    var shareHolders: MutableList<StaffInfosBean>? = null
    var srMgmtInfos: MutableList<StaffInfosBean>? = null
    var stockInfo: MutableList<StockInfoBean>? = null


    class FirmInfoBean {
        var actCap: String? =null
        var actCapCur: String? =null
        /**
         * businessAddr, contactAddr and regAddr all use regAddrBean, whose nullable lat and lng
         * may be absent even when content is set.
         */
        var businessAddr: regAddrBean? = null
        var businessScope: String? =null
        var contactAddr: regAddrBean? = null
        var incDate: String? =null
        var legalPerson: LegalPersonBean? =null
        /**
         * listingStatus and regStatus are integer codes, and regStatusLabel carries separate text,
         * so no code-to-label mapping happens in this class.
         */
        var listingStatus: Int? = null
        var logo: String? =null
        var logoColor: String? =null
        var orgId: Long? = null
        var orgName: String? =null
        var phone: String? =null
        var regAddr: regAddrBean? = null
        var regCap: String? =null
        var regCapCur: String? =null
        var regStatus: Int? = null
        var regStatusLabel: String? =null
        var resume: String? =null
        var scale: String? =null
        var usCreditCode: String? =null
        var industry: MutableList<IndustryInfoBean>? =null

        class regAddrBean {
            var content: String? =null
            var id: Long? = null
            var lat: Double? =null
            var lng: Double? =null
            var orgCount: Int? =null
        }

        class LegalPersonBean {
            var legalName: String? =null
            var personNumber: String? =null
        }
        class IndustryInfoBean {
            var code: String? = null
            var name: String? = null
        }
    }

    class ContactInfoBean {
        var address: String? =null
        var email: String? =null
        var phone: String? =null
        var webSite: String? =null
        var wechatNumber: String? =null
    }

    class ContactInfoCountBean {
        var addressCount: Int? =null
        var emailCount: Int? =null
        /**
         * Unlike the other counts, phoneCount is non-null and starts at 0, so it can be compared
         * or summed without a null check.
         */
        var phoneCount: Int=0
        var webSiteCount: Int? =null
        var wechatCount: Int? =null
    }

    class EmployeesBean {
        /**
         * Same shape as IncomeInfoBean; lastAmount is a String, so any arithmetic needs parsing by
         * the caller.
         */
        var lastAmount: String? =null
        var lastYear: Int? =null
        var annualReports: MutableList<AnnualReportsBean>? =null
    }

    class FollowInfoBean {
        var followId: String? =null
        var followStatus: Int? =null
    }

    class LeaderVecBean {
        var leaderType: Int? =null
        var leaderTypeName: String? =null
        /**
         * The elements reuse the leader-list type from EntityAdvSearchResult, so the same objects
         * fit both this record and that search result.
         */
        var leaderList: MutableList<EntityAdvSearchResult.PageDataBean.LeaderVecBean.LeaderListBean>? =null
    }

    class MonitorInfoBean {
        var monitorId: Int? =null
        var monitorStatus: Int? =null
    }

    class IncomeInfoBean {
        var lastAmount: String? =null
        var lastYear: Int? =null
        var annualReports: MutableList<AnnualReportsBean>? =null
    }

    class TaxInfoBean {
        var bank: String? =null
        var bankAccount: String? =null
        var orgId: Long? =null
        var phone: String? =null
        var registerAddress: String? =null
        var taxpayerId: String? =null
    }

    class NamesUsedBeforeBean {
        var endTime: String? =null
        var orgId: Long? =null
        var orgName: String? =null
        var startTime: String? =null
    }

    class LabelsBean {
        var category: Int? =null
        var content: String? =null
        var name: String? =null
        var type: Int? =null
        var urlFlag: Boolean? =null
    }

    class StaffInfosBean {
        var category: Int =0
        var count: Int? =null
        var entityId: String? =null
        var id: Long? =null
        /**
         * itemType is nullable but starts at -1, while category and relatedNum are non-null and
         * start at 0; a fresh instance has -1 here, not null.
         */
        var itemType: Int? =-1
        var logoColor: String? =null
        var name: String? = null
        var orgId: Long? = null
        var positionName: String? = null
        /**
         * shRatio is typed Any?, so readers must check its runtime type before use.
         */
        var shRatio: Any? = null
        var relatedNum: Int =0
    }

    class StockInfoBean {
        var key: String? =null
        /**
         * select starts false and is kept on each entry, apart from key and value.
         */
        var select: Boolean =false
        var value: ValueBean? =null

        class ValueBean {
            var circulatingMarketValue: String? =null
            var earningsRatio: String? =null
            var exchangeCode: String? =null
            var listedExchange: String? =null
            var listingStatus: Int? =null
            var listingStatusName: String? =null
            var listingTime: String? =null
            var marketName: String? =null
            var netRate: String? =null
            var olPublishTime: String? =null
            var openPriceToday: String? =null
            var riseFall: String? =null
            var riseFallRatio: String? =null
            var securityType: String? =null
            var shareCode: String? =null
            var stockName: String? =null
            var totalMarketValue: String? =null
            var tradingVolume: String? =null
            var updateDate: String? =null
            var volumeOfBusiness: String? =null
            var yClosePrice: String? =null
            var yclosePrice: String? =null
        }
    }

    class AnnualReportsBean {
        var amount: String? =null
        /**
         * Shared by EmployeesBean and IncomeInfoBean; reportYear is nullable, so an entry may lack
         * its year.
         */
        var reportYear: Int? =null
    }
}
