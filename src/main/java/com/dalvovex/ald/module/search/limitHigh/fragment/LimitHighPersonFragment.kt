/*
 * Shows a searchable, paged list of people with high-consumption restriction records, filtered by
 * one region option. A new search, pull-to-refresh, load-more and a region pick all go through
 * requestList, which asks the presenter for data. When the presenter finishes, the total goes to
 * the constructor callback and a message goes to an inner Handler, whose handleMessage calls
 * refreshList to update the count, the empty view and the adapter. The isLoadMore flag is set
 * before each request and read again in refreshList. Tapping a row opens the detail screen and
 * reports a hot search.
 */
package com.dalvovex.ald.module.search.limitHigh.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemPersonLimitNewBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

class LimitHighPersonFragment(var callback: ((total: String) -> Unit)) : BaseListFragment(), LimitHighPersonContract.V {

    /**
     * Used when the framework re-creates the fragment without arguments; the callback then does
     * nothing, so totals are not reported.
     */
    constructor() : this({})

    lateinit var binding: LayoutCommonListFragmentBinding
    /**
     * True only while a load-more request is in flight; refreshList uses it to pick finishLoadMore
     * over finishRefresh and to keep the current adapter.
     */
    var isLoadMore = false

    override val mPresenter: LimitHighPersonContract.P = LimitHighPersonPresenter(this)
    private var searchKey = ""

    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    private var filter1Value = ""
    /**
     * Passed as the module id to PopularManager.reportHotSearch when a row is tapped.
     */
    private var moduleId = "13"
    /**
     * Created on the first completed request while the fragment is added, then reused for later
     * ones.
     */
    private var mHandler: MyHandler? = null

    companion object{
        const val MSG_REFRESH_LIST = 1000
    }


    override fun onDestroy() {
        // Drops pending refresh messages so refreshList does not touch the binding after the
        // fragment is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Holds the first option list the presenter delivers; later deliveries are ignored while it is
     * non-empty.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()

    // 异步消息处理机制
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity>

        //构造方法，传入要操作的Activity对象的弱引用
        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            // Ignores the message once the weakly held activity has been collected.
            if (mActivity.get() == null) {
                return
            }
            if (msg.what == MSG_REFRESH_LIST) {
                refreshList()
            }
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE

        binding.filter1.isVisible = true
        binding.filter2.isVisible = false
        binding.filter3.isVisible = false
        binding.filter4.isVisible = false
        binding.tvFilter1.text = "地区"

        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for the next page only while pages remain, for example page 2 of 3; on page 3
            // of 3 it just stops the spinner.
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
        mPresenter.requestList(isLoadMore, searchKey, filter1Value,"") {
            // A null total is reported as "0".
            callback.invoke(mPresenter.total ?: "0")
            // Skips the UI refresh when the fragment is detached, because requireActivity would
            // throw there.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                val handler = mHandler ?: MyHandler(requireActivity()).also { mHandler = it }
                handler.sendMessage(msg)
            }
        }
    }

    fun refreshList() {
        // Announces on FlowBus that a search has finished, posting from a new MainScope.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val mData = mPresenter.info
        binding.tvCount.text =
            Html.fromHtml("搜索到<font color='red'> " + mPresenter.total + " </font>个结果")
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (mData != null && mData.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // Load-more keeps the existing adapter and only notifies it. A refresh, a new search
            // or the first result builds a new PersonAdapter over mPresenter.info.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = PersonAdapter(mData)
            }
        } else {
            // A null or empty result shows the empty view and clears and hides the list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    inner class PersonAdapter(var data: List<EntitySearchLimitHighPerson>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemPersonLimitNewBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            itemBinding.root.setOnClickListener {
                // bindingAdapterPosition is -1 while the row is not bound; getOrNull then gives
                // null and the tap is ignored.
                val item = data.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                intent.putExtra("entityId", item.entityId)
                intent.putExtra("type", "1")
                intent.putExtra("pageType", "1")
                // A null id card number is sent as an empty string. The person id is put in a
                // string template, so a null id arrives as the text "null".
                intent.putExtra("identity", item.idCardNumber ?: "")
                intent.putExtra("personid", "${item.personId}")
                startActivity(intent)
                val personId = item.personId
                // The hot search is reported only when the person has an id; a missing name is
                // sent as an empty string.
                if (personId != null) {
                    PopularManager.reportHotSearch(
                        personId,
                        item.personName ?: "",
                        2,
                        moduleId
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, dataIndex: Int) {
            val mItemBinding = ItemPersonLimitNewBinding.bind(holder.itemView)
            val item = data[dataIndex]
            val name = item.personName ?: ""
            // The avatar shows the first character of the name; an empty name leaves it blank.
            mItemBinding.tvIcon.text = name.take(1)
            ViewTool.setBackcolorRandom(mItemBinding.tvIcon)
            // Highlights the current search key inside the person's name.
            mItemBinding.tvName.text = TextTool.getHighlight(
                TextTool.StringTreatment(name),
                searchKey
            )
            // A null risk count is shown as 0.
            val riskCount = item.riskCount ?: 0
            mItemBinding.tvRelated.text = Html.fromHtml("共<font color='red'> ${TextTool.StringTreatment("${riskCount}")} </font>条限制高消费记录")
            mItemBinding.tvDescription.text = TextTool.StringTreatment(item.resume)
            mItemBinding.tvInvolveAmount.text = Html.fromHtml("<font color='red'> ${
                TextTool.StringTreatment(
                    "${item.amount}"
                )
            } </font>人民币")
        }
    }


    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Only the first option list is cached and reused for later popups.
        if (filterOneOptions.isEmpty()) filterOneOptions = options
        activity?.run {
            OptionLinkagePopup(this).showPopup(binding.viewOptions, filterOneOptions) { name: String, value: String, position: Int ->
                if (name == "全国" || name.isEmpty()) {
                    binding.tvFilter1.text = "地区"
                    binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                } else {
                    binding.tvFilter1.text = name
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                }
                // The first option clears the region filter, so the next request sends an empty
                // region value.
                filter1Value = if (position == 0) "" else value
                showLoading()
                // Starts again from the first page with the current search key and the new region.
                doSearch(searchKey)
            }
        }
    }


}
