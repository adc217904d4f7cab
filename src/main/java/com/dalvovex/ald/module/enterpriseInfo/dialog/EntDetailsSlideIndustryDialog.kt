/*
 * Shows a dialog whose body is one line of styled text: an icon, then firstStr in grey and lastStr
 * in dark grey, built as HTML and parsed into spans. The img tag only marks where the icon goes.
 * The image getter ignores the src value and always returns the drawableId icon.
 */
package com.dalvovex.ald.module.enterpriseInfo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.LayoutDetailSlideIndustryDialogBinding

class EntDetailsSlideIndustryDialog(var context: Activity, var title: String, var firstStr: String, var lastStr: String) : Dialog(context) {

    private lateinit var binding: LayoutDetailSlideIndustryDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = LayoutDetailSlideIndustryDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // 标题
        binding.tvTitle.text = title

        // 图标 + 内容
        val str = "  <font color='#999999'>${firstStr}</font><font color='#333333'> ${lastStr}</font>"
        val drawableId = R.mipmap.icon_industry_national_standard
        val strImg = "<img src='${context.resources.getDrawable(drawableId)}' align='start'/>"
        val finalStr = "$strImg$str"

        // The fromHtml overload that takes a mode flag exists only from API 24, so older devices
        // use the legacy overload with the same image getter.
        binding.tvContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(finalStr, Html.FROM_HTML_MODE_COMPACT,
                    { source ->
                        val d = context.resources.getDrawable(drawableId, null)
                        if (d != null) {
                            // The span draws the drawable inside its bounds, which start empty.
                            // Without sizing them to the intrinsic width and height, the icon
                            // would not appear.
                            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                        }
                        d
                    }, null
            )
        } else {
            Html.fromHtml(finalStr, { source ->
                val d = context.resources.getDrawable(drawableId, null)
                if (d != null) {
                    d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                }
                d
            }, null)
        }

        // 按钮
        binding.btnClose.setOnClickListener { dismiss() }
    }

}
