/*
 * Loads the signed-in customer's orders page by page, fetches the order-type list and deletes
 * orders, all through HttpApi callbacks. onCreate requests the first page. Later pages append to
 * info, while a fresh load replaces it. The optionType and optionStatus filters go into every list
 * request when they are non-null. Each response updates the shared state before asking the view to
 * refresh, and a successful delete reloads from page one.
 */
package com.dalvovex.ald.module.order

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.order.entity.EntityOrder
import com.dalvovex.ald.module.order.entity.EntityOrderType
import com.dalvovex.ald.module.user.User

class OrderPresenter(v: OrderContract.V) : BasePresenter<OrderContract.V>(v), OrderContract.P {

    override var info: MutableList<EntityOrder.ItemOrder>? = null
    override var optionType: String? = null
    override var optionStatus: String? = null
    override var typelist: List<EntityOrderType>? = null
    override var total: String? = "0"
    /**
     * This is the next page to request. It is reset to 1 on a fresh load and advanced after every
     * response, so loading page 1 leaves 2 for the next load-more.
     */
    private var pageNum = 1
    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        requestInfo()
    }


    override fun requestInfo(isLoadMore: Boolean) {
        // When no customer number is known, nothing is requested and the list stays as it was.
        User.customerNumber?.let {
            if (!isLoadMore) {
                showLoading()
                pageNum = 1
            }
            showLoading()
            val param = paramOf().apply {
                optionType?.let { put("combotypenumber", it) }
                optionStatus?.let { put("orderstate", it) }
                put("customernumber", it)
                put("pageNum", pageNum)
                put("pageSize", 20)
            }

            HttpApi.get("/operation/customerorder/myorder", param, object : EntityCallback<EntityOrder>(EntityOrder::class.java) {
                override fun onResult(code: Int, result: EntityOrder?, msg: String?) {
                    // A missing result keeps the previous total, so a failed call leaves "0" or
                    // the last known count.
                    total = result?.total?.toString() ?: total
                    val rows = result?.rows
                    pageNum++
                    if (isLoadMore) {
                        // Rows are appended only while fewer items are held than the server total,
                        // so with 40 held and a total of 40, a further page is dropped. If info is
                        // still null, nothing is appended.
                        if ((info?.size ?: 0) < (total?.toIntOrNull() ?: 0) && rows != null) {
                            info?.addAll(rows)
                        }
                    } else {
                        // A fresh load replaces the list outright, and a null response leaves info
                        // null.
                        info = rows?.toMutableList()
                    }
                    view?.refreshList()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
        }
    }

    /**
     * This flag is set right after a type-list request is sent and cleared when it completes, so
     * calls made while one is in flight return early.
     */
    var dictFlag = false
    override fun requestOrderDict(showLoading: Boolean) {
        if (dictFlag) {
            return
        }


        HttpApi.get("/operation/combotype/list", null, object : StringCallback() {
            override val keyData: String = "rows"

            override fun onResult(code: Int, result: String?, msg: String?) {
                val list = JSON.parseArray(result, EntityOrderType::class.java)
                typelist = list
                view?.refreshType()
            }

            override fun onComplete() {
                dictFlag = false
            }
        })
        dictFlag = true
    }

    override fun deleteOrder(orderid: String) {
        val url = "/operation/customerorder/$orderid"
        // Without a customer number, the method returns before any request is made.
        val param = paramOf(
            "customernumber" to (User.customerNumber ?: return)
        )
        HttpApi.delete(
            url,
            param,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        showToast("订单删除成功")
                        // This reloads from page one, so the deleted order disappears and the
                        // total is refreshed.
                        requestInfo()
                    } else {
                        msg?.let {
                            showToast(it)
                        }
                    }
                }

                override fun onComplete() {
                    dismissLoading()
                }

            }
        )
    }
}
