/*
 * Shows a company's invoice title (name, tax number, address, phone, bank and account) in a
 * transparent-background dialog and lets the user create an invoice title from it. The displayed
 * values come from the constructor's tax info and entity name. Missing optional fields show
 * "暂无信息". On confirm, the fields are copied into an EntityTitleCreate and validated, and
 * requestCreate posts that object as JSON. The host BaseActivity's loading indicator and toasts
 * report progress.
 */
package com.dalvovex.ald.module.enterpriseInfo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutDetailInvoiceTitleDialogBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.invoice.entity.EntityTitleCreate
import com.dalvovex.ald.module.user.User

class EntDetailsInvoiceTitleDialog(var context: BaseActivity, var firminfo: EntityEntInfoNew.TaxInfoBean, var entityName: String) : Dialog(context){

    private lateinit var binding: LayoutDetailInvoiceTitleDialogBinding // 通过inflate初始化

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = LayoutDetailInvoiceTitleDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvTitle.text = "发票抬头"
        binding.tvName.text = entityName
        binding.tvTaxpayerId.text = firminfo.taxpayerId
        binding.tvEntityAddress.text = firminfo.registerAddress ?: "暂无信息"
        binding.tvPhone.text = firminfo.phone ?: "暂无信息"
        binding.tvBank.text = firminfo.bank ?: "暂无信息"
        binding.tvBankAccount.text = firminfo.bankAccount ?: "暂无信息"
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // If the user has no customer number, the click ends silently with no toast and no
            // request.
            val customerNumber = User.customerNumber ?: return@setOnClickListener
            // The request object copies the raw tax info fields, so a missing address, phone or
            // bank is sent as null rather than as the "暂无信息" placeholder shown on screen.
            val createInfo = EntityTitleCreate().apply {
                this.customernumber = customerNumber
                this.companyname = entityName
                this.companynumber = firminfo.taxpayerId
                this.address = firminfo.registerAddress
                this.contact = firminfo.phone
                this.bankname = firminfo.bank
                this.bankfullname = firminfo.bankAccount
            }
            // Validation runs after the object is built: a null or empty tax number blocks the
            // request, while the entity name can only be empty, never null.
            if (firminfo.taxpayerId.isNullOrEmpty()) {
                context.showToast("税号不能为空")
                return@setOnClickListener
            }
            if (entityName.isEmpty()) {
                context.showToast("企业名称不能为空")
                return@setOnClickListener
            }
            requestCreate(createInfo)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Loading is shown before the call and hidden in onComplete. Only code 200 shows the success
     * toast; other codes give no message here.
     */
    private fun requestCreate(info: EntityTitleCreate) {
        context.showLoading()
        val param = JSON.toJSONString(info)
        HttpApi.postJson("/operation/invoiceriseit/add", param, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    context.showToast("创建成功")
                }
            }

            override fun onComplete() {
                context.dismissLoading()
            }
        })
    }

}
