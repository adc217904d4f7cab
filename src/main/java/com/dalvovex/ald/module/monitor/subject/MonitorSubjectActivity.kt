/*
 * Shows one monitored subject: its name, a coloured initial badge and a list in the risk area. The
 * caller passes "type" and "name" in the intent extras, which initView reads once before calling
 * refreshRisk to fill the list. RiskAdapter is what refreshRisk installs, while ItemAdapter
 * renders text rows whose itemType picks a bold, default-coloured or blue style.
 */
package com.dalvovex.ald.module.monitor.subject

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemMonitorRiskEventBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskTextBinding
import com.dalvovex.ald.databinding.LayoutMonitorSubjectBinding
import com.dalvovex.ald.module.monitor.entity.EventItem
import com.dalvovex.ald.module.monitor.entity.MonitorOption
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionPopup

class MonitorSubjectActivity : BaseActivity(), MonitorSubjectContract.V {
    private lateinit var binding: LayoutMonitorSubjectBinding
    private var type: Int = 0
    private lateinit var name: String
    private var optionPopup: OptionPopup? = null
    override val mPresenter: MonitorSubjectContract.P = MonitorSubjectPresenter(this)

    val options: MonitorOption = MonitorOption()
    private var initFlag = false

    override fun initView() {
        binding = LayoutMonitorSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionPopup = OptionPopup(this)

        // Both lines need the extras bundle. A missing bundle or a missing "name" throws at the
        // !!, while a missing "type" gives 0.
        type = intent.extras!!.getInt("type", 0)
        name = intent.extras!!.getString("name")!!

        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.tvName.text = name
        // name must be non-empty because its first character becomes the badge letter; for
        // example, a name starting with "K" shows "K".
        binding.tvIcon.text = name[0].toString()
        ViewTool.setBackcolorRandom(binding.tvIcon)

        binding.btnBack.setOnClickListener {
            onBack()
        }

        initFlag = true
        refreshRisk("")
    }


    /**
     * Ignores info and installs a new RiskAdapter on each call, so the list starts again from its
     * first row. The empty view is always hidden here.
     */
    override fun refreshRisk(info: String) {
        binding.list.adapter = RiskAdapter()
        binding.list.visibility = View.VISIBLE
        binding.viewEmpty.visibility = View.GONE
    }

    inner class RiskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskEventBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorRiskEventBinding.bind(holder.itemView)
        }

        /**
         * A fixed count, so the list shows ten risk rows whatever data exists.
         */
        override fun getItemCount() = 10
    }

    /**
     * Reassigning data does not redraw rows, because no notify call is made here.
     */
    inner class ItemAdapter(var data: List<EventItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val context = holder.itemView.context
            // Rows are recycled, so each branch sets typeface and visibility again instead of
            // relying on state left by an earlier row.
            val binding = ItemMonitorRiskTextBinding.bind(holder.itemView)
            val item = data[position]
            // An itemType other than 0, 1 or 2 matches no branch and leaves the recycled row
            // showing whatever it last held.
            when (item.itemType) {
                // Heading style: tv1 is bold and tv2 is hidden, so item.second is not shown.
                2 -> {
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.BOLD)
                    binding.tv2.visibility = View.GONE
                }

                0 -> {
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.text = item.second
                    binding.tv2.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.setTextColor(context.getColor(R.color.color_text_default))
                    binding.tv2.gravity = item.gravity
                    binding.tv2.visibility = View.VISIBLE
                }

                // Same as type 0, except tv2 is drawn in color_common_blue instead of
                // color_text_default.
                1 -> {
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.text = item.second
                    binding.tv2.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.setTextColor(context.getColor(R.color.color_common_blue))
                    binding.tv2.gravity = item.gravity
                    binding.tv2.visibility = View.VISIBLE
                }
            }
        }
    }
}
