/*
 * Shows the enterprises related to one person as a row of count tabs above a list of enterprise
 * cards for the selected tab. The values passed at construction are stored in arguments and read
 * lazily. initView asks the presenter for counts keyed by personnumber, builds the tabs, and loads
 * tab 0 through listView. Tapping a tab marks it as the only selected one and calls listView with
 * its index; that call asks the presenter again, then swaps in a new list adapter or shows the
 * empty view. Tapping a card opens that enterprise through AppManager.
 */
package com.dalvovex.ald.module.personInfo.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemPersonEnterpriseBinding
import com.dalvovex.ald.databinding.ItemRelevantPersonDetailsOptionBinding
import com.dalvovex.ald.databinding.LayoutRelevantEntListPersonBinding
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPeripheralItem
import com.dalvovex.ald.module.personInfo.entity.EntityPersonCompany
import com.dalvovex.ald.module.personInfo.entity.EntityPersonCompanyCount
import com.dalvovex.ald.module.search.adv.entity.EntityFilter
import com.dalvovex.ald.tools.ViewTool

class RelevantEntListPersonFragment() : BaseFragment(), RelevantEntListPersonContract.V {
    /** Keeps the values in arguments, so a fragment the system rebuilds has them too. */
    constructor(name: String?, company: String?, entityId: String?, personnumber: String?) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("company", company)
            putString("entityId", entityId)
            putString("personnumber", personnumber)
        }
    }
    /**
     * Each of these is read from arguments on first access and then kept; it is null if no
     * arguments were set or the key is missing.
     */
    val name: String? by lazy { arguments?.getString("name") } //查询实体名
    val company: String? by lazy { arguments?.getString("company") } //查询所关联实体名（实体搜索时可跟实体名一致）
    val entityId: String? by lazy { arguments?.getString("entityId") } //实体id
    val personnumber: String? by lazy { arguments?.getString("personnumber") }

    override val mPresenter: RelevantEntListPersonContract.P = RelevantEntListPersonPresenter(this)
    lateinit var binding: LayoutRelevantEntListPersonBinding
    /**
     * Keeps the inflated binding in a lateinit field, so the callbacks below may only touch
     * binding after this has run.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutRelevantEntListPersonBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // With a null personnumber neither the counts nor the list are requested, so both stay
        // empty.
        personnumber?.let {
            // The callback gives a new count object each time and rebuilds the four tabs from its
            // all, legal, shareholder and staff fields. Only the first tab is marked selected.
            mPresenter.requestgetaffiliatedenterprisecount(it) { it: EntityPersonCompanyCount ->
                tabEntityList = mutableListOf()
                tabEntityList.add(EntityFilter("全部", it.all.toString(), true))
                tabEntityList.add(EntityFilter("法定代表人", it.legal.toString()))
                tabEntityList.add(EntityFilter("对外投资", it.shareholder.toString()))
                tabEntityList.add(EntityFilter("在外任职", it.staff.toString()))
                // The first result creates the tab adapter; later results replace its options and
                // redraw every tab.
                if (binding.rlTabLayout.adapter == null) {
                    binding.rlTabLayout.adapter = TabOptionAdapter(tabEntityList)
                } else {
                    (binding.rlTabLayout.adapter as TabOptionAdapter).options = tabEntityList
                    (binding.rlTabLayout.adapter as TabOptionAdapter).notifyDataSetChanged()
                }
                listView(0) //加载第一个tab的内容
            }
        }
    }


    /**
     * Not read by any code shown here.
     */
    private var rimRiskData: List<EntityRiskPeripheralItem.RimRisk> = ArrayList()
    var tabEntityList = mutableListOf<EntityFilter>()



    /**
     * topPage is the tab index; 0 is the first tab. A null name or company is sent as an empty
     * string.
     */
    private fun listView(topPage: Int) {
        personnumber?.let {
            mPresenter.requestgetaffiliatedenterprisegr(
                name ?: "",
                company ?: "", topPage, it
            ) {
                (binding.rlTabLayout.adapter as TabOptionAdapter).notifyDataSetChanged()
                // An empty result hides the list and shows viewEmpty. Otherwise a new EntAdapter
                // replaces the previous one.
                if (it.isEmpty()) {
                    binding.list.visibility = View.GONE
                    binding.viewEmpty.visibility = View.VISIBLE
                } else {
                    binding.list.visibility = View.VISIBLE
                    binding.viewEmpty.visibility = View.GONE
                    binding.list.adapter = EntAdapter(it)
                }

            }
        }
    }




    /**
     * Holds the tab options. Only one option should have isSelect true at a time, and the click
     * handler set in onBindViewHolder keeps it so.
     */
    inner class TabOptionAdapter(var options: MutableList<EntityFilter>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemRelevantPersonDetailsOptionBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            holder.itemView.setOnClickListener {

            }
            return holder
        }

        /**
         * isSelected on the item view carries the option's isSelect, so the item layout can style
         * the selected tab.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemRelevantPersonDetailsOptionBinding.bind(holder.itemView)
            holder.itemView.isSelected = options[position].isSelect
            binding.tv.text = options[position].name
            binding.tvParentCompanyfiliale.text = options[position].`value`

            // This listener is set again on each bind and captures that bind's position. It
            // replaces the listener set in onCreateViewHolder.
            holder.itemView.setOnClickListener {
                // Clears every option before marking the tapped one, so exactly one tab stays
                // selected.
                for (o in options) {
                    o.isSelect = false
                }
                options[position].isSelect = true
                holder.itemView.isSelected = options[position].isSelect
                // Rebinds every tab, so the tab that was selected before also loses its highlight.
                notifyItemRangeChanged(0, itemCount)
                if (position == 0) {
                    listView(0)
                } else {
                    listView(position)
                }
                tabSwitch(position)
            }

        }

        override fun getItemCount(): Int {
            return options.size
        }

    }

    private fun tabSwitch(position: Int) {

    }

    inner class EntAdapter(var data: List<EntityPersonCompany.DataBean>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflating with parent and false gives the card the parent's layout params without
            // adding it twice.
            val binding = ItemPersonEnterpriseBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // Reads the position when the card is clicked, so the bean matches the row the
                // holder shows now.
                val bean = data?.get(holder.bindingAdapterPosition)
                activity?.let { it1 ->
                    AppManager.toEntInfo(
                        it1, bean?.relateEntityName ?: "",
                        bean?.entityId.toString()
                    )
                }

            }
            return holder
        }

        override fun getItemCount(): Int {
            // A null list shows no rows.
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemPersonEnterpriseBinding.bind(holder.itemView)
            // A null data list gives a null bean. The name, logo and status then default to empty
            // strings.
            val bean = data?.get(position)

            val name = bean?.orgName ?: ""
            var logo = bean?.logo ?: ""
            // A logo URL is loaded into imgIcon with Glide. Without one, tvIcon shows the first
            // character of the name, so "Abc" shows "A".
            if (logo.isNotEmpty() && logo.length > 0) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(this@RelevantEntListPersonFragment)
                    .load(logo)
                    .into(binding.imgIcon)


            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (name.isNotEmpty()) {
                    binding.tvIcon.text = name[0].toString()
                } else {
                    binding.tvIcon.text = ""
                }
                // A missing or empty logoColor gives a background from ViewTool. Otherwise the
                // string is parsed with Color.parseColor.
                if (bean?.logoColor.isNullOrEmpty()) {
                    ViewTool.setBackcolorRandom(binding.tvIcon)

                } else {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(bean?.logoColor))
                }
            }

            binding.tvName.text = bean?.orgName
            val status = bean?.regStatus ?: ""
            // An empty status hides the tag. The first status literal gets the orange tag, the
            // second the red tag, and any other value the green tag.
            if (status.isNotEmpty() && status.length > 0) {
                when (status) {
                    "注销" -> {
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
                    }
                    "吊销" -> {
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_red))
                    }
                    else -> {
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                        binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = status
            } else {
                binding.tvStatus.visibility = View.GONE
            }

            var titls: CharSequence? = ""
            // For shareholder rows a null percent becomes the placeholder literal. An empty
            // percent shows only positionName. Otherwise the percent is drawn in red inside the
            // HTML label. For example, "30%" with positionName "X" shows the label, then "、X".
            if (bean != null && bean.shareholderFlag == true){

                var p=bean.percent ?: "未披露"
                titls = if (p.isEmpty()){
                    bean.positionName

                }else{
                    if (bean.positionName.isNullOrEmpty()){
                        HtmlCompat.fromHtml("股东(<font color='red'> ${p} </font>)",HtmlCompat.FROM_HTML_MODE_LEGACY)

                    }else {
                        HtmlCompat.fromHtml("股东(<font color='red'> ${p} </font>)、${bean.positionName}",HtmlCompat.FROM_HTML_MODE_LEGACY)

                    }
                }

            }else{
                // For rows that are not shareholders, or when bean is null, only positionName is
                // shown, or an empty string.
                titls = bean?.positionName?: ""
            }
            binding.tvTitles.text = titls


        }


    }

}
