/*
 * Holds one trademark row, mapped from each element of the response's items array by field name.
 * Every field is nullable, so any key absent from the response leaves its field null.
 */
package com.dalvovex.ald.module.search.brand.entity

class EntitySearchBrand {
    var id: Int? = null
    var entity_id: Int? = null

    /**
     * 申请/注册号
     */
    var register_number: String? = null
    var trademark_name: String? = null

    /**
     * 国际分类
     */
    var international_classification: String? = null

    /**
     * 类别
     */
    var category: Int? = null

    /**
     * 商标状态
     */
    var state: String? = null

    /**
     * 代理人名称
     */
    var agent_name: String? = null

    /**
     * 商品与服务群组代码
     */
    var second_class_code: String? = null
    var applicant_name: String? = null
    var address: String? = null
    var trademark_form: Int? = null

    /**
     * 商标申请日期
     */
    var application_time: String? = null
    /**
     * The year is kept as separate text next to the full application date, and either can be null
     * on its own.
     */
    var application_year: String? = null

    /**
     * 注册日期
     */
    var register_time: String? = null

    /**
     * 初审公告期号
     */
    var announcement_issue: Int? = null

    /**
     * 初审公告日
     */
    var announcement_time: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var register_issue: Int? = null
    var created_time: String? = null
    var updated_time: String? = null
}
