/*
 * Scans QR codes with the camera and returns the first decoded text to the caller. The scan base
 * class calls initCameraScan to turn on the beep and createAnalyzer to get a QR-only decoder
 * limited to a 0.8-ratio area with no offset. onScanResultCallback stops analysis and finishes
 * with RESULT_OK and the text under CameraScan.SCAN_RESULT.
 */
package com.dalvovex.ald.module.qr

import android.content.Intent
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer

class QRScanActivity : BarcodeCameraScanActivity() {

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val config = DecodeConfig() // 设置识别配置
        config.setHints(DecodeFormatManager.QR_CODE_HINTS) // 设置识别格式
            .setFullAreaScan(false) // 设置是否全区域识别
            .setAreaRectRatio(0.8f) // 设置识别区域比例
            .setAreaRectVerticalOffset(0) // 设置识别区域垂直方向偏移量
            .setAreaRectHorizontalOffset(0) // 设置识别区域水平方向偏移量

        return QRCodeAnalyzer(config)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析
        cameraScan.setAnalyzeImage(false)
        // 返回扫码结果给上一个界面
        val intent = Intent()
        intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().text)
        setResult(RESULT_OK, intent)
        finish()
    }

}
