/*
 * Dialog that lets the user pick one monitor group, with the pick reported through a callback only
 * when the positive button is pressed. `show` fills the dialog and must be used instead of the
 * plain `Dialog.show`. It copies the groups, can prepend an "all groups" entry, and preselects a
 * group. `selectGroup` is shared between `show`, `GroupAdapter` and the positive button. The
 * adapter keeps exactly one row flagged by clearing `lastPos` before flagging the clicked row.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceList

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
    private var selectGroup: EntityMonitorGroup? = null
    private var itemCallback: ((EntityMonitorGroup) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(
        groupList: List<EntityMonitorGroup>,
        selectId: String? = null,
        showAll: Boolean = false,
        callback: (EntityMonitorGroup) -> Unit
    ) {
        // Calling `super.show()` first runs `onCreate`, so the window background is set before the
        // content view is attached.
        super.show()
        val binding = LayoutMonitorChooseGroupDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.btnNegative.setOnClickListener {
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            selectGroup?.let {
                itemCallback?.invoke(it)
            }
            dismiss()
        }
        // Copy the groups so selection flags don't touch the caller's list
        val targetList = JSON.parseArray(JSON.toJSONString(groupList), EntityMonitorGroup::class.java)
        // Stays 0 when no `groupnumber` matches `selectId`, so the first entry is preselected by
        // default.
        var index = 0
        if (showAll) {
            val allGroup = EntityMonitorGroup().apply {
                this.groupName = "全部分组"
            }
            // The prepended entry shifts the others by one: a match on the third original group
            // gives index 3, not 2.
            targetList.add(0, allGroup)
        }
        for ((i, entityMonitorGroup) in targetList.withIndex()) {
            if (selectId == entityMonitorGroup.groupnumber) {
                index = i
                break
            }
        }
        // Index 0 is read here, so `groupList` must be non-empty unless `showAll` adds the extra
        // entry.
        targetList[index].isSelect = true
        selectGroup = targetList[index]
        val adapter = GroupAdapter(targetList, index)
        binding.list.adapter = adapter
        // The positive button reads this at click time, so assigning it after the listener is set
        // still works.
        itemCallback = callback
    }

    inner class GroupAdapter(
        val data: List<EntityMonitorGroup>,
        var lastPos: Int? = 0,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemGroupDialogBinding.inflate(activity.layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // Read at click time so the row's current adapter position is used, not the
                // position at creation.
                val pos = holder.bindingAdapterPosition
                selectGroup = data[pos]
                // Clearing the previous row first keeps a single selection; clicking the selected
                // row clears it and sets it again.
                lastPos?.let {
                    data[it].isSelect = false
                    notifyItemChanged(it)
                }
                data[pos].isSelect = true
                notifyItemChanged(pos)
                lastPos = pos
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemGroupDialogBinding.bind(holder.itemView)
            val entity = data[position]
            binding.tvName.text = entity.groupName
            // The row's selected state drives its highlighted look from the `isSelect` flag.
            binding.root.isSelected = entity.isSelect
        }
    }
}
