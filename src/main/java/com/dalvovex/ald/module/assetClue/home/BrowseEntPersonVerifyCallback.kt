/*
 * Maps a result code to one of three actions. 200 opens SearchAssetsActivity with the history item
 * copied into a detail bean. 702 and 703 show a purchase dialog whose taps go to
 * ClueHomeFragment.btnHandle through the matching handler. Each dialog's label list goes to both
 * the dialog and its handler, so a tapped index resolves to the label shown.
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

internal class BrowseEntPersonVerifyCallback(
    private val item: EntityClueBrowseHistory,
    private val fragment: ClueHomeFragment,
    private val subjectId: Long
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    /**
     * Same flow as BrowseEntCompanyVerifyCallback. Its dialogs pass 2,
     * not 1, as btnHandle's last argument.
     */
    override fun invoke(code: Int, msg: String) {
        // Any code other than 200, 702 or 703 does nothing, and msg is not read in any branch.
        when (code) {
            200 -> {
                //已有权益
                val datalistData = EntityClueEntPerNew.DataBean()
                // Only these seven fields are carried over. Anything else SearchAssetsActivity
                // reads from the bean stays as DataBean() left it.
                datalistData.subjectName = item.subjectName
                datalistData.subjectId = item.subjectId
                datalistData.monitor = item.monitor
                datalistData.logoUrl = item.logoUrl
                datalistData.subjectType = item.subjectType
                datalistData.monitorListId = item.monitorListId
                datalistData.cluesDataList = item.cluesDataList
                //点击查看可以跳转企业页面查看，如下
                val intent = Intent(fragment.activity, SearchAssetsActivity::class.java)
                // The target screen reads the copied fields back from this JSON string.
                intent.putExtra("itemData", JSON.toJSONString(datalistData))
                // subjectType is passed twice: inside the JSON and again as a plain string extra.
                intent.putExtra("type", item.subjectType.toString())
                fragment.startActivity(intent)
            }
            702 -> {
                // Membership goes first unless userIdentity is "3"; btnHandle resolves the clicked
                // index against this list.
                val btnStringList: MutableList<String> = mutableListOf("单次购买权益")
                // With no User.data, the ?. chain yields null, which is not "3", so membership is
                // offered. Identity "3" leaves ["单次购买权益"] with single purchase at index 0. Any
                // other value gives two labels, and index 0 becomes membership.
                if (User.data?.userIdentity != "3") {
                    btnStringList.add(0, "购买会员服务")
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this result arrives.
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                    btnStringList,
                    BrowseEntPersonSingleBuyHandler(fragment, btnStringList, subjectId, item)
                )
            }
            703 -> {
                // Starts empty, so identity "3" sees no buttons in this dialog.
                val btnStringList: MutableList<String> = mutableListOf()
                if (User.data?.userIdentity != "3") {
                    // When added, membership is the only label, so it sits at index 0.
                    btnStringList.add(0, "购买会员服务")
                }
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                    btnStringList,
                    BrowseEntPersonMemberBuyHandler(fragment, btnStringList, subjectId, item)
                )
            }
        }
    }
}
