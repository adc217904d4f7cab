/*
 * Reacts to the result code of a rights check for the enterprise fragment's icon entry. On code
 * 200 it builds a clue entity, asks the presenter for that entity's monitor state and then opens
 * the asset search screen. Codes 702 and 703 show a purchase dialog and pass the chosen button
 * back to the fragment's btnHandle, and any other code does nothing.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

/**
 * 图标购买权益回调.
 */
class IconPurchaseCallback(private val fragment: EnterpriseInfoFragment) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        when (code) {
            200 -> {
                // Each field prefers the presenter's basic info and falls back to the fragment's
                // own name and id when that info is not loaded.
                val dataBean = EntityClueEntPerNew.DataBean()
                dataBean.subjectName = fragment.mPresenter.info?.basicInfo?.orgName ?: fragment.entityname
                dataBean.subjectId = fragment.mPresenter.info?.basicInfo?.orgId ?: fragment.entityId.toLong()
                dataBean.logoUrl = fragment.mPresenter.info?.basicInfo?.logo ?: ""
                dataBean.logoColor = fragment.mPresenter.info?.basicInfo?.logoColor ?: ""
                dataBean.subjectType = 1
                // The screen is opened only inside this callback, so monitor and monitorListId are
                // set before the entity is serialised to JSON. A monitor value of 0 becomes false
                // and any other value becomes true.
                fragment.mPresenter.getClueMonitorInfo(dataBean.subjectId.toString(), 1) { monitor, monitorListId ->
                    dataBean.monitor = monitor != 0
                    dataBean.monitorListId = monitorListId
                    fragment.startActivity(Intent(fragment.activity, SearchAssetsActivity::class.java).apply {
                        putExtra("itemData", JSON.toJSONString(dataBean))
                        putExtra("type", "1")
                    })
                }
            }

            702 -> {
                val btnPurchaseMember = "购买会员服务"
                val btnPurchaseCopyright = "单次购买权益"
                // Users whose identity is "3" see only the single-purchase button, and every other
                // user also gets the membership button inserted at index 0. Index 0 therefore
                // means membership for most users but single purchase for identity "3", which is
                // why the list itself is passed to btnHandle.
                val buttons = mutableListOf(btnPurchaseCopyright)
                if (User.data?.userIdentity != "3") {
                    buttons.add(0, btnPurchaseMember)
                }

                fragment.requireActivity().let {
                    MonitorAddInterceptDialog(it).show(
                        "购买服务",
                        "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                        buttons
                    ) { index ->
                        fragment.btnHandle(
                            index,
                            buttons,
                            (fragment.mPresenter.info?.basicInfo?.orgId ?: fragment.entityId.toLong()).toString(),
                            fragment.mPresenter.info?.basicInfo?.orgName ?: fragment.entityname,
                            1
                        )
                    }
                }
            }

            703 -> {
                val btnPurchaseMember = "购买会员服务"
                // Unlike 702, this list holds at most the membership button, so a user with
                // identity "3" gets a dialog with no buttons.
                val buttons = mutableListOf<String>()
                if (User.data?.userIdentity != "3") {
                    buttons.add(0, btnPurchaseMember)
                }

                fragment.requireActivity().let {
                    MonitorAddInterceptDialog(it).show(
                        "购买服务",
                        "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                        buttons
                    ) { index ->
                        fragment.btnHandle(
                            index,
                            buttons,
                            (fragment.mPresenter.info?.basicInfo?.orgId ?: fragment.entityId.toLong()).toString(),
                            fragment.mPresenter.info?.basicInfo?.orgName ?: fragment.entityname,
                            1
                        )
                    }
                }
            }
        }
    }
}
