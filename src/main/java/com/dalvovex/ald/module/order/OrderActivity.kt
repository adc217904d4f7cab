/*
 * Shows the user's orders in a refreshable list with two filter popups, order type and order
 * status, plus pay and countdown controls on each row. The activity acts as the view for
 * OrderPresenter: it sets the presenter's filter fields and calls requestInfo, and the presenter
 * calls back refreshType or refreshList, which read typelist and info from it. isLoadMore is set
 * before each list request so the callback knows which refresh indicator to close. A
 * "Purchase.success" bus event reloads the list. Unpaid rows run a CountDownTimer stored on their
 * holder until the payment deadline.
 */
package com.dalvovex.ald.module.order

import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemOrderListBinding
import com.dalvovex.ald.databinding.LayoutOrderListBinding
import com.dalvovex.ald.module.invoice.InvoiceListActivity
import com.dalvovex.ald.module.order.entity.EntityOrder
import com.dalvovex.ald.module.order.entity.OrderListOption
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionLinkagePopup.OptionEntity
import com.dalvovex.ald.widget.PublicTransferDialog
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

class OrderActivity : BaseActivity(),OrderContract.V{
  private lateinit var binding: LayoutOrderListBinding
  override val mPresenter: OrderContract.P = OrderPresenter(this)
  /**
   * Read in refreshList to choose finishLoadMore or finishRefresh, so it has to be set before the
   * matching requestInfo call.
   */
  var isLoadMore = false
  private val options = OrderListOption()
  /**
   * Filled only while empty, so every later type popup reuses the first list built, even if the
   * presenter's typelist changes.
   */
  private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
  private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()

  override fun initView() {
    binding =  LayoutOrderListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.btnBack.setOnClickListener{ this.finish()}

    // Registered with this activity as owner; any successful purchase reloads the list through
    // requestInfo with its default arguments.
    FlowBus.with("Purchase.success").register(this) {
      mPresenter.requestInfo()
    }
    binding.filter1.setOnClickListener{this.showTypeOption()}
    binding.filter2.setOnClickListener{this.showStatusOption()}
    binding.btnIssue.setOnClickListener{
      if (!LoginManager.isLogin()){
        this.toLogin()
      }else {
        startActivity(InvoiceListActivity::class.java)
      }
    }

    binding.refreshLayout.apply {
      // Pull-to-refresh clears isLoadMore so that refreshList closes the refresh indicator rather
      // than the load-more one.
      this.setOnRefreshListener{
        isLoadMore = false
        mPresenter.requestInfo()
      }
      this.setOnLoadMoreListener{
        isLoadMore = true
        mPresenter.requestInfo(isLoadMore)
      }
    }
  }

  private fun toLogin(){
    if (LoginManager.isLogin()) return
    AppManager.toLogin(getActivity())
  }

  private fun showTypeOption(){
    // The loading indicator stays up until the presenter calls refreshType, which dismisses it and
    // opens the popup.
    showLoading()
    mPresenter.requestOrderDict(true)
  }

  override fun refreshType() {
    dismissLoading()
    val list = mutableListOf<OptionEntity>()
    // An empty-code "全部" entry is always first, so picking it clears the type filter.
    val defEntity = OptionEntity(ArrayList(), 1, "全部", "")
    list.add(0, defEntity)
    mPresenter.typelist?.forEach{
      val entity = OptionEntity(ArrayList(), 1, it.combotypename, "${it.combotypenumber}")
      list.add(entity)
    }
    if (filterOneOptions.isEmpty()) filterOneOptions = list
    OptionLinkagePopup(getActivity()).showPopup(binding.refreshLayout, filterOneOptions, 400f
    ) { t1s, t1c, _ ->
      kotlin.run {
        var code=t1c
        // Picking "全部", or any entry whose code is empty, restores the default grey label and
        // sends an empty code as the filter; any other pick shows its name in blue and sends its
        // code.
        if(t1s == "全部" || code.isEmpty()){
          binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
          binding.tvFilter1.text = "订单类型"
          code = ""
        }else{
          binding.tvFilter1.text = t1s
          binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
        }

        mPresenter.optionType = code
        mPresenter.requestInfo()
      }
    }
  }

