/*
 * Defines the document list screen's view callbacks and the presenter's shared state. The
 * presenter owns paging, filters, the type list and the loaded items, and the view reads them
 * after refreshInfo or onDeleteSuccess.
 */
package com.dalvovex.ald.module.document

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.document.entity.DocumentTypeEntity
import com.dalvovex.ald.module.document.entity.EntityDocument

interface DocumentContract {
    interface V : IView {
        fun refreshInfo(isLoadMore: Boolean)

        fun onDeleteSuccess()

        fun finish()
    }

    interface P : IPresenter<V> {
        /**
         * nowPage is the page last sent and total is the server's item count. Both are set by
         * requestInfo.
         */
        var nowPage: Int?
        var total: Int?
        var optionType: String?
        var optionTypeList: List<DocumentTypeEntity>?
        var optionTime: String?

        fun getType()

        var info: MutableList<EntityDocument.Item>?
        fun requestInfo(
            isLoadMore: Boolean,
            searchname: String,
        )

        /**
         * searchname is passed so the list reloads with the same search after the change.
         */
        fun delete(
            ids: List<String>,
            searchname: String,
        )

        /**
         * 发送邮箱
         *
         * @param dataid 文件id
         * @param email 邮箱
         */
        fun requestSendEmail(
            dataid: String,
            email: String,
        )

        /**
         * 重命名文档接口
         *
         * @param dataid id
         * @param filename 重命名之后的文件名称
         */
        fun requestRename(
            dataid: String,
            filename: String,
            searchname: String,
        )
    }
}
