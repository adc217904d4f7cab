/*
 * Shows one of eight bond search result lists, picked by the integer type saved in the fragment
 * arguments, and acts as the view half of BondComContract with the presenter holding the loaded
 * items and total. doSearch is the entry point: it stores the key, copies type into mType, resets
 * paging and calls requestList. requestList asks the presenter for data, and its completion block
 * reports the total through callback and then calls refreshList. refreshList chooses one of the
 * inner adapters by mType and toggles the empty, filter and list views. Filter buttons revealed in
 * initView ask the presenter for options, which come back through the onFilter…Option methods;
 * picking an option reruns the search.
 */
package com.dalvovex.ald.module.search.bond

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemBondComBinding
import com.dalvovex.ald.databinding.ItemBondDcmBinding
import com.dalvovex.ald.databinding.ItemBondDefBinding
import com.dalvovex.ald.databinding.ItemBondGuaranteeBinding
import com.dalvovex.ald.databinding.ItemBondIssueBinding
import com.dalvovex.ald.databinding.ItemBondRateBinding
import com.dalvovex.ald.databinding.ItemBondSalesBinding
import com.dalvovex.ald.databinding.LayoutBondFragmentBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.search.bond.entity.BondEntity
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.GuaranteeDialog
import com.dalvovex.ald.widget.OptionPopup

/**
 * The presenter is made with this fragment as its view, so list and filter results come back here
 * as calls on the same instance.
 */
class BondComFragment() : BaseListFragment(), BondComContract.V {
    /** Keeps the type in arguments, so a fragment the system rebuilds has it too. */
    constructor(type: Int, callback: (String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("type", type) }
        // The callback is kept only in this field, not in the arguments, so a fragment rebuilt
        // through the no-argument constructor reports totals to the default no-op lambda.
        this.callback = callback
    }
    /**
     * Read once on first access and then fixed for this instance; it falls back to 0 when there
     * are no arguments, and mType only gets this value inside doSearch.
     */
    val type: Int by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * Receives the presenter's total as text after every list response, or "0" when the presenter
     * has none.
     */
    var callback: (String) -> Unit = {}
    /**
     * Created with the fragment itself, so it exists before any view does; refreshList reads its
     * info and total fields after each response.
     */
    override val mPresenter: BondComContract.P = BondComPresenterr(this)
    /**
     * Set only in createView; requestList and refreshList check it so that a search started before
     * the view exists still reports its count but never touches the loading UI or the binding.
     */
    override var isCreateView = false
    /**
     * Assigned in createView; touching it earlier throws UninitializedPropertyAccessException,
     * which is why the list code is guarded by isCreateView.
     */
    lateinit var binding: LayoutBondFragmentBinding
    /**
     * Last key passed to doSearch; filter picks search again with it, and every adapter except
     * SalesAdapter uses it to highlight the title text.
     */
    private var searchKey: String = ""

    /**
     * Each holds the optionValue, as text, of the last option picked in its filter popup, and
     * stays empty until a pick; filter1Value and filter2Value are written by onFilterOneOption and
     * onFilterTwoOption below.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filter3Value: String = ""
    private var filter4Value: String = ""
    private var filter5Value: String = ""
    private var filter6Value: String = ""
    private var filter7Value: String = ""
    private var filter8Value: String = ""
    private var filter9Value: String = ""
    private var filter10Value: String = ""
    private var filter11Value: String = ""
    private var filter12Value: String = ""
    private var filter13Value: String = ""

    /**
     * Built in initView from the host activity, so it stays null when the fragment has no activity
     * at that moment.
     */
    private var optionPopup: OptionPopup? = null

    /**
     * Shared by the single-choice filter popups, made in initView like optionPopup, and dismissed
     * before each new option list is shown.
     */
    private var filterListPopup: FilterListPopup? = null

    /**
     * True for a pull-up page load and false for a fresh search or pull-down; it is passed to the
     * presenter and tells refreshList which refresh gesture to finish.
     */
    var isLoadMore = false
    /**
     * Starts at -1, which matches no branch in initView or refreshList, so no filter button, count
     * line or adapter appears until doSearch copies type in.
     */
    private var mType = -1
    /**
     * Replaced on each click in GuaranteeAdapter, so it always refers to the dialog made for the
     * most recent click.
     */
    private var dialog: GuaranteeDialog? = null

