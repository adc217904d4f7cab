/*
 * No-argument callback that forwards each call to the fragment's onrefreshHistoryInfo.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

class RefreshHistoryAction(val fragment: SearchEnterpriseListFragment): () -> Unit {
    override fun invoke() {
        fragment.onrefreshHistoryInfo()
    }
}
