/*
 * Shows the monitor groups in a list and lets the user add, rename or delete a group, or choose a
 * scheme for it, through dialogs and a bottom popup. The activity builds the views and passes each
 * user action to the presenter as a request. The presenter answers through onGroupInfo and
 * onSchemeList. The list is requested again on every onStart. The scheme choice is split across
 * two steps: the tapped group is stored in curGroup until the scheme list arrives.
 */
package com.dalvovex.ald.module.monitor.group

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemMonitorGroupBinding
import com.dalvovex.ald.databinding.ItemSchemeDialogBinding
import com.dalvovex.ald.databinding.LayoutMonitorChooseSchemeDialogBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupEditDialogBinding
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.CommonBottomPopup

class MonitorGroupActivity : BaseActivity(), MonitorGroupContract.V {

    private lateinit var binding: LayoutMonitorGroupBinding
    /**
     * Built when the activity object is created, so the presenter holds this view before initView
     * runs.
     */
    override val mPresenter: MonitorGroupContract.P = MonitorGroupPresenter(this)
    private var groupPop: CommonBottomPopup? = null
    private var editDialog: GroupEditDialog? = null
    private var schemeDialog: SchemeDialog? = null
    private var curGroup: EntityMonitorGroup? = null

    override fun initView() {
        binding = LayoutMonitorGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnAdd.setOnClickListener {
            onAdd()
        }
    }

    private fun onAdd() {
        // Passing null puts the dialog in add mode, so its groupId becomes -1 and a confirm calls
        // doAdd instead of doRename.
        GroupEditDialog().show(null)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the list reloads after the activity comes
        // back into view.
        mPresenter.requestInfo()
    }

    override fun onGroupInfo(info: List<EntityMonitorGroup>) {
        // A new adapter replaces the old one on each response, so no earlier row state is carried
        // over.
        binding.list.adapter = GroupAdapter(info)
    }

    private fun doAdd(name: String) {
        mPresenter.requestAdd(name)
    }

    private fun setScheme(group: EntityMonitorGroup, scheme: EntityMonitorScheme) {
        // If the group id or the scheme number is null, the request is silently dropped.
        val groupId = group.id ?: return
        val schemeNumber = scheme.schemenumber ?: return
        mPresenter.requestSetScheme(groupId, schemeNumber)
    }

    private fun onRenameClick(item: EntityMonitorGroup) {
        val groupId = item.id ?: return
        getEditDialog().show(groupId)
    }

    private fun onDeleteClick(item: EntityMonitorGroup) {
        val groupId = item.id ?: return
        val builder = CommonAlertDialog.Builder()
        builder.setTitle("删除提醒")
        builder.setMessage("删除该分组后，分组内监控对象将移至默认分组")
        builder.setNegativeButton("取消", null)
        builder.setPositiveButton("确定") { _, _ -> doDelete(groupId) }
        builder.show(this)

    }

    private fun onSchemeClick(item: EntityMonitorGroup) {
        // Kept until onSchemeList arrives, because that callback carries only the schemes and not
        // the group they were asked for.
        curGroup = item
        mPresenter.requestSchemeList()
    }

    override fun onSchemeList(schemeList: List<EntityMonitorScheme>) {
        // A scheme list that arrives with no pending group is ignored. Clearing the field
        // afterwards means a second answer to the same request opens no dialog.
        val curGroup = this.curGroup ?: return
        getSchemeDialog().show(curGroup, schemeList)
        this.curGroup = null
    }

    private fun getGroupPop(): CommonBottomPopup {
        // Created on first use and reused for every later popup.
        return groupPop ?: CommonBottomPopup(this).also { groupPop = it }
    }

    private fun showGroupPopup(item: EntityMonitorGroup) {
        val items = mutableListOf<CommonBottomPopup.PopupItem>()
        items.add(
            CommonBottomPopup.PopupItem("重命名") {
                onRenameClick(item)
            }
        )
        items.add(
            CommonBottomPopup.PopupItem("删除", 0xFFFF3B30.toInt()) {
                onDeleteClick(item)
            }
        )
        getGroupPop().show(binding.root, items, "管理监控分组")
    }

    /**
     * Creates one SchemeDialog lazily and reuses it. The lock is on the activity.
     */
    @Synchronized
    private fun getSchemeDialog():SchemeDialog{
        return schemeDialog ?: SchemeDialog().also { schemeDialog = it }
    }

    inner class SchemeDialog : Dialog(this@MonitorGroupActivity) {

        val dialogBinding = LayoutMonitorChooseSchemeDialogBinding.inflate(layoutInflater)

        var curItem: EntityMonitorScheme? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(dialogBinding.root)
            dialogBinding.btnNegative.setOnClickListener { dismiss() }
        }

