/*
 * Runs the service-center screen, which has a row of shortcut buttons and a two-level list of
 * common questions. Each shortcut either opens another screen or dials a number. initView wires
 * the buttons and asks the presenter for the question types. onTypeInfoCallback parses the JSON
 * reply, marks the first type selected and fills both the type list and the question list from it.
 * Tapping a type swaps in that type's questions. Tapping a question stores its number in qureynum
 * and asks the presenter for its details, which come back through onDetailCallback and open
 * QADetailActivity.
 */
package com.dalvovex.ald.module.servicecenter

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemProblemListBinding
import com.dalvovex.ald.databinding.ItemProblemTypeListBinding
import com.dalvovex.ald.databinding.LayoutServiceCenterBinding
import com.dalvovex.ald.module.feedback.FeedbackListActivity
import com.dalvovex.ald.module.feedback.FeedbackSubmitActivity
import com.dalvovex.ald.module.invoice.InvoiceListActivity
import com.dalvovex.ald.module.servicecenter.entity.ServiceProTypeEntity

class ServiceCenterActivity : BaseActivity() ,ServiceCenterContract.V{
    /**
     * Starts empty and is replaced only when the parsed reply has a non-null items list, so an
     * empty or unparsable reply keeps the previous list.
     */
    var typelist:List<ServiceProTypeEntity.ItemsBean> = ArrayList()
    private lateinit var binding: LayoutServiceCenterBinding
    override val mPresenter: ServiceCenterContract.P = ServiceCenterPresenter(this)
    private  val MY_PERMISSIONS_REQUEST_CALL_PHONE = 1
    /**
     * Number of the question tapped last; it is set just before getDetail is called.
     */
    var qureynum:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun initView() {
        binding = LayoutServiceCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.serviceTop.titleTxet.text = "客服中心"
        binding.serviceTop.titleGoback.setOnClickListener {
            goback()
        }
        binding.servicePhonecall.setOnClickListener {
            gocall()
        }
        binding.serviceOnline.setOnClickListener {
            showToast("敬请期待")
        }
        binding.serviceAddCompany.setOnClickListener {
            goaddcompany()
        }
        binding.serviceFeedback.setOnClickListener {
            gofeedback()
        }
        binding.serviceApplyBilling.setOnClickListener {
            goapplybill()
        }
        binding.serviceCorrectError.setOnClickListener {
            gocorrecterror()
        }
        binding.serviceMyFeedback.setOnClickListener {
            gofeedbacklist()
        }

        // Both lists stay empty until onTypeInfoCallback receives the reply to this request.
        mPresenter.getTypelist()
    }

    override fun onTypeInfoCallback(info: String) {
        val entity = JSONObject.parseObject(info, ServiceProTypeEntity::class.java)
        if (entity != null) {
            if (entity.items != null) {
                typelist = entity.items!!
            }
        }
        // If the first type is already selected, the adapters are left as they are, so a repeated
        // callback over the same list does not rebuild them. An empty list shows nothing.
        if (typelist.isNotEmpty() && !typelist[0].select) {
            typelist[0].select = true
            binding.serviceQaTypeList.adapter = TypeAdapter(typelist)
            // At first only the first type's questions are shown; if that type has null items, the
            // question list is not set.
            if (typelist[0].items != null) {
                toShowProList(typelist[0].items!!)
            }
        }
    }

    /**
     * The extras use the same keys that QADetailActivity reads back.
     */
    override fun onDetailCallback(title: String, content: String) {
        val intent = Intent(this,QADetailActivity::class.java)
        intent.putExtra("title",title)
        intent.putExtra("content",content)
        startActivity(intent)
    }

    private fun goback() {
        finish()
    }

    /**
     * The number comes from the text_tel string resource and is handed to AppManager for dialing.
     */
    private fun gocall() {//电话
        AppManager.externalDial(resources.getString(R.string.text_tel))
    }

