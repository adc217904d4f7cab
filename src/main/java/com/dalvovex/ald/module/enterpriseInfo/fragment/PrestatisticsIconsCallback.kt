/*
 * Ignores the received statistics entity and only asks the fragment to rebuild its icons.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.module.enterpriseInfo.entity.EntityPrestatistics

internal class PrestatisticsIconsCallback(private val fragment: EnterpriseInfoFragment) : (EntityPrestatistics) -> Unit {

    override fun invoke(it: EntityPrestatistics) {
        fragment.initIcons()
    }
}
