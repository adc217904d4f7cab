/*
 * Runs the trademark search over HTTP and supplies filter options to the view. doSearch sends the
 * keyword, the three filter values and the current page. On each response it stores total,
 * replaces or appends to info, advances pageNum and calls refreshList. The first two filter menus
 * are fixed label-to-code pairs handed straight to the view. The third comes from a separate
 * request, so preRequestFilterAllOption must complete before requestFilterThreeOption can deliver
 * a non-null list.
 */
package com.dalvovex.ald.module.search.brand

import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.JOCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.search.brand.entity.EntitySearchBrand

class SearchBrandPresenter(v: SearchBrandContract.V) : BasePresenter<SearchBrandContract.V>(v),
    SearchBrandContract.P {

    override var info: MutableList<EntitySearchBrand>? = mutableListOf()
    override var total: String? = "0"
    /**
     * Page number sent with the next request. It is reset to 1 on a fresh search and incremented
     * after each response, so the first load-more asks for page 2.
     */
    private var pageNum: Int = 1
    /**
     * Year options loaded by preRequestFilterAllOption, with a leading unrestricted entry. It
     * stays null until that request returns a list.
     */
    private var filter3List: MutableList<String>? = null

    override fun doSearch(
        isLoadMore: Boolean,
        keySearch: String,
        filter1Value: String,
        filter2Value: String,
        filter3Value: String
    ) {
        // Only a fresh search shows the loading indicator and restarts paging. A load-more keeps
        // the page number left by the previous response.
        if (!isLoadMore) {
            showLoading()
            pageNum = 1
        }
        val map = paramOf()
        map["firmname"] = keySearch
        map["internationalclassification"] = filter1Value
        map["state"] = filter2Value
        map["applicationtime"] = filter3Value
        map["pageNum"] = pageNum
        // With 20 rows per page, a total of 45 is covered by pages 1 to 3.
        map["pageSize"] = 20
        HttpApi.get("/firminfo/lookupwhat/gettrademarksearch", map, object : JOCallback() {
            override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                // A missing result or missing total falls back to "0". The later toInt call needs
                // total to be numeric text.
                total = result?.getString("total") ?: "0"
                val list = result?.getList("items", EntitySearchBrand::class.java)
                // The page advances on every response, whether or not it contained items.
                pageNum++
                if (isLoadMore) {
                    // Rows are appended only while fewer are held than the server's total. For
                    // example, with 40 held and total 45 the new page is added, but with 45 held
                    // it is dropped.
                    if ((info?.size ?: 0) < total!!.toInt()) {
                        list?.let { info = (info ?: mutableListOf()).apply { addAll(it) } }
                    }
                } else {
                    // A fresh search replaces the list outright, so info becomes null if the
                    // response has no items.
                    info = list
                }
                view?.refreshList(isLoadMore)
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    override fun preRequestFilterAllOption() {
        val map = paramOf()
        HttpApi.get(
            "/firminfo/intellectualpropertys/getlastfiveyearsdate",
            map,
            object : JOCallback() {
                override fun onResult(code: Int, result: JSONObject?, msg: String?) {
                    filter3List = result?.getList("items", String::class.java)
                    // Puts the unrestricted choice at index 0 so it appears first in the menu.
                    // This is skipped when the list is null.
                    filter3List?.add(0, "不限")
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun requestFilterOneOption() {
        // Each pair maps a display label to the code sent as the classification filter. The codes
        // run from 1 to 45 without leading zeros.
        view?.onFilterOneOption(
            listOf(
                "01类-化学原料" to "1",
                "02类-颜料油漆" to "2",
                "03类-日化用品" to "3",
                "04类-燃料油脂" to "4",
                "05类-医药" to "5",
                "06类-金属材料" to "6",
                "07类-机械设备" to "7",
                "08类-手工器械" to "8",
                "09类-科学仪器" to "9",
                "10类-医疗器械" to "10",
                "11类-灯具空调" to "11",
                "12类-运输工具" to "12",
                "13类-军火烟火" to "13",
                "14类-珠宝钟表" to "14",
                "15类-乐器" to "15",
                "16类-办公用品" to "16",
                "17类-橡胶制品" to "17",
                "18类-皮革工具" to "18",
                "19类-建筑材料" to "19",
                "20类-家具" to "20",
                "21类-厨房洁具" to "21",
                "22类-绳网袋篷" to "22",
                "23类-纱线丝" to "23",
                "24类-布料床单" to "24",
                "25类-服装鞋帽" to "25",
                "26类-纽扣拉链" to "26",
                "27类-地毯席垫" to "27",
                "28类-健身器材" to "28",
                "29类-食品" to "29",
                "30类-方便食品" to "30",
                "31类-饲料种籽" to "31",
                "32类-啤酒饮料" to "32",
                "33类-酒" to "33",
                "34类-烟草烟具" to "34",
                "35类-广告销售" to "35",
                "36类-金融物管" to "36",
                "37类-建筑修理" to "37",
                "38类-通讯服务" to "38",
                "39类-运输贮藏" to "39",
                "40类-材料加工" to "40",
                "41类-教育娱乐" to "41",
                "42类-网站服务" to "42",
                "43类-餐饮住宿" to "43",
                "44类-医疗园艺" to "44",
                "45类-社会服务" to "45",
            )
        )
    }

    override fun requestFilterTwoOption() {
        // Each label maps to a state code from 1 to 8, which the search sends as its state
        // parameter.
        view?.onFilterTwoOption(
            listOf(
                "商标已注册" to "1",
                "商标无效" to "2",
                "初审公告" to "3",
                "等待实质审查" to "4",
                "商标申请中" to "5",
                "商标异议中" to "6",
                "驳回复审中" to "7",
                "商标其他情形" to "8",
            )
        )
    }

    override fun requestFilterThreeOption() {
        // Passes null if the year request has not yet returned, otherwise the list held at the
        // time of the call.
        view?.onFilterThreeOption(filter3List)
    }
}
