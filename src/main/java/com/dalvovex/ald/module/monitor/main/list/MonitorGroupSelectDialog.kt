/*
 * Shows a dialog for picking one monitor group. show() inflates the layout, copies the given
 * groups, optionally puts an extra entry at the front, marks one entry as selected and hands the
 * list to the inner adapter. Tapping a row updates the shared selectGroup field and moves the
 * highlight. The positive button passes selectGroup to the stored callback and then dismisses; the
 * negative button only dismisses.
 */
package com.dalvovex.ald.module.monitor.main.list

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.databinding.ItemGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutMonitorChooseGroupDialogBinding
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup

class MonitorGroupSelectDialog(val activity: Activity) : Dialog(activity) {

    /**
     * Starts as the preselected entry from show() and is replaced on every row tap, so the
     * positive button always sees the latest choice.
     */
    private var selectGroup: EntityMonitorGroup? = null
    private var itemCallback: ((EntityMonitorGroup) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(
        groupList: List<EntityMonitorGroup>,
        selectId: String? = null,
        showAll: Boolean = false,
        callback: (EntityMonitorGroup) -> Unit
    ) {
        // The dialog is shown first and its content set afterwards, so onCreate, with its
        // transparent window background, runs during the first show.
        super.show()
        val mBinding = LayoutMonitorChooseGroupDialogBinding.inflate(activity.layoutInflater)
        setContentView(mBinding.root)

        mBinding.btnNegative.setOnClickListener { dismiss() }

        mBinding.btnPositive.setOnClickListener {
            selectGroup?.let {
                itemCallback?.invoke(it)
            }
            dismiss()
        }

        // Serializing and parsing back gives new objects, so setting isSelect below never touches
        // the caller's list.
        val list = JSON.parseArray(JSON.toJSONString(groupList), EntityMonitorGroup::class.java)

        var index = 0
        if (showAll) {
            val tempGroup = EntityMonitorGroup()
            // This extra entry has only a name set, so a later callback receives it with no group
            // number.
            tempGroup.groupName = "全部分组"
            list.add(0, tempGroup)
        }
        // Preselect the first group whose number matches selectId, otherwise the first entry
        for ((i, temp) in list.withIndex()) {
            if (selectId == temp.groupnumber) {
                index = i
                break
            }
        }
        // If groupList is empty and showAll is false, index 0 does not exist and this throws.
        list[index].isSelect = true
        selectGroup = list[index]
        mBinding.list.adapter = GroupAdapter(list, index)

        // Stored last, but the positive button reads it only when clicked, so it is set by then.
        itemCallback = callback
    }

    /**
     * lastPos holds the highlighted row and starts at the index preselected in show().
     */
    private inner class GroupAdapter(val data: List<EntityMonitorGroup>, var lastPos: Int? = 0) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View =
                ItemGroupDialogBinding.inflate(activity.layoutInflater, parent, false).root
            val holder = object : RecyclerView.ViewHolder(view) {}
            view.setOnClickListener {
                // The position is read at click time because a holder is reused for different rows
                // as the list scrolls.
                val pos = holder.bindingAdapterPosition
                selectGroup = data[pos]
                // Example: with lastPos 1, tapping row 3 clears row 1, marks row 3, redraws both
                // rows and sets lastPos to 3.
                if (lastPos != null) {
                    data[lastPos!!].isSelect = false
                    notifyItemChanged(lastPos!!)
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
            val item = ItemGroupDialogBinding.bind(holder.itemView)
            val entityMonitorGroup = data[position]
            item.tvName.text = entityMonitorGroup.groupName
            // The row's selected state follows the entry's isSelect flag, so redrawn rows show the
            // current choice.
            item.root.isSelected = entityMonitorGroup.isSelect
        }
    }
}