  private fun showStatusOption(){
    val list = mutableListOf<OptionLinkagePopup.OptionEntity>()
    // Each optionStatus pair supplies the label as first and the filter code as second.
    options.optionStatus.forEach{
      val entity = OptionEntity(ArrayList(), 1, it.first, it.second)
      list.add(entity)
    }
    if (filterTwoOptions.isEmpty()) filterTwoOptions = list
    OptionLinkagePopup(getActivity()).showPopup(binding.refreshLayout, filterTwoOptions, 400f
    ) { t1s, t1c, _ ->
      kotlin.run {
        var code=t1c
        if(t1s == "全部" || code.isEmpty()){
          binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
          binding.tvFilter2.text = "订单状态"
          code = ""
        }else{
          binding.tvFilter2.text = t1s
          binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
        }

        mPresenter.optionStatus = code
        mPresenter.requestInfo()
      }
    }
  }

  override fun refreshList() {
    if (isLoadMore) binding.refreshLayout.finishLoadMore()
    else binding.refreshLayout.finishRefresh()
    // Only a non-null empty list shows the empty view; a null info takes the else branch, and no
    // adapter is created or updated.
    if (mPresenter.info?.isEmpty() == true){
      binding.list.visibility = View.GONE
      binding.viewEmpty.visibility = View.VISIBLE
    }else{
      binding.list.visibility = View.VISIBLE
      binding.viewEmpty.visibility = View.GONE
      // The first non-empty result creates the adapter; later results replace its data and rebind
      // every row.
      if (binding.list.adapter == null) binding.list.adapter = mPresenter.info?.let { OrderAdapter(it) }
      else (binding.list.adapter as OrderAdapter).run {
        mPresenter.info?.let {
          data = it
          notifyDataSetChanged()
        }
      }
    }
  }

