/*
 * Edits the organisation's name, email, industry and city, then submits them through an
 * OrgInfoContract.P presenter. Incoming data arrives as a JSON EntityOrgInfo in the "data" extra,
 * which pre-fills the fields and asks the presenter to resolve the stored industry and area codes
 * into display names. Industry and city are picked in separate screens. Each returns a string
 * array whose first element is shown in the UI and whose second is stored on the presenter as the
 * code to submit. When the presenter reports a successful update, the screen returns RESULT_OK and
 * closes.
 */
package com.dalvovex.ald.module.org

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.Constants
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutOrgInfoBinding
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.tools.TextTool

/**
 * 团体用户信息
 */
class OrgInfoActivity : BaseActivity(), OrgInfoContract.V {


    private lateinit var binding: LayoutOrgInfoBinding
    override val mPresenter: OrgInfoContract.P = OrgInfoPresenter(this)

    override fun initView() {
        binding = LayoutOrgInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewTitle.titleTxet.text="团体信息"
        binding.viewTitle.titleGoback.setOnClickListener { onBack() }

        binding.tvIndustry.setOnClickListener {
            onIndustryClick()
        }
        binding.tvCity.setOnClickListener {
            onCityClick()
        }

        // Checks run in order: a non-empty trimmed name, a non-empty email, then a valid email
        // format. Only the first failing check shows a toast, and the presenter is called only if
        // all pass.
        binding.btnCommit.setOnClickListener {
            val name=binding.etName.text?.trim().toString()
            val email=binding.etEmail.text?.trim().toString()
            if (name.isEmpty()){
                showToast("请输入团体名称")
                return@setOnClickListener
            }
            if (email.isEmpty()){
                showToast("请输入团体邮箱")
                return@setOnClickListener
            }
            if (!TextTool.isEmailValid(email)){
                showToast("请输入正确的邮箱地址")
                return@setOnClickListener
            }
            mPresenter.requestUpdate(name,email)
        }

        // Only the name field drives the commit button's enabled state. Typing in the email field
        // never changes it.
        binding.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSubmitBtn()
            }

        })
    }

    var isNameEditing=false
    var isEmailEditing=false
    private fun checkSubmitBtn(){
        val isOn=binding.etName.text!=null&&binding.etName.text!!.isNotEmpty()
        binding.btnCommit.isEnabled=isOn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding immediately after super.onCreate, so the layout must already be inflated
        // by then. A missing or unparsable extra leaves the fields empty.
        val dataStr=intent.getStringExtra("data")
        val data=dataStr?.let {
            JSON.parseObject(it,EntityOrgInfo::class.java)
        }
        if (data!=null){
            data.firmname?.let { binding.etName.setText(it) }
            data.email?.let { binding.etEmail.setText(it) }
            data.industrycode?.let { mPresenter.requestIndustryName(it) }
            data.areacode?.let { mPresenter.requestCityName(it) }
        }
    }

    /**
     * RESULT_OK lets the calling screen know the organisation details changed and can reload them.
     */
    override fun onUpdate() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onIndustryClick(){
        AppManager.toFindIndustry(this)
    }
    private fun onCityClick(){
        AppManager.toFindCity(this)
    }

    override fun onIndustryName(name:String) {
        binding.tvIndustry.text=name
    }
    override fun onCityName(name:String) {
        binding.tvCity.text=name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
            Constants.RequestCode.CITY->{
                // Element 0 is the label and element 1 is the code later sent by requestUpdate.
                // For example, ["A","B"] shows A and stores B. A cancelled pick with null data
                // clears both the label and the pending code, so the next update omits areacode.
                val json=data?.getStringArrayExtra("data")
                binding.tvCity.text=json?.getOrNull(0)
                mPresenter.newCity=json?.getOrNull(1)
            }
            Constants.RequestCode.INDUSTRY->{
                // Same array layout as the city pick. A one-element array sets the label but
                // leaves newIndustry null, so industrycode is not submitted.
                val json=data?.getStringArrayExtra("data")
                binding.tvIndustry.text=json?.getOrNull(0)
                mPresenter.newIndustry=json?.getOrNull(1)
            }
        }
    }
}
