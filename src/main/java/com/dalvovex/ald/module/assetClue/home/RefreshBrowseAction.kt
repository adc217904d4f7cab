/*
 * Reloads the fragment's browse list when invoked, for example after a group update.
 */
package com.dalvovex.ald.module.assetClue.home

/**
 * 刷新浏览动作类
 */
internal class RefreshBrowseAction(
    private val fragment: ClueHomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.getBrowse()
    }
}
