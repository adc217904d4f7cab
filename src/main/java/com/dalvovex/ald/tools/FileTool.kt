/*
 * File helpers for an Android app, kept as stateless functions. Copying into the public Downloads
 * folder goes through MediaStore on API 33 and later and through a plain file stream below that.
 * Cache management reads and deletes both the external and internal cache directories recursively
 * through getFolderSize and deleteDir, and getFormatSize turns the byte count into a label. Image
 * compression hands files to Luban and relays its progress to a CompressCallback.
 */
package com.dalvovex.ald.tools

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import com.dalvovex.ald.base.BaseActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object FileTool {
    fun copyFileToDownload(context: BaseActivity, file: File): Boolean {
        var fos: OutputStream? = null
        var ins: InputStream? = null
        try {
            // S_V2 is API 32, so this branch runs on API 33 and later. There the file is inserted
            // as a Downloads row with a relative path instead of being written by path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                }
                val externalUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                val resolver = context.contentResolver
                // A null insert or stream throws here and lands in the catch, which shows a toast
                // and returns false.
                val uri = resolver.insert(externalUri, contentValues)!!
                fos = resolver.openOutputStream(uri)!!
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val targetFile = File(dir, file.name)
                Log.d("copyFileToDownload", "file=${targetFile.canonicalPath}")
                fos = FileOutputStream(targetFile)
            }
            // Copies in 1 MiB chunks until read returns -1 at the end of the file.
            val buf = ByteArray(1024 * 1024)
            ins = FileInputStream(file)
            var len = ins.read(buf)
            while (len != -1) {
                fos!!.write(buf, 0, len)
                len = ins.read(buf)
            }
        } catch (e: Throwable) {
            try {
                context.showToast("文件保存失败")
                Log.e("copyFileToDownload", "文件写入出错", e)
            } finally {
                // Closing happens in finally, so the streams are released even if the toast or log
                // throws.
                fos?.flush()
                fos?.close()
                ins?.close()
            }
            return false
        }
        fos?.flush()
        fos?.close()
        ins!!.close()
        return true
    }

    /**
     * Resolves a Uri to a filesystem path. No scheme or the file scheme gives the Uri's path, and
     * a content Uri gives the DATA column of the first row. Any other scheme or an empty query
     * result gives null.
     */
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (null == uri) return null
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val contentResolver: ContentResolver = context.contentResolver
            val cursor: Cursor? = contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    // getColumnIndex returns -1 when the provider lacks the column.
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        return data
    }

    /**
     * Prefers the external cache directory when it exists and falls back to internal storage.
     */
    fun getCacheDir(context: Context): File {
        val dir = context.externalCacheDir
        if (dir != null && dir.exists()) return dir
        return context.cacheDir
    }

    /**
     * Prepares the output directory, then runs Luban on the list with ignoreBy as its size
     * threshold, which defaults to 100.
     */
    fun imgCompress(context: Context, files: List<File>, pathOut: String, callback: CompressCallback, ignoreBy: Int = 100) {
        val outputDir = File(pathOut)
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // Deletes any file in the output directory that has the same name as an input, so a result
        // from an earlier run does not remain there.
        files.forEach { file ->
            val outputFile = File(outputDir, file.name)
            if (outputFile.exists()) {
                outputFile.delete()
            }
        }

        Luban.with(context).load(files)
            .ignoreBy(ignoreBy)
            .setTargetDir(pathOut)
            .filter { path -> !TextUtils.isEmpty(path) && !(path.lowercase(Locale.getDefault())).endsWith(".gif") }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Log.d("Luban", "开始压缩图片")
                    callback.onStart()
                }

                override fun onSuccess(file: File) {
                    Log.d("Luban", "图片压缩成功:" + file.path)
                    callback.onSuccess(file)
                }

                override fun onError(e: Throwable) {
                    Log.e("Luban", "图片压缩失败", e)
                    callback.onError(e)
                }
            })
            .launch()
    }

    /**
     * Adds a counter before the extension until the name is free. An existing /a/b/photo.jpg
     * becomes /a/b/photo (2).jpg, then (3) and so on. archive.tar.gz becomes archive.tar (2).gz,
     * and a name without a dot just gets " (2)".
     */
    fun newPathIfExist(path: String): String {
        val file = File(path)
        if (!file.exists()) return path
        val fileItems = path.split(File.separator).toMutableList()
        val fileName = fileItems.removeLast().split(".").toMutableList()
        val fileExtension = if (fileName.size > 1) fileName.removeLast() else null
        var i = 2
        var newFilePath: String
        do {
            newFilePath = StringBuilder().run {
                // Splitting an absolute path gives an empty first item, so appending a separator
                // after each item restores the leading slash.
                for (item in fileItems) append(item + File.separator)
                append(fileName.joinToString("."))
                append(" ")
                append("($i)")
                if (fileExtension != null) {
                    append(".")
                    append(fileExtension)
                }
                this.toString()
            }
            i++
        } while (File(newFilePath).exists())
        return newFilePath
    }

    fun ifExist(path: String): Boolean = File(path).exists()

    fun getMimeType(file: File): String? {
        val fileName = file.name
        val fileExtension = getFileExtension(fileName)
        return if (fileExtension != null) {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            mimeTypeMap.getMimeTypeFromExtension(fileExtension)
        } else null
    }

    fun getFileExtension(fileName: String): String? {
        // Uses the last dot, so a.b.png gives png. A name without a dot gives null, and a trailing
        // dot gives an empty string.
        val dotIndex = fileName.lastIndexOf('.')
        return if (dotIndex < 0) null else fileName.substring(dotIndex + 1)
    }

    fun getCacheSize(context: Context): Long {
        val cacheDir = context.externalCacheDir
        val internalCacheDir = context.cacheDir
        // getFolderSize returns 0 for a null external cache directory, so only the internal size
        // counts then.
        return getFolderSize(cacheDir) + getFolderSize(internalCacheDir)
    }

    fun deleteCache(context: Context) {
        val cacheDir = context.externalCacheDir
        val internalCacheDir = context.cacheDir
        if (cacheDir != null) deleteDir(cacheDir)
        deleteDir(internalCacheDir)
    }

    /**
     * Deletes children depth-first before the directory itself, because a non-empty directory
     * cannot be deleted. It stops with false at the first child that fails.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (child in children) {
                    if (!deleteDir(File(dir, child))) {
                        return false
                    }
                }
            }
        }
        return dir!!.delete()
    }

    /**
     * Sums file lengths recursively. Directory entries themselves add nothing, and a null file or
     * an unlistable directory contributes 0.
     */
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        if (file == null) return 0
        try {
            val fileList = file.listFiles()
            if (fileList != null) {
                for (f in fileList) {
                    size += if (f.isDirectory) {
                        getFolderSize(f)
                    } else {
                        f.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Byte counts under 1024 stay whole. Above that, values divide by 1024.0, so 1536 bytes shows
     * "1.50KB" and 1536 KB shows "1.50MB".
     */
    fun getFormatSize(size: Long): String {
        val df = DecimalFormat("0.##")
        val kiloByte = size / 1024.0
        if (kiloByte < 1) {
            return "${size}B"
        }
        val megaByte = kiloByte / 1024.0
        if (megaByte < 1) {
            // Building the BigDecimal from the double's string form rounds the printed decimal, so
            // 1.5 KB becomes "1.50".
            return "${BigDecimal(kiloByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()}KB"
        }
        val gigaByte = megaByte / 1024.0
        if (gigaByte < 1) {
            return "${BigDecimal(megaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()}MB"
        }
        val teraBytes = gigaByte / 1024.0
        if (teraBytes < 1) {
            return "${BigDecimal(gigaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()}GB"
        }
        return "${BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString()}TB"
    }

    fun openDownloadDirectory(context: Context) {
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:Download")
        // EXTRA_INITIAL_URI exists from API 26, so on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // NEW_TASK lets the intent start from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                type = "*/*"
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The empty default bodies let implementers override only the events they need. onSuccess
     * receives each compressed file that Luban reports.
     */
    interface CompressCallback {
        fun onStart() {}
        fun onSuccess(file: File) {}
        fun onError(error: Throwable?) {}
    }
}
