/*
 * Shows a titled dialog around a RecyclerView whose adapter the caller supplies, so the rows and
 * their behaviour come entirely from that adapter.
 */
package com.dalvovex.ald.module.enterpriseInfo.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.LayoutDetailContactDialogBinding

class ListDialog(var context: Activity, var title: String, var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : Dialog(context) {

    private lateinit var binding: LayoutDetailContactDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = LayoutDetailContactDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // 标题
        binding.tvTitle.text = title

        // 列表
        binding.list.adapter = adapter

        // 按钮
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()

        // Detaching the adapter lets the RecyclerView let go of its item views and the adapter.
        // Because binding is lateinit, dismissing before the dialog was first shown would throw.
        binding.list.adapter = null
        binding.tvTitle.text = null
    }

}
