/*
 * Lists the leaders from an advanced-search result in a dialog with a title and a confirm button.
 * Tapping a row passes that leader's name and id to AppManager. show builds a new binding, sets it
 * as content and attaches a new LeaderListAdapter over the given list, all before the base show.
 * onCreate only clears the window background. The adapter inflates rows with the dialog's
 * layoutInflater. Each row shows either a logo image or a first-letter icon, and taps are routed
 * by leaderCategory.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.databinding.ItemLeaderListShowAdapterBinding
import com.dalvovex.ald.databinding.LayoutLeaderListShowDialogBinding
import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult
import com.dalvovex.ald.tools.ViewTool

class LeaderListShowDialog(val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(
        title: String,
        list: List<EntityAdvSearchResult.PageDataBean.LeaderVecBean.LeaderListBean>
    ) {
        val binding = LayoutLeaderListShowDialogBinding.inflate(activity.layoutInflater)

        setContentView(binding.root)

        binding.tvTitle.text = title
        binding.rvLeader.adapter = LeaderListAdapter(list)
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        super.show()
    }

    /**
     * Declared inner so it can use the dialog's activity and layoutInflater.
     */
    inner class LeaderListAdapter(var data: List<EntityAdvSearchResult.PageDataBean.LeaderVecBean.LeaderListBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemLeaderListShowAdapterBinding.inflate(layoutInflater, parent, false)
            // An anonymous holder is enough because onBindViewHolder re-binds the views through
            // ItemLeaderListShowAdapterBinding.bind on the item view.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // Set once per holder. It reads bindingAdapterPosition at tap time, so it follows
            // whichever item the holder shows at that moment.
            binding.root.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
                val leaderCategory = bean.leaderCategory
                // A null name is passed on as an empty string.
                val name = bean.name ?: ""
                val leaderId = bean.leaderId
                // Category 1 calls toEntInfo, and 2 calls toPersonInfo with blank strings in its
                // other slots. Any other category makes the tap do nothing.
                when (leaderCategory) {
                    1 -> AppManager.toEntInfo(activity, name, leaderId.toString())
                    2 ->
                        AppManager.toPersonInfo(
                            activity, "",
                            name,
                            "",
                            leaderId.toString()
                        )
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            // bind looks up the row's views on every call instead of caching them in the holder.
            val binding = ItemLeaderListShowAdapterBinding.bind(holder.itemView)
            val name = bean.name
            val logo = bean.logo ?: ""
            // A null logo counts as empty and falls back to the letter icon. For example, logo
            // null and name "Xy" shows the letter "X".
            if (logo.isNotEmpty()) {
                binding.tvIcon.visibility = View.GONE
                binding.imgIcon.visibility = View.VISIBLE
                // Glide loads the image asynchronously, tied to the activity's lifecycle.
                Glide.with(activity).load(logo).into(binding.imgIcon)
                ViewTool.setBackcolorRandom(binding.imgIcon)

            } else {
                binding.tvIcon.visibility = View.VISIBLE
                binding.imgIcon.visibility = View.GONE
                // With neither a logo nor a name, the letter icon is visible with empty text.
                if (!name.isNullOrEmpty()) {
                    binding.tvIcon.text = name[0].toString()
                } else {
                    // Clearing matters because a recycled row can still hold the letter of an
                    // earlier item.
                    binding.tvIcon.text = ""
                }
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }

            // A null name leaves the name view showing no text.
            binding.tvName.text = name

        }

    }
}
