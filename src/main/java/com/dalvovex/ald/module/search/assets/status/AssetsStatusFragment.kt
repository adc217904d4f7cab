/*
 * Shows one entity's asset overview: a header with its name and first character on a randomly
 * coloured badge, then titled sections, each showing its own list of icon tiles. The entity record
 * always comes from the presenter, which must be filled before initView runs, and toFront reads it
 * again on every tap. A tile is enabled only when it has a non-zero count and a path, and tapping
 * it builds a front URL with the entity's name and id for AppManager.
 */
package com.dalvovex.ald.module.search.assets.status

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemAssetsStatusContentBinding
import com.dalvovex.ald.databinding.ItemInfoIconBinding
import com.dalvovex.ald.databinding.LayoutAssetsStatusBinding
import com.dalvovex.ald.module.enterpriseInfo.AssetsStatusConfig
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.tools.ViewTool

class AssetsStatusFragment : BaseFragment(), AssetsStatusContract.V {

    override val mPresenter: AssetsStatusContract.P = AssetsStatusPresenter(this)
    lateinit var binding: LayoutAssetsStatusBinding

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutAssetsStatusBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // When the record or its name is null the header is left as laid out; an empty name sets
        // the text but skips the badge, since it[0] would throw on an empty string.
        mPresenter.getItemData()?.let { item ->
            item.name?.let {
                binding.tvName.text = it
                if (it.isNotEmpty()) {
                    binding.tvIcon.text = it[0].toString()
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }
        }
        // Each section pairs a title with entries from one AssetsStatusConfig instance; the list
        // order is the on-screen order of sections and of tiles within each.
        val ass = AssetsStatusConfig()
        listAll = listOf(
            Config("账户", listOf(ass.khyh, ass.sh)),
            Config("资本", listOf(ass.zczb, ass.zzjl, ass.rzxx, ass.zqxx)),
            Config("股权", listOf(ass.dwtz, ass.kzqy, ass.jjcg, ass.gqcz, ass.gqzy, ass.fzjg, ass.gqdj)),
            Config("对外债权", listOf(ass.dwzq)),
            Config("涉诉资产", listOf(ass.xjpg, ass.sfpm)),
            Config("非诉资产", listOf(ass.zcpm, ass.cqjy)),
            Config("商业往来资产", listOf(ass.kh, ass.gys, ass.ztb)),
            Config("动产", listOf(ass.dcdy)),
            Config("不动产", listOf(ass.tddy, ass.tdxx)),
            Config("无形资产", listOf(ass.sbxx, ass.zlxx, ass.zzzs, ass.zzq, ass.bawz, ass.cpxx, ass.app, ass.wx)),
            Config("其他", listOf(ass.dzxx, ass.xzxk, ass.dxxk)),
        )
        val adp = ContentAdapter(listAll)
        binding.listContent.adapter = adp
    }


    /**
     * Holds the sections built in initView and stays empty until then.
     */
    private var listAll: List<Config> = emptyList()

    /**
     * One section row: its heading and the tiles its nested IconAdapter shows.
     */
    class Config(val titleName: String, val items: List<AssetsStatusConfig.Config>)

    /**
     * Does nothing without a record, an entityId or an attached activity. A null path or name
     * becomes an empty string, so the URL is still built. isHistory adds type=history, and info
     * goes to AppManager unchanged.
     */
    private fun toFront(path: String?, info: String? = null, isHistory: Boolean = false) {
        val item = mPresenter.getItemData()
        if (item != null) {
            item.entityId?.let { entityId ->
                val name = mPresenter.getItemData()?.name
                var url = FrontURLBuilder(
                    path ?: "",
                    "firmname" to (name ?: ""),
                    "entityId" to entityId.toString()
                )
                if (isHistory) {
                    url.addParam("type", "history")
                }
                activity?.let {
                    AppManager.toFront(it, url.build(), info)
                }
            }
        }
    }

    override fun finish() {
        activity?.finish()
    }


    /**
     * Outer list with one row per section; each bind gives the row a new IconAdapter for that
     * section's tiles.
     */
    inner class ContentAdapter(var data: List<Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private inner class Holder(bind: ItemAssetsStatusContentBinding) : RecyclerView.ViewHolder(bind.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bind = ItemAssetsStatusContentBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return Holder(bind)
        }

        override fun getItemCount(): Int {
            return data.count()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val bind = ItemAssetsStatusContentBinding.bind(holder.itemView)
            bind.tvName.text = item.titleName
            bind.listRecent.adapter = IconAdapter(item.items)
        }
    }

    inner class IconAdapter(
        val data: List<AssetsStatusConfig.Config>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bind = ItemInfoIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = object : RecyclerView.ViewHolder(bind.root) {}
            // The position is read when the click happens rather than captured here, so a reused
            // holder opens its current tile; tiles without a path ignore taps.
            bind.root.setOnClickListener {
                val path = data[holder.adapterPosition].path
                if(path != null){
                    toFront(path)
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bind = ItemInfoIconBinding.bind(holder.itemView)
            // Hides the end divider on every fourth tile, e.g. positions 3 and 7, since (3+1)%4
            // and (7+1)%4 are 0.
            bind.lineEnd.visibility = if ((position + 1) % 4 == 0){
                View.GONE
            } else {
                View.VISIBLE
            }
            val item = data[position]
            item.iconRes?.let {
                bind.icon.setImageResource(it)
            }
            if(item.isHistory){
                bind.icon.setColorFilter(Color.parseColor("#9EA6F3"))
            }
            bind.tvCount.text = item.count
            bind.tv.text = item.name
            // hisCount "2" shows "历史 2", and null, blank or "0" hides the tag; a non-empty day
            // then overwrites it, so day wins over the history count.
            if (item.hisCount.isNullOrBlank() || item.hisCount=="0") {
                bind.tvTag.visibility = View.GONE
            } else {
                bind.tvTag.visibility = View.VISIBLE
                bind.tvTag.text = "历史 ${item.hisCount}"
            }
            if (item.day.isNotEmpty()) {
                bind.tvTag.visibility = View.VISIBLE
                bind.tvTag.text = item.day
            }
            // Recomputed on the shared entry at every bind: count "0" or no path dims the icon and
            // label to 30% and disables the root, which stops its click listener from firing.
            item.enable = item.count != "0" && item.path != null
            if (item.enable) {
                bind.root.isEnabled = true
                bind.icon.alpha = 1f
                bind.tv.alpha = 1f
            } else {
                bind.root.isEnabled = false
                bind.icon.alpha = 0.3f
                bind.tv.alpha = 0.3f
            }
        }
    }
}
