/*
 * Reacts to the result code of a rights check for one browsed subject: 200 opens
 * SearchAssetsActivity for that subject, while 702 and 703 show a MonitorAddInterceptDialog
 * offering purchases. The dialog's button labels depend on User.data?.userIdentity, and the same
 * label list is given to the tap handler. Any other code does nothing.
 */
package com.dalvovex.ald.module.assetClue.home

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User
import kotlin.jvm.internal.Lambda

internal class BrowseEntCompanyVerifyCallback(
    private val item: EntityClueBrowseHistory,
    private val fragment: ClueHomeFragment,
    private val subjectId: Long
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        when (code) {
            200 -> {
                //已有权益
                val datalistData = EntityClueEntPerNew.DataBean()
                datalistData.subjectName = item.subjectName
                datalistData.subjectId = item.subjectId
                datalistData.monitor = item.monitor
                datalistData.logoUrl = item.logoUrl
                datalistData.subjectType = item.subjectType
                datalistData.monitorListId = item.monitorListId
                datalistData.cluesDataList = item.cluesDataList
                //点击查看可以跳转企业页面查看，如下
                val intent = Intent(fragment.activity, SearchAssetsActivity::class.java)
                // The subject travels as a JSON string, so the receiving screen must parse it back
                // as EntityClueEntPerNew.DataBean.
                intent.putExtra("itemData", JSON.toJSONString(datalistData))
                intent.putExtra("type", item.subjectType.toString())
                fragment.startActivity(intent)
            }
            702 -> {
                val btnStringList: MutableList<String> = mutableListOf("单次购买权益")
                // A null User.data also passes this test, so the member option is added then too;
                // with it the list becomes ["购买会员服务", "单次购买权益"].
                if (User.data?.userIdentity != "3") {
                    btnStringList.add(0, "购买会员服务")
                }
                // The handler gets the same list instance the dialog shows, so both see identical
                // labels in identical order.
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                    btnStringList,
                    BrowseEntCompanySingleBuyHandler(fragment, btnStringList, subjectId, item)
                )
            }
            703 -> {
                // This list starts empty; when userIdentity is "3" it stays empty when passed to
                // the dialog.
                val btnStringList: MutableList<String> = mutableListOf()
                if (User.data?.userIdentity != "3") {
                    btnStringList.add(0, "购买会员服务")
                }
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                    btnStringList,
                    BrowseEntCompanyMemberBuyHandler(fragment, btnStringList, subjectId, item)
                )
            }
        }
    }
}
