package com.dalvovex.ald.module.invoice.entity

class EntityTitleCreate {

    // 单位地址
    var address: String? = null

    // 开户行全称
    var bankfullname: String? = null

    // 开户行
    var bankname: String? = null

    // 单位名称
    var companyname: String? = null

    // 纳税人识别号
    var companynumber: String? = null

    // 单位联系人
    var contact: String? = null

    // 单位号code
    var customernumber: String? = null

    // 是否设为默认 0-否，1-是
    var defaultstate: String = "0"

    // 邮箱
    var mailbox: String = "none"

}
