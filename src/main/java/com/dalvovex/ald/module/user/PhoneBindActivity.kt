/*
 * Phone-binding screen that validates the phone number locally and asks PhoneBindPresenter for a
 * code or a bind. Unlike the reset screen, the resend countdown does not start on click. It starts
 * only when countdownResend is called, and a single timer is created lazily and then reused.
 */
package com.dalvovex.ald.module.user

import android.os.CountDownTimer
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutBindPhoneBinding
import com.dalvovex.ald.tools.TextTool
import kotlin.math.roundToInt

class PhoneBindActivity : BaseActivity(), PhoneBindContract.V {
    private lateinit var binding: LayoutBindPhoneBinding

    var countdown: CountDownTimer? = null

    override val mPresenter: PhoneBindContract.P = PhoneBindPresenter(this)

    override fun initView() {
        binding = LayoutBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            btnBack.setOnClickListener { onBack() }
            btnSendCode.setOnClickListener { onSendClick() }
            btnSubmit.setOnClickListener { onSubmitClick() }
        }
    }

    private fun onSendClick() {
        val phone = binding.etPhone.text.toString()
        if (!TextTool.checkPhone(phone)) {
            showToast("请输入正确的手机号")
            return
        }
        mPresenter.requestCode(phone, "4")
    }

    private fun onSubmitClick() {
        val phone = binding.etPhone.text.toString()
        if (!TextTool.checkPhone(phone)) {
            showToast("请输入正确的手机号")
            return
        }
        // Unlike the phone number, the code is passed on without any emptiness check.
        val code = binding.etCode.text.toString()
        mPresenter.requestBind(phone, code)
    }

    override fun countdownResend() {
        // The timer is built on the first call only. Later calls cancel that same instance and
        // start it again, so the 60-second window restarts.
        if (countdown == null)
            countdown = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounding is used here, not truncation, so 59,600 ms left shows 60 and 1,400
                    // ms shows 1.
                    val secondLeft = (millisUntilFinished / 1000.0).roundToInt()
                    binding.btnSendCode.text = "${secondLeft}秒后重新发送"
                }

                override fun onFinish() {
                    binding.btnSendCode.text = "重新发送"
                    binding.btnSendCode.isEnabled = true
                }
            } else {
            countdown!!.cancel()
        }
        countdown!!.start()
        // The button stays disabled until onFinish enables it again, and a restart disables it
        // once more.
        binding.btnSendCode.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops later ticks from updating the binding of a destroyed
        // activity.
        countdown?.cancel()
    }
}
