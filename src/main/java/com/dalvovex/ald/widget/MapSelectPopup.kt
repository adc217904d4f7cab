/*
 * Shows a full-screen popup titled with an address, offering to open that address in one of two
 * external map apps. The popup is built and wired in init. show stores the address and an optional
 * coordinate pair, then displays the popup, and the two button handlers read those stored values.
 * Each handler first checks the installed package list for its map app. If the app is found, it
 * builds a search URI for AppManager.externalView; if not, it shows a toast.
 */
package com.dalvovex.ald.widget

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMapPopupBinding

import kotlin.Pair

class MapSelectPopup(val activity: BaseActivity) : PopupWindow(activity) {
    val binding: LayoutMapPopupBinding = LayoutMapPopupBinding.inflate(activity.layoutInflater)
    /**
     * The app's own package name, sent as the src parameter of the Baidu URI.
     */
    val src = activity.packageName
    private var coord: Pair<String, String>? = null
    /**
     * Set only by show, so onBaidu and onAmap need show to have run first.
     */
    private lateinit var address: String

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable lets the popup take touch input and respond to the back key.
        isFocusable = true
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        enterTransition = Fade(Fade.IN).apply {
            duration = 100
        }
        exitTransition = Fade(Fade.OUT).apply {
            duration = 100
        }

        // The root fills the whole window, so a tap anywhere outside the content dismisses the
        // popup.
        binding.root.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        // Swallow clicks on the content so they don't reach the dismissing root
        binding.viewContent.setOnClickListener { }
        binding.btnBaidu.setOnClickListener {
            onBaidu()
        }
        binding.btnAmap.setOnClickListener {
            onAmap()
        }

    }

    /**
     * Values are stored before showAtLocation, so the handlers use the latest call's data.
     * NO_GRAVITY at 0,0 combined with MATCH_PARENT size covers the whole window.
     */
    fun show(parent: View, address: String, coord: Pair<String, String>? = null) {
        binding.tvTitle.text = address
        this.address = address
        this.coord = coord
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

    private fun onBaidu() {
        var baiduPoi = ""
        // Without coordinates the search uses only the address. Pair("31.2", "121.5") appends
        // location=31.2,121.5 typed as gcj02 with radius 1000.
        coord?.let {
            baiduPoi = "&coord_type=gcj02&location=${it.first},${it.second}&radius=1000"
        }
        val isAvailable = isAvailable("com.baidu.BaiduMap")
        if (isAvailable)
            // Uri.encode escapes the address, so spaces or ampersands cannot break the query
            // string.
            AppManager.externalView("baidumap://map/place/search?query=${Uri.encode(address)}&src=${src}${baiduPoi}")
        else activity.showToast("请确认手机已安装百度地图")
    }

    private fun onAmap() {
        val isAvailable = isAvailable("com.autonavi.minimap")
        // Only the address is sent here; the coordinate pair is not used.
        if (isAvailable) AppManager.externalView("androidamap://poi?sourceApplication=softname&keywords=${Uri.encode(address)}")
        else activity.showToast("请确认手机已安装高德地图")
    }

    private fun isAvailable(packageName: String): Boolean {
        val pkgMgr: PackageManager = activity.packageManager
        // Flag 0 requests basic package info. On newer Android versions, package visibility rules
        // can limit which packages this list contains.
        val pkgList = pkgMgr.getInstalledPackages(0)
        val pkgNameList = mutableListOf<String>()
        pkgList.forEach {
            pkgNameList.add(it.packageName)
        }
        // Requires an exact package-name match, found by a linear scan of the list.
        return pkgNameList.contains(packageName)
    }

}
