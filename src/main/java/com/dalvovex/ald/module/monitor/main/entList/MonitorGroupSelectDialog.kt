/*
 * Dialog for choosing one monitor group. show() deep-copies the given groups and can prepend an
 * all-groups entry. It marks the entry whose id matches selectId, or the first entry if none
 * matches. Taps in GroupAdapter move the selection and update selectGroup. The positive button
 * passes selectGroup to the stored callback, and both buttons dismiss the dialog.
 */
package com.dalvovex.ald.module.monitor.main.entList

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.databinding.ItemGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutMonitorChooseGroupDialogBinding
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup

class MonitorGroupSelectDialog(val activity: Activity) : Dialog(activity) {

    /**
     * Holds the entry currently chosen in the list. It is set in show() and replaced on each tap.
     */
    private var selectGroup: EntityMonitorGroup? = null
    private var itemCallback: ((EntityMonitorGroup) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(
        groupList: List<EntityMonitorGroup>,
        selectId: Int? = null,
        showAll: Boolean = false,
        callback: (EntityMonitorGroup) -> Unit
    ) {
        // super.show() runs before setContentView, so onCreate has already made the window
        // background transparent.
        super.show()
        val binding = LayoutMonitorChooseGroupDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)

        binding.btnNegative.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener {
            // The callback is stored at the end of show(), which finishes before any click can
            // happen.
            selectGroup?.let { itemCallback?.invoke(it) }
            dismiss()
        }

        // Deep copy so selection state does not leak into the caller's list
        var list = JSON.parseArray(JSON.toJSONString(groupList), EntityMonitorGroup::class.java)
        // Stays 0 when selectId is null or matches nothing, so the first entry is preselected.
        // With showAll that is the all-groups entry.
        var select = 0

        if (showAll) {
            list.add(0, EntityMonitorGroup().apply {
                groupName = "全部分组"
            })
        }

        run loop@{
            list.forEachIndexed { idx, group ->
                if (selectId == group.id) {
                    select = idx
                    // The labelled return stops at the first match, so with duplicate ids the
                    // earliest one wins.
                    return@loop
                }
            }
        }

        // This reads list[0] when nothing matched, so the list must not be empty unless showAll
        // added an entry.
        list[select].isSelect = true
        selectGroup = list[select]

        binding.list.adapter = GroupAdapter(list, select)
        itemCallback = callback
    }

    inner class GroupAdapter(
        val data: List<EntityMonitorGroup>,
        var lastPos: Int? = 0
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemGroupDialogBinding.inflate(activity.layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                (holder.bindingAdapterPosition).apply {
                    selectGroup = data[this]
                    lastPos?.let {
                        data[it].isSelect = false
                        notifyItemChanged(it)
                    }
                    data[this].isSelect = true
                    notifyItemChanged(this)
                    lastPos = this
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemGroupDialogBinding.bind(holder.itemView)

            data[position].let {
                binding.tvName.text = it.groupName
                binding.root.isSelected = it.isSelect
            }
        }
    }
}
