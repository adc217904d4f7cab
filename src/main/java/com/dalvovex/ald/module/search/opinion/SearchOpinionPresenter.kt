/*
 * Loads filter options and search results over HTTP for the opinion view. On creation, options
 * come from the SPTool cache if present, otherwise from requestConfig, which also fills that
 * cache. requestInfo builds a query from the key plus any selected options, stores the parsed
 * result in info, then calls refreshInfo on the view. Each request shows a loading indicator and
 * hides it in onComplete.
 */
package com.dalvovex.ald.module.search.opinion

import android.content.Intent
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.search.opinion.entity.EntityOpinionOption
import com.dalvovex.ald.module.search.opinion.entity.EntitySearchOpinion
import com.dalvovex.ald.tools.SPTool

class SearchOpinionPresenter(v: SearchOpinionContract.V) : BasePresenter<SearchOpinionContract.V>(v), SearchOpinionContract.P {
    override var info: EntitySearchOpinion? = null

    override var configSentiment: List<EntityOpinionOption.Sentiment>? = null
    override var configSource: List<EntityOpinionOption.Source>? = null
    override var configType: List<EntityOpinionOption.Type>? = null
    /**
     * Each pair is a display label and the value sent as the time parameter. The null first entry
     * means no time filter, because a null optionTime is never added to the query.
     */
    override var configTime: List<Pair<String, String?>> = listOf("不限" to null, "近七天" to "week", "近一个月" to "month", "近三个月" to "season", "近半年" to "half-year", "近一年" to "year")

    override var optionSentiment: String? = null
    override var optionSource: String? = null
    override var optionType: String? = null
    override var optionTime: String? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)

        val config = SPTool.opinionOptions

        // On a cache miss a network fetch starts, and the config lists stay null until it
        // succeeds.
        if (config == null) {
            requestConfig()
        } else {
            configSentiment = config.sentiment
            configSource = config.source
            configType = config.type
        }
    }

    override fun requestInfo(key: String) {

        showLoading()

        // Keeps insertion order, so firmname comes first, followed by the filters in the order
        // added.
        val params = LinkedHashMap<String, String>()
        params["firmname"] = key

        // Only selected options are sent; for example, with only optionTime set to "week", params
        // hold firmname and time.
        optionSentiment?.let { params["sentiment"] = it }
        optionSource?.let { params["news"] = it }
        optionType?.let { params["opnion"] = it }
        optionTime?.let { params["time"] = it }

        HttpApi.get("/firminfo/lookupwhat/getcheckpublicopinion", params, object : EntityCallback<EntitySearchOpinion>(EntitySearchOpinion::class.java) {
            override fun onResult(code: Int, result: EntitySearchOpinion?, msg: String?) {
                // Any code other than 200 or 204 leaves info and the view unchanged.
                when(code) {
                    200 -> {
                        info = result
                        view?.refreshInfo()
                    }

                    204 -> showToast("没有找到相关数据")
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun requestConfig() {
        showLoading()

        HttpApi.get("/firminfo/lookupwhat/getJournalismSort", null, object : EntityCallback<EntityOpinionOption>(EntityOpinionOption::class.java) {
            override fun onResult(code: Int, result: EntityOpinionOption?, msg: String?) {
                when(code) {
                    200 -> {
                        // The result is cached before it is applied, so a later onCreate skips
                        // this request.
                        SPTool.opinionOptions = result
                        initOptionInfo(result)
                    }

                    204 -> showToast("没有找到相关数据")
                }
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    private fun initOptionInfo(result: EntityOpinionOption?) {
        configSentiment = result?.sentiment
        configSource = result?.source
        configType = result?.type
    }
}
