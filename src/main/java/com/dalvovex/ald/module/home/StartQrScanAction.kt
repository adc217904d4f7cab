package com.dalvovex.ald.module.home

import android.content.Intent

import com.dalvovex.ald.Constants
import com.dalvovex.ald.module.qr.QRScanActivity

/**
 * 开始QR扫描
 */
internal class StartQrScanAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // Launched on the activity, so request SCAN_QR returns to the activity's onActivityResult.
        fragment.requireActivity()
            .startActivityForResult(
                Intent(
                    fragment.activity, QRScanActivity::class.java
                ).setAction(Intent.ACTION_VIEW), Constants.RequestCode.SCAN_QR
            )
    }

}
