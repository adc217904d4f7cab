/*
 * Handles a tapped bottom-bar feature by matching its name against two known configs. One calls
 * Weixin.goApplet and the other sends the activity home; any other name does nothing.
 */
package com.dalvovex.ald.module.search.enterpriseList

import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.wxapi.Weixin

internal class BottomBarAction(
    private val activity: SearchEnterpriseListActivity,
) : (FeaturesConfig.Config) -> Unit {
    override fun invoke(it: FeaturesConfig.Config) {

        when {
            it.name == FeaturesConfig.bottom_wechat_chroma.name -> {
                Weixin.goApplet("")
            }

            it.name == FeaturesConfig.bottom_back_home_black.name -> {
                activity.backhome()
            }
        }
    }
}
