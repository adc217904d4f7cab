/*
 * A bottom-anchored dialog for picking a feature in two levels. Tapping an enabled first-level row
 * in rvList1 fills rvList2 with that row's children. Tapping an enabled child passes its menuName
 * to callback and closes the dialog. The dialog is opened through show(list), which inflates a new
 * binding and sets the content before the real show, so the window setup in onCreate runs during
 * the first show. Selection is kept in the select field of the beans passed in, so it carries over
 * when the same list is shown again.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemFunctionAdapterLayoutBinding
import com.dalvovex.ald.databinding.LayoutFeedbackSubmitFunctionDialogBinding
import com.dalvovex.ald.module.features.FeaturesEntity

class FeedbackSubmitFunctionDialog(val activity: Activity, var callback: ((String) -> Unit)) :
    Dialog(activity) {
    /**
     * This is set only in show(list), and the adapters read it only after that call.
     */
    private lateinit var binding: LayoutFeedbackSubmitFunctionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Whenever the system bars change visibility, for example when a swipe brings them back,
        // the listener applies the immersive flags again.
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimBottom)
    }

    fun show(listall: MutableList<FeaturesEntity.ChildrenBean> = mutableListOf()) {
        // A new binding is made on every call, so each show rebuilds the content view and both
        // lists.
        binding = LayoutFeedbackSubmitFunctionDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        // Nothing is changed when some item is already selected. For example, with [a false, b
        // true] the list is left alone, but with [a false, b null] item a is marked selected. An
        // empty list is left as it is.
        var select = false
        listall.forEach { x ->
            if (x.select == true) {
                select = true
            }
        }

        listall.forEachIndexed { index, childrenBean ->
            if (select.not() && index == 0) {
                childrenBean.select = true
            }
        }
        // Binding the selected first-level row is what fills rvList2, so the default selection
        // above decides which children appear first.
        binding.rvList1.adapter = List1Adapter(listall)

        // Show the dialog while not focusable so the system bars are not brought back
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()

        val decorView = window!!.getDecorView();
        fullScreenImmersive(decorView)
        // The flag is cleared only after the window is up, so it can take input focus again. Then
        // show is called once more.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show();
    }

    private fun fullScreenImmersive(view: View) {
    }


    /**
     * This is the first-level list. Each bind of the selected row swaps rvList2 to show that row's
     * children.
     */
    inner class List1Adapter(var data: MutableList<FeaturesEntity.ChildrenBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            // layoutInflater here is the dialog's own inflater, reachable because the class is
            // inner. Rows are bound later through bind on itemView.
            return object : RecyclerView.ViewHolder(
                ItemFunctionAdapterLayoutBinding.inflate(
                    layoutInflater, parent, false
                ).root
            ) {}
        }

        override fun getItemCount() = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ItemFunctionAdapterLayoutBinding.bind(holder.itemView).apply {
                val bean = data[position]
                tvName.text = bean.menuName
                tvName.isSelected = bean.select ?: false
                // A row is enabled only when clickFlag is 0. Any other value shows it disabled,
                // and its tap handler below does nothing.
                tvName.isEnabled = bean.clickFlag == 0

                // When children is null, the adapter is set to null and rvList2 shows nothing.
                if (bean.select == true) {
                    binding.rvList2.adapter =
                        bean.children?.let { List2Adapter(it) }
                }
                // A tap marks only this row as selected and clears every other row. It swaps
                // rvList2 right away, then rebinds all rows so their selected state is redrawn.
                root.setOnClickListener {
                    if (bean.clickFlag == 0) {
                        bean.select = true
                        data.forEachIndexed { index, item ->
                            if (index != position) {
                                item.select = false
                            }
                        }
                        binding.rvList2.adapter =
                            bean.children?.let { List2Adapter(it) }

                        notifyDataSetChanged()

                    }
                }
            }
        }
    }

    /**
     * This is the second-level list. A tap on an enabled row here ends the selection.
     */
    inner class List2Adapter(var data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemFunctionAdapterLayoutBinding.inflate(
                    layoutInflater, parent, false
                ).root
            ) {}
        }

        override fun getItemCount() = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            ItemFunctionAdapterLayoutBinding.bind(holder.itemView).apply {
                val bean = data[position]
                tvName.text = bean.menuName
                tvName.isSelected = bean.select ?: false
                tvName.isEnabled = bean.clickFlag == 0

                root.setOnClickListener {
                    if (bean.clickFlag == 0) {
                        bean.select = true
                        data.forEachIndexed { index, item ->
                            if (index != position) {
                                item.select = false
                            }
                        }
                        notifyDataSetChanged()
                        // The callback and dismiss run only when menuName is non-null. With a null
                        // name the row stays marked as selected and the dialog stays open.
                        bean.menuName?.let {
                            callback.invoke(it)
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
