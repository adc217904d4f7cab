/*
 * Drives a search screen for firms: it shows saved search history and popular words, runs searches
 * through the presenter with two filter values, and lists the results. Typing, a history or
 * popular tap, pull-to-refresh, load-more or a filter choice all lead to doSearch. doSearch sends
 * the trimmed text and the two filter codes to mPresenter, and refreshList later reads
 * mPresenter.info and mPresenter.total back. Each result row gets its own tag list and contact
 * list, and a contact tap opens one shared ContactPopup. The filter option lists are cached in
 * fields after their first load and are reused on later openings.
 */
package com.dalvovex.ald.module.search.appraisalfirm

import android.annotation.SuppressLint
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
import com.dalvovex.ald.databinding.ItemSearchAppraisalFirmBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.appraisalfirm.entity.EntityAppraisalFirm
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.ContactPopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * 搜索结果页面（共用）
 */
class AppraisalFirmActivity : BaseActivity(), AppraisalFirmContract.V {

    /**
     * SPTool key for this screen's history. The same key is used to read the terms in initView,
     * save them in doSearch and clear them from the delete button.
     */
    private val keyHistory = "law_office"

    /**
     * Inflated at the start of initView. Every listener and adapter below reaches views through
     * it, so nothing may touch it before initView runs.
     */
    private lateinit var binding: LayoutSearchCommonBinding

    /**
     * Stays null until getContactPopup first builds it. The address and phone lists then share
     * this one instance, and the item handlers close it through this field.
     */
    private var contactPopup: ContactPopup? = null

    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    override val mPresenter: AppraisalFirmContract.P = AppraisalFirmPresenter(this)
    /**
     * Sent with every search and empty until the user picks an option. filter1Value holds the code
     * from the linkage popup; filter2Value holds the chosen option's value, which is its own text.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    /**
     * Filled only while still empty, so the first options delivered to onFilterOneOption are kept
     * for the life of the screen.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()

    /**
     * Built once from plain strings. The same entity objects are handed to showSingle on every
     * opening, so whatever state they carry persists between openings.
     */
    private var filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    /**
     * The shared search layout has four filter slots; this screen hides the third and fourth. The
     * binding must be set as content view before any view below is touched.
     */
    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        // Title and hint come from the "name" extra. If it is missing, type is null and the string
        // template renders the hint as "输入null名称".
        val type = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = type
        binding.etSearch.hint = "输入${type}名称"

