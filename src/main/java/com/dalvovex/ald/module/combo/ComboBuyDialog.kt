/*
 * Shows a transparent pop-up with an image pager and two buttons; the go button opens
 * ComboBuyDynamicActivity and then closes the dialog. The companion isShowing flag is shared by
 * every instance and keeps a second dialog from appearing while one is up. show sets the flag, and
 * both dismiss and detaching from the window clear it. The pager adapter is rebuilt on each show
 * from imageList, and it falls back to one placeholder image when that list is null.
 */
package com.dalvovex.ald.module.combo

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemImageBinding
import com.dalvovex.ald.databinding.LayoutBuyDialogBinding

class ComboBuyDialog(context: BaseActivity) : Dialog(context) {
    companion object {
        /**
         * 是否已打开，避免重复弹出
         */
        var isShowing = false
    }

    val activity: BaseActivity = context
    private val binding = LayoutBuyDialogBinding.inflate(context.layoutInflater)
    private var imageList: List<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.btnGo.setOnClickListener {
            activity.startActivity(ComboBuyDynamicActivity::class.java)
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun show() {
        // The flag is checked before super.show, so a second instance returns without showing and
        // without touching its pager.
        if (ComboBuyDialog.isShowing) return
        super.show()

        // The adapter is set only after super.show, so onCreate has already put binding.root in
        // the window.
        binding.pagerImg.adapter = ImgAdapter(imageList)

        ComboBuyDialog.isShowing = true
    }

    override fun dismiss() {
        super.dismiss()
        ComboBuyDialog.isShowing = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag here as well covers a window that is removed without dismiss being
        // called.
        ComboBuyDialog.isShowing = false
    }

    inner class ImgAdapter(var data: List<String>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemImageBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        // 无数据时显示一张占位图
        override fun getItemCount(): Int {
            // With a null list this gives 1, which is the single placeholder page.
            return data?.size ?: 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemImageBinding.bind(holder.itemView)
            if (data == null || data!!.isEmpty()) binding.root.setImageResource(R.mipmap.img_buy_temp)
        }

    }
}
