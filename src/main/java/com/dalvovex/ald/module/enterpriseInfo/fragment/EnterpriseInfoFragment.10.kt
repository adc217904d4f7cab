package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.HeaderAllLayoutBinding
import com.dalvovex.ald.databinding.HeaderLeaderLayoutBinding
import com.dalvovex.ald.databinding.ItemDetailLeaderBinding
import com.dalvovex.ald.databinding.ItemDetailStockholderBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew.LabelsBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew.StaffInfosBean
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

/**
 * Hosts three inner adapters (labels, stockholders, leaders) that share this fragment's inflater,
 * resources and navigation helpers.
 */
class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {
    private var act: BaseActivity? = null
    lateinit var binding: LayoutEnterpriseInfoFragmentBinding
    lateinit var entityId: String

    inner class TagsAdapter(private val data: MutableList<LabelsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            val binding1 = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, not captured at creation, so a recycled
                // holder opens whichever label it currently shows.
                val item = data[binding1.bindingAdapterPosition]
                // Only labels with urlFlag true and non-blank content navigate. Other taps do
                // nothing.
                if (item.urlFlag == true) {
                    if (!item.content.isNullOrBlank()) {
                        toFront(item.content)
                    }
                }
            }
            return binding1
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // bind() wraps the holder's existing view. No binding is stored on the holder.
            val binding = ItemTagsBinding.bind(holder.itemView)
            binding.root.visibility = View.VISIBLE
            val t = data[position]
            binding.tv.text = t.name
            // A null category, or one outside 0..2, leaves the background and colour untouched, so
            // a recycled view keeps the previous label's style.
            if (t.category != null) {
                when (t.category) {
                    0 ->
                        if ("存续" == t.name) {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                        } else if ("注销" == t.name) {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_r2)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                        } else if ("吊销" == t.name) {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                        } else {
                            // Any other category-0 name gets the same green style as the first
                            // matched name.
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                        }

                    1 -> {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    }

                    2 -> {
                        binding.tv.setBackgroundResource(R.drawable.shape_detail_contact)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                    }
                }
            }
        }

        /**
         * Returns the adapter's own list, so changes to it change what the adapter shows.
         */
        fun getData(): MutableList<LabelsBean> {
            return data
        }
    }

    inner class StockHolderAdapter(private val data: MutableList<StaffInfosBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // View type 1 is the header, 2 the footer, anything else a stockholder row
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Types 1 and 2 inflate the same layout and open the same zygd path. They differ only
            // in their type value.
            when (viewType) {
                1 -> {
                    val binding = HeaderAllLayoutBinding.inflate(layoutInflater, parent, false)
                    val binding1 = object : RecyclerView.ViewHolder(binding.root) {}

                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zygd.path,
                            isHistory = configNew.zygd.isHistory
                        )
                    }
                    return binding1
                }

                2 -> {
                    val binding = HeaderAllLayoutBinding.inflate(layoutInflater, parent, false)
                    val binding1 = object : RecyclerView.ViewHolder(binding.root) {}
                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zygd.path,
                            isHistory = configNew.zygd.isHistory
                        )
                    }
                    return binding1
                }

                else -> {
                    val binding = ItemDetailStockholderBinding.inflate(layoutInflater, parent, false)
                    val binding1 = object : RecyclerView.ViewHolder(binding.root) {}
                    binding.root.setOnClickListener {
                        val t = data[binding1.adapterPosition]
                        val entName = mPresenter.info?.basicInfo?.orgName
                        // Category 1 opens an enterprise and category 2 a person tied to the
                        // current enterprise's orgName. Other categories, or a null id, do
                        // nothing.
                        when (t.category) {
                            1 -> {
                                if (t.id != null)
                                    AppManager.toEntInfo(getAct(), t.name ?: "", t.id.toString())
                            }

                            2 -> {
                                if (t.id != null)
                                    AppManager.toPersonInfo(getAct(), entName ?: "", t.name ?: "", "", t.id.toString())
                            }
                        }
                    }
                    return binding1
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // A null itemType becomes -1 and is treated as a normal stockholder row.
            return data[position].itemType ?: -1
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Header and footer have no per-row data, so they keep their inflated content.
            if (getItemViewType(position) == 2) {

            }else if (getItemViewType(position) == 1) {

            } else {
                val t = data[position]
                val binding = ItemDetailStockholderBinding.bind(holder.itemView)
                val shortName = t.name
                ViewTool.setBackcolorRandom(binding.tvNameIcon)
                // The icon shows the first character of the name.
                binding.tvNameIcon.text = shortName?.get(0).toString()
                binding.tvName.text = shortName
                // Category 1 rows count invested enterprises and all others count related
                // enterprises. Both wrap the number in a #333333 font tag for Html.fromHtml.
                binding.tvCount.text = if (t.category==1) Html.fromHtml("投资企业<font color='#333333'> ${TextTool.StringTreatment(t.relatedNum.toString(), "-")} </font>家") else Html.fromHtml("关联企业<font color='#333333'> ${TextTool.StringTreatment(t.relatedNum.toString(), "-")} </font>家")
                binding.tvPercent.text = t.shRatio.toString()
                binding.tvTitle.text = "股东"
            }
        }

        fun getData(): MutableList<StaffInfosBean> {
            return data
        }
    }

    inner class LeaderAdapter(private var data: MutableList<StaffInfosBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Types 1 and 2 share one layout and both open the zyry path. Leader rows get their
            // click listener in onBindViewHolder instead.
            when (viewType) {
                1 -> {
                    val binding = HeaderLeaderLayoutBinding.inflate(layoutInflater, parent, false)
                    val binding1 = object : RecyclerView.ViewHolder(binding.root) {}

                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zyry.path,
                            isHistory = configNew.zyry.isHistory
                        )
                    }
                    return binding1
                }

                2 -> {
                    val binding = HeaderLeaderLayoutBinding.inflate(layoutInflater, parent, false)
                    val binding1 = object : RecyclerView.ViewHolder(binding.root) {}
                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zyry.path,
                            isHistory = configNew.zyry.isHistory
                        )
                    }
                    return binding1
                }

                else -> {
                    val binding = ItemDetailLeaderBinding.inflate(layoutInflater, parent, false)
                    val binding1 = object : RecyclerView.ViewHolder(binding.root) {}
                    return binding1
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // A null itemType becomes -1 and is treated as a normal leader row.
            return data[position].itemType ?: -1
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == 2) {

            }else if (getItemViewType(position) == 1) {

            } else {
                val t = data[position]
                val binding = ItemDetailLeaderBinding.bind(holder.itemView)
                val shortName = t.name ?: ""
                // With an empty name, the icon text is not set, so a recycled view keeps the
                // previous text.
                if (shortName.isNotEmpty()) {
                    binding.tvNameIcon.text = shortName[0].toString()
                }

                if (t.logoColor.isNullOrEmpty()) {
                    ViewTool.setBackcolorRandom(binding.tvNameIcon)
                } else {
                    // Color.parseColor accepts #RRGGBB or #AARRGGBB (or a named colour) and throws
                    // IllegalArgumentException on anything else.
                    binding.tvNameIcon.setBackgroundColor(Color.parseColor(t.logoColor))
                }
                binding.tvName.text = shortName
                binding.tvTitle.text = t.positionName
                binding.tvCount.text = Html.fromHtml("关联企业<font color='#333333'> ${t.relatedNum} </font>家")
                // The listener captures this row's item, so each rebind replaces it.
                binding.root.setOnClickListener {
                    if (t.id != null) {
                        // The enterprise name is passed empty here, unlike stockholder rows, which
                        // pass orgName.
                        AppManager.toPersonInfo(getAct(), "", t.name ?: "", t.entityId ?: "", t.id.toString())
                    }
                }
            }
        }

        fun getData(): MutableList<StaffInfosBean> {
            return data
        }

        /**
         * Only the list reference changes. No notify call is made here.
         */
        fun setData(data: MutableList<StaffInfosBean>) {
            this.data = data
        }
    }

}
