/*
 * Reacts to the access-check result for a tapped related entity. Code 200 opens
 * SearchAssetsActivity for that entity and reports a hot search. Codes 703 and 702 show a purchase
 * dialog whose button taps go to RelateAdapterMemberBuyHandler or RelateAdapterSingleBuyHandler.
 * Any other code does nothing, and msg is never used.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.user.User
import android.content.Intent

internal class RelateAdapterClickHandler(
    private val subjectId: Long,
    private val item: EntityClueDetailNew.RelatedEntityBean,
    private val subjectType : Int,
    private val fragment: ClueFragment
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        when (code) {
            // The related entity is copied into an EntityClueEntPerNew.DataBean, with entityName
            // becoming subjectName and logo becoming logoUrl.
            200 -> {
                val dataItem = EntityClueEntPerNew.DataBean()
                dataItem.subjectId = subjectId
                dataItem.subjectName = item.entityName
                dataItem.subjectType = subjectType
                dataItem.clueValuation = item.clueValuation
                // A null clueNum stays null instead of being converted.
                dataItem.clueNum = item.clueNum?.toBigDecimal()
                dataItem.logoColor = item.logoColor
                dataItem.logoUrl = item.logo
                val intent = Intent(
                    fragment.activity, SearchAssetsActivity::class.java
                )
                // The bean travels as a fastjson2 JSON string, and the type goes as text, for
                // example subjectType 2 becomes "2".
                intent.putExtra("itemData", JSON.toJSONString(dataItem))
                intent.putExtra("type", "$subjectType")
                fragment.startActivity(intent)
                // The report is sent after startActivity, uses an empty name when entityName is
                // null and is tagged with the fragment's moduleId.
                PopularManager.reportHotSearch(
                    subjectId,
                    item.entityName ?: "",
                    subjectType,
                    fragment.moduleId
                )
            }

            // Membership required
            703 -> {
                // This list holds a single entry, so the only index btnHandle can receive from
                // this dialog is 0.
                val btnStringList = mutableListOf("购买会员服务")
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                    btnStringList,
                    RelateAdapterMemberBuyHandler(
                        fragment = fragment,
                        btnStringList = btnStringList,
                        subjectId = subjectId,
                        item = item,
                        subjectType = subjectType
                    )
                )
            }

            // Membership or single purchase required
            702 -> {
                // The layout matches the gated filter case: single purchase is always offered, and
                // membership is inserted first unless the identity is "3", so the same index can
                // mean different buttons.
                val btnStringList = mutableListOf("单次购买权益")
                if (User.data?.userIdentity != "3") {
                    btnStringList.add(0, "购买会员服务")
                }
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                    btnStringList,
                    RelateAdapterSingleBuyHandler(
                        fragment = fragment,
                        btnStringList = btnStringList,
                        subjectId = subjectId,
                        item = item,
                        subjectType = subjectType
                    )
                )
            }
        }
    }
}
