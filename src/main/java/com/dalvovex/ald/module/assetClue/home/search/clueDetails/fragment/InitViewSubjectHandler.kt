/*
 * Turns a tap in the purchase dialog into a fragment.btnHandle call. It passes the current entity
 * clue's subject id as a string, its name, or an empty string when that is null, its type and the
 * fixed "property_query_major" key.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

internal class InitViewSubjectHandler(
    private val fragment: ClueFragment,
    private val btnStringList: MutableList<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The call is skipped when either subjectType or subjectId is null.
        val subjectType = fragment.entityClueEnt.subjectType ?: return
        fragment.entityClueEnt.subjectId?.let { subjectId ->

            fragment.btnHandle(
                index,
                btnStringList,
                subjectId.toString(),
                fragment.entityClueEnt.subjectName ?: "",
                subjectType,
                "property_query_major"
            )
        }
    }
}
