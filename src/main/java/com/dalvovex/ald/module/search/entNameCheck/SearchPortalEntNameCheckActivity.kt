/*
 * Shows a title and subtitle screen, inflated through view binding, whose back button closes it.
 * Its inner grid adapter draws tiles from config entries, each with an icon, a label and an
 * enabled flag.
 */
package com.dalvovex.ald.module.search.entNameCheck

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemPolicyHomeBinding
import com.dalvovex.ald.databinding.LayoutSearchPortalEntNameCheckBinding
import com.dalvovex.ald.module.search.policy.entity.PortalPolicyConfig

class SearchPortalEntNameCheckActivity : BaseActivity(), SearchPortalEntNameCheckContract.V {
    /**
     * Created when the activity object is constructed, with this activity passed in as its view.
     */
    override val mPresenter: SearchPortalEntNameCheckContract.P = SearchPortalEntNameCheckPresenter(this)
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSearchPortalEntNameCheckBinding

    override fun initView() {
        binding = LayoutSearchPortalEntNameCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * Writes the title and subtitle into the header views, so binding must already be set.
     */
    private fun setBaseInfo(title: String, subtitle: String, hint: String) {
        binding.tvTitle.setText(title)
        binding.tvSubtitle.setText(subtitle)
    }

    private inner class GridAdapter(val data: MutableList<PortalPolicyConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemPolicyHomeBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder is an anonymous ViewHolder that keeps no binding, so each bind re-binds
            // holder.itemView.
            val binding = ItemPolicyHomeBinding.bind(holder.itemView)
            val model = data[position]
            binding.icon.setBackgroundResource(model.icon)
            binding.tv.setText(model.name)
            // Only the entry whose name equals this literal shows the hot badge. Every other entry
            // hides it, which also clears a badge left on a recycled view.
            if (model.name == "一键报告") {
                binding.ivHotIcon.visibility = View.VISIBLE
            } else {
                binding.ivHotIcon.visibility = View.GONE
            }
            binding.root.setOnClickListener { }
            // A disabled entry is drawn at 0.3 alpha and stops taking clicks.
            if (!model.enable) {
                binding.root.isEnabled = false
                binding.root.alpha = 0.3f
            }
        }

    }
}
