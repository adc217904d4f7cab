/*
 * Shows the enterprise results of a search for high-consumption restriction records, with an
 * optional region filter. doSearch, pull-to-refresh and load-more all go through requestList,
 * which asks the presenter for a page; when the presenter finishes, the total is reported through
 * callback and MSG_REFRESH_LIST is posted to the handler, whose handleMessage calls refreshList to
 * copy the presenter's info and total into the views. The shared isLoadMore flag must be set
 * before each request, since refreshList reads it to choose which spinner to stop and whether to
 * keep the adapter. Picking a region in the popup sets filter1Value and reruns the search, and
 * tapping a row opens the detail screen and reports a hot search.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemEntLimitNewBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import kotlinx.coroutines.MainScope
import java.lang.ref.WeakReference

/**
 * callback receives the total result count as a string, and "0" when the presenter's total is
 * null.
 */
class LimitHighEntFragment(var callback: (String) -> Unit) : BaseListFragment(),
    LimitHighEntContract.V {

    /**
     * The no-argument constructor passes a no-op callback, so a fragment that Android recreates by
     * itself still builds but reports counts to nobody.
     */
    constructor() : this({})

    lateinit var binding: LayoutCommonListFragmentBinding

    /**
     * True while a request is appending a further page; refreshList reads it once the results
     * arrive, so it must be set before requestList.
     */
    var isLoadMore = false

    override val mPresenter: LimitHighEntContract.P = LimitHighEntPresenter(this)

    companion object {
        const val MSG_REFRESH_LIST = 1000
    }

    private var searchKey = ""
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    private var filter1Value = ""
    private var moduleId = "13";
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = arrayListOf()

    /**
     * Lazy, so requireActivity runs only on first use, which requestList allows only while the
     * fragment is added.
     */
    private val handler by lazy {
        MyHandler(requireActivity())
    }


    /**
     * Holds the activity weakly and drops the message once the activity has been collected, so a
     * late result does not touch a dead screen.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            when (msg.what) {
                MSG_REFRESH_LIST -> {
                    refreshList()
                }
            }
        }
    }


    override fun onDestroy() {
        // Clears pending refresh messages so refreshList cannot run on views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // Of the four filters only the region filter is shown, and the empty view stays hidden
        // until the first result.
        binding.viewEmpty.visibility = View.GONE

        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        binding.tvFilter1.text = "地区"

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            this.requestList()
        }
        //加载
        binding.refreshLayout.setOnLoadMoreListener {
            // A next page is asked for only while the current page is below the page count;
            // otherwise the load-more spinner is stopped at once.
            if (mPresenter.nowpage < mPresenter.countpage) {
                isLoadMore = true
                this.requestList()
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
        requestList();
    }

    fun requestList() {
        // The completion reports the count first and then posts the refresh only while the
        // fragment is added, so a detached fragment updates nothing.
        mPresenter.requestList(isLoadMore, searchKey, filter1Value, "") {
            val count: String? = mPresenter.total
            callback(if (count == null) "0" else count)
            if (isAdded) {
                val msg: Message = Message()
                msg.what = MSG_REFRESH_LIST
                handler.sendMessage(msg)
            }
        }
    }

    fun refreshList() {
        // Tells listeners of EVENT_SEARCH_FINISH that a search has completed, before the results
        // are drawn.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val list: List<EntitySearchLimitHighEnt>? = mPresenter.info
        val count = mPresenter.total;
        binding.tvCount.text =
            Html.fromHtml("搜索到<font color='red'> " + count + " </font>个结果")
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // A null or empty result shows the empty view and removes and hides the list.
        if (list == null || list.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // On load-more the old adapter is kept and only notified, so new rows appear only if
            // its list was extended in place; a fresh search always builds a new adapter from the
            // list.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = EntAdapter(list)
            }
        }

    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // The options from the first call are kept, and later calls reuse them instead of the new
        // ones.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        if (activity != null) {
            // A choice of "全国" or an empty name resets the label to "地区" in grey. A level 0 choice
            // sends an empty filter1Value, so with level 0 and id "12" the search runs with no
            // region. Any other level sends the chosen id.
            val popup = OptionLinkagePopup(requireActivity())
            popup.showPopup(
                binding.viewOptions,
                filterOneOptions,
                callback = { name, id, level ->
                    if (name != "全国" && name.isNotEmpty()) {
                        binding.tvFilter1.text = name
                        binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                    } else {
                        binding.tvFilter1.text = "地区"
                        binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                    }
                    filter1Value = if (level == 0) "" else id
                    showLoading()
                    doSearch(searchKey)
                })
        }


    }

    /**
     * Binds each enterprise to a row, and a tap opens its detail screen.
     */
    inner class EntAdapter(var data: List<EntitySearchLimitHighEnt>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemEntLimitNewBinding.inflate(layoutInflater, parent, false)

            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is set once per holder and looks up the position at tap time; getOrNull
            // turns NO_POSITION (-1) into null, so a tap on a row being removed does nothing.
            binding.root.setOnClickListener {
                val ent = data.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                intent.putExtra("entityId", ent.entityId);
                intent.putExtra("type", "1")
                intent.putExtra("pageType", "2")
                startActivity(intent)

                // The hot search is reported only when entityId is present, with type 1 and this
                // fragment's moduleId.
                val entityId = ent.entityId
                if (entityId != null) {
                    PopularManager.reportHotSearch(
                        entityId.toLong(),
                        ent.entityName ?: "",
                        1,
                        moduleId
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ent = data[position]
            val binding = ItemEntLimitNewBinding.bind(holder.itemView)
            val entName = ent.entityName ?: ""
            val logo = ent.logo ?: ""
            // With a logo the image is loaded over a random background; otherwise the first
            // character of the name serves as a text icon, or the icon is blank when there is no
            // name.
            if (logo.isNotEmpty() && logo.length > 0) {
                binding.tvIcon.visibility = View.GONE
                binding.imgIcon.visibility = View.VISIBLE
                Glide.with(this@LimitHighEntFragment)
                    .load(logo)
                    .into(binding.imgIcon)
                ViewTool.setBackcolorRandom(binding.imgIcon)
            } else {
                binding.tvIcon.visibility = View.VISIBLE
                binding.imgIcon.visibility = View.GONE
                if (entName != null && entName.isNotEmpty()) {
                    binding.tvIcon.text = entName[0].toString()
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    binding.tvIcon.text = ""
                }
            }
            // Highlights the search key inside the name.
            binding.tvName.text =
                TextTool.getHighlight(TextTool.StringTreatment(entName), searchKey)

            // A missing count is shown as 0.
            val count = (ent.count?.toInt()) ?: 0
            binding.tvCount.text = Html.fromHtml(
                "共<font color='red'> " + TextTool.StringTreatment(
                    count.toString()
                ) + " </font>条限制高消费记录"
            )
            binding.tvLegalName.text =
                TextTool.StringTreatment(ent.legalName)
            binding.tvRegitalAmount.text =
                TextTool.StringTreatment(ent.registerCapital)
            // Cuts the time part at the last "T", so "2010-05-01T00:00:00" becomes "2010-05-01".
            var planCompletionTime = ent.incorporationTime ?: ""
            if (planCompletionTime.contains("T")) {
                planCompletionTime = planCompletionTime.substring(
                    0,
                    planCompletionTime.lastIndexOf("T")
                )
            }
            binding.tvEstablishTime.text =
                TextTool.StringTreatment(planCompletionTime)
            binding.tvOganizaCode.text =
                TextTool.StringTreatment(ent.organizationNumber)
            // Shows the amount in red, followed by the currency word.
            binding.tvInvolveAmount.text = Html.fromHtml(
                "<font color='red'> " + TextTool.StringTreatment(ent.amount.toString()) + " </font>人民币"
            )

        }
    }

}
