/*
 * Shows a purchase screen for a single service package and places the order for the chosen one.
 * initView reads the intent extras into fields, fills the header text according to the module id,
 * and asks the presenter for the package list. onRefreshList then preselects the first package in
 * mPresenter.buyList, stores its combonumber and renders the price and the list. Tapping a row in
 * BuyListAdapter moves the selection, replaces combonumber and renders the price again, so the buy
 * button orders whichever package was picked last. Any "Purchase.success" event posted on FlowBus
 * closes the screen.
 */
package com.dalvovex.ald.module.combo

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.databinding.LayoutCombobuySingleActivityBinding
import com.dalvovex.ald.databinding.LayoutItemSingleBuyListAdapterBinding
import com.dalvovex.ald.module.combo.entity.EntityComboBuySingle
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User

class ComboBuySingleActivity : BaseActivity(), ComboBuySingleContract.V {
    private lateinit var binding: LayoutCombobuySingleActivityBinding
    override val mPresenter = ComboBuySinglePresenter(this)
    /**
     * Stays null until a package is preselected or tapped; while it is null the buy button does
     * nothing.
     */
    private var combonumber: Int? = null
    /**
     * Order type taken from the "type" extra and passed unchanged to requestOrderSingle; it is -1
     * when the extra is absent.
     */
    private var type = -1
    override fun initView() {
        binding = LayoutCombobuySingleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTop.titleGoback.setOnClickListener {
            finish()
        }
        binding.viewHeadTop.titleTxet.text = "购买服务"
        // The agreement box starts ticked, so buying is allowed unless the user unticks it.
        binding.imgReadme.setSelected(true)
        // A missing string extra becomes an empty string, so an absent module id falls into the
        // else branch of the when below.
        moudleId = intent.getStringExtra("moduleId") ?: ""
        type = intent.getIntExtra("type", -1)
        entityId = intent.getStringExtra("entityId") ?: ""
        entityName = intent.getStringExtra("entityName") ?: ""
        reportType = intent.getIntExtra("reportType", -1)
        comboitemkey = intent.getStringExtra("comboitemkey") ?: ""
        // The module id selects the header content and the list type requested
        val companyType: Int
        var reportTile = ""
        when (moudleId) {
            "05" -> {
                binding.imgTitle.setBackgroundResource(R.mipmap.bg_buy_single_title_img_ccxs)
                binding.tvContentDes.text = "企业财产风险实时送达 全面评估企业实力。"
                binding.tvContentBuyDes.text =
                    "·购买后，可持续监控「一家」企业为期 「一月」的风险动态；" +
                            "\n·可以用购买的额度对任意已监控企业开通查看详情监控报告功能；" +
                            "\n·权益支付成功后即生效。"
                binding.tvModuleTitle.text = "财产线索权益"
                binding.tvModuleContent1.text = "基础版权益支持查看线索对象为当前企业的财产线索项"
                companyType = 5
            }
            "09" -> {
                binding.imgTitle.setBackgroundResource(R.mipmap.bg_buy_single_title_img_yjbg)
                // Only report types 3, 5 and 6 have a title. Any other value inserts an empty
                // title, so that line of the description keeps only its full stop.
                reportTile = when (reportType) {
                    3 -> "尽职调查报告"
                    5 -> "风险监控报告"
                    6 -> "风险预警报告"
                    else -> ""
                }
                binding.tvContentDes.text = "以高效之势开启洞察之旅，为您深度解锁关键信息。"
                binding.tvContentBuyDes.text = "·购买后，可对「一家」企业进行报告生成，「单次」生成「一份」" +
                        "\n $reportTile。" +
                        "\n·权益支付成功后即生效。"
                binding.tvModuleTitle.text = "一键报告权益"
                binding.tvModuleContent1.text = "按需购买报告额度，深度排查更精准。"
                companyType = 2
            }
            "42" -> {
                binding.imgTitle.setBackgroundResource(R.mipmap.bg_buy_single_title_img_jzdc)
                binding.tvContentDes.text = "星桥将为您提供多视角、多维度的尽职调查，助力企业规避风险，高质量发展。"
                binding.tvContentBuyDes.text = "·购买后，可对「一家」企业进行尽职调查，「单次」生成「一份」" +
                        "\n" +
                        "\n·权益支付成功后即生效。"
                binding.tvModuleTitle.text = "尽职调查权益"
                binding.tvModuleContent1.text = "按需购买尽调额度，深度排查更精准。"
                companyType = 3
            }
            "08" -> {
                binding.imgTitle.setBackgroundResource(R.mipmap.bg_buy_single_title_img_fxjk)
                binding.tvContentDes.text =
                    "星桥将为您提供全方位的风险识别预警、动态监测、分析评估、处置提示，为您和您的企业保驾护航。"
                binding.tvContentBuyDes.text =
                    "·购买后，可持续监控「一家」企业/「一名」企业人员为期「一月」的风险动态；" +
                            "\n·可使用购买的额度对任意已监控企业/人员开通查看详细监控报告功能；" +
                            "\n·权益支付成功后即生效。"
                binding.tvModuleTitle.text = "风险监控权益"
                binding.tvModuleContent1.text = "按需购买监控额度，监控更灵活，风险权益不打折"
                companyType = 4
            }
            else -> {
                // An unrecognised module id keeps the layout's default header texts and requests
                // the list with companyType 0.
                companyType = 0
            }
        }
        // onRefreshList reads mPresenter.buyList, so it depends on this request having filled that
        // list.
        mPresenter.requestSingleList(companyType, reportType, comboitemkey)
        binding.llReadme.setOnClickListener {
            binding.imgReadme.setSelected(!binding.imgReadme.isSelected())
        }
        binding.tvReadme.setOnClickListener {
            AppManager.toFront(
                getActivity(),
                "https://h5.vendor.example/membership-agreement"
            )
        }
        binding.llBuy.setOnClickListener {
            if (binding.imgReadme.isSelected) {
                // If no package is selected yet, combonumber is null and the elvis return leaves
                // the click listener without ordering. A missing customer number or phone is sent
                // as an empty string.
                PurchaseManager.requestOrderSingle(
                    this,
                    PayMethod.ALIPAY,
                    User.customerNumber ?: "",
                    User.phone ?: "",
                    combonumber?.toInt() ?: return@setOnClickListener,
                    4,
                    1,
                    type,
                    entityId,
                    entityName
                )
            } else {
                showToast("请先阅读并同意《星桥会员服务协议》")
            }
        }
        // The event's payload is ignored, and any successful purchase closes this screen.
        FlowBus.with<String?>("Purchase.success").register(this) {
            finish()
        }
    }

