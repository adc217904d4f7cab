/*
 * Drives an advanced company-search form: a keyword with a fuzzy or precise match type, a date
 * range, registered-capital and insured-headcount ranges, region and industry popups, and several
 * option grids. initView wires the views and calls initOptions, which asks the presenter for the
 * filter lists. The result arrives in onFilterAllOption, is kept in filterAll, and reaches
 * initFilters through a handler message, which attaches one adapter per grid. Taps edit the shared
 * filter objects in place. toSearch then checks the ranges, copies everything into
 * mPresenter.config and opens ASResultActivity with that config as JSON. Nested option lists
 * report back through FlowBus events so that parent status rows can tick or untick.
 */
package com.dalvovex.ald.module.search.adv

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.icu.util.Calendar
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchAdvOptionBinding
import com.dalvovex.ald.databinding.ItemSearchAdvOptionStatusBinding
import com.dalvovex.ald.databinding.LayoutSearchAdvBinding
import com.dalvovex.ald.entity.EntityBaseFilter
import com.dalvovex.ald.module.search.adv.entity.AdvFilterConfig
import com.dalvovex.ald.module.search.adv.entity.EntityAdvFilter
import com.dalvovex.ald.module.search.adv.entity.EntityFilter
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionLinkagePopup.OptionEntity
import kotlinx.coroutines.MainScope
import java.lang.ref.WeakReference
import java.math.BigDecimal

class AdvSearchActivity : BaseActivity(), AdvSearchContract.V {
    private lateinit var binding: LayoutSearchAdvBinding
    /**
     * The presenter owns the config object that toSearch fills. It also calls back into the update
     * and onFilter methods below.
     */
    override val mPresenter: AdvSearchContract.P = AdvSearchPresenter(this)

    private var type = 1//匹配度方式：1-模糊搜索；2-精确搜索

    /**
     * Event keys shared by OptionAdapter.checkSelect, which posts them, and the FlowBus
     * registrations in initView, which handle them. The payload is the adapter's filter tag.
     */
    private val EVENT_SELECT_ALL = "EVENT_SELECT_ALL"
    private val EVENT_UNSELECT_ALL = "EVENT_UNSELECT_ALL"

    /**
     * Stays null until the presenter delivers the lists, so every ?. access on it before then does
     * nothing. Its lists are the same objects the grid adapters change, which lets reset and
     * toSearch read the current selection straight from them.
     */
    private var filterAll: EntityAdvFilter? = null
    /**
     * Holds three states: null means no email preference, while true or false come from the
     * selected email option. checkEmail and reset write it, and toSearch copies it into
     * config.haveNotEmail.
     */
    private var hasemail: Boolean? = null

    /**
     * Only the first non-empty list delivered is kept. Later deliveries to onFilterOneOption and
     * onFilterTwoOption reuse the cached list.
     */
    private var filterOneOptions: List<OptionEntity> = ArrayList()
    private var filterTwoOptions: List<OptionEntity> = ArrayList()

    /**
     * Created on first access, which normally happens in onFilterAllOption.
     */
    private val refreshHandler by lazy { MyHandler(activity) }

    companion object {
        const val MSG_REFRESH_LIST = 1000
    }

