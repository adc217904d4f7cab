/*
 * Dialog string callback that ignores its argument, for callers needing no reaction.
 */
package com.dalvovex.ald.module.search.enterpriseList

internal object NoOpDialogStringCallback : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
