/*
 * Shows a full-width dialog anchored to the bottom of the screen, with an optional title and up to
 * three lists of FeaturesConfig.Config entries, and passes the chosen entry to callback. show()
 * inflates the layout, hides each section whose input is empty, attaches adapters and then
 * displays the window. onCreate, which Dialog runs on the first show, makes the background
 * transparent, aligns the window to the bottom with an animation and keeps the navigation bar
 * hidden. Both inner adapters share the outer callback and dismiss the dialog after a row is
 * tapped.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemListBlackBottomBinding
import com.dalvovex.ald.databinding.ItemListChromaBottomBinding
import com.dalvovex.ald.databinding.LayoutBaseBottomMoreDialogBinding
import com.dalvovex.ald.module.features.FeaturesConfig

/**
 * callback receives the Config of a tapped row, or bottom_others_blue from the others area; it is
 * a var, so it can be replaced before the next tap.
 */
class BaseBottomMoreDialog(val activity: Activity, var callback: (FeaturesConfig.Config) -> Unit) :
    Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去掉默认背景
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //宽度铺满，高度自适应
        val attr: WindowManager.LayoutParams? = window?.attributes
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT

        //隐藏导航栏
        window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // Any later change in system UI visibility, such as the user swiping the bars in,
        // reapplies the full immersive flag set so the bars hide again; the first call above sets
        // only HIDE_NAVIGATION.
        window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
            // 系统UI可见变化时触发
            // 重新隐藏系统UI
            window?.decorView?.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
        }

        //底部显示
        window?.setGravity(Gravity.BOTTOM)

        //设置动画
        window?.setWindowAnimations(R.style.AnimBottom)
    }

    /**
     * Each call inflates a fresh binding and replaces the content view, so earlier adapters and
     * listeners are dropped; a list argument left at its empty default hides its RecyclerView.
     */
    fun show(
        title: String = "",
        list_black: List<FeaturesConfig.Config> = arrayListOf(),
        list_chroma: List<FeaturesConfig.Config> = arrayListOf(),
        list_chroma_2: List<FeaturesConfig.Config> = arrayListOf()
    ) {
        val binding = LayoutBaseBottomMoreDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)

        // An empty title hides the header, both divider lines and the others entry; a non-empty
        // title shows the header and the first divider but leaves lineView2 and clOthers as the
        // layout defines them.
        if (title.isEmpty()) {
            binding.tvTopName.visibility = View.GONE
            binding.lineView1.visibility = View.GONE
            binding.lineView2.visibility = View.GONE
            binding.clOthers.visibility = View.GONE
        } else {
            binding.tvTopName.visibility = View.VISIBLE
            binding.tvTopName.text = title
            binding.lineView1.visibility = View.VISIBLE
        }

        if (list_black.isEmpty()) {
            binding.rvListBlack.visibility = View.GONE
        } else {
            binding.rvListBlack.visibility = View.VISIBLE
            binding.rvListBlack.adapter = ListBlackAdapter(list_black)
        }

        if (list_chroma.isEmpty()) {
            binding.rvListChroma.visibility = View.GONE
        } else {
            binding.rvListChroma.visibility = View.VISIBLE
            binding.rvListChroma.adapter = ListChromaAdapter(list_chroma)
        }

        if (list_chroma_2.isEmpty()) {
            binding.rvListChroma2.visibility = View.GONE
        } else {
            binding.rvListChroma2.visibility = View.VISIBLE
            binding.rvListChroma2.adapter = ListChromaAdapter(list_chroma_2)
        }

        binding.tvCancle.setOnClickListener { dismiss() }

        // Unlike a list row, this tap reports bottom_others_blue without dismissing, so the dialog
        // stays open unless the callback closes it.
        binding.clOthers.setOnClickListener {
            callback(FeaturesConfig.bottom_others_blue)
        }

        // 先以不可获取焦点的方式显示，避免弹出时系统栏出现
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        // The window is shown while it is still non-focusable, and the flag is cleared afterwards
        // so the dialog can then take input.
        window!!.let { w ->
            super.show()
            w.decorView.let {
                fullScreenImmersive(it)
            }
            w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        super.show()
    }


    private fun fullScreenImmersive(view: View) {}


    /**
     * Being an inner class lets it use the dialog's layoutInflater, callback and dismiss(); the
     * holders carry no fields, so onBindViewHolder binds the item view again on every call.
     */
    private inner class ListBlackAdapter(var data: List<FeaturesConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemListBlackBottomBinding =
                ItemListBlackBottomBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding: ItemListBlackBottomBinding = ItemListBlackBottomBinding.bind(holder.itemView)
            data[position].let {
                binding.imgBlackItem.setImageResource(it.icon)
                binding.tvBlackItem.text = it.name
                // A tap passes this position's Config, captured by the lambda, to callback and
                // then dismisses the dialog.
                binding.root.setOnClickListener { _ ->
                    callback(it)
                    dismiss()
                }
            }
        }
    }


    /**
     * Follows the same flow as ListBlackAdapter but uses the chroma row layout; show() creates one
     * instance for each non-empty chroma list.
     */
    private inner class ListChromaAdapter(var data: List<FeaturesConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemListChromaBottomBinding =
                ItemListChromaBottomBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding: ItemListChromaBottomBinding = ItemListChromaBottomBinding.bind(holder.itemView)
            data[position].let {
                binding.imgIcon.setImageResource(it.icon)
                binding.tvName.text = it.name
                binding.root.setOnClickListener { _ ->
                    callback(it)
                    dismiss()
                }
            }
        }
    }

}
