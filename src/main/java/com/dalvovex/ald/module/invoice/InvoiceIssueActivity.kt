/*
 * Collects invoice details for an order held by the presenter and submits them as an invoice
 * application. initView wires the buttons that set `type` (1 special, 2 ordinary) and `media` (1
 * electronic, 2 paper), then fills the form from the presenter's `title` and `order`. Each button
 * press updates the field and then calls the matching refresh method, so the view always follows
 * the stored value. onSubmit validates fields according to `type` and `media`, builds an
 * EntityInvoiceApply and passes it to the presenter, which answers through onSuccess or onError. A
 * title returned from another screen with request code 100 replaces the presenter's title and
 * refills the form.
 */
package com.dalvovex.ald.module.invoice

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutInvoiceIssueBinding
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceApply
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceTitle
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.SuccessTipDialog

/**
 * Acts as the view side of InvoiceIssueContract; the presenter is created at construction with
 * this activity, so its `title` and `order` are read here rather than passed in.
 */
class InvoiceIssueActivity: BaseActivity(),InvoiceIssueContract.V {

    override val mPresenter: InvoiceIssueContract.P = InvoiceIssuePresenter(this)
    private lateinit var binding:LayoutInvoiceIssueBinding
    /**
     * Only doExpand and doCollapse write this flag, and btnExpand reads it to choose which one to
     * call.
     */
    private var expand = false
    private var successdialog : SuccessTipDialog? = null
    private var orderName = ""
    /**
     * Read by onTitle, refreshType and onSubmit, and sent as the string `kptype`; only 1 and 2 are
     * handled, and any other value would leave the UI untouched.
     */
    private var type = 2 //普票
    /**
     * Sent as `kpmedia`; 1 requires a receiving email in onSubmit, while 2 shows the postal rows
     * in refreshMedia.
     */
    private var media = 1 //电子

    private val strRequire = "必填"
    private val strOption = "选填"

    override fun initView() {
        binding = LayoutInvoiceIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTitle.titleTxet.text = "开票信息"
        binding.viewHeadTitle.titleGoback.setOnClickListener { this.finish() }
        // The type is assigned before refreshType and onTitle run, so the selection and the
        // required/optional hints match the new type.
        binding.btnTypeNormal.setOnClickListener { type = 2;refreshType();onTitle() }
        binding.btnTypeSpecial.setOnClickListener { type = 1;refreshType();onTitle() }
        binding.btnMediaDigital.setOnClickListener { media = 1;refreshMedia() }
        binding.btnMediaPaper.setOnClickListener { media = 2;refreshMedia() }
        binding.btnExpand.setOnClickListener { if(expand) doCollapse() else doExpand() }
        // A logged-out user is sent to login instead of submitting, and the form keeps its
        // contents.
        binding.btnConfirm.setOnClickListener { if(LoginManager.isLogin()) onSubmit() else AppManager.toLogin(getActivity()) }
        // Both calls return early when the presenter has no title or order, leaving the fields
        // empty.
        onTitle();onOrder()
        refreshType()
        refreshMedia()
    }

    /**
     * Every presenter error ends this screen after the toast, so the user must re-enter the flow.
     */
    override fun onError(msg: String) {
        showToast(msg)
        finish()
    }

    override fun onSuccess() {
        var str = "恭喜您，完成${orderName}开票申请服务。\n可在「我的-发票列表-发票记录」中查看进度。"
        // The dialog is built once and reused on later successes; its callback value "0" leads to
        // clickcancel and any other value to clicksuccess.
        if(successdialog == null){
            successdialog = SuccessTipDialog(getActivity()){
                if(it == "0") clickcancel() else clicksuccess()
            }
        }
        successdialog?.show("提示",str,"我知道了","返回首页")
    }

    private fun clicksuccess(){
        // RESULT_OK tells the caller that an application was submitted; clickcancel returns to the
        // main screen without setting a result.
        setResult(RESULT_OK)
        successdialog?.dismiss()
        finish()
    }

    private fun clickcancel(){
        successdialog?.dismiss()
        AppManager.backToMain(getActivity(),"0")
    }

