/*
 * Renders a string as a QR code bitmap with ZXing. When encoding or bitmap creation fails, it logs
 * the error, reports it to Bugly and returns null.
 */
package com.dalvovex.ald.tools

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.bugly.crashreport.CrashReport

object QRTool {
    fun createQRBitmap(data: String, width: Int, height: Int): Bitmap? {
        try {
            val qrCodeWriter = QRCodeWriter()
            val bitMatrix = qrCodeWriter.encode(data, BarcodeFormat.QR_CODE, width, height)

            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Copies the BitMatrix module by module: set bits become black pixels and clear bits
            // become white.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            return bitmap
        } catch (e: Throwable) {
            Log.e("createQRBitmap", "二维码生成失败", e)
            CrashReport.postCatchedException(e)
            return null
        }

    }
}
