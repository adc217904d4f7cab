/*
 * Click callback that ignores its string argument, puts the stored text on the system clipboard,
 * then shows a fixed toast through the fragment.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context

internal class CopyTextCallback(
    val activity: Activity?,
    val text: String,
    private val fragment: EnterpriseInfoFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setText(text)
        fragment.showToast("复制成功")
    }
}
