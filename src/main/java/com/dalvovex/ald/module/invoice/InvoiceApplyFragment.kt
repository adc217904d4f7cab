/*
 * Shows the signed-in customer's invoiceable orders in a paged, pull-to-refresh list, lets one
 * order be selected, and sends that order on to the title picker and then to the issue screen.
 * InvoiceApplyPresenter runs the requests and holds the list. It calls back orderInfoCallback,
 * which works out the page count and builds or refreshes OrderAdapter. The selected order is kept
 * in the fragment's order field, which the adapter shares; the adapter flips each row's select
 * flag and shows or hides the issue button through refreshBtn. The chosen title comes back through
 * onActivityResult, which forwards it with the order to InvoiceIssueActivity.
 */
package com.dalvovex.ald.module.invoice

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemInvoiceApplyBinding
import com.dalvovex.ald.databinding.LayoutInvoiceApplyFragmentBinding
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceOrder
import com.dalvovex.ald.module.user.LoginManager
import java.text.DecimalFormat

class InvoiceApplyFragment(var callback: ((String) -> Unit)) : BaseListFragment(),
    InvoiceApplyContract.V {

    constructor() : this({})

    override val mPresenter: InvoiceApplyContract.P = InvoiceApplyPresenter(this)
    lateinit var binding: LayoutInvoiceApplyFragmentBinding

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutInvoiceApplyFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Currently selected order, or null. OrderAdapter's click handler sets and clears it, and
     * every refresh resets it.
     */
    var order: EntityInvoiceOrder? = null
    /**
     * Request code for the title list screen, matched in onActivityResult.
     */
    private var codeTitle = 0
    private val codeIssue = 0x01
    /**
     * Number of pages the total spans, compared with mPresenter.nowPage to decide whether
     * load-more asks for another page.
     */
    private var count: Int = 0
    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            requestList()
        }.setOnLoadMoreListener {
            // nowPage is the page last requested. With a total of 45 and count 3, pages 1 and 2
            // allow a further load, while on page 3 load-more ends at once.
            if (mPresenter.nowPage < count) {
                requestList(true)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        binding.btnIssue.setOnClickListener {
            onIssue()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page one on every resume, including on return from the title or issue
        // screens, and each reload also clears the selection.
        requestList()
    }

    private fun onIssue() {
        // An order must be selected first; the title is chosen on the next screen and handled in
        // onActivityResult.
        if (order == null) {
            showToast("请选择要开的发票")
            return
        }
        startActivityForResult(Intent(activity, InvoiceTitleListActivity::class.java), codeTitle)
    }

    fun requestList(isLoadMore: Boolean = false) {
        // When not logged in, no request goes out and the login screen opens instead.
        if (LoginManager.isLogin()) {
            mPresenter.requestOrderInfo(isLoadMore)
        } else {
            activity?.let { AppManager.toLogin(it) }
        }
    }

    override fun orderInfoCallback(isLoadMore: Boolean, info: List<EntityInvoiceOrder>?) {
        val total = mPresenter.total
        binding.textView10.text = "共计${total}个订单，由蓝帆平台为您开具电子发票。"
        // number of pages, 20 orders per page
        count = if (total.isNullOrEmpty() || total.equals("null")) {
            0
        } else {
            // With r the remainder, (r or 20) and r always equals r, so this is a plain r == 0
            // test. A total of 40 gives r 0 and 2 pages; a total of 45 gives r 5 and 45 / 20 + 1 =
            // 3 pages.
            if ((total.toInt() % 20).or(20).and(total.toInt() % 20) == 0) {
                total.toInt() / 20
            } else {
                total.toInt() / 20 + 1
            }
        }
        // Stops whichever indicator started the request.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (!info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            // On load more, the adapter holds the presenter's list, which was appended in place,
            // so a notify is enough. A refresh gets a new adapter, which has no selected row, so
            // the selection and the issue button are cleared with it.
            if (binding.list.adapter == null || !isLoadMore) {
                binding.list.adapter = OrderAdapter(info)
                order = null
                refreshBtn()
            } else {
                binding.list.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun refreshBtn() {
        binding.btnIssue.visibility = if (order == null) View.GONE else View.VISIBLE
    }

    inner class OrderAdapter(val data: List<EntityInvoiceOrder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Position of the selected row, kept so the old row can be redrawn unselected when another
         * row is picked.
         */
        var lastPos: Int? = null
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemInvoiceApplyBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is set once per holder and reads adapterPosition on each click, so a
            // recycled holder acts on the row it shows at that moment.
            binding.root.setOnClickListener {
                val adapterPosition = holder.adapterPosition
                val order = data[adapterPosition]
                // Clicking another row moves the selection and redraws both rows; clicking the
                // selected row clears it. The select flag is stored on the entity, so
                // onBindViewHolder still shows it after scrolling.
                if (order != this@InvoiceApplyFragment.order) {
                    order.select = true
                    this@InvoiceApplyFragment.order?.select = false
                    notifyItemChanged(adapterPosition)
                    lastPos?.let {
                        notifyItemChanged(it)
                    }
                    this@InvoiceApplyFragment.order = order
                    lastPos = adapterPosition
                } else {
                    order.select = false
                    this@InvoiceApplyFragment.order = null
                    lastPos = null
                    notifyItemChanged(adapterPosition)
                }
                refreshBtn()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemInvoiceApplyBinding.bind(holder.itemView)
            // The end view shows only under the last row.
            if (position == itemCount - 1) {
                binding.viewEnd.visibility = View.VISIBLE
            } else {
                binding.viewEnd.visibility = View.GONE
            }
            val order = data[position]
            binding.tvName.text = order.comboname
            binding.tvNum.text = "订单号码：${order.ordernumber}"
            // Shows at most two decimals and drops trailing zeros, so 12.50 shows as 12.5 and
            // 30.00 as 30.
            val decimalFormat = DecimalFormat("0.##")
            binding.tvPrice.text = "￥${decimalFormat.format(order.pirce)}"
            binding.tvTime.text = "购买时间：${order.ordertime}"
            binding.iconSelect.isSelected = order.select
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Goes on only after a confirmed title pick with an order still selected. The title
        // arrives as the string extra info and is passed on unparsed.
        if (requestCode == codeTitle && resultCode == Activity.RESULT_OK) {
            order?.let {
                // An order without a paynumber does not open the issue screen.
                if (it.paynumber == null) {
                    return
                }
                // The order travels as JSON under the key order, and
                // InvoiceIssuePresenter.onCreate parses both it and the title back.
                val info = JSON.toJSONString(it)
                val title = data?.getStringExtra("info")
                val issueIntent = Intent(requireActivity(), InvoiceIssueActivity::class.java)
                issueIntent.putExtra("order", info).putExtra("title", title)
                startActivityForResult(issueIntent, codeIssue)
            }
        }
    }

    override fun doSearch(searchKey: String) {

    }
}