    override fun onDestroy() {
        // Drops any pending MSG_REFRESH_LIST, so initFilters cannot run against the views after
        // the activity is destroyed.
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 初始化控件信息
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    override fun initView() {
        binding = LayoutSearchAdvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts the presenter request early. The grids stay without adapters until
        // onFilterAllOption posts the refresh.
        initOptions()

        binding.viewTopTitle.titleGoback.setOnClickListener { finish() }
        binding.viewTopTitle.titleTxet.text = "高级搜索"

        binding.rbChosePrecision.setOnClickListener {
            choseprecision()
        }
        binding.rbChoseFuzzy.setOnClickListener {
            chosefuzzy()
        }

        // Fuzzy matching (type 1) is the default each time the screen opens.
        chosefuzzy()

        binding.clIndustry.setOnClickListener {
            // The industry row asks for the "two" option list and the region row asks for the
            // "one" list. Each answer comes back through the matching onFilter callback, which
            // opens the popup.
            mPresenter.requestFilterTwoOption()
        }
        binding.clRegion.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        //设置时间选择器
        val startDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            // The picker's month is zero-based, like Calendar.MONTH, so the three values are
            // copied across unchanged.
            val time = calendar.time
            val endTime = binding.tvDateEnd.text.toString()
            val startym = DateTool.FORM_SIMPLY.format(time)
            if (endTime.isNotEmpty()) {
                val last = DateTool.FORM_SIMPLY.parse(endTime)?.time!!
                // Both dates go through the format-and-parse step, so they are compared only at
                // the precision of FORM_SIMPLY. A start equal to the end is accepted, but a later
                // start is rejected with a toast and the old text is kept.
                if (DateTool.FORM_SIMPLY.parse(startym)?.time!! <= last) {
                    binding.tvDateStart.text = startym
                } else {
                    showToast("请选择正确的开始日期")
                }
            } else {
                binding.tvDateStart.text = startym
            }
            // The date highlight is only switched on here. Reset and the 不限 date option switch it
            // off.
            if (binding.tvDateStart.text.isNotEmpty() && binding.tvDateEnd.text.isNotEmpty()) {
                binding.rlDate.isSelected = true
            }
        }
        val endDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            val time = calendar.time
            val endYM = DateTool.FORM_SIMPLY.format(time)
            val startTime = binding.tvDateStart.text.toString()
            if (startTime.isNotEmpty()) {
                val first = DateTool.FORM_SIMPLY.parse(startTime)?.time!!
                // The picked end date is compared against its raw time, which still holds the
                // current time of day from Calendar.getInstance(), not a reparsed value. The
                // parsed start is compared to that.
                if (first <= time.time) {
                    binding.tvDateEnd.text = endYM
                } else {
                    showToast("请选择正确的结束日期")
                }
            } else {
                binding.tvDateEnd.text = endYM
            }

            if (binding.tvDateStart.text.isNotEmpty() && binding.tvDateEnd.text.isNotEmpty()) {
                binding.rlDate.isSelected = true
                // Once both ends are set, any selected 不限 entry in AdvFilterConfig.dateList is
                // unticked and the date grid is redrawn, so a custom range and 不限 are not both
                // shown as active.
                AdvFilterConfig.dateList.forEachIndexed { index, entityFilter ->
                    if (entityFilter.name == "不限") {
                        if (entityFilter.isSelect) {
                            entityFilter.isSelect = false
                        }
                    }
                }
                binding.optionsDate.adapter?.notifyDataSetChanged()
            }
        }
        binding.tvDateStart.setOnClickListener {
            DateTool.showDatePickerDialog(activity, startDateSetListener)
        }
        binding.tvDateEnd.setOnClickListener {
            DateTool.showDatePickerDialog(activity, endDateSetListener)
        }