    private inner class TypeAdapter(val  data:List<ServiceProTypeEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
/**
 * Position of the type tapped last. It is null until the first tap, so the first tap always runs
 * the selection, even on the preselected first row.
 */
var lastPos:Int? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemProblemTypeListBinding.inflate(layoutInflater, parent, false)
            val viewHolder: RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener{
              var pos =  viewHolder.adapterPosition
              // Tapping the same type again is ignored: tapping position 2 twice rebuilds the
              // question list only once.
              if (lastPos == null || pos != lastPos!!){
                val size = data.size
                // Every flag is cleared and every row refreshed, then only the tapped row is set,
                // so exactly one type ends up highlighted.
                for (i in 0 until size) {
                    data[i].select = false
                    notifyItemChanged(i)
                }
                data[pos].select = true
                notifyItemChanged(pos)
                  if (data[pos].items != null){
                      toShowProList(data[pos].items!!)
                  }

              }
             lastPos = pos
            }
            return viewHolder
        }
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val  binding = ItemProblemTypeListBinding.bind(holder.itemView)
            val item = data[position]
            // Shows the type's title followed by its total after a space, e.g. a title with total
            // 5 ends in " 5".
            binding.serviceProblemTypeTitle.text = "${item.title} ${item.total}"
            // A selected row gets the highlight text color, and its indicator view is marked
            // selected; other rows get the grey color and an unselected indicator.
            if (item.select){
                binding.serviceProblemTypeTitle.setTextColor(resources.getColor(R.color.color_bule_3F96FF))
            }else{
                binding.serviceProblemTypeTitle.setTextColor(resources.getColor(R.color._9FA4AD))
            }
            binding.serviceProblemTypeView.isSelected = item.select

        }
    }
    /**
     * Each call builds a fresh adapter, so the question list always matches the type chosen last.
     */
    private fun toShowProList(items: List<ServiceProTypeEntity.ItemsBean.ItemsBeanX>) {
        binding.serviceQaList.adapter = ListAdapter(items)
    }

    private inner class ListAdapter(val  data:List<ServiceProTypeEntity.ItemsBean.ItemsBeanX>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemProblemListBinding.inflate(layoutInflater, parent, false)
            val viewHolder: RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener{
                var pos =viewHolder.position
                // The tapped row's question number is kept in qureynum; a null qnumber sends no
                // detail request.
                qureynum = data[pos].qnumber
                qureynum?.apply {
                    mPresenter.getDetail(this)
                }
            }
            return viewHolder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val  binding = ItemProblemListBinding.bind(holder.itemView)
            val item = data[position]
            // Numbering is 1-based: position 0 shows "1.".
            binding.problemNumTv.text = "${position+1}."
            binding.problemTitleTv.text = item.title
        }
    }

    private fun goaddcompany() {//  添加企业
        startActivity(Intent(this,AddEnterPriseActivity::class.java))
    }

    private fun gofeedback() {// 信息反馈
        startActivity(Intent(this,FeedbackFirstActivity::class.java))
    }

    private fun gocorrecterror() {// 纠错
        startActivity(Intent(this,FeedbackSubmitActivity::class.java))
    }

    private fun goapplybill() {// 申请开票
        startActivity(Intent(this,InvoiceListActivity::class.java))
    }

    private fun gofeedbacklist() {//  我的反馈
        startActivity(FeedbackListActivity::class.java)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Acts only on request code 1. If the first grant result is granted, it places a direct call
     * to the text_tel number with ACTION_CALL. An empty or denied result shows a long toast
     * instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE){
            if (grantResults.isNotEmpty() &&grantResults[0] == PackageManager.PERMISSION_GRANTED){
                val intent = Intent(Intent.ACTION_CALL)
                val data= Uri.parse("tel:" + resources.getString(R.string.text_tel))
                intent.data = data
                startActivity(intent)

            }else{
                showToast("需要权限才能拨打电话",Toast.LENGTH_LONG)
            }

        }
    }
}
