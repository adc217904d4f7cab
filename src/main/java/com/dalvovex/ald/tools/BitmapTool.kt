package com.dalvovex.ald.tools

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.widget.Toast

import java.io.ByteArrayOutputStream

object BitmapTool {
    fun Bitmap2Bytes(bm: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /**
     * Saves the picture to the gallery under the name and says whether it worked.
     */
    fun saveImageBitmap(context: Context, bitmap: Bitmap, name: String?): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, (name ?: System.currentTimeMillis().toString()) + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val saved = try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri != null && context.contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } == true
        } catch (e: Exception) {
            false
        }
        Toast.makeText(context, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
        return saved
    }

    fun saveImageRes(activity: Activity, resId: Int, name: String?): Boolean =
        saveImageBitmap(activity, BitmapFactory.decodeResource(activity.resources, resId), name)
}
