/*
 * Singleton String callback that ignores its argument and does nothing.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

object NoOpStringAction: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
