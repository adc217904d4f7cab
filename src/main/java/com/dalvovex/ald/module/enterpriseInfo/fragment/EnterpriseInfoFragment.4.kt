package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.content.Intent
import android.view.View
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.marketing.MarketingPortalActivity
import com.dalvovex.ald.module.report.ReportListActivity
import com.dalvovex.ald.widget.EnterpriseInfoDescPopup
import kotlinx.coroutines.MainScope

class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {

    lateinit var binding: LayoutEnterpriseInfoFragmentBinding

    private var act: BaseActivity? = null

    // Bus key used to post the current monitor status
    private var EVENT_POST_ENTITY_MONITOR: String = ""

    fun initIcons() {
        getMPresenter().requestservicefuction("6") {
            it.forEach {
                // The adapter is set only when a matching menu id arrives; otherwise the list
                // keeps whatever it had.
                if (it.menuId == 60000L) {
                    binding.listCommonService.setAdapter(
                        IconCommonServiceAdapter(it.children)
                    )
                }
            }
        }
        getMPresenter().requestservicefuction("7") {
            it.forEach {
                if (it.menuId == 10800L) {
                    // The map icons are the children of a nested entry, found two levels down.
                    it.children?.forEach {
                        if (it.menuId == 10810L) {
                            binding.listMap.setAdapter(
                                IconMapAdapter(it.children)
                            )
                        }
                    }
                }
            }
        }
    }

    fun refreshFollowBtn() {
        val showFollowed = when (getMPresenter().info?.followInfo?.followStatus) {
            // Only status 2 counts as followed; null or any other status shows the follow button.
            2 -> true
            else -> false
        }
        // Exactly one of the two follow buttons stays visible.
        if (showFollowed) {
            binding.btnFollowed.visibility = View.VISIBLE
            binding.btnFollow.visibility = View.GONE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
            binding.btnFollowed.visibility = View.GONE
        }
    }

    fun refreshMonitorBtn() {
        val showMonitored = getMPresenter().info?.monitorInfo?.monitorStatus == 1
        binding.btnMonitoring.isSelected = showMonitored
        binding.tvBtnMonitor.text = when (showMonitored) {
            true -> "已监控"
            else -> "添加监控"
        }
        val monitorStatus = getMPresenter().info?.monitorInfo?.monitorStatus
        // Posts only when the status is known; with no monitor info nothing is sent.
        monitorStatus?.let { FlowBus.with(EVENT_POST_ENTITY_MONITOR).post(MainScope(), it) }
    }

    private fun toMarketingPortal() {
        val entityName = getMPresenter().info?.basicInfo?.orgName
        // The portal opens only once the organisation name is loaded.
        if (entityName != null) {
            val intent = Intent(requireActivity(), MarketingPortalActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            intent.putExtra("name", entityName)
            val entityId = getMPresenter().info?.basicInfo?.orgId
            // A null orgId becomes the string "null" here.
            intent.putExtra("entityId", entityId.toString())
            startActivity(intent)
        }
    }

    private fun toReport() {
        val entityName = getMPresenter().info?.basicInfo?.orgName
        val intent = Intent(requireActivity(), ReportListActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
        intent.putExtra("name", entityName)
        val entityId = getMPresenter().info?.basicInfo?.orgId
        intent.putExtra("entityId", entityId.toString())
        val entityName2 = getMPresenter().info?.basicInfo?.orgName
        // "name" and "entityName" both carry orgName.
        intent.putExtra("entityName", entityName2)
        val legalName = getMPresenter().info?.basicInfo?.legalPerson?.legalName
        intent.putExtra("legalName", legalName)
        startActivity(intent)
    }

    private fun toJob() {
        val entityName = getMPresenter().info?.basicInfo?.orgName
        val intent = Intent(requireActivity(), ReportListActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
        intent.putExtra("name", entityName)
        val entityId = getMPresenter().info?.basicInfo?.orgId
        intent.putExtra("entityId", entityId.toString())
        val entityName2 = getMPresenter().info?.basicInfo?.orgName
        intent.putExtra("entityName", entityName2)
        val legalName = getMPresenter().info?.basicInfo?.legalPerson?.legalName
        intent.putExtra("legalName", legalName)
        startActivity(intent)
    }

    fun btnHandle(position: Int, btnStringList: MutableList<String>, id: String, name: String, type: Int) {
        // Does nothing when there is no current activity. position must be a valid index into
        // btnStringList.
        AppManager.currentActivity?.let {
            // Only this exact label opens the full membership purchase; any other label opens the
            // single purchase for this id.
            if (btnStringList[position] == "购买会员服务")
                AppManager.toVipBuy(it)
            else
                AppManager.toSingleVipBuy(it, "05", id, type, -1,name)
        }
    }

    private fun setIntro(name: String, content: String) {
        if (content.isEmpty()) {
            binding.tvIntro.visibility = View.GONE
            binding.tvIntroMore.visibility = View.GONE
        } else {
            binding.tvIntro.visibility = View.VISIBLE
            // The popup reuses this string, so it shows the same "简介：" prefix as the inline text.
            val intro = "简介：$content"
            binding.tvIntro.text = intro
            // The last visible line is cut off when the text does not fit
            val isTextEllipsized = binding.tvIntro.run {
                val l = layout
                // Only the last line is checked: the text is truncated exactly when that line
                // reports ellipsized characters. This reads the TextView's layout, so the text
                // must already be laid out.
                val ellipsisCount = l.getEllipsisCount(l.lineCount - 1)
                ellipsisCount > 0
            }
            if (isTextEllipsized) {
                binding.tvIntroMore.visibility = View.VISIBLE
                binding.tvIntroMore.setOnClickListener {
                    EnterpriseInfoDescPopup(act).showAll(
                        binding.clTopInfo,
                        intro,
                        resources.getString(R.string.bottom_tips),
                        true
                    )
                }
            }
        }
    }
}
