/*
 * Shows a list of one kind of risk record (chosen by the "type" extra) for a company or, when
 * "pageType" is "1", a person. initView reads the launch extras, sets the title and header menu,
 * and stores the mode flags. refreshView later fills the header card, the count line and two lists
 * from an EntityDetailLimitHigh. RiskAdapter always shows four summary rows that open a monitor
 * screen. ResultAdapter shows one row per record and opens a front-end route chosen by "type".
 */
package com.dalvovex.ald.module.search.limitHigh.ents

import android.content.Intent
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemEntDetailRiskBinding
import com.dalvovex.ald.databinding.ItemNameArrowsBinding
import com.dalvovex.ald.databinding.LayoutLimitHighDetailListCommonBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.monitor.risk.MonitorRiskActivity
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.search.limitHigh.ents.entity.EntityDetailLimitHigh
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.EnterpriseInfoDescPopup
import com.dalvovex.ald.wxapi.Weixin

class LimitHighDetailListActivity : BaseActivity(), LimitHighDetailListContract.V {
    /**
     * Created on the first tap of the header "more" button and reused on later taps.
     */
    private var bottommoredialog: BaseBottomMoreDialog? = null
    private lateinit var binding: LayoutLimitHighDetailListCommonBinding
    /**
     * Built while the activity is constructed, with this activity passed in as its view.
     */
    override val mPresenter: LimitHighDetailListContract.P = LimitHighDetailListPresenter(this)
    var entityId: String? = null
    var personId: String? = null
    var personNumber: String? = null
    var pageType: String? = null
    var type: String? = null
    /**
     * Default label, used when "type" is not "1" to "4"; it goes into both the title and the
     * record-count line.
     */
    var moduleName = "详情"
    var identityNumber: String? = ""
    /**
     * Holds the two options shown in the bottom dialog; it is filled once in initView.
     */
    private val list_more_1: MutableList<FeaturesConfig.Config> = ArrayList()