        binding.etSearch.requestFocus()

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        // A filter tap only asks the presenter for options. The popup itself opens later in
        // onFilterOneOption or onFilterTwoOption.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }

        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }

        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }

        binding.btnSearch.setOnClickListener { doSearch() }
        // Any editor action runs a search, and doSearch's true marks the action as consumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch()
        }

        // Both panels start visible and are hidden below if they turn out to have nothing to show.
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by the history and popular adapters: a tapped word fills the search box and
        // searches at once.
        val callback: (String) -> Unit = { text: String ->
            binding.etSearch.setText(text)
            doSearch()
        }

        //历史查询
        val list = SPTool.getHistoryDataList(keyHistory)
        // With no stored history the panel hides and the delete button gets no listener.
        if (list.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(list, callback)
            binding.btnHistoryDelete.setOnClickListener {
                //清空
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        // The hot-word result arrives in this callback. An empty row list hides the popular panel;
        // otherwise the rows feed the shared callback.
        PopularManager.requestQryBrowserHotWords("3") { popular ->
            if (popular.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(popular.rows, callback)
            }
        }

        // Any event on "Follow.subject" redraws the current results, with this activity passed as
        // the registration owner.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh starts a first-page search; load-more passes true so refreshList ends
        // the matching animation.
        refreshLayout.setOnRefreshListener { doSearch() }
        refreshLayout.setOnLoadMoreListener { doSearch(true) }

    }

    /**
     * Saves the trimmed text to history whatever it holds, then searches with both filter values.
     * It always returns true so it can serve as the editor-action result.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val search = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, search)
        mPresenter.doSearch(isLoadMore, search, filter1Value, filter2Value)
        return true
    }

    /**
     * 显示地址弹框
     */
    private fun showAddressPopup(address: List<String>) {
        // Reuses the shared popup and anchors it to the root with one row per address.
        val popup = getContactPopup()
        popup.show(binding.root, "地址", ContactAddressAdapter(address))
    }

    /**
     * 地址点击后处理
     */
    private fun onContactAddress(address: String) {
        //显示地图弹框
        showMapPopup(address)

        // The address row already dismisses before calling here, so this second dismiss is
        // repeated work on an already-closed popup.
        contactPopup?.dismiss()
    }

    /**
     * 显示地图导航
     */
    private fun showMapPopup(address: String) {
        AppManager.externalMap(this, binding.root, address, "0", "0")
    }

    /**
     * 打开公司官网
     */
    private fun onContactSite(url: String) {
        AppManager.externalWeb(this, url)
    }

    /**
     * 显示电话弹框
     */
    private fun showPhonePopup(phones: List<String>) {
        val popup = getContactPopup()
        popup.show(binding.root, "电话", ContactPhoneAdapter(phones))
    }

    /**
     * 电话点击后处理
     */
    private fun onContactPhone(phone: String) {
        // Dials first, then closes the popup; the phone row dismisses once more after this
        // returns.
        AppManager.externalDial(phone)

        contactPopup?.dismiss()
    }

    /**
     * On the first call contactPopup is null, so a popup is built, stored and returned; later
     * calls return the stored one.
     */
    private fun getContactPopup(): ContactPopup {
        return contactPopup ?: let {
            val popup = ContactPopup(this)
            contactPopup = popup
            popup
        }
    }

    /**
     * Called with the same flag passed to the presenter. It shows the count, ends either the
     * refresh or the load-more animation, shows the filter bar and hides history and popular.
     */
    override fun refreshList(isLoadMore: Boolean) {

        val info = mPresenter.info

        // For total 12 this renders "搜索到 12 条结果" with the number in red.
        val countStr = "搜索到<font color='red'> ${mPresenter.total} </font>条结果"
        binding.tvCount.text = Html.fromHtml(countStr)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // A null or empty result shows the empty view, removes the list's child views and hides
        // the list. The adapter is kept, so the next non-empty result takes the else branch and
        // reuses it.
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE

            // The first non-empty result creates the adapter; later ones swap in mPresenter.info
            // and redraw every row. The adapter shows exactly the latest info list and keeps no
            // rows of its own.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = info
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Only the first delivered options are cached; later calls ignore the argument. A new popup is
     * built each time, and a pick sets the label, turns it blue, stores the code and searches from
     * the first page.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) filterOneOptions = options
        val top = OptionLinkagePopup(this)

        top.showPopup(binding.viewOptions, filterOneOptions) { name, code, _ ->
            binding.tvFilter1.text = name
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))

            filter1Value = code
            doSearch()
        }
    }

    /**
     * Closes any open list popup first. Entities are built once with value equal to text, so later
     * option lists are ignored.
     */
    override fun onFilterTwoOption(options: List<String>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEachIndexed { index, s ->
                val op = FilterListPopup.OptionEntity(s, s, false)
                filterTwoOptions.add(op)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { select ->
            binding.tvFilter2.text = select.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = select.optionValue.toString()
            doSearch()
        }
    }

    //联系地址
    inner class ContactAddressAdapter(val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemContactAddressBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {
            }.apply {
                itemBinding.root.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, so the lookup follows the row's
                    // position when the tap happens.
                    val address = data[bindingAdapterPosition]
                    contactPopup?.dismiss()
                    onContactAddress(address)
                }
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemContactAddressBinding.bind(holder.itemView)
            itemBinding.tv.text = data[position]
        }
    }

    //联系电话
    inner class ContactPhoneAdapter(val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Phone rows for the contact popup. A tap dials the number at the current position, then
         * dismisses.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemContactPhoneBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {
            }.apply {
                itemBinding.root.setOnClickListener {
                    onContactPhone(data[bindingAdapterPosition])
                    contactPopup?.dismiss()
                }
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemContactPhoneBinding.bind(holder.itemView)
            itemBinding.tv.text = data[position]
        }
    }

    /**
     * data is replaced by refreshList and followed by notifyDataSetChanged, so rows always bind
     * from the latest result list.
     */
    inner class ResultAdapter(var data: List<EntityAppraisalFirm>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding =
                ItemSearchAppraisalFirmBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {
            }.apply {
                itemBinding.root.setOnClickListener {
                    val item = data[bindingAdapterPosition]
                }
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val itemBinding = ItemSearchAppraisalFirmBinding.bind(holder.itemView)
            itemBinding.tvName.text = item.organiza_name

            val list = mutableListOf<String>().apply {
                add("科技类")
                add("语言能力")
                add("创新型中小企业")
                add("研学")

            }
            //标签
            if (item.tags.isNullOrEmpty()) {
                itemBinding.listTag.visibility = View.GONE
            } else {
                itemBinding.listTag.visibility = View.VISIBLE
                itemBinding.listTag.adapter = item.tags?.let { TagAdapter(it) }
            }

            //图标，文字
            val organizaName = item.organiza_name
            // The icon shows the first character of the name on a background from
            // ViewTool.setBackcolorRandom; an empty or null name leaves the icon text blank.
            if (!organizaName.isNullOrEmpty()) {
                itemBinding.tvIcon.text = organizaName[0].toString()
                ViewTool.setBackcolorRandom(itemBinding.tvIcon)
            } else {
                itemBinding.tvIcon.text = ""
            }


            //联系方式
            val contacts = mutableListOf<EntityContact>().apply {
                add(EntityContact("电话", R.mipmap.icon_detail_contact_phone, value = item.phone))
                add(EntityContact("官网", R.mipmap.icon_detail_contact_site, value = item.website?.toString()))
                add(EntityContact("地址", R.mipmap.icon_detail_contact_address, value = item.entity_address))
            }

            itemBinding.listContact.adapter = ContactAdapter(contacts,item)

        }
    }

    //联系
    inner class ContactAdapter(val data: List<EntityContact>, var firminfo: EntityAppraisalFirm) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemContactMaxBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {
            }.apply {
                itemBinding.root.setOnClickListener {
                    val item = data[bindingAdapterPosition]
                    when (item.titleName) {
                        "电话" -> {
                            // The phone string is split on commas, e.g. "a,b" gives a popup with
                            // two rows. A null phone opens nothing.
                            firminfo.phone?.split(",")?.let { it1 -> showPhonePopup(it1) }
                        }
                        "官网" -> {
                            // The site opens only when the website text is non-blank.
                            firminfo.website?.toString()?.takeIf { it.isNotBlank() }?.let { onContactSite(it) }
                        }
                        "地址" -> {
                            // Addresses split on commas the same way as phones, one popup row per
                            // part.
                            firminfo.entity_address?.split(",")?.let { it1 -> showAddressPopup(it1) }
                        }

                    }
                }
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val itemBinding = ItemContactMaxBinding.bind(holder.itemView)
            itemBinding.tvName.text = item.titleName
            itemBinding.icon.setBackgroundResource(item.icon)

            // A non-blank value enables the row container and each of its direct children; a blank
            // or null value disables all of them.
            if (!item.value.isNullOrBlank()) {
                itemBinding.btnContactPhone.children.forEach {
                    it.isEnabled = true
                }
                itemBinding.btnContactPhone.isEnabled = true
            } else {
                itemBinding.btnContactPhone.children.forEach {
                    it.isEnabled = false
                }
                itemBinding.btnContactPhone.isEnabled = false
            }

        }
    }

    //标签适配器
    inner class TagAdapter(
        var data: List<EntityAppraisalFirm.TagEntity>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {
            }.apply {
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemTagsBinding.bind(holder.itemView)

            itemBinding.root.visibility = View.VISIBLE
            val enreprise = data[position]
            itemBinding.tv.text = TextTool.StringTreatment(enreprise.name)
            when (enreprise.type) {
                0 -> {
                   val name = enreprise.name
                    // "注销" is tested before "吊销", so a name containing both gets orange; a type-0
                    // name with neither, or a null name, gets green.
                    when {
                        name != null && name.contains("注销") -> {
                            itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                            itemBinding.tv.setTextColor(getColor(R.color.color_tag_orange))
                        }
                        name != null && name.contains("吊销") -> {
                            itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                            itemBinding.tv.setTextColor(getColor(R.color.color_tag_red))
                        }
                        else -> {
                            itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                            itemBinding.tv.setTextColor(getColor(R.color.color_tag_green))
                        }
                    }
                }
                1 -> {
                    itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    itemBinding.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2 -> {
                    itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    itemBinding.tv.setTextColor(getColor(R.color.color_tag_red))
                }
            }

        }
    }

    //标签适配器
    inner class TagsAdapter(
        val data: List<String>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {
            }.apply {
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemTagsBinding.bind(holder.itemView)

            itemBinding.root.visibility = View.VISIBLE
            val enreprise = data[position]
            itemBinding.tv.text = enreprise
            itemBinding.tv.setBackgroundResource(R.drawable.shape_detail_contact)
            itemBinding.tv.setTextColor(getColor(R.color.color_tag_blue))

        }
    }

}
