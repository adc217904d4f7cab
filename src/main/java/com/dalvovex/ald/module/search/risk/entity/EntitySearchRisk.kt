/*
 * Holds search results for risk records as plain mutable data, with no methods or logic of its
 * own. The fastjson2 JSONField annotations show the shape is read from or written to JSON. A
 * result carries a type string, a size and a list of Item records. Item gathers the fields of many
 * record kinds in one class, so each record fills only some of them and leaves the rest null. The
 * small nested classes hold the list and object values found inside an Item.
 */
package com.dalvovex.ald.module.search.risk.entity

import com.alibaba.fastjson2.annotation.JSONField

/**
 * Every property is a nullable var defaulting to null, so an instance built with the no-argument
 * constructor is fully empty until its fields are set.
 */
class EntitySearchRisk {

    /**
     * A free-form string. Nothing here checks it against the contents of items or decides which
     * Item fields get filled.
     */
    var type: String? = null

    /**
     * Kept apart from items. No code here makes it equal items.size, so a caller must not treat it
     * as the list length.
     */
    var size: Int? = null

    /**
     * Null when the key is absent, which is a different case from an empty list; callers iterating
     * it need a null check.
     */
    var items: List<Item>? = null

    /**
     * Each record kind uses its own key names, so the same idea often appears under several
     * properties. Examples are case numbers in _CaseNo, case_no, caseNo and casecode/caseCode, and
     * courts in _Court, court_name, courtname and court. Only the property whose key arrived is
     * set, so a reader must check each variant.
     */
    class Item {
        var url: String? = null

        var title: String? = null

        var date: String? = null

        var type: String? = null

        /**
         * JSONField binds the capitalized key CaseNo to this property. The underscore prefix keeps
         * it a separate Kotlin property from caseNo and case_no below. The same pattern holds for
         * the six annotated properties after it.
         */
        @JSONField(name = "CaseNo")
        var _CaseNo: String? = null

        @JSONField(name = "CaseReason")
        var _CaseReason: String? = null

        @JSONField(name = "CaseType")
        var _CaseType: String? = null

        @JSONField(name = "Amount")
        var _Amount: String? = null

        @JSONField(name = "PublishDate")
        var _PublishDate: String? = null

        @JSONField(name = "Id")
        var _Id: String? = null

        @JSONField(name = "Court")
        var _Court: String? = null

        var uuid: String? = null

        var obj_name: String? = null


        var province: String? = null

        var punishment_date: String? = null


        var punishment_dept: String? = null

        var punishment_type: String? = null
        /**
         * Int, so a JSON value here must be a whole number in the 32-bit range; seq_no in
         * Mortgagee and Guarantee uses the same type.
         */
        var seq_no: Int? = null


        var oper_name: String? = null
        var oper_id_num: String? = null

        var illegal_fact: String? = null
        var basis: String? = null
        var legalPersonName: String? = null
        /**
         * Typed Any so it keeps whatever JSON type arrives, such as a number or a string. Code
         * reading it must check the runtime type before use, and the same holds for status,
         * startDate, submitTime and cid.
         */
        var id: Any? = null
        var eid: String? = null

        var case_id: String? = null
        var litigant: String? = null

        var case_no: String? = null
        var case_reason: String? = null
        var case_status: String? = null
        var end_date: String? = null
        var start_date: String? = null

        var closeDate: String? = null
        var agent: String? = null
        var case_cause: String? = null
        var caseType: String? = null
        var case_kind: String? = null
        var close_reason: String? = null
        var close_date: String? = null

        var be_executed_person: String? = null
        var court_name: String? = null

        var courtname: String? = null
        var applyCompanyId: Int? = null
        var applyCompanyName: String? = null
        var ename: String? = null
        var disabled: String? = null
        /**
         * Long rather than String, so a numeric time value is kept as a number; other dates in
         * Item are String or, like publishdate and regdate, Int.
         */
        var caseCreateTime: Long? = null
        var disrupttypename: String? = null

        /**
         * 案号
         */
        var caseNo: String? = null
        var defendant: String? = null

        /**
         * 判决日期
         */
        var decisionDate: String? = null
        var plaintiff: String? = null
        var source: String? = null

        var pledgor: String? = null
        var pledgor_eid: String? = null
        var pawnee: String? = null
        var pawnee_eid: String? = null
        var pledgor_type: Int? = null
        var pawnee_type: Int? = null
        var status: Any? = null
        var startTime: String? = null
        var startDate: Any? = null
        var submitTime: Any? = null
        var businessentity: String? = null
        var businessId: String? = null
        var exigentType: String? = null
        var pub_date: String? = null
        var restrict: String? = null
        var ownerCompanyName: String? = null
        var warcontent: String? = null
        var property: String? = null
        var tradedate: String? = null
        var guarcomname: String? = null
        var guardealine: String? = null
        var guareid: String? = null
        var guarjine: String? = null
        var guarmethod: String? = null
        var guarrelation: String? = null
        var guarstartdate: String? = null
        var guarenddate: String? = null
        var buarcomname: String? = null
        var buareid: String? = null
        var buarrelation: String? = null