    /**
     * Inflates the layout without a parent and raises isCreateView, which from then on lets
     * requestList and refreshList update the screen.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutBondFragmentBinding.inflate(inflater)
        this.isCreateView = true

        return binding.root
    }

    /**
     * Builds the popups, hides the empty and filter bars, reveals only the filter buttons that
     * apply to mType with each wired to its presenter request, and hooks pull-down and pull-up to
     * requestList.
     */
    override fun initView() {
        optionPopup = activity?.let { OptionPopup(it) }

        optionPopup = activity?.let { OptionPopup(it) }
        filterListPopup = activity?.let { FilterListPopup(it) }

        // Both stay hidden until refreshList knows whether the response has any items.
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE

        // Picks the filter buttons for the current list; for example mType 3 shows filter3,
        // filter10 and filter6, and any value outside 0 to 7 shows none.
        when (mType) {
            0 -> {
                binding.filter1.visibility = View.VISIBLE
                binding.filter1.setOnClickListener {
                    mPresenter.requestFilterOneOption()
                }
                binding.filter2.visibility = View.VISIBLE
                binding.filter2.setOnClickListener {
                    mPresenter.requestFilterTwoOption()
                }
                binding.filter11.visibility = View.VISIBLE
                binding.filter11.setOnClickListener {
                    mPresenter.requestFilterEleOption()
                }
            }
            1 -> {
                binding.filter5.visibility = View.VISIBLE
                binding.filter5.setOnClickListener {
                    mPresenter.requestFilterFiveOption()
                }
                binding.filter8.visibility = View.VISIBLE
                binding.filter8.setOnClickListener {
                    mPresenter.requestFilterEightOption()
                }

                binding.filter12.visibility = View.VISIBLE
                binding.filter12.setOnClickListener {
                    mPresenter.requestFilterTweOption()
                }

                binding.filter13.visibility = View.VISIBLE
                binding.filter13.setOnClickListener {
                    mPresenter.requestFilterTweOption()
                }
            }
            2 -> {
                binding.filter10.visibility = View.VISIBLE
                binding.filter10.setOnClickListener {
                    mPresenter.requestFilterTenOption()
                }
            }
            3 -> {
                binding.filter3.visibility = View.VISIBLE
                binding.filter3.setOnClickListener {
                    mPresenter.requestFilterThreeOption()
                }
                binding.filter10.visibility = View.VISIBLE
                binding.filter10.setOnClickListener {
                    mPresenter.requestFilterTenOption()
                }
                binding.filter6.visibility = View.VISIBLE
                binding.filter6.setOnClickListener {
                    mPresenter.requestFilterSixOption()
                }
            }
            4 -> {
                binding.filter3.visibility = View.VISIBLE
                binding.filter3.setOnClickListener {
                    mPresenter.requestFilterThreeOption()
                }
                binding.filter4.visibility = View.VISIBLE
                binding.filter4.setOnClickListener {
                    mPresenter.requestFilterFourOption()
                }

                binding.filter5.visibility = View.VISIBLE
                binding.filter5.setOnClickListener {
                    mPresenter.requestFilterFiveOption()
                }

                binding.filter11.visibility = View.VISIBLE
                binding.filter11.setOnClickListener {
                    mPresenter.requestFilterEleOption()
                }
            }
            5 -> {
                binding.filter5.visibility = View.VISIBLE
                binding.filter5.setOnClickListener {
                    mPresenter.requestFilterFiveOption()
                }
                binding.filter7.visibility = View.VISIBLE
                binding.filter7.setOnClickListener {
                    mPresenter.requestFilterSevenOption()
                }

                binding.filter8.visibility = View.VISIBLE
                binding.filter8.setOnClickListener {
                    mPresenter.requestFilterEightOption()
                }
            }
            6 -> {
                binding.filter9.visibility = View.VISIBLE
                binding.filter9.setOnClickListener {
                    mPresenter.requestFilterNineOption()
                }

                binding.filter11.visibility = View.VISIBLE
                binding.filter11.setOnClickListener {
                    mPresenter.requestFilterEleOption()
                }
            }
            7 -> {
                binding.filter5.visibility = View.VISIBLE
                binding.filter5.setOnClickListener {
                    mPresenter.requestFilterFiveOption()
                }

                binding.filter12.visibility = View.VISIBLE
                binding.filter12.setOnClickListener {
                    mPresenter.requestFilterTweOption()
                }
            }

        }

        // Each gesture sets isLoadMore before requestList runs, because refreshList reads the same
        // flag when the response arrives to end the matching gesture.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }
    }

