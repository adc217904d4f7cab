/*
 * Shows a paged list of companies that match a search key, each with its risk counts, leaders and
 * registration details. doSearch and the refresh and load-more listeners set the shared searchKey
 * and isLoadMore state, then call requestList. When the presenter's request completes, the total
 * goes to the host callback, and refreshList renders the count and rows once the view exists. The
 * inner adapter binds each row and routes taps: a row opens MonitorRiskActivity, and the leader
 * name opens either a leader dialog or a company or person risk page.
 */
package com.dalvovex.ald.module.search.risk.fragment

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemSearchRiskEntBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.MonitorRiskActivity
import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.LeaderListShowDialog

/**
 * callback receives the presenter's total after every completed request, or "0" when that total is
 * null.
 */
class RiskEntFragment(var callback: ((countstring: String) -> Unit)) : BaseListFragment(), RiskEntContract.V {

    /**
     * Android recreates fragments through a no-argument constructor, so this one supplies a no-op
     * callback and totals are then not reported anywhere.
     */
    constructor() : this({})
    /**
     * The presenter holds the fetched rows in info and the result count in total, and both are
     * read after each request completes.
     */
    override val mPresenter: RiskEntContract.P = RiskEntPresenter(this)
    lateinit var binding: LayoutCommonListFragmentBinding
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        // refreshList touches the lateinit binding, so requestList only renders once this flag is
        // true; otherwise a request finishing before inflation would crash.
        isCreateView = true
        return binding.root
    }

    override fun initView() {
        // The empty view and filter bar stay hidden until the first result decides what to show.
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        // Pull-to-refresh asks for the first page and load-more for the next; the flag must be set
        // before requestList because both the presenter and refreshList read it.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }
    }

    override var isCreateView = false
    private var searchKey = ""
    /**
     * A new search always starts again from the first page.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    var isLoadMore = false
    private var leaderdialog: LeaderListShowDialog? = null

    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, "", "") {
            // The host is told the count before the list is redrawn, even when rendering is
            // skipped.
            callback.invoke(mPresenter.total ?: "0")
            if (isCreateView) refreshList()
        }
    }

    fun refreshList() {
        val res = mPresenter.info
        val str = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(str)

        // Only the indicator that matches the request type is stopped.
        if (isLoadMore) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()
        // A null or empty result clears and hides the list and shows the empty view instead.
        if (res.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            // 清空列表布局
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            // 列表布局显示
            binding.listResult.visibility = View.VISIBLE
            // The adapter is rebuilt from getInfo on refresh; load-more updates the existing
            // adapter so the scroll position is kept.
            val adapter = binding.listResult.adapter
            // Load-more keeps the existing adapter and swaps in the whole info list, but any other
            // case builds a new adapter.
            if (isLoadMore && adapter is EntAdapter) {
                adapter.data = res
                adapter.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = EntAdapter(res)
            }
        }
    }

    /**
     * data is reassigned by refreshList on load-more, so the click handlers read it when the tap
     * happens rather than capturing it.
     */
    inner class EntAdapter(var data: List<EntitySearchRiskEnt>) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Listeners are attached once per holder and look up bindingAdapterPosition at tap
            // time, so a recycled holder still opens the row it currently shows.
            val binding = ItemSearchRiskEntBinding.inflate(layoutInflater, parent, false)
            val holder = object : ViewHolder(binding.root) {
            }
            binding.root.setOnClickListener {
                val data: EntitySearchRiskEnt = data[holder.bindingAdapterPosition]
                val intent = Intent(activity, MonitorRiskActivity::class.java)

                // A row does nothing when either risk count is exactly zero; null counts still let
                // it open.
                if (data.riskInfo?.selfRiskCnt != null && data.riskInfo?.selfRiskCnt == 0) {
                    return@setOnClickListener
                }
                if (data.riskInfo?.relevaRiskCnt != null && data.riskInfo?.relevaRiskCnt == 0) {
                    return@setOnClickListener
                }

                intent.putExtra("entityId", data.orgInfo?.orgId.toString())

                // The row's adapter position is what gets sent as riskType, for example "2" for
                // the third row.
                intent.putExtra("riskType", holder.bindingAdapterPosition.toString())
                intent.putExtra("pageState", "1")
                startActivity(intent)
            }
            binding.tvLegalName.setOnClickListener {
                val data: EntitySearchRiskEnt = data[holder.bindingAdapterPosition]
                // The elvis binds before the comparison, so this reads (size ?: 1) > 1. With two
                // leaders the dialog title is the leader type name followed by "2".
                if (data.leaderVec?.leaderList != null && data.leaderVec?.leaderList?.size ?: 1 > 1) {
                    leaderdialog = LeaderListShowDialog(requireActivity())
                    leaderdialog?.show (
                        "${data.leaderVec?.leaderTypeName}" + "${data.leaderVec?.leaderList?.size}",
                        data.leaderVec?.leaderList!!
                    ) //弹出的责任人列表弹窗
                } else {
                    // With one leader, or none, only the first entry is consulted; an empty list
                    // yields a null category and nothing happens.
                    val name = data.leaderVec?.leaderList?.getOrNull(0)?.name //责任人名字
                    val leaderId = data.leaderVec?.leaderList?.getOrNull(0)?.leaderId  //责任人id

                    val categoryid = data.leaderVec?.leaderList?.getOrNull(0)?.leaderCategory //1企业2人员
                    // Category 1 opens the company risk page built from orgInfo, and category 2
                    // opens the person risk page from the row's person fields, but only when
                    // personId is non-null.
                    if (categoryid != null && categoryid == 1) {
                        val bean = EntityMonitorListData.Item()
                        bean.orgName = data.orgInfo?.orgName
                        bean.orgId = data.orgInfo?.orgId
                        bean.logo = data.orgInfo?.logo
                        bean.logoColor = data.orgInfo?.logoColor

                        AppManager.toMonitorRiskEnt(
                            requireActivity(),
                            data.orgInfo?.orgId.toString(),
                            bean
                        )

                    } else if (categoryid != null && categoryid == 2) {
                        val bean = EntityMonitorListPerson.Item()
                        bean.personId = data.personId
                        bean.personName = data.personName
                        bean.logoColor = data.logoColor
                        data.personId?.let { it1 ->
                            AppManager.toMonitorRiskPer(
                                requireActivity(),
                                it1.toString(), bean
                            )
                        }
                    }
                }

            }
            return holder
        }


        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = data[position]
            val bind = ItemSearchRiskEntBinding.bind(holder.itemView)
            val orgName = data.orgInfo?.orgName  //公司名称
            // The first character of a non-empty company name becomes the avatar, with a
            // background colour picked by ViewTool.
            if (!orgName.isNullOrEmpty()) {
                // The first character of the company name becomes the avatar text. An empty or
                // null name leaves the avatar text empty.
                bind.tvIcon.text = orgName[0].toString()
                ViewTool.setBackcolorRandom(bind.tvIcon)
            } else {
                bind.tvIcon.text = ""
            }
            // Parts of the name that match the current searchKey are highlighted.
            bind.tvName.text = TextTool.getHighlight(TextTool.StringTreatment(orgName), searchKey) //名字
            bind.tvEntityStatus.text = TextTool.StringTreatment(data.orgInfo?.regStatusLabel) // 实体状态
            bind.tvLegalNameTitle.text = TextTool.StringTreatment(data.leaderVec?.leaderTypeName)  //法人/负责人
            // An empty leader list is treated like a missing one, so no names are joined.
            val legallist: List<EntityAdvSearchResult.PageDataBean.LeaderVecBean.LeaderListBean>? = if (data.leaderVec?.leaderList != null && data.leaderVec!!.leaderList!!.size > 0) {
                data.leaderVec?.leaderList
            } else {
                null
            }
            var leadername = ""
            // Names are joined with "、", so leaders A and B render as "A、B".
            legallist?.forEachIndexed { position, leader ->
                leadername = if (position == 0) {
                    leader.name.toString()
                } else {
                    leadername + "、" + leader.name
                }

            }
            bind.tvLegalName.text = TextTool.StringTreatment(leadername)  //名字
            // A missing capital shows "-" before the currency, for example "-" plus the currency
            // text; a missing currency appends nothing.
            if (data.orgInfo?.regCap == null) {
                bind.tvRegisterCapital.text = "-" + (data.orgInfo?.regCapCur ?: "")  //资本名字
            } else {
                bind.tvRegisterCapital.text = "${data.orgInfo?.regCap}" + (data.orgInfo?.regCapCur ?: "")  //资本名字
            }

            bind.tvIncorporationTime.text = data.orgInfo?.incDate ?: ""    // 注册时间

            // Both risk counts are wrapped in red font tags and rendered through Html.fromHtml.
            bind.tvCount.text = Html.fromHtml(
                "共<font color='red'> " + "${TextTool.StringTreatment(data.riskInfo?.selfRiskCnt.toString())}" + " </font>" + "条自身风险<font color='red'> " + "${
                    TextTool.StringTreatment(
                        data.riskInfo?.relevaRiskCnt.toString()
                    )
                }" + " </font>" + "条关联风险"
            )
        }
    }

}
