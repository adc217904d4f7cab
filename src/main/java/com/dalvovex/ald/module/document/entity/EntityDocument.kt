/*
 * Paged result for a document list: a total count and the row items, each with file paths, company
 * and report fields plus two local UI flags.
 */
package com.dalvovex.ald.module.document.entity

class EntityDocument {

    var total: Int? = 0

    /**
     * Starts empty, so code reading rows needs no null check even before any data arrives.
     */
    var rows: List<Item> = arrayListOf()

    class Item {
        var dataid: String? = null// 文档id
        var downloadtype: Int? = null// 文档分类
        var status: Int? = null
        var filepath: String? = null// 文档路径
        var filepathH5: String? = null// 文档路径h5地址
        var firmname: String? = null// 公司名称
        var reportform: String? = null// 报告类型
        var downloadfilename: String = ""// 下载文件的名称
        var createtime: String = ""// 创建时间
        // Both flags default to false and are held on the item itself.
        var ishowDel: Boolean = false// 是否显示删除按钮
        var select: Boolean = false// 是否选中
    }
}