        // Reset clears every selection in place: the keyword, each filterAll list (including the
        // children of status rows), the static email list and hasemail. It then redraws every
        // grid, empties the text fields, clears the range highlights, and finally lets the
        // presenter reset its own state.
        binding.btnReset.setOnClickListener {
            binding.etKey.text.clear()
            filterAll?.ORG_REG_STATUS?.forEach { f ->
                f.select = false
                if (f.children != null && f.children!!.isNotEmpty()) {
                    f.select = false
                    f.children?.forEach {
                        it.select = false
                    }
                }
            }
            filterAll?.INC_DATE_LEVEL?.forEach { e ->
                e.select = false
            }

            filterAll?.SIP_LEVEL?.forEach { e ->
                e.select = false
            }

            filterAll?.ORG_ECON?.forEach { e ->
                e.select = false
            }

            filterAll?.REG_CAP_LEVEL?.forEach { e ->
                e.select = false
            }
            filterAll?.LIST_STATUS?.forEach { e ->
                e.select = false
            }
            AdvFilterConfig.contactEmailList.forEach { e ->
                e.isSelect = false
            }
            hasemail = null

            filterAll?.ORG_CATEGORY?.forEach { e ->
                e.select = false
            }
            filterAll?.LIST_SECTOR?.forEach { e ->
                e.select = false
            }

            binding.optionsStatus.adapter?.notifyDataSetChanged()
            binding.optionsReg.adapter?.notifyDataSetChanged()
            binding.optionsDate.adapter?.notifyDataSetChanged()
            binding.optionsInstitutionEnt.adapter?.notifyDataSetChanged()
            binding.optionsTypeEnt.adapter?.notifyDataSetChanged()
            binding.insuredNumber.adapter?.notifyDataSetChanged()
            binding.optionsListingStatus.adapter?.notifyDataSetChanged()
            binding.optionsListingSector.adapter?.notifyDataSetChanged()
            binding.optionsContactEmail.adapter?.notifyDataSetChanged()
            // The region and industry labels are cleared here, but their values in
            // mPresenter.config are left for resetFilter to handle.
            binding.tvIndustry.text = ""
            binding.tvRegion.text = ""
            binding.tvDateStart.text = null
            binding.tvDateEnd.text = null
            binding.etFundMin.text = null
            binding.etFundMax.text = null
            binding.etPeopleMin.text = null
            binding.etPeopleMax.text = null
            binding.rlDate.isSelected = false
            binding.viewReg.isSelected = false
            binding.viewInsure.isSelected = false
            mPresenter.resetFilter()
        }

        binding.btnConfirm.setOnClickListener {
            toSearch()
        }

        // The payload is the filter tag of the nested OptionAdapter that posted the event, which
        // is a status row's name. The matching rows are unticked here, or ticked in the next
        // handler, and the status grid is redrawn, which also rebuilds the nested adapters.
        FlowBus.with(EVENT_UNSELECT_ALL).register(this) {
            filterAll?.ORG_REG_STATUS?.forEach { e ->
                if (e.name == it) {
                    e.select = false
                }
            }
            binding.optionsStatus.adapter?.notifyDataSetChanged()
        }
        FlowBus.with(EVENT_SELECT_ALL).register(this) {
            filterAll?.ORG_REG_STATUS?.forEach { e ->
                if (e.name == it) {
                    e.select = true
                }
            }
            binding.optionsStatus.adapter?.notifyDataSetChanged()
        }

        //键盘弹起时调整底部边距
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass. The visible window frame shows how much of the screen the
            // soft keyboard covers.
            val rect = Rect()
            binding.viewReg.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            // For example, a 2000 px screen with a visible bottom of 1900 gives 100 px. That is
            // under 15% (300 px), so it counts as no keyboard. A bottom of 1200 gives 800 px,
            // which counts as the keyboard being open.
            val softHeight = screenHeight - rect.bottom

