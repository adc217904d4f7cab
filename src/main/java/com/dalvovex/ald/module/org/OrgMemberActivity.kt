/*
 * Shows an organization's member list and its current combo plan, and leaves all loading and
 * member actions to the presenter through the OrgMemberContract view callbacks. memberCallback and
 * comboCallback may arrive in either order. Each stores one half of a count/limit pair, and
 * checkMember writes the usage label only once both halves are known. Returning from the invite
 * screen with request code 100 and RESULT_OK reloads the members. The renew button asks the
 * presenter for info, and refreshInfo opens a renew dialog for the combo type that matches the
 * current combo.
 */
package com.dalvovex.ald.module.org

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemOrgMemberBinding
import com.dalvovex.ald.databinding.LayoutOrgMemberBinding
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.org.entity.EntityOrgMember
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.RenewDialog
import com.dalvovex.ald.widget.TransferTipDialog

class OrgMemberActivity : BaseActivity(), OrgMemberContract.V {

    private lateinit var binding: LayoutOrgMemberBinding

    /**
     * The presenter is built with this view during construction, so initView can read its orgInfo
     * straight away.
     */
    override val mPresenter: OrgMemberContract.P = OrgMemberPresenter(this)
    override fun initView() {
        binding = LayoutOrgMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewTitle.titleTxet.text = "套餐管理"
        binding.viewTitle.titleGoback.setOnClickListener {
            onBack()
        }
        binding.btnInvite.setOnClickListener {
            toInvite()
        }
        binding.btnRenew.setOnClickListener {
            mPresenter.requestInfo()
        }
        binding.rlNewMember.setOnClickListener {
            toInvite()
        }
        // The name is set only if orgInfo is already present when initView runs, and nothing here
        // updates tvName later.
        val orgInfo = mPresenter.orgInfo
        if (orgInfo != null) {
            binding.tvName.text = orgInfo.firmname
        }
    }

    private fun toInvite() {
        // Request code 100 must match the check in onActivityResult, or a finished invite will not
        // reload the list.
        startActivityForResult(OrgInviteActivity::class.java, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed invite leaves the current list untouched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPresenter.requestMemberInfo()
        }
    }

    override fun memberCallback(info: EntityOrgMember) {
        // Each callback replaces the adapter with a new one over info.rows instead of updating the
        // existing adapter.
        binding.list.adapter = MemberAdapter(info.rows)
        memberCount = info.total
        checkMember()
    }

    override fun comboCallback(info: EntityComboInfo) {
        memberLimit = info.accountcount
        binding.tv12.text = info.comboname
        binding.tv22.text = info.endtime
        checkMember()
    }

    override fun onTransferSuccess() {
        transferdialog?.dismiss()
    }

    /**
     * Both values start as null, so tv32 keeps its layout text until both callbacks have run. For
     * example, total 3 and accountcount 10 give "3/10".
     */
    private var memberCount: Int? = null
    private var memberLimit: Int? = null

    private fun checkMember() {
        if (memberCount != null && memberLimit != null) {
            binding.tv32.text = "$memberCount/$memberLimit"
        }
    }


    private var transferdialog: TransferTipDialog? = null

    /**
     * The dialog is created at the first transfer click and reused. Its callback shows a toast for
     * an empty phone or one that TextTool.checkPhone rejects, and only a valid number reaches
     * requestTransfer. onTransferSuccess dismisses this same instance.
     */
    private fun showTransfer(info: EntityOrgMember.Member) {
        if (transferdialog == null) {
            transferdialog = TransferTipDialog(
                activity
            ) { newfriendphone, friendphone ->
                if (newfriendphone.isEmpty()) {
                    showToast("请输入受让人手机号")
                } else if (!TextTool.checkPhone(newfriendphone)) {
                    showToast("请输入正确的手机号")
                } else {
                    mPresenter.requestTransfer(newfriendphone, friendphone)
                }
            }
        }
        // The member is passed on every show, so the reused dialog reflects the row that was
        // tapped.
        transferdialog?.show(info, "取消", "确认")
    }

    private var renewDialog: RenewDialog? = null

    /**
     * Scans every combo type in the presenter's info for one whose combotypenumber equals the
     * current comboInfo's. The dialog appears only if the service list, comboInfo, orgInfo and
     * maincustomernumber are all non-null. Otherwise nothing is shown. If several types match,
     * show is called once for each match on the same dialog.
     */
    override fun refreshInfo() {
        val info = mPresenter.info
        if (info != null) {
            val rows = info.rows
            if (rows != null) {
                for (type in rows) {
                    val combotypenumber = type.combotypenumber
                    if (combotypenumber == mPresenter.comboInfo?.combotypenumber) {
                        if (renewDialog == null) {
                            renewDialog = RenewDialog(this)
                        }
                        val serviceComboList = type.serviceComboList
                        if (serviceComboList != null) {
                            val comboInfo = mPresenter.comboInfo
                            if (comboInfo != null) {
                                val orgInfo = mPresenter.orgInfo
                                if (orgInfo != null) {
                                    val maincustomernumber = orgInfo.maincustomernumber
                                    if (maincustomernumber != null) {
                                        // A null combotypename falls back to an empty title.
                                        renewDialog?.show(type.combotypename?:"",
                                            serviceComboList,
                                            comboInfo, maincustomernumber
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    inner class MemberAdapter(val data: List<EntityOrgMember.Member>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemVB = ItemOrgMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val layout = itemVB.root
            // Listeners are attached once per holder and read adapterPosition at click time, so
            // they follow the row after recycling.
            val holder = object : RecyclerView.ViewHolder(layout) {}

            itemVB.btnDelete.setOnClickListener{
                val member = data[holder.adapterPosition]
                // A member without a customernumber ignores the delete click, so no dialog
                // appears.
                val customernumber = member.customernumber?: return@setOnClickListener
                CommonAlertDialog.Builder()
                    .setMessage("要把成员 ${member.name} 从企业删除吗？")
                    .setNegativeButton("取消",null)
                    .setPositiveButton("确定"
                    ) { dialog, which ->
                        mPresenter.requestRemove(customernumber)
                    }.show(this@OrgMemberActivity)
            }

            itemVB.btnTransfer.setOnClickListener{
                showTransfer(data[holder.adapterPosition])

            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val itemVB = ItemOrgMemberBinding.bind(holder.itemView)

            val member = data[position]
            // The avatar shows the first character of the name, and a null or empty name clears
            // it.
            if ((member.name?.length ?: 0) > 0) {
                itemVB.tvIcon.text = member.name?.substring(0, 1)
            } else {
                itemVB.tvIcon.text = ""
            }
            itemVB.tvMember.text = member.phone
            // accounttype 2 marks the row as the owner. It shows the owner badge and hides delete
            // and transfer, so those actions cannot be reached for that member.
            itemVB.tvOwner.visibility =
                if (member.accounttype == 2) View.VISIBLE else View.GONE
            itemVB.btnDelete.visibility = if (member.accounttype == 2) View.GONE else View.VISIBLE
            itemVB.btnTransfer.visibility = if (member.accounttype == 2) View.GONE else View.VISIBLE


        }
    }


}
