/*
 * Drives the downloaded-documents list. It pages through the customer's downloads 20 at a time,
 * deletes and renames entries with JSON PUT requests, emails a file and loads the selectable file
 * types. Results go into shared fields (info, total, nowPage, optionTypeList), and the view is
 * told to redraw through refreshInfo or onDeleteSuccess. Delete and rename rerun requestInfo as a
 * first-page load with the caller's search text.
 */
package com.dalvovex.ald.module.document

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.document.entity.DocumentTypeEntity
import com.dalvovex.ald.module.document.entity.EntityDocument
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class DocumentPresenter(v: DocumentContract.V) :
	BasePresenter<DocumentContract.V>(v),
	DocumentContract.P {
	override var optionType: String? = null
	override var optionTypeList: List<DocumentTypeEntity>? = null
	override var optionTime: String? = null
	override var info: MutableList<EntityDocument.Item>? = null

	/**
	 * Next page to request. A fresh load resets it to 1 and each non-null result advances it: page
	 * 1 is sent, pageNum becomes 2, and the next load more sends page 2.
	 */
	private var pageNum: Int = 1

	override var nowPage: Int? = 0

	override var total: Int? = 0

	override fun onCreate(savedInstanceState: Intent?) {
		super.onCreate(savedInstanceState)

		showLoading()
		requestInfo(false, "")
	}

	override fun requestInfo(isLoadMore: Boolean, searchname: String) {
		if (isLoadMore.not()) pageNum = 1
		// With no customer number nothing is sent; loading is dismissed and the view refreshed.
		val custId = User.customerNumber ?: run {
			dismissLoading()
			view?.refreshInfo(isLoadMore)
			return
		}
		val param = paramOf()
		// Filters are added only when set, so a null option leaves that key out of the request.
		optionType?.let {
			param["downloadtype"] = it
		}
		optionTime?.let {
			param["isChoiceDate"] = it
		}
		param["downloadfilename"] = searchname

		param["customernumber"] = custId
		param["pageNum"] = pageNum
		param["pageSize"] = 20
		// Records the page being sent before any response arrives.
		nowPage = pageNum
		val url = "/operation/mydownload/customerDownload"

		HttpApi.get(
			url,
			param,
			object : EntityCallback<EntityDocument>(EntityDocument::class.java) {
				override fun onComplete() {
					dismissLoading()
					view?.refreshInfo(isLoadMore)
				}

				override fun onResult(
					code: Int,
					result: EntityDocument?,
					msg: String?,
				) {
					if (result != null) {
						// Advances even when load more appends nothing because info already holds
						// total items.
						pageNum++
						total = result.total
						val list = result.rows
						if (isLoadMore) {
							// Appends only while fewer than total are shown; a response without
							// total throws here.
							if ((info?.size ?: 0) < total!!) {
								info?.addAll(list)
							}
						} else {
							// Later load-more appends go to this list.
							info = list.toMutableList()
						}
					}
				}
			},
		)
	}

	/**
	 * 发送邮箱
	 *
	 * @param dataid 文件id
	 * @param email 邮箱
	 */
	override fun requestSendEmail(dataid: String, email: String) {
		val param = paramOf()
		param["dataid"] = dataid
		param["emailnumber"] = email
		param["type"] = "1"

		showLoading()

		val url = "/operation/mydownload/sendingMailbox"
		HttpApi.get(
			url,
			param,
			object : StringCallback() {
				// Set in onResult and read in onComplete, so the toast appears only when the code
				// is 200.
				var success = false
				override fun onResult(
					code: Int,
					result: String?,
					msg: String?,
				) {
					success = code == 200
				}

				override fun onComplete() {
					dismissLoading()
					if (success) {
						showToast("文件已发送到邮箱，请注意查收")
					}
				}
			},
		)
	}

	override fun delete(ids: List<String>, searchname: String) {
		showLoading()

		val json = paramOf()
		json["ids"] = ids
		val url = "/operation/mydownload/customerDownload"
		HttpApi.putJson(
			url,
			JSON.toJSONString(json),
			object : StringCallback() {
				override fun onResult(
					code: Int,
					result: String?,
					msg: String?,
				) {
					// The server message is shown for any code. On 200 the list reloads from page
					// 1 before the view learns of the deletion.
					msg?.let { showToast(it, 0) }
					if (code == 200) {
						requestInfo(false, searchname)
						view?.onDeleteSuccess()
					}
				}

				override fun onComplete() {
					dismissLoading()
				}
			},
		)
	}

	/**
	 * 获取文件类型数据
	 */
	override fun getType() {
		val param = paramOf()
		param["param"] = "downloadFileType"
		val url = "/operation/ajax/querySelect"
		HttpApi.get(
			url,
			param,
			object : StringCallback() {
				// This request shows no loading indicator, so there is nothing to dismiss.
				override fun onComplete() = Unit

				override fun onResult(
					code: Int,
					result: String?,
					msg: String?,
				) {
					// optionTypeList keeps its previous value unless the call returns 200.
					if (code == 200) {
						val list = JSON.parseArray(result, DocumentTypeEntity::class.java)
						this@DocumentPresenter.optionTypeList = list
					}
				}
			},
		)
	}

	/**
	 * 重命名文档接口
	 *
	 * @param dataid id
	 * @param filename 重命名之后的文件名称
	 */
	override fun requestRename(dataid: String, filename: String, searchname: String) {
		val param = paramOf()
		param["downLoadFileName"] = filename
		param["dataId"] = dataid

		showLoading()
		val url = "/operation/mydownload/updateCustomerDownload"
		HttpApi.putJson(
			url,
			JSON.toJSONString(param),
			object : StringCallback() {
				override fun onResult(
					code: Int,
					result: String?,
					msg: String?,
				) {
					// The message is shown either way. Only success triggers a first-page reload
					// with the current search.
					if (code == 200) {
						msg?.let { showToast(it) }
						requestInfo(false, searchname)
					} else {
						msg?.let { showToast(it) }
					}
				}

				override fun onComplete() {
					dismissLoading()
				}
			},
		)
	}
}