        var release_date: String? = null

        var isperform: String? = null

        var reason: String? = null
        var result : String ? = null

        var noticedate : String? = null

        var lottery_time: String? = null

        var app_name: String? = null
        /**
         * A list of name and eid pairs, held beside the plain app_name string. Both can be
         * present, and neither is derived from the other.
         */
        var app_name_eid: List<AppNameEid>? = null

        var applicant: List<Applicant>? = null

        var content: String? = null

        var remarks: String? = null

        var amount: String? = null

        var litigantGids: String? = null

        var judge: String? = null
        var cid: Any? = null

        var court: String? = null
        var endDate: String? = null

        var updated_time: String? = null

        var terminateDate: String? = null
        var description: String? = null
        var removeDate: String? = null
        var removeReason: String? = null

        var document_no: String? = null
        var publishdate: Int? = null

        var infoDetail: String? = null

        var pub_department: String? = null

        var hearing_date: String? = null


        var lawsuitUrl: String? = null
        var lawsuitH5Url: String? = null

        var property_kind: String? = null

        /**
         * The camelCase outReason, outDate, inReason and inDate and the snake_case group below are
         * separate properties. A record fills one group depending on its key style, and only the
         * snake_case group has the department fields.
         */
        var outReason: String? = null
        var outDate: String? = null
        var inReason: String? = null
        var inDate: String? = null

        var out_reason: String? = null
        var out_date: String? = null
        var out_department: String? = null
        var in_reason: String? = null
        var in_date: String? = null
        var in_department: String? = null

        var mortgagees: List<Mortgagee>? = null
        var guarantees: List<Guarantee>? = null

        var regdate: Int? = null
        var full_name : String? = null

        var credit_no: String? = null
        var casePersons: List<CasePerson>? = null
        var management_agency_eid: String? = null
        var management_agency: String? = null
        var finance_officer: String? = null
        var evaluation_institution: List<EvaluationInstitution>? = null
        /**
         * A single nested object, unlike the list-valued fields around it; it stays null when the
         * record has no freeze detail.
         */
        var pc_freeze_detail: PcFreezeDetail? = null
        var debit_type: String? = null
        var debit_amount: String? = null
        var debit_period: String? = null
        var debit_remarks: String? = null
        var debit_scope: String? = null
        var debit_currency: String? = null

        var transaction_price: String? = null
        var transaction_date: String? = null
        var land_loc: String? = null

        var number: String? = null
        var org_no: String? = null

        var taxpayer_type: String? = null
        var taxpayer_num: String? = null

        var object_name: String? = null

        var casecode: String? = null

        var related_items: List<RelatedItem>? = null

        var cardNum: String? = null
        var cardnum: String? = null
        var partyCardNum: String? = null

        var scope: String? = null
        /**
         * The only non-nullable property in Item: it starts as an empty string instead of null, so
         * reads of it need no null check.
         */
        var dataid: String = ""

        var reporttype: String? = null
        var departmentName: String? = null
        var department: String? = null
        var reportdate: String? = null
        var gistunit: String? = null
        var gistid: String? = null

        /**
         * Plain strings, not structured objects like pc_freeze_detail, so any inner structure
         * stays unparsed.
         */
        var continue_freeze_details: List<String>? = null
        var un_freeze_details: List<String>? = null

        var tag: String? = null

        var punishStatus: String? = null
        var punishName: String? = null
        var punishNumber: String? = null
        var staff: List<String>? = null

        var judgeTime: String? = null
        var executionApplicant: String? = null
        var subject_matter: String? = null
        var subject_matter_people: List<String>? = null

        var caseNoOrigin : String? =null
        var caseNoTerminal: String? = null

        var caseCode: String? = null
        var caseStatus: String? = null
        var caseReason: String? = null
        var caseMoney: String? = null
        var remark: String? = null
        /**
         * A nested object pairing a reason with a date, null when the key is absent.
         */
        var lose_efficacy: LoseEfficacy? = null

        var area: String? = null
        var areaname: String? = null
        var address: String? = null

        var time : String? =null

        var start_price: String? = null
        var isrltrade: String? = null

        /*是否历史*/
        var is_history: Int? = null
        var pure_role: String? = null
        /*当前逾期期数*/
        var overdue_period: String? = null
        /**
         * These amounts are Int while amount, debit_amount and caseMoney are String. Values here
         * must therefore be whole numbers within the 32-bit range.
         */
        var overdue_amount: Int? = null
        /*当前逾期金额*/
        var curr_overdue_amount: Int? = null
        var overdue_type: String? = null

