/*
 * Acts on the result of a feature permission check. For code 200 it opens item.path with the firm
 * name, shareholder name and person number from the presenter, and it turns any null among them
 * into an empty string. For code 702 it shows a purchase dialog whose buy option leads to
 * IconMapVipBuyCallback. Any other code does nothing.
 */
package com.dalvovex.ald.module.personInfo.fragment

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.user.User

internal class IconMapFeatureCallback(private val fragment: PersonInfoDetailFragment,private val item:FeaturesEntity.ChildrenBean.ChildrenBeanX) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // An empty server message is replaced by a fixed membership prompt, so the dialog always
        // has text.
        val msg = if (msg.isEmpty()) "您暂未获取该权益，建议开通会员套餐获得更多权益。" else msg
        when (code) {
            200 -> {
                val param = arrayListOf<Pair<String,String>>()
                param.add(Pair("firmname",fragment.mPresenter.company ?:""))
                param.add(Pair("shareholderName",fragment.mPresenter.name ?:""))
                param.add(Pair("personNumber",fragment.mPresenter.personnumber ?:""))
                AppManager.toFront(fragment.requireActivity(),item.path,param)
            }
            702 -> {
                val buys = arrayListOf<String>()
                // Users whose identity is "3" get an empty option list.
                if (User.getData()?.userIdentity != "3") {
                    buys.add(0, "购买会员服务")
                }
                MonitorAddInterceptDialog(fragment.requireActivity())
                    .show(
                        "购买服务",
                        msg,
                        buys,
                        IconMapVipBuyCallback(fragment)
                    )
            }
        }
    }
}
