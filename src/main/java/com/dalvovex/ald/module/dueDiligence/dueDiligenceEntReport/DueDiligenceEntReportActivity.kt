/*
 * Shows one entity's due-diligence reports in a list and lets the user narrow them with three
 * single-choice filters. initView reads the report number, entity name and last time from the
 * intent extras, fills the header, and asks the presenter for the first list with the entity name
 * as the search key and empty filters. Tapping a filter asks the presenter for its options. The
 * presenter's callback fills a cached option list and opens the shared popup, and choosing an
 * option stores its value and requests the list again with all four current values. onListCallback
 * switches between the list and the empty view.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntReport

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemDueDiligenceEntReportBinding
import com.dalvovex.ald.databinding.LayoutDueDiligenceEntReportBinding
import com.dalvovex.ald.module.dueDiligence.dueDiligenceList.entity.EntityDueDiligenceItem
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.entity.EntityDueDiligenceReportItem
import com.dalvovex.ald.tools.TextTool.StringTreatment
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup

/**
 * 尽调报告
 */
class DueDiligenceEntReportActivity : BaseActivity(), DueDiligenceEntReportContract.V {

    override val mPresenter: DueDiligenceEntReportContract.P = DueDiligenceEntReportPresenter(this)
    private lateinit var binding: LayoutDueDiligenceEntReportBinding

