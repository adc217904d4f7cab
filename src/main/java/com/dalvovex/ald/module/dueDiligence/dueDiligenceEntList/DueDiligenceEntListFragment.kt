/*
 * Shows a grid of due-diligence entrance options, chosen by the pageType and subPageType
 * arguments, and opens DueDiligenceSearchListActivity for the selected option. initView builds the
 * option list and sets each Config's query key, ddnumber and reportnumber. GridAdapter draws the
 * list and changes the selection. The grid's click handler and the add button share the isSelect
 * flags on the Config objects and the chosetype field.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemDueDiligenceEntranceOptionBinding
import com.dalvovex.ald.databinding.LayoutDueDiligenceEntListBinding
import com.dalvovex.ald.module.dueDiligence.dueDiligenceSearchList.DueDiligenceSearchListActivity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.search.report.entity.deuDiligenceEentranceConfig
import java.util.TimerTask

class DueDiligenceEntListFragment() :
    BaseFragment(), DueDiligenceEntListContract.V {

    /** Keeps the values in arguments, so a fragment the system rebuilds has them too. */
    constructor(pageType: String, subPageType: String) : this() {
        arguments = Bundle().apply {
            putString("pageType", pageType)
            putString("subPageType", subPageType)
        }
    }
    /**
     * Read from arguments on first access. Missing arguments or keys give an empty string, which
     * matches neither branch in initView.
     */
    val pageType: String by lazy { arguments?.getString("pageType") ?: "" }
    val subPageType: String by lazy { arguments?.getString("subPageType") ?: "" }

    override val mPresenter: DueDiligenceEntListContract.P =
        DueDiligenceEntListPresenter(this)

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutDueDiligenceEntListBinding.inflate(inflater)
        return binding.root
    }

    private var groupInfoData: List<EntityMonitorGroup>? = null
    private var task: TimerTask? = null

    lateinit var binding: LayoutDueDiligenceEntListBinding

    private var Searchkey: String = ""
    private var filter1Value: String = ""

    /**
     * Stays empty until a matching grid item is clicked, so pressing the button with the default
     * first selection sends an empty chosetype.
     */
    private var chosetype :String=""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val deuDiligenceResourceConfig = deuDiligenceEentranceConfig()
        var options = emptyList<deuDiligenceEentranceConfig.Config>()
        // Any other pageType or subPageType leaves options empty, so the grid shows nothing.
        if (pageType == "1") {
            if (subPageType == "base") {
                options = listOf(
                    deuDiligenceResourceConfig.dueDiligenceEntrance1,
                )
                options.forEachIndexed { index1, it ->
                    var index = index1 + 1
                    it.comboitemkey = "dd_query_base"
                    it.ddnumber = index
                    // Joins the prefix and the 1-based index as text, so the single base entry
                    // gets reportnumber 111.
                    it.reportnumber = ("11" + index).toInt()
                    if (index1 == 0) {
                        it.isSelect = true
                    }
                }
            } else if (subPageType == "specialty") {
                options = listOf(
                    deuDiligenceResourceConfig.dueDiligenceEntrance1,
                    deuDiligenceResourceConfig.dueDiligenceEntranceSpecial1,
                    deuDiligenceResourceConfig.dueDiligenceEntranceSpecial2,
                    deuDiligenceResourceConfig.dueDiligenceEntrance3
                )

                options.forEachIndexed { index1, it ->
                    var index = index1 + 1
                    it.comboitemkey = "dd_query_major"
                    // Entries with other names keep their current ddnumber
                    when (it.name) {
                        "企业法律尽职调查" -> it.ddnumber = 13
                        "企业尽职调查" -> it.ddnumber = 11
                        "不良资产尽职调查" -> it.ddnumber = 16
                        "企业贷款尽职调查" -> it.ddnumber = 17
                        else -> {}
                    }
                    // With four entries, reportnumber runs 121, 122, 123, 124 in list order.
                    it.reportnumber = ("12" + index).toInt()
                    // Only the first entry is set as selected here; the others keep whatever
                    // isSelect they already had.
                    if (index1 == 0) {
                        it.isSelect = true
                    }
                }
            }
        }
        binding.listGrid.adapter = GridAdapter(options)

        binding.btnAdd.setOnClickListener {
            // Takes the first Config marked as selected; after any accepted grid click, the click
            // handler leaves exactly one marked.
            val config =options.filter { it.isSelect }[0]
            if(config.name == "敬请期待"){
                showToast("敬请期待")
                return@setOnClickListener
            }
            val intent = Intent(activity, DueDiligenceSearchListActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            // The numbers are sent as strings, and chosetype comes from the last accepted grid
            // click.
            intent.putExtra("ddnumber", config.ddnumber.toString())
            intent.putExtra("reportnumber", config.reportnumber.toString())
            intent.putExtra("chosetype", chosetype.toString())
            intent.putExtra("comboitemkey", config.comboitemkey)
            startActivity(intent)
        }


    }

    /**
     * Holds the same Config objects that initView built, so selection changes made here are what
     * the add button later reads.
     */
    inner class GridAdapter(val data: List<deuDiligenceEentranceConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemDueDiligenceEntranceOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // Looks up the item by its adapter position at click time, not the position it had
                // when bound.
                val config = data[holder.bindingAdapterPosition]

                when (config.name) {
                    "企业尽职调查" -> chosetype = ""
                    "不良资产尽职调查" -> chosetype = "badAsset"
                    "企业贷款尽职调查" -> chosetype = "corporateLoan"
                }

                // Only the three names that set chosetype can become selected; any other name
                // shows a toast and leaves the selection and chosetype unchanged.
                if(config.name != "企业尽职调查" && config.name !="不良资产尽职调查" && config.name !="企业贷款尽职调查" ) {
                    showToast("敬请期待")
                }else {
                    data.forEach {
                        it.isSelect = false
                    }
                    config.isSelect = true
                    // Redraws every row, so onBindViewHolder removes the old highlight and shows
                    // the new one.
                    notifyDataSetChanged()
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder keeps no binding reference, so the item binding is rebuilt from itemView
            // on each bind.
            val binding = ItemDueDiligenceEntranceOptionBinding.bind(holder.itemView)
            val config = data[position]
            binding.tvName.text = config.name
            holder.itemView.isSelected = config.isSelect
            binding.imgIcon.setImageResource(config.iconRes)
        }
    }

}
