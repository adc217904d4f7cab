/*
 * Runs a search screen for public-opinion items: the user types a keyword, taps a saved history
 * entry or a fixed popular term, or changes one of four filters, and each of these ends in
 * doSearch. doSearch saves the trimmed keyword under keyHistory through SPTool and hands it to the
 * presenter. The presenter holds both the results (info) and the filter state (the option fields
 * and config lists), so the filters and the keyword meet there. refreshInfo is the contract
 * callback that swaps the history and popular panels for a result list read from mPresenter.info.
 * initView must run first, because binding and optionPopup are lateinit and are only assigned
 * there.
 */
package com.dalvovex.ald.module.search.opinion

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchOpinionBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchOpinionBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.OptionPopup

/**
 * 搜索舆情页面
 */
class SearchOpinionActivity : BaseActivity(), SearchOpinionContract.V {
    /**
     * Assigned in initView; reading it before then throws, as it is lateinit.
     */
    private lateinit var binding: LayoutSearchOpinionBinding
    /**
     * Built with this activity as its view; the activity reads info and the config lists from it
     * and writes the chosen filter values into it.
     */
    override val mPresenter: SearchOpinionContract.P = SearchOpinionPresenter(this)

    /** 搜索记录存储的key */
    private val keyHistory = "search_opinion"

