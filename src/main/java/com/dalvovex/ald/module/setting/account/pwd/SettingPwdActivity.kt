/*
 * Password reset screen that requests a verification code for the stored phone. It then checks the
 * new password, its confirmation and the code locally before handing them to the presenter.
 * Requesting a code disables the button and starts a 60-second countdown held in timer, which is
 * cancelled when a new countdown starts and in onDestroy. Both eye icons share one toggle that
 * keeps the two password fields in the same visibility.
 */
package com.dalvovex.ald.module.setting.account.pwd

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSettingPwdBinding
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import kotlin.math.roundToInt

class SettingPwdActivity : BaseActivity(), SettingPwdContract.V {
    private lateinit var binding: LayoutSettingPwdBinding
    override val mPresenter = SettingPwdPresenter(this)

    /**
     * Holds the running countdown so a new request can cancel the old one and onDestroy can stop
     * it. It stays null until the first code request.
     */
    private var timer: CountDownTimer? = null


    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding = LayoutSettingPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            onBack()
        }
        User.phone?.let {
            binding.tvPhone.text = it
        }
        binding.tvVerify.setOnClickListener {
            binding.tvVerify.isEnabled = false
            // A stored phone is required here, since User.phone!! throws when it is null. The
            // countdown starts right after the call, whatever the response.
            HttpManager.requestVerifyCode(User.phone!!, "2")
            countDown()
        }
        binding.btnSubmit.setOnClickListener {
            val pwd = binding.etPwd.text.toString()
            val confirm = binding.etConfirm.text.toString()
            // Checks run in order: format, then match, then code. The first failure shows its
            // toast and returns, so no request is sent.
            if (!TextTool.validatePassword(pwd)) {
                showToast("密码为8-20位字母/数字/字符（除空格），至少两种组合")
                return@setOnClickListener
            }
            if (pwd != confirm) {
                showToast("两次输入的密码不一致")
                return@setOnClickListener
            }
            val code = binding.etCode.text.toString()
            if (code.isEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            // confirm is sent as the password; it equals pwd at this point.
            mPresenter.requestReset(code, User.phone!!, confirm)
        }
        binding.iconEye1.setOnClickListener { v ->
            switchEye(v)
        }
        binding.iconEye2.setOnClickListener { v ->
            switchEye(v)
        }
    }

    /**
     * v.isSelected is the state before the tap. A selected icon switches both fields back to
     * hidden password input, and an unselected one makes them visible. Both icons are set
     * together, so tapping either keeps them in step.
     */
    private fun switchEye(v: View) {
        val select = v.isSelected
        binding.iconEye1.isSelected = !select
        binding.iconEye2.isSelected = !select
        val type = if (select) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        binding.etPwd.inputType = type
        binding.etConfirm.inputType = type
    }

    private fun countDown() {
        timer?.cancel()
        val time = 60
        binding.tvVerify.isEnabled = false
        // Counts down 60 × 1000 = 60000 ms, ticking every 1000 ms.
        timer = object : CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(p0: Long) {
                // Rounding instead of truncating turns a remaining time such as 59998 ms into 60
                // rather than 59, so the label shows whole seconds left.
                val value = (p0 / 1000.0).roundToInt()
                binding.tvVerify.text = "$value" + "秒后重新发送"
            }

            // The button is re-enabled only here, when the full 60 seconds have run out.
            override fun onFinish() {
                binding.tvVerify.isEnabled = true
                binding.tvVerify.text = "获取验证码"
            }
        }.apply { start() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to this destroyed activity's views.
        timer?.cancel()
    }
}
