package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemEntDetailRiskBinding
import com.dalvovex.ald.databinding.ItemMapBinding
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool

class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {

    lateinit var binding: LayoutEnterpriseInfoFragmentBinding

    /**
     * Shows a fixed set of four risk categories from one EntityRiskTracking, one row per category,
     * in the order of the when branches below.
     */
    private inner class RiskAdapter(var data: EntityRiskTracking) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemEntDetailRiskBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener reads `data` when tapped, so it uses whatever risk data the adapter
            // holds at that moment.
            binding.root.setOnClickListener { v ->
                if (LoginManager.isLogin()) {
                    // Each count must equal 0 for the toast. A null risk block or null count
                    // compares unequal to 0, so the tap then opens the detail page instead.
                    if ((data.operationRisk?.riskCnt?.toInt() == 0)
                        && (data.lawRisk?.riskCnt?.toInt() == 0)
                        && (data.financeRisk?.riskCnt?.toInt() == 0)
                        && (data.opinionRisk?.riskCnt?.toInt() == 0)
                    ) {
                        showToast("暂无风险数据")
                    } else {
                        val item = EntityMonitorListData.Item()
                        item.orgId = mPresenter.info?.basicInfo?.orgId
                        item.logo = mPresenter.info?.basicInfo?.logo
                        item.logoColor = mPresenter.info?.basicInfo?.logoColor
                        item.orgName = mPresenter.info?.basicInfo?.orgName
                        item.monitorFlag = mPresenter.info?.monitorInfo?.monitorStatus
                        // Without an orgId the tap does nothing, even though there is risk data.
                        mPresenter.info?.basicInfo?.orgId?.let {
                            AppManager.toMonitorRiskEnt(act,
                                it.toLong().toString(), item)
                        }
                    }
                } else {
                    // Users who are not logged in go to the login page before any risk check.
                    AppManager.toLogin(requireActivity())
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bi = ItemEntDetailRiskBinding.bind(holder.itemView)
            when (position) {
                0 -> { //经营风险
                    if ("经营风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("经营风险")
                    }
                    // A null or empty count is shown as "0", matching the zero test on click.
                    val riskNum = data.operationRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.operationRisk?.riskTime)
                    // The risk info is shown only when a time exists. With a riskInfo of "A" and a
                    // riskTime of "B", the detail reads "A(B)". With no time, the fallback text
                    // replaces the info.
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.operationRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无经营风险"
                    }
                }
                1 -> { //法律风险
                    if ("法律风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("法律风险")
                    }
                    val riskNum = data.lawRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.lawRisk?.riskTime)
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.lawRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无法律风险"
                    }
                }
                2 -> { //财务风险
                    if ("财务风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("财务风险")
                    }
                    val riskNum = data.financeRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.financeRisk?.riskTime)
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.financeRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无财务风险"
                    }
                }
                3 -> { //舆情风险
                    if ("舆情风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("舆情风险")
                    }
                    val riskNum = data.opinionRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.opinionRisk?.riskTime)
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.opinionRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无舆情风险"
                    }
                }
            }
        }

        private fun handleRiskTime(riskTime: String?): String {
            // An empty result is the signal for "no risk" in onBindViewHolder, so null and empty
            // must both map to "".
            return if (riskTime.isNullOrEmpty()) ""
            else "(${riskTime})"
        }

        override fun getItemCount(): Int {
            // This must stay in step with positions 0 to 3 in onBindViewHolder, because any other
            // position gets no text bound.
            return 4
        }
    }

    /**
     * Lists feature icons. A null list shows no items.
     */
    private inner class IconMapAdapter(val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMapBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener { v ->
                val bean = data?.get(holder.adapterPosition)
                // A clickFlag of 0 opens the page with no checks. Otherwise, identity "1" goes
                // through the equity check, and every other user goes to the VIP purchase page.
                if (bean != null && bean.clickFlag == 0) {
                    toFront(
                        bean.path,
                        isHistory = bean.isHistory == true
                    )
                } else if (User.data?.userIdentity == "1") {
                    // A null bean, menuId or orgId ends the tap silently for identity "1".
                    if (bean != null) {
                        bean.menuId?.let { menuId ->
                            mPresenter.info?.basicInfo?.orgId?.let { orgId ->
                                LoginManager.inspectEquity(
                                    menuId.toLong(),
                                    1,
                                    orgId.toLong(),
                                    mPresenter.info?.basicInfo?.orgName ?: "",
                                    { data, code ->
                                        if (data?.code == "1") {
                                            (this@EnterpriseInfoFragment).toFront(bean.path, isHistory = bean.isHistory == true)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                else {
                    AppManager.toVipBuy(requireActivity())
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bi = ItemMapBinding.bind(holder.itemView)
            val bean = data?.get(position)
            // Glide is tied to the fragment's lifecycle, so loads stop with the fragment.
            Glide.with(this@EnterpriseInfoFragment)
                .load(bean?.icon)
                .into(bi.ivGraphic1)
            // A null bean or null menuName leaves the label blank.
            bi.tvMapName.text = bean?.menuName ?: ""
        }
    }

}
