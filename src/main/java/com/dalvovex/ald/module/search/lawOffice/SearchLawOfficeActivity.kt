/*
 * Searches law offices by keyword and shows the paged results, with contact actions on each row.
 * It shows saved history and popular keywords before the first result arrives, and has two
 * filters: a region picker and a years-since-founding list. Text edits, taps on history or popular
 * items, filter picks and pull gestures all go through doSearch. doSearch saves the keyword and
 * hands it, with filter1Value and filter2Value, to the presenter. The presenter answers through
 * refreshList, onFilterOneOption and onFilterTwoOption. The result list, total and page counters
 * are read back from mPresenter. One ContactPopup is created lazily and shared by the phone and
 * address lists, which open from a row's contact buttons.
 */
package com.dalvovex.ald.module.search.lawOffice

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemContactAddressBinding
import com.dalvovex.ald.databinding.ItemContactMaxBinding
import com.dalvovex.ald.databinding.ItemContactPhoneBinding
import com.dalvovex.ald.databinding.ItemSearchLawOfficeBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchLawOfficeBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.lawOffice.entity.EntityLawOffice
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.ContactPopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * Acts as the view side of SearchLawOfficeContract: it collects input and renders whatever the
 * presenter reports back through the overridden callbacks.
 */
class SearchLawOfficeActivity : BaseActivity(), SearchLawOfficeContract.V {
    private lateinit var binding: LayoutSearchLawOfficeBinding
    private lateinit var optionPopup: OptionPopup
    private var contactPopup: ContactPopup? = null
    private var imm: InputMethodManager? = null
    /**
     * The same key is used to read, save and clear the stored history, so it keeps this screen's
     * history apart from other search screens.
     */
    private val keyHistory = "law_office"
    override val mPresenter: SearchLawOfficeContract.P = SearchLawOfficePresenter(this)

    /**
     * Region filter sent with every search; empty means no region restriction, which is also what
     * choosing "全国" produces.
     */
    private var filter1Value = ""
    /**
     * Code of the selected founding-years option, or empty when "不限" is chosen or nothing has been
     * picked yet.
     */
    private var filter2Value = ""

