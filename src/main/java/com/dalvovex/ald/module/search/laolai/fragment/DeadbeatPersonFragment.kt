/*
 * Shows a searchable, paged list of persons with a region filter, and reports the result total to
 * the host through the constructor callback. A search, pull-to-refresh or load-more sets searchKey
 * and isLoadMore, then calls requestList, which asks the presenter for data. When the presenter
 * replies, the total goes to callback, and a Handler message runs refreshList, which updates the
 * count text, ends the refresh or load-more state and binds the list. Tapping the region filter
 * asks the presenter for options. onFilterOneOption shows them in a popup, and a pick sets
 * filter1Value and runs the search again.
 */
package com.dalvovex.ald.module.search.laolai.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemSearchDeadbeatPersonBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

/**
 * The callback receives the total as a string after each completed request, or "0" when the
 * presenter's total is null.
 */
class DeadbeatPersonFragment(callback: (String) -> Unit) : BaseListFragment(), DeadbeatPersonContract.V {

    /**
     * The no-argument constructor passes a no-op callback, so the fragment can also be built
     * without one.
     */
    constructor() : this({})

    companion object {
        // This is the message code MyHandler answers by calling refreshList.
        const val MSG_REFRESH_LIST = 1000
    }

    override val mPresenter: DeadbeatPersonContract.P =
        DeadbeatPersonPresenter(this)

    /**
     * The last search text is kept so refresh, load-more and filter changes repeat the same query,
     * and so names can be highlighted with it.
     */
    private var searchKey: String = ""

    /**
     * This flag decides whether refreshList ends the load-more state and reuses the adapter, or
     * ends the refresh state and builds a new adapter.
     */
    var isLoadMore: Boolean = false

    lateinit var binding: LayoutCommonListFragmentBinding

    /**
     * This is the FlowBus key posted with true after every list update.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    /**
     * The region code sent with each request; it is empty when the first option (index 0) is
     * picked.
     */
    private var filter1Value: String = ""

    /** The host screen, read at each use, so a fragment the system rebuilds uses its new host. */
    val activity: BaseActivity get() = requireActivity() as BaseActivity

    var callback = callback

    /**
     * The module code passed with every hot-search report.
     */
    private var moduleId = "07"

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }


    /**
     * The options are cached from the first non-empty presenter reply, and later replies are
     * ignored.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = arrayListOf()

    /**
     * The handler is created on the first completed request and reused after that.
     */
    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Passing null removes every pending message, so refreshList does not run after the
        // fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        binding.tvFilter1.text = "地区"
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Another page is requested only while nowpage is below countpage. For example, at
            // page 3 of 3 the footer just closes.
            if (mPresenter.nowpage < mPresenter.countpage) {
                isLoadMore = true
                requestList()
            } else {
                it.finishLoadMore()
            }
        }

        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
    }


    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, filter1Value, "") {
            callback(mPresenter.total ?: "0")
            // The reply may arrive after the fragment is detached, and requireActivity would throw
            // then.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(msg)
            }
        }
    }

    fun refreshList() {
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val list = mPresenter.info
        val htl: String =
            "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(htl)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // A null or empty list shows the empty view and hides the list.
        if (list != null && list.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE

            // Load-more with an existing adapter only notifies it. Every other case builds a new
            // adapter over the presenter's current list.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = PersonAdapter(list)
            }

        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }

        OptionLinkagePopup(activity).showPopup(
            binding.viewOptions,
            filterOneOptions
        ) { name, code, index ->
            if (name == "全国" || name.isEmpty()) {
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter1.text = name
                binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            filter1Value = if (index == 0) {
                ""
            } else {
                code
            }
            // Changing the filter runs the search again with the kept search text, as a fresh
            // request rather than a load-more.
            showLoading()
            doSearch(searchKey)
        }
    }

    private inner class PersonAdapter(var data: List<EntitySearchLimitHighPerson>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemSearchDeadbeatPersonBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    // While the layout changes, bindingAdapterPosition can be -1. getOrNull then
                    // returns null and the click is ignored.
                    val d = data.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    startActivity(Intent(activity, LimitHighDetailListActivity::class.java).apply {
                        putExtra("entityId", "")
                        putExtra("type", "3")
                        putExtra("pageType", "1")
                        putExtra("identity", d.idCardNumber ?: "")
                        // A null personId is sent as the text "null".
                        putExtra("personid", d.personId.toString())
                    })
                    // A hot search is reported only when the person has an id.
                    d.personId?.let {
                        PopularManager.reportHotSearch(
                            it.toLong(),
                            d.personName ?: "",
                            2,
                            moduleId
                        )
                    }
                }
            }
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchDeadbeatPersonBinding.bind(holder.itemView)
            val d = data[position]
            val name = d.personName ?: ""
            // The avatar shows the first character of the name, or nothing when the name is empty.
            binding.tvIcon.text = name.firstOrNull()?.toString() ?: ""
            ViewTool.setBackcolorRandom(binding.tvIcon)
            binding.tvName.text = TextTool.getHighlight(TextTool.StringTreatment(name), searchKey)
            // A missing risk count is shown as 0.
            val riskCount = d.riskCount ?: 0
            val html: Spanned = Html
                .fromHtml("共<font color='red'> ${TextTool.StringTreatment(riskCount.toString())} </font>条失信记录")
            binding.tvRelated.text = html
            binding.tvIdNumber.text = TextTool.StringTreatment(d.idCardNumber)
            binding.tvDescInfo.text = TextTool.StringTreatment(d.resume)
        }
    }

    @SuppressLint("HandlerLeak")
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity = WeakReference<Activity>(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            @Suppress("UNUSED_VARIABLE") val activity = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_LIST -> refreshList()
            }
        }
    }
}