        var landAministrativeArea : String? = null
        var execCourtName : String? = null
        var execMoney : String? = null

        var mortgageToUser : String? = null
        var mortgageArea : String? = null

        var u_tags: Int? = null

        var recall_type: String? = null

        var agency_principal: String? = null
        var assistant: String? = null
        var billAmt: String? = null
        var billBeginDt: String? = null
        var billEndDt: String? = null
        var billNum: String? = null
        var billType: String? = null
        var companyName: String? = null
        var createTime: String? = null
        var created_time: String? = null
        var currency: String? = null
        var detail: String? = null
        var docType: String? = null
        var drawCompanyName: String? = null
        var duty: String? = null
        var evidence: String? = null
        var executive_court: String? = null
        var failPerformAmount: String? = null
        var filingDate: String? = null
        var firmname: String? = null
        var iname: String? = null
        var juge: String? = null
        var manager: String? = null
        var member: String? = null
        var name: String? = null
        var name_eid: String? = null
        var oper: String? = null
        var payCompanyName: String? = null
        var performance: String? = null
        var performedPart: String? = null
        var unperformPart: String? = null
        var period: String? = null
        var person: String? = null
        var pname: String? = null
        var product_name: String? = null
        var project_name: String? = null
        var public_date: String? = null
        var publishDt: String? = null
        var publishOrgName: String? = null
        var putDate: String? = null
        var putReason: String? = null
        var regNo: String? = null
        var releaseDate: String? = null
        var respondent: String? = null
        var sex: String? = null
        var third: String? = null
        var typeSecond: String? = null

        /**
         * These PascalCase properties have no JSONField annotation, so they rely on the property
         * names exactly as written to meet their keys.
         */
        var CaseName: String? = null
        /**
         * Reuses the Applicant class also used by applicant above, so both lists share one element
         * shape.
         */
        var ApplicantList: List<Applicant>? = null
        /**
         * LimitList and ExecutedList share KN, a key number and name pair.
         */
        var LimitList: List<KN>? = null
        var PartyList: List<Party>? = null
        var ExecutedList: List<KN>? = null
        var JudgeResult: String? = null
        var IsProsecutor: String? = null
        var IsDefendant: String? = null
        var JudgeDate: String? = null
        var CourtTel: String? = null
        var ExecutedAddress: String? = null

        class LoseEfficacy {
            var reason: String? = null
            var date: String? = null
        }

        /**
         * Groups related parties under one role. Inside this class the name Item in items means
         * RelatedItem.Item, a three-field class, not the outer record class.
         */
        class RelatedItem {
            var role: String? = null
            var items: List<Item>? = null

            class Item {
                var entity_type: String? = null
                var name: String? = null
                var eid: String? = null
            }
        }

        class EvaluationInstitution {
            var eid: String? = null
            var name: String? = null
            var type: String? = null
        }

        /**
         * All fields are strings, including freeze_amount and the dates, so any arithmetic or date
         * comparison needs parsing by the caller.
         */
        class PcFreezeDetail {
            var xz_execute_date: String? = null
            var aid: String? = null
            var adjudicate_no: String? = null
            var assignee: String? = null
            var assignee_ident_no: String? = null
            var eid: String? = null
            var execute_court: String? = null
            var assignee_ident_type: String? = null
            var assist_ident_no: String? = null
            var assist_item: String? = null
            var assist_ident_type: String? = null
            var assist_name: String? = null
            var freeze_amount: String? = null
            var notice_no: String? = null
        }

        class AppNameEid {
            var eid: String? = null
            var name: String? = null
        }

        class Mortgagee {
            var name: String? = null
            var seq_no: Int? = null
            var identify_no: String? = null
            var identify_type: String? = null
        }

        /**
         * emotion is the only numeric field here; the rest, gid included, are strings.
         */
        class CasePerson {
            var name: String? = null
            var role: String? = null
            var result: String? = null
            var emotion: Int? = null
            var gid: String? = null
            var type: String? = null
        }

        class Guarantee {
            var name: String? = null
            var desc: String? = null
            var belong_to: String? = null
            var seq_no: Int? = null
            var remarks: String? = null
        }

        class KN {
            var KeyNo: String? = null
            var Name: String? = null
        }

        /**
         * The key field is spelled Keyno here, not KeyNo as in KN and Applicant, so it is a
         * separately named property.
         */
        class Party {
            var Name: String? = null
            var Statement: String? = null
            var Keyno: String? = null
            var RoleType: String? = null

        }

        /**
         * Mixes PascalCase KeyNo and Name with camelCase applicantName and applicantGid. A given
         * JSON object fills whichever pair its keys match, and applicantGid is an Int while KeyNo
         * is a String.
         */
        class Applicant {
            var KeyNo: String? = null
            var Name: String? = null
            var applicantName: String? = null
            var applicantGid: Int? = null

        }
    }

}
