/*
 * Screen for inviting someone by name and phone: it checks the phone locally, hands both values to
 * OrgInvitePresenter, and closes with RESULT_OK once the presenter reports success.
 */
package com.dalvovex.ald.module.org

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutOrgInviteBinding
import com.dalvovex.ald.tools.TextTool

class OrgInviteActivity : BaseActivity(), OrgInviteContract.V {
    private lateinit var binding: LayoutOrgInviteBinding
    override val mPresenter: OrgInviteContract.P = OrgInvitePresenter(this)

    override fun initView() {
        binding = LayoutOrgInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnCommit.setOnClickListener {
            onCommit()
        }
    }

    private fun onCommit() {
        // Both fields are trimmed, but only the phone is validated, so an empty name is still
        // passed on.
        val phone = binding.etPhone.text.toString().trim()
        val name = binding.etName.text.toString().trim()
        if (!TextTool.checkPhone(phone)) {
            showToast("请输入正确的手机号")
            return
        }
        mPresenter.requestInvite(name, phone)
    }

    override fun onSuccess() {
        // RESULT_OK lets the launching screen know the invite was added.
        setResult(RESULT_OK)
        finish()
    }


}