    /**
     * The binding is inflated and set first because every later step reaches views through it, and
     * filterListPopup must be assigned here before onFilterTwoOption can use it.
     */
    override fun initView() {
        binding = LayoutSearchLawOfficeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val mBundle: Bundle? = intent.extras
        val tip = mBundle?.getString("name")
        binding.tvTitle.text = tip
        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        // The filter buttons only ask the presenter for options; the popups open later, when the
        // presenter calls onFilterOneOption or onFilterTwoOption.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.btnBack.setOnClickListener { onBack() }
        // editorAction only validates the text and hides the keyboard; searches are started by the
        // text watcher below once the text reaches two characters.
        binding.btnSearch.setOnClickListener {
            editorAction()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field restores the hint, and one character does nothing. Every edit that
            // leaves two or more characters starts a search, so typing "律师事" searches at "律师" and
            // again at "律师事", and each run also writes to history.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.etSearch.hint = "输入律所名称"
                } else {
                    if (s.length >= 2) {
                        doSearch()
                    }
                }
            }
        })

        // editorAction always returns true, so every editor action is treated as handled.
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> editorAction() }
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // Shared by the history and popular lists. setText also fires the watcher above, which
        // searches by itself when the tip has two or more characters; the explicit call then runs
        // the search as well, after showing the loading indicator.
        val onListItemClick: (String) -> Unit = { tip ->
            binding.etSearch.setText(tip)
            showLoading()
            doSearch()
        }
        //历史记录
        val historyList = SPTool.getHistoryDataList(keyHistory)
        // With no stored history, the history section stays hidden; the delete button hides it and
        // wipes the stored list under keyHistory.
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            val adapter = SearchHistoryAdapter(historyList, onListItemClick)
            binding.listHistory.adapter = adapter
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        //热门
        PopularManager.requestQryBrowserHotWords("3") { data ->
            if (data.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                val adapter = SearchPopularAdapter(data.rows, onListItemClick)
                binding.listPopular.adapter = adapter
            }
        }

        // On a "Follow.subject" event the current rows are rebound without a new request; the safe
        // call skips this before any result list exists.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        // Pull-to-refresh reruns the first page. Load-more requests the next page only while
        // nowpage is below countpage; for example, with nowpage 3 and countpage 3 it just stops
        // the spinner.
        binding.refreshLayout.apply {
            setOnRefreshListener {
                doSearch()
            }
            setOnLoadMoreListener {
                if (mPresenter.nowpage < mPresenter.countpage) {//有数据
                    doSearch(true)
                } else {
                    finishLoadMore()
                }
            }
        }
    }

    /**
     * Focus is cleared before the keyboard is hidden so the field no longer holds the cursor.
     */
    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * Empty text restores the hint and shows a toast, and one character shows the same toast. Two
     * or more characters only hide the keyboard. The result is always true so the editor listener
     * consumes the action.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text.isNullOrEmpty()) {
            binding.etSearch.hint = "输入律所名称"
            showToast("请输入至少两个关键字")
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            hideInputMethod()
        }
        return true
    }

    /**
     * The trimmed keyword is saved to history before every request, including refreshes and
     * load-more pages, so the same keyword may be saved repeatedly.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keyword = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, keyword)
        mPresenter.doSearch(isLoadMore, keyword, filter1Value, filter2Value)
        return true
    }

    /**
     * Each call gives the shared popup a fresh ContactAddressAdapter built from the given strings.
     */
    private fun showAddressPopup(address: List<String>) {
        getContactPopup().show(binding.root, "地址", ContactAddressAdapter(address))
    }

    /**
     * Opens the map for the chosen address, then closes the contact popup.
     */
    private fun onContactAddress(address: String) {
        showMapPopup(address)
        contactPopup?.dismiss()
    }


    private fun showMapPopup(address: String) {
        AppManager.externalMap(this, binding.root, address, "0", "0")
    }

    /**
     * The URL is passed as-is; the caller already drops null or blank websites.
     */
    private fun onContactSite(url: String) {
        AppManager.externalWeb(this, url)
    }

    /**
     * Reuses the same popup instance as the address list, with a phone adapter instead.
     */
    private fun showPhonePopup(phones: List<String>) {
        getContactPopup().show(binding.root, "电话", ContactPhoneAdapter(phones))
    }

    /**
     * Dials the number, then closes the popup; the phone adapter also dismisses it after this
     * call.
     */
    private fun onContactPhone(phone: String) {
        AppManager.externalDial(phone)
        contactPopup?.dismiss()
    }

    /**
     * Creates the popup on first use and returns the same instance afterwards; dismiss calls made
     * before that are no-ops because contactPopup is still null.
     */
    private fun getContactPopup(): ContactPopup {
        if (contactPopup == null) {
            contactPopup = ContactPopup(this)
        }
        return contactPopup!!
    }

    /**
     * Ends whichever spinner is running, shows the filter bar and permanently hides history and
     * popular sections. An empty or null list shows the empty view. Otherwise a new ResultAdapter
     * is built on the first result or any non-load-more search. On load-more the existing adapter
     * simply receives mPresenter.info as its whole list and redraws every row.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val data = mPresenter.info
        // Renders the presenter's total in red inside the count sentence.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>条结果")

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        dismissLoading()
        if (data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            // Clears child views as well as hiding the list, so nothing stale is visible if it is
            // shown again.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE

        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            if (binding.listResult.adapter == null || !isLoadMore) {
                val adapter = ResultAdapter(data)
                binding.listResult.adapter = adapter
            } else {
                (binding.listResult.adapter as ResultAdapter)
                    .apply {
                        this.data = data
                    }
                    .notifyDataSetChanged()
            }
        }
    }

    /**
     * The first non-empty option list received is cached and reused; later option lists from the
     * presenter are ignored once the cache is filled.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        // A new linkage popup is built on every request. The picked name, not its code, becomes
        // the filter, and "全国" maps to an empty value; the label turns blue in both cases and a
        // new search starts.
        OptionLinkagePopup(this)
            .showPopup(binding.viewOptions, filterOneOptions) { name, code, height ->
                binding.tvFilter1.text = name
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
                filter1Value = if (name == "全国") "" else name
                showLoading()
                doSearch()
            }

    }

    private lateinit var filterListPopup: FilterListPopup
    private val filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = arrayListOf()
    /**
     * Any open list popup is dismissed first. Options are converted to unselected entities only
     * once, so later calls reuse the same entity objects.
     */
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                val optionEntity = FilterListPopup.OptionEntity(it.first, it.second, false)
                filterTwoOptions.add(optionEntity)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) {
            // "不限" clears the filter and restores the default label and grey colour. Any other
            // choice is sent as its code.
            if (it.optionText.equals("不限", false)) {
                binding.tvFilter2.text = "成立年限"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
                filter2Value = ""
            } else {
                binding.tvFilter2.text = it.optionText
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                filter2Value = it.optionValue.toString()
            }
            showLoading()
            doSearch()
        }
    }

    /**
     * Holds the current page list; data is a var so refreshList can swap in a longer list during
     * load-more.
     */
    private inner class ResultAdapter(var data: List<EntityLawOffice>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding = ItemSearchLawOfficeBinding.inflate(layoutInflater, parent, false)
            val viewHolder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            viewHolder.run {
                itemBinding.root.setOnClickListener {
                    // getOrNull skips taps that arrive while the holder has no valid adapter
                    // position. The detail screen opens only when both the office name and entity
                    // id are present.
                    val info = data.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    if (info.office_name != null && info.entity_id != null) {
                        val intent = Intent(
                            this@SearchLawOfficeActivity,
                            EnterpriseInfoActivity::class.java
                        )
                        // The detail screen receives the name, entity id and a "from" marker
                        // naming this activity.
                        intent.putExtra("name", info.office_name)
                        intent.putExtra("entityId", info.entity_id)
                        intent.putExtra(
                            "from",
                            "SearchLawOfficeActivity"
                        )
                        startActivity(intent)
                    }
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = data[position]
            val itemBinding = ItemSearchLawOfficeBinding.bind(holder.itemView)
            // The icon shows the name's first character; when the name is empty, the icon text and
            // background are left as the reused view had them.
            if (!info.office_name.isNullOrEmpty()) {
                itemBinding.tvIcon.text = info.office_name?.first().toString()
                ViewTool.setBackcolorRandom(itemBinding.tvIcon)
            }
            itemBinding.tvName.text = TextTool.StringTreatment(info.office_name)
            //注册资本
            if (info.register_capital != null) {
                // Capital gets a unit suffix, so 500 becomes "500万元人民币"; a null capital shows
                // "--".
                itemBinding.tvActualCapi.text =
                    TextTool.StringTreatment("${info.register_capital}万元人民币")
            } else {
                itemBinding.tvActualCapi.text = "--"
            }

            itemBinding.tvLedalName.text = TextTool.StringTreatment(info.legal_name)
            itemBinding.tvOfficeCreatedate.text = TextTool.StringTreatment(info.office_createdate)
            itemBinding.tvSubName.text = "别称：${TextTool.StringTreatment(info.office_other_name)}"
            // A row with no tags hides the tag list entirely instead of binding an empty adapter.
            if (!info.tags.isNullOrEmpty()) {
                itemBinding.listTag.visibility = View.VISIBLE
                itemBinding.listTag.adapter = if (info.tags != null) {
                    TagAdapter(info.tags!!)
                } else {
                    null
                }
            } else {
                itemBinding.listTag.visibility = View.GONE
            }

            //联系方式
            val contacts: MutableList<EntityContact> = arrayListOf()
            contacts.add(
                EntityContact("电话", R.mipmap.icon_detail_contact_phone, value = info.phone)
            )
            contacts.add(
                EntityContact("官网", R.mipmap.icon_detail_contact_site, value = info.website?.toString())
            )
            contacts.add(
                EntityContact(
                    "地址",
                    R.mipmap.icon_detail_contact_address,
                    value = info.entity_address
                )
            )
            itemBinding.listContact.adapter = ContactAdapter(contacts, info)
        }

        override fun getItemCount() = data.size
    }

    /**
     * Tag styling depends on type. Type 0 is a status tag whose colour follows its text: "注销" is
     * orange, "吊销" is red, anything else green. Type 1 is blue and type 2 red; other types keep
     * whatever background and colour the reused view already had.
     */
    private inner class TagAdapter(var data: List<EntityLawOffice.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.onBindView(data[position])
        }

        private fun View.onBindView(info: EntityLawOffice.TagEntity) {
            val b = ItemTagsBinding.bind(this)
            // Visibility is forced on each bind because the view may be reused.
            b.root.visibility = View.VISIBLE
            b.tv.text = TextTool.StringTreatment(info.name)
            when (info.type) {
                0 -> {
                    val statusStr = info.name
                    if (statusStr?.contains("注销") == true) {
                        b.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        b.tv.setTextColor(getColor(R.color.color_tag_orange))
                    } else if (statusStr?.contains("吊销") == true) {
                        b.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        b.tv.setTextColor(getColor(R.color.color_tag_red))
                    } else {
                        b.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        b.tv.setTextColor(getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    b.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    b.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2 -> {
                    b.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    b.tv.setTextColor(getColor(R.color.color_tag_red))
                }
            }
        }
    }


    /**
     * Clicks dispatch on the entry's title string. Phone and address values are split on commas,
     * so "123,456" opens a popup with two numbers. The website opens directly only when not blank,
     * and a null phone or address opens nothing.
     */
    private inner class ContactAdapter(
        val data: List<EntityContact>,
        var firminfo: EntityLawOffice
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemContactMaxBinding.inflate(layoutInflater, parent, false)
            val viewHolder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            viewHolder.run {
                itemBinding.root.setOnClickListener {
                    // Unlike the result adapter, this indexes directly, so it relies on the holder
                    // having a valid position when tapped.
                    val info = data[bindingAdapterPosition]
                    when (info.titleName) {
                        "电话" -> {
                            val phoneList = firminfo.phone?.split(",")
                            if (phoneList != null) {
                                showPhonePopup(phoneList)
                            }
                        }
                        "地址" -> {
                            val addressList = firminfo.entity_address?.split(",")
                            if (addressList != null) {
                                showAddressPopup(addressList);
                            }
                        }
                        "官网" -> {
                            firminfo.website?.toString()?.takeIf { it.isNotBlank() }?.let { onContactSite(it) }
                        }
                    }
                }
            }
            return viewHolder
        }

        override fun getItemCount() = data.size

        /**
         * The contact button and all its children are enabled only when the entry's value is
         * non-blank, and disabled otherwise on every bind so reused rows do not keep a stale
         * state.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = data[position]
            val b = ItemContactMaxBinding.bind(holder.itemView)
            b.tvName.text = info.titleName
            b.icon.setBackgroundResource(info.icon)
            if (!info.value.isNullOrBlank()) {
                b.btnContactPhone.children.forEach {
                    it.isEnabled = true
                }
                b.btnContactPhone.isEnabled = true
            } else {
                b.btnContactPhone.children.forEach {
                    it.isEnabled = false
                }
                b.btnContactPhone.isEnabled = false
            }
        }
    }

    /**
     * Lists the comma-split phone numbers inside the shared contact popup.
     */
    private inner class ContactPhoneAdapter(val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding = ItemContactPhoneBinding.inflate(layoutInflater, parent, false)
            val viewHolder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            viewHolder.run {
                itemBinding.root.setOnClickListener {
                    // Tapping a number dials it and closes the popup.
                    val info = data[bindingAdapterPosition]
                    onContactPhone(info)
                    contactPopup?.dismiss()

                }
            }
            return viewHolder
        }

        override fun getItemCount() = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = data[position]
            val b = ItemContactPhoneBinding.bind(holder.itemView)
            b.tv.text = info
        }
    }

    /**
     * Lists the comma-split addresses inside the shared contact popup.
     */
    private inner class ContactAddressAdapter(val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding = ItemContactAddressBinding.inflate(layoutInflater, parent, false)
            val viewHolder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            viewHolder.run {
                itemBinding.root.setOnClickListener {
                    val info = data[bindingAdapterPosition]
                    // The popup is closed before the map request; onContactAddress then calls
                    // dismiss again on the same popup.
                    contactPopup?.dismiss()
                    onContactAddress(info)
                }
            }
            return viewHolder
        }

        override fun getItemCount() = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = data[position]
            val b = ItemContactAddressBinding.bind(holder.itemView)
            b.tv.text = info
        }
    }
}