            // 键盘没有弹出
            if (softHeight < screenHeight * 0.15) {
                // 恢复原始的布局，去掉额外的margin
                val lp = binding.root.layoutParams as FrameLayout.LayoutParams
                // Setting the params lays the screen out again, which calls this listener again.
                if (lp.bottomMargin != 0) {
                    // The guard stops the listener from setting the same params over and over,
                    // since each set triggers another layout pass.
                    lp.bottomMargin = 0
                    binding.root.layoutParams = lp
                }

                // After the keyboard closes, the capital range is checked. Only when both fields
                // are filled and min is at most max is the range highlighted. A reversed range
                // shows a toast, and an empty or half-filled range just clears the highlight.
                if (binding.etFundMin.text?.isNotEmpty() == true && binding.etFundMax.text?.isNotEmpty() == true) {
                    val max = binding.etFundMax.text.toString()
                    val min = binding.etFundMin.text.toString()
                    if (max.isNotEmpty() && min.isNotEmpty()) {
                        if (BigDecimal(min).compareTo(BigDecimal(max)) <= 0) {
                            binding.viewReg.isSelected = true
                        } else {
                            showToast("请输入正确的注册资本范围")
                            binding.viewReg.isSelected = false
                        }
                    } else {
                        binding.viewReg.isSelected = false
                    }
                } else {
                    binding.viewReg.isSelected = false
                }
                // The insured-headcount range goes through the same check as the capital range
                // above, driving viewInsure instead of viewReg.
                if (binding.etPeopleMin.text?.isNotEmpty() == true && binding.etPeopleMax.text?.isNotEmpty() == true) {
                    val max = binding.etPeopleMax.text.toString()
                    val min = binding.etPeopleMin.text.toString()
                    if (max.isNotEmpty() && min.isNotEmpty()) {
                        if (BigDecimal(min).compareTo(BigDecimal(max)) <= 0) {
                            binding.viewInsure.isSelected = true
                        } else {
                            showToast("请输入正确的参保人数范围")
                            binding.viewInsure.isSelected = false
                        }
                    } else {
                        binding.viewInsure.isSelected = false
                    }
                } else {
                    binding.viewInsure.isSelected = false
                }

            } else {
                // 键盘已弹出，软键盘高度即为需要的bottom margin
                val lp = binding.root.layoutParams as FrameLayout.LayoutParams
                if (lp.bottomMargin != softHeight) {
                    // Raises the whole form by the keyboard height so that the lower inputs stay
                    // visible.
                    lp.bottomMargin = softHeight // 动态设置底部边距
                    binding.root.layoutParams = lp
                }
            }
        }

        //注册资本
        binding.etFundMin.addTextChangedListener(object : TextWatcher {
            //编辑框的内容发生改变之后的回调方法
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) return
                // Caps the capital input at 10,000,000,000. Typing "100000000000" is over the cap,
                // so the last character is dropped, leaving "10000000000", which equals the cap
                // and is allowed. The final character is removed wherever the cursor actually
                // typed.
                if (BigDecimal(s.toString()).compareTo(BigDecimal(10000000000L)) > 0) {
                    binding.etFundMin.setText(s.toString().substring(0, s.length - 1))
                    // setText calls afterTextChanged again with the shortened text and resets the
                    // cursor, so the cursor is moved back to the end.
                    binding.etFundMin.setSelection(binding.etFundMin.length())
                    showToast("最多输入注册资本100亿")
                }
            }

            //编辑框内容改变之前的回调方法
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            //编辑框内容改变过程中的回调方法
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Applies the same cap and trimming as the minimum field.
        binding.etFundMax.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) return
                if (BigDecimal(s.toString()).compareTo(BigDecimal(10000000000L)) > 0) {
                    binding.etFundMax.setText(s.toString().substring(0, s.length - 1))
                    binding.etFundMax.setSelection(binding.etFundMax.length())
                    showToast("最多输入注册资本100亿")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //参保人数
        binding.etPeopleMin.addTextChangedListener(object : TextWatcher {
            //编辑框的内容发生改变之后的回调方法
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) return
                // The headcount fields are capped at 1,000,000 in the same way as the capital
                // fields. For example, "1000001" is trimmed back to "100000".
                if (BigDecimal(s.toString()).compareTo(BigDecimal(1000000)) > 0) {
                    binding.etPeopleMin.setText(s.toString().substring(0, s.length - 1))
                    binding.etPeopleMin.setSelection(binding.etPeopleMin.length())
                    showToast("最多输入参保人数100万")
                }
            }

            //编辑框内容改变之前的回调方法
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            //编辑框内容改变过程中的回调方法
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etPeopleMax.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) return
                if (BigDecimal(s.toString()).compareTo(BigDecimal(1000000)) > 0) {
                    binding.etPeopleMax.setText(s.toString().substring(0, s.length - 1))
                    binding.etPeopleMax.setSelection(binding.etPeopleMax.length())
                    showToast("最多输入参保人数100万")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Sets the match type to 1 and styles the fuzzy button as chosen: selected, bold and with the
     * darker colour. The precise button is shown as unselected.
     */
    private fun chosefuzzy() {
        binding.rbChosePrecision.isSelected = false
        binding.rbChoseFuzzy.isSelected = true

        type = 1

        binding.rbChosePrecision.setTypeface(null, Typeface.NORMAL)
        binding.rbChosePrecision.setTextColor(resources.getColor(R.color._666))

        binding.rbChoseFuzzy.setTypeface(null, Typeface.BOLD)
        binding.rbChoseFuzzy.setTextColor(resources.getColor(R.color._333))
    }

    /**
     * Mirror of chosefuzzy for precise matching: it sets type 2 and swaps the two styles.
     */
    private fun choseprecision() {
        binding.rbChosePrecision.isSelected = true
        binding.rbChoseFuzzy.isSelected = false

        type = 2
        binding.rbChosePrecision.setTypeface(null, Typeface.BOLD)
        binding.rbChosePrecision.setTextColor(resources.getColor(R.color._333))

        binding.rbChoseFuzzy.setTypeface(null, Typeface.NORMAL)
        binding.rbChoseFuzzy.setTextColor(resources.getColor(R.color._666))
    }

    /**
     * Fills the config in a fixed order and stops at the first failed check. Capital and headcount
     * ranges must be either both empty or both filled with min at most max; otherwise the range's
     * highlight is cleared and a toast is shown. Config fields written before a failed check keep
     * their new values.
     */
    private fun toSearch() {
        mPresenter.config.key = binding.etKey.text?.toString()?.trim()?.toString()
        mPresenter.config.matchType = type
        // Empty fields become empty strings, not null, so the ?: "" fallbacks below only matter if
        // the config setters change the value.
        mPresenter.config.querystarttime = binding.tvDateStart.text.toString().trim()
        mPresenter.config.queryendtime = binding.tvDateEnd.text.toString().trim()
        mPresenter.config.registercapitalmin = binding.etFundMin.text.toString().trim()
        mPresenter.config.registercapitalmax = binding.etFundMax.text.toString().trim()
        val min = mPresenter.config.registercapitalmin ?: ""
        val max = mPresenter.config.registercapitalmax ?: ""
        if (min.isNotEmpty() && max.isNotEmpty()) {
            if (BigDecimal(min).compareTo(BigDecimal(max)) > 0) {
                binding.viewReg.isSelected = false
                showToast("请输入正确的注册资本范围")
                return
            }
        } else if (max.isNotEmpty() && min.isEmpty()) {
            binding.viewReg.isSelected = false
            showToast("请输入正确的注册资本范围")
            return
        } else if (min.isNotEmpty() && max.isEmpty()) {
            binding.viewReg.isSelected = false
            showToast("请输入正确的注册资本范围")
            return
        }

        mPresenter.config.minority = binding.etPeopleMin.text.toString().trim()
        mPresenter.config.majority = binding.etPeopleMax.text.toString().trim()
        val peopleMin = mPresenter.config.minority ?: ""
        val peopleMax = mPresenter.config.majority ?: ""
        if (peopleMin.isNotEmpty() && peopleMax.isNotEmpty()) {
            if (BigDecimal(peopleMin).compareTo(BigDecimal(peopleMax)) > 0) {
                binding.viewInsure.isSelected = false
                showToast("请输入正确的参保人数范围")
                return
            }
        } else if (peopleMax.isNotEmpty() && peopleMin.isEmpty()) {
            binding.viewInsure.isSelected = false
            showToast("请输入正确的参保人数范围")
            return
        } else if (peopleMin.isNotEmpty() && peopleMax.isEmpty()) {
            binding.viewInsure.isSelected = false
            showToast("请输入正确的参保人数范围")
            return
        }
        // toMutableList builds a new list that still holds the same filter objects, so each item's
        // select flag is passed on as it stands.
        mPresenter.config.status = filterAll?.ORG_REG_STATUS?.toMutableList()
        mPresenter.config.institution = filterAll?.ORG_CATEGORY?.toMutableList()
        mPresenter.config.date = filterAll?.INC_DATE_LEVEL?.toMutableList()
        mPresenter.config.fund = filterAll?.REG_CAP_LEVEL?.toMutableList()
        mPresenter.config.type = filterAll?.ORG_ECON?.toMutableList()
        mPresenter.config.insuredNumber = filterAll?.SIP_LEVEL?.toMutableList()
        mPresenter.config.list_status = filterAll?.LIST_STATUS?.toMutableList()
        //联系方式
        mPresenter.config.haveNotEmail = hasemail
        mPresenter.config.sector = filterAll?.LIST_SECTOR?.toMutableList()
        // The keyword is checked last. An empty keyword stops the search, but only after the whole
        // config has already been updated.
        if (mPresenter.config.key.isNullOrEmpty()) {
            showToast("请输入搜索关键词")
            return
        }
        val intent = Intent(this, ASResultActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
        // The result screen gets the whole config as a fastjson2 string under "data".
        intent.putExtra("data", JSON.toJSONString(mPresenter.config))
        startActivity(intent)
    }

    override fun updateDate(json: String) {
        // Expects a JSON array of at least two strings: index 0 is the start date and index 1 is
        // the end date. A shorter array throws.
        val data = JSON.parseArray(json, String::class.java)
        binding.tvDateStart.text = data[0]
        binding.tvDateEnd.text = data[1]
    }

    override fun updateFund(json: String) {
        val data = JSON.parseArray(json, String::class.java)
        // setText runs the capital TextWatchers, so values over the cap are trimmed here as well.
        binding.etFundMin.setText(data[0])
        binding.etFundMax.setText(data[1])
    }

    override fun updateInsured(json: String) {
        val data = JSON.parseArray(json, String::class.java)
        // Same array layout as updateDate, here min then max headcount. It also passes through the
        // headcount caps.
        binding.etPeopleMin.setText(data[0])
        binding.etPeopleMax.setText(data[1])
    }

    private fun initOptions() {
        mPresenter.requestFilterListAll()
        // The email grid is built at once from the static AdvFilterConfig list. The other grids
        // wait for initFilters.
        binding.optionsContactEmail.adapter = EmailOptionAdapter(AdvFilterConfig.contactEmailList,"email")
    }

    /**
     * Runs from the handler once filterAll is set. A list missing from the response leaves its
     * grid with a null adapter. The tag passed to each adapter is what OptionAdapter checks when
     * it clears a linked range input.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initFilters() {
        binding.optionsStatus.adapter = filterAll?.ORG_REG_STATUS?.let {
            OptionStatusAdapter(
                it, "status"
            )
        }
        binding.optionsReg.adapter = filterAll?.REG_CAP_LEVEL?.let {
            OptionAdapter(
                it, "reg"
            )
        }
        binding.optionsDate.adapter = filterAll?.INC_DATE_LEVEL?.let {
            OptionAdapter(
                it, "date"
            )
        }
        binding.optionsInstitutionEnt.adapter = filterAll?.ORG_CATEGORY?.let {
            OptionAdapter(
                it, "institution"
            )
        }
        binding.optionsTypeEnt.adapter = filterAll?.ORG_ECON?.let {
            OptionAdapter(
                it, "ent"
            )
        }
        binding.insuredNumber.adapter = filterAll?.SIP_LEVEL?.let {
            OptionAdapter(
                it,"insured"
            )
        }
        binding.optionsListingStatus.adapter = filterAll?.LIST_STATUS?.let {
            OptionAdapter(
                it,"listing"
            )
        }
        binding.optionsListingSector.adapter = filterAll?.LIST_SECTOR?.let {
            OptionAdapter(
                it,"sector"
            )
        }
    }

    override fun onFilterOneOption(options: List<OptionEntity>) {
        // The popup anchors at clStatus and hands back the chosen key and value. The key 全国 or an
        // empty key clears the label and stores an empty name but keeps the code. Either way
        // config.region is replaced with a new filter object.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        val optionPopup = OptionLinkagePopup(this)
        optionPopup.showPopup(
            binding.clStatus,
            filterOneOptions
        ) { key, value, _ ->

            val optionFilter = EntityBaseFilter()
            if (key == "全国" || key.isEmpty()) {
                binding.tvRegion.text = ""
                optionFilter.name = ""
                optionFilter.code = value
                mPresenter.config.region = optionFilter
            } else {
                binding.tvRegion.text = key
                optionFilter.name = key
                optionFilter.code = value
                mPresenter.config.region = optionFilter
            }
        }
    }

    override fun onFilterTwoOption(options: List<OptionEntity>) {
        // Works the same way as the region popup, but for industry: the key 不限行业 or an empty key
        // clears the label, and the result goes to config.industry.
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }
        val optionPopup = OptionLinkagePopup(this)
        optionPopup.showPopup(
            binding.clRegion,
            filterTwoOptions
        ) { key, value, _ ->

            val optionFilter = EntityBaseFilter()
            if (key == "不限行业" || key.isEmpty()) {
                binding.tvIndustry.text = ""
                optionFilter.name = ""
                optionFilter.code = value
                mPresenter.config.industry = optionFilter
            } else {
                binding.tvIndustry.text = key
                optionFilter.name = key
                optionFilter.code = value
                mPresenter.config.industry = optionFilter
            }
        }
    }

    /**
     * Stores the filter and posts MSG_REFRESH_LIST unless the activity is finishing. The handler
     * then calls initFilters, so the adapters are attached from the handler's looper and not from
     * this callback.
     */
    override fun onFilterAllOption(filter: EntityAdvFilter) {
        filterAll = filter
        if (!isFinishing) {
            Message().let {
                it.what = MSG_REFRESH_LIST
                refreshHandler.sendMessage(it)
            }
        }
    }

    /**
     * Keeps the activity only through a weak reference and ignores messages once it has been
     * collected. Any message code other than MSG_REFRESH_LIST is ignored.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            when (msg.what) {
                MSG_REFRESH_LIST -> {
                    initFilters()
                }
                else -> {}
            }
        }
    }

    /**
     * Single-choice list over AdvFilterConfig.contactEmailList. Tapping a row toggles that row and
     * unticks every other row, so at most one stays selected. hasemail is then recomputed from the
     * result.
     */
    inner class EmailOptionAdapter(
        private val options: List<EntityFilter>,
        private val filter: String
    ) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = ItemSearchAdvOptionBinding.inflate(LayoutInflater.from(parent.context)).root
            return object : ViewHolder(view) {}
        }
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewBinding = ItemSearchAdvOptionBinding.bind(holder.itemView)
            viewBinding.tv.text = options[position].name
            holder.itemView.isSelected = options[position].isSelect
            holder.itemView.setOnClickListener {
                options.forEachIndexed { index, entityFilter ->
                    if (index == position) {
                        if (!entityFilter.isSelect) {
                            entityFilter.isSelect = true
                        } else {
                            entityFilter.isSelect = false
                        }
                    } else {
                        entityFilter.isSelect = false
                    }
                }
                checkEmail()
                notifyDataSetChanged()
            }
        }
        /**
         * Takes the first selected option and stops: "0" gives false, "1" gives true, and any
         * other value gives null. If nothing is selected, hasemail stays null. For example, with
         * [A unselected, B selected with value "1"], A sets null, then B sets true and returns.
         */
        private fun checkEmail() {
            options.forEach {
                if (it.isSelect) {
                    when (it.value) {
                        "0" -> hasemail = false
                        "1" -> hasemail = true
                        else -> hasemail = null
                    }
                    return
                } else {
                    hasemail = null
                }
            }
        }
        override fun getItemCount() = options.size
    }

    /**
     * One row per registration status. Tapping the row flips that status and copies the new state
     * to every child. notifyItemChanged then rebinds the row, which refreshes imgChoseAll and
     * builds a new nested OptionAdapter.
     */
    inner class OptionStatusAdapter(
        private val options: List<EntityBaseFilter>,
        private val filter: String
    ) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = ItemSearchAdvOptionStatusBinding.inflate(LayoutInflater.from(parent.context)).root
            return object : ViewHolder(view) {}
        }
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewBinding = ItemSearchAdvOptionStatusBinding.bind(holder.itemView)
            viewBinding.tvNameMain.text = options[position].name
            viewBinding.imgChoseAll.isSelected = options[position].select
            viewBinding.llMain.setOnClickListener {
                options[position].select = !options[position].select
                it.isSelected = options[position].select
                if (!options[position].children.isNullOrEmpty()) {
                    options[position].children?.forEach { e ->
                        e.select = it.isSelected
                    }
                }
                notifyItemChanged(position)
            }
            // The parent's name becomes the child adapter's filter tag. That is the payload
            // checkSelect posts and the name the FlowBus handlers compare against.
            viewBinding.rvListChose.adapter = options[position].children?.let {
                OptionAdapter(it, options[position].name.toString())
            }
        }
        override fun getItemCount() = options.size
    }

    /**
     * Multi-select grid in which the entry named 不限 excludes all the others. Choosing a real
     * option unticks 不限, and choosing 不限 unticks every real option. After each tap the whole list
     * is redrawn and the select-all state is posted.
     */
    inner class OptionAdapter(private val options: List<EntityBaseFilter>, private val filter: String) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = ItemSearchAdvOptionBinding.inflate(LayoutInflater.from(parent.context)).root
            return object : ViewHolder(view) {}
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewBinding = ItemSearchAdvOptionBinding.bind(holder.itemView)
            viewBinding.tv.text = options[position].name
            viewBinding.root.isSelected = options[position].select
            holder.itemView.setOnClickListener {
                // The toggle branch runs for an option that is not 不限 and has a code, or for any
                // option already selected. For example, with [不限 on, A, B], tapping A turns 不限 off
                // and A on. Tapping 不限 while it is on just turns it off.
                if ((options[position].name != "不限" && options[position].code != null) || options[position].select) {
                    options.forEach {
                        if (it.name == "不限") {
                            it.select = false
                        }
                    }
                    options[position].select = !options[position].select
                    it.isSelected = options[position].select
                } else {
                    options.forEach {
                        if (it.name != "不限") {
                            it.select = false
                        }
                    }
                    options[position].select = true
                    // For the date, capital and headcount grids, choosing 不限 also empties the
                    // matching custom range inputs and their highlight, so the grid choice and the
                    // typed range do not conflict.
                    if (filter == "date") {
                        binding.rlDate.isSelected = false
                        binding.tvDateStart.text = null
                        binding.tvDateEnd.text = null
                        binding.tvDateStart.clearFocus()
                        binding.tvDateEnd.clearFocus()
                    }
                    if (filter == "reg") {
                        binding.viewReg.isSelected = false
                        binding.etFundMin.setText(null)
                        binding.etFundMax.setText(null)
                        binding.etFundMin.clearFocus()
                        binding.etFundMax.clearFocus()
                    }
                    if (filter == "insured") {
                        binding.viewInsure.isSelected = false
                        binding.etPeopleMin.setText(null)
                        binding.etPeopleMax.setText(null)
                        binding.etPeopleMin.clearFocus()
                        binding.etPeopleMax.clearFocus()
                    }
                }
                checkSelect()
                notifyDataSetChanged()
            }
        }

        /**
         * Posts once per option, while the count is still climbing. Only at the last option can
         * the count reach options.size, so the final post is EVENT_SELECT_ALL exactly when every
         * option is selected. For three selected options, the posts are UNSELECT, UNSELECT, then
         * SELECT_ALL.
         */
        private fun checkSelect() {
            var selectTotal = 0
            options.forEach {
                if (it.select) selectTotal++
                if (selectTotal >= options.size) {
                    FlowBus.with(EVENT_SELECT_ALL).post(MainScope(), filter)
                } else {
                    FlowBus.with(EVENT_UNSELECT_ALL).post(MainScope(), filter)
                }
            }
        }

        override fun getItemCount() = options.size
    }
}
