/*
 * Shows popular EntityHotKeys rows, each labelled with firmname and marked by either a logo image
 * or a letter icon, and passes the tapped firmname to the callback. The click handler is attached
 * at inflation and reads the entry at the row's position at tap time. Binding picks image or
 * letter by whether logo is non-empty, and sets the visibility of both views each time so a reused
 * row never shows both.
 */
package com.dalvovex.ald.module.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.databinding.ItemSearchPopularBinding
import com.dalvovex.ald.module.home.entity.EntityHotKeys
import com.dalvovex.ald.tools.ViewTool

class SearchPopularAdapter(

    val data: List<EntityHotKeys.Row?>,

    val callback: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchPopularBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            data[holder.bindingAdapterPosition].let {
                // A null row is still reported to the callback, as an empty string.
                callback(it?.firmname ?: "")
            }
        }
        return holder
    }

    // Show at most five entries
    override fun getItemCount(): Int = if (data.size <= 5) data.size else 5

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemSearchPopularBinding.bind(holder.itemView)
        val newData = data[position]?.firmname
        val newDataLogo = data[position]?.logo ?: ""
        binding.tvName.text = newData
        // A null or empty logo takes the letter branch. For example, firmname "Acme" with no logo
        // shows "A".
        if (newDataLogo.isNotEmpty()) {
            binding.imgIcon.visibility = View.VISIBLE
            binding.tvIcon.visibility = View.GONE
            // The image is loaded with Glide only when AppManager.currentActivity yields a
            // non-null activity.
            AppManager.currentActivity?.activity?.let {
                Glide.with(it).load(newDataLogo).into(binding.imgIcon)
            }
            // The random background is also set on the image view, behind the logo.
            ViewTool.setBackcolorRandom(binding.imgIcon)
        } else {
            binding.imgIcon.visibility = View.GONE
            binding.tvIcon.visibility = View.VISIBLE
            if (!newData.isNullOrEmpty()) {
                binding.tvIcon.text = newData[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                // Clears any letter left on this reused row by an earlier entry.
                binding.tvIcon.text = ""
            }
        }
    }

}
