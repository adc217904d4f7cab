/*
 * Shows the organization center in one of three layouts (create form, admin panel, member panel)
 * and lets the user create an organization, add members, renew a plan or buy extra member seats.
 * The activity acts as the view of a presenter: clicks trigger presenter requests, and the
 * presenter replies through the callback overrides, which fill in the widgets. Organization info
 * is requested first in onCreate, and its callback picks the layout from the account type. The
 * member count and the seat limit come from separate callbacks, and the count label is written
 * only once both have arrived. Contact, industry, city and edit-info screens report back through
 * onActivityResult.
 */
package com.dalvovex.ald.module.org

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson2.JSON
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.Constants
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutOrgCenterBinding
import com.dalvovex.ald.databinding.LayoutOrgExtraMemberBinding
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityPerInfo
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.org.entity.EntityOrgMember
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.RenewDialog
import java.text.DecimalFormat

/**
 * Implements the contract's view side; every screen update here runs in response to a presenter
 * callback or a user action.
 */
class OrgCenterActivity : BaseActivity(), OrgCenterContract.V {

    private lateinit var binding: LayoutOrgCenterBinding
    /**
     * Created on first use in refreshInfo and reused afterwards; dismissed and cleared in
     * onDestroy.
     */
    private var renewDialog: RenewDialog? = null
    private var extraDialog: OrgExtraDialog? = null
    /**
     * Set by memberCallback from the member list total; stays null until that callback runs.
     */
    private var memberCount: Int? = null
    /**
     * Seat limit of the current plan, set by comboCallback; the extra-seat dialog also reads it to
     * cap how many seats can be added.
     */
    private var memberLimit: Int? = null
    override val mPresenter: OrgCenterContract.P = OrgCenterPresenter(this)

    // 显示类型：0-未加入 1-管理员 2-成员
    private var viewType = 0

    /**
     * Upper bound on total seats; the extra-seat dialog allows at most maxCount minus memberLimit
     * more.
     */
    private var maxCount = 500
    /**
     * Request code for the contact picker, checked first in onActivityResult.
     */
    private val REQUEST_SELECT_CONTACT = 0x00c8