    /**
     * Called from outside and by the filter handlers; besides storing the key it copies type into
     * mType and clears isLoadMore, so each call is a first-page request.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        mType = type
        isLoadMore = false
        requestList()
    }

    /**
     * Shows the loading state only when a view exists, then asks the presenter for the list with
     * mType, the paging flag, the key and an empty final argument.
     */
    fun requestList() {
        if (isCreateView) {
            showLoading()
        }
        // The completion block runs after the presenter has stored its info and total, so the
        // callback and refreshList both read the fresh values.
        mPresenter.requestList(mType, isLoadMore, searchKey, "") {
            // A null total is sent as "0", so the caller always gets a string.
            callback(mPresenter.total ?: "0")
            if (isCreateView) {
                refreshList()
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Draws the presenter's current result: it ends the loading state and the refresh gesture,
     * updates the count line, and either installs an adapter or shows the empty view.
     */
    fun refreshList() {
        if (isCreateView) {
            dismissLoading()
        }

        binding.llListFragment.visibility = View.VISIBLE

        val infos = mPresenter.info

        val pageTotal = mPresenter.total

        // Only lists 0 and 1 show a count line; the total goes inside a red font tag that
        // Html.fromHtml renders, so a total of "12" shows 12 in red inside the sentence.
        when (mType) {
            0, 1 -> {
                var s = "共<font color='red'> $pageTotal </font>家债券公司"
                binding.tvCount.text = Html.fromHtml(s)
                binding.tvCount.visibility = View.VISIBLE
            }
            else -> {
                binding.tvCount.visibility = View.GONE
            }
        }

        // Ends only the gesture that started this request: finishLoadMore after a pull-up,
        // finishRefresh after a fresh search or pull-down.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // With at least one item, a new adapter is built over the whole info list on every
        // response and the filter bar becomes visible.
        if (!infos.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.viewFilter.visibility = View.VISIBLE
            binding.listResult.visibility = View.VISIBLE

            // Adapter per list: 0 EntAdapter, 1 IssAdapter, 2 DefaultAdapter, 3 ReteAdapter, 4
            // CreditAdapter, 5 GuaranteeAdapter, 6 DCMAdapter, 7 SalesAdapter, which also shows
            // its title row.
            when (mType) {
                0 -> {
                    var adapter = EntAdapter(infos)
                    binding.listResult.adapter = adapter
                }
                1 -> {
                    var adapter = IssAdapter(infos)
                    binding.listResult.adapter = adapter
                }
                2 -> {
                    var adapter = DefaultAdapter(infos)
                    binding.listResult.adapter = adapter
                }
                3 -> {
                    var adapter = ReteAdapter(infos)
                    binding.listResult.adapter = adapter
                }
                4 -> {
                    var adapter = CreditAdapter(infos)
                    binding.listResult.adapter = adapter
                }
                5 -> {
                    var adapter = GuaranteeAdapter(infos)
                    binding.listResult.adapter = adapter
                }
                6 -> {
                    var adapter = DCMAdapter(infos)
                    binding.listResult.adapter = adapter
                }
                7 -> {
                    binding.llSalseTitle.visibility = View.VISIBLE
                    var adapter = SalesAdapter(infos)
                    binding.listResult.adapter = adapter
                }

            }

        } else {
            // A null or empty result shows the empty view and hides both the filter bar and the
            // list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.viewFilter.visibility = View.GONE
            binding.listResult.visibility = View.GONE
        }
    }

    //mType为0的 item 点击
    inner class EntAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * Each row's click opens the entity info screen through AppManager.toEntInfo with the
         * entity name and its entity_id as text, and does nothing when the name is null.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with attachToParent false so the row takes layout params from the parent
            // while RecyclerView does the attaching.
            val bind = ItemBondComBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                // The position is read from the holder at click time, not at bind time, so the
                // click maps to the item the row shows now.
                val itemBean =data[holder.adapterPosition]
                itemBean.entity_name?.let {
                activity?.let { it1 -> AppManager.toEntInfo(it1,it,"${itemBean.entity_id}") }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The binding is rebuilt from the recycled item view on each bind instead of being
            // kept in the holder.
            val bind = ItemBondComBinding.bind(holder.itemView)
            val itemBean = data[position]

            val name = itemBean.entity_name
            // The icon shows the first character of the name with a random background, for example
            // "A" for a name starting with A; an empty or null name leaves the icon untouched.
            if(!name.isNullOrEmpty()) {
                bind.tvIcon.text = name[0].toString()
                ViewTool.setBackcolorRandom(bind.tvIcon)
            }

            // The name goes through TextTool.StringTreatment first and is then highlighted against
            // searchKey; the other fields only get StringTreatment.
            bind.bondCompanyNameTv.text = TextTool.getHighlight(TextTool.StringTreatment(itemBean.entity_name), searchKey)
            bind.bondCompanyFddbr.text = TextTool.StringTreatment(itemBean.legal_name)
            // Number-like fields are turned into text with a string template before
            // StringTreatment gets them.
            bind.bondCompanyZczb.text = TextTool.StringTreatment("${itemBean.register_capital}")
            bind.bondCompanyClsj.text = TextTool.StringTreatment(itemBean.incorporation_time)
            bind.bondCompanyYysr.text = TextTool.StringTreatment("${itemBean.total_sales}")
            bind.bondCompanyZzc.text = TextTool.StringTreatment("${itemBean.total_asset}")
            bind.bondCompanyJlr.text = TextTool.StringTreatment("${itemBean.total_profit}")
            bind.fundationCompanyBgq.text = TextTool.StringTreatment(itemBean.report_year)

        }
    }

    //MType为1的 item点击
    inner class IssAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * Clicking a row opens the bond details front page through toDetail, keyed on
         * publisher_name; a null publisher_name makes the click do nothing.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bind = ItemBondIssueBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                val itemBean = data[holder.adapterPosition]
                itemBean.publisher_name?.let {
                    val url ="/financial-information/bond-details"
                    toDetail(url,it,"${ itemBean.entity_id}","${itemBean.id}")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bind = ItemBondIssueBinding.bind(holder.itemView)
            val itemBean = data[position]


            // The bond name is the highlighted field here, while type and trading market fill the
            // two tag views.
            bind.bondIssueNameTv.text = TextTool.getHighlight(TextTool.StringTreatment(itemBean.bond_name), searchKey)
            bind.bondIssueNumber.text = TextTool.StringTreatment(itemBean.bond_code)
            bind.bondIssueCompany.text = TextTool.StringTreatment(itemBean.publisher_name)
            bind.bondIssueFxqsr.text = TextTool.StringTreatment(itemBean.publish_time)
            bind.bondIssueFxjzr.text = TextTool.StringTreatment(itemBean.publish_end_time)
            bind.bondIssueZqqx.text = TextTool.StringTreatment(itemBean.bond_period)
            bind.bondIssuePmll.text = TextTool.StringTreatment(itemBean.face_interest_rate)
            bind.bondIssueZxpj.text = TextTool.StringTreatment(itemBean.newest_bond_rating)
            bind.bondIssueFxgm.text = TextTool.StringTreatment(itemBean.issue_scale)
            bind.bondIssueGgrq.text = TextTool.StringTreatment(itemBean.announcement_date)
            bind.bondIssueZcxs.text = TextTool.StringTreatment(itemBean.lead_underwriter)
            bind.tagFilter1.text = TextTool.StringTreatment(itemBean.bond_type)
            bind.tagFilter2.text = TextTool.StringTreatment(itemBean.trading_market)
        }
    }

    /**
     * MType为2的 item点击
     */
    inner class DefaultAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * Clicking opens the bond default details page through toDetail when entity_name is
         * present.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bind = ItemBondDefBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                val itemBean = data[holder.adapterPosition]
                itemBean.entity_name?.let {
                    val url ="/financial-information/bond-default-details"
                    toDetail(url,it,"${ itemBean.entity_id}","${itemBean.id}")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
          return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
          val bind = ItemBondDefBinding.bind(holder.itemView)
          val itemBean = data[position]
            // The bond name is highlighted; the issuer, date, event type and guarantor are plain.
            bind.bondDefNameTv.text =TextTool.getHighlight(TextTool.StringTreatment(itemBean.bond_name), searchKey)
            bind.bondDefNumber.text =TextTool.StringTreatment(itemBean.bond_code)
            bind.bondDefCompany.text =TextTool.StringTreatment(itemBean.entity_name)
            bind.bondDefGgrq.text =TextTool.StringTreatment(itemBean.announcement_date)
            bind.bondDefSjlx.text =TextTool.StringTreatment(itemBean.event_type)
            bind.bondDefDbr.text =TextTool.StringTreatment(itemBean.guarantor)
        }
    }

