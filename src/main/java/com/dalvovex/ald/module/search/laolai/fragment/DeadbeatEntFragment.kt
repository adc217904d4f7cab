/*
 * Shows paged enterprise search results with a count of records per row and one region filter. The
 * presenter holds the paging and result state (nowpage, countpage, total, info); the fragment only
 * asks it for data. A new keyword, pull-to-refresh, load-more or a region pick all go through
 * requestList. When the request finishes, the fragment passes the total to the host callback and
 * posts a message to MyHandler. The handler then calls refreshList, which redraws the list.
 * Tapping the region filter asks the presenter for options, and the presenter answers through
 * onFilterOneOption.
 */
package com.dalvovex.ald.module.search.laolai.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemSearchDeadbeatEnterpriseBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionLinkagePopup

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope

/**
 * callback receives the result total as text after every completed request, or "0" when the
 * presenter has no total.
 */
class DeadbeatEntFragment(var callback: (name: String) -> Unit) : BaseListFragment(),
    DeadbeatEntContract.V {

    /**
     * No-argument constructor for when the system rebuilds the fragment; the callback then does
     * nothing.
     */
    constructor() : this({})

    /** The host screen, read at each use, so a fragment the system rebuilds uses its new host. */
    val activity: BaseActivity get() = requireActivity() as BaseActivity

    lateinit var binding: LayoutCommonListFragmentBinding
    var isCreateView = false
    /**
     * True while a next-page request is pending: refreshList then ends the load-more spinner and
     * keeps the current adapter. False means a first-page request, and the adapter is replaced.
     */
    var isLoadMore = false
    override val mPresenter: DeadbeatEntContract.P = DeadbeatEntPresenter(this)
    private var searchKey: String = ""
    /**
     * Key of the FlowBus event posted each time refreshList runs.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"


    /**
     * Region code sent with each request; empty means no region filter.
     */
    private var filter1Value = ""

    /**
     * Module code passed to PopularManager.reportHotSearch when a row is tapped.
     */
    private var moduleId = "07"

    //1.地区
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    /**
     * Created on the first completed request while the fragment is added, then reused for later
     * requests.
     */
    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Drops queued refresh messages so refreshList cannot run against the views after the
        // fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        //数据异常
        binding.viewEmpty.visibility = View.GONE

        //数据列表
        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        // Default label, shown again whenever the region choice is cleared.
        binding.tvFilter1.text = "地区"
        //隐藏其他筛选
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Stops the spinner without a request once the last page is loaded, e.g. nowpage 3
            // with countpage 3.
            if (this@DeadbeatEntFragment.mPresenter.nowpage >= this@DeadbeatEntFragment.mPresenter.countpage) {
                it.finishLoadMore()
                return@setOnLoadMoreListener
            }
            isLoadMore = true
            requestList()
        }

        binding.filter1.setOnClickListener { mPresenter.requestFilterOneOption() }
    }

    /**
     * A new keyword always starts again from the first page.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() {
        // The fourth filter argument is always empty because only the first filter is shown.
        mPresenter.requestList(isLoadMore, searchKey, filter1Value, "", {
            callback(if (mPresenter.total == null) "0" else mPresenter.total!!)
            // The request may finish after the fragment is detached, and requireActivity would
            // then throw. The message is sent only while the fragment is added, but the callback
            // fires either way.
            if (isAdded) {
                val message = Message()
                message.what = MSG_REFRESH_LIST
                (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(message)
            }
        })
    }

    /**
     * Runs from MyHandler after each completed request and updates the count label, the spinners
     * and the list.
     */
    fun refreshList() {
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val list = mPresenter.info
        var text = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(text)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        if (list == null || list.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // notifyDataSetChanged only shows new rows if the adapter's data is the same list
            // object the presenter appended to.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = EntAdapter(list)
            }
        }
    }

    /**
     * Rows read searchKey when they are bound, so the highlight follows the current keyword.
     */
    inner class EntAdapter(var data: List<EntitySearchLimitHighEnt>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchDeadbeatEnterpriseBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            binding.root.setOnClickListener {
                // Reads the position at click time; getOrNull ignores taps while the holder has no
                // position (-1).
                val entity = data.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener

                val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                intent.putExtra("entityId", entity.entityId)
                intent.putExtra("type", "3")
                intent.putExtra("pageType", "2")
                startActivity(intent)

                // The tap is reported only when the row has an entityId.
                val param = entity.entityId?.toLong()
                param?.let { PopularManager.reportHotSearch(it, entity.entityName ?: "", 1, moduleId) }
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            // Binds the existing item view again instead of storing the binding in the holder.
            val itemBinding = ItemSearchDeadbeatEnterpriseBinding.bind(holder.itemView)
            val name = entity.entityName ?: ""
            val logo = entity.logo ?: ""
            // With a logo, shows the image. Without one, shows the first character of the name,
            // e.g. "ABC" shows "A", or a blank when the name is empty.
            if (logo.isNotEmpty()) {
                itemBinding.imgIcon.visibility = View.VISIBLE
                itemBinding.tvIcon.visibility = View.GONE
                Glide.with(this@DeadbeatEntFragment).load(logo).into(itemBinding.imgIcon)
                ViewTool.setBackcolorRandom(itemBinding.imgIcon)
            } else {
                itemBinding.imgIcon.visibility = View.GONE
                itemBinding.tvIcon.visibility = View.VISIBLE
                if (name.isNotEmpty()) {
                    itemBinding.tvIcon.text = name[0].toString()
                    ViewTool.setBackcolorRandom(itemBinding.tvIcon)
                } else {
                    itemBinding.tvIcon.text = ""
                }
            }
            // Marks the current searchKey inside the cleaned name.
            itemBinding.tvName.text = TextTool.getHighlight(TextTool.StringTreatment(name), searchKey)

            val count = entity.count ?: 0
            var text = "共<font color='red'> " + TextTool.StringTreatment(count.toString()) + " </font>条失信记录"
            itemBinding.tvCount.text = Html.fromHtml(text)
            itemBinding.tvLegalName.text = TextTool.StringTreatment(entity.legalName)
            itemBinding.tvRegisterCapital.text = TextTool.StringTreatment(entity.registerCapital)
            var incorporationTime = entity.incorporationTime ?: ""
            // Keeps only the text before the last "T", e.g. "2001-05-10T00:00:00" becomes
            // "2001-05-10".
            if (incorporationTime.contains("T")) {
                incorporationTime = incorporationTime.substring(0, incorporationTime.lastIndexOf("T"))
            }
            itemBinding.tvIncorporationTime.text = TextTool.StringTreatment(incorporationTime)
            itemBinding.tvOrgCode.text = TextTool.StringTreatment(entity.organizationNumber)
        }
    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Options are kept from the first answer, and later answers are ignored.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        OptionLinkagePopup(activity).showPopup(binding.viewOptions,
            filterOneOptions) { name, code, type ->
            if (name == "全国" || name.isEmpty()) {
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter1.text = name
                binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            }

            // Type 0 clears the region code whatever name was picked; any other type uses the
            // picked code.
            if (type == 0) {
                filter1Value = ""
            } else {
                filter1Value = code
            }
            // Re-runs the current keyword from page 1 with the new region.
            showLoading()
            doSearch(searchKey)
        }
    }

    //处理消息
    private inner class MyHandler(activity: Activity) : Handler() {
        /**
         * Held weakly so queued messages do not keep the host activity alive; handleMessage skips
         * the refresh once the activity is gone.
         */
        private val mActivity: WeakReference<Activity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            when (msg.what) {
                MSG_REFRESH_LIST -> {
                    refreshList()
                }
            }
        }
    }

    companion object {
        /**
         * The message code MyHandler reacts to; any other code is ignored.
         */
        const val MSG_REFRESH_LIST = 1000
    }
}
