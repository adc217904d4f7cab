/*
 * Shows a list of report rows held by the presenter, with two filters and per-row actions, split
 * between this view and its presenter. Tapping a filter asks the presenter for options, which come
 * back through onFilterOneOption or onFilterTwoOption. Picking an option stores its value on the
 * presenter and calls requestInfo. refreshInfo rebuilds the list from the presenter's cached info
 * each time it runs. Row buttons open, download or email a report through the same presenter, and
 * the email path goes through a dialog that checks the address first.
 */
package com.dalvovex.ald.module.report

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemReportOwnedItemBinding
import com.dalvovex.ald.databinding.LayoutEmailDialogBinding
import com.dalvovex.ald.databinding.LayoutReportOwnedBinding
import com.dalvovex.ald.module.report.entity.EntityReportOwned
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.FilterListPopup.OptionEntity

class ReportOwnedActivity : BaseActivity(), ReportOwnedContract.V {

    private lateinit var binding: LayoutReportOwnedBinding

    /**
     * The presenter is created with this activity as its view; the adapter reaches it as
     * context.mPresenter and the email dialog through the enclosing activity.
     */
    override val mPresenter: ReportOwnedContract.P = ReportOwnedPresenter(this)
    private lateinit var filterListPopup: FilterListPopup
    /**
     * Each filter's options are built only on the first call that finds the list empty, so later
     * opens reuse the same OptionEntity objects and ignore any options passed again.
     */
    private val filterOneOptions: MutableList<OptionEntity> = mutableListOf()
    private val filterTwoOptions: MutableList<OptionEntity> = mutableListOf()


    override fun initView() {
        binding = LayoutReportOwnedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { this.onBack() }
        binding.filter1.setOnClickListener { mPresenter.requestFilterOneOption()}
        binding.filter2.setOnClickListener { mPresenter.requestFilterTwoOption() }
        // One popup serves both filters; each option callback dismisses it before showing, so a
        // second list never opens on top of the first.
        filterListPopup = FilterListPopup(this)
    }

    /**
     * A new adapter is set on every call rather than updating the old one. Null info, null rows or
     * an empty list all show the empty view and hide the list.
     */
    override fun refreshInfo() {
        val info = mPresenter.info
        val rows = info?.rows
        if (!rows.isNullOrEmpty()) {
            binding.list.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
            val adapter = OwnedAdapter(this, rows)
            binding.list.adapter = adapter
        } else {
            binding.list.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        }
    }

    override fun onFilterOneOption(options: MutableList<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterOneOptions.isEmpty()) {
            for (item in options) {
                val entity = OptionEntity(item.first, item.second, false)
                filterOneOptions.add(entity)
            }
        }
        // The chosen text replaces the label and turns it blue, and filter1Value is set before
        // requestInfo so the request sees the new choice.
        filterListPopup.showSingle(binding.vFilterLine, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            mPresenter.filter1Value = it.optionValue.toString()
            mPresenter.requestInfo()
        }
    }

    override fun onFilterTwoOption(options: MutableList<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            for (item in options) {
                val entity = OptionEntity(item.first, item.second, false)
                filterTwoOptions.add(entity)
            }
        }
        // Same flow as filter one, writing filter2Value before requestInfo.
        filterListPopup.showSingle(binding.vFilterLine, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            mPresenter.filter2Value = it.optionValue.toString()
            mPresenter.requestInfo()
        }
    }

    /**
     * Holds only the rows passed in; a refresh replaces the whole adapter instead of changing this
     * list.
     */
    inner class OwnedAdapter(
        val context: ReportOwnedActivity, val data: List<EntityReportOwned.Row>
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemReportOwnedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // 查看
            binding.btnCheck.setOnClickListener {
                // Listeners are set once per holder, so the row is looked up from
                // bindingAdapterPosition at click time; a holder rebound to another position then
                // acts on its current row.
                val item = data[holder.bindingAdapterPosition]
                val fileUrl = item.reportfile
                val reportName = item.reportname
                val entName = item.companyname
                // All three fields must be non-null, or the tap does nothing; the file name is
                // always passed as null.
                if (fileUrl != null && reportName != null && entName != null) {
                    context.mPresenter.openReport(fileUrl, null, reportName, entName)
                }
            }
            // 下载
            binding.btnDownload.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                val fileUrl = item.reportfile
                val reportName = item.reportname
                val entName = item.companyname
                if (fileUrl != null && reportName != null && entName != null) {
                    context.mPresenter.downloadReport(fileUrl, null, reportName, entName)
                }
            }
            // 邮件
            binding.btnEmail.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                val dataid = item.dataid
                // The dialog opens only when the row has a dataid, and the dialog checks it again
                // for emptiness.
                if (dataid != null) {
                    EmailDialog(item).show()
                }
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemReportOwnedItemBinding.bind(holder.itemView)
            val item = data[position]
            // 数据
            binding.tvType.text = item.reportname
            binding.tvName.text = item.companyname
            binding.tvTime.text = item.gentime
            val state = item.state
            // Only state 2 shows the action buttons; null or any other state shows the working
            // label. Both branches set both views because holders are recycled, so a reused row
            // would otherwise keep the previous row's buttons.
            if (state != null && state == 2) {
                binding.viewBtns.visibility = View.VISIBLE
                binding.tvWorking.visibility = View.GONE
            } else {
                binding.viewBtns.visibility = View.GONE
                binding.tvWorking.visibility = View.VISIBLE
            }
        }

    }

    /**
     * An inner class, so it uses the activity's layoutInflater, showToast and mPresenter; each
     * dialog is bound to one row.
     */
    private inner class EmailDialog(var item: EntityReportOwned.Row) : Dialog(this@ReportOwnedActivity) {

        private val dialogBinding: LayoutEmailDialogBinding = LayoutEmailDialogBinding.inflate(layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back and outside taps don't close it, so it closes only through its buttons.
            setCancelable(false)
            setContentView(dialogBinding.root)

            dialogBinding.btnNegative.setOnClickListener { this.dismiss() }

            dialogBinding.btnPositive.setOnClickListener {
                val email = dialogBinding.etInput.text.toString()
                val dataid = item.dataid
                // Empty input shows a toast and keeps the dialog open, and so does an invalid
                // address, through the early return. A non-empty address with a null or empty
                // dataid closes the dialog without sending.
                if (email.isNotEmpty()) {
                    if (!dataid.isNullOrEmpty()) {
                        if (TextTool.isEmailValid(email).not()) { showToast("请正确填写邮箱地址"); return@setOnClickListener }
                        mPresenter.requestSendEmail(dataid, email)
                    }
                    this.dismiss()
                } else {
                    showToast("请填写邮箱地址")
                }
            }

        }
    }

}
