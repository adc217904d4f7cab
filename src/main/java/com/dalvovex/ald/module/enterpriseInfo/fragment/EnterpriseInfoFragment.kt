package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.enterpriseInfo.EntMapConfig
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.widget.ContactPopup
import com.dalvovex.ald.widget.LeaderListShowDialog

class EnterpriseInfoFragment(
    private var act: BaseActivity,
    private var callback: (String) -> Unit,
) : BaseListFragment(), EnterpriseInfoFragmentContract.V {
    /**
     * Message codes for view refresh, risk view refresh and count updates; each value must stay
     * distinct.
     */
    companion object {
        const val MSG_REFRESH_VIEW = 1000
        const val MSG_REFRESH_RISKVIEW = 1001
        const val MSG_ADD_COUNT = 1002
    }

    lateinit var binding: LayoutEnterpriseInfoFragmentBinding
    private val mPresenter: EnterpriseInfoFragmentContract.P = EnterpriseInfoFragmentPresenter(this)
    private var isListed = 0  // 是否是上市企业
    private var codeStock = ""
    private var riskData: EntityRiskTracking? = null  // 监控数据
    private var leaderdialog: LeaderListShowDialog? = null // 高管弹出框
    private var contactPopup: ContactPopup? = null // 联系方式弹窗
    private var functionlist: List<FeaturesEntity.ChildrenBean> = ArrayList() // 功能列表

    private var contactlist: EntityEntContact? = null   // 联系方式
    private var mapConfig = EntMapConfig()  // 地图的配置类
    private var configNew = EntFeatureConfigNew()  // 企业信息模块功能配置

    var entityId = ""
    var entityname = ""

    // 事件通用常量
    private var EVENT_TO_MONITOR = "EVENT_TO_MONITOR"
    private var EVENT_ENTNAME_MONITOR = "EVENT_ENTNAME_MONITOR"
    private var EVENT_POST_ENTITY_DETAIL = "EVENT_POST_ENTITY_DETAIL"
    private var EVENT_POST_ENTITY_MONITOR = "EVENT_POST_ENTITY_MONITOR"
    private var EVENT_POST_ENTITY_MONITOR_BACK = "EVENT_POST_ENTITY_MONITOR_BACK"
    private var locationList: List<FeaturesEntity.ChildrenBean> = ArrayList()
    private var gap9: Int? = 0

    private var stockCode = ""

    private var partners: List<EntityEntInfoNew.StaffInfosBean> = ArrayList() // 股东列表数据
    private var staffInfos: List<EntityEntInfoNew.StaffInfosBean> = ArrayList() // 董监高列表数据

    override fun onDestroy() {
        MyHandler(requireActivity()).removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun doSearch(searchKey: String) {
        // searchKey is parsed as a JSON object string; if parsing yields null, both entityId and
        // entityname end up as "".
        val obj = JSON.parseObject(searchKey)
        val tempentityId = obj?.getString("entityid")
        // A missing or empty "entityid", or the literal text "null", is stored as "", so entityId
        // is never null.
        entityId = if (tempentityId.isNullOrEmpty() || tempentityId == "null") {
            ""
        } else {
            tempentityId
        }

        val tempStr = obj?.getString("name")

        // The "name" field follows the same rule as "entityid": absent, empty or "null" becomes
        // "".
        entityname = if (tempStr.isNullOrEmpty() || tempStr == "null") {
            ""
        } else {
            tempStr
        }
    }

    /**
     * binding is set inside apply before root is returned, so reading it before createView runs
     * throws UninitializedPropertyAccessException.
     */
    override fun createView(inflater: LayoutInflater) = LayoutEnterpriseInfoFragmentBinding.inflate(inflater).apply {
        binding = this
    }.root

}
