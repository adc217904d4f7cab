/*
 * Drives a searchable list of enterprises: typing, the search button, the two filters, refresh and
 * load-more all funnel into doSearch, which reads the trimmed text and passes keyword, filter
 * codes and moduleId to the presenter. The presenter answers through the view callbacks
 * refreshList, onSearchHistory and onFilterOneOption/onFilterTwoOption. refreshList rebuilds or
 * refreshes ResultAdapter from the presenter's info and total. The moduleName extra picks moduleId
 * and the hint, and it also decides in next where a tapped row leads. FlowBus events re-run the
 * search, redraw the list, close the loading state or reload equity data.
 */
package com.dalvovex.ald.module.search.enterpriseList

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchEnterprisesBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailBaseInfoDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.assets.SearchAssetsActivity
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.LeaderListShowDialog
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchEnterpriseListActivity : BaseActivity(),
    SearchEnterpriseListContract.V {

    /**
     * Built during field initialization with this activity as its view, so it exists before
     * initView runs.
     */
    override val mPresenter: SearchEnterpriseListContract.P =
        SearchEnterpriseListPresenter(this)

    private lateinit var binding: LayoutSearchCommonBinding
    private var imm: InputMethodManager? = null
    /**
     * Number of result pages at 20 rows a page, recomputed in refreshList; load-more only requests
     * another page while the presenter's nowPage is below it.
     */
    private var count: Int = 0
    private var keyHistory: String = ""
    private var moduleName: String = ""
    /**
     * Region code from the first filter; an empty string means no region filter and is sent to the
     * presenter as is.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    /**
     * Trimmed keyword of the latest search, rewritten by doSearch; ResultAdapter also uses it to
     * highlight matches in company names.
     */
    private var searchKey: String = ""
    /**
     * Hint put back whenever the box becomes empty; each module branch in initView overwrites it.
     */
    private var hints: String = "请输入企业名、人名"
    /**
     * FlowBus channel whose events only close the loading indicator.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    /**
     * Module code sent with every search and history call; it stays empty when moduleName matches
     * none of the four branches in initView.
     */
    private var moduleId: String = ""
    /**
     * lateinit, assigned in initView, so reading it before initView has run throws.
     */
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope
    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null
    private val listMore1: MutableList<FeaturesConfig.Config> = arrayListOf()
    /**
     * Region options from the first non-empty response; later responses are ignored and this
     * cached list is shown again.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = listOf()
    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = listOf()

    override fun initView() {
        binding =
            LayoutSearchCommonBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        lifecycleCoroutineScope = lifecycleScope

        // Without a "name" extra the title falls back to "查企业"; the when below compares moduleName
        // against the module config names.
        moduleName = intent.extras?.getString("name") ?: "查企业"
        // The text watcher is attached only further down, so this prefilled keyword does not start
        // a search by itself.
        binding.etSearch.setText(intent.extras?.getString("search_key"))
        binding.etSearch.hint = "请输入企业名称"
        binding.etSearch.requestFocus()

        // Each module sets its own moduleId and hint; an unmatched name keeps the empty moduleId
        // and the default hint.
        when (moduleName) {
            FeaturesConfig.ENTERPRISE.name -> {
                keyHistory = FeaturesConfig.ENTERPRISE.name
                moduleId = "01"

                hints = "请输入企业名称"
            }

            FeaturesConfig.CHA_CAI_CHAN.name -> {
                keyHistory = FeaturesConfig.CHA_CAI_CHAN.name
                moduleId = "08"

                hints = "请输入企业名、人名"
            }

            FeaturesConfig.GRAPHIC.name -> {
                keyHistory = FeaturesConfig.GRAPHIC.name
                moduleId = "04"

                hints = "请输入企业名、人名"
            }

            FeaturesConfig.QIU_ZHI_JIAN_CE.name -> {
                keyHistory = FeaturesConfig.QIU_ZHI_JIAN_CE.name
                moduleId = "10"

                hints = "请输入企业名称"
            }
        }

        // Default labels; the filter callbacks restore them when the user picks the "all" option.
        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"

        // Each tap asks the presenter for options, and the answer arrives in onFilterOneOption or
        // onFilterTwoOption, which opens the popup.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        // Only the region and industry filters are used on this screen.
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.viewHeadTop.titleTxet.text = moduleName
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }

        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        // The two entries shown in the bottom more-menu dialog.
        listMore1.add(FeaturesConfig.bottom_wechat_chroma)
        listMore1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The bottom dialog is created on the first tap and reused afterwards.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(activity, BottomBarAction(this))
            }
            bottommoredialog?.show("", ArrayList(), listMore1, ArrayList())
        }

        // Searches while the user types, once the raw text has at least two characters. For
        // example, typing "ab" searches, while " a" passes this check but is trimmed to "a" in
        // doSearch and only shows a toast.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    if (s.length >= 2) {
                        searchKey = s.toString()
                        doSearch()
                    }
                } else {
                    binding.etSearch.hint = hints
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The button and the keyboard action share editorAction; its true result marks the editor
        // action as handled.
        binding.btnSearch.setOnClickListener {
            editorAction()
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            editorAction()
        }

        //最近搜索
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Used by the popular-word list: fills the box, moves the cursor to the end, hides the
        // keyboard and searches with the tapped word.
        val onClick: (String) -> Unit = {
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(it.length)

            searchKey = it

            hideInputMethod()
            showLoading()
            doSearch()
        }
        // The history arrives asynchronously in onSearchHistory; the same first argument is used
        // again when deleting history.
        mPresenter.requestSearchHistory(
            2,
            moduleId
        )

        listOf(
            "企业",
            "国企",
            "样例重工集团",
        )
        // An empty row list hides the whole popular section instead of showing an empty list.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, onClick)
            }
        }

        // Follow changes elsewhere only redraw the current rows, without a new request.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        // Re-runs the search; loading is shown only when the key has at least two characters,
        // because a shorter key only makes doSearch show a toast.
        FlowBus.with<ArrayList<EntityFollowAll>>("Follow.subject").register(this) {
            if (searchKey.isNotEmpty() && searchKey.length > 1) showLoading()
            doSearch()
        }

        // Refresh requests the first page again, since isLoadMore defaults to false.
        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: a total of 45 gives count 3, so load-more is requested for nowPage 1 and 2;
            // at 3 the footer is simply closed.
            if (mPresenter.nowPage < count) {
                doSearch(true)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // The presenter's completion signal; it only closes the loading dialog.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }

        // Equity data is loaded once here and again after each successful purchase event.
        mPresenter.getCustomerEquityMap()
        /**
         * 支付成功
         */
        FlowBus.with<Any?>("Purchase.success")
            .register(this) { mPresenter.getCustomerEquityMap() }
    }

    /**
     * Created on the first tap on the more button and reused after that.
     */
    private var bottommoredialog: BaseBottomMoreDialog? = null

    /**
     * Closes the more-menu if it was ever opened, then returns to the main screen with the
     * argument "0".
     */
    internal fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(activity, "0")
    }

    /**
     * Reads the key from the box instead of using the caller's value, so every entry point
     * searches the visible trimmed text. The filter values and moduleId in use at that moment go
     * with it.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        searchKey = binding.etSearch.text.toString().trim()
        // Keys shorter than two characters after trimming only show a toast; history and popular
        // stay visible.
        if (searchKey.isEmpty() || searchKey.length <= 1) {
            showToast("请输入至少两个关键字")
        } else {
            // History and popular sections are hidden as soon as a request is sent, before any
            // result arrives.
            binding.viewHistory.visibility = View.GONE
            binding.viewPopular.visibility = View.GONE

            mPresenter.doSearch(
                isLoadMore,
                searchKey,
                filter1Value,
                filter2Value,
                moduleId
            )
        }
        // Always true, whether or not a request was sent.
        return true
    }

    /**
     * Checks the raw, untrimmed length; doSearch repeats the check on the trimmed text.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text.isNullOrEmpty()) {
            binding.etSearch.hint = hints
            showToast("请输入至少两个关键字")
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            hideInputMethod()
            showLoading()
            doSearch()
        }
        return true
    }

    /**
     * Focus is cleared first, then the keyboard is hidden using the search box's window token.
     */
    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        if (imm != null) {
            imm!!.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        }
    }

    /**
     * Row tap routing by module: enterprise opens details, graphic opens the chart page or the VIP
     * purchase, job check runs an equity check or opens the job page. Any other module does
     * nothing.
     */
    fun next(item: EnterprisePersonEntity.PageDataBean) {

        if (moduleName == FeaturesConfig.ENTERPRISE.name) {
            // A missing orgId becomes the text "null" through toString.
            toDetail(item.orgInfo?.orgId.toString())
        } else if (moduleName == FeaturesConfig.GRAPHIC.name) {
            // A null clickFlag is not 0, so it goes to the tip and VIP purchase branch.
            if (mPresenter.clickFlag?.toInt() == 0) {
                item.orgInfo?.orgName?.let {
                    toGraphic(it)
                }
            } else {
                mPresenter.tipmsg?.let { showToast(it) }
                AppManager.toVipBuy(activity)
            }
        } else if (moduleName == FeaturesConfig.QIU_ZHI_JIAN_CE.name) {
            // Users with identity "1" go through LoginManager.inspectEquity with this row's id and
            // name; the result is handled by ApiResultCallback.
            if (User.data?.userIdentity == "1") {
                item.orgInfo?.orgId?.let { orgId ->
                    LoginManager.inspectEquity(
                        11700, 1, orgId,
                        item.orgInfo?.orgName ?: "",
                        ApiResultCallback(item, this)
                    )
                }
            } else {
                // Runs only when orgName is present; the id is passed as text, "null" if missing.
                item.orgInfo?.orgName?.let { toJob(it, item.orgInfo?.orgId.toString()) }
            }
        }
    }

    private fun toDetail(entityId: String) {
        startActivity(
            Intent(activity, EnterpriseInfoActivity::class.java)
                .putExtra("entityId", entityId)
        )
    }

    private fun toAssets(name: String) {
        startActivity(Intent(activity, SearchAssetsActivity::class.java).putExtra("name", name))
    }

    // 去图谱
    private fun toGraphic(name: String) {
        // /enterprise-chart/atlas
        val url = FrontURLBuilder(
            "/enterprise-chart/atlas",
            "firmname" to name
        ).build()
        AppManager.toFront(activity, url, null)
    }

    /**
     * Builds a front-end URL with the company name and id as query values and opens it.
     */
    internal fun toJob(name: String, entityId: String) {
        // /job-test/home
        val url = FrontURLBuilder(
            "/job-test/home",
            "firmname" to name, "entityId" to entityId
        ).build()
        AppManager.toFront(activity, url, null)
    }

    /**
     * Called by the presenter after each page arrives; it reads info and total from the presenter
     * rather than from its arguments.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        val total = mPresenter.total

        // Example: total "45" shows the count text with " 45 " in red.
        binding.tvCount.text =
            Html.fromHtml("搜索到<font color='red'>" + " " + total + " " + "</font>个结果")
        // Only the footer or header that started the request is closed.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        dismissLoading()

        // Page count at 20 rows a page, rounded up: 40 gives 2, 41 gives 3, and a null, empty or
        // "null" total gives 0.
        count =
            if (total.isNullOrEmpty() || total == "null") 0 else if (total.toInt() % 20 == 0) total.toInt() / 20 else (total.toInt() / 20) + 1

        binding.clMainLayout.visibility = View.VISIBLE
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // An empty result shows the empty view and drops the current row views.
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A new search always gets a new adapter. Load-more keeps the existing adapter and
            // only notifies it, so it shows whatever its original list now holds.
            if (binding.listResult.adapter == null || !isLoadMore) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The tap handler only fills the box; the text watcher then starts the search for entries of
     * two or more characters.
     */
    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        val onClick: (String) -> Unit = {
            if (it.isNotEmpty()) {
                binding.etSearch.setText(it)
                binding.etSearch.setSelection(it.length)
                hideInputMethod()
                showLoading()
            }
        }
        // An empty history hides the section; otherwise the adapter and the delete button are set
        // up again on every response.
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, onClick)
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }
    }

    /**
     * Hides the history section when the presenter signals a refresh.
     */
    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

    /**
     * Only the first non-empty list is kept, so every later tap shows the same cached options.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }

        val optionLinkagePopup =
            OptionLinkagePopup(this@SearchEnterpriseListActivity)
        // The popup is anchored at the result count text, and a new popup is created on each call.
        optionLinkagePopup.showPopup(
            binding.tvCount,
            filterOneOptions
        ) { name, code, _ ->
            if (name != "全国" && name.isNotEmpty()) {
                binding.tvFilter1.text = name
                binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                filter1Value = code
            } else {
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                filter1Value = ""
            }
            showLoading()
            doSearch()
        }
    }

    /**
     * Same flow as the region filter, with "不限行业" as the reset entry and filter2Value as the code.
     */
    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }

        val optionLinkagePopup =
            OptionLinkagePopup(this@SearchEnterpriseListActivity)
        optionLinkagePopup.showPopup(
            binding.tvCount,
            filterTwoOptions
        ) { name, code, _ ->
            if (name != "不限行业" && name.isNotEmpty()) {
                binding.tvFilter2.text = name
                binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
                filter2Value = code
            } else {
                binding.tvFilter2.text = "行业"
                binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
                filter2Value = ""
            }
            showLoading()
            doSearch()
        }
    }

    /**
     * Builds the contact groups in a fixed order: phone, address, website, email, official
     * account. Null or empty lists are skipped, and each group's total is its list size. The
     * dialog still opens when every list is empty.
     */
    internal fun toBaseInfoDialog(contactlist: EntityEntContact, entityId: String, entityname: String) {
        val list = ArrayList<ContactListBean>()
        if (!contactlist.phoneList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "电话号码"
            bean.total = contactlist.phoneList?.size
            bean.items = contactlist.phoneList
            list.add(bean)
        }
        if (!contactlist.addressList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "地址"
            bean.total = contactlist.addressList?.size
            bean.items = contactlist.addressList
            list.add(bean)
        }
        if (!contactlist.websitesList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "网址"
            bean.total = contactlist.websitesList?.size
            bean.items = contactlist.websitesList
            list.add(bean)
        }
        if (!contactlist.emailList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "邮箱"
            bean.total = contactlist.emailList?.size
            bean.items = contactlist.emailList
            list.add(bean)
        }
        if (!contactlist.wechatList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "公众号"
            bean.total = contactlist.wechatList?.size
            bean.items = contactlist.wechatList
            list.add(bean)
        }
        EntDetailBaseInfoDialog(this, list, entityId, entityname, false) { }.show()
    }

    /**
     * Result rows. Click listeners are attached once per view holder and look up the row through
     * bindingAdapterPosition, so they always act on the row currently bound.
     */
    inner class ResultAdapter(var data: List<EnterprisePersonEntity.PageDataBean>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchEnterprisesBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                next(data[holder.bindingAdapterPosition])
            }
            binding.llFollow.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
                // The choice is made from the displayed label, which onBindViewHolder derives from
                // followStatus.
                if (binding.tvAddFollow.text == "关注") {
                    bean.orgInfo?.orgId?.let { orgId ->
                        mPresenter.addcancelOneFollow(orgId) {
                            // On success the local bean is marked as followed (2) and only that
                            // row is redrawn.
                            bean.followStatus = 2
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                } else {
                    // Unfollowing needs a confirmation; on success followStatus becomes 1 and the
                    // row is redrawn.
                    CommonAlertDialog.Builder()
                        .setTitle("取关提示")
                        .setMessage("确定取消关注？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认") { _, _ ->
                            bean.orgInfo?.orgId?.let { orgId ->
                                mPresenter.addcancelOneFollow(orgId) {
                                    bean.followStatus = 1
                                    notifyItemChanged(holder.bindingAdapterPosition)
                                }
                            }
                        }
                        .show(activity)
                }
            }
            // Fetches the contact lists for this company and then opens the contact dialog through
            // toBaseInfoDialog.
            binding.clBottomInfo.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
                mPresenter.requestContactInformation(
                    bean.orgInfo?.orgId.toString()
                ) { contact ->
                    toBaseInfoDialog(
                        contact,
                        bean.orgInfo?.orgId.toString(),
                        bean.orgInfo?.orgName ?: ""
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Each bind resets all visibilities, because row views are reused for other companies.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            val binding = ItemSearchEnterprisesBinding.bind(holder.itemView)

            val nameStr =
                TextTool.StringTreatment(
                    bean.orgInfo?.orgName
                )
            var logo =
                (bean.orgInfo?.logo) ?: ""
            // A non-empty logo URL is loaded with Glide. Otherwise a text badge shows the first
            // character of the treated name.
            if (logo.isNotEmpty()) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(activity).load(logo)
                    .into(binding.imgIcon)

            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (nameStr.isNotEmpty()) {
                    binding.tvIcon.text = nameStr[0].toString()
                }

                // logoColor must be in a format Color.parseColor accepts, such as "#RRGGBB";
                // without it the badge gets a random background.
                if (bean.orgInfo?.logoColor.isNullOrEmpty()) {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(bean.orgInfo?.logoColor))
                }
            }
            // The name is treated again and highlighted with the current searchKey.
            binding.tvName.text =
                TextTool.getHighlight(TextTool.StringTreatment(nameStr), searchKey)

            // Each row with labels gets a new TagAdapter on every bind.
            if (bean.labels.isNullOrEmpty()) {
                binding.listTag.visibility = View.GONE
            } else {
                binding.listTag.visibility = View.VISIBLE
                binding.listTag.adapter =
                    bean.labels?.let {
                        TagAdapter(
                            it,
                            bean.orgInfo?.orgId.toString(),
                            nameStr
                        )
                    }
            }

            // A null followStatus or any value other than 2 shows the follow state; only 2 shows
            // "已关注".
            if (bean.followStatus?.toInt()!=2) {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            } else {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))
            }

            // This listener is set on each bind and reads the bean again by adapter position.
            binding.llLegalRepresentative.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
                // With more than one leader a list dialog opens. Its title is the leader type name
                // followed by the count, for example type "X" with 3 leaders gives "X3".
                if (bean.leaderVec?.leaderList != null && bean.leaderVec?.leaderList!!.size > 1) {
                    leaderdialog = LeaderListShowDialog(activity)
                    leaderdialog?.show(
                        bean.leaderVec?.leaderTypeName + (bean.leaderVec?.leaderList?.size ?: 0),
                        bean.leaderVec?.leaderList ?: listOf()
                    )
                } else {
                    val name = (bean.leaderVec?.leaderList)?.getOrNull(0)?.name
                    val leaderId = (bean.leaderVec?.leaderList)?.getOrNull(0)?.leaderId
                    val leaderCategory = (bean.leaderVec?.leaderList)?.getOrNull(0)?.leaderCategory
                    // A single leader opens an enterprise page for category 1 or a person page for
                    // category 2. Any other category, or a missing name, does nothing.
                    if (leaderCategory == 1 && name != null) {
                        AppManager.toEntInfo(
                            activity,
                            name,
                            leaderId.toString()
                        )
                    } else if (leaderCategory == 2 && name != null) {
                        AppManager.toPersonInfo(
                            activity,
                            "",
                            name,
                            "",
                            leaderId.toString()
                        )
                    }
                }
            }
            // Joins leader names with "、": ["A", "B", "C"] gives "A、B、C".
            var leaderStr = ""
            bean.leaderVec?.leaderList?.forEachIndexed { index, it ->
                if (index == 0) leaderStr = it.name.toString()
                else leaderStr += "、" + it.name
            }
            binding.tvLegalNameTitle.text = TextTool.StringTreatment(bean.leaderVec?.leaderTypeName)
            binding.tvLegalName.text = TextTool.StringTreatment(leaderStr)
            binding.tvRegisterCapital.text =
                TextTool.StringTreatment(bean.orgInfo?.regCap.toString()) + bean.orgInfo?.regCapCur
            binding.tvIncorporationTime.text = TextTool.StringTreatment(bean.orgInfo?.incDate)
            // The address text is disabled when registerAddress is empty, and enabled otherwise.
            binding.tvAddress.isEnabled = !bean.orgInfo?.registerAddress.isNullOrEmpty()

            // With risk data the row shows its time and content joined by a space.
            if (bean.riskInfo == null) {
                binding.llNewestRisk.visibility = View.GONE
            } else {
                binding.llNewestRisk.visibility = View.VISIBLE
                val pushStr =
                    (bean.riskInfo?.riskTime ?: "") + " " + (bean.riskInfo?.content ?: "")
                binding.tvRiskNewest.text = TextTool.StringTreatment(pushStr)
                binding.imgNext.visibility = View.VISIBLE
            }

            if (bean.orgInfo?.phone.isNullOrEmpty()) {
                binding.llCorpPhone.visibility = View.GONE
            } else {
                binding.llCorpPhone.visibility = View.VISIBLE
            }
            if (bean.orgInfo?.website.isNullOrEmpty()) {
                binding.llOfficialWebsite.visibility = View.GONE
            } else {
                binding.llOfficialWebsite.visibility = View.VISIBLE
            }
            // The address row depends on regAddr being non-null, while tvAddress above is enabled
            // from registerAddress.
            if (bean.orgInfo?.regAddr == null) {
                binding.llAddress.visibility = View.GONE
            } else {
                binding.llAddress.visibility = View.VISIBLE
            }

            // The whole bottom contact block is hidden only when phone, website and address are
            // all absent.
            if (bean.orgInfo?.phone.isNullOrEmpty() && bean.orgInfo?.website.isNullOrEmpty() && bean.orgInfo?.regAddr == null) {
                binding.clBottomInfo.visibility = View.GONE
            } else {
                binding.clBottomInfo.visibility = View.VISIBLE
            }
        }

    }

    private var leaderdialog: LeaderListShowDialog? = null

    /**
     * Label chips inside a result row, colored by label type.
     */
    inner class TagAdapter(
        var data: List<EnterprisePersonEntity.PageDataBean.LabelsBean>,
        var id: String,
        var name: String
    ) :
        androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Reset to visible because holders are reused.
            binding.root.visibility = View.VISIBLE
            val bean = data[position]

            binding.tv.text = TextTool.StringTreatment(bean.name)

            val nameStr =
                bean.name ?: ""
            // Type 0 is colored by the name prefix, 1 blue and 2 red. A null or other type sets no
            // style here.
            when (bean.type?.toInt()) {
                0 -> {
                    // A name starting with "注销" or "吊销", the bare word included, gets the
                    // orange or red style.
                    if (nameStr.length >= 2 && nameStr.substring(0, 2) == "注销") {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(
                            resources.getColor(R.color.color_tag_orange)
                        )
                    } else if (nameStr.length >= 2 && nameStr.substring(0, 2) == "吊销") {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(
                            resources.getColor(R.color.color_tag_red)
                        )
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(
                            resources.getColor(R.color.color_tag_green)
                        )
                    }
                }
                1 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                2 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }

    }

}
