/*
 * Screen for adding an enterprise in one of two modes: by credit code, or by enterprise name plus
 * a province. initView builds the layout and wires up the handlers. Two mode toggles set `type`
 * and swap which input panel is visible. Each phone field has a clear button that shows only while
 * the field has text. doSubmit checks the fields of the active mode and hands them to the
 * presenter. The province list comes back from the presenter through onFilterOneOption, which
 * shows a single-choice popup and stores the pick in `province`. onResultCallback then swaps the
 * form for the result view.
 */
package com.dalvovex.ald.module.servicecenter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter

import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutAddEnterpriseBinding
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup

class AddEnterPriseActivity : BaseActivity(), AddEnterPriseContract.V {
    /**
     * Built when the activity is constructed, with this activity passed in as the presenter's
     * view.
     */
    override val mPresenter: AddEnterPriseContract.P = AddEnterPrisePresenter(this)
    /**
     * Set in initView. A callback that arrives before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterListPopup: FilterListPopup
    private lateinit var binding : LayoutAddEnterpriseBinding
    /**
     * Filled once from the first province list and reused on later calls. Any later list the
     * presenter delivers is not merged in.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    val list: MutableList<String> = ArrayList()
    // "1" = add by credit code, "2" = add by enterprise name
    var type: String? = null
    var adapter: ArrayAdapter<String>? = null
    /**
     * Set only by the popup selection. Name mode cannot submit while this is null or empty.
     */
    var province: String? = null
    var checkresult: String? = null


