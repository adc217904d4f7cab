/*
 * Screen that lists the user's invoice titles and lets one row expand to show full details and a
 * QR bitmap. Unless it was started with action "check", it also lets the user pick a title, which
 * is returned to the caller as JSON. onResume asks the presenter for the list, or sends the user
 * to login. The presenter answers through listCallback, which rebuilds the adapter. New titles are
 * made on the create screen, opened with request code 100, and deletion goes through a confirm
 * dialog to the presenter.
 */
package com.dalvovex.ald.module.invoice

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemInvoiceTitleBinding
import com.dalvovex.ald.databinding.LayoutInvoiceTitleListBinding
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceTitle
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.widget.BaseTipDialog
import com.dalvovex.ald.widget.CommonAlertDialog
import androidx.recyclerview.widget.RecyclerView

class InvoiceTitleListActivity : BaseActivity(),InvoiceTitleListContract.V{
    override val mPresenter : InvoiceTitleListContract.P = InvoiceTitleListPresenter(this)
    private lateinit var binding : LayoutInvoiceTitleListBinding
    /**
     * Working copy of the latest list; TitleAdapter receives this same list, so changing
     * flagExpand here changes what the adapter binds.
     */
    private var newData : List<EntityInvoiceTitle.Item>? = null
    private var basetipdialog : BaseTipDialog? = null
    /**
     * False when started with action "check": the select row is not shown and an empty list raises
     * no tip dialog.
     */
    private var showChoose = true

    override fun initView() {
        binding = LayoutInvoiceTitleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTitle.titleTxet.text = "发票抬头"
        binding.viewHeadTitle.titleGoback.setOnClickListener { finish() }
        binding.btnNew.setOnClickListener { toNewTitle() }
        when(intent.action){
            "check" -> {
                showChoose = false
            }
        }

    }

    private fun toNewTitle(){
        startActivityForResult(Intent(this, InvoiceTitleCreateActivity::class.java), 100)
        // Dismisses the empty-list tip dialog, since this is also reached from that dialog's
        // button.
        basetipdialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads each time the screen comes back to the
        // foreground.
        if (LoginManager.isLogin()){
            mPresenter.requestList()
        }else{
            AppManager.toLogin(getActivity())
        }

    }

    override fun listCallback(data: List<EntityInvoiceTitle.Item>) {
        if (data.isNotEmpty()){
            binding.viewEmpty.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            // The JSON round trip builds new item objects, so setting flagExpand leaves the
            // objects passed in untouched.
            newData = JSON.parseArray(JSON.toJSONString(data),EntityInvoiceTitle.Item::class.java)
            // Only the first item starts expanded; for example, with 3 items, item 0 shows full
            // details and items 1 and 2 show summaries.
            newData?.forEachIndexed { index, item ->
                if (index == 0){
                    item.flagExpand = true
                }
            }
            newData?.let {
                binding.list.adapter = TitleAdapter(it)
            }
        }else{
            binding.viewEmpty.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            if (showChoose){
                // The dialog is built once and shown again on each later empty result; its
                // callback finishes on "0" and opens the create screen on "1".
                if (basetipdialog == null) {
                    basetipdialog = BaseTipDialog(getActivity()){
                        if (it == "0") {
                            finish()
                        } else if (it == "1") {
                            toNewTitle()
                        }
                    }
                }

                basetipdialog?.show("提示","您尚未填写发票抬头，无法开票","添加发票抬头","暂时放弃开票")
            }
        }

    }

    /**
     * Returns the chosen title as JSON under the key "info" with RESULT_OK, then closes the
     * screen.
     */
    private fun onChoose(item: EntityInvoiceTitle.Item){
        val intent = Intent().apply {
            putExtra("info",JSON.toJSONString(item))
        }
        setResult(RESULT_OK,intent)
        finish()

    }

