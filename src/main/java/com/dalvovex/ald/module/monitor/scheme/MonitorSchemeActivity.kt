/*
 * Lists monitoring schemes from the presenter, and a row tap opens a full-screen popup offering
 * configure, delete or rename. Configure serializes the scheme to JSON and opens the detail
 * activity with it. Delete asks for confirmation and then sends the scheme number to the
 * presenter. Rename and add share one edit dialog, which picks requestRename or requestAdd by
 * whether it was given a scheme. The popup and the dialog are each created once and reused, and
 * each keeps the current scheme in a field set just before it is shown.
 */
package com.dalvovex.ald.module.monitor.scheme

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.Fade
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemMonitorSchemeListBinding
import com.dalvovex.ald.databinding.LayoutMonitorSchemeEditDialogBinding
import com.dalvovex.ald.databinding.LayoutMonitorSchemeListBinding
import com.dalvovex.ald.databinding.LayoutMonitorSchemePopupBinding
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme
import com.dalvovex.ald.widget.CommonAlertDialog

class MonitorSchemeActivity : BaseActivity(), MonitorSchemeContract.V {

    /**
     * The presenter is built during property initialization, with this activity as its view.
     */
    override val mPresenter : MonitorSchemeContract.P = MonitorSchemePresenter(this)

    private lateinit var binding : LayoutMonitorSchemeListBinding
    private var schemePopup : SchemePopup? = null

    private var editDialog : SchemeEditDialog? = null

    /**
     * onSchemeInfo and SchemePopup.show both use the lateinit binding, so it must be inflated here
     * before either runs.
     */
    override fun initView() {
        binding = LayoutMonitorSchemeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.btnAdd.setOnClickListener {
            onAdd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reply to this request arrives through onSchemeInfo.
        mPresenter.requestInfo()
    }


    override fun onSchemeInfo(info: List<EntityMonitorScheme>) {
        // Every delivery replaces the adapter, so the whole list redraws with no diffing.
        binding.list.adapter = SchemeAdapter(info)
    }

    private fun showPopup(item : EntityMonitorScheme){
        getSchemePopup()?.show(item)
    }

    /**
     * Lazy creation means one popup instance serves all rows; only its item field changes between
     * uses.
     */
    private fun getSchemePopup(): SchemePopup? {
        if (schemePopup == null){
            schemePopup = SchemePopup()
        }
        return schemePopup
    }

    private fun onConfig(item : EntityMonitorScheme){
        // The whole entity is serialized with fastjson2 and handed to the detail screen as a
        // string under the key "scheme".
        val detailInfo = JSON.toJSONString(item)
        Intent(this, MonitorSchemeDetailActivity::class.java)
            .putExtra("scheme", detailInfo)
            .run { startActivity(this) }

    }

    private fun onDelete(item : EntityMonitorScheme){
        CommonAlertDialog.Builder()
            .setTitle("删除提醒")
            .setMessage("确认删除该方案吗")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定"){di, i ->
                val id = item.schemenumber?:return@setPositiveButton
                mPresenter.requestDelete(id)
            }
            .show(this)
    }

    private fun onRename(item : EntityMonitorScheme){
        getEditDialog()?.show(item)
    }

    /**
     * Passing null puts the shared edit dialog into add mode.
     */
    private fun onAdd(){
        getEditDialog()?.show(null)
    }

