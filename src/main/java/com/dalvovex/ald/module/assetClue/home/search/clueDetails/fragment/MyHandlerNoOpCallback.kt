/*
 * A callback that does nothing, passed to updateGroup as its completion action.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

internal object MyHandlerNoOpCallback : () -> Unit {
    override fun invoke() {}
}
