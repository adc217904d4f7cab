/*
 * A login screen that swaps the activity content among three layouts it inflates once: phone
 * entry, password, and code verification. Login requests go to the presenter, and the presenter
 * calls back into showPwdLogin, showMsgLogin or returnToMain. The phone-entry path stores the
 * number in phone, sends a code, and starts a 60-second resend timer. Typed digits go into code,
 * and login fires at six characters. initView must inflate the bindings before onCreate calls
 * showMsgLogin, because reading an unset lateinit binding throws.
 */
package com.dalvovex.ald.module.user

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutLoginMsgBinding
import com.dalvovex.ald.databinding.LayoutLoginPwdBinding
import com.dalvovex.ald.databinding.LayoutLoginVerifyBinding
import com.dalvovex.ald.tools.TextTool

/**
 * 用户登陆
 */
class LoginActivity : BaseActivity(), LoginContract.V {

    /**
     * All three bindings stay alive for the whole activity, so switching layouts with
     * setContentView keeps what the user has typed in each one.
     */
    private lateinit var bindingPwd: LayoutLoginPwdBinding
    private lateinit var bindingMsg: LayoutLoginMsgBinding
    private lateinit var bindingVerify: LayoutLoginVerifyBinding

    // 电话
    private var phone: String = ""

    // 验证码
    private var code: String = ""

    // 验证码倒计时
    private var cdt: CountDownTimer? = null

