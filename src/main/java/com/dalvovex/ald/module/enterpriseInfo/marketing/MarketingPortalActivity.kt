/*
 * Shows a grid of marketing menu cards for one entity and opens the chosen card in FrontActivity
 * as a web page. The presenter supplies the entity name and id from the launching intent. The name
 * becomes the title, and together with the id it forms the query of the page URL. Each card's
 * enabled flag decides whether it can be tapped.
 */
package com.dalvovex.ald.module.enterpriseInfo.marketing

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemMarketingOptionBinding
import com.dalvovex.ald.databinding.LayoutMarketingPortalRcBinding
import com.dalvovex.ald.module.enterpriseInfo.EntStockConfig
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.tools.SPTool

class MarketingPortalActivity : BaseActivity(), MarketingPortalContract.V {

    private lateinit var binding: LayoutMarketingPortalRcBinding
    override val mPresenter: MarketingPortalContract.P = MarketingPortalPresenter(this)
    override fun initView() {
        binding = LayoutMarketingPortalRcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            onBack()
        }
        val name = mPresenter.name
        if (name != null) {
            binding.tvTitle.text = name
        }

        // The order of this list is the order of the cards in the grid.
        var data = EntStockConfig().run {
            listOf(
                gphq,
                qyjs,
                zqxx,
                cwzb,
                djgxx,
                cgkg,
                ssgg,
                sdgd,
                wgcl,
                fxxg,
                lxxx,
                gbjg,
                gbbd,
                fhqk,
                pgqk,
                dwdb
            )
        }
        binding.listGrid.adapter = GridAdapter(data)
    }

    /**
     * Nothing opens when the name is null or empty. Otherwise the stored front base URL plus the
     * card's path gets firmname and entityId parameters and is passed on as the url extra.
     */
    private fun toFront(path: String?) {
        val name = mPresenter.name
        if (name != null && name.isNotEmpty()) {
            val url = SPTool.getFrontUrl() + path
            val url2 = FrontURLBuilder(
                url,
                "firmname" to name,
                "entityId" to mPresenter.entityId.toString()
            ).build()
            val intent = Intent(this, FrontActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            intent.putExtra("url", url2)
            startActivity(intent)
        }
    }

    /**
     * 卡片形式展示一些菜单的adapter
     */
    inner class GridAdapter(val data: List<EntStockConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holders are plain anonymous ViewHolders. Their views are bound again from itemView in
         * onBindViewHolder rather than cached.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMarketingOptionBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMarketingOptionBinding.bind(holder.itemView)
            val bean = data[position]
            binding.vIcon.setBackgroundResource(bean.iconRes)
            binding.tvName.text = bean.name
            binding.root.setOnClickListener {
                toFront(bean.path)
            }
            // Both branches set enabled and alpha because recycled views keep the state of the
            // card they showed before. A disabled card ignores taps and is dimmed to 30% opacity.
            if (!bean.enable) {
                binding.root.isEnabled = false
                binding.root.alpha = 0.3f
            } else {
                binding.root.isEnabled = true
                binding.root.alpha = 1f
            }
        }
    }
}