    private var moudleId = ""
    private var entityId = ""
    private var entityName = ""
    private var reportType = -1
    private var comboitemkey = ""

    override fun onRefreshList() {
        // An absent or empty list returns early and leaves combonumber null, so the buy button
        // stays inert.
        if (mPresenter.buyList == null || mPresenter.buyList
                .isNullOrEmpty() || (mPresenter.buyList?.size ?: 0) <= 0
        ) {
            return
        }
        // The first package is selected by default, so the highlighted row, title, price and
        // combonumber agree before any tap.
        mPresenter.buyList?.get(0)?.select = true
        val price = mPresenter.buyList?.get(0)?.sellprice
        combonumber = mPresenter.buyList?.get(0)?.combonumber
        binding.tvModuleTitle.text = mPresenter.buyList?.get(0)?.combosimplename
        val textString = resources.getString(R.string.text_buy_single)
        // The text_buy_single resource is formatted with the price first and the package name
        // second.
        val formatString = String.format(
            textString, price.toString(), mPresenter.buyList?.get(0)?.combosimplename
        )
        // Enlarge the price between the currency sign and "开通"
        val builder = SpannableString(formatString)
        // The true flag makes the 24 a size in dip rather than in pixels.
        val aSize1 = AbsoluteSizeSpan(24, true)
        // Only the text between the last currency sign and the last "开通" is enlarged. For example,
        // in "¥99开通X" start1 is 1 and end1 is 3, so only "99" gets the larger size.
        val start1 = formatString.lastIndexOf("¥") + 1
        val end1 = formatString.lastIndexOf("开通")
        builder.setSpan(aSize1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvBuyPrice.text = builder
        // A new adapter is built on each refresh around the presenter's list, and taps change the
        // select flags on those same entity objects.
        binding.rvBuyList.setAdapter(mPresenter.buyList?.let { BuyListAdapter(it) })

    }


    /**
     * Declared inner so that row taps can write the activity's combonumber and its header and
     * price views.
     */
    inner class BuyListAdapter(var data: List<EntityComboBuySingle>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = LayoutItemSingleBuyListAdapterBinding.inflate(layoutInflater, parent, false)
            // The click listener refers to holder and reads adapterPosition at click time, so a
            // tap uses the row's current position rather than its position at creation.
            var holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val single = data.get(holder.adapterPosition)
                // All flags are cleared before the tapped one is set, which keeps at most one
                // package selected.
                for (entity in data) {
                    entity.select = false
                }
                data.get(holder.adapterPosition).select = true
                combonumber = data.get(holder.adapterPosition).combonumber

                this@ComboBuySingleActivity.binding.tvModuleTitle.text = single.combosimplename
                // This repeats the price formatting from onRefreshList, so a change to the text
                // format must be made in both places.
                val textString = resources.getString(R.string.text_buy_single)
                val formatString = String.format(
                    textString, single.sellprice.toString(), single.combosimplename
                )
                val builder = SpannableString(formatString)
                val aSize1 = AbsoluteSizeSpan(24, true)
                val start1 = formatString.lastIndexOf("¥") + 1
                val end1 = formatString.lastIndexOf("开通")
                builder.setSpan(aSize1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this@ComboBuySingleActivity.binding.tvBuyPrice.text = builder

                // Every row is rebound so the previously selected row loses its highlight.
                notifyDataSetChanged()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rebinds the item view that was inflated in onCreateViewHolder instead of inflating a
            // new one.
            val binding = LayoutItemSingleBuyListAdapterBinding.bind(holder.itemView)
            val single = data.get(position)
            binding.tvAllUnit.text = single.unitRemark
            binding.tvAmount.text = single.sellprice.toString()
            // Only levels 1 and 2 set a label; any other value leaves tvType as it is.
            when (single.viplevel) {
                1 -> binding.tvType.text = "基础版"
                2 -> binding.tvType.text = "专业版"
            }
            // The row's selected state follows the entity's select flag, so the layout can style
            // the chosen package.
            binding.root.setSelected(single.select)
        }
    }
}
