/*
 * Handles the result code returned when an entity clue's detail is requested. On 200 it opens
 * SearchAssetsActivity with the item and reports a hot search. On 702 or 703 it shows a purchase
 * dialog. That dialog gets one button list, and the same list goes to a buy handler that sends the
 * tapped index back to the fragment's btnHandle. Any other code does nothing, and msg is never
 * read.
 */
package com.dalvovex.ald.module.assetClue.clueList

import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.user.User

/**
 * Implements the (Int, String?) -> Unit function type, so an instance can be passed wherever such
 * a lambda is expected.
 */
class EntDetailHandler(
    private val fragment: ClueListFragment,
    private val item: EntityClueBrowseHistory,
    private val subjectId: Long,
    private val position: Int
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        when (code) {
            200 -> {
                val intent = Intent(
                    fragment.activity,
                    SearchAssetsActivity::class.java
                )

                // The whole item is sent as a fastjson2 JSON string, so the receiving activity has
                // to parse it back into the same shape.
                intent.putExtra("itemData", JSON.toJSONString(item))
                intent.putExtra("type", "1")
                fragment.startActivity(intent)
                // The report runs only after the activity is started, and a null subjectName is
                // sent as an empty string.
                PopularManager.reportHotSearch(
                    subjectId,
                    item.subjectName ?: "",
                    position,
                    fragment.moduleId
                )
            }
            // Offer a single purchase, plus membership unless the user identity is "3"
            702 -> {
                val btnStringList = mutableListOf<String>("单次购买权益")
                if (User.data?.userIdentity != "3") {
                    // Inserting at index 0 puts membership first. For any other identity the list
                    // is [membership, single purchase], and for "3" it is only [single purchase],
                    // so the meaning of each index depends on this order.
                    btnStringList.add(0, "购买会员服务")
                }
                // The same list instance goes to the dialog and to the handler, so the index of a
                // tapped button matches its label in btnHandle.
                MonitorAddInterceptDialog(fragment.requireActivity())
                    .show(
                        "购买服务",
                        "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                        btnStringList,
                        EntDetailSingleBuyHandler(
                            fragment, btnStringList,
                            subjectId, item, position
                        )
                    )
            }
            // Offer membership only
            703 -> {
                val btnStringList = mutableListOf<String>("购买会员服务")
                MonitorAddInterceptDialog(fragment.requireActivity())
                    .show(
                        "购买服务",
                        "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                        btnStringList,
                        EntDetailMemberBuyHandler(
                            fragment, btnStringList,
                            subjectId, item, position
                        )
                    )
            }

        }

    }
}
