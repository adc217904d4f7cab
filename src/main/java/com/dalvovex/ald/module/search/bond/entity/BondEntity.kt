/*
 * Holds one page of a bond search reply as fastjson2 parses it in BondComPresenterr.requestList.
 * Every field is mutable and has a default, so the parser can build an empty instance and fill in
 * the matching keys. The snake_case property names are the JSON keys themselves. total caps paging
 * in the presenter, and items becomes or extends its info list.
 */
package com.dalvovex.ald.module.search.bond.entity

class BondEntity{

    var size = 0
    /**
     * Total matching rows across all pages. It stays 0 if the key is absent, which stops load-more
     * from appending, since no held count is below 0.
     */
    var total = 0
    /**
     * Rows of this page; null when the reply omits items.
     */
    var items: MutableList<ItemsBean>? = null

    /**
     * One row type serves all eight endpoints, so it carries the union of their columns. Any
     * column an endpoint does not return keeps its default: null for the object fields, 0 for the
     * Int ids.
     */
    class ItemsBean {
        var id = 0
        var entity_name: String? = null
        var entity_id=0
        var report_year: String? = null
        var announcement_date: String? = null
        var announcement_title: String? = null
        var accumulated_interest_principal: String? = null
        var bond_period: String? = null
        var created_time: String? = null
        var updated_time: String? = null
        var bond_code: String? = null
        var publish_end_time: String? = null
        var register_meet_date: String? = null
        var bond_default_situation_results: String? = null
        var publish_time: String? = null
        var processing_date: String? = null
        var status: String? = null
        var due_date: String? = null
        var incorporation_time: String? = null
        var disposal_method: String? = null
        var rating_date: String? = null
        var ensure_method: String? = null
        var guarantee_start_date: String? = null
        var guarantee_due_date: String? = null
        var guarantor: String? = null
        var details: String? = null
        var expiration_date: String? = null
        var remaining_term: String? = null
        var rating_company: String? = null
        var bond_type: String? = null
        var event_type: String? = null
        /**
         * Monetary figures are nullable Doubles, unlike the text fields, so a missing value stays
         * null rather than becoming 0.
         */
        var total_asset: Double? = null
        var register_capital: Double? = null
        var total_profit: Double? = null
        var payment_date: String? = null
        var case_number: String? = null
        var bond_payment_situation: String? = null
        var debtor: String? = null
        var legal_name: String? = null
        var accumulated_default_principal: String? = null
        var initial_register_limit: String? = null
        var underwriting_count: String? = null
        var newest_bond_rating: String? = null
        var bond_overdue_situation: String? = null
        var total_sales: Double? = null
        var starting_date: String? = null
        var register_file_number: String? = null
        var prompt_label: String? = null
        var default_type: String? = null
        var disclosure_date: String? = null
        var first_breach_date: String? = null
        var bond_full_name: String? = null
        var lead_underwriter: String? = null
        var issuing_unit: String? = null
        var ranking: String? = null
        var issue_scale: String? = null
        var publisher_name: String? = null
        var rating_type: String? = null
        var bond_term: String? = null
        var trading_market: String? = null
        var accept_register_notice: String? = null
        var rating_outlook: String? = null
        var bond_name: String? = null
        var dm_class: String? = null
        var rating_level: String? = null
        var face_interest_rate: String? = null
        var guarantee_method: String? = null
        var guarantee_scale: String? = null
        var guarantee_contract: String? = null
        /**
         * Like entity_id and rating_company_id, an absent id reads as 0, so a real 0 cannot be
         * told apart from a missing one.
         */
        var guarantor_id=0
        var rating_report: String? = null
        var rating_company_id=0
    }
}
