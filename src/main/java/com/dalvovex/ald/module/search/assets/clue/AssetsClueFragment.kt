/*
 * Shows an asset-clue search screen: it inflates the layout, fills in the subject's name, wires
 * four filter buttons to the presenter and lists results through nested RecyclerView adapters. A
 * filter tap asks the presenter for options. The presenter answers through one of the
 * onFilterXOption callbacks, which caches the options and opens a popup under the filter bar. The
 * popup writes the chosen label and code back into the fragment. A switch shares the showExplain
 * flag with ResultAdapter and forces a full rebind when toggled. createView must run before
 * initView or any callback, because every step goes through the lateinit binding.
 */
package com.dalvovex.ald.module.search.assets.clue

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemAssetsClueBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskOutBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskTextBinding
import com.dalvovex.ald.databinding.LayoutAssetsClueBinding
import com.dalvovex.ald.module.monitor.entity.EventItem
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorRiskItemNew
import com.dalvovex.ald.module.search.assets.clue.entity.EntityAssertsClue
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.OptionLinkagePopup

class AssetsClueFragment : BaseFragment(), AssetsClueContract.V {

    /**
     * Assigned only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutAssetsClueBinding
    /**
     * Built when the fragment is constructed, with this fragment passed in as the view the
     * presenter reports back to.
     */
    override val mPresenter: AssetsClueContract.P =
        AssetsCluePresenter(this)

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutAssetsClueBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Closes the hosting activity; when the fragment is detached, activity is null and nothing
     * happens.
     */
    override fun finish() {
        activity?.finish()
    }

    /**
     * Read by ResultAdapter on every bind; it starts true to agree with the switch being checked
     * in initView.
     */
    private var showExplain = true

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {

        // Checked before the listener is attached, so this initial state does not trigger a
        // redundant rebind.
        binding.switchCompat.isChecked = true
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            showExplain = isChecked
            // A full rebind makes every visible row read the new showExplain; if no adapter is
            // installed yet, the safe call skips it.
            binding.list.adapter?.notifyDataSetChanged()
        }
        // A null name leaves the header untouched, and an empty name sets the text but no icon;
        // for a name like "Li", the icon shows "L".
        mPresenter.name?.let { name ->
            binding.tvName.text = name
            if (name.isNotEmpty()) {
                binding.tvIcon.text = name[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
        }

        binding.tvFilter1.text = "对象"
        binding.tvFilter2.text = "线索类型"
        binding.tvFilter3.text = "财产流向"
        binding.tvFilter4.text = "更多"
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }

        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()

        }
        binding.filter4.setOnClickListener {
            mPresenter.requestFilterFourOption()
        }

        binding.btnMonitoring.setOnClickListener {

        }