  inner class OrderAdapter(var data : List<EntityOrder.ItemOrder>): RecyclerView.Adapter<OrderAdapter.OrderHolder>() {

    inner class OrderHolder(itemView : View): RecyclerView.ViewHolder(itemView){
      /**
       * Kept on the holder so a rebind can cancel the countdown left from the order this row
       * showed before.
       */
      var timer : CountDownTimer?=null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
      val binding =
        ItemOrderListBinding.inflate(layoutInflater, parent, false)
      return OrderHolder(binding.root)
    }

    override fun getItemCount(): Int {
      return data.size
    }

    fun setRemain(tv : TextView, millisUntilFinished : Long){
      // Example: 3725000 ms gives time 3725, hours 1, minutes 2, seconds 5, shown as 01:02:05.
      // Hours are not wrapped at 24, and "00" pads to at least two digits.
      var time = millisUntilFinished / 1000
      val seconds = (time % 60).toInt()
      val minutes = (time % 3600 / 60).toInt()
      val hours = (time / 3600).toInt()
      val format = DecimalFormat("00")
      tv.text = "剩余支付时间：${format.format(hours)}:${format.format(minutes)}:${format.format(seconds)}"
    }
    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
      // Without this, a recycled row would keep ticking the old order's deadline into its new
      // text.
      holder.timer?.cancel()
      val binding : ItemOrderListBinding = ItemOrderListBinding.bind(holder.itemView)
      val order = data[position]
      var name = order.comboname
      // A null accountcount counts as 0; for example a count of 3 turns the title into "name × 3".
      if ((order.accountcount?:0) > 1) name += " × ${order.accountcount}"
      binding.tvTitle.text = name
      val tagName = order.entityName?:""
      if (tagName.isNotEmpty()) {
        binding.tvEntityName.visibility = View.VISIBLE
        binding.tvEntityName.text = tagName
      } else {
        binding.tvEntityName.visibility = View.GONE
      }
      binding.tvOrderNum.text = TextTool.StringTreatment(order.paynumber)
      binding.tvOrderTime.text = TextTool.StringTreatment(order.ordertime)
      // Example: a price of 12.5 is shown as "￥12.50".
      val money = "￥" + DecimalFormat("0.00").format(order.pirce)
      binding.tvMoney.text = money
      when(order.orderstate){
        0 -> {
          //待支付
          binding.iconStatus.setBackgroundResource(R.mipmap.icon_order_status_undone)
          binding.iconStatus.visibility = View.VISIBLE
          binding.viewPay.visibility = View.VISIBLE
          binding.btnCountdownPay.setOnClickListener{
            if (order.paynumber != null){
              PurchaseManager.processOrder(this@OrderActivity, order.paynumber!!,order.ordernumber,PayMethod.ALIPAY)
            }else{
              this@OrderActivity.showToast("订单信息异常")
            }
          }
          // failuretime is read either as epoch milliseconds in a numeric string or as a date
          // string parsed with DateTool.FORM_CM; a parse failure leaves remains at 0, and the
          // order is drawn as expired.
          var remains = 0L
          try {
            if (TextTool.isNumber(order.failuretime)) {
              remains = order.failuretime!!.toLong() - Date().time
            }else if (order.failuretime != null){
              remains = DateTool.FORM_CM.parse(order.failuretime!!)!!.time - Date().time
            }
          } catch (e : Throwable){
            Log.e("OrderActivity", "获取剩余时间失败",e)
          }
          // At least one whole second must remain: 999 ms gives 0 and falls into the expired
          // branch.
          if (remains / 1000 > 0){
            setRemain(binding.tvCountdown,remains)
            holder.timer = object : CountDownTimer(remains, 1000){
              override fun onTick(millisUntilFinished: Long) {
                // A row that is no longer shown stops its timer, and the countdown only starts
                // again when the row is bound again.
                if (!holder.itemView.isShown) {
                  cancel()
                  return
                }
                setRemain(binding.tvCountdown,millisUntilFinished)
              }
              // On expiry the row switches to the same invalid look as an order that was already
              // past its deadline.
              override fun onFinish() {
                binding.iconStatus.setBackgroundResource(R.mipmap.icon_order_status_invaild)
                binding.iconStatus.visibility = View.VISIBLE
                binding.viewPay.visibility = View.GONE
              }
            }
            holder.timer!!.start()
          }else{
            binding.iconStatus.setBackgroundResource(R.mipmap.icon_order_status_invaild)
            binding.iconStatus.visibility = View.VISIBLE
            binding.viewPay.visibility = View.GONE
          }
        }
        1 -> {
          //已支付
          binding.iconStatus.setBackgroundResource(R.mipmap.icon_order_status_done)
          binding.iconStatus.visibility = View.VISIBLE
          binding.viewPay.visibility = View.GONE
        }
        2 -> {
          //已取消、已失效
          binding.iconStatus.setBackgroundResource(R.mipmap.icon_order_status_invaild)
          binding.iconStatus.visibility = View.VISIBLE
          binding.viewPay.visibility = View.GONE
        }
        else -> {
          //暂时隐藏
          binding.iconStatus.visibility = View.GONE
          binding.viewPay.visibility = View.GONE
        }
      }
      binding.btnCountdownPublic.setOnClickListener{
        // The transfer dialog needs both the title and the deadline; text it passes back is copied
        // to the clipboard.
        if (name == null || order.failuretime == null) return@setOnClickListener
        PublicTransferDialog(this@OrderActivity).show(name, money, order.failuretime!!) {
          (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(it)
          this@OrderActivity.showToast("复制成功")
        }
      }
      // A null or empty payway is shown as "暂未支付".
      binding.tvOrderPayway.text = if (order.payway?.isNotEmpty() == true){
        order.payway
      }else{
        "暂未支付"
      }
      binding.tvOrderDelete.setOnClickListener{
        // Deletion is asked for only when the order has a number; the presenter handles the
        // request.
        order.ordernumber?.let {
          mPresenter.deleteOrder(it)
        }
      }
    }

  }
}