    override fun initView() {
        binding = LayoutLimitHighDetailListCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each extra is null when it is absent. "type" picks the label and the detail route, and
        // "pageType" picks person or company mode.
        entityId = intent?.extras?.getString("entityId")
        type = intent?.extras?.getString("type")
        pageType = intent?.extras?.getString("pageType")
        identityNumber = intent.extras?.getString("identity")
        personId = intent.extras?.getString("personid")

        // Any other "type" value keeps the default label.
        when (type) {
            "1" -> moduleName = "限制高消费"
            "2" -> moduleName = "被执行人"
            "3" -> moduleName = "失信"
            "4" -> moduleName = "诉讼"
        }
        // The same "pageType" == "1" check picks the name field in refreshView and the target
        // screen in RiskAdapter, so all three must agree.
        if (pageType == "1") {
            binding.llIdentityNumber.visibility = View.VISIBLE
            binding.tvIdentityNumber.text = TextTool.StringTreatment(identityNumber)
        } else {
            binding.llIdentityNumber.visibility = View.GONE
        }

        binding.viewHeadTop.titleTxet.text = "${moduleName}记录列表"
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The callback tells the options apart by comparing config names, not object identity.
            if (bottommoredialog == null) bottommoredialog =
                BaseBottomMoreDialog(getActivity()) { config: FeaturesConfig.Config ->
                    if (config.name == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")
                    } else if (config.name == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()
                    }
                }
            // Called on every tap, so the same option list is shown again each time.
            bottommoredialog?.show("", ArrayList(), list_more_1, ArrayList())
        }
    }

    fun backhome() {
        // The dialog is dismissed before navigating, so it is not left showing while control goes
        // to AppManager.backToMain.
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }

    override fun refreshView(entityDetailLimitHigh: EntityDetailLimitHigh) {
        // Person mode reads "name"; company mode reads "entityName". Null becomes "" so the later
        // isNotEmpty checks are enough.
        val name = if (pageType == "1") {
            entityDetailLimitHigh.name ?: ""
        } else {
            entityDetailLimitHigh.entityName ?: ""
        }
        val logo = entityDetailLimitHigh.logo ?: ""
        // With a logo, the image is shown and the letter badge hidden; without one, the badge
        // shows the first character of the name instead.
        if (logo.isNotEmpty()) {
            binding.imgIcon.visibility = View.VISIBLE
            binding.tvIcon.visibility = View.GONE
            Glide.with(getActivity()).load(logo).into(binding.imgIcon)
            ViewTool.setBackcolorRandom(binding.imgIcon)
        } else {
            binding.imgIcon.visibility = View.GONE
            binding.tvIcon.visibility = View.VISIBLE
            // When the name is also empty, the badge stays visible with whatever text it had
            // before.
            if (name.isNotEmpty()) {
                binding.tvIcon.text = name[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
        }
        binding.tvName.text = TextTool.StringTreatment(name)
        binding.tvIntro.text =
            TextTool.StringTreatment(entityDetailLimitHigh.briefIntroduction)
        setIntro(name, entityDetailLimitHigh.briefIntroduction ?: "")
        val list = entityDetailLimitHigh.minutesList
        // The number comes from minutesList.size, or 0 when the list is null; for 3 records, " 3 "
        // is wrapped in a red font tag between the fixed prefix and moduleName.
        binding.tvCount.text = Html.fromHtml(
            "共<font color='red'> " + (entityDetailLimitHigh.minutesList?.size
                ?: 0) + " </font>" + moduleName + "条记录"
        )
        // The risk list gets a new adapter on every refresh, whatever the record count.
        binding.listRisk.adapter = RiskAdapter(entityDetailLimitHigh)

        // When the list is null or empty, only the empty view is shown, and listResult's adapter
        // is not replaced.
        if (list != null && list.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.adapter = ResultAdapter(list)
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
        }
    }

    private fun setIntro(name: String, content: String) {
        binding.tvIntro.text = TextTool.StringTreatment(content)
        binding.tvIntro.post {
            // The check runs in post so it happens after the TextView has laid out its text; with
            // no layout yet, nothing happens.
            val layout = binding.tvIntro.layout ?: return@post
            // A positive ellipsis count on the last line means the intro was cut off, so the
            // "more" button is revealed. When the intro is not cut off, the button's visibility is
            // left as it was.
            val txtCount = layout.getEllipsisCount(layout.lineCount - 1)
            if (txtCount > 0) {
                binding.tvIntroMore.visibility = View.VISIBLE
                // The popup receives the full unformatted content, not the possibly truncated text
                // in the TextView.
                binding.tvIntroMore.setOnClickListener {
                    val infoDescPopup = EnterpriseInfoDescPopup(
                        getActivity()
                    )
                    infoDescPopup.showAll(
                        binding.clTopInfo,
                        content,
                        resources.getString(R.string.bottom_tips),
                        true
                    )
                }
            }
        }
    }


    /**
     * Four fixed rows map to riskList.map1 through map4. A tap opens the person or company monitor
     * screen, passing the row index as the risk type.
     */
    inner class RiskAdapter(var entityDetailLimitHigh: EntityDetailLimitHigh) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder = object :
                RecyclerView.ViewHolder(
                    ItemEntDetailRiskBinding.inflate(layoutInflater, parent, false).root
                ) {}
            // The listener is attached once per holder. bindingAdapterPosition is read at click
            // time, so a recycled holder still reports the row it currently shows.
            holder.itemView.setOnClickListener {
                if (pageType == "1") {
                    val intent = Intent(this@LimitHighDetailListActivity, MonitorRiskPersonActivity::class.java)
                    intent.putExtra("personnumber", personId)
                    // riskType is the row index as a string, "0" to "3", matching the map1 to map4
                    // order used in onBindViewHolder.
                    intent.putExtra("riskType", holder.bindingAdapterPosition.toString())
                    intent.putExtra("pageState", "1")
                    startActivity(intent)
                } else {
                    val intent = Intent(this@LimitHighDetailListActivity, MonitorRiskActivity::class.java)
                    intent.putExtra("entityId", entityDetailLimitHigh.entityId)
                    intent.putExtra("riskType", holder.bindingAdapterPosition.toString())
                    intent.putExtra("pageState", "1")
                    startActivity(intent)
                }
            }
            return holder
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val binding: ItemEntDetailRiskBinding =
                ItemEntDetailRiskBinding.bind(holder.itemView)
            val riskList: EntityDetailLimitHigh.RiskList? = entityDetailLimitHigh.riskList
            // Row index n shows map(n+1). Each row fills the name and total, then the item name
            // followed by the formatted time.
            when (position) {
                0 -> {
                    binding.tvRiskName.text = riskList?.map1?.name
                    binding.tvRiskNum.text = riskList?.map1?.sumTotal
                    val risktime = handleRiskTime(riskList?.map1?.risktime)
                    binding.tvRiskDetail.text =
                        TextTool.StringTreatment((riskList?.map1?.itemname ?: "") + risktime)
                }
                1 -> {
                    binding.tvRiskName.text = riskList?.map2?.name
                    binding.tvRiskNum.text = riskList?.map2?.sumTotal
                    val risktime = handleRiskTime(riskList?.map2?.risktime)
                    binding.tvRiskDetail.text =
                        TextTool.StringTreatment((riskList?.map2?.itemname ?: "") + risktime)
                }
                2 -> {
                    binding.tvRiskName.text = riskList?.map3?.name
                    binding.tvRiskNum.text = riskList?.map3?.sumTotal
                    val risktime = handleRiskTime(riskList?.map3?.risktime)
                    binding.tvRiskDetail.text =
                        TextTool.StringTreatment((riskList?.map3?.itemname ?: "") + risktime)
                }
                3 -> {
                    binding.tvRiskName.text = riskList?.map4?.name
                    binding.tvRiskNum.text = riskList?.map4?.sumTotal
                    val risktime = handleRiskTime(riskList?.map4?.risktime)
                    binding.tvRiskDetail.text =
                        TextTool.StringTreatment((riskList?.map4?.itemname ?: "") + risktime)
                }
            }
        }

        /**
         * A time of "X" becomes "(X)"; a null or empty time adds nothing, so the detail shows only
         * the item name.
         */
        private fun handleRiskTime(riskTime: String?): String {
            if (riskTime != null && riskTime.isNotEmpty()) {
                return "($riskTime)"
            }
            return ""
        }


        override fun getItemCount(): Int {
            // The count is fixed at four to match the four map fields, whether or not riskList or
            // its entries are null.
            return 4
        }
    }

    /**
     * One row per record in minutesList. A tap opens a front-end route picked by the activity's
     * "type".
     */
    inner class ResultAdapter(var data: List<EntityDetailLimitHigh.Minutes>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder = object :
                RecyclerView.ViewHolder(
                    ItemNameArrowsBinding.inflate(layoutInflater, parent, false).root
                ) {}
            return holder
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val binding: ItemNameArrowsBinding =
                ItemNameArrowsBinding.bind(holder.itemView)
            val minutes: EntityDetailLimitHigh.Minutes? = data[position]
            // A null or blank caseTitle falls back to info, so a record that has only info still
            // gets a label.
            binding.tvName.text = TextTool.StringTreatment(
                if (minutes?.caseTitle.isNullOrBlank()) minutes?.info else minutes?.caseTitle
            )
            binding.root.setOnClickListener {
                // Types "1" to "3" send dataId and caseNumber. Any other type value makes the tap
                // do nothing.
                when (type) {
                    "1" -> {
                        AppManager.toFront(
                            getActivity(),
                            "/litigation-risk/consumer-limit-detail",
                            arrayListOf(
                                Pair("dataId", minutes?.dataId ?: ""),
                                Pair("caseNumber", minutes?.caseNumber ?: "")
                            )
                        )
                    }

                    "2" -> {
                        AppManager.toFront(
                            getActivity(),
                            "/litigation-risk/execute-person-detail",
                            arrayListOf(
                                Pair("dataId", minutes?.dataId ?: ""),
                                Pair("caseNumber", minutes?.caseNumber ?: "")
                            )
                        )
                    }

                    "3" -> {
                        AppManager.toFront(
                            getActivity(),
                            "/litigation-risk/lose-trust-detail",
                            arrayListOf(
                                Pair("dataId", minutes?.dataId ?: ""),
                                Pair("caseNumber", minutes?.caseNumber ?: "")
                            )
                        )
                    }

                    "4" -> {
                        // Litigation records use caseId, not dataId, for the "dataId" parameter,
                        // and also send a fixed apiItemKey.
                        AppManager.toFront(
                            getActivity(),
                            "/litigation-risk/legal-action-detail",
                            arrayListOf(
                                Pair("dataId", minutes?.caseId ?: ""),
                                Pair("caseNumber", minutes?.caseNumber ?: ""),
                                Pair("apiItemKey", "entity_lawsuit")
                            )
                        )
                    }
                }
            }
        }
    }
}
