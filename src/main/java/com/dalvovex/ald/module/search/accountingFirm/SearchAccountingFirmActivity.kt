/*
 * Runs a search screen for organisations. It offers a keyword box, stored search history, hot
 * words from the server, two filters and a paged result list. Every search path (button, keyboard
 * action, history or hot-word tap, filter pick, pull to refresh, load more) ends in doSearch.
 * doSearch saves the keyword and passes it, together with the current filter values, to the
 * presenter. The presenter calls back into refreshList or the filter-option callbacks. Contact
 * rows in each result open a single popup, created lazily and reused, that lists phones or
 * addresses taken from comma-separated fields.
 */
package com.dalvovex.ald.module.search.accountingFirm

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemContactAddressBinding
import com.dalvovex.ald.databinding.ItemContactMaxBinding
import com.dalvovex.ald.databinding.ItemContactPhoneBinding
import com.dalvovex.ald.databinding.ItemSearchAccountingFirmOrgBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.trainingOrg.entity.EntityTrainingOrg
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.ContactPopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * Acts as the view side of the contract. The presenter drives the screen only through refreshList,
 * onFilterOneOption and onFilterTwoOption.
 */
class SearchAccountingFirmActivity : BaseActivity(), SearchAccountingFirmContract.V {
    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * The same key is used to read, save and clear the stored search history, so all three refer
     * to one list.
     */
    private val keyHistory = "law_office"
    /**
     * The presenter is created together with the activity and receives this view. refreshList
     * reads its info and total after each search.
     */
    override val mPresenter: SearchAccountingFirmContract.P = SearchAccountingFirmPresenter(this)
    /**
     * Both filter values start empty and are sent with every search, including pull to refresh and
     * load more. They only change when an option is picked in a popup.
     */
    private var filter1Value = ""
    private var filter2Value = ""

    /**
     * Each options cache is filled only by the first callback that finds it empty. Later callbacks
     * show the cached list and ignore the options passed in.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
    private var filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()

    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    /**
     * Assigns binding first because every other method and listener of this activity reads it.
     */
    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This screen uses only the first two filters of the shared search layout.
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        val title = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = title
        binding.etSearch.hint = "输入${title}名称"

        binding.etSearch.requestFocus()

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        // These clicks only ask the presenter for options. The popups open later in
        // onFilterOneOption and onFilterTwoOption.
        binding.filter1.setOnClickListener { mPresenter.requestFilterOneOption() }
        binding.filter2.setOnClickListener { mPresenter.requestFilterTwoOption() }


        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // Returns the true that doSearch gives, so the editor action counts as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }


