/*
 * Ignores its string argument and hands the fragment's cwsj path and history flag to toFront.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

internal class AssetsFinancialDataCallback(private val fragment: EnterpriseInfoFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val path =
            fragment.configNew.cwsj.path
        val history = fragment.configNew.cwsj.isHistory
        fragment.toFront(path, isHistory = history)
    }
}
