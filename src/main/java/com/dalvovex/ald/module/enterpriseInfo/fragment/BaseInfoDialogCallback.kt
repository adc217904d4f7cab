/*
 * A shared (String) -> Unit handler whose invoke ignores its argument.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

object BaseInfoDialogCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }

}
