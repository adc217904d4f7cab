/*
 * Shows a grid of feature entries and a button that opens FeaturesActivity; each entry opens a
 * screen chosen by its numeric menu id. Both entry lists are stored as JSON strings in the
 * fragment arguments and are parsed again on every read of gridlist or topSearchList. initView
 * hands gridlist to GridAdapter. A tap there checks login and the entry's clickFlag, then calls
 * onFeatureClick. That method either acts at once (a launch, a toast or a tab switch) or records a
 * target class that next() turns into an intent.
 */
package com.dalvovex.ald.module.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemHomeBinding
import com.dalvovex.ald.databinding.LayoutHomeGridBinding
import com.dalvovex.ald.module.assetClue.MainAssetClueActivity
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.features.FeaturesActivity
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.home.newsList.NewsListActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.search.adv.AdvSearchActivity
import com.dalvovex.ald.module.search.announce.SearchAnnounceActivity
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryActivity
import com.dalvovex.ald.module.search.controlPerson.SearchControlPersonActivity
import com.dalvovex.ald.module.search.court.SearchCourtActivity
import com.dalvovex.ald.module.search.enforce.SearchEnforceActivity
import com.dalvovex.ald.module.search.enterpriseList.entrance.SearchJobEntranceActivity
import com.dalvovex.ald.module.search.laolai.SearchDeadbeatActivity
import com.dalvovex.ald.module.search.lawsuit.SearchLawsuitActivity
import com.dalvovex.ald.module.search.legislation.SearchLegislationActivity
import com.dalvovex.ald.module.search.limitHigh.SearchLimitHighActivity
import com.dalvovex.ald.module.search.report.entrance.SearchReportEntranceActivity
import com.dalvovex.ald.module.search.risk.SearchRiskActivity
import com.dalvovex.ald.module.search.stockholder.SearchStockholderActivity
import com.dalvovex.ald.module.user.LoginManager

/**
 * gridlist fills the grid cells; topSearchList is forwarded as JSON only when the 10200 entry is
 * tapped. Both are kept in the arguments as JSON, so a fragment the system recreates shows the
 * same page.
 */
class HomeGridFragment() : BaseFragment(), HomeGridContract.V {

    /**
     * Delegates to the no-arg constructor, which the framework uses when it recreates the
     * fragment; this constructor only fills arguments, so nothing here runs again after a restore.
     */
    constructor(
        gridlist: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>,
        topSearchList: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>
    ) : this() {
        arguments = Bundle().apply {
            putString("gridlist", JSON.toJSONString(gridlist))
            putString("topSearchList", JSON.toJSONString(topSearchList))
        }
    }

    /**
     * Each access parses the JSON again, so two reads give separate list instances;
     * requireArguments throws if the fragment was built with the no-arg constructor and never
     * given arguments.
     */
    val gridlist: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>
        get() = JSON.parseArray(requireArguments().getString("gridlist"), FeaturesEntity.ChildrenBean.ChildrenBeanX::class.java)
    val topSearchList: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>
        get() = JSON.parseArray(requireArguments().getString("topSearchList"), FeaturesEntity.ChildrenBean.ChildrenBeanX::class.java)

    /**
     * HomeGridPresenter adds no members of its own, so the fragment's behavior all lives in this
     * class.
     */
    override val mPresenter: HomeGridContract.P = HomeGridPresenter(this)

