/*
 * Shows equity entries from EquityPresenter as pages, each page listing its own sub-items in a
 * nested list. initView must run first because it creates the binding that refreshInfo uses. The
 * presenter calls refreshInfo once its info list is set, and refreshInfo then installs a page
 * adapter built from that list. Every page has a buy button that opens ComboBuyDynamicActivity and
 * closes this screen.
 */
package com.dalvovex.ald.module.combo

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemEquityBinding
import com.dalvovex.ald.databinding.LayoutEquityBinding
import com.dalvovex.ald.databinding.LayoutEquityPageBinding
import com.dalvovex.ald.module.combo.entity.EntityEquity

class EquityActivity : BaseActivity(), EquityContract.V {

    private lateinit var binding: LayoutEquityBinding

    /**
     * The presenter is built when the field is initialised, so info is still null until its
     * request returns.
     */
    override val mPresenter: EquityContract.P = EquityPresenter(this)

    override fun initView() {
        binding = LayoutEquityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pagerContent.apply {
            // Keeps up to four neighbouring pages laid out. clipChildren is off so those pages may
            // draw past the pager's bounds.
            offscreenPageLimit = 4
            clipChildren = false
        }
        binding.btnBack.setOnClickListener { onBack() }
    }

    override fun refreshInfo() {
        // Relies on info being non-null here. The presenter assigns info before it calls
        // refreshInfo, and each call replaces the whole adapter.
        binding.pagerContent.adapter = EquityAdapter(mPresenter.info!!)
    }

    inner class EquityAdapter(val data: List<EntityEquity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = LayoutEquityPageBinding.inflate(layoutInflater, parent, false)
            // The listener is attached once per created holder and does not use the position, so
            // every page's button acts the same.
            binding.btnBuyNow.setOnClickListener {
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ComboBuyDynamicActivity
                // forward instead of stacking a new one, and finish then removes this screen.
                val intent = Intent(this@EquityActivity, ComboBuyDynamicActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                startActivity(intent)
                finish()
            }
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The binding is rebuilt from itemView on each bind because the anonymous holder does
            // not store it.
            LayoutEquityPageBinding.bind(holder.itemView).apply {
                val item = data[position]
                title1.text = item.comboitemname
                title2.text = item.leftuselimit
                title3.text = item.rightuselimit
                // Each bind gives the nested list a new adapter over that page's items.
                listEquity.adapter = EquityItemAdapter(item.items)
            }
        }
    }

    inner class EquityItemAdapter(val data: List<EntityEquity.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemEquityBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The three text fields map in the same order as the page headers above.
            ItemEquityBinding.bind(holder.itemView).apply {
                val item = data[position]
                tv1.text = item.comboitemname
                tv2.text = item.leftuselimit
                tv3.text = item.rightuselimit
            }
        }
    }
}
