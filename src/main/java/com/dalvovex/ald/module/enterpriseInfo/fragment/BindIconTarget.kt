/*
 * Shows a Glide-loaded bitmap in the icon view and, once Palette's asynchronous pass finishes,
 * sets only the count text colour to the bitmap's dominant colour, or to white if there is none;
 * the tag views are left untouched.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.databinding.ItemInfoIconBinding

class BindIconTarget(private val binding: ItemInfoIconBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.icon.setImageBitmap(resource)

        Palette.from(resource).generate { palette ->
            palette?.getDominantColor(Color.WHITE)
                ?.let {
                    binding.tvCount.setTextColor(it)
                }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