    /**
     * Assigned in createView, so it must not be read before the view exists.
     */
    lateinit var binding: LayoutHomeGridBinding
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutHomeGridBinding.inflate(inflater)
        return binding.root
    }

    /**
     * gridlist is parsed once here and the adapter keeps that list, so later changes to the
     * arguments do not reach the grid.
     */
    override fun initView() {
        val adapter = GridAdapter(gridlist)
        binding.listGrid.adapter = adapter
        binding.root.findViewById<View>(com.dalvovex.ald.R.id.btn_features)!!.setOnClickListener { toFeatures() }
    }

    /**
     * These hold the last tapped entry for next(). portalTarget is cleared on every tap, so an id
     * with no branch gets the failure toast.
     */
    private var moduleName = ""
    private var moduleId: Long = 0
    private var portalTarget: Class<*>? = null
    /**
     * Ids fall into four kinds: 10200 launches BaseSearchActivity right here with its own extras;
     * 10800 only shows a toast; 11400 and 11500 switch MainActivity to tab 1 or 2; every other
     * matched id sets portalTarget and goes on to next(). Many ids share SearchCourtActivity and
     * are told apart only by the menuid extra that next() adds.
     */
    private fun onFeatureClick(id: Long, name: String) {
        moduleName = name
        moduleId = id
        portalTarget = null
        // Example: a tap on id 10200 named "A" starts BaseSearchActivity with titlename "A", an
        // empty search_key and topSearchList as JSON, and never reaches next().
        if (id == 10200L) {
            val intent = Intent(activity, BaseSearchActivity::class.java)
            intent.putExtra("titlename", moduleName)
            intent.putExtra("search_key", "")
            intent.putExtra("searchlist", JSON.toJSONString(topSearchList))
            startActivity(intent)
            return
        } else if (id == 10400L) {
            portalTarget = AdvSearchActivity::class.java
        } else if (id == 10500L) {
            portalTarget = SearchStockholderActivity::class.java
        } else if (id == 10300L) {
            portalTarget = SearchRiskActivity::class.java
        } else if (id == 10900L) {
            portalTarget = SearchLawsuitActivity::class.java
        } else if (id == 10600L) {
            portalTarget = SearchDeadbeatActivity::class.java
        } else if (id == 10700L) {
            portalTarget = MainAssetClueActivity::class.java
        } else if (id == 10800L) {
            // Returns before next(), so the failure toast in next() is not shown on top of this
            // one.
            showToast("敬请期待")
            return
        } else if (id == 11100L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 11200L) {
            portalTarget = SearchAnnounceActivity::class.java
        } else if (id == 11300L) {
            portalTarget = SearchLegislationActivity::class.java
        } else if (id == 11400L) {
            (activity as MainActivity).switchTable(1)
            // Returns without calling next() because the tab switch above has already handled the
            // tap; the cast above requires the host activity to be a MainActivity.
            return
        } else if (id == 11500L) {
            (activity as MainActivity).switchTable(2)
            return
        } else if (id == 11600L) {
            portalTarget = SearchReportEntranceActivity::class.java
        } else if (id == 11700L) {
            portalTarget = SearchJobEntranceActivity::class.java
        } else if (id == 11800L) {
            portalTarget = NewsListActivity::class.java
        } else if (id == 12100L) {
            portalTarget = SearchEnforceActivity::class.java
        } else if (id == 12200L) {
            portalTarget = SearchLimitHighActivity::class.java
        } else if (id == 12300L) {
            // Example: id 12300 named "B" selects SearchCourtActivity, and next() sends name "B"
            // with menuid 12300L. That extra is all that separates it from 11100 or 13300.
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 12400L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 12500L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 12600L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 11000L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 12700L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 13300L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 12000L) {
            portalTarget = SearchBeneficiaryActivity::class.java
        } else if (id == 11900L) {
            portalTarget = SearchControlPersonActivity::class.java
        } else if (id == 12800L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 12900L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 13000L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 13100L) {
            portalTarget = SearchCourtActivity::class.java
        } else if (id == 13200L) {
            portalTarget = SearchCourtActivity::class.java
        }
        // Only the branches that set portalTarget, and ids that match no branch, get this far.
        next()
    }

    /**
     * Reads the fields that onFeatureClick has just set, so it must run after them; menuid goes
     * out as a Long extra.
     */
    private fun next() {
        if (portalTarget != null) {
            // The explicit class picks the target activity; ACTION_VIEW is set on top of it.
            val intent = Intent(activity, portalTarget).setAction(Intent.ACTION_VIEW)
            intent.putExtra("name", moduleName)
            intent.putExtra("menuid", moduleId)
            startActivity(intent)
        } else {
            showToast("启动搜索界面失败")
        }
    }

    private fun toFeatures() {
        val intent = Intent(activity, FeaturesActivity::class.java)
        startActivity(intent)
    }

    /**
     * An inner class, so holder inflation can use the fragment's layoutInflater and clicks can
     * call onFeatureClick and requireActivity.
     */
    inner class GridAdapter(val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
         * item root; the binding is not stored but rebuilt from itemView on each bind.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) =
            object : RecyclerView.ViewHolder(
                ItemHomeBinding.inflate(layoutInflater, parent, false).root
            ) {}

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemHomeBinding.bind(holder.itemView)
            // The icon load is skipped while the fragment has no activity; the text, badge and
            // click listener are still set.
            data[position].let { item ->
                activity?.let { ct ->
                    Glide.with(ct).load(item.icon).into(binding.icon)
                }
                binding.tv.text = item.menuName
                // Both branches set visibility because cells are recycled; without the GONE
                // branch, a reused cell would keep the hot icon from an earlier "一键报告" row.
                if (item.menuName == "一键报告") {
                    binding.ivHotIcon.visibility = View.VISIBLE
                } else {
                    binding.ivHotIcon.visibility = View.GONE
                }
                // Users who are not logged in fall through to toLogin below. Logged-in users with
                // clickFlag 0 are routed by menuId; any other flag goes to the combo check. A null
                // menuId makes the tap do nothing, and a null menuName is passed as "".
                binding.root.setOnClickListener {
                    if (LoginManager.isLogin()) {
                        if (item.clickFlag == 0) {
                            item.menuId?.toLong()?.let { menuId ->
                                onFeatureClick(menuId, item.menuName ?: "")
                            }
                        } else {
                            // Restricted item: identity "-1" goes to login, anyone else to the VIP purchase page
                            ComboManager.getComboInfo()
                                .let { comboInfo ->
                                    if (comboInfo?.userIdentity == "-1") {
                                        AppManager.toLogin(requireActivity())
                                    } else {
                                        // A null comboInfo has no identity, so it compares unequal
                                        // to "-1" and also lands here.
                                        AppManager.toVipBuy(requireActivity())
                                    }
                                }
                        }
                        // Ends the listener for logged-in users, so the toLogin call below runs
                        // only when isLogin() is false.
                        return@setOnClickListener
                    }
                    AppManager.toLogin(requireActivity())
                }
            }
        }
    }
}
