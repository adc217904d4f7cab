/*
 * Forwards a tab click to fragment.btnHandle with the subject id as text, the subject name (empty
 * if null), the subject type and the fixed tag "property_query_major". A click is ignored when
 * subjectType or subjectId is null.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment


internal class BtnHandleTabCallback(
    private val fragment: ClueFragment,
    private val btnStringList: List<String>
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        fragment.entityClueEnt.subjectType?.let { stype ->
            fragment.entityClueEnt.subjectId
                ?.let {
                    fragment.btnHandle(position, btnStringList, it.toString(),
                        fragment.entityClueEnt.subjectName ?: "", stype,
                        "property_query_major")
                }
        }
    }
}