        // Called with an empty list so the result adapter is installed once during setup and the
        // count reads zero.
        refreshInfo(arrayListOf())
    }


    @SuppressLint("SetTextI18n")
    fun refreshInfo(data: List<EntityAssertsClue>) {
        // The header count comes straight from the list size, so three clues give a count of 3.
        val count = data.size
        binding.tvCount.text = "搜索到 $count 条财产线索"
        // The adapter is created only on the first call; later calls only update the count text.
        // The empty view is hidden only when the adapter is created, which also needs a non-null
        // activity.
        if ((binding.list.adapter as ResultAdapter?) == null) {
            activity?.let { binding.list.adapter = ResultAdapter(it) }
            binding.viewEmpty.visibility = View.GONE
        }

    }


    /**
     * Declared inner so onBindViewHolder can read the fragment's showExplain flag.
     */
    inner class ResultAdapter(val activity: Activity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAssetsClueBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder keeps only the root view, so each bind rebuilds the binding from
            // itemView.
            return object : RecyclerView.ViewHolder(binding.root) {}
        }


        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAssetsClueBinding.bind(holder.itemView)
            if (showExplain) {
                binding.clClue.visibility = View.VISIBLE
            } else {
                binding.clClue.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = 10


        /**
         * Shows title/value pairs; data is a var, so a caller replacing it must also notify the
         * adapter.
         */
        inner class EventAdapter(
            data: List<EntityMonitorRiskItemNew.Items.Filed>
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


            var data: List<EntityMonitorRiskItemNew.Items.Filed> = data
            var name: String? = null

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val binding = ItemMonitorRiskOutBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun getItemCount(): Int = data.size

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                val binding = ItemMonitorRiskOutBinding.bind(holder.itemView)
                val filed = data[position]
                // Safe calls on filed leave both texts null when the element is null.
                binding.tvTitle.text = filed?.title
                binding.tvValue
                    .text = filed?.value
            }

        }

        /**
         * Renders text rows whose layout and style depend on each EventItem's itemType.
         */
        inner class ItemAdapter(
            val data: List<EventItem>
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val binding = ItemMonitorRiskTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return object : RecyclerView.ViewHolder(binding.root) {

                }
            }

            override fun getItemCount(): Int {
                return data.size
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                val context = holder.itemView.context
                val binding = ItemMonitorRiskTextBinding.bind(holder.itemView)
                val item = data[position]
                // Type 0 is a normal pair in the default colour and type 1 a pair with the value
                // in blue; type 2 is a bold heading with tv2 hidden. Any other type leaves the
                // recycled view exactly as it was last bound.
                when (item.itemType) {
                    0 -> {
                        binding.tv1.text = item.first
                        binding.tv1.setTypeface(null, Typeface.NORMAL)
                        binding.tv2.text = item.second
                        binding.tv2.setTypeface(null, Typeface.NORMAL)
                        binding.tv2.setTextColor(context.getColor(R.color.color_text_default))
                        binding.tv2.gravity = item.gravity
                        // Visibility is reset here because a recycled row may last have shown a
                        // type 2 heading with tv2 gone.
                        binding.tv2.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.tv1.text = item.first
                        binding.tv1.setTypeface(null, Typeface.NORMAL)
                        binding.tv2.text = item.second
                        binding.tv2.setTypeface(null, Typeface.NORMAL)
                        binding.tv2.setTextColor(context.getColor(R.color.color_common_blue))
                        binding.tv2.gravity = item.gravity
                        binding.tv2.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.tv1.text = item.first
                        binding.tv1.setTypeface(null, Typeface.BOLD)
                        binding.tv2.visibility = View.GONE
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * Caches the first non-empty option list, so the popup keeps showing that list even if the
     * presenter later sends different options.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filter1Value = ""
    override fun onFilterOneOption(options: MutableList<OptionLinkagePopup.OptionEntity>) {
        // An empty first delivery is not kept, so the next call tries to store options again.
        if (filterOneOptions.isEmpty()) {
            this.filterOneOptions = options
        }
        activity?.let { act ->
            val popup = OptionLinkagePopup(act)
            // The popup is anchored to the filter divider line; a new popup is built on every tap.
            popup.showPopup(binding.vFilterLine, filterOneOptions, 260.0f) { name, code, _ ->
                binding.tvFilter1.text = name
                binding.tvFilter1.setTextColor(act.getColor(R.color.color_common_blue))
                filter1Value = code
            }

        }
    }

    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filter2Value = ""
    /**
     * Follows the same cache-then-popup rule as the first filter, but uses the popup's default
     * size argument.
     */
    override fun onFilterTwoOption(options: MutableList<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) {
            this.filterTwoOptions = options
        }
        activity?.let { act ->
            val popup = OptionLinkagePopup(act)
            popup.showPopup(binding.vFilterLine, filterTwoOptions) { name, code, _ ->
                binding.tvFilter2.text = name
                binding.tvFilter2.setTextColor(act.getColor(R.color.color_common_blue))
                // The selected code is held in filter2Value, alongside filter1Value and
                // filter3Value.
                filter2Value = code
            }

        }
    }

    private var filterThreeOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filter3Value = ""
    /**
     * Follows the same pattern, with 180.0f passed to the popup instead of 260.0f.
     */
    override fun onFilterThreeOption(options: MutableList<OptionLinkagePopup.OptionEntity>) {
        if (filterThreeOptions.isEmpty()) {
            this.filterThreeOptions = options
        }
        activity?.let { act ->
            val popup = OptionLinkagePopup(act)
            popup.showPopup(binding.vFilterLine, filterThreeOptions, 180.0f) { name, code, _ ->
                binding.tvFilter3.text = name
                binding.tvFilter3.setTextColor(act.getColor(R.color.color_common_blue))
                filter3Value = code
            }

        }
    }

    private var filterFourOptions: MutableList<FilterListMorePopup.ItemTypeEntity> = mutableListOf()
    private var filter4Value = ""
    /**
     * Uses FilterListMorePopup instead of OptionLinkagePopup, with the same first non-empty cache
     * rule.
     */
    override fun onFilterFourOption(options: MutableList<FilterListMorePopup.ItemTypeEntity>) {
        if (filterFourOptions.isEmpty()) {
            this.filterFourOptions = options
        }
        activity?.let { act ->
            val popup = FilterListMorePopup(act)
            popup.showMore(binding.vFilterLine, filterFourOptions, 200.0f) {

            }
        }
    }

}
