/*
 * Builds an indefinite snackbar on the activity's decor view, hides its built-in content and adds
 * an inflated title-and-message layout on a transparent background, pinned to the top. It is
 * returned unshown, and it never times out, so the caller shows and dismisses it.
 */
package com.dalvovex.ald.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.dalvovex.ald.databinding.CustomerSnackbarTopBinding
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar at the top of the screen with a title and a description, shown while a permission
 * is being requested.
 */
object TopSnackbarFactory {
    @SuppressLint("RestrictedApi")
    fun create(activity: Activity, title: String, desc: String): Snackbar {
        val snackbar = Snackbar.make(activity.window.decorView, "", Snackbar.LENGTH_INDEFINITE)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        layout.setBackgroundColor(Color.TRANSPARENT)
        // Hides the snackbar's own first child so only the added layout shows; with no child,
        // nothing changes.
        layout.getChildAt(0)?.visibility = View.GONE
        val binding = CustomerSnackbarTopBinding.inflate(activity.layoutInflater, layout, false)
        binding.tvSnackTitle.text = title
        binding.tvSnackMessage.text = desc
        layout.addView(binding.root)
        (layout.layoutParams as? FrameLayout.LayoutParams)?.let {
            // Only FrameLayout params get top gravity; other params leave the default position.
            it.gravity = Gravity.TOP
            layout.layoutParams = it
        }
        return snackbar
    }
}
