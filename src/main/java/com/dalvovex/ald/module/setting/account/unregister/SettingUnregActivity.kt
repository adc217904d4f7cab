/*
 * Runs the account-deletion screen as a three-step flow held in flowState. The confirm button
 * stays disabled until a 15-second countdown ends and the agreement view is selected. One tap then
 * opens the verification-code page, and a second tap sends the entered code through the presenter.
 * refreshBtn turns flowState into button text, enablement and visibility, so listeners and timer
 * callbacks call it after changing state.
 */
package com.dalvovex.ald.module.setting.account.unregister

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.databinding.LayoutSettingUnregisterBinding
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.user.User
import kotlin.math.roundToInt

class SettingUnregActivity:BaseActivity(),SettingUnregContract.V {
    private lateinit var binding:LayoutSettingUnregisterBinding
    override val mPresenter=SettingUnregPresenter(this)
    /**
     * Holds the 15-second confirm countdown first and later the 60-second resend countdown, so
     * onDestroy cancels whichever one was started last.
     */
    private var timer:CountDownTimer?=null
    //0  确认按钮不可用  1 可申请注销  2  显示验证码输入页
    private var flowState=0

    override fun initView() {
        binding= LayoutSettingUnregisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.viewAgreement.setOnClickListener {
            // The selection flag stands for accepting the agreement; refreshBtn reads it to move
            // flowState from 0 to 1.
            it.isSelected=!it.isSelected
            refreshBtn()
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.tvVerify.setOnClickListener {
            binding.tvVerify.isEnabled=false
            // Requests a code for the stored phone and locks resending for 60 seconds; a null
            // phone throws at the forced unwrap.
            HttpManager.requestVerifyCode(User.phone!!,"3")
            countDown()
        }
        binding.btnConfirm.setOnClickListener {
            // State 0 has no branch because refreshBtn keeps the button disabled there; state 1
            // opens the code page and state 2 submits the code.
            when(flowState){
                1->{
                    flowState=2
                    User.phone?.let {
                        binding.tvPhone.text=it
                    }
                }
                2->{
                    val code=binding.etCode.text.toString()
                    if(code.isEmpty()){
                        showToast("请输入验证码")
                        return@setOnClickListener
                    }
                    // flowState stays at 2 until the presenter calls onUnreg.
                    mPresenter.requestUnreg(code)
                }
            }
            refreshBtn()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startCountdown()
    }

    //如果同意协议和计时器已完成 此按钮才能点击

    /**
     * 15秒后申请注销按钮才可以点击
     */
    private var countdownFlag:Boolean=false
    private fun startCountdown(){
        // With 14,999 ms left the label reads 15s, since the whole seconds are floored to 14 and
        // then one is added.
        timer=object:CountDownTimer(15000,1000){
            override fun onTick(millisUntilFinished: Long) {
                binding.btnConfirm.text="申请注销（${(millisUntilFinished/1000).toInt()+1}s）"
            }

            override fun onFinish() {
                countdownFlag=true
                binding.btnConfirm.text="申请注销"
                refreshBtn()
            }

        }.apply {
            start()
        }
    }

    /**
     * 根据当前流程提示刷新确认按钮
     */
    private fun refreshBtn(){
        // Moving to state 1 needs both the finished countdown and the selected agreement, and
        // refreshBtn never lowers flowState.
        if(flowState==0&&countdownFlag){
            //在流程未开始  且 倒计时已结束  如果用户点击了同意协议 流程开始
            if(binding.viewAgreement.isSelected){
                flowState=1
            }
        }
        when(flowState){
            0->{
                binding.btnConfirm.isEnabled=false
                binding.viewContent.visibility= View.VISIBLE
                binding.llAuthCode.visibility=View.GONE
            }
            1->{
                binding.btnConfirm.text="申请注销"
                binding.btnConfirm.isEnabled=true
                binding.viewContent.visibility= View.VISIBLE
                binding.llAuthCode.visibility=View.GONE
            }
            2->{
                //需要输入验证码
                binding.viewAgreement.visibility=View.GONE
                binding.btnConfirm.isEnabled=true
                binding.viewContent.visibility=View.GONE
                binding.llAuthCode.visibility=View.VISIBLE
                binding.btnConfirm.text="验证并注销"
            }
        }
    }

    private fun countDown(){
        timer?.cancel()
        binding.tvVerify.isEnabled=false
        val t=object: CountDownTimer(60000,1000){
            override fun onTick(millisUntilFinished: Long) {
                // Rounding means 59,990 ms left shows 60, and the label reaches 1 before onFinish
                // re-enables the button.
                val sec=(millisUntilFinished/1000.0).roundToInt()
                binding.tvVerify.text= "${sec}秒后重新发送"
            }

            override fun onFinish() {
                binding.tvVerify.isEnabled=true
                binding.tvVerify.text="获取验证码"
            }
        }
        t.start()
        timer=t
    }

    override fun onUnreg() {
        finish()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

}
