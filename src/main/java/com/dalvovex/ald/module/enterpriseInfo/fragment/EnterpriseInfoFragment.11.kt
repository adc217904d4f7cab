package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemContactMaxBinding
import com.dalvovex.ald.databinding.ItemInfoStockTabBinding
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew

class EnterpriseInfoFragment : BaseListFragment<EnterpriseInfoFragmentContract.P>(), EnterpriseInfoFragmentContract.V {

    private lateinit var binding: LayoutEnterpriseInfoFragmentBinding

    private inner class ContactAdapter(
            val data: List<EntityContact>,
            var firminfo: EntityEntInfoNew.FirmInfoBean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemContactMaxBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    // The position is read at click time, so it follows the row even after items
                    // move.
                    data[bindingAdapterPosition].apply {
                        toBaseInfoDialog()
                    }
                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The anonymous holder keeps no binding, so the views are bound again from itemView.
            val binding = ItemContactMaxBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvName.text = item.titleName
            binding.icon.setBackgroundResource(item.icon)
            binding.icon.isEnabled = false
            // Contacts with a positive count show in blue; zero or negative counts show in grey.
            if (item.count > 0) {
                binding.tvName.setTextColor(resources.getColor(R.color.color_bule_3F96FF))
            } else {
                binding.tvName.setTextColor(resources.getColor(R.color._999))
            }

        }

    }

    private inner class StockTabAdapter(val data: List<EntityEntInfoNew.StockInfoBean>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var current: Int = 0

        /**
         * Index of the selected tab; starts at 0 to match the first tab that init selects.
         */
        init {
            // With an empty list no tab is selected and no page is shown.
            if (data.isNotEmpty()) {
                data[0].select = true
                onStockPage(data[0])
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemInfoStockTabBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    // Select the tapped tab, deselect the others and show its page
                    mPresenter.info?.stockInfo?.forEachIndexed { index, _ ->
                        if (index == adapterPosition) {
                            // Tapping the tab that is already current stops here, so its page is
                            // not reloaded and nothing is redrawn.
                            if (current == adapterPosition) return@setOnClickListener
                            mPresenter.info?.stockInfo?.get(index)?.select = true
                            current = index
                        } else {
                            mPresenter.info?.stockInfo?.get(index)?.select = false
                        }
                    }
                    mPresenter.info?.stockInfo?.get(current)?.let {
                        onStockPage(it)
                    }
                    // Rebinds every tab so the old tab loses its selected state as well as the new
                    // one gaining it.
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemInfoStockTabBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvName.text = item.key
            binding.tvName.isSelected = item.select
        }


    }
}
