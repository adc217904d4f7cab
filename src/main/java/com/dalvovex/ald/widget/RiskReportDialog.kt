/*
 * Shows a bottom-anchored dialog that lists report items. Each item has a preview button and a
 * generate button whose label depends on the item's auth flag and report type. onCreate only
 * styles the window, and show(name, list) inflates and binds the content before calling the base
 * show, so the plain base show() would display no content. Taps on an item's generate button go to
 * the constructor callback. The preview button passes the item's template path and name to
 * AppManager.pdfPreView.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemRiskReportListItemBinding
import com.dalvovex.ald.databinding.LayoutRiskReportDialogBinding
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.tools.TextTool

/**
 * callback receives the item whose generate button was tapped. The dialog does not dismiss itself
 * afterwards.
 */
class RiskReportDialog(val activity: Activity, var callback:(EntityReportList.Item)->Unit) : Dialog(activity) {
    lateinit var binding: LayoutRiskReportDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置外部透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 宽高
        window?.attributes?.apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
        }
        // 底部
        window?.setGravity(Gravity.BOTTOM)
        // 动画
        window?.setWindowAnimations(R.style.AnimBottom)
    }

    fun show(name: String, list: List<EntityReportList.Item>) {
        // The binding is rebuilt on every call, so each show replaces the whole content view and
        // its listeners. Because it is lateinit, reading binding before the first show throws.
        binding = LayoutRiskReportDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.llClose.setOnClickListener {
            dismiss()
        }
        // 设置标题
        binding.tvAllTitle.text = TextTool.StringTreatment(name)
        // 设置列表
        binding.reportList.adapter = ListAdapter(list)
        // The content is set before the base show runs. On first display the base show runs
        // onCreate, which then applies the transparent, full-width, bottom-gravity window styling.
        super.show()
    }

    inner class ListAdapter(val data: List<EntityReportList.Item>) : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = ItemRiskReportListItemBinding.inflate(LayoutInflater.from(parent.context))
            return object : ViewHolder(view.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // bind reuses the views of a recycled row instead of inflating new ones. Visibility,
            // texts and listeners are all reassigned on every bind, so a reused row always acts on
            // its current item.
            val binding = ItemRiskReportListItemBinding.bind(holder.itemView)
            val item = data[position]
            binding.root.visibility = VISIBLE
            binding.viewNormal.visibility = VISIBLE
            binding.viewBtn.visibility = VISIBLE

            // 设置简称
            binding.tvCover.text = TextTool.StringTreatment(item.forshort)
            // 设置标题
            binding.tvName.text = item.reportname
            // 设置描述
            binding.tvDesc.text = TextTool.StringTreatment(item.desc)
            // 设置预览事件
            binding.btnPreview.setOnClickListener {
                // A null report name is passed as an empty title.
                AppManager.pdfPreView(activity, item.templatepath, item.reportname ?: "")
            }

            // 设置右侧按钮文字
            if (item.authflag == 0) {
                // With auth flag 0, report types 1 and 2 get the purchase label and type 3 gets
                // the customer-service label. Any other type sets no text, so the label keeps
                // whatever this view last showed.
                when (item.reportType) {
                    1, 2 -> {
                        binding.btnGenerate.text = "购买报告"
                    }

                    3 -> {
                        binding.btnGenerate.text = "联系客服"
                    }
                }
            } else if (item.authflag == 1) {
                // Auth flag 1 gets the generate label. Flag values other than 0 and 1 leave the
                // label unchanged.
                binding.btnGenerate.text = "生成报告"
            }
            binding.btnGenerate.setOnClickListener {
                // The qualified this reaches the dialog's callback from inside the inner adapter.
                this@RiskReportDialog.callback(item)
            }
        }
    }
}
