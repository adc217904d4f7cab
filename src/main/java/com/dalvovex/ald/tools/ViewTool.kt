/*
 * View helpers: marking one view of a group as selected, cycling background colors, converting
 * between dp and pixels, reading the window's aspect ratio and setting margins. Only
 * setBackcolorRandom keeps state, a shared color list and counter that every call advances.
 */
package com.dalvovex.ald.tools

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dalvovex.ald.R

object ViewTool {
    /**
     * Leaves only select marked as selected and clears every other view; if select is not in the
     * array, none ends up selected.
     */
    fun setSelection(select: View, views: Array<View>) {
        for (view in views) {
            view.isSelected = view == select
        }
    }

    /**
     * Next color index, shared by all callers; it is public, so setting it changes where the cycle
     * resumes.
     */
    var seed = 0
    private val colorList: MutableList<Int> = ArrayList()
    @Deprecated("", ReplaceWith("setBackcolorRandom(view)"))
    fun setBackcolorRandom(context: Activity?, view: View) {
        setBackcolorRandom(view)
    }

    /**
     * 给指定的View设置背景颜色，颜色随机（在指定的几个颜色中循环）
     */
    fun setBackcolorRandom(view: View) {
        // The five colors are loaded once from the first view's resources and reused for every
        // later view.
        if (colorList.isEmpty()) {
            val res = view.context.resources
            colorList.add(res.getColor(R.color.color_name_1, null))
            colorList.add(res.getColor(R.color.color_name_2, null))
            colorList.add(res.getColor(R.color.color_name_3, null))
            colorList.add(res.getColor(R.color.color_name_4, null))
            colorList.add(res.getColor(R.color.color_name_5, null))
        }
        // Taking the modulo first keeps seed within 1 to 5 after each call; a seed of 7 picks
        // index 2 and leaves seed at 3.
        val i = seed % colorList.size
        seed = i + 1
        view.setBackgroundColor(colorList[i])
    }

    // dp和px互转
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getDecorViewRatio(context: Activity): Float {
        // Height divided by width; before layout both are 0 and the result is NaN.
        return context.window.decorView.height.toFloat() / context.window.decorView.width.toFloat()
    }

    /**
     * 动态设置View的margin 指定边距
     */
    fun margin(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Does nothing when the view's layout params carry no margins.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams =
                v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(l, t, r, b)
            // requestLayout makes the new margins take effect.
            v.requestLayout()
        }
    }
}
