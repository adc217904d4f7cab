/*
 * A plain mutable holder for one invoice request record, with no behaviour of its own. Every
 * property is nullable and starts as null, so any field that is never set stays null. Properties
 * typed Any? accept whatever value is assigned, and callers must cast them before use.
 */
package com.dalvovex.ald.module.invoice.entity

import com.alibaba.fastjson2.annotation.JSONField

/**
 * createtime (Any?) and createTime (String?) are separate properties whose names differ only in
 * letter case. Setting one never changes the other, so code must read the same one it writes.
 */
class EntityInvoiceRecord {

    /**
    电子发票文件链接
     */
    var pdflink: String? = null

    /**
    统一社会信用代码/纳税人识别号
     */
    var inn: Any? = null

    /**
     * 注册地址
     */
    var registeraddress: String? = null

    /**
     * 注册电话
     */
    var registerphone: String? = null

    /**
     * 开户银行
     */
    var bankname: String? = null

    /**
     * 银行账号
     */
    var paynumber: String? = null

    /**
     * 票据转入方式：0-走线；1-OMS
     */
    var turnoninvoicetype: Int? = null

    /**
     * 单位code
     */
    var customernumber: String? = null

    /**
     * 开票内容
     */
    var invoicecontent: String? = null

    /**
     * 纳税人识别号
     */
    var taxpayernumber: String? = null

    /**
     * 开票状态 0-待开票  1-开票成功 2-开票失败 －1 出票失败
     */
    var handlestate: Int? = null

    /**
     * 电票类型：0-专票；1-普票
     */
    var invType: Int? = null

    /**
     * 申请开票时间
     */
    var createtime: Any? = null

    /**
     * 备注
     */
    var remark: Any? = null

    /**
     * 开票金额
     */
    var invoiceamount: Double? = null

    // Serialized under the JSON key "in"
    @JSONField(name = "in")
    var _in: Any? = null

    /**
     * 收票人接收邮箱
     */
    var checktakermailbox: String? = null


    var unitname: String? = null

    /**
     * 创建者
     */
    var createBy: Any? = null

    /**
     * 主键id
     */
    var dataid: String? = null

    /**
     * 创建时间
     */
    var createTime: String? = null

    /**
     * 收票人手机号
     */
    var checktakerphone: String? = null

    /**
     * This is kept apart from bankname, as it is in EntityInvoiceTitle.Item, where bankfullname is
     * described as the bank's full name.
     */
    var bankfullname: String? = null

    /**
     * 收件地址
     */
    var consigneeaddress: Any? = null

    /**
     * 更新者
     */
    var updateBy: Any? = null

    /**
     * 更新时间
     */
    var updateTime: Any? = null

    /**
     * 收票人
     */
    var recipients: String? = null

}
