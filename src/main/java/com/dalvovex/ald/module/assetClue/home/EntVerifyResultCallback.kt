/*
 * Handles the result of a check that runs before asset search is opened for a browsed enterprise.
 * On code 200 it starts SearchAssetsActivity with the item and type, then reports a hot search.
 * Codes 702 and 703 show purchase dialogs that route to the same click handlers as
 * BrowseEntAddMonitorCallback. Every other code is ignored without a message.
 */
package com.dalvovex.ald.module.assetClue.home

import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.user.User

class EntVerifyResultCallback(
    private val fragment: ClueHomeFragment,
    private val item: EntityClueBrowseHistory,
    private val type: Int,
    private val subjectId: Long
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        when (code) {
            200 -> {
                val intent = Intent(fragment.activity, SearchAssetsActivity::class.java)
                // The whole item goes through fastjson2 as a JSON string, and the type goes as a
                // string, so the receiving screen must parse both.
                intent.putExtra("itemData", JSON.toJSONString(item))
                intent.putExtra("type", type.toString())
                fragment.startActivity(intent)
                // The report is made after the activity starts and uses the fragment's moduleId; a
                // null name is reported as an empty string.
                PopularManager.reportHotSearch(subjectId, item.subjectName.orEmpty(), type, fragment.moduleId)
            }
            702 -> {
                val mRightButton = mutableListOf("单次购买权益")
                // The same ordering rule applies as in the add-monitor callback: the membership
                // button is placed before the single-purchase button unless the identity is "3".
                if (User.data?.userIdentity != "3") mRightButton.add(0, "购买会员服务")
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                    mRightButton,
                    EntSingleBuyClickHandler(
                        fragment,
                        mRightButton,
                        subjectId,
                        item,
                        type
                    )
                )
            }
            703 -> {
                // Unlike the add-monitor callback, the membership button is always shown here,
                // whatever the user's identity.
                val mRightButton = mutableListOf("购买会员服务")
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                    mRightButton,
                    EntMemberBuyClickHandler(
                        fragment,
                        mRightButton,
                        subjectId,
                        item,
                        type
                    )
                )
            }
        }
    }
}