        //-- 默认设置(搜索历史, 热门搜索)
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by the history and hot-word lists: a tap puts the word into the search box and
        // searches with it at once.
        val setPopular: (String) -> Unit = { key ->
            binding.etSearch.setText(key)
            doSearch()
        }
        //搜索历史
        val historyDatas = SPTool.getHistoryDataList(keyHistory)
        // With no stored history the section stays hidden and the delete button gets no listener.
        if (historyDatas.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDatas, setPopular)
            // Delete hides the section and clears the stored list. The adapter already set keeps
            // its old items.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热门搜索词
        val popularKeys = listOf("协会", "机构", "机构名称")
        // The section is hidden when the server returns no rows; otherwise the rows become
        // tappable hot words.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else binding.listPopular.adapter = SearchPopularAdapter(it.rows, setPopular)
        }

        //列表-关注返回
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }


        // Pull to refresh starts a plain search. Load more passes isLoadMore = true, which
        // refreshList later uses to stop the matching spinner.
        binding.refreshLayout.run {
            setOnRefreshListener { doSearch() }
            setOnLoadMoreListener { doSearch(true) }
        }

    }

    /**
     * The trimmed keyword is saved to history before the request is made. It returns true so it
     * can serve directly as the editor-action result.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.doSearch(isLoadMore, key, filter1Value, filter2Value)
        return true
    }

    /**
     * Created on first use by getContactPopup and shared by the phone and address lists. The
     * dismiss calls use safe calls, so they do nothing while it is still null.
     */
    private var contactPopup: ContactPopup? = null
    private fun showAddressPopup(address: List<String>) {
        getContactPopup().show(binding.root, "地址", ContactAddressAdapter(address))
    }

    //联系方式-地址
    private fun onContactAddress(address: String) {
        showMapPopup(address)
        contactPopup?.dismiss()
    }

    //弹出地图选择
    private fun showMapPopup(address: String) {
        AppManager.externalMap(this, binding.root, address, "0", "0")
    }

    //联系方式-官网
    private fun onContactSite(url: String) {
        AppManager.externalWeb(this, url)
    }

    private fun showPhonePopup(phones: List<String>) {
        getContactPopup().show(binding.root, "电话", ContactPhoneAdapter(phones))
    }

    //联系方式-拨打
    private fun onContactPhone(phone: String) {
        AppManager.externalDial(phone)
        contactPopup?.dismiss()
    }

    /**
     * The !! cannot fail here, because the field was assigned just above whenever it was null.
     */
    private fun getContactPopup(): ContactPopup {
        if (contactPopup == null) {
            contactPopup = ContactPopup(this)
        }
        return contactPopup!!
    }

    /**
     * Html.fromHtml colours only the count, so a total of 12 shows "12" in red inside the
     * sentence. The first result (even an empty one) shows the filter bar and hides history and
     * hot words for good.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val datas = mPresenter.info
        binding.tvCount.text =
            Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>条结果")

        // Only the spinner that started this request is stopped; load more and refresh each have
        // their own.
        if (isLoadMore) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()

        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (!datas.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE

            // The adapter is created once. Later results replace its whole data list and rebind
            // every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(datas)
            } else {
                (binding.listResult.adapter as ResultAdapter).run {
                    data = datas
                    notifyDataSetChanged()
                }
            }

        } else {
            // A null or empty result shows the empty view in place of the list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * A new linkage popup is built on every call. In the pick callback, n is the text shown on the
     * filter and c becomes filter1Value for the new search.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        OptionLinkagePopup(this).showPopup(binding.viewOptions, filterOneOptions) { n, c, p ->
            binding.tvFilter1.text = n
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = c
            doSearch()
        }
    }

    /**
     * Any open list popup is closed before it is shown again. Each string becomes an option whose
     * text and value are the same string.
     */
    override fun onFilterTwoOption(options: List<String>) {
        //-- init options
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(it, it, false)
                filterTwoOptions.add(entity)
            }
        }
        // Single-choice mode: the chosen option is coloured blue on the filter label and its
        // value, as a string, is stored before searching again.
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = it.optionValue.toString()
            doSearch()
        }
    }

    //==========================结果列表===========================================================================================
    inner class ResultAdapter(var data: List<EntityTrainingOrg>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bd = ItemSearchAccountingFirmOrgBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bd.root) {}
            bd.root.setOnClickListener {
                val org = data[holder.bindingAdapterPosition]
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val org = data[position]
            val bd = ItemSearchAccountingFirmOrgBinding.bind(holder.itemView)
            bd.tvName.text = org.organiza_name
            //-- init tags
            val tagList = ArrayList<String>().apply {
                add("科技类")
                add("语言能力")
                add("创新型中小企业")
                add("研学")
            }
            // The tag list appears only when the organisation has at least one tag. A new
            // TagAdapter is set on every bind.
            if (org.tags.isNullOrEmpty()) {
                bd.listTag.visibility = View.GONE
            } else {
                bd.listTag.visibility = View.VISIBLE
                bd.listTag.adapter = org.tags?.run { TagAdapter(this) }
            }
            //-- init logo text
            bd.tvIcon.text = ""
            org.organiza_name?.run {
                if (isNotEmpty()) {
                    // The logo shows the first character of the organisation name on a random
                    // background. A null or empty name leaves the logo text empty.
                    bd.tvIcon.text = this[0].toString()
                    ViewTool.setBackcolorRandom(bd.tvIcon)
                }
            }
            //-- init contact
            val contact = mutableListOf<EntityContact>().apply {
                add(EntityContact("电话", R.mipmap.icon_detail_contact_phone, value = org.phone))
                // A null website counts as blank in ContactAdapter, so the row is greyed out.
                add(EntityContact("官网", R.mipmap.icon_detail_contact_site, value = org.website?.toString()))
                add(EntityContact("地址", R.mipmap.icon_detail_contact_address, value = org.entity_address))
            }
            // The organisation is passed along so a tap can read the full phone, site and address
            // fields, not only the row value.
            bd.listContact.adapter = ContactAdapter(contact, org)
        }
    }

    //==================================================标签=========================================================================
    inner class TagAdapter(var data: List<EntityTrainingOrg.TagEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bd = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(bd.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bd = ItemTagsBinding.bind(holder.itemView)
            bd.root.visibility = View.VISIBLE
            val tag = data[position]
            bd.tv.text = TextTool.StringTreatment(tag.name)
            // For type 0, a name containing 注销 turns orange, one containing 吊销 turns red and any
            // other turns green. Type 1 is blue and type 2 red. Other types set no style, so the
            // view keeps whatever style it already had.
            when (tag.type) {
                0 -> if (tag.name?.contains("注销") == true) {
                    bd.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                    bd.tv.setTextColor(getColor(R.color.color_tag_orange))
                } else if (tag.name?.contains("吊销") == true) {
                    bd.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    bd.tv.setTextColor(getColor(R.color.color_tag_red))
                } else {
                    bd.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                    bd.tv.setTextColor(getColor(R.color.color_tag_green))
                }
                1 -> {
                    bd.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    bd.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2 -> {
                    bd.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    bd.tv.setTextColor(getColor(R.color.color_tag_red))
                }

            }
        }
    }

    //=================================联系方式==================================================================================
    inner class ContactAdapter(
        val data: List<EntityContact>,
        var firminfo: EntityTrainingOrg,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bd = ItemContactMaxBinding.inflate(layoutInflater, parent, false)
            val h = object : RecyclerView.ViewHolder(bd.root) {}
            bd.root.setOnClickListener {
                // bindingAdapterPosition gives the row's current position at tap time rather than
                // the position it had when the holder was created.
                when (data[h.bindingAdapterPosition].titleName) {
                    "电话" -> {
                        // Comma-separated numbers become popup rows: "123,456" gives two rows. A
                        // null phone does nothing.
                        val phones = firminfo.phone?.split(",")
                        phones?.run { showPhonePopup(this) }
                    }
                    "官网" -> {
                        // The site opens only when its text is not blank; null or blank values are
                        // ignored.
                        firminfo.website?.toString()?.takeIf { it.isNotBlank() }?.let { onContactSite(it) }
                    }
                    "地址" -> {
                        // Addresses are split on commas the same way as phones, one popup row
                        // each.
                        val address = firminfo.entity_address?.split(",")
                        address?.run { showAddressPopup(this) }
                    }
                }
            }
            return h
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bd = ItemContactMaxBinding.bind(holder.itemView)
            data[position].run {
                bd.tvName.text = titleName
                bd.icon.setBackgroundResource(icon)
                // Both branches set the state of the button and its direct children, because a
                // recycled holder may still carry the state of the previous row.
                if (value.isNullOrBlank()) {
                    bd.btnContactPhone.children.forEach { it.isEnabled = false }
                    bd.btnContactPhone.isEnabled = false
                } else {
                    bd.btnContactPhone.children.forEach { it.isEnabled = true }
                    bd.btnContactPhone.isEnabled = true
                }
            }
        }
    }

    //=========================机构==========================================================================================
    //-- 电话
    inner class ContactPhoneAdapter(val data: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bd = ItemContactPhoneBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bd.root) {}
            bd.root.setOnClickListener {
                onContactPhone(data[holder.bindingAdapterPosition])
                contactPopup?.dismiss()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bd = ItemContactPhoneBinding.bind(holder.itemView)
            bd.tv.text = data[position]
        }
    }

    //--地址
    inner class ContactAddressAdapter(val data: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bd = ItemContactAddressBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bd.root) {}
            bd.root.setOnClickListener {
                val address = data[holder.bindingAdapterPosition]
                contactPopup?.dismiss()
                onContactAddress(address)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bd = ItemContactAddressBinding.bind(holder.itemView)
            bd.tv.text = data[position]
        }
    }

}
