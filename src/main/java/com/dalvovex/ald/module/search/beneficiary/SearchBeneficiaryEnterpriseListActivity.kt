/*
 * Lists the enterprises linked to one person under a module named by the "modulename" extra, such
 * as 最终受益人 or 实际控制人, using the person number, name and type from the intent. Start-up,
 * pull-to-refresh and load-more all call the presenter's getEnterPriseList, and the presenter
 * answers through onRefresh. onRefresh reads the presenter's own info list and total, updates the
 * count text, ends the matching refresh or load-more animation, and switches between the empty
 * view and the list. The adapter is built once over that list. Later pages only call
 * notifyDataSetChanged, so new rows appear only if the presenter changes that same list object.
 */
package com.dalvovex.ald.module.search.beneficiary

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchStockHolderEntBinding
import com.dalvovex.ald.databinding.LayoutSearchBeneficiaryEnterpriseBinding
import com.dalvovex.ald.module.search.beneficiary.entity.EntityBeneficiaryEnterpriseList
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.LeaderListShowDialog

class SearchBeneficiaryEnterpriseListActivity : BaseActivity(),
    SearchBeneficiaryEnterpriseListContract.V {
    private lateinit var binding: LayoutSearchBeneficiaryEnterpriseBinding
    override val mPresenter: SearchBeneficiaryEnterpriseListContract.P =
        SearchBeneficiaryEnterpriseListPresenter(this)
    /**
     * Records which kind of request was sent last, so onRefresh closes the matching animation. It
     * is set before every presenter call.
     */
    var isLoadMore: Boolean = false
    private var moduleName: String = ""
    private var personnumber = ""

    private var personname = ""

    /**
     * Read from the "type" extra (0 if absent) and passed to the presenter unchanged.
     */
    private var type: Int = 0
    /**
     * Replaced by a new dialog on each tap of a row that has several leaders.
     */
    private var leaderdialog: LeaderListShowDialog? = null


    override fun initView() {
        binding = LayoutSearchBeneficiaryEnterpriseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        moduleName = intent.getStringExtra("modulename") ?: ""
        binding.topLayout.titleTxet.text = "作为$moduleName" + "企业"
        type = intent.getIntExtra("type", 0)
        personnumber = intent.getStringExtra("number") ?: ""
        personname = intent.getStringExtra("name") ?: ""
        binding.topLayout.titleGoback.setOnClickListener {
            finish()
        }

        binding.refreshLayout.run {
            setOnRefreshListener {
                isLoadMore = false
                mPresenter.getEnterPriseList(isLoadMore, personnumber, moduleName, type)
            }
            setOnLoadMoreListener {
                isLoadMore = true
                mPresenter.getEnterPriseList(isLoadMore, personnumber, moduleName, type)
            }
        }

        // The first load runs with isLoadMore still false, so it counts as a refresh.
        mPresenter.getEnterPriseList(isLoadMore, personnumber, moduleName, type)
    }

    @SuppressLint("SetTextI18n")
    override fun onRefresh(info: List<EntityBeneficiaryEnterpriseList>) {
        // Uses the presenter's stored list and total, not the info argument, so the adapter and
        // the count share one source.
        val infos = mPresenter.info
        val total = mPresenter.total
        // fromHtml renders the total in red inside the sentence, for example a name, then "作为", a
        // red 12, then "家企业的" and the module name.
        binding.tvCount.text = Html.fromHtml(
            personname + "作为<font color='red'> " + total + " </font>家企业的" + moduleName
        )
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        if (infos != null && infos.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.resultRv.visibility = View.VISIBLE
            // The adapter keeps the list reference it is given. Later results only trigger a
            // redraw of that list.
            if (binding.resultRv.adapter == null) {
                binding.resultRv.adapter = ResultAdapter(infos)

            } else {
                binding.resultRv.adapter?.notifyDataSetChanged()
            }

        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            // With no results, old rows are cleared and the list is hidden behind the empty view.
            binding.resultRv.removeAllViews()
            binding.resultRv.visibility = View.GONE
        }

    }

    inner class ResultAdapter(var data: List<EntityBeneficiaryEnterpriseList>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding = ItemSearchStockHolderEntBinding.inflate(layoutInflater, parent, false)
            // The row is looked up by bindingAdapterPosition at click time, so a recycled holder
            // maps to the row it currently shows.
            val resultHolder = object : RecyclerView.ViewHolder(itemBinding.root) {}.also {
                it.itemView.setOnClickListener { view ->
                    val bean = data[it.bindingAdapterPosition]
                    when (moduleName) {
                        "最终受益人" -> {

                        }
                        "实际控制人" -> {

                        }

                    }
                }
            }

            // Tapping the leader names opens a dialog when there is more than one leader. It is
            // titled with the leader type name followed by the count, for example the type name
            // plus "3".
            itemBinding.tvLegalName.setOnClickListener { v ->
                val entity = data[resultHolder.bindingAdapterPosition]
                // The size is read only after leaderList has been checked for null, so the !!
                // cannot meet a null list here.
                if (entity.leaderVec?.leaderList != null && entity.leaderVec?.leaderList?.size!! > 1) {
                    leaderdialog = LeaderListShowDialog(activity)
                    leaderdialog!!.show(
                        entity.leaderVec?.leaderTypeName + entity.leaderVec?.leaderList?.size.toString(),
                        entity.leaderVec?.leaderList!!
                    )
                } else {
                    when (entity.leaderVec?.leaderList?.getOrNull(0)?.leaderCategory) {
                        1 -> {
                            when (moduleName) {
                                "最终受益人" -> {

                                }
                                "实际控制人" -> {

                                }
                            }
                        }
                        2 -> {
                            when (moduleName) {
                                "最终受益人" -> {

                                }
                                "实际控制人" -> {

                                }
                            }
                        }
                    }
                }
            }

            return resultHolder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            // The binding is rebuilt from itemView on each bind instead of being stored in the
            // holder.
            val itemBinding = ItemSearchStockHolderEntBinding.bind(holder.itemView)
            val name = entity.orgName
            itemBinding.run {
                // The icon shows the name's first character on a random background. An empty name
                // clears both, so a recycled view does not keep the previous icon.
                if (!name.isNullOrEmpty()) {
                    tvIcon.run {
                        tvIcon.text = name[0].toString()
                        ViewTool.setBackcolorRandom(tvIcon)
                    }
                } else {
                    tvIcon.text = ""
                    tvIcon.background = null
                }
                tvName.text = TextTool.StringTreatment(name)
                tvPercent.setTextColor(getColor(R.color.color_tag_red))
                // The share comes from shr for 实际控制人 and from uboShr for 最终受益人, with "%" added.
                // For example, shr "51.2" shows as "51.2%". An empty share and any other module
                // both give "".
                tvPercent.text = TextTool.StringTreatment(
                    when (moduleName) {
                        "实际控制人" ->
                            if (entity.shr.isNullOrEmpty()) ""
                            else entity.shr + "%"
                        "最终受益人" ->
                            if (entity.uboShr.isNullOrEmpty()) ""
                            else entity.uboShr + "%"
                        else -> ""
                    }
                )

                val status = entity.regStatus ?: ""
                tvStatus.text = TextTool.StringTreatment(status)
                // The tag colour is chosen by the first two characters: "注销" gives orange and "吊销"
                // gives red. Anything else, including a status shorter than two characters, gives
                // green. The length check keeps substring from throwing.
                if (status.length >= 2 && status.substring(0, 2) == "注销") {
                    tvStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                    tvStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
                } else if (status.length >= 2 && status.substring(0, 2) == "吊销") {
                    tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    tvStatus.setTextColor(resources.getColor(R.color.color_tag_red))
                } else {
                    tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                    tvStatus.setTextColor(resources.getColor(R.color.color_tag_green))
                }


                // Leader names are joined with "、". For example, leaders A and B give "A、B". An
                // empty or missing list leaves the text blank.
                var legalname = ""
                if (!entity.leaderVec?.leaderList.isNullOrEmpty()) {
                    entity.leaderVec?.leaderList?.let {
                        it.forEachIndexed { index, bean ->
                            legalname = if (index == 0) {
                                bean.name.toString()
                            } else {
                                legalname + "、" + bean.name
                            }
                        }
                    }

                }
                tvLegalName.text = legalname

                tvRegisterCapital.text = TextTool.StringTreatment(entity.regCap)

                tvIncorporationTime.text = TextTool.StringTreatment(entity.incDate)

                // This list always hides the address and fourth-level name rows.
                llRegisterAddress.visibility = View.GONE
                llFourthLevelName.visibility = View.GONE
            }
        }

    }
}
