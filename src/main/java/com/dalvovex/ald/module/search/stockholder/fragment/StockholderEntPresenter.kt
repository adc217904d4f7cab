/*
 * Loads shareholder-enterprise search results page by page, fetches an entity's contact details
 * and toggles a follow. requestList reports back only through its callback, so callers read info,
 * total, countpage and nowpage once it fires. The other two methods show a loading indicator and
 * answer through the view or the given callback.
 */
package com.dalvovex.ald.module.search.stockholder.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderEnt

class StockholderEntPresenter(v: StockholderEntContract.V) : BasePresenter<StockholderEntContract.V>(v),
        StockholderEntContract.P {

    override var countpage: Int =0
    override var nowpage: Int =0

    private var pageNum = 1
    override var info: MutableList<EntitySearchStockholderEnt>? = mutableListOf()
    override var total: String = "0"

    override fun requestList( isLoadMore : Boolean, keySearch: String,
                              filter1Value: String, filter2Value: String, callback:()->Unit) {

        // A fresh search restarts at page 1, while a load-more requests the stored next page.
        if (!isLoadMore) {
            pageNum = 1
        }

        val p = paramOf()
        p["keywords"] = keySearch
        p["pageNum"] = pageNum
        p["pageSize"] = 10
        nowpage = pageNum

        HttpApi.get("/firminfo/v2/person/org-shareholder/search", p, object : StringCallback() {
            override fun onResult(code: Int, res: String?, msg: String?) {
                val json = JSON.parseObject(res)
                // If the JSON or its total field is missing, total becomes "0".
                total = (json?.getIntValue("total",0) ?: 0).toString()
                val items : List<EntitySearchStockholderEnt>? = json?.getList("items", EntitySearchStockholderEnt::class.java)
                // The page advances only on code 200, so a failed load-more asks for the same page
                // again.
                if (code == 200) {
                    pageNum++
                }

                // 总页数，与请求的 pageSize 一致
                total?.let{
                    // Rounds up with the page size of 10: a total of 25 gives 25 / 10 + 1 = 3
                    // pages, 30 gives exactly 3, and 0 gives 0.
                    countpage =
                        if (total.toInt().mod(10) == 0)
                            total.toInt() / 10
                        else
                            total.toInt() / 10 + 1
                }

                // A load-more appends only while the list is shorter than total. A fresh search
                // replaces the list, and it becomes null when items are missing.
                if (isLoadMore){
                    //本来已经有数据了，继续添加。
                    if((info?.size ?: 0) < total.toInt()){
                        if (items != null) {
                            info = (info ?: mutableListOf()).apply { addAll(items) }
                        }
                    }
                }
                else {
                    info = items?.toMutableList()
                }

            }

            override fun onComplete() {
                callback()
            }
        })
    }

    override fun requestContactInformation(entityId: String, entityname : String) {
        showLoading()
        val p = paramOf()
        p["orgId"] = entityId

        HttpApi.get("/firminfo/v2/bus-reg-info/contact-info", p, object : StringCallback() {

            override fun onResult(code: Int, result: String?, msg: String?) {
                // The whole response body is parsed as the contact entity and passed on with the
                // id and name it was requested for.
                val contact = JSON.parseObject(result,EntityEntContact::class.java)
                view?.refreshContact(contact, entityId, entityname)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    //加关注或取消关注
    override fun addcancelOneFollow(entityId: Long, callBack:()->Unit) {
        val p = paramOf()
        p["entityId"] = entityId
        p["followTargetType"] = 1

        showLoading()
        HttpApi.postJson("/operation/follow/add-or-cancel", JSON.toJSONString(p), object :
            StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Success runs the caller's callback. Any other code shows the server message, if
                // there is one.
                if(code == 200) {
                        callBack()
                }else{
                    msg?.let { showToast(it) }
                }
            }
            override fun onComplete() {
                dismissLoading()
            }
        })
    }

}
