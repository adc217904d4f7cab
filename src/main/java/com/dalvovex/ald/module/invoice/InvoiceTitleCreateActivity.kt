/*
 * Creates an invoice title from a form. Typing a company name queries matching companies; picking
 * one fills the name, tax number, address, phone and bank fields. Confirm builds an
 * EntityTitleCreate, checks the name and tax number, and sends it. A success reply returns
 * RESULT_OK and closes the screen.
 */
package com.dalvovex.ald.module.invoice

import androidx.core.widget.doAfterTextChanged
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutInvoiceTitleCreateBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.invoice.entity.EntityTitleCreate
import com.dalvovex.ald.module.user.User

import retrofit2.Call

/**
 * 新建发票抬头。输入企业名称时联想企业，选中后带出税号、地址、电话和开户行信息。
 */
class InvoiceTitleCreateActivity : BaseActivity(), InvoiceTitleCreateContract.V {
    override val mPresenter: InvoiceTitleCreateContract.P = InvoiceTitleCreatePresenter(this)
    private lateinit var binding: LayoutInvoiceTitleCreateBinding
    /**
     * Cancelled in onDestroy, together with the popup's dismissal.
     */
    override var call: Call<*>? = null
    private var popup: AddEntInfoListPopupNew? = null
    // 选中联想结果后回填的名称，不再触发搜索
    private var pickedName = ""

    override fun initView() {
        binding = LayoutInvoiceTitleCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTitle.titleTxet.text = "新建发票抬头"
        binding.viewHeadTitle.titleGoback.setOnClickListener { finish() }
        binding.checkDefault.setOnClickListener { it.isSelected = !it.isSelected }
        binding.etName.doAfterTextChanged {
            val key = it?.toString()?.trim() ?: ""
            // Setting etName to the picked name fires this listener again; this check stops that
            // echo from searching and reopening the popup. Any other text, once trimmed, searches
            // again.
            if (key.isEmpty() || key == pickedName) return@doAfterTextChanged
            mPresenter.requestData(key, FeaturesConfig.FA_PIAO_TAI_TOU.equitynumber.toString()) { data ->
                if (!data.isNullOrEmpty() && !isFinishing) {
                    // The popup is created on first use and then reused for later results.
                    if (popup == null) popup = AddEntInfoListPopupNew(this)
                    popup?.showMultiple(binding.etNumber, data) { ent ->
                        val org = ent.orgInfo
                        val tax = ent.taxInfo
                        pickedName = org?.orgName ?: ""
                        binding.etName.setText(pickedName)
                        // Tax data wins, with the org record as fallback: the tax id falls back to
                        // usCreditCode. The bank fields come only from the tax data.
                        binding.etNumber.setText(tax?.taxpayerId ?: org?.usCreditCode)
                        binding.etAddress.setText(tax?.registerAddress ?: org?.registerAddress)
                        binding.etPhone.setText(tax?.phone ?: org?.phone)
                        binding.etBank.setText(tax?.bank)
                        binding.etBankAccount.setText(tax?.bankAccount)
                    }
                }
            }
        }
        binding.btnConfirm.setOnClickListener { onConfirm() }
    }

    private fun onConfirm() {
        // With no customer number, confirm does nothing and shows no message.
        val customerNumber = User.customerNumber ?: return
        val info = EntityTitleCreate().apply {
            customernumber = customerNumber
            companyname = binding.etName.text.toString().trim()
            companynumber = binding.etNumber.text.toString().trim()
            address = binding.etAddress.text.toString().trim()
            contact = binding.etPhone.text.toString().trim()
            bankname = binding.etBank.text.toString().trim()
            bankfullname = binding.etBankAccount.text.toString().trim()
            // The checkbox state is kept only as isSelected and is sent as "1" or "0".
            defaultstate = if (binding.checkDefault.isSelected) "1" else "0"
        }
        // The name is checked before the tax number; the other fields may be empty.
        if (info.companyname.isNullOrEmpty()) {
            showToast("企业名称不能为空")
            return
        }
        if (info.companynumber.isNullOrEmpty()) {
            showToast("税号不能为空")
            return
        }
        mPresenter.requestCreate(info)
    }

    override fun onCreateSuccess() {
        showToast("创建成功")
        // Tells the caller that a title was created.
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending request and closes the popup so neither outlives the screen.
        call?.cancel()
        popup?.dismiss()
    }
}
