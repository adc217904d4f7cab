/*
 * Shows a company's related-risk list: the company record is parsed from the intent's JSON extra
 * and fills the header, then the list is filled in one of two modes. If a peripheralType extra is
 * present, the presenter's requestPeripheralInfo result feeds RiskPeripheralLeveOneAdapter.
 * Otherwise requestInfo loads item rows into the inner ResultAdapter. Each presenter request takes
 * a callback that sets the adapter and the total count. Tapping a ResultAdapter row opens a detail
 * route through AppManager.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemRiskSelfManageLevel2Binding
import com.dalvovex.ald.databinding.LayoutMonitorRiskPeripheralListActivityBinding
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorEnt
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.adpter.RiskPeripheralLeveOneAdapter
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

class MonitorRiskPeripheralListActivity : BaseActivity(), MonitorRiskPeripheralContract.V {
    /**
     * The presenter is built during construction with this activity as its view, so it exists
     * before initView runs.
     */
    override val mPresenter: MonitorRiskPeripheralContract.P = MonitorRiskPeripheralPresenter(this)
    private lateinit var binding: LayoutMonitorRiskPeripheralListActivityBinding
    override fun refreshList() {

    }

    override fun onFilterOneOption(options: List<Pair<String, String>>) {

    }

    /**
     * Five nullable text fields, each defaulting to null, so an instance can be created with no
     * arguments.
     */
    class LawEntity(
        var itemnumber: String? = null,
        var casestate: String? = null,
        var casetype: String? = null,
        var caseproperty: String? = null,
        var timeValue: String? = null
    )

    /**
     * 获取传过来的数据
     * @return EntityMonitorEnt?
     */
    private fun getEntData(): EntityMonitorEnt? {
        /**
         * Returns null when the entData extra is missing; otherwise it parses the JSON again on
         * every call, so each call in initView yields a new object.
         */
        return intent?.getStringExtra("entData")?.let {
            JSON.parseObject(it, EntityMonitorEnt::class.java)
        }
    }

    override fun initView() {
        // binding is lateinit, so it must be assigned here before any other member reads it.
        binding = LayoutMonitorRiskPeripheralListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonTopBackTitle.tvTitle.text = "企业关联风险信息"//内部页面的标题
        binding.commonTopBackTitle.btnBack.setOnClickListener { onBack() }
        //=======================================================================================
        //重要参数
        val name = getEntData()?.firmname
        //公司主体数据
        binding.tvName.text = name
        // Uses the first character of the company name as the avatar text, for example "AB Co"
        // gives "A"; an empty or null name leaves it null.
        binding.tvIcon.text = name?.firstOrNull()?.toString()
        ViewTool.setBackcolorRandom(binding.tvIcon)
        // Falls back to relate when groupname is null.
        binding.tvGroupname.text = getEntData()?.groupname ?: getEntData()?.relate
        val peripheralType = intent?.getStringExtra("peripheralType")
        // A present peripheralType selects the category mode; its absence selects the single-item
        // mode below.
        if (peripheralType != null) {
            binding.listLine.visibility = View.VISIBLE
            //显示标签
            when (peripheralType) {
                "1" -> binding.tvLabel.text = "经营风险"
                "2" -> binding.tvLabel.text = "法律风险"
                "3" -> binding.tvLabel.text = "财务风险"
                "4" -> binding.tvLabel.text = "舆情风险"
            }
            // Nothing is requested when entityid is missing, so the list stays empty.
            // peripheralType must be numeric because toInt is applied to it.
            getEntData()?.entityid?.let { entityId ->
                mPresenter.requestPeripheralInfo(entityId, peripheralType.toInt()) {
                    // If notRelevaRiskDto or its itemDtoList is null, the adapter is set to null
                    // and the list is cleared.
                    binding.listView.adapter =
                        it.notRelevaRiskDto?.itemDtoList?.let { list ->
                            RiskPeripheralLeveOneAdapter(
                                list, getEntData(),
                                peripheralType
                            )
                        }
                    //显示的统计数据总数
                    binding.tvCount.text = it.totalRiskCnt.toString()
                }
            }

        } else {
            // Only the category mode shows the list line.
            binding.listLine.visibility = View.GONE
            //查询参数
            val itemnumber = intent?.getStringExtra("itemnumber")
            val itemname = intent?.getStringExtra("itemname")
            val peripheralItemType = intent?.getStringExtra("peripheralItemType")
            //显示标签
            binding.tvLabel.text = itemname
            getEntData()?.entityid?.let { entityId ->
                mPresenter.requestInfo(entityId, itemnumber?.toInt() ?: 0, peripheralItemType?.toInt() ?: 0) {
                    // The shown count comes from the response's size field, not from the number of
                    // rows.
                    binding.listView.adapter = it.rows?.let { it1 -> ResultAdapter(it1) }
                    //显示的统计数据总数
                    binding.tvCount.text = it.size.toString()
                }
            }


        }
    }

    /**
     * Lists the item rows and sends each tap to a detail route built from the itemnumber extra and
     * the row's riskId.
     */
    private inner class ResultAdapter(var data: List<EntityRiskSelfL2Item.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding: ItemRiskSelfManageLevel2Binding =
                ItemRiskSelfManageLevel2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // The holder is created before the listener, so the listener reads the holder's
            // current position at click time rather than at creation time.
            val holder: RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(binding.root) {}
            //------------------------------------------------------------
            binding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                val itemnumber = intent?.getStringExtra("itemnumber")
                // For example, itemnumber "12" and riskId "abc" give "/risk-detail/12_abc".
                val url = "/risk-detail/$itemnumber" + "_" + item?.riskId
                AppManager.toFront(activity, url, "")
            }
            //------------------------------------------------------------
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            // Binds to the recycled row view again instead of storing the binding in the holder.
            val binding: ItemRiskSelfManageLevel2Binding = ItemRiskSelfManageLevel2Binding.bind(
                holder.itemView
            )
            //-----------------------------------------------------------------------
            //列表
            binding.tvName.text = TextTool.StringTreatment(item?.riskName)// 标题
            //判断右侧显示
            binding.tvRight.text = TextTool.StringTreatment(item?.riskTime)       //时间
            //风险分类1	高风险 / 2	低风险 / 3	警示

            when (item?.riskLevel) {//风险分类1	高风险 / 2	低风险 / 3	警示
                // Each branch sets all three badges, because a recycled row may still show the
                // badge from a different item.
                1 -> {
                    binding.tvHighCount.visibility = View.VISIBLE
                    binding.tvLowCount.visibility = View.GONE
                    binding.tvHintCount.visibility = View.GONE
                }

                2 -> {
                    binding.tvHighCount.visibility = View.GONE
                    binding.tvLowCount.visibility = View.VISIBLE
                    binding.tvHintCount.visibility = View.GONE
                }

                3 -> {
                    binding.tvHighCount.visibility = View.GONE
                    binding.tvLowCount.visibility = View.GONE
                    binding.tvHintCount.visibility = View.VISIBLE
                }

                else -> {
                    binding.tvHighCount.visibility = View.GONE
                    binding.tvLowCount.visibility = View.GONE
                    binding.tvHintCount.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Only delegates to the base class; nothing is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
