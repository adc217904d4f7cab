/*
 * Acts on a tapped feature config by its name: one entry opens a WeChat applet through
 * Weixin.goApplet, and another sends the fragment back home.
 */
package com.dalvovex.ald.module.assetClue.home

import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.wxapi.Weixin

/**
 * 初始化视图配置点击事件类
 */
internal class InitViewConfigClick(
    private val fragment: ClueHomeFragment
) : Function1<FeaturesConfig.Config, Unit> {
    override fun invoke(config: FeaturesConfig.Config) {
        // A name that matches neither entry is ignored.
        when (config.name) {
            FeaturesConfig.bottom_wechat_chroma.name -> Weixin.goApplet("")
            FeaturesConfig.bottom_back_home_black.name -> fragment.backhome()
        }
    }
}
