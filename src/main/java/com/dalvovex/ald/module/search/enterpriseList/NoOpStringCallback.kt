/*
 * String callback that discards its argument, for callers needing no result handling.
 */
package com.dalvovex.ald.module.search.enterpriseList

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
