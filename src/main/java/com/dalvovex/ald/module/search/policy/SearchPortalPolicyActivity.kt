/*
 * Shows the policy portal page: a header with a fixed title and search hint, a tap target that
 * opens SearchPolicyActivity, and a grid of PortalPolicyConfig entries. The presenter is empty and
 * takes no part. initView must run before setBaseInfo, since initView assigns the binding.
 */
package com.dalvovex.ald.module.search.policy

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemPolicyHomeBinding
import com.dalvovex.ald.databinding.LayoutSearchPortalPolicyBinding
import com.dalvovex.ald.module.search.policy.entity.PortalPolicyConfig

class SearchPortalPolicyActivity : BaseActivity(),SearchPortalPolicyContract.V {
    override val mPresenter: SearchPortalPolicyContract.P = SearchPortalPolicyPresenter(this)

    /**
     * Assigned in initView; reading it before then throws.
     */
    lateinit var binding: LayoutSearchPortalPolicyBinding

    override fun initView() {
        binding = LayoutSearchPortalPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            finish()
        }

        setBaseInfo(
            title = "投资政策",
            subtitle = "",
            hint = "请输入政策、申报项目等关键词"
        )

        binding.viewSearch.setOnClickListener {
            startActivity(Intent(this,SearchPolicyActivity::class.java))
        }

        // The grid shows its tiles in the order of this list.
        binding.listGrid.adapter = GridAdapter(
            data = listOf(
                PortalPolicyConfig.kjcxbz,
                PortalPolicyConfig.jsjf,
                PortalPolicyConfig.rcbt,
                PortalPolicyConfig.cyyq,
                PortalPolicyConfig.lshb,
                PortalPolicyConfig.ryzzyjl,
                PortalPolicyConfig.zscq,
                PortalPolicyConfig.trzbz,
                PortalPolicyConfig.zxzc,
                PortalPolicyConfig.more,
            )
        )
    }

    /**
     * Draws one tile per config, using the config's icon, name and enable flag.
     */
    inner class GridAdapter(val data: List<PortalPolicyConfig.Config>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemPolicyHomeBinding.inflate(layoutInflater,parent,false)
            return object : RecyclerView.ViewHolder(binding.root){}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder keeps no binding, so each bind rebinds the item layout from the holder's
            // view.
            val binding = ItemPolicyHomeBinding.bind(holder.itemView)
            val data = data[position]
            binding.icon.setBackgroundResource(data.icon)
            binding.tv.text = data.name
            // The hot badge shows only for the entry whose name equals "一键报告".
            if (data.name == "一键报告"){
                binding.ivHotIcon.visibility = View.VISIBLE
            }else{
                binding.ivHotIcon.visibility = View.GONE
            }
            binding.root.setOnClickListener {
            }


            // Disabled entries are dimmed to 30% opacity and cannot be clicked.
            if (!data.enable){
                binding.root.isEnabled = false
                binding.root.alpha = 0.3f
            }
        }
    }

    private fun setBaseInfo(title: String, subtitle: String, hint: String) {
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        binding.tvSearch.text = hint
    }
}