    /**
     * Set once from the entity_name extra and sent unchanged with every list request.
     */
    private var Searchkey = ""
    /**
     * Each filter value starts empty and then holds the value of the last chosen option. An option
     * whose value is "不限" is stored as empty, the same as the starting state.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filter3Value: String = ""


    override fun initView() {
        binding = LayoutDueDiligenceEntReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        val reportNumber = extras?.getString("reportNumber") ?: ""
        val entity_name = extras?.getString("entity_name") ?: ""
        val lastTime = extras?.getString("lastTime") ?: ""
        Searchkey = entity_name

        binding.commonTopBackTitle.tvTitle.text = "尽职调查报告"
        binding.commonTopBackTitle.btnBack.setOnClickListener { onBack() }

        // Guards the [0] index, which would throw on an empty name.
        if (entity_name.isNotEmpty()) {
            binding.tvIcon.text = entity_name[0].toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
        }

        binding.tvName.text = entity_name.StringTreatment()
        binding.tvReportNumber.text = reportNumber.StringTreatment()
        binding.tvLastTime.text = lastTime.StringTreatment()

        binding.tvFilter1.setText("尽调状态")
        binding.tvFilter2.setText("全部类型")
        binding.tvFilter3.setText("尽调时间")

        binding.filter1.setOnClickListener { mPresenter.requestFilterOneOption() }
        binding.filter2.setOnClickListener { mPresenter.requestFilterTwoOption() }
        binding.filter3.setOnClickListener { mPresenter.requestFilterThreeOption() }

        // Must be assigned before any onFilter callback runs, because those callbacks use this
        // lateinit popup without a check.
        filterListPopup = FilterListPopup(this)

        // The first request sends empty values for all three filters.
        mPresenter.requestInfo(Searchkey, filter1Value, filter2Value, filter3Value)
    }


    override fun refreshList() {}

    override fun onListCallback(data: List<EntityDueDiligenceReportItem>?) {
        // A null result and an empty result both show the empty view.
        if (!data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            // A new adapter is installed for every result, replacing the previous one rather than
            // updating it.
            binding.list.adapter = ResultAdapter(data)
        } else {
            binding.list.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        }
    }

    //<editor-fold desc="筛选项">
    private lateinit var filterListPopup: FilterListPopup

    private val filterOneOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        // Closes any popup that is already open before showing this filter's options.
        filterListPopup.dismiss()
        // Options are copied only while the cache is empty, so option lists that arrive in later
        // callbacks are ignored.
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                filterOneOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }

        filterListPopup.showSingle(binding.viewOpinion, filterOneOptions) { select ->
            binding.tvFilter1.text = select.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            // For example, choosing an option whose value is "不限" stores "", while any other value
            // is stored as it is. The request then carries the current values of all three
            // filters.
            filter1Value = if ("${select.optionValue}" == "不限") "" else "${select.optionValue}"
            mPresenter.requestInfo(Searchkey, filter1Value, filter2Value, filter3Value)
        }
    }

    private val filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    override fun onFilterTwoOption(options: List<EntityDueDiligenceItem>?) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            // A null list leaves the cache empty, so the next callback fills it again.
            options?.forEach {
                filterTwoOptions.add(
                    FilterListPopup.OptionEntity(
                        it.ddname ?: "--",
                        it.ddnumber,
                        false
                    )
                )
            }
        }

        filterListPopup.showSingle(binding.viewOpinion, filterTwoOptions) { select ->
            binding.tvFilter2.text = select.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = if ("${select.optionValue}" == "不限") "" else "${select.optionValue}"
            mPresenter.requestInfo( Searchkey, filter1Value, filter2Value, filter3Value)
        }
    }

    private val filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options.forEach {
                filterThreeOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }

        filterListPopup.showSingle(binding.viewOpinion, filterThreeOptions) { select ->
            binding.tvFilter3.text = select.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = if ("${select.optionValue}" == "不限") "" else "${select.optionValue}"
            mPresenter.requestInfo( Searchkey, filter1Value, filter2Value, filter3Value)
        }
    }
    //</editor-fold>

    //<editor-fold desc="适配器">
    inner class ResultAdapter(var data: List<EntityDueDiligenceReportItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val vb = ItemDueDiligenceEntReportBinding.inflate(layoutInflater, parent, false)
            // Saves the layout's own text colors and background in the tag, so the fallback state
            // branch can restore them.
            vb.tvState.tag = vb.tvState.textColors to vb.tvState.background
            return object : RecyclerView.ViewHolder(vb.root) {}.apply {
                vb.root.setOnClickListener {
                    val item = data[bindingAdapterPosition]
                    showToast("跳转H5 报告页")
                }
            }
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            // Binds to the existing item view on every bind instead of keeping the binding in the
            // holder.
            val binding = ItemDueDiligenceEntReportBinding.bind(holder.itemView)

            binding.tvName.text = entity.ddname.StringTreatment()

            binding.tvCreatetime.text = entity.createtime.StringTreatment()
            binding.tvFinishtime.text = entity.finishtime.StringTreatment()
            // For example, finishprogress "45" displays "45%", and the bar below is set to 45.
            binding.tvFinishprogress.text = entity.finishprogress.StringTreatment() + "%"

            // A null finishprogress leaves the bar at 0.
            binding.progressBar.progress = entity.finishprogress?.toInt() ?: 0

            // State "1" is shown as in progress in orange and "2" as finished in green. Any other
            // value shows "--".
            when (entity.state) {
                "1" -> {
                    binding.tvState.text = "进行中"
                    binding.tvState.setTextColor(getColor(R.color.color_tag_orange))
                    binding.tvState.background =
                        getDrawableCompat(R.drawable.shape_tag_orange_r2)
                }

                "2" -> {
                    binding.tvState.text = "已完成"
                    binding.tvState.setTextColor(getColor(R.color.color_tag_green))
                    binding.tvState.background = getDrawableCompat(R.drawable.shape_tag_green_stoke)
                }

                else -> {
                    binding.tvState.text = "--"
                    // Holders are reused, so without restoring the saved pair from
                    // onCreateViewHolder, a view last bound to state "1" or "2" would keep that
                    // tag's color and background.
                    val initial = binding.tvState.tag as Pair<*, *>
                    binding.tvState.setTextColor(initial.first as ColorStateList)
                    binding.tvState.background = initial.second as Drawable?
                }
            }

        }

    }

    //</editor-fold>
}