        /**
         * Preselects the scheme whose schemenumber equals the group's current one. If the group
         * has none, or no scheme matches, nothing is selected and the confirm button does nothing
         * until the user taps a row.
         */
        fun show(group: EntityMonitorGroup, schemeList: List<EntityMonitorScheme>) {
            // With an empty list the dialog is not shown at all.
            if (schemeList.isEmpty()) return
            curItem = null
            val schemeNumber = group.schemenumber
            if (schemeNumber != null){
                for(i in 0 until schemeList.size){
                    val item = schemeList[i]
                    if (item.schemenumber == schemeNumber){
                        curItem = item
                        break
                    }
                }
            }
            // Set again on each show so that the click captures the group passed this time, not
            // one from an earlier call.
            dialogBinding.btnPositive.setOnClickListener {
                val curItem = curItem ?: return@setOnClickListener
                this@MonitorGroupActivity.setScheme(group, curItem)
                dismiss()
            }
            dialogBinding.list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val itemBinding =
                        ItemSchemeDialogBinding.inflate(layoutInflater, parent, false)
                    val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}
                    itemBinding.root.setOnClickListener {
                        val item = schemeList[holder.bindingAdapterPosition]
                        // Tapping the row that is already selected does nothing.
                        if (curItem == item)return@setOnClickListener
                        curItem = item
                        // Every row is rebound so that the previously selected row also loses its
                        // selected state.
                        this.notifyItemRangeChanged(0,itemCount)
                    }
                    return holder
                }

                override fun getItemCount(): Int {
                    return schemeList.size
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val itemBinding = ItemSchemeDialogBinding.bind(holder.itemView)
                    val scheme = schemeList[position]
                    itemBinding.tvName.text = scheme.schemename
                    itemBinding.root.isSelected = scheme == curItem
                }

            }

            super.show()
        }

        /**
         * The no-argument show does nothing, so the dialog can only open through show(group,
         * schemeList), which calls super.show() itself.
         */
        override fun show() {
            // disable
        }

    }

    private fun doRename(name: String, id: Int) {
        mPresenter.requestRename(name, id)
    }

    private fun doDelete(id: Int) {
        mPresenter.requestDelete(id)
    }

    private fun getEditDialog(): GroupEditDialog {
        return editDialog ?: GroupEditDialog().also { editDialog = it }
    }

    private inner class GroupEditDialog : Dialog(this@MonitorGroupActivity) {

        val binding = LayoutMonitorGroupEditDialogBinding.inflate(layoutInflater)
        /**
         * -1 means add mode. Any positive id means the dialog is renaming that group.
         */
        var groupId = -1

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
            binding.btnNegative.setOnClickListener { dismiss() }
            binding.btnPositive.setOnClickListener {
                val name = binding.etContent.text.toString()
                if (name.isEmpty()) {
                    showToast("请填写分组名")
                    return@setOnClickListener
                }
                // Example: show(7) sets groupId to 7, so this calls doRename(name, 7). show(null)
                // leaves -1, so it calls doAdd(name).
                if (groupId > 0) {
                    doRename(name, groupId)
                } else {
                    doAdd(name)
                }
                // Reset to add mode after a confirm. Each later show sets the value again anyway.
                groupId = -1
                dismiss()
            }
        }

        fun show(id: Int?) {
            groupId = id ?: -1
            // The text field is cleared on every open, including rename, so the current name is
            // not filled in.
            binding.etContent.setText(null)
            binding.tvTitle.text = if (id == null) "添加分组" else "重命名"
            super.show()
        }

    }

    inner class GroupAdapter(val data: List<EntityMonitorGroup>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemMonitorGroupBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            itemBinding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                // A row reacts only when its arrow is visible, which onBindViewHolder makes the
                // case for every group except the default one.
                if (itemBinding.vItemArrows.visibility == View.VISIBLE){
                    showGroupPopup(item)
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemMonitorGroupBinding.bind(holder.itemView)
            val item = data[position]
            itemBinding.name.text = item.groupName
            // The divider is hidden on the last row only.
            itemBinding.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

            // Example: defaultFlag 1 hides the arrow, so that row cannot open the popup. A null or
            // any other value shows the arrow and allows rename and delete.
            if (item.defaultFlag == null || item.defaultFlag != 1) {
                itemBinding.vItemArrows.visibility = View.VISIBLE
            } else {
                itemBinding.vItemArrows.visibility = View.GONE

            }
        }

    }

}