    /**
     * For each company field, a non-empty title value is written into the field; otherwise only
     * the hint changes, so text already in the field is kept.
     */
    private fun onTitle(){
        var itemTitle = mPresenter.title
        itemTitle?:return
        when(type){
            1 ->{
                //专票
                if(!itemTitle.companyname.isNullOrEmpty()) binding.etName.setText(itemTitle.companyname) else binding.etName.hint = strRequire
                if(!itemTitle.companynumber.isNullOrEmpty()) binding.etNumber.setText(itemTitle.companynumber) else binding.etNumber.hint = strRequire
                if(!itemTitle.contact.isNullOrEmpty()) binding.etPhone.setText(itemTitle.contact) else binding.etPhone.hint = strRequire
                if(!itemTitle.address.isNullOrEmpty()) binding.etAddress.setText(itemTitle.address) else binding.etAddress.hint = strRequire
                if(!itemTitle.bankname.isNullOrEmpty()) binding.etBank.setText(itemTitle.bankname) else binding.etBank.hint = strRequire
                if(!itemTitle.bankfullname.isNullOrEmpty()) binding.etAccount.setText(itemTitle.bankfullname) else binding.etAccount.hint = strRequire
                // Type 1 shows the required markers for phone, account, address and bank, matching
                // the extra checks in onSubmit.
                binding.requirePhone.visibility =  View.VISIBLE
                binding.requireAccount.visibility =  View.VISIBLE
                binding.requireAddress.visibility =  View.VISIBLE
                binding.requireBank.visibility =  View.VISIBLE
            }
            2 ->{
                //普票
                if(!itemTitle.companyname.isNullOrEmpty()) binding.etName.setText(itemTitle.companyname) else binding.etName.hint = strRequire
                if(!itemTitle.companynumber.isNullOrEmpty()) binding.etNumber.setText(itemTitle.companynumber) else binding.etNumber.hint = strRequire
                if(!itemTitle.contact.isNullOrEmpty()) binding.etPhone.setText(itemTitle.contact) else binding.etPhone.hint = strOption
                if(!itemTitle.address.isNullOrEmpty()) binding.etAddress.setText(itemTitle.address) else binding.etAddress.hint = strOption
                if(!itemTitle.bankname.isNullOrEmpty()) binding.etBank.setText(itemTitle.bankname) else binding.etBank.hint = strOption
                if(!itemTitle.bankfullname.isNullOrEmpty()) binding.etAccount.setText(itemTitle.bankfullname) else binding.etAccount.hint = strOption
                binding.requirePhone.visibility =  View.GONE
                binding.requireAccount.visibility =  View.GONE
                binding.requireAddress.visibility =  View.GONE
                binding.requireBank.visibility =  View.GONE
            }
        }

    }

    private fun onOrder(){
        val orderItem = mPresenter.order
        orderItem?:return
        // The price is shown with a currency suffix, but onSubmit reads the amount from the order
        // again, not from this field.
        binding.etPrice.setText(orderItem.pirce.toString()+" 元")
        // orderName is used only in the success message and falls back to "" when comboname is
        // null.
        orderName = mPresenter.order?.comboname?:""
    }

    private fun onSubmit(){
        val orderItem = mPresenter.order
        // Without a pay number nothing can be submitted, so the else branch closes the screen.
        if (orderItem?.paynumber != null) {
            val paynumber = mPresenter.order?.paynumber!!
            // A null customer number returns without any toast.
            val customernumber = User.getCustomerNumber() ?:return

            val kptype = "$type" //开票类型
            val kpmedia = "$media" //开票介质
            val companyname = binding.etName.text.toString() //抬头
            val companynumber = binding.etNumber.text.toString()
            val address = binding.etAddress.text.toString() //地址
            val phone = binding.etPhone.text.toString()
            val bank = binding.etBank.text.toString() //开户行
            val bankfullname = binding.etAccount.text.toString() //开户人账号

            // Name and tax number are required for both types.
            if(companyname.isEmpty() || companynumber.isEmpty()){
                showToast("请填写必需项")
                return
            }

            // Type 1 also requires address, bank, account and phone; for example, a special
            // invoice with an empty bank field stops here.
            if(type == 1) { //专票
                if(address.isEmpty() || bank.isEmpty() || bankfullname.isEmpty() || phone.isEmpty()){
                    showToast("请填写必需项")
                    return
                }
            }

            val kpreceiver = binding.etReceiveEmail.text.toString() //接收邮箱
            // The receiving email is checked for the electronic medium: first that it is present,
            // then that it is well formed.
            if(media == 1 && kpreceiver.isEmpty()) {
                showToast("请填写必需项")
                return
            }
            if(media == 1 && !TextTool.isEmailValid(kpreceiver)) {
                showToast("请正确填写邮箱地址")
                return
            }
            val kpphone = binding.etReceivePhone.text.toString() //电话
            val kpname = binding.etReceiveName.text.toString() //收件人
            val kpaddress = binding.etReceiveAddress.text.toString() //收件人地址
            // The phone format is checked only when something was entered; recipient name and
            // address are sent as typed.
            if(kpphone.isNotEmpty() && !TextTool.checkPhone(kpphone)){
                showToast("请正确填写联系电话")
                return
            }

            // The amount defaults to "0" when the order or price is null; ordernumber and dataid
            // may be null and are passed on as they are.
            val kpprice = mPresenter.order?.pirce?.toString() ?: "0" //金额
            val ordernumber = mPresenter.order?.ordernumber //订单号
            val dataid = mPresenter.title?.dataid
            val mApplyItem = EntityInvoiceApply(customernumber, kptype, kpmedia, companyname, companynumber, address, phone,
                bank, bankfullname, kpprice, kpreceiver, kpphone, kpname, kpaddress, paynumber, ordernumber, dataid)
            // The outcome arrives later through onSuccess or onError.
            mPresenter.submit(mApplyItem)

        } else {
            showToast("订单数据异常，请重新选择")
            finish()
        }
    }

