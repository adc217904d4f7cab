/*
 * Opens the fragment's inner group edit dialog, passing null to show.
 */
package com.dalvovex.ald.module.assetClue.home

/**
 * 分组编辑对话框展示类
 */
internal class ShowGroupEditDialog(
    private val fragment: ClueHomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.GroupEditDialog().show(null)
    }
}
