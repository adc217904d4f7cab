/*
 * Holds one matched company record as mutable fields, with empty-string defaults and a nullable
 * type that starts at 0.
 */
package com.dalvovex.ald.module.search.report.entity

class EntityReport {
    var name: String = ""                 //企业名称
    var oper_name: String = ""            //法定名称
    var id: String = ""                   //ID
    var start_date: String = ""           //成立日期
    var type: Int? = 0                     // 类型
    var matchType: String = ""               // 匹配类型
    var matchItems: String = ""              //匹配条目
    var reg_no: String = ""         //注册号
    var credit_no: String = ""      //社会统一信用代码
}
