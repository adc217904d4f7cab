/*
 * Loads the web video list in pages of 20, filtered to pulishstate 1. A fresh search shows
 * loading, resets to page 1 and replaces info. A load-more keeps the page number and appends rows.
 * total is read from the raw reply in onSuccess, before the base callback goes on to onResult.
 * Both info and total are read back by the view in refreshList.
 */
package com.dalvovex.ald.module.home.lectureRoomList

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.home.entity.EntityLectureRoom
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import retrofit2.Call

class LectureRoomListPresenter(v: LectureRoomListContract.V) :
    BasePresenter<LectureRoomListContract.V>(v), LectureRoomListContract.P {

    /**
     * The next page to request: a fresh search asks for page 1 and leaves it at 2 for the next
     * load-more.
     */
    private var pageNum = 1

    override var info: MutableList<EntityLectureRoom>? = arrayListOf()
    override var total: String? = "0"

    override fun doSearch(isLoadMore: Boolean) {
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }

        val params = paramOf()
        params.put("pageNum", pageNum)
        params.put("pageSize", 20)
        params.put("pulishstate",1)

        HttpApi.get("/operation/webvideo/list", params, object : StringCallback() {
            override val keyData: String = "rows"

            // The reply's total sits beside rows, so it is read from the whole reply.
            override fun onSuccess(call: Call<String>, response: String) {
                // If parsing fails or the key is missing, the previous total is kept.
                runCatching { JSON.parseObject(response).getString("total") }.getOrNull()?.let { total = it }
                super.onSuccess(call, response)
            }

            override fun onResult(code: Int, result: String?, msg: String?) {
                var list: MutableList<EntityLectureRoom>? = arrayListOf()
                if (result != null)
                    list = JSON.parseArray(result, EntityLectureRoom::class.java)

                // This advances even when the page came back empty.
                pageNum++
                val total = total
                if (isLoadMore){
                    // Rows are appended only while fewer are held than total: with total 45 and 40
                    // held, the page is added; with 45 held, it is dropped.
                    if(info?.size!! < total!!.toInt() && list != null){
                        info?.addAll(list)
                    }
                }else{
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            // This runs after every request, including load-more requests that never showed
            // loading.
            override fun onComplete() {
                dismissLoading()
            }
        })
    }
}