    override fun initView() {
        binding = LayoutOrgCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewTitle.titleTxet.text = "团体中心"
        binding.viewTitle.titleGoback.setOnClickListener { onBack() }
        binding.btnManage.setOnClickListener { toMember() }
        binding.viewGroup.setOnClickListener { toMember() }
        binding.btnEdit.setOnClickListener { toInfo() }
        // Opens the extra-seat dialog only after the presenter returns the plan's seat price
        // through onPerinfoCallBack.
        binding.btnExtra.setOnClickListener { mPresenter.requestPerInfo() }
        // Fetches renewal options; the dialog opens from refreshInfo once they arrive.
        binding.btnRenew.setOnClickListener { mPresenter.requestInfo() }
        binding.btnAdd.setOnClickListener { onAdd() }
        binding.tvCreateIndustry.setOnClickListener { onIndustryClick() }
        binding.tvCreateCity.setOnClickListener { onCityClick() }
        binding.btnCreate.setOnClickListener { submitInfo() }
        // Re-checks the phone on every edit, so the add button is enabled only while the text
        // passes TextTool.checkPhone.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { checkAddBtn() }
        })
        binding.etCreateName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { checkSubmitBtn() }
        })
        binding.btnContact.setOnClickListener { onContactClick() }
    }

    private fun checkSubmitBtn() {
        binding.btnCreate.isEnabled = !binding.etCreateName.text.isNullOrEmpty()
    }

    private fun checkAddBtn() {
        binding.btnAdd.isEnabled = TextTool.checkPhone(binding.etPhone.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the organization first; infoCallback then decides which of the three layouts is
        // shown.
        mPresenter.requestOrgInfo()
        // After any purchase is posted on the bus, the plan is reloaded so comboCallback refreshes
        // the end date, plan name and seat limit.
        FlowBus.with<String?>("Purchase.success")
            .register(this) { mPresenter.requestComboInfo() }
    }

    override fun onResume() {
        super.onResume()
        // Only the admin layout shows the member count, so member info is re-requested on return
        // to this screen only when viewType is 1.
        if (viewType == 1){
            mPresenter.requestMemberInfo()
        }
    }

    /**
     * Records the type so onResume can check it, then shows exactly one of the create, admin or
     * member panels; the edit button is visible only to admins. Values other than 0, 1 and 2
     * change no visibility.
     */
    private fun setViewType(type: Int) {
        viewType = type
        when (type) {
            0 -> {
                binding.viewCreate.visibility = View.VISIBLE
                binding.viewAdmin.visibility = View.GONE
                binding.viewMember.visibility = View.GONE
                binding.btnEdit.visibility = View.GONE
            }
            1 -> {
                binding.viewCreate.visibility = View.GONE
                binding.viewAdmin.visibility = View.VISIBLE
                binding.viewMember.visibility = View.GONE
                binding.btnEdit.visibility = View.VISIBLE
            }
            2 -> {
                binding.viewCreate.visibility = View.GONE
                binding.viewAdmin.visibility = View.GONE
                binding.viewMember.visibility = View.VISIBLE
                binding.btnEdit.visibility = View.GONE
            }
        }
    }

    private fun onIndustryClick() {
        AppManager.toFindIndustry(this)
    }

    private fun onCityClick() {
        AppManager.toFindCity(this)
    }

    /**
     * Validates the name before the email and stops at the first failure, so only one toast shows
     * per tap.
     */
    private fun submitInfo() {
        if (binding.etCreateName.text.toString().isEmpty()) {
            showToast("请输入团体名称")
            return
        } else if (!TextTool.isEmailValid(binding.etCreateEmail.text.toString())) {
            showToast("请输入正确的邮箱地址")
            return
        } else {
            mPresenter.requestUpdate(
                binding.etCreateName.text.toString(),
                binding.etCreateEmail.text.toString()
            )
        }
    }

    private fun toInfo() {
        val intent = Intent(this, OrgInfoActivity::class.java)
        // With no loaded info the extra is left out, and the info screen opens without data.
        mPresenter.orgInfo?.let { intent.putExtra("data", JSON.toJSONString(it)) }
        // On RESULT_OK this request code makes onActivityResult reload the organization info.
        startActivityForResult(intent, 0x0001)
    }

    private fun toMember() {
        val intent = Intent(this, OrgMemberActivity::class.java)
        intent.putExtra("org_info", JSON.toJSONString(mPresenter.orgInfo))
        startActivity(intent)
    }

    private fun onAdd() {
        val phone = binding.etPhone.text.toString()
        val name = binding.etMemberName.text.toString()
        // Re-checks the phone even though the button is disabled for invalid input; the name is
        // sent unchecked and may be empty.
        if (TextTool.checkPhone(phone)){
            mPresenter.requestAddMember(name, phone)
        } else {
            showToast("请输入正确的手机号")
        }
    }

    /**
     * Clears both fields after a successful add, which through the watcher also disables the add
     * button again.
     */
    override fun onAddSuccess() {
        binding.etMemberName.setText(null)
        binding.etPhone.setText(null)
        binding.etMemberName.clearFocus()
        binding.etPhone.clearFocus()
    }

    override fun infoCallback(info: EntityOrgInfo?) {
        // A null info or an empty firm name means no organization exists, so the create form is
        // shown.
        if (info?.firmname.isNullOrEmpty()) {
            setViewType(0)
        } else {
            binding.tvName.text = info?.firmname
            binding.tvEmail.text = TextTool.StringTreatment(info?.email)
            // accounttype 2 selects the admin layout; any other value, including null, selects the
            // member layout.
            val type = if (User.data?.userinfo?.sysUser?.accounttype == 2) {
                // 管理员视图
                1
            } else {
                // 团体成员视图
                2
            }
            setViewType(type)
            // Fills member details from the logged-in user as a first value; memberCallback may
            // overwrite them with the matching row from the member list.
            binding.tvMemberName.text = TextTool.StringTreatment(User.data?.userinfo?.sysUser?.name)
            binding.tvMemberPhone.text = TextTool.StringTreatment(User.phone)
            binding.tvMemberType.text = "成员"
        }
    }

    override fun comboCallback(info: EntityComboInfo) {
        binding.tv12.text = info.endtime
        binding.tvMemberDate.text = info.endtime
        binding.tvAdminCombo.text = info.comboname
        binding.tvMemberCombo.text = info.comboname
        // Stored together with memberCount so checkMember can render them as a pair.
        memberLimit = info.accountcount
        checkMember()
    }

    override fun memberCallback(info: EntityOrgMember) {
        memberCount = info.total
        // Looks for the row whose customer number equals the logged-in user's and shows that row's
        // name and phone; the loop stops at the first match, and with no match the earlier values
        // stay.
        User.customerNumber?.let { id ->
            for (row in info.rows) {
                if (row.customernumber == id) {
                    binding.tvMemberName.text = row.name
                    binding.tvMemberPhone.text = row.phone
                    break
                }
            }
        }
        checkMember()
    }

    private fun checkMember() {
        // Both values come from separate callbacks in no fixed order, so the labels are written
        // only once both exist; for example a total of 12 and a limit of 50 give "12/50".
        if (memberCount != null && memberLimit != null) {
            binding.tv22.text = "$memberCount/$memberLimit"
            binding.tvOrgMenberCount.text = memberCount.toString()
        }
    }

    override fun refreshInfo() {
        // Opens the renew dialog for each plan row whose type number matches the current plan's.
        // The dialog is shown only when that row has a service list, the current plan is loaded
        // and the organization has a main customer number.
        mPresenter.info?.rows?.forEachIndexed { i, j ->
            if (j.combotypenumber == mPresenter.comboInfo?.combotypenumber) {
                if (renewDialog == null) {
                    renewDialog = RenewDialog(this)
                }
                val serviceCount = j.serviceComboList
                val purchase = mPresenter.comboInfo
                if (serviceCount != null && purchase != null) {
                    val mainNumber = mPresenter.orgInfo?.maincustomernumber
                    if (mainNumber != null) {
                        renewDialog?.show(
                            j.combotypename ?: "",
                            serviceCount,
                            purchase,
                            mainNumber
                        )
                    }
                }
            }
        }
    }

    override fun onPerinfoCallBack(info: EntityPerInfo) {
        showExtra(info)
    }

    private fun showExtra(info: EntityPerInfo) {
        // Created once and reused, so seat count and payment method keep their last values when
        // the dialog is opened again.
        if (extraDialog == null) {
            extraDialog = OrgExtraDialog(this)
        }
        extraDialog?.show(info)
    }

    /**
     * extraDialog and renewDialog hold this activity, so they are dismissed and dropped when the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        extraDialog?.dismiss()
        extraDialog = null
        renewDialog?.dismiss()
        renewDialog = null
    }

    /**
     * 打开通讯录
     */
    private fun onContactClick() {
        // The picker opens only after READ_CONTACTS is granted; the title and text explain why
        // contacts are needed.
        runWithPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            "通信录权限使用说明",
            "为了给您提供快捷输入手机号、联系人手机号码功能，我们需要访问您的通信录。"
        ) {
            // The type assigned last, Phone.CONTENT_TYPE, is the one the intent carries, which
            // limits the picker to phone entries.
            Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.NUMBER).also {
                it.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            }.let { intent ->
                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, REQUEST_SELECT_CONTACT)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The contact result is handled first; other request codes act only when the result is
        // RESULT_OK.
        if (requestCode == REQUEST_SELECT_CONTACT && resultCode == Activity.RESULT_OK) {
            var cursor: Cursor? = null
            try {
                data?.data?.let {
                    // Queries only the number column of the picked entry and uses its first row;
                    // the cursor is closed in finally on every path.
                    cursor = contentResolver.query(
                        it,
                        arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                        null,
                        null,
                        null
                    )
                    if (cursor?.moveToFirst() == true) {
                        val number = cursor!!.getString(cursor!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        binding.etPhone.setText(number)
                    }
                }
            } catch (e: Exception) {
                showToast("获取联系人手机号失败")
                CrashReport.postCatchedException(Throwable("获取联系人手机号失败", e))
            } finally {
                cursor?.close()
            }
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.RequestCode.INDUSTRY -> {
                    val industry = data?.getStringArrayExtra("data")
                    // The returned array holds the display text at index 0 and the value stored on
                    // the presenter at index 1; getOrNull leaves null when the array is shorter.
                    binding.tvCreateIndustry.text = industry?.getOrNull(0)
                    mPresenter.newIndustry = industry?.getOrNull(1)
                }
                Constants.RequestCode.CITY -> {
                    val city = data?.getStringArrayExtra("data")
                    binding.tvCreateCity.text = city?.getOrNull(0)
                    mPresenter.newCity = city?.getOrNull(1)
                }
                0x0001 -> {
                    // Returning from the info editor reloads the organization so edited details
                    // show.
                    mPresenter.requestOrgInfo()
                }
            }
        }
    }

    /**
     * Dialog for buying extra member seats, which reads memberLimit and maxCount from the
     * enclosing activity.
     */
    inner class OrgExtraDialog(val activity: OrgCenterActivity) : Dialog(activity) {
        private val binding = LayoutOrgExtraMemberBinding.inflate(activity.layoutInflater)
        /**
         * Number of seats to buy, kept at 1 or more by the minus button and at most maxCount minus
         * memberLimit by the plus button.
         */
        private var amount = 1
        private var comboNumber: Int? = null
        private var basePrice = 0.0
        /**
         * Assigned by selectType(PayMethod.WX) in onCreate before any purchase can be tapped, so
         * doPurchase never reads it uninitialized.
         */
        private lateinit var payType: PayMethod

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable by back press or outside touch; it closes only through the close
            // button or after a purchase request.
            setCancelable(false)
            binding.btnClose.setOnClickListener { dismiss() }
            binding.btnPlus.setOnClickListener {
                amount++
                val limit = activity.memberLimit?.let { activity.maxCount - it }
                if (amount <= limit!!) {
                    binding.tvCount.text = amount.toString()
                    refreshAmount()
                } else {
                    amount = limit
                    activity.showToast("本套餐最多支持500人")
                    binding.tvCount.text = amount.toString()
                    refreshAmount()
                }
            }
            binding.btnMinus.setOnClickListener {
                // Stops at 1 and shows a toast instead of going lower.
                if (amount > 1){
                    amount--
                    binding.tvCount.text = amount.toString()
                    refreshAmount()
                } else {
                    activity.showToast("最少增购一份")
                }
            }
            selectType(PayMethod.WX)
            // The agreement box starts checked each time the dialog is created.
            binding.btnAgreement.isChecked = true
            binding.btnPayWx.setOnClickListener { selectType(PayMethod.WX) }
            binding.btnPayAlipay.setOnClickListener { selectType(PayMethod.ALIPAY) }
            binding.btnPurchase.setOnClickListener { doPurchase() }
            binding.llAgreement.setOnClickListener { checkAgree() }
            binding.tvAgreement.setOnClickListener {
                AppManager.toFront(this.activity, "https://h5.vendor.example/membership-agreement")
            }
        }

        private fun checkAgree() {
            binding.btnAgreement.isChecked = !binding.btnAgreement.isChecked
        }

        private fun doPurchase() {
            if (!binding.btnAgreement.isChecked){
                activity.showToast("请先阅读并同意《示例云会员服务协议》")
                return
            }
            // Returns silently, keeping the dialog open, when the user has no customer number or
            // phone.
            val customerNumber = User.customerNumber ?: return
            val phone = User.phone ?: return
            // The plan number comes from the last show call and the seat count from amount; the
            // order call receives the activity rather than the dialog.
            PurchaseManager.requestOrder(
                this.activity,
                payType,
                customerNumber,
                phone,
                comboNumber!!,
                3,
                2,
                accountcount = amount
            )
            // Closes right after requesting the order; the plan is refreshed through the purchase
            // bus event registered in onCreate.
            dismiss()
        }

        /**
         * Exactly one of the two payment buttons is marked selected, matching payType.
         */
        private fun selectType(type: PayMethod) {
            payType = type
            if (type == PayMethod.WX) {
                binding.btnPayWx.isSelected = true
                binding.btnPayAlipay.isSelected = false
            } else {
                binding.btnPayWx.isSelected = false
                binding.btnPayAlipay.isSelected = true
            }
        }

        fun show(info: EntityPerInfo) {
            // Without a plan number no order can be placed, so the dialog is not shown and a toast
            // asks the user to contact support.
            if (info.combonumber == null) {
                activity.showToast("套餐信息异常，请联系客服")
                return
            }
            comboNumber = info.combonumber
            // A missing price counts as 0, so the total shows 0.
            basePrice = info.sellprice ?: 0.0
            // Shows the current seat limit taken from the activity.
            binding.tvCurrent.text = "${activity.memberLimit}人"
            binding.tvDate.text = info.endtime
            refreshAmount()
            super.show()
        }

        private fun refreshAmount() {
            // The "0.##" pattern prints at most two decimals and drops trailing zeros: a price of
            // 12.5 and 3 seats give "37.5", and 10.0 and 2 seats give "20".
            val writeFormat = DecimalFormat("0.##")
            binding.tvPriceTotal.text = writeFormat.format(basePrice * amount)
        }
    }
}
