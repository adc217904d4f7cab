/*
 * Shows a Glide-loaded bitmap in the icon view, then sets the count text, tag text and tag
 * background tint to the bitmap's dominant colour. Palette runs asynchronously, so the colours
 * change after the image appears, and white is used when no dominant swatch is found.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.databinding.ItemInfoIconBinding

class BindIconTagTarget(private val binding: ItemInfoIconBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.icon.setImageBitmap(resource)

        Palette.from(resource).generate { palette ->
            palette?.getDominantColor(Color.WHITE)
                ?.let {
                    binding.tvCount.setTextColor(it)
                    binding.tvTag.setTextColor(it)
                    binding.tvTag.background.setTint(it)
                }
        }
    }

    /**
     * No placeholder is applied, so the view keeps its last bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