    /**
     * Each row shows either a summary or full content, chosen by its item's flagExpand. Listeners
     * are set once per holder and read holder.adapterPosition at click time, so they act on
     * whatever row the holder currently shows.
     */
    inner class TitleAdapter(var data: List<EntityInvoiceTitle.Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemInvoiceTitleBinding.inflate(layoutInflater,parent,false)
            val holder = object : RecyclerView.ViewHolder(binding.root){}
            binding.viewSummary.setOnClickListener {
                // Makes the tapped row the only expanded one; for example, tapping position 2 sets
                // flagExpand true at index 2 and false at every other index, then all rows are
                // rebound.
                val position = holder.adapterPosition
                newData?.forEachIndexed { index, item ->
                    if(index != position){
                        item.flagExpand = false

                    }else{
                        item.flagExpand = true
                    }
                }
                notifyDataSetChanged()
            }

            binding.btnDelete.setOnClickListener {
                val item = data[holder.adapterPosition]
                // A null dataid makes the button do nothing; confirming passes the id to the
                // presenter's requestDelete.
                item.dataid?.let { dataid ->
                    val builder = CommonAlertDialog.Builder()
                        .setMessage("要删除此抬头吗？")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", DialogInterface.OnClickListener { di, i ->
                            mPresenter.requestDelete(dataid)
                        })
                    builder.show(this@InvoiceTitleListActivity)
                }

            }

            binding.btnCopy.setOnClickListener {
                val item = data[holder.adapterPosition]
                item.dataid?.let {
                    // Missing fields become empty strings here, while the expanded view shows a
                    // placeholder text instead.
                    val copyText =
                        "开票信息\n企业名称：${item.companyname ?: ""}\n税号：${item.companynumber ?: ""}\n地址：${item.address ?: ""}\n电话号码：${item.contact ?: ""}\n开户银行：${item.bankname ?: ""}\n银行账户：${item.bankfullname ?: ""}"
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = copyText
                    showToast("复制成功")
                }
            }

            binding.btnShare.setOnClickListener {
                val item = data[holder.adapterPosition]
                item.dataid?.let {

                }
            }

            // The select button gets a listener and viewSelect is made visible only in choose
            // mode; otherwise viewSelect keeps its visibility from the layout.
            if (showChoose){
                binding.viewSelect.visibility = View.VISIBLE
                binding.btnSelect.setOnClickListener {
                    val item = data[holder.adapterPosition]
                    onChoose(item)
                }
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rebinds the views from the row's root on each bind, because the holder keeps no
            // reference to its binding.
            val binding = ItemInvoiceTitleBinding.bind(holder.itemView)
            val item = data[position]
            if (item.flagExpand){
                binding.viewSummary.visibility = View.GONE
                binding.viewContent.visibility = View.VISIBLE
                binding.tvName.text = item.companyname
                binding.tvNumber.text = item.companynumber
                binding.tvPhone.text = item.contact ?: "暂无信息"
                binding.tvAddress.text = item.address ?: "暂无信息"
                binding.tvBank.text = item.bankname ?: "暂无信息"
                binding.tvAccount.text = item.bankfullname ?: "暂无信息"
                // The QR bitmap is built from the item's full JSON on every bind of an expanded
                // row, at the contract's default size of 480 by 480.
                binding.ivQr.setImageBitmap(mPresenter.getQR(JSON.toJSONString(item)))
                // Both default-marker images are set on every bind because holders are reused;
                // only the marker in the visible part can show, and only when defaultstate is 1.
                binding.imgAcquiesceSummary.visibility = View.GONE
                if (item.defaultstate == 1){
                    binding.imgAcquiesceContent.visibility = View.VISIBLE
                }else{
                    binding.imgAcquiesceContent.visibility = View.GONE
                }
            }else{
                binding.viewSummary.visibility = View.VISIBLE
                binding.viewContent.visibility = View.GONE
                binding.tvSummaryName.text = item.companyname
                binding.tvSummaryNumber.text = item.companynumber
                binding.imgAcquiesceContent.visibility = View.GONE
                if (item.defaultstate == 1){
                    binding.imgAcquiesceSummary.visibility = View.VISIBLE
                }else{
                    binding.imgAcquiesceSummary.visibility = View.GONE
                }
            }



            // Only the last row shows viewEnd; for example, with 4 items, only position 3 shows
            // it.
            if (position == itemCount - 1){
                binding.viewEnd.visibility = View.VISIBLE
            }else{
                binding.viewEnd.visibility = View.GONE
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches toNewTitle; only RESULT_OK from the create screen triggers this
        // reload.
        if (requestCode == 100 && resultCode == RESULT_OK){
            mPresenter.requestList()
        }
    }

}
