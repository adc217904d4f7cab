/*
 * Loads hot-search keywords, fetches related hot words and hot-search lists, and reports a picked
 * search, all over HttpApi. getPopularByScene makes one blocking request, caches the rows in info
 * and filters them by scene on each call. The two request functions show a loading indicator on
 * the current activity, pass only a non-null parsed result to the callback, and dismiss the
 * indicator in onComplete. reportHotSearch posts a JSON body and ignores the reply.
 */
package com.dalvovex.ald.module.popular

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.home.entity.EntityHotKeys
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

/**
 * Description: 热门搜索接口
 * 场景:
 * 1: 首页顶部
 * 2: 主体界面搜索框下方文本
 * 3: boss界面搜索框下方文本
 * 4: 主体界面更多搜索
 *
 * 类型:
 * 1: 涉及人
 * 2: 主体
 * 3: 关键字
 */
object PopularManager {

    /**
     * 首页顶部
     */
    const val SCENE_HOME = "1"

    /**
     * 主体界面搜索框下方文本
     */
    const val SCENE_ENT = "2"

    /**
     * boss界面搜索框下方文本
     */
    const val SCENE_PERSON = "3"

    /**
     * 主体界面更多搜索
     */
    const val SCENE_ZQ = "4"


    // 类型:1: 涉及人，2: 主体，3: 关键字
    const val TYPE_PERSON = "1"
    const val TYPE_ENT = "2"
    const val TYPE_KEY = "3"



    /**
     * Whole keyword list shared across calls; null means not loaded yet.
     */
    var info: List<EntityPopularInfo>? = null

    /**
     * 获取关键词搜索信息
     */
    suspend fun getPopularByScene(scene: PopularScene): List<EntityPopularInfo>? {
        // A missing or unparsable "rows" leaves info null, so the next call requests again, but an
        // empty list is cached and never refetched.
        if (info == null) {
            val res = HttpApi.getSync("/operation/hotkeyword/list", null)
            val rows = res?.body?.getObject<JSONArray>("rows", JSONArray::class.java)
            info = rows?.toJavaList(EntityPopularInfo::class.java)
        }

        // Compares by the enum's string value, e.g. PopularScene.Boss keeps rows whose scene is
        // "3"; returns null when nothing was loaded.
        return info?.filter { it.scene == scene.value }
    }


    /**
     * 请求 搜索相关联的热门查询词语
     */
    fun requestQryBrowserHotWords(type: String, callback: (EntityHotKeys) -> Unit) {
        // Only an activity implementing IView shows loading, while onComplete dismisses on
        // whichever activity is current when the request ends.
        AppManager.currentActivity?.let { (it as? IView)?.showLoading() }
        HttpApi.get("/operation/clientbrowsecb/qryBrowserHotWords",
            paramOf().apply { put("type", type) },
            object : EntityCallback<EntityHotKeys>(EntityHotKeys::class.java) {
                override fun onResult(code: Int, result: EntityHotKeys?, msg: String?) {
                    // code and msg are ignored, so a failed request never reaches the caller.
                    result?.apply(callback)
                }

                override fun onComplete() {
                    AppManager.currentActivity?.dismissLoading()
                }
            })
    }


    /**
     * 请求 搜索首页热门搜索列表
     */
    fun requestQryBrowser(moduleId: String, callback: (EntityHotBrowser) -> Unit) {
        AppManager.currentActivity?.let { (it as? IView)?.showLoading() }
        HttpApi.get("/operation/clientbrowsecb/hot-search",
            paramOf().apply { put("moduleId", moduleId) },
            object : EntityCallback<EntityHotBrowser>(EntityHotBrowser::class.java) {
                // Same flow as requestQryBrowserHotWords, keyed by moduleId instead of type.
                override fun onResult(code: Int, result: EntityHotBrowser?, msg: String?) {
                    result?.apply(callback)
                }

                override fun onComplete() {
                    AppManager.currentActivity?.dismissLoading()
                }
            })
    }

    /**
     * 上报热门搜索记录
     * @param id 需求ID、主体ID、老板ID
     * @param type 类型:1: 涉及人，2: 主体，3: 关键字
     * @param name 需求名称、主体名称、老板名称
     */
    fun reportHotSearch(id: Long, name: String, type: Int, moduleId: String) {
        // A missing customer number is sent as an empty string.
        val customerNumber = User.customerNumber.orEmpty()
        val map = paramOf()
        map.put("customerNumber", customerNumber)
        map.put("id", id)
        map.put("name", name)
        // type is sent as a string while id stays a JSON number.
        map.put("type", type.toString())
        map.put("moduleId", moduleId)
        HttpApi.postJson(
            "/operation/clientbrowsecb/hot-search-add",
            JSON.toJSONString(map),
            object : StringCallback() {
                // The reply is not inspected; the report is fire-and-forget.
                override fun onResult(code: Int, result: String?, msg: String?) {
                }

                override fun onComplete() {
                    AppManager.currentActivity?.dismissLoading()
                }
            })
    }


    /**
     * One row of the keyword list, filled by fastjson2; only scene is read here.
     */
    class EntityPopularInfo {
        var createBy: Any? = null
        var createTime: Any? = null
        var datanumber: Int? = null
        var enabledstate: String? = null
        var updateTime: Any? = null
        var keyword: String? = null
        var remark: Any? = null
        var scene: String? = null
        var sort: Int? = null
        var type: String? = null
        var updateBy: Any? = null
    }
}
