/*
 * Shows a dialog with a title and a scrolling list of annual report rows, each row giving a report
 * year and an amount. The view binding is inflated in onCreate, so the title, list and close
 * button are wired only once the dialog is first shown. The private adapter reads straight from
 * the list passed to the constructor and keeps no state of its own.
 */
package com.dalvovex.ald.module.enterpriseInfo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemSlideBinding
import com.dalvovex.ald.databinding.LayoutDetailSlideEmployeeBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.tools.TextTool

class EntDetailsSlideEmployeeDialog(var context: Activity, var title: String, var employeeList: List<EntityEntInfoNew.AnnualReportsBean>) : Dialog(context) {

    private lateinit var binding: LayoutDetailSlideEmployeeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears the default dialog window background so that only the inflated layout draws.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = LayoutDetailSlideEmployeeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // 标题
        binding.tvTitle.text = title

        // 年报列表
        binding.list.adapter = SlideAdapter(context, employeeList)

        // 按钮
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private class SlideAdapter(val context: Activity, val data: List<EntityEntInfoNew.AnnualReportsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSlideBinding.inflate(context.layoutInflater, parent, false)
            // An anonymous holder is enough because onBindViewHolder binds ItemSlideBinding again
            // from itemView on each call.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            binding.root.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSlideBinding.bind(holder.itemView)

            val bean = data[position]

            // Because of the safe call, toString turns a missing value into the text "null" before
            // StringTreatment receives it.
            binding.tvReportYear.text = TextTool.StringTreatment(bean?.reportYear.toString())
            binding.tvMerge.text = TextTool.StringTreatment(bean?.amount.toString())
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

}
