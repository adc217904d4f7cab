/*
 * Shows the QR-login confirmation screen. Back and cancel simply close it, and confirm hands off
 * to QRLoginPresenter, which sends the request and closes the screen when it is done.
 */
package com.dalvovex.ald.module.qr

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutQrLoginBinding

class QRLoginActivity : BaseActivity(), QRLoginContract.V {

    private lateinit var binding: LayoutQrLoginBinding
    /**
     * The presenter is given this activity as its view, so it can call finish() on it.
     */
    override val mPresenter: QRLoginContract.P = QRLoginPresenter(this)

    override fun initView() {
        binding = LayoutQrLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            mPresenter.requestConfirm()
        }
    }
}
