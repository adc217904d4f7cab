/*
 * Forwards the index of a tapped purchase-dialog button to ClueFragment.btnHandle, along with the
 * fragment's current subject fields and a fixed query tag.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

/**
 * btnClickCallback 按钮点击回调
 */
class BtnClickCallback(
    private val fragment: ClueFragment,
    private val btnStringList: MutableList<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val monitorType = fragment.entityClueEnt.subjectType
        // Does nothing unless both subjectType and subjectId are non-null; a null subjectName is
        // passed as an empty string.
        monitorType?.let {
            fragment.entityClueEnt.subjectId?.let { subjectId ->
                fragment.btnHandle(
                    index,
                    btnStringList,
                    subjectId.toString(),
                    fragment.entityClueEnt.subjectName ?: "",
                    monitorType,
                    "property_query_major"
                )
            }
        }

    }
}