    /**
     * The layout is inflated and set as content before any listener is attached, and optionPopup
     * is created here so the filter handlers can use it.
     */
    override fun initView() {
        binding = LayoutSearchOpinionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionPopup = OptionPopup(this)

        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // Only the keyboard's search action starts a search; returning false for other actions
        // leaves them to the default handling.
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    return true
                }
                return false
            }
        })

        binding.filter1.setOnClickListener { showSentimentOption() }
        binding.filter2.setOnClickListener { showTypeOption() }
        binding.filter3.setOnClickListener { showTimeOption() }
        binding.filter4.setOnClickListener { showSourceOption() }

        // 搜索记录与热门搜索
        val onKeyClick: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }

        // History is read under keyHistory; if none is stored, the whole history panel is hidden
        // and the delete button is never wired.
        val listHistory = SPTool.getHistoryDataList(keyHistory)
        if (listHistory.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            val adapter = SearchHistoryAdapter(listHistory, onKeyClick)
            binding.listHistory.adapter = adapter

            // Clearing hides the panel at once and wipes the stored entries; the adapter already
            // shown keeps its list.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        // A fixed list of three terms, so with this list the empty branch below is not taken.
        val listPopular = listOf("今日头条有限公司", "深圳市腾讯计算机系统有限公司", "华为技术有限公司")
        if (listPopular.isEmpty()) {
            binding.viewPopular.visibility = View.GONE
        } else {
            val adapter = SearchFixAdapter(listPopular, onKeyClick)
            binding.listPopular.adapter = adapter
        }
    }

    /** 发起搜索 */
    fun doSearch() {
        // Every search saves the current keyword before the request, including searches fired by a
        // filter change, so re-filtering the same keyword saves it again.
        val key = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, key)

        mPresenter.requestInfo(key)
    }

    /**
     * A new ResultAdapter is made on each refresh. It reads mPresenter.info lazily, so it always
     * shows the latest items without copying them.
     */
    override fun refreshInfo() {
        // 结果页面
        binding.viewResult.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // 搜索到的数据
        val adapterResult = ResultAdapter()
        binding.listResult.adapter = adapterResult
        // The count comes from the adapter: the size of info.items, or 0 when info or items is
        // null, so 12 items give "搜索到12条数据".
        binding.tvCount.text = "搜索到${adapterResult.itemCount}条数据"

        // 无数据
        if (mPresenter.info?.items.isNullOrEmpty()) binding.viewEmpty.visibility = View.VISIBLE
        else binding.viewEmpty.visibility = View.GONE
    }

    /** 结果列表适配 */
    private inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every row uses one layout, and the holder is a bare anonymous ViewHolder, so
         * onBindViewHolder re-binds the views from itemView each time.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bin = ItemSearchOpinionBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(bin.root) {}
        }

        override fun getItemCount(): Int {
            // A null info or null items list gives zero rows rather than failing.
            return mPresenter.info?.items?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bin = ItemSearchOpinionBinding.bind(holder.itemView)
            // The items list may hold null entries; such rows are hidden instead of bound.
            val item = mPresenter.info?.items?.get(position)

            if (item == null) {
                bin.root.visibility = View.GONE
                return
            } else {
                // Visibility is reset because rows are recycled; a row hidden for a null item
                // would otherwise stay hidden when reused.
                bin.root.visibility = View.VISIBLE
            }

            bin.tvTitle.text = item.title
            bin.tvDate.text = item.time
            bin.tvSource.text = item.source

            // The sentiment is turned into text. "正面" gets green styling, "负面" red, and any other
            // value falls through to orange.
            val sen = item.companySentiment.toString()
            bin.tvSentiment.text = sen
            if (sen == "正面") {
                bin.tvSentiment.setBackgroundResource(R.drawable.shape_tag_green)
                bin.tvSentiment.setTextColor(getColor(R.color.color_tag_green))
            } else if (sen == "负面") {
                bin.tvSentiment.setBackgroundResource(R.drawable.shape_tag_red)
                bin.tvSentiment.setTextColor(getColor(R.color.color_tag_red))
            } else {
                bin.tvSentiment.setBackgroundResource(R.drawable.shape_tag_orange)
                bin.tvSentiment.setTextColor(getColor(R.color.color_tag_orange))
            }

            // A missing tag becomes "", and empty pieces are dropped after splitting, so an untagged
            // item shows no tag chips.
            val listTag = (item.tag ?: "").split(',').filter { it.isNotEmpty() }
            // A recycled row keeps its nested tag adapter, which gets the new list and a full
            // refresh rather than being replaced.
            val adapterTag = bin.listTag.adapter as TagAdapter?
            if (adapterTag == null) {
                bin.listTag.adapter = TagAdapter(listTag)
            } else {
                adapterTag.data = listTag
                adapterTag.notifyDataSetChanged()
            }

            bin.root.setOnClickListener {
                // A null url turns the click into a no-op; otherwise AppManager opens the url
                // externally.
                val url = item.url ?: return@setOnClickListener
                AppManager.externalWeb(this@SearchOpinionActivity, url)
            }
        }
    }

    /** 标签列表适配 */
    private inner class TagAdapter(var data: List<String>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bin = ItemTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Colour and background are the same for every tag, so they are set once when the view
            // is created, and binding only sets the text.
            bin.tv.setTextColor(parent.context.getColor(R.color.color_tag_blue))
            bin.tv.setBackgroundResource(R.drawable.shape_tag_blue)
            return object : RecyclerView.ViewHolder(bin.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bin = ItemTagsBinding.bind(holder.itemView)
            bin.tv.text = data[position]
        }
    }

    // [region] filter相关
    /** 筛选-情感倾向 */
    private var senSelect: Int? = null
    /**
     * The option list starts with "不限" paired with a null value, so position 0 always means no
     * restriction. It is followed by the presenter's config entries, with null entries skipped.
     */
    private fun showSentimentOption() {
        hideOption()
        val list = mutableListOf<Pair<String, String?>>().apply {
            add(Pair("不限", null))
            mPresenter.configSentiment?.forEach {
                if (it == null) return@forEach
                add(Pair(it.name.toString(), it.value))
            }
        }
        // The stored position is passed in so the popup can show the current choice. The callback
        // receives the chosen pair and its position.
        optionPopup.showLevel1(
            binding.viewOptions,
            list,
            senSelect,
            { option, position ->
                mPresenter.optionSentiment = option.second
                // 修改筛选项名字和状态
                val nameOption =
                    if (option.second == null) {
                        // A null value clears the stored position and restores the grey
                        // placeholder label. Any other pick stores its position and shows the
                        // option's name in the accent colour.
                        senSelect = null
                        binding.tvFilter1.setTextColor(getColor(R.color._666))
                        "倾向性"
                    } else {
                        senSelect = position
                        binding.tvFilter1.setTextColor(getColor(R.color._805BF5))
                        option.first
                    }
                binding.tvFilter1.text = nameOption
                // Each selection reruns the search with the current text, so the new presenter
                // filter value is combined with the keyword.
                doSearch()
            }
        )
    }

    /** 筛选-舆情类型 */
    private var typeSelect: Int? = null
    /**
     * Follows the sentiment pattern, with the type config list.
     */
    private fun showTypeOption() {
        hideOption()
        val list = mutableListOf<Pair<String, String?>>().apply {
            add(Pair("不限", null))
            mPresenter.configType?.forEach {
                if (it == null) return@forEach
                add(Pair(it.name.toString(), it.value))
            }
        }
        optionPopup.showLevel1(
            binding.viewOptions,
            list,
            typeSelect,
            { option, position ->
                mPresenter.optionType = option.second
                // 修改筛选项名字和状态
                val nameOption =
                    if (option.second == null) {
                        // The position is stored even for the unrestricted entry, where it is 0
                        // because that entry is added first.
                        typeSelect = position
                        binding.tvFilter2.setTextColor(getColor(R.color._666))
                        "舆情类型"
                    } else {
                        typeSelect = position
                        binding.tvFilter2.setTextColor(getColor(R.color._805BF5))
                        option.first
                    }
                binding.tvFilter2.text = nameOption
                doSearch()
            }
        )
    }

    /** 筛选-选择时间范围 */
    private var timeSelect: Int? = null
    private fun showTimeOption() {
        hideOption()
        // Time options come straight from mPresenter.configTime with no entry prepended, so which
        // option means "all time" depends on that list having a null second value.
        optionPopup.showLevel1(
            binding.viewOptions,
            mPresenter.configTime,
            timeSelect,
            { option, position ->
                mPresenter.optionTime = option.second
                // 修改筛选项名字和状态
                val nameOption =
                    if (option.second == null) {
                        timeSelect = position
                        binding.tvFilter3.setTextColor(getColor(R.color._666))
                        "全部时间"
                    } else {
                        timeSelect = position
                        binding.tvFilter3.setTextColor(getColor(R.color._805BF5))
                        option.first
                    }
                binding.tvFilter3.text = nameOption
                doSearch()
            }
        )
    }

    /** 筛选-选择新闻类别*/
    private var sourceSelect: Int? = null
    /**
     * Follows the same pattern with the source config list and the fourth filter label.
     */
    private fun showSourceOption() {
        val list = mutableListOf<Pair<String, String?>>().apply {
            add(Pair("不限", null))
            mPresenter.configSource?.forEach {
                if (it == null) return@forEach
                add(Pair(it.name.toString(), it.value))
            }
        }
        optionPopup.showLevel1(
            binding.viewOptions,
            list,
            sourceSelect,
            { option, position ->
                mPresenter.optionSource = option.second
                // 修改筛选项名字和状态
                val nameOption =
                    if (option.second == null) {
                        sourceSelect = position
                        binding.tvFilter4.setTextColor(getColor(R.color._666))
                        "新闻类别"
                    } else {
                        sourceSelect = position
                        binding.tvFilter4.setTextColor(getColor(R.color._805BF5))
                        option.first
                    }
                binding.tvFilter4.text = nameOption
                doSearch()
            }
        )
    }

    /** 关闭筛选弹框 */
    private fun hideOption() {
        // The popup is shared by all filters, so it is dismissed before another filter's list is
        // shown in it.
        optionPopup.dismiss()
    }

    /** 筛选弹窗 */
    private lateinit var optionPopup: OptionPopup

    // [endregion]
}