    /**
     * Marks the chosen type button as selected and bold and the other as normal; the type 1 branch
     * also calls refreshMedia.
     */
    private fun refreshType(){
        when(type){
            1 ->{
                //专票
                binding.btnTypeNormal.isSelected = false
                binding.btnTypeSpecial.isSelected = true
                binding.btnTypeNormal.setTypeface(null, Typeface.NORMAL)
                binding.btnTypeSpecial.setTypeface(null, Typeface.BOLD)
                refreshMedia()
            }
            2 ->{
                //普票
                binding.btnTypeNormal.isSelected = true
                binding.btnTypeSpecial.isSelected = false

                binding.btnTypeNormal.setTypeface(null, Typeface.BOLD)
                binding.btnTypeSpecial.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Electronic hides the postal name and address rows and shows the email row; paper does the
     * reverse and marks the phone as required. Only the paper branch sets viewReceivePhone
     * visibility, so the electronic branch leaves that row as it was.
     */
    private fun refreshMedia(){
        when(media){
            1 ->{
                //电子
                binding.btnMediaDigital.isSelected = true
                binding.btnMediaPaper.isSelected = false
                binding.etReceivePhone.hint = strOption
                binding.viewReceiveAddress.visibility = View.GONE
                binding.viewReceiveName.visibility = View.GONE
                binding.viewReceiveEmail.visibility = View.VISIBLE
            }
            2 ->{
                //纸质
                binding.viewReceivePhone.visibility = View.VISIBLE
                binding.btnMediaDigital.isSelected = false
                binding.btnMediaPaper.isSelected = true
                binding.etReceivePhone.hint = strRequire
                binding.viewReceiveAddress.visibility = View.VISIBLE
                binding.viewReceiveName.visibility = View.VISIBLE
                binding.viewReceiveEmail.visibility = View.GONE
            }
        }
    }
    /**
     * Shows the four optional company rows and points the icon at rotation 0; doCollapse hides
     * them and turns the icon to 180 degrees.
     */
    private fun doExpand(){
        binding.viewAddress.visibility = View.VISIBLE
        binding.viewPhone.visibility = View.VISIBLE
        binding.viewBank.visibility = View.VISIBLE
        binding.viewAccount.visibility = View.VISIBLE
        binding.tvExpand.text = "收起"
        binding.iconExpand.rotation = 0f
        expand = true
    }
    private fun doCollapse(){
        binding.viewAddress.visibility = View.GONE
        binding.viewPhone.visibility = View.GONE
        binding.viewBank.visibility = View.GONE
        binding.viewAccount.visibility = View.GONE
        binding.tvExpand.text = "更多选填项"
        binding.iconExpand.rotation = 180f
        expand = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled; a missing "info" extra is ignored.
        if(requestCode == 100 && resultCode == RESULT_OK){
            val str = data?.getStringExtra("info")
            str?.let {
                // The extra is parsed as JSON into a title item, which replaces the presenter's
                // title before the form is refilled for the current type.
                val item = JSON.parseObject(it,EntityInvoiceTitle.Item::class.java)
                mPresenter.title = item
                onTitle()
            }
        }

    }

}
