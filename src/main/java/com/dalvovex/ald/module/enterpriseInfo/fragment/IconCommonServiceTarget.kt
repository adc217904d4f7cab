/*
 * Glide target for an icon: shows the loaded bitmap and tints the count text with the bitmap's
 * dominant color, which Palette computes asynchronously.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.databinding.ItemCommonServiceBinding

class IconCommonServiceTarget(private val binding: ItemCommonServiceBinding) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.icon.setImageBitmap(resource)
        // Tint the count text with the icon's dominant color
        Palette.from(resource).generate { palette: Palette? ->
            palette?.getDominantColor(Color.WHITE)?.let {
                // Runs when Palette finishes; white is used if there is no dominant swatch.
                binding.tvCount.setTextColor(it)
            }
        }
    }

    /**
     * Nothing is held here that needs releasing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

}
