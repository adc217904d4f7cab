/*
 * Lets the user pick one clue group in a dialog and returns the choice through a callback. Each
 * show call opens the dialog, inflates a fresh layout, copies the groups into a new adapter and
 * clears any earlier selection. Row clicks mark one row as selected, and the positive button
 * passes that row on. The add-group row calls addcallback instead and closes the dialog.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.databinding.ItemGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutMonitorClueGroupDialogBinding
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList

class ClueMonitorGroupSelectDialog (
    val activity: Activity,
    var addcallback: () -> Unit
): Dialog(activity)
{
    private var selectGroup: EntityClueGroupList? = null
    private var selectEntity: EntityClueGroupList? = null
    private var itemCallback: ((EntityClueGroupList) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    fun show(groupList: List<EntityClueGroupList>
             , showAll: Boolean = false
             , callback: (EntityClueGroupList) -> Unit
    ){
        // super.show() runs first so onCreate has already set the transparent background before
        // the content view is replaced.
        super.show()
        val binding = LayoutMonitorClueGroupDialogBinding.inflate(activity.layoutInflater).also {
            setContentView(it.root)
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            // If no row was tapped since this show, the callback is skipped and the dialog just
            // closes.
            selectEntity?.let { it1 ->
                itemCallback?.invoke(it1)
            }
            dismiss()
        }
        binding.llAddGroup.setOnClickListener {
            addcallback()
            dismiss()
        }

        // Work on a copy so the caller's entries are not modified
        val list = JSON.parseArray(JSON.toJSONString(groupList), EntityClueGroupList::class.java)
        if (showAll) {
            // The extra entry has only a name set and sits at index 0, so it is the first row and
            // is returned like any other group if chosen.
            list.add(0, EntityClueGroupList().apply {
                groupName = "全部分组"
            })
        }
        selectEntity = null
        binding.list.adapter = GroupAdapter(list)
        this.itemCallback = callback
    }

    inner class GroupAdapter(val data: List<EntityClueGroupList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemGroupDialogBinding.inflate(activity.layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, because one captured at creation would go
                // stale once the holder is recycled.
                val position = holder.bindingAdapterPosition

                selectEntity=data.get(position)
                // Clearing every flag before setting one keeps exactly one row selected;
                // notifyDataSetChanged then rebinds all rows so the old highlight goes away.
                data.forEach {
                    it.selected=0
                }
                data[position].selected = 1
                selectGroup = data.get(position)
                notifyDataSetChanged()


            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemGroupDialogBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvName.text = item.groupName

            binding.root.isSelected = item.selected == 1

        }
    }
}
