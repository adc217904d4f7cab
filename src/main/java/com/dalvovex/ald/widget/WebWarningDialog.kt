/*
 * Warns before opening an external URL. It shows the URL, names the source in the warning text
 * when one is given, and offers a toggle to skip future warnings. The access button saves that
 * choice only when it is ticked, then opens the URL through AppManager and closes the dialog.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.databinding.LayoutWebWarningBinding
import com.dalvovex.ald.tools.SPTool

class WebWarningDialog(var context: Activity, var url: String,private var source:String? = null): Dialog(context) {

    private lateinit var binding:LayoutWebWarningBinding
    private var skip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = LayoutWebWarningBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        source?.let {
            binding.tvWarning.text = "您即将访问第三方网站，来源为：${it}，请注意您的账户和财产安全并关注第三方的隐私政策"

        }

        binding.tvUrl.text = url

        binding.viewIgnore.setOnClickListener {
            // Each tap flips the flag and mirrors it in the view's selected state, so the two
            // always match.
            skip = !skip
            it.isSelected = skip
        }

        binding.btnAccess.setOnClickListener {
            // Only true is ever written, so leaving the toggle off never clears a choice that was
            // saved earlier.
            if (skip) SPTool.setSkipWebWarning(skip)

            AppManager.externalView(url)
            dismiss()
        }
    }
}