    private inner class SchemePopup : PopupWindow(this@MonitorSchemeActivity){

        val popupBinding : LayoutMonitorSchemePopupBinding
        var item : EntityMonitorScheme? = null
        init {
            // 1 加载布局视图对象
            popupBinding = LayoutMonitorSchemePopupBinding.inflate(layoutInflater)
            // 2 配置popupwindow对象的属性
            // 2.1 设置窗口的背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 2.2 设置是否获取焦点
            // 默认值是false,不获取焦点
            // 设置为true表示获取焦点
            // 想要弹出键盘，则需要设置获取焦点，否则无法弹出键盘
            isFocusable = true
            // The popup matches the window in both directions, and its root view acts as a
            // backdrop.
            contentView = popupBinding.root
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // Enter and exit both fade over 100 ms.
            enterTransition = Fade(Fade.IN).apply {
                duration = 100
            }
            exitTransition = Fade(Fade.OUT).apply {
                duration = 100
            }


            // A tap on the backdrop outside the content panel closes the popup.
            popupBinding.root.setOnClickListener {
                dismiss()
            }

            popupBinding.btnClose.setOnClickListener {
                dismiss()
            }

            // This empty listener takes taps inside the panel, so they don't reach the root
            // listener and close the popup.
            popupBinding.viewContent.setOnClickListener {

            }

            // Each action calls its handler with the stored item, if one is set, and then closes
            // the popup; the item stays stored until the next show.
            popupBinding.btnConfig.setOnClickListener {
                item?.run {
                    onConfig(this)
                }
                dismiss()
            }
            popupBinding.btnDelete.setOnClickListener {
                item?.run {
                    onDelete(this)
                }
                dismiss()
            }
            popupBinding.btnRename.setOnClickListener {
                item?.run {
                    onRename(this)
                }
                dismiss()
            }
        }

        /**
         * The item is set before showing so the buttons act on the tapped row; the popup is placed
         * at the activity root with zero offset.
         */
        fun show(item: EntityMonitorScheme){
            this.item = item
            showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * The binding is inflated when the dialog is constructed, but it becomes the content only in
     * onCreate, which Dialog runs the first time it is shown.
     */
    private inner class SchemeEditDialog : Dialog(this@MonitorSchemeActivity){
        val binding : LayoutMonitorSchemeEditDialogBinding = LayoutMonitorSchemeEditDialogBinding.inflate(layoutInflater)
        var scheme : EntityMonitorScheme? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)

            binding.btnNegative.setOnClickListener {
                dismiss()
            }

            binding.btnPositive.setOnClickListener {
                // Only an empty string is rejected; the text is not trimmed, so a name made only
                // of spaces is accepted.
                val content = binding.etContent.text.toString()
                if (content.isEmpty()){
                    showToast("请填写方案名")
                    return@setOnClickListener
                }
                // With no scheme the dialog is in add mode: it sends the name and returns before
                // the rename branch.
                scheme?:run {
                    mPresenter.requestAdd(content)
                    dismiss()
                    return@setOnClickListener
                }
                // A scheme with a null schemenumber just closes the dialog, with no request.
                scheme?.schemenumber?.let { id ->
                    mPresenter.requestRename(content, id)
                }
                dismiss()
            }
        }

        /**
         * The text field is cleared on every show, so rename starts blank, and the title shows
         * whether the dialog is adding or renaming.
         */
        fun show(item : EntityMonitorScheme?){
            scheme = item
            binding.etContent.setText(null)
            binding.tvTitle.text = if (scheme == null) "添加方案" else "重命名"
            show()
        }

    }

    private fun getEditDialog() : SchemeEditDialog?{
        if (editDialog == null){
            editDialog = SchemeEditDialog()
        }
        return editDialog
    }

    /**
     * This is an inner class so that row clicks can reach the activity's showPopup.
     */
    inner class SchemeAdapter(
        val data : List<EntityMonitorScheme>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorSchemeListBinding.inflate(layoutInflater, parent, false)
            val vh = object : RecyclerView.ViewHolder(binding.root) {

            }

            binding.root.setOnClickListener {
                // The position is read at click time so it follows later moves; NO_POSITION, which
                // occurs while the layout is changing, is ignored.
                val index = vh.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = data[index]
                showPopup(item)
            }

            return vh
        }

        override fun getItemCount(): Int  = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorSchemeListBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvName.text = item.schemename
        }
    }
}
