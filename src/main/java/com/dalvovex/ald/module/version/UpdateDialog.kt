/*
 * Shows an update prompt on a transparent window. show() fills the layout with the title, version
 * and content, stores the download URL and then displays the dialog. Confirm passes that URL to
 * HttpManager.downloadAndOpen under the name update.apk. show() must run before confirm can be
 * tapped, because updateUrl is lateinit.
 */
package com.dalvovex.ald.module.version

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutUpdateBinding
import com.dalvovex.ald.module.http.HttpManager

class UpdateDialog(context: BaseActivity) : Dialog(context) {
    var binding: LayoutUpdateBinding

    // Renamed getter avoids clashing with Dialog.getContext()
    @get:JvmName("getContext_2")
    var context: BaseActivity

    init {
        this.context = context
        // The binding is inflated at construction, so show() can set its text before onCreate
        // attaches the layout.
        binding = LayoutUpdateBinding.inflate(context.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The back key does not dismiss the dialog, so btnClose is the only way to close it.
        setCancelable(false)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener { this.cancel() }
        binding.btnConfirm.setOnClickListener {
            doUpdate(updateUrl)
        }

        binding.viewMain.setOnClickListener { }
    }

    /**
     * Reading this before show() has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var updateUrl: String

    fun show(title: String, versionName: String, content: String, url: String, isForce: Boolean = false) {
        binding.tvTitle.text = title
        binding.tvVersion.text = versionName
        binding.tvContent.text = content
        updateUrl = url
        // A forced update hides the close button, which leaves confirm as the only action.
        if (isForce) binding.btnClose.visibility = View.GONE
        this.show()
    }

    private fun doUpdate(updateUrl: String) {
        HttpManager.downloadAndOpen(context, updateUrl, "update.apk")
    }
}
