/*
 * Shows history records grouped by date, in pages, with pull-to-refresh and load-more, using the
 * presenter for both data and state. initView wires both gestures and makes the first
 * requestEquity and requestList calls. refreshInfo is the view callback: it ends the matching
 * animation, reads mPresenter.info, and either shows the empty view or fills the list. Each date
 * row holds a nested ItemAdapter. A tapped item opens a detail screen or the VIP purchase screen,
 * depending on its viewrecordtype and the presenter's click flags.
 */
package com.dalvovex.ald.module.history.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemHistoryDateBinding
import com.dalvovex.ald.databinding.ItemHistorySubjectBinding
import com.dalvovex.ald.databinding.LayoutHistoryFragmentBinding
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.ViewTool

class HistoryAllFragment() :
    BaseFragment(), HistoryAllContract.V {

    // type goes into the arguments, so a fragment the system recreates keeps it; the callback
    // lives only on this instance, and a recreated one has the no-op default.
    constructor(type: Int, callback: (i: String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("type", type) }
        this.callback = callback
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set, so a fragment
     * built with the bare constructor and no Bundle fails here.
     */
    val type: Int get() = requireArguments().getInt("type")
    var callback: (i: String) -> Unit = {}
    /**
     * The presenter is created with the fragment itself, so its view is this instance.
     */
    override val mPresenter: HistoryAllContract.P = HistoryAllPresenter(this)

    private lateinit var binding: LayoutHistoryFragmentBinding
    /**
     * binding is lateinit, so createView must run before initView or refreshInfo touches binding.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutHistoryFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        val refreshLayout = binding.refreshLayout
        // A pull-to-refresh reloads the click flags and the first page together.
        refreshLayout.setOnRefreshListener { refreshlayout ->
            mPresenter.requestEquity()
            requestList()
        }
        // A new page is requested only while nowpage < countpage; with nowpage 3 and countpage 3
        // the spinner is simply closed.
        refreshLayout.setOnLoadMoreListener { refreshlayout ->
            if (mPresenter.nowpage < mPresenter.countpage)
                requestList(isLoadMore = true)
            else
                refreshLayout.finishLoadMore()
        }

        mPresenter.requestEquity()
        requestList()
    }

    fun requestList(isLoadMore: Boolean = false) {
        mPresenter.requestInfo(isLoadMore, type)
    }

    override fun refreshInfo(isLoadMore: Boolean) {
        // The animation that ends matches the request type, so a load-more never closes a
        // pull-to-refresh or the reverse.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        var info = mPresenter.info
        if (!info.isNullOrEmpty()) {
            binding.list.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE

            // DateAdapter keeps the list object it was given, so this notify shows new pages only
            // when info is that same list, grown in place.
            if (binding.list.adapter != null && isLoadMore) {
                binding.list.adapter?.notifyDataSetChanged()
            } else {
                // A refresh or first result installs a fresh adapter over the current info.
                binding.list.adapter = DateAdapter(info)
            }

        } else {
            // A null or empty info hides the list and shows the empty view.
            binding.list.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The click flags are requested again each time the fragment resumes.
        mPresenter.requestEquity()
    }

    /**
     * One row per EntityHistory date group, each with its own nested list of items.
     */
    inner class DateAdapter(var data: List<EntityHistory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemHistoryDateBinding.inflate(layoutInflater, parent, false)
            return DateViewHolder(binding.root)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemHistoryDateBinding.bind(holder.itemView)
            val entity = data[position]
            // A group whose date equals today's date in DateTool.FORM_SIMPLY format gets the 今天
            // label instead of the raw date.
            val date = if (entity.date == DateTool.currentTimeFormat(DateTool.FORM_SIMPLY))
                "今天"
            else
                entity.date
            binding.tvDate.text = date
            // isShowtime is fixed per ItemAdapter, so a recycled row needs a new adapter when the
            // today state differs. For example, a row that showed today and is now bound to an
            // older date has true != false and gets a new adapter. When the state matches, the
            // adapter is reused and only its data is swapped.
            val adapter = binding.list.adapter as ItemAdapter?
            if (adapter == null || adapter.isShowtime != date.equals("今天")) {
                binding.list.adapter = if (date.equals("今天"))
                    ItemAdapter(entity.items, true)
                else
                    ItemAdapter(entity.items, false)
            } else {
                adapter.data = entity.items
                adapter.notifyDataSetChanged()

            }

        }
    }

    /**
     * Lists the records of one date group; isShowtime controls whether each row shows its hour.
     */
    inner class ItemAdapter(var data: List<EntityHistory.Item>, val isShowtime: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemHistorySubjectBinding.inflate(layoutInflater, parent, false)
            // The listener is set once per holder and looks up the item at click time. getOrNull
            // drops clicks while the position is NO_POSITION (-1).
            val holder = ItemViewHolder(binding.root)
            binding.root.setOnClickListener {
                val item = data.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
                // For type 1 and type 2, a flag of exactly 0 opens the detail screen; any other
                // value, null included, opens VIP purchase. Other types do nothing.
                when (item.viewrecordtype) {
                    1 -> {
                        if (mPresenter.clickEntFlag == 0) {
                            AppManager.toEntInfo(
                                requireActivity(),
                                item.name ?: "",
                                item.firmnumber ?: ""
                            )
                        } else {
                            // Without an attached activity the click is dropped.
                            AppManager.toVipBuy(activity ?: return@setOnClickListener)
                        }
                    }
                    2 -> {
                        if (mPresenter.clickPerFlag == 0) {
                            AppManager.toPersonInfo(
                                requireActivity(),
                                item.name ?: "",
                                item.personname ?: "",
                                item.firmnumber ?: "",
                                item.personnumber ?: ""
                            )
                        } else {
                            AppManager.toVipBuy(activity ?: return@setOnClickListener)
                        }
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemHistorySubjectBinding.bind(holder.itemView)
            val item = data[position]
            // Type 1 shows name and type 2 shows personname. Any other type leaves the recycled
            // icon and name views as they were.
            when (item.viewrecordtype) {
                1 -> {
                    val name = item.name ?: ""
                    val logo = item.logo ?: ""
                    // A non-empty logo is loaded by Glide into the image view. Otherwise a text
                    // avatar shows the first character of the name.
                    if (logo.isNotEmpty()) {
                        binding.imgIcon.visibility = View.VISIBLE
                        binding.tvIcon.visibility = View.GONE
                        Glide.with(this@HistoryAllFragment)
                            .load(logo)
                            .into(binding.imgIcon)
                    } else {
                        binding.imgIcon.visibility = View.GONE
                        binding.tvIcon.visibility = View.VISIBLE
                        if (name.isNotEmpty()) {
                            binding.tvIcon.text = name[0].toString()
                        } else {
                            binding.tvIcon.text = ""
                        }
                        if (!item.logoColor.isNullOrEmpty()) {
                            // parseColor takes forms such as #RRGGBB and throws
                            // IllegalArgumentException for strings it cannot parse.
                            binding.tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
                        } else {
                            // Without logoColor, the avatar background comes from
                            // ViewTool.setBackcolorRandom.
                            ViewTool.setBackcolorRandom(binding.tvIcon)
                        }

                    }
                    binding.tvName.text = name
                }
                2 -> {
                    val personname = item.personname ?: ""
                    val logo = item.logo ?: ""
                    binding.tvName.text = personname
                    if (logo.isNotEmpty()) {
                        binding.imgIcon.visibility = View.VISIBLE
                        binding.tvIcon.visibility = View.GONE
                        Glide.with(this@HistoryAllFragment)
                            .load(logo)
                            .into(binding.imgIcon)
                    } else {
                        binding.imgIcon.visibility = View.GONE
                        binding.tvIcon.visibility = View.VISIBLE
                        if (personname.isNotEmpty()) {
                            binding.tvIcon.text = personname[0].toString()
                        } else {
                            binding.tvIcon.text = ""
                        }
                        if (!item.logoColor.isNullOrEmpty()) {
                            binding.tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
                        } else {
                            ViewTool.setBackcolorRandom(binding.tvIcon)
                        }
                    }
                }
            }
            // Only rows in today's group show createhourtime.
            if (isShowtime) {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = item.createhourtime
            } else {
                binding.tvTime.visibility = View.GONE
            }
        }

    }
}