    /**
     * The presenter is built during field initialisation and receives this activity as its view.
     */
    override val mPresenter: LoginContract.P = LoginPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showMsgLogin()
    }

    override fun initView() {
        bindingPwd = LayoutLoginPwdBinding.inflate(layoutInflater)
        bindingMsg = LayoutLoginMsgBinding.inflate(layoutInflater)
        bindingVerify = LayoutLoginVerifyBinding.inflate(layoutInflater)

        //关闭
        bindingPwd.btnClose.setOnClickListener {
            finish()
        }
        bindingMsg.btnClose.setOnClickListener {
            finish()
        }

        // 返回手机登陆
        bindingVerify.btnBack.setOnClickListener {
            // Stopping the timer here keeps it from updating the countdown label after the user
            // leaves the verify layout.
            cdt?.cancel()
            showMsgLogin()
        }
        bindingMsg.tvTerms1.setOnClickListener {
            AppManager.toFront(
                getActivity(),
                "https://h5.example/user-agreement"
            )
        }
        bindingMsg.tvTerms2.setOnClickListener {
            AppManager.toFront(
                getActivity(),
                "https://h5.example/privacy-statement"
            )

        }
        bindingPwd.tvTerms1.setOnClickListener {
            AppManager.toFront(
                getActivity(),
                "https://h5.example/user-agreement"
            )
        }
        bindingPwd.tvTerms2.setOnClickListener {
            AppManager.toFront(
                getActivity(),
                "https://h5.example/privacy-statement"
            )

        }
        bindingMsg.checkTerms.setOnClickListener {
            // The selected state serves as the "terms agreed" flag that every login path checks
            // before sending a request.
            it.isSelected = !it.isSelected
        }
        bindingPwd.checkTerms.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        bindingMsg.text4.setOnClickListener {
            // Tapping the label next to the checkbox toggles the checkbox too.
            bindingMsg.checkTerms.callOnClick()
        }
        bindingPwd.text4.setOnClickListener {
            bindingPwd.checkTerms.callOnClick()
        }
        // 密码登陆
        bindingMsg.btnPwd.setOnClickListener {
            showPwdLogin()
        }
        //手机登陆
        bindingPwd.btnMsg.setOnClickListener {
            showMsgLogin()
        }
        //获取验证码
        bindingMsg.btnVerify.setOnClickListener {
            toVerify()
        }
        //登陆
        bindingPwd.btnLogin.setOnClickListener {
            loginByPwd()
        }
        //验证码监听
        bindingVerify.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // 刷新验证码
                code = p0.toString().trim()
                // Runs on every edit, so the six digit boxes always show the current input.
                refreshCode()
            }

        })

        //显示输入法
        bindingVerify.viewCode.setOnClickListener {
            focusCodeEdit()
        }

        // 跳转至忘记密码
        bindingPwd.btnForget.setOnClickListener {
            startActivity(LoginForgetActivity::class.java)
        }

        // 密码明文密文切换
        bindingPwd.btnSwitchPwd.setOnClickListener {
            switchPwd()
        }


        // 微信登陆
        bindingMsg.btnWxlogin.setOnClickListener {
            if (!bindingMsg.checkTerms.isSelected) {
                showToast("请勾选同意星河用户协议及隐私政策协议")
                return@setOnClickListener
            }
            if (AppManager.isWeChatInstalled(getActivity())) {
                mPresenter.requestLoginWX()
            } else {
                showToast("未安装微信客户端")
            }
        }

        // 重新发送验证码
        bindingVerify.tvCountdown.setOnClickListener {
            doSendCode()
        }

        // 登陆成功通知
        FlowBus.with<Any?>("Login.success").register(this) {
            setResult(RESULT_OK)
            finish()
        }


    }

    // 密码明文密文切换
    private fun switchPwd() {
        bindingPwd.btnSwitchPwd.isSelected = !bindingPwd.btnSwitchPwd.isSelected
        // Selected means the password is shown as plain text, and unselected means it is masked.
        bindingPwd.etPwd.inputType = if (bindingPwd.btnSwitchPwd.isSelected)
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        else
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    // 检查数据，执行登陆
    private fun loginByPwd() {
        val account = bindingPwd.etNumber.text.toString()
        val pwd = bindingPwd.etPwd.text.toString()
        // The fields are not trimmed, so only fields that are truly empty are rejected here.
        if (account.isEmpty() || pwd.isEmpty()) {
            showToast("请输入账号或密码")
            return
        }
        if (!bindingPwd.checkTerms.isSelected) {
            showToast("请勾选同意星河用户协议及隐私政策协议")
            return
        }
        mPresenter.requestLoginPwd(account, pwd)
    }

    // 切换手机验证布局
    private fun toVerify() {
        // The number is saved so a later resend can reuse it without reading the field again.
        phone = bindingMsg.etNumber.text.toString().trim()
        if (!TextTool.checkPhone(phone)) {
            showToast("请输入正确的手机号")
            return
        }
        if (!bindingMsg.checkTerms.isSelected) {
            showToast("请勾选同意星河用户协议及隐私政策协议")
            return
        }
        // The verify layout is shown before the send, so the subtitle and countdown update on the
        // visible screen.
        setContentView(bindingVerify.root)
        doSendCode()
    }

    private fun doSendCode() {
        // The number is checked again because this method also runs from the resend tap, not only
        // from toVerify.
        val check = TextTool.checkPhone(phone)
        if (!check) {
            showToast("请输入正确的手机号")
            return
        }

        bindingVerify.tvSubtitle.text = "验证码已发送至${phone}"
        bindingVerify.tvCountdown.text = "请求验证码中"
        focusCodeEdit()
        mPresenter.requestCode(phone, "1")
        // The countdown starts right away and does not wait for the code request to return.
        startCountdown()
    }

    // 取第 position 位（从 1 开始）的验证码字符，不存在时为空格
    private fun getCodeChar(list: List<Char>, position: Int): String {
        // With the code "12", position 2 gives "2", and position 3 gives a space because the list
        // has only 2 entries.
        return (if (position > 0 && list.size >= position) list[position - 1] else ' ').toString()
    }

    // 刷新获取到的验证码并执行短信登陆
    private fun refreshCode() {
        val list = code.toList()
        bindingVerify.code1.text = getCodeChar(list, 1)
        bindingVerify.code2.text = getCodeChar(list, 2)
        bindingVerify.code3.text = getCodeChar(list, 3)
        bindingVerify.code4.text = getCodeChar(list, 4)
        bindingVerify.code5.text = getCodeChar(list, 5)
        bindingVerify.code6.text = getCodeChar(list, 6)

        // Only an exact length of 6 triggers login, and the number is read again from the
        // phone-entry field.
        if (code.length == 6) {
            mPresenter.requestLoginVerify(bindingMsg.etNumber.text.toString().trim(), code)
        }
    }

    // 验证码输入框获取焦点弹出输入法
    private fun focusCodeEdit() {
        bindingVerify.etInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(bindingVerify.etInput, 0)
    }

    override fun showPwdLogin() {
        setContentView(bindingPwd.root)
    }

    override fun showMsgLogin() {
        setContentView(bindingMsg.root)
    }

    // 开始发送验证码倒计时
    private fun startCountdown() {
        bindingVerify.tvCountdown.isEnabled = false
        // Cancelling first keeps two timers from writing to the same label after a resend.
        cdt?.cancel()
        // The timer runs for 60 s with 1 s ticks; for example, 59,400 ms left shows as 59 because
        // of integer division.
        cdt = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bindingVerify.tvCountdown.text = "${millisUntilFinished / 1000}秒后重新发送"
            }

            override fun onFinish() {
                bindingVerify.tvCountdown.text = "重新发送"
                // The label becomes tappable again only after the timer finishes, which allows a
                // resend.
                bindingVerify.tvCountdown.isEnabled = true
            }
        }
        cdt?.start()
    }

    // 登陆成功,返回主页
    override fun returnToMain() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared login flag in AppManager once this screen is gone.
        AppManager.showLogin = false
        // Cancelling the timer stops tick callbacks from touching the views after the activity is
        // destroyed.
        cdt?.cancel()
        cdt = null
    }
}