    override fun initView() {
        binding = LayoutAddEnterpriseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        filterListPopup = FilterListPopup(this)
        binding.addEnterpriseToptitle.titleTxet.setText("添加企业")
        binding.addEnterpriseToptitle.titleGoback.setOnClickListener {
            goback()
        }
        // Starting state: the form is shown, the result view is hidden, and code mode is selected.
        // `type` is set to "1" so it matches the visible panel.
        binding.addEnterpriseView.visibility = View.VISIBLE
        binding.addEnterpriseEmptyview.visibility = View.GONE
        binding.llAddEnterpriseFromCode.visibility = View.VISIBLE
        binding.llAddEnterpriseFromName.visibility = View.GONE
        binding.addEnterpriseCode.isSelected = true
        type = "1"
        val serviceCenterTips = this.resources.getString(R.string.service_center_tips)
        binding.addEnterpriseTipsTv.setText(serviceCenterTips)
        // Each toggle updates both panels and both selection flags. This keeps exactly one mode
        // shown and selected, with `type` matching it.
        binding.addEnterpriseCode.setOnClickListener {
            binding.llAddEnterpriseFromCode.visibility = View.VISIBLE
            binding.llAddEnterpriseFromName.visibility = View.GONE
            binding.addEnterpriseCode.isSelected = true
            binding.addEnterpriseName.isSelected = false
            type = "1"
        }
        binding.addEnterpriseName.setOnClickListener {
            binding.llAddEnterpriseFromCode.visibility = View.GONE
            binding.llAddEnterpriseFromName.visibility = View.VISIBLE
            binding.addEnterpriseCode.isSelected = false
            binding.addEnterpriseName.isSelected = true
            type = "2"
        }
        // Clearing the field drops its length to 0, so the text watcher below then hides this
        // button.
        binding.addEnterpriseCodeTelImg.setOnClickListener {
            binding.etAddAddEnterpriseCodetel.getText().clear()
            val s : CharSequence = "请输入联系方式"
            binding.etAddAddEnterpriseCodetel.setHint(s)
        }
        binding.addEnterpriseNameTelImg.setOnClickListener {
            binding.etAddAddEnterpriseNametel.getText().clear()
            val s : CharSequence = "请输入联系方式"
            binding.etAddAddEnterpriseNametel.setHint(s)
        }
        // Shows the clear icon only while the field has at least one character. Typing "1" shows
        // it; deleting back to "" hides it.
        binding.etAddAddEnterpriseCodetel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                var length = s.length
                if (length > 0) {
                    binding.addEnterpriseCodeTelImg.setVisibility(View.VISIBLE)
                } else {
                    binding.addEnterpriseCodeTelImg.setVisibility(View.GONE)
                }
            }

        })

        binding.etAddAddEnterpriseNametel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                var length = s.length
                if (length > 0) {
                    binding.addEnterpriseNameTelImg.setVisibility(View.VISIBLE)
                } else {
                    binding.addEnterpriseNameTelImg.setVisibility(View.GONE)
                }
            }

        })
        binding.addEnterpriseSubmit.setOnClickListener {
            doSubmit()
        }
        // This only requests the province list. The popup opens later, when the presenter calls
        // onFilterOneOption.
        binding.etAddAddEnterpriseProvince.setOnClickListener {
            getprovice()
        }
        // The button on the result view closes the screen.
        binding.addEnterpriseEmptysub.setOnClickListener {
            finish()
        }
    }


    /**
     * Checks run in a fixed order. The first one that fails shows a toast and returns, so only one
     * message appears and nothing is sent. Any `type` other than "1" or "2" does nothing.
     */
    private fun doSubmit() {
        if ("1" == type) {
            val etAddAddEnterpriseCodeStr = binding.etAddAddEnterpriseCode.getText().toString()
            val etAddAddEnterpriseCodetelStr =
                binding.etAddAddEnterpriseCodetel.getText().toString()
            if (etAddAddEnterpriseCodeStr.length == 0) {
                showToast("请填写统一社会信用代码")
                return
            }

            if (etAddAddEnterpriseCodetelStr.length == 0) {
                showToast("请填写联系方式")
                return
            }
            // A number that is non-empty but rejected by TextTool.checkPhone gets a different
            // toast from an empty one.
            if (!TextTool.checkPhone(etAddAddEnterpriseCodetelStr)) {
                showToast("请填写正确联系方式")
                return
            }
            // Code mode calls getInfo with the code first. It then calls submitInfo with empty
            // strings for the name and province, followed by the type and "1".
            mPresenter?.getInfo(etAddAddEnterpriseCodeStr)
            type?.let {
                mPresenter?.submitInfo(
                    etAddAddEnterpriseCodeStr, etAddAddEnterpriseCodetelStr, "", "",
                    it, "1"
                )
            }
        } else if ("2" == type) {
            val etAddAddEnterpriseNameStr = binding.etAddAddEnterpriseName.getText().toString()
            val etAddAddEnterpriseNametelStr =
                binding.etAddAddEnterpriseNametel.getText().toString()
            if (etAddAddEnterpriseNameStr.length == 0) {
                showToast("请填写企业名称")
                return
            }
            // isNullOrEmpty covers both cases: a province that was never picked, and one that was
            // set to empty text.
            if (province.isNullOrEmpty()) {
                showToast("请选择省份信息")
                return
            }
            if (etAddAddEnterpriseNametelStr.length == 0) {
                showToast("请填写联系方式")
                return
            }
            if (!TextTool.checkPhone(etAddAddEnterpriseNametelStr)) {
                showToast("请填写正确联系方式")
                return
            }
            // `province` and `type` are mutable properties, so they cannot be smart-cast. This
            // re-check is what keeps the `!!` below from throwing.
            if (type != null && province != null) {
                mPresenter?.submitInfo(
                    "", etAddAddEnterpriseNametelStr, etAddAddEnterpriseNameStr,
                    province!!, type!!, "1"
                )
            }
        }

    }

    private fun goback() {
        finish()
    }

    private fun getprovice() {
        mPresenter.getProvince()
    }

    /**
     * Both arguments go unread here. Any callback hides the form and shows the result view.
     */
    override fun onResultCallback(result: Boolean, msg: String) {
        binding.addEnterpriseEmptyview.visibility = View.VISIBLE
        binding.addEnterpriseView.visibility = View.GONE
    }

    /**
     * The popup is dismissed before it is shown again, so a repeated tap re-opens it instead of
     * stacking a second one.
     */
    override fun onFilterOneOption(options: List<String>) {
        filterListPopup.dismiss()

        if (filterOneOptions.isEmpty()) {
            for (option in options) {
                val optionEntity =
                    FilterListPopup.OptionEntity(option ?: "--", option, false)
                filterOneOptions.add(optionEntity)
            }
        }
        // The chosen option's text is stored in `province` and copied into the province field.
        // doSubmit reads the stored value, not the field.
        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) {
            province = it.optionText.toString()
            binding.etAddAddEnterpriseProvince.setText(it.optionText)
        }
    }

}
