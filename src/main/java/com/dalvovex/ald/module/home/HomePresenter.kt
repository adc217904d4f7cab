/*
 * Fetches news, lecture videos and the workbench menu tree with HttpApi GET calls, parses each
 * response with fastjson2 and hands the result to the view. The news and lecture lists are kept in
 * infoNews and infoLectureRoom, so a later request that returns no result leaves the previous list
 * in place. Only the news request is held in call, and each requestNews cancels the one before it;
 * the lecture and workbench requests are not tracked.
 */
package com.dalvovex.ald.module.home

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.home.entity.EntityLectureRoom
import com.dalvovex.ald.module.home.entity.EntityNews
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.entity.EntityMonitorRisk
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import retrofit2.Call

class HomePresenter(v: HomeContract.V) : BasePresenter<HomeContract.V>(v), HomeContract.P {
    /**
     * Both list requests ask for 5 rows per page; the page number comes from the caller.
     */
    private val pageSize: Int = 5

    private var pageNews: Int = 0
    override var infoNews: List<EntityNews>? = null

    private var pageVideo: Int = 0
    override var infoLectureRoom: List<EntityLectureRoom>? = null

    private var infoMonitor: List<EntityMonitorRisk.Subject>? = null
    override fun requestNews(page: Int) {
        val params = paramOf().apply {
            put("type", "1")
            put("pageNum", page)
            put("pageSize", pageSize)
            put("pulishstate", 1)
        }
        // Cancelling before reassigning keeps a slower earlier news page from overwriting infoNews
        // after a newer request has started.
        call?.cancel()
        call = HttpApi.get("/operation/webnews/list", params, object : StringCallback() {
            override val keyData: String = "rows"

            override fun onResult(code: Int, result: String?, msg: String?) {
                result?.let {
                    infoNews = JSON.parseArray(it, EntityNews::class.java)
                }
            }

            override fun onComplete() {
                // Runs even when result was null, so the view then gets whatever infoNews held
                // before, possibly null.
                view?.onNews(infoNews)
            }
        })
    }

    override fun requestLectureRoom(page: Int) {
        val params = paramOf().apply {
            put("pageNum", page)
            put("pageSize", pageSize)
            put("pulishstate", 1)
        }
        HttpApi.get("/operation/webvideo/list", params, object : StringCallback() {
            override val keyData: String = "rows"

            override fun onResult(code: Int, result: String?, msg: String?) {
                result?.let {
                    infoLectureRoom = JSON.parseArray(it, EntityLectureRoom::class.java)
                }
            }

            override fun onComplete() {
                // Unlike onNews, onLectureRoom is not called while infoLectureRoom is still null.
                infoLectureRoom?.let { view?.onLectureRoom(it) }
            }
        })
    }


    var call: Call<*>? = null

    override fun requestWorkbench() {
        val params = paramOf().apply {
            // A null customerNumber is sent as an empty string.
            put("customerNumber", User.customerNumber ?: "")
            put("moduleType", "1")
        }
        HttpApi.get(
            "/operation/customermenu/customerMenuTree",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // When parsing yields null or no "items" list, onResult returns without
                    // updating the view.
                    val ret = JSON.parseObject(result)?.getList("items", FeaturesEntity::class.java) ?: return
                    view?.onShowFeatures(ret)
                }

                // A 401 starts stranger authentication on the current activity, if there is one.
                override fun on401() {
                    AppManager.currentActivity?.let {
                        LoginManager.authByStranger(it)
                    }
                }

                override fun onComplete() {}
            })
    }
}
