/*
 * Shows the user's name, a level icon with an end date from the combo info, and the group list,
 * and lets the user add or delete groups. As the view, it asks its presenter for combo and group
 * info on creation and gets the answers through onComboInfo and onGroupInfo. Tapping a row opens a
 * confirmation dialog that calls requestDelete. The add button opens GroupEditDialog, which calls
 * requestAdd, and the presenter reloads the groups after each success.
 */
package com.dalvovex.ald.module.dueDiligence.setting

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemMonitorGroupBinding
import com.dalvovex.ald.databinding.LayoutDueDiligenceSettingBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupEditDialogBinding
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.CommonAlertDialog
import androidx.recyclerview.widget.RecyclerView

class DueDiligenceSettingActivity : BaseActivity(), DueDiligenceSettingContract.V {
    override val mPresenter: DueDiligenceSettingContract.P = DueDiligenceSettingPresenter(this)
    private lateinit var binding: LayoutDueDiligenceSettingBinding

    override fun initView() {
        binding = LayoutDueDiligenceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.btnAdd.setOnClickListener { GroupEditDialog().show(null) }
        binding.bntRenew.setOnClickListener {
            val intent = Intent(this, ComboBuyDynamicActivity::class.java)
            intent.putExtra("type", "vip")
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and set in initView, so these lines rely on initView having run
        // during super.onCreate; reading binding before that throws.
        binding.tvName.text = User.username
        mPresenter.requestComboInfo()
        mPresenter.requestGroupInfo()
    }

    override fun onComboInfo(info: EntityComboInfo?) {
        // A null info, or any number other than 1 to 3, falls to the vip_0 icon; for example,
        // combotypenumber 2 selects vip_2.
        val iconResId = when (info?.combotypenumber) {
            1 -> R.mipmap.icon_monitor_setting_vip_1
            2 -> R.mipmap.icon_monitor_setting_vip_2
            3 -> R.mipmap.icon_monitor_setting_vip_3
            else -> R.mipmap.icon_monitor_setting_vip_0
        }
        binding.iconVip.setImageResource(iconResId)
        binding.tvEndtime.text = "有效期至 ${info?.endtime}"
    }

    override fun onGroupInfo(groupInfo: List<EntityMonitorGroup>) {
        // Each result replaces the whole adapter rather than updating the old one, which is how
        // the list refreshes after an add or delete.
        binding.list.adapter = GroupAdapter(groupInfo)
        binding.tvGroupCount.text = "已建分组（${groupInfo.size}）"
    }

    inner class GroupAdapter(val data: List<EntityMonitorGroup>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = data.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorGroupBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is set once per holder, so the row is looked up from
            // bindingAdapterPosition at tap time; a recycled holder then acts on the item it
            // currently shows.
            binding.root.setOnClickListener {
                val group = data[holder.bindingAdapterPosition]
                // The default group cannot be deleted
                if (group.groupName != "默认分组") {
                    val builder = CommonAlertDialog.Builder()
                    builder.setTitle("删除提醒")
                    builder.setMessage("删除该分组，分组内对象将移至默认分组。")
                    builder.setNegativeButton("取消", null)
                    builder.setPositiveButton("确定") { _, _ ->
                        group.groupnumber?.let { mPresenter.requestDelete(it) }
                    }
                    builder.show(activity)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorGroupBinding.bind(holder.itemView)
            val group = data[position]
            binding.name.text = group.groupName
            // The divider is hidden only on the last row; with three groups, position 2 hides it.
            binding.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            // The arrow marks the rows that react to a tap, matching the default-group check in
            // the click listener.
            binding.vItemArrows.visibility = if (group.groupName != "默认分组") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private inner class GroupEditDialog : Dialog(this@DueDiligenceSettingActivity) {
        /**
         * Inflated when the dialog is constructed, so show can clear the text and set the title
         * before the dialog's onCreate has run.
         */
        val binding = LayoutMonitorGroupEditDialogBinding.inflate(layoutInflater)
        var groupId: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            window?.setBackgroundDrawable(ColorDrawable(0))
            setContentView(binding.root)

            binding.btnNegative.setOnClickListener { dismiss() }
            binding.btnPositive.setOnClickListener {
                val txt = binding.etContent.text.toString()
                // An empty name shows a toast and leaves the dialog open.
                if (txt.isEmpty()) {
                    showToast("请填写分组名")
                    return@setOnClickListener
                }
                // Only add mode, where groupId is null, sends a request.
                if (groupId == null) {
                    mPresenter.requestAdd(txt)
                }
                groupId = null
                dismiss()
            }
        }

        fun show(id: String?) {
            groupId = id
            binding.etContent.setText(null)
            binding.tvTitle.text = if (id == null) "添加分组" else "重命名"
            super.show()
        }
    }
}