    /**
     * MType为3的 item点击
     */
    inner class ReteAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * Uses the same ItemBondRateBinding layout as CreditAdapter; clicking opens the corporate
         * credit rating page when entity_name is present.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bind = ItemBondRateBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                val itemBean = data[holder.adapterPosition]
                itemBean.entity_name?.let {
                    val url ="/financial-information/corporate-credit-rating"
                    toDetail(url,it,"${ itemBean.entity_id}","${itemBean.id}")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
          return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bind = ItemBondRateBinding.bind(holder.itemView)
            val itemBean = data[position]


            // The shared layout's bond-only rows are hidden on every bind, so each row shows only
            // the fields filled below.
            bind.bondRateNumber.visibility = View.GONE
            bind.bondRateLlLspj.visibility = View.GONE
            bind.bondRateTag.visibility = View.GONE
            bind.bondRateLlGsmc.visibility = View.GONE


            // Ratings here are per company, so the entity name is the highlighted title.
            bind.bondRateNameTv.text =TextTool.getHighlight(TextTool.StringTreatment(itemBean.entity_name), searchKey)
            bind.bondRatePjrq.text =TextTool.StringTreatment(itemBean.rating_date)
            bind.bondRateBcpj.text =TextTool.StringTreatment(itemBean.rating_level)
            bind.bondRatePjzw.text =TextTool.StringTreatment(itemBean.rating_outlook)
            bind.bondRatePlrq.text =TextTool.StringTreatment(itemBean.disclosure_date)
            bind.bondRatePjgs.text =TextTool.StringTreatment(itemBean.rating_company)
        }
    }

    /**
     * MType为4的 item点击
     */
    inner class CreditAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * Shares the rating layout with ReteAdapter but for bond ratings; clicking opens the bond
         * credit rating page when entity_name is present.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bind = ItemBondRateBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                val itemBean = data[holder.adapterPosition]
                itemBean.entity_name?.let {
                    val url ="/financial-information/bond-credit-rating"
                    toDetail(url,it,"${ itemBean.entity_id}","${itemBean.id}")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
           return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
           val bind = ItemBondRateBinding.bind(holder.itemView)
           val itemBean = data[position]

            // Sets the bond-only rows visible on every bind, the opposite of ReteAdapter, so this
            // list shows its bond code, history, tag and company rows.
            bind.bondRateNumber.visibility = View.VISIBLE
            bind.bondRateLlLspj.visibility = View.VISIBLE
            bind.bondRateTag.visibility = View.VISIBLE
            bind.bondRateLlGsmc.visibility = View.VISIBLE


            // Bond ratings use the bond name as the highlighted title and show the company in its
            // own row.
            bind.bondRateNameTv.text =TextTool.getHighlight(TextTool.StringTreatment(itemBean.bond_name), searchKey)
            bind.bondRateNumber.text =TextTool.StringTreatment(itemBean.bond_code)
            bind.bondRateGsmc.text =TextTool.StringTreatment(itemBean.entity_name)
            bind.bondRatePjrq.text =TextTool.StringTreatment(itemBean.rating_date)
            bind.bondRateBcpj.text =TextTool.StringTreatment(itemBean.rating_level)
            bind.bondRatePjzw.text =TextTool.StringTreatment(itemBean.rating_outlook)
            bind.bondRatePlrq.text =TextTool.StringTreatment(itemBean.disclosure_date)
            bind.bondRatePjgs.text =TextTool.StringTreatment(itemBean.rating_company)
            bind.bondRateFilterTag1.text =TextTool.StringTreatment(itemBean.bond_type)
            bind.bondRateFilterTag2.text =TextTool.StringTreatment(itemBean.trading_market)
        }
    }

    /**
     * MType为5的 item点击 dialog
     */
    inner class GuaranteeAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * A click shows the guarantee contract text in a dialog instead of opening another page.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bind = ItemBondGuaranteeBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                val itemBean = data[holder.adapterPosition]
                val str = itemBean.guarantee_contract

                // A new dialog is made on every click, and it is shown only when the item has a
                // non-null guarantee_contract.
                dialog = activity?.let { it1 -> GuaranteeDialog(it1) }
                if(str != null) {
                    dialog?.show(str)
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
           return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
           val bind = ItemBondGuaranteeBinding.bind(holder.itemView)
           val itemBean = data[position]


            // The bond name is highlighted; the guarantor, dates, scale and methods come next as
            // plain text.
            bind.bondGuaranteeNameTv.text =TextTool.getHighlight(TextTool.StringTreatment(itemBean.bond_name), searchKey)
            bind.bondGuaranteeNumber.text =TextTool.StringTreatment(itemBean.bond_code)
            bind.bondGuaranteeTag1.text =TextTool.StringTreatment(itemBean.bond_type)
            bind.bondGuaranteeTag2.text =TextTool.StringTreatment(itemBean.trading_market)
            bind.bondGuaranteeGsmc.text =TextTool.StringTreatment(itemBean.entity_name)
            bind.bondGuaranteeDbr.text =TextTool.StringTreatment(itemBean.guarantor)
            bind.bondGuaranteeDbqsr.text =TextTool.StringTreatment(itemBean.guarantee_start_date)
            bind.bondGuaranteeDbgm.text =TextTool.StringTreatment(itemBean.guarantee_scale)
            bind.bondGuaranteeDbjzr.text =TextTool.StringTreatment(itemBean.guarantee_due_date)
            bind.bondGuaranteeDbfs.text =TextTool.StringTreatment(itemBean.guarantee_method)
            bind.bondGuaranteeBzfs.text =TextTool.StringTreatment(itemBean.ensure_method)
        }
    }

    /**
     * MType为6的 item点击
     */
    inner class DCMAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * Clicking opens the DCM registration limit page through toDetail when entity_name is
         * present.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bind = ItemBondDcmBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                val itemBean = data[holder.adapterPosition]
                itemBean.entity_name?.let {
                    val url ="/financial-information/dcm-registration-limit"
                    toDetail(url,it,"${ itemBean.entity_id}","${itemBean.id}")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val bind = ItemBondDcmBinding.bind(holder.itemView)
         val itemBean = data[position]

            // The entity name is the highlighted field, followed by class, dates and initial
            // registered limit.
            bind.bondDcmNameTv.text =TextTool.getHighlight(TextTool.StringTreatment(itemBean.entity_name), searchKey)
            bind.bondDcmFl.text =TextTool.StringTreatment(itemBean.dm_class)
            bind.bondDcmGgrq.text =TextTool.StringTreatment(itemBean.announcement_date)
            bind.bondDcmYxqsr.text =TextTool.StringTreatment(itemBean.starting_date)
            bind.bondDcmYxjzr.text =TextTool.StringTreatment(itemBean.due_date)
            bind.bondDcmCszc.text =TextTool.StringTreatment(itemBean.initial_register_limit)
        }
    }

    /**
     *   MType为7的 item点击
     */
    inner class SalesAdapter(var data: List<BondEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        /**
         * Rows of an underwriting ranking; clicking opens the ranking details page when
         * entity_name is present.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bind = ItemBondSalesBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            bind.root.setOnClickListener {
                val itemBean = data[holder.adapterPosition]
                itemBean.entity_name?.let {
                    val url ="/financial-information/bond-underwriting-ranking-details"
                    toDetail(url,it,"${ itemBean.entity_id}","${itemBean.id}")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
           return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
           val bind = ItemBondSalesBinding.bind(holder.itemView)
           val itemBean = data[position]

            // Shows rank, name and underwriting count; unlike the other lists, the name is not
            // highlighted.
            bind.bondSalesNum.text =TextTool.StringTreatment(itemBean.ranking)
            bind.bondSalesName.text =TextTool.StringTreatment(itemBean.entity_name)
            bind.bondSalesTotal.text =TextTool.StringTreatment(itemBean.underwriting_count)
        }
    }

    //跳详情
    private fun toDetail(url: String, name: String, entityId: String, id: String) {
        // Passes the item's name, entity id and data id to FrontURLBuilder with the keys firmname,
        // entityId and dataid, then opens the built address through AppManager.toFront.
        val jumpUrl = FrontURLBuilder(url, "firmname" to name, "entityId" to entityId, "dataid" to id).build()
        // requireActivity throws IllegalStateException when the fragment is no longer attached.
        AppManager.toFront(requireActivity(), jumpUrl, null)
    }
    /**
     * The presenter's reply to requestFilterOneOption: it turns the options into unselected popup
     * entries, shows them under viewOptions, and on a pick updates the label and value and
     * searches again.
     */
    override fun onFilterOneOption(options: List<EntityFilter1>?) {
        filterListPopup?.dismiss()
        // The cache is filled only when empty, so later replies reuse it; for example three
        // options on the first reply give three entries, and a second reply leaves those three in
        // place.
        if (filterOneOptions.isEmpty() && options != null) {
            for (option in options) {
                // A null ui_value is shown as "--", and ui_detail_type is carried along with the
                // text.
                val options = FilterListPopup.OptionEntity(
                    option.ui_value ?: "--",
                    option.ui_detail_type, false
                )
                filterOneOptions.add(options)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterOneOptions) {
            // The picked text replaces the button label, and the color change marks the filter as
            // set.
            binding.tvFilter1.text = it.optionText

            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))

            filter1Value = "${it.optionValue}"
            // doSearch copies type into mType again and resets isLoadMore, so the new request is
            // sent as a fresh first load.
            doSearch(searchKey)
        }
    }

    /**
     * Same flow as onFilterOneOption for the second filter, with its own cache, label and value.
     */
    override fun onFilterTwoOption(options: List<EntityFilter1>?) {
        filterListPopup?.dismiss()
        // As with filter one, the list is filled only on the first non-null reply and kept
        // afterwards.
        if (filterTwoOptions.isEmpty() && options != null) {
            for (option in options) {
                val options = FilterListPopup.OptionEntity(
                    option.ui_value ?: "--",
                    option.ui_detail_type, false
                )
                filterTwoOptions.add(options)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText

            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))

            // The pick is kept in filter2Value before searching again with the current key.
            filter2Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }

    override fun onFilterThreeOption(options: List<EntityFilter1>?) {

    }
    override fun onFilterFourOption(options: List<EntityFilter1>?) {

    }

    override fun onFilterFiveOption(options: List<EntityFilter1>?) {

    }

    override fun onFilterSixOption(options: List<EntityFilter1>?) {

    }
    override fun onFilterSevenOption(options: List<EntityFilter1>?) {

    }
    override fun onFilterEightOption(options: List<EntityFilter1>?) {

    }
    override fun onFilterNineOption(options: List<EntityFilter1>?) {

    }
    override fun onFilterTenOption(options: List<EntityFilter1>?) {
    }
    override fun onFilterEleOption(options: List<EntityFilter1>?) {

    }
    override fun onFilterTweOption(options: List<EntityFilter1>?) {

    }

    override fun onFilterThirteenOption(options: List<EntityFilter1>?) {


    }


    /**
     * One option cache per filter, created with the fragment and kept for its lifetime, so a
     * reopened popup shows the entries built on the first reply.
     */
    private var filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterFourOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterFiveOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterSixOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterSevenOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterEightOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterNineOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterTenOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterEleOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterTweOptions = mutableListOf<FilterListPopup.OptionEntity>()

}
