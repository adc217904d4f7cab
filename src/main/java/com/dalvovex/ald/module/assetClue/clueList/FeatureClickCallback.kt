/*
 * Sends a tapped feature entry to its action by matching the config's name against two
 * FeaturesConfig entries. One match calls Weixin.goApplet and the other calls the fragment's
 * backhome. Any other name does nothing.
 */
package com.dalvovex.ald.module.assetClue.clueList

import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.wxapi.Weixin

internal class FeatureClickCallback(
    private val fragment: ClueListFragment,
) : (FeaturesConfig.Config) -> Unit {
    override fun invoke(config: FeaturesConfig.Config) {
        when (config.name) {
            FeaturesConfig.bottom_wechat_chroma.name -> Weixin.goApplet("")
            FeaturesConfig.bottom_back_home_black.name -> fragment.backhome()
            else -> {}
        }
    }
}
