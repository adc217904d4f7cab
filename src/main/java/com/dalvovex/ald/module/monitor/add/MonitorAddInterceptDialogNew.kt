/*
 * Shows the same intercept dialog layout as the string-based version, but builds its option
 * buttons from EntityInterceptDialogBtn items. Each button shows the item's combosimplename.
 * Calling show inflates and sets a new layout every time. Tapping an option closes the dialog and
 * passes the item's list index to the callback, so the caller can look the item up in the list it
 * passed in. The extra close button dismisses without a callback.
 */
package com.dalvovex.ald.module.monitor.add

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemBtnListBinding
import com.dalvovex.ald.databinding.LayoutMonitorAddInterceptDialogBinding
import com.dalvovex.ald.module.monitor.add.enttiy.EntityInterceptDialogBtn

class MonitorAddInterceptDialogNew(val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the first show and makes the window background transparent, leaving only the
        // layout's own drawing.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(
        title: String = "",
        content: String = "",
        entityInterceptDialogBtnList: List<EntityInterceptDialogBtn> = emptyList(),
        callback: (position: Int) -> Unit,
    ) {
        // Content is set after showing, so every call replaces the previous layout with a freshly
        // inflated one.
        super.show()
        val binding = LayoutMonitorAddInterceptDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnList.adapter = BtnListAdapter(entityInterceptDialogBtnList, callback)
        // This path dismisses the dialog but never calls the callback.
        binding.btn3.setOnClickListener { dismiss() }
    }

    private inner class BtnListAdapter(
        private val options: List<EntityInterceptDialogBtn>,
        var callback: (position: Int) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemBtnListBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false).root
            ) {}
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding: ItemBtnListBinding = ItemBtnListBinding.bind(holder.itemView)
            // The label comes only from combosimplename; no other field of the item is shown.
            binding.btn.text = options[position].combosimplename
            binding.root.setOnClickListener {
                // The dialog closes before the callback runs. The index passed to the callback
                // matches the caller's entityInterceptDialogBtnList, for example 0 for the first
                // entry.
                dismiss()
                callback(position)
            }
        }
    }
}
