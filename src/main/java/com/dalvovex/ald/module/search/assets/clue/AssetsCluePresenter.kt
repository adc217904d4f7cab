/*
 * Loads asset-clue records for the company name passed in the launching intent, and builds the
 * option lists for four filter popups. onCreate reads the name and onResume fetches the filter
 * dictionary. requestInfo sends the name, plus whichever option fields are set, to the
 * monitor-target endpoint and turns each returned item into an EntityAssertsClue whose detail rows
 * come from parseRes. Results are stored in info, and a response with a body posts to the
 * "AssertsClue.refresh" FlowBus channel so observers can read them. The dictionary fills
 * filterClueType and filterAssetType, which the second and fourth filter builders read, and two
 * busy flags stop a second request of either kind from starting while one is pending.
 */
package com.dalvovex.ald.module.search.assets.clue

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.assetClue.mine.setting.entity.ArrBean
import com.dalvovex.ald.module.search.assets.clue.entity.ArrData
import com.dalvovex.ald.module.search.assets.clue.entity.EntityAsserts
import com.dalvovex.ald.module.search.assets.clue.entity.EntityAssertsClue
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkagePopup

class AssetsCluePresenter(v: AssetsClueContract.V)
    : BasePresenter<AssetsClueContract.V>(v), AssetsClueContract.P {

    override var name: String? = null
    /**
     * Set just after an info request is dispatched and cleared in its onComplete; while it is set,
     * requestInfo returns before building another request.
     */
    private var infoFlag: Boolean = false
    /**
     * Same busy guard as infoFlag, but for the dictionary request, set after dispatch and cleared
     * in that request's onComplete.
     */
    private var dictFlag: Boolean = false
    /**
     * Filled from the dictionary response and null until it arrives; while null,
     * requestFilterTwoOption offers only its leading all-types entry.
     */
    var filterClueType: EntityAsserts.Item? = null
    /**
     * Dictionary group read by requestFilterFourOption; while null, the asset-type group holds
     * only its preselected all entry.
     */
    var filterAssetType: EntityAsserts.Asset? = null

    override var info: List<EntityAssertsClue>? = null
    /**
     * Optional query values: each is sent only when non-null, under directiontype, assettype, time
     * and difficultyscale respectively, so null means the parameter is left out.
     */
    override var optionDirection: String? = null
    override var optionAssets: String? = null
    override var optionTime: String? = null
    override var optionDifficulty: String? = null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // A missing extra leaves name as it was, which is null on first creation, and requestInfo
        // then does nothing.
        intent?.extras?.getString("name")?.also {
            name = it
        }
    }

    override fun onResume() {
        super.onResume()
        // The dictionary is requested on every resume so the filter popups use the server's
        // current types; dictFlag skips the call while an earlier one is still pending.
        requestDict()
    }

    override fun requestInfo() {
        // Without a non-empty name there is nothing to query, so no request is sent and
        // no loading is shown.
        val key = name ?: return
        if (key.isEmpty())
            return

        // The indicator is shown only while the view reports itself showing, and onComplete
        // applies the same check before dismissing it.
        if (getView()?.isShowing == true) {
            showLoading()
        }
        if (infoFlag)
            return

        // Example: name "X" with only optionTime set to "2" sends {firmname=X, time=2}.
        val map = mutableMapOf<String, String>()
        map["firmname"] = key
        optionDirection?.apply { map["directiontype"] = this }
        optionAssets?.apply { map["assettype"] = this }
        optionTime?.apply { map["time"] = this }
        optionDifficulty?.apply { map["difficultyscale"] = this }

        HttpApi.get(
            "/riskmonitor/property/monitortargetList",
            map,
            object : JOCallback() {
                // Becomes true only when a body arrives; with a null result no refresh is posted
                // and info keeps its previous value.
                var success = false
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    if (result != null) {
                        val items = result.getJSONArray("items")
                        if (items != null && !items.isNullOrEmpty()) {
                            val arr: MutableList<EntityAssertsClue> = mutableListOf()
                            for (item in items.toList(JSONObject::class.java)) {
                                val bean = EntityAssertsClue()
                                val res = item.getJSONObject("res")
                                bean.name = item.getString("itemname") ?: ""
                                // Missing fields fall back to defaults; an item with no itemname
                                // gets an empty name, which matches no title in parseRes and so
                                // yields no detail rows.
                                bean.type = res.getString("type") ?: "其他类型"
                                bean.time = res.getString("cluesDateTime")
                                bean.explain = item.getString("explanin")
                                // Detail rows are chosen by the item name, not by the type field
                                // read from res.
                                bean.clueData = parseRes(bean.name ?: "", res)
                                arr.add(bean)
                            }
                            info = arr
                        } else {
                            // An empty list, unlike the initial null, records that the server
                            // answered with no items.
                            info = emptyList()
                        }
                        success = true
                    }
                }

                override fun onComplete() {
                    if (getView()?.isShowing == true) {
                        dismissLoading()
                    }
                    if (success) {
                        // The post is scoped to the view's lifecycle owner, so if the view or its
                        // owner is gone, nothing is posted.
                        getView()?.viewLifecycleOwner?.lifecycleScope?.apply {
                            FlowBus.with<Boolean>("AssertsClue.refresh")?.post(this, null)
                        }
                    }
                    // Clearing here is what lets the next requestInfo call build a request again.
                    infoFlag = false
                }
            }
        )
        // Set after HttpApi.get returns, so further calls are turned away until onComplete clears
        // it.
        infoFlag = true
    }

    override fun requestDict() {
        if (dictFlag)
            return
        HttpApi.get(
            "/riskmonitor/property/assetTypeAndItemKeyList",
            emptyMap(),
            object : EntityCallback<EntityAsserts>(EntityAsserts::class.java) {
                override fun onResult(code: Int, result: EntityAsserts?, msg: String?) {
                    // A null result clears both fields, so the filter builders fall back to their
                    // fixed entries only.
                    filterClueType = result?.item
                    filterAssetType = result?.asset
                }

                override fun onComplete() {
                    dictFlag = false
                }

            }
        )
        dictFlag = true
    }

    /**
     * Maps a clue title to label/value rows in display order. A title with no branch returns an
     * empty list and logs the title together with the raw JSON.
     */
    private fun parseRes(title: String, json: JSONObject): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        when (title) {
            "新增对外投资" -> {
                // no detail fields for this type
            }
            "有资产将被司法拍卖" -> {
                list.add(Pair("标的物：", json.getString("object_name")))
                list.add(Pair("处置法院：", json.getString("court")))
                list.add(Pair("起拍价：", json.getString("start_price")))
                list.add(Pair("拍卖时间：", json.getString("date")))
                list.add(Pair("交易价格：", json.getString("transaction_price")))
                list.add(Pair("交易时间：", json.getString("transaction_date")))
            }
            "申请破产重整" -> {
                list.add(Pair("案号：", json.getString("caseNo")))
                list.add(Pair("案件类型：", json.getString("caseType")))
                list.add(Pair("提交时间：", json.getString("submitTime")))
            }
            "新增一条限制高消费" -> {
                list.add(Pair("所属企业：", json.getString("companyName")))
                list.add(Pair("案号：", json.getString("caseNo")))
                list.add(Pair("执行法院：", json.getString("court")))
                list.add(Pair("发布日期：", json.getString("releaseDate")))
            }
            "新增一条失信被执行" -> {
                list.add(Pair("案号：", json.getString("casecode")))
                list.add(Pair("履行情况：", json.getString("performance")))
                list.add(Pair("失信行为：", json.getString("disrupttypename")))
                list.add(Pair("执行依据文号：", json.getString("gistid")))
                list.add(Pair("执行法院：", json.getString("courtname")))
                // Both dates are read as longs and formatted with FORM_SIMPLY; an absent value
                // shows "-" instead.
                list.add(
                    Pair(
                        "立案日期：",
                        json.getLong("regdate")?.let {
                            DateTool.getTimeFormat(DateTool.FORM_SIMPLY, it)
                        } ?: "-"
                    )
                )
                list.add(
                    Pair(
                        "发布日期：",
                        json.getLong("publishdate")?.let {
                            DateTool.getTimeFormat(DateTool.FORM_SIMPLY, it)
                        } ?: "-"
                    )
                )
            }
            "实际控制人变更" -> {
                // The two change types read the same three fields.
                list.add(Pair("变更项：", json.getString("changeItem")))
                list.add(Pair("变更前：", json.getString("beforeContent")))
                list.add(Pair("变更后：", json.getString("afterContent")))
            }
            "股东变更" -> {
                list.add(Pair("变更项：", json.getString("changeItem")))
                list.add(Pair("变更前：", json.getString("beforeContent")))
                list.add(Pair("变更后：", json.getString("afterContent")))
            }
            "财产解除冻结" -> {
                list.add(Pair("被执行人：", json.getString("be_executed_person")))
                list.add(Pair("冻结数额：", json.getString("amount")))
                list.add(Pair("执行法院：", json.getString("executive_court")))
            }
            else -> {
                Log.e("AssertsClue", "未解释类型:$title \n$json")
            }
        }
        return list
    }

    /**
     * Builds a two-level option tree from the JSON held by ArrData. Exactly one level-1 entry is
     * added per bean, so str[index] is that bean's own entry, and its level2 children are appended
     * beneath it.
     */
    override fun requestFilterOneOption() {
        val data = ArrData()
        val dataStr = data.jsonStr
        val list: MutableList<ArrBean> = JSON.parseArray(dataStr, ArrBean::class.java)
        val str = mutableListOf<OptionLinkagePopup.OptionEntity>()
        list.forEachIndexed { index, bean ->
            str.add(OptionLinkagePopup.OptionEntity(mutableListOf(), 1, bean.name, bean.code))
            bean.level2?.forEach {
                val child = OptionLinkagePopup.OptionEntity(mutableListOf(), 2, it?.name, it?.code)
                str[index].childs.add(child)
            }
        }
        getView()?.onFilterOneOption(str)
    }

    override fun requestFilterTwoOption() {
        val str = mutableListOf<OptionLinkagePopup.OptionEntity>()
        filterClueType?.items?.forEach {
            val entity = OptionLinkagePopup.OptionEntity(mutableListOf(), 1, it?.itemName, it?.itemKey)
            str.add(entity)
        }
        // The all-types entry, with an empty key, is inserted at index 0 after the dictionary
        // items are added, so it leads the list even when the dictionary never loaded.
        str.add(
            0, OptionLinkagePopup.OptionEntity(mutableListOf(), 1, "全部线索类型", "")
        )

        getView()?.onFilterTwoOption(str)
    }

    /**
     * A fixed list that does not depend on the dictionary; each entry is passed an empty key.
     */
    override fun requestFilterThreeOption() {
        val str = mutableListOf<OptionLinkagePopup.OptionEntity>()
        str.add(
            OptionLinkagePopup.OptionEntity(mutableListOf(), 1, "全部财产流向", "")
        )
        str.add(
            OptionLinkagePopup.OptionEntity(mutableListOf(), 1, "疑似流入", "")
        )
        str.add(
            OptionLinkagePopup.OptionEntity(mutableListOf(), 1, "疑似流出", "")
        )
        str.add(
            OptionLinkagePopup.OptionEntity(mutableListOf(), 1, "流向未知", "")
        )
        getView()?.onFilterThreeOption(str)
    }

    /**
     * Builds three groups for the multi-filter popup. Each group starts with a preselected all
     * entry with an empty key (fourth argument true), the value and time groups use fixed codes
     * "1" to "4" and "1" to "3", and the time group is shown with the ITEM_TYPE_2 layout.
     */
    override fun requestFilterFourOption() {
        val optionList = mutableListOf<FilterListMorePopup.ItemTypeEntity>()
        val strAssets = mutableListOf<FilterListMorePopup.OptionEntity>()
        filterAssetType?.items?.forEach {
            strAssets.add(FilterListMorePopup.OptionEntity(it?.itemName ?: "", it?.itemKey, false))
        }
        strAssets.add(0, FilterListMorePopup.OptionEntity("全部", "", false, true))

        val strMoney = mutableListOf<FilterListMorePopup.OptionEntity>()
        strMoney.add(FilterListMorePopup.OptionEntity("全部", "", false, true))
        strMoney.add(FilterListMorePopup.OptionEntity("1万元以下", "1", false))
        strMoney.add(FilterListMorePopup.OptionEntity("1-10万元", "2", false))
        strMoney.add(FilterListMorePopup.OptionEntity("10-100万元", "3", false))
        strMoney.add(FilterListMorePopup.OptionEntity("100万元以上", "4", false))

        val strTime = mutableListOf<FilterListMorePopup.OptionEntity>()
        strTime.add(FilterListMorePopup.OptionEntity("全部", "", false, true))
        strTime.add(FilterListMorePopup.OptionEntity("今天", "1", false))
        strTime.add(FilterListMorePopup.OptionEntity("近7天", "2", false))
        strTime.add(FilterListMorePopup.OptionEntity("近30天", "3", false))

        optionList.add(FilterListMorePopup.ItemTypeEntity("财产类型", strAssets))
        optionList.add(FilterListMorePopup.ItemTypeEntity("预估价值", strMoney))
        optionList.add(
            FilterListMorePopup.ItemTypeEntity(
                "更新时间",
                strTime,
                itemType = FilterListMorePopup.ITEM_TYPE_2
            )
        )
        getView()?.onFilterFourOption(optionList)
    }

}
