/*
 * Shows person risk search results in a list that supports pull-to-refresh and load-more. doSearch
 * and the two listeners set searchKey and isLoadMore, then call requestList, which hands them to
 * the presenter. Its callback always reports the total through the constructor callback. Once the
 * view has been created, it also redraws the count, finishes the matching refresh animation and
 * shows either the list or the empty view. Each person row nests a company list that shows at most
 * three rows.
 */
package com.dalvovex.ald.module.search.risk.fragment

import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemAssociatedEntBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.ItemSearchRiskPersonBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPerson
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderPerson
import com.dalvovex.ald.tools.TextTool.StringTreatment
import com.dalvovex.ald.tools.ViewTool

class RiskPersonFragment(var callback: (String) -> Unit) :
    BaseListFragment(), RiskPersonContract.V {

    /**
     * Android recreates fragments through a no-argument constructor; this one supplies a no-op
     * callback, so totals go nowhere.
     */
    constructor() : this({})

    /**
     * The presenter is built with this fragment as its view, during construction.
     */
    override val mPresenter: RiskPersonContract.P = RiskPersonPresenter(this)

    lateinit var binding: LayoutCommonListFragmentBinding

    private var searchKey = ""

    /**
     * Set once createView inflates binding; the request callback checks it before touching
     * binding, because reading the lateinit binding earlier throws.
     */
    var isCreateView = false

    /**
     * Set before each request and read again in refreshList after the response, to pick which
     * animation to finish and whether to keep the current adapter.
     */
    var isLoadMore = false

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE

        binding.refreshLayout.let { reflayout ->
            reflayout.setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            reflayout.setOnLoadMoreListener {
                isLoadMore = true
                requestList()
            }
        }
    }

    /**
     * A new keyword always restarts from page one and replaces the shown list.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() =
        mPresenter.requestList(isCreateView, isLoadMore, searchKey, "", "") {
            // The total is reported even when the view is not created yet, so a host can show
            // counts for tabs not yet displayed.
            callback(mPresenter.total ?: "0")
            if (isCreateView) {
                refreshList()
            }
        }

    fun refreshList() {
        val data = mPresenter.info
        // Shows the total in red; a total of "12" reads as the prefix text, a red 12, then the
        // suffix.
        val total = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"

        binding.tvCount.text = Html.fromHtml(total)

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // A null or empty list shows the empty view and hides the list.
        if (data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A new adapter over the full list replaces the old one on refresh; load-more updates
            // the existing adapter so the scroll position is kept.
            val adapter = binding.listResult.adapter
            if (isLoadMore && adapter is PersonAdapter) {
                adapter.data = data
                adapter.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = PersonAdapter(data)
            }
        }
    }

    private inner class PersonAdapter(var data: List<EntitySearchRiskPerson>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val mbinding = ItemSearchRiskPersonBinding.inflate(layoutInflater, parent, false)
            val vh = object : RecyclerView.ViewHolder(mbinding.root) {}
            mbinding.root.setOnClickListener {
                val item = data[vh.bindingAdapterPosition]
            }
            return vh
        }

        override fun getItemCount(): Int = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val mbinding = ItemSearchRiskPersonBinding.bind(holder.itemView)
            val person = data[position]
            // The icon shows the first character of the name, and its background colour is picked
            // at random.
            mbinding.tvIcon.text = person.name?.get(0)?.toString()
            ViewTool.setBackcolorRandom(mbinding.tvIcon)
            mbinding.tvName.text = person.name.StringTreatment()
            mbinding.tvRelated.text =
                Html.fromHtml("共关联<font color='red'> ${person.relevanceCount.toString().StringTreatment()} </font>家企业")

            // Rows without companies get a null adapter, so a recycled row doesn't keep the
            // previous person's companies.
            mbinding.rlAssociatedEnt.adapter = person.items?.let { CompanyAdapter(it) }
            mbinding.llDetals.visibility = View.GONE
            // Taps on the nested company list act as taps on the whole item
            mbinding.rlAssociatedEnt.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
                // Returning false leaves the event to the nested list as well, so it still
                // scrolls.
                return@setOnTouchListener false
            }

            // Puts the count of the person's own risks and the count of associated risks in red,
            // each passed through StringTreatment.
            val str = "共<font color='red'> ${person.riskNum1.toString().StringTreatment()} </font>条自身风险<font color='red'> ${person.riskNum2.toString().StringTreatment()} </font>条关联风险"
            mbinding.tvCount.text = Html.fromHtml(str)
        }
    }

    private inner class CompanyAdapter(val data: List<EntitySearchRiskPerson.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val mbinding =
                ItemAssociatedEntBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(mbinding.root) {}
        }

        /**
         * Caps the nested list at three rows; a person with 5 companies shows the first 3.
         */
        override fun getItemCount() =
            if (data.size <= 3) {
                data.size
            } else {
                3
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding =
                ItemAssociatedEntBinding.bind(holder.itemView)
            val itemData = data[position]

            binding.tv1.text = itemData?.province
            binding.tv2.text = itemData?.count.toString()
            binding.tv3.text = itemData?.entityName
        }
    }

    /**
     * Binds shareholder partners: the cooperation count in red, the company, the name and an icon
     * built from the name's first character.
     */
    private inner class PartnerAdapter(val data: List<EntitySearchStockholderPerson.Shareholder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val mbinding =
                ItemPersonPartnerBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(mbinding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding =
                ItemPersonPartnerBinding.bind(holder.itemView)
            val itemData = data[position]
            binding.tvCorpCount.text =
                Html.fromHtml("合作<font color='#F55B5B'>${itemData?.count}</font>次")
            binding.tvCompany.text = itemData?.entityName
            binding.tvName.text = itemData?.name
            binding.tvIcon.text = itemData?.name!![0].toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
        }
    }
}
