/*
 * Lists annual report entries, each showing an amount in 万元 and a report year, in a RecyclerView
 * inside a transparent-background dialog. The list's height depends on how many entries there are.
 * The close button only dismisses the dialog. The "more" button calls the callback with an empty
 * string and then dismisses. Each row is inflated once in onCreateViewHolder and refilled from the
 * list in onBindViewHolder.
 */
package com.dalvovex.ald.module.enterpriseInfo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemSlideBinding
import com.dalvovex.ald.databinding.LayoutDetailSlideDialogBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

class EntDetailsSlideDialog(var context: Activity, var title: String, var incomeList: List<EntityEntInfoNew.AnnualReportsBean>, var callback : (String) -> Unit, ) : Dialog(context) {
    private lateinit var binding: LayoutDetailSlideDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = LayoutDetailSlideDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvTitle.text = title
        val param = binding.list.layoutParams
        // With 2 entries the list wraps its content; with 5 it is fixed at 220dp converted to
        // pixels and scrolls. An empty list keeps the height from the layout.
        if (incomeList.isNotEmpty()) {
            if ((incomeList.size < 3)) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                param.height = ViewTool.dp2px(context, 220f)
            }
        }
        binding.list.layoutParams = param
        binding.list.adapter = SlideAdapter(context, incomeList)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvBtnMore.setOnClickListener {
            // The callback runs before dismiss, and always with an empty string rather than any
            // selected entry.
            callback("")
            dismiss()
        }

    }

    /**
     * Row views are bound again through ItemSlideBinding.bind on holder.itemView, so the holder
     * itself keeps no binding reference.
     */
    private class SlideAdapter(val context: Activity, val data: List<EntityEntInfoNew.AnnualReportsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSlideBinding.inflate(context.layoutInflater, parent, false)
            val viewHolder = object: RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val bean = this.data[viewHolder.bindingAdapterPosition]
            }
            return viewHolder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSlideBinding.bind(holder.itemView)
            val bean = data[position]
            // A null amount or year turns into the text "null" through toString before
            // TextTool.StringTreatment sees it. The unit suffix is added after that treatment.
            binding.tvMerge.text = TextTool.StringTreatment(bean?.amount.toString()) + "万元"
            binding.tvReportYear.text = TextTool.StringTreatment(bean?.reportYear.toString())
        }
    }

}
