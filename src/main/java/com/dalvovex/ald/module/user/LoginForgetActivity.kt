/*
 * Password-reset screen that checks the phone, code and new password locally, then hands the reset
 * to LoginForgetPresenter, which finishes the view once the reset succeeds. Sending a code starts
 * a 60-second countdown that disables the resend button. The timer is kept in cdt so that a
 * repeated send or onDestroy can cancel it.
 */
package com.dalvovex.ald.module.user

import android.os.CountDownTimer
import android.text.InputType
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutLoginForgetBinding
import com.dalvovex.ald.tools.TextTool

class LoginForgetActivity : BaseActivity(), LoginForgetContract.V {
    private lateinit var binding: LayoutLoginForgetBinding

    override val mPresenter: LoginForgetContract.P = LoginForgetPresenter(this)

    private var cdt: CountDownTimer? = null

    override fun initView() {
        binding = LayoutLoginForgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            btnClose.setOnClickListener { onBack() }
            btnSwitchPwd.setOnClickListener { switchPsw() }
            btnCode.setOnClickListener { doSendCode() }
            btnSubmit.setOnClickListener { doSubmit() }
        }
    }

    private fun doSendCode() {
        val phone = binding.etNumber.text.toString()
        if (!TextTool.checkPhone(phone)) {
            showToast("请输入正确的手机号")
            return
        }
        // The countdown starts right after this call whatever the send's outcome, because sendCode
        // reports nothing back to the view.
        mPresenter.sendCode(phone, "2")
        // A running timer is cancelled first so two timers never write to the button at once.
        cdt?.cancel()
        binding.btnCode.text = "重新获取"
        binding.btnCode.isEnabled = false
        cdt = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so at 59,500 ms left the label shows 59 seconds.
                binding.btnCode.text = "重新获取(${millisUntilFinished / 1000}秒)"
            }

            override fun onFinish() {
                binding.btnCode.text = "获取验证码"
                binding.btnCode.isEnabled = true
            }
        }.start()
    }

    private fun doSubmit() {
        val phone = binding.etNumber.text.toString()
        if (!TextTool.checkPhone(phone)) {
            showToast("请输入正确的手机号")
            return
        }
        val code = binding.etCode.text.toString()
        // The code and password are only checked for emptiness here, and the phone number is the
        // only field whose format is validated.
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        val pwd = binding.etPwd.text.toString()
        if (pwd.isEmpty()) {
            showToast("请输入密码")
            return
        }
        mPresenter.requestReset(phone, pwd, code)
    }

    private fun switchPsw() {
        // isSelected marks whether the password is currently shown. The toggle flips it and sets
        // the opposite input type: if it was shown, the field is masked again.
        val isPwdShown = binding.btnSwitchPwd.isSelected
        binding.btnSwitchPwd.isSelected = !isPwdShown
        binding.etPwd.inputType = (
            if (isPwdShown) {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from touching the binding after the
        // activity is destroyed.
        cdt?.cancel()
    }
}
