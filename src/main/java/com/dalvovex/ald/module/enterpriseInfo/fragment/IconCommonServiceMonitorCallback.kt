/*
 * Routes a permission result code. Code 200 builds a clue bean from the presenter's basic info,
 * falling back to the fragment's id and name. It then requests clue monitor info, which
 * IconCommonServiceClueCallback turns into a search screen launch. Codes 702 and 703 show purchase
 * dialogs whose taps go to btnHandle, and only 702 offers a single purchase. Other codes do
 * nothing.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

class IconCommonServiceMonitorCallback(
    private val fragment: EnterpriseInfoFragment
) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        when (code) {
            200 -> {
                val databean = EntityClueEntPerNew.DataBean()
                databean.subjectName =
                    fragment.mPresenter.info?.basicInfo?.orgName ?: fragment.entityname
                databean.subjectId =
                    fragment.mPresenter.info?.basicInfo?.orgId ?: fragment.entityId.toLong()
                databean.logoUrl =
                    fragment.mPresenter.info?.basicInfo?.logo ?: ""
                databean.logoColor =
                    fragment.mPresenter.info?.basicInfo?.logoColor ?: ""
                // Subject type 1 matches the type 1 sent with the monitor info request below.
                databean.subjectType = 1
                // The id repeats subjectId's fallback, so the request and the bean name the same
                // subject.
                fragment.mPresenter.getClueMonitorInfo(
                    (fragment.mPresenter.info?.basicInfo?.orgId ?: fragment.entityId.toLong()).toString(), 1,
                    IconCommonServiceClueCallback(databean, fragment)
                )
            }

            702 -> {
                val btnStringList: MutableList<String> = mutableListOf("单次购买权益")
                // Unless the identity is "3", the membership button goes first, giving
                // [membership, single purchase]. The position a tap reports indexes this same
                // list.
                if (User.getData()?.userIdentity != "3") {
                    btnStringList.add(
                        0,
                        "购买会员服务"
                    )
                }
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                    btnStringList,
                    BuyMembershipCallback(fragment, btnStringList)
                )
            }

            703 -> {
                val btnStringList: MutableList<String> = ArrayList()
                if (User.getData()?.userIdentity != "3") {
                    btnStringList.add(
                        0,
                        "购买会员服务"
                    )
                }
                MonitorAddInterceptDialog(fragment.requireActivity()).show(
                    "购买服务",
                    "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                    btnStringList,
                    BuyMembershipCallbackAlt(fragment, btnStringList)
                )
            }
        }
    }
}
