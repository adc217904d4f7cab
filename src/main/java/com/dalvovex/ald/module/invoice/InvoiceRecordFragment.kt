/*
 * Shows the signed-in user's invoice records in a paged list that can be refreshed and extended by
 * loading more, and lets each record be re-sent by email or have its PDF downloaded. Loading is
 * handed to the presenter, which calls back into recordInfoCallback with the whole list gathered
 * so far and a total. The callback turns that total into a page count, which gates further
 * load-more requests. Rows set their status icon and buttons from the record's state, and sending
 * by email goes through a dialog that checks the address before asking the presenter to send.
 */
package com.dalvovex.ald.module.invoice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemInvoiceRecordBinding
import com.dalvovex.ald.databinding.LayoutEmailDialogBinding
import com.dalvovex.ald.databinding.LayoutInvoiceApplyFragmentBinding
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceRecord
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.TextTool

class InvoiceRecordFragment(
    var callback:(String)->Unit
) : BaseListFragment(), InvoiceRecordContract.V {

    /**
     * The system needs a no-argument constructor to rebuild a fragment, and a rebuilt fragment
     * gets a callback that does nothing.
     */
    constructor() : this({})

    /** The host screen, read when used, so a page the system rebuilds uses the live one. */
    val activity: BaseActivity get() = requireActivity() as BaseActivity

    lateinit var binding: LayoutInvoiceApplyFragmentBinding
    /**
     * The presenter keeps a reference to this fragment so it can call recordInfoCallback.
     */
    override val mPresenter: InvoiceRecordContract.P =
        InvoiceRecordPresenter(this)

    /**
     * The number of pages the server reports, at 20 rows per page, and 0 while the total is
     * missing.
     */
    private var count = 0

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutInvoiceApplyFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        //初始化刷新控件
        binding.refreshLayout.apply {
            binding.textView10.text = "电子发票会发送至您指定的邮箱"
            binding.textView10.visibility = View.VISIBLE
            setOnRefreshListener {
                requestList()
            }
            setOnLoadMoreListener {
                // getNowPage is the page last requested, so another page is fetched only while it
                // is below the page count. Otherwise the load-more indicator is closed at once.
                if (mPresenter.getNowPage() < count) {
                    requestList(true)
                }else{
                    finishLoadMore()
                }
            }
        }
    }

    fun requestList(isLoadMore: Boolean = false){
        if (LoginManager.isLogin()) {
            mPresenter.requestRecordInfo(isLoadMore)
        }else {
            AppManager.toLogin(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the page resumes, the first page is loaded again, which replaces the list.
        requestList()
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun recordInfoCallback(isLoadMore: Boolean, info: MutableList<EntityInvoiceRecord>?) {
        // The count is the total divided by 20, rounded up. For example, a total of 45 gives
        // 45/20+1 = 3 pages, and a total of 40 gives 2.
        count = if (!mPresenter.getTotal().isNullOrEmpty() && mPresenter.getTotal() != "null") {
            if (Integer.parseInt(mPresenter.getTotal()!!) % 20 != 0) {
                Integer.parseInt(mPresenter.getTotal()!!) / 20 + 1
            } else {
                Integer.parseInt(mPresenter.getTotal()!!) / 20
            }
        } else {
            0
        }
        // Only the indicator that matches the kind of request is closed.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (info!=null && info.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            // During load-more the presenter appends to the same list object the adapter already
            // holds, so a notify is enough. A refresh brings a new list, so a new adapter is built
            // for it.
            if (binding.list.adapter != null && isLoadMore){
                binding.list.adapter?.notifyDataSetChanged()
            }else{
                binding.list.adapter = RecordAdapter(info)
            }
        }
    }

    override fun doSearch(searchKey: String) {

    }

    @SuppressLint("NotifyDataSetChanged")
    inner class RecordAdapter(val data: List<EntityInvoiceRecord>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The row is inflated against the parent for its layout params but is not attached,
            // because RecyclerView attaches it itself.
            val view = ItemInvoiceRecordBinding.inflate(layoutInflater, parent, false).root
            return object : RecyclerView.ViewHolder(view) {

            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder keeps no view references, so the item layout is bound again each time a
            // row is shown.
            val binding = ItemInvoiceRecordBinding.bind(holder.itemView)
            val item = data[position]
            // invType 1 and 2 select the two VAT invoice labels, and any other value selects the
            // generic label.
            binding.tvName.text = when(item.invType){
                1 -> {
                    "增值税专用发票（专票）"
                }
                2 -> {
                    "增值税普通发票（普票）"
                }
                else -> {
                    "其他类型发票"
                }
            }
            binding.tvTitle.text = item.unitname ?: "-"
            binding.tvNum.text = item.taxpayernumber ?: "-"
            binding.tvDate.text = item.createTime
            binding.tvPrice.text = "￥${item.invoiceamount}"
            // Each branch sets the button row's visibility and all three buttons, so a recycled
            // row keeps nothing from the record it showed before. Any handlestate other than 4 or
            // 3 is treated as in progress.
            binding.iconProgress.setBackgroundResource(when(item.handlestate){
                4 -> {    //已作废
                    binding.clBottomBtn.visibility = View.GONE
                    binding.bntReinvoice.isEnabled = false
                    binding.bntDownload.isEnabled = false
                    binding.bntSendEmail.isEnabled = false
                    R.mipmap.invoice_item_cancellation
                }
                3 -> {     //已开完
                    binding.clBottomBtn.visibility = View.VISIBLE
                    binding.bntReinvoice.isEnabled = false
                    binding.bntDownload.isEnabled = true
                    binding.bntSendEmail.isEnabled = true
                    R.mipmap.invoice_item_done
                }
                else -> {   //进行中
                    binding.clBottomBtn.visibility = View.VISIBLE
                    binding.bntReinvoice.isEnabled = true
                    binding.bntDownload.isEnabled = false
                    binding.bntSendEmail.isEnabled = false
                    R.mipmap.invoice_item_ongoing
                }
            })
            // Listeners are set again on every bind, so they act on the record now shown in the
            // row.
            binding.bntSendEmail.setOnClickListener {
                EmailDialog(item).show()
            }
            binding.bntReinvoice.setOnClickListener {
                showToast("敬请期待")
            }

            binding.bntDownload.setOnClickListener {
                if (LoginManager.isLogin()){
                    HttpManager.downloadAndOpen(activity,"${item.pdflink}")
                }else{
                    AppManager.toLogin(activity)
                }
            }
        }

    }

    /**
     * A modal dialog that is pre-filled with the record's mailbox and sends the record to the
     * address once it passes the checks.
     */
    private inner class EmailDialog(
        var item: EntityInvoiceRecord
    ) :
        Dialog(activity) {
        private val dialogBinding: LayoutEmailDialogBinding = LayoutEmailDialogBinding.inflate(layoutInflater)
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // With a transparent window background, only the layout's own background is drawn.
            this.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back and outside taps do not close the dialog, so it ends only through its buttons
            // or a successful send.
            setCancelable(false)
            setContentView(dialogBinding.root)
            dialogBinding.etInput.setText(item.checktakermailbox)
            // Clears the field and opens the soft keyboard on it so the user can type a new
            // address.
            dialogBinding.imgModification.setOnClickListener{
                dialogBinding.etInput.setText("")
                dialogBinding.etInput.requestFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(dialogBinding.etInput, 0)
            }

            dialogBinding.btnNegative.setOnClickListener {
                dismiss()
            }

            dialogBinding.btnPositive.setOnClickListener {
                val input = dialogBinding.etInput.text.toString()
                if (input.isEmpty()) {
                    showToast("请填写邮箱地址")
                    return@setOnClickListener
                }
                // An empty address is rejected first, then an address that TextTool does not
                // accept as an email.
                if (!TextTool.isEmailValid(input)) {
                    showToast("请正确填写邮箱地址")
                    return@setOnClickListener
                }
                val itemId = item.dataid
                if (input.isNotEmpty()) {
                    if (LoginManager.isLogin()){
                        // If the record has no dataid, nothing is sent, but the dialog still
                        // closes.
                        itemId?.let { mPresenter.requestSendEmail(it,input) }
                        dismiss()
                    }else{
                        // When the user is not signed in, the dialog stays open and the login
                        // screen is shown.
                        AppManager.toLogin(activity)
                    }
                } else {
                    showToast("请输入邮箱地址")
                }

            }
        }

    }



}
